/*
 * Supplies Korean texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle picks this class for the ko locale and asks parent bundles for any key
 * not listed.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual korean translation for ICache DPs.
 *
 */
public class VboIcacheMsg_ko extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Lets ListResourceBundle build its lookup from the table below.
  */
 public Object[][] getContents()
    {
        // Hands back the static array itself.
        return contents;
    }

    /**
     * Each of the sixteen keys matches the other ICache translations; with the argument "x",
     * MID_ICACHE_ERR_IN_COMM_WITH_CACHE formats to "캐시와 통신하는 중 오류 발생: x".
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "접속 설정 중 오류 발생: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR, "접속 해제 중 오류 발생: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR, "메시지 보내는 중 오류 발생: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR, "리스너에서 오류 발생: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT, "요소가 없는 XML 메시지 발견: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED, "부적절하게 생성된 XML 메시지 발견, 첫번째 노드 이름: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG, "빈 XML 메시지 발견: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR, "구문 분석 중 XML 오류 발생: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR, "알 수 없는 XML 메시지 유형 발견: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR, "등록된 리스너가 없는 XML 메시지 발견: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "캐시용으로 부적합한 로그인 인증서"},
      {MID_ICACHE_ERR_LOGGING_IN, "캐시에 로그인 불가: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "캐시에 액세스할 수 없음"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "캐시가 종료됨"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "캐시와 통신하는 중 오류 발생: {0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "캐시 {0}이(가) 존재하지 않습니다. 캐시 폴더를 닫은 후 다시 여십시오."}
	  	  
  };
}
