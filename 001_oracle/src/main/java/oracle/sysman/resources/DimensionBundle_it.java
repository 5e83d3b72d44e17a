/*
 * Supplies the Italian user-interface strings for a dimension editor and its wizards as a fixed
 * table of key and text pairs, covering levels, hierarchies, attributes, join keys, time
 * dimensions and lookup tables. The class plugs into the standard java.util.ResourceBundle lookup
 * by subclassing ListResourceBundle, so callers never touch the table directly. They ask the
 * bundle for a key, and the library reads the pairs from getContents when it builds its lookup.
 * Texts containing {0}, {1} or {2} are patterns whose values the caller fills in, such as the step
 * number, the step count and the page title in the wizard step titles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class DimensionBundle_it extends ListResourceBundle
{
	/**
	 * getContents 
	 * @return Object[][]
	 */
	public Object[][] getContents()
	{
		// Hands back the static table itself rather than a copy, so every caller sees the same
		// rows. Any change made to the returned arrays would change the text for every later
		// lookup through this class. ListResourceBundle calls this method when it first needs a
		// key, and from then on it answers from the lookup it built, not from this array.
		return contents;
	}


	// NOTE: MUST USE UNICODE FORMAT FOR NON-ASCII CHARS.
	static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"HIERARCHIES",						"Gerarchie"}, // Table of hierarchy information.
		{"HIERARCHY_WIZARD_JOIN_KEYS_TEXT", "Per ogni livello padre visualizzato nella lista, definire le chiavi di join selezionando le colonne corrispondenti nella tabella figlia."}, //PropertySheet joins key list text
		{"JOIN_KEY_NAME",					"{0} ({1})"},		 // name in join key list
		{"DIM_TREE_HLEVELS",				"Livelli"},
		{"ATTRIBUTES",						"Attributi"}, // Table of attribute information.
		{"WIZARD_ATTRIBUTES_TEXT",			"Definire gli attributi specificando un nome e scegliendo i livelli e le colonne di origine."}, //-- attributes
		{"WIZARD_TIME_DIM_ATTRIBUTES_TEXT",	"Definire gli attributi specificando un nome e scegliendo i livelli e specificare le colonne di origine."}, //-- attributes
		{"WIZARD_ATTRIBUTES_GEN_TEXT",		"Assegnare attributi ad ogni livello selezionando il livello e scegliendo le colonne attributo."}, //-- attributes
		{"PARENT_LEVEL",					"Livello padre:"},
		{"STATISTICS_COUNT",				"Conteggio dei valori univoci nella colonna {0} in corso..."}, // PropertySheet statistics count text
		{"LEVEL_WIZARD_UNIQUE_NAME",		"Esiste gi\u00e0 un livello con il nome specificato. Specificare un altro nome per il livello."}, //-- LevelWizard
		{"WIZARD_HIERARCHIES_PROPERTY",		"Propriet\u00e0 della gerarchia {0}"}, //-- properties
		{"WIZARD_ATTRIBUTES_PROPERTY",		"Propriet\u00e0 dell''attributo {0}"}, //-- properties
		{"WIZARD_JOINKEYS_PROPERTY",		"Chiavi di join della gerarchia {0}"}, //-- properties
		{"CHILD_TABLE",						"Tabella figlia:"},
		{"HIERARCHY_WIZARD_STEP_TITLE",		"Creazione guidata per la nuova gerarchia, passo {0} di {1}: {2}"}, //PropertySheet wizard step title
		{"WIZARD_TABLES_REMOVE",			"La rimozione di questa tabella causer\u00e0 anche la rimozione di tutti i livelli, le gerarchie e gli attributi che vi fanno riferimento. Rimuovere la tabella?"}, //-- wizard
		{"WIZARD_NAME_TITLE",				"Nome e schema"}, // PropertySheet wizard property page title
		{"DIM_TREE_HIERARCHIES",			"Gerarchie"},		  // Hierarchy Node
		{"DIM_TREE_JOIN_KEYS",				"Chiavi di join"}, // Join Key node
		{"WIZARD_TITLE",					"Creazione guidata dimensioni: {0}"}, // PropertySheet wizard title
		{"SCHEMA_LABEL",					"Schema: "}, // PropertySheet table schema text
		{"STATISTICS_COLLECT",				"Raccolta dei conteggi per tutte le colonne in corso..."}, // PropertySheet collecting statistics text
		{"WIZARD_LEVELS_PROMPT",			"Tabelle dimensione:"}, //-- levels
		{"WIZARD_LEVELS_AVAILABLE",			"Colonne disponibili"}, //-- levels list
		{"WIZARD_HIERARCHIES_TEXT",			"Definire le gerarchie per la dimensione. Specificare un nome, quindi selezionare e ordinare i livelli. \u00c8 possibile creare gerarchie aggiuntive facendo clic sul pulsante Nuovo."}, //-- hierarchies
		{"JOIN_KEY_UNIQUE_COLUMN",			"La colonna {0} \u00e8 specificata pi\u00f9 di una volta nella gerarchia {1}. \u00c8 necessario mappare ogni colonna padre a una colonna figlia univoca. Assicurarsi di non aver selezionato alcuna colonna figlia pi\u00f9 di una volta."}, // PropertySheet Error dialog for join keys
		{"RANK",							"Classifica"},
		{"PARENT_COLUMNS",					"Colonna padre"},
		{"LEVEL",							"Livello"},
		{"DIM_TREE_ATTRIBUTES",				"Attributi"},
		{"WIZARD_LEVELS_PROPERTY",			"Propriet\u00e0 del livello {0}"}, //-- properties
		{"HIERARCHY_WIZARD_NAME_TITLE",		"Specifica del nome"}, // PropertySheet hierarchy wizard name title
		{"LEVEL_WIZARD_TABLE_TEXT",			"Specificare la tabella che contiene le colonne per il nuovo livello."}, //-- LevelWizard
		{"SELECTED_LEVELS",					"Livelli selezionati"},
		{"CANCEL",							"&Annulla"},
		{"WIZARD_WELCOME_TEXT", 
				"Questa procedura guidata faciliter\u00e0 la creazione di un oggetto dimensione.\n"
			  + "Gli oggetti dimensione organizzano le tabelle dimensione del datawarehouse\n"
			  + "in livelli, attributi e gerarchie."}, //-- welcome
		{"WIZARD_NAME_NULL",				"Specificare un nome per la dimensione."}, //-- Wizard name null
		{"WIZARD_HIERARCHIES_TITLE",		"Definizione delle gerarchie"}, //-- hierarchies
		{"ATTRIBUTE_WIZARD_COLUMNS_TITLE",	"Selezione delle colonne attributo"},
		{"DELETE",							"&Elimina"},
		{"JOIN_KEY_NULL_COLUMN",			"Non \u00e8 stata specificata alcuna colonna figlia per la colonna padre {0} nella gerarchia {1}. \u00c8 necessario selezionare una colonna figlia per ogni colonna padre."}, // PropertySheet Error dialog for join keys
		{"WIZARD_LEVELS_NULL_NAME",			"Specificare un nome per il livello."}, //-- LevelWizard
		{"WIZARD_LEVELS_TABLE_CHANGE",		"Modificando la tabella per questo livello si reimposteranno le colonne del livello."}, //-- LevelWizard
		{"ATTRIBUTE_WIZARD_COLUMNS_TEXT",	"Specificare le colonne da aggiungere come nuovi attributi."},
		{"DIM_TREE_LEVELS",					"Livelli"},
		{"ATTRIBUTE_WIZARD_LEVEL_TEXT",		"Specificare il livello al quale si desidera assegnare i nuovi attributi."},
		{"DIM_TREE_COLUMNS",				"Colonne"},
		{"JOIN_KEYS",						"Chiavi di join"},
		{"WIZARD_ALERT_TITLE",				"Creazione guidata dimensioni"}, 
		{"WIZARD_HIERARCHIES_HIERARCHY",	"Gerarchia"}, //-- hierarchies
		{"AVAILABLE_LEVELS",				"Livelli disponibili"},
		{"SELECT_COLUMN",					"<Selezionare una colonna>"}, // PropertySheet no column is selected
		{"HIERARCHY_WIZARD_LEVELS_TITLE",	"Selezione dei livelli"},
		{"WIZARD_HIERARCHIES_NAME",			"Nome: "},
		{"LEVEL_WIZARD_STEP_TITLE",			"Creazione guidata nuovo livello, passo {0} di {1}: {2}"}, //LevelWizard step title
		{"WIZARD_LEVELS_SELECTED",			"Colonne selezionate"}, //-- LevelWizard
		{"GENERAL",							"Generale"},
		{"ATTRIBUTE_WIZARD_LEVEL_TITLE",	"Selezione del livello"},
		{"WIZARD_JOINKEYS_TITLE",			"Specifica dei join"}, //-- join keys
		{"WIZARD_LEVELS_TITLE",				"Definizione dei livelli"}, //-- levels
		{"EMPTY_COLUMN",					""}, // PropertySheet one empty entry in join key table header
		{"EDITOR_ALERT_TITLE",				"Modifica della dimensione"},
		{"ATTRIBUTE",						"Attributo"}, // Table of attribute information.
		{"WIZARD_WELCOME_TITLE",			"Benvenuti"}, // PropertySheet welcome wizard page title
		{"LEVEL_WIZARD_NAME_TEXT",			"Specificare il nome da assegnare a questo livello."}, //LevelWizard
		{"LEVEL_WIZARD_TITLE",				"Creazione guidata nuovo livello: {0}"}, //LevelWizard
		{"WIZARD_HIERARCHIES_NULL_NAME",	"Specificare un nome per la gerarchia."}, //-- hierarchies
		{"WIZARD_ATTRIBUTES_NULL_NAME",		"Specificare un nome per l'attributo."}, //-- attributes
		{"WIZARD_LEVELS_REMOVE",			"L'eliminazione di questo livello causer\u00e0 anche la rimozione di tutte le gerarchie che lo contengono. Eliminare questo livello e le gerarchie associate?"},
		{"STATISTICS_TITLE",				"Livelli di classifica"}, // PropertySheet statistics notice
		{"WIZARD_SHOW_PAGE",				"Non mostrare questa pagina in futuro"}, // wizard checkbox for "don't show this page"
		{"JOIN_KEY_TITLE",					"Chiavi di join per la gerarchia {0}"}, // PropertySheet
		{"WIZARD_TABLES_TEXT",				"Specificare le tabelle che contengono i dati per questa dimensione."}, //-- tables
		{"WIZARD_JOINKEYS_TEXT",			"\u00c8 necessario specificare chiavi di join per ognuna delle seguenti gerarchie."}, //-- join keys
		{"WIZARD_NAME_SCHEMA_PROMPT",		"Selezionare lo schema per la dimensione:"}, //PropertySheet name and schema for dimension
		{"WIZARD_LEVELS_TEXT",				"Definire i livelli per la dimensione. Specificare prima un nome e le colonne. \u00c8 possibile creare livelli aggiuntivi facendo clic sul pulsante Nuovo."}, //-- levels
		{"WIZARD_TIME_DIM_LEVELS_TEXT",		"Definire i livelli per la dimensione. Specificare prima un nome, le colonne e il tipo di dati delle colonne. \u00c8 possibile creare livelli aggiuntivi facendo clic sul pulsante Nuovo."}, //PropertySheet levels for time dimension
		{"OK",								"&OK"},
		{"ADD",								"&Aggiungi"},
		{"HIERARCHY_WIZARD_TITLE",			"Creazione guidata per la nuova gerarchia: {0}"}, // PropertySheet hierarchy wizard title
		{"HIERARCHY",						"Gerarchia"}, //-- hierarchy
		{"ATTRIBUTE_WIZARD_STEP_TITLE",		"Creazione guidata aggiunta attributi, passo {0} di {1}: {2}"},//PropertySheet add attribute wizard step title
		{"WIZARD_SUMMARY_TITLE",			"Riepilogo"},
		{"WIZARD_HIERARCHIES_UNIQUE_NAME",	"Esiste gi\u00e0 una gerarchia con il nome specificato. Specificare un altro nome per la gerarchia."}, //-- hierarchies
		{"WIZARD_ATTRIBUTES_UNIQUE_NAME",	"Esiste gi\u00e0 un attributo con il nome specificato. Specificare un altro nome per l'attributo."}, //-- attributes
		{"WIZARD_NAME_UNIQUE",				"Esiste gi\u00e0 una dimensione con il nome specificato. Specificare un altro nome per la nuova dimensione."}, // PropertySheet name for dimension already exists
		{"STATISTICS_TEXT",					"I livelli verranno ora classificati in base al numero dei valori univoci per ogni livello. Questa classificazione viene utilizzata per ordinare automaticamente i livelli nelle gerarchie in base al numero di valori univoci per livello."}, // PropertySheet statistics notice text
		{"COLUMNS",							"Colonne"},
		{"LEVEL_WIZARD_COLUMNS_TITLE",		"Specifica delle colonne"},
		{"DUMMY_PARENT",					"Livello padre (ad esempio Stato)"},
		{"WIZARD_NAME_TEXT",				""}, // PropertySheet blank text for name wizard page
		{"HIERARCHY_WIZARD_UNIQUE_NAME",	"Esiste gi\u00e0 una gerarchia con il nome specificato. Specificare un altro nome per la gerarchia."}, // PropertySheet hierarchy wizard name already exists
		{"JOIN_KEY_PARENT_LEVEL",			"Livello padre"}, //PropertySheet join key parent level column header
		{"JOIN_KEY",						"Chiave di join"}, // PropertySheet join key column header
		{"INSERT",							"&Inserisci"},
		{"DUMMY_CHILD",						"Livello figlio (ad esempio Citt\u00e0)"},
		{"WIZARD_LEVELS_TABLE",				"Tabella:"}, //-- LevelWizard
		{"ATTRIBUTE_WIZARD_TITLE",			"Creazione guidata aggiunta attributi: {0}"}, // PropertySheet add attribute wizard title
		{"LEVELS",							"Livelli"},
		{"LEVEL_WIZARD_COLUMNS_TEXT",		"Specificare le colonne che contengono i valori per il nuovo livello."}, //-- LevelWizard
		{"CHILD_COLUMNS",					"Colonna figlia"}, // PropertySheet join key column header
		{"HIERARCHIES_LABEL",				"Gerarchie:"},
		{"ATTRIBUTES_OF",					"Attributi del livello {0}"}, // Table of attribute information.
		{"WIZARD_TABLES_TITLE",				"Selezione delle tabelle"}, //-- tables
		{"WIZARD_LEVELS_UNIQUE_NAME",		"Esiste gi\u00e0 un livello con il nome specificato. Specificare un altro nome per il livello."}, //-- levels
		{"WIZARD_STEP_TITLE",				"Creazione guidata dimensioni, passo {0} di {1}: {2}"},
		{"WIZARD_ATTRIBUTES_TITLE",			"Definizione degli attributi"}, //-- attributes
		{"WIZARD_NAME_PROMPT",				"Specificare un nome per la dimensione:"}, //PropertySheet name for dimension
		{"LEVEL_WIZARD_NAME_TITLE",			"Specifica del nome"}, //LevelWizard
		{"WIZARD_LEVELS_NAME",				"Nome: "}, //-- LevelWizard
		{"WIZARD_LEVELS_NULL_COLUMN",		"Specificare almeno una colonna per il livello."}, //-- LevelWizard
		{"PARENT_TABLE",					"Tabella padre:"},
		{"STATISTICS_CHECK",				"Verifica dei conteggi esistenti in corso..."}, // PropertySheet statistics checking text
		{"WIZARD_SUMMARY_TEXT",				"La procedura per specificare le propriet\u00e0 della dimensione richieste \u00e8 terminata. Controllare le informazioni del riepilogo sotto riportate. Facendo clic su Fine, verr\u00e0 creata la dimensione."}, //-- summary
		{"LEVELS_LABEL",					"Livelli:"},
		{"LEVEL_WIZARD_TABLE_REMOVE",		"La rimozione di questa tabella causer\u00e0 la reimpostazione delle colonne del livello. Reimpostare le colonne del livello?"}, //-- LevelWizard
		{"JOIN_KEY_DIALOG_CAPTION",			"Per ogni colonna nel livello padre, selezionare una colonna dalla tabella figlia."}, // PropertySheet dialog text over join key table
		{"LEVEL_WIZARD_TABLE_TITLE",		"Selezione della tabella"}, //LevelWizard
		{"WIZARD_HIERARCHIES_NULL_LEVEL",	"\u00c8 necessario che ogni gerarchia contenga almeno un livello padre e un livello figlio. Specificare almeno due livelli per la gerarchia."}, //-- hierarchies
		{"REMOVE",							"&Rimuovi"},
		{"HIERARCHY_WIZARD_JOIN_KEYS_TITLE","Chiavi di join della gerarchia"}, // PropertySheet hierarchy wizard join key title
		{"HIERARCHY_WIZARD_LEVELS_TEXT",	"Selezionare i livelli per la nuova gerarchia. \u00c8 necessario che la gerarchia contenga almeno due livelli."}, // PropertySheet hierarchy wizard levels text
		{"HIERARCHY_WIZARD_NAME_TEXT",		"Specificare il nome da assegnare alla nuova gerarchia."}, //PropertySheet hierarchy wizard name text
		{"WIZARD_LEVELS_LEVEL",				"Livello"}, //-- levels
		{"NAME_LABEL",						"Nome: "},
		{"JOIN_KEY_DIALOG_WARNING",			"\u00c8 necessario selezionare una colonna figlia univoca per ogni colonna nel livello padre."}, // PropertySheet dialog warning for join key wizard
		{"TABLE",							"Tabella"},
		{"ATTRIBUTES_LABEL",				"Attributi:"},
		{"SOURCECOLUMN",					"Colonna di origine attributi"}, //PropertySheet attributes source column header
		{"LEVELPAIRS_LABEL",				"Coppie di livelli:"}, 
		{"PARENT_LEVELS",					"Livello padre"}, //PropertySheet joins key parent level column header
		{"CHILD_LEVELS",					"Livello figlio"}, //PropertySheet joins key child level column header
		{"DATAMODEL_LABEL",					"Modello di dati:"},
		{"OLAP_OPTIONS",					"Opzioni OLAP"},
		{"PLURAL_NAME",						"Nome plurale: "},
		{"DEFAULT_HIERARCHY",				"Gerarchia di visualizzazione predefinita: "},
		{"DIM_COMPONENT",					"Componente di dimensione"},
		{"DISPLAY_NAME",					"Nome visualizzato"},
		{"DESCRIPTION",						"Descrizione"},
		{"TYPE_LABEL",						"Tipo di dimensione:"},
		{"NORMAL_LABEL",					"Normale"},
		{"TIME_LABEL",						"Tempo"},
		{"ADVANCED_OPTIONS",				"Opzioni avanzate"},
		{"ADVANCED_OPTIONS_BUTTON",			"Opzioni avanzate..."},
		{"PRIMARY_ORDER_DESC",				"Ordine primario in cui vengono visualizzati i valori di una dimensione."},
		{"HIERARCHICAL",					"Gerarchico"},
		{"LEVEL",							"Livello"},
		{"SECONDARY_ORDER_DESC",			"Ordine secondario (all'interno dell'ordine primario) in cui vengono visualizzati i valori di una dimensione."},
		{"ASCENDING",						"Crescente"},
		{"DESCENDING",						"Decrescente"},
		{"OK_LABEL",						"OK"},
		{"CANCEL_LABEL",					"Annulla"},
		{"DIMEMSION_COMPONENT",				"Dimensione - "},
		{"LEVEL_COMPONENT",					"  Livello - "},
		{"HIERARCHY_COMPONENT",				"  Gerarchia - "},
		{"ATTRIBUTE_COMPONENT",				"  Attributo - "},
		{"CHOOSE_DIMENSION_TYPE",			"Scegli il tipo di dimensione"},
		{"WIZARD_DIM_TYPE_PROMPT",			"Specificare il tipo di dimensione da creare."},
		{"CREATE_GEN_DIMENSION",			"Crea un oggetto dimensione."},
		{"CREATE_TIME_DIMENSION",			"Crea un oggetto dimensione Tempo:"},
		{"TIME_DIMENSION_NOTE",				 "L'oggetto dimensione Tempo include gerarchie e attributi specifici\n"
											+"che vengono riconosciuti da applicazioni analitiche e utilizzati per analisi\n"
											+"di serie temporali. Per tale oggetto verranno creati livelli, gerarchie e attributi predefiniti."},
		{"WIZARD_OLAPOPTIONS_TITLE",		"Opzioni OLAP"},
		{"WIZARD_OLAPOPTIONS_TEXT",			"Specificare le opzioni OLAP per la dimensione."},
		{"STATUS_LABEL",					"Stato: "},
		{"OLAP_STATUS_LABEL",				"Stato OLAP: "},
		{"VALID",							"Valido"},
		{"INVALID",							"Non valido"},
		{"NEW_ATTRIBUTE",					"New_Attribute_"},
		{"DISPLAY_NAME_COL",				"Nome visualizzato:"},
		{"DESCRIPTION_COL",					"Descrizione:"},
		{"SCHEMA",							"Schema"},
		{"NAME",							"Nome"},
		{"CREATED_DATE",					"Data di creazione:"},
		{"MODIFIED_DATE",					"Data dell'ultima modifica (in RDBMS): "},
		{"METADATA_GEN_WARNING",			"Questa dimensione non ha i metadati completi necessari per l'utilizzo mediante Oracle OLAP Services. Ci\u00f2 \u00e8 dovuto al fatto che \u00e8 stata creata in una versione precedente del database Oracle o che \u00e8 stata creata da un'applicazione diversa da OEM Console. OEM Console generer\u00e0 automaticamente i metadati predefiniti per la dimensione rendendoli validi per Oracle OLAP Services. Verificare le modifiche dei metadati, apportare ulteriori modifiche, se necessario, e fare clic su 'Applica' per sottomettere le modifiche."},
		//TIME DIMENSION
		{"ATTRIBUTE_TYPE",					"Tipo di attributo: "},
		{"END_DATE_LABEL",					"Data di fine"},
		{"TIME_SPAN_LABEL",					"Arco di tempo"},
		{"LONG_DESC_LABEL",					"Descrizione estesa"},
		{"SHORT_DESC_LABEL",				"Descrizione breve"},
		{"DUPLICATE_DESC",					"\u00c8 possibile specificare solo un attributo come tipo {0} per dimensione. Scegliere un altro tipo."},
		{"LEVEL_TYPE",						"Tipo: "},
		{"TYPE_LABEL",						"Tipo"},
		{"DAY_LABEL",						"Giorni"},
		{"MONTH_LABEL",						"Mese"},
		{"QUARTER_LABEL",					"Trimestre"},
		{"YEAR_LABEL",						"Anno"},
		{"DUPLICATE_LEVEL_DESC",			"\u00c8 possibile specificare solo un livello come tipo {0} per dimensione. Scegliere un altro tipo."},
		{"DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING",		"Per questa dimensione Tempo sono stati creati livelli, gerarchie e attributi predefiniti. Apportare le modifiche necessarie."},
		{"DUPLICATE_LEVEL_TYPE",			"\u00c8 possibile specificare solo un livello di tipo {0} per gerarchia. Scegliere altri livelli."},
		{"EXIST_TAB_LABLE",					"In base a una tabella di ricerca esistente."},
		{"GEN_TAB_LABEL",					"Genera una nuova tabella di ricerca."},
		{"WIZARD_NAME_TABLE_NAME_PROMPT",	"Specificare un nome per la tabella di ricerca:"},
		{"WIZARD_TABLE_NAME_NULL",			"Specificare un nome per la tabella di ricerca."},

		{"KEY_COLUMNS",						"Colonne chiave:"},
		{"EDIT_TABLE_TEXT",					"Modifica la tabella di ricerca..."},
		{"EDIT_TABLE_TITLE",				"Modifica la tabella di ricerca"},
		{"WARNING_MSG_FOR_DIM_CREATION",	"La tabella di ricerca \u00e8 stata creata, ma la creazione della dimensione non \u00e8 riuscita. Riavviare la procedura guidata e creare la dimensione in base alla tabella di ricerca creata."}
	};
}
