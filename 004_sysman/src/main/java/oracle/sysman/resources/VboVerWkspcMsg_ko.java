/*
 * Holds Korean workspace messages, which getBundle loads for the ko locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_ko extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * The name slot {0} opens the text in 0100 and 0101, so argument order is kept by the
	 * placeholder, not its position.
	 */
	final static Object[][] contents = {
		{ "0100", "{0} 작업 영역은 존재하지 않습니다. 작업 영역 폴더를 닫고 다시 여십시오.."}
	,	{ "0101", "작업 영역 및 모든 하위 영역이 제거됩니다. 이 작업 영역에서 변경한 내용도 없어집니다.\n\n{0} 작업 영역을 제거하겠습니까?"}
	,	{ "0102", "작업 영역을 제거할 수 없습니다."}
	,	{ "0103", "내부 오류"}
	,	{ "0104", "이름 필드에 적합한 Oracle 식별자를 지정하십시오."}
	,	{ "0105", "상위 작업 영역은 비어 있을 수 없습니다. 작업 영역을 생성할 권한이 있는지 확인하십시오."}
	,	{ "0106", "ORA-20000: 작업 영역에 대한 충돌 발견:"}
	,	{ "0107", "지정된 스키마를 찾을 수 없습니다."}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
