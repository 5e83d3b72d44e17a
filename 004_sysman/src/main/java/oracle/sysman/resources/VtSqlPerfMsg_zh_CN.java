/*
 * Supplies zh_CN values for seven numeric-string keys, 3000 through 3006, through the standard
 * ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtSqlPerfMsg_zh_CN extends ListResourceBundle
    implements VtSqlPerfMsgID
{
    static final Object[][] contents =
    {
        {"3000", "\u6267\u884c\u7EDF\u8BA1\u4FE1\u606F"},
        {"3001", "\u5360\u7528\u65F6\u95F4"},
        {"3002", "\u7F13\u51B2\u533A\u83B7\u53D6\u6570"},
        {"3003", "\u78C1\u76D8\u8BFB\u53D6\u6570"},
        {"3004", "\u63D0\u53D6\u884C\u6570"},
        {"3005", "\u6392\u5E8F\u884C\u6570"},
        {"3006", "\u6392\u5E8F\u767E\u5206\u6BD4"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
