/*
 * Maps four keys, 3000 through 3003, to simplified Chinese texts in a pair table that
 * ListResourceBundle looks up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_zh_CN extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "XML \u6570\u636E\u5E93"},
        {"3001", "\u914D\u7F6E"},
        {"3002", "\u8D44\u6E90"},
        {"3003", "XML \u65B9\u6848"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
