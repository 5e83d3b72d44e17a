/*
 * Holds the French counterparts of the same metric keys as a ListResourceBundle, picked by
 * ResourceBundle.getBundle for a French locale through the _fr suffix. The inherited lookup turns
 * the contents table into a map on first use. After that, getString answers by key, falls back to
 * the parent bundle chain for keys absent here, and throws MissingResourceException if none has
 * them. Many metric names are kept in English inside the French sentences, so these keys return
 * English words even under a French locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the rows of contents are visible to ListResourceBundle lookups; adding a key to this class
 * means adding a row to the table, not declaring a field.
 */
public class VtcetDBACartridgeOPSMsg_fr
  extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
  /**
   * Each row handed back must be a two-element array whose first element is a String key and whose
   * second is non-null; otherwise the lookup map build fails with NullPointerException, and
   * repeated keys silently keep the last row's value.
   */
  public Object[][] getContents()
  {
    // The same array object is returned on every call, so any write into it would be shared by all
    // instances of this bundle.
    return contents;
  }

  static final Object[][] contents =
  {
    {"10000000"               , "base de donn\u00e9es de cluster"}, // &eacute;
    {"10000008"               , "Instance(s)"},
    {"10000001"               , "Seuil d'avertissement"},
    {"10000002"               , "Seuil critique"},
    {"10000003"               , "Nombre d'occurrences"},
    {"10000190"               , "Instance"},
    {"10000191"               , "Nom(s) d'instance"},
    {"10000195"               , "Nom(s) de classe"},

    {"900001", "Total Pings"},
    {"900002", "Nombre total de commandes Ping de toutes les instances, par seconde."},
    {"900004", "Le nombre total de commandes Ping est trop \u00e9lev\u00e9 ; la valeur en cours est {2} commandes Ping/s."},  // &eacute;
    {"900005", "Ev\u00e9nement Total Pings effac\u00e9."},
    {"900006", "Statistiques au niveau de la base de donn\u00e9es"},
    {"900007", "Total Pings (Statistiques de la base de donn\u00e9es de cluster)"},

    {"910801", "Instance Pings"},
    {"910802", "Taux d'\u00e9critures d'instances crois\u00e9es DBWR par rapport aux \u00e9critures physiques."}, // &eacute;
    {"910804", "Le taux de commandes Ping d''instance est trop \u00e9lev\u00e9 ; le taux en cours de l''instance {1} est {2} %."}, // &eacute;
    {"910805", "Ev\u00e9nement Instance Pings effac\u00e9."}, // &eacute;
    {"910806", "Statistiques par instance"},
    {"910807", "Instance Pings (base de donn\u00e9es de cluster - Statistiques par instance)"},
    
    {"910101",        "Global Cache CR Timeouts"},
    {"910102",        "Taux de modification de l'\u00e9v\u00e9nement 'Global Cache CR Timeouts' d'une instance."}, // &eacute;
    {"910104",     "Le taux de modification de l''\u00e9v\u00e9nement ''Global Cache CR Timeouts'' de l''instance {1} est trop \u00e9lev\u00e9 ; la valeur en cours est {2}. "}, // &eacute;
    {"910105",       "Ev\u00e9nement Global Cache CR Timeouts effac\u00e9."}, // &eacute;
    {"910106",       "Statistiques par instance"},
    {"910107", "Global Cache CR Timeouts (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"910201",        "Global Cache Convert Timeouts"},
    {"910202",        "Taux de modification de l'\u00e9v\u00e9nement 'Global Cache Convert Timeouts' d'une instance."}, // &eacute;
    {"910204",     "Le taux de modification de l''\u00e9v\u00e9nement ''Global Cache Convert Timeouts'' de l''instance {1} est trop \u00e9lev\u00e9 ; la valeur en cours est {2}. "}, // &eacute;
    {"910205",       "Ev\u00e9nement Global Cache Convert Timeouts effac\u00e9."},
    {"910206",       "Statistiques par instance"},
    {"910207", "Global Cache Convert Timeouts (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"910301",        "Global Cache FreeList Waits"},
    {"910302",        "Taux de modification de l'\u00e9v\u00e9nement 'Global Cache FreeList Waits' d'une instance."}, // &eacute;
    {"910304",     "Le taux de modification de l''\u00e9v\u00e9nement ''Global Cache FreeList Waits'' de l''instance {1} est trop \u00e9lev\u00e9 ; la valeur en cours est {2}. "}, // &eacute;
    {"910305",       "Ev\u00e9nement Global Cache FreeList Waits effac\u00e9."}, // &eacute;
    {"910306",       "Statistiques par instance"},
    {"910307", "Global Cache FreeList Waits (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"910401",        "Global Cache CR Request"},
    {"910402",        "Dur\u00e9e moyenne de demande CR du cache global (en ms)."}, // &eacute;
    {"910404",     "La dur\u00e9e moyenne de demande CR du cache global de l''instance {1} est trop \u00e9lev\u00e9e ; la valeur en cours est {2} ms."}, // &eacute;
    {"910405",       "Ev\u00e9nement Global Cache CR Request effac\u00e9."}, // &eacute;
    {"910406",       "Statistiques par instance"},
    {"910407", "Global Cache CR Request (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"910601",        "Global Cache Converts"},
    {"910602",        "Dur\u00e9e moyenne de conversion du cache global (en ms)."}, // &eacute;
    {"910604",     "La dur\u00e9e moyenne de conversion du cache global de l''instance {1} est trop \u00e9lev\u00e9e ; la valeur en cours est {2} ms."}, // &eacute;
    {"910605",       "Ev\u00e9nement Global Cache Converts effac\u00e9."}, // &eacute;
    {"910606",       "Statistiques par instance"},
    {"910607", "Global Cache Converts (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"910701",        "Global Cache Gets"},
    {"910702",        "Dur\u00e9e moyenne de lecture du cache global (en ms)."}, // &eacute;
    {"910704",     "La dur\u00e9e moyenne de lecture du cache global de l''instance {1} est trop \u00e9lev\u00e9e ; la valeur en cours est {2} ms."}, // &eacute;
    {"910705",       "Ev\u00e9nement Global Cache Gets effac\u00e9."}, // &eacute;
    {"910706",       "Statistiques par instance"},
    {"910707", "Global Cache Gets (base de donn\u00e9es de cluster - Statistiques par instance)"},

    {"950001",        "Block Class Pings"},
    {"950002",        "Nombre d'envois de commandes Ping par seconde sur des blocs de classes diff\u00e9rentes."}, // &eacute;
    {"950004",     "La valeur en cours pour la classe {1} est {2}."},
    {"950005",       "Ev\u00e9nement Block Class Pings effac\u00e9."}, // &eacute;
    {"950006",       "Commandes Ping par classe de blocs"},
    {"950007", "Block Class Pings (base de donn\u00e9es de cluster - Commandes Ping par classe de blocs)"},
  };
}
