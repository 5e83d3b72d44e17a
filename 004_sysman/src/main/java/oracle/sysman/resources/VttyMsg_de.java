/*
 * Provides German text for security administration screens: account lock, unlock and
 * password-expiry actions, confirmation prompts, and labels for users, roles, profiles and grants.
 * The texts are keyed by numeric strings. ListResourceBundle reads the table through getContents
 * once and builds a lookup map from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_de extends ListResourceBundle implements VttyMsgID {

  /**
   * Prompts "3008" to "3010" take one argument, {0}, and "3016" takes four, {0} to {3}. Keys
   * "3003", "3027" and "3028" are absent, so looking them up goes to the parent bundles or ends in
   * MissingResourceException. The "3006" text ends with a space, and that space is part of the
   * returned string.
   */
  static final Object[][] contents = { 
    {"3000", "Berechtigungen zu Benutzer(n) hinzufügen..." },
    {"3001", "Berechtigungen zu Rolle(n) hinzufügen..."},
    {"3002", "Benutzer(n) Profil zuweisen..."},
    {"3004","Sperre aufheben"  },
    {"3005",  "Sperren"},
    {"3006", "Kennwortablauf "},  
    {"3007", "Entziehen"},
    {"3008","Möchten Sie die Sperre des Accounts von {0} wirklich aufheben" },
    {"3009",  "Möchten Sie den Account von {0} wirklich sperren"},
    {"3010","Soll das Kennwort von {0} wirklich ablaufen"},
    {"3011",  "Datenbank-Session nicht verfügbar"},
    {"3012","Oracle Security Manager"},
    {"3013",  "Benutzer"},
    {"3014","Rollen" },
    {"3015","Profil"},
    {"3016" ,"Möchten Sie {0} {1} wirklich {2} {3} entziehen?"},
    {"3017", "Benutzer" },
    {"3018","Rolle"},
    {"3019","Systemberechtigung"},
    {"3020","Objektberechtigung"},
    {"3021", "Berechtigungsempfänger zeigen"}, 
    {"3022","Zugewiesene Benutzer"},
    {"3023","Erteilte Rollen" },
    {"3024","Erteilte Systemberechtigungen"},
    {"3025","Erteilte Objektberechtigungen"},
    {"3026","Sicherheit"},
    {"3029","Nutzungsgruppen, zu denen Benutzer wechseln können"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
