/*
 * Supplies the Italian-language text for a configuration wizard that creates, drops and
 * reconfigures a management-server repository. The text is held as key/value pairs in one static
 * table. Keys are numeric strings, grouped in blocks of a hundred per wizard page (3000–4705),
 * with error and confirmation messages from 9000, shared status words from 10000 and button labels
 * from 11000. ResourceBundle.getBundle picks this class for an Italian locale because of the _it
 * suffix on the class name, then calls getContents to build its lookup map. Callers then fetch a
 * message by its key string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Italian messages for VTOE
 */
public class VtoeMsg_it extends ListResourceBundle implements VtoeMsgID
{
  /**
   * ListResourceBundle calls this once, lazily, on the first lookup, and copies the pairs into its
   * own map. Lookup is by key, not by position, so the table's order does not matter; "9004"
   * listed before "9003" resolves the same. Each row must hold exactly a non-null String key and a
   * non-null value. A key missing here, such as "9011", is looked up in the parent bundle for the
   * same base name and ends in MissingResourceException if no bundle has it. Messages with {0}…{3}
   * placeholders are meant for MessageFormat, so their apostrophes are written doubled ('') to
   * print as one.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every instance of this
    // bundle sees the same rows. Once the bundle's lookup map has been built, later changes to the
    // array do not alter what getString returns.
    return contents;
  }

  /* START OF MESSAGE LIST */
  static final Object[][] contents =
  {
    {"3000", "1.0"},
      {"3001", "Configuration Assistant"},
      {"3002", "Avanzamento dell'azione di configurazione"},

    {"3100", "Repository da utilizzare"},
      {"3101", "Crea repository"},
      {"3102", "Selezionare il database per il repository"},
      {"3103", "Informazioni di login al repository"},
      {"3104", "Tablespace utente del repository"},
      {"3105", "Crea tablespace utente del repository"},
      {"3106", "Seleziona tablespace utente del repository"},
      {"3107", "Operazione di configurazione"},
      {"3108", "Riepilogo di creazione del repository"},
    {"3109", "Seleziona repository"},
      {"3110", "Selezionare le opzioni di eliminazione del repository"},
      {"3111", "Riepilogo di eliminazione del repository"},
    {"3112", "File di configurazione non accessibile"},
      {"3113", "Modifica parametri di configurazione"},
    {"3114", "Parametri di configurazione"},
      {"3115", "Identifica management server principale"},

    {"3200", "Le informazioni relative a un management server sono memorizzate in un repository. Il repository è un set di oggetti dello schema di proprietà di un utente del database."},
    {"3201", "Specificare quali operazioni devono essere effettuate dal management server."},
    {"3202", "Gestire un repository di gestione esistente."},
    { "3203", "Immettere le informazioni sul collegamento al database per quel repository:"},
    {"3204", "Nome utente:"},
    {"3205", "Password:"},
    {"3206", "Servizio:"},
    {"3207", "Gestire un nuovo repository."},
    { "3208", "È necessario creare un nuovo repository (sarà possibile creare il repository alla fine del processo di installazione oppure in seguito)."},

    { "3300", "Questo management server gestirà un repository particolare."  +" Il repository può essere condiviso da più management server."},
    { "3301", "Specificare l'operazione desiderata."},
    { "3302", "Creare il repository ora"},
    { "3303", "Per creare un repository è necessario specificare il database in cui posizionare il repository e il nome utente e la password da utilizzare per la connessione. Per poter creare l'utente, è necessario collegarsi al database con i privilegi DBA e specificare gli attributi di tablespace per quell'utente."},
    {"3304", "Creare il repository in seguito"},
    {"3305", "Quando lo si desidera, utilizzare Enterprise Manager Configuration Assistant per creare il repository per il management server."},

    { "3400", "Enterprise Manager Configuration Assistant consente di configurare il management server per questo nodo. \nÈ necessario scegliere un database per il repository del management server. Per eseguire questa operazione, è necessario che il database sia installato e in esecuzione."},
    { "3401", "Collegarsi al database come utente con privilegi DBA:"},
    { "3402", "Nome utente:"},
    { "3403", "Password:"},
    { "3404", "Servizio:"},
    { "3405", "Suggerimento: se il servizio Net8 non è stato configurato per questa Oracle Home, è possibile specificare il servizio utilizzando il formato <host>:<port>:<sid>.\nAd esempio: orange:1521:orcl"},
    { "3406", "Connessione al database in corso..."},

    { "3500", "Il proprietario del repository di Enterprise Manager è un utente del database."},
    { "3501", "Immettere il nome utente e la password del repository, quindi confermare la password."},
    { "3502", "Nome utente:"},
    { "3503", "Password:"},
    { "3504", "Conferma password:"},

    { "3600", "A un utente del database devono essere associate una tablespace "
                          +"predefinita e una temporanea."},
    { "3601", "Specificare l'operazione desiderata."},
    { "3602", "Creare nuove tablespace per l'utente"},
    { "3603", "Scegliere questa opzione in caso di spazio insufficiente " +
                                                         "nelle tablespace esistenti per il database o per separare i dati del repository dal resto dei dati."},
    {"3604", "Utilizzare le tablespace esistenti per l'utente"},
    {"3605", "È possibile scegliere questa opzione in caso di spazio sufficiente " +
                                                             "nelle tablespace esistenti per il database."},

    {"3700", "Si è scelto di creare nuove tablespace per l'utente del "   +"repository."},
    { "3701", "Specificare il percorso completo del datafile per la tablespace " +
                                     "predefinita dell'utente:"},
    { "3702", "Specificare il percorso completo del datafile per la " +
                                     "tablespace temporanea dell'utente:"},

    {"3800", "A un utente del database devono essere associate una tablespace predefinita " +
                          "e una temporanea. È possibile selezionare queste tablespace dalle tablespace " +
                          "esistenti nel database. Consultare la Guida in linea per informazioni sulle " +
                          "caratteristiche delle tablespace consigliate."},
    {"3801", "Specificare la tablespace predefinita dell'utente:"},
    {"3802", "Tablespace predefinita:"},
    {"3803", "Specificare la tablespace temporanea dell'utente:"},
    {"3804", "Tablespace temporanea:"},
    {"3805", "Controllo delle tablespace in corso..."},

    {"3900", "Enterprise Manager Configuration Assistant consente di configurare il "
                                   +"Management Server per questo nodo."},
    {"3901", "Specificare l'operazione da eseguire."},
    {"3902", "Creare un nuovo repository."},
    {"3903", "Il Management Server in questo nodo sarà configurato in modo che possa "
                                     +"utilizzare questo repository per impostazione predefinita."},
    {"3904", "Eliminare un repository esistente."},
    {"3905", ""},
    {"3906", "Modifica parametri di configurazione."},
    {"3907",
        "Questa operazione modifica le informazioni di connessione al repository per il Management "
        +"Server. Eseguire questa operazione quando si aggiunge un Management Server a un "
        +"repository esistente."},

    { "4000", "Sono state scelte le seguenti opzioni per la creazione del repository. "
                                     +"\nVerificare che le opzioni siano corrette, quindi fare clic sul pulsante "
                                     +"Fine per creare il repository."},
    { "4001", "Opzioni di creazione"},
    { "4002", "Nome utente:"},
    { "4003", "Utilizza l'utente esistente:"},
    { "4004", "Nel database: "},
    { "4005", "Crea nuove tablespace:"},
    { "4006", "Utilizza tablespace esistenti:"},
    { "4007", "Tablespace predefinita:"},
    { "4008", "Tablespace temporanea:"},
    { "4009", "Datafile:"},
    { "4010", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"},
    { "4011", "Crea utente:"},
    { "4012", "Crea repository:"},
    { "4013", "Il nodo è principale:"},
    {"4014", "Nodo principale:"},
    { "4015", "Aggiorna configurazione OMS:"},

    { "4100",
         "Il repository è un set di oggetti dello schema di proprietà di un utente del database."},
    { "4101",
         "Il database scelto contiene i seguenti utenti proprietari di repository. \nSelezionare l'utente appropriato e fare clic su Avanti."},
    { "4102",
         "Nome utente:"},
    {"4103",
         "Nessun repository trovato nel database."},

    { "4200",
         "Sono state scelte le seguenti opzioni per l'eliminazione del repository. "
         +"\nVerificare che le opzioni siano corrette, quindi fare clic sul pulsante Fine per "
         +"eliminare il repository."},
    { "4201",
         "Opzioni di eliminazione"},
    { "4202", "Nome utente:"},
    { "4203",
         "Nel database: "},
    {"4204",
         "Elimina tablespace:"},
    { "4205",
         "Non eliminare le tablespace:"},
    { "4206",
         "Tablespace predefinita:"},
    {"4207",
         "Tablespace temporanea:"},
    { "4208",
         "Datafile:"},
    { "4209",
         "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"},
    { "4210",
         "Elimina utente e repository:"},
    { "4211",
         "Elimina solo il repository:"},
    { "4212",
         "Aggiorna configurazione OMS:"},
    {"4220",
         "WARNING!"},
    { "4221",
         "Prima di tentare di eliminare il repository, è necessario arrestare tutti i "
         +"Management Server che stanno utilizzando il repository."},
    { "4222",
         "Se questo repository è attualmente utilizzato da un Management Server la sua "
         +"eliminazione impedirà al server di funzionare nel modo corretto."},

    { "4300",
         "È possibile eliminare l'utente del repository o soltanto gli oggetti dello schema che "
         +"formano il repository.  "},
    { "4301",
         "Specificare l'operazione desiderata."},
    {"4302",
         "Elimina solo il repository"},
    { "4303",
         "Se esistono altri oggetti dello schema di proprietà dell'utente, questi resteranno "
         +"inalterati. Questa opzione richiede la password per l'utente."},
    { "4304",
         "Elimina l'utente del repository e tutti i "
         +"corrispondenti oggetti dello schema"},
    { "4305",
         "Questa operazione eliminerà TUTTI gli oggetti nello schema dell'utente, oltre "
         +"all'utente del repository."},
    { "4306",
         "Password:"},

    { "4400",
         "Non si dispone dell''accesso in scrittura al file delle proprietà di configurazione "     +"\"{0}\". L''accesso in scrittura a questo file è necessario per consentire al "  +"Management Server di amministrare il nuovo repository."},
    { "4401",
         "Specificare il modo in cui procedere."},
    { "4402",
         "Esegui comunque l'operazione."},
    {"4403",
         "È possibile scegliere questa opzione in caso si stia effettuando un'operazione di "
         +"repository e non si desideri modificare la configurazione del Management Server. "
        +"È possibile configurare il Management Server in un secondo momento, utilizzando "
        +"l'opzione Modifica parametri di configurazione di Management Server."},
    { "4404",
         "Non eseguire l'operazione."},
    { "4405",
         "Questa opzione impedisce il completamento dell'operazione. È possibile tornare "
        +"alla pagina precedente, impostare l'accesso in scrittura al file delle proprietà di "
        +"configurazione, quindi proseguire normalmente."},

    { "4500",
         "Sono stati scelti i seguenti parametri di configurazione. "
         +"\nVerificare che siano corretti e fare clic sul pulsante "
         +"Fine per aggiornarli."},
    { "4501",
         "Parametri di configurazione"},
    { "4502",
         "Nome utente:"},
    { "4503",
         "Password:"},
    { "4504",
         "**********"},
    { "4505",
         "Servizio:"},
    { "4506",
         "Il nodo è principale:"},
    {"4507",
         "Nodo principale:"},
    { "4508",
         "(Modificato)"},
    { "4509",
         "(Non modificato)"},

    { "4600",
         "Il Management Server su questo nodo è attualmente configurato per utilizzare le "
         +"seguenti informazioni di connessione al repository. Apportare tutte le "
         +"modifiche desiderate, quindi fare clic su Avanti."},
    {"4601",
         "Informazioni di connessione al repository:"},
    { "4602",
         "Nome utente:"},
    { "4603",
         "Password:"},
    { "4604",
         "Conferma password:"},
    { "4605",
         "Servizio:"},
    { "4606",
         "Il nodo è principale:"},
    {"4607",
         "Nodo principale:"},

    { "4700",
         "Ogni Management Server principale tiene traccia del Management Server in un "
         +"repository."},
    { "4701",
         "Specificare la posizione del Management Server principale per questo repository."},
    { "4702",
         "Il nodo {0} contiene il Management Server principale."},
    { "4703",
         "Un altro nodo contiene il Management Server principale."},
    { "4704",
         "Specificare il nodo che contiene il Management Server principale."},
    {"4705",
         "Nome del nodo:"},

    { "9000",
         "Connessione non riuscita.\nCausa: {0}"},
    { "9001",
         "Connessione al database interrotta.\nCausa: {0}"},
    {"9002",
         "Nome utente richiesto.\nFornire un nome utente."},
    { "9004",
         "È necessario un nome utente.\nFornire un nome utente."},
    {"9003",
         "È necessaria una password.\nFornire una password."},
    { "9005",
         "La password di conferma non corrisponde alla password immessa.\nReimmettere una passwor"  +"d e confermarla."},
    {"9006",
         "Errore durante il caricamento dei nomi delle tablespace predefinite."},
    {"9007",
         "Errore durante il caricamento dei nomi delle tablespace temporanee."},
    {"9008",
         "Sono necessarie sia una tablespace predefinita che una temporanea.\nSelezionare una tablespa"  +"ce da ciascuna categoria."},
    {"9009",
         "Sono necessari i percorsi dei datafile sia per le tablespace predefinite che per "  +"quelle temporanee.\nFornire un percorso dei datafile per ogni tipo di tablespace."},
    {"9010",
         "Errore durante il caricamento dei nomi utente del repository."},
    {"9012",
         "Nessuna modifica apportata ai parametri di configurazione.\nApportare modifiche o an"  +"nullare l'operazione."},
    { "9013",
         "L'utente è già esistente e contiene un repository V1.\nUn repository V2"  +" e un repository V1 non possono coesistere nello stesso schema.\nScegliere un altro nome utent"  +"e."},
    { "9014",
         "L'utente è già esistente e contiene un repository V2 o un repository V2 parziale."+"\nÈ possibile sovrascrivere questo repository oppure scegliere un altro utente."  +" Sovrascrivendo un repository si potrebbero perdere dati importanti in modo permanente"   +".\nScegliere un altro nome utente?"},
    { "9015",
         "L'utente esiste già in questo database.\nCreare comunque il repository all'inte"  +"rno dello schema di questo utente?"},
    { "9016",
         "Se questo repository è attualmente utilizzato da un Management Server la sua "  +"eliminazione impedirà al server di funzionare nel modo corretto.\nEliminare il r"  +"epository?"},
    { "9017",
         "È stato specificato che un altro nodo è il Management Server principale per "  +"questo repository, ma non è stato fornito il nome del nodo in cui risiede il Managem"  +"ent Server principale del repository.\nSpecificare il nome del nodo per il Management "  +"Server principale del repository."},
    {"9018",
         "Si è verificata un''eccezione imprevista:\n{0}"},
    { "9019",
         "La tablespace predefinita per l'utente non contiene sufficiente spazio libero."},
    {"9020",
         "È stata rilevata un''eccezione SQL: \nCausa: {0}\nIstruzione SQL:"},
    {"9021",
         "Annullamento di Configuration Assistant.\nContinuare?"},
    {"9022",
         "Operazione completata.\nEseguire un'altra operazione?"},
    {"9023",
         "Impossibile trovare la fine dell''istruzione SQL che ha inizio alla riga {0} nel" +" file {1}"},
    { "9024",
         "File non trovato: {0}"},
    {"9025",
         "Si è verificata un''eccezione I/O:\n{0}"},
    {"9026",
         "Non esiste alcun segmento di rollback non SYSTEM in questo database.\nSi stanno forzando "  +"le tablespace in SYSTEM."},
    { "9027",
         "La tablespace predefinita o temporanea dell'utente è stata impostata su SYSTEM. "
         +"Si consiglia di utilizzare la tablespace SYSTEM solo per le tabelle dei dizionar"
         +"i dati e per il segmento di rollback SYSTEM.\nContinuare?"},
    { "9028",
         "Il Management Server in questo computer sta attualmente gestendo un repository di p"
         +"roprietà dell''utente \"{0}\" sul servizio \"{1}\".\nSi desidera modificare "
         +"l''impostazione in modo che gestisca il repository di proprietà dell''utente"
         +" \"{2}\" sul servizio \"{3}\"?"},
    { "9029",
         "Il repository appena eliminato era gestito dal Management Server di questo compu"  +"ter. Non sarà possibile avviare il Management Server a meno che non si cambi il repo"  +"sitory gestito da questo Management Server.\nCambiare il repository ora?"},
    { "9030",
         "Non si dispone dell'accesso in scrittura al file delle proprietà di configuraz"  +"ione. Per poter completare questa operazione è necessario disporre dell'accesso in"  +" scrittura a questo file.\nRisolvere il problema e riprovare."},
    { "9031",
         "Il nome del nodo principale immesso per il Management Server principale è lo st"  +"esso del nodo corrente, {0}. Se questo è il nodo principale corretto, selezi"  +"onare \"{1}\"; diversamente, immettere il nome del nodo principale corretto."},
    { "9032",
         "L'utente del database scelto non dispone dei privilegi DBA necessari.\nCol"  +"legarsi al database come utente con privilegi DBA."},
    { "9033",
         "Questo database non supporta un repository di Oracle Enterprise Manager V2,"  +" per il motivo seguente:\n\n{0}\nContinuare?"},
    { "9034",
         "L''utente selezionato \"{0}\" non dispone di uno o più privilegi o " +
         "ruoli richiesti per creare e supportare un repository del Management Server."},

    /* Common Strings */
    {"10000", "_DEF"},
    {"10001", "_TMP"},
    {"10002", "Sì"},
    {"10003", "No"},
    {"10004", "Elaborazione completata."},
    {"10005", "Elaborazione annullata dall'utente."},
    {"10006", "Elaborazione non riuscita."},
    {"10007", "Annullamento in corso..."},
    {"10008", "\n*Tentativo di interruzione forzata in corso*"},

    /* Operation Strings */
    {"10009", "Aggiorna parametri di configurazione."},
    {"10010", "Elimina utente e oggetti dello schema."},
    {"10011", "Elimina oggetti del repository."},
    {"10012", "Crea utente del repository."},
    {"10013", "Prepara lo schema per il repository."},
    {"10014", "Crea repository."},
    {"10015", "Inserisci i dati nel registro."},
    {"10016", "Imposta i parametri di configurazione."},
    {"10017", "Sconosciuto"},

    /* Common Strings 2 */
    {"11000", "Annulla"},
    {"11001",  "Chiudi"},
    {"11002", "Mostra dettagli"},
    {"11003", "Nascondi dettagli"}

  /* END OF MESSAGE LIST */
  };
}
