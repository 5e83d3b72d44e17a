package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Supplies simplified Chinese values for keys 1000 through 1013 to ListResourceBundle, keyed the
 * same way as the other VtVerWkspcMsg locale classes.
 */
public class VtVerWkspcMsg_zh_CN extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "\u5DE5\u4F5C\u7A7A\u95F4"},
        {"1001", "\u521B\u5EFA..."},
        {"1002", "\u79FB\u53BB..."},
        {"1003", "\u56DE\u9000..."},
        {"1004", "\u4ECE\u7236\u7EA7\u5237\u65B0..."},
        {"1005", "\u5408\u5E76\u5230\u7236\u7EA7..."},
        {"1006", "\u663E\u793A\u5DEE\u5F02..."},
        {"1007", "\u663E\u793A/\u89E3\u51B3\u51B2\u7A81..."},
        {"1008", "\u5DE5\u4F5C\u7A7A\u95F4"},
        {"1009", "\u542F\u7528\u7248\u672C\u5316\u7684\u8868"},
        {"1010", "\u5DE5\u4F5C\u7A7A\u95F4\u540D"},
        {"1011", "\u7236\u7EA7\u5DE5\u4F5C\u7A7A\u95F4"},
        {"1012", "\u7236\u7EA7\u4FDD\u5B58\u70B9"},
        {"1013", "\u6240\u6709\u8005"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
