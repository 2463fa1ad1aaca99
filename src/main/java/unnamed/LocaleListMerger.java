package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

abstract class LocaleListMerger {


    /**
     * Reads indices from list1, then list2 at i minus list1.g(). The LinkedHashSet keeps first
     * occurrences in order and skips nulls: [en, fr] + [fr, de] gives [en, fr, de].
     */
    private static fw6 concatLocales(fw6 list1, fw6 list2) {

        Set locales = new LinkedHashSet<>();
        for (int i = 0; i < (list1.g() + list2.g()); i++) {
            Locale locale;
            if (i < list1.g()) {
                locale = list1.c(i);
            } else {
                locale = list2.c(i - list1.g());
            }
            if (locale != null) {
                locales.add(locale);
            }
        }
        return fw6.a((Locale[]) locales.toArray(new Locale[locales.size()]));
    }

    /**
     * Merges two locale lists, keeping the first occurrence of each locale.
     *
     * @param list1 the first list
     * @param list2 the second list
     * @return the merged list, or an empty list if the first list is null or empty.
     */
    static fw6 combineLocales(fw6 list1, fw6 list2) {
        // When list1 is null or f() holds, list2 is never read; otherwise it must be non-null.
        return (list1 == null) || list1.f() ? fw6.e() :
                concatLocales(list1, list2);
    }

}
