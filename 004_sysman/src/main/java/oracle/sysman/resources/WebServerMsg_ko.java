/*
 * Supplies the Korean texts for the HTTP server messages under the same numeric string keys as the
 * other language bundles. ListResourceBundle builds its map from getContents when first asked for
 * a value. Any key not found here resolves through the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The Hangul literals require compiling with the file's real source encoding. The duplicated
 * "3506" row has the same text as the first, and the later one is kept. 3305 and 3306 keep the
 * English words "HTTP Server UpDown". 3215 matches 3216 apart from trailing spaces. Keys 3700 to
 * 3703 repeat the labels of 3202, 3203, 3214 and 3505.
 */
public class WebServerMsg_ko extends ListResourceBundle implements WebServerMsgID
{

  /**
   *  The list of HTTP server messages
   *
   */

static final Object [][]contents = {

   //
   //HTTP server family
   //
   {"3000",                 "HTTP 서버"},
   {"3001",                 "HTTP 서버"},
   {"3100",                 "시작"},
   {"3101",                 "종료"},
   {"3102",                 "HTTP 서버 핑"},
   {"3103",                 "편집..."},

   //
   //Pages. Individual page messages.
   //
   {"3200"             ,"일반 사항"},
   {"3201"             ,"상태"},
   {"3202"             ,"종료(&U)"},
   {"3203"             ,"시작됨(&S)"},
   {"3204"             ,"핑"},
   
   {"3205"             ,"정보"},
   {"3206"             ,"서버 이름: "},
   {"3207"             ,"포트: "},
   {"3208"             ,"버전: "},
   {"3209"             ,"서버 루트 디렉토리: "},
   {"3210"             ,"상태 URL: "},
   {"3211"             ,"이 포트에서 http 서버를 시작하려면 루트 권한이 필요합니다."},
   {"3212"             ,"파일 위치 구성: "},
   {"3213"             ,"지정되지 않음"},
   
   {"3214"             ,"자동으로 새로 고침(&A)"},
   {"3215"             ,"상태                                                        "},
   {"3216"             ,"상태 "},
   {"3217"             ,"부적합한 포트 번호 지정됨: "},
   
   {"3500"             ,"HTTP 서버 핑"},
   {"3501"             ,"HTTP 서버 핑 진행 중"},
   {"3502"             ,"핑 {0}을 실패했습니다: http 서버가 사용 불가능합니다."},
   {"3503"             ,"닫기"},
   {"3504"             ,"HTTP 서버 {0}이(가) 성공적으로 응답했습니다."},

   {"3505","지금 핑(&I).."},
   {"3506","HTTP 서버 핑"},
   {"3506","HTTP 서버 핑"},
   {"3507","핑 "},
   {"3508","기다리십시오..."},
   
   //Locked credentials page string
   {"3509","노드 선호 인증서 무시"},
   {"3510","이 http 서버를 시작/정지하려면 루트 권한을 제공해야 합니다."},
   
   //job system messages
   //start http server
   {"3550"             ,"HTTP 서버 시작 "},
   {"3551"             ,"http 서버를 시작하는 작업이 제출되었습니다.\n상태를 확인하려면 작업 패널을 참조하십시오."},
   {"3552"             ,"http 서버가 현재 실행 중입니다."},
   //stop http server
   {"3600"             ,"HTTP 서버 종료 "},
   {"3601"             ,"http 서버를 종료하는 작업이 제출되었습니다.\n상태를 확인하려면 작업 패널을 참조하십시오."},
   {"3602"             ,"http 서버가 현재 실행 중이 아닙니다."},
   

   //configuration descriptions
   //start http server
   {"3300"             ,"HTTP 서버 시작"},
   {"3301"             ,"http 서버를 시작합니다."},
   //stop http server
   {"3302"             ,"HTTP 서버 종료"},
   {"3303"             ,"http 서버를 정지합니다."},
   {"3304"             ,"이 작업에는 매개변수가 필요하지 않습니다."},
   {"3305"             ,"HTTP Server UpDown"},
   {"3306"             ,"HTTP Server UpDown 이벤트입니다."},
   {"3307"             ,"이 테스트에는 매개변수가 필요하지 않습니다."},
   
   {"3308"             ,"HTTP 서버가 종료되었습니다."},
   //more errors
   {"3650"             ,"내부 오류가 발생했습니다. 작업을 생성할 수 없습니다.\n오라클 고객 지원 센터에 문의하십시오."},
   {"3651"             ,"선호 인증서가 설정되지 않았습니다"},
 
   {"3700","종료(&U)"},
   {"3701","시작됨(&S)"},
   {"3703","자동으로 새로 고침(&A)"},
   {"3702","지금 핑(&I).."},

};

  /**
   * 3502 and 3504 include a {0} placeholder followed by a Korean particle.
   */
  public Object [][] getContents()
  {
    // Returns the static array itself rather than a copy, shared by every instance of this class.
    return contents;
  }

}
