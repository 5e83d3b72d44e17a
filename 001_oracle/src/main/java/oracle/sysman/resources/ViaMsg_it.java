/*
 * Supplies Italian display text for numbered messages: event names and descriptions, alert texts
 * with placeholder arguments, parameter validation errors, and labels for wizards, startup,
 * shutdown and credential screens. The class extends ListResourceBundle, so its only job is to
 * hand the library one static two-column table through getContents. The library does every lookup.
 * On the first request for any key it reads the whole table into a map, and later calls such as
 * getString("3072") are answered from that map. Several rows come in pairs, one text marked for
 * agents v8.1.6 and earlier and one without that mark.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when a locale with the Italian language is requested,
 * because of the _it suffix on the base name. The class name and package must therefore stay as
 * they are, or Italian lookups will no longer reach this table. Each key is the decimal message
 * number written as a String, such as "3072", not as an int. A caller that builds a key from a
 * number must convert it to the same digits with no padding, or the lookup fails with
 * MissingResourceException.
 */
public class ViaMsg_it extends ListResourceBundle implements ViaMsgID
{
	/**
	 * ListResourceBundle calls this method once, lazily, when the first key is looked up. It
	 * copies the returned rows into its own map, so later changes to the array do not reach
	 * lookups already loaded. The method hands back the shared static array itself, not a copy,
	 * and every call returns the same object.
	 */
	public Object[][] getContents()
	{
		// Each row must have exactly two cells. The first is a non-null String key and the second
		// a non-null value. When the library builds its map, a non-String key fails the cast and a
		// null key or value throws NullPointerException, so one bad row breaks loading for every
		// key in this locale. All values here are Strings, which lets callers use getString as
		// well as getObject.
		return contents;
	}

