/*
 * Italian version of the conversion message table: each key maps to the same message as in the
 * other VdkbMigMsg bundles, with "3002" giving the long text for the short label under "3003".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** Italian resources for migration tool 
 */

public class VdkbMigMsg_it extends ListResourceBundle implements VdkbMigMsgID { 

    /**
     * Keys "3006" to "3009" describe how an object appears in the generated script: changed by
     * ALTER, dropped and recreated, rebuilt, or absent.
     */
    static final Object[][] contents = {  

	{ "3000",		"Converti"},

        { "3001",		"Questo job converte una tablespace in modo che " +
					"sia gestita localmente e non tramite dizionario."},

	{ "3002",		"Explicit: l'oggetto è stato esplicitamente incluso nel piano."},

	{ "3003",		"Explicit"},

	{ "3006",		"Alter: l'oggetto viene modificato da una o più istruzioni " +
					"ALTER e/o ha privilegi e ruoli che gli sono stati concessi " +
					"o revocati."},

	{ "3007",	"Drop-Recreate: l'oggetto viene eliminato e creato di nuovo " +
					"a causa di una modifica non consentita con un'istruzione ALTER."},

	{ "3008",		"Rebuilt: l'oggetto viene ricreato da una o più istruzioni, come " +
					"nel caso della nuova creazione di un'intera tablespace."}, 

	{ "3009",		"None: l'oggetto non compare nello script."},

    };

    //// Contructor ///
   public VdkbMigMsg_it(){

	}

	    //////////////// INTERFACE CONTRACT Implementation//////////////////

    public Object[][] getContents() {
	return contents;
	}
}
