/*
 * Holds French workspace messages, which getBundle loads for the fr locale through the key/value
 * pairs returned by getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_fr extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Rows 0100 and 0101, which hold a {0} slot, write each apostrophe as two; under MessageFormat
	 * quoting, that prints a single apostrophe.
	 */
	final static Object[][] contents = {
		{ "0100", "L''espace de travail {0} n''existe pas. Fermez, puis rouvrez le dossier des espaces de travail."}
	,	{ "0101", "L''espace de travail et TOUS ses enfants seront enlevés. Toutes les modifications effectuées dans ces espaces de travail seront supprimées.\n\nEnlever l''espace de travail {0} ?"}
	,	{ "0102", "Impossible d'enlever l'espace de travail"}
	,	{ "0103", "Erreur interne"}
	,	{ "0104", "Indiquez un identificateur Oracle valide dans le champ de nom."}
	,	{ "0105", "L'espace de travail parent ne peut pas être vide. Assurez-vous que vous disposez des privilèges suffisants pour créer un espace de travail"}
	,	{ "0106", "ORA-20000 : conflits détectés pour l'espace de travail :"}
	,	{ "0107", "Schéma indiqué introuvable"}
	};

	/**
	 * Returns the static table directly, so every lookup shares the same rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
