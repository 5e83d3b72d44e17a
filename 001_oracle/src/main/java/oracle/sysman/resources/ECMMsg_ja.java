/*
 * Supplies Japanese text for numeric string keys through the standard ListResourceBundle
 * mechanism, so ResourceBundle.getBundle can select it for a Japanese locale. Its only behavior is
 * getContents handing back one static table of key and text pairs, which the base class loads into
 * a map on first lookup and searches afterwards. Keys missing here fall through to any parent
 * bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Japanese NLS messages.
 *
 */

public class ECMMsg_ja extends ListResourceBundle implements ECMMsgID
{

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it
	 * builds its lookup map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a two-element pair: a key string and its text. Row order carries no meaning
	 * because lookup goes through a map, which is why 4003 can come before 4001 and 3207 before
	 * 3206. A null key or value would make loading fail with a NullPointerException.
	 */
	static final Object[][] contents =
	{

		// NLS Messages for args parsing
		// -------------------------------
		{ "1000"        , "{0}に接続するためのURL情報が見つかりません"},
		{ "1001"        , "入力ファイルを指定する必要があります。"},
		{ "1002"        , "出力ディレクトリを指定する必要があります。"},
		                
		// MetaData - Global
		{ "3000"        , "Webサーバー" },
		{ "3001"        , "管理URL" },
		{ "3002"        , "Webサーバー" },
		{ "3004"        , "通信量" },


		// MetaData - Ohs metric cartridge label
		{ "4000"        , "Webサーバー・カートリッジ" },
		// MetaData - Ohs event labels
		{ "4003"        , "発生数" },
		{ "4001"        , "限界のしきい値" },
		{ "4002"        , "警告のしきい値" },
		{ "4004"        , "プロセス・クラス" },
		{ "4005"        , "I/Oクラス" }, // label: I/O Class 

		// MetaData - Ohs Metric Labels

		// Group 1.
		{ "3100"        , "サーバーの総数" },
		{ "3101"        , "Webサーバーの総数" },
		{ "3102"        , "サーバーの総数に対する警告。現行の値 = {2}。" },
		{ "3103"        , "サーバーの総数に対する限界。現行の値 = {2}。" },
		{ "3104"        , "サーバーの総数イベントが消去されました。" },
		{ "3105"        , "サーバー使用率クラス: サーバーの総数" },

		// Group 2.
		{ "3200"        , "CPUロード" },
		{ "3201"        , "WebサーバーによるCPUロード" },
		{ "3202"        , "CPUロードに対する警告。現行の値 = {2} %。" },
		{ "3203"        , "CPUロードに対する限界。現行の値 = {2} %。"},
		{ "3204"        ,"CPUロード・イベントが消去されました。" },
		{ "3205"        , "プロセス・クラス: CPUロード(%)" },
		{ "3207"        , "限界のしきい値(%)" },
		{ "3206"        , "警告のしきい値(%)" },

		// group 3
		{ "3300"        , "1秒当たりの要求" },
		{ "3301"        , "Webサーバーに対する1秒当たりの要求数" },
		{ "3302"        , "1秒当たりの要求に対する警告。現行の値 = {2}。" },
		{ "3303"        , "1秒当たりの要求に対する限界。現行の値 = {2}。" },
		{ "3304"        , "1秒当たりの要求イベントが消去されました。" },
		{ "3305"        , "I/Oクラス: 1秒当たりの要求" },

		// group 4
		{ "3400"        , "バイト/秒" },
		{ "3401"        , "Webサーバーから転送される1秒当たりのバイト数" },
		{ "3402"        , "バイト/秒に対する警告。現行の値 = {2}。" },
		{ "3403"        , "バイト/秒に対する限界。現行の値 = {2}。" },
		{ "3404"        , "バイト/秒イベントが消去されました。" },
		{ "3405"        , "I/Oクラス: バイト/秒" },


		// Metadata - Ohs metadata
		{ "5000"        , "ログ分析レポート" },
		{ "5001"        , "Webサーバー・ログ分析レポート" },
		// Local args
		{ "5002"        , "入力ログ・ファイル" },
		{ "5003"        , "出力ディレクトリ" },
		// Local options
		{ "5004"        , "レポート・オプション" },
		{ "5005"        , "入力ログ・ファイルの上書き" }
	};
}
