/*
 * Supplies Simplified Chinese display strings for the user administration screens, under the same
 * four-digit keys as the Portuguese table. Code that asks for a key such as "0110" therefore gets
 * the text of whichever locale class ResourceBundle selected. getBundle picks this class for the
 * zh_CN locale. ListResourceBundle then calls getContents on the first lookup and loads every row
 * into a map that all later lookups read. Keys missing here fall through to any parent bundle in
 * the usual chain. Values written in Latin letters, such as those under "0002", "0003" and "0007",
 * are returned like any other value.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor so that
 * ResourceBundle.getBundle can create it reflectively. The _zh_CN suffix of the class name is what
 * selects it for that locale.
 */
public class UserAppMsg_zh_CN extends ListResourceBundle implements UserAppMsgID
{
   /**
    * Hands out the shared static array itself on each call, not a copy, so any caller that edited
    * a row would change what every other holder of the array sees.
    */
   public Object[][] getContents()
   {
      return contents;
   }
     
   static final Object[][] contents =
   {
      {"0001","I LIVE IN UserAppComponent"},  
      {"0002","HelpMenu"},
      {"0003","MyViewMenu"},
      {"0004","\u6D4B\u8BD5"},
      {"0005","\u9501"},
      {"0006","\u542F\u52A8"},
      {"0007","UserApp"},
      {"0008","\u5DE5\u5177\u680F\u6216\u83DC\u5355\u9501\u5B9A\u547D\u4EE4"},

      {"0100", "\u540D\u79F0"},
      {"0101", "\u7535\u8BDD\u53F7\u7801"},
      {"0102", "\u7535\u5B50\u90AE\u4EF6\u5730\u5740"},
      {"0103", "\u53E3\u4EE4"},
      {"0313", "\u516C\u5171\u540D\u79F0:"},
      {"0314","cn="},


      //
      // UserApp
      //
      {"0105", "\u6DFB\u52A0\u7528\u6237"},
      {"0138","\u7F16\u8F91\u7528\u6237"},
      {"0106","\u79FB\u53BB..."},
      {"0107","\u641C\u7D22..."},
      {"0118","\u5237\u65B0"},
      {"0108","\u7528\u6237\u8BE6\u7EC6\u8D44\u6599"},
      {"0109", "\u5DF2\u767B\u8BB0\u7528\u6237"},
      {"0208", "\u6240\u6709\u7528\u6237"},
      {"0110", "\u7528\u6237"},
      {"0123", "\u767B\u8BB0\u7528\u6237"},
      {"0200", "\u7528\u6237"},

      //
      // LoginDlg
      //
      {"0201", "\u6DFB\u52A0...  "},
      {"0202", "\u79FB\u53BB "},
      {"0203", "\u76EE\u5F55"},
      {"0207", "\u76EE\u5F55\u670D\u52A1\u5668"},
      {"0204", "\u8FDE\u63A5...  "},
      {"0205", "\u65AD\u5F00\u8FDE\u63A5"},


      {"0111","\u76EE\u5F55"},
      {"0137","\u4E00\u822C\u4FE1\u606F"},
      {"0112","\u670D\u52A1\u5668:"},
      {"0113","\u7AEF\u53E3:"},


      {"0132","\u53E3\u4EE4\u9A8C\u8BC1"},
      {"0134","\u672C\u673A\u9A8C\u8BC1"},
      {"0133","SSL \u5BA2\u6237\u673A\u9A8C\u8BC1"},

      {"0129","\u65E0\u9A8C\u8BC1 (\u4EC5\u9650\u52A0\u5BC6)"},
      {"0130","\u4EC5\u9650 SSL \u670D\u52A1\u5668\u9A8C\u8BC1"},
      {"0131","SSL \u5BA2\u6237\u673A\u548C\u670D\u52A1\u5668\u9A8C\u8BC1"},

      {"0206","\u6D4F\u89C8..."},
      {"0212","\u76EE\u5F55\u6811"},
      {"0211","\u5305\u542B\u5B50\u6811"},
      {"0215","\u4E00\u7EA7"},

      {"0124","\u9ED8\u8BA4\u503C (389)"},
      {"0125","\u533F\u540D\u767B\u5F55"},
      {"0114","\u7528\u6237:"},
      {"0115","\u53E3\u4EE4:"},
      {"0126","Wallet \u4F4D\u7F6E:"},
      {"0127","Wallet \u53E3\u4EE4:"},
      {"0209","Wallet \u8BC1\u4E66"},
      {"0210","\u751F\u6210 Wallet"},
      {"0128","\u9A8C\u8BC1\u7C7B\u578B:"},
      {"0139","\u76EE\u5F55\u7248\u672C:"},
      {"0140","Oracle Schema \u7248\u672C:"},
      {"0141","\u672A\u77E5"},

      {"0116","\u76EE\u5F55\u767B\u5F55\u8BE6\u7EC6\u8D44\u6599"},
      {"0119","\u7BA1\u7406\u4E0A\u4E0B\u6587"},
      {"0135","\u7528\u6237\u641C\u7D22\u57FA\u7840"},
      {"0213","\u641C\u7D22\u6807\u51C6"},
      {"0121","\u76EE\u5F55\u7528\u6237\u4F4D\u7F6E"},
      {"0216","\u6DFB\u52A0\u7528\u6237"},
      {"0218","\u6D4F\u89C8\u76EE\u5F55"},
      {"0120","\u66F4\u6539..."},
      {"0122","\u9009\u62E9\u65B0\u7684\u76EE\u5F55\u6839\u4F4D\u7F6E"},
      {"0117","\u5C1A\u672A\u8FDE\u63A5\u5230\u76EE\u5F55\u670D\u52A1\u5668"},
      {"0214","\u57FA\u7840"},
      {"0219","\u552F\u4E00\u5224\u522B\u540D"},
      {"0136","\u5728\u5F53\u524D\u7BA1\u7406\u4E0A\u4E0B\u6587\u4E2D\u6CA1\u6709\u53EF\u7528\u6216\u6307\u5B9A\u7684\u4F01\u4E1A\u7528\u6237\u3002"},

      //
      // CreateOracleUser
      //
      {"0250", "\u7528\u6237\u547D\u540D"},
      {"0252", "Wallet"},
      {"0253", "\u4F01\u4E1A\u89D2\u8272"},
      {"0254", "\u59D3"},
      {"0255", "\u540D"},
      {"0256", "\u7535\u8BDD\u53F7\u7801"},
      {"0257", "\u7535\u5B50\u90AE\u4EF6\u5730\u5740"},
      {"0258", "\u53E3\u4EE4"},
      {"0259", "\u7528\u6237 ID" },
      {"0260", "\u7528\u6237 ID \u540E\u7F00"},
      {"0261", "\u57FA\u7840"},
      {"0262", "\u63A5\u53D7\u9ED8\u8BA4\u503C"},
      {"0267", "\u968F\u673A\u9009\u62E9"},
      {"0263", "\u624B\u52A8\u8F93\u5165"},
      {"0264", "\u65B0\u53E3\u4EE4"},
      {"0265", "\u9A8C\u8BC1\u53E3\u4EE4"},
      {"0266", "\u4E00\u822C\u4FE1\u606F"},
      {"0268", "\u901A\u8FC7\u7535\u5B50\u90AE\u4EF6\u901A\u77E5\u7528\u6237"},
      {"0304","\u5168\u5C40\u89D2\u8272"},
      {"0302","\u6570\u636E\u5E93"},
      {"0305","\u9700\u8981\u8FDB\u884C\u6570\u636E\u5E93\u9A8C\u8BC1"},
      {"0300","\u4F01\u4E1A\u89D2\u8272"},
      {"0301","\u4F01\u4E1A\u57DF"},
      {"0303","\u8BF4\u660E"},

      //
      // PasswDlg
      //
      {"0307","\u53E3\u4EE4\u548C\u9A8C\u8BC1\u53E3\u4EE4\u4E0D\u5339\u914D\u3002"},
      {"0308","\u8BF7\u8F93\u5165\u65B0\u7684\u53E3\u4EE4\u3002"},
      {"0309","\u8BF7\u5728\u201C\u53E3\u4EE4\u201D\u5B57\u6BB5\u548C\u201C\u9A8C\u8BC1\u201D\u5B57\u6BB5\u4E2D\u8F93\u5165\u76F8\u540C\u7684\u503C\u3002"},
      {"0310","\u8BF7\u5728 \"\u540D\", \"\u59D3\" \u548C \"\u7528\u6237 ID\" \u5B57\u6BB5\u4E2D\u8F93\u5165\u76F8\u5E94\u7684\u503C\u3002"},
      {"0311", "\u66F4\u6539\u53E3\u4EE4"},
      {"0312","\u4E00\u4E2A\u6216\u591A\u4E2A\u5B57\u6BB5\u542B\u6709\u975E\u6CD5\u5B57\u7B26\u3002"},


      //
      // ReqDbPasswordDlg
      //
      {"0400", "\u9650\u5236\u6570\u636E\u5E93\u8BBF\u95EE"},

      //
      // UAEntLoginPanel
      //
      {"0315", "\u4F01\u4E1A\u7528\u6237\u7BA1\u7406"},
      {"0316", "\u60A8\u7684\u53E3\u4EE4"},
      {"0318","\u7528\u6237\u8F93\u5165\u4E2D\u4E0D\u5305\u542B\u7535\u5B50\u90AE\u4EF6\u5730\u5740\u6216\u5730\u5740\u683C\u5F0F\u9519\u8BEF\u3002"},

      //
      // NotifyUser
      //
      {"0317", "\u8FD9\u662F\u60A8\u7684\u65B0\u53E3\u4EE4\u3002\u8BF7\u7528 Enterprise Login Assistant \u6765\u66F4\u6539\u53E3\u4EE4, \u7136\u540E\u518D\u5220\u9664\u6B64\u90AE\u4EF6\u3002\n\n"}
   };

}
