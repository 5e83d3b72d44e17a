/*
 * Supplies Korean button labels, file extensions and file error messages for report handling, each
 * fetched by a numeric string key through ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_ko extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{
  static final Object[][] contents =
  {
    {"3002", "저장(&S)..."},
    {"3003", "인쇄(&P)..."},
    {"3004", "확인(&O)"},
    {"3005", "취소(&C)"},
    {"3006", "rpt"},
    {"3010", ".txt"},
    {"3011", ".html"},
    {"3020", "파일 여는 중 오류 발생"},
    {"3021", "파일 이름이 없습니다. 파일 이름을 지정하십시오."},
    {"3022", "디렉토리가 없습니다. 디렉토리를 지정하십시오."},
  };

  public Object[][] getContents()
  {
    // Hands back the shared table, not a copy.
    return contents;
  }
}
