/*
 * Supplies the Korean-locale message table for ResourceBundle lookups, in which each row pairs a
 * numeric string key with display text. Some of that text carries {0} or {1} argument slots, and
 * some rows hold plain ASCII name fragments. ListResourceBundle calls getContents once, on the
 * first lookup, and copies the rows into its own map, so the order of rows in the array does not
 * change which text a key returns. The _ko suffix in the class name lets ResourceBundle.getBundle
 * pick this bundle for a Korean locale. A key absent here is searched for in any parent bundle
 * before a MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inherits handleGetObject and getKeys from ListResourceBundle, so the only work done here is
 * handing over the table. It also takes on whatever VbolMsgID declares, though the class body
 * itself never refers to it.
 */
public class VbolMsg_ko extends ListResourceBundle implements VbolMsgID
{

        /**
         * Called by ListResourceBundle when it first builds its lookup map. Every row must be a
         * two-element array of a String key and a non-null value, because a null key or value
         * makes that load throw NullPointerException. If the same key appeared in two rows, the
         * later row would win, since each row is put into a map in array order.
         */
        public Object[][] getContents()
        {
            // Returns the static array itself rather than a fresh copy, so every instance of this
            // bundle reads the same table. The base class reads it once per instance and then
            // answers from its own map, so entries changed after that first lookup would not show
            // up in that instance's results.
            return contents;
        }

