package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Provides the Korean texts for the index tuning wizard, keyed by numeric strings, for
 * ResourceBundle.getBundle to select under a Korean locale. A key that is not found here is looked
 * up in the parent bundle chain, and getString throws MissingResourceException if no bundle in
 * that chain has it.
 */
public class VdkbItwMsg_ko extends ListResourceBundle implements VdkbItwMsgID
{
    static final Object[][] contents = {
        {"1000",        "부적합한 ORACLE_HOME입니다.\nORACLE_HOME의 현재 값: {0}"},
        {"1001",        "부적합한 저장소 인증서입니다."},

        {"1006",        "인덱스 조정 마법사를 실행하기 전에 적합한 선호 인증서를 가진\n오라클 데이터베이스가 선택되어 있는지 확인하십시오.\n\n선호 인증서를 설정하려면 Console의 [구성] 메뉴에 있는 [환경설정...]을\n사용하십시오."},
        {"1007",        "대상 데이터베이스 접속을 실패했습니다.\n사용자 이름과 암호를 사용할 수 없습니다."},
        {"1008",        "대상 데이터베이스에 대한 접속이 해제되었습니다."},
        {"1009",        "저장소 생성 또는 업그레이드가 취소되었습니다."},
        {"1010",        "기존 저장소는 호환되지 않으며 업그레이드될 수 없습니다."},
        {"1011",        "저장소 인증서가 부적합합니다."},
        {"1012",        "저장소 관리자가 부정확하게 구성되었습니다."},
        {"1013",        "저장소 관리자가 저장소 검증을 실패했습니다."},
        {"1002",        "부적합한 Oracle Management Server 도메인 인증서입니다."},
        {"1003",        "인덱스 조정 마법사는 Oracle Management Server에 접속할 수 없습니다. 콘솔(또는 Expert)을 닫고 인덱스 조정 마법사를 시작하기 전에 작동 중인 Oracle Management Server에 재접속하십시오."},
        {"1004",        "Oracle Management Server에서 저장소 인증서를 가져오는 중 오류가 발생했습니다."},

        {"1005",        "동적 링크 라이브러리 {0} 또는 해당 종속 동적 링크 라이브러리 중 하나를 찾을 수 없습니다."},

        {"3000",        "현재 작업을 정지 중입니다. 기다리십시오."},
        {"3001",        "*** 현재 작업이 정지되었습니다. ***"},
        {"3002",        "현재 작업이 정지되었습니다. 임시 데이터를 지우십시오."},
        {"3003",        "지우기가 완료되었습니다."},
        {"3004",        "구현 스트립트 저장"},
        {"3005",        "권장 사항 구현"},
        {"3006",        "Oracle Expert 조정 세션 저장"}
    };

    /**
     * ListResourceBundle calls this the first time it needs a lookup and copies the rows into its
     * own map, so the table is read only once per bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
