/*
 * Supplies the Korean text for a set of numbered task strings, which code reaches through
 * ResourceBundle.getBundle rather than by naming this class. getBundle picks this class by its _ko
 * suffix when the requested locale's language is Korean. It then calls getContents, reads each
 * two-element row and keeps the pairs in a lookup map, so a key such as "3065" yields one Korean
 * string. Keys absent here are resolved through the bundle's parent chain before a
 * MissingResourceException is thrown. The table is a static final field and is never reassigned,
 * so every instance of this class reads the same array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The key set matches the pt_BR and zh_CN bundles entry for entry, with 79 keys in the same order.
 * A key added to one locale therefore needs a row in each of these classes. Without it, lookups
 * for that key in this locale fall through to a parent bundle or end in MissingResourceException.
 */
public class VtcjTasksMsg_ko extends ListResourceBundle
                             implements  VtcjTasksMsgID
{
   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle calls this while
    * building its lookup map and treats the first element of each row as the String key and the
    * second as the value. Writing into the returned rows would change the text seen by any bundle
    * instance of this class built afterwards.
    */
   public Object [][]getContents()
          {
              return contents;
          }

   /**
    * Each row is a key and its text. Lookup goes through a map, so row order has no effect, which
    * is why "3000" can sit after "3053". The Unicode escapes are turned into characters by the
    * compiler before parsing, so the file itself stays ASCII. Keys "3072" to "3075" carry a {0}
    * slot that MessageFormat-style formatting fills with an argument. When such text is fetched
    * without formatting, the braces stay in it.
    */
   static final Object[][] contents =
   {
		{ "2001", "\uba54\uc2dc\uc9c0\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
		{ "2002", "\uc554\ud638\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
		{ "3003", "OS \uba85\ub839 \uc2e4\ud589"},
		{ "3004", "OS \uba85\ub839 \uc2e4\ud589"},
		{ "3007", "\ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8 \uba54\uc2dc\uc9c0"},
		{ "3008", "\uc0ac\uc6a9\uc790 \ub610\ub294 \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc5d0 \uba54\uc2dc\uc9c0 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8"},
		{ "3019", "DBA \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3020", "DBA \ub808\ubca8\uc758 \uba85\ub839\uc744 \uc2e4\ud589\ud560 \uc218 \uc788\ub294 \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3015", "SQL*Plus \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3016", "SQL*Plus \uba85\ub839\uc744 \ud3ec\ud568\ud558\ub294 \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3057", "Rman \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3058", "Rman \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3025", "TCL \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3026", "TCL \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
		{ "3032", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc885\ub8cc"},
		{ "3033", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc885\ub8cc \uc218\ud589"},
		{ "3045", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uc791"},
		{ "3046", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uc791 \uc218\ud589"},
		{ "3048", "\ub9ac\uc2a4\ub108 \uc2dc\uc791"},
		{ "3049", "Oracle \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc2a4\ub108 \uc2dc\uc791"},
		{ "3052", "\ub9ac\uc2a4\ub108 \uc885\ub8cc"},
		{ "3053", "Oracle \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc2a4\ub108 \uc815\uc9c0"},
		{ "3000",  "\uba85\ub839:"},
		{ "3001",  "\uc778\uc218:"},
		{ "3005",  "\uba54\uc2dc\uc9c0 \ud14d\uc2a4\ud2b8:"},
		{ "3009",  "\ub9e4\uac1c\ubcc0\uc218:"},
		{ "3010",  "\uc120\ud638 \uc778\uc99d\uc11c \ubb34\uc2dc:"},
		{ "3011",  "\uc0ac\uc6a9\uc790 \uc774\ub984:"},
		{ "3012",  "\uc554\ud638:"},
		{ "3013",  "\uc2a4\ud06c\ub9bd\ud2b8 \ud14d\uc2a4\ud2b8:"},
		{ "3017",  "\ub2e4\uc74c\uc73c\ub85c \uc811\uc18d:"},
	    { "3059", "SYSDBA\ub85c \uc811\uc18d"},    
		{ "3064",  "Rman \uc2a4\ud06c\ub9bd\ud2b8:"},
		{ "3060", "\ucd94\uac00 \uc778\uc99d\uc11c..."},
		{ "3061", "\ubcf5\uad6c \uce74\ud0c8\ub85c\uadf8 \uc0ac\uc6a9:"},
		{ "3062", "\ubcf4\uc870 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9:"},
		{ "3063", "\uc11c\ube44\uc2a4:"},
        { "3065", "\ud655\uc778"},
		{ "3066", "\ucde8\uc18c"},
		{ "3067", "\ub2eb\uae30"},
		{ "3068", "\uc778\uc99d\uc11c \uc9c0\uc815"},
		{ "3069", "\ubcf5\uad6c \uce74\ud0c8\ub85c\uadf8\ub97c \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0 \ubcf5\uad6c \uce74\ud0c8\ub85c\uadf8 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc778\uc99d\uc11c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc801\uc2dc \ubcf5\uad6c(TSPITR)\ub97c \uc218\ud589\ud558\uace0 \uc788\ub294 \uacbd\uc6b0 \ubcf4\uc870 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc778\uc99d\uc11c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
		{ "3076", "\ud638\uc2a4\ud2b8:"}, 
		{ "3077", "SID:"},
		{ "3078", "\ud3ec\ud2b8:"},
		{ "3079", "\ubcf4\uc870 \uc11c\ube44\uc2a4\uc758 Host, SID \ubc0f \ud3ec\ud2b8 \ud544\ub4dc\ub294 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c"},
		{ "3070", "\uc784\ud3ec\ud2b8"},
		{ "3071", "\ud30c\uc77c \uc784\ud3ec\ud2b8"},
		{ "3072", "\ud30c\uc77c: {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{ "3073", "\uc77d\uae30 \uad8c\ud55c\uc774 \uc5c6\ub294 \ud30c\uc77c: {0}."},
		{ "3074", "\ud30c\uc77c: {0}\uc740(\ub294) \uc2dc\uc2a4\ud15c \ud30c\uc77c \ub610\ub294 \ub514\ub809\ud1a0\ub9ac\uc785\ub2c8\ub2e4."},
		{ "3075", "\ud30c\uc77c: {0}\uc740(\ub294) \uc801\ud569\ud55c \ud30c\uc77c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4."},

		{ "3022", "\ub9e4\uac1c\ubcc0\uc218:"},
		{ "3023", "TCL \uc2a4\ud06c\ub9bd\ud2b8:"},
		{ "3024", "\uc9c0\uc815\ub41c TCL \uc2a4\ud06c\ub9bd\ud2b8 \uc5c6\uc74c"},
		{ "3002", "\uc9c0\uc815\ub41c \uba85\ub839 \uc5c6\uc74c"},
		{ "3014", "\uc9c0\uc815\ub41c \uc2a4\ud06c\ub9bd\ud2b8 \uc5c6\uc74c"},
		{ "3027", "\uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790 \uc774\ub984 \uc5c6\uc74c"},
		{ "3028", "\uc9c0\uc815\ub41c \uc554\ud638 \uc5c6\uc74c"},
		{ "3054", "\ud45c\uc2dc\ud560 \uba54\uc2dc\uc9c0:"},
		{ "3055", "\uc791\uc5c5 \uc911\uc9c0"},
		{ "3056", "\uc804\uccb4 \uc791\uc5c5 \uc911\uc9c0"},
		{ "3029", "\ubaa8\ub4dc:"},
		{ "3030", "\uc989\uc2dc"},
		{ "3031", "\uc911\ub2e8"},
		{ "3034", "\ub9c8\uc6b4\ud2b8:"},
		{ "3035", "\uc2dc\uc791:"},
		{ "3036", "\ub9e4\uac1c\ubcc0\uc218 \ud30c\uc77c:"},
		{ "3037", "\uc811\uc18d \uc81c\ud55c"},
		{ "3038", "\uac15\uc81c \uc2dc\uc791"},
		{ "3039", "\uc815\uc0c1"},
		{ "3040", "\ubc30\ud0c0\uc801"},
		{ "3041", "\ubcd1\ub82c"},
		{ "3042",	"\uc778\uc2a4\ud134\uc2a4 \uc2dc\uc791, \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c8\uc6b4\ud2b8 \ubc0f \uc5f4\uae30" },
		{ "3043", "\uc778\uc2a4\ud134\uc2a4 \uc2dc\uc791 \ubc0f \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c8\uc6b4\ud2b8" }, 
		{ "3044", "\uc778\uc2a4\ud134\uc2a4\ub9cc \uc2dc\uc791"},
        { 	"3047", "\ub9ac\uc2a4\ub108 \uc2dc\uc791"},
        { 	"3050", "\uae30\ubcf8 \uc554\ud638 \ubb34\uc2dc"},
        { 	"3051", "\uc554\ud638:"}

   };
}
