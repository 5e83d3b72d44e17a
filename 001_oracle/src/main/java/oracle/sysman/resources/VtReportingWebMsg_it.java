/*
 * Supplies the Italian wording for a reporting web application's messages and console prompts, as
 * rows that pair a numeric string key with translated text. ResourceBundle.getBundle picks this
 * class by the _it suffix of its name when the requested locale is Italian, then asks it for
 * values by key. Keys this table does not hold are looked up in whatever parent bundle getBundle
 * links in above it. The only state is the static contents table, which the inherited
 * ListResourceBundle lookup code reads through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written; ListResourceBundle supplies handleGetObject and getKeys on
 * top of it. getString casts the stored Object to String, so each value must stay a String for
 * callers using that method. Keys fall into loose blocks: 1000 to 1006 report configuration
 * outcomes, 1020 to 1081 request, session and server errors, 1100 to 1116 page labels and error
 * headings, 1500 a missing-report message, and the 12xx block near the end the prompts and results
 * of a command-line web server setup utility.
 */
public class VtReportingWebMsg_it extends ListResourceBundle implements VtReportingWebMsgID
{
	/**
	 * Hands back the shared static table itself, not a copy, so every instance of this bundle sees
	 * the same rows. ListResourceBundle reads these rows to build its internal key map the first
	 * time a lookup or key listing needs it. After that, answers come from the map, so edits to
	 * the array no longer change them. A row with a null key or null value makes that map build
	 * throw a NullPointerException.
	 */
	public Object[][] getContents()
 	{
		return contents;
	}

