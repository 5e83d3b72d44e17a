package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies French texts for the PrvtcMsg keys. getContents returns the static table from which
 * ListResourceBundle builds its lookup, and a key missing here falls back to the parent bundles.
 */
public class PrvtcMsg_fr extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Non-ASCII letters are written as Unicode escapes, which Java turns into characters before
   * parsing, so the source stays ASCII. The key set matches the other translated tables:
   * 4001-4004, 4010-4012 and 5000-5005.
   */
  static final Object[][] contents =
  {
    {"4001", "bases de donn\u00e9es de cluster"},
    {"4002", "Instances de bases de donn\u00e9es de cluster"},
    {"4003", "base de donn\u00e9es de cluster"},
    {"4004", "Instance de base de donn\u00e9es de cluster"},

    {"4010", "Outils associ\u00e9s..."},
    {"4011","Afficher/Modifier les d\u00e9tails..."},
    {"4012","Enlever"},

    {"5000", "D\u00e9marrer la base de donn\u00e9es de cluster"},
    {"5001", "D\u00e9marrer une base de donn\u00e9es de cluster"},
    {"5002", "Arr\u00eater la base de donn\u00e9es de cluster"},
    {"5003", "Arr\u00eater une base de donn\u00e9es de cluster"},
    {"5004", "Ex\u00e9cuter le script DBA dans la base de donn\u00e9es de cluster"},
    {"5005", "Ex\u00e9cuter le script DBA dans la base de donn\u00e9es de cluster..."}

  }; // end contents
} // end PrvtcMsg_fr
