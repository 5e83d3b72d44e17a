/*
 * Japanese version of the conversion message table, resolved by getBundle for a Japanese locale
 * through the "_ja" suffix. It carries the same keys as the other VdkbMigMsg bundles, so code that
 * asks for "3000" to "3009" gets a Japanese string without knowing which locale was chosen.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies getString, getObject and getKeys, so this class only supplies the
 * table; its public no-argument constructor lets getBundle create it by reflection.
 */
public class VdkbMigMsg_ja extends ListResourceBundle implements VdkbMigMsgID {

    static final Object[][] contents = {  

	{ "3000",		"\u5909\u63db"},

        { "3001",		"\u3053\u306e\u30b8\u30e7\u30d6\u3067\u3001\u8868"
					+ "\u9818\u57df\u304c\u30c7\u30a3\u30af\u30b7\u30e7"
					+ "\u30ca\u30ea\u7ba1\u7406\u304b\u3089\u30ed\u30fc"
					+ "\u30ab\u30eb\u7ba1\u7406\u306b\u5909\u63db\u3055"
					+ "\u308c\u307e\u3059\u3002"},

	{ "3002",		"\u660e\u793a\u7684: "
					+ "\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u306f\u8a08\u753b"
					+ "\u306b\u660e\u793a\u7684\u306b"
					+ "\u542b\u307e\u308c\u307e\u3057"
					+ "\u305f\u3002"},

	{ "3003",		"\u660e\u793a\u7684"},

	{ "3006",		"\u5909\u66f4: "
					+ "\u30aa\u30d6\u30b8\u30a7\u30af"
					+ "\u30c8\u306f\u30011\u3064"
					+ "\u4ee5\u4e0a\u306eALTER\u6587"
					+ "\u306b\u3088\u3063\u3066\u5909"
					+ "\u66f4\u3055\u308c\u307e\u3059"
					+ "\u3002\u6a29\u9650\u304a\u3088"
					+ "\u3073\u30ed\u30fc\u30eb"
					+ "\u304c\u4ed8\u4e0e\u3055\u308c"
					+ "\u308b\u304b\u3001\u53d6\u308a"
					+ "\u6d88\u3055\u308c\u308b\u5834"
					+ "\u5408\u3082\u3042\u308a\u307e"
					+ "\u3059\u3002"},

	{ "3007",	"\u524a\u9664-\u518d\u4f5c\u6210: "
					+ "\u30aa\u30d6\u30b8\u30a7\u30af"
					+ "\u30c8\u306f\u3001ALTER\u6587"
					+ "\u3067\u5b9f\u884c\u3067\u304d"
					+ "\u306a\u3044\u5909\u66f4\u306e"
					+ "\u305f\u3081\u3001\u524a\u9664"
					+ "\u3057\u3066\u518d\u4f5c\u6210"
					+ "\u3055\u308c\u307e\u3059\u3002"},

	{ "3008",		"\u518d\u4f5c\u6210: "
					+ "1\u3064\u4ee5\u4e0a\u306e\u6587"
					+ "\u306b\u3088\u3063\u3066\u3053"
					+ "\u306e\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u304c\u518d\u4f5c"
					+ "\u6210\u3055\u308c\u307e\u3059"
					+ "\u3002(\u4f8b: "
					+ "\u8868\u9818\u57df\u5168\u4f53"
					+ "\u306e\u518d\u4f5c\u6210\u3002)"},

	{ "3009",		"\u306a\u3057: "
					+ "\u30aa\u30d6\u30b8\u30a7\u30af"
					+ "\u30c8\u306f\u30b9\u30af\u30ea"
					+ "\u30d7\u30c8\u306b\u8868\u793a"
					+ "\u3055\u308c\u307e\u305b\u3093"
					+ "\u3002"},

    };

    //** Contructor **
    public VdkbMigMsg_ja() {

    }

    //** Interface methods **
    public Object[][] getContents() {
        return contents;
    }

    
}
