/*
 * Supplies Korean text for the message keys of the cluster database startup and shutdown screens,
 * through the standard Java resource bundle lookup. ResourceBundle.getBundle picks this class when
 * the requested locale resolves to Korean. On the first lookup, ListResourceBundle calls
 * getContents once and turns the returned key/value rows into a map. From then on, getString and
 * getObject read that map, so the table is fixed once it has been loaded.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets getBundle match it to the Korean locale. A key
 * missing here is looked up in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
public class PrvtoiMsg_ko extends ListResourceBundle implements PrvtoiMsgID
{
    /**
     * getBundle creates the bundle by reflection, so this public no-argument constructor must
     * stay. It has no work to do because all the data sits in the static table.
     */
    public PrvtoiMsg_ko()
    {
    }

    /**
     * Returns the shared static array itself rather than a new one. ListResourceBundle reads it
     * only once per bundle instance, so a change made after loading is not seen.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key string and then its text, so getString("3004") yields "확인". The rows
     * cover key 2000 and the unbroken run 3000 to 3082, 84 in all. Keys are unique, while texts
     * may repeat, as with 3001 and 3049. A null key or value here makes the map building throw
     * NullPointerException.
     */
    static final Object contents[][] = {
        {
            "2000", "상태 세부 정보 텍스트에 구문 오류가 있습니다."
        }, {
            "3000", "일반 사항"
        }, {
            "3001", "상태 세부 정보"
        }, {
            "3002", "클러스터 데이터베이스 시작"
        }, {
            "3003", "클러스터 데이터베이스 종료"
        }, {
            "3004", "확인"
        }, {
            "3005", "취소"
        }, {
            "3006", "사용 가능한 인스턴스:"
        }, {
            "3007", "선택된 인스턴스:"
        }, {
            "3008", "세부 정보 표시:"
        }, {
            "3009", "작업 중..."
        }, {
            "3010", "새로 고침..."
        }, {
            "3011", "상태 세부 정보를 사용할 수 없습니다."
        }, {
            "3012", "시작 옵션"
        }, {
            "3013", "인스턴스 강제 시작"
        }, {
            "3014", "데이터베이스에 대한 액세스 제한"
        }, {
            "3015", "마운트 안함"
        }, {
            "3016", "마운트"
        }, {
            "3017", "열기"
        }, {
            "3018", "선택한 인스턴스만"
        }, {
            "3019", "인스턴스 선택..."
        }, {
            "3020", "선택 수: "
        }, {
            "3021", "시작"
        }, {
            "3022", "클러스터 데이터베이스 시작됨"
        }, {
            "3023", "클러스터 데이터베이스 시작 실패함"
        }, {
            "3024", "클러스터 데이터베이스가 성공적으로 시작되었습니다."
        }, {
            "3025", "클러스트 데이터베이스 시작을 실패했습니다."
        }, {
            "3026", "시작할 인스턴스 선택"
        }, {
            "3027", "종료 옵션"
        }, {
            "3028", "일반"
        }, {
            "3029", "즉시"
        }, {
            "3030", "중단"
        }, {
            "3031", "데이터베이스만 종료"
        }, {
            "3032", "데이터베이스 및 기타 서비스 종료"
        }, {
            "3033", "종료"
        }, {
            "3034", "클러스터 데이터베이스 종료"
        }, {
            "3035", "클러스터 데이터베이스 종료 실패함"
        }, {
            "3036", "클러스터 데이터베이스가 성공적으로 종료되었습니다."
        }, {
            "3037", "클러스터 데이터베이스 종료를 실패했습니다"
        }, {
            "3038", "종료할 인스턴스 선택"
        }, {
            "3039", "클러스터 데이터베이스 작업 결과"
        }, {
            "3040", "작업:"
        }, {
            "3041", "저장"
        }, {
            "3042", "인쇄"
        }, {
            "3043", "닫기"
        }, {
            "3044", "세부 정보"
        }, {
            "3045", "상태:"
        }, {
            "3046", "성공"
        }, {
            "3047", "진행 중..."
        }, {
            "3048", "실패함"
        }, {
            "3049", "상태 세부 정보"
        }, {
            "3050", "출력"
        }, {
            "3051", "인스턴스 번호"
        }, {
            "3052", "인스턴스 이름"
        }, {
            "3053", "클러스터 데이터베이스"
        }, {
            "3054", "하나의 인스턴스가 선택되었습니다."
        }, {
            "3055", "인스턴스가 선택되었습니다."
        }, {
            "3056", "전체 클러스터 데이터베이스가 선택되었습니다."
        }, {
            "3057", "노드"
        }, {
            "3058", "이름"
        }, {
            "3059", "2차"
        }, {
            "3060", "제출된 작업..."
        }, {
            "3061", "작업 취소"
        }, {
            "3062", "구성 수신..."
        }, {
            "3063", "스테이지 목록 수신..."
        }, {
            "3064", "노드 목록 수신..."
        }, {
            "3065", "현재 실행 중인 인스턴스:"
        }, {
            "3066", "시작 모드"
        }, {
            "3067", "종료 모드"
        }, {
            "3068", "옵션"
        }, {
            "3069", "트랜잭션"
        }, {
            "3070", "현재 접속된 모든 사용자가 서버에서 접속을 해제할 때까지 대기합니다."
        }, {
            "3071", "활성 트랜잭션을 롤백하고 접속된 모든 사용자의 접속을 해제합니다."
        }, {
            "3072", "데이터베이스 인스턴스를 중단하여 즉시 종료합니다."
        }, {
            "3073", "트랜잭션이 완료된 후 접속된 모든 사용자의 접속을 해제합니다."
        }, {
            "3074", "클러스터 데이터베이스 시작 결과"
        }, {
            "3075", "클러스터 데이터베이스 시작 진행"
        }, {
            "3076", "클러스터 데이터베이스 종료 결과"
        }, {
            "3077", "클러스터 데이터베이스 종료 진행"
        }, {
            "3078", "숨기기"
        }, {
            "3079", "클러스터 데이터베이스 인스턴스:"
        }, {
            "3080", "롤"
        }, {
            "3081", "기본"
        }, {
            "3082", "보조"
        }
    };
}
