/*
 * Supplies Japanese text for the message keys as {key, value} rows, which ListResourceBundle
 * copies into a lookup map when the first key is requested. getBundle picks this class for
 * Japanese locales, and keys missing here fall back along the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_ja extends ListResourceBundle implements VtxMsgID {
    /**
     * MessageFormat binds placeholders by index, so the two arguments of "2007" are passed in the
     * same order for each of these locales and land in {0} and {1} here. The comma after the last
     * row adds no extra row.
     */
    static final Object[][] contents = {
            {"2000",                       "アプリケーション \"{0}\"がインストールされていません。"},
            {"2001",                       "無効なレジストリ・エントリ。このアプリケーションのレジストリ・エントリをチェックしてください。"},
            {"2002",                       "Oracle Enterprise Managerクライアント・レジストリからの読込みエラー。レジストリ・エントリをチェックしてください。"},
            {"2003",                       "Oracle Enterprise Managerクライアント・レジストリへのアクセス・エラー。アクセス可能であることを確認してください。"},
            {"2004",                       "アプリケーション{0}を起動できません"},
            {"2005",                       "使用方法: oemapp <application name>"},
            {"2006",                       "次のアプリケーションがインストールされています: {0}"},
            {"2007",                       "{0}から{1}の範囲の値を指定してください。"},
            {"2008",                       "{0}以上の値を指定してください。"},
            {"3001",                       "Oracle Enterprise Manager"},
            {"3002",                       "バージョン"},
            {"3003",                       "#01"},
            {"3004",                       "Copyright (C) 1998, 2002, Oracle Corporation."},
            {"3005",                       "All rights reserved."},
            {"3006",                       "すべての履歴を消去"},
            {"3007",                       "履歴のリフレッシュ"},
            {"3100",                       "履歴の表示"},
            {"3101",                       "履歴の表示:"},
            {"3102",                       "取得"},
            {"3103",                       "閉じる"},
            {"3200",                       "NONE"},
            {"3201",                       "取消"},
            {"3300",                       "詳細:"},
            {"3301",                       "秒"},
            };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static array itself.
        return contents;
    }
}
