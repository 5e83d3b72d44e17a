/*
 * Supplies Korean message texts for the VbwMsg bundle, chosen by getBundle for the ko locale;
 * lookups map a numeric key such as "2007" to its text through the pairs from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_ko extends ListResourceBundle
  implements VbwMsgID
{
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "sqlplus 구성 파일 \"{0}\"을(를) 열 수 없습니다."}, 
/* 2001 */ {"2001", "SQLPlus 실행 파일은 기본적으로 \"{0}\"이(가) 됩니다."}, 
/* 2002 */ {"2002", "SQLPLus 실행 파일이 구성 파일에 지정되지 않았습니다."}, 
/* 2004 */ {"2004", "ORACLE_HOME이 널입니다."}, 
/* 2005 */ {"2005", "SQL*Plus 워크시트 구성이 잘못되었습니다. \"{0}\" 구성 파일을 갱신하여 SQL*Plus 실행 파일에 대해 정확한 항목을 갖도록 하십시오."}, 
/* 2006 */ {"2006", "SQL*Plus 실행 파일이 {0}에 설치되지 않았습니다."}, 
/* 2007 */ {"2007", "SQL*Plus 실행 파일에 액세스할 수 없습니다."} };

  public Object[][] getContents()
  {
    return contents;
  }
}
