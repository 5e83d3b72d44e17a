package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The locale comes only from the _de suffix under ResourceBundle class-naming rules; no code in
 * the class selects it. Implementing the ID interface lets the rows use the key constants without
 * qualification.
 */
public class VtcetDBACartridgeOPSMsg_de extends ListResourceBundle
       implements VtcetDBACartridgeOPSMsgID
{
   /**
    * Returns the static table itself rather than a copy, and every instance shares it.
    * ListResourceBundle builds its lookup from these pairs, reading the first element of each as
    * the String key.
    */
   public Object[][] getContents()
   {
   	return (contents);
   }

   /**
    * Placeholders keep the default bundle's numbering, so a caller that passes the instance or
    * class name as argument 1 and the value as argument 2 gets correct German output with no code
    * change. The doubled single quotes, as in ''CR-Timeouts im Globalen Cache'', print as one
    * apostrophe if the text is formatted with java.text.MessageFormat, where a lone quote would
    * instead open a quoted section. Rows may appear in any order, since lookup goes by key, but
    * each key should appear only once.
    */
   static final Object[][] contents = 
   {
      { ORACLE_OPS_cartridge_name, "Cluster-Datenbank"},
      { ORACLE_OPS_default_instance, "Instanz(en)"},
      { ORACLE_OPS_warning_prompt, "Warnschwelle"},
      { ORACLE_OPS_alert_prompt, "Kritische Schwelle"},
      { ORACLE_OPS_number_occurrence, "Anzahl von Vorkommen"},
      { ORACLE_DBA_instance_prompt_C90, "Instanz"},
      { ORACLE_DBA_instance_prompt_C91, "Instanzname(n)"},
      { ORACLE_DBA_instance_prompt_C95, "Klassenname(n)"},

      { ORACLE_DBA_C90R00_DISPLAYNAME, "Gesamte Pings"},
      { ORACLE_DBA_C90R00_DESCRIPTION, "Gesamtanzahl von Pings f\u00fcr alle Instanzen pro Sekunde."},
      { ORACLE_DBA_C90R00_ALERT_MSG, "Die Gesamtanzahl von Pings ist zu hoch, der aktuelle Wert betr\u00e4gt {2} Pings/Sek."},
      {ORACLE_DBA_C90R00_CLEAR_MSG, "Ereignis Gesamte Pings ist gel\u00f6scht."},
      { ORACLE_DBA_C90R00_CLASS_STR, "F\u00fcr die gesamte Datenbank g\u00fcltige Statistiken"},
      { ORACLE_DBA_C90R00_LONG_NAME, "Gesamte Pings (Cluster-Datenbank-Statistiken)"},
      
      { ORACLE_DBA_C91R08_DISPLAYNAME, "Instance-Pings"},
      { ORACLE_DBA_C91R08_DESCRIPTION, "Verh\u00e4ltnis zwischen 'instanz\u00fcbergreifenden DBWR-Schreibzugriffe' und 'physikalischen Schreibzugriffen'."},
      { ORACLE_DBA_C91R08_ALERT_MSG, "Die Instance-Ping-Rate ist zu hoch, aktuelle Rate f\u00fcr Instance {1} betr\u00e4gt {2} %."},
      { ORACLE_DBA_C91R08_CLEAR_MSG, "Ereignis Instance-Pings ist gel\u00f6scht."},
      { ORACLE_DBA_C91R08_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R08_LONG_NAME, "Instance-Pings (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R01_DISPLAYNAME, "CR-Timeouts im Globalen Cache"},
      { ORACLE_DBA_C91R01_DESCRIPTION, "Die \u00C4nderungsrate von ''CR-Timeouts im Globalen Cache'' f\u00fcr eine Instanz."},
      { ORACLE_DBA_C91R01_ALERT_MSG, "Die \u00C4nderungsrate von ''CR-Timeouts im Globalen Cache'' f\u00fcr die Instanz {1} ist zu hoch, der aktuelle Wert ist {2}."},
      { ORACLE_DBA_C91R01_CLEAR_MSG, "Ereignis CR-Timeouts im Globalen Cache ist gel\u00f6scht."},
      { ORACLE_DBA_C91R01_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R01_LONG_NAME, "CR-Timeouts im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R02_DISPLAYNAME, "Konvertierungs-Timeouts im Globalen Cache"},
      { ORACLE_DBA_C91R02_DESCRIPTION, "Die \u00C4nderungsrate von ''Konvertierungs-Timeouts im Globalen Cache'' f\u00fcr eine Instanz."},
      { ORACLE_DBA_C91R02_ALERT_MSG, "Die \u00C4nderungsrate von ''Konvertierungs-Timeouts im Globalen Cache'' f\u00fcr Instanz {1} ist zu hoch, der aktuelle Wert ist {2}."},
      { ORACLE_DBA_C91R02_CLEAR_MSG, "Ereignis Konvertierungs-Timeouts im Globalen Cache ist gel\u00f6scht"},
      { ORACLE_DBA_C91R02_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R02_LONG_NAME, "Konvertierungs-Timeouts im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R03_DISPLAYNAME, "Freispeicher-Listen-Waits im Globalen Cache"},
      { ORACLE_DBA_C91R03_DESCRIPTION, "Die \u00C4nderungsrate von ''Freispeicher-Listen-Waits im Globalen Cache'' f\u00fcr eine Instanz."},
      { ORACLE_DBA_C91R03_ALERT_MSG, "Die \u00C4nderungsraten von ''Freispeicher-Listen-Waits im Globalen Cache'' f\u00fcr Instanz {1} ist zu hoch, der aktuelle Wert ist {2}."},
      { ORACLE_DBA_C91R03_CLEAR_MSG, "Ereignis Freispeicher-Listen-Waits im Globalen Cache ist gel\u00f6scht."},
      { ORACLE_DBA_C91R03_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R03_LONG_NAME, "Freispeicher-Listen-Waits im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R04_DISPLAYNAME, "CR-Anforderung im Globalen Cache"},
      { ORACLE_DBA_C91R04_DESCRIPTION, "Die durchschnittliche CR-Anforderungszeit im Globalen Cache in ms."},
      { ORACLE_DBA_C91R04_ALERT_MSG, "Die durchschnittliche CR-Anforderungszeit im Globalen Cache f\u00fcr Instanz {1} ist zu hoch, der aktuelle Wert betr\u00e4gt {2} ms."},
      { ORACLE_DBA_C91R04_CLEAR_MSG, "Ereignis CR-Anforderung im Globalen Cache ist gel\u00f6scht."},
      { ORACLE_DBA_C91R04_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R04_LONG_NAME, "CR-Anforderung im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R06_DISPLAYNAME, "Konvertierungen im Globalen Cache"},
      { ORACLE_DBA_C91R06_DESCRIPTION, "Die durchschnittliche Konvertierungszeit im Globalen Cache in ms."},
      { ORACLE_DBA_C91R06_ALERT_MSG, "Die durchschnittliche Konvertierungszeit im Globalen Cache f\u00fcr Instanz {1} ist zu hoch, der aktuelle Wert betr\u00e4gt {2} ms."},
      { ORACLE_DBA_C91R06_CLEAR_MSG, "Ereignis Konvertierungen im Globalen Cache ist gel\u00f6scht."},
      { ORACLE_DBA_C91R06_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R06_LONG_NAME, "Konvertierungen im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
      
      { ORACLE_DBA_C91R07_DISPLAYNAME, "Lesezugriffe im Globalen Cache"},
      { ORACLE_DBA_C91R07_DESCRIPTION, "Die durchschnittliche Lesezugriffszeit im Globalen Cache in ms."},
      { ORACLE_DBA_C91R07_ALERT_MSG, "Die durchschnittliche Lesezugriffszeit im Globalen Cache f\u00fcr Instanz {1} ist zu hoch, der aktuelle Wert betr\u00e4gt {2}."},
      { ORACLE_DBA_C91R07_CLEAR_MSG, "Ereignis Lesezugriffe im Globalen Cache ist gel\u00f6scht."},
      { ORACLE_DBA_C91R07_CLASS_STR, "Statistiken nach Instanz"},
      { ORACLE_DBA_C91R07_LONG_NAME, "Lesezugriffe im Globalen Cache (Cluster-Datenbank-Statistiken nach Instanz)"},
 
      { ORACLE_DBA_C95R00_DISPLAYNAME, "Block-Class-Pings"},
      { ORACLE_DBA_C95R00_DESCRIPTION, "Anzahl von Pings pro Sekunde \u00fcber Bl\u00f6cken unterschiedlicher Klassen."},
      { ORACLE_DBA_C95R00_ALERT_MSG, "Aktueller Wert f\u00fcr Klasse {1} ist {2}."},
      { ORACLE_DBA_C95R00_CLEAR_MSG, "Ereignis Block-Class-Pings ist gel\u00f6scht."},
      { ORACLE_DBA_C95R00_CLASS_STR, "Ping nach Block-Klasse"},
      { ORACLE_DBA_C95R00_LONG_NAME, "Block-Class-Pings (Cluster-Datenbank-Ping nach Block-Klasse)"}
   };
}