	static final Object[][] contents = 
	{

		/****************************
		 *         Events           *
		 *         Errori           *
		 *                          *
		 ***************************/


		{"1000",
		"Conferma password non riuscita."},
		{"2001",
		"Nodo non disponibile, Concurrent Manager non disponibile. "},
		{"3024",
		"Nessun parametro richiesto per questo test."},
		{"3025",
		"Nessun parametro richiesto per questo task."},
		{"3050", "Concurrent Manager"},
		{"3051", "Concurrent Manager"},
		{"3052", "Express Server"},
		{"3053", "Express Server"},
		{"3054", "WebForms Server"},
		{"3055", "WebForms Server"},
		{"3056", "FailSafe Server"},
		{"3057", "FailSafe Server"},
/*
 * ICM Availability
 */
		{"3070", "Internal Concurrent Manager disponibile o non disponibile (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3071", "Concurrent Manager UpDown (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3072", "Internal Concurrent Manager {0} non disponibile."},
		{"3073", "Internal Concurrent Manager disponibile o non disponibile"},
		{"3074", "Concurrent Manager UpDown"},
		{"3075", "Internal Concurrent Manager {0} non disponibile."},
/*
 * Request Failure Rate
 */
		{"3076", "La frequenza errori delle richieste supera la soglia (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3077", "Frequenza errori delle richieste (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3078", "La frequenza errori delle richieste è {0} e supera la soglia {1} di {2}"},
		{"3079", "La frequenza errori delle richieste supera la soglia"},
		{"3080", "Frequenza errori delle richieste"},
		{"3081", "La frequenza errori delle richieste è {0} e supera la soglia {1} di {2}"},

/*
 *  Request Warning Rate
 */
		{"3082", "La frequenza avvertenze di richiesta supera la soglia (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3083", "Frequenza avvertenze di richiesta (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3084", "La frequenza avvertenze di richiesta è {0} e supera la soglia {1} di {2}"},
		{"3085", "La frequenza avvertenze di richiesta supera la soglia"},
		{"3086", "Frequenza avvertenze di richiesta"},
		{"3087", "La frequenza avvertenze di richiesta è {0} e supera la soglia {1} di {2}"},
/*
 * Pending Requests Wait Time
 */
		{"3090", "Il tempo di attesa delle richieste in sospeso supera la soglia (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3091", "Tempo di attesa delle richieste in sospeso (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3092", " {0} richieste in sospeso. La soglia è di {1} ore, {2} minuti"},
		{"3093", "Il tempo di attesa delle richieste in sospeso supera la soglia"},
		{"3094", "Tempo di attesa delle richieste in sospeso "},
		{"3095", " {0} richieste in sospeso. La soglia è di {1} ore, {2} minuti"},
/*
 * ICM Blocking
 */
		{"3096", "Internal Concurrent Manager in attesa per un lock attivato da un'altra sessione (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3097", "ICM è in attesa per un lock (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3098", "ICM bloccato dalla sessione {0} per {1} secondi (soglia {2} attualmente impostata su {3} minuti) Sessione di blocco: pid del sistema operativo {4}, Utente del sistema operativo {5}, Modalità {6}, Host {7}, Terminale {8}"},
		{"3099", "Internal Concurrent Manager in attesa per un lock attivato da un'altra sessione"},
		{"3100", "ICM è in attesa per un lock"},
		{"3101", "ICM bloccato dalla sessione {0} per {1} secondi (soglia {2} attualmente impostata su {3} minuti) Sessione di blocco: pid del sistema operativo {4}, Utente del sistema operativo {5}, Modalità {6}, Host {7}, Terminale {8}"},

/*
 * CRM Blocking
 */
		{"3102", "Conflict Resolution Manager in attesa per un lock attivato da un'altra sessione (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3103", "CRM è in attesa per un lock (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3104", "CRM bloccato dalla sessione {0} per {1} secondi (soglia {2} attualmente impostata su {3} minuti) Sessione di blocco: pid del sistema operativo {4}, Utente del sistema operativo {5}, Modalità {6}, Host {7}, Terminale {8}"},
		{"3105", "Conflict Resolution Manager in attesa per un lock attivato da un'altra sessione"},
		{"3106", "CRM è in attesa per un lock"},
		{"3107", "CRM bloccato dalla sessione {0} per {1} secondi (soglia {2} attualmente impostata su {3} minuti) Sessione di blocco: pid del sistema operativo {4}, Utente del sistema operativo {5}, Modalità {6}, Host {7}, Terminale {8}"},
/*
 * Backlog of Outstanding Requests
 */
		{"3110", "Numero di richieste in sospeso maggiore rispetto al valore della soglia (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3111", "Backlog delle richieste concorrenti in sospeso (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3112", " {0} richieste in sospeso per {1} minuti. La soglia è di {2} minuti"},
		{"3113", "Numero di richieste in sospeso maggiore rispetto al valore della soglia"},
		{"3114", "Backlog delle richieste concorrenti in sospeso"},
		{"3115", " {0} richieste in sospeso per {1} minuti. La soglia è di {2} minuti"},
/******************************************************
 *
 * Inactive Request
 *
 ******************************************************/

		{"3116", "Una richiesta non è attiva (non eseguibile da nessuna gestione pianificata) (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3117", "Richiesta non attiva in sospeso (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3118", " {0} richieste inattive nelle code di Concurrent Manager"},
		{"3119", "Una richiesta non è attiva (non eseguibile da nessuna gestione pianificata)"},
		{"3120", "Richiesta non attiva in sospeso"},
		{"3121", " {0} richieste inattive nelle code di Concurrent Manager"},
/******************************************************
 *
 * Standalone Request
 *
 ******************************************************/
		{"3122", "Richiesta necessaria per l'esecuzione autonoma (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3123", "Richiesta di esecuzione autonoma sottomessa (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3124", " {0} richieste di esecuzione autonoma nelle code di Concurrent Manager"},
		{"3125", "Richiesta necessaria per l'esecuzione autonoma "},
		{"3126", "Richiesta di esecuzione autonoma sottomessa"},
		{"3127", " {0} richieste di esecuzione autonoma nelle code di Concurrent Manager"},

/******************************************************
 *
 * Disk Free
 *
 ******************************************************/
		{"3131", "Soglia di utilizzo del disco superata nell'output delle Applicazioni e nelle partizioni di log"},
		{"3132", "Disco Concurrent Manager libero"},
		{"3133", "Le seguenti partizioni hanno superato le soglie (Partizione, Valore corrente): {0}"},
/******************************************************
 *
 * Midtier Resource Metric
 *
 ******************************************************/
		{"3137", "La soglia di utilizzo di Concurrent Manager è stata superata"},
		{"3138", "Utilizzo di Concurrent Manager (%)"},
		{"3139", "L''utilizzo di Concurrent Manager ha superato la soglia (Valore corrente: {0})"},

/******************************************************
 *
 * PMON Process Metric
 *
 ******************************************************/
		{"3128", "Il processo di Concurrent Manager non risponde o non può essere avviato"},
		{"3129", "Concurrent Manager non risponde"},
		{"3130", "Concurrent Manager {0} non risponde."},

/******************************************************
 *
 * Parallel Concurrent Processing Available
 *
 ******************************************************/
		{"3140", "Elaborazione concorrente parallela disponibile o non disponibile"},
		{"3141", "Elaborazione concorrente parallela UpDown"},
		{"3142", "Elaborazione concorrente parallela non disponibile. "},

/******************************************************
 *
 * Start ICM
 *
 ******************************************************/
		{"3150", "Avviare Concurrent Manager (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3151", "Avviare il processo di Internal Concurrent Manager (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3152", "Avviare Concurrent Manager"},
		{"3153", "Avviare il processo di Internal Concurrent Manager"},

/***********************************************
 *
 * Stop or Abort ICM
 *
 */
		{"3154", "Chiusura di Concurrent Manager (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3155", "Arrestare o interrompere il processo di Internal Concurrent Manager (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3156", "Chiudere Concurrent Manager"},
		{"3157", "Arrestare o interrompere il processo di Internal Concurrent Manager"},
/*
 * Clear lock session
 */
		{"3158", "Cancellare la sessione di lock (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3159", "Cancellare la sessione che sta bloccando ICM o CRM (per gli Agenti v8.1.6 e versioni precedenti)"},
		{"3160", "Cancellare la sessione di lock"},
		{"3161", "Cancellare la sessione che sta bloccando ICM o CRM"},
		{"3165", "Oggetti di sviluppo non validi"},
		{"3166", "Oggetti di sviluppo non validi"},
/*
 * Start / stop database and ICM
 */
		{"3168", "Avviare Internal Concurrent Manager e il database"},
		{"3169", "Avviare il DB e CM"},
		{"3171", "Arrestare o interrompere Internal Concurrent Manager e il Database"},
		{"3172", "Arrestare il DB e CM"},
	
		{"3162", "Caricare i dati nel repository di Concurrent Processing Tuning Assistant"},
		{"3163", "Trasferire i dati dalle tabelle FND di Concurrent Manager nel repository di Concurrent Processing Tuning Assistant"},
/*
 *  Parameter validation errors
 */
		{"3180", "Numero intero senza segno"},
		{"3181", "Stringa"},
		{"3182", "Il valore deve essere compreso tra {0} e {1} : {2}"},
		{"3183","Il parametro non può essere nullo: {0}"},
		{"3184","{0} : {1} non valido"},
		{"3185", "È necessario attivare almeno una casella di controllo."},
		{"3186", "I valori non possono essere entrambi zero: {0}, {1}."},
		{"3187", "La soglia critica deve essere superiore o uguale alla soglia di avvertenza."},
		{"3188", "La soglia critica deve essere inferiore o uguale alla soglia di avvertenza."},

		{"3189",
		"Versione agente in questo nodo: {0} non compatibile.\nAgente 8.1.7 necessario."},
		{"3190",
		"Versione agente in questo nodo: {0} non compatibile.\nAgente 8.1.6 necessario."},
		{"3191",
		"Nessun nome utente specificato."},
		{"3192",
		"Nessuna password specificata."},
		{"3193",
		"Nessun host specificato."},
		{"3194",
		"Nessuna porta specificata."},
		{"3195",
		"Nessun sid specificato."},

/*
 *  Start Database And ICM Wizard UI
 */
		{"3200","Nome schema APPS"},
		{"3201","Password schema APPS"},
		{"3202","Confermare password schema"},
		{"3203","ID utente del gateway"},
		{"3204","Nome utente dell'applicazione"},
		{"3205","Password dell'applicazione"},
		{"3206","Confermare password dell'applicazione"},
		{"3207","Avviare Concurrent Manager"},
		{"3208","Modalità: "},
		{"3209","Arresto"},
		{"3210","Interruzione"},
		{"3211","Gestione dell'applicazione"},
		{"3212","Concurrent Processing Tuning Assistant"},
		{"3213","Performance Manager"},
		{"3214","Capacity Planner"},
/*
 *  Events UI
 */
		{"3215","Soglia critica (%)"},
		{"3216","Soglia di avvertenza (%)"},
		{"3217","Ore in sospeso"},
		{"3218","Minuti in sospeso"},
		{"3219","Richieste concorrenti totali in sospeso"},
		{"3220","Soglia di tempo per l'inclusione (minuti)"},
		{"3221","Partizione"},
		{"3222","Output"},
		{"3223","Log"},
		{"3224","Altro"},
		{"3225","Nome"},
		{"3226","Soglia critica"},
		{"3227","Soglia di avvertenza"},
		{"3228","Soglia critica (Minuti)"},
		{"3229","Soglia di avvertenza (Minuti)"},
		{"3230","Dimensione coda"},
		{"3231","Tempo di inattività"},
		{"3232","Pmon"},
		{"3233","Riavvia"},
		{"3234","Diag"},
		{"3235","Secondi di non risposta (>= 2 PMON)"},

/*
 *  Concurrent Manager Selection UI
 */
		{"3240","Concurrent Manager"},
		{"3241","Tutti i Concurrent Manager"},
		{"3242","Solo Concurrent Manager specifici"},
		{"3243","Tutti i Concurrent Manager tranne questi"},
		{"3244",
		"Utilizzare una lista separata da virgole dei nomi di manager concorrenti come sono visualizzati in in OAM." +
		"\nAd esempio: Inventory Manager, Standard Manager"
		},

/*
 *  Monitors Selection UI
 */
		{"3245","Programma concorrente"},
		{"3246","Tutti i programmi concorrenti"},
		{"3247","Solo questi programmi concorrenti specifici"},
		{"3248","Tutti i programmi concorrenti tranne questi"},
		{"3249",
		"Immettere un nome di applicazione e un nome di programma concorrente" +
		"\nQuesti nomi sono presenti in Oracle Applications Manager." +
		"\nAd esempio: Oracle Inventory Inventory Adjustment"
		},
		{"3250","Nome di applicazione"},


/*
 *  UI caution labels
 */
		{"3255","Monitor: "},
		{"3260","È necessario selezionare un'opzione Filtri eventi"},
		{"3261","Nome di applicazione non specificato"},
		{"3262","Nome del programma concorrente non specificato"},

/*
 *  Shutdown options and credentials
 */
		{"3300","Immediato"},
		{"3301","Chiusura di Concurrent Manager"},
		{"3302","Chiusura del database"},
		{"3303","Ruolo: "},
		{"3304","Ignora credenziali preferenziali:"},
		{"3305","Password: "},
		{"3306","Nome utente: "},
		{"3307","Nessuna password specificata"},
		{"3308","Nessun nome utente specificato"},

/*
 *  Startup options
 */
		{"3350","Avvia l'istanza, carica e apri il database"},
		{"3351","Avvia l'istanza e carica il database"},
		{"3352","Avvia solo l'istanza"},
		{"3353","Normale"},
		{"3354","Esclusivo"},
		{"3355","Parallelo"},
		{"3356","Forza avvio"},
		{"3357","Avvio:"},
		{"3358","File dei parametri: "},
		{"3359","Caricare:"},
		{"3360","Limitare le connessioni"},
		{"3361","Avvio di Concurrent Manager"},
		{"3362","Avvio del database"},

/*
 *  Repository credentials
 */
		{"3395","Immettere le credenziali del repository CPTA:"},
		{"3390","Nome utente:"},
		{"3391","Password:"},
		{"3392","Host:"},
		{"3393","Porta:"},
		{"3394","Sid:"},
		{"3396","Criteri di rimozione (giorni):"},

/*
 *  Concurrent Manager properties
 */
		{"3236","Generale"},
		{"3237","Proprietà di Concurrent Manager {0}"},
		{"3238","File di ambiente delle applicazioni:"},
		{"3239","File di avvio di Concurrent Manager:"},
		{"3240","Indirizzo TNS:"},
		{"3241","Non disponibile"},
		{"3242",
		"Se il manager concorrente è stato configurato su un'istanza delle applicazioni remota, il file di ambiente delle applicazioni e il file di avvio del manager concorrente non sono corretti"},
		{"3243",
		"L'indirizzo TNS è disponibile in un database trovato che ha lo stesso nome di questo manager concorrente."},
		{"3397","Immettere le credenziali del repository di Concurrent Processing Tuning Assistant:"},
		{"3398",
		"La versione agente su questo nodo: {0} non è compatibile.\nÈ necessario un agente 8.1.7 o versioni successive."},
		{"3399",
		"La versione agente su questo nodo: {0} non è compatibile.\nÈ necessario un agente 9.0.1 o versioni successive."}

	};
}
