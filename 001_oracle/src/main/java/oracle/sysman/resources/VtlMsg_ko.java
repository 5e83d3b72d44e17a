/*
 * Supplies the Korean-locale text for the same numeric keys as the Italian table, covering object
 * kinds, progress messages and menu labels. ResourceBundle.getBundle selects this class by its _ko
 * suffix when the requested locale's language is Korean. ListResourceBundle turns the rows into a
 * lookup map on first use and serves getString from it. Any key not found here falls back to the
 * parent bundle in the chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must keep the _ko suffix, since getBundle derives candidate class names from the
 * base name and locale. Any other name would leave Korean users on the fallback bundle.
 */
public class VtlMsg_ko extends ListResourceBundle implements VtlMsgID
{
	/**
	 * ListResourceBundle calls this once, when its lookup map is first needed, and caches the
	 * result. The method hands out the static array directly, without copying it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	static final Object[][] contents =
	{
	{"3000", "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8"},
	{"3001", "\uc778\ub371\uc2a4"},
	{"3002", "\ud328\ud0a4\uc9c0"},
	{"3003", "\ud504\ub85c\uc2dc\uc800"},
	{"3004", "\ub3d9\uc758\uc5b4"},
	{"3005", "\ud14c\uc774\ube14"},
	{"3006", "\ud2b8\ub9ac\uac70"},
	{"3007", "\ubdf0"},
	{"3008", "\uc77c\uc815 \uc7a1\uae30"},
	{"3050", "\ud14c\uc774\ube14"},
	{"3051", "\ubdf0"},
	{"3052", "\uc778\ub371\uc2a4"},
	{"3053", "\ub3d9\uc758\uc5b4"},
	{"3054", "\ud328\ud0a4\uc9c0"},
	{"3055", "\ud328\ud0a4\uc9c0 \ubcf8\ubb38"},
	{"3056", "\ud568\uc218"},
	{"3057", "\ud504\ub85c\uc2dc\uc800"},
	{"3058", "\ud2b8\ub9ac\uac70"},
	{"3059", "\uad6c\uccb4\ud654\ub41c \ubdf0"},
	{"3080", "\uc900\ube44"},
	{"3081", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc561\uc138\uc2a4 \uc911..."},
	{"3082", "\uad00\ub9ac \uc694\uccad \uc801\uc6a9 \uc911..."},
	{"3083", "\ubcf5\uc81c \uc791\uc5c5 \uc77c\uc2dc \uc911\uc9c0 \uc911..."},
	{"3084", "\ubcf5\uc81c \uc791\uc5c5 \uc7ac\uac1c \uc911..."},
	{"3085", "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uac1d\uccb4 \uc81c\uac70 \uc911..."},
	{"3086", "\ub2e4\uc74c\uc5d0 \uc9c0\uc5f0\ub41c \ud2b8\ub79c\uc7ad\uc158 \uc800\uc7a5 "},
	{"3200", "\ud3b8\uc9d1"},
	{"3201", "\ud658\uacbd\uc124\uc815..."},
	{"3210", "\ub124\ube44\uac8c\uc774\uc158 \uc9c0\uc6d0"},
	{"3220", "\uadf8\ub8f9"},
	{"3221", "\ub9c8\uc2a4\ud130"},
	{"3222", "\uc0dd\uc131..."},
	{"3223", "\uac1d\uccb4 \ucd94\uac00..."},
	{"3224", "\uad6c\uccb4\ud654\ub41c \ubdf0"},
	{"3225", "\uc0c8\ub85c \uace0\uce68 \uadf8\ub8f9"},
	{"3230", "\ud15c\ud50c\ub9ac\ud2b8"},
	{"3231", "\ubcf5\uc0ac..."},
	{"3232", "\ube44\uad50..."},
	{"3233", "\ucd94\uac00"},
	{"3234", "\uac1d\uccb4..."},
	{"3235", "\ub9e4\uac1c\ubcc0\uc218..."},
	{"3236", "\uc778\uc99d\ub41c \uc0ac\uc6a9\uc790..."},
	{"3237", "\uc778\uc2a4\ud134\uc2a4\ud654..."},
	{"3238", "\uc778\uc2a4\ud134\uc2a4\ud654\ub41c \uc0ac\uc774\ud2b8 \uc0ad\uc81c..."},
	{"3250", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc0dd\uc131..."},
	{"3251", "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \uc0dd\uc131..."},
	{"3260", "\uc77c\uc815\uc774 \uc7a1\ud78c \ub9c1\ud06c \uc0dd\uc131..."},
	{"3261", "\ub85c\uceec \uc791\uc5c5 \uc0dd\uc131..."},
	{"3270", "\uc124\uc815"},
	{"3271", "\ub9c8\uc2a4\ud130 \uc0ac\uc774\ud2b8..."},
	{"3272", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc0ac\uc774\ud2b8..."},
	{"3273", "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8..."},
	{"3280", "\ubaa9\ucc28"},
	{"3281", "Replication Manager \uc815\ubcf4"},
	{"3290", "\uc124\uce58 \ub9c8\ubc95\uc0ac..."},
	{"3291", "\ub9c8\uc2a4\ud130 \uadf8\ub8f9 \uc0dd\uc131..."},
	{"3292", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uadf8\ub8f9 \uc0dd\uc131..."},
	{"3293", "\uc0c8\ub85c \uace0\uce68 \uadf8\ub8f9 \uc0dd\uc131..."},
	{"3294", "\uc77c\uc815\uc774 \uc7a1\ud78c \ub9c1\ud06c \uc0dd\uc131..."},
	{"3295", "\ud15c\ud50c\ub9ac\ud2b8 \uc0dd\uc131..."},
	{"3296", "\uc624\ud504\ub77c\uc778 \uc778\uc2a4\ud134\uc2a4\ud654 \ud30c\uc77c \uc0dd\uc131..."},
	{"3300", "\ud15c\ud50c\ub9ac\ud2b8 \uc0dd\uc131/\uc218\uc815..."},
	{"3301", "\uc5ec\ub7ec \uad6c\uccb4\ud654\ub41c \ubdf0 \uc0ac\uc774\ud2b8 \uad6c\uc131..."},
	{"3302", "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \uc0dd\uc131/\uc218\uc815..."},
	{"3303", "\ud15c\ud50c\ub9ac\ud2b8 \uc778\uc2a4\ud134\uc2a4\ud654..."},
	{"3400", "Oracle Replication Manager"},
	{"3401", "\ubcf5\uc81c"},
	};
}
