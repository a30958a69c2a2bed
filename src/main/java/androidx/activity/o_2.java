/*
 * Static helpers that join strings, rescale a float linearly and turn a status code into a label.
 */
package androidx.activity;

public final class o_2 {
    public static String b(final String first, final String second, final String third, final String fourth) {
        return first + second + third + fourth;
    }

    public static String c(final StringBuilder sb, final int i, final String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Example: value 5, offset 1, scale 2, base 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float a(final float value, final float offset, final float scale, final float base) {
        return (value - offset) * scale + base;
    }

    /**
     * 1 gives "OK", 2 gives "BAD_CONFIG", and any other code gives the text "null".
     */
    public static String d(final int code) {
        return (code != 1) ? ((code != 2) ? "null" : "BAD_CONFIG") : "OK";
    }
}
