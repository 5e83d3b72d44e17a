/*
 * Provides the Italian texts of the migration plan messages as a ListResourceBundle whose keys are
 * digit strings, so a lookup must pass "3001", not a number.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_it extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * Keys 3004 and 3005 are absent, so looking them up here falls through to any parent bundle or
     * ends in MissingResourceException.
     */
    static final Object[][] contents =
    {
        {"3000", "Converti" },
        {"3001","Questo job converte una tablespace in modo che sia gestita localmente e non tramite dizionario." },
        {"3002", "Explicit: l'oggetto è stato esplicitamente incluso nel piano." },
        {"3003", "Explicit" },
        {"3006", "Alter: l'oggetto viene modificato da una o più istruzioni ALTER e/o ha privilegi e ruoli che gli sono stati concessi o revocati." },
        {"3007", "Drop-Recreate: l'oggetto viene eliminato e creato di nuovo a causa di una modifica non consentita con un'istruzione ALTER." },
        {"3008", "Rebuilt: l'oggetto viene ricreato da una o più istruzioni, come nel caso della nuova creazione di un'intera tablespace." },
        {"3009", "None: l'oggetto non compare nello script." },
    };

    public Object[][] getContents()
    { return contents;}
}
