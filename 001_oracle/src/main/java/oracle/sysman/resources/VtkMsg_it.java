/*
 * Supplies Italian text for the console's login, repository and connection dialogs and for its
 * error messages, as a ListResourceBundle. The Java resource-bundle machinery calls getContents,
 * copies each key/value pair of the contents table into a lookup map, and callers then fetch
 * strings by numeric-looking String keys such as "3006". Values come back verbatim, so the %s and
 * {0}/{1} placeholders and the '&' markers are left for the caller to fill in or interpret.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the base name oracle.sysman.resources.VtkMsg when
 * the requested locale's language is Italian. Keys missing here fall back to a parent bundle for
 * that base name, if one exists.
 */
public class VtkMsg_it extends ListResourceBundle implements VtkMsgID
{
    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once
     * per instance, when first asked for a key.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair of Strings. A null key or value makes
     * ListResourceBundle throw NullPointerException when it loads the table. Key "3027" appears
     * twice, and pairs are put into the map in array order, so the later "Avvio di {0} non
     * riuscito" replaces the earlier message. In that earlier message, the doubled apostrophe in
     * l''avvio is MessageFormat's escape for a single quote. Strings joined with + are
     * compile-time constants, and \n\n puts a blank line into the dialog text.
     */
    static final Object[][] contents = {
        /**************************************************************************/
        /*  Management Serves Connect 1000 - 1099                                 */
        /**************************************************************************/

        {
            "1000",     "Impossibile connettersi al Management Server %s. Verificare di aver immesso il nome host e lo stato di Oracle Management Server corretti."
        },
        {
            "1001",      "Il nome host del management server non è corretto. Verificare di aver immesso il nome host corretto."
        },
        {
            "1002",      "L'Oracle Management Server al quale si sta tentando di connettersi è ancora in fase di inizializzazione. Attendere il completamento dell'avvio e tentare di nuovo il login."
        },
        {
            "1004",      "Errore critico durante la lettura del registro client. Interruzione in corso."
        },
        {
            "3027",  "Si è verificato un errore durante l''avvio di {0}. Per ulteriori informazioni, abilitare il tracing."
        },


	//Additional Codes: Account Registration
	{
            "2001",     "Immettere una password valida."
        },
        {
            "2002",     "Conferma della password non riuscita"
        },
	{
            "2003",     "È necessario fornire un nome utente e una password."
        },
	{
            "2005",     "Fornite credenziali di login non valide."
       	},

	{
		"3000", "OK"
	},	
	{
		"3001", "Annulla"
	},
	
	{
		"3003", "Cambia"
	},
	
        /*Connect Database Dialog*/
	{
		"3006", "Login a Oracle Management Server"
	},
	
	{
		"3007", "Connessione diretta a {0}"
	},
	
	{
		"3008", "&Management Server:"
	},
	
	{
		"3009", "&Servizio:"
	},	
	
	{
		"3010", "Connetti come:"
	},
	/*Connect EM Dialog*/
	{
		"3011",  "Login a Oracle Enterprise Manager"
	},
	{
		"3026", "Salva come &credenziale preferenziale"
	},
/*USER DEFINED PASSWORD DIALOG*/	
	{
		"3012", "Avvertenza di sicurezza"
	},
	{
		"3013", "L'account sysman utilizza ancora la password predefinita. Conservare la "+
			"password predefinita rappresenta un rischio per la sicurezza.\n\n"+
			"Modificare la password ora."
	},
	{
		"3014", "Nome &utente:"
	},
	{
		"3015", "&Password:"
	},
	{
		"3016", "&Conferma password:"
	},
	{
		"3021", "Informazioni di connessione al database"
	},
	/*LOGON DIALOG*/	
	{
		"3023", "Per poter utilizzare Enterprise Manager Console, è necessario aver specificato "+
			"almeno un Management Server da utilizzare. La seguente finestra di dialogo "+
			"consentirà di specificare un management server."
	},
	{
		"3024", "Oracle Enterprise Manager"
	},
	{
		"3025", "Numero di pagina: "
	},
	{
                              "3027", "Avvio di {0} non riuscito"
        },
	{
                              "3028", "&Amministratore:"
        },
	
	{    
			"3029", "Sal&va la password ed esegui automaticamente il login al repository la prossima volta"
	},
	{    
			"3030", "Login al repository"
	},
	{    
			"3031",
		"Alcune funzioni di Enterprise Manager richiedono uno schema del repository del database singolo per memorizzare "+
			"le informazioni di gestione per le destinazioni che si stanno gestendo. Per essere proprietari di questo "+
			"schema è necessario creare un utente di database; Enterprise Manager memorizzerà automaticamente le "+
			"informazioni di gestione nello schema."+
			" \n\n"+
		"Per i dettagli su come creare l'utente e concedere i privilegi utente appropriati, "+
			"fare clic sul pulsante ?. \n\n"+
			"Se l'utente è già stato creato, specificare il nome utente e la password nella finestra di dialogo di login."
	},
	{    
			"3032",
		"Il repository verrà cambiato nello \n"+ 
			"schema \"{0}\" nel database \n"+
			" \"{1}\"."+
			" \n\n"+
		"Enterprise Manager memorizza solo \n"+
		"il repository più recente al quale si è effettuato il login \n"+
		"e le informazioni non vengono trasferite tra i repository."+
			" \n\n"+
			 "Continuare?"
	}
	
    };
}
