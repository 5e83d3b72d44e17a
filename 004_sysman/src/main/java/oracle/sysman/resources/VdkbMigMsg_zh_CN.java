/*
 * Simplified Chinese version of the conversion message table, chosen for a zh_CN locale. getBundle
 * tries this class before any "_zh" bundle and the base bundle, which serve as its parents for
 * keys not defined here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_zh_CN extends ListResourceBundle implements VdkbMigMsgID {
	
    static final Object[][] contents = {  

	{ "3000",		"\u8f6c\u6362"},

        { "3001",		"\u8be5\u4f5c\u4e1a\u5c06\u8868"
					+ "\u7a7a\u95f4\u4ece\u5b57\u5178"
					+ "\u7ba1\u7406\u8f6c\u6362\u4e3a"
					+ "\u672c\u5730\u7ba1\u7406\u3002"},

	{ "3002",		"\u660e\u786e\u6307\u5b9a: "
					+ "\u8be5\u5bf9\u8c61\u5df2\u88ab"
					+ "\u660e\u786e\u5305\u542b\u5728"
					+ "\u8ba1\u5212\u4e2d\u3002"},

	{ "3003",		"\u663e\u5f0f"},

	{ "3006",		"\u53d8\u66f4: "
					+ "\u8be5\u5bf9\u8c61\u88ab\u4e00"
					+ "\u4e2a\u6216\u591a\u4e2a "
					+ "ALTER \u8bed\u53e5\u4fee\u6539"
					+ ", \u5e76/\u6216\u5177\u6709"
					+ "\u88ab\u6388\u4e88\u6216\u88ab"
					+ "\u64a4\u6d88\u7684\u6743\u9650"
					+ "\u548c\u89d2\u8272\u3002"},

	{ "3007",	"Drop-Recreate: \u8be5\u5bf9\u8c61"
					+ "\u88ab\u5220\u9664\u5e76\u91cd"
					+ "\u5efa, \u56e0\u4e3a\u7531 ALTER "
					+ "\u8bed\u53e5\u8fdb\u884c\u7684\u4fee"
					+ "\u6539\u65e0\u6cd5\u5b8c\u6210\u3002"},

	{ "3008",		"\u91cd\u5efa: \u5bf9\u8c61\u4f7f\u7528"
					+ "\u4e00\u4e2a\u6216\u591a\u4e2a\u8bed"
					+ "\u53e5\u8fdb\u884c\u91cd\u5efa\u3002"
					+ "(\u4f8b\u5982, \u91cd\u5efa\u6574\u4e2a"
					+ "\u8868\u7a7a\u95f4\u3002)"}, 

	{ "3009",		"\u65e0: \u8be5\u5bf9\u8c61\u4e0d"
					+ "\u51fa\u73b0\u5728\u811a\u672c\u4e2d\u3002"},

    };

 //** Contructor **
    public VdkbMigMsg_zh_CN() {
    }
    
    //** Interface methods **
   public Object[][] getContents() {
        return contents;
    }
}
