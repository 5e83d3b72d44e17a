/*
 * Describes the syntax the editors highlight: the PL/SQL rules plus one extra keyword set of
 * command words and two more single-line comment markers. Comment delimiters, quotes, case
 * sensitivity and keyword characters are all taken from the PL/SQL language. One shared instance
 * is created lazily by getLanguage, and the input editor is set to use it.
 */
package oracle.sysman.vtw;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.PLSQL;

class VtwSQLPLusLanguage extends Language
{
  /**
   * Shared instance, created on the first getLanguage call and then returned to every caller.
   */
  private static VtwSQLPLusLanguage theLanguage = null;


  /**
   * The private constructor leaves getLanguage as the only way to obtain an instance.
   */
  private VtwSQLPLusLanguage()
  {
  }

  /**
   * Builds a new array on each call: the PL/SQL keyword sets copied in their order, followed by
   * one new set that holds keywordStr in the keyword style.
   */
  public KeywordSet[] getKeywordSets()
  {
    KeywordSet[] aArray = null;
    KeywordSet aKey[] = PLSQL.getLanguage().getKeywordSets();

      aArray = aKey;
      // All of these words share one style key, the same keyword style PL/SQL keywords get, so
      // they are highlighted alike.
      String keywordStr[] = {"EXIT",
                             "QUIT",
                             "EXEC",
                             "EXECUTE",
                             "RUN",
                             "HELP",
                             "HOST",
                             "APPEND",
                             "CHANGE",
                             "DEL",
                             "INPUT",
                             "LIST",
                             "@",
                             "@@",
                             "EDIT",
                             "GET",
                             "SAVE",
                             "STORE",
                             "START",
                             "WHENEVER",
                             "SQLERROR",
                             "OSERROR",
                             "SUCCESS",
                             "FAILURE",
                             "WARNING",
                             "ACCEPT",
                             "DEFINE",
                             "PAUSE",
                             "PROMPT",
                             "UNDEFINE",
                             "PRINT",
                             "VARIABLE",
                             "ALIAS",
                             "CLEAR",
                             "FORMAT",
                             "LIKE",
                             "ON",
                             "OFF",
                             "BTITLE",
                             "TTITLE",
                             "BREAKS",
                             "BUFFER",
                             "COLUMNS",
                             "COMPUTES",
                             "SCREEN",
                             "SQL",
                             "TIMING",
                             "COLUMN",
                             "FOLD_AFTER",
                             "FOLD_BEFORE",
                             "FORMAT",
                             "HEADING",
                             "JUSTIFY",
                             "LIKE",
                             "REPFOOTER",
                             "REPHEADER",
                             "COL",
                             "SKIP",
                             "TAB",
                             "LEFT",
                             "CENTER",
                             "RIGHT",
                             "BOLD",
                             "SPOOL",
                             "CONNECT",
                             "DISCONNECT",
                             "PASSWORD",
                             "DESCRIBE",
                             "DESC",
                             "SET",
                             "APPINFO",
                             "ARRAYSIZE",
                             "AUTOCOMMIT",
                             "IMMEDIATE",
                             "AUTOPRINT",
                             "AUTOTRACE",
                             "BLOCKTERMINATOR",
                             "CMDSEP",
                             "COLSEP",
                             "COMPATIBILITY",
                             "CONCAT",
                             "COPYCOMMIT",
                             "COPYTYPECHECK",
                             "ECHO",
                             "EDITFILE",
                             "EMBEDDED",
                             "ESCAPE",
                             "FEEDBACK",
                             "FLAGGER",
                             "FLUSH",
                             "HEADING",
                             "HEADSEP",
                             "LINESIZE",
                             "LOBOFFSET",
                             "LONGCHUNKSIZE",
                             "LONG",
                             "NEWPAGE",
                             "NULL",
                             "NUMFORMAT",
                             "NUMWIDTH",
                             "PAGESIZE",
                             "PAUSE",
                             "RECSEP",
                             "WRAPPED",
                             "RECSEPCHAR",
                             "SERVEROUTPUT",
                             "SHOWMODE",
                             "SHIFTINOUT",
                             "SQLCASE",
                             "SQLCONTINUE",
                             "SQLNUMBER",
                             "SQLPREFIX",
                             "SQLPROMPT",
                             "SQLTERMINATOR",
                             "SUFFIX",
                             "TERMOUT",
                             "TIME",
                             "TIMING",
                             "TRIMOUT",
                             "TRIMSPOOL",
                             "UNDERLINE",
                             "VERIFY",
                             "WRAP",
                             "SHOW",
                             "ALL",
                             "APPINFO",
                             "ERRORS",
                             "LABEL",
                             "LNO",
                             "PNO",
                             "RELEASE",
                             "SQLCODE",
                             "USER"
                            };
      // One slot is added after the copied PL/SQL sets for the new set; for example, two PL/SQL
      // sets give an array of three with the new set last. If PL/SQL returns null, the array holds
      // only the new set.
      if(aKey != null)
      {
        aArray = new KeywordSet[aKey.length + 1];
        System.arraycopy(aKey, 0, aArray, 0, aKey.length);
      } else
      {
        aArray = new KeywordSet[1];
      }
      // The new set always takes the last slot, whichever branch sized the array.
      aArray[aArray.length - 1] = new KeywordSet(keywordStr, TextStyleMap.KEYWORD_STYLEKEY);

    return aArray;
  }

  /**
   * Later calls return the same object that the first call created.
   */
  public static Language getLanguage()
  {
    if(theLanguage == null)
        theLanguage = new VtwSQLPLusLanguage();
    return theLanguage;
  }

  /**
   * Block comment delimiters are taken unchanged from PL/SQL, so only line comments differ from
   * it.
   */
  public String[][] getMultiLineComments()
  {
    return PLSQL.getLanguage().getMultiLineComments();
  }

  /**
   * Quote rules are also PL/SQL's unchanged.
   */
  public String[][] getQuotes()
  {
    return PLSQL.getLanguage().getQuotes();
  }

  /**
   * Returns PL/SQL's single-line comment markers with two slots added at the end, REMARK then REM.
   * If PL/SQL supplies one marker, the result has three entries in that order; if it returns null,
   * the result is just REMARK and REM.
   */
  public String[] getSingleLineComments()
  {
    String[] aArray = null;
    aArray = PLSQL.getLanguage().getSingleLineComments();
    String aArray1[] = null;

    if(aArray != null)
    {
      aArray1 = new String[aArray.length + 2];
      System.arraycopy(aArray, 0, aArray1, 0, aArray.length);
    } else
    {
      aArray1 = new String[2];
    }
    aArray1[aArray1.length - 1] = "REM";
    aArray1[aArray1.length - 2] = "REMARK";

    return aArray1;
  }

  /**
   * Case sensitivity and the set of characters that may form a keyword both follow PL/SQL, so the
   * added words and markers are matched the same way PL/SQL keywords are.
   */
  public boolean isCaseSensitive()
  {
    return PLSQL.getLanguage().isCaseSensitive();
  }

  public boolean isKeywordCharacter(char c)
  {
    return PLSQL.getLanguage().isKeywordCharacter(c);
  }

}
