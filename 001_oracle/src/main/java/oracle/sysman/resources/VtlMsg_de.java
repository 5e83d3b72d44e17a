/*
 * Supplies German display strings for numeric string keys such as "3080" and "3200" through a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a German locale because of the
 * _de suffix on its name. A lookup then goes through the inherited getString, which searches the
 * rows that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/*
**       This file specifies the German messages of the GUI
**       plug-in for Oracle replication.
**/


public class VtlMsg_de extends ListResourceBundle implements
                                         VtlMsgID
{
  /**
   * Hands the shared static table to ListResourceBundle, which builds its lookup map from it. A
   * key missing here is looked up in the parent bundle of the chain, and if no bundle has it,
   * getString throws MissingResourceException.
   */
  public Object [][] getContents ()
  {
      return contents;
  }

  static final Object [][] contents =
  {
    { "3000" , "Materialized View-Logs" },
    { "3001" , "Index" },
    { "3002" , "Package" },
    { "3003" , "Prozedur" },
    { "3004" , "Synonym" },
    { "3005" , "Tabelle" },
    { "3006" , "Trigger" },
    { "3007" , "Ansicht" },
    { "3008" , "Ausf\u00fchrungsplanung" },
    { "3050" , "Tabellen" },
    { "3051" , "Views" },
    { "3052" , "Indizes" },
    { "3053" , "Synonyme"},
    { "3054" , "Packages" },
    { "3055" , "Package-Bodys" },
    { "3056" , "Funktionen" },
    { "3057" , "Prozeduren" },
    { "3058" , "Trigger"},
    { "3059" , "Materialized Views" },
    { "3080" , "Bereit" },
    { "3081" , "Auf Datenbank wird zugegriffen..." },
    { "3082" , "Administrative Anforderungen anwenden..." },
    { "3083" , "Replikationsaktivit\u00e4t unterbrechen..." },
    { "3084" , "Replikationsaktivit\u00e4t wiederaufnehmen..." },
    { "3085" , "Objekt aus Datenbank entfernen..." },
    { "3086" , "Verz\u00f6gerte Transaktionen ansto\u00dfen nach " },
    { "3200" , "Bearbeiten" },
    { "3201" , "Voreinstellungen..." },
    { "3210" , "Navigationshilfe" },
    { "3220" , "Gruppe" },
    { "3221" , "Master" },
    { "3222" , "Erstellen..." },
    { "3223" , "Objekt hinzuf\u00fcgen..." },
    { "3224" , "Materialized View" },
    { "3225" , "Refresh-Gruppe" },
    { "3230" , "Vorlage" },
    { "3231" , "Kopieren..." },
    { "3232" , "Vergleichen..." },
    { "3233" , "Hinzuf\u00fcgen" },
    { "3234" , "Objekt..." },
    { "3235" , "Parameter..." },
    { "3236" , "Berechtigter Benutzer..." },
    { "3237" , "Instanziieren..." },
    { "3238" , "Instanziierten Rechner l\u00f6schen..." },
    { "3250" , "Materialized View erstellen..." },
    { "3251" , "Materialized View-Log erstellen..." },
    { "3260" , "Geplanten Link erstellen..." },
    { "3261" , "Lokalen Job erstellen..." },
    { "3270" , "Setup" },
    { "3271" , "Master-Rechner..." },
    { "3272" , "Materialized View-Rechner..." },
    { "3273" , "Materialized View-Logs..." },
    { "3280" , "Inhalt" },
    { "3281" , "Info Replication Manager" },
    { "3290" , "Setup-Assistent..." },
    { "3291" , "Master-Gruppe erstellen..." },
    { "3292" , "Materialized View-Gruppe erstellen..." },
    { "3293" , "Refresh-Gruppe erstellen..." },
    { "3294" , "Geplanten Link erstellen..." },
    { "3295" , "Vorlage erstellen..." },
    { "3296" , "Generierung von Offline-Instanziierungsdatei..." },
    { "3300" , "Vorlage erstellen/\u00e4ndern..." },
    { "3301" , "Mehrere Materialized View-Rechner konfigurieren..." },
    { "3302" , "Materialized View-Logs erstellen/\u00e4ndern..." },
    { "3303" , "Vorlageninstanziierung..." },
    { "3400" , "Oracle Replication Manager" },
    { "3401" , "Replikation" },
  };

}
