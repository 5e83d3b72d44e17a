/*
 * Supplies the German texts for the reporting-element editor and its generated reports as a
 * ListResourceBundle. getContents hands the static key/value table below to the base class, which
 * turns it into a lookup map the first time any key is requested. Under the standard naming rule,
 * ResourceBundle.getBundle picks this class for German locales. A key that is missing here is then
 * searched for along the parent bundle chain, and getString throws MissingResourceException if no
 * bundle in that chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup, caching and parent-fallback behaviour is inherited from ListResourceBundle. This
 * subclass contributes only the table returned by getContents, so adding or changing a German text
 * means editing a row of contents and nothing else.
 */
public class VtReportingElementMsg_de extends ListResourceBundle implements VtReportingElementMsgID {

  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * when it builds its lookup map, so each row must be a two-element pair of a String key and a
   * non-null value. A null key or value makes that build throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are numeric strings grouped by range: 2001–2012 are query-result messages, 4000–4147 are
   * page titles, labels and help text, 6000–6011 are validation messages, and 7000–7014 are
   * file-chooser, Capacity Planner and database-version texts. Row order is irrelevant because
   * lookup goes through a map, which is why 4118 and 4123 can sit between 4060 and 4061; a
   * duplicated key would keep the later row's value. Entries 4140 and 4141 carry a {0}
   * placeholder: formatting 4140 with the argument OLAP through java.text.MessageFormat gives
   * "Option OLAP: Nicht installiert."
   */
  static final Object[][] contents = {
      {"2001", "Versuch eines Nicht-Super-Users, eine Abfrage bei dem OEM-Repository durchzuführen"},
      {"2010", "Abfrage des Diagrammelements hat keine Zeilen zurückgegeben"},
      {"2011", "Keine Zeilen zurückgegeben"},
      {"2012", "Keine Daten für diesen Abschnitt des Berichts verfügbar."},
      {"4000", "Ziel:"},
      {"4001", "Ziele:"},
      {"4010", "Abfragen"},
      {"4011", "HTML"},
      {"4012", "Diverse"},
      {"4050", "Diagramm aus SELECT-Anweisung"},
      {"4051", "SQL definieren"},
      {"4052", "SQL:"},
      {"4053", "Diagrammtyp:"},
      {"4054", "Balken"},
      {"4055", "Kreis"},
      {"4056", "Linie"},
      {"4057", "Darstellung:"},
      {"4059", "Horizontal"},
      {"4060", "Vertikal"},
      {"4118", "Erweitert..."},
      {"4123", "Erweiterte Optionen"},
      {"4061", "Diagrammdimensionen:"},
      {"4119", "X-Achse:"},
      {"4125", "Y-Achse:"},
      {"4126", "Geben Sie an, wie viele überlappende Ebenen auf der X-Achse vorhanden sein sollen"},
      {"4120", "Geben Sie den Diagrammtyp, die Darstellung und den Skalierungsfaktor für die Größe des Diagramms an. Außerdem geben Sie an, ob die X-Achseninformationen des Diagramms überlappend angezeigt werden sollen."},
      {"4121", "OK"},
      {"4122", "Abbrechen"},
      {"4113", "Geben Sie die SQL und Javascript-Funktion an, die für jede Zeile aufgerufen wird, für die dieses Element angewendet wird."},
      {"4070", "Für jede Zeile..."},
      {"4071", "Definieren Sie die aufzurufende SQL und Funktion"},
      {"4072", "Anweisung auswählen:"},
      {"4073", "Aufzurufende Javascript-Funktion:"},
      {"4080", "GIF aufnehmen"},
      {"4081", "GIF-Datei angeben"},
      {"4082", "Geben Sie den Namen der GIF-Datei an:"},
      {"4115", "Durchsuchen..."},
      {"4116", "Wählen Sie eine .gif, und geben Sie den Alias für diese gif an:"},
      {"4117", "Datei-Tag:"},
      {"4114", "Geben Sie die anzuzeigende HTML an."},
      {"4090", "HTML"},
      {"4091", "Geben Sie die HTML an"},
      {"4092", "HTML angeben:"},
      {"4100", "Tabelle aus SELECT-Anweisung"},
      {"4101", "Definieren Sie die SQL"},
      {"4102", "SQL:"},
      {"4103", "Darstellung angeben"},
      {"4104", "Horizontal"},
      {"4105", "Vertikal"},
      {"4124", "Geben Sie die SQL, die in einer Tabelle angezeigt werden soll, und deren Darstellung an."},
      {"4110", "Inhaltsverzeichnis"},
      {"4111", "Inhaltsverzeichnis hinzufügen"},
      {"4112", "Inhaltsverzeichnis"},
      {"4130", "SQL-Version für Tabelle"},
      {"4131", "Definieren Sie die SQL"},
      {"4132", "Geben Sie verschiedene SQL-Versionen für die Abfrage an."},
      {"4133", "Datenbank-Version"},
      {"4134", "SQL"},
      {"4135", "Hinzufügen"},
      {"4136", "Entfernen"},
      {"4137", "Name von Datenbankoption"},
      {"4138", "Datenbank-Version (>=)"},
      {"4139", "Funktion nicht anwendbar."},
      {"4140", "Option {0}: Nicht installiert."},
      {"4141", "Version {0}: Keine SQL mit dieser Version."},
      {"4142", "Datenbank-Version >= (z.B. 9.0.0)"},
      {"4143", "Länge von eingegebener Datenbank-Version ist null."},
      {"4144", "Format von Datenbank-Version ist ungültig. Ein Beispiel ist 9.0.0"},
      {"4145", "Allgemein"},
      {"4146", "Replikation"},
      {"4147", "OLAP"},
      {"6000", "muss in eine SQL-Anweisung eingegeben werden"},
      {"6001", "muss in aufzurufende Javascript-Funktion eingegeben werden"},
      {"6002", "muss in HTML eingegeben werden"},
      {"6003", "muss in eine .gif-Datei eingegeben werden"},
      {"6004", "Die eingegebene Datei ist nicht vorhanden:"},
      {"6005", "muss in ein Tag für die .gif-Datei eingegeben werden"},
      {"6006", "muss in eine SQL-Anweisung eingegeben werden"},
      {"6007", "muss in eine SQL-Anweisung eingegeben werden"},
      {"6008", "Validierungsfehler"},
      {"6009", "Die folgenden Seiten enthielten Fehler:"},
      {"6010", " Seite :"},
      {"6011", ":"},
      {"7000", "Datei wählen:"},
      {"7001", "Capacity Planner-Datenbericht"},
      {"7002", "Bericht aus Capacity Planner-Leistungsdaten"},
      {"7010", "Datenbankversion"},
      {"7011", "Tabelle aus SELECT-Anweisung für Datenbankversionen"},
      {"7012", "Geben Sie die SQL-Abfrage (SELECT-Anweisung) für eine Datenbankversion an. Diese Abfrage wird für diese und alle höheren Versionen bis zu einer Version benutzt, für die eine andere Abfrage angegeben wird. Wenn Ihr Bericht für eine Datenbankoption spezifisch ist, wählen Sie diese Option."},
      {"7013", "Bericht nur generieren, wenn diese Datenbankoption vorhanden ist"},
      {"7014", "Datenbankoption"}
  };
}
