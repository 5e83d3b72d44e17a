/*
 * Maps numeric string keys "3000" to "3047" to German UI text as a ListResourceBundle, selected
 * when a ResourceBundle is requested for the de locale. The framework calls getContents once to
 * build its lookup map. A getString call for a key not in the table, such as "3026", goes to the
 * parent bundle and throws MissingResourceException if no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  This class holds the NLS messages that are specific to the Storage manager GUI.
 */
public class VttgMsg_de extends ListResourceBundle implements VttgMsgID
{
  /**
   * Several values are fragments rather than full sentences. "3036" begins with a space, "3038"
   * begins with "%", and "3006" holds a {0} marker; each is returned exactly as written. Keys are
   * compared as strings, so order in this array does not affect lookup.
   */
  static final Object[][] contents = {
    { "3000", "Datendatei hinzufügen..." },
    { "3001", "Rollback-Segment hinzufügen..." },
    { "3002", "Online setzen" },
    { "3003", "Offline setzen" },
    { "3004", "Mit Schreibschutz versehen" },
    { "3005", "Schreibzugriff erlauben" },
    { "3006", "Erstellen am : {0}" },
    { "3007", "Möchten Sie diesen Tablespace wirklich online schalten?" },
    { "3008", "Möchten Sie diese Datendatei wirklich online schalten?" },
    { "3009", "Möchten Sie dieses Rollback-Segment wirklich online schalten?" },
    { "3010", "Möchten Sie diesen Tablespace wirklich offline schalten?" },
    { "3011", "Möchten Sie diese Datendatei wirklich offline schalten?" },
    { "3012", "Möchten Sie dieses Rollback-Segment wirklich offline schalten?" },
    { "3013", "Eine Session zur Durchführung der Änderung kann nicht aufgebaut werden!" },
    { "3014", "Möchten Sie diesen Tablespace wirklich mit Schreibschutz versehen?" },
    { "3015", "Möchten Sie den Schreib-/Lesezugriff für diesen Tablespace wirklich zulassen?" },
    { "3016", "Normal" },
    { "3017", "Temporär" },
    { "3018", "Sofort" },
    { "3019", "Zur Wiederherstellung" },
    { "3020", "Verkleinern..." },
    { "3021", "Oracle Storage Manager" },
    { "3022", "Tablespaces" },
    { "3023", "Datendateien" },
    { "3024", "Rollback-Segmente" },
    { "3025", "Redo-Log-Gruppen" },
    { "3027", "Log-Datei wechseln" },
    { "3028", "Checkpoint durchsetzen" },
    { "3029", "Log-Datei erfolgreich gewechselt." },
    { "3030", "Checkpoint erfolgreich abgeschlossen." },
    { "3031", "Speicher" },
    { "3032", "Kontrolldatei" },
    { "3033", "Kontrolldatei erfolgreich in Trace gesichert, um" },
    { "3034", "Backup von Kontrolldatei in Trace" },
    { "3035", "Archivelogs" },
    { "3036", " mit Automatischer Erweiterung" },
    { "3037", "Tablespace Map zeigen..." },
    { "3038", "% voll" },
    { "3039", "SMU-Segmente" },
    { "3040", "Tablespace löschen" },
    { "3041", "Nachdem ein Tablespace gelöscht wurde, sind die Objekte und Daten in dem Tablespace nicht mehr verfügbar. Ihre Wiederherstellung kann sehr zeitaufwendig sein. Oracle empfiehlt einen Backup vor und nach dem Löschen eines Tablespaces. " },
    { "3042", "Zugehörige Datendateien aus dem BS löschen" },
    { "3043", "Wenn ein Fehler beim Löschen einer Datendatei auftritt, wird er in die Alert-Log-Datei geschrieben." },
    { "3044", "Ja" },
    { "3045", "Nein" },
    { "3046", "Datenbank-Speicherzuordnung aktualisieren..." },
    { "3047", "Datenbank-Speicherzuordnung löschen..." }
  };

  /**
   * Hands back the static table itself rather than a copy, so every call sees the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
