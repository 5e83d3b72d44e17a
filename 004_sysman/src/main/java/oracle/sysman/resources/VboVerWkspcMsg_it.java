/*
 * Holds Italian workspace messages for the it locale. They cover a missing workspace, the removal
 * prompt, removal failure, an invalid name, an empty parent, conflicts and a missing schema.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_it extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Keys 0100 to 0107 match the other workspace tables, and 0101 splits its warning from the
	 * question with a blank line.
	 */
	final static Object[][] contents = {
		{ "0100", "Spazio di lavoro {0} inesistente. Chiudere e riaprire la cartella degli spazi di lavoro."}
	,	{ "0101", "Lo spazio di lavoro e TUTTI i relativi elementi figli verranno rimossi. Tutte le modifiche apportate in questi spazi di lavoro andranno perdute.\n\nRimuovere lo spazio di lavoro {0}?"}
	,	{ "0102", "Impossibile rimuovere lo spazio di lavoro"}
	,	{ "0103", "Errore interno"}
	,	{ "0104", "Specificare un identificativo Oracle valido nel campo del nome."}
	,	{ "0105", "Non è stato specificato lo spazio di lavoro padre. Accertarsi di disporre dei privilegi necessari per creare uno spazio di lavoro"}
	,	{ "0106", "ORA-20000: rilevati conflitti per lo spazio di lavoro:"}
	,	{ "0107", "Non trovato lo schema specificato"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
