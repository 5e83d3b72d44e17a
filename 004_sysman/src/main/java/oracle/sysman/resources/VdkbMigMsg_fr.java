/*
 * Gives the French wording of the numbered conversion messages that the other VdkbMigMsg bundles
 * define, from the job label "3000" to the script-status texts "3006" to "3009". A French locale
 * resolves here through the "_fr" suffix. A key not in this table is sought in the parent bundle,
 * and getString throws MissingResourceException if none has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**                 French Resources
**/

public class VdkbMigMsg_fr extends ListResourceBundle implements VdkbMigMsgID {


    static final Object[][] contents = {  

	{ "3000",		"Convertir"},

        { "3001",		"Ce travail convertit un espace disque logique géré " +
					"par dictionnaire en espace disque logique géré localement."},

	{ "3002",		"EXPLICIT : l'objet a été ajouté au plan de façon explicite."},

	{ "3003",		"EXPLICIT"},

	{ "3006",		"ALTER : l'objet est modifié par des instructions ALTER, et/ou des privilèges " +
					"et des rôles lui sont octroyés ou sont révoqués."},

	{ "3007",	"DROPRECREATE : l'objet est supprimé et recréé car la modification demandée " +
					"est irréalisable avec une instruction ALTER."},

	{ "3008",		"REBUILT : l'objet est reconstruit à l'aide d'instructions. (Par exemple, la totalité " +
					"d'un espace disque logique peut être reconstruite.)"}, 

	{ "3009",		"Aucun : l'objet n'apparaît pas dans le script."},

    };

    //// Contructor ///
    public VdkbMigMsg_fr() {

    }
    //////////////// INTERFACE CONTRACT Implementation//////////////////

    public Object[][] getContents() {
        // Returns the shared static table itself; the base class reads it on the first lookup.
        return contents;
    }
}
