/*
 * Japanese texts for the reorganization messages, chosen by getBundle through the "_ja" suffix.
 * The keys are the same as in the other reorganization bundles, so callers fetch "3000" to "3009"
 * by key and never depend on the wording. ListResourceBundle reads the table once and keeps it in
 * its map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_ja extends ListResourceBundle implements VdkbRewMsgID {

    static final Object[][] contents = {  

	{ "3000",		"\u518d\u7de8\u6210"},

        { "3001",		"\u3053\u306e\u30b8\u30e7\u30d6"
					+ "\u306b\u3088\u308a\u3001"
					+ "\u30c7\u30fc\u30bf\u30d9"
					+ "\u30fc\u30b9\u5185\u306e"
					+ "\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u304c\u518d"
					+ "\u7de8\u6210\u3055\u308c"
					+ "\u307e\u3059\u3002"},

	{ "3002",		"\u660e\u793a\u7684: "
					+ "\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u306f\u8a08"
					+ "\u753b\u306b\u660e\u793a\u7684"
					+ "\u306b\u542b\u307e\u308c"
					+ "\u3066\u3044\u307e\u3059\u3002"},

	{ "3003",		"\u660e\u793a\u7684"},

	{ "3006",		"\u5909\u66f4: "
					+ "\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u306f\u30011"
					+ "\u3064\u4ee5\u4e0a\u306e"
					+ "ALTER\u6587\u306b\u3088\u3063"
					+ "\u3066\u5909\u66f4\u3055\u308c"
					+ "\u307e\u3059\u3002\u6a29\u9650"
					+ "\u304a\u3088\u3073\u30ed\u30fc"
					+ "\u30eb\u304c\u4ed8\u4e0e\u3055"
					+ "\u308c\u308b\u304b\u3001\u307e"
					+ "\u305f\u306f\u53d6\u308a\u6d88"
					+ "\u3055\u308c\u308b\u5834\u5408"
					+ "\u3082\u3042\u308a\u307e\u3059"
					+ "\u3002"},

	{ "3007",	"\u524a\u9664-\u518d\u4f5c\u6210: "
					+ "\u30aa\u30d6\u30b8\u30a7\u30af"
					+ "\u30c8\u306f\u3001ALTER\u6587"
					+ "\u3067\u306f\u5b9f\u884c\u3067"
					+ "\u304d\u306a\u3044\u5909\u66f4"
					+ "\u304c\u3042\u308b\u305f\u3081"
					+ "\u3001\u524a\u9664\u3057\u3066"
					+ "\u518d\u4f5c\u6210\u3055\u308c"
					+ "\u307e\u3059\u3002"},

	{ "3008",		"\u518d\u4f5c\u6210: "
					+ "1\u3064\u4ee5\u4e0a\u306e"
					+ "\u6587\u306b\u3088\u3063\u3066"
					+ "\u3053\u306e\u30aa\u30d6"
					+ "\u30b8\u30a7\u30af\u30c8"
					+ "\u304c\u518d\u4f5c\u6210\u3055"
					+ "\u308c\u307e\u3059\u3002"
					+ "(\u4f8b: "
					+ "\u8868\u9818\u57df\u5168\u4f53"
					+ "\u306e\u518d\u4f5c\u6210\u3002)"},

	{ "3009",		"NONE: "
					+ "\u30aa\u30d6\u30b8\u30a7"
					+ "\u30af\u30c8\u306f\u30b9\u30af"
					+ "\u30ea\u30d7\u30c8\u306b\u8868\u793a"
					+ "\u3055\u308c\u307e\u305b\u3093\u3002"},

    };

    //** Contructor **
    public VdkbRewMsg_ja() {

    }

    //** Interface methods **
    public Object[][] getContents() {
        // Returns the static table itself.
        return contents;
    }

    
}
