/*
 * Supplies the Italian text for a reporting element's labels, dialog prompts, query-result notices
 * and validation errors, each stored under a numeric string key. The standard ResourceBundle
 * loader picks this class by its _it suffix when an Italian locale is requested, calls getContents
 * to build its key map, and then answers getString or getObject from that map. Keys fall in
 * ranges: the 2000s for query outcomes, the 4000s for editor dialogs, the 6000s for validation,
 * and the 7000s for capacity planner reports.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class holds no state of its own. Because it extends ListResourceBundle, any key absent here
 * is looked up in a parent bundle when the loader has set one. A key missing from the whole chain
 * makes the lookup throw MissingResourceException rather than return null.
 */
public class VtReportingElementMsg_it extends ListResourceBundle implements VtReportingElementMsgID 
{
	/**
	 * Returns the static table itself, not a copy, so any caller that writes into the returned
	 * rows changes the messages for every later use of this class. ListResourceBundle reads the
	 * table lazily, on the first key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and value pair, and the keys are strings, so a lookup must pass "4140",
	 * not the number 4140. Row order does not matter, because the parent class loads the rows into
	 * a map; that is why 4118 and 4123 can sit ahead of 4061. Some texts repeat under separate
	 * keys, such as 6000, 6006 and 6007, so each key can be reworded on its own. The {0} markers
	 * in 4140 and 4141 are returned unfilled. If those texts are passed through MessageFormat, any
	 * apostrophe added to them must be doubled.
	 */
	static final Object[][] contents = 
	{
		{ "2001", "Tentativo da parte di un utente non privilegiato di eseguire una query al repository OEM" },
		{ "2010", "La query dell'Elemento grafico non ha restituito righe" },
		{ "2011", "Nessuna riga restituita" },
		{ "2012", "Nessun dato disponibile per questa sezione del report." },
    	{ "4000", "Destinazione:" },
		{ "4001", "Destinazioni:" },
		{ "4010", "Query" },
		{ "4011", "HTML" },
		{ "4012", "Varie" },
		{ "4050", "Grafico da istruzione SELECT" },
		{ "4051", "Definire l'istruzione SQL" },
		{ "4052", "SQL:" },
		{ "4053", "Tipo di grafico: " },
		{ "4054", "A barre" },
		{ "4055", "A torta" },
		{ "4056", "A linee" },
		{ "4057", "Orientamento:" },
		{ "4059", "Orizzontale" },
		{ "4060", "Verticale" },
		{ "4118", "Avanzate..." },
		{ "4123", "Opzioni avanzate" },
		{ "4061", "Dimensioni grafico:" },
		{ "4119", "asse x:" },
		{ "4125", "asse y:" },
		{ "4126", "Specificare quanti livelli di sovrapposizione sono necessari lungo l'asse x" },
		{ "4120", "Specificare il tipo di grafico, l'orientamento secondo il quale visualizzarlo, il fattore di scala per le dimensioni del grafico e se il grafico deve disporre le informazioni relative all'asse x con sovrapposizione." },
		{ "4121", "OK" },
		{ "4122", "Annulla" },
    	
		{ "4113", "Specificare la funzione SQL e Javascript da chiamare per ogni riga alla quale viene applicato questo elemento." },
		{ "4070", "Per ogni riga..." },
		{ "4071", "Definire l'istruzione SQL e la funzione da chiamare" },
		{ "4072", "Selezione istruzione:" },
		{ "4073", "Funzione Javascript da chiamare:" },
    	
		{ "4080", "Includi GIF" },			
		{ "4081", "Specificare il file gif" },
		{ "4082", "Specificare il nome del file gif:" },
		{ "4115", "Sfoglia..." },
		{ "4116", "Selezionare un file gif e specificarne l'alias:" },
		{ "4117", "Tag del file:" },
		{ "4114", "Specificare HTML da visualizzare." },
    	
		{ "4090", "HTML" },
		{ "4091", "Specificare HTML" },
		{ "4092", "Specificare HTML:" },
		
		{ "4100", "Tabella dall'istruzione SELECT" },
		{ "4101", "Definire l'istruzione SQL" },
		{ "4102", "SQL:" },
		{ "4103", "Specificare orientamento" },
		{ "4104", "Orizzontale" },
		{ "4105", "Verticale" },
		{ "4124", "Specificare le istruzioni SQL da visualizzare in una Tabella e l'orientamento in cui visualizzarle" },
    	
		{ "4110", "Sommario" },
		{ "4111", "Aggiungi sommario" },
		{ "4112", "Sommario" },

		{"4130", "Versione SQL per la tabella" },
		{"4131", "Definire l'istruzione SQL" },
		{"4132", "Specificare diverse versioni di istruzioni SQL per la query." },
		{"4133", "Versione del database" },
		{"4134", "SQL" },
		{"4135", "Aggiungi" },
		{"4136", "Rimuovi" },
		
		{"4137", "Nome dell'opzione del database" },
		{"4138", "Versione del database (>=)" },
		{"4139", "Funzione non applicabile." },
		{"4140", "Opzione {0} non installata." },
		{"4141", "Versione {0}: nessuna istruzione SQL con questa versione." },
		{"4142", "Versione del database >= (ad esempio, 9.0.0)" },
		{"4143", "La lunghezza della versione del database di input è zero." },
		{"4144", "Il formato della versione del database non è valido. Un esempio è 9.0.0" },
        {"4145", "Generico"}, 
        {"4146", "Replica"}, 
        {"4147", "OLAP"},
		//8 Validation messages
		{"6000", "È necessario immettere un'istruzione SQL" },
		{"6001", "È necessario immettere una funzione Javascript da chiamare" },
		{"6002", "È necessario immettere l'HTML" },
		{"6003", "È necessario immettere un file .gif" },
		{"6004", "Il file immesso non esiste:" },
		{"6005", "È necessario immettere una tag per il file gif" },
		{"6006", "È necessario immettere un'istruzione SQL" },
		{"6007", "È necessario immettere un'istruzione SQL" },
		
		// Validation header parameters.		
		{"6008", "Errori di convalida" },
		{"6009", "Errori nelle seguenti pagine:" },
		{"6010", " Pagina:" },
		{"6011", ":" },
		
		// CapacityPlannerDataReport
		{"7000", "Scegli un file:" },
    	{"7001", "Report dei dati di Capacity Planner" },
    	{"7002", "Report dai dati delle prestazioni di Capacity Planner" },
    	
    	{"7010", "Versione del database" },
    	{"7011", "Tabella dall'istruzione SELECT per le versioni del database" },
    	{"7012", "Specificare la query SQL (istruzione SELECT) per una versione del database. Questa query verrà utilizzata per questa versione e tutte le successive fino alla versione per la quale verrà specificata una query differente. Se un report è specifico per un'opzione del database, selezionare tale opzione."},
    	{"7013", "Generare il report solamente se questa opzione del database esiste"},
    	{"7014", "Opzione del database" }
};
}
