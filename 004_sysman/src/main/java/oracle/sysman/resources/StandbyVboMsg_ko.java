/*
 * Holds the Korean message patterns for the same four-digit IDs, chosen by
 * ResourceBundle.getBundle for a Korean locale through the _ko suffix. The base class reads
 * getContents to build its key lookup and falls back to the parent bundle for keys absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_ko extends ListResourceBundle 
implements StandbyVboMsgID {

  /**
   * Keys skip some numbers, such as 0103 and 0111 to 0113, so lookups of those IDs are not
   * answered by this bundle. 0117 has no placeholder and ends in a colon and a space.
   */
  static final Object[][] contents = {
  // LOCALIZE THE ITEM BELOW

    // FORMAT: { Message ID, Message String }

    {"0100", "접속 설정 중 오류 발생: {0}"},
    {"0101", "접속 해제 중 오류 발생: {0}"},
    {"0102", "메시지 보내는 중 오류 발생: {0}"},
    {"0104", "리스너에서 오류 발생: {0}"},
    {"0105", "요소가 없는 XML 메시지 발견: {0}"},
    {"0106", "부적절하게 생성된 XML 메시지 발견, 첫번째 노드 이름: {0}"},
    {"0107", "빈 XML 메시지 발견: {0}"},
    {"0108", "구문 분석 중 XML 오류 발생: {0}"},
    {"0109", "알 수 없는 XML 메시지 유형 발견: {0}"},
    {"0110", "등록된 리스너가 없는 XML 메시지 발견: {0} "},
    {"0114", "메시지 수신 중 오류 발생: {0}"},
    {"0115", "서버에서 오류 수신"},
    {"0116", "서버에서 오류 수신: {0}"},
    {"0117", "내부 VBO 오류: "},
    {"0200", "정상"},
    {"0201", "비활성"},
    {"0202", "인출 요청을 완료할 수 없습니다. 작업을 재시도하십시오."},
    {"0203", "구성 정보가 서버에 의해 반환되지 않았습니다. 구성이 존재하는지 확인하거나 네비게이터에서 구성을 제거하십시오."},
    {"0204", "{0} 인스턴스는 SPFILE로 시작되지 않았습니다. SPFILE을 생성한 다음 새 SPFILE을 사용하여 인스턴스를 재시작하십시오."},
    {"0205", "{0} 인스턴스에 대한 lock_name_space를 설정하는 중 오류가 발생했습니다."},
    {"0206", "임시 파일을 생성하는 중 오류가 발생했습니다."},
    {"0207", "{0} 파일에 쓰는 중 오류가 발생했습니다."},
    {"0208", "{0} 파일을 삭제하는 중 오류가 발생했습니다."},
    {"0209", "{0} 인스턴스를 종료하는 중 오류가 발생했습니다."},
    {"0210", "{0} 인스턴스를 시작하는 중 오류가 발생했습니다."}

    // LOCALIZE THE ITEMS ABOVE

  };

  public Object[][] getContents() { return contents; }

} /* End of StandbyVboMsg_ko */
