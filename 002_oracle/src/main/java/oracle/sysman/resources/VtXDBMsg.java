/*
 * Supplies English labels for XML database features, keyed 3000 to 3003, through the
 * ListResourceBundle lookup fed by getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg extends ListResourceBundle implements VtXDBMsgID
{
    static final Object[][] contents = {
        { "3000", "XML Database" },
        { "3001", "Configuration" },
        { "3002", "Resources" },
        { "3003", "XML Schema" }
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
