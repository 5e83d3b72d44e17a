/*
 * Supplies Korean text for the reporting web messages as a Java resource bundle: a fixed table
 * maps numeric string keys to localized error messages, page labels and console prompts. The
 * ResourceBundle machinery calls getContents to get that table and builds its key index from it,
 * so callers fetch text by key rather than reading the array. The class is picked by its _ko
 * suffix when a Korean locale is requested, and keys absent here fall back to the parent bundle.
 * Strings with {0} or {1} slots come back unformatted, so filling them is left to whoever formats
 * the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here, because lookup, key
 * enumeration and parent fallback come from the superclass. Implementing VtReportingWebMsgID lets
 * the bundle be passed wherever that interface is expected.
 */
public class VtReportingWebMsg_ko extends ListResourceBundle implements VtReportingWebMsgID
{
  /**
   * Each row is a pair with the key first and the message second, and the superclass reads both
   * slots, so a row shorter than two elements fails when the index is built. Keys fall into
   * ranges: 1000s for configuration and report-generation errors, 1100s for page labels, and 1200s
   * onward for the command-line configuration wizard, whose embedded \n breaks lay out console
   * text. For example, formatting 1105 with db1 and Summary yields "db1에 대한 보고서: Summary".
   */
  final static Object[][] contents = {
    {"1000","실패한 구성: "}
   ,{"1001","성공한 구성: "}
   ,{"1002","웹 서버는 현재 OMS 호스트 {0}, 저장소 {1}을(를) 사용하도록 구성되어 있습니다. 구성을 변경하는 데 필요한 인증서를 가지고 있지 않습니다."}
   ,{"1003","http 요청에서 구성 정보 읽기 실패"}
   ,{"1004","구성 파일에 구성 정보 쓰기 실패"}
   ,{"1005","웹 서버가 현재 구성되어 있지 않습니다."}
   ,{"1006","구성 파일에서 구성 정보 지우기 실패"}
   ,{"1020","수신된 HTTP 메시지는 정확한 매개변수를 가지고 있지 않습니다."}
   ,{"1021","보고서 작성 프레임워크가 OMS에서 필요한 정보를 가져올 수 없습니다. OMS가 작동 중인지, 웹 서버가 보고서 작성을 위해 정확하게 구성되어 있는지 확인하려면 EM 관리자에게 요청하십시오. {0}"}
   ,{"1030","보고서 생성 실패"}
   ,{"1031","OEM 클라이언트를 생성할 수 없기 때문에 보고서 생성을 실패했습니다. OMS가 작동 중인지, 웹 서버가 보고서 작성을 위해 정확하게 구성되어 있는지 확인하려면 EM 관리자에게 요청하십시오. {0}"}
   ,{"1032","내부 생성 오류 때문에 보고서 생성을 실패했습니다. 이 실패가 계속되는 경우 OEM 저장소 및 OMS가 작동 중인지 확인하려면 EM 관리자에게 요청하십시오. {0}"}
   ,{"1033","예상치 않은 예외 사항으로 인해 보고서 생성을 실패했습니다. {0}"}
   ,{"1050","보고서를 생성하고자 하는 대상 누르기:"}
   ,{"1060","보고서를 생성할 수 없습니다. 이 보고서는 런타임 시 지정되지 않은 대상을 필요로 합니다."}
   ,{"1061","작업에서 요청 시 보고서 생성을 트리거하려 합니다."}
   ,{"1062","요청된 보고서는 작업에 의해 트리거될 때 생성되도록 정의되어 있습니다. 하지만 어떤 작업도 이 보고서 생성을 아직 트리거하지 않았습니다. 작업이 이 보고서에 대해 일정이 잡혀 있는지 여부를 확인하십시오."}
   ,{"1063","OEM 저장소에 대한 세션을 가져올 수 없습니다. OEM 저장소가 작동 중인지 확인하십시오. {0}"}
   ,{"1064","대상 데이터베이스에 대한 세션을 가져올 수 없습니다. 데이터베이스 {0}의 작동 여부 및 보고서 소유자 {1}에 대한 인증서 설정 여부를 확인하십시오."}
   ,{"1065","부적합한 인증서 때문에 대상 데이터베이스에 대한 세션을 가져올 수 없습니다. 대상 데이터베이스의 보고서 소유자에 대해 적합한 인증서를 설정하십시오."}
   ,{"1066","OMS에서 필요한 정보를 가져올 수 없습니다. OMS가 작동 중인지, 보고서 작성이 정확하게 구성되어 있는지 확인하십시오. {0}"}
   ,{"1067","필요한 정보에 대해 OEM 저장소를 질의할 수 없습니다. OEM 저장소가 작동 중인지 확인하십시오. {0}"}
   ,{"1070","{0}은(는) 수퍼 관리자가 아닙니다. {0}을(를) 수퍼 관리자로 설정하십시오."}
   ,{"1071","접속할 Servlet에 대해 지정된 OMS 위치가 없습니다. 보고서 작성이 이 웹 서버에 대해 성공적으로 구성되었는지 확인하십시오."}
   ,{"1075","보고서 작성 프레임워크가 OMS에서 필요한 정보를 거부했습니다. OMS가 작동 중인지, 웹 서버가 보고서 작성을 위해 정확하게 구성되어 있는지 확인하려면 EM 관리자에게 요청하십시오. {0}"}
   ,{"1076","이 웹 서버는 게시 수행에 대해 인증되지 않았습니다."}
   ,{"1077","OMS 보고서 작성 서비스는 구성 정보를 질의할 수 없습니다."}
   ,{"1078","보고서 작성이 아직 구성되지 않았습니다."}
   ,{"1079","OMS에서 웹 서버로 SSL 소켓을 생성하는 중 문제가 발생했습니다."}
   ,{"1080","선택된 범주는 보고서를 포함하고 있지 않습니다."}
   ,{"1081","선택된 하위 범주는 보고서를 포함하고 있지 않습니다."}
   /*misc constants*/
   ,{"1100", "Copyright (c) 2000, 2002, Example Software Ltd. All rights reserved."}
   ,{"1101", "제목" }
   ,{"1102", "설명" }
   ,{"1103", "범주별 보기"}
   ,{"1104", "대상별 보기"}
   ,{"1105", "{0}에 대한 보고서: {1}"}
   ,{"1106", "범주에 대한 보고서: {0}"}
   ,{"1107", "개인 정보 보호 방침"}
   ,{"1108", "보고서 작성 홈"}
   ,{"1109", "도움말"}
   ,{"1110", "다음 오류 발생:"}
   ,{"1111", "OEMDirectoryServlet에서 처리되지 않은 예외 사항"}
   ,{"1112", "보고서 작성 오류 페이지"}
   ,{"1200","Servelet에 의해 수신된 질의 문자열은 필요한 모든 매개변수를 가지고 있지 않습니다."}
   ,{"1201","{0}({1}) 에 대한 보고서 생성을 실패했습니다."}
   ,{"1202","보고자 하는 보고서가 작업에서 현재 생성 중입니다. 잠시 후 이 보고서 보기를 시도하십시오."}
   ,{"1113", "대상에 접속하는 중 오류 발생: "}
   ,{"1114", "오류!......."}
   ,{"1115", "오류!.......\n\n 파일을 쓸 수 없음 "}
   ,{"1116", "오류!.......\n\n URL을 재지정할 수 없음 "}
   ,{"1500", "보고서 {0}은(는) 존재하지 않습니다. 보고서 이름을 확인하십시오."}
 // configuration wizard messages

   ,{"1200","\n이 명령행 유틸리티는 해당 시스템에서 Enterprise Manager 보고서 작성에\n사용할 수 있는 웹 서버를 구성합니다. 각 프롬프트에 응답하고\nRETURN 키를 누르십시오. 각 프롬프트에 응답한 후 웹 서버가\n구성되기 전에 확인을 묻는 메시지가 나타납니다.\n\n이 유틸리티를 종료하려면 CTRL-C를 누르십시오.\n도움말을 보려면 EM_ReportingConfig.HTML을 참조하십시오.\n\n"}
   ,{"1201","웹 서버 이름[기본값: {0}]: "}
   ,{"1202","포트 번호[기본값: {0}]: "}
   ,{"1203","Oracle Management Server[기본값: {0}]: "}
   ,{"1204","REPORTS_USER 관리자 암호: "}
   ,{"1205","\n웹 서버 구성에 필요한 모든 정보를 제공했습니다.\n지금 웹 서버를 구성하겠습니까? [Y/N, 기본값: Y]: "}
   ,{"1206","\n참고: "}
   ,{"1207","\n구성이 완료됨: "}
   ,{"1208","웹 서버가 성공적으로 구성되었습니다.\n이제 다음 URL을 사용하여 Enterprise Manager 보고서 작성 홈페이지에 액세스할 수 있습니다.\n{0}\n또한 Enterprise Manager Console의 [게시된 보고서 보기] 명령을 사용하여\n보고서 작성 홈 페이지에 액세스할 수도 있습니다.\n"}
   ,{"1209","Management Server는 원래 다음 웹 서버를 사용하여 구성되었습니다 .\n웹 서버: {0} 포트: {1}\n이제 포트 {3}에서 웹 서버 {2}을(를) 사용하여 구성됩니다.\n원래 웹 서버는 다음에 시작될 때 Enterprise Manager Reporting\n서비스에 대해 자동으로 구성이 해제됩니다.\n"}
   ,{"1210","\n구성 실패: "}
   ,{"1212","이 Management Server에서 REPORTS_USER 관리자에 대해 지정된 암호가\n부정확하거나 아직 기본 암호로 설정되어 있습니다. 암호가 아직 기본 암호일 경우 보고서 작성 웹 서버 구성을\n시도하기 전에 Enterprise Manager Console을 사용하여\n해당 암호를 변경하십시오.\n"}
   ,{"1213","Management Server {0}에 접속할 수 없습니다.\nManagement Server가 현재 노드에서 실행 중인지 확인하십시오.\n"}
   ,{"1214","Management Server {0}은(는) Enterprise Manager 보고서 작성 서비스에 다른\n웹 서버 {1}을(를) 사용 중입니다.  이 웹 서버 {2}은(는) 구성이\n해제되고 더 이상 Enterprise Manager Reporting을 지원하지 않습니다.\n\n이후에 Enterprise Manager 보고서에 액세스하려면 웹 서버\n{1}을(를) 사용하십시오."}
   ,{"1220","Oracle Management Server {0}에 접속할 수 없어 보고서 생성을 실패했습니다."}
   ,{"1221","Oracle Management Server가 실행 중인지 여부 및 웹 서버가 Enterprise Manager Reporting에 대해 제대로 구성되었는지 여부를 확인하십시오."}
   ,{"1222","Enterprise Manager Reporting에 대해 웹 서버를 구성하려면 해당 웹 서버가 실행 중인 시스템에 로그인하여oemctl 스크립트를 실행하십시오."}
   ,{"1223","웹 서버 구성이 정확한 경우 REPORTS_USER 관리자에 대해 지정된 암호도 확인하십시오."}
   ,{"1224","부적합한 사용자 이름/암호로 인해 데이터베이스 {0}에 대한 세션을 가져올 수 없습니다. 이 문제를 수정하려면 Enterprise Manager Console을 사용하여 데이터베이스 {0}에 대해 보고서 소유자 {1}의 적합한 선호 인증서를 설정하십시오."}
   ,{"1225","입력된 URL은 부정확합니다."}
   ,{"1226","대상 유형 [{0}]은(는) 등록된 유형이 아닙니다."}
   ,{"1230","보고서 대상 선택: "}
   ,{"1231","아래에 표시된 모든 대상에 대해 \"{0}\" 보고서를 볼 수 있습니다. \"{0}\" 보고서를 보려면 대상을 누르십시오."}
   ,{"1232","기록 데이터에 대한 대체 위치를 지정하겠습니까? (기본값은 저장소입니다.) [Y/N. 기본값=N]:"}
   ,{"1233","대체 기록 데이터에 대한 사용자 이름: "}
   ,{"1234","대체 기록 위치에 대한 암호: "}
   ,{"1235","대체 기록 위치에 대한 서비스(별칭): "}

   };


  
  
  /**
   * ListResourceBundle calls this lazily on the first key lookup and caches the pairs in its own
   * map, so later edits to the array do not reach a bundle that is already loaded.
   */
  public Object[][] getContents()
  {
     // No copy is made, so every instance of this class reads the same shared static array.
     return contents;
  }
  
}
