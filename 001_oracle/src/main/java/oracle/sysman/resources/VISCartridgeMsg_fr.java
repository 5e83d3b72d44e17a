/*
 * French texts for the SAP monitoring labels and event messages, keyed the same way as the other
 * language tables. ListResourceBundle obtains the pairs from getContents and builds its map on
 * first use. ResourceBundle.getBundle picks this class by its _fr suffix for a French locale.
 * Entries holding placeholders follow java.text.MessageFormat syntax, where a doubled apostrophe
 * is written out as one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for French.
 */
public class VISCartridgeMsg_fr extends ListResourceBundle
  implements VISCartridgeMsgID
{
      
  /**
   * Called by the ListResourceBundle base, which reads the returned rows into its lookup table
   * once per bundle instance. Each row is a two-element pair whose first element is a String key
   * and whose second is a non-null value; a null in either place makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The static array is returned directly with no copy, so every caller and every instance share
    // the same rows.
    return contents;
  }
  
  /**
   * Where a text carries a placeholder, the apostrophe is doubled, as in "L''événement", because
   * MessageFormat collapses '' into one apostrophe. A single apostrophe there would start a quoted
   * section and hide the placeholders after it. Texts with no placeholder, such as "Seuil
   * d'avertissement", keep a single one. Warning and critical texts reference only {1} and {2}:
   * arguments {"x", "app1", "92"} give "Les valeurs actuelles de app1 sont 92." Each six-digit
   * prefix is one metric, with suffixes 01 to 07 in the same role order as the other tables.
   */
  static final Object[][] contents =
  {
      { "10000000",                               "SAP" },
      { "10000008",                               "Instance(s)"},
      { "10000001",                               "Seuil d'avertissement"},      
      { "10000002",                               "Seuil critique"},
      { "10000003",                               "Nombre d'occurrences"},
      { "10000004",                               "Le test d''événement {0} a déclenché un avertissement."},
      { "10000005",                               "Le test d''événement {0} a déclenché une alerte."},
      { "10000006",                               "Le test d''événement {0} a réussi."},
      { "10000007",                               "Le test d''événement {0} a échoué."},
      { "10000108",                               "Nom de l'instance d'Application"},
      { "10000110",                               "Nom du tampon"},
      { "10000111",                               "Nom de l'instance d'Application"},
      { "081401",                                 "Extended Memory Used (%)"},
      { "081402",                                 "Pourcentage de mémoire étendue utilisée."},
      { "081403",                                 "L''événement Extended Memory Used (%) a déclenché un avertissement. Les valeurs actuelles de {1} sont {2}."},
      { "081404",                                 "L''événement Extended Memory Used (%) a déclenché une erreur critique. Les valeurs en cours de {1} sont {2}."},
      { "081405",                                 "Evénement Extended Memory Used (%) réussi."},
      { "081406",                                 "Données de mémoire"},
      { "081407",                                 "Mémoire étendue utilisée (%) (données de mémoire SAP)"},

      { "080901",                                 "In-Memory Page Area Used (%)"},
      { "080902",                                 "Pourcentage de Page Area en mémoire utilisée."},
      { "080903",                                 "L''événement In-Memory Page Area Used (%) a déclenché un avertissement. Les valeurs actuelles de {1} sont {2}."},
      { "080904",                                 "L''événement In-Memory Page Area Used (%) a déclenché une erreur critique. Les valeurs en cours de {1} sont {2}."},
      { "080905",                                 "Evénement In-Memory Page Area Used (%) réussi."},
      { "080906",                                 "Données de mémoire"},
      { "080907",                                 "Page Area en mémoire utilisée (%) (données de mémoire SAP)"},

      { "080401",                                 "In-Memory Roll Area Used (%)"},
      { "080402",                                 "Pourcentage de Roll Area en mémoire utilisée."},
      { "080403",                                 "L''événement In-Memory Roll Area Used (%) a déclenché un avertissement. Les valeurs actuelles de {1} sont {2}."},
      { "080404",                                 "L''événement In-Memory Roll Area Used (%) a déclenché une erreur critique. Les valeurs en cours de {1} sont {2}."},
      { "080405",                                 "Evénement In-Memory Roll Area Used (%) réussi."},
      { "080406",                                 "Données de mémoire"},
      { "080407",                                 "Roll Area en mémoire utilisée (%) (données de mémoire SAP)"},
      
      { "100201",                                 "Buffer Quality (%)"},
      { "100202",                                 "Taux de succès des tampons SAP."},
      { "100203",                                 "L''événement Buffer Quality (%) a déclenché un avertissement. Les valeurs actuelles de {1} sont {2}."},
      { "100204",                                 "L''événement Buffer Quality (%) a déclenché une erreur critique. Les valeurs en cours de {1} sont {2}."},
      { "100205",                                 "Evénement Buffer Quality (%) réussi."},
      { "100206",                                 "Données de tampon"},
      { "100207",                                 "Taux de succès de tampon (%) (données de tampon SAP)"},
      
      { "110101",                                 "Work Process Response Time (sec)"},
      { "110102",                                 "Temps de réponse du processus de travail indiqué dans la boîte de dialogue, en secondes."},
      { "110103",                                 "L''événement Work Process Response Time (sec) a déclenché un avertissement. Les valeurs actuelles de {1} sont {2}."},
      { "110104",                                 "L''événement Work Process Response Time (sec) a déclenché une erreur critique. Les valeurs en cours de {1} sont {2}."},
      { "110105",                                 "Evénement Work Process Response Time (sec) réussi."},
      { "110106",                                 "Données de temps de réponse"},
      { "110107",                                 "Temps de réponse du processus de travail (en s) (données de temps de réponse SAP)"},
  };
}
