/*
 * German texts for SAP monitoring labels and event messages, served through the standard
 * ListResourceBundle mechanism. getContents hands the key/text table to the base class, which
 * builds its lookup map from it on first use. ResourceBundle.getBundle selects this class for a
 * German locale by its _de suffix. A key absent here is then sought in the parent bundle of the
 * lookup chain, if one exists.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for German.
 */
public class VISCartridgeMsg_de extends ListResourceBundle
  implements VISCartridgeMsgID
{
      
  /**
   * ListResourceBundle calls this to fill its lookup table rather than on each getString. Every
   * pair must therefore have a String key and a non-null value, or building the map throws
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so all instances of this bundle share one
    // table. A change made to its rows through this reference is seen by every later load.
    return contents;
  }
  
  /**
   * Keys come in two families. The eight-digit keys are shared labels: thresholds, occurrence
   * count, and event-test messages whose {0} takes one argument. Each six-digit group covers one
   * metric: suffix 01 is the display name, 02 its description, 03 and 04 the warning and critical
   * messages, 05 the cleared message, 06 the data group, and 07 the name with that group. Messages
   * 03 and 04 use only {1} and {2}, so MessageFormat with arguments {"a", "app1", "92"} ends in
   * "Aktueller Wert für app1 ist 92." With fewer than three arguments, {2} stays unreplaced.
   */
  static final Object[][] contents =
  {
      { "10000000",                               "SAP" },
      { "10000008",                               "Instanz(en)"},
      { "10000001",                               "Warnschwelle"},
      { "10000002",                               "Kritische Schwelle"},
      { "10000003",                               "Anzahl von Vorkommen"},
      { "10000004",                               "Ereignistest {0} hat Warnung ausgelöst."},
      { "10000005",                               "Ereignistest {0} hat Alarm ausgelöst."},
      { "10000006",                               "Ereignistest {0} ist gelöscht."},
      { "10000007",                               "Ereignistest {0} war nicht erfolgreich."},
      { "10000108",                               "Name von Application Instance"},
      { "10000110",                               "Puffername"},
      { "10000111",                               "Name von Application Instance"},
      { "081401",                                 "Belegter Erweiterungsspeicher (%)"},
      { "081402",                                 "Prozentsatz von belegtem Erweiterungsspeicher"},
      { "081403",                                 "Ereignise Belegter Erweiterungsspeicher (%) hat Warnung ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "081404",                                 "Ereignis Belegter Erweiterungsspeicher (%) hat einen kritischen Alarm ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "081405",                                 "Ereignis Belegter Erweiterungsspeicher (%) ist gelöscht."},
      { "081406",                                 "Speicherdaten"},
      { "081407",                                 "Belegter Erweiterungsspeicher (%) (SAP-Speicherdaten)"},

      { "080901",                                 "Belegte In-Memory Page Area (%)"},
      { "080902",                                 "Prozentsatz der belegten In-Memory Page Area."},
      { "080903",                                 "Ereignis Belegte In-Memory Page Area (%) hat Warnung ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "080904",                                 "Ereignis Belegte In-Memory Page Area (%) hat kritischen Alarm ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "080905",                                 "Ereignis Belegte In-Memory Page Area (%) ist gelöscht."},
      { "080906",                                 "Speicherdaten"},
      { "080907",                                 "Belegte In-Memory Page Area (%) (SAP-Speicherdaten)"},

      { "080401",                                 "Belegte In-Memory Roll Area (%)"},
      { "080402",                                 "Prozentsatz der belegten In-Memory Roll Area."},
      { "080403",                                 "Ereignis Belegte In-Memory Roll Area (%) hat Warnung ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "080404",                                 "Ereignis Belegte In-Memory Roll Area (%) hat kritischen Alarm ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "080405",                                 "Ereignis Belegte In-Memory Roll Area (%) ist gelöscht."},
      { "080406",                                 "Speicherdaten"},
      { "080407",                                 "Belegte In-Memory Roll Area (%) (SAP-Speicherdaten)"},

      { "100201",                                 "Puffer-Trefferrate (%)"},
      { "100202",                                 "Puffer-Trefferrate für SAP-Puffer."},
      { "100203",                                 "Ereignis Puffer-Trefferrate (%) hat Warnung ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "100204",                                 "Ereignis Puffer-Trefferrate (%) hat kritischen Alarm ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "100205",                                 "Ereignis Puffer-Trefferrate (%) ist gelöscht."},
      { "100206",                                 "Pufferdaten"},
      { "100207",                                 "Puffer-Trefferrate (%) (SAP-Pufferdaten)"},

      { "110101",                                 "Workprozess-Antwortzeit (Sek)"},
      { "110102",                                 "Dialog-Workprozess-Antwortzeit in Sekunden."},
      { "110103",                                 "Ereignis Workprozess-Antwortzeit (Sek) hat Warnung ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "110104",                                 "Ereignis Workprozess-Antwortzeit (Sek) hat kritischen Alarm ausgelöst. Aktueller Wert für {1} ist {2}."},
      { "110105",                                 "Ereignis Workprozess-Antwortzeit (Sek) ist gelöscht."},
      { "110106",                                 "Antwortzeitdaten"},
      { "110107",                                 "Workprozess-Antwortzeit (Sek) (SAP-Antwortzeitdaten)"},
  };
}
