/*
 * Supplies German text for the LioMsgID keys as a ListResourceBundle whose rows pair each key with
 * its German string. ResourceBundle.getBundle picks this class for a German locale and sets LioMsg
 * as its parent. A key with no row here, such as WINDOWS_REG, is therefore answered with the
 * English text. The rows follow a different order from LioMsg, which changes nothing because
 * lookup is by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than LioMsg, so the English fallback comes only from
 * the parent chain that getBundle sets up. Instantiating this class on its own gives no parent,
 * and a key without a row here then throws MissingResourceException. LioMsgID is implemented only
 * so the rows can name keys unqualified.
 */
public class LioMsg_de extends ListResourceBundle implements LioMsgID
{
  /**
   * ListResourceBundle calls this the first time a key is looked up. Each row must hold a String
   * key and a non-null value. Callers that use getString also cast the value to String, so values
   * here must stay strings.
   */
  public Object[][] getContents()
  {
    // Returns the static array unchanged; every call gets the same array.
    return contents;
  } // end getContents

  /**
   * Non-ASCII letters are written as Unicode escapes (a backslash, the letter u and four hex
   * digits), so the source needs no particular file encoding. The compiler turns these escapes
   * into characters before any other step, so a backslash followed by u anywhere in this file,
   * comments included, must form a valid escape or the file will not compile. The first row
   * repeats LioMsg's literal "2.0" key with the same value, so the _COMPONENT_VERSION lookup gives
   * the same result under either locale. Spacing differs from LioMsg in places, for example "
   * Anmelden..." has no trailing space, and such text displays exactly as written.
   * NODEF_DIR_CREATED is a concatenation in parentheses, which still yields a single string.
   */
  static final Object[][] contents = 
  {
    {"2.0", "9.0"},
    { BUTTON_OK, "OK " }, 
    { BUTTON_CANCEL, "Abbrechen" },
    { OLD_PASSWORD, "Altes Kennwort:"},
    { NEW_PASSWORD, "Neues Kennwort: "},
    { CNF_PASSWORD, "Kennwort best\u00E4tigen: " },
    { PASS_RECOM,  
"Es wird empfohlen, dass bei Kennw\u00f6rtern folgende Richtlinien "
+"eingehalten werden: \n"
+ "* L\u00E4nge von mindestens 8 Zeichen\n" 
+ "* Nicht in W\u00F6rterb\u00FCchern enthaltene Begriffe, die schwer zu "
+ "erraten sind\n"
+ "*Aufnahme von Zahlen"
    },
    { PASS_RECOM1, 
"Es wird empfohlen, dass bei Kennw\u00f6rtern folgende Richtlinien "
+ "eingehalten werden:"
    },
    { PASS_RECOM2, "* L\u00E4nge von mindestens 8 Zeichen" },
    { PASS_RECOM3, 
"* Nicht in W\u00F6rterb\u00FCchern enthaltene Begriffe, die schwer zu "
+ "erraten sind"
     },
    { PASS_RECOM4, "*Aufnahme von Zahlen" },
    { PASSWORD, "Kennwort:"},
    { APP_TITLE, "Oracle Enterprise-Anmeldeassistent"},
    { PANEL_BANNER, 
"Oracle Enterprise Login Assistant(TM)\n"
+"Version 9.2.0.0.0\n\nCopyright (c) 2000, 2002 Oracle Corporation\n"
+"Alle Rechte vorbehalten." },
    { HELP_BOOK_TITLE, "Oracle Enterprise-Anmeldeassistent"},
    { BUTTON_UPLOAD, "Wallet hochladen" },
    { BUTTON_LOGIN, " Anmelden..." },
    { BUTTON_LOGOUT, " Abmelden" },
    { PASSWORD_CHNG_FAIL, 
"Ihr Kennwort konnte im Directory nicht aktualisiert werden. M\u00F6glicherweise "
+ "haben Sie keine ausreichenden Berechtigungen zur Durchf\u00FChrung dieses Vorgangs. "
+ "Nehmen Sie Verbindung mit Ihrem Directory Service-Administrator auf. "
     },
    { BUTTON_EXIT, " Beenden" }, 
    { REMINDER_FAILURE, 
"Ihr standardm\u00E4\u00DFiger Directory Service ist m\u00F6glicherweise nicht richtig konfiguriert. "
+ "Nehmen Sie Verbindung mit Ihrem Directory Service-Administrator auf."       },
    { SHORT_TITLE,  "Anmeldeassistent"},
    { DIR_CHOOSE_INFO,
"Geben Sie die folgenden Informationen an, um sich bei dem Directory Service anzumelden."
    },
    { NO_DEF_WLT_EXISTS,
"Kein Standard-Wallet vorhanden.\nFragen Sie Ihren System-Administrator."
    },
    { INVALID_USERNAME, 
"Bei der Anmeldung bei dem Directory Service ist ein LDAP-Fehler aufgetreten. "
+"Pr\u00FCfen Sie, ob der Directory Service hochgefahren ist und die ID-Daten korrekt sind."
     },
    { INCORRECT_PASS,
"Dieses Kennwort stimmt nicht mit dem Kennwort des Wallets \u00FCberein.\n"
+ "Pr\u00FCfen Sie die Schreibweise und Gro\u00DF-/Kleinschreibung."
     },
    { ERROR_SAVE_SSO_WLT, "Fehler beim Speichern von SSO-Wallet." },
    { NO_SSO_WLT_IN_SYS_DEF, 
"Kein SSO-Wallet im Standard-Speicherort des Systems gefunden."       },
    { LOGOUT_WARN, 
"Wenn Sie sich abmelden, k\u00f6nnen Ihre Anwendungen die Sicherheits-ID-Daten "
+ "in Ihrem Wallet nicht mehr benutzen."
+ "\n\nM\u00f6chten Sie sich abmelden?"
     },
    { ERROR_DEL_SSO_WLT, "Fehler beim Entfernen von SSO-Wallet" },
    { CHANGE_PASSWORD, "Kennw\u00f6rter \u00e4ndern..." },
    { OLD_PASS_INCORRECT,  "Altes Kennwort ist falsch" },
    { NEW_CNF_PASS_NULL, 
"Das neue Kennwort und/oder das Kennwort zur Best\u00E4tigung sind leer."
     },        
    { NEW_PASS_NOT_MATCHED, "Neue Kennw\u00F6rter stimmen nicht \u00FCberein" },
    { PASS_CHANGES, "Kennwort erfolgreich ge\u00E4ndert" },
    { ASK_IF_QUIT, "M\u00f6chten Sie die Anwendung jetzt beenden?"  },
    { TRY_AGAIN, "\n\nM\u00F6chten Sie den Versuch wiederholen?" },
    { REMINDER, "Erinnerung: " },
    { LOCAL_COPY, "Lokale Kopie" },
    { LOCAL_WINDOZ,
"Enterprise-Anmeldeassistent hat ein Oracle Wallet in "
+"Ihrer lokalen Windows-Systemregistrierung gefunden."
     },
    { DIRECTORY_SERVICE, "Directory Service" },
    { NO_WALLET_MSG,
"Enterprise-Anmeldeassistent hat kein Oracle Wallet in "
+"Ihrem System erkannt. W\u00E4hlen Sie einen anderen Speicherort, oder "
+"laden Sie ein Oracle Wallet aus dem Directory Service herunter."
    },
    { FOUND_WALLET_MSG,
"Enterprise-Anmeldeassistent hat ein Oracle Wallet in "
+ "Ihrem System gefunden."
     },    
    { SOURCE_LABEL, "Quelle von Wallet" }, { LOCATION, "Speicherort:" },
    { HELP_BUTTON,  "Hilfe" }, { PASSWORD_REMINDER, "Kennwort-Erinnerung:" },
    { REMINDER_WARN  ,  
"Sie k\u00f6nnen auch eine Erinnerung f\u00FCr Ihr neues Kennwort eingeben,\n"
+ "falls Sie es vergessen sollten."
     },    
    { REMINDER_WARN1 , 
"Geben Sie einige W\u00F6rter ein, mit denen Sie sich an Ihr Kennwort "
+ "erinnern k\u00F6nnen, falls Sie es vergessen sollten."
     },    
    { REMINDER_WARN2 , 
"Hinweis: Die Erinnerung darf das Kennwort selbst nicht enthalten! "
     },    
    { LOCAL_WALLET,  "Lokales Wallet " },
    { REPLACE_LOCAL, "(Ersetzt lokale Kopie)" },
    { NONE_CONFIGURED, "Keines konfiguriert" },
    { ORACLE_PWD,  " Nur Oracle Datenbank-Kennwort"},
    { DIRECTORY_PWD,  " Nur Directory-Kennwort"},
    { WALLET_PWD, " Nur Lokales Wallet-Kennwort" },
    { ORA_DIR_PWD,  " Directory- und Oracle Datenbank-Kennwort"},
    { CHANGE_OPTIONS," Optionen zur Kennwort\u00e4nderung"},
    { DIRECTORY_HOST_LABEL,"Server: "},
    { DIRECTORY_PORT_LABEL, "Port: "},
    { DEFAULT_PORT_LABEL, "Standardwert (389)" },
    { DEFAULT_USER_LABEL,  "Anonyme Anmeldung" },
    { DIRECTORY_USER_LABEL, "Benutzer:  " },
    { DIRECTORY_PASSWORD_LABEL, "Kennwort: "},
    { DIRECTORY_LOGIN,  "Directory-Anmeldung " },
    { CHOOSE_DIRECTORY,  "Directory Service w\u00E4hlen" },
    { CHANGE_ENTERPRISE_PASSWORD, "Enterprise-Kennwort \u00e4ndern"},
    { NO_USERNAME, "Kein Benutzername wurde angegeben"},
    { EMPTY_USERNAME, "Benutzername darf nicht leer sein"},
    { NO_OLD_PASSWORD, "Altes Kennwort wurde nicht angegeben"},
    { EMPTY_OLD_PASSWORD, "Altes Kennwort darf nicht leer sein"},
    { NO_NEW_PASSWORD, "Neues Kennwort wurde nicht angegeben"},
    { EMPTY_NEW_PASSWORD, "Neues Kennwort darf nicht leer sein"},
    { NO_CONF_PASSWORD, "Best\u00E4tigungs-Kennwort wurde nicht angegeben" },
    { EMPTY_CONF_PASSWORD,  "Best\u00E4tigungs-Kennwort darf nicht leer sein"},
    { WARN_SENSITIVE, "Hinweis: Bei Kennw\u00F6rter muss die Schreibweise "
+ "ber\u00FCcksichtigt werden" },
    { CHANGE_TOOL, 
"Werkzeug zur \u00c4nderung von Enterprise-Kennwort" },
    { CLOSE, "Schlie\u00DFen" },
    { ERROR, "Fehler:" }, 
    { OPTION_MESSAGE,
"F\u00FCllen Sie alle Felder aus, und w\u00E4hlen Sie die Kennwort-Optionen, "
+"die Sie \u00E4ndern m\u00f6chten."
    },
    { ENTR_WALL_PSWD,  "Oracle Wallet-Kennwort eingeben" },
    { UPLOAD_ERROR, 
"Beim Hochladen des Wallets in das Directory ist ein Fehler "
+"aufgetreten. Fragen Sie Ihren Systemadministrator."
    },
    { COPYRIGHT_1,  "Oracle Enterprise-Anmeldeassistent" },
    { COPYRIGHT_2,  "Version 9.2.0.0.0" },
    { COPYRIGHT_3,  "Copyright" },
    { COPYRIGHT_4,  " 2000, 2002 Oracle Corporation" },
    { COPYRIGHT_5,  "Alle Rechte vorbehalten" },   
    { ERR_DOWN_WALT, 
"Beim Herunterladen Ihres Wallets ist ein Fehler aufgetreten, oder es "
+"ist kein Wallet im Verzeichnis vorhanden. Fragen Sie Ihren "
+"Systemadministrator." },
    { ERR_OPEN_WALT, "Beim \u00D6ffnen Ihres Wallets ist ein Fehler aufgetreten." },
    { SUCC_UP_WALT, "Wallet erfolgreich hochgeladen."},
    { ERROR_SAVE_WLT, "Fehler beim Speichern des heruntergeladenen Wallets. "
+ "Pr\u00FCfen Sie die Berechtigungen zu dem Wallet-Verzeichnis. \n"
+ "M\u00F6chten Sie ein anderes Verzeichnis benutzen?" },
   { WALLET_PRESENT, "(Wallet muss im lokalen System vorhanden sein)"},
   { ASK_CREATE_DEF_DIR, "Ihr Wallet-Standardverzeichnis ist nicht "
        +"vorhanden.\nM\u00F6chten Sie es erstellen?"
   },
   { NODEF_DIR_CREATED, 
("Wallet-Standardverzeichnis kann nicht erstellt werden. Bitten Sie den "
+"Oracle Systemadministrator um Unterst\u00FCtzung.\n\nSie k\u00F6nnen fort"
+"fahren und Ihr Wallet in einem anderen Speicherort speichern."
+"\n\nM\u00F6chten Sie dennoch fortfahren?")
   },
   { SEL_DIR, "Verzeichnis ausw\u00e4hlen" },
   { BROWSE_SYSTEM, "Durchsuchen..." },
   { COMPLETE_ALL, "Alle Felder ausf\u00FCllen." },
   { WALLET_NOT_FOUND, "Wallet im angegebenen Pfad nicht gefunden, oder das "
        + "Wallet kann nicht gelesen werden " }
  }; // end obj array
} // end class
