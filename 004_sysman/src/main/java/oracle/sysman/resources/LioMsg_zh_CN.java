/*
 * Supplies Simplified Chinese texts for the same login and password dialogs, keyed by the same
 * numeric strings as LioMsg_pt_BR, row for row in the same order. ResourceBundle.getBundle loads
 * it for a zh_CN locale under this package's LioMsg base name. ListResourceBundle reads
 * getContents when it first needs to resolve a key. A caller then asks for a text through
 * getString and gets the matching row's value. The static table is the only state and is shared by
 * all instances.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle reaches this class only for a locale whose candidate list includes zh_CN, such as
 * Locale.SIMPLIFIED_CHINESE, whose candidates include zh_CN, later zh, and finally the base name.
 * A request for Locale("zh") or for zh_TW builds candidates that omit zh_CN. Such a request skips
 * this class unless the library's fallback to the default locale leads here. Because the suffix is
 * what selects the class, the name must keep the exact language and country codes. Keys this table
 * lacks are resolved through the parent bundles in that candidate chain, and getString throws
 * MissingResourceException if none has them.
 */
public class LioMsg_zh_CN extends ListResourceBundle  implements LioMsgID
{
   static final Object[][] contents =
        { 
                { "2.0", "9.0" }, 
                { "1001", "\u786E\u5B9A" },
                { "1002", "\u53D6\u6D88" },
                { "1003", "\u65E7\u53E3\u4EE4: " },
                { "1004", "\u65B0\u53E3\u4EE4:" },
                { "1005", "\u786E\u8BA4\u53E3\u4EE4:" },
                { "1006", "\u5EFA\u8BAE\u53E3\u4EE4\u9075\u5FAA\u4EE5\u4E0B\u89C4\u5219: \n* \u81F3\u5C11\u5177\u6709 8 \u4E2A\u5B57\u7B26\n* \u5305\u542B\u4E0D\u6613\u731C\u6D4B\u7684\u975E\u5B57\u5178\u8BCD\u8BED\n* \u5305\u542B\u6570\u5B57" },
                { "1077", "\u5EFA\u8BAE\u53E3\u4EE4\u9075\u5FAA\u4EE5\u4E0B\u89C4\u5219:" },
                { "1078", "* \u81F3\u5C11\u5177\u6709 8 \u4E2A\u5B57\u7B26" },
                { "1079", "* \u5305\u542B\u4E0D\u6613\u731C\u6D4B\u7684\u975E\u5B57\u5178\u8BCD\u8BED" },
                { "1080", "* \u5305\u542B\u6570\u5B57" },
                { "1007", "\u53E3\u4EE4:" },                
                { "1008","Oracle Enterprise Login Assistant" },
                { "1009","Oracle Enterprise Login Assistant(TM)\n\u7248\u672C 9.2.0.0.0\n\n\u7248\u6743\u6240\u6709 (c) 2000, 2002 Oracle Corporation\n\u4FDD\u7559\u6240\u6709\u6743\u5229\u3002" },
                { "1010","Oracle Enterprise Login Assistant" },
                { "1011","\u4E0A\u8F7D Wallet" },
                { "1012"," \u767B\u5F55... " },   
                { "1013","\u6CE8\u9500" },
                { "1014","\u65E0\u6CD5\u5728\u76EE\u5F55\u4E2D\u66F4\u65B0\u60A8\u7684\u53E3\u4EE4\u3002\u60A8\u7684\u6743\u9650\u4E0D\u8DB3\u4EE5\u6267\u884C\u6B64\u64CD\u4F5C\u3002\u8BF7\u4E0E\u76EE\u5F55\u670D\u52A1\u7BA1\u7406\u5458\u8054\u7CFB\u4EE5\u5BFB\u6C42\u5E2E\u52A9\u3002" },
                { "1015","\u9000\u51FA" },
                { "1016","\u60A8\u7684\u9ED8\u8BA4\u76EE\u5F55\u670D\u52A1\u5668\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u914D\u7F6E\u3002\u8BF7\u4E0E\u76EE\u5F55\u670D\u52A1\u7BA1\u7406\u5458\u8054\u7CFB\u4EE5\u5BFB\u6C42\u5E2E\u52A9\u3002" },
                { "1017","Login Assistant"},
                { "1018","\u8981\u8FDE\u63A5\u5230\u76EE\u5F55\u670D\u52A1, \u8BF7\u8F93\u5165\u4EE5\u4E0B\u4FE1\u606F\u3002" },
                { "1021","\u6CA1\u6709\u9ED8\u8BA4\u7684 Wallet\u3002\n\u8BF7\u4E0E\u7CFB\u7EDF\u7BA1\u7406\u5458\u8054\u7CFB\u4EE5\u5BFB\u6C42\u5E2E\u52A9\u3002" },
                { "1048","\u8FDE\u63A5\u5230\u76EE\u5F55\u670D\u52A1\u65F6\u51FA\u73B0 LDAP \u9519\u8BEF\u3002\u8BF7\u786E\u4FDD\u76EE\u5F55\u670D\u52A1\u6B63\u5728\u8FD0\u884C\u4E14\u60A8\u7684\u8EAB\u4EFD\u8BC1\u660E\u662F\u6B63\u786E\u7684\u3002" },
                { "1023","\u8BE5\u53E3\u4EE4\u4E0E Wallet \u7684\u53E3\u4EE4\u4E0D\u5339\u914D\u3002\n\u8BF7\u68C0\u67E5\u62FC\u5199\u53CA\u5B57\u6BCD\u7684\u5927\u5C0F\u5199\u3002" },
                { "1024","\u5728\u4FDD\u5B58 SSO Wallet \u65F6\u51FA\u9519\u3002" },
                { "1025","\u5728\u7CFB\u7EDF\u9ED8\u8BA4\u4F4D\u7F6E\u4E2D\u672A\u627E\u5230 SSO Wallet\u3002" },
                { "1026","\u6CE8\u9500\u540E\u5E94\u7528\u7A0B\u5E8F\u5C06\u65E0\u6CD5\u7EE7\u7EED\u5728\u60A8\u7684 Wallet \u4E2D\u4F7F\u7528\u5B89\u5168\u8EAB\u4EFD\u8BC1\u660E\u3002\n\n\u662F\u5426\u6CE8\u9500? " },
                { "1027","\u79FB\u53BB SSO Wallet \u65F6\u51FA\u9519" },
                { "1028","\u66F4\u6539\u53E3\u4EE4..." },
                { "1029", "\u65E7\u53E3\u4EE4\u6709\u8BEF" },
                { "1030", "\u65B0\u53E3\u4EE4\u548C\u786E\u8BA4\u65B0\u53E3\u4EE4\u4E8C\u8005\u4E4B\u4E00\u4E3A\u7A7A, \u6216\u5747\u4E3A\u7A7A\u3002" },
                { "1031", "\u65B0\u53E3\u4EE4\u4E0D\u5339\u914D" },
                { "1032", "\u53E3\u4EE4\u5DF2\u6210\u529F\u66F4\u6539" },
                { "1033", "\u73B0\u5728\u662F\u5426\u9000\u51FA? "},
                { "1034", "\n\n\u662F\u5426\u91CD\u8BD5? " },
                { "1036","\u63D0\u793A:"},
                { "1037","\u672C\u5730\u526F\u672C"},
                { "1035","Enterprise Login Assistant \u5728\u672C\u5730 Windows \u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u627E\u5230\u4E86 Oracle Wallet\u3002"},
                { "1038","\u76EE\u5F55\u670D\u52A1"},
                { "1039","Enterprise Login Assistant \u5728\u7CFB\u7EDF\u4E2D\u672A\u627E\u5230 Oracle Wallet\u3002\u8BF7\u9009\u62E9\u5176\u5B83\u4F4D\u7F6E\u6216\u4ECE\u76EE\u5F55\u670D\u52A1\u4E0B\u8F7D Oracle Wallet\u3002" },
                { "1040","Enterprise Login Assistant \u5728\u7CFB\u7EDF\u4E2D\u627E\u5230\u4E86 Oracle Wallet\u3002" },
                { "1041","Wallet \u7684\u6765\u6E90" },
                { "1042","\u4F4D\u7F6E: " },
                { "1043","\u5E2E\u52A9" },
                { "1044","\u53E3\u4EE4\u63D0\u793A: " },
                { "1045","\u5728\u6B64\u53EF\u8F93\u5165\u7528\u4E8E\u65B0\u53E3\u4EE4\u7684\u63D0\u793A, \n\u4EE5\u907F\u514D\u5FD8\u8BB0\u65B0\u7684\u53E3\u4EE4\u3002" },
                { "1081","\u8F93\u5165\u9002\u5F53\u8BCD\u8BED, \u4EE5\u4FBF\u5728\u5FD8\u8BB0\u53E3\u4EE4\u65F6\u7528\u4E8E\u63D0\u793A\u3002" },
                { "1082","\u6CE8:\u63D0\u793A\u5185\u5BB9\u4E0D\u5F97\u5305\u542B\u60A8\u7684\u53E3\u4EE4! " },
                { "1052","\u4EC5\u9650 Oracle \u6570\u636E\u5E93\u53E3\u4EE4" },
                { "1054","\u4EC5\u9650\u76EE\u5F55\u53E3\u4EE4" },
                { "1055","\u4EC5\u9650\u672C\u5730 Wallet \u53E3\u4EE4" },
                { "1057","\u76EE\u5F55\u548C Oracle \u6570\u636E\u5E93\u53E3\u4EE4" },
                { "1056","\u53E3\u4EE4\u66F4\u6539\u9009\u9879" },
                { "1059","\u670D\u52A1\u5668:" },
                { "1060","\u7AEF\u53E3:" },
                { "1061","\u9ED8\u8BA4\u503C (389)" },
                { "1062","\u533F\u540D\u767B\u5F55" },
                { "1063","\u7528\u6237:" },
                { "1064","\u53E3\u4EE4:" },
                { "1065","\u76EE\u5F55\u767B\u5F55" },
                { "1067","\u9009\u62E9\u76EE\u5F55\u670D\u52A1" },
                { "1046","\u672C\u5730 Wallet" },
                { "1047","(\u66FF\u6362\u672C\u5730\u526F\u672C)" },
                { "1066","\u5747\u672A\u914D\u7F6E" },
                { "1068","\u66F4\u6539\u4F01\u4E1A\u53E3\u4EE4" },
                { "1069","\u672A\u6307\u5B9A\u7528\u6237\u540D" },
                { "1070","\u7528\u6237\u540D\u4E0D\u80FD\u4E3A\u7A7A" },
                { "1071","\u672A\u6307\u5B9A\u65E7\u53E3\u4EE4" },
                { "1072","\u65E7\u53E3\u4EE4\u4E0D\u80FD\u4E3A\u7A7A" },
                { "1073","\u672A\u6307\u5B9A\u65B0\u53E3\u4EE4" },
                { "1074","\u65B0\u53E3\u4EE4\u4E0D\u80FD\u4E3A\u7A7A" },
                { "1075","\u672A\u6307\u5B9A\u786E\u8BA4\u53E3\u4EE4" },
                { "1083","\u786E\u8BA4\u53E3\u4EE4\u4E0D\u80FD\u4E3A\u7A7A" },
                { "1076","\u6CE8:\u53E3\u4EE4\u533A\u5206\u5927\u5C0F\u5199" },
                { "1084","\u4F01\u4E1A\u53E3\u4EE4\u66F4\u6539\u5DE5\u5177" },
                { "1085","\u5173\u95ED" },
                { "1086","\u9519\u8BEF:" },
                { "1083","\u8BF7\u586B\u5199\u6240\u6709\u5B57\u6BB5, \u5E76\u9009\u62E9\u8981\u66F4\u6539\u7684\u53E3\u4EE4\u9009\u9879\u3002"},
                { "1091","\u8F93\u5165 Oracle Wallet \u53E3\u4EE4" },
                { "1092","\u5C06 Wallet \u4E0A\u8F7D\u5230\u76EE\u5F55\u65F6\u51FA\u73B0\u9519\u8BEF\u3002\u8BF7\u4E0E\u7CFB\u7EDF\u7BA1\u7406\u5458\u8054\u7CFB\u3002" },
                { "1093","Oracle Enterprise Login Assistant" },
                { "1094","\u7248\u672C 9.2.0.0.0" },
                { "1095","\u7248\u6743\u6240\u6709" },
                { "1096"," 2000, 2002 Oracle Corporation" },
                { "1097","\u4FDD\u7559\u6240\u6709\u6743\u5229\u3002" },
                { "1098","\u4E0B\u8F7D Wallet \u65F6\u51FA\u73B0\u9519\u8BEF, \u6216\u76EE\u5F55\u4E2D\u6CA1\u6709 Wallet\u3002\u8BF7\u4E0E\u7CFB\u7EDF\u7BA1\u7406\u5458\u8054\u7CFB\u3002" },
                { "1099","\u6253\u5F00 Wallet \u65F6\u51FA\u73B0\u9519\u8BEF\u3002" },
                { "1100","\u4E0A\u8F7D Wallet \u6210\u529F\u3002" },
                { "1101","\u4FDD\u5B58\u4E0B\u8F7D\u7684 Wallet \u65F6\u51FA\u9519\u3002\u8BF7\u68C0\u67E5 Wallet \u76EE\u5F55\u7684\u8BB8\u53EF\u3002\n\u662F\u5426\u5E0C\u671B\u4F7F\u7528\u53E6\u4E00\u4E2A\u76EE\u5F55?" },
                { "1053","(\u672C\u5730\u7CFB\u7EDF\u4E0A\u5FC5\u987B\u6709 Wallet)" },
                { "1087","\u60A8\u7684\u9ED8\u8BA4 wallet \u76EE\u5F55\u4E0D\u5B58\u5728\u3002\n\u662F\u5426\u8981\u521B\u5EFA?" },
                { "1088","\u65E0\u6CD5\u521B\u5EFA\u7CFB\u7EDF\u9ED8\u8BA4\u7684 wallet \u76EE\u5F55\u3002\u8BF7\u4E0E Oracle \u7CFB\u7EDF\u7BA1\u7406\u5458\u8054\u7CFB\u4EE5\u5BFB\u6C42\u5E2E\u52A9\u3002\n\u60A8\u53EF\u4EE5\u7EE7\u7EED\u5904\u7406, \u5E76\u5C06\u60A8\u7684 wallet \u4FDD\u5B58\u5728\u5176\u5B83\u4F4D\u7F6E\u3002\n\n\u662F\u5426\u4ECD\u8981\u7EE7\u7EED?" },
                { "1089","\u9009\u62E9\u76EE\u5F55" },
                { "1022","\u6D4F\u89C8..." },
                { "1102","\u586B\u5199\u6240\u6709\u5B57\u6BB5\u3002" },
                { "1049","\u5728\u6307\u5B9A\u8DEF\u5F84\u4E2D\u627E\u4E0D\u5230 wallet, \u6216\u8005\u65E0\u6CD5\u8BFB\u53D6 wallet" },
        };     

        /**
           Returns the contents of the instance. Each 
           entry in the instance data is a two-element array, 
           containing [0] a string key and [1] the 
           externalized object.
           @return the data contained in the instance.
        */
        public Object[][] getContents()
        {
        // Returns the static array itself, so every instance and every call see the same rows.
        // Because final fixes only the reference, any code that receives the array must leave the
        // rows unchanged. Since getContents is public, other code can call it directly and get
        // this same array. ListResourceBundle reads the array when it first resolves a key and
        // keeps the pairs in its own lookup map. getKeys lists keys from that map and from the
        // parents, so the repeated 1083 appears only once.
        return contents;
        }
}
