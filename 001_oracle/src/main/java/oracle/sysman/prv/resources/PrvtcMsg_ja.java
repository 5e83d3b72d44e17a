package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Japanese texts for the PrvtcMsg keys. getContents returns the static table, and
 * ListResourceBundle builds its key lookup from it once, on first use. Keys missing here are
 * resolved through the parent bundles, and a lookup that no bundle can answer throws
 * MissingResourceException.
 */
public class PrvtcMsg_ja extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Every value is written as Unicode escapes, with ASCII such as DBA and the trailing dots kept
   * literal. Hex digit case does not matter, so 4001's lowercase first escape still matches 4003,
   * and 4001/4003 and 4002/4004 each yield equal strings.
   */
  static final Object[][] contents =
  {
    {"4001", "\u30af\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
    {"4002", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},
    {"4003", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
    {"4004", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},

    {"4010", "\u95A2\u9023\u30C4\u30FC\u30EB..."},
    {"4011","\u8A73\u7D30\u3092\u8868\u793A/\u7DE8\u96C6..."},
    {"4012","\u524A\u9664"},

    {"5000", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5"},
    {"5001", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u8D77\u52D5\u3057\u307E\u3059"},
    {"5002", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62"},
    {"5003", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u505C\u6B62\u3057\u307E\u3059"},
    {"5004", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306EDBA\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C"},
    {"5005", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306EDBA\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C..."}
  }; // end contents
} // end PrvtcMsg_ja
