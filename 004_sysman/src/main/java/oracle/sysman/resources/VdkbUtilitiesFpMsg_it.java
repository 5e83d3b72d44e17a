/*
 * Provides Italian patterns for the same keyed warnings and suggestions, "2001" and "2003" to
 * "2014", as a ListResourceBundle picked by its _it suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_it extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  /**
   * Key/value rows handed to the base class; each key is a string of digits, not a number.
   */
  static final Object contents[][];

  static
  {
    // Doubled apostrophes such as "dell''utente" give a single apostrophe after MessageFormat
    // formatting. "2003" pairs the numbers {1} and {3} with the single unit {2}, so the arguments
    // TEMP, 5, GB, 8 yield 5GB available with autoextend and 8GB required.
    final Object data[][] = { { "2001", "Spazio libero insufficiente nella tablespace {0}.\nSpazio libero disponibile: {1}{2}.\nSpazio libero richiesto: {3}{2}." }, { "2003", "Spazio libero insufficiente nella tablespace {0}.\nSpazio libero disponibile con estensione automatica: {1}{2}.\nSpazio libero richiesto: {3}{2}." }, { "2004", "Aumentare le dimensioni della tablespace {0} fino a raggiungere il valore suggerito nell''avvertenza sulle risorse per la tablespace {0}." }, { "2005", "Quota di tablespace insufficiente per la tablespace {0}.\nQuota disponibile di tablespace: {1}{2}.\nQuota richiesta di tablespace: {3}{2}." }, { "2006", "Aumentare la quota dell''utente {0} nella tablespace {1} fino al valore suggerito nell''avvertenza sulle risorse per l''utente {0}." }, { "2007", "Valore del numero massimo di extent impostato troppo basso.\nImpostazione di MAXEXTENTS corrente: {0} extent." }, { "2008", "Aumentare l''impostazione di MAXEXTENTS almeno fino a: {0} extent." }, { "2009", "Spazio libero insufficiente nella tablespace {0}.\nAlcune operazioni che riguardano la tablespace {0} potrebbero non riuscire." }, { "2010", "Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}." }, { "2011", "Spazio libero insufficiente nella tablespace {0} anche con estensione automatica.\nAlcune operazioni che riguardano la tablespace {0} potrebbero non riuscire." }, { "2012", "Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}." }, { "2013", "Quota insufficiente per l''utente {0} nella tablespace {1}.\nAlcune operazioni per l''utente {0} nella tablespace {1} potrebbero non riuscire." }, { "2014", "Aumentare la quota dell''utente {0} nella tablespace {1} almeno fino a {2}{3}." } };

    contents = data;
  }

  public Object[][] getContents()
  {
    // Returns the array itself, which every instance shares.
    return VdkbUtilitiesFpMsg_it.contents;
  }
}
