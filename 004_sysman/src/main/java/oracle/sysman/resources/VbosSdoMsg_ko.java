/*
 * Supplies the Korean texts for a spatial index tile-tuning wizard as a ListResourceBundle, keyed
 * by four-digit strings in the 1xxx range. The java.util.ResourceBundle machinery calls
 * getContents to build its lookup table. Callers then fetch a text by key and fill its {0}, {1},
 * {2} placeholders, which follow java.text.MessageFormat syntax. Lookup is by key, so the order of
 * the rows has no effect.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  * 공간 자동 튜닝 관리자 메시지입니다.
  * 해당 메시지의 키 목록은 다음과 같습니다.
  * <p>
  * 1xxx: 자동 튜닝 관리자 메시지
  * <BR>
  */
public class VbosSdoMsg_ko extends ListResourceBundle implements VbosSdoMsgID {
    /**
     * Each row pairs a key with its text, which is why 1013 can sit between 1002 and 1003. Texts
     * such as 1000 to 1002 and 1013 end in ": " as labels with a value written after them. 1003
     * takes a level and a number of seconds, and 1011 takes a level, a tiles-per-geometry count
     * and seconds. 1005 ends mid-sentence, and 1006 to 1008 read as its possible continuations.
     * 1018 takes the reference ID first and the column name second.
     */
    static final Object[][] contents = {
           {"1000",
            "* 관심 영역으로 예상 - 타일 레벨: "},
           {"1001",
            "* 타일 크기로 예상 - 타일 레벨: "},
           {"1002",
            "* 샘플로 예상 - 타일 레벨: "},
           {"1013",
            "* 샘플링으로 예측 - 도면당 타일 수: "},
           {"1003",
            "* {0} 레벨에서 인덱스 예상 시간은 {1}초입니다. "},
           {"1004",
            " ---------- 관심 영역 분석 ------------- \n\n" +
            "\t 타일 레벨: \t {0}  \n\n"+
	         " 표준 관심 영역을 알고 있다면 \n"+
             " 이 타일 레벨은 특정 관심 영역에 대한 \n"+
             " 최적의 질의 성능을 제공합니다.\n\n" +
             " 하지만 이 타일 레벨이 \n"+
             " 아래의 권장 타일 레벨보다 클 경우 \n"+
             " 인덱스가 더 커집니다."},
           {"1005",
            " \n\n ------------ 타일 크기 분석 ------------------ \n\n" +
	          "\t 타일 레벨: \t {0} \n\n"+
	          " 이 분석 방식은 샘플 분석 방식의 \n"+
             " 시작점으로 사용되는 \n"+
             " 타일 레벨을 예상합니다.\n\n"+
             " 타일 레벨을 찾으려면 마법사는 \n" },
           {"1006",
            " 타일을 사용하여 모든 도면을 포함하는 \n" +
            " 최소 경계 사각형을 만듭니다."},
           {"1007",
            " 타일을 사용하여 전체 \n" +
            " 좌표를 만듭니다."},
           {"1008",
            " 타일을 사용하여 모든 도면 객체의 \n" +
            " 평균 크기를 만듭니다."},
           {"1009",
            " \n\n ------------ 샘플 - 타일 레벨 -------------- \n\n" +
            "\t 타일 레벨: \t {0} \n\n" +
	         " 이 방식은 데이터의 샘플 부분에 대해 분석을 \n" +
            " 수행합니다. 샘플 데이터를 여러 번 인덱스하여 \n" +
            " 인덱스를 크게 만들지 않고 사용할 수 있는 \n"+
            " 최소 타일 크기를 결정합니다. 타일 크기 \n" +
            " 분석 방식으로 생성된 레벨부터 인덱스를 \n" +
            " 시작합니다. \n\n" +
            "\t 타일 레벨" + " \t " + "타일 수 \n" +
            "\t ------------- \t ------------- "},
           {"1011",
            " \n\n --------------- 권장 사항 -------------------- \n\n" +
            "\t 타일 레벨: \t {0} \n" +
            "\t 도면당 타일 수: \t {1} \n" + 
"\t 인덱스 예상 시간(초): \t {2}"},
           {"1012",
            " \n\n --------------- 권장 사항 -------------------- \n\n" +
            "\t 타일 레벨: \t {0}"},
           {"1014",
            "부적합한 타일 레벨 값 {0}, 0보다 커야 합니다."},
           {"1015",
            " \n\n ----- 샘플링 - 도면당 타일 수 ----- \n\n" +
            "\t 도면당 타일 수: \t {0} \n\n" +
	         " 이 방식은 데이터의 샘플 부분에 대해 분석을 \n"+
            " 수행합니다. 샘플 데이터를 여러 번 인덱스하여 \n"+
            " 최적의 타일 레벨 및  \n"+
            " 도면당 타일 수를 결정하고 \n"+
            " 최적의 하이브리드 인덱스를 생성합니다."},
           {"1016",
            " \n\n ---------- 샘플링 - 인덱스 시간---------------- \n\n" +
            "\t 인덱스 시간(초): \t {0} \n\n" +
	         " 이 방식은 권장 타일 레벨 및 \n"+
            " 도면당 타일 수로 \n"+
            " 데이터의 샘플 부분을 인덱스합니다. 전체 데이터 집합 인덱스에 \n"+
            " 걸리는 예상 시간을 \n"+
            " 제공합니다."},
           {"1017",
            "부적합한 타일 수 값 {0}, 하이브리드 인덱스의 경우 0보다 커야 합니다."},
           {"1018",
            "{1} 열에 대해 지정된 {0} 공간 참조 ID는 이 데이터베이스에서 지원하지 않습니다. MDSYS.CS_SRS 테이블에서 좌표를 정의하십시오."},
};

    /**
     * Returns the same static array on every call rather than building a new one.
     * ListResourceBundle turns it into its key lookup the first time a message is requested.
     */
    public Object[][] getContents() {
        return contents;
    }
}
