/*
 * Maps four keys, 3000 through 3003, to Spanish texts in a pair table that ListResourceBundle
 * looks up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_es extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "Base de Datos XML"},
        {"3001", "Configuraci\u00F3n"},
        {"3002", "Recursos"},
        {"3003", "Esquema XML"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
