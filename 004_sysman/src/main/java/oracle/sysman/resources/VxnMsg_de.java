package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for the Vxn messages. Lookups fall back to the base bundle for any key missing
 * here, so a key must match the base key exactly, as a string.
 */
public class VxnMsg_de extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost muss IP-Adresse von Bootstrap-Host sein"},
		{"1001", "oem.BootPort muss eine gültige Zahl sein"},
		{"1002", "Boot-Dienst konnte nicht mit Port {0} gebunden werden. Socket möglicherweise belegt."},
		{"1003", "Server-Socket konnte nicht erstellt werden"},
		{"1004", "Attribut oem.BootHost fehlt."},
		{"1005", "Attribut oem.BootPort fehlt"},
		{"1006", "Security-Exception greift auf Attribut oem.BootHost zu, kein derartiger Applet-Parameter gefunden."},
		{"1007", "Benennungsdienst nicht gefunden."},
		{"1008", "Nicht behebbarer Fehler beim Lesen von Persistenzdatei des Benennungsdienstes."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array itself, not a copy. Changing an entry from outside
 		// would change the table for every user of this class.
 		return contents;
 	}

}
