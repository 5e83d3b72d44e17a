/*
 * Holds the Simplified Chinese texts for the same spatial index estimation messages, as the
 * ListResourceBundle that ResourceBundle.getBundle selects for the zh_CN locale under this class's
 * base name. Its keys (1000 to 1018 without 1010) and its placeholder slots match the pt_BR table
 * row for row, so one key and one argument list serve both locales. Callers only read the static
 * table, through getContents and ListResourceBundle's lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * When the requested locale is zh_CN, keys missing here fall back to the parent bundles for zh and
 * then to the base name. A key found in none of them makes getString throw
 * MissingResourceException.
 */
public class VbosSdoMsg_zh_CN extends ListResourceBundle implements VbosSdoMsgID
{
   static final Object[][] contents =
   {
      {
         "1000", "* \u6309\u611F\u5174\u8DA3\u7684\u533A\u57DF\u4F30\u8BA1 - \u5E73\u94FA\u663E\u793A\u7EA7\u522B\u4E3A:"
      },
      {
         "1001", "* \u6309\u5E73\u94FA\u7A97\u53E3\u5927\u5C0F\u4F30\u8BA1 - \u5E73\u94FA\u663E\u793A\u7EA7\u522B\u4E3A:"
      },
      {
         "1002", "* \u6309\u91C7\u6837\u4F30\u8BA1 - \u5E73\u94FA\u663E\u793A\u7EA7\u522B\u4E3A:"
      },
      {
         "1013", "* \u6309\u91C7\u6837\u4F30\u8BA1 - \u6BCF\u4E00\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570:"
      },
      {
         "1003", "* \u7EA7\u522B {0} \u7684\u7D22\u5F15\u7F16\u5165\u4F30\u8BA1\u65F6\u95F4\u4E3A {1} \u79D2"
      },
      {
         "1004",
                " ---------- \u611F\u5174\u8DA3\u7684\u533A\u57DF\u5206\u6790 ------------- \n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B:\t {0}  \n\n" +
                         " \u5982\u679C\u5DF2\u77E5\u611F\u5174\u8DA3\u7684\u7279\u5B9A\u533A\u57DF, \u8BE5\n" +
                         "\u5E73\u94FA\u663E\u793A\u7EA7\u522B\u53EF\u4E3A\u611F\u5174\u8DA3\u7684\u7279\u5B9A\u8303\u56F4\n" +
                         "\u63D0\u4F9B\u6700\u4F73\u67E5\u8BE2\u6027\u80FD\u3002\n\n" +
                         " \u4F46\u662F, \u5982\u679C\u8BE5\u5E73\u94FA\u663E\u793A\u7EA7\u522B\u5927\u4E8E\n" +
                         "\u5982\u4E0B\u5EFA\u8BAE\u7684\u5E73\u94FA\u663E\u793A\u7EA7\u522B, \u5219\u5207\u8BB0\n" +
                         "\u4F1A\u5BFC\u81F4\u66F4\u5927\u7684\u7D22\u5F15\u3002"
      },
      {
         "1005",
                " \n\n" +
                         " ------------ \u5E73\u94FA\u7A97\u53E3\u5927\u5C0F\u5206\u6790 ------------------ \n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B:\t {0} \n\n" +
                         " \u8BE5\u5206\u6790\u65B9\u6CD5\u5C06\u4F30\u8BA1\u4E00\u4E2A\u5E73\u94FA\u663E\u793A\u7EA7\u522B\n" +
                         ", \u4E4B\u540E, \u91C7\u6837\u5206\u6790\u65B9\u6CD5\u5C06\u636E\u6B64\u8FDB\u884C\n" +
                         "\u5206\u6790\u3002\n\n" +
                         " \u8981\u67E5\u627E\u5E73\u94FA\u663E\u793A\u7EA7\u522B, \u5411\u5BFC\u4F7F\u7528\n"
      },
      {
         "1006", " \u5E73\u94FA\u7A97\u53E3\u8986\u76D6\u5305\u542B\u6240\u6709\u51E0\u4F55\u5BF9\u8C61\n" +
                         "\u7684\u6700\u5C0F\u77E9\u5F62\u8FB9\u754C\u6846\u3002"
      },
      {
         "1007", " \u5E73\u94FA\u7A97\u53E3\u8986\u76D6\u6574\u4E2A\u5750\u6807\n" +
                         "\u7CFB\u7EDF\u3002"
      },
      {
         "1008", " \u5E73\u94FA\u7A97\u53E3\u8986\u76D6\u6240\u6709\u51E0\u4F55\u5BF9\u8C61\u7684\n" +
                         "\u5E73\u5747\u5927\u5C0F\u3002"
      },
      {
         "1009",
                " \n\n" +
                         " ------------ \u91C7\u6837 - \u5E73\u94FA\u663E\u793A\u7EA7\u522B ------------------ \n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B:\t {0} \n\n" +
                         " \u8BE5\u65B9\u6CD5\u6839\u636E\u6570\u636E\u91C7\u6837\u7ED3\u679C\n" +
                         "\u8FDB\u884C\u5206\u6790\u3002\u5B83\u4F1A\u5BF9\u6837\u672C\u6570\u636E\u8FDB\u884C\u591A\u6B21\u7D22\u5F15\u7F16\u5199, \n" +
                         "\u4EE5\u4FBF\u786E\u5B9A\u5728\u4E0D\u4F1A\u9020\u6210\u7D22\u5F15\u589E\u957F\u8FC7\u5927\n" +
                         "\u7684\u60C5\u51B5\u4E0B, \u53EF\u4EE5\u4F7F\u7528\u7684\u6700\u5C0F\u5E73\u94FA\u7A97\u53E3\u7684\u5927\u5C0F\u3002\u8BE5\u65B9\u6CD5\u8FDB\u884C\u7D22\u5F15\u7F16\u5199\u7684\u51FA\u53D1\u70B9\n" +
                         "\u662F\u5E73\u94FA\u7A97\u53E3\u5927\u5C0F\u5206\u6790\u65B9\u6CD5\n" +
                         "\u6240\u751F\u6210\u7684\u7EA7\u522B\u3002\n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B \t \u5E73\u94FA\u7A97\u53E3\u6570 \n" +
                         "\t ------------- \t -------------"
      },
      {
         "1011",
                " \n\n" +
                         " --------------- \u5EFA\u8BAE\u6848 -------------------- \n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B:\t {0} \n" +
                         "\t \u6BCF\u4E00\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570:\t {1} \n" +
                         "\t \u4F30\u8BA1\u7D22\u5F15\u7F16\u5199\u65F6\u95F4 (\u79D2):\t {2}"
      },
      {
         "1012", " \n\n" +
                         " --------------- \u5EFA\u8BAE\u6848 -------------------- \n\n" +
                         "\t \u5E73\u94FA\u663E\u793A\u7EA7\u522B:\t {0}"
      },
      {
         "1014", "\u65E0\u6548\u5E73\u94FA\u663E\u793A\u7EA7\u522B\u503C {0}, \u5B83\u9700\u8981\u5927\u4E8E 0\u3002"
      },
      {
         "1015",
                " \n\n" +
                         " ----- \u91C7\u6837 - \u6BCF\u4E00\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570 ----- \n\n" +
                         "\t \u6BCF\u4E00\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570:\t {0} \n\n" +
                         " \u8BE5\u65B9\u6CD5\u6839\u636E\u6570\u636E\u91C7\u6837\u7ED3\u679C\n" +
                         "\u8FDB\u884C\u5206\u6790\u3002\u5B83\u4F1A\u5BF9\u6837\u672C\u6570\u636E\u8FDB\u884C\u591A\u6B21\u7D22\u5F15\u7F16\u5199, \n" +
                         "\u4EE5\u786E\u5B9A\u6700\u4F73\u5E73\u94FA\u663E\u793A\u7EA7\u522B\u548C\u6BCF\u4E00\n" +
                         "\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570, \n" +
                         "\u8FDB\u800C\u751F\u6210\u4E00\u4E2A\u6700\u4F73\u6DF7\u5408\u7D22\u5F15\u3002"
      },
      {
         "1016",
                " \n\n" +
                         " ---------- \u91C7\u6837 - \u7D22\u5F15\u7F16\u5199\u65F6\u95F4---------------- \n\n" +
                         "\t \u7D22\u5F15\u7F16\u5199\u65F6\u95F4 (\u79D2):\t {0} \n\n" +
                         " \u8BE5\u65B9\u6CD5\u6839\u636E\u5EFA\u8BAE\u7684\u5E73\u94FA\u663E\u793A\u7EA7\u522B\u548C\n" +
                         "\u6BCF\u4E00\u51E0\u4F55\u5BF9\u8C61\u7684\u5E73\u94FA\u7A97\u53E3\u6570\n" +
                         "\u5BF9\u6837\u672C\u6570\u636E\u8FDB\u884C\u7D22\u5F15\u7F16\u5199\u3002\u5B83\u8FD8\u4F1A\u7ED9\u51FA\n" +
                         "\u5BF9\u6574\u4E2A\u6570\u636E\u96C6\u8FDB\u884C\u7D22\u5F15\u7F16\u5199\n" +
                         "\u6240\u5360\u7528\u7684\u4F30\u8BA1\u65F6\u95F4\u3002"
      },
      {
         "1017", "\u5E73\u94FA\u7A97\u53E3\u503C {0} \u7684\u6570\u503C\u65E0\u6548, \u5BF9\u4E8E\u6DF7\u5408\u7D22\u5F15, \u8BE5\u503C\u5E94\u5927\u4E8E 0\u3002"
      },
      {
          "1018", "\u6B64\u6570\u636E\u5E93\u4E0D\u652F\u6301\u4E3A\u5217 {1} \u6307\u5B9A\u7684\u7A7A\u95F4\u5F15\u7528 ID {0}\u3002\u8BF7\u5B9A\u4E49 MDSYS.CS_SRS \u8868\u4E2D\u7684\u5750\u6807\u7CFB\u3002"
      },
   };

   /**
    * Returns the shared static array rather than a copy. ListResourceBundle reads it on the first
    * key lookup, so each row must remain a two-element {String key, value} pair.
    */
   public Object[][] getContents()
   {
      // Lookups after the first are served from the map ListResourceBundle built, not from this
      // array.
      return contents;
   }
}
