/*
 * Supplies Italian text for numeric message keys through ListResourceBundle: task titles and
 * descriptions, field labels, button captions and validation messages. getContents hands the
 * static table to the library, which builds its own lookup map from it on the first lookup and
 * then answers getString by key. Keys without a row here are sought in the parent bundle chain. No
 * other state exists, and callers need no particular order of calls.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for Italian locales only because its name is the base
 * name oracle.sysman.resources.VtcjTasksMsg plus the "_it" suffix. Renaming it or changing its
 * package makes Italian lookups fall back to a less specific bundle, or fail with
 * MissingResourceException if none exists.
 */
public class VtcjTasksMsg_it
    extends ListResourceBundle
    implements VtcjTasksMsgID {

  /**
   * Returns the static array itself rather than a copy. ListResourceBundle reads it once per
   * instance when building its lookup map, so changes to the array made after the first lookup are
   * not seen by that instance.
   */
  public Object[][] getContents() {
        return contents;
    }

  /**
   * Each row is a {key, value} pair with a String key and a non-null value; otherwise loading
   * fails with ClassCastException or NullPointerException. Row order does not affect lookup, so
   * rows need not be sorted, and if a key were repeated the later row would replace the earlier
   * one. Adjacent pairs such as 3003 and 3004 hold a short imperative title ("Esegui comando...")
   * and a longer description ("Esegue un comando..."). Entries 3072 to 3075 contain {0}, which the
   * caller fills; for example, MessageFormat with "init.ora" turns 3072 into "File init.ora non
   * trovato."
   */
  static final Object[][] contents = {
  { "2001",                                    "Messaggio non specificato." },
  { "2002",                                    "Password non specificata." },
  { "3003",                                    "Esegui comando del sistema operativo" },
  { "3004",                                    "Esegue un comando del sistema operativo" },
  { "3007",                                    "Trasmetti messaggio" },
  { "3008",                                    "Trasmette un messaggio a un utente o a un gruppo di utenti" },
  { "3019",                                    "Esegui script DBA" },
  { "3020",                                    "Esegue uno script in grado di eseguire comandi a livello di DBA" },
  { "3015",                                    "Esegui script SQL*Plus" },
  { "3016",                                    "Esegue uno script che pu\u00F2 contenere comandi SQL*Plus" },
  { "3057",                                    "Esegui script Rman" },
  { "3058",                                    "Esegue uno script Rman" },
  { "3025",                                    "Esegui script TCL" },
  { "3026",                                    "Esegue uno script TCL" },
  { "3032",                                    "Chiudi database" },
  { "3033",                                    "Esegue la chiusura di un database" },
  { "3045",                                    "Avvia database" },
  { "3046",                                    "Esegue l'avvio del database" },
  { "3048",                                    "Avvia listener" },
  { "3049",                                    "Avvia il listener di rete Oracle" },
  { "3052",                                    "Chiudi listener" },
  { "3053",                                    "Interrompe il listener di rete Oracle" },
  { "3000",                                    "Comando:" },
  { "3001",                                    "Argomenti:" },
  { "3005",                                    "Testo del messaggio:" },
  { "3009",                                    "Parametri:" },
  { "3010",                                    "Ignora credenziali preferenziali:" },
  { "3011",                                    "Nome utente:" },
  { "3012",                                    "Password:" },
  { "3013",                                    "Testo dello script:" },
  { "3017",                                    "Connetti come:" },
  { "3059",                                    "Esegui la connessione come SYSDBA" },
  { "3064",                                    "Script Rman:" },
  { "3060",                                    "Altre credenziali..." },
  { "3061",                                    "Utilizza il Recovery Catalog:" },
  { "3062",                                    "Utilizza il database ausiliario:" },
  { "3063",                                    "Servizio:" },
  { "3065",                                    "OK" },
  { "3066",                                    "Annulla" },
  { "3067",                                    "Chiudi" },
  { "3068",                                    "Specifica credenziali" },
  { "3069",                                    "Se si sta utilizzando un recovery catalog, specificare le credenziali per il database del recovery catalog. Se l'utente sta eseguendo TSPITR (Tablespace Point-In-Time Recovery), specificare le credenziali per il database ausiliario." },
  { "3076",                                    "Host:" },
  { "3077",                                    "SID:" },
  { "3078",                                    "Porta:" },
  { "3079",                                    "\u00C8 necessario specificare un valore nei campi Host, SID e Porta del servizio ausiliario" },
  { "3070",                                    "Importa" },
  { "3071",                                    "File di importazione" },
  { "3072",                                    "File {0} non trovato." },
  { "3073",                                    "Nessun accesso in lettura al file: {0}." },
  { "3074",                                    "Il file {0} \u00E8 un file di sistema o una directory." },
  { "3075",                                    "Il file {0} non \u00E8 un tipo di file valido." },
  { "3022",                                    "Parametri:" },
  { "3023",                                    "Script TCL:" },
  { "3024",                                    "Non \u00E8 stato specificato alcuno script TCL" },
  { "3002",                                    "Non \u00E8 stato specificato alcun comando" },
  { "3014",                                    "Non \u00E8 stato specificato alcuno script" },
  { "3027",                                    "Non \u00E8 stato specificato alcun nome utente" },
  { "3028",                                    "Non \u00E8 stata specificata alcuna password" },
  /* NPS pages start ... */

  { "3054",                                    "Messaggio da visualizzare:" },

  { "3055",                                    "Arresta job" },

  { "3056",                                    "Arresta l'intero job" },

  { "3029",                                    "Modalit\u00E0:" },

  { "3030",                                    "Immediata" },

  { "3031",                                    "Interrompi" },

  { "3034",                                    "Carica:" },

  { "3035",                                    "Avvia:" },

  { "3036",                                    "File dei parametri:" },

  { "3037",                                    "Limita connessioni" },

  { "3038",                                    "Forza avvio" },

  { "3039",                                    "Normale" },

  { "3040",                                    "Esclusivo" },

  { "3041",                                    "Parallelo" },

  { "3042",                                    "Avvia l'istanza, carica e apri il database" },

  { "3043",                                    "Avvia l'istanza e carica il database" },

  { "3044",                                    "Avvia solo l'istanza" },

  { "3047",                                    "Avvia un listener" },

  { "3050",                                    "Ignora la password predefinita" },

  { "3051",                                    "Password:" },
  };
}
