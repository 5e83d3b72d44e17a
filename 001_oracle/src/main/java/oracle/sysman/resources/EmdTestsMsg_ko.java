/*
 * Korean event-test messages, found by ResourceBundle for Korean locales through the _ko suffix
 * and read by numeric string keys; a key missing here is sought in the parent bundle instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_ko extends ListResourceBundle
    implements EmdTestsMsgID
{

  /**
   * Row order does not matter (3323 sits between 3307 and 3308) because ListResourceBundle loads
   * the pairs into a map on first lookup, where a repeated key would let the later row win; {0}
   * and {1} mark slots the caller fills, e.g. 3070 takes a test name and a failure reason.
   */
  static final Object[][] contents = {
     {"1000", "인스턴스"},
     {"1001", "한계 임계값"},
     {"1002", "경고 임계값" },
     {"1003", "발생 수"},
     {"1004", "연산자"},
     {"3004", "부호 없는 정수" },
     {"3005", "부적합한 부호 없는 정수 : {0}" },
     {"3006", "부호 없는 수" },
     {"3007", "부적합한 부호 없는 수 : {0}" },
     {"3008", "문자열" },
     {"3010", "부울" },
     {"3015", "알 수 없는 데이터 유형 : {0}" },
     {"3030", "값은 1과 100 사이여야 함 : {0}" },
     {"3031", "값은 0이 될 수 없음 : {0}" },
     {"3040", "값은 0과 100 사이여야 함 : {0}" },
     {"3050", "매개변수는 널이 될 수 없음 : {0}" },
     {"3060", "이벤트 테스트 \"{0}\"이(가) 지워짐" },
     {"3070", "이벤트 테스트 \"{0}\"이(가) 실패함: {1}" },
     {"3080", "이 테스트에 필요한 매개변수가 없습니다." },
     {"3090", "이 이벤트를 등록하기 전에 대상 {0}에 대한 선호 인증서를 설정하십시오." },

     { "3200", "임계값은 최소값 {0}보다 커야 합니다."  },
     { "3201", "임계값은 최대값 {0}보다 작아야 합니다." },

     {"3300", "진단 측정 단위 매개변수" },
     {"3301", "{0}:" },
     {"3302", "설명:" },
     {"3303", "측정 단위가 지정된 임계값을 {0}하면 경고(" },
     {"3304", ")" },
     {"3305", "또는 한계(" },
     {"3306", ") 표시기가 성능 관리자 차트에 표시됩니다." },
     {"3307", "이벤트 테스트는 측정 단위가 지정된 임계값을 {0}할  때 시작됩니다." },
     {"3323", "이벤트 테스트는 측정 단위가 지정된 발생 수에 대한 임계값을 {0}할 때 시작됩니다." },
     {"3308", "같음" },
     {"3309", "같지 않음" },
     {"3310", "초과" },
     {"3311", "이상" },
     {"3312", "미만" },
     {"3313", "이하" },

     {"3318", "모니터된 {0} 대상:" },
     {"3319", "대상 {0} 유형:" },
     {"3320", "측정 단위 {0} 테스트:" }


  };

  public Object[][] getContents() {
    return contents;
  }

}
