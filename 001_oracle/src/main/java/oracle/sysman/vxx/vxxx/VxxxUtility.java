package oracle.sysman.vxx.vxxx;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/** Lists packed into strings, and ^^^NAME^^^ place holders filled from a table. */
public final class VxxxUtility {
    private static final String MARK = "^^^";

    private VxxxUtility() {
    }

    public static String[] unpackList(String list) {
        // The default delimiters are comma, space and tab.
        return unpackList(list, ", \t");
    }

    /** The items of list between the delimiter characters, trimmed; none for null. */
    public static String[] unpackList(String list, String delims) {
        if (list == null)
            return new String[0];
        // A run of delimiters separates only once, so no empty items come out: "a,,b" gives {a,
        // b}.
        StringTokenizer st = new StringTokenizer(list, delims);
        String[] s = new String[st.countTokens()];
        for (int i = 0; i < s.length; i++)
            s[i] = st.nextToken().trim();
        return s;
    }

    public static String commaSeparate(Vector v) {
        StringBuffer sb = new StringBuffer();
        // Elements are appended through their toString. A null element appears as "null".
        for (int i = 0; i < v.size(); i++)
            sb.append(i > 0 ? "," : "").append(v.elementAt(i));
        return sb.toString();
    }

    public static String commaSeparate(int[] a) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < a.length; i++)
            sb.append(i > 0 ? "," : "").append(a[i]);
        return sb.toString();
    }

    public static String commaSeparate(Object[] a) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < a.length; i++)
            sb.append(i > 0 ? "," : "").append(a[i]);
        return sb.toString();
    }

    /** 'a','b' for {a, b}, each apostrophe inside doubled. */
    public static String quoteCommaSeparate(String[] a) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < a.length; i++)
            sb.append(i > 0 ? "," : "").append('\'').append(a[i].replace("'", "''")).append('\'');
        return sb.toString();
    }

    /** Puts for each ^^^NAME^^^ in s the value of NAME in values; other place holders stay. */
    public static String substitutePropertyValues(String s, Hashtable values) {
        // A null text returns null without looking at values.
        if (s == null)
            return null;
        // Each key replaces all of its place holders at once. A value that itself holds
        // ^^^OTHER^^^ is filled only if OTHER comes later in the table's order.
        for (Enumeration e = values.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            Object value = values.get(key);
            if (value != null)
                s = s.replace(MARK + key + MARK, value.toString());
        }
        return s;
    }
}
