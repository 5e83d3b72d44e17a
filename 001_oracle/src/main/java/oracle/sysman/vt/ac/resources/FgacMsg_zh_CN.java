/*
 * Supplies the zh_CN-locale texts for the fine-grained access control messages as a
 * ListResourceBundle, pairing each numeric string key with a Unicode-escaped string.
 * ResourceBundle.getBundle chooses this class by its _zh_CN suffix when that locale is requested.
 * On the first lookup, ListResourceBundle calls getContents and loads the rows into a hash map
 * keyed by the first column, and any key absent here is then sought in the parent bundle, if one
 * is set. Rows are matched by key, not by position, so a key out of sequence is found the same
 * way, and when a key appears twice the map keeps the later row. Every key and value must be
 * non-null, or ListResourceBundle throws NullPointerException while loading.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the fine-grained access control messages.
 * This is the resource bundle for the zh_CN locale.
 */
public class FgacMsg_zh_CN extends ListResourceBundle implements FgacMsgID
{
    // Override methods
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy; ListResourceBundle reads
        // it once, on the first lookup, to fill its map, so edits to the array after that point do
        // not reach a bundle that is already loaded.
        return contents;
    }

    // Define contents
    static final Object[][] contents =
    {
        { "1000",   "\u5c0f\u7c92\u5ea6\u8bbf\u95ee\u63a7\u5236\u7b56\u7565" },
        { "1010",   "\u521b\u5efa\u5c0f\u7c92\u5ea6\u8bbf\u95ee\u63a7\u5236\u7b56\u7565" },
        { "1020",   "\u5220\u9664\u5c0f\u7c92\u5ea6\u8bbf\u95ee\u63a7\u5236\u7b56\u7565" },
        { "1030",   "\u9519\u8bef" },
        { "1040",   "\u8b66\u544a" },
        { "1050",   "\u9a8c\u8bc1\u9519\u8bef" },
        { "1060",   "\u7b56\u7565" },
        { "1070",   "\u4e00\u822c\u4fe1\u606f" },
        { "1080",   "\u5bf9\u8c61\u540d:" },
        { "1090",   "\u7b56\u7565\u529f\u80fd\u540d\u79f0:" },
        { "1100",   "\u7b56\u7565\u529f\u80fd\u7a0b\u5e8f\u5305:" },
        { "1110",   "\u7b56\u7565\u529f\u80fd\u6240\u6709\u8005:" },
        { "1120",   "\u5bf9\u8c61\u540d:" },
        { "1130",   "\u5bf9\u8c61\u6240\u6709\u8005:" },
        { "1140",   "\u7b56\u7565\u72b6\u6001" },
        { "1150",   "\u542f\u7528\u7b56\u7565" },
        { "1160",   "\u7981\u7528\u7b56\u7565" },
        { "1170",   "\u662f\u5426\u786e\u5b9e\u8981\u4ece\u6570\u636e\u5e93\u4e2d\u5220\u9664\u6b64\u7b56\u7565?" },
        { "1230",   "\u5f3a\u5236\u6267\u884c\u7b56\u7565, \u9488\u5bf9:" },
        { "1180",   "INSERT \u64cd\u4f5c" },
        { "1190",   "UPDATE \u64cd\u4f5c" },
        { "1200",   "DELETE \u64cd\u4f5c" },
        { "1210",   "SELECT \u64cd\u4f5c" },
        { "1220",   "\u5141\u8bb8 UPDATE_CHECK: \u53ea\u5141\u8bb8\u5bf9\u90a3\u4e9b\n\u7528\u6237\u4ecd\u53ef\u4ee5\u67e5\u770b\u7684\u884c\u8fdb\u884c\u66f4\u6539" },
        { "1240",   "\u5f3a\u5236" },
        { "1250",   "\u5e94\u7528\u7a0b\u5e8f\u4e0a\u4e0b\u6587" },
        { "1260",   "\u53ef\u4fe1\u7a0b\u5e8f\u5305\u540d\u79f0:" },
        { "1270",   "\u53ef\u4fe1\u7a0b\u5e8f\u5305\u65b9\u6848:" },
        { "1280",   "\u672c\u5730\u8bbf\u95ee" },
        { "1290",   "\u5168\u5c40\u8bbf\u95ee" },
        { "1300",   "\u5916\u90e8\u521d\u59cb\u5316" },
        { "1310",   "\u5168\u5c40\u521d\u59cb\u5316" },
        { "1320",   "\u8bbf\u95ee\u65b9\u6cd5" },
        { "1330",   "\u7b56\u7565\u7ec4" },
        { "1350",   "\u7b56\u7565" },
        { "1360",   "\u521b\u5efa\u5e94\u7528\u7a0b\u5e8f\u4e0a\u4e0b\u6587" },
        { "1370",   "\u6dfb\u52a0\u7b56\u7565\u4e0a\u4e0b\u6587" },
        { "1380",   "\u5220\u9664\u7b56\u7565\u4e0a\u4e0b\u6587" },
        { "1390",   "\u5220\u9664\u5e94\u7528\u7a0b\u5e8f\u4e0a\u4e0b\u6587" },
        { "1390",   "\u5220\u9664\u5e94\u7528\u7a0b\u5e8f\u4e0a\u4e0b\u6587" },
        { "1400",   "\u521b\u5efa\u7b56\u7565\u7ec4" },
        { "1410",   "\u5220\u9664\u7b56\u7565\u7ec4" },
        { "1420",   "\u5c06\u7b56\u7565\u6dfb\u52a0\u5230\u7ec4" },
        { "1430",   "\u4ece\u7ec4\u4e2d\u5220\u9664\u7b56\u7565" },
        { "1440",   "\u662f\u5426\u786e\u5b9e\u8981\u4ece\u6570\u636e\u5e93\u4e2d\u5220\u9664\u6b64\u5e94\u7528\u7a0b\u5e8f\u4e0a\u4e0b\u6587?" },
        { "1450",   "\u5c5e\u6027\u540d:" },
        { "1460",   "\u6d4f\u89c8\u5bf9\u8c61" },
        { "1470",   "\u9009\u62e9" },
        { "1480",   "\u662f\u5426\u786e\u5b9e\u8981\u4ece\u6570\u636e\u5e93\u4e2d\u5220\u9664\u6b64\u7b56\u7565\u7ec4?" },
        { "1490",   "\u7b56\u7565\u540d:" },
        { "1500",   "\u7b56\u7565\u7ec4\u540d\u79f0:" },
        { "1510",   "\u4e0a\u4e0b\u6587\u540d\u79f0:"}

    } ;
}
