/*
 * Spanish texts for the reorganization messages. Apart from "3000" and "3001", which name and
 * describe the reorganization job, the values match those in VdkbMigMsg_es key for key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_es extends ListResourceBundle implements VdkbRewMsgID {

    static final Object[][] contents = {  

	{ "3000",		"Reorganizar"},

        { "3001",		"Este trabajo realiza la reorganizaci\u00f3n "
					+ "de objetos en la base de datos."},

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
    public VdkbRewMsg_es() {
	}

    //////////////// INTERFACE CONTRACT Implementation//////////////////

   public Object[][] getContents() {
        // getContents is the one method ListResourceBundle requires. It hands back the static
        // table, which the base class reads once and then serves lookups from its own map.
        return contents;
    }
    
   
}
