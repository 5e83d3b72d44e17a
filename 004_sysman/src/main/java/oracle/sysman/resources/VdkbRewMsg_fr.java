/*
 * French texts for the reorganization messages, reached through the "_fr" suffix. Keys line up
 * with VdkbRewMsg_de and the other reorganization bundles, so getString("3008") yields the rebuild
 * description in whichever language getBundle selected.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_fr extends ListResourceBundle implements VdkbRewMsgID {


    /**
     * Keys "3004" and "3005" are not defined here; asking for them falls through to the parent
     * bundle or ends in MissingResourceException.
     */
    static final Object[][] contents = {  

	{ "3000",		"Réorganiser"},

        { "3001",		"Ce travail réorganise les objets dans la base de données."},

	{ "3002",		"EXPLICIT : l'objet a été ajouté au plan de façon explicite."},

	{ "3003",		"EXPLICIT"},

	{ "3006",		"ALTER : l'objet est modifié par des instructions ALTER, et/ou des " +
					"privilèges et des rôles lui ont été attribués ou ont été révoqués."},

	{ "3007",	"DROPRECREATE : l'objet est supprimé et recréé car la modification " +
					"demandée est irréalisable avec une instruction ALTER."},

	{ "3008",		"REBUILT : l'objet est reconstruit à l'aide d'instructions. (Par exemple, " +
					"la totalité d'un espace disque logique peut être reconstruit.)"}, 

	{ "3009",		"NONE : l'objet n'apparaît pas dans le script."},

   };

    //// Contructor /// 
     public VdkbRewMsg_fr()
	 {
     }

    //////////////// INTERFACE CONTRACT Implementation//////////////////

    public Object[][] getContents() {
        return contents;
    }
}
