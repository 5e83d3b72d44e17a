/*
 * Maps four-digit string keys to the Italian wording of the user application's menus, field
 * labels, panel titles and error and mail messages, in the form ListResourceBundle expects.
 * ResourceBundle.getBundle chooses this class by its _it suffix when an Italian locale is asked
 * for. It calls getContents to fill a lookup map and serves getString from it, sending any unknown
 * key on to the parent bundle. The comment headings group rows by screen only; lookup order does
 * not depend on them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Public access and a public no-argument constructor are required because getBundle creates the
 * class by reflection; if that fails, Italian requests quietly resolve to a less specific bundle.
 */
public class UserAppMsg_it extends ListResourceBundle implements UserAppMsgID {

  /**
   * Exposes the static table as is, not a copy. ListResourceBundle reads it once, on the first key
   * lookup of an instance, and keeps its own map, so edits made to the array afterwards are not
   * seen by that instance.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are two-element arrays of a String key and a value; the comma some rows carry before
   * their closing brace is permitted by Java and adds nothing. A null key or value leads to
   * NullPointerException when the map is built, and a repeated key would keep only the last row.
   * getString casts values to String, so each entry here is a string. Whitespace inside values, as
   * in the padded button captions and in "cn=", shows on screen exactly as written, and the "0317"
   * mail body ends with two newlines.
   */
  static final Object[][] contents = {
    { "0001",          "I LIVE IN UserAppComponent",},
    { "0002",            "Menu ?"},
    { "0003",            "Menu Visualizza personalizzato"},
    { "0004",              "Test"},
    { "0005",     "Lock"},
    { "0006",                "Avvia"},
    { "0007",             "UserApp"},
    { "0008", "Comando Barra degli strumenti o Lock del menu"},
      // User Propertysheet
    { "0100",                "Nome"},
    { "0101",           "Telefono"},
    { "0102",               "Indirizzo di posta elettronica"},
    { "0103",          "password"},
    { "0313",                  "Nome comune:"},
    { "0314",             "          cn="},

      // UserInfoPanel
    { "0105",                  "Aggiungi utente"},
    { "0138",                 "Modifica utente"},
    { "0106",               "Rimuovi..."},
    { "0107",               "Cerca..."},
    { "0118",              "Aggiorna"},
    { "0108",               "Dettagli utente"},
    { "0109",      "Utenti iscritti"},
    { "0208",           "Tutti gli utenti"},
    { "0110",                "Utenti"},
    { "0123",               "Iscrizione utente"},

      // Context Panel
    { "0200",                   "Utente"},
    { "0201",                      "  Aggiungi...  "},
    { "0202",                   "  Rimuovi"},
    { "0203",                   "Directory"},
    { "0207",             "Server delle directory"},
    { "0204",                  "  Connetti...  "},
    { "0205",               "  Disconnetti  "},


      // Login panel
    { "0111",    "Directory"},
    { "0137",            "Generale"},
    { "0112",                 "Server:"},
    { "0113",                 "Porta:"},
    { "0132",  "Autenticazione password"},
    { "0134", "Autenticazione nativa"},
    { "0133", "Autenticazione SSL del client"},
    { "0129", "Nessuna autenticazione (solo cifratura)"},
    { "0130", "Solo autenticazione server SSL"},
    { "0131", "Autenticazione client e server SSL"},
    { "0206",           "Sfoglia..."},
    { "0212",      "Struttura directory"},
    { "0211",              "Includi strutture secondarie"},
    { "0215",             "Un livello"},
    { "0124",         "Predefinita (389)"},
    { "0125",            "Login anonimo"},
    { "0114",             "Utente:"},
    { "0115",             "Password:"},
    { "0126",             "Posizione del wallet:"},
    { "0127",             "Password del wallet:"},
    { "0209",             "Certificato wallet"},
    { "0210",             "Genera wallet"},
    { "0128","Tipo di autenticazione:"},
    { "0139", "Versione della directory:"},
    { "0140", "Versione dello schema Oracle:"},
    { "0141", "Sconosciuto"},

    { "0116",       "Dettagli di login alla directory"},

      // Context selection
    { "0119",                   "Contesto amministrativo"},
    { "0135",               "Base di ricerca utente"},
    { "0213",               "Criteri di ricerca"},
    { "0121",           "Posizione utente della directory"},
    { "0216",                   "Aggiungi utenti"},
    { "0218",       "Sfoglia directory"},
    { "0120",       "Cambia..."},
    { "0122",       "Selezionare una nuova posizione per la radice della directory" },
    { "0117",       "Non si è ancora connessi al server delle directory" },

    { "0214", "Base"},
    { "0219", "Nome distinto"},
    { "0136", "Nessun utente enterprise disponibile o assegnato nel contesto amministrativo corrente."},

   // User Naming
   { "0250",           "Denominazione utente",   },
   { "0252",      "Wallet"    ,},
   { "0253",      "Ruoli enterprise"    ,},
   { "0254",          "Cognome"   ,},
   { "0255",         "Nome"   ,},
   { "0256",         "Telefono"   ,},
   { "0257",         "Indirizzo di posta elettronica"   ,},
   { "0258",         "Password"   ,},
   { "0259",            "ID utente"   ,},
   { "0260",        "Suffisso ID utente",    },
   { "0261",          "Base",    },
   { "0262",             "Accetta valore predefinito",   },
   { "0267",             "Scegli in modo casuale",   },
   { "0263",             "Immetti manualmente",   },
   { "0264",         "Nuova password",   },
   { "0265",         "Verifica password",   },
   { "0266", "Generale"   ,},
   { "0268", "Notifica a utente via posta elettronica"},
   
    //Choose Roles 
    { "0304", "Ruolo globale", },
    { "0302", "Database", },
    { "0305", "È richiesta l'autenticazione del database", },
    { "0300", "Ruolo enterprise", },
    { "0301","Dominio enterprise" },
    { "0303","Descrizione" },

   { "0307","La password e la password di verifica non corrispondono." },
   { "0308","Immettere una nuova password." },
   { "0309","Completare i campi Password e Verifica password." },

   { "0310","Completare i campi Nome, Cognome e ID utente." },

   { "0311", "Cambia password" },
   { "0312","Uno o più campi contengono uno o più caratteri non validi." },

   { "0400","Limita accesso al database" },
   { "0315","Enterprise User Administration" },

   { "0316","Password" },
   { "0318","La voce utente non ha un indirizzo di posta elettronica oppure l'indirizzo è in formato errato." },
   { "0317","Questa è la nuova password. Utilizzare Enterprise Login Assistant per cambiare la password, quindi eliminare questo messaggio di posta.\n\n" },
  };

}
