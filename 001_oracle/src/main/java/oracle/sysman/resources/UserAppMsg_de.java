/*
 * Supplies the German text for the user application's screens as a list resource bundle: each row
 * pairs a four-digit string key with a translated label, heading or message.
 * ResourceBundle.getBundle selects this class by its _de suffix for a German locale. It then calls
 * getContents to fill a key-to-value map and answers getString from that map, passing any key not
 * found here up to the parent bundle. Rows are grouped by screen under the comments, but lookup
 * goes by key alone, so row order has no effect.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle loads the class by name and creates it by reflection; hiding either
 * would make German lookups fall back to a less specific bundle.
 */
public class UserAppMsg_de extends ListResourceBundle implements UserAppMsgID {

  /**
   * Hands back the static table itself rather than a copy. ListResourceBundle reads it once, when
   * the first lookup builds the map, so changes made to the array after that point are not seen by
   * an instance that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each inner array must hold exactly a String key and its value; the trailing comma inside some
   * rows, as in the first one, is legal Java and adds no third element. A null key or value makes
   * ListResourceBundle throw NullPointerException while building its map, and a repeated key would
   * let the later row overwrite the earlier one. Keys are matched as exact strings, so "0105" and
   * "105" differ. Spaces inside values, such as around the button labels and before "cn=", are
   * part of the shown text, and the mail message under "0317" ends with two newlines.
   */
  static final Object[][] contents = {
    { "0001",          "I LIVE IN UserAppComponent",},
    { "0002",            "HelpMenu"},
    { "0003",            "MyViewMenu"},
    { "0004",              "Test"},
    { "0005",     "Sperre"},
    { "0006",                "\"Starten"},
    { "0007",             "UserApp"},
    { "0008", "Befehl Symbolleiste oder Menüsperre"},
      // User Propertysheet
    { "0100",                "Name"},
    { "0101",           "Telefonnummer"},
    { "0102",               "E-Mail-Adresse"},
    { "0103",          "Kennwort"},
    { "0313",                  "Allgemeiner Name:"},
    { "0314",             "          cn="},

      // UserInfoPanel
    { "0105",                  "Benutzer hinzufügen"},
    { "0138",                 "Benutzer bearbeiten"},
    { "0106",               "Entfernen..."},
    { "0107",               "Suchen..."},
    { "0118",              "Abgleichen"},
    { "0108",               "Details Benutzer"},
    { "0109",      "Eingeschriebene Benutzer"},
    { "0208",           "Alle Benutzer"},
    { "0110",                "Benutzer"},
    { "0123",               "Benutzer einschreiben"},

      // Context Panel
    { "0200",                   "Benutzer"},
    { "0201",                      "  Hinzufügen...  "},
    { "0202",                   "  Entfernen "},
    { "0203",                   "Verzeichnis"},
    { "0207",             "Directory Server"},
    { "0204",                  "  Anmelden...  "},
    { "0205",               "  Abmelden  "},


      // Login panel
    { "0111",    "Verzeichnis"},
    { "0137",            "Allgemein"},
    { "0112",                 "Server:"},
    { "0113",                 "Port:"},
    { "0132",  "Kennwort-Berechtigungsprüfung"},
    { "0134", "Systemeigene Berechtigungsprüfung"},
    { "0133", "SSL-Client-Berechtigungsprüfung"},
    { "0129", "Keine Berechtigungsprüfung (nur Verschlüsselung)"},
    { "0130", "Nur SSL-Server-Berechtigungsprüfung"},
    { "0131", "SSL-Client und -Server-Berechtigungsprüfung"},
    { "0206",           "Durchsuchen..."},
    { "0212",      "Verzeichnisbaum"},
    { "0211",              "Unterbäume aufnehmen"},
    { "0215",             "Eine Ebene"},
    { "0124",         "Standardwert (389)"},
    { "0125",            "Anonyme Anmeldung"},
    { "0114",             "Benutzer:"},
    { "0115",             "Kennwort:"},
    { "0126",             "Wallet-Speicherort:"},
    { "0127",             "Wallet-Kennwort:"},
    { "0209",             "Wallet-Zertifikat"},
    { "0210",             "Wallet generieren"},
    { "0128", "Berechtigungsprüfungstyp:"},
    { "0139", "Verzeichnis-Version:"},
    { "0140", "Oracle Schema-Version:"},
    { "0141", "Unbekannt"},

    { "0116",       "Details Verzeichnisanmeldung"},

      // Context selection
    { "0119",                   "Administrativer Kontext"},
    { "0135",               "Benutzer-Suchbasis"},
    { "0213",               "Suchkriterien"},
    { "0121",           "Speicherort Verzeichnisbenutzer"},
    { "0216",                   "Benutzer hinzufügen"},
    { "0218",       "Verzeichnis durchsuchen"},
    { "0120",       "Ändern..."},
    { "0122",       "Neuen Speicherort für Stammverzeichnis auswählen" },
    { "0117",       "Sie sind noch nicht bei einem Directory Server angemeldet" },

    { "0214", "Basis"},
    { "0219", "Distinguished Name"},
    { "0136", "Unter dem aktuellen administrativen Kontext sind keine verfügbaren oder zugewiesenen Enterprise-Benutzer vorhanden."},

   // User Naming
   { "0250",           "Benutzer-Benennung",   },
   { "0252",      "Wallet"    ,},
   { "0253",      "Enterprise-Rollen"    ,},
   { "0254",          "Nachname"   ,},
   { "0255",         "Vorname"   ,},
   { "0256",         "Telefonnummer"   ,},
   { "0257",         "E-Mail-Adresse"   ,},
   { "0258",         "Kennwort"   ,},
   { "0259",            "Benutzer-ID"   ,},
   { "0260",        "Benutzer-ID-Suffix",    },
   { "0261",          "Basis",    },
   { "0262",             "Standardwert akzeptieren",   },
   { "0267",             "Zufallswert wählen",   },
   { "0263",             "Manuell eingeben",   },
   { "0264",         "Neues Kennwort",   },
   { "0265",         "Kennwort bestätigen",   },
   { "0266", "Allgemein"   ,},
   { "0268", "Benutzer über E-Mail benachrichtigen",},

   //Choose Roles 
   { "0304", "Globale Rolle", },
   { "0302", "Datenbank", },
   { "0305", "Datenbank-Berechtigungsprüfung erforderlich", },
   { "0300", "Enterprise-Rolle", },
   { "0301","Enterprise-Domäne" },
   { "0303","Beschreibung" },
   
   { "0307","Kennwort und Kennwortbestätigung stimmen nicht überein." },
   { "0308","Geben Sie ein neues Kennwort ein." },
   { "0309","Eingaben in Feldern Kennwort und Bestätigen erforderlich." },

   { "0310","Eingaben in Feldern Vorname, Nachname und Benutzer-ID erforderlich." },
   { "0311", "Kennwort ändern" },
   { "0312","Ein oder mehrere Felder enthalten unzulässige Zeichen." },
   { "0400","Datenbankzugriff einschränken" },
   { "0315","Verwaltung von Enterprise-Benutzer" },
   { "0316","Ihr Kennwort" },
   { "0318","Der Benutzereintrag hat keine E-Mail-Adresse oder die Adresse hat das falsche Format." },
   { "0317","Dies ist Ihr neues Kennwort. Mit dem Enterprise-Anmeldeassistenten ändern Sie das Kennwort und löschen danach diese Mail.\n\n" },
  };

}