        /**
         * Keys are strings, so callers look up "3000", not the number 3000. Row order is free:
         * 3014 sits before 3011 and 3700 after 3703 with no effect. The {n} slots follow
         * java.text.MessageFormat syntax. Formatted that way, "{0}_REFRESH" with argument GRP
         * yields GRP_REFRESH. In 3087, 4011 and 4012 the {1} slot appears before {0}, so the
         * caller's argument order need not match reading order. Rows 3015, 3020 and 3043 hold
         * plain ASCII fragments, and 3019 puts \n line breaks around its two arguments.
         */
        static final Object contents[][] = {

            {"2000"                              , "\uc811\uc18d \ud574\uc81c\ub428"},
            {"2001"                              , "\uc774\ub984 \ud544\ub4dc\uc5d0 \uc801\ud569\ud55c Oracle " +
                                                    "\uc2dd\ubcc4\uc790\ub97c " +
                                                    "\uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},


            {"2002"                              , "\"{0}\" " +
                                                    "\uad00\ub9ac " +
                                                    "\uc694\uccad\uc744 " +
                                                    "\uc9c0\uc6b0\uaca0\uc2b5\ub2c8\uae4c?"},
            {"2003"                              , "\uc54c \uc218 \uc5c6\ub294 " +
                                                    "\uc6d0\uc778"},
            {"2004"                              , "\uc0c8\ub85c \uace0\uce68 " +
                                                    "\uadf8\ub8f9\uc744 \ucc3e\uc744 " +
                                                    "\uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

            {"3000"                              , "\"{0}\" " +
                                                    "\uad6c\uccb4\ud654\ub41c " +
                                                    "\ubdf0 \ub85c\uadf8\ub97c " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3001"                              , "\"{0}\" " +
                                                    "\ub9c8\uc2a4\ud130 " +
                                                    "\uadf8\ub8f9\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3002"                              , "\"{0}\" " +
                                                    "\uc0c8\ub85c \uace0\uce68 " +
                                                    "\uadf8\ub8f9\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3003"                              , "\"{0}\" " +
                                                    "\ub85c\uceec " +
                                                    "\uc791\uc5c5\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3004"                              , "\"{0}\" " +
                                                    "\uc9c0\uc5f0\ub41c " +
                                                    "\ud2b8\ub79c\uc7ad\uc158\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3005"                              , "\ubaa8\ub4e0 " +
                                                    "\ub300\uc0c1\uc5d0 " +
                                                    "\ub300\ud574 " +
                                                    "\"{0}\" " +
                                                    "\uc9c0\uc5f0\ub41c " +
                                                    "\ud2b8\ub79c\uc7ad\uc158\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3006"                              , "\"{0}\" " +
                                                    "\uad6c\uccb4\ud654\ub41c " +
                                                    "\ubdf0\ub97c " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3007"                              , "\"{0}\" " +
                                                    "\ub85c\uceec " +
                                                    "\uc624\ub958\ub97c " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3008"                              , "\"{0}\" " +
                                                    "\uc77c\uc815\uc774 " +
                                                    "\uc7a1\ud78c " +
                                                    "\ub9c1\ud06c\ub97c " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3009"                              , "\"{0}\" "+
                                                    "\uad6c\uccb4\ud654\ub41c "+
                                                    "\ubdf0 " +
                                                    "\uadf8\ub8f9\uc744 " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            {"3010", "\"{0}\" "+
                                                    "\ubc30\uce58 " +
                                                    "\ud15c\ud50c\ub9ac\ud2b8\ub97c " +
                                                    "\uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            { "3014", "\"{0}\"\uc744(\ub97c) \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            { "3011"                             , "\ubcf4\ud1b5"},
            { "3012"                             , "\uc190\uc0c1\ub428"},
            { "3013"                             , "\uc77c\uc815\uc774 " +
                                                   "\uc7a1\ud788\uc9c0 " +
                                                   "\uc54a\uc74c"},
            
            { "3015"                             , "_copy"},
            { "3016"                             , "\uadf8\ub9bc\uc790 " +
                                                   "\uadf8\ub8f9"},
            { "3017", "\"{0}\" " +
                                                    "\uc0ac\uc6a9\uc790\uc5d0 " +
                                                    "\ub300\ud55c " +
                                                    "\ud30c\uc77c " +
                                                    "\uc0dd\uc131 " +
                                                    "\uc911 " +
                                                    "\uc624\ub958\uac00 " +
                                                    "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " +
                                                    "\uc624\ud504\ub77c\uc778 " +
                                                    "\ud30c\uc77c " +
                                                    "\uc0dd\uc131\uc774 " +
                                                    "\uc9c0\uc815\ub41c " +
                                                    "\ub514\ub809\ud1a0\ub9ac\uc5d0 " +
                                                    "\ub300\ud574 " +
                                                    "\uc4f0\uae30 " +
                                                    "\uad8c\ud55c\uc774 " +
                                                    "\uc788\ub294\uc9c0 " +
                                                    "\ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

            
            { "3019", "{0} \n\n\n               \ubd80\uc801\ud569\ud55c DDL \ud14d\uc2a4\ud2b8:\n\n{1}\n\n               \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            { "3020"                             , "_COPY"},

            { "3040"                     , "\uc2e4\ud589 \uc911(\ubcf4\ud1b5)"},
            { "3041"                     , "\uc815\uc9c0 \uc911 (\uc911\uc9c0 \uc911)"},
            { "3042"                     , "\uc911\uc9c0\ub428(\uc815\uc9c0\ub428)"},
            { "3043"                     , "UNKNOWN"},


						{ "3701", "\"{0}\" iAS \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
						{ "3702", 
								"\uc778\uc2a4\ud134\uc2a4\ud654\ub41c \"{0}\" iAS \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
						{ "3703", 
								"\uc774 \uc791\uc5c5\uc740 \uc778\uc2a4\ud134\uc2a4\ud654\ub41c \ubaa8\ub4e0 iAS \ud15c\ud50c\ub9ac\ud2b8" + 
										"\ub97c \uc81c\uac70\ud569\ub2c8\ub2e4. \uc774 \uc791\uc5c5\uc744 \uc218\ud589\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
            { "3700", "{0}_REFRESH"},
            
            { "1700", "{0} \ud15c\ud50c\ub9ac\ud2b8\ub97c " + 
				"\uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. iAS \ud15c\ud50c\ub9ac\ud2b8\ub294 " + 
				"\ud574\ub2f9 \uc18c\uc720\uc790\ub9cc \uc81c\uac70\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            { "1701",  "{0} \ud15c\ud50c\ub9ac\ud2b8\ub97c " + 
				"\uc9c0\uc6b8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. iAS \ud15c\ud50c\ub9ac\ud2b8\ub294 " + 
				"\ud574\ub2f9 \uc18c\uc720\uc790\ub9cc \uc9c0\uc6b8 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            { "1702",   "{0} \ud15c\ud50c\ub9ac\ud2b8\ub97c " + 
				"\uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + 
				"\ud558\ub098 \uc774\uc0c1\uc758 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc778\uc2a4\ud134\uc2a4\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + 
				"\uc774 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc81c\uac70\ud558\uae30 \uc804\uc5d0 " +
				"\ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc778\uc2a4\ud134\uc2a4\ud654\ub41c iAS \ud15c\ud50c\ub9ac\ud2b8" + 
				"\ub97c \uc81c\uac70\ud574\uc57c \ud569\ub2c8\ub2e4."},

            { "1703"  , "{0} \ud15c\ud50c\ub9ac\ud2b8\ub97c " + 
				"\uc5d1\uc2a4\ud3ec\ud2b8\ud558\ub3c4\ub85d \uc900\ube44\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + 
				"iAS \ud15c\ud50c\ub9ac\ud2b8 \uc5d1\uc2a4\ud3ec\ud2b8 \uc900\ube44\ub294 " +
				"\ud574\ub2f9 \uc18c\uc720\uc790\ub9cc \ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            { "1704", "{0} \ud15c\ud50c\ub9ac\ud2b8\ub294 " + 
				"\uc774\ubbf8 \uc5d1\uc2a4\ud3ec\ud2b8\uac00 " + 
				"\uc900\ube44\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
            { "1705", "{0} \ud15c\ud50c\ub9ac\ud2b8\ub97c " + 
				"\uc9c0\uc6b8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + 
				"iAS \ud15c\ud50c\ub9ac\ud2b8\ub294 " + 
				"\uc5d1\uc2a4\ud3ec\ud2b8\uac00 \uc900\ube44\ub41c " + 
				"\ud6c4\uc5d0\ub9cc \uc9c0\uc6b8 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            
            { "2700", "\ub0b4\ubd80 " +
              "\uc624\ub958 - \uc54c \uc218 \uc5c6\ub294 " +
              "\uac1d\uccb4 \uc720\ud615 \uc774\ub984\uc785\ub2c8\ub2e4." },
            { "2701", "\ub0b4\ubd80 " +
	              "\uc624\ub958 - \uc54c \uc218 \uc5c6\ub294 " +
	              "\uac1d\uccb4 \uc720\ud615 ID\uc785\ub2c8\ub2e4." },
            { "3060", "\ub9c8\uc2a4\ud130 \uc0ac\uc774\ud2b8 \uc124\uc815"},
            { "3061", "\ub9c8\uc2a4\ud130 \uc0ac\uc774\ud2b8"},
            { "3062", "\uad6c\uccb4\ud654\ub41c \ubdf0 Proxy"},
            { "3063", "\uad6c\uccb4\ud654\ub41c \ubdf0 Proxy \uc554\ud638"},
            { "3064", "\uad6c\uccb4\ud654\ub41c \ubdf0 Proxy\uc5d0 \ubd80\uc5ec\ub41c \uad8c\ud55c"},
            { "3065", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc0ac\uc774\ud2b8 \uc124\uc815 \uc2a4\ud06c\ub9bd\ud2b8"},

    		{ "3066", "\uc704\uce58"},
    		{ "3067", "SQL*Plus\ub97c " + 
              "\uc0ac\uc6a9\ud558\uc5ec " + 
              "\uc2a4\ud06c\ub9bd\ud2b8\uac00 " + 
              "\uc2e4\ud589\ub418\uba74 " + 
              "\uc0ac\uc6a9\uc790\ub294 " + 
              "\ub2e4\uc74c " + 
              "\uc815\ubcf4\ub97c " + 
              "\uc785\ub825\ud574\uc57c " + 
              "\ud569\ub2c8\ub2e4."},
            { "3068", "SYSTEM \uc554\ud638"},
            { "3069", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uad00\ub9ac\uc790"},
            { "3070", "\uad6c\uccb4\ud654\ub41c \ubdf0 \uad00\ub9ac\uc790 \uc554\ud638"},
            { "3071", "\ucd94\uac00 \uc0ac\uc6a9\uc790" },
            { "3072", "\uae30\ubcf8 \uc554\ud638\ub294 " +
            		                                       "\uc0ac\uc6a9\uc790 " + 
                                                           "\uc774\ub984\uacfc " + 
                                                           "\ub3d9\uc77c\ud569\ub2c8\ub2e4. " + 
                                                           "\uc2a4\ud06c\ub9bd\ud2b8\uac00 " + 
                                                           "\uc2e4\ud589\ub418\uba74 " + 
                                                           "\uc554\ud638\ub97c " + 
                                                           "\uc785\ub825\ud574\uc57c " + 
                                                           "\ud569\ub2c8\ub2e4."},
            { "3073", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c" },
            { "3074", "\ud15c\ud50c\ub9ac\ud2b8 " + 
											   "\uc624\ud504\ub77c\uc778 " + 
											   "\uc778\uc2a4\ud134\uc2a4\ud654 " + 
											   "\ud30c\uc77c" },
            { "3075", "\uc0ac\uc6a9\uc790\ub9c8\ub2e4  " +
            										    "\ud558\ub098\uc758 " + 
            										    "\uc2a4\ud06c\ub9bd\ud2b8\uac00 " + 
            										    "\uc0ac\uc6a9\uc790 " + 
            										    "\uc774\ub984\uacfc " + 
            										    "\ub3d9\uc77c\ud55c " + 
            										    "\uc774\ub984\uc73c\ub85c " + 
            										    "\ud558\uc704 " + 
            										    "\ud3f4\ub354\uc5d0 " + 
            										    "\uc0dd\uc131\ub420 " + 
            										    "\uac83\uc785\ub2c8\ub2e4."},
            { "3076", "\uc0c8\ub85c \uace0\uce68 " + 
            									"\uc2dc\uc791 " + 
            									"\ub0a0\uc9dc" },
            { "3077", "\uc0c8\ub85c \uace0\uce68 " + 
               		"\uac04\uaca9"},
            { "3078", "\uc0c8\ub85c \uace0\uce68 " + 
               		"\uc2a4\ud06c\ub9bd\ud2b8"},
            { "3079", "\uc0c8\ub85c \uace0\uce68 " + 
            			"\uc2a4\ud06c\ub9bd\ud2b8\ub294 " + 
            			"\uad6c\uccb4\ud654\ub41c " + 
            			"\ubdf0\ub97c " +
            			"\uc218\ub3d9\uc73c\ub85c " +
            			"\uc0c8\ub85c \uace0\uce60 " +
            			"\ub54c \uc0ac\uc6a9\ub429\ub2c8\ub2e4."},
            { "3080", "{0} \uc0ac\uc6a9\uc790\uac00 "+
            						   "\uc874\uc7ac\ud569\ub2c8\ub2e4! " +
            						   "\uc0ac\uc6a9\uc790 " +
            						   "\uc0dd\uc131\uc744 " +
            						   "\uc0dd\ub7b5\ud558\uc2ed\uc2dc\uc624."},
            { "3081", "\uc804\ub2ec\uc790\uac00 "+
				   						   "\uc874\uc7ac\ud569\ub2c8\ub2e4!"},            
            { "3082", "\uacbd\uace0: \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c {0}\uc774(\uac00) "+
					   												"\uc874\uc7ac\ud569\ub2c8\ub2e4. \ub9c1\ud06c\uac00 \uc791\ub3d9\ud558\ub294\uc9c0 "+
					   												"\ud655\uc778\ud574\uc57c \ud569\ub2c8\ub2e4. " +
					   												"\uadf8\ub807\uc9c0 \uc54a\uc73c\uba74 " +
					   												"\ubcf5\uc81c\uac00 \uc81c\ub300\ub85c " +
					   												"\uc791\ub3d9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},          	  
            { "3083", "\uad6c\uccb4\ud654\ub41c " +
            		                            "\ubdf0 " +
            		                            "\uc0ac\uc774\ud2b8 " + 
            		                            "\uad00\ub9ac\uc790 " +
            		                            "\uc0dd\uc131" },
            { "3084", "\uad6c\uccb4\ud654\ub41c " +
                                        		"\ubdf0 " +
                                        		"\uc0ac\uc774\ud2b8 " + 
                                        		"\uad00\ub9ac\uc790\uc5d0\uac8c " +
                                        		"\uad8c\ud55c " + 
                                        		"\ubd80\uc5ec" },
            { "3085", "\uc804\ub2ec\uc790\ub85c " +
                                        		"\uad6c\uccb4\ud654\ub41c " +
                                        		"\ubdf0 " +
                                        		"\uc0ac\uc774\ud2b8 " + 
                                        		"\uad00\ub9ac\uc790 " +
                                        		"\ub4f1\ub85d" },
            { "3086", "\uacf5\uc6a9 " +
                                        		"\ub370\uc774\ud130\ubca0\uc774\uc2a4 " +
                                        		"\ub9c1\ud06c " + 
                                        		"\uc0dd\uc131" },
            { "3087", "{1}(\uc73c)\ub85c " + 
                                        		"{0}\uc5d0 " +
                                        		"\uc811\uc18d\ub41c " +
                                        		"\uad6c\uccb4\ud654\ub41c " +
                                        		"\ubdf0 " +
                                        		"\uc0ac\uc774\ud2b8 " + 
                                        		"\uad00\ub9ac\uc790\ub97c " +
                                        		"\uc704\ud55c " + 
                                        		"\uc804\uc6a9 " +
                                        		"\ub370\uc774\ud130\ubca0\uc774\uc2a4 " +
                                        		"\uc0dd\uc131" },
            { "3088", "\uad6c\uccb4\ud654\ub41c " +
        		"\ubdf0 " +
        		"\uc0ac\uc774\ud2b8 " + 
        		"\uad00\ub9ac\uc790\uac00 " + 
        		"\uc18c\uc720\ud558\ub294 " +
        		"\uc9c0\uc6b0\uae30 " +
        		"\uc791\uc5c5 " + 
        		"\uc77c\uc815 " +
        		"\uc7a1\uae30" },
            { "3089", "\uc2dc\uc791 " +
            		"\ub0a0\uc9dc - " +
            		"\uc9c0\uae08, " + 
            		"\uac04\uaca9 - " + 
            		"1\uc77c" },
            { "3090", "{0} \uc0ac\uc6a9\uc790 " +
    		"\uc0dd\uc131" },
            { "3091", "{0} \uc0ac\uc6a9\uc790\uc5d0\uac8c " +
		"\uad8c\ud55c " +
		"\ubd80\uc5ec" },
            { "3092", "{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c " +
		"\uc804\uc6a9 " +
		"\ub370\uc774\ud130\ubca0\uc774\uc2a4 " +
		"\ub9c1\ud06c " + 
		"\uc0dd\uc131" },
            { "3093", "\uacbd\uace0: \uc9c0\uc6b0\uae30 " +
								"\uc791\uc5c5\uc774 " +
								"\uc874\uc7ac\ud569\ub2c8\ub2e4. " +
								"\ub2e4\uc2dc " +
								"\uc77c\uc815\uc774 " + 
								"\uc7a1\ud788\uc9c0 " +
								"\uc54a\uc2b5\ub2c8\ub2e4." },
            { "4000", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"Streams \uad00\ub9ac\uc790 {0}\uc744(\ub97c) \uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4001", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"Streams \uad00\ub9ac\uc790 {0}\uc744(\ub97c) \uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4002", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"{0}\uc5d0\uac8c Streams \uad00\ub9ac\uc790 \uad8c\ud55c\uc744 \ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" },
            { "4018", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"{0}\uc5d0\uac8c Streams \uad00\ub9ac\uc790 \uad8c\ud55c\uc744 \ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" },
            { "4003", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"Streams \ub300\uae30\uc5f4 {0}\uc744(\ub97c) \uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4019", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"Streams \ub300\uae30\uc5f4 {0}\uc744(\ub97c) \uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4004", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c\uc758 " +
            		"\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c {0}\uc744(\ub97c) \uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4005", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c\uc758 " +
            		"\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c {0}\uc744(\ub97c) " +
            		"\uc0ad\uc81c\ud55c \ub2e4\uc74c \uc7ac\uc0dd\uc131\ud569\ub2c8\ub2e4.\n" },
            { "4006", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\uc804\uccb4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ucea1\ucc98\ud558\uace0 " +
            		"\ubcc0\uacbd \uc0ac\ud56d\uc744 \ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c " +
            		"\uc804\ub2ec \ubc0f \uc801\uc6a9\ud569\ub2c8\ub2e4.\n" },
            { "4007", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\ub2e4\uc74c \uc2a4\ud0a4\ub9c8\ub97c \ucea1\ucc98\ud558\uace0 " +
            		"\ud574\ub2f9 \ubcc0\uacbd \uc0ac\ud56d\uc744 \ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c " +
            		"\uc804\ub2ec \ubc0f \uc801\uc6a9\ud569\ub2c8\ub2e4.\n" },
            { "4008", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\ub2e4\uc74c \ud14c\uc774\ube14\uc744 \ucea1\ucc98\ud558\uace0 " +
            		"\ud574\ub2f9 \ubcc0\uacbd \uc0ac\ud56d\uc744 \ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c " +
            		"\uc804\ub2ec \ubc0f \uc801\uc6a9\ud569\ub2c8\ub2e4.\n" },
            { "4009", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\uc120\ud0dd\ub41c \ubaa8\ub4e0 \uac1d\uccb4\ub97c \uc5d1\uc2a4\ud3ec\ud2b8\ud569\ub2c8\ub2e4.\n" },
            { "4020", "\uc120\ud0dd\ub41c \ubaa8\ub4e0 \uac1d\uccb4\ub97c " +
            		"\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c \uc784\ud3ec\ud2b8\ud569\ub2c8\ub2e4.\n" },
            { "4010", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\uba3c\uc800 \uc801\uc6a9 \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n" },
            { "4021", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c " +
            		"\ucea1\ucc98 \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n" },
            { "4011", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {1}\uc5d0\uc11c " +
            		"{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { "4012", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {1}\uc5d0\uc11c " +
            		"{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { "4013", "\uc18c\uc2a4 \ub370\uc774\ud130\ubca0\uc774\uc2a4" },
            { "4014", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4" },
            { "4015", "\uc124\uc815 \uc791\uc5c5" },
            { "4016", "\uc5d1\uc2a4\ud3ec\ud2b8/\uc784\ud3ec\ud2b8 \uc791\uc5c5" },
            { "4017", "\uc2dc\uc791 \uc791\uc5c5" },

    };
}
