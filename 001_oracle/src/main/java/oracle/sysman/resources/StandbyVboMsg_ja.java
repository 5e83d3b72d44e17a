/*
 * Supplies Japanese-locale text for standby messages as a java.util.ListResourceBundle keyed by
 * four-character string codes. ResourceBundle.getBundle picks this class when the base name is
 * StandbyVboMsg and the locale is Japanese. It then calls getContents once to build its lookup map
 * and answers each getString call from that map. Keys fall in two ranges, 0100 to 0117 with gaps
 * and 0200 to 0210. Each value is a pattern string, and a {0} in it is one argument slot in
 * java.text.MessageFormat syntax.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is how ResourceBundle matches this class to a Japanese Locale,
 * so renaming it takes it out of locale lookup. Implementing StandbyVboMsgID brings that
 * interface's constants into scope, though the table below writes its keys as string literals.
 */
public class StandbyVboMsg_ja extends ListResourceBundle
    implements StandbyVboMsgID {

  /**
   * ListResourceBundle calls this the first time it needs a key and builds its map from the rows.
   * Every row must therefore be a pair of a String key and a non-null value, since a null key or
   * value makes that build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }  

  /**
   * Keys are matched as exact strings: a lookup of "0100" finds the first row, while "100" finds
   * nothing. Codes not listed here, such as 0103 or 0111 to 0113, go to the parent bundle in the
   * locale chain, and getString throws MissingResourceException if no bundle in the chain holds
   * the key. If a key appeared twice, only the later row would be kept. 0115, 0117, 0200 and 0201
   * have no {0} slot. 0117 ends in a colon and a space, and 0110 keeps a trailing space after {0}
   * as part of its stored text.
   */
  static final Object[][] contents = {
        { "0100",
                           "\u63a5\u7d9a\u4e2d\u306e\u30a8\u30e9\u30fc: {0}" },
        { "0101",
                           "\u5207\u65ad\u4e2d\u306e\u30a8\u30e9\u30fc: {0}" },
        { "0102",
                           "\u30e1\u30c3\u30bb\u30fc\u30b8\u9001\u4fe1\u4e2d\u306e\u30a8\u30e9\u30fc: {0}" },
        { "0104",
                           "\u30ea\u30b9\u30ca\u30fc\u304b\u3089\u306e\u30a8\u30e9\u30fc: {0}" },
        { "0105",
                           "\u8981\u7d20\u306e\u306a\u3044XML\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f: {0}" },
        { "0106",
                           "\u69cb\u9020\u304c\u4e0d\u9069\u5207\u306aXML\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u6700\u521d\u306e\u30ce\u30fc\u30c9\u540d: {0}" },
        { "0107",
                           "\u7a7a\u306eXML\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f: {0}" },
        { "0108",
                           "XML\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
        { "0109",
                           "\u4e0d\u660e\u306aXML\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30bf\u30a4\u30d7\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f: {0}" },
        { "0110",
                           "\u767b\u9332\u3055\u308c\u305f\u30ea\u30b9\u30ca\u30fc\u306e\u306a\u3044XML\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f: {0} " },
        { "0114",
                           "\u30e1\u30c3\u30bb\u30fc\u30b8\u53d7\u4fe1\u4e2d\u306e\u30a8\u30e9\u30fc: {0}" },
        { "0115",
                           "\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u53d7\u3051\u53d6\u3063\u305f\u30a8\u30e9\u30fc" },
        { "0116",
                           "\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u53d7\u3051\u53d6\u3063\u305f\u30a8\u30e9\u30fc: {0}" },
        { "0117",
                           "\u5185\u90e8VBO\u30a8\u30e9\u30fc: " },
        { "0200",
                           "\u901a\u5e38" },
        { "0201",
                           "\u975e\u30a2\u30af\u30c6\u30a3\u30d6" },
        { "0202",
                           "\u30d5\u30a7\u30c3\u30c1\u8981\u6c42\u3092\u5b8c\u4e86\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
        { "0203",
                           "\u69cb\u6210\u60c5\u5831\u304c\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u623b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u69cb\u6210\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3059\u308b\u304b\u3001\u69cb\u6210\u3092\u30ca\u30d3\u30b2\u30fc\u30bf\u304b\u3089\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
        { "0204",
                           "{0}\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306f\u3001SPFILE\u3067\u8d77\u52d5\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002SPFILE\u3092\u4f5c\u6210\u3057\u3001\u65b0\u3057\u3044SPFILE\u3092\u4f7f\u7528\u3057\u3066\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
        { "0205",
                           "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{0}\u306elock_name_space\u306e\u8a2d\u5b9a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        { "0206",
                           "\u4e00\u6642\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        { "0207",
                           "\u30d5\u30a1\u30a4\u30eb{0}\u3078\u306e\u66f8\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        { "0208",
                           "\u30d5\u30a1\u30a4\u30eb{0}\u306e\u524a\u9664\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        { "0209",
                           "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{0}\u306e\u505c\u6b62\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        { "0210",
                           "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{0}\u306e\u8d77\u52d5\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },


};

}
