package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the Vxn messages. Keys are strings, not numbers, so "1000" must be written
 * with exactly these four digits. In 1002, {0} takes the port number when the text is formatted.
 */
public class VxnMsg_it extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "È necessario che oem.BootHost sia l'indirizzo IP dell'host di bootstrap"},
		{"1001", "È necessario che oem.BootPort sia un numero valido"},
		{"1002", "Impossibile associare tramite bind il servizio di avvio alla porta {0}. È possibile che il socket sia occupato."},
		{"1003", "Impossibile creare il socket del server"},
		{"1004", "Proprietà oem.BootHost mancante."},
		{"1005", "Proprietà oem.BootPort mancante."},
		{"1006", "È stata individuata un'eccezione di sicurezza durante l'accesso alla proprietà oem.BootHost e non è stato trovato tale parametro dell'applet."},
		{"1007", "Servizio di denominazione non trovato."},
		{"1008", "Errore irreversibile durante la lettura del file di persistenza del servizio di denominazione."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. A key that appears twice in it keeps
 		// only the later row once ListResourceBundle loads the table.
 		return contents;
 	}

}
