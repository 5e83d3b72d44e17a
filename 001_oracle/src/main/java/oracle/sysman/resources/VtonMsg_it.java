/*
 * Supplies the Italian wording for the export, import and data-load wizards as a
 * ListResourceBundle whose keys are numeric strings. The standard ResourceBundle machinery calls
 * getContents, copies the returned key/value rows into a lookup map, and then answers getString or
 * getObject requests by key. Keys in the 2000 range hold validation and error messages: general
 * ones from 2000 to 2012, export from 2050, import from 2100 and loader from 2150. Keys from 3000
 * up hold titles, labels, option texts and help paragraphs: shared titles from 3002 to 3051,
 * export pages from 3250 to 3354, import pages from 3500 to 3615 and loader pages from 3750 to
 * 3855. Lookups go by key, so row order in the array has no effect, and the out-of-sequence groups
 * such as 3328 to 3334 or 3047 to 3051 behave like any others.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is Italian, because of the
 * _it suffix on the class name under the standard bundle naming rule. A key that is not in this
 * table is searched for in whatever parent bundle getBundle has chained in. If no bundle in the
 * chain has the key, the lookup throws MissingResourceException. For example, getString("3027") on
 * this bundle returns "OK", and getString("3019") returns "Gigabyte".
 */
public class VtonMsg_it extends ListResourceBundle implements VtonMsgID
{
  /**
   * ListResourceBundle calls this the first time a value or the key set is needed, then stores
   * each row in its lookup map. Each row must be a two-element array with a String key first and a
   * non-null value second, or building the map fails with an exception such as ClassCastException
   * or NullPointerException. If two rows shared a key, the later row would overwrite the earlier
   * one in that map. No key in this table repeats, so every row stays reachable.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so every lookup map built for this class reads the same
    // rows. Each value is a plain String. Some values contain embedded newlines that break the
    // text into lines when it is shown, for example key 3317. Key 3316 uses a double newline,
    // which separates two paragraphs with a blank line. Literals split across lines with + are
    // constant expressions, so each key still maps to a single string.
    return contents;
  }

  /** Resource strings. */
  static final Object[][] contents =
  {
    {"2000", "Non è stata effettuata alcuna selezione. Selezionare uno o più utenti."},
	
  	{"2001", "Non è stata effettuata alcuna selezione. Selezionare una o più tabelle."},
    	
	{"2002", "Nessuna delle destinazioni selezionate è di tipo database."},
	
	{"2003", "Immettere una dimensione valida per la lunghezza del record. È necessario che il numero"
				+" specificato sia maggiore di 0."},
    
	{"2004", "Immettere una dimensione valida per il buffer. È necessario che il numero specificato sia maggiore di 0."},

	{"2005", "Specificare uno o più utenti separati da virgole ','."},
	
	{"2006", "Specificare una o più tabelle separate da virgole ','."},
	
	{"2007", "Specificare uno o più utenti e tabelle separati da virgole ','."},

	{"2008", "Utilizzare la virgola ',' per separare gli utenti, se più d'uno."},

	{"2009", "Utilizzare la virgola ',' per separare le tabelle, se più d'una."},

	{"2010", "Utilizzare la virgola ',' per separare utenti e tabelle, se più d'uno."},

	{"2011", "Per specificare i parametri del task, avviare la procedura guidata."},

	{"2012", "Per visualizzare i parametri del task, avviare la procedura guidata."},
	

	//
	// Strings for export wizard errors
	//

	{"2050", "Immettere un nome file di esportazione valido."},

	{"2051", "Immettere un nome file di log valido per l'esportazione."},

	{"2052", "Immettere una dimensione di file di esportazione valida."},

	{"2053", "Immettere un nome file di esportazione valido. Se il formato del file è stato specificato"
					+" in un nome file, è consentito un solo file."},
				
	{"2054", "Non è stato specificato alcun file di esportazione."},

	{"2055", "Non è stato specificato alcun parametro di esportazione."},


	//
	// strings for import wizard errors
	//

	{"2100", "Immettere un nome file di importazione valido."},

	{"2101", "Immettere un nome file di indice valido per l'importazione."},

	{"2102", "Immettere un nome file di log valido per l'importazione."},

	{"2103", "Il nome file in formato file non è consentito. Immettere i nomi dei file individualmente."},

	{"2104", "Impossibile elaborare il file o i file di importazione specificati. Il contenuto del file o "
					+"dei file di importazione è stato danneggiato o sono stati specificati file di "
					+"importazione non validi."},

	{"2105", "Impossibile recuperare l'output del job durante l'elaborazione del file o "
					+"dei file di importazione. Il contenuto del file o "
					+"dei file di importazione è stato danneggiato o sono stati specificati file di importazione non validi."},

	{"2106",	"Individuazione della utility di importazione non riuscita"},

	{"2107",	"Non è stato trovato alcun oggetto di database nel file o nei file di importazione. "
					+"L'utente o gli utenti esportati non dispongono di alcun oggetto di "
					+"database o il contenuto del file o dei file di importazione specificati "
					+"è stato danneggiato."},
	
	{"2108", "Non è stato specificato alcun file di importazione."},

	{"2109", "Non è stato specificato alcun parametro di importazione."},

	
	// 
	// strings for SQL*loader wizard errors
	//

	{"2150", "Immettere un nome di control file valido."},
			
	{"2151", "Immettere un nome di datafile valido."},
	
	{"2152", "Specificare un metodo di caricamento valido."},	

	{"2153", "Immettere un nome valido di file degli errori per il caricamento."},
		
	{"2154", "Immettere un nome valido di file dei dati scartati per il caricamento."},
		
	{"2155", "Immettere un nome valido di file di log per il caricamento."},		
		
	{"2156", "Immettere un nome valido di file di database per il caricamento."},

	{"2157",	"Non è stato specificato alcun control file."},
	
	{"2158", "Non è stato specificato alcun parametro di caricamento."},	

	
	//
	// VTON titles
	//

	{"3002",		"Oggetti associati"},

	{"3003",		"Privilegi associati agli oggetti di database"},		
		
	{"3004",		"Indici sulle tabelle"},

	{"3005",		"Righe di dati della tabella"},

	{"3006",		"Vincoli sulle tabelle"},

	{"3007",		"Avanzato..."},		
		
	{"3008",			"Generale"},

	{"3009",		"Pianificazione"},

	{"3011",		"Scegliere le destinazioni"},

	{"3013",		"Informazioni sul job"},

	{"3014",	"Informazioni sul job"},

	// Title for the labels over the available and selected user lists' boxes.

	// title for the availabe user list
	{"3015",       "Utenti disponibili"},
	// title for the selected user  list
	{"3016",         "Utenti selezionati"},
	// title for 1KB multiples.
	{"3017",		"KB"},
	// title for 1MB multiples.
	{"3018",		"MB"},
	// title for 1GB multiples.
	{"3019",		"Gigabyte"},
	// title for file list
	{"3020", 		"Nome file"},
	// title for export history QOB 
	{"3021",		"Cronologia delle operazioni di esportazione"},
	// title for tile for EXP_TIME 
	{"3022",	"Data"},

	// title for tile for EXP_MODE 
	{"3023",	"Tipo di esportazione"},

	// title for tile for EXP_USER 
	{"3024",	"Nome utente"},

	// title for tile for EXP_FILE_NAME 
	{"3025",	"Nome file"},

    // message shown when the incremental export history is not available
    {"3026",        "La cronologia delle operazioni di esportazione incrementale non è disponibile."},
	
    // label of OK button 
    {"3027",			"OK"},

    // label of cancel button 
    {"3028",		"Annulla"},

    // label of titled border
    {"3029",	"Riepilogo"},

    // label of STOP button 
    {"3030",		"Interrompi"},

    // label of START button 
    {"3031",		"Avvia"},

    // label of contact host bundle 
    {"3032",	"Invio richiesta all'host remoto in corso"},

    // label of contact host for complete bundle 
    {"3033",	"Richiesta ricevuta. In attesa di leggere il file."},

    // label of import bundle 
    {"3035",	"Lettura ed elaborazione del file o dei file di importazione in corso."},

    // label of import complete bundle 
    {"3036",	"Elaborazione file completata"},

    /* unit in Bytes */
    {"3037",	"Byte"},

	// IMPORT AUTO or MANUAL PAGE
    // label for manual retry bundle
    {"3041",	"Selezionare fra le opzioni di importazione riportate di seguito:"},

    // label for automatic retry bundle
    {"3042",		"Leggere il file o i file di importazione e selezionare gli oggetti da importare."},

    // label for automatic retry bundle
    {"3043",		"È stato sottomesso un job di Enterprise Manager per la lettura del file "
		+"o dei file di importazione. Il contenuto del file o dei file è visualizzato graficamente "
		+"ed è possibile selezionare facilmente gli oggetti da importare."},

    // label for manual retry bundle
    {"3044",		"Specificare manualmente che cosa importare."},

    // label for automatic retry bundle
    {"3045",		"È necessario conoscere il contenuto del file o dei file di importazione per "
		+"utilizzare questa opzione in modo corretto."},
    // label for "Fail job on error only (not warnings)" text
    {"3046",	"Fail job solo su errori (non su avvertenze)"},

    /***************************** Gui Steps Title start ***************************************/
    // export wizard title

    {"3250",		"Esportazione guidata"},

    {"3251",		"Esportazione guidata: introduzione"},

    {"3252",	"Introduzione"},

    {"3253",
	"L'esportazione guidata facilita la copia dei dati da un database Oracle, estraendo "
	+"vari dati e definizioni degli oggetti dal database e memorizzandoli in un "
	+"file di esportazione (dump) in formato binario."},

    {"3254",
	"La procedura guidata assiste l'utente nel processo di specifica di ciò che si "
	+"desidera esportare e sottomette un job di esportazione tramite Enterprise Manager "
	+"per completare l'operazione."},

    {"3257",		"File di esportazione"},

    {"3258",	"Esportazione guidata: tipo di esportazione"},

    {"3259",		"Tipo di esportazione"},

    {"3260",	"Specificare il tipo di esportazione da eseguire."},

    {"3261",	"Tipo di esportazione"},

    {"3262",	"Database"},

    {"3263",	"Esporta l'intero database."},

    {"3264",	"Utente"},

    {"3265",	"Consente di scegliere uno o più utenti e di esportare gli oggetti "
	+"negli schemi di tali utenti."},

    {"3266",	"Tabella"},

    {"3267",	"Consente di scegliere una o più tabelle da esportare."},

    {"3269",	"Esportazione guidata: selezione dell'utente"},

    {"3270",	"Selezione dell'utente"},

    {"3271",	"Specificare l'utente o gli utenti dei quali si desidera esportare gli oggetti."},

    {"3272",	"Utenti disponibili"},

    {"3273",	"Utenti selezionati"},

    {"3274",	"Esportazione guidata: selezione della tabella"},

    {"3275", "Selezione delle tabelle"},

    {"3276", "Specificare la tabella o le tabelle e/o la partizione e le partizioni da esportare."},

    {"3277",	"Tabelle disponibili"},

    {"3278",	"Tabelle selezionate"},

    {"3279",	"Esportazione guidata: oggetti associati"},

    {"3280",	"Oggetti associati"},

    {"3281",
	"Specificare gli oggetti associati da esportare."},

    {"3282",		"Esportazione guidata: file di esportazione"},

    {"3283",		"File di esportazione"},

    {"3284",	"Specificare il percorso completo e il nome del file sul computer del database server."},

    {"3285",		"Esportazione guidata: opzioni avanzate"},

    {"3286",	"Tipo di statistiche"},

    {"3287",	"Non aggiornare le statistiche al momento dell'importazione"},

    {"3288",	"Esegui una stima delle statistiche dell'optimizer quando l'importazione "
	+"dei dati è stata completata"},

    {"3289",	"Calcola le statistiche dell'optimizer quando l'importazione dei dati è "
	+"stata completata"},

    {"3290",	"Percorso diretto"},

    {"3291",	"L'esportazione in un percorso diretto migliora le prestazioni in modo significativo. "
	+"Tuttavia, le esportazioni eseguite utilizzando questa opzione non "
	+"sono compatibili con le release precedenti alla 7.3.3."},

    {"3292",		"Genera file di log"},

    {"3293",		"File di log:"},

    {"3294",		"Tuning"},

    {"3295",	"Coerenza"},

    {"3296",	"Non esportare la vista coerente in lettura dei dati"},

    {"3297",	"Esporta la vista coerente in lettura dei dati"},

    {"3298",	"Comprimi"},

    {"3299",	"Non unire gli extent per l'importazione"},

    {"3300",	"Unisce gli extent per l'importazione"},

    {"3301",	"Sovrascrivi la lunghezza predefinita dei record"},

    {"3302", "Lunghezza dei record:"},

    {"3303",	"La lunghezza dei record è utilizzata quando si desidera importare "
			+"questo file di dump su un altro sistema operativo."},

    {"3304",	"Sovrascrivi la dimensione predefinita del buffer"},

    {"3305",	"Dimensione del buffer: "},

    {"3306",
	"La dimensione del buffer è il numero massimo di righe in un "
		+"array recuperate tramite fetch dall'operazione Esporta."},


    {"3307",	"Tipo incrementale"},

    {"3308",	"Tipo incrementale"},
    {"3309",	"Non specificare il tipo incrementale al momento dell'esportazione"},
    {"3310",	"Esporta tutti gli oggetti dello schema"},
    {"3311",	"Esporta tutti gli oggetti dello schema a partire dall'ultima esportazione cumulativa"},
    {"3312",	"Esporta tutti gli oggetti dello schema a partire dall'ultima esportazione incrementale"},

    {"3313",		"Registrare l'operazione di esportazione nel database"},
    {"3314",	"Mostra le operazioni di esportazione precedenti..."},

    {"3315",		"Query"},

    // [\n\n] separates the two paragraphs with a blank line.

    {"3316",
	"Questa opzione consente di selezionare un subset di righe nella tabella o nelle "
		+"tabelle selezionate. Specificare il subset  fornendo una clausola "
		+"WHERE da un'istruzione SQL SELECT. La clausola WHERE verrà applicata "
		+"alla tabella per ottenere le righe da esportare. Le righe che non "
		+"corrispondono alla query non verranno esportate.\n\n"
		+"Specificare la clausola WHERE da utilizzare per includere un unico subset di righe."
    },

    {"3317",
	    "L'operazione di esportazione verrà eseguita come job di Enterprise Manager.\n"
        + "Specificare il momento e la frequenza di esecuzione desiderati per il job di esportazione."
    },

    {"3318",	"Specificare i database dai quali esportare i dati."},

    {"3319",	"Esporta in un file"},

    {"3320",
	"Specificare il percorso completo e il nome del file o dei file di esportazione sul server di database. "
		+"Utilizzare più file se i dati di esportazione avranno dimensioni maggiori rispetto alle "
		+"dimensioni massime dei file del sistema operativo oppure se si desidera disporre di più file di esportazione."},

    {"3321",
	"Specificare la dimensione massima per ogni file di esportazione.\n"
		+"La quantità totale di dati da esportare è determinata moltiplicando la dimensione massima "
		+"consentita per ogni file per il numero di file specificato. Se richiesto, ogni file verrà "
		+"riempito fino al valore massimo specificato; quindi, verrà avviato il file successivo. "
		+"Se si esportano meno dati di quanti sarebbero necessari a riempire tutti i file specificati, "
		+"alcuni file non verranno creati."},

    {"3322",	"Dimensione massima dei file:"},

    {"3323",
	"Questo è un riepilogo dell'operazione di esportazione richiesta. Rivedere queste informazioni "
		+"e fare clic su OK per completare l'operazione o su ANNULLA per tornare indietro e modificare la richiesta."},

    {"3324",	"Modello"},
    {"3325",	"Consente all'utente di scegliere un modello iAS da esportare."},
    {"3326",	"Selezione del modello"},
    {"3327",	"Specificare il modello da esportare."},

    // Export: QOB page messages
    {"3350",	"Esporta"},
    {"3351",	"Esporta gli oggetti di database"},
    {"3352",	"File di esportazione:"},
    {"3353",	"File dei parametri:"},
    {"3354",	"Esportazione guidata..."},

    {"3328",	"Esporta vista dati coerente in lettura"},
    {"3329",	"In una transazione di sola lettura"},
    {"3330",	"In ogni transazione di sola lettura degli oggetti"},
    {"3331",	"Come numero SCN specificato"},
    {"3332",	"Come numero SCN più vicino all'ora specificata"},
    {"3333",	"SCN (System Change Number)"},
    {"3334",	"Ora"},

    /************* Import Wizard Titles start *******************************/
    {"3500",	"Importazione guidata"},
    {"3501",	"Importazione guidata: introduzione"},
    {"3502",	"Introduzione"},
    {"3503",
	"L'importazione guidata facilita la copia dei dati in un database Oracle, "
		+"estraendoli da un file di esportazione "
		+"(dump) in formato binario esportato in precedenza."
    },
    {"3504",
	"La procedura guidata assiste l'utente nel processo di specifica di ciò che si "
		+"desidera importare e sottomette un job di importazione tramite Enterprise Manager "
		+"per completare l'operazione."
    },


    {"3506",	"Importazione guidata: file di importazione"},

    {"3507",	"File di importazione"},

    {"3508",
	"Specificare il percorso completo e il nome per il file di importazione sul computer del database server."
    },

    {"3509",	"Importazione guidata: tipo di importazione"},

    {"3510",	"Tipo di importazione"},

    {"3511",
	"Specificare il tipo di importazione da eseguire."
    },
    {"3514",
	"Importa l'intero database."
    },
    {"3515",	"Utente"},
    {"3516",
	"Consente di scegliere uno o più utenti e di importare gli oggetti "
		+"negli schemi di tali utenti."
    },
    {"3517",	"Tabella"},
    {"3518",
	"Consente di scegliere una o più tabelle da importare."
    },
    {"3520",	"File"},

    {"3522",	"Importazione guidata: selezione dell'utente"},
    {"3523",	"Selezione dell'utente"},
    {"3524",
	"Specificare l'utente o gli utenti dei quali importare gli oggetti."
    },
    {"3525",	"Utenti disponibili"},
    {"3526",	"Utenti selezionati"},

    {"3527",	"Importazione guidata: mapping dell'utente"},
    {"3528",	"Mapping dell'utente"},
    {"3529",
	"È possibile importare dati dallo schema di un utente nello "
		+"schema di un altro utente. Continuare?"
    },
    {"3530",	"No, importare i dati di ogni utente nello schema dello stesso utente."},
    {"3531",	"Sì, importare negli schemi di altri utenti come mostrato di seguito."},
    {"3532",	"Utente d'origine"},
    {"3533",	"Utente di destinazione"},

    {"3534",        "Importazione guidata: selezione delle tabelle"},
    {"3535",       	"Selezione delle tabelle"},
    {"3536",
	"Specificare la tabella o le tabelle e/o la partizione o le partizioni da importare."
    },

    {"3539",		"Importazione guidata: oggetti associati"},

    {"3540",		"Oggetti associati"},

    {"3541",
	"Specificare gli oggetti associati da importare."
    },

    {"3542",		"Importazione guidata: opzioni avanzate"},

    {"3543",	"Scrivi i comandi di creazione dell'indice in un file"},

    {"3544",	"File di indice:"},

    {"3545",	"Genera file di log"},

    {"3546",	"File di log:"},


    {"3547", "Riutilizzo dei datafile"},
    {"3548", "Non sovrascrivere i datafile esistenti"},
    {"3549", "Sovrascrivi i datafile esistenti"},

    {"3550", "Errore di creazione dell'oggetto"},
    {"3551", "Esegui il report degli errori di creazione oggetto"},
    {"3552", "Ignora gli errori di creazione oggetto durante la creazione degli oggetti di database"},

    {"3553", "Indici inutilizzabili"},
    {"3554", "Non ignorare gli indici impostati sullo stato Indice inutilizzabile"},
    {"3555",	"Ignora gli indici impostati sullo stato Indice inutilizzabile"},

    {"3556",	"Tuning"},

    {"3557",	"Commit"},

    {"3558",	"Non eseguire il commit dopo ogni inserimento di array"},

    {"3559",	"Esegui il commit dopo ogni inserimento di array"},

    {"3560",	"Sovrascrivi la lunghezza predefinita dei record"},

    {"3561","Lunghezza dei record:"},

    {"3562", "La lunghezza dei record è utilizzata quando il file di importazione "
	+"viene esportato da un altro sistema operativo."},

    {"3563",	"Sovrascrivi la dimensione predefinita del buffer"},

    {"3564",	"Dimensione del buffer: "},

    {"3565",	"La dimensione del buffer è il numero massimo di righe in un array recuperate tramite fetch con l'importazione."},

    {"3566",	"Tipo incrementale"},
    {"3567",	"Tipo incrementale"},
    {"3568",	"Non specificare il tipo incrementale durante l'importazione"},
    {"3569",	"Ripristina"},
    {"3570",
	"Importa tutti gli oggetti di database e i dati dell'utente contenuti "
		+"in un file di esportazione, esclusi gli oggetti di sistema "
		+"a partire dall'ultima esportazione."},

    {"3571",	"Sistema"},
    {"3572",
	"Importa solo la versione più recente degli oggetti di sistema. "
		+"Specificare il file di esportazione incrementale più recente "
		+"quando si utilizza questa opzione."},
    {"3573", "Mostra le operazioni di esportazione precedenti..."},

    {"3574",	"Statistiche"},
    {"3575",	"Analizza"},
    {"3576",	"Non eseguire le istruzioni ANALYZE trovate nel file di importazione"},
    {"3577",	"Esegui le istruzioni ANALYZE trovate nel file di importazione"},
    {"3578",	"Statistiche"},
    {"3579",	"Se, durante l'esportazione, l'utente ha specificato di "
	+"generare le statistiche dell'optimizer nell'esportazione, sarà probabilmente necessario "
	+"ricalcolare tali statistiche durante l'importazione. È possibile selezionare l'opzione per il ricalcolo delle statistiche "
	+"in modo che l'importazione ignori le statistiche di tipo raw che l'esportazione ha "
	+"generato e importi solo le istruzioni ANALYZE COMPUTE. Per impostazione "
	+"predefinita, l'importazione utilizza le statistiche di tipo raw ogni volta che è possibile."},
    {"3580",	"Non ricalcolare le statistiche"},
    {"3581",	"Ricalcola le statistiche"},

    {"3582",
	"L'operazione d'importazione verrà eseguita come job di Enterprise Manager.\n"
	    + "Specificare il momento e la frequenza di esecuzione del job di importazione."
    },


    {"3583",
	"Specificare i database in cui importare i dati."
    },

    {"3586",		"Importa da file"},

    {"3587",
	"Questo è un riepilogo dell'operazione di importazione richiesta. Rivedere queste informazioni "
		+"e fare clic su OK per completare l'operazione o su ANNULLA per tornare indietro e modificare la richiesta."},

    {"3588",	"Esegui la convalida TOID (type's unique identifier)"},
    {"3589",	"Specifica i tipi da escludere dal confronto TOID (type's unique identifier)."},
    {"3590",	"Convalida del tipo"},
    {"3591",	"Convalida del tipo..."},

    {"3592",	"Importazione guidata: avanzamento"},
    {"3593",	"Avanzamento"},

    {"3594",
	"È in corso la lettura del contenuto del file o dei file di "
		+"importazione per identificare gli oggetti di database che è possibile importare."
    },

    {"3595",	"Specificare il percorso completo e il nome per il file o i file di importazione sul computer del database server."},

    {"3596", "partizione ignorata"},
    {"3597", "importazione in corso"},
    {"3598", "oggetti in"},
    {"3610", "Streams"}, 	

    {"3611", "Configurazione Streams"}, 	
    {"3612", "Creazione dell'istanza di Streams"}, 	

    {"3613", "Questi due parametri possono essere applicati "
        + "solo in un ambiente di replica di Streams."},
		
    {"3614", "Importare i metadati di configurazione generale di Streams"},
    {"3615", "Importare i metadati di creazione dell'istanza generale di Streams"}, 
	
	//
	// messages for the "other" page in export/import wizard.
	//
	{"3047",	"Altro"},
	{"3048",
	 "Qualora si desiderasse specificare dei parametri che l'utente non riesce a trovare nella procedura guidata, " +
     "è possibile specificare qui tali parametri. Immettere lo script nel campo della modifica e seguire il formato" +
     " della riga di comando, ad esempio param=value. Separare ogni parametro con uno spazio."},
	{"3049",	"Specificare il parametro o i parametri non inclusi in questa procedura guidata"},
	{"3050",		"Parametro/i"},
	{"3051",	"Specificare il nome e il valore del parametro."},
	// Import: QOB page messages
	{"3600",	"Importa"},
	{"3601",	"Importa gli oggetti di database"},
	{"3602",	"File di importazione:"},
	{"3603",	"File dei parametri:"},
	{"3604",	"Importazione guidata..."},
	{"3605",	"File intero/i"},
	{"3606",
	 "Tutti gli oggetti per l'utente o gli utenti selezionati verranno importati dal file o dai file di importazione."},
	{"3607",	"Utenti:"},
	{"3608",
	"Solo le tabelle contenute negli schemi selezionati verranno importate dal file o dai file di importazione."},
	{"3609", "Tabelle:"},

	{"3750",				"Caricamento guidato"},
	{"3751",			"Caricamento guidato: introduzione"},
	{"3752",		"Introduzione"},
	{"3753",
		"Il caricamento guidato facilita il caricamento dei dati da file esterni in un "
		+"database Oracle, in base alle istruzioni presenti nel control file specificato."
	},
	{"3754",
		"La procedura guidata assiste l'utente durante il processo di specifica di ciò che si "
		+"desidera caricare e sottomette un job di caricamento tramite Enterprise Manager "
		+"per completare l'operazione."
	},
	{"3755",		"Caricamento guidato: control file"},
	{"3756",		"Control file"},
	{"3757",
		"Un control file è utilizzato per descrivere ciò che sarà caricato "
		+"e in che modo.\nSpecificare il percorso completo e il nome del control file sul "
		+"computer del database server."},
	{"3758",		"Caricamento guidato: datafile"},
	{"3759",	"Datafile"},
	{"3760",	"Indicare come si desidera specificare il file contenente i dati."},
	{"3761",	"Fornire il percorso completo e il nome sul computer del database server."},
	{"3762",	"Il datafile è specificato nel control file."},
	{"3764",		"Metodo di caricamento"},
	{"3765",		"Specificare il tipo di metodo di caricamento da utilizzare."},
	{"3766",		"Metodo di caricamento"},
	{"3767",		"Percorso convenzionale"},
	{"3768",		"Esegue l'istruzione o le istruzioni SQL INSERT per inserire dati nella tabella o nelle "
		+"tabelle di un database. Utilizzare questa opzione se nessuna delle opzioni sottostanti "
		+"risulta appropriata."},
	{"3769",		"Percorso diretto (più rapido)"},
	{"3770",		"Formatta i blocchi di dati e li scrive direttamente nei file del "
		+"database. Nessuna scrittura sarà effettuata nelle tabelle in cluster. Nessun'altra "
		+"scrittura nelle tabelle di destinazione in corso. Nessuna istruzione SQL nel control "
		+"file."},
	{"3771",		"Percorso diretto parallelo (il più rapido)"},
	{"3772",		"Scrive i dati nella stessa tabella o nella stessa partizione di una tabella di "
		+"partizione nelle sessioni concorrenti. I dati vengono solo aggiunti. I trigger e i "
		+"vincoli sono disabilitati. Nessun indice gestito."},
	{"3773",			"Caricamento guidato: opzioni avanzate"},
	{"3775",	"Ignora righe"},
	{"3776",	"Record da ignorare dall'inizio:"},
	{"3777","Limita i record da caricare dopo averli inizialmente ignorati:"},
	{"3778",	"Interruzione del caricamento"},
	{"3779",	"Numero massimo di errori di inserimento per l'interruzione del caricamento:"},
	{"3780",	"Limita il numero massimo di record scartati per l'interruzione del caricamento:"},
	{"3781",	"Indici"},
	{"3782",	"Consenti gli indici inutilizzabili o le partizioni degli indici"},
	{"3783",
		"Salta la gestione di indice per il caricamento con percorso diretto."},
	{"3784",	"Tuning"},
	{"3785",	"Numero di righe per commit:"},
	{"3786",	"Dimensione massima dell'array di bind:"},
	{"3787",	"Dimensione massima del buffer di lettura:"},
	{"3788",	"Byte"},
	{"3789",		"File facoltativi"},
	{"3790",		"Genera file degli errori in cui memorizzare i record che contengono errori."},
	{"3791",		"File degli errori:"},
	{"3792",	"Genera file dei dati scartati in cui memorizzare i record rifiutati e non inseriti."},
	{"3793",	"File dei dati scartati:"},
	{"3794",		"Genera file di log in cui memorizzare le informazioni di log."},
	{"3795",		"File di log:"},
	{"3796",	"Sovrascrivi il datafile predefinito per i segmenti temporanei."},
	{"3797",	"File di database:"},
	{"3798",
	    "L'operazione di caricamento verrà eseguita come job di Enterprise Manager.\n"
				+"Specificare il momento e la frequenza di esecuzione del job di caricamento."
	},
	{"3799",		"Carica dal control file"},
	{"3800",
		"Questo è un riepilogo delle operazioni di caricamento richieste. Rivedere queste informazioni "
		+"e fare clic su OK per completare l'operazione o su ANNULLA per tornare indietro e modificare la richiesta."},
	{"3850",		"Carica"},
	{"3852",		"Carica gli oggetti di database"},
	{"3853","Control file:"},
	{"3854","File dei parametri:"},
	{"3855",		"Caricamento guidato..."},

	{"3856",      "Non è possibile utilizzare l'Esportazione guidata, l'Importazione " 
		+"guidata o il Caricamento guidato con l'applicazione Oracle8i. È invece "
		+"necessario eseguire le utility della riga di comando Esporta, Importa e "
		+"SQL*Loader da un computer che non utilizzi l'applicazione Oracle8i."}
  };
}
