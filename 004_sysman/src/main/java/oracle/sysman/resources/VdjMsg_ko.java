/*
 * Supplies the Korean text for job message keys "2000" to "2006", which ListResourceBundle loads
 * from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for korean locale
 *
 */
public class VdjMsg_ko extends ListResourceBundle implements VdjMsgID
{
	/**
	 * The keys match the other language tables, so one key yields the same message in each locale.
	 */
	static final Object[][] contents =
	{
		{"2000", "작업에 대해 적합한 대상을 찾을 수 없습니다."},
		{"2001", "저장소 세션을 얻을 수 없습니다."},
		{"2002", "작업({0}.{1})이 존재하지 않습니다."},
		{"2003", "작업({0}.{1})이 라이브러리에 존재합니다."},
		{"2004", "작업({0}.{1})이 이미 제출되었습니다. 이 작업의 이름을 바꾸거나 기존의 활성 작업을 편집하십시오."},
		{"2005", " 사용자 정보를 찾을 수 없습니다."},
		{"2006", "데이터베이스 오류로 인해 질의를 실패했습니다."}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the shared static array.
	      return contents;
	   }
}
