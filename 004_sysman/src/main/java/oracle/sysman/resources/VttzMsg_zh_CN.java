/*
 * Simplified Chinese labels for the keys 1012 to 1020, which ResourceBundle.getBundle selects when
 * asked for a zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_zh_CN extends ListResourceBundle implements VttzMsgID {
	/**
	 * The entries are plain text with no arguments to format.
	 */
	static final Object[][] contents = {
			{ "1012", "中断生成过程" },
			{ "1013", "生成脚本" },
			{ "1014", "数据库对象" },
			{ "1015", "已生成的 SQL" },
			{ "1016", "计划" },
			{ "1017", "基线" },
			{ "1018", "比较" },
			{ "1019", "Change Manager 用户" },
			{ "1020", "初始化参数"
			}
	};

	/**
	 * Returns the same static table, which ListResourceBundle loads once.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
