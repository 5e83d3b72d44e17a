package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must remain WebServerMsg_it in this package for getBundle's locale search to find
 * it.
 */
public class WebServerMsg_it extends ListResourceBundle implements WebServerMsgID {
  /**
   * Returns the shared table, which ListResourceBundle reads lazily into its own map.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * 3215 and 3216 carry the same text with no trailing space, and 3206 and 3217 end at the colon,
   * so unlike the English labels nothing separates them from appended text. 3550 and 3600 also
   * lack the trailing space of their English versions. 3700, 3701, 3703 and 3702 repeat 3202,
   * 3203, 3214 and 3505. The {0} in 3502 and 3504 is filled by MessageFormat.
   */
  static final Object[][] contents = {
    {"3000","Server HTTP"},
    {"3001","Server HTTP"},
    {"3100","Avvio"},
    {"3101","Chiusura"},
    {"3102","Ping del server HTTP"},
    {"3103","Modifica..."},
    {"3200","Generale"},
    {"3201","Stato"},
    {"3202","Chi&uso"},
    {"3203","&Avviato"},
    {"3204","Ping"},
    {"3205","Informazioni"},    
    {"3206","Nome server:"},
    {"3207","Porta: "},
    {"3208","Versione: "},
    {"3209","Directory radice del server: "},
    {"3210","URL dello stato: "},
    {"3211","Per avviare il server HTTP su questa porta sono necessari i privilegi della directory principale."},
    {"3212","Posizione del file di configurazione: "},
    {"3213","Non specificato"},
    {"3214","&Aggiorna automaticamente"},
    {"3215","Stato a partire da"},
    {"3216","Stato a partire da"},
    {"3217", "Numero di porta specificato non valido:"},
  
    
    {"3500","Ping del server HTTP"},
    {"3501","Ping sul server HTTP in corso"},
    {"3502","Ping {0} non riuscito: il server HTTP non \u00E8 disponibile."},
    {"3503","Chiudi"},
    {"3504","Il server HTTP {0} ha risposto."},
    {"3505","Effettua il p&ing..."},    
    {"3506","Ping sul server HTTP in corso"},
    {"3506","Ping sul server HTTP in corso"},
    {"3507","Ping in corso"},
    {"3508","Attendere..."},
    {"3509","Ignora credenziali preferenziali del nodo"},
    {"3510","Per avviare/arrestare questo server HTTP, \u00E8 necessario fornire i privilegi della directory principale:"},
  
    {"3550","Avvio del server HTTP"},
    {"3551","\u00C8 stato sottomesso un task per avviare il server HTTP.\nConsultare il pannello dei job per verificare lo stato."},
    {"3552","Il server HTTP \u00E8 attualmente in esecuzione."},
    {"3600","Chiusura del server HTTP"},
    {"3601","\u00C8 stato sottomesso un task per chiudere il server HTTP.\nConsultare il pannello dei job per verificare lo stato."},
    {"3602","Il server HTTP non \u00E8 attualmente in esecuzione."},
    
    {"3300", "Avvio del server HTTP"},
    {"3301", "Per avviare il server HTTP."},
    {"3302", "Chiudi il server HTTP"},
    {"3303", "Per arrestare il server HTTP."},
    {"3304", "Nessun parametro richiesto per questo task."},
    {"3305", "UpDown del server HTTP"},
    {"3306", "Evento UpDown del server HTTP."},
    {"3307", "Nessun parametro richiesto per questo test."},
    {"3308", "Server HTTP non disponibile."},
    
    {"3650","Errore interno. Impossibile creare il job.\nContattare il Supporto Oracle."},
    {"3651","Credenziale preferenziale non impostata"},

    {"3700","Chi&uso"},
    {"3701","&Avviato"},
    {"3703","&Aggiorna automaticamente"},
    {"3702","Effettua il p&ing..."}


  };
}
