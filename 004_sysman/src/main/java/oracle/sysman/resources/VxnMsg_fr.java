package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French bundle for the Vxn messages. In 1002 the apostrophe is doubled because that text holds
 * {0}. When it is passed through MessageFormat, "n''a" prints as "n'a", while a single quote would
 * start a quoted section.
 */
public class VxnMsg_fr extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost doit correspondre à l'adresse IP de l'hôte de démarrage"},
		{"1001", "oem.BootPort doit correspondre à un numéro valide"},
		{"1002", "Le service de démarrage n''a pas pu se lier au port {0}. Le socket est peut-être occupé."},
		{"1003", "Impossible de créer le socket de serveur."},
		{"1004", "Propriété oem.BootHost absente"},
		{"1005", "Propriété oem.BootPort absente"},
		{"1006", "Une exception de sécurité s'est produite lors de l'accès à oem.BootHost et aucun paramètre d'applet de ce type n'a été trouvé."},
		{"1007", "Service d'appellation introuvable"},
		{"1008", "Erreur irrécupérable lors de la lecture du fichier de persistance du service d'appellation."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. Each row is a key at index 0 and a
 		// String at index 1, which ListResourceBundle loads into its lookup table.
 		return contents;
 	}

}
