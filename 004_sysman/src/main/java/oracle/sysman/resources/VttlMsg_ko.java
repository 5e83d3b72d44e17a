/*
 * Gives the Korean texts for the VttlMsg keys, chosen by getBundle for a Korean locale and read
 * through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_ko extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * Renaming a key here would hand getString for the old key to the parent bundle.
   */
  static final Object[][] contents = { { "3000", "멀티 마스터 복제" }, { "3001", "구체화된 뷰 복제" }, { "3002", "마스터 그룹" }, { "3003", "마스터 사이트" }, { "3004", "구체화된 뷰 사이트" }, { "3005", "구체화된 뷰 로그" }, { "3006", "템플리트" }, { "3012", "iAS 템플리트" }, { "3007", "구체화된 뷰 그룹" }, { "3008", "구체화된 뷰" }, { "3009", "새로 고침 그룹" }, { "3013", "인스턴스화된 iAS 템플리트" }, { "3010", "복제" }, { "3011", "관리" }, { "3014", "분산됨" }, { "3015", "캡처" }, { "3016", "전달" }, { "3017", "적용" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
