/*
 * Supplies Japanese message texts for the VbwMsg bundle, chosen by getBundle for the ja locale;
 * ListResourceBundle maps each numeric key to its text, and {0} marks where a file name or
 * directory is inserted.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_ja extends ListResourceBundle
  implements VbwMsgID
{
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "SQL*Plus構成ファイルをオープンできません: \"{0}\""}, 
/* 2001 */ {"2001", "SQL*Plus実行可能プログラムは\"{0}\"に対するデフォルトです。"}, 
/* 2002 */ {"2002", "SQL*Plus実行可能プログラムが構成ファイルに指定されていません。"}, 
/* 2004 */ {"2004", "ORACLE_HOMEがNULLです。"}, 
/* 2005 */ {"2005", "SQL*Plus Worksheetの構成が正しくありません。構成ファイル\"{0}\"を更新して、SQL*Plus実行可能プログラムのエントリが正しくなるようにしてください。"}, 
/* 2006 */ {"2006", "SQL*Plus実行可能プログラムは{0}にインストールされていません。"}, 
/* 2007 */ {"2007", "SQL*Plus実行可能プログラムにアクセスできません。"} };

  public Object[][] getContents()
  {
    return contents;
  }
}
