/*
 * Supplies Japanese text for the HTTP server management screens as a Java ListResourceBundle,
 * where each row of a two-column table pairs a numeric string key with its display text. The
 * bundle framework calls getContents, indexes the rows by key, and then answers getString or
 * getObject lookups from that index, so callers fetch text by key and never touch the array
 * directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for Japanese locales through the _ja suffix in its class
 * name; keys not found here are looked up further along the locale fallback chain.
 */
public class WebServerMsg_ja extends ListResourceBundle implements
		WebServerMsgID
{
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle reads it once
	 * when it first builds its lookup map and answers later lookups from that map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, text}. Lookup goes through the key map, so row order carries no meaning,
	 * as with 3300 placed after 3600 or 3703 before 3702. Text is returned verbatim: trailing
	 * spaces, as in 3215, stay part of the value, {0} comes back unfilled for the caller to
	 * substitute, and the \n + pieces join at compile time into one string holding a line break.
	 */
	static final Object[][] contents = {

			{ "3000", //  グループ・ヘッダー
					"HTTPサーバー" },
			{ "3001", //  グループの説明（オプション） 
					"HTTPサーバー" },
			{ "3100", //  開始
					"起動" },
			{ "3101", //  停止
					"停止" },
			{ "3102", //  HTTPサーバーへのping
					"HTTPサーバーへのping" },
			{ "3103", //  編集...
					"編集..." },
			{ "3200", //  一般
					"一般" },
			{ "3201", //  状態
					"状態" },
			{ "3202", //  停止(&U)
					"停止(&U)" },
			{ "3203", //  起動済(&S)
					"起動済(&S)" },
			{ "3204", //  ping
					"ping" },
			{ "3205", //  情報
					"情報" },
			{ "3206", //  サーバー名: 
					"サーバー名: " },
			{ "3207", //  ポート: 
					"ポート: " },
			{ "3208", //  バージョン: 
					"バージョン: " },
			{ "3209", //  サーバー・ルート・ディレクトリ: 
					"サーバー・ルート・ディレクトリ: " },
			{ "3210", //  ステータスURL: 
					"ステータスURL: " },
			{ "3211", //  このポートでHTTPサーバーを起動するにはroot権限が必要です。 
					"このポートでHTTPサーバーを起動するにはroot権限が必要です。" },
			{ "3212", //  構成ファイルの位置: 
					"構成ファイルの位置: " },
			{ "3213", //  未指定
					"未指定" },
			{ "3214", //  自動的にリフレッシュ(&A)
					"自動的にリフレッシュ(&A)" },

			{ "3215", //  状態検出時                                                        
					"状態検出時                                                        " },

			{ "3216", //  状態検出時 
					"状態検出時 " },

			{ "3217", //  無効なポート番号が指定されました: 
					"無効なポート番号が指定されました: " },
			{ "3500", //  HTTPサーバーへのping
					"HTTPサーバーへのping" },
			{ "3501", //  HTTPサーバーへのpingの進行中
					"HTTPサーバーへのpingの進行中" },
			{ "3502", //  ping{0}は失敗しました: HTTPサーバーが使用できません。
					"ping{0}は失敗しました: HTTPサーバーが使用できません。" },
			{ "3503", //  閉じる
					"閉じる" },
			{ "3504", //  HTTPサーバー{0}が正常に応答しました。
					"HTTPサーバー{0}が正常に応答しました。" },
			{ "3505", //  即時ping(&I)..
					"即時ping(&I).." },
			{ "3506", //  HTTPサーバーへのping中
					"HTTPサーバーへのping中" },
			{ "3506", //  HTTPサーバーへのping中
					"HTTPサーバーへのping中" },
			{ "3507", //  ping中
					"ping中 " },
			{ "3508", //  お待ちください...
					"お待ちください..." },
			{ "3509", //  ノード優先接続情報リストの上書き
					"ノード優先接続情報リストの上書き" },
			{ "3510", //  このHTTPサーバーを起動/停止するには、root権限を指定する必要があります:
					"このHTTPサーバーを起動/停止するには、root権限を指定する必要があります:" },
			{ "3550", //  HTTPサーバーの起動 
					"HTTPサーバーの起動 " },
			{ "3551", //  HTTPサーバーを起動するためにタスクが発行されました。
					"HTTPサーバーを起動するためにタスクが発行されました。\n" + "ステータスを確認するには、ジョブ・パネルを参照してください。" },
			{ "3552", //  HTTPサーバーが現在稼働中です。
					"HTTPサーバーが現在稼働中です。" },

			{ "3600", //  HTTPサーバーの停止 
					"HTTPサーバーの停止 " },
			{ "3601", //  HTTPサーバーを停止するためにタスクが発行されました。
					"HTTPサーバーを停止するためにタスクが発行されました。\n" + "ステータスを確認するには、ジョブ・パネルを参照してください。" },
			{ "3602", //  HTTPサーバーは現在稼働していません。
					"HTTPサーバーは現在稼働していません。" },

			{ "3300", //  HTTPサーバーの起動
					"HTTPサーバーの起動" },
			{ "3301", //  HTTPサーバーを起動します。
					"HTTPサーバーを起動します。" },
			{ "3302", //  HTTPサーバーの停止
					"HTTPサーバーの停止" },
			{ "3303", //  HTTPサーバーを停止します。
					"HTTPサーバーを停止します。" },
			{ "3304", //  このタスクにはパラメータは必要ありません。
					"このタスクにはパラメータは必要ありません。" },
			{ "3305", //  HTTPサーバーの起動・停止
					"HTTPサーバーの起動・停止" },
			{ "3306", //  HTTPサーバーの起動・停止イベント。
					"HTTPサーバーの起動・停止イベント。" },
			{ "3307", //  このテストにはパラメータは必要ありません。
					"このテストにはパラメータは必要ありません。" },
			{ "3308", //  HTTPサーバーは停止しています。
					"HTTPサーバーは停止しています。" },

			{ "3650", //  内部エラーが発生しました。ジョブを作成できません。\nオラクル社カスタマ・サポート・センターに連絡してください。
					"内部エラーが発生しました。ジョブを作成できません。\n" + "オラクル社カスタマ・サポート・センターに連絡してください。" },
			{ "3651", //  優先接続情報リストが設定されていません
					"優先接続情報リストが設定されていません" },
			{ "3700", //  停止(&U)
					"停止(&U)" },
			{ "3701", //  起動済(&S)
					"起動済(&S)" },
			{ "3703", //  自動的にリフレッシュ(&A)
					"自動的にリフレッシュ(&A)" },
			{ "3702", //  即時ping(&I)..
					"即時ping(&I).." },

	};
} //  oracle.sysman.resources.WebServerMsg_ja の終了
