/*
 * Provides Korean texts for the message keys 1001 to 1007, picked by ResourceBundle.getBundle for
 * Korean locales through the _ko class-name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_ko extends ListResourceBundle implements OMOMsgID
{
	static final Object[][] contents =
	{
		{"1001", "객체가 이미 초기화되었습니다."},
		{"1002", "데이터베이스가 설정되지 않았습니다."},
		{"1003", "데이터베이스가 접속되지 않았습니다."},
		{"1004", "서버 객체 생성을 실패했습니다."},
		{"1005", "객체 이름이 설정되지 않았습니다."},
		{"1006", "객체가 제대로 초기화되지 않았습니다."},
		{"1007", "데이터베이스가 이미 접속되었습니다."},
	};

	/**
	 * Returns the static array itself.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
