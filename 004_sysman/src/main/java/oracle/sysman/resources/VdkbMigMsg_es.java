/*
 * Holds the Spanish texts of the tablespace conversion messages. ResourceBundle.getBundle picks
 * this class for a Spanish locale by the "_es" suffix, and ListResourceBundle reads getContents
 * once to build the map that getString searches.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_es extends ListResourceBundle implements VdkbMigMsgID {

    /**
     * Rows pair a key with its text; a null key or value makes the base class throw
     * NullPointerException when it loads the table.
     */
    static final Object[][] contents = {  

	{ "3000",		"Convertir"},

        { "3001",		"Este trabajo convierte un tablespace gestionado "
					+ "por diccionario en un tablespace "
					+ "gestionado localmente."},

	{ "3002",		"Explicit: El objeto se ha incluido expl\u00edcitamente "
					+ "en el plan."},

	{ "3003",		"Explicit"},

	{ "3006",		"Modificar: Una o m\u00e1s sentencias ALTER modifican el "
					+ "objeto y/o el objeto tiene privilegios y roles "
					+ "otorgados o revocados."},

	{ "3007",	"Borrar-Volver a Crear: El objeto se borra y se vuelve a crear "
					+ "debido a un cambio que no se puede realizar con una sentencia "
					+ "ALTER."},

	{ "3008",		"Regenerar: Una o m\u00e1s sentencias regeneran el objeto. "
					+ "(Por ejemplo, regeneraci\u00f3n para un tablespace completo.)"},

	{ "3009",		"Ninguna: El objeto no aparece en el archivo de comandos."},

    };

    //** Contructor **
    public VdkbMigMsg_es() {

    }

    //** Interface methods **
    public Object[][] getContents() {
        return contents;
    }

    
}
