package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean message bundle for the outline editor, found through ResourceBundle lookup by the "_ko"
 * suffix on the base name. Each key must match a key in the base bundle. A key left out here makes
 * lookup fall back to the parent bundle, so the default text shows instead of an error. Code that
 * uses the keys presumably gets them as constants from OutlineEditorMsgID, so a key renumbered
 * here without the same change there is never found.
 */
public class OutlineEditorMsg_ko extends ListResourceBundle implements OutlineEditorMsgID
{

  public Object[][] getContents()
  {
    // Callers should use getString or getObject with a key rather than this array, so that lookup
    // still falls back to the parent bundle for missing keys.
    return contents;
  }

//  strings for the outline editor start at 1000
   static final Object contents[][] = 
   {
      // LOCALIZE THIS
      {"1000", "아웃라인 편집기 초기화를 실패했습니다."},
      // LOCALIZE THIS
      {"1001", "아웃라인을 편집할 수 있는 정확한 권한을 가지고 있지 않습니다. CREATE ANY OUTLINE 및 ALTER ANY OUTLINE 권한이 필요합니다."},
      // LOCALIZE THIS
      {"1002", "아웃라인 관리를 실행할 수 없습니다."},
      // LOCALIZE THIS
      {"1003", "이 아웃라인을 관리하려면 기존의 아웃라인 관리 응용 프로그램으로 돌아가십시오."},
      // LOCALIZE THIS
      {"1004", "아웃라인의 이름을 입력하십시오."},
      // LOCALIZE THIS
      {"1005", "아웃라인을 저장할 수 없습니다."},
      // LOCALIZE THIS
      {"1006", "아웃라인을 볼 수 없습니다."},
      // LOCALIZE THIS
      {"1007", "아웃라인을 검증할 수 없습니다."},
      // LOCALIZE THIS
      {"1008", "아웃라인을 실행할 수 없습니다."},
      // LOCALIZE THIS
      {"1009", "이 이름의 아웃라인이 존재합니다. 겹쳐쓰겠습니까?"},
      // LOCALIZE THIS
      {"1010", "그래프 노드를 누르거나 단계 찾기 대화상자를 사용하여 먼저 단계를 선택하십시오."},
      // LOCALIZE THIS
      {"1011", "선택된 단계에 표시할 등록정보가 없습니다."},
      // LOCALIZE THIS
      {"1012", "선택한 단계와 관련된 SQL 텍스트를 강조 표시하는 데 필요한 정보를 사용할 수 없습니다."},
      // LOCALIZE THIS
      {"1013", "아웃라인을 저장할 수 없습니다. 아웃라인 이름이 잘못된 문자를 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1014", "아웃라인을 실행할 수 없습니다. 아웃라인 이름이 잘못된 문자를 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1015", "아웃라인을 볼 수 없습니다. 아웃라인 이름이 잘못된 문자를 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1016", "아웃라인을 저장할 수 없습니다. SQL 텍스트가 잘못된 문자 또는 끝에 ';'을 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1017", "아웃라인을 실행할 수 없습니다. SQL 텍스트가 잘못된 문자 또는 끝에 ';'을 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1018", "아웃라인을 볼 수 없습니다. SQL 텍스트가 잘못된 문자 또는 끝에 ';'을 포함하고 있지 않은지 확인하십시오."},
      // LOCALIZE THIS
      {"1019", "아웃라인은 8i 이전의 데이터베이스 버전에서 지원되지 않습니다."},
      // LOCALIZE THIS
      {"1020", "아웃라인 편집은 9i 이전의 데이터베이스 버전에서 지원되지 않습니다."},
      // LOCALIZE THIS
      {"1021", "동일한 서명(SQL 텍스트) 및 범주를 가지는 아웃라인이 존재합니다: {0}. 겹쳐쓰겠습니까?"},
      // LOCALIZE THIS
      {"1022", "SQL을 실행할 수 없습니다."},
      // LOCALIZE THIS
      {"1023", "\n{0}"},
      // LOCALIZE THIS
      {"1024", "\n오류 코드: {0}"},
      // LOCALIZE THIS
      {"1025", "선호 인증서를 결정할 수 없습니다."},
      // LOCALIZE THIS
      {"1026", "{0}(으)로 이름이 지정된 아웃라인이 이미 있습니다. 바꾸겠습니까?"},
      // LOCALIZE THIS
      {"1027", "{0} 아웃라인이 동일한 서명(SQL 텍스트) 및 범주를 가지고 있습니다. 바꾸겠습니까?"},
      // LOCALIZE THIS
      {"1028", "이 아웃라인은 Oracle9i 이전에서 생성되었으므로 편집을 위해 성공적으로 업그레이드할 수 없습니다."},
      // LOCALIZE THIS
      {"1029", "이 사용자는 데이터베이스에서 {0} 아웃라인을 가지지 않습니다."},
      // LOCALIZE THIS
      {"1030", "{0} 아웃라인은 편집할 수 없습니다. 아웃라인 편집은 9i 이전 데이터베이스 버전에서는 지원되지 않습니다."},
      // LOCALIZE THIS
      {"2000", "널 실행 컨텍스트입니다."},
      // LOCALIZE THIS
      {"3100", "9.0.0.0.0"},
      // LOCALIZE THIS
      {"3101", "아웃라인 편집기"},
      // LOCALIZE THIS
      {"3102", "저장(&S)"},
      // LOCALIZE THIS
      {"3103", "다른 이름으로 저장(&A)..."},
      // LOCALIZE THIS
      {"3104", "인쇄(&P)"},
      // LOCALIZE THIS
      {"3105", "닫기(&C)"},
      // LOCALIZE THIS
      {"3106", "SQL 텍스트 인쇄(&T)..."},
      // LOCALIZE THIS
      {"3107", "SQL 텍스트 인쇄"},
      // LOCALIZE THIS
      {"3108", "아웃라인 그래프 인쇄(&P)..."},
      // LOCALIZE THIS
      {"3200", "보기(&V)"},
      // LOCALIZE THIS
      {"3201", "확장 레벨 설정(&L)..."},
      // LOCALIZE THIS
      {"3202", "단계 확장(&E)"},
      // LOCALIZE THIS
      {"3203", "단계 축소(&C)"},
      // LOCALIZE THIS
      {"3204", "아웃라인 보기"},
      // LOCALIZE THIS
      {"3205", "아웃라인 숨기기"},
      // LOCALIZE THIS
      {"3206", "방향(&O)"},
      // LOCALIZE THIS
      {"3207", "조인 순서 - 왼쪽의 루트"},
      // LOCALIZE THIS
      {"3208", "조인 순서 - 오른쪽의 루트"},
      // LOCALIZE THIS
      {"3209", "위쪽에 고정"},
      // LOCALIZE THIS
      {"3210", "아래쪽에 고정"},
      // LOCALIZE THIS
      {"3211", "왼쪽에 고정"},
      // LOCALIZE THIS
      {"3212", "오른쪽에 고정"},
      // LOCALIZE THIS
      {"3213", "확대/축소(&Z)"},
      // LOCALIZE THIS
      {"3214", "40%"},
      // LOCALIZE THIS
      {"3215", "60%"},
      // LOCALIZE THIS
      {"3216", "80%"},
      // LOCALIZE THIS
      {"3217", "100%"},
      // LOCALIZE THIS
      {"3218", "120%"},
      // LOCALIZE THIS
      {"3219", "140%"},
      // LOCALIZE THIS
      {"3220", "160%"},
      // LOCALIZE THIS
      {"3221", "맞춤"},
      // LOCALIZE THIS
      {"3300", "아웃라인(&O)"},
      // LOCALIZE THIS
      {"3301", "변경 사항 확인(&V)"},
      // LOCALIZE THIS
      {"3302", "변경 사항 복원(&R)..."},
      // LOCALIZE THIS
      {"3303", "실행(&E)"},
      // LOCALIZE THIS
      {"3304", "아웃라인 관리(&M)..."},
      // LOCALIZE THIS
      {"3305", "아웃라인 등록정보(&O)..."},
      // LOCALIZE THIS
      {"3306", "단계 찾기(&F)..."},
      // LOCALIZE THIS
      {"3307", "단계 등록정보(&P)..."},
      // LOCALIZE THIS
      {"3308", "세션 설정(&S)..."},
      // LOCALIZE THIS
      {"3309", "변경 사항 검증(&V)"},
      // LOCALIZE THIS
      {"3310", "조인 순서(&J)..."},
      // LOCALIZE THIS
      {"3311", "단계 SQL 강조 표시(&H)"},
      // LOCALIZE THIS
      {"3312", "복원(&R)"},
      // LOCALIZE THIS
      {"3400", "실행 통계"},
      // LOCALIZE THIS
      {"3401", "실행 통계:"},
      // LOCALIZE THIS
      {"3402", "경과 시간(초):"},
      // LOCALIZE THIS
      {"3403", "CPU 시간(초):"},
      // LOCALIZE THIS
      {"3404", "첫번째 행(초):"},
      // LOCALIZE THIS
      {"3405", "논리 블록 읽기:"},
      // LOCALIZE THIS
      {"3406", "물리 블록 읽기:"},
      // LOCALIZE THIS
      {"3407", "순환 호출:"},
      // LOCALIZE THIS
      {"3408", "데이터베이스 호출:"},
      // LOCALIZE THIS
      {"3409", "체인화된 행:"},
      // LOCALIZE THIS
      {"3410", "반환된 행 수:"},
      // LOCALIZE THIS
      {"3411", "UGA 메모리:"},
      // LOCALIZE THIS
      {"3412", "PGA 메모리:"},
      // LOCALIZE THIS
      {"3413", "데이터베이스 블록 변경 사항:"},
      // LOCALIZE THIS
      {"3414", "리두 항목:"},
      // LOCALIZE THIS
      {"3415", "리두 크기:"},
      // LOCALIZE THIS
      {"3416", "테이블 스캔 행:"},
      // LOCALIZE THIS
      {"3417", "정렬(메모리):"},
      // LOCALIZE THIS
      {"3418", "정렬(디스크):"},
      // LOCALIZE THIS
      {"3419", "정렬(행):"},
      // LOCALIZE THIS
      {"3420", "확인"},
      // LOCALIZE THIS
      {"3421", "도움말"},
      // LOCALIZE THIS
      {"3422", "취소"},
      // LOCALIZE THIS
      {"3423", "실행"},
      // LOCALIZE THIS
      {"3424", "닫기"},
      // LOCALIZE THIS
      {"3425", "아웃라인 실행 중"},
      // LOCALIZE THIS
      {"3426", "실행 중"},
      // LOCALIZE THIS
      {"3427", "조인 순서"},
      // LOCALIZE THIS
      {"3428", "이 노드의 조인 순서는 변경할 수 없습니다."},
      // LOCALIZE THIS
      {"3430", "바인드 변수(&B)..."},
      // LOCALIZE THIS
      {"3431", "바인드 변수"},
      // LOCALIZE THIS
      {"3432", "각 바인드 변수에 대해 데이터 유형 및 바운드 값을 지정하십시오. 그런 다음\n아웃라인을 실행하고 실행 통계를 볼 수 있습니다."},
      // LOCALIZE THIS
      {"3433", "이 아웃라인에 대한 SQL 텍스트에 바인드 변수가 없으므로 값을 제공할 필요가 없습니다."},
      // LOCALIZE THIS
      {"3434", "아웃라인을 실행하기 전에 myvar에 대한 값을 지정해야 합니다. 지금 지정하겠습니까?"},
      // LOCALIZE THIS
      {"3435", "바인드 변수"},
      // LOCALIZE THIS
      {"3436", "데이터 유형"},
      // LOCALIZE THIS
      {"3437", "바인드된 값"},
      // LOCALIZE THIS
      {"3438", "유형을 선택하십시오."},
      // LOCALIZE THIS
      {"3439", "노드 목록을 재배열하여\n조인 순서를 변경하십시오."},
      // LOCALIZE THIS
      {"3440", "[확인]을 누르면 아웃라인을 실행합니다."},
      // LOCALIZE THIS
      {"3500", "아웃라인 그래픽 표시: "},
      // LOCALIZE THIS
      {"3501", "아웃라인 편집기"},
      // LOCALIZE THIS
      {"3502", "아웃라인 데이터 수집 중..."},
      // LOCALIZE THIS
      {"3503", "아웃라인 SQL 텍스트: "},
      // LOCALIZE THIS
      {"3504", "아웃라인 그래프: "},
      // LOCALIZE THIS
      {"3600", "SQL 텍스트:"},
      // LOCALIZE THIS
      {"3601", "이름:"},
      // LOCALIZE THIS
      {"3602", "범주:"},
      // LOCALIZE THIS
      {"3603", "아웃라인:"},
      // LOCALIZE THIS
      {"3700", "세션 설정"},
      // LOCALIZE THIS
      {"3701", "SQL 및/또는 PL/SQL 문을 입력하여 이 아웃라인을 정의하는 세션의 등록정보를\n변경하십시오."},
      // LOCALIZE THIS
      {"3702", "SQL 실행이 성공적으로 완료되었습니다."},
      // LOCALIZE THIS
      {"3703", "다른 이름으로 저장"},
      // LOCALIZE THIS
      {"3704", "동일한 SQL 텍스트가 있는 아웃라인은 \n다른 범주에 있어야 합니다."},
      // LOCALIZE THIS
      {"3750", "하나의 노드 백터가 널입니다."},
      // LOCALIZE THIS
      {"3751", "노드 수가 다릅니다."},
      // LOCALIZE THIS
      {"3752", "노드가 널입니다."},
      // LOCALIZE THIS
      {"3753", "인덱스가 널입니다."},
      // LOCALIZE THIS
      {"3754", "하위 항목 수가 다릅니다."},
      // LOCALIZE THIS
      {"3755", "조인 순서 변경 요청이 거부되었습니다."},
      // LOCALIZE THIS
      {"3756", "액세스 유형"},
      // LOCALIZE THIS
      {"3757", "인덱스"},
      // LOCALIZE THIS
      {"3758", "노드"},
      // LOCALIZE THIS
      {"3759", "요청됨"},
      // LOCALIZE THIS
      {"3760", "최적기 사용"},
      // LOCALIZE THIS
      {"3761", "조인 방법"},
      // LOCALIZE THIS
      {"3762", "분배"},
      // LOCALIZE THIS
      {"3763", "입력 사항 교체"},
      // LOCALIZE THIS
      {"3764", ": "},
      // LOCALIZE THIS
      {"3800", "아웃라인 등록정보"},
      // LOCALIZE THIS
      {"3801", "사용됨:"},
      // LOCALIZE THIS
      {"3802", "최적기:"},
      // LOCALIZE THIS
      {"3803", "규칙 기반"},
      // LOCALIZE THIS
      {"3804", "비용 기반"},
      // LOCALIZE THIS
      {"3805", "스타 변형:"},
      // LOCALIZE THIS
      {"3806", "예"},
      // LOCALIZE THIS
      {"3807", "아니오"},
      // LOCALIZE THIS
      {"3808", "변경 사항 복원"},
      // LOCALIZE THIS
      {"3809", "이전에 저장된 아웃라인으로 복원하겠습니까?"},
      // LOCALIZE THIS
      {"3810", "닫기"},
      // LOCALIZE THIS
      {"3811", "아웃라인에 검증되지 않은 변경 사항이 있습니다. 종료하면 변경 사항이 손실됩니다. 계속하겠습니까?"},
      // LOCALIZE THIS
      {"3812", "아웃라인에 검증되지 않은 변경 사항이 있습니다. 숨기면 변경 사항이 손실됩니다. 계속하겠습니까?"},
      // LOCALIZE THIS
      {"3813", "변경 사항을 저장하겠습니까?"},
      // LOCALIZE THIS
      {"3814", "변경 사항 저장?"},
      // LOCALIZE THIS
      {"3815", "지금 찾기"},
      // LOCALIZE THIS
      {"3816", "복원"},
      // LOCALIZE THIS
      {"3817", "아웃라인 변경 사항이 검증되어야 합니다. 종료하면 변경 사항이 손실됩니다. 계속하겠습니까?"},
      // LOCALIZE THIS
      {"3818", "아웃라인 변경 사항이 검증되어야 합니다. 숨기면 변경 사항이 손실됩니다. 계속하겠습니까?"},
      // LOCALIZE THIS
      {"3819", "[변경 사항 확인]은 데이터베이스 최적기에 변경 사항을 제출합니다. 최적기가 변경 사항을 제안 사항으로 처리하고 사용하지 않을 수도 있습니다. [변경 사항 확인]이 완료된 후 아웃라인은 최적기가 사용할 실행 계획을 표시합니다. 일부 변경 사항(조인 순서, 조인 방법 등록정보 및 액세스 방법 등록정보)는 폐기될 수 있습니다."},
      // LOCALIZE THIS
      {"3820", "조인 순서, 조인 방법 등록정보 또는 액세스 방법 등록정보에 변경 사항이 없기 때문에 [변경 사항 확인]이 실행되지 않을 수 있습니다."},
      // LOCALIZE THIS
      {"3900", " - "},
      // LOCALIZE THIS
      {"4005", "SQL 텍스트:"},
      // LOCALIZE THIS
      {"4016", "사용할 인덱스:"},
      // LOCALIZE THIS
      {"4017", "인덱스 선택"},
      // LOCALIZE THIS
      {"4018", "인덱스"},
      // LOCALIZE THIS
      {"4019", "힌트에 사용"},
      // LOCALIZE THIS
      {"4020", "테이블 인덱스"},
      // LOCALIZE THIS
      {"4021", "액세스 방법:"},
      // LOCALIZE THIS
      {"4022", "테이블:"},
      // LOCALIZE THIS
      {"4023", "테이블 별칭:"},
      // LOCALIZE THIS
      {"4024", "스키마:"},
      // LOCALIZE THIS
      {"4026", "인덱스:"},
      // LOCALIZE THIS
      {"4027", "선택..."},
      // LOCALIZE THIS
      {"4028", "최적기 비용 예상치:"},
      // LOCALIZE THIS
      {"4029", "비용:"},
      // LOCALIZE THIS
      {"4030", "기수:"},
      // LOCALIZE THIS
      {"4031", "바이트:"},
      // LOCALIZE THIS
      {"4032", "조인 술어 삽입"},
      // LOCALIZE THIS
      {"4033", "인덱스 선택"},
      // LOCALIZE THIS
      {"4034", "단계 찾기"},
      // LOCALIZE THIS
      {"4036", "조인 방법:"},
      // LOCALIZE THIS
      {"4037", "분배 방법:"},
      // LOCALIZE THIS
      {"4038", "알 수 없는 조인"},
      // LOCALIZE THIS
      {"4039", "분배 없음"},
      // LOCALIZE THIS
      {"4040", "알 수 없는 분배"},
      // LOCALIZE THIS
      {"4041", "조인 입력 교체"},
      // LOCALIZE THIS
      {"4043", "조인 술어:"},
      // LOCALIZE THIS
      {"4053", "모두 축소"},
      // LOCALIZE THIS
      {"4054", "모두 확장"},
      // LOCALIZE THIS
      {"4055", "확장할 레벨 수:"},
      // LOCALIZE THIS
      {"4057", "확장 레벨 설정..."},
      // LOCALIZE THIS
      {"4056", "부분 확장"},
      // LOCALIZE THIS
      {"4061", "알 수 없음"},
      // LOCALIZE THIS
      {"4062", "(인덱스만 액세스)"},
      // LOCALIZE THIS
      {"4063", "SQL 텍스트 편집은 아웃라인을 무효화하며 그래프를 제거합니다. 편집하겠습니까?"},
      // LOCALIZE THIS
      {"4064", "아웃라인 무효화?"},
      // LOCALIZE THIS
      {"4065", "이 액세스 방법으로 사용할 인덱스를 지정합니다."},
      // LOCALIZE THIS
      {"4066", "이 액세스 방법에 2, 3, 4 또는 5 인덱스를 입력하십시오."},
      
      // LOCALIZE THIS
      {"4100", "액세스 방법 단계 등록정보" },
      // LOCALIZE THIS
      {"4101", "조인 방법 단계 등록정보" },

      // LOCALIZE THIS
      {"5000", "아웃라인 편집기 도움말"},
   };
}
