/*
 * Supplies Korean text for the VTOX message keys as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle picks by the _ko suffix and which answers each lookup by exact key
 * string from the pairs in contents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class implements all the VTOX messages.
 */

public class VtoxMsg_ko extends ListResourceBundle implements VtoxMsgID
{   
  /**
   * Each row pairs a key with its text, and the "2000" text starts with two line breaks before the
   * sentence.
   */
  static final Object[][] contents =
    {
      {"2000",
       "\n\n" +
         "변경 계획의 원본이 기준 요소이거나 사용 불가능한 데이터베이스이기 때문에 종속성 정보를 사용할 수 없습니다."                          
      },
      {"3000", "1.0"},
      {"3001", "목록 표시"},
      {"3002", "트리 표시"},
      {"3003", "종속성"},
      {"3004", "종속 항목"},
      {"3005", "객체 이름"},
      {"3006", "객체 유형"},
      {"3007", "작업 중..."},
      {"3008", "찾은 사항:"},
      {"3009", "편집"},
      {"30010", "종속 항목 구축 중... "},
      {"30011", "취소된 작업: "},
      {"30012", "요청을 수행하는데 일정 시간이 걸릴 수도 있습니다. "},
      {"30013", "보고서 생성..."},
      {"30014", "취소"},
      {"30015", "종속성 보고서 생성"},
      {"30016", "종속 항목 및 종속성 보고서 "},
      {"30017", "종속성 구축 중... "},
      {"30018", "발견된 종속성 수:"},
      {"30019", "발견된 종속 항목 수:"}
    };

  /**
   * Return the lookup table
   *
   * @return the lookup table
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
