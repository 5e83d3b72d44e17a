/*
 * Provides Japanese texts for the message keys 1001 to 1007, chosen by ResourceBundle.getBundle
 * for Japanese locales through the _ja suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_ja extends ListResourceBundle implements OMOMsgID
{
	/**
	 * All values are strings, so getString works for any key.
	 */
	static final Object[][] contents =
	{
		{"1001", "オブジェクトはすでに初期化されています。"},
		{"1002", "データベースが設定されていませんでした。"},
		{"1003", "データベースが接続されていませんでした。"},
		{"1004", "サーバー・オブジェクトの作成に失敗しました。"},
		{"1005", "オブジェクトの名前が設定されていませんでした。"},
		{"1006", "オブジェクトが正しく初期化されていませんでした。"},
		{"1007", "データベースはすでに接続されています。"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
