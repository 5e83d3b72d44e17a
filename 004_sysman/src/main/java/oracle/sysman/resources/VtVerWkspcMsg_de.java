/*
 * Holds German values for keys 1000 through 1013. ResourceBundle.getBundle selects this class for
 * a German locale by its _de suffix, and getContents hands the pair table to ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg_de extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "Arbeitsbereich"},
        {"1001", "Erstellen..."},
        {"1002", "Entfernen..."},
        {"1003", "Rollback..."},
        {"1004", "Von \u00FCbergeordnetem aktualisieren..."},
        {"1005", "In \u00FCbergeordneten integrieren..."},
        {"1006", "Differenzen zeigen..."},
        {"1007", "Konflikte zeigen/aufl\u00F6sen..."},
        {"1008", "Arbeitsbereiche"},
        {"1009", "Versions-f\u00E4hige Tabellen"},
        {"1010", "Arbeitsbereichsname"},
        {"1011", "\u00DCbergeordneter Arbeitsbereich"},
        {"1012", "\u00DCbergeordneter Savepoint"},
        {"1013", "Eigent\u00FCmer"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
