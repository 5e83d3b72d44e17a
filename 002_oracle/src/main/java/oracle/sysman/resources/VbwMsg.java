/*
 * Gives English texts, keyed "2000" to "2007" with no "2003", for reading the SQL*Plus config file
 * and locating its executable; {0} takes a file path or install directory.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle of SQLPlusWorksheet messages, keyed by message id.
 */
public class VbwMsg extends ListResourceBundle implements VbwMsgID
{
  /**
   * The list of resources
   */
  static final Object[][] contents =
    {
      { "2000", "Cannot open sqlplus config file: \"{0}\"." },
      { "2001", "SQLPlus executable is default to \"{0}\"." },
      { "2002", "SQLPLus executable isn't specified in config file." },

      { "2004", "ORACLE_HOME is null." },

      { "2005", "The SQL*Plus Worksheet configuration is incorrect. Please update the configuration file \"{0}\" so that it has the correct entries for the SQL*Plus executable." },
      { "2006", "SQL*Plus executable may not have been installed in {0}." },
      { "2007", "SQL*Plus executable can not be accessed." }
    };

  /**
   * Returns the array as is; ListResourceBundle indexes it on first lookup.
   */
  public Object[][] getContents()
  { return contents; }

}
