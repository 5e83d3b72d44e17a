/*
 * Supplies the Japanese texts for the EmdTestsMsg message set. ResourceBundle loads this class
 * when the locale's language is ja, and ListResourceBundle reads its key/value pairs through
 * getContents. Every non-ASCII character is written as a Unicode escape. The compiler turns each
 * escape into its character before parsing, so the source file stays plain ASCII while the loaded
 * strings hold the real text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the keys listed in contents are answered here. Any other key falls through to the parent
 * bundles that ResourceBundle chains behind this one for the locale.
 */
public class EmdTestsMsg_ja extends ListResourceBundle implements EmdTestsMsgID {

    /**
     * Rows are {key, text} pairs and are loaded into a hash map, so their order does not matter. A
     * repeated key would let the later row overwrite the earlier one. Patterns are filled by
     * MessageFormat, and 3070 takes two arguments. For example, formatting it with "T" and "E"
     * puts T inside the escaped double quotes and E after the colon. In 3318 to 3320 the {0} sits
     * inside the label with no spaces around it, so whatever the caller passes becomes the joint
     * between the two parts.
     */
    static final Object[][] contents = new Object[][] {

        //
        // List of NLS keys to be translated
        //
        {"1000", "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9"},
        {"1001", "\u9650\u754c\u306e\u3057\u304d\u3044\u5024"},
        {"1002", "\u8b66\u544a\u306e\u3057\u304d\u3044\u5024"},
        {"1003", "\u767a\u751f\u6570"},
        {"1004", "\u6f14\u7b97\u5b50"},

        {"3004", "\u7b26\u53f7\u306a\u3057\u6574\u6570"},
        {"3005", "\u7b26\u53f7\u306a\u3057\u6574\u6570\u304c\u7121\u52b9\u3067\u3059: {0}"},
        {"3006", "\u7b26\u53f7\u306a\u3057\u6570\u5024"},
        {"3007", "\u7b26\u53f7\u306a\u3057\u6570\u5024\u304c\u7121\u52b9\u3067\u3059 : {0}"},

        {"3008", "\u6587\u5b57\u5217"},
        {"3010", "Boolean"},
        {"3015", "\u30c7\u30fc\u30bf\u578b\u304c\u4e0d\u660e\u3067\u3059: {0}"},

        {"3030", "\u5024\u306f\u30011\u304b\u3089100\u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059: {0}"},
        {"3031", "\u5024\u306f0\u306b\u3067\u304d\u307e\u305b\u3093: {0}"},
        {"3040", "\u5024\u306f\u30010\u304b\u3089100\u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059: {0}"},

        {"3050", "\u30d1\u30e9\u30e1\u30fc\u30bf\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093: {0}"},

        {"3060", "\u30a4\u30d9\u30f3\u30c8\u30fb\u30c6\u30b9\u30c8\"{0}\"\u304c\u6d88\u53bb\u3055\u308c\u307e\u3059"},
        {"3070", "\u30a4\u30d9\u30f3\u30c8\u30fb\u30c6\u30b9\u30c8\"{0}\"\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {1}"},
        {"3080", "\u3053\u306e\u30c6\u30b9\u30c8\u306b\u306f\u30d1\u30e9\u30e1\u30fc\u30bf\u306f\u5fc5\u8981\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"3090", "\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u767b\u9332\u3059\u308b\u524d\u306b\u3001\u30bf\u30fc\u30b2\u30c3\u30c8{0}\u306e\u512a\u5148\u63a5\u7d9a\u60c5\u5831\u30ea\u30b9\u30c8\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"3200", "\u3057\u304d\u3044\u5024\u306f\u3001\u6700\u5c0f\u5024{0}\u3088\u308a\u5927\u304d\u304f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"3201", "\u3057\u304d\u3044\u5024\u306f\u3001\u6700\u5927\u5024{0}\u3088\u308a\u5c0f\u3055\u304f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"3300", "\u8a3a\u65ad\u57fa\u6e96\u30d1\u30e9\u30e1\u30fc\u30bf"},
        {"3301", "{0}:"},
        {"3302", "\u8aac\u660e:"},
        {"3303", "\u57fa\u6e96\u304c\u6307\u5b9a\u3057\u304d\u3044\u5024{0}\u306e\u5834\u5408\u3001\u8b66\u544a("},
        {"3304", ")"},
        {"3305", "\u307e\u305f\u306f\u9650\u754c("},
        {"3306", ")\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u304c Performance Manager\u30b0\u30e9\u30d5\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},
        {"3307", "\u30a4\u30d9\u30f3\u30c8\u30fb\u30c6\u30b9\u30c8\u306f\u3001\u57fa\u6e96\u304c\u6307\u5b9a\u3057\u304d\u3044\u5024{0}\u306e\u5834\u5408\u306b\u8d77\u52d5\u3057\u307e\u3059\u3002"},
        {"3323", "\u30a4\u30d9\u30f3\u30c8\u30fb\u30c6\u30b9\u30c8\u306f\u3001\u57fa\u6e96{0}\u304c\u6307\u5b9a\u767a\u751f\u6570\u306e\u3057\u304d\u3044\u5024\u306b\u9054\u3059\u308b\u3068\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002"},
        {"3308", "\u3068\u7b49\u3057\u3044"},
        {"3309", "\u3068\u7b49\u3057\u304f\u306a\u3044"},
        {"3310", "\u3088\u308a\u5927\u304d\u3044"},
        {"3311", "\u4ee5\u4e0a\u306e"},
        {"3312", "\u3088\u308a\u5c0f\u3055\u3044"},
        {"3313", "\u4ee5\u4e0b\u306e"},
        {"3318", "\u76e3\u8996\u5bfe\u8c61{0}\u306e\u5b9b\u5148:"},

        {"3319", "\u5b9b\u5148{0}\u578b:"},
        {"3320", "\u57fa\u6e96{0}\u30c6\u30b9\u30c8:"},

    };


    /**
     * Returns the messages of this bundle.
     *
     * @return   Returns a two-dimension array where each<P>
     *           item is a 2-dim array with the 0th element being
     *           lookup key name and the 1st element being the value
     *           itself.
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][]
    getContents() {
        // Returns the static table as is. ListResourceBundle builds its lookup map from this
        // array, and the array is not copied here, so changing an element changes what every
        // instance returns.
        return contents;
    }
}
