/*
 * Helpers for holding either one value or a list of values in a single Object slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionUtilsKt {
  public static Object wrap(Object holder) {
    return holder;
  }

  /**
   * If bit 0 of mask is set, holder is replaced with null: mask 1 or 3 gives null, while mask 2
   * keeps holder.
   */
  public static Object wrapDefault(Object holder, int mask, hu3 marker) {
    return wrap((mask & 1) != 0 ? null : holder);
  }

  /**
   * A null collection becomes the lone element. An ArrayList is appended to in place and returned.
   * Any other single value is paired with element in a new list of capacity 4. A lone element that
   * is itself an ArrayList is treated as the list on the next call.
   */
  public static final Object plusElement(Object collection, Object element) {

    if (collection == null) {
      return element;
    }

    if(collection instanceof ArrayList) {
      ArrayList arrayList = (ArrayList) collection;
      arrayList.add(element);
      return arrayList;
    } else {
      List newList = new ArrayList(4);
      newList.add(collection);
      newList.add(element);
      return newList;
    }
  }
}
