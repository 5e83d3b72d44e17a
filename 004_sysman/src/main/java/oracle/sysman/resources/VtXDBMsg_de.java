/*
 * Maps four keys, 3000 through 3003, to German texts in a pair table that ListResourceBundle looks
 * up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBMsg_de extends ListResourceBundle
    implements VtXDBMsgID
{
    static final Object[][] contents =
    {
        {"3000", "XML-Datenbank"},
        {"3001", "Konfiguration"},
        {"3002", "Ressourcen"},
        {"3003", "XML-Schema"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
