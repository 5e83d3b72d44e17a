/*
 * Supplies the Korean message table for the Data Guard standby event tests as a
 * ListResourceBundle, so ResourceBundle.getBundle picks it for a Korean locale under the same base
 * name. The base class calls getContents to build its key-to-text lookup, and any key missing here
 * is looked up in the parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyTestsMsg_ko extends ListResourceBundle implements StandbyTestsMsgID
{
  /**
   * Compile-time constant, so each concatenation with it below folds into one literal string;
   * changing it renames the product in every label that uses it.
   */
  private static final String APP_NAME = "Data Guard";

  /**
   * Pairs of message key and Korean text; no key or value may be null, because ListResourceBundle
   * rejects nulls when it loads the table. Keys 1000 and 1001 carry the same text here. {0} and
   * {1} mark arguments in java.text.MessageFormat pattern syntax.
   */
  static final Object[][] contents = { { "1000", APP_NAME + " 구성" },
				       { "1001", APP_NAME + " 구성" },
				       { "1002", APP_NAME + " 사이트" },
				       { "1003", APP_NAME + " 사이트" },
				       { "1005", "발생 수" },
				       { "1006", "한계 임계값(로그)" },
				       { "1007", "경고 임계값(로그)" },
				       { "1008", "한계 임계값(분)" },
				       { "1009", "경고 임계값(분)" },
				       { "1010", APP_NAME + " 실제 적용 지연 시간" },
				       { "1011", "기본 데이터베이스의 현재 로그와 대기 데이터베이스에 적용된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)입니다." },
				       { "1012", "기본 데이터베이스의 현재 로그와 대기 데이터베이스에 적용된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)는 {0}입니다." },
				       { "1020", APP_NAME + " 적용되지 않은 데이터" },
				       { "1021", "대기 데이터베이스에서 받은 마지막 아카이브된 리두 로그와 적용된 마지막 로그 사이의 시간 차이(분)입니다." },
				       { "1022", "대기 데이터베이스에서 받은 마지막 아카이브된 리두 로그와 적용된 마지막 로그 사이의 시간 차이(분)는 {0}입니다." },
				       { "1030", APP_NAME + " 적용되지 않은 로그" },
				       { "1031", "대기 데이터베이스에서 받은 마지막 로그와 적용된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)입니다." },
				       { "1032", "대기 데이터베이스에서 받은 마지막 로그와 적용된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)는 {0}입니다." },
				       { "1040", APP_NAME + " 전달되지 않은 로그" },
				       { "1041", "기본 데이터베이스의 현재 로그와 대기 데이터베이스에 전달된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)입니다." },
				       { "1042", "기본 데이터베이스의 현재 로그와 대기 데이터베이스에 전달된 마지막 로그 사이의 차이(아카이브된 리두 로그 수)는 {0}입니다." },
				       { "1050", APP_NAME + " 가능한 데이터 손실" },
				       { "1051", "기본 데이터베이스의 현재 리두 로그와 대기 데이터베이스에서 받은 마지막 로그 사이의 시간 차이(분)입니다." },
				       { "1052", "기본 데이터베이스의 현재 리두 로그와 대기 데이터베이스에서 받은 마지막 로그 사이의 시간 차이(분)는 {0}입니다." },
				       { "1060", APP_NAME + " 복구 시간" },
				       { "1061", "대기 데이터베이스 복구에 걸리는 예상 시간(분)입니다." },
				       { "1062", "대기 데이터베이스 복구에 걸리는 예상 시간(분)은 {0}입니다." },
				       { "1070", APP_NAME + " 상태" },
				       { "1071", APP_NAME + " 구성의 상태입니다." },
				       { "1072", APP_NAME + " 구성의 상태는 {0}입니다. {1}" },
				       { "1080", "{0} 데이터베이스 대상을 포함하는 " + APP_NAME + " 구성이 현재 관리되고 있지 않습니다. 이 데이터베이스 대상을 사용하는 " + APP_NAME + " 구성을 생성 또는 검색한 다음 이벤트 테스트를 다시 제출하십시오." },
				       { "1081", "저장소는 이벤트 테스트 제출에 충분한 정보를 포함합니다. 새 " + APP_NAME + " 구성을 생성하거나 데이터베이스 대상 {0}을(를) 포함하는 기존의 구성에 접속한 다음 이벤트 테스트를 다시 제출하십시오." },
				       { "1082", "저장소는 이벤트 테스트를 제출하기 위한 충분한 정보를 포함하지 않습니다. 새 " + APP_NAME + " 구성을 생성하거나 데이터베이스 대상 {0}을(를) 포함하는 기존 구성에 접속한 다음 이벤트 테스트를 다시 제출하십시오." }
  };
  
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, which ListResourceBundle reads when it first
    // needs a lookup.
    return contents;
  }
}
