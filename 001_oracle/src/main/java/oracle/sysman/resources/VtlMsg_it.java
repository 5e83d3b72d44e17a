/*
 * Supplies the Italian text for a replication-management user interface, keyed by numeric strings.
 * The keys cover database object kinds in singular and plural, status-bar progress messages, and
 * menu and dialog labels. ResourceBundle.getBundle finds this class by its name suffix for an
 * Italian locale. ListResourceBundle then calls getContents once, builds its lookup map from the
 * pairs, and answers getString by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what binds this class to Italian locales, because getBundle builds candidate
 * class names from the base name plus locale parts. Renaming the class breaks that lookup.
 */
public class VtlMsg_it extends ListResourceBundle implements VtlMsgID
{
	/**
	 * Called by ListResourceBundle when it first loads the bundle, not normally by callers. It
	 * returns the shared static array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Each row pairs a String key with its text. A null key or value makes loading throw
	 * NullPointerException. Keys missing here are passed on to the parent bundle, and
	 * MissingResourceException is thrown only if no bundle in the chain has them. Keys are grouped
	 * by range: 3000s single object kinds, 3050s plural lists, 3080s progress messages, 3200
	 * onward menu and dialog labels.
	 */
	static final Object[][] contents =
	{
	{"3000", "Log delle viste materializzate"},
	{"3001", "Indice"},
	{"3002", "Package"},
	{"3003", "Procedura"},
	{"3004", "Sinonimo"},
	{"3005", "Tabella"},
	{"3006", "Trigger"},
	{"3007", "Vista"},
	{"3008", "Pianificazione"},
	{"3050", "Tabelle"},
	{"3051", "Viste"},
	{"3052", "Indici"},
	{"3053", "Sinonimi"},
	{"3054", "Package"},
	{"3055", "Package body"},
	{"3056", "Funzioni"},
	{"3057", "Procedure"},
	{"3058", "Trigger"},
	{"3059", "Viste materializzate"},
	{"3080", "Pronto"},
	{"3081", "Accesso al database in corso..."},
	{"3082", "Applicazione delle richieste amministrative in corso..."},
	{"3083", "Sospensione dell'attività di replica in corso..."},
	{"3084", "Ripresa dell'attività di replica in corso..."},
	{"3085", "Rimozione dell'oggetto dal database in corso..."},
	{"3086", "Esecuzione del push delle transazioni differite su"},
	{"3200", "Modifica"},
	{"3201", "Preferenze..."},
	{"3210", "Navigation Aid"},
	{"3220", "Gruppo"},
	{"3221", "Principale"},
	{"3222", "Crea..."},
	{"3223", "Aggiungi oggetto..."},
	{"3224", "Vista materializzata"},
	{"3225", "Gruppo di aggiornamento"},
	{"3230", "Modello"},
	{"3231", "Copia..."},
	{"3232", "Confronta..."},
	{"3233", "Aggiungi"},
	{"3234", "Oggetto..."},
	{"3235", "Parametro..."},
	{"3236", "Utente autorizzato..."},
	{"3237", "Crea un'istanza..."},
	{"3238", "Elimina sito con istanze..."},
	{"3250", "Crea vista materializzata..."},
	{"3251", "Crea log delle viste materializzate..."},
	{"3260", "Crea link pianificato..."},
	{"3261", "Crea job locale..."},
	{"3270", "Imposta"},
	{"3271", "Siti principali..."},
	{"3272", "Siti di viste materializzate..."},
	{"3273", "Log delle viste materializzate..."},
	{"3280", "Sommario"},
	{"3281", "Informazioni su Replication Manager"},
	{"3290", "Impostazione guidata..."},
	{"3291", "Crea gruppo principale..."},
	{"3292", "Crea gruppo di viste materializzate..."},
	{"3293", "Crea gruppo di aggiornamento..."},
	{"3294", "Crea link pianificato..."},
	{"3295", "Crea modello..."},
	{"3296", "Generazione del file di creazione istanze fuori linea in corso..."},
	{"3300", "Crea/Modifica modello..."},
	{"3301", "Configura più siti di viste materializzate..."},
	{"3302", "Crea/Modifica log delle viste materializzate..."},
	{"3303", "Creazione dell'istanza di un modello..."},
	{"3400", "Oracle Replication Manager"},
	{"3401", "Replica"},
	};
}
