/*
 * Maps four keys, 3000 through 3003, to French texts in a pair table that ListResourceBundle looks
 * up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_fr extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "Base de donn\u00e9es XML"},
        {"3001", "Configuration"},
        {"3002", "Ressources"},
        {"3003", "Sch\u00e9ma XML"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
