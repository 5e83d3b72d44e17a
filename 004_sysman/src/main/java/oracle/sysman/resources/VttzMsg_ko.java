/*
 * Korean labels for the keys 1012 to 1020, which ResourceBundle.getBundle resolves for a ko
 * locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_ko extends ListResourceBundle implements VttzMsgID {
	/**
	 * The keys here match those in the other bundles of this family one for one.
	 */
	static final Object[][] contents = {
			{ "1012", "생성 중단" },
			{ "1013", "스크립트 생성" },
			{ "1014", "데이터베이스 개체" },
			{ "1015", "생성된 SQL" },
			{ "1016", "계획" },
			{ "1017", "기준 요소" },
			{ "1018", "비교" },
			{ "1019", "변경 관리자 사용자" },
			{ "1020", "초기화 매개변수"
			}
	};

	/**
	 * Returns the static table, not a copy of it.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
