/*
 * Maps four keys, 3000 through 3003, to Brazilian Portuguese texts in a pair table that
 * ListResourceBundle looks up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_pt_BR extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "Banco de Dados XML"},
        {"3001", "Configura\u00E7\u00E3o"},
        {"3002", "Recursos"},
        {"3003", "Esquema XML"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
