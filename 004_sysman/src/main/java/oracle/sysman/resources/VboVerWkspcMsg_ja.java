/*
 * Holds Japanese workspace messages, which getBundle loads for the ja locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_ja extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * The {0} slots in 0100 and 0101 take the workspace name, which sits inside the sentence
	 * rather than at its end.
	 */
	final static Object[][] contents = {
		{ "0100", "作業領域{0}が存在しません。作業領域フォルダを閉じ、再度開いてください。"}
	,	{ "0101", "作業領域とそのすべての子を削除します。これらの作業領域でのすべての変更は破棄されます。\n\n作業領域{0}を削除しますか。"}
	,	{ "0102", "作業領域を削除できません"}
	,	{ "0103", "内部エラー"}
	,	{ "0104", "有効なOracle IDを名前フィールドに指定してください。"}
	,	{ "0105", "親作業領域は空にできません。作業領域を作成する権限があることを確認してください"}
	,	{ "0106", "ORA-20000: 作業領域に競合が検出されました:"}
	,	{ "0107", "指定されたスキーマが見つかりません"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
