/*
 * Japanese messages and menu labels for an SQL*Plus Worksheet window, returned by
 * ResourceBundle.getBundle for a ja locale. Messages sit under 2000-series keys and menu and
 * dialog labels under 3000-series keys, and ListResourceBundle reads them once on the first
 * lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_ja extends ListResourceBundle implements VtwMsgID {
	/**
	 * The menu labels here put the & letter in parentheses after the Japanese text, as in
	 * "編集(&E)", and most add a tab before the shortcut. Text for 2003 takes the file name as {0}.
	 */
	static final Object[][] contents = {
			{ "2000", "いくつかのsqlplusパラメータの設定に失敗しました。SQL*Plus Worksheetが正しく実行されない可能性があります。\n" },
			{ "2001", "SQL*Plus Worksheetを終了しました。" },
			{ "2002", "SQL*Plus Worksheetでは別のコマンドを実行中です。後で再試行してください。" },
			{ "2003", "ファイル{0}が見つかりません。ファイル名をチェックして、再試行してください。" },
			{ "2006", "ユーザー名は、空またはNULLにできません。" },
			{ "2007", "パスワードは、空またはNULLにできません。" },
			{ "3002", "編集(&E)" },
			{ "3003", "ワークシート(&W)" },
			{ "3004", "切り取り(&T)\tCtrl+X" },
			{ "3005", "コピー(&C)\tCtrl+C" },
			{ "3006", "貼り付け(&P)\tCtrl+V" },
			{ "3007", "すべて選択(&S)\tCtrl+A" },
			{ "3008", "すべて消去(&E)" },
			{ "3009", "実行" },
			{ "3010", "ローカル・スクリプトの実行(&R)..." },
			{ "3012", "SQL*Plus Worksheet" },
			{ "3017", "コマンド履歴(&H)...\tCtrl+H" },
			{ "3018", "入力を別名で保存(&I)..." },
			{ "3019", "出力を別名で保存(&O)..." },
			{ "3020", "出力を別名で保存" },
			{ "3021", "ワークシートを別名で保存" },
			{ "3022", "ローカル・スクリプトの実行" },
			{ "3023", "開く(&O)...\tCtrl+O" },
			{ "3024", "ローカル・スクリプト・ファイルを開く" },
			{ "3025", "コマンド履歴" },
			{ "3026", "実行(&X)\tF5" },
			{ "3027", "前のコマンド(&P)\tCtrl+P" },
			{ "3028", "次のコマンド(&N)\tCtrl+N"
			}
	};

	/**
	 * Returns the shared static table, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
