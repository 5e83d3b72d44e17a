/*
 * Supplies Korean display text for reporting-element screens, messages and validation errors as a
 * ResourceBundle. The static contents table pairs numeric string keys with Korean strings.
 * ListResourceBundle calls getContents the first time a key is looked up and copies the pairs into
 * its own lookup map. Callers then ask for text by key with getString or getObject. A key absent
 * here is looked up in the parent bundle chain, and the lookup ends with MissingResourceException
 * when no bundle holds it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the locale part of the bundle name, so ResourceBundle.getBundle picks this
 * class for a Korean locale. The class must stay public with its implicit no-argument constructor,
 * because getBundle creates bundle classes by reflection.
 */
public class VtReportingElementMsg_ko extends ListResourceBundle implements VtReportingElementMsgID
{

  /**
   * Returns the shared static array itself rather than a copy. Each key must be a String, and no
   * key or value may be null, or ListResourceBundle throws NullPointerException while loading it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are matched as exact strings, and rows may come in any order because they are loaded into
   * a map (4118 sits before 4061, for example). Spacing inside values is part of the text: 4053
   * ends with a space and 6010 begins with one.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
    {"2001",          "수퍼 유저가 아닌 사용자에 의해 OEM 저장소에 대한 질의 시도"},
    {"2010",          "차트 요소 질의가 모든 행을 반환하지 않음"},
    {"2011",          "행이 반환되지 않음"},
    {"2012",          "보고서의 이 섹션에 대해 사용 가능한 데이터가 없습니다."},
    {"4000",          "대상:"},
    {"4001",          "대상:"},
    {"4010",          "질의"},
    {"4011",          "HTML"},
    {"4012",          "기타"},
    {"4050",          "SELECT 문의 차트"},
    {"4051",          "SQL 정의"},
    {"4052",          "SQL:"},
    {"4053",          "차트 유형: "},
    {"4054",          "막대"},
    {"4055",          "파이"},
    {"4056",          "선"},
    {"4057",          "방향:"},
    {"4059",          "가로"},
    {"4060",          "세로"},
    {"4118",          "고급..."},
    {"4123",          "고급 옵션"},
    {"4061",          "차트 차원:"},
    {"4119",          "X-축:"},
    {"4125",          "Y-축:"},
    {"4126",          "X-축을 따라 발생해야 하는 계단식 레벨 수 지정"},
    {"4120",
    "차트 유형, 표시 방향, 차트 크기에 대한 크기 요인 및 차트가 X-축 정보를 계단식으로 표시할지 여부 지정"},
    {"4121",          "확인"},
    {"4122",          "취소"},
    {"4113",
      "이 요소가 적용되는 각 행에 대해 호출할 SQL 및 Javascript 함수를 지정하십시오."},

    {"4070",          "각 행에 대한 설정..."},
    {"4071",          "호출할 SQL 및 함수 정의"},
    {"4072",          "Select 문:"},
    {"4073",          "호출할 Javascript 함수:"},
    {"4080",          "GIF 포함"},
    {"4081",          "Gif 파일 지정"},
    {"4082",          "gif 파일 이름 지정:"},
    {"4115",          "찾아보기..."},
    {"4116",          ".gif 선택 및 해당 gif에 대한 별칭 지정:"},
    {"4117",          "파일 태그:"},
    {"4114",          "표시되어야 하는 HTML을 지정하십시오."},
    {"4090",          "HTML"},
    {"4091",          "HTML 지정"},
    {"4092",          "HTML 지정:"},
    {"4100",          "SELECT 문의 테이블"},
    {"4101",          "SQL 정의"},
    {"4102",          "SQL:"},
    {"4103",          "방향 지정"},
    {"4104",          "가로"},
    {"4105",          "세로"},
    {"4124",          "테이블에 표시할 SQL 및 표시 방향 지정"},
    {"4110",          "목차"},
    {"4111",          "목차 추가"},
    {"4112",          "목차"},
    {"4130",          "테이블에 대한 SQL 버전"},
    {"4131",          "SQL 정의"},
    {"4132",
    "질의에 대해 SQL의 다른 버전을 지정하십시오."},
    {"4133",          "데이터베이스 버전"},
    {"4134",          "SQL"},
    {"4135",          "추가"},
    {"4136",          "제거"},
    {"4137",          "데이터베이스 옵션 이름"},
    {"4138",          "데이터베이스 버전 (>=)"},
    {"4139",          "기능을 적용할 수 없습니다."},
    {"4140",          "옵션 {0}: 설치되지 않습니다."},
    {"4141",          "버전 {0}: 이 버전의 SQL이 없습니다."},
    {"4142",          "데이터베이스 버전 >= (예: 9.0.0)"},
    {"4143",
    "입력 데이터베이스 버전 길이는 0입니다."},
    {"4144",
    "데이터베이스 버전 형식이 부적합합니다. 예를 들면 9.0.0입니다."},
    {"4145",          "일반"},
    {"4146",          "복제"},
    {"4147",          "OLAP"},
    //SQL LABELS
    {"6000",          "SQL 문에 입력해야 함"},
    {"6001",          "호출할 Javascript 함수에 입력해야 함"},
    {"6002",          "HTML에 입력해야 함"},
    {"6003",          ".gif 파일에 입력해야 함"},
    {"6004",          "입력한 파일이 존재하지 않음: "},
    {"6005",          ".gif 파일에 대한 태그에 입력해야 함"},
    {"6006",          "SQL 문에 입력해야 함"},
    {"6007",          "SQL 문에 입력해야 함"},
    {"6008",          "검증 오류"},
    {"6009",          "다음 페이지에 오류 있음:"},
    {"6010",          " 페이지:"},
    {"6011",          ":"},

    {"7000",          "파일 선택:"},
    {"7001",          "용량 계획자 데이터 보고서"},
    {"7002",          "용량 계획자 성능 데이터의 보고서"},

    {"7010",          "데이터베이스 버전"},
    {"7011",          "데이터베이스 버전에 대한 SELECT 문의 테이블"},
    {"7012",          "데이터베이스 버전에 대해 SQL 질의(SELECT 문)를 지정하십시오. 이 질의는 버전에 다른 질의가 지정될 때까지 이 버전과 모든 상위 버전에 대해 사용됩니다. 보고서가 데이터베이스 옵션에만 특정한 경우 해당 옵션을 선택하십시오."},
     {"7013",         "이 데이터베이스 옵션이 존재하는 경우에만 보고서 생성"},
    {"7014",          "데이터베이스 옵션"},



  };
}
