/*
 * Supplies the zh_CN localized values for a resource bundle as a fixed table of key and text
 * pairs. The library's bundle lookup reads this table through getContents. The class also
 * implements IasMsgID.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_zh_CN extends ListResourceBundle
    implements IasMsgID
{
    public IasMsg_zh_CN()
    {
    }

    /**
     * Returns the one static table instead of building a new one, so every instance serves the
     * same pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are the decimal strings "0" to "16" and match only exactly, so "7" and "07" differ.
     * Neighbouring keys such as "0" and "1" carry identical text. Entries 0 to 6 are written as
     * Unicode escapes.
     */
    static final Object contents[][] = {
        {
            "0", "\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668"
        }, {
            "1", "\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668"
        }, {
            "2", "\u65b0\u7684\u57fa\u4e8e Web \u7684 Enterprise Manager \u652f\u6301\u6b64\u76ee\u6807\u3002\u8bf7\u6309 \"\u7ba1\u7406\" \u67e5\u770b\u8be5\u76ee\u6807\u7684\u5f53\u524d\u72b6\u6001\u3002"
        }, {
            "3", "\u8be5\u76ee\u6807\u8fd8\u5305\u62ec\u53ef\u4ee5\u5728\u6b64 Console \u4e2d\u6ce8\u518c\u7684\u4e8b\u4ef6\u3002\u8bf7\u4f7f\u7528\u4e8b\u4ef6\u5b50\u7cfb\u7edf\u6765\u521b\u5efa\u548c\u76d1\u89c6\u8fd9\u4e9b\u4e8b\u4ef6\u3002"
        }, {
            "4", "\u6B63\u5728\u76D1\u89C6"
        }, {
            "5", "\u4E00\u822C"
        }, {
            "6", "\u4FE1\u606F"
        }, {
            "7", "Oracle9iAS Http Server"
        }, {
            "8", "Oracle9iAS Http Server"
        }, {
            "9", "Oracle9iAS OC4J"
        }, {
            "10", "Oracle9iAS OC4J"
        }, {
            "11", "Oracle9iAS JServ"
        }, {
            "12", "Oracle9iAS JServ"
        }, {
            "13", "Oracle9iAS Web Cache"
        }, {
            "14", "Oracle9iAS Web Cache"
        }, {
            "15", "Oracle9iAS Forms Service"
        }, {
            "16", "Oracle9iAS Forms Service"
        }
    };
}
