/*
 * Represents a major.minor.patch version with an optional pre-release label, built from text by
 * Companion.parse. Ordering packs the three numbers into one BigInteger, computed lazily on the
 * first comparison, while equals and hashCode use the numbers directly. None of these look at the
 * pre-release label, which only toString prints.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Version implements Comparable {
    public static final Companion Companion = new Companion(null);
    private static final Version ZERO = new Version(0, 0, 0, "");
    private static final Version MINIMUM = new Version(0, 1, 0, "");
    private static final Version ONE = new Version(1, 0, 0, "");
    private static final Version DEFAULT = ONE;
    private final int major;
    private final int minor;
    private final int patch;
    private final String preRelease;
    /**
     * Lazy, so the BigInteger is built only when a comparison first needs it and is then reused.
     */
    private final Lazy encodedValue;

    private Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.encodedValue = LazyKt.lazy(() -> toBigInteger(this));
    }


    public static BigInteger toBigInteger(Version version) {
        BigInteger encodedMajor = BigInteger.valueOf(version.major);
        BigInteger encodedMinor = BigInteger.valueOf(version.minor);
        BigInteger encodedPatch = BigInteger.valueOf(version.patch);

        // Shifts major left 64 bits and minor left 32 bits, so 1.2.3 becomes 2^64 + 2·2^32 + 3.
        // For non-negative parts, each fits below 2^32, so the packed order matches comparing
        // major, then minor, then patch.
        return encodedMajor.shiftLeft(32).or(encodedMinor).shiftLeft(32).or(encodedPatch);
    }


    public static final Version getMinimum() {
        return Version.MINIMUM;
    }

    private BigInteger numericValue() {
        Object value = this.encodedValue.getValue();
        return (BigInteger) value;
    }

    @Override
    public int compareTo(Object other) {
        return this.compareVersions((Version) other);
    }

    public int compareVersions(Version other) {
        // Delegates to the packed values, so 1.10.0 sorts after 1.9.0 numerically rather than as
        // text.
        return this.numericValue().compareTo(other.numericValue());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Version)) {
            return false;
        } else {
            // Versions 1.0.0-rc and 1.0.0 are equal here and compare as 0, which is consistent
            // with compareVersions.
            return this.major == ((Version) other).major && this.minor == ((Version) other).minor && this.patch == ((Version) other).patch;
        }
    }

    @Override
    public int hashCode() {
        int seed = 17;
        int result = seed * 31 + this.major;
        result = result * 31 + this.minor;
        return result * 31 + this.patch;
    }

    @Override
    public String toString() {
        String rc;
        // An empty label prints nothing; 1.2.3 with the label rc1 prints "1.2.3-rc1".
        if (StringUtils.isEmpty(this.preRelease)) {
            rc = "";
        } else {
            rc = "-" + this.preRelease;
        }
        return this.major + "." + this.minor + "." + this.patch + rc;
    }


    /**
     * Public form that ignores marker and forwards to the private constructor.
     */
    public Version(int major, int minor, int patch, String preRelease, DefaultConstructorMarker marker) {
        this(major, minor, patch, preRelease);
    }

    public static final class Companion {
        public final Version getMinimum() {
            return Version.getMinimum();
        }

        public final Version parse(String text) {
            // Null or empty text returns null rather than throwing.
            if (text != null && !StringUtils.isEmpty(text)) {

                // All three numeric parts are required, and the whole text must match:
                // "1.2.3-beta.1" parses with the label beta.1, while "1.2" or "v1.2.3" returns
                // null. A number beyond int range makes parseInt throw NumberFormatException.
                Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
                if (!matcher.matches()) {
                    return null;
                } else {

                    Integer number;
                    String group;
                    number = (group = matcher.group(1)) != null ? Integer.parseInt(group) : null;

                    if (number == null) {
                        return null;
                    } else {
                        int major = number;
                        number = (group = matcher.group(2)) != null ? Integer.parseInt(group) : null;
                        if (number == null) {
                            return null;
                        } else {
                            int minor = number;
                            number = (group = matcher.group(3)) != null ? Integer.parseInt(group) : null;
                            if (number == null) {
                                return null;
                            } else {
                                int patch = number;
                                // Without a dash suffix the label becomes the empty string, never
                                // null.
                                String preRelease = matcher.group(4) != null ? matcher.group(4) : "";
                                return new Version(major, minor, patch, Objects.requireNonNull(preRelease));
                            }
                        }
                    }
                }
            } else {
                return null;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
