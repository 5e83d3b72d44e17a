package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Japanese locales because its name is the base
 * name oracle.sysman.resources.VtcjTasksMsg plus the "_ja" suffix, so renaming it or moving its
 * package stops it from being found. A more specific class, such as one ending in "_ja_JP", would
 * be preferred for that country if present, with this one becoming its parent. Keys and row order
 * match the Italian table exactly, so a new message needs a row added in both tables, or Japanese
 * lookups of it fall through to the parent.
 */
public class VtcjTasksMsg_ja
    extends ListResourceBundle
    implements VtcjTasksMsgID {

  /**
   * Hands back the static array itself, not a copy. ListResourceBundle calls this once per bundle
   * instance when it first builds its lookup map, and it uses its own entries from then on, so the
   * table is effectively fixed after that point. Because the array is static, every instance of
   * this class sees the same rows.
   */
  public Object[][] getContents() {
        return contents;
    }

  /**
   * Each row pairs a String key with a non-null value; a null in either slot makes
   * ListResourceBundle throw NullPointerException while loading. Values may repeat under different
   * keys. 3009 and 3022 share one literal, as do 3012 and 3051, and the pairs 3003/3004, 3025/3026
   * and 3057/3058 each repeat one text. All of them are kept, since lookup goes only by key.
   * Entries 3072 to 3075 contain a {0} placeholder that callers fill, for example with
   * java.text.MessageFormat, before display. ASCII fragments such as "SQL*Plus", "TCL" and
   * "SYSDBA" appear unescaped inside otherwise escaped strings.
   */
  static final Object[][] contents = {
  { "2001",                                    "\u30E1\u30C3\u30BB\u30FC\u30B8\u304C\u672A\u6307\u5B9A\u3067\u3059\u3002" },
  { "2002",                                    "\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u672A\u6307\u5B9A\u3067\u3059\u3002" },
  { "3003",                                    "OS\u30B3\u30DE\u30F3\u30C9\u306E\u5B9F\u884C" },
  { "3004",                                    "OS\u30B3\u30DE\u30F3\u30C9\u306E\u5B9F\u884C" },
  { "3007",                                    "\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u914D\u5E03" },
  { "3008",                                    "\u30E6\u30FC\u30B6\u30FC\u307E\u305F\u306F\u30E6\u30FC\u30B6\u30FC\u30FB\u30B0\u30EB\u30FC\u30D7\u306B\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u914D\u5E03" },
  { "3019",                                    "DBA\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3020",                                    "DBA\u30EC\u30D9\u30EB\u30FB\u30B3\u30DE\u30F3\u30C9\u3092\u5B9F\u884C\u53EF\u80FD\u306A\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3015",                                    "SQL*Plus\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3016",                                    "SQL*Plus\u30B3\u30DE\u30F3\u30C9\u304C\u542B\u307E\u308C\u3066\u3044\u308B\u53EF\u80FD\u6027\u306E\u3042\u308B\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3057",                                    "Recovery Manager\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3058",                                    "Recovery Manager\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3025",                                    "TCL\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3026",                                    "TCL\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C" },
  { "3032",                                    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u505C\u6B62" },
  { "3033",                                    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u505C\u6B62\u306E\u5B9F\u884C" },
  { "3045",                                    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8D77\u52D5" },
  { "3046",                                    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8D77\u52D5\u306E\u5B9F\u884C" },
  { "3048",                                    "\u30EA\u30B9\u30CA\u30FC\u8D77\u52D5" },
  { "3049",                                    "Oracle\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30EA\u30B9\u30CA\u30FC\u306E\u8D77\u52D5" },
  { "3052",                                    "\u30EA\u30B9\u30CA\u30FC\u505C\u6B62" },
  { "3053",                                    "Oracle\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30EA\u30B9\u30CA\u30FC\u306E\u505C\u6B62" },
  { "3000",                                    "\u30B3\u30DE\u30F3\u30C9:" },
  { "3001",                                    "\u5F15\u6570:" },
  { "3005",                                    "\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30C6\u30AD\u30B9\u30C8:" },
  { "3009",                                    "\u30D1\u30E9\u30E1\u30FC\u30BF:" },
  { "3010",                                    "\u512A\u5148\u63A5\u7D9A\u60C5\u5831\u30EA\u30B9\u30C8\u306E\u4E0A\u66F8\u304D:" },
  { "3011",                                    "\u30E6\u30FC\u30B6\u30FC\u540D:" },
  { "3012",                                    "\u30D1\u30B9\u30EF\u30FC\u30C9:" },
  { "3013",                                    "\u30B9\u30AF\u30EA\u30D7\u30C8\u30FB\u30C6\u30AD\u30B9\u30C8:" },
  { "3017",                                    "\u63A5\u7D9A\u30E2\u30FC\u30C9:" },
  { "3059",                                    "SYSDBA\u3068\u3057\u3066\u63A5\u7D9A" },
  { "3064",                                    "Recovery Manager\u30B9\u30AF\u30EA\u30D7\u30C8:" },
  { "3060",                                    "\u8FFD\u52A0\u63A5\u7D9A\u60C5\u5831..." },
  { "3061",                                    "\u30EA\u30AB\u30D0\u30EA\u30FB\u30AB\u30BF\u30ED\u30B0\u306E\u4F7F\u7528:" },
  { "3062",                                    "\u4E88\u5099\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4F7F\u7528:" },
  { "3063",                                    "\u30B5\u30FC\u30D3\u30B9:" },
  { "3065",                                    "OK" },
  { "3066",                                    "\u53D6\u6D88" },
  { "3067",                                    "\u9589\u3058\u308B" },
  { "3068",                                    "\u63A5\u7D9A\u60C5\u5831\u306E\u6307\u5B9A" },
  { "3069",                                    "\u30EA\u30AB\u30D0\u30EA\u30FB\u30AB\u30BF\u30ED\u30B0\u3092\u4F7F\u7528\u3057\u3066\u3044\u308B\u5834\u5408\u3001\u30EA\u30AB\u30D0\u30EA\u30FB\u30AB\u30BF\u30ED\u30B0\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3078\u306E\u63A5\u7D9A\u60C5\u5831\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u8868\u9818\u57DF\u306EPoint-in-Time\u30EA\u30AB\u30D0\u30EA(TSPITR)\u3092\u884C\u3063\u3066\u3044\u308B\u5834\u5408\u3001\u4E88\u5099\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3078\u306E\u63A5\u7D9A\u60C5\u5831\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
  { "3076",                                    "\u30DB\u30B9\u30C8:" },
  { "3077",                                    "SID:" },
  { "3078",                                    "\u30DD\u30FC\u30C8:" },
  { "3079",                                    "\u88DC\u52A9\u30B5\u30FC\u30D3\u30B9\u306E\u300C\u30DB\u30B9\u30C8\u300D\u3001\u300CSID\u300D\u304A\u3088\u3073\u300C\u30DD\u30FC\u30C8\u300D\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u3001\u5FC5\u305A\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044" },
  { "3070",                                    "\u30A4\u30F3\u30DD\u30FC\u30C8" },
  { "3071",                                    "\u30A4\u30F3\u30DD\u30FC\u30C8\u30FB\u30D5\u30A1\u30A4\u30EB" },
  { "3072",                                    "\u30D5\u30A1\u30A4\u30EB: {0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
  { "3073",                                    "\u30D5\u30A1\u30A4\u30EB: {0}\u3078\u306E\u8AAD\u8FBC\u307F\u30A2\u30AF\u30BB\u30B9\u6A29\u304C\u3042\u308A\u307E\u305B\u3093\u3002" },
  { "3074",                                    "\u30D5\u30A1\u30A4\u30EB: {0}\u306F\u30B7\u30B9\u30C6\u30E0\u30FB\u30D5\u30A1\u30A4\u30EB\u307E\u305F\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },
  { "3075",                                    "\u30D5\u30A1\u30A4\u30EB: {0}\u306F\u3001\u6709\u52B9\u306A\u30D5\u30A1\u30A4\u30EB\u30FB\u30BF\u30A4\u30D7\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
  { "3022",                                    "\u30D1\u30E9\u30E1\u30FC\u30BF:" },
  { "3023",                                    "TCL\u30B9\u30AF\u30EA\u30D7\u30C8:" },
  { "3024",                                    "TCL\u30B9\u30AF\u30EA\u30D7\u30C8\u304C\u672A\u6307\u5B9A\u3067\u3059" },
  { "3002",                                    "\u30B3\u30DE\u30F3\u30C9\u304C\u672A\u6307\u5B9A\u3067\u3059" },
  { "3014",                                    "\u30B9\u30AF\u30EA\u30D7\u30C8\u304C\u672A\u6307\u5B9A\u3067\u3059" },
  { "3027",                                    "\u30E6\u30FC\u30B6\u30FC\u540D\u304C\u672A\u6307\u5B9A\u3067\u3059" },
  { "3028",                                    "\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u672A\u6307\u5B9A\u3067\u3059" },
  /* NPS pages start ... */

  { "3054",                                    "\u8868\u793A\u30E1\u30C3\u30BB\u30FC\u30B8:" },

  { "3055",                                    "\u30B8\u30E7\u30D6\u306E\u505C\u6B62" },

  { "3056",                                    "\u30B8\u30E7\u30D6\u5168\u4F53\u306E\u505C\u6B62" },

  { "3029",                                    "\u30E2\u30FC\u30C9:" },

  { "3030",                                    "\u5373\u6642" },

  { "3031",                                    "\u7570\u5E38\u7D42\u4E86" },

  { "3034",                                    "\u30DE\u30A6\u30F3\u30C8:" },

  { "3035",                                    "\u8D77\u52D5:" },

  { "3036",                                    "\u30D1\u30E9\u30E1\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB:" },

  { "3037",                                    "\u63A5\u7D9A\u5236\u9650" },

  { "3038",                                    "\u5F37\u5236\u8D77\u52D5" },

  { "3039",                                    "\u6A19\u6E96" },

  { "3040",                                    "\u6392\u4ED6" },

  { "3041",                                    "\u30D1\u30E9\u30EC\u30EB" },

  { "3042",                                    "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8D77\u52D5\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30DE\u30A6\u30F3\u30C8\u304A\u3088\u3073\u30AA\u30FC\u30D7\u30F3" },

  { "3043",                                    "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8D77\u52D5\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30DE\u30A6\u30F3\u30C8" },

  { "3044",                                    "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8D77\u52D5\u306E\u307F" },

  { "3047",                                    "\u30EA\u30B9\u30CA\u30FC\u306E\u8D77\u52D5" },

  { "3050",                                    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u4E0A\u66F8\u304D" },

  { "3051",                                    "\u30D1\u30B9\u30EF\u30FC\u30C9:" },
  };
}
