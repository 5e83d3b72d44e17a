package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_ja extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * ListResourceBundle calls this when it first needs a key and keeps the resulting map per
   * instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The compiler turns each escape into one character, so every value is an ordinary String at run
   * time.
   */
  static final Object[][] contents = {
    {"3000", "\u5B9F\u884C\u7D71\u8A08"},
    {"3001", "\u7D4C\u904E\u6642\u9593"},
    {"3002", "\u30D0\u30C3\u30D5\u30A1\u8AAD\u8FBC\u307F"},
    {"3003", "\u30C7\u30A3\u30B9\u30AF\u8AAD\u8FBC\u307F"},
    {"3004", "\u30D5\u30A7\u30C3\u30C1\u3055\u308C\u305F\u884C"},
    {"3005", "\u30BD\u30FC\u30C8\u6E08(\u884C)"},
    {"3006", "\u30BD\u30FC\u30C8\u6E08(%)"},

  };
}
