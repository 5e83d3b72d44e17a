/*
 * Supplies Korean text for the 24 Vtx message keys, chosen by ResourceBundle.getBundle for a
 * Korean locale before the default VtxMsg table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_ko extends ListResourceBundle implements VtxMsgID
{
    /**
     * ListResourceBundle calls this once on first lookup and keeps the rows in its own map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys and their order match VtxMsgID; particle pairs such as 이(가) follow {0} directly, so the
     * argument is substituted right before them, and OEM_RIGHTS and NULL_DATE_DISPLAY keep English
     * values.
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "응용 프로그램 \"{0}\"이(가) 설치되지 않았습니다." },
          { OEMAPP_INVALIDKEY, "부적합한 레지스트리 항목입니다. 이 응용 프로그램에 대한 레지스트리 항목을 확인하십시오." },
          { OEMAPP_REGISTRY, "Oracle Enterprise Manager 클라이언트 레지스트리에서 읽는 중 오류가 발생했습니다. 레지스트리 항목을 확인하십시오." },
          { OEMAPP_IO, "Oracle Enterprise Manager 클라이언트 레지스트리에 액세스하는 중 오류가 발생했습니다. 액세스 가능한지 확인하십시오." },
          { OEMAPP_CANTLAUNCH, "응용 프로그램 {0}을(를) 실행할 수 없음" },
          { OEMAPP_SYNTAX, "사용법: oemapp <응용 프로그램 이름>" },
          { OEMAPP_AVAILABLE_APPS, "설치된 응용 프로그램: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "값이 {0}과(와) {1} 사이여야 합니다." },
          { OEMAPP_VALUE_TOO_SMALL, "값이 {0} 이상이어야 합니다." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "버전" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (c) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "All rights reserved." },
          { CLEAR_HISTORY_TOOLTIP, "모든 기록 지우기" },
          { REFRESH_HISTORY_TOOLTIP, "기록 새로 고침" },
          { SHOW_HISTORY_DIALOG_TITTLE, "기록 보기" },
          { SHOW_HISTORY_LABEL, "기록 보기:" },
          { GET_BUTTON_TEXT, "가져오기" },
          { CLOSE_BUTTON_TEXT, "닫기" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "취소" },
          { DETAILS, "세부 정보:" },
          { SECONDS_LABEL, "초" }
          // END SYNC MARKER
        };
}
