/*
 * Holds the Korean counterparts of the same numeric message keys, exposed as a ListResourceBundle
 * whose single static table is its only data. ResourceBundle.getBundle picks this class for a
 * Korean locale by its _ko suffix, and each getString call with a key such as "3202" returns the
 * matching text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Korean NLS messages.
 *
 */

public class ECMMsg_ko extends ListResourceBundle implements ECMMsgID
{

	/**
	 * Called by the base class during its lazy load. Every call yields the same array instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Braces mark positional arguments. Message 1000 reads argument {0}, while warning and
	 * critical messages such as 3102 read only {2}, so the caller must supply a value at index 2
	 * for it to be filled. For example, the arguments {"x", "y", "42"} turn the {2} in 3102 into
	 * 42. No key repeats within this table.
	 */
	static final Object[][] contents =
	{

		// NLS Messages for args parsing
		// -------------------------------
		{ "1000"        , "{0}에 접속하기 위한 URL 정보를 찾을 수 없음"},
		{ "1001"        , "입력 파일이 지정되어야 합니다."},
		{ "1002"        , "출력 디렉토리가 지정되어야 합니다."},
		                
		// MetaData - Global
		{ "3000"        , "Webserver" },
		{ "3001"        , "관리 URL" },
		{ "3002"        , "Webserver" },
		{ "3004"        , "트래픽" },


		// MetaData - Ohs metric cartridge label
		{ "4000"        , "웹 서버 카트리지" },
		// MetaData - Ohs event labels
		{ "4003"        , "발생 수" },
		{ "4001"        , "한계 임계값" },
		{ "4002"        , "경고 임계값" },
		{ "4004"        , "프로세스 클래스" },
		{ "4005"        , "I/O 클래스" }, // label: I/O Class 

		// MetaData - Ohs Metric Labels

		// Group 1.
		{ "3100"        , "총 서버 수" },
		{ "3101"        , "웹 서버의 총 수" },
		{ "3102"        , "총 서버 수 경고. 현재 값 = {2}." },
		{ "3103"        , "총 서버 수 한계. 현재 값 = {2}." },
		{ "3104"        , "이벤트 총 서버 수가 지워졌습니다." },
		{ "3105"        , "서버 사용 클래스 : 총 서버 수" },

		// Group 2.
		{ "3200"        , "CPU 로드" },
		{ "3201"        , "웹 서버의 CPU 로드" },
		{ "3202"        , "CPU 로드 경고. 현재 값 = {2}%." },
		{ "3203"        , "CPU 로드 한계. 현재 값 = {2}%."},
		{ "3204"        ,"이벤트 CPU 로드가 지워졌습니다." },
		{ "3205"        , "프로세스 클래스 : CPU 로드(%)" },
		{ "3207"        , "한계 임계값(%)" },
		{ "3206"        , "경고 임계값(%)" },

		// group 3
		{ "3300"        , "초당 요청 수" },
		{ "3301"        , "초당 웹 서버에 대한 요청 수" },
		{ "3302"        , "초당 요청 수 경고. 현재 값 = {2}." },
		{ "3303"        , "초당 요청 수 한계. 현재 값 = {2}." },
		{ "3304"        , "초당 이벤트 요청 수가 지워졌습니다." },
		{ "3305"        , "I/O 클래스 : 초당 요청 수" },

		// group 4
		{ "3400"        , "초당 바이트 수" },
		{ "3401"        , "웹 서버로부터 전송된 초당 바이트 수" },
		{ "3402"        , "초당 바이트 수 경고. 현재 값 = {2}." },
		{ "3403"        , "초당 바이트 수 한계. 현재 값 = {2}." },
		{ "3404"        , "초당 이벤트 바이트 수가 지워졌습니다." },
		{ "3405"        , "I/O 클래스 : 초당 바이트 수" },


		// Metadata - Ohs metadata
		{ "5000"        , "로그 분석 보고서" },
		{ "5001"        , "웹 서버 로그 분석 보고서" },
		// Local args
		{ "5002"        , "입력 로그 파일" },
		{ "5003"        , "출력 디렉토리" },
		// Local options
		{ "5004"        , "보고서 옵션" },
		{ "5005"        , "입력 로그 파일 우선 적용" }
	};
}
