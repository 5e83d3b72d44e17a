/*
 * Provides Korean text for security administration screens, keyed by numeric strings.
 * ListResourceBundle builds its lookup map from the table that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_ko extends ListResourceBundle implements VttyMsgID {

  /**
   * Prompt "3016" puts {2} {3} before {0} {1}. Placeholders are filled by index, so the word order
   * can change without changing the order in which callers pass arguments. The doubled quote in
   * "3008" to "3010" prints as one apostrophe under MessageFormat syntax.
   */
  static final Object[][] contents = { 
    {"3000", "사용자에 권한 추가..." },
    {"3001", "롤에 권한 추가..."},
    {"3002", "사용자에 프로파일 지정..."},
    {"3004","잠금 해제"  },
    {"3005",  "잠금"},
    {"3006", "암호 만료"},
    {"3007", "취소"},  
    {"3008","{0}''의 계정 잠금을 해제하겠습니까?" },
    {"3009",  "{0}''의 계정을 잠그겠습니까?"},
    {"3010","{0}''의 암호를 만료하겠습니까?"},
    {"3011",  "데이터베이스 세션을 사용할 수 없음"},
    {"3012","Oracle Security Manager"},
    {"3013",  "사용자"},
    {"3014","롤" },
    {"3015","프로파일"},
    {"3016","{2} {3}에서 {0} {1}을(를) 취소하겠습니까?"},
    {"3017", "사용자" },
    {"3018","롤"},
    {"3019","시스템 권한"},
    {"3020","객체 권한"},
    {"3021", "권한 피부여자 표시"}, 
    {"3022","지정된 사용자"},
    {"3023","롤이 부여됨" },
    {"3024","시스템 권한이 부여됨"},
    {"3025","객체 권한이 부여됨"},
    {"3026","보안"},
    {"3029","소비자 그룹이 부여됨"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
