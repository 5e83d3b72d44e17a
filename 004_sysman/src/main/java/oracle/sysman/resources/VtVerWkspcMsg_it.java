/*
 * Supplies Italian values for keys 1000 through 1013 through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg_it extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    /**
     * These key strings match the other VtVerWkspcMsg locale classes row for row, so one key
     * resolves to the matching label in each language.
     */
    static final Object[][] contents =
    {
        {"1000", "Spazio di lavoro"},
        {"1001", "Crea..."},
        {"1002", "Rimuovi..."},
        {"1003", "Rollback..."},
        {"1004", "Aggiorna da elemento padre..."},
        {"1005", "Unisci in elemento padre..."},
        {"1006", "Mostra differenze..."},
        {"1007", "Mostra/Risolvi conflitti..."},
        {"1008", "Spazi di lavoro"},
        {"1009", "Tabelle abilitate per la versione"},
        {"1010", "Nome dello spazio di lavoro"},
        {"1011", "Spazio di lavoro padre"},
        {"1012", "Savepoint padre"},
        {"1013", "Proprietario"}
    };

    /**
     * Returns the static table itself rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
