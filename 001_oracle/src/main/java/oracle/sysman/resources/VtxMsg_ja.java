/*
 * Provides Japanese text for the Vtx message keys, selected by ResourceBundle.getBundle for a
 * Japanese locale, with VtxMsg as fallback.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_ja extends ListResourceBundle implements VtxMsgID
{
    /**
     * Returns the static array as-is for ListResourceBundle to load once.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * MessageFormat matches arguments by index, not position, so OEMAPP_VALUE_OUT_OF_RANGE may
     * place {0} and {1} where Japanese word order needs them; ORACLE_ENTERPRISE_MANAGER omits the
     * (R) mark, OEM_RIGHTS stays in English, and removing any of the 24 keys would show the
     * English text instead.
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "アプリケーション \"{0}\"がインストールされていません。" },
          { OEMAPP_INVALIDKEY, "無効なレジストリ・エントリ。このアプリケーションのレジストリ・エントリをチェックしてください。" },
          { OEMAPP_REGISTRY, "Oracle Enterprise Managerクライアント・レジストリからの読込みエラー。レジストリ・エントリをチェックしてください。" },
          { OEMAPP_IO, "Oracle Enterprise Managerクライアント・レジストリへのアクセス・エラー。アクセス可能であることを確認してください。" },
          { OEMAPP_CANTLAUNCH, "アプリケーション{0}を起動できません" },
          { OEMAPP_SYNTAX, "使用方法: oemapp <application name>" },
          { OEMAPP_AVAILABLE_APPS, "次のアプリケーションがインストールされています: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "{0}から{1}の範囲の値を指定してください。" },
          { OEMAPP_VALUE_TOO_SMALL, "{0}以上の値を指定してください。" },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "バージョン" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (C) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "All rights reserved." },
          { CLEAR_HISTORY_TOOLTIP, "すべての履歴を消去" },
          { REFRESH_HISTORY_TOOLTIP, "履歴のリフレッシュ" },
          { SHOW_HISTORY_DIALOG_TITTLE, "履歴の表示" },
          { SHOW_HISTORY_LABEL, "履歴の表示:" },
          { GET_BUTTON_TEXT, "取得" },
          { CLOSE_BUTTON_TEXT, "閉じる" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "取消" },
          { DETAILS, "詳細:" },
          { SECONDS_LABEL, "秒" }
          // END SYNC MARKER
        };
}