	/**
	 * Each inner array is a two-element row, key first and text second. The {n} markers are
	 * MessageFormat argument slots that the caller fills, so their numbers must line up with the
	 * arguments passed. In 1209, {0} and {1} are the old web server and port and {2} and {3} the
	 * new ones, while 1070 and 1231 each use {0} twice. MessageFormat turns a doubled apostrophe
	 * into one, which is why entries with slots write l''Host. Entries without slots, such as 1204
	 * or 1212, keep a single apostrophe, and that prints as-is only if the caller skips
	 * formatting. Embedded \n breaks lay out the multi-line console texts.
	 */
	static final Object[][] contents = {
	{"1000", "Configurazione non riuscita: "},
    {"1001", "Configurazione riuscita: "},
    {"1002", "Il server Web è attualmente configurato in modo da poter utilizzare l''Host OMS {0}, repository {1}. Non si dispone delle credenziali necessarie per modificare la configurazione."},
    {"1003", "Lettura informazioni di configurazione dalla richiesta HTTP non riuscita"},
    {"1004", "Scrittura informazioni di configurazione nel file config non riuscita"},
    {"1005", "Il server Web non è attualmente configurato."},
    {"1006", "Cancellazione delle informazioni di configurazione dal file config non riuscita"},
    {"1020", "Il messaggio HTTP ricevuto non dispone dei parametri corretti."},
    {"1021", "Reporting Framework non riesce a ottenere le informazioni necessarie da OMS. Chiedere all''amministratore EM di assicurarsi che OMS sia disponibile e che il server Web sia attualmente configurato per le operazioni di report. {0}"},
    {"1030", "Creazione del report non riuscita"},
    {"1031", "Creazione del report non riuscita, impossibile creare un client OEM. Chiedere all''amministratore EM di assicurarsi che OMS sia disponibile e che il server Web sia correttamente configurato per le operazioni di report. {0}"},
    {"1032", "Creazione del report non riuscita a causa di un errore interno di creazione. Se il problema persiste, chiedere all''amministratore EM di assicurarsi che il repository OEM e OMS siano disponibili. {0}"},
    {"1033", "Creazione del report non riuscita a causa di un''eccezione imprevista. {0}"},
    {"1050", "Fare clic sulla destinazione per la quale si desidera creare il report:"},
    {"1060", "Impossibile creare il report. Il report richiede una destinazione durante la fase di esecuzione che non è stata specificata."},
    {"1061", "Tentativo di eseguire il trigger della creazione di un report su richiesta da un job."},
    {"1062", "Il report richiesto viene definito in modo che la sua generazione avvenga su trigger da parte di un job. Tuttavia, nessun job ha ancora eseguito il trigger per la creazione del report. Verificare se è stato pianificato un job per questo report."},
    {"1063", "Impossibile richiamare la sessione per il repository OEM. Verificare che il repository OEM sia disponibile. {0}"},
    {"1064", "Recupero della sessione per il database di destinazione non riuscito. Verificare che il database {0} sia disponibile e che siano state impostate le credenziali per il proprietario {1} del report."},
    {"1065", "Impossibile richiamare la sessione per il database di destinazione in quanto le credenziali non sono valide. Impostare le credenziali appropriate per il proprietario del report per il database di destinazione."},
    {"1066", "Impossibile richiamare le informazioni necessarie da OMS. Verificare che OMS sia disponibile e che la funzione di report sia configurata in modo corretto. {0}"},
    {"1067", "Impossibile eseguire una query del repository OEM per le informazioni necessarie. Verificare che il repository OEM sia disponibile. {0}"},
    {"1070", "{0} non è un amministratore privilegiato. Rendere {0} un amministratore privilegiato."},
    {"1071", "Nessuna posizione OMS specificata per il Servlet al quale connettersi. Assicurarsi che la funzione di report sia stata configurata correttamente per questo webserver."},
    {"1075", "OMS non ha fornito le informazioni necessarie a Reporting Framework. Chiedere all''amministratore EM di assicurarsi che OMS sia disponibile e che il webserver sia configurato correttamente per la funzione di report. {0}"},
    {"1076", "Questo webserver non è autorizzato a eseguire la pubblicazione."},
    {"1077", "Il servizio di report OMS non è riuscito ad eseguire la query delle informazioni di configurazione."},
    {"1078", "Report non ancora configurato."},
    {"1079", "Problema nel creare il socket SSL da OMS al webserver."},
    {"1080", "La categoria selezionata non contiene report."},
    {"1081", "La categoria secondaria selezionata non contiene report."},
    {"1100", "Copyright (c) 2000, 2002, Oracle Corporation. Tutti i diritti riservati."},
    {"1101", "Titolo"},
    {"1102", "Descrizione"},
    {"1103", "Visualizza per categoria"},
    {"1104", "Visualizza per destinazione"},
    {"1105", "Report per {0} : {1}"},
    {"1106", "Report per categoria: {0}"},
    {"1107", "Dichiarazione sulla riservatezza"},
    {"1108", "Home page del report"},
    {"1109", "?"},
    {"1110", "Si sono verificati gli errori riportati di seguito:"},
    {"1111", "Eccezione non gestita da OEMDirectoryServlet"},
    {"1112", "Pagina Errore di report"},
    {"1200", "La stringa di query ricevuta dal servlet non dispone di tutti i parametri richiesti."},
    {"1201", "Generazione del report su {0} ({1}) non riuscita."},
    {"1202", "Il report da visualizzare è attualmente generato da un job. Tentare di visualizzare questo report tra qualche minuto."},  
    {"1113","Errore durante la connessione alla destinazione:"},
    {"1114","Errori......."},
    {"1115","Errori.......\n\n Impossibile scrivere il file"},
    {"1116","Errori.......\n\n Impossibile reindirizzare l'URL"},
	{"1500", "Il report {0} non esiste. Controllare il nome del report."},
	
    {"1200", "\nQuesta Command Line Utility configura un server Web su questo computer in modo che\n possa essere utilizzato per i report di Enterprise Manager. Rispondere a ciascun prompt e\npremere Invio. Una volta risposto a ciascun prompt, verrà richiesto di confermare\nprima che il server Web sia configurato.\n\nPer uscire da questa utility, premere CTRL-C.\nPer la Guida, consultare EM_ReportingConfig.HTML.\n\n"},
    {"1201", "Nome del server Web [il nome predefinito è {0}]: "},
    {"1202", "Numero della porta [il numero predefinito è {0}]: "},
    {"1203", "Oracle Management Server [il nome predefinito è {0}]: "},
    {"1204", "Password per l'amministratore REPORTS_USER:"},
    {"1205", "\nSono state fornite tutte le informazioni necessarie per configurare il server Web.\nConfigurare il server Web ora? [S/N, l'impostazione predefinita è S]:"},
    {"1206", "\nNOTA:"},
    {"1207", "\nCONFIGURAZIONE COMPLETATA:"},
    {"1208", "La configurazione del server Web è stata completata.\nOra, è possibile accedere alla Home page di Enterprise Manager Reporting utilizzando l''URL\n{0}.\nInoltre, è possibile accedere alla Home page del report utilizzando il comando di menu Visualizza report pubblicati \n in Enterprise Manager Console.\n"},
    {"1209", "Management server è stato inizialmente configurato per utilizzare il server Web\n{0} sulla porta {1}.\nOra, verrà configurato per utilizzare il server Web {2} sulla porta {3}.\nLa configurazione originale del server Web verrà automaticamente annullata per\ni servizi di Enterprise Manager Reporting al prossimo avvio.\n"},
    {"1210", "\nCONFIGURAZIONE NON RIUSCITA:"},
    {"1212", "La password specificata per l'amministratore REPORTS_USER\nsu questo management server non è corretta o è ancora impostata sulla password\npredefinita. Se la password corrisponde ancora a quella predefinita, modificarla\nutilizzando Enterprise Manager Console prima di procedere con la\nconfigurazione del server Web dei report.\n"},
    {"1213", "Impossibile contattare management server {0}.\nAssicurarsi che management server sia presente sul nodo e sia in esecuzione.\n"},
    {"1214", "Management server {0} sta utilizzando un server Web differente {1}\nper i servizi di report di Enterprise Manager. La configurazione di questo server Web {2}\nverrà annullata e non supporterà più Enterprise Manager Reporting.\n\nPer accedere ai report di Enterprise Manager in futuro, utilizzare il server Web\n{1}."},
    {"1220", "Impossibile stabilire una connessione a Oracle Management Server {0}. Generazione del report non riuscita."},
    {"1221", "Assicurarsi che Oracle Management Server sia in esecuzione e che il server Web sia stato configurato in modo appropriato per Enterprise Manager Reporting."},
    {"1222", "Per configurare il server Web per Enterprise Manager Reporting, effettuare il login al computer su cui il server Web è in esecuzione ed eseguire lo script oemctl."},
    {"1223", "Inoltre, verificare che la password specificata per l'amministratore REPORTS_USER durante la configurazione del server Web sia ancora valida."},
    {"1224", "Nome utente/password non validi. Recupero della sessione per il database {0} non riuscito. Per risolvere questo problema, utilizzare Enterprise Manager Console per impostare le credenziali preferenziali valide del proprietario del report {1} per il database {0}"},  
    {"1225","L'URL immesso non è corretto."},
    {"1226","Il tipo di destinazione [{0}] non è un tipo registrato."},
    {"1230", "Selezionare la destinazione per il report: "},
    {"1231", "È possibile visualizzare il report \"{0}\" per una delle destinazioni riportate di seguito. Fare clic su una destinazione per visualizzare il report \"{0}\"."},
    {"1232", "Si desidera specificare una posizione alternativa per i dati cronologici? Il valore predefinito è il repository. [Y/N, valore predefinito N]: "},
    {"1233", "Nome utente per dati cronologici alternativi: "},
    {"1234", "Password per posizione cronologica alternativa: "},
    {"1235", "Servizio (alias) per posizione cronologica alternativa: " }
    


};
}
