/*
 * Supplies the Japanese text for job message keys "2000" to "2006", which ListResourceBundle loads
 * from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for japanese locale
 *
 */
public class VdjMsg_ja extends ListResourceBundle implements VdjMsgID
{
	/**
	 * Values are plain strings; {0} and {1} in 2002 to 2004 are filled by the caller.
	 */
	static final Object[][] contents =
	{
		{"2000", "ジョブの有効なターゲットが見つかりません。"},
		{"2001", "リポジトリ・セッションを取得できません。"},
		{"2002", "ジョブ({0}.{1})が存在しません。"},
		{"2003", "ジョブ({0}.{1})はライブラリにすでに存在します。"},
		{"2004", "ジョブ({0}.{1})は発行済です。このジョブの名前を変更するか、または既存のアクティブ・ジョブを編集してください。"},
		{"2005", " ユーザー情報が見つかりませんでした。"},
		{"2006", "データベース・エラーで問合せが失敗しました。"}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the shared static array.
	      return contents;
	   }
}
