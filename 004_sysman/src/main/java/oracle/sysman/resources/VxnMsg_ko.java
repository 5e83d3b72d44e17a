package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean bundle for the Vxn messages. Its keys must stay the same as in the sibling locales, or
 * lookups for a missing key go to the parent bundle.
 */
public class VxnMsg_ko extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost는 부트스트랩 호스트의 IP 주소여야 함"},
		{"1001", "oem.BootPort는 적합한 숫자여야 함"},
		{"1002", "부트 서비스를 포트 {0}에 바인드할 수 없습니다. 소켓이 점유됩니다."},
		{"1003", "서버 소켓을 생성할 수 없음"},
		{"1004", "oem.BootHost 등록정보가 없습니다."},
		{"1005", "oem.BootPort 등록정보가 없습니다."},
		{"1006", "등록정보 oem.BootHost에 액세스하는 중 보안 예외 사항 발생:  애플릿 매개변수를 찾을 수 없습니다."},
		{"1007", "이름 지정 서비스를 찾을 수 없습니다."},
		{"1008", "이름 지정 서비스 상주 파일을 읽던 중 복구할 수 없는 오류가 발생했습니다."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. Rows are pairs of a key and its
 		// message text.
 		return contents;
 	}

}
