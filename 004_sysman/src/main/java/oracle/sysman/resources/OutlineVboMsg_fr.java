/*
 * Supplies the French texts for the outline messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for French locales, with values looked up by the string keys 1000 to
 * 1009. Each key holds the same kind of message as in the other language bundles that share these
 * keys: a removal prompt followed by error and advice texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_fr extends ListResourceBundle
implements OutlineVboMsgID
{
	/**
	 * In 1000, the only entry with a {0} argument, the apostrophe is doubled, which
	 * java.text.MessageFormat prints as one. Texts 1003 and 1004 end in a line break for detail
	 * appended after them.
	 */
	static final Object[][] contents =
	{
			{"1000","Etes-vous sûr de vouloir supprimer le plan d''exécution \"{0}\" ?"},
			{"1001","Le plan d'exécution ne peut pas être supprimé."},
			{"1002","Les tables temporaires du plan d'exécution ne peuvent pas être créées."},
			{"1003","Erreur lors de l'exécution de l'instruction SQL de prégénération :\n"},
			{"1004","Erreur lors de la génération des statistiques d'exécution :\n"},
			{"1005","Une erreur s'est produite. Impossible d'initialiser l'objet serveur. Déconnectez-vous et réessayez."},
			{"1006","Erreur lors de la détermination des variables de liaison dans l'instruction SQL."},
			{"1007","Une erreur de syntaxe a été détectée lors de l'analyse des variables de liaison. Vérifiez si l'instruction SQL contient ce type d'erreur."},
			{"1008","Ce plan d'exécution a été créé dans une version antérieure d'Oracle. Vous pouvez encore l'utiliser mais ne pouvez pas le mettre à niveau pour le modifier."},
			{"1009","Les variables de liaison ne sont pas autorisées pour les opérations de définition de données."}
	};
	public Object[][] getContents()
	{
		return contents;
	}
}
