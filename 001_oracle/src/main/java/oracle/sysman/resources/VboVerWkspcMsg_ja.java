/*
 * Gives Japanese text for keys 0100 to 0107, which ResourceBundle.getBundle finds for Japanese
 * locales through the _ja ending. Every message is written as Unicode escapes, so the file
 * compiles to the same strings under any source encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_ja extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * The compiler turns the escapes into characters before parsing, so each message is still an
   * ordinary string literal. The {0} placeholders in 0100 and 0101, the blank line in 0101 and the
   * ORA-20000 prefix in 0106 are plain ASCII, as in every other locale here.
   */
  static final Object[][] contents = {
    {"0100", "\u4F5C\u696D\u9818\u57DF{0}\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002\u4F5C\u696D\u9818\u57DF\u30D5\u30A9\u30EB\u30C0\u3092\u9589\u3058\u3001\u518D\u5EA6\u958B\u3044\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"0101", "\u4F5C\u696D\u9818\u57DF\u3068\u305D\u306E\u3059\u3079\u3066\u306E\u5B50\u3092\u524A\u9664\u3057\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u4F5C\u696D\u9818\u57DF\u3067\u306E\u3059\u3079\u3066\u306E\u5909\u66F4\u306F\u7834\u68C4\u3055\u308C\u307E\u3059\u3002\n\n\u4F5C\u696D\u9818\u57DF{0}\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
    {"0102", "\u4F5C\u696D\u9818\u57DF\u3092\u524A\u9664\u3067\u304D\u307E\u305B\u3093"},
    {"0103", "\u5185\u90E8\u30A8\u30E9\u30FC"},
    {"0104", "\u6709\u52B9\u306AOracle ID\u3092\u540D\u524D\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"0105", "\u89AA\u4F5C\u696D\u9818\u57DF\u306F\u7A7A\u306B\u3067\u304D\u307E\u305B\u3093\u3002\u4F5C\u696D\u9818\u57DF\u3092\u4F5C\u6210\u3059\u308B\u6A29\u9650\u304C\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044"},
    {"0106", "ORA-20000: \u4F5C\u696D\u9818\u57DF\u306B\u7AF6\u5408\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F:"},
    {"0107", "\u6307\u5B9A\u3055\u308C\u305f\u30B9\u30AD\u30FC\u30DE\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"}
  };

  /**
   * Returns the array that ListResourceBundle turns into its key map.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
