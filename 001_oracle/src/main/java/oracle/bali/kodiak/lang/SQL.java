package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

/**
 * The SQL language: its reserved words.
 */
public class SQL extends Language
{
  protected SQL()
  {
  }

  public static Language getLanguage()
  {
    return _sInstance;
  }

  public KeywordSet[] getKeywordSets()
  {
    return new KeywordSet[] { _sKeywords };
  }

  public String[] getSingleLineComments()
  {
    // A fresh array on every call, so a caller that changes it leaves later calls untouched.
    return new String[] { "--" };
  }

  public String[][] getMultiLineComments()
  {
    return new String[][] { { "/*", "*/" } };
  }

  public String[][] getQuotes()
  {
    // Each pair is opening then closing string; both kinds close on the same character that opened
    // them.
    return new String[][] { { "'", "'" }, { "\"", "\"" } };
  }

  /**
   * Package-private so PLSQL can append its own words. As a compile-time constant, it is ready
   * before the static sets below are built.
   */
  static final String SQL_WORDS =
    "ACCESS\nADD\nALL\nALTER\nAND\nANY\nAS\nASC\nAUDIT\nBETWEEN\nBY\nCHAR\nCHECK\nCLUSTER\n" +
    "COLUMN\nCOMMENT\nCOMMIT\nCOMPRESS\nCONNECT\nCREATE\nCURRENT\nDATE\nDECIMAL\nDEFAULT\n" +
    "DELETE\nDESC\nDISTINCT\nDROP\nELSE\nEXCLUSIVE\nEXISTS\nFILE\nFLOAT\nFOR\nFROM\nGRANT\n" +
    "GROUP\nHAVING\nIDENTIFIED\nIMMEDIATE\nIN\nINCREMENT\nINDEX\nINITIAL\nINSERT\nINTEGER\n" +
    "INTERSECT\nINTO\nIS\nLEVEL\nLIKE\nLOCK\nLONG\nMAXEXTENTS\nMINUS\nMODE\nMODIFY\nNOAUDIT\n" +
    "NOCOMPRESS\nNOT\nNOWAIT\nNULL\nNUMBER\nOF\nOFFLINE\nON\nONLINE\nOPTION\nOR\nORDER\n" +
    "PCTFREE\nPRIOR\nPRIVILEGES\nPUBLIC\nRAW\nRENAME\nRESOURCE\nREVOKE\nROLLBACK\nROW\nROWID\n" +
    "ROWNUM\nROWS\nSELECT\nSESSION\nSET\nSHARE\nSIZE\nSMALLINT\nSTART\nSYNONYM\nSYSDATE\n" +
    "TABLE\nTHEN\nTO\nTRIGGER\nUID\nUNION\nUNIQUE\nUPDATE\nUSER\nVALIDATE\nVALUES\nVARCHAR\n" +
    "VARCHAR2\nVIEW\nWHENEVER\nWHERE\nWITH";

  private static final KeywordSet _sKeywords =
    new KeywordSet(parseToArray(SQL_WORDS), TextStyleMap.KEYWORD_STYLEKEY);
  private static final SQL _sInstance = new SQL();
}
