/*
 * Supplies the Italian text for a summary advisor wizard as a Java ListResourceBundle. The text
 * covers labels, page titles, step lists, progress messages and error dialogs. The standard
 * ResourceBundle.getBundle lookup picks this class for an Italian locale through the "_it" suffix
 * on the class name. It then answers getString or getObject calls by key from the one static
 * table. ListResourceBundle reads that table through getContents on the first key lookup and keeps
 * its own key-to-value map from then on. Keys not found here fall back to whatever parent bundle
 * chain getBundle has attached.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the bundle reflectively, so the class must stay public and keep
 * its implicit public no-argument constructor. A private or argument-taking constructor would make
 * loading this locale fail.
 */
public class AdvisorBundle_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once to build its lookup map. Each row must hold a String key
	 * at index 0 and a non-null value at index 1. A null in either slot makes that build throw
	 * NullPointerException. A repeated key would replace the earlier row's text, because the rows
	 * go into a hash map.
	 */
	public Object[][]	getContents()
	{
		// The shared static array is returned itself, not a copy, so a write through the returned
		// reference would be seen by every later lookup in the JVM. Because a static initializer
		// builds it, the table already exists before the first call.
		return	contents;
	}

	static	final	Object[][]	contents	= {
		{"WIZARD_WELCOME_TEXT",		"La Procedura guidata Summary Advisor fornisce suggerimenti che consentono di riepilogare i dati nel warehouse. I riepiloghi sono implementati come viste materializzate, che utilizzano la riscrittura delle query in modo che i dati riepilogati siano disponibili a tutte le applicazioni.\n\n"	+
					 " Passo 1: selezionare le fact table\n"	+
					 " Passo 2: mantenere i riepiloghi (in base alle esigenze)\n"	+
					 " Passo 3: specificare la memoria e accettare i suggerimenti\n  \n\n"	+
			  		 "NOTA: affinch\u00e9 Summary Advisor fornisca i suggerimenti appropriati, \u00e8 necessario che le fact table, le tabelle dimensione e i vincoli FOREIGN KEY siano definiti."},
		{"WIZARD_WELCOME_TEXT_82",		"La Procedura guidata Summary Advisor fornisce suggerimenti che consentono di riepilogare i dati nel warehouse. I riepiloghi sono implementati come viste materializzate, che utilizzano la riscrittura delle query in modo che i dati riepilogati siano disponibili a tutte le applicazioni.\n\n"	+
					 " Passo 1: specificare il carico di lavoro\n"	+
					 " Passo 2: selezionare le fact table\n"	+
					 " Passo 3: mantenere i riepiloghi (in base alle esigenze)\n"	+
					 " Passo 4: specificare la memoria e accettare i suggerimenti\n  \n\n"	+
			  		 "NOTA: quando si sceglie di non utilizzare le statistiche del carico di lavoro, affinch\u00e9 Summary Advisor fornisca i suggerimenti appropriati, \u00e8 necessario che le fact table, le tabelle dimensione e i vincoli FOREIGN KEY siano definiti."},
		{"WIZARD_WELCOME_TEXT_CUBE",		"La Procedura guidata Summary Advisor fornisce suggerimenti che consentono di riepilogare i dati nel warehouse. I riepiloghi sono implementati come viste materializzate, che utilizzano la riscrittura delle query in modo che i dati riepilogati siano disponibili a tutte le applicazioni. \n\n"	+
					 " Passo 1: mantenere i riepiloghi (in base alle esigenze)\n"	+
					 " Passo 2: specificare la memoria e accettare i suggerimenti\n"	},
		{"WIZARD_WELCOME_TEXT_CUBE_82",		"La Procedura guidata Summary Advisor fornisce suggerimenti per i riepiloghi specifici per il cubo selezionato.\n\n"	+
					 "I suggerimenti per il riepilogo, implementati come viste materializzate, miglioreranno le prestazioni delle applicazioni OLAP se viene abilitata la riscrittura della query sul database."},
		{"EDIT_SCHEMA",				"Schema:"},
		{"ADVISOR_NONE",			"Summary Advisor non ha suggerimenti da fornire in questo momento."},
		{"SELECT_ALL",				"Seleziona tutto"},
		{"DESELECT_ALL",			"Deseleziona tutto"},
		{"REFRESH",				"REFRESH"},
		{"RECOMMENDATIONS_TEXT",	  	"La Procedura guidata Summary Advisor ha generato la seguente lista di suggerimenti. Selezionare i suggerimenti che si desidera accettare."},
		{"RETENTION_SHOW_SQL",			"Mostra subquery"},
		{"EDIT_TABLESPACE",			"Tablespace:"},
		{"FINISH_TEXT",		 	   	"Per implementare i suggerimenti verr\u00e0 utilizzato il seguente codice SQL. Per apportare modifiche ai suggerimenti, \u00e8 possibile tornare alla pagina precedente. Fare clic sul pulsante Fine quando si \u00e8 pronti a implementare i suggerimenti."},
		{"FINISH_TEXT_OLAP",			"Il codice SQL riportato di seguito verr\u00e0 utilizzato per implementare i suggerimenti. Se si dispone di riepiloghi esistenti che corrispondono ad alcuni suggerimenti, salvare l'istruzione SQL in un file, modificarla per rimuovere tali suggerimenti ed eseguire il file utilizzando SQL*Plus Worksheet.\n\nPer implementare tutti i suggerimenti ora, fare clic sul pulsante Fine."},
		{"GAIN_UNKNOWN",	 	  	"?"},
		{"FACT_TABLES_FIND",	  	  	"La Procedura guidata Summary Advisor sta cercando fact table da analizzare."},
		{"DEFAULTS_TITLE",	  	  	"Specifica dei valori predefiniti dei riepiloghi"},
		{"STORAGE_SUMMARIES",	  	  	"La pagina Mantieni i riepiloghi consente di specificare come vengono gestiti i riepiloghi esistenti quando vengono generati i suggerimenti. "+
								"Attualmente l''utente dispone di {0} riepiloghi, che utilizzano un totale di {1} di spazio su disco. Se ci sono riepiloghi specifici che si desidera mantenere "+
								"sempre, selezionarli dalla lista sottostante."},
		{"FIND_DEPENDENT_MV",			"La Procedura guidata Summary Advisor sta cercando riepiloghi esistenti creati sulle fact table selezionate."},
		{"GAIN",		 	  	"Guadagno in percentuale"},
		{"IMPLEMENT_TITLE",  	  		"Implementa suggerimenti"},
		{"DEFAULTS_BUILD",	  	  	"Inserisci i dati nei nuovi riepiloghi al momento della creazione."},
		{"IMPLEMENT_COMPLETE",	  	  	"La Procedura guidata Summary Advisor ha terminato l"+'\''+"implementazione dei suggerimenti."},
		{"RECOMMENDATIONS_SHOW",		"Mostra subquery"},
		{"SHOW_SQL",	  	  		"Mostra istruzione SQL"},
		{"STORAGE_SPACE",	  	  	"Lo spazio disponibile per i nuovi riepiloghi \u00e8 di conseguenza: {0}"},
		{"STEP_TITLE",		  	  	"Procedura guidata Summary Advisor, passo {0} di {1}: {2}"},
		{"STEP_TITLE_OLAP",		  	"Procedura guidata di OLAP Summary Advisor, passo {0} di {1}: {2}"},
		{"NAME",		  	  	"Nome"},
		{"BYTES",	  	  		"Byte"},
		{"EDIT_SUBQUERY",		  	"Subquery:"},
		{"FACT_TABLES_NONE",		  	"La Procedura guidata Summary Advisor non \u00e8 stata in grado di trovare alcuna fact table. Summary Advisor richiede che ogni fact table definisca i vincoli FOREIGN KEY per le proprie tabelle dimensione e che siano definiti gli oggetti dimensione per queste tabelle dimensione. "+
								"Verificare che i vincoli FOREIGN KEY e gli oggetti dimensione richiesti siano definiti prima di avviare la Procedura guidata Summary Advisor."},
		{"KB",		  	  		"KB"},
		{"FACT_TABLES_TITLE",			"Selezione delle fact table"},
		{"PROPERTIES",	  	  	"Propriet\u00e0 di {0}"},
		{"STORAGE_PERCENT",	  		"Specificare la percentuale di dati di riepilogo esistenti da mantenere.  "},
		{"WIZARD_WELCOME_TITLE",		"Benvenuti"},
		{"RETENTION_TITLE",			"Mantenimento dei riepiloghi"},
		{"SIZE",		  	  	"Dimensioni"},
		{"EDIT_TEXT",	  	  		"\u00c8 ora possibile personalizzare le propriet\u00e0 dei nuovi riepiloghi."},
		{"DROP",		  	  	"DROP"},
		{"CANCEL",		  	  	"Annulla"},
		{"CREATE",		  	  	"CREATE"},
		{"ALL",		  	  		"Tutto"},
		{"ADVISOR_SQL_CAPTION",			"La seguente query \u00e8 utilizzata per inserire dati nel riepilogo {0}."},
		{"IMPLEMENT_CAPTION",	  	  	"La Procedura guidata Summary Advisor sta implementando i suggerimenti selezionati."},
		{"FACT_TABLES_TEXT",			"Scegliere le fact table su cui basare i suggerimenti:"},
		{"NO_FACT_TABLE",			"Utilizzare la tabella di base del carico di lavoro come fact table."},
		{"USE_FACT_TABLE",			"Scegliere le fact table su cui basare i suggerimenti:"},
		{"EMPTY_STRING",	  	  	""},
		{"FINISH_TITLE",	  	  	"Fine"},
		{"STORAGE_TEXT",	  	  	"Il grafico sottostante mostra lo spazio utilizzato dai riepiloghi consigliati e il miglioramento delle prestazioni che offrono. "+
								"In base al miglioramento delle prestazioni previsto, determinare lo spazio da allocare ai riepiloghi."},
		{"STORAGE_TEXT_OLAP",			"Il grafico riportato di seguito mostra lo spazio utilizzato dai riepiloghi consigliati e il miglioramento delle prestazioni che offrono. In base al miglioramento delle prestazioni desiderato, determinare lo spazio da allocare ai riepiloghi.\n\nNota: i suggerimenti non considerano alcun riepilogo esistente."},
		{"GB",		  	  		"GB"},
		{"RECOMMENDATIONS_SPACE",		"Spazio totale per tutti i riepiloghi: {0}"},
		{"SCHEMA",		  	  	"Schema"},
		{"TABLESPACE",		  	  	"Tablespace"},
		{"RETAIN",		  	  	"RETAIN"},
		{"STORAGE_TITLE",	  	  	"Suggerimenti"},
		{"ADVISOR_CANCEL",	  	  	"Summary Advisor sta generando i suggerimenti. Questa operazione richiede tempo.\n\n"+
								"Statistiche del carico di lavoro mancanti. Generazione dei suggerimenti utilizzando statistiche strutturali in corso..."},
		{"ADVISOR_NO_WORKLOAD_CANCEL",		"Summary Advisor sta generando i suggerimenti. Questa operazione potrebbe richiedere tempo.\n\n"+
								"Generazione dei suggerimenti utilizzando statistiche strutturali in corso..."},
		{"EDIT_UNIQUE_NAME",	  	  	"Esiste gi\u00e0 in questo schema una vista materializzata con il nome specificato. Specificare un nome differente per la vista materializzata."},
		{"DEFAULTS_SCHEMA",			"Schema:"},
		{"ADVISOR_SQL_LOAD",			"Caricamento subquery per {0} in corso."},
		{"EDIT_NULL_NAME",	  	  	"Specificare un nome per la vista materializzata."},
		{"MB",		  	  		"MB"},
		{"TITLE",		  		"Procedura guidata Summary Advisor: {0}"},
		{"TITLE_OLAP",		  		"Procedura guidata di OLAP Summary Advisor: {0}"},
		{"EDIT_NAME",		  	  	"Nome:"},
		{"NONE",		  	  	"Nessuno"},
		{"DEFAULTS_TABLESPACE",	  		"Tablespace:"},
		{"ACTION",		  	  	"Azione"},
		{"DEFAULT_TITLE",	  	  	"Procedura guidata Summary Advisor"},
		{"DEFAULT_TITLE_OLAP",	  		"Procedura guidata di OLAP Summary Advisor"},
		{"WIZARD_SHOW_PAGE",	  	  	"Non mostrare questa pagina in futuro"},
		{"EDIT_TITLE",		  	  	"Personalizzazione dei riepiloghi"},
		{"ADVISOR_WARNING",	  	  	"La generazione di nuovi suggerimenti causer\u00e0 la perdita di eventuali suggerimenti precedenti. Generare i nuovi suggerimenti?"},
		{"PERCENT",		  	  	"%"},
		{"EDIT_BUILD",	  			"Inserisci i dati immediatamente al momento della creazione ({0})"},
		{"DEFAULTS_TEXT",	  	  	"I riepiloghi consigliati dalla Procedura guidata Summary Advisor sono implementati utilizzando viste materializzate. "+
								"I seguenti valori predefiniti verranno utilizzati per ogni nuova vista materializzata consigliata dalla Procedura guidata Summary Advisor. Questi valori predefiniti possono essere modificati in seguito nella procedura guidata singolarmente per ogni riepilogo."},
		{"RECOMMENDATIONS_TITLE",		"Accettazione dei suggerimenti"},
		{"DEFAULT_TABLESPACE",			"<Predefinita>"},
		{"RETENTION_SPACE",	  		"Spazio disponibile per i nuovi riepiloghi: {0}"},
		{"RETENTION_TEXT",	  	  	""},
		{"ADVISOR_CANCEL_W",	  	  	"Summary Advisor sta generando i suggerimenti. Questa operazione potrebbe richiedere tempo.\n\n"+
								"Generazione dei suggerimenti utilizzando statistiche del carico di lavoro in corso..."},
		{"DEFAULTS_REFRESH_METHOD",		"Specificare il metodo di aggiornamento che i riepiloghi devono utilizzare per impostazione predefinita."},
    	{"COMPLETE",		  		"COMPLETE"},
		{"FAST",		  	  	"FAST"},
		{"FORCE",		  	  	"FORCE"},
		{"EDIT_REFRESH_METHOD",		  	"Metodo di aggiornamento"},
		{"FACT_TABLES_CHECK",			"Summary Advisor sta controllando se la fact table selezionata, la relativa tabella dimensione e tutte le viste materializzate esistenti sono state analizzate."},
		{"FACT_TABLES_ANALYZE",			"Summary Advisor sta analizzando gli oggetti non ancora analizzati."},
		{"FACT_TABLES_UNANALYZED",		"I seguenti oggetti non sono stati ancora analizzati ed \u00e8 necessario analizzarli perch\u00e9 Summary Advisor possa generare i suggerimenti. Analizzarli ora?\n\n"},
		{"OBJECTS_UNANALYZED",	  		"Oggetti non analizzati"},
		{"WORKLOAD_TITLE",			"Statistiche del carico di lavoro"},
		{"WORKLOAD_TEXT",			"Specificare il metodo di analisi del carico di lavoro che Summary Advisor deve utilizzare per generare i suggerimenti:"},
		{"WORKLOAD_NO",				"Utilizza le statistiche del carico di lavoro ipotetiche in cui informazioni su cardinalit\u00e0 e distribuzione dei dati vengono utilizzate per generare i suggerimenti."},
		{"WORKLOAD_USE_TEXT",			"Selezionare l'origine del carico di lavoro da una delle tre opzioni riportate di seguito:"},
		{"WORKLOAD_TABLE",			"Utilizza le statistiche del carico di lavoro raccolte."},
		{"WORKLOAD_SQL_CACHE",			"Raccogli le statistiche del carico di lavoro dalla cache SQL."},
		{"WORKLOAD_SQL_CACHE_NOTE",		"Il completamento dell'operazione potrebbe richiedere tempo."},
		{"WORKLOAD_TRACE",			"Utilizza le statistiche del carico di lavoro raccolte da Oracle Trace nello schema:"},
		{"TABLE_NAME",				"Nome della tabella:"},
		{"WORKLOAD_SELECT_TABLE",		"Seleziona tabella..."},
		{"WORKLOAD_TABLE_TITLE",		"Selezione di una tabella del carico di lavoro"},
		{"WORKLOAD_TABLE_LABEL",		"Selezionare una tabella che memorizzi il risultato del carico di lavoro raccolto in precedenza dalla struttura sottostante:"},
		{"WORKLOAD_NO_TABLE",			"\u00c8 necessario specificare il nome della tabella del carico di lavoro nel campo relativo o utilizzare il pulsante Seleziona tabella per selezionare una tabella dalla struttura dello schema."},
		{"WORKLOAD_INVALID",			"La tabella del carico di lavoro specificata non \u00e8 valida. "},
		{"WORKLOAD_VALIDATE",			"Summary Advisor sta convalidando il carico di lavoro."},
		{"WORKLOAD_CREATE_FILTER_ID",		"Summary Advisor sta creando l'ID per il filtro del carico di lavoro."},
		{"WORKLOAD_CREATE_COLLECTION_ID",	"Summary Advisor sta creando l'ID per la collection del carico di lavoro."},
		{"WORKLOAD_LOAD",			"Summary Advisor sta caricando il carico di lavoro."},
		{"WORKLOAD_USE",			"Utilizzare statistiche del carico di lavoro reali per fornire suggerimenti pi\u00f9 accurati. Selezionare un'origine del carico di lavoro da una delle tre opzioni riportate di seguito:"},
		{"WORKLOAD_USE_FILTER",			"Utilizza un filtro del carico di lavoro per limitare l'ambito del carico di lavoro."},
		{"WORKLOAD_SPECIFY_FILTER",		"Specifica filtro..."},
		{"WORKLOAD_FILTER_TITLE",		"Specifica del filtro del carico di lavoro"},
		{"WORKLOAD_FILTER_NOT_SPECIFIED",	"Non \u00e8 ancora stato specificato il filtro del carico di lavoro. "+
							  		        "Fare clic sul pulsante Specifica filtro nella pagina Carico di lavoro per specificarne uno."},
		{"WORKLOAD_FILTER_ITEM_ADD",		"Summary Advisor sta aggiungendo gli elementi del filtro del carico di lavoro."},
		{"STORAGE_CREATE",			"Crea riepilogo compilare:"},
		{"STORAGE_CHOOSE",			"Scegli memoria"},
		{"REDRAW_GRAPH",			"Ritraccia grafico"},
		{"REDRAW_GRAPH_EXPLAIN",		"\u00c8 possibile ottenere il grafico del raffronto tra il miglioramento delle prestazioni cumulativo e lo spazio cumulativo facendo clic sul pulsante Ritraccia grafico"},
		{"WORKLOAD_REPRESENTIVE",		"Specificare il grado di rappresentativit\u00e0 del carico di lavoro."},
		{"VERY",			  	"(molto)"},
		{"NOT_VERY",			  	"(non molto)"},
		{"SPACE_USAGE",				"Utilizzo dello spazio:"},
		{"RETAIN_MV",				"Mantieni i riepiloghi..."},
		{"PERFORMANCE_GAIN",			"Miglioramento delle prestazioni: {0}"},
		{"TOTAL_SPACE",				"Spazio totale comprensivo dei riepiloghi da mantenere: {0}"},
		{"SPACE_AVAILABLE",			"con spazio disponibile:"},
		{"VIEW_RECOMMENDATION",			"Visualizza/Modifica i suggerimenti"},
		{"VALUE_OUT_OF_RANGE",			"Il valore deve essere compreso tra {0} e {1}."},
		{"NO_WORKLOAD_FILTER_ITEM",		"Non \u00e8 stato ancora specificato alcun elemento per il filtro del carico di lavoro. Fare clic sul pulsante Specifica filtro nella pagina Carico di lavoro per specificarne uno."},
		{"IMPLEMENT_RECOMMENDATION_OPTION",	"L'implementazione dei suggerimenti potrebbe richiedere tempo. Implementare i suggerimenti ora o sottomettere un job per implementarli in un secondo momento?"},
		{"IMPLEMENT_NOW",			"Implementa ora"},
		{"SUBMIT_JOB",				"Sottometti un job"},
		{"LAUNCH_CONTEXT_ERROR",		"Impossibile sottomettere il job. Non \u00e8 stato selezionato alcun database di destinazione. Prima di sottomettere il job, selezionare un database di destinazione nella struttura del Navigator."},
		{"CANNOT_GET_SERVER_OBJ",		"Impossibile creare un'istanza per l'oggetto server. Disconnettersi e riprovare."},
		{"UNEXPECTED_INTERNAL_ERROR",		"Errore interno non previsto. Disconnettersi e riprovare."},
		{"NO_ACCESS_TO_JOB_ERROR",		"Per eseguire questa procedura guidata \u00e8 necessario accedere al servizio per l'esecuzione di job di Oracle Enterprise Manager. L'amministratore corrente non ha accesso al servizio per l'esecuzione di job. Eseguire il login come amministratore con accesso al servizio per l'esecuzione di job o chiedere a un amministratore privilegiato la concessione di questo privilegio."},
		{"CREATE_NEW_JOB_FAIL",			"Impossibile creare un nuovo job per implementare i suggerimenti"},
		{"SUBMIT_JOB_DONE",			"\u00c8 stato sottomesso un job per implementare i suggerimenti. Andare al pannello di cronologia dei job in OEM Console per controllare lo stato. Il nome del job \u00e8 "},
		{"LAUNCH_STARTEDDB_ERROR",		"Il database scelto \u00e8 in modalit\u00e0 'STARTED'. \n\u00c8 possibile sottomettere questo job solo quando si \u00e8 connessi a un database in modalit\u00e0 'OPEN'"},
		{"LAUNCH_MOUNTEDDB_ERROR",		"Il database scelto \u00e8 in modalit\u00e0 'MOUNTED'. \n\u00c8 possibile sottomettere questo job solo quando si \u00e8 connessi a un database in modalit\u00e0 'OPEN'"},
		{"DBNODE_PREFERRED_CREDENTIAL_ERROR",	"Impossibile sottomettere il job. Le credenziali preferenziali non sono impostate o non sono valide per questo database e per il nodo \"{0}\". Questa procedura guidata richiede credenziali preferenziali valide sia per il database che per il nodo. Per impostare queste informazioni, selezionare Preferenze dal menu "+
														"Configurazione di Enterprise Manager Console, quindi utilizzare la scheda Credenziali preferenziali della finestra di dialogo Preferenze."},
		{"DATABASE_PREFERRED_CREDENTIAL_ERROR",	"Impossibile sottomettere il job. Le credenziali preferenziali per questo database non sono impostate o non sono valide. Per impostare queste informazioni, selezionare Preferenze dal menu "+
														"Configurazione di Enterprise Manager Console, quindi utilizzare la scheda Credenziali preferenziali della finestra di dialogo Preferenze."},
		{"NODE_PREFERRED_CREDENTIAL_ERROR",	"Impossibile sottomettere il job. Le credenziali preferenziali per il nodo \"{0}\" non sono impostate o non sono valide. Per impostare queste informazioni, selezionare Preferenze dal menu "+
														"Configurazione di Enterprise Manager Console, quindi utilizzare la scheda Credenziali preferenziali della finestra di dialogo Preferenze."},
		{"ERROR_CONNECTING_TARGET_PREFCRED",	"Durante il tentativo di effettuare la connessione al database di destinazione utilizzando le credenziali preferenziali si \u00e8 verificato il seguente errore:\n\n"},
		{"SUMMARY_ADVISOR",			"Summary Advisor "},
		{"GENERATE_SQL",			"Generazione del codice SQL che verr\u00e0 utilizzato per implementare i suggerimenti."},
		{"SUBMIT_JOB_PROGRESS",			"Creazione e sottomissione del job che implementer\u00e0 i suggerimenti."},
		{"UNKNOWN",				"Sconosciuto"},
		{"SQL_CACHE_ALERT",			"Il completamento di questa operazione potrebbe richiedere tempo, a seconda delle attivit\u00e0 del database. Eseguire l'operazione ora?"},
		{"SUMMARY_RECOMMENDATIONS_UNAVAILABLE",	"Non \u00e8 ancora disponibile alcun suggerimento per il riepilogo"},
		{"NO_PERFORMANCE_GAIN",			"Summary Advisor non \u00e8 in grado di suggerire alcun riepilogo che consenta di migliorare le prestazioni in base al carico di lavoro fornito. Aggiornare il carico di lavoro ed eseguire nuovamente Summary Advisor."},
		{"CUBE_INVALID",			"Il cubo non \u00e8 valido. Impossibile avviare la Procedura guidata Summary Advisor."},
		{"FACT_TABLE_IS_VIEW",			"Summary Advisor non supporta il tipo di vista delle fact table. Impossibile avviare la Procedura guidata Summary Advisor."},
		{"EMPTY_WORKLOAD",			"Impossibile per Summary Advisor trovare alcun carico di lavoro in base alle informazioni sull'origine e sul filtro del carico di lavoro specificate."},
		{"FIND_ALL_MV",				"La Procedura guidata Summary Advisor sta cercando tutti ri riepiloghi esistenti."},
		{"MV_CHECK",				"Summary Advisor sta controllando se tutte le viste materializzate esistenti sono state analizzate."},
		{"NO_VALID_QUERY",			"Summary Advisor non ha trovato query del carico di lavoro valide."},
		{"SAVE_TO_FILE",			"Salva nel file..."},
		{"SAVE_SCRIPT",				"Salva script"},
        {"UNABLE_OPEN_RPC",			"Impossibile aprire la connessione RPC all'agente di procedura esterna. Assicurarsi che il "+
        							"listener sia disponibile e che la configurazione del listener in LISTENER.ORA e TNSNAMES.ORA sia impostata "+
        							"correttamente."}
	};
}
