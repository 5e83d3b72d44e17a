/*
 * Provides the Simplified Chinese text for the numbered task strings, picked by
 * ResourceBundle.getBundle for the zh_CN locale. Missing keys are resolved through the parent
 * chain. ListResourceBundle calls getContents, reads each key and text row and keeps the pairs in
 * a map, so a key such as "3066" yields one localized string. Keys are plain digit strings shared
 * with the other locale bundles and only the values differ. The values are written as Unicode
 * escapes so the source stays ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class carries the same keys as the Korean and Brazilian Portuguese bundles. A key kept
 * elsewhere but dropped here would make zh_CN lookups fall back to a parent bundle instead of
 * returning Chinese text.
 */
public class VtcjTasksMsg_zh_CN extends ListResourceBundle
                                implements VtcjTasksMsgID
{
   /**
    * Returns the static table uncopied, so a change made through the returned rows would show in
    * every bundle instance of this class.
    */
   public Object [][]getContents()
   {
      return contents;
   }

   /**
    * Values split across lines with +, such as "3069", "3079" and "3024", are compile-time
    * constants and end up as single strings; the split only affects source layout. The compiler
    * turns each Unicode escape into its character before parsing, so the stored text holds the
    * characters rather than backslash sequences. Row order does not matter for lookup because the
    * rows end up in a map. The {0} in "3072" to "3075" is a placeholder for MessageFormat-style
    * substitution and stays literal if the text is used unformatted.
    */
   static final Object[][] contents =
   {
		{ "2001", "\u672a\u6307\u5b9a\u6d88\u606f\u3002"},
		{ "2002", "\u672a\u6307\u5b9a\u53e3\u4ee4\u3002"},
		{ "3003", "\u8fd0\u884c OS \u547d\u4ee4"},
		{ "3004", "\u6267\u884c\u4e00\u4e2a OS \u547d\u4ee4"},
		{ "3007", "\u5e7f\u64ad\u6d88\u606f"},
		{ "3008", "\u5411\u4e00\u4e2a\u6216\u4e00\u7ec4\u7528\u6237\u5e7f\u64ad\u6d88\u606f"},
		{ "3019", "\u8fd0\u884c DBA \u811a\u672c"},
		{ "3020", "\u6267\u884c\u4e00\u4e2a\u80fd\u591f\u8fd0\u884c DBA \u7ea7\u547d\u4ee4\u7684\u811a\u672c"},
		{ "3015", "\u8fd0\u884c SQL*Plus \u811a\u672c"},
		{ "3016", "\u6267\u884c\u4e00\u4e2a\u53ef\u5305\u542b SQL*Plus \u547d\u4ee4\u7684\u811a\u672c"},
		{ "3057", "\u8fd0\u884c Rman \u811a\u672c"},
		{ "3058", "\u6267\u884c Rman \u811a\u672c"},
		{ "3025", "\u8fd0\u884c TCL \u811a\u672c"},
		{ "3026", "\u6267\u884c\u4e00\u4e2a TCL \u811a\u672c"},
		{ "3032", "\u5173\u95ed\u6570\u636e\u5e93"},
		{ "3033", "\u6267\u884c\u6570\u636e\u5e93\u5173\u95ed\u64cd\u4f5c"},
		{ "3045", "\u542f\u52a8\u6570\u636e\u5e93"},
		{ "3046", "\u6267\u884c\u6570\u636e\u5e93\u542f\u52a8\u64cd\u4f5c"},
		{ "3048", "\u542f\u52a8\u76d1\u542c\u7a0b\u5e8f"},
		{ "3049", "\u542f\u52a8 Oracle \u7f51\u7edc\u76d1\u542c\u7a0b\u5e8f"},
		{ "3052", "\u5173\u95ed\u76d1\u542c\u7a0b\u5e8f"},
		{ "3053", "\u505c\u6b62 Oracle \u7f51\u7edc\u76d1\u542c\u7a0b\u5e8f"},
		{ "3000", "\u547d\u4ee4:"},
		{ "3001", "\u53c2\u6570:"},
		{ "3005", "\u6d88\u606f\u6587\u672c:"},
		{ "3009", "\u53c2\u6570:"},
		{ "3010", "\u8986\u76d6\u9996\u9009"+
			"\u8eab\u4efd\u8bc1\u660e:"},
		{ "3011", 
			"\u7528\u6237\u540d:"},
		{ "3012", 
			"\u53e3\u4ee4:"},
		{ "3013", "\u811a\u672c\u6587\u672c:"},
		{ "3017", "\u8fde\u63a5\u8eab\u4efd:"},
	    { "3059", "\u4f5c\u4e3a SYSDBA \u8fde\u63a5"}, 
		{ "3064", "Rman \u811a\u672c:"},
		{ "3060", "\u66f4\u591a\u8eab\u4efd\u8bc1\u660e..."},
		{ "3061", "\u4f7f\u7528\u6062\u590d\u76ee\u5f55:"},
		{ "3062", "\u4f7f\u7528\u8f85\u52a9\u6570\u636e\u5e93:"},
		{ "3063", "\u670d\u52a1:"},
		{ "3065", "\u786e\u5b9a"},
		{ "3066", "\u53d6\u6d88"},
		{ "3067", "\u5173\u95ed"},
		{ "3068", "\u6307\u5b9a\u8eab\u4efd\u8bc1\u660e"},
		{ "3069", "\u5982\u679c\u6b63\u5728\u4f7f"+
			"\u7528\u6062\u590d\u76ee\u5f55, \u8bf7\u6307\u5b9a\u6062\u590d\u76ee\u5f55\u6570\u636e\u5e93"+
			"\u7684\u8eab\u4efd\u8bc1\u660e\u3002\u5982\u679c\u6b63\u5728\u6267\u884c\u8868\u7a7a\u95f4"+
			"\u65f6\u95f4\u70b9\u6062\u590d (TSPITR), \u8bf7\u6307\u5b9a\u8f85\u52a9\u6570\u636e\u5e93\u7684"+
			"\u8eab\u4efd\u8bc1\u660e\u3002"},
		{ "3076", "\u4e3b\u673a:"}, 
		{ "3077", "SID:"},
		{ "3078", "\u7aef\u53e3:"},
		{ "3079", "\u8f85\u52a9\u670d\u52a1\u7684"+
			"\u201c\u4e3b\u673a\u201d, \u201cSID\u201d\u548c"+
			"\u201c\u7aef\u53e3\u201d\u5b57\u6bb5\u4e0d\u80fd\u4e3a\u7a7a"},
		{ "3070", "\u5bfc\u5165"},
		{ "3071", "\u5bfc\u5165\u6587\u4ef6"},
		{ "3072", 
			"\u6587\u4ef6: {0} \u672a\u627e\u5230\u3002"},
		{ "3073", 
			"\u5bf9\u4e8e\u4ee5\u4e0b\u6587\u4ef6\u6ca1\u6709\u8bfb\u53d6\u6743\u9650: {0}\u3002"},
		{ "3074", 
			"\u6587\u4ef6: {0} \u662f\u7cfb\u7edf\u6587\u4ef6\u6216\u76ee\u5f55\u3002"},
		{ "3075", 
			"\u6587\u4ef6: {0} \u662f\u65e0\u6548\u6587\u4ef6\u7c7b\u578b\u3002"},

		{ "3022", "\u53c2\u6570:"},
		{ "3023", "TCL \u811a\u672c:"},
		{ "3024", "\u672a\u6307\u5b9a\u4efb\u4f55 "+
			"TCL \u811a\u672c"},
		{ "3002", "\u672a\u6307\u5b9a\u4efb\u4f55\u547d\u4ee4"},
		{ "3014", "\u672a\u6307\u5b9a\u4efb\u4f55\u811a\u672c"},
		{ "3027", "\u672a\u6307\u5b9a\u4efb\u4f55\u7528\u6237\u540d"},
		{ "3028", "\u672a\u6307\u5b9a\u4efb\u4f55\u53e3\u4ee4"},
		{ "3054", "\u5c06\u663e\u793a\u7684\u6d88\u606f:"},
		{ "3055", "\u6682\u505c\u4f5c\u4e1a"},
		{ "3056", "\u6682\u505c\u6574\u4e2a\u4f5c\u4e1a"},
		{ "3029", "\u6a21\u5f0f:"},
		{ "3030", "\u7acb\u5373"},
		{ "3031", "\u4e2d\u6b62"},
		{ "3034", "\u88c5\u8f7d:"},
		{ "3035", "\u542f\u52a8:"},
		{ "3036", "\u53c2\u6570\u6587\u4ef6:"},
		{ "3037", "\u9650\u5236\u8fde\u63a5"},
		{ "3038", "\u5f3a\u5236\u542f\u52a8"},
		{ "3039", "\u6b63\u5e38"},
		{ "3040", "\u4e13\u7528"},
		{ "3041", "\u5e76\u884c"}, 
		{ "3042", 
			"\u542f\u52a8\u4f8b\u7a0b, \u88c5\u8f7d\u5e76\u6253\u5f00\u6570\u636e\u5e93" },
		{ "3043", 
			"\u542f\u52a8\u4f8b\u7a0b\u5e76\u88c5\u8f7d\u6570\u636e\u5e93" }, 
		{ "3044", 
			"\u4ec5\u542f\u52a8\u4f8b\u7a0b" }, 
		{ 	"3047", "\u542f\u52a8\u76d1\u542c\u7a0b\u5e8f" },
		{ 	"3050", "\u8986\u76d6\u9ed8\u8ba4\u53e3\u4ee4" },
        { 	"3051", "\u53e3\u4ee4:" }

   };
}
