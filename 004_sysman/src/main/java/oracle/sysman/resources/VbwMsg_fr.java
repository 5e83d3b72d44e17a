/*
 * Supplies French message texts that getBundle selects for the fr locale, served through
 * getContents like the other VbwMsg tables.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_fr extends ListResourceBundle
  implements VbwMsgID
{
  /**
   * {0} marks where the caller's argument, such as a file path, goes; in MessageFormat-style
   * patterns a doubled apostrophe, as in l''exécutable, stands for one literal apostrophe.
   */
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "Impossible d''ouvrir le fichier de configuration SQL*Plus : {0}."}, 
/* 2001 */ {"2001", "La valeur par défaut de l''exécutable SQL*Plus est {0}."}, 
/* 2002 */ {"2002", "L'exécutable SQL*Plus n'est pas indiqué dans le fichier de configuration."}, 
/* 2004 */ {"2004", "ORACLE_HOME est Null."}, 
/* 2005 */ {"2005", "La configuration de SQL*Plus Worksheet est incorrecte. Mettez à jour le fichier de configuration \"{0}\" afin qu''il contienne les entrées adaptées à l''exécutable SQL*Plus."}, 
/* 2006 */ {"2006", "L''exécutable SQL*Plus n''a peut-être pas été installé dans {0}."}, 
/* 2007 */ {"2007", "Impossible d'accéder à l'exécutable SQL*Plus"} };

  public Object[][] getContents()
  {
    return contents;
  }
}
