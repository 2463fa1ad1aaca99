/*
 * Builds a configured multi-format decoder on each call. The caller's hints are merged with the
 * stored hints, formats and character set, then wrapped in one of three reader types chosen by the
 * stored mode. Stored values win over caller entries with the same key because they are put later.
 * The map passed to a must be non-null, since EnumMap.putAll rejects null.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class BarcodeReaderFactory implements mq3 {

    private Collection formats;
    private Map hints;
    private String characterSet;
    private int decoderMode;

    public BarcodeReaderFactory(Collection collection, Map map, String str, int i) {
        formats = collection;
        hints = map;
        characterSet = str;
        decoderMode = i;
    }

    @Override
    public jq3 a(Map map) {
        // Keys are qp3 constants, so each later put or putAll replaces the earlier value for that
        // key.
        EnumMap emHints = new EnumMap<qp3, Object>(qp3.class);
        emHints.putAll(map);

        if (hints != null)
            emHints.putAll(hints);

        if (formats != null)
            emHints.put(qp3.POSSIBLE_FORMATS, formats);

        if (characterSet != null)
            emHints.put(qp3.CHARACTER_SET, characterSet);

        xh7 multiFormatReader = new xh7();
        multiFormatReader.e(emHints);

        // Any mode other than 1 or 2, for example 5, falls through default into case 0 and yields
        // a plain jq3.
        switch (decoderMode) {
            default:
            case 0:
                return new jq3(multiFormatReader);
            case 1:
                return new t66(multiFormatReader);
            case 2:
                return new we7(multiFormatReader);
        }
    }

    public BarcodeReaderFactory() {}
}
