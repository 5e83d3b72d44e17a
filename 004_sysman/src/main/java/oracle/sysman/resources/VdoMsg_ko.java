/*
 * Maps keys "3000" through "3016" to Korean display names, translating every entry except "3000"
 * and "3006".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_ko extends ListResourceBundle implements VdoMsgID
{
  /**
   * The trailing comma after the last row adds no entry.
   */
  static final Object[][] contents =
  {
    {"3000", "Oracle Expert"},
    {"3001", "SQL 분석"},
    {"3002", "재구성 마법사"},
    {"3003", "추적 관리자"},
    {"3004", "데이터 추적 뷰어"},
    {"3005", "잠금 관리자"},
    {"3006", "TopSession"},
    {"3007", "성능 관리자"},
    {"3008", "용량 계획자"},
    {"3009", "조정 모음"},
    {"3010", "진단 모음"},
    {"3011", "데이터 관리자"},
    {"3012", "백업 관리자"},
    {"3013", "인덱스 조정 마법사"},
    {"3014", "표준 관리 모음"},
    {"3015", "테이블스페이스 맵"},
    {"3016", "아웃라인 관리"},
  };
  
  /**
   * Returns the shared table unchanged.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
