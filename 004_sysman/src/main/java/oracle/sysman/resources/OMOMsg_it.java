/*
 * Holds Italian texts for the message keys 1001 to 1007, so that lookups such as getString("1004")
 * under an Italian locale resolve here through the _it suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_it extends ListResourceBundle implements OMOMsgID
{
	/**
	 * Row order does not matter, because ListResourceBundle indexes the pairs by key.
	 */
	static final Object[][] contents =
	{
		{"1001", "L'oggetto è già stato inizializzato."},
		{"1002", "Il database non è stato impostato."},
		{"1003", "Connessione al database non effettuata."},
		{"1004", "Creazione dell'oggetto server non riuscita."},
		{"1005", "Il nome dell'oggetto non è stato impostato."},
		{"1006", "L'oggetto non è stato inizializzato in modo corretto."},
		{"1007", "Connessione al database già effettuata."},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
