/*
 * Holds nine values captured at construction and, on invoke, passes them unchanged, followed by
 * the argument, to hua$d.a, returning that result as is. The argument is cast to hj8.a, so
 * invoking with any other type throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class CapturedInvoker implements t75 {
  public final List items;
  public final foa state;
  public final h85 block;
  public final l89 measurer;
  public final hc3 scope;
  public final int offset;
  public final j85 content;
  public final List extraItems;
  public final int extraOffset;
  public CapturedInvoker(List items, foa state, h85 block, l89 measurer, hc3 scope, int offset, j85 content, List extraItems, int extraOffset) {
    this.items = items;
    this.state = state;
    this.block = block;
    this.measurer = measurer;
    this.scope = scope;
    this.offset = offset;
    this.content = content;
    this.extraItems = extraItems;
    this.extraOffset = extraOffset;
  }

  @Override
  public final Object invoke(Object argument) {
    return hua$d.a(items, state, block, measurer, scope, offset, content, extraItems, extraOffset, (hj8.a) argument);
  }

}
