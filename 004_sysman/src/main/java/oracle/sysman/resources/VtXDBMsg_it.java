/*
 * Maps four keys, 3000 through 3003, to Italian texts in a pair table that ListResourceBundle
 * looks up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_it extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "Database XML "},

        {"3001", "Configurazione"},
        {"3002", "Risorse"},
        {"3003", "Schema XML"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
