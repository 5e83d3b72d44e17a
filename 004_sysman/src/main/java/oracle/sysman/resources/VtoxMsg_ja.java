/*
 * Supplies Japanese texts for dependency listing and report generation as a ListResourceBundle
 * that ResourceBundle.getBundle selects for a Japanese locale under the base name
 * oracle.sysman.resources.VtoxMsg. getContents passes the static table to the base class, which
 * copies its pairs into a map on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_ja extends ListResourceBundle implements VtoxMsgID
{
  /**
   * Every non-ASCII character is written as a Unicode escape, which the compiler turns into the
   * actual character, so the source stays ASCII. The table holds the same 21 keys as the German,
   * Spanish, French and Italian VtoxMsg bundles, so each of those keys resolves in all five
   * locales.
   */
  static final Object[][] contents = {
    { "2000", 
      "\n\n\u5909\u66f4\u8a08\u753b\u306e\u30bd\u30fc\u30b9\u304c\u30d9\u30fc\u30b9\u30e9\u30a4\u30f3\u307e\u305f\u306f\u4f7f\u7528\u4e0d\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u3042\u308b\u305f\u3081\u3001\u4f7f\u7528\u53ef\u80fd\u306a\u4f9d\u5b58\u72b6\u614b\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
    { "3000", "1.0" },
    { "3001", "\u30ea\u30b9\u30c8\u306e\u8868\u793a" },
    { "3002", "\u30c4\u30ea\u30fc\u306e\u8868\u793a" },
    { "3003", "\u4f9d\u5b58\u72b6\u614b" },
    { "3004", "\u4f9d\u5b58" },
    { "3005", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d" },
    { "3006", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7" },
    { "3007", "\u52d5\u4f5c\u4e2d..." },
    { "3008", "\u691c\u7d22\u6e08:" },
    { "3009", "\u7de8\u96c6" },
    { "30010", "\u4f9d\u5b58\u306e\u4f5c\u6210... " },
    { "30011", "\u64cd\u4f5c\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f: " },
    { "30012", "\u8981\u6c42\u306e\u51e6\u7406\u306b\u306f\u3057\u3070\u3089\u304f\u6642\u9593\u304c\u304b\u304b\u308a\u307e\u3059\u3002 "},
    { "30013", "\u30ec\u30dd\u30fc\u30c8\u306e\u751f\u6210..." },
    { "30014", "\u53d6\u6d88" },
    { "30015", "\u4f9d\u5b58\u72b6\u614b\u30ec\u30dd\u30fc\u30c8\u306e\u751f\u6210" },
    { "30016", "\u4f9d\u5b58\u304a\u3088\u3073\u4f9d\u5b58\u72b6\u614b\u306e\u30ec\u30dd\u30fc\u30c8"},
    { "30017", "\u4f9d\u5b58\u72b6\u614b\u306e\u4f5c\u6210... " },
    { "30018", "\u691c\u51fa\u3055\u308c\u305f\u4f9d\u5b58\u72b6\u614b\u306e\u6570:" },
    { "30019", "\u691c\u51fa\u3055\u308c\u305f\u4f9d\u5b58\u306e\u6570:" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
