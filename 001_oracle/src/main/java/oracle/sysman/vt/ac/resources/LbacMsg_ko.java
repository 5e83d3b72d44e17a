package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * Korean bundle of user-interface strings, found by ResourceBundle lookup through the "_ko" suffix
 * on the base name. A key missing here is looked up in the parent bundle for the more general
 * locale, so leaving an entry out shows that bundle's text rather than failing. Every key is a
 * numeric string, and callers must use the same string to get the text. Keys need not be in order;
 * 2360 comes before 2350 and still resolves.
 */
public class LbacMsg_ko extends ListResourceBundle implements LbacMsgID
{
    /**
     * ListResourceBundle reads this array once and builds its own key map from it, so the array is
     * not consulted again on later lookups. Each row must be exactly a String key followed by its
     * value; a null key or value makes loading the bundle throw a NullPointerException. If a key
     * appears twice, the later row replaces the earlier one without any error.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The "final" modifier fixes only the
        // reference, so a caller that writes into the rows changes what every later getContents
        // call sees.
        return contents;
    }
    
    // Korean version
    static final Object[][] contents =
    {
	{(String)  "1000", (String) "Oracle Policy Manager"}
	,{(String) "1010", (String) "Copyright (c) Oracle Corporation 2000, 2001.  All rights reserved."}
	,{(String) "1020", (String) "<호스트 이름>:<포트>:<oracle_sid> 형식으로 적합한 서비스 이름을 제공해야 합니다."}
	,{(String) "1030", (String) "Oracle Label Security 정책"}
	,{(String) "1040", (String) "레이블"}
	,{(String) "1050", (String) "인증"}
	,{(String) "1060", (String) "보호된 객체"}
	,{(String) "1061", (String) "테이블"}
	,{(String) "1062", (String) "스키마"}
	,{(String) "1063", (String) "사용자"}
	,{(String) "1064", (String) "프로그램 단위"}
	,{(String) "1065", (String) "객체"}
	,{(String) "1070", (String) "정책 생성"}
	,{(String) "1080", (String) "정책 삭제"}
	,{(String) "1090", (String) "테이블에 정책 적용"}
	,{(String) "1100", (String) "테이블에서 정책 삭제"}
	,{(String) "1110", (String) "스키마에 정책 적용"}
	,{(String) "1120", (String) "스키마에서 정책 삭제"}
	,{(String) "1130", (String) "레이블 생성"}
	,{(String) "1160", (String) "사용자 인증"}
	,{(String) "1180", (String) "프로그램 단위 인증"}

	,{(String) "1200", (String) "이름:"}
	,{(String) "1205", (String) "열 이름:"}
	,{(String) "1210", (String) "일반 사항"}
	,{(String) "1220", (String) "정책 열 숨기기"}
	,{(String) "1230", (String) "정책 상태"}
	,{(String) "1240", (String) "정책 활성화"}
	,{(String) "1250", (String) "정책 비활성화"}
	,{(String) "1260", (String) "레이블" }
	,{(String) "1270", (String) "이 정책에 대해 존재하는 데이터베이스 레이블이 없습니다."}
	,{(String) "1280", (String) "옵션" }
	,{(String) "1290", (String) "정책 강제 수행 옵션:"}
	,{(String) "1300", (String) "모든 질의"}
	,{(String) "1310", (String) "모든 INSERT, UPDATE 및 DELETE 작업"}
	,{(String) "1311", (String) "INSERT만"}
	,{(String) "1312", (String) "UPDATE만"}
	,{(String) "1313", (String) "DELETE만"}
	,{(String) "1314", (String) "세션의 기본 행 레이블 값 사용"}
	,{(String) "1315", (String) "행에 첨부된 레이블의 값을 설정하거나 변경하는 UPDATE 작업"}
	,{(String) "1320", (String) "행에 지정된 새 레이블을 사용자가 읽고 액세스할 수 있도록 함"}
	,{(String) "1321", (String) "모든 강제 수행 옵션 설정 해제"}
	,{(String) "1330", (String) "감사"}
	,{(String) "1350", (String) "감사 트레일에 레이블 포함"}
	,{(String) "1360", (String) "감사 트레일에서 레이블 제외"}
	,{(String) "1370", (String) "적용된 정책"}
	,{(String) "1380", (String) "제거된 정책"}
	,{(String) "1390", (String) "레이블 및 권한 집합"}
	,{(String) "1400", (String) "권한 감사"}
	,{(String) "1410", (String) "작업"}
	,{(String) "1415", (String) "활성화"}
	,{(String) "1420", (String) "감사자"}
	,{(String) "1430", (String) "감사 시기"}
	,{(String) "1440", (String) "세션"}
	,{(String) "1450", (String) "액세스"}
	,{(String) "1460", (String) "성공한 작업"}
	,{(String) "1470", (String) "실패한 작업"}
	,{(String) "1480", (String) "임의 작업"}
	,{(String) "1490", (String) "레벨"}
	,{(String) "1500", (String) "간단한 형식을 선택하여 사용자에게 레벨 지정:"}
	,{(String) "1510", (String) "사용자의 최상위 레벨"}
	,{(String) "1511", (String) "사용자의 최하위 레벨"}
	,{(String) "1512", (String) "사용자의 기본 레벨"}
	,{(String) "1513", (String) "INSERT 시 행 레벨"}
	,{(String) "1520", (String) "유형"}
	,{(String) "1530", (String) "Short"}
	,{(String) "1540", (String) "Long"}
	,{(String) "1550", (String) "설명"}
	,{(String) "1560", (String) "구획"}
	,{(String) "1570", (String) "사용자에게 구획 지정 및 속성 지정:"}
	,{(String) "1580", (String) "WRITE"}
	,{(String) "1590", (String) "DEFAULT"}
	,{(String) "1600", (String) "행"}
	,{(String) "1610", (String) "그룹"}
	,{(String) "1620", (String) "사용자에게 그룹 지정 및 속성 지정:"}
	,{(String) "1630", (String) "상위"}
	,{(String) "1640", (String) "레이블"}
	,{(String) "1650", (String) "선택한 레벨, 구획 및 그룹에 준하여 이 사용자에 대해 다음 레이블 설정:"}
	,{(String) "1660", (String) "최대 읽기 레이블:"}
	,{(String) "1670", (String) "최대 쓰기 레이블:"}
	,{(String) "1680", (String) "최소 쓰기 레이블:"}
	,{(String) "1690", (String) "기본 읽기 레이블:"}
	,{(String) "1700", (String) "기본 쓰기 레이블:"}
	,{(String) "1710", (String) "기본 행 레이블:"}
	,{(String) "1720", (String) "권한"}
	,{(String) "1730", (String) "다른 사용자의 권한 및 인증을 가정할 수 있는 권한"}
	,{(String) "1740", (String) "모든 정책 데이터 및 레이블을 읽고 쓸 수 있는 권한"}
	,{(String) "1750", (String) "정책에 의해 보호된 모든 행을 읽을 수 있는 권한"}
	,{(String) "1760", (String) "사용자의 최대 레벨보다 높은 레벨에서 데이터를 읽을 수 있는 권한"}
	,{(String) "1770", (String) "행 레벨을 세션 최대 레벨까지 증가시킬 수 있는 권한"}
	,{(String) "1780", (String) "행 레벨을 세션 최소 레벨까지 감소시킬 수 있는 권한"}
	,{(String) "1790", (String) "모든 인증된 쓰기 구획 및 그룹을 포함하도록 행 레벨을 세션 최대 레벨까지 증가시킬 수 있는 권한"}
	,{(String) "1800", (String) "데이터 그룹에 대해 인증되지 않은 경우에도 인증된 구획 데이터에 액세스할 수 있는 권한"}
	,{(String) "1810", (String) "스키마 이름:"}
	,{(String) "1820", (String) "[함수] 필드를 편집하려면 이 상자 선택"}
	,{(String) "1830", (String) "함수:"}
	,{(String) "1840", (String) "찾아보기..."}
	,{(String) "1850", (String) "[술어] 필드를 편집하려면 이 상자 선택\n(WHERE 절)"}
	,{(String) "1860", (String) "새 레벨을 지정한 후 ENTER를 눌러 숫자 값에 준하여 레벨 목록 재정렬:"}
	,{(String) "1870", (String) "태그 번호"}
	,{(String) "1880", (String) "제거"}
	,{(String) "1890", (String) "새 구획을 지정한 후 ENTER를 눌러 숫자 값에 준하여 구획 목록 재정렬:"}
	,{(String) "1900", (String) "새 그룹을 지정한 후 ENTER를 눌러 숫자 값에 준하여 그룹 목록을 재정렬하십시오. 상위가 아닌 그룹에 대해 NULL 선택:"}
	,{(String) "1910", (String) "정책에 대해 적합한 데이터 레이블을 지정하십시오. 레이블을 의미 있게 정렬하고 비교하도록 허용하는 데이터 조작 전략을 선택적으로 구현할 수 있는 레이블 태그 번호(1 - 8) 지정:"}
	,{(String) "1920", (String) "사용자 레이블"}
	,{(String) "1930", (String) "데이터 레이블"}
	,{(String) "1940", (String) "레이블 생성"}
	,{(String) "1950", (String) "적합한 레벨:"}
	,{(String) "1960", (String) "선택된 레벨:"}
	,{(String) "1970", (String) "적합한 구획:"}
	,{(String) "1980", (String) "선택된 구획:"}
	,{(String) "1990", (String) "적합한 그룹:"}
	,{(String) "2000", (String) "선택된 그룹:"}
	,{(String) "2010", (String) "취소"}
	,{(String) "2020", (String) "레이블 함수 추가"}
	,{(String) "2030", (String) "매개변수:"}
	,{(String) "2040", (String) "추가"}
	,{(String) "2050", (String) "오류"}
	,{(String) "2060", (String) "정책 적용"}
	,{(String) "2070", (String) "선택"}
	,{(String) "2080", (String) "선택한 레벨, 구획 및 그룹에 준하여 이 프로그램 단위에 대해 다음 레이블 설정:"}
	,{(String) "2090", (String) "수정"}
	,{(String) "2100", (String) "숫자"}
	,{(String) "2110", (String) "접속을 설정할 수 없음"}
	,{(String) "2120", (String) "접속을 닫을 수 없음"}
	,{(String) "2130", (String) "정책"}
	,{(String) "2140", (String) "검증 오류"}
	,{(String) "2150", (String) "스키마"}
	,{(String) "2160", (String) "테이블"}
	,{(String) "2170", (String) "사용자"}
	,{(String) "2180", (String) "구성 요소"}
	,{(String) "2190", (String) "데이터 레이블"}
	,{(String) "2200", (String) "레이블 구성 요소"}
	,{(String) "2210", (String) "레이블"}
	,{(String) "2220", (String) "레이블 수정"}
	,{(String) "2230", (String) "프로그램 단위"}
	
	//help
	,{(String) "2240", (String) "Oracle Policy Manager 도움말"}
	,{(String) "2250", (String) "버전 9.2.0.1.0 Production"}
	,{(String) "2260", (String) "경고"}

	,{(String) "2270", (String) "데이터베이스에서 이 정책을 삭제하시겠습니까?"}
	,{(String) "2280", (String) "스키마에서 이 정책을 삭제하시겠습니까?"}
	,{(String) "2290", (String) "테이블에서 이 정책을 삭제하시겠습니까?"}
	
	,{(String) "2300", (String) "술어:"}
	,{(String) "2310", (String) "함수"}
	,{(String) "2320", (String) "술어"}
	,{(String) "2330", (String) "데이터베이스에 직접 접속(&C)"}
	,{(String) "2340", (String) "사용자 액세스 삭제"}
	,{(String) "2360", (String) "사용자로부터 이 정책을 삭제하시겠습니까?"}	
	,{(String) "2350", (String) "프로그램 단위 액세스 삭제"}
	,{(String) "2370", (String) "프로그램 단위에서 이 정책을 삭제하시겠습니까?"}
    };
}
