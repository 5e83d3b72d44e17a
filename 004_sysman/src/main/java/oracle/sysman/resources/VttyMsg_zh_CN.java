/*
 * Supplies Simplified Chinese text for the string keys 3000 to 3029, which
 * ResourceBundle.getBundle selects when asked for a zh_CN locale. ListResourceBundle reads these
 * pairs from getContents the first time a key is looked up. Keys with no entry here, such as 3003,
 * 3027 or 3028, are searched for in the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_zh_CN extends ListResourceBundle implements VttyMsgID {
	/**
	 * Each row is a {key, text} pair, and the key must match the string the caller asks for. The
	 * rows for keys 3008 to 3010 and 3016 contain {n} placeholders that the caller must fill in,
	 * and 3016 takes four of them, {0} to {3}.
	 */
	static final Object[][] contents = {
			{ "3000", "为用户添加权限..." },
			{ "3001", "为角色添加权限..." },
			{ "3002", "为用户分配概要文件..." },
			{ "3004", "解除锁定" },
			{ "3005", "锁" },
			{ "3006", "口令失效" },
			{ "3007", "撤消" },
			{ "3008", "是否确实要解除 {0} 帐户的锁定" },
			{ "3009", "是否确实要锁定 {0} 帐户" },
			{ "3010", "是否确实要使 {0} 的口令失效" },
			{ "3011", "数据库会话不可用" },
			{ "3012", "Oracle Security Manager" },
			{ "3013", "用户" },
			{ "3014", "角色" },
			{ "3015", "概要文件" },
			{ "3016", "是否确实要从 {2} {3} 中撤消 {0} {1}? " },
			{ "3017", "用户" },
			{ "3018", "角色" },
			{ "3019", "系统权限" },
			{ "3020", "对象权限" },
			{ "3021", "显示被授予者" },
			{ "3022", "已分配用户" },
			{ "3023", "已授予的角色" },
			{ "3024", "已授予的系统权限" },
			{ "3025", "已授予的对象权限" },
			{ "3026", "安全性" },
			{ "3029", "已授权的使用者组"
			}
	};

	/**
	 * Returns the same static array on every call rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
