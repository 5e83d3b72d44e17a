/*
 * Supplies Korean text for connection, listener, XML-message and cache errors as string pairs that
 * java.util.ListResourceBundle resolves by key. getBundle selects it for Korean locales by the _ko
 * suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_ko extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * Each {0} is a MessageFormat placeholder. Key 0103 is absent here, so its lookup passes to the
   * parent bundles.
   */
  static final Object[][] contents =
  {
    {"0100",              "접속 설정 중 오류 발생: {0}"},
    {"0101",              "접속 해제 중 오류 발생: {0}"},
    {"0102",              "메시지 보내는 중 오류 발생: {0}"},

    {"0104",              "리스너에서 오류 발생: {0}"},

    {"0105",              "요소가 없는 XML 메시지 발견: {0}"},
    {"0106",              "부적절하게 생성된 XML 메시지 발견, 첫번째 노드 이름: {0}"},
    {"0107",              "빈 XML 메시지 발견: {0}"},
    {"0108",              "구문 분석 중 XML 오류 발생: {0}"},
    {"0109",              "알 수 없는 XML 메시지 유형 발견: {0}"},

    {"0110",              "등록된 리스너가 없는 XML 메시지 발견: {0} "},

    {"0111",              "캐시용으로 부적합한 로그인 인증서"},
    {"0112",              "캐시에 로그인 불가: {0}"},
    {"0113",              "캐시에 액세스할 수 없음"},
    {"0114",              "캐시가 종료됨"},
    {"0115",              "캐시와 통신하는 중 오류 발생: {0}"},
    {"0116",              "캐시 {0}이(가) 존재하지 않습니다. 캐시 폴더를 닫은 후 다시 여십시오."}
  };

  /**
   * Returns the static array uncopied, for the superclass to load into its lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
