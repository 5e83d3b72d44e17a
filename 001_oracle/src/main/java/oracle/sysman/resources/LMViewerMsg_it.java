/*
 * Supplies the Italian user-interface text for a log viewer as a java.util.ListResourceBundle.
 * Each entry pairs a numeric string key with an Italian string, drawn from one static table.
 * Because the class name ends in _it, ResourceBundle.getBundle picks it for Italian locales.
 * Lookup goes through getContents, which the ListResourceBundle base class calls to build its
 * key-to-text map. Any key missing from the table is passed to the parent bundle. Some strings
 * carry java.text.MessageFormat placeholders such as {0}, {1} or {0,number,integer}, so callers
 * fill them in with arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class supports Italian (it) content for LogMinerViewer.
 **/

public class LMViewerMsg_it extends ListResourceBundle implements LMViewerMsgID
{

/**
 * ListResourceBundle calls this the first time a key is looked up. It builds its lookup map from
 * the returned rows, and later lookups use that map instead of calling here again. Each row must
 * hold exactly two elements: a String key first, then its value. Row order does not affect lookup.
 * A key with no row here, for example "6240", which the table skips, is not found in this bundle.
 * The search then goes to the parent bundle. If no bundle in the chain has the key, ResourceBundle
 * throws MissingResourceException.
 */
public Object[][] getContents() 
{
   // Returns the shared static array itself, not a copy. Any caller that writes into the returned
   // rows changes the text for every later reader that builds from this table. Every value is a
   // String literal, so getString can cast each one without a ClassCastException.
   return contents;
}

/**
 * Keys run from "6000" to "6405" with gaps, and the trailing comments give the symbolic name each
 * key matches. Values are stored exactly as written, including leading or trailing spaces such as
 * " &Chiudi " and embedded \n line breaks. Strings with placeholders are meant to go through
 * MessageFormat. In those strings, an apostrophe that should print is doubled, so
 * "dell''avanzamento" prints with a single apostrophe. Key "6196" appears twice with identical
 * text. When the base class loads the rows into its map, the later row replaces the earlier one,
 * so the lookup returns the same text either way.
 */
static final Object[][] contents = 
{
    {"6000", " &Chiudi "},  // ID_CLOSE
    {"6001", "&Opzioni di visualizzazione"},  // ID_Col_tab_textString
    {"6002", "&Redo log file"},  // ID_logfile_tab_textString
    {"6003", "&Visualizza redo/undo..."},  // ID_Viewredo_button_textString
    {"6004", "Salva &lista..."},  // ID_returnSet_button_textString
    {"6005", "Filtro &grafico"},  // ID_build_NERadio_textString
    {"6006", "Filtro di te&sto"},  // ID_build_TERadio_textString
    {"6007", "NEW"},  // ID_build_Filter_NewJoinComboString
    {"6008", "AND"},  // ID_build_Filter_AndJoinComboString
    {"6009", "OR"},  // ID_build_Filter_OrJoinComboString
    {"6010", "NOT"},  // ID_build_Filter_NotJoinComboString
    {"6011", "DELETE"},  // ID_build_Filter_DeleteJoinComboString
    {"6012", "Intervallo di &tempo"},  // ID_timeslider_textString
    {"6013", "Disponibile nei redo log file"},  // ID_logfile_time_availableString
    {"6014", "Selezionato"},  // ID_logfile_time_selectedString
    {"6015", "&Ora di inizio:"},  // ID_build_SCN_Time_string
    {"6016", "&Ora di fine:"},  // ID_build_SCN_Time_Date
    {"6017", "Esegui"},  // ID_run_button_textString
    {"6018", "Scegliere le colonne da selezionare e il relativo ordine e nome di visualizzazione:"},  // ID_colv_borderString
    {"6019", "Descrizione"},  // ID_priority_column_head
    {"6020", "&Cambia redo log file..."},  // ID__change_redo_button
    {"6021", "Nome del redo log file"},  // ID_logMinerLogFileGroup
    {"6022", "Ora di inizio"},  // ID_startTimeStr
    {"6023", "Ora di fine"},  // ID_endTimeStr
    {"6024", "SCN iniziale"},  // ID_lowScnStr
    {"6025", "SCN finale"},  // ID_highScnStr
    {"6026", "Visualizza redo/undo"},  // ID_view_CS_title_String
    {"6027", " &Precedente "},  // ID_previous_button
    {"6028", " &Successiva "},  // ID_next_button
    {"6029", "SCN (System Change Number): assegnato quando viene eseguito il commit della transazione che genera il redo record."},  // ID_SCN_hint
    {"6030", "Data e ora: registrate quando viene generato il redo record. Gli indicatori orario sono approssimati e non devono essere utilizzati per determinare l'ordinamento dei redo record. Per tale scopo è possibile utilizzare il numero SCN."},  // ID_TIMESTAMP_hint
    {"6031", "OK"},  // ID_ok_button
    {"6032", "Salva lista"},  // ID_save_dial_title
    {"6033", "LogMinerViewerResults"},  // ID_LogMinerViewerResults
    {"6034", "Cambia redo log file"},  // ID_redo_log_file_dia_title
    {"6035", "Annulla"},  // ID_cancel_button
    {"6036", "Nome utente: nome dell'utente che ha iniziato l'operazione che ha generato il redo record. Il nome utente viene riportato come NULL se il parametro TRANSACTION_AUDITING del database è impostato su FALSE; il valore predefinito di tale parametro è TRUE in Oracle release 8.1 e successive."},  // ID_USERNAME_hint
    {"6037", "Operazione SQL: tipo di operazione SQL che ha generato il redo record. Verranno riportate le seguenti operazioni: INSERT, DELETE, UPDATE, COMMIT e BEGIN_TRANSACTION (riportata come START). Tutte le altre operazioni verranno riportate come INTERNAL."},  // ID_OPERATION_hint
    {"6038", "Proprietario del segmento: nome dell'utente proprietario del segmento che contiene l'oggetto modificato."},  // ID_SEG_OWNER_hint
    {"6039", "Nome del segmento: nome della struttura per cui è stato allocato il segmento, ad esempio il nome della tabella o del cluster. Le tabelle partizionate avranno un nome di segmento costituito da due parti: il nome della tabella seguito da una virgola, quindi il nome della partizione."},  // ID_TABLE_NAME_hint
    {"6040", "SQL redo: contiene un'istruzione SQL che rappresenta l'istruzione SQL originale che ha generato il redo record. Le due istruzioni potrebbero non coincidere esattamente. Ad esempio, una singola istruzione SQL che modifica 10 record verrà riportata come 10 redo record."}, // ID_SQL_REDO_hint
    {"6041", "SQL undo: contiene l'istruzione SQL utilizzata per annullare la modifica che ha generato il redo record. "},  // ID_SQL_UNDO_hint
    {"6042", "Numero di thread: identifica il thread del database server che ha generato il redo record. Applicabile con la configurazione Multi-Threaded Server (MTS)."}, // ID_THREAD_numebr_hint
    {"6043", "Identificativo di redo log file: identifica il redo log file contenente il redo record. Può essere utilizzato per ottenere il nome del redo log file dalla tabella V$LOGMNR_LOGS. Viene detto anche numero di sequenza."},  // ID_RS_UNIQUE_ID_hint
    {"6044", "Numero del segmento di undo XID (identificativo transazione): identifica la transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne XIDUSN, XIDSLT e XIDSQN."},  // ID_XIDUSN_hint
    {"6045", "Numero dello slot XID (identificativo transazione): identifica la transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne XIDUSN, XIDSLT e XIDSQN."},  // ID_XIDSLT_hint
    {"6046", "Numero di sequenza XID (identificativo transazione): identifica la transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne XIDUSN, XIDSLT e XIDSQN."},  // ID_XIDSQN_hint
    {"6047", "Numero di sequenza RBA (Redo Block Address): identifica il blocco di redo log file contenente il redo record. L'indirizzo RBA viene creato con i dati delle colonne RBASQN, RBABLK e RBABYTE."},  // ID_RBASQN_hint
    {"6048", "Numero di blocco RBA (Redo Block Address): identifica il blocco di redo log file contenente il redo record. L'indirizzo RBA viene creato con i dati delle colonne RBASQN, RBABLK e RBABYTE."},  // ID_RBABLK_hint
    {"6049", "Offset byte RBA (Redo Block Address): identifica il blocco di redo log file contenente il redo record. L'indirizzo RBA viene creato con i dati delle colonne RBASQN, RBABLK e RBABYTE."}, // ID_RBABYTE_hint
    {"6050", "Numero di file UBA (Undo Block Address): identifica il blocco di redo log file contenente l'undo record. L'indirizzo UBA viene creato con i dati delle colonne UBAFIL, UBABLK, UBAREC e UBASQN."}, // ID_UBAFIL_hint
    {"6051", "Numero di blocco UBA (Undo Block Address): identifica il blocco di redo log file contenente l'undo record. L'indirizzo UBA viene creato con i dati delle colonne UBAFIL, UBABLK, UBAREC e UBASQN."}, // ID_UBABLK_hint
    {"6052", "Indice dei record UBA (Undo Block Address): identifica il blocco di redo log file contenente l'undo record. L'indirizzo UBA viene creato con i dati delle colonne UBAFIL, UBABLK, UBAREC e UBASQN."}, // ID_UBAREC_hint
    {"6053", "Numero di sequenza UBA (Undo Block Address): identifica il blocco di redo log file contenente l'undo record. L'indirizzo UBA viene creato con i dati delle colonne UBAFIL, UBABLK, UBAREC e UBASQN."}, // ID_UBASQN_hint
    {"6054", "Numero di file assoluto del blocco di dati: identifica il blocco di dati modificato dalla transazione. L'indirizzo del blocco di dati viene creato con i dati delle colonne ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."}, // ID_ABS_FILE#_hint
    {"6055", "Numero di file relativo del blocco di dati: si riferisce alla tablespace dell'oggetto. L'indirizzo del blocco di dati viene creato con i dati delle colonne ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."}, // ID_REL_FILE#_hint
    {"6056", "Numero di blocco del blocco di dati: identifica il blocco all'interno del file. L'indirizzo del blocco di dati viene creato con i dati delle colonne ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."}, // ID_DATA_BLK#_hint
    {"6057", "Numero di oggetto del blocco di dati: identifica l'oggetto. L'indirizzo del blocco di dati viene creato con i dati delle colonne ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."}, // ID_DATA_OBJ#_hint
    {"6058", "Numero di oggetto dati del blocco di dati: identifica l'oggetto all'interno della tablespace. L'indirizzo del blocco di dati viene creato con i dati delle colonne ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."}, // ID_DATA_OBJD#_hint
    {"6059", "Tipo di segmento: numero che indica il tipo di segmento. Il tipo di segmento TABLE viene riportato come numero 2, mentre tutti gli altri tipi vengono riportati come numero 0."},
    {"6060", "Nome tipo di segmento: nome del tipo di segmento, ad esempio TABLE, INDEX. Viene riportato il tipo di segmento TABLE, mentre gli altri tipi vengono riportati come NULL."},  // ADD_ADD_SEG_TYP_NAME_hint
    {"6061", "Tablespace: nome della tablespace contenente l'oggetto modificato."},  // ID_TABLE_SPACE_NAME_hint
    {"6062", "Informazioni sulla sessione: stringa contenente informazioni sulla sessione che ha generato il redo record. Le informazioni includono il nome utente del database, il nome utente del sistema operativo, il nome del computer, il nome del terminale del sistema operativo, l'identificativo di processo del sistema operativo e il nome del programma."},  // ID_SESSION_INFO_hint
    {"6063", "Rollback: identifica i redo record generati in seguito a un'istruzione ROLLBACK. Se il valore è pari a 1, è avvenuta un'operazione di ROLLBACK, altrimenti il valore è 0."},  // ID_ROLLBACK_hint
    {"6064", "Identificativo del set di record: identifica in maniera univoca il set di redo record utilizzati per generare un'istruzione SQL."},  // ID_rest_of_rs_id_hint
    {"6065", "Flag SQL di continuazione: indica se i dati si estendono su più redo record. Se il valore è pari a 1, i dati hanno una lunghezza maggiore di 4000 caratteri e continuano nel redo record successivo."},  // ID_SQL_CONTI_FLAG_hint
    {"6066", "Informazioni: contiene un messaggio informativo che accompagna il campo STATUS. In questa colonna viene riportato il messaggio \"Dictionary file out-of-date\" (File del dizionario non aggiornato)."},  // ID_infomsg_filed_hint
    {"6067", "Stato: indica lo stato della conversione dei dati di redo. Se il valore è pari a 0, la conversione è stata completata senza errori; in caso contrario, il valore sarà pari a 2."},  // ID_status_field_hint
    {"6068", "Identificativo di riga: ROWID fisico della riga modificata. Il ROWID è formattato come segue: numero di sei caratteri dell'oggetto dati, numero di tre caratteri del datafile, numero di sei caratteri del blocco di dati, numero di tre caratteri della riga."},  // ID_ROW_ID_hint
    {"6069", "Numero di sessione: assegnato alla sessione che ha generato il redo record. Una sessione è una connessione specifica di un utente a un'istanza Oracle attraverso un processo utente."},  // ID_SESSION#_hint
    {"6070", "Numero di serie: assegnato alla sessione che ha generato il redo record. Le colonne SESSION# e SERIAL# possono essere utilizzate per identificare la sessione in maniera univoca. Per ulteriori informazioni consultare la documentazione di V$SESSION."},  // ID_SESSION_SERIAL_#_hint
    {"6071", "Opzioni di convalida"},  // ID_dial_error_title
    {"6072", "Ignora q&uesto nome di redo log file"},  // ID_ignore_log_button
    {"6073", "Ignora questo e tutti i &rimanenti nomi di redo log file"},  // ID_ignore_log_remain_button
    {"6074", "Ignora questo e altri eventuali &errori"},  // ID_continue_validation_button
    {"6075", "Utilizza il dizionario contenuto nei &redo log file"},  // ID_dictionary_build_NERadio_textString
    {"6076", "Utilizza un file di dizionario &esistente"},  // ID_dictionary_build_NERadio_exsiting_dic_file_textString
    {"6077", "Utilizza il catalogo &in linea (dizionario dati)"},    // ID_dictionary_build_NERadio_on_line_dic_textString
    {"6078", "Nome &file:"},  // ID_build_dic_file_string
    {"6079", "&Crea dizionario..."},  // ID_build_dictionary_button_textString
    {"6080", "Crea dizionario"},  // ID_bulid_dictionary_dia_title
    {"6081", "&Posiziona il dizionario nei redo log file"},  // ID_build_dic_NERadio_textString
    {"6082", "&Crea un file di dizionario separato"},  // ID_build_dic_TERadio_textString
    {"6083", "Cr&ea con copia..."},  // ID_Create_with_copy_button_textString
    {"6084", "&Modifica..."},    // ID_alter_button_textString
    {"6085", "&Rimuovi"},  // ID_remove_button_textString
    {"6086", "&Sfoglia..."},  // ID_browse_button_textString
    {"6087", "&Utilizza i redo log file dal database dell'analisi"},  // ID_log_NERadio_textString
    {"6088", "Specifica i redo log file utilizzando un file di &importazione"},  // ID_log_TERadio_textString
    {"6089", "Specifica i redo log file utilizzando una sequenza di redo log file &archiviati"},  // ID_log_REERadio_textString
    {"6090", "Nome &file di importazione:"},  // ID_logfile_import_string
    {"6091", "&Directory:"},  // ID_logfile_directory_string
    {"6092", "&Formato nome file:"},  // ID_logfile_format_string
    {"6093", "&Inizio sequenza:"},  // ID_logfile_sequence_start_string
    {"6094", "&Fine sequenza:"},  // ID_logfile_sequence_end_string
    {"6095", "Nessuno dei redo log file è stato convalidato. Specificare un altro set di redo log file."},  // ID_validate_error_msg
    {"6096", "Utilizza &redo log file in linea"},  // ID_archive_NERadio_textString
    {"6097", "Utilizza tutti i r&edo log file archiviati disponibili"},  // ID_archive_TERadio_textString
    {"6098", "Dizionario: verrà utilizzato il dizionario contenuto nei redo log file."},  // ID_Dictionary_string_log
    {"6099", "Dizionario: {0}"}, // ID_Dictionary_string_file
    {"6100", "Dizionario: verrà utilizzato il catalogo in linea."},  // ID_Dictionary_string_online
    {"6101", "C&olonne:"},  // ID_build_filter_select_textString
    {"6102", "Clausola  \n&WHERE: "},    // ID_build_filter_where_textString
    {"6103", "Nome"},    // ID_build_filter_fields_textString
    {"6104", "Descrizione"},    // ID_build_filter_discription_textString
    {"6105", "Se si passa all'opzione Filtro grafico, si perderanno tutte le modifiche eseguite con l'opzione Filtro di testo. Continuare?"}, // ID_Confirmation_dialog
    {"6106", "I numeri di sequenza non possono essere nulli. Immettere un intervallo di sequenza valido."},  // ID_empty_string
    {"6107", "Immettere un numero di inizio sequenza."}, // ID_empty_sequence_start
    {"6108", "Intervallo non valido. Immettere un intervallo di sequenza valido."},  // ID_invalid_seq_range
    {"6109", "Impossibile trovare o impossibile accedere al file di importazione. Specificare il nome di un file esistente e accessibile."}, // ID_invalid_import_file
    {"6110", "Il nome del file di importazione è nullo. Specificare un nome file."},  // ID_empty_import_file
    {"6111", "Applica"},  // ID_dial_apply_button
    {"6112", "Annulla"},  // ID_dial_cancel_button
    {"6113", "Indicatore orario"},  // ID_Col_Type
    {"6114", "SCN"},  // ID_Col_Scn
    {"6115", "Nome utente"},  // ID_Col_Username
    {"6116", "Operazione"},  // ID_Col_Op
    {"6117", "Proprietario"},  // ID_Col_Owner
    {"6118", "Tabella"},  // ID_Col_Tab
    {"6119", "SQL redo"},  // ID_Col_Redo
    {"6120", "SQL undo"},  // ID_Col_Undo
    {"6121", "Tablespace"},  // ID_Col_Tablespace
    {"6122", "XIDUSN"},  // ID_Col_Xidusn
    {"6123", "XIDSLT"}, // ID_Col_Xidslt
    {"6124", "XIDSQN"},  // ID_Col_Xdsqn
    {"6125", "Informazioni sulla sessione"},  // ID_Col_Session_info
    {"6126", "Avvia in modalità standalone"},  // ID_standalone_mode_message_title
    {"6127", "Il campo del nome di visualizzazione non può essere lasciato vuoto. È possibile modificare tale campo per specificare un nome diverso."},  // ID_empty_display_name
    {"6128", "Il nome di visualizzazione è troppo lungo ({0} caratteri) e verrà troncato alla lunghezza massima di 30 caratteri."},  // ID_long_display_name
    {"6129", "Questa operazione interromperà l'elaborazione in corso. Applicare le modifiche prima di procedere?"},  // ID_changes_to_applied
    {"6130", "Mostra solo le transazioni di cui è stato eseguito il commit"},  // ID_dialogComitted
    {"6131", "L'oggetto di ricerca non è stato inizializzato correttamente. Riconnettersi e riprovare. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},  // ID_Initial_error
    {"6132", "LogMiner Viewer"},  // ID_merlin_LMV_Title
    {"6133", "Nessun database è stato aggiunto alla struttura per la modalità standalone. Utilizzare Enterprise Manager Console in modalità standalone e aggiungere uno o più database alla struttura. Sarà poi possibile eseguire LogMiner Viewer."},  // ID_standalone_mode_no_database
    {"6134", "Immettere il nome del file di dizionario nel campo sottostante. Il nome del file deve essere nel formato del nodo del database e deve includere il percorso completo. La directory specificata nel percorso del file deve essere identificabile dal database mediante il parametro di inizializzazione UTL_FILE_DIR. Per ulteriori informazioni consultare la Guida in linea."},  // ID_create_separate_file_dial_source
    {"6135", "È possibile memorizzare il dizionario nei redo log file o specificare un nome file di dizionario nell'area sottostante. Il nome file deve essere nel formato del nodo del database e deve includere il percorso completo. La directory specificata nel percorso del file deve essere identificabile dal database mediante il parametro di inizializzazione UTL_FILE_DIR. Per ulteriori informazioni consultare la Guida in linea."},  // ID_create_text_source
    {"6136", "Impossibile creare un dizionario LogMiner per il database selezionato poiché non si è specificato un valore per il parametro di inizializzazione del database UTL_FILE_DIR.\n\nPer definire un valore, aggiungerlo al file dei parametri del database, quindi arrestare e riavviare il database.\n\nUna volta riavviato il database, arrestare e riavviare LogMiner Viewer, selezionare il database e provare a utilizzare nuovamente la funzione Crea dizionario."},  // ID_nodir_message
    {"6137", "Numero di righe:"},  // ID_dummy_numberof_rows_label
    {"6138", "Nome set 1 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_1_name
    {"6139", "Valore redo set 1 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_1_redo
    {"6140", "Valore undo set 1 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_1_undo
    {"6141", "Nome set 2 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_2_name
    {"6142", "Valore redo set 2 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_2_redo
    {"6143", "Valore undo set 2 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_2_undo
    {"6144", "Nome set 3 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_3_name
    {"6145", "Valore redo set 3 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_3_redo
    {"6146", "Valore undo set 3 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_3_undo
    {"6147", "Nome set 4 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_4_name
    {"6148", "Valore redo set 4 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_4_redo
    {"6149", "Valore undo set 4 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_4_undo
    {"6150", "Nome set 5 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_5_name
    {"6151", "Valore redo set 5 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_5_redo
    {"6152", "Valore undo set 5 colonne segnaposto: utilizzato per selezionare dati specifici dal flusso di redo. Per ulteriori informazioni consultare il capitolo DBMS_LOGMNR del manuale Supplied PL/SQL Packages Reference."},  // ID_dummy_col_5_undo
    {"6153", "Numero di sequenza SQL: identifica più righe con istruzioni SQL_REDO valide generate da un unico redo record (inserimenti di array, caricamenti diretti). Tutte le righe di questo tipo avranno lo stesso RS_ID con un SSN univoco."}, // ID_SQL_SEQ_NUM_Hint
    {"6154", "Data e ora: orario in cui è stato eseguito il commit della transazione che ha generato il redo record. Vengono visualizzate per qualsiasi record DML se è selezionata l'opzione \"Mostra solo le transazioni di cui è stato eseguito il commit\". In caso contrario, il campo viene compilato solo per il record COMMIT ed equivale a TIMESTAMP."},          // ID_COMMIT_TIMESTAMP_hint
    {"6155", "SCN (System Change Number) di commit: SCN del record COMMIT per la transazione che ha generato il redo record. Viene visualizzato per qualsiasi record DML se è selezionata l'opzione \"Mostra solo le transazioni di cui è stato eseguito il commit\". In caso contrario, il campo viene compilato solo per il record COMMIT ed equivale a SCN."},          // ID_COMMIT_SCN_hint
    {"6156", "Tipo di operazione SQL: numero che indica il tipo di operazione che ha generato il redo record."},  // ID_SQL_OPERATION_CODE_hint
    {"6157", "Lunghezza dati SQL_REDO: contiene la lunghezza del valore dei dati nella colonna SQL_REDO se SQL_COLUMN_TYPE corrisponde a LOB_COLUMN o LONG_COLUMN."},          //ID_SQL_REDO_LENGTH_hint
    {"6158", "Offset byte SQL_REDO: contiene l'offset dei byte dei dati nella colonna SQL_REDO all'interno della colonna indicata da SQL_COLUMN_NAME. È valido solo se SQL_COLUMN_TYPE corrisponde a LOB_COLUMN o LONG_COLUMN."},   // ID_SQL_REDO_OFFSET_hint
    {"6159", "Handle SQL_REDO: un handle opaco per la parte SQL redo del redo record. Utilizzato come argomento per la funzione mine_value di LogMiner per accedere ai singoli valori di dati."},  // ID_SQL_REDO_HANDLE_hint 
    {"6160", "Numero di sequenza: indica l'ordine di ogni redo record in una transazione. Viene visualizzato per qualsiasi record DML se è selezionata l'opzione \"Mostra solo le transazioni di cui è stato eseguito il commit\". "},  // ID_SEQUENCE_NUMBER_hint
    {"6161", "Nome colonna SQL: contiene il nome della colonna LOB o LONG se il valore di SQL_COLUMN_TYPE corrisponde a LOB_COLUMN o LONG_COLUMN."},  // ID_SQL_COLUMN_NAME_hint
    {"6162", "Tipo di colonna SQL: indica che le colonne SQL_REDO e SQL_UNDO contengono dati LOB o LONG."},  // ID_SQL_COLUMN_TYPE_hint
    {"6163", "Lunghezza dati SQL_UNDO: contiene la lunghezza del valore dati nella colonna SQL_UNDO se SQL_COLUMN_TYPE corrisponde a LOB_COLUMN o LONG_COLUMN."},          //ID_SQL_UNDO_LENGTH_hint
    {"6164", "Offset byte SQL_UNDO: contiene l'offset dei byte dei dati nella colonna SQL_UNDO all'interno della colonna indicata da SQL_COLUMN_NAME. È valido solo se SQL_COLUMN_TYPE corrisponde a LOB_COLUMN o LONG_COLUMN."},   // ID_SQL_UNDO_OFFSET_hint
    {"6165", "Handle SQL_UNDO: un handle opaco per la parte SQL undo del redo record. Utilizzato come argomento per la funzione mine_value di LogMiner per accedere ai singoli valori di dati."},  // ID_SQL_UNDO_HANDLE_hint 
    {"6166", "Il file di importazione contiene caratteri non stampabili. Specificare un file di importazione contenente solo testo."},  // ID_invalid_import_text
    {"6167", "%s o %S mancanti nel formato del nome file. Immettere un formato valido di nome file."},  // ID_invalid_format
    {"6168", "Nessuna colonna è stata selezionata per l'operazione.\n\nUtilizzare la pagina Opzioni di visualizzazione per selezionare una o più colonne, quindi ripetere l'operazione."},  // ID_NO_RESULT_COLUMNS_SELECTED
    {"6169", "LogMinerDictionary.ora"},        //ID_INITOR_FILE_NAME_STRING
    {"6170", "Criteri &query"},                 //ID_BUILD_FILTER_TAB_STRING
    {"6171", "Per la query verranno utilizzati i seguenti redo log file:"},  //ID_QUERY_WILL_USE_LOG_FILES
    { "6172", " Risultati query"},            //QUERY_RESULTS_STRING  
    { "6173", "  Risultati query ({0})"},     //QUERY_TITLE_STRING
    { "6174", "Risultati query di Oracle LogMiner(tm) Viewer"},     //QUERY_RESULTS_TITLE_STRING    
    { "6175", "Espandi tabella Risultati query"},                  //EXPAND_BUTTON_STRING
    { "6176", "Riduci tabella Risultati query"},                    //COLLAPSE_BUTTON_STRING        
    { "6177", "Rimuovere la query salvata \"{0}\"?"},                //    ID_DELETE_CONFIRM     
    { "6178", "Crea query"},                                        //CREATE_QUERY_TITLE        
    { "6179", "Modifica query"},                                //    ALTER_QUERY_TITLE         
    { "6180", "Salva query"},                 //    SAVE_QUERY_TITLE
    { "6181", "La query verrà salvata nel repository e verrà visualizzata nella struttura del  Navigator."},     //    SAVE_TIP
    { "6182", "Opzioni"},                              //    OPTIONS_STRING            
    { "6183", "Salva solo &query"},                    //    SAVE_QUERY_ONLY_RADIO_TEXT
    { "6184", "Salva solo &risultati"},                 //    SAVE_RESULTS_ONLY_RADIO_TEXT 
    { "6185", "Salva query &e risultati"},                   //SAVE_QUERY_RESULTS_RADIO_TEXT
    { "6186", "Il nome query è troppo lungo ({0} caratteri). La lunghezza massima di un nome query è di 64 caratteri."},         //QUERY_NAME_TO_LONG_STRING 
    { "6187", "Specificare un nome per la query nel campo Nome."},                         //NO_QUERY_NAME_STRING    
    { "6188", "Limita query"},                         //QUERY_LIMIT_TITLE         
    { "6189", "La query restituirà più di {0,number,integer} righe di dati di redo log file. È possibile limitare la query specificando il numero delle righe di dati che si desidera visualizzare, recuperare tramite fetch tutte le righe specificate dalla query oppure annullare e successivamente fornire ulteriori informazioni sul filtro per la query."},                          //QUERY_LIMIT_MESSAGE_TEXT  
    { "6190", "&Specificare il numero di righe per la query  "},                    //QUERY_LIMIT_NUMBER_TEXT   
    { "6191", "Recuperare tramite &fetch tutte le righe specificate dalla query (massimo 5000)"},                         //QUERY_LIMIT_FETCH_ROWS_TEXT
    { "6192", "Specificare un valore per il numero di righe o selezionare un'opzione diversa."},                        //QUERY_LIMIT_NO_ROWS_SPEC  
    { "6193", "&Crea query..."},                                 //CREATE_QUERY                
    { "6194", "Salva query..."},                               //SAVE_QUERY_STRING          
    { "6195", "Impossibile utilizzare l'opzione Visualizza redo/undo poiché le colonne SQL_REDO e SQL_UNDO non sono state selezionate per questa query.\n\nUtilizzare la pagina Opzioni di visualizzazione per selezionare le colonne SQL_REDO e SQL_UNDO, quindi fare di nuovo clic su Esegui.\n\nL'opzione Visualizza redo/undo potrà quindi essere utilizzata sui risultati della query."},                     //NO_CS_VIEWER_MESSAGE       
    { "6196", "Impossibile utilizzare l'opzione Esegui poiché non è stato specificato un dizionario LogMiner per questa query.\n\nFare clic su Imposta dizionario nella pagina Redo log file per selezionare un'opzione di dizionario, quindi fare di nuovo clic su Esegui."},         //NO_DICTIONARY_FILE_MESSAGE 
    { "6197", "La query non è stata inizializzata correttamente. Riconnettersi e riprovare. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},                       //QUERY_INITIAL_ERROR        
    { "6198", "Impossibile trovare record di redo log file nell'intervallo di tempo specificato. Selezionare un altro intervallo di tempo nella pagina Criteri query, quindi fare di nuovo clic su Esegui."},                   //TIME_RANGE_ERROR           
    { "6199", "Impossibile creare la query poiché il database selezionato non supporta Oracle LogMiner(tm).\n\nÈ necessario utilizzare un database Oracle8i (8.1.5) o successivo per creare una query. Selezionare un database Oracle8i o successivo e provare a utilizzare nuovamente l'opzione Crea."},      //QUERY_INVALID_DATABASE_ERROR 
    { "6200", "Impossibile creare la query poiché si è verificato un errore durante il recupero della versione del database.\n\nÈ necessario utilizzare un database Oracle8i (8.1.5) o successivo per creare una query. Selezionare un database Oracle8i o successivo e provare a utilizzare nuovamente l'opzione Crea."},       //QUERY_GET_VERSION_ERROR    
    { "6201", "Impossibile trovare record di redo log con i criteri della query specificati.\n\nUtilizzare la pagina Criteri query per cambiare il filtro, quindi fare di nuovo clic su Esegui."},                  // ID_MengeText 
    { "6202", "Mancata corrispondenza di database tra i redo log file e il dizionario LogMiner. I redo log file e il dizionario LogMiner devono provenire dallo stesso database.\n\nUtilizzare la pagina Redo log file per cambiare i redo log file o il dizionario, quindi fare di nuovo clic su Esegui."},                  // DATABASE_ID_ERROR        
    { "6203", "Le credenziali fornite non hanno specificato un account di database con privilegio SYSDBA. Impossibile stabilire una connessione per il database:\n\n{0}\n\nLogMiner Viewer richiede un account di database con privilegio SYSDBA. Utilizzare la seguente finestra di dialogo per specificare le credenziali per tale account."},                                              // LOW_PRIVILIDGE_ERROR     
    { "6204", "Impossibile creare una query poiché si è verificato il seguente errore:\n\n{0}\n\nEsaminare l''errore e risolvere il problema. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},                             // CREATE_QUERY_ERROR       
    { "6205", "Impossibile completare la query a causa del seguente errore:\n\n{0}\n\nQuesto errore si può verificare se il valore di filtro è compreso tra apici. In questo caso, rimuovere gli apici, quindi fare di nuovo clic su Esegui.\n\nSe il valore di filtro non è compreso tra apici, selezionare Filtro di testo per esaminare la clausola WHERE e risolvere il problema."},              // BAD_WHERE_CLAUSE_ERROR   
    { "6206", "Impossibile completare la query a causa del seguente errore:\n\n{0}\n\nRisolvere il problema identificato dall''errore, quindi fare di nuovo clic su Esegui."},          // BAD_QUERY_INFO_ERROR     
    { "6207", "Non sono presenti query salvate per il database:\n\n{0}\n\nPer creare una query per un database, selezionare il database, quindi fare clic sul pulsante Crea query sulla barra degli strumenti oppure scegliere l''opzione Crea query dal menu Oggetto."},                //NEW_REPOSITORY_NO_QUERIES 
    { "6208", "Impossibile stabilire una sessione di repository. Non sono disponibili le funzioni che utilizzano il repository, incluse quelle per la creazione, la visualizzazione e l'utilizzo di query salvate.\n\nÈ possibile utilizzare LogMiner Viewer per selezionare redo log file ed eseguirvi la query, quindi visualizzare ed estrarre i risultati. Per effettuare questa operazione, selezionare un database, quindi fare clic sul pulsante Crea query sulla barra degli strumenti oppure scegliere l'opzione Crea query dal menu Oggetto."},          //NO_REPOSITORY            
    { "6209", "Oracle LogMiner Viewer"},                             //LMV_TITLE                
    { "6210", "&Informazioni su Oracle LogMiner Viewer..."},                    //LMV_ABOUT_CMD            
    { "6211", "Informazioni su Oracle LogMiner Viewer"},                             //LMV_ABOUT_TITLE          
    { "6212", "Oracle LogMiner(tm) Viewer\nVersione {0}\nCopyright (c) 2001, 2002 Oracle Corporation.\nTutti i diritti riservati."},                       //LMV_ABOUT_TEXT           
    { "6213", "Impo&sta dizionario..."},                                 //SET_DICTIONARY_CMD       
    { "6214", "Imposta dizionario"},                         //SET_DICTIONARY           
    { "6215", "Dizionario: non selezionato. Utilizzare Imposta dizionario per selezionarne uno."},           // NO_DICTIONARY_STRING
    { "6216", "Impossibile accedere alla query salvata a causa del seguente errore:\n\n{0}\n\nEsaminare l''errore e risolvere il problema oppure selezionare un''altra query salvata o un altro database.  Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},                                 
                                                             //OPEN_QUERY_ERROR         
    { "6217", "Impossibile espandere la struttura del Navigator senza un repository. Nel caso si abbia un repository, espandere la struttura utilizzando il segno più (+) e specificare le credenziali di login al repository.\n\nÈ possibile utilizzare LogMiner Viewer senza un repository. Per effettuare questa operazione, selezionare un database nella struttura, quindi fare clic sul pulsante Crea query sulla barra degli strumenti oppure scegliere l'opzione Crea query dal menu Oggetto."},  //NO_TREE_NODE_STRING        
    { "6218", "&Nome query:"},                                 //QUERY_NAME_STRING
    { "6219", "Immettere nel campo sottostante il nome file di un dizionario LogMiner esistente.\n\nIl nome del file deve essere nel formato del nodo del database e deve includere il percorso completo. La directory specificata nel percorso del file deve essere identificabile dal database mediante il parametro di inizializzazione UTL_FILE_DIR."}, //DICTIONARY_FILE_MESSAGE   
    { "6220", "Se non si dispone di un file di dizionario LogMiner, fare clic su Crea dizionario per crearne uno."},                             //USE_EXISTING_DICTIONARY   
    { "6221", "Selezionare l'opzione di dizionario LogMiner più adatta all'ambiente utilizzato. Per ulteriori informazioni su queste opzioni, consultare la Guida in linea."},                             //BUILD_DICTIONARY_MESSAGE  
    { "6222", "La creazione di un dizionario LogMiner può richiedere molto tempo, a seconda delle dimensioni e della struttura del database.\n\nContinuare?"},                             //BUILD_ONLINE_DIC_WARNING  
    { "6223", "Nome transazione: identifica il nome della transazione che ha generato il redo record."},                             //TX_NAME_TIP               
    { "6224", "Nome transazione"},                             //TX_NAME                   
    { "6225", "Impossibile salvare la query poiché il repository non supporta il salvataggio di risultati che contengono la colonna TX_NAME.\n\nSalvare solo la query o fare clic su Annulla e rieseguire la query per ottenere risultati che non contengano la colonna TX_NAME. Per rendere la colonna TX_NAME non visibile, utilizzare la pagina Opzioni di visualizzazione.\n\nIn alternativa, utilizzare Salva lista per salvare in un file i risultati contenenti la colonna TX_NAME."},                             //TX_NAME_ERROR             
    { "6226", "Impossibile completare la query a causa di un errore interno durante il recupero dei dati. Per continuare a lavorare con il database selezionato, uscire e riavviare LogMiner Viewer.\n\nQuesto problema può verificarsi quando vengono specificati troppi redo log file. Dopo aver riavviato LogMiner Viewer, provare a utilizzare un numero inferiore di redo log file per la query."},                             //TOO_MANY_LOGS             
    { "6227", "Opzioni Log&Miner"},                             //ID_HK_OPTION_TAB          
    { "6228", "La seguente opzione è disponibile solo quando il dizionario si trova in un file separato o nei redo log file."},                             //ID_HK_OPTIONAL_STRING     
    { "6229", "&Mostra solo le transazioni di cui è stato eseguito il commit"},                             //ID_HK_COMMITTED           
    { "6230", "Salta danneggiamenti in redo &log file"},                             //ID_HK_CORRUPT_LOG         
    { "6231", "Includi delimi&tatore SQL in istruzioni SQL redo e SQL undo"},                             //ID_HK_SQL_DELIMITER       
    { "6232", "Salta opera&zioni di tipo INTERNAL"},                             //ID_HK_INTERNAL_OP         
    { "6233", "Salta transazioni di roll&back"},                             //ID_HK_ROLLBACK            
    { "6234", "&Utilizza LogMiner per formattare istruzioni SQL redo/undo"},                             //ID_HK_USE_LMNR_FORMATING  
    { "6235", "A&ggiorna il dizionario interno con modifiche DDL"},                             //ID_HK_DLL_DICTIONARY      
    { "6236", "R&eimposta il dizionario interno per ogni query"},                             //ID_HK_RESET_DICTIONARY    
    { "6237", "S&alva redo/undo..."},                             //ID_SAVE_CS_BUTTON         
    { "6238", "Salva redo/undo"},                             //SAVE_REDO_UNDO            
    { "6239", "Salva redo/undo con nome"},                             //SAVE_REDO_UNDO_AS         
    { "6241", "Impossibile utilizzare l'opzione Salva redo/undo poiché la tabella dei risultati non contiene né la colonna SQL_REDO né la colonna SQL_UNDO.\n\nUtilizzare la pagina Opzioni di visualizzazione per selezionare la colonna SQL_REDO o la colonna SQL_UNDO e fare di nuovo clic su Esegui. È quindi possibile utilizzare l'opzione Salva redo/undo sulla tabella dei risultati."},                             //NO_REDO_UNDO              
    { "6242", "Impossibile creare il file di output. Specificare un nome file utilizzando una directory esistente e accessibile."},                             //BAD_OUTPUT_FILE           
    { "6243", "Creazione del dizionario in corso. Questa finestra di dialogo di attività si chiuderà al termine della creazione.\n"},                             //BULID_DICTIONARY_TASK_DIAL
    { "6244", "Si è verificato un errore durante la creazione del dizionario. Uscire dalla query e riprovare. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},                             //CREATE_DICTIONARY_ERROR   
    { "6245", "L'opzione di dizionario specifica che il dizionario si trova nei redo log file. Tuttavia, i redo log file selezionati non contengono un dizionario.\n\nUtilizzare la pagina Redo log file per scegliere un'altra opzione di dizionario o selezionare dei redo log file che contengano un dizionario."},                             //DICTIONARY_NOT_IN_LOGFILE 
    { "6246", "Impossibile elaborare la query a causa del seguente errore:\n\n{0}\n\nEsaminare l''errore e correggere il problema. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},                             //EXECUTE_ERROR             
    { "6247", "Intervallo S&CN"},                             //ID_TIME_BY_SCN            
    { "6248", "SCN &iniziale:"},                             //ID_LOW_SCN                
    { "6249", "SCN &finale:"},    
    { "6196", "Impossibile utilizzare l'opzione Esegui poiché non è stato specificato un dizionario LogMiner per questa query.\n\nFare clic su Imposta dizionario nella pagina Redo log file per selezionare un'opzione di dizionario, quindi fare di nuovo clic su Esegui."},         // repeated key, same text as above
    { "6250", "Impossibile utilizzare l'opzione Esegui poiché non sono stati forniti valori per l'SCN iniziale e finale.\n\nUtilizzare la pagina Criteri query per specificare i valori per l'SCN iniziale e finale, quindi fare di nuovo clic su Esegui."},            //NO_SCN_SPEC               
    { "6251", "Impossibile utilizzare l'opzione Esegui poiché l'SCN iniziale selezionato è minore dell'SCN iniziale disponibile.\n\nUtilizzare la pagina Criteri query per selezionare un SCN iniziale maggiore o uguale a quello disponibile, quindi fare di nuovo clic su Esegui."},             //INVALID_LOW_SCN           
    { "6252", "Impossibile utilizzare l'opzione Esegui poiché l'SCN finale selezionato è maggiore dell'SCN finale disponibile.\n\nUtilizzare la pagina Criteri query per selezionare un SCN finale minore o uguale a quello disponibile, quindi fare di nuovo clic su Esegui."},             //INVALID_HIGH_SCN          
    { "6253", "Impossibile utilizzare l'opzione Esegui poiché l'SCN finale selezionato è minore dell'SCN iniziale selezionato.\n\nUtilizzare la pagina Criteri query per selezionare un SCN finale maggiore di quello iniziale, quindi fare di nuovo clic su Esegui."},             //INVALID_SCN_SPEC          
    { "6254", "Impossibile utilizzare l'opzione Esegui poiché si è verificato un errore durante il recupero dei valori per l'SCN iniziale e finale disponibili.\n\nProvare a utilizzare altri criteri della query, selezionare un'altra query salvata o un altro database. Potrebbe essere necessario uscire e riavviare LogMiner Viewer."},            //SCN_AVAILABLE_ERROR       
    { "6255", "Utilizza i redo log file archiviati &selezionati"},                 //ID_archive_TERadio_selected  
    { "6256", "Individua file di importazione"},                                 //SELECT_FILE               
    { "6300", "&Ripristina log..."},                                 //ID_RESTORE_LOGS           
    { "6301", "Ripristina log"},                                 //RESTORE_LOGS              
    { "6302", "S&eleziona log..."},                             //ID_SELECT_LOGS            
    { "6303", "Seleziona log"},                                 //SELECT_LOGS               
    { "6304", "Specifica intervallo di &tempo"},                //ID_TIME_TO_RESTORE              
    { "6305", "Specifica intervallo SC&N"},                //ID_SCN_TO_RESTORE         
    { "6306", "Seleziona un inte&rvallo di log"},                //ID_LOGS_TO_RESTORE        
    { "6308", "Fare clic sulla riga per selezionare l'ora di inizio; fare clic sulla riga tenendo premuto il tasto Maiusc per selezionare l'ora di fine."},                             //ID_CLICK_TO_STARTTIME     
    { "6307", "Disponibile"},                             //ID_AVAILABLE_COLUMN       
    { "6309", "Nome file"},                             //ID_NAME_COLUMN            
    { "6310", "Thread"},                             //ID_THREAD_COLUMN          
    { "6311", "Sequenza"},                             //ID_SEQ_COLUMN             
    { "6312", "&Destinazione dei log ripristinati:"},                          //ID_RESTORE_DIR            
    { "6313", "Configurazione di &backup:"},                             //ID_BACKUP_CONFIGURATION   
    { "6314", "Descrizione della &configurazione:"},                          //ID_BACKUP_DESCRIPTION     
    { "6315", "&Riepilogo della configurazione:"},                           //ID_BACKUP_SUMMARY         
    { "6316", "&Mostra dettagli"},                           //ID_DETAILS_TEXT           
    { "6317", "&Nascondi dettagli"},                            //ID_DETAILS_TEXT_HIDE      
    { "6318", "Verrà sottomesso un job per ripristinare i redo log file archiviati specificati utilizzando Recovery Manager. I dettagli del job sono i seguenti:\n\nNome del job: {0}\n{1}Destinazione: {2}\nConfigurazione di backup: {3}\n\nUtilizzare Enterprise Manager Console per tenere traccia dell''avanzamento del job. Al termine del job, i redo log file archiviati ripristinati saranno disponibili per le query di LogMiner Viewer.\n\nContinuare e sottomettere il job?"},               //WARNING_LOGS_COPY         
    { "6319", "Inizio intervallo di tempo dei log: {0}\nFine intervallo di tempo dei log: {1}\n"},                             //TIME_COPY_DETAILS         
    { "6320", "Inizio intervallo SCN dei log: {0}\nFine intervallo SCN dei log: {1}\n"},                             //SCN_COPY_DETAILS          
    { "6321", "I redo log file archiviati di cui è stato effettuato il backup con Oracle Recovery Manager possono essere ripristinati."},                             //RESTORE_LOGFILES_HINT1    
    { "6322", "Se i redo log file archiviati riportati di seguito non includono l'intervallo di tempo desiderato, selezionare il nome del database e utilizzare l'opzione Ripristina log."},                             //RESTORE_LOGFILES_HINT2    
    { "6323", "Impossibile utilizzare l'opzione Ripristina log poiché LogMiner Viewer non è connesso a Oracle Management Server. Per utilizzare questa funzione, uscire e riavviare LogMiner Viewer e connettersi a OMS."},                             //NO_OMS_CONNECTION         
    { "6324", "Impossibile utilizzare l'opzione Ripristina log poiché non ci sono configurazioni di backup disponibili. Utilizzare Enterprise Manager Console per creare una configurazione di backup."},                             //NO_BACKUP_CONFIG          
    { "6325", "Impossibile utilizzare l'opzione Seleziona log poiché nel control file non sono elencati redo log file archiviati disponibili. Se è stato utilizzato Recovery Manager per effettuare il backup e per eliminare i redo log file archiviati, selezionare il nome del database e utilizzare Ripristina log. Se non è stato utilizzato Recovery Manager, per usare questa opzione è necessario che sul database sia abilitata l'archiviazione."},                             //NO_ARCHIVED_LOGS          
    { "6326", "Impossibile utilizzare l'opzione Ripristina log poiché nel control file non sono elencati redo log file archiviati eliminati. Per utilizzare questa opzione, è necessario eseguire il backup e l'eliminazione dei redo log file archiviati utilizzando Recovery Manager."},                             //NO_DELETED_LOGS_STRING    
    { "6327", "Impossibile continuare l'elaborazione poiché non sono stati forniti valori per l'SCN iniziale e per l'SCN finale.\n\nSpecificare entrambi i valori o selezionare un'altra opzione di intervallo."},                             //ERROR_NO_SCN_SPEC         
    { "6328", "Impossibile continuare l'elaborazione poiché l'SCN iniziale selezionato è minore dell'SCN iniziale disponibile.\n\nSpecificare un SCN iniziale maggiore o uguale all'SCN iniziale disponibile."},                             //ERROR_LOW_SCN             
    { "6329", "Impossibile continuare l'elaborazione poiché l'SCN finale selezionato è maggiore dell'SCN finale disponibile.\n\nSpecificare un SCN finale minore o uguale all'SCN finale disponibile."},                             //ERROR_HIGH_SCN            
    { "6330", "Impossibile continuare l'elaborazione poiché l'SCN finale selezionato è minore dell'SCN iniziale selezionato.\n\nSpecificare un SCN finale maggiore dell'SCN iniziale."},                             //ERROR_IN_SCN_RANGE        
    { "6336", "Nome &file:"},                             //ID_SAVE_DIALOG_FILE_LABEL 
    { "6337", "SQL &Redo"},                             //ID_SAVE_DIALOG_REDO_RADIO 
    { "6338", "SQL &Undo"},                             //ID_SAVE_DIALOG_UNDO_RADIO 
    { "6339", "Colonna"},                             //ID_SPREADSHEET_COLUMN     
    { "6340", "Righe"},                             //ID_SPREADSHEET_ROWS       
    { "6341", "&Includi istruzioni SQL vuote"},                             //ID_SPREADSHEET_EMPTY_SQL_CHECK
    { "6342", "LogMinerViewerSave.sql"},           //ID_DEFAULT_SAVE_FILENAME
    { "6343", "Script SQL di salvataggio redo/undo di Oracle LogMiner Viewer"},                            // ID_SAVE_REDOUNDO_TITLE
    { "6344", "Colonna salvata: "},                //ID_SAVE_COLUMN
    { "6345", "Script creato: "},                  //ID_SAVE_SCRIPT_CREATED
    { "6346", "Database: "},                       //ID_SAVE_DATABASE_FIELD
    { "6347", "Inizio intervallo SCN: "},          //ID_SAVE_SCN_START_FIELD                      
    { "6348", "Fine intervallo SCN: "},            //ID_SAVE_SCN_END_FIELD
    { "6349", "Inizio intervallo di tempo: "},     //ID_SAVE_TIME_START_FIELD
    { "6350", "Fine intervallo di tempo: "},       //ID_SAVE_TIME_END_FIELD
    { "6351", "Data/ora della query: "},           //ID_SAVE_DATE_TIME_FIELD
    { "6352", "Istruzione SELECT della query: "},  //ID_SAVE_SQL_FIELD
    { "6353", "<non disponibile>"},                //ID_SAVE_NOT_AVALABLE_FIELD
    { "6400", "Si è verificato un errore durante la convalida del seguente redo log file:"},                             //ID_INFO_TEXT
    { "6401", "Messaggio di errore:"},                                                     //ID_ERROR_TEXT
    { "6402", "Selezionare un'opzione e fare clic su OK oppure fare clic su Annulla per interrompere il processo di convalida."},                             //ID_MESSAGE_TEXT
    { "6403", "Numero del segmento di undo PXID (identificativo transazione padre): identifica l'elemento padre della transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne PXIDUSN, PXIDSLT e PXIDSQN."},  // ID_PXIDUSN_hint
    { "6404", "Numero dello slot PXID (identificativo transazione padre): identifica l'elemento padre della transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne PXIDUSN, PXIDSLT e PXIDSQN."},  // ID_PXIDSLT_hint
    { "6405", "Numero di sequenza PXID (identificativo transazione padre): identifica l'elemento padre della transazione che ha generato la modifica. L'identificativo della transazione viene creato con i dati delle colonne PXIDUSN, PXIDSLT e PXIDSQN."},  // ID_PXIDSQN_hint

}; // end of static final Object[][] contents
  
}  // end of class
