/*
 * Supplies the Italian text for job message keys "2000" to "2006", read by ListResourceBundle
 * through getContents and then looked up by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for italian locale
 *
 */
public class VdjMsg_it extends ListResourceBundle implements VdjMsgID
{
	/**
	 * Keys are the same strings as in the other language tables; {0} and {1} are placeholders left
	 * for the caller.
	 */
	static final Object[][] contents =
	{
		{"2000", "Nessuna destinazione valida per il job."},
		{"2001", "Impossibile richiamare una sessione di repository."},
		{"2002", "Job ({0}.{1}) inesistente."},
		{"2003", "Job ({0}.{1}) già esistente nella libreria."},
		{"2004", "Job ({0}.{1}) già sottomesso. Rinominare questo job o modificare il job attivo esistente."},
		{"2005", " Impossibile trovare le informazioni utente."},
		{"2006", "Query non eseguita a causa di un errore del database."}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the static array itself, not a copy.
	      return contents;
	   }
}
