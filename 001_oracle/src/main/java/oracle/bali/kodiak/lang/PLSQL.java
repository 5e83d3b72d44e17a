/*
 * Builds PL/SQL on SQL: it keeps SQL's comment and quote markers and adds procedural keywords to
 * SQL's.
 */
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

/**
 * The PL/SQL language: the SQL words and those of the procedural language.
 */
public class PLSQL extends SQL
{
  protected PLSQL()
  {
  }

  public static Language getLanguage()
  {
    return _sInstance;
  }

  public KeywordSet[] getKeywordSets()
  {
    // Returns a single set that already holds the SQL words, so no separate SQL set is needed.
    return new KeywordSet[] { _sKeywords };
  }

  /**
   * SQL_WORDS ends without a newline, so the leading "\n" keeps "WITH" and "BEGIN" apart;
   * parseToArray splits on newlines and trims each word.
   */
  private static final KeywordSet _sKeywords = new KeywordSet(parseToArray(SQL_WORDS +
    "\nBEGIN\nBODY\nBOOLEAN\nCASE\nCLOSE\nCONSTANT\nCURSOR\nDECLARE\nEND\nEXCEPTION\nEXIT\n" +
    "FETCH\nFUNCTION\nGOTO\nIF\nLOOP\nOPEN\nOTHERS\nOUT\nPACKAGE\nPRAGMA\nPROCEDURE\nRAISE\n" +
    "RECORD\nRETURN\nRETURNING\nREVERSE\nTYPE\nWHEN\nWHILE"), TextStyleMap.KEYWORD_STYLEKEY);
  private static final PLSQL _sInstance = new PLSQL();
}
