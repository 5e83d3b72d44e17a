/*
 * Supplies the Italian texts for paging, e-mail, filter and SNMP screens as a ListResourceBundle
 * whose only data is one static key-and-text array, returned from getContents.
 * ResourceBundle.getBundle chooses this class for an Italian locale through the _it suffix and
 * loads the array into its own map on first use. Any key missing here is looked up in the parent
 * bundle. Error texts use keys in the 2000 range, and generic buttons and dialing fields use 3000
 * to 3110. Screen labels, sample lines and result messages use 3300 and above.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Italian version of VtcvMsg

public class VtcvMsg_it extends ListResourceBundle implements VtcvMsgID
{ 
    /**
     * ListResourceBundle reads this when the bundle object first needs a key, not on each lookup.
     * It walks every row, casts the first column to String and stores the pair in a hash map; a
     * null key or value aborts that load with a NullPointerException. All values here are Strings,
     * which getString requires. A non-String value could only be read through getObject, because
     * getString would throw a ClassCastException for that key.
     */
    public Object [][] getContents() 
    { 
        // Returns the static table itself, not a copy, so each bundle object of this class is
        // built from the same rows. Several keys share identical text: 3323, 3341 and 3382 all
        // hold "Paging Server", yet each is looked up on its own, and changing one leaves the
        // others as they are. The comma after the last row, 3110, is allowed in a Java array
        // initializer and adds no empty row.
        return contents; 
    } 

    /**
     * Rows are matched by key, not by position, and a repeated key keeps the later value. The
     * samples 3400 to 3411 keep the English placeholder names, such as "<target_type>", as the
     * base bundle does.
     * "{0}" in 3348 and 3349 goes through MessageFormat, so an apostrophe added to those values
     * must be doubled. Key 3003 holds only "?", not a word, so a help button here shows just that
     * character. Error 2002 gives the accepted timeout range, 30 to 300, which must match the
     * check in the code.
     */
    static final Object[][] contents = {    
	// Error Messages
	{"2007", "La posta elettronica del destinatario non può essere vuota. Immettere un ID di posta elettronica valido."},
	{"2000", "PIN non valido. Immettere un PIN valido."},
	{"2001", "Il nome della portante non può essere vuoto. Immettere un valore valido."},
	{"2002", "Timeout non valido. Immettere un valore compreso tra 30 e 300."},
	{"2003", "Ritardo non valido. Immettere un valore valido."},
	{"2004", "Prefisso della nazione non valido. Immettere un nuovo valore."},
	{"2005", "Prefisso della città non valido. Immettere un nuovo valore."},
	{"2006", "Numero di telefono non valido. Immettere un valore valido."},
	// General labels & widget Ids
	{"3300", "Forma&to dell'indicatore orario"},
 	{"3301", "&Usa forma abbreviata"},
 	{"3302", "Non inclu&dere titoli"},
 	{"3393", "&Aggiungi output di job"},
 	{"3304", "D&isponibile:"},
 	{"3303", "Se&lezionato:"},
 	{"3305", "Nome"},
 	{"3306", "Tipo (Evento o Job)"},
 	{"3307", "Proprietario"},
 	{"3308", "Tipo di destinazione"},
 	{"3309", "Nome della destinazione"},
 	{"3310", "Nome del nodo"},
 	{"3311", "Stato"},
 	{"3312", "Indicatore orario"},

 	{ "3313", "Nome" },
 	{ "3314", "Risultato" },
 	{ "3315", "Stato" },
 	{ "3316", "Indicatore orario" },

 	{ "3317", "Filtri" },

 	{ "3318", "Posta elettronica" },
 	{ "3319", "Oggetto" },
 	{ "3320", "Corpo del messaggio" },
 	{ "3321", "per Test" },

 	{ "3322", "Paging" },
 	{ "3323", "Paging Server" },
 	{ "3324", "Posta &elettronica del destinatario:" },
 	{ "3325", "Prefisso s&oggetto:" },
 	{ "3326", "Il prefisso oggetto è facoltativo" },
 	{ "3327", "&Limita lunghezza messaggi:" },
 	{ "3328", "Definizione corrente:" },

 	{ "3329", "&Test" },
 	{ "3333", "Preferenze di posta elettronica" },
 	{ "3330", "Definizione del soggetto di posta elettronica" },
 	{ "3331", "Definizione del corpo del messaggio di posta elettronica" },
 	{ "3332", "Definizione della posta elettronica per test eventi" },
 	{ "3334", "Preferenze di paging " },

 	{ "3335","Port&ante:" },
 	{ "3336", "&PIN:" },
 	{ "3337", "Numero PIN necessario per i servizi di paging alfanumerici" },
 	{ "3338", "Definizione del corpo di paging" }, 
 	{ "3339", "Definizione paging per test eventi" },
 	{ "3340", "Filtri di notifica" },
 	{ "3341", "Paging Server" },

 	{ "3394", "Filtri &evento" },
 	{ "3395", "Filtri &job" },
 	{ "3342", "Ping server" },
 	{ "3396", "Ser&ver" },
 	{ "3397", "Port&anti" },	

 	{ "3380", "Paging &via: " },
 	{ "3381", "Posta elettronica" },
 	{ "3382", "Paging Server" },

 	{ "3343", "Aggiungi server" },
 	{ "3344", "Rimuovi server" },
 	{ "3345", "Aggiungi portante" },
 	{ "3346", "Rimuovi portante" },
 	{ "3347", "&Test della portante" },
 	{ "3348", "Portanti per Paging Server: {0}" },
 	{ "3349", "Configurazione della portante di paging: {0}" },
 	{ "3350", "Aggiungi portante di paging" },
 	{ "3354", "Aggiungi Paging Server" },

	// Paging Provider Config
 	{ "3355", "Nome host:" },
 	{ "3357", "Test della portante" },
 	{ "3358", "PIN" },
 	{ "3361", "Oggetto" },
 	{ "3362", "Corpo" },
 	{ "3363", "Test" },
	// Widget Info Statements
	{"3364","Immettere il nome del computer sul quale viene eseguito il Paging Server."},
	{"3365","Immettere il numero PIN per eseguire il test della portante di paging."},
	// CVS
 	{ "3366","Nessuno" },
	{ "3367","Stato evento" },
	{ "3368","Stato job" },
	{ "3369","Posta elettronica" },
	{ "3370","Pagina" },
	{ "3371","Critico" },
	{ "3372","Avvertenza" },
	{ "3373" , "Cancella" },
	{ "3374" , "Nodo non disponibile" },
	{ "3375" , "Riassegna" },
	{ "3376" , "Avvia" },
	{ "3377" , "Completato" },
	{ "3378" , "Non riuscito" },
	{ "3379" , "Elimina" },

	{ "3420","Tentativo di invio page di test in corso. Attendere..." },
    { "3421","Oracle Enterprise Manager - Test della portante" },

    { "3422","Tentativo di invio messaggio di posta elettronica test in corso. Attendere..." },
    { "3423","Oracle Enterprise Manager - Test della posta elettronica" },

    { "3430","Numerico" },
    { "3431","Alfanumerico" },
    { "3432","Sì" },
	{ "3433","No" },

    // Widget Label strings
	// SNMP
	{ "3434", "Nome" },
	{ "3435", "Tipo" },
	{ "3436", "Protocollo" },
	{ "3437", "No&me:" },
	{ "3438", "T&ipo:" },
	{ "3439", "&Protocollo:" }, 

    // Message Strings
	// SNMPEvt
	{ "3400", "Nome=<name>" },
	{ "3401", "Tipo(Evento o Job)=<type>" },
	{ "3402", "Proprietario=<owner>" },
	{ "3403", "Tipo di destinazione=<target_type>" },
	{ "3404", "Nome di destinazione=<target_name>"},
	{ "3405", "Nome nodo=<node_name>" },
	{ "3406", "Stato=<status>" },
	{ "3407", "Indicatore orario=<time_stamp>" },

	// CHKBX
	{ "3408", "Nome=<name>" },
	{ "3409", "Risultato=<result>" }, 
 	{ "3410", "Stato=<status>" }, 
 	{ "3411", "Indicatore orario=<time_stamp>" }, 

	// Error messages
	{ "3351", "La portante di paging selezionata verrà rimossa. Rimuovere la portante di paging comunque?"},
	{ "3352", "Ping del paging server completato." },
	{ "3353", "Ping del paging server non riuscito." },
	{ "3356", "Il paging server selezionato e le portanti verranno rimossi. Rimuovere il paging server comunque?" },
	{ "3359", "Invio page test completato."},
	{ "3360", "Invio page test non riuscito." },
	{ "3391", "Invio del messaggio test di posta elettronica completato."},
	{ "3392", "Invio del messaggio test di posta elettronica non riuscito." },

	// Generic string
	{"3000","OK" },  
	{"3001","Annulla" },  
	{"3002","Nome host"},
	{"3003", "?"},
	{"3013","In uso"},
	{"3014","Test della portante"},
	{"3015","Rimuovi portante"},
	{"3051", "Stato"},
	{"3052", "Rimuovi server"},
	{"3053", "Ping server"},
	{"3054", "Disponibile"},
	{"3055", "Non disponibile"},
	{"3102", "Proprietà delle connessioni"},
	{"3103", "T&imeout ( in secondi)."},
	{"3104", "Ritar&do ( in secondi)."},
	{"3105", "Proprietà di composizione"},
	{"3106", "Prefiss&o della nazione:"},
	{"3107", "Prefisso dell&a città:"},
	{"3108", "N&umero:"},
	{"3109", "Su&ffisso:"},
	{"3110","TEST"}, 
	};
}
