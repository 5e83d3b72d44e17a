/*
 * Supplies Simplified Chinese message text for the VttIcacheMsg bundle as a static table of
 * fifteen key/value pairs. The keys are four-digit strings in three groups: 0001 to 0009 with no
 * 0008, 0100 to 0101, and 0200 to 0204. ResourceBundle.getBundle picks this class for the zh_CN
 * locale by its name suffix. The inherited ListResourceBundle lookup then reads the table through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; key lookup, key enumeration and falling back to a parent
 * bundle come from ListResourceBundle. That fallback applies to a key not listed in this table,
 * such as 0008.
 */
public class VttIcacheMsg_zh_CN extends ListResourceBundle implements VttIcacheMsgID
{
    /**
     * ListResourceBundle calls this when it first needs its lookup map, and each call hands back
     * the same static array.
     */
    public Object[][] getContents() 
    {        
        return contents;
    }

    /**
     * Each value is written with Unicode escapes (a backslash, the letter u and four hex digits),
     * which the compiler turns into characters, so the file compiles the same under any source
     * encoding. Entry 0203 carries two slots, {0} and {1}, and 0204 carries one, {0}. The bundle
     * returns these strings unfilled, so the caller must substitute them. Each backslash-n escape
     * becomes a line break inside the returned prompt.
     */
    static final Object[][] contents = {

        // general messages
        {"0001",                                     "Database Cache (iAS 9i \u4e4b\u524d\u7684\u7248\u672c 2)"},
        {"0002",                                     "\u5c06\u5bf9\u8c61\u6dfb\u52a0\u5230\u9ad8\u901f\u7f13\u5b58..."},
        {"0003",                                     "\u4ece\u9ad8\u901f\u7f13\u5b58\u4e2d\u79fb\u53bb\u5bf9\u8c61..."},
        {"0004",                                     "\u540c\u6b65\u9ad8\u901f\u7f13\u5b58\u7684\u5bf9\u8c61..."},
        {"0005",                                     "\u5168\u90e8\u542f\u52a8..."},
        {"0006",                                     "\u5168\u90e8\u505c\u6b62..."},
        {"0007",                                     "\u5168\u90e8\u6682\u505c..."},
        {"0009",                                     "\u66f4\u65b0\u6240\u6709\u7528\u6237\u5217\u8868..."},

        // progress messages
        {"0100",                                     "\u590d\u5236\u9ad8\u901f\u7f13\u5b58\u7684\u5bf9\u8c61..."},
        {"0101",                                     "\u66f4\u65b0\u7528\u6237\u5217\u8868..."},

        // OCM Messages
        {"0200",                                     "\u662f\u5426\u786e\u5b9e\u8981\u542f\u52a8\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u5e76\u5c06\u67e5\u8be2\u4f20\u9012\u7ed9\u5b83\u4eec? "},
        {"0201",                                     "\u662f\u5426\u786e\u5b9e\u8981\u505c\u6b62\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58? "},
        {"0202",                                     "\u662f\u5426\u786e\u5b9e\u8981\u5bf9\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u6682\u505c\u4f20\u9012\u67e5\u8be2? "},
        {"0203",                                     "Cache Manager \u5c06\u4e3a\u9ad8\u901f\u7f13\u5b58 {0} \u66f4\u65b0\u7528\u6237\u5217\u8868\u53ca\u5176\u5c5e\u6027, \u4ee5\u4fbf\u4f7f\u8be5\u5217\u8868\u4e0e\u6e90\u6570\u636e\u5e93 {1} \u4e0a\u7684\u7528\u6237\u5217\u8868\u4e00\u81f4\u3002\n\n\u8bf7\u6ce8\u610f, \u5bf9\u4e8e\u60a8\u7684\u5e94\u7528\u7a0b\u5e8f, \u8981\u67e5\u770b\u5bf9\u7528\u6237\u5217\u8868\u7684\u66f4\u6539, \u60a8\u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u8be5\u5e94\u7528\u7a0b\u5e8f\u3002\n\n\u662f\u5426\u7ee7\u7eed\u8be5\u64cd\u4f5c? "},
        {"0204",                                     "Cache Manager \u5c06\u4e3a\u4e0e\u6e90\u6570\u636e\u5e93 {0} \u76f8\u5173\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u66f4\u65b0\u7528\u6237\u5217\u8868\u53ca\u5176\u5c5e\u6027, \u8fd9\u6837, \u8be5\u5217\u8868\u4e0e\u6e90\u6570\u636e\u5e93\u4e0a\u7684\u7528\u6237\u5217\u8868\u5c31\u80fd\u4fdd\u6301\u4e00\u81f4\u3002 \n\n\u8bf7\u6ce8\u610f, \u5bf9\u4e8e\u60a8\u7684\u5e94\u7528\u7a0b\u5e8f, \u8981\u67e5\u770b\u5bf9\u7528\u6237\u5217\u8868\u7684\u66f4\u6539, \u60a8\u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u8be5\u5e94\u7528\u7a0b\u5e8f\u3002\n\n\u662f\u5426\u7ee7\u7eed\u8be5\u64cd\u4f5c? "}

    };
}
