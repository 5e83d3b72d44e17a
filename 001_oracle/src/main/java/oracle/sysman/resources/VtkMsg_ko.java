/*
 * Supplies the Korean texts for the console's login, server connection and repository dialogs and
 * errors as a list resource bundle. Each text is keyed by a numeric string. The inherited
 * ResourceBundle lookup reads the rows through getContents and returns the value stored for a
 * requested key. Entry 1000 carries a %s placeholder, while other entries use indexed {0} and {1}
 * placeholders.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name oracle.sysman.resources.VtkMsg is
 * requested for a Korean locale. For other locales it falls back to less specific bundles.
 */
public class VtkMsg_ko extends ListResourceBundle implements VtkMsgID
{
 /**
  * Returns the shared static array itself, not a copy, so every call sees the same rows.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 
 /**
  * Each row is a two-element pair, key first and text second. In 3032 the sentence names {1}
  * before {0}, so callers must pass the arguments by index, not in reading order.
  */
 static final Object[][] contents =
 {
  { "1000", "Management Server %s에 접속할 수 없습니다. 정확한 호스트 이름과 Oracle Management Server 상태를 입력했는지 확인하십시오." },
  { "1001", "Management Server 호스트 이름이 부정확합니다. 정확한 호스트 이름을 입력했는지 확인하십시오." },
  { "1002", "접속하려는 Oracle Management Server가 여전히 초기화 프로세스 중입니다. 완전히 시작할 때까지 기다린 후 다시 로그인하십시오." },
  { "1004", "클라이언트 레지스트리를 읽는 중 치명적인 오류가 발생했습니다. 중단합니다."},
  { "3027", "{0}을(를) 실행하는 중 오류가 발생했습니다. 자세한 정보를 얻으려면 추적 기능을 활성화하십시오."},
  { "2001", "유효한 암호를 입력하십시오." },
  { "2002", "암호 확인 실패" },
  { "2003", "사용자 이름과 암호를 제공해야 합니다." },  
  { "2005", "부적합한 로그인 인증서가 제공되었습니다." },  
  { "3000", "확인" },
  { "3001", "취소" },
  { "3003", "변경" },
  { "3006", "Oracle Management Server에 로그인" },
  { "3007", "{0}에 직접 접속" },
  { "3008", "Management Server(&M):" },
  { "3009", "서비스(&S):" },
  { "3010", "다음으로 접속:" },
  { "3011", "Oracle Enterprise Manager 로그인" },
  { "3026", "선호 인증서로 저장(&C)" },
  { "3012", "보안 경고" },
  { "3013",
    "SYSMAN 계정의 암호가 여전히 기본값으로 되어 있습니다. 기본 암호를 그대로 유지하면 보안상의 위험이 따릅니다.\n\n즉시 암호를 변경하십시오."
  },
  { "3014", "사용자 이름(&U):" },
  { "3015", "암호(&P):" },
  { "3016", "암호 확인(&C):" },
  { "3021", "데이터베이스 접속 정보" },
  { "3023","Enterprise Manager Console을 사용하려면 사용할 Management Server를 적어도 하나 이상 지정해야 합니다. 다음 대화상자를 사용하면 Management Server를 지정할 수 있습니다." },
  { "3024", "Oracle Enterprise Manager" },
  { "3025", "페이지 번호: " },
  { "3027", "{0} 실행 실패" },  
  { "3028", "관리자(&A):" },
  { "3029", "암호 저장 및 다음에 저장소에 자동으로 로그인(&V)" },
  { "3030", "저장소 로그인" },
  { "3031", "Enterprise Manager의 일부 기능은 관리하는 대상에 대한 관리 정보를 저장하기 위한 단일 데이터베이스 저장소 스키마를 필요로 합니다. 이 스키마를 소유하는 데이터베이스 사용자를 생성해야 합니다. 이렇게 하면 Enterprise Manager는 해당 스키마에 관리 정보를 자동으로 저장합니다. \n\n이 사용자를 생성하고 적합한 사용자 권한을 부여하는 자세한 방법을 보려면 [도움말] 단추를 누르십시오. \n\n이 사용자를 이미 생성한 경우 로그인 대화상자에서 사용자 이름과 암호를 지정하십시오." },
  { "3032", "저장소는  \n \"{1}\" 데이터베이스의 \n \"{0}\" 스키마로 변경됩니다. \n\nEnterprise Manager는 가장 최근에 로그인한 저장소만 기억하며 \n해당 정보는 저장소 간에 전송되지 않습니다. \n\n계속하시겠습니까?" }
 };
}
