/*
 * Supplies Korean-locale text for a ListResourceBundle as a fixed table of numeric string keys
 * paired with message strings, several of which carry {0}/{1} placeholders to be filled in by the
 * caller. ResourceBundle selects this class by its _ko suffix and calls getContents to build its
 * key lookup. A key absent here is searched for in the parent bundle further up the locale chain,
 * and getString throws MissingResourceException if no bundle in that chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every lookup goes through the static contents table, so all instances
 * answer the same keys with the same text.
 */
public class VtcdwMsg_ko extends ListResourceBundle implements VtcdwMsgID
{

	/**
	 * Called by ListResourceBundle itself, normally once on the first lookup; the returned rows
	 * are then copied into the bundle's internal map, so lookups after that do not scan this
	 * array.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy, so each call yields the same
		// object.
		return contents;
	}

	/**
	 * Each row is a two-element pair of String key and String value; a null key or value makes
	 * ListResourceBundle throw NullPointerException when it loads the table. Keys stay numeric
	 * strings grouped by range, 1010 to 1901 and then 5001 to 5260. A code that needs one of these
	 * texts must ask for the exact key string, such as "1011" and not "1011 ". Placeholder indices
	 * inside a value are matched positionally to the arguments a formatter supplies, so a message
	 * with {0} and {1}, such as key 1011, needs two arguments to fill both.
	 */
	static final Object[][] contents =
	{
	new Object[]{ "1010", "검색/새로 고침 마법사가 이미 실행 중입니다." },
	new Object[]{ "1011" , "{0}의 포트 번호를 해독할 수 없습니다.\n    주소 = {1}입니다." },
	new Object[]{ "1012" , "노드 {0}의 구성 데이터를 가져올 수 없습니다.\n" },
	new Object[]{ "1013" , "노드 {0}은(는) 이전에 검색되었으며 구성할 수 없습니다." },
	new Object[]{ "1015" , "노드 {0}에 구성 사항이 없습니다. \n구성되어 있지 않은 경우 관리 노드 목록에 추가할 수 없습니다." },
	new Object[]{ "1016", "구성을 가지고 있지 않은 노드:\n    {0}\n노드가 구성되어 있지 않은 경우 관리 노드 목록에 추가할 수 없습니다." },
	new Object[]{ "1021", "노드 {0}에 대한 일부 구성이 불완전합니다.\n계속하려면 구성을 완료하거나 삭제해야 합니다." },
	new Object[]{ "1022", "다음 노드에 불완전한 구성이 있습니다.\n    {0}\n계속하려면 구성을 완료해야 합니다." },
	new Object[]{ "1035", "파일: {0}을(를) 찾을 수 없습니다." },
	new Object[]{ "1036", "읽기 권한이 없는 파일: {0}." },
	new Object[]{ "1037", "파일: {0}은(는) 시스템 파일 또는 디렉토리입니다." },
	new Object[]{ "1041", "수동으로 구성된 노드:\n    {0}\n Intelligent Agent가 이러한 노드에서 검색될 경우 모든 구성 데이터(환경설정 포함)가 손실됩니다. \n이러한 노드를 자동 검색하겠습니까?" },
	new Object[]{ "1051", "Oracle Management Server와 통신하는 중 오류가 발생했습니다.\n{0}" },
	new Object[]{ "1052", "알 수 없는 오류가 발생했습니다.\n{0}" },
	new Object[]{ "1061", "일부 노드에 대한 자동 검색을 실패했습니다.\n\n[다음]을 눌러 검색을 재시도하거나 Oracle Intelligent Agent가 없는 노드를 수동으로 구성하십시오." },
	new Object[]{ "1062", "일부 노드의 새로 고침을 실패했습니다.\n\n[다음]을 눌러 새로 고침을 재시도하거나 Oracle Intelligent Agent가 없는 노드를 수동으로 구성하십시오." },
	new Object[]{ "1063", "노드 프로세스 중 검색을 취소해도 해당 노드에 대한 자동 검색은 정지되지 않습니다. \n\n프로세스는 노드를 검색하거나 검색을 실패할 때까지 계속됩니다. \n\n이미 검색하거나 새로 고친 노드만 Console 네비게이터에 표시됩니다.\n\n취소하려면 [예]를 누르십시오." },
	new Object[]{ "1064", "노드 프로세스 중 새로 고침을 취소해도 해당 노드에 대한 새로 고침은 정지되지 않습니다. \n\n프로세스는 노드를 새로 고치거나 새로 고침을 실패할 때까지 계속됩니다. \n\n취소하려면 [예]를 누르십시오." },
	new Object[]{ "1200", "노드에 대한 구성 데이터는 고유해야 합니다." },
	new Object[]{ "1201" , "\n반복되는 데이터베이스 이름: \n    {0}" },
	new Object[]{ "1202" , "\n반복되는 SID: \n    {0}" },
	new Object[]{ "1900", "잘못된 값 = {0}입니다." },
	new Object[]{ "1901", "기존 데이터베이스의 이름을 변경할 수 없습니다." },
	
	new Object[]{ "5001", "새로 고침 마법사" },
	new Object[]{ "5002", "검색 마법사" },
	new Object[]{ "5010", "소개" },
	new Object[]{ "5011", "" },
	new Object[]{ "5012", "검색 마법사는 네트워크 노드에서 데이터베이스 및 리스너와 같은 대상을 쉽게 식별할 수 있도록 합니다." },
	new Object[]{ "5013", "" },
	new Object[]{ "5014", "이러한 대상은 관리를 위해 Enterprise Manager Console의 네비게이터에 추가됩니다." },
	new Object[]{ "5015", "" },
	new Object[]{ "5016", "검색 마법사는 자동으로 새 노드를 찾아 Oracle Intelligent Agent가 있는 기존의 노드를 새로 고칩니다." },
	new Object[]{ "5017", "" },
	new Object[]{ "5018", "Intelligent Agent가 없는 노드는 수동으로 구성할 수 있습니다." },

	new Object[]{ "5051", "노드 지정" },
	new Object[]{ "5052", "관리할 노드의 이름을 입력하십시오." },
	new Object[]{ "5053", "참고: 각 노드는 공백, 콤마, 탭 또는 줄바꿈으로 구분하십시오." },
	new Object[]{ "5054", "" },
	new Object[]{ "5055" , " 임포트(&I) " },
	new Object[]{ "5056" , "텍스트 파일에서 임포트" },

	new Object[]{ "5071", "새로 고치거나, 건너 뛰거나, 수동으로 구성할 노드를 선택하십시오." },
	new Object[]{ "5072" , "참고: 새로 고침 시간은 증가할 새로 고칠 노드 수에 따라 증가합니다." },
	new Object[]{ "5073", "" },
	new Object[]{ "5076", "Intelligent Agent를 사용하여 이 노드 새로 고침" },
	new Object[]{ "5077", "이 노드를 새로 고치지 않음" },
	new Object[]{ "5079", "새로 고침" },

	new Object[]{ "5101" , "진행"},
	new Object[]{ "5102" , "노드 검색 중: {0}"},
	new Object[]{ "5103" , "{0}  [STOP 보류 중]"},
	new Object[]{ "5104" , "검색 완료"},
	new Object[]{ "5105" , "새로 고침 완료"},
	new Object[]{ "5106" , " 정지(&S) "},

	new Object[]{ "5107", "입력된 이름" },
	new Object[]{ "5108", "노드 이름" },
	new Object[]{ "5109", "상태" },

	new Object[]{ "5151", "오류" },
	new Object[]{ "5152", "다음 노드에 대한 자동 검색 실패:" },
	new Object[]{ "5153", "" },
	new Object[]{ "5158", "노드 이름" },
	new Object[]{ "5159", "오류" },

	new Object[]{ "5161", "재시도" },
	new Object[]{ "5162", "건너뛰기" },
	new Object[]{ "5163", "수동" },

	new Object[]{ "5171", "Intelligent Agent를 사용하여 노드 검색 재시도" },
	new Object[]{ "5172", "이 노드를 다시 검색하지 않음" },
	new Object[]{ "5173", "Intelligent Agent를 사용하지 않고 이 노드에서 데이터베이스 구성" },

	new Object[]{ "5200", "수동 구성" },
	new Object[]{ "5201", "다음 노드에는 설치되고 실행 중인 Oracle Intelligent Agent가 없습니다." },
	new Object[]{ "5202", "" },
	new Object[]{ "5203", "수동으로 구성할 노드를 선택한 후 해당 노드에서 각 데이터베이스에 적합한 설정을 입력하십시오." },
	new Object[]{ "5204", "" },

	new Object[]{ "5205", "노드 이름" },
	new Object[]{ "5206", "데이터베이스 이름" },
	new Object[]{ "5207", "포트" },
	new Object[]{ "5208", "SID" },
	new Object[]{ "5209" , " 데이터베이스 제거(&R) "},

	new Object[]{ "5230", "요약" },
	new Object[]{ "5231", "검색 결과:" },
	new Object[]{ "5232", "새로 고침 결과:" },
	new Object[]{ "5233", "\n다음 노드가 자동 검색됨: {0}" },
	new Object[]{ "5234", "\n다음 노드를 새로 고침:{0}" },
	new Object[]{ "5235", "\n다음 노드가 수동으로 구성됨: {0}" },
	new Object[]{ "5236", "\n검색되거나 수동으로 구성된 노드가 없음" },
	new Object[]{ "5237", "\n새로 고치거나 수동으로 구성된 노드가 없음" },

	new Object[]{ "5250", "보류 중" },
	new Object[]{ "5251", "검색 중" },
	new Object[]{ "5254", "새로 고침" },
	new Object[]{ "5255", "검색됨" },
	new Object[]{ "5256", "새로 고침 실패:   {0}" },
	new Object[]{ "5257", "검색 실패: {0}" },
	new Object[]{ "5258", "건너뜀" },
	new Object[]{ "5259", "재시도" },
	new Object[]{ "5260", "수동" },
	};

}
