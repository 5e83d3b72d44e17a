/*
 * Italian texts for the reorganization messages, selected by getBundle through the "_it" suffix,
 * with the same keys as the other reorganization bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_it extends ListResourceBundle implements VdkbRewMsgID {


    static final Object[][] contents = {  

	{ "3000",		"Riorganizza"},

        { "3001",		"Questo job esegue la riorganizzazione degli oggetti nel database."},

	{ "3002",		"Explict: l'oggetto è stato esplicitamente incluso nel piano."},

	{ "3003",		"Explict"},

	{ "3006",		"Alter: l'oggetto viene modificato da una o più istruzioni ALTER e/o " +
					"dispone di privilegi e ruoli che gli sono stati concessi o revocati."},

	{ "3007",	"Drop-Recreate: l'oggetto viene eliminato e creato di nuovo a causa di " +
					"una modifica non consentita con un'istruzione ALTER.\r\n"},

	{ "3008",		"Rebuilt: l'oggetto viene ricreato da una o più istruzioni (ad esempio, " +
					"ricreazione di un'intera tablespace)."}, 

	{ "3009",		"None: l'oggetto non è presente nello script."},

    };

    /**
     * getBundle instantiates bundle classes by reflection, so this constructor must stay public
     * and take no arguments.
     */
    public VdkbRewMsg_it() {
    }

    //////////////// INTERFACE CONTRACT Implementation//////////////////
    public Object[][] getContents() {
        // Hands the static table to ListResourceBundle, which reads it on the first lookup.
        return contents;
    }
}
