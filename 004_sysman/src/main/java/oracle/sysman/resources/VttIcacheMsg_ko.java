/*
 * Supplies the Korean text for a fixed set of string keys as a ListResourceBundle, so a
 * ResourceBundle lookup for the ko locale resolves here. The JDK reads the table through
 * getContents and answers getString calls from it; a key missing from this table, such as "0008",
 * is looked up in the parent bundle instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_ko extends ListResourceBundle
                              implements VttIcacheMsgID
{

   /**
    * Each row is a {key, text} pair. Keys are zero-padded strings, so a lookup must pass "0001";
    * "1" matches nothing.
    */
   static final Object[][] contents =
   {
      {"0001",              "데이터베이스 캐시(iAS 9i 이전 릴리스 2)"},
      {"0002",              "캐시에 객체 추가..." },
      {"0003",              "캐시에서 객체 제거..." },
      {"0004",              "캐시에 저장된 객체 동기화..." },
      {"0005",              "모두 시작..." },
      {"0006",              "모두 정지..." },
      {"0007",              "모두 일시 정지..." },
      {"0009",              "모든 사용자 목록 갱신..." },
      {"0100",              "캐시에 저장된 객체 복사..." },
      {"0101",              "사용자 목록 갱신..." },
      {"0200",              "이 원래 데이터베이스용 모든 캐시를 시작하고 이들에 대해 질의의 경로 지정을 활성화하겠습니까?"},
      {"0201",              "이 원래 데이터베이스용 모든 캐시를 정지하겠습니까?"},
      {"0202",              "이 원래 데이터베이스용 모든 캐시에 대해 질의의 경로 지정을 일시 정지하겠습니까?"},
      {"0203",              "Cache Manager는 캐시 {0}에 대한 사용자 및 속성 목록을 갱신하여 이 목록을 원래 데이터베이스 {1}의 사용자 목록과 동일하게 만들려고 합니다.\n\n응용 프로그램이 사용자 목록에 대한 변경 사항을 볼 수 있도록 하려면 응용 프로그램을 재시작해야 합니다.\n\n이 작업을 계속하겠습니까?"},
      {"0204",              "Cache Manager는 원래 데이터베이스 {0}에 연관된 모든 캐시에 대해 사용자 및 속성 목록을 갱신하여 이 목록을 원래 데이터베이스의 사용자 목록과 동일하게 만들려고 합니다.\n\n응용 프로그램이 사용자 목록에 대한 변경 사항을 볼 수 있도록 하려면 응용 프로그램을 재시작해야 합니다.\n\n이 작업을 계속하겠습니까?"},
   };

   /**
    * Returns the same static array on every call.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
