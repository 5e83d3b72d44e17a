/*
 * Provides Italian text for security administration screens, keyed by numeric strings. The entries
 * cover account lock, unlock and password-expiry actions, their prompts, and labels for grants.
 * ListResourceBundle reads the table through getContents and answers lookups from a map built from
 * it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_it extends ListResourceBundle implements VttyMsgID {

  /**
   * Prompts "3008" and "3009" write the apostrophe as two quotes. In java.text.MessageFormat
   * syntax, a doubled quote prints as one apostrophe, while a single one would start quoting and
   * leave {0} unfilled.
   */
  static final Object[][] contents = { 
    {"3000", "Aggiungi privilegi all'utente o agli utenti..." },
    {"3001", "Aggiungi privilegi al ruolo o ai ruoli..."},
    {"3002", "Assegna un profilo all'utente o agli utenti..."},
    {"3004","Sblocca"  },
    {"3005",  "Blocca"},
    {"3006", "Scadenza password"},
    {"3007", "Revoca"},
    {"3008","Sbloccare l''account di {0}?" },
    {"3009",  "Bloccare l''account di {0}?"},
    {"3010","Far scadere la password di {0}?"},
    {"3011",  "Sessione del database non disponibile"},
    {"3012","Oracle Security Manager"},
    {"3013",  "Utenti"},
    {"3014","Ruoli" },
    {"3015","Profili"},
    {"3016","Revocare {0} {1} da {2} {3}?"},
    {"3017", "utente" },
    {"3018","ruolo"},
    {"3019","privilegio di sistema"},
    {"3020","privilegio di oggetto"},
    {"3021", "Mostra assegnatari"}, 
    {"3022","Utenti assegnati"},
    {"3023","Ruoli concessi" },
    {"3024","Privilegi di sistema concessi"},
    {"3025","Privilegi di oggetto concessi"},
    {"3026","Sicurezza"},
    {"3029","Gruppi di consumer concessi"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
