package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean strings for the WebServerMsg bundle, chosen by ResourceBundle.getBundle through the _ko
 * suffix. Keys should stay in step with the other locale classes. A key absent here falls back to
 * the base bundle or fails with MissingResourceException.
 */
public class WebServerMsg_ko extends ListResourceBundle implements
		WebServerMsgID
{
	/**
	 * Read once, on the first lookup, to build the bundle's key map. The array's contents after
	 * that point have no effect.
	 */
	public Object[][] getContents()
	{
		// Returns the static array directly; no copy is made.
		return contents;
	}

	/**
	 * Rows are {key, text} pairs looked up by digit-string key, so their order here is irrelevant.
	 * A null in either slot breaks loading with NullPointerException. With the duplicate 3506, the
	 * later row wins. {0} stays in the text for the caller to fill. The spaces after labels such
	 * as "포트: " are kept exactly.
	 */
	static final Object[][] contents = {

			{ "3000", //  그룹 헤더
					"HTTP 서버" },
			{ "3001", //  그룹 설명(옵션) 
					"HTTP 서버" },
			{ "3100", //  시작
					"시작" },
			{ "3101", //  종료
					"종료" },
			{ "3102", //  HTTP 서버 핑
					"HTTP 서버 핑" },
			{ "3103", //  편집...
					"편집..." },
			{ "3200", //  일반 사항
					"일반 사항" },
			{ "3201", //  상태
					"상태" },
			{ "3202", //  종료(&U)
					"종료(&U)" },
			{ "3203", //  시작됨(&S)
					"시작됨(&S)" },
			{ "3204", //  핑
					"핑" },
			{ "3205", //  정보
					"정보" },
			{ "3206", //  서버 이름: 
					"서버 이름: " },
			{ "3207", //  포트: 
					"포트: " },
			{ "3208", //  버전: 
					"버전: " },
			{ "3209", //  서버 루트 디렉토리: 
					"서버 루트 디렉토리: " },
			{ "3210", //  상태 URL: 
					"상태 URL: " },
			{ "3211", //  이 포트에서 http 서버를 시작하려면 루트 권한이 필요합니다.
					"이 포트에서 http 서버를 시작하려면 루트 권한이 필요합니다." },
			{ "3212", //  파일 위치 구성: 
					"파일 위치 구성: " },
			{ "3213", //  지정되지 않음
					"지정되지 않음" },
			{ "3214", //  자동으로 새로 고침(&A)
					"자동으로 새로 고침(&A)" },

			{ "3215", //  상태                                                        
					"상태                                                        " },

			{ "3216", //  상태 
					"상태 " },

			{ "3217", //  부적합한 포트 번호 지정됨: 
					"부적합한 포트 번호 지정됨: " },
			{ "3500", //  HTTP 서버 핑
					"HTTP 서버 핑" },
			{ "3501", //  HTTP 서버 핑 진행 중
					"HTTP 서버 핑 진행 중" },
			{ "3502", //  핑 {0}을 실패했습니다: http 서버가 사용 불가능합니다.
					"핑 {0}을 실패했습니다: http 서버가 사용 불가능합니다." },
			{ "3503", //  닫기
					"닫기" },
			{ "3504", //  HTTP 서버 {0}이(가) 성공적으로 응답했습니다.
					"HTTP 서버 {0}이(가) 성공적으로 응답했습니다." },
			{ "3505", //  지금 핑(&I)..
					"지금 핑(&I).." },
			{ "3506", //  HTTP 서버 핑
					"HTTP 서버 핑" },
			{ "3506", //  HTTP 서버 핑
					"HTTP 서버 핑" },
			{ "3507", //  핑
					"핑 " },
			{ "3508", //  기다리십시오...
					"기다리십시오..." },
			{ "3509", //  노드 선호 인증서 무시
					"노드 선호 인증서 무시" },
			{ "3510", //  이 http 서버를 시작/정지하려면 루트 권한을 제공해야 합니다.
					"이 http 서버를 시작/정지하려면 루트 권한을 제공해야 합니다." },
			{ "3550", //  HTTP 서버 시작 
					"HTTP 서버 시작 " },
			{ "3551", //  http 서버를 시작하는 작업이 제출되었습니다.
					"http 서버를 시작하는 작업이 제출되었습니다.\n" + "상태를 확인하려면 작업 패널을 참조하십시오." },
			{ "3552", //  http 서버가 현재 실행 중입니다.
					"http 서버가 현재 실행 중입니다." },

			{ "3600", //  HTTP 서버 종료 
					"HTTP 서버 종료 " },
			{ "3601", //  http 서버를 종료하는 작업이 제출되었습니다.
					"http 서버를 종료하는 작업이 제출되었습니다.\n" + "상태를 확인하려면 작업 패널을 참조하십시오." },
			{ "3602", //  http 서버가 현재 실행 중이 아닙니다.
					"http 서버가 현재 실행 중이 아닙니다." },

			{ "3300", //  HTTP 서버 시작
					"HTTP 서버 시작" },
			{ "3301", //  http 서버를 시작합니다.
					"http 서버를 시작합니다." },
			{ "3302", //  HTTP 서버 종료
					"HTTP 서버 종료" },
			{ "3303", //  http 서버를 정지합니다.
					"http 서버를 정지합니다." },
			{ "3304", //  이 작업에는 매개변수가 필요하지 않습니다.
					"이 작업에는 매개변수가 필요하지 않습니다." },
			{ "3305", //  HTTP Server UpDown
					"HTTP Server UpDown" },
			{ "3306", //  HTTP Server UpDown 이벤트입니다.
					"HTTP Server UpDown 이벤트입니다." },
			{ "3307", //  이 테스트에는 매개변수가 필요하지 않습니다.
					"이 테스트에는 매개변수가 필요하지 않습니다." },
			{ "3308", //  HTTP 서버가 종료되었습니다.
					"HTTP 서버가 종료되었습니다." },

			{ "3650", //  내부 오류가 발생했습니다. 작업을 생성할 수 없습니다.\n오라클 고객 지원 센터에 문의하십시오.
					"내부 오류가 발생했습니다. 작업을 생성할 수 없습니다.\n" + "오라클 고객 지원 센터에 문의하십시오." },
			{ "3651", //  선호 인증서가 설정되지 않았습니다
					"선호 인증서가 설정되지 않았습니다" },
			{ "3700", //  종료(&U)
					"종료(&U)" },
			{ "3701", //  시작됨(&S)
					"시작됨(&S)" },
			{ "3703", //  자동으로 새로 고침(&A)
					"자동으로 새로 고침(&A)" },
			{ "3702", //  지금 핑(&I)..
					"지금 핑(&I).." },

	};
} //  oracle.sysman.resources.WebServerMsg_ko의 끝
