package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class must stay in the same package as WebServerMsg and keep the base name plus _de, or
 * getBundle will not find it for a German locale.
 */
public class WebServerMsg_de extends ListResourceBundle implements WebServerMsgID {
  /**
   * Works the same as the base class: it hands ListResourceBundle the static array directly, which
   * the bundle copies into its key map on first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * The English 3215 is padded with trailing spaces, but 3215 and 3216 here are identical and have
   * none, so text joined after them follows without a gap. 3217 likewise ends right at its colon.
   * The translations of 3202, 3203, 3214 and 3505 are repeated under 3700, 3701, 3703 and 3702.
   * The \n in 3551 and 3601 is a line break inside the string.
   */
  static final Object[][] contents = {
    {"3000","HTTP-Server"},
    {"3001","HTTP-Server"},
    {"3100","Hochfahren"},
    {"3101","Herunterfahren"},
    {"3102","Ping-Befehl f\u00FCr HTTP-Server verwenden"},
    {"3103","Bearbeiten..."},
    {"3200","Allgemein"},
    {"3201","Status"},
    {"3202","Her&untergefahren"},
    {"3203","H&ochgefahren"},
    {"3204","Ping"},
    {"3205","Information"},    
    {"3206","Server-Name: "},
    {"3207","Port: "},
    {"3208","Version: "},
    {"3209","Server-Hauptverzeichnis: "},
    {"3210","Status URL: "},
    {"3211","Um den HTTP-Server auf diesem Port zu starten, sind Berechtigungen zum Stammverzeichnis erforderlich."},
    {"3212","Speicherort von Konfigurationsdatei: "},
    {"3213","Nicht angegeben"},
    {"3214","&Automatisch aktualisieren"},
    {"3215","Status per"},
    {"3216","Status per"},
    {"3217", "Ung\u00FCltige Port-Nummer angegeben:"},
  
    
    {"3500","Ping-Befehl f\u00FCr HTTP-Server verwenden"},
    {"3501","Ping-Befehl f\u00FCr HTTP-Server wird ausgef\u00FChrt"},
    {"3502","Ping-Befehl {0} nicht erfolgreich: Der HTTP-Server ist nicht verf\u00FCgbar."},
    {"3503","Schlie\u00dfen"},
    {"3504","HTTP-Server {0} hat erfolgreich reagiert."},
    {"3505","P&ing-Befehl jetzt verwenden.."},    
    {"3506","Ping-Befehl f\u00FCr HTTP-Server wird ausgef\u00FChrt"},
    {"3506","Ping-Befehl f\u00FCr HTTP-Server wird ausgef\u00FChrt"},
    {"3507","Ping-Befehl wird ausgef\u00FChrt"},
    {"3508","Bitte warten..."},
    {"3509","Bevorzugte Knoten-ID-Daten au\u00DFer Kraft setzen"},
    {"3510","Um diesen HTTP-Server zu starten/stoppen, sind Berechtigungen zum Stammverzeichnis erforderlich:"},  
  
    {"3550","HTTP-Server hochfahren "},
    {"3551","Eine Task f\u00FCr das Hochfahren des HTTP-Servers wurde weitergeleitet.\nPr\u00FCfen Sie den Status im Job-Fenster."},
    {"3552","Der HTTP-Server wird momentan ausgef\u00FChrt."},
    {"3600","HTTP-Server wird heruntergefahren "},
    {"3601","Eine Task f\u00FCr das Herunterfahren des HTTP-Servers wurde weitergeleitet.\nPr\u00FCfen Sie den Status im Job-Fenster."},
    {"3602","Der HTTP-Server wird momentan nicht ausgef\u00FChrt."},
    
    {"3300", "HTTP-Server hochfahren"},
    {"3301", "HTTP-Server hochfahren."},
    {"3302", "HTTP-Server herunterfahren"},
    {"3303", "HTTP-Server herunterfahren"},
    {"3304", "F\u00FCr diese Task sind keine Parameter erforderlich."},
    {"3305", "HTTP-Server UpDown"},
    {"3306", "Ereignis HTTP-Server UpDown."},
    {"3307", "F\u00FCr diesen Test sind keine Parameter erforderlich."},
    {"3308", "Der HTTP-Server ist heruntergefahren."},
    
    {"3650","Ein interner Fehler ist aufgetreten. Der Job kann nicht erstellt werden.\nNehmen Sie Verbindung mit Oracle Support auf."},
    {"3651","Bevorzugte ID-Daten wurden nicht festgelegt"},

    
    
    {"3700","Her&untergefahren"},
    {"3701","H&ochgefahren"},
    {"3703","&Automatisch aktualisieren"},
    {"3702","P&ing-Befehl jetzt verwenden.."}
  };
}
