/*
 * Japanese labels for the keys 1012 to 1020, chosen by ResourceBundle.getBundle when asked for a
 * ja locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_ja extends ListResourceBundle implements VttzMsgID {
	/**
	 * This table contains no {n} placeholders, so each label is shown exactly as written.
	 */
	static final Object[][] contents = {
			{ "1012", "生成に割込み" },
			{ "1013", "スクリプトの生成" },
			{ "1014", "データベース・オブジェクト" },
			{ "1015", "生成済SQL" },
			{ "1016", "計画" },
			{ "1017", "ベースライン" },
			{ "1018", "比較" },
			{ "1019", "Change Managerユーザー" },
			{ "1020", "初期化パラメータ"
			}
	};

	/**
	 * Returns the shared array, which is read once on the first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
