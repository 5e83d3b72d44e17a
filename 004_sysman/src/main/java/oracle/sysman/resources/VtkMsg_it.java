package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys not in this table continue into the parent bundles linked by getBundle, ending
 * in MissingResourceException if no bundle holds the key.
 */
public class VtkMsg_it extends ListResourceBundle implements VtkMsgID {
	/**
	 * Every row pairs a String key with its Italian message. Entries with {0} slots double their
	 * apostrophes, as in "l''avvio" of "3027", because MessageFormat reads '' as one apostrophe;
	 * entries without slots, such as "1002", keep single ones. "3032" takes two arguments, the
	 * schema in {0} and the database in {1}, and "1000" takes a %s value in String.format style.
	 */
	static final Object[][] contents = {
//	        LOGON dialog messages - 1000-1999
		{ "1000",
		  "Impossibile connettersi al Management Server %s. Verificare di aver immesso il nome host e "
			+"lo stato di Oracle Management Server corretti." },
		{ "1001",
		  "Il nome host del management server non \u00e8 corretto. Verificare di aver immesso il nome host corretto." },
        { "1002",
          "L'Oracle Management Server al quale si sta tentando di connettersi è ancora in fase di inizializzazione. Attendere il completamento dell'avvio e tentare di nuovo il login." },
		{ "1004",
		  "Errore critico durante la lettura del registro client. Interruzione in corso." },

//	Logon Dialog
		{ "3027",
			"Si è verificato un errore durante l''avvio di {0}. " +
            "Per ulteriori informazioni, abilitare il tracing." },

//	        Password Dialog messages - 2000-2999
        { "2001",
          "Immettere una password valida." },
        { "2002",
          "Conferma della password non riuscita" },
        { "2003",
          "\u00c8 necessario fornire un nome utente e una password." },
        { "2005",
          "Fornite credenziali di login non valide." },

//	        Other VTK Framework messages
        { "3000",
          "OK" },
        { "3001",
          "Annulla" },
        { "3003",
          "Cambia" },

//    Logon Screen
        { "3006",
          "Login a Oracle Management Server" },
        { "3007",
          "Connessione diretta a {0}" },
        { "3008",
          "&Management Server:" },
        { "3009",
          "&Servizio:" },
        { "3010",
          "Connetti come:" },
        { "3011",
          "Login a Oracle Enterprise Manager" },
        { "3026",
          "Salva come &credenziale preferenziale"},

// Logon Warning
        { "3012",
          "Avvertenza di sicurezza" },
        { "3013",
          "L'account sysman utilizza ancora la password predefinita. Conservare la password predefinita rappresenta un rischio per la sicurezza.\n\nModificare la password ora." },

//		LoginDialog Messages
//		Labels
        { "3014",
          "Nome &utente:" },
        { "3015",
          "&Password:" },
        { "3016",
          "&Conferma password:" },

// Titles
        { "3021",
		  "Informazioni di connessione al database" },

// OMS Not started dialog
        { "3023",
          "Per poter utilizzare Enterprise Manager Console, è necessario aver specificato almeno un Management Server " +
		  "da utilizzare. La seguente finestra di dialogo consentirà di specificare un management server." },
        { "3024",
          "Oracle Enterprise Manager" },
		{ "3025",
		  "Numero di pagina: " },
		{ "3027",
		  "Avvio di {0} non riuscito" },

//  LoginDialog (OMS) Messages
// Labels
		{ "3028",
		  "&Amministratore:" },
		{ "3029",
		  "Sal&va la password ed esegui automaticamente il login al repository la prossima volta" },

//  RepositoryLogin Dialog
		{ "3030",
		  "Login al repository" },
		{ "3031",
		  "Alcune funzioni di Enterprise Manager richiedono uno schema del repository del database singolo per memorizzare le " +
		  "informazioni di gestione per le destinazioni che si stanno gestendo. Per essere proprietari " +
		  "di questo schema è necessario creare un utente di database; Enterprise Manager memorizzerà " +
		  "automaticamente le informazioni di gestione nello schema. \n\n" +
		  "Per i dettagli su come creare l'utente e concedere i privilegi utente appropriati, fare clic sul pulsante ?. \n\n" +
		  "Se l'utente è già stato creato, specificare il nome utente e la password nella finestra di dialogo " +
		  "di login." },
		{ "3032",
		  "Il repository verrà cambiato nello \nschema \"{0}\" nel " +
		  "database \n \"{1}\". \n\nEnterprise Manager memorizza solo \nil repository più recente al quale si è effettuato il " +
		  "login \ne le informazioni non vengono trasferite tra i repository. \n\nContinuare?" },
    };

	/**
	 * Returns the static table directly, the same array each time, as the key/value pairs the base
	 * class reads.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
