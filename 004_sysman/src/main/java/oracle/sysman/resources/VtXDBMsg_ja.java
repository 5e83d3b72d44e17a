package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for VtXDBMsgID; key 3003 is left in Latin script.
 */
public class VtXDBMsg_ja extends ListResourceBundle
    implements VtXDBMsgID
{
    /**
     * Unicode escapes keep the source ASCII-only.
     */
    static final Object[][] contents =
    {
        {"3000", "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
        {"3001", "\u69CB\u6210"},
        {"3002", "\u30EA\u30BD\u30FC\u30B9"},
        {"3003", "XML Schema"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
