/*
 * Supplies Japanese menu labels and status texts for the keys 3000 to 3027 through
 * ListResourceBundle. ResourceBundle.getBundle selects it for Japanese locales and loads
 * getContents once. Each text is spelled with Unicode escapes, which the compiler turns into
 * characters before parsing, so the source stays plain ASCII and the result does not depend on the
 * source encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_ja extends ListResourceBundle implements VtolMenuMsgID
{
    /**
     * Many rows end with a comma before the closing brace. Java allows a trailing comma in an
     * array initializer, so each row still holds exactly two elements, key and text, and the comma
     * after the last row adds no extra row. Key 3027 mixes escaped characters with the plain ASCII
     * word Streams.
     */
    final static Object[][] contents =
    {
        { "3007",
          "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u9001\u4fe1" },
        { "3000",
          "\u5b9b\u5148\u306e\u7de8\u96c6...", },
        { "3001",
          "\u4f1d\u64ad\u3092\u975e\u540c\u671f\u306b\u3059\u308b", },
        { "3002",
          "\u4f1d\u64ad\u3092\u540c\u671f\u306b\u3059\u308b", },
        { "3003",
          "\u30de\u30c3\u30d7\u306e\u914d\u7f6e" },
        { "3004",
          "\u30de\u30b9\u30bf\u30fc\u3092\u3059\u3079\u3066\u8868\u793a", },
        { "3005",
          "\u30de\u30b9\u30bf\u30fc\u3092\u975e\u8868\u793a", },
        { "3006",
          "\u3059\u3079\u3066\u306e\u30ce\u30fc\u30c9\u3092\u8868\u793a\u3057\u3066\u3044\u308b\u308f\u3051\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
        { "3013",
          "\u5b9b\u5148\u30de\u30c3\u30d7\u306e\u30d3\u30eb\u30c9...", },
        { "3008",
          "\u30de\u30b9\u30bf\u30fc\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u7de8\u96c6..." },
        { "3009",
          "\u30c9\u30e1\u30a4\u30f3\u3092\u8868\u793a", },
        { "3010",
          "\u30c9\u30e1\u30a4\u30f3\u3092\u975e\u8868\u793a", },
        { "3011",
          "\u4f5c\u6210..." },
        { "3012",
          "\u524a\u9664" },
        { "3014",
          "\u30de\u30c3\u30d7\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5", },
        { "3015",
          "\u81ea\u52d5\u753b\u9762\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u8d77\u52d5", },
        { "3016",
          "\u81ea\u52d5\u753b\u9762\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u3092\u505c\u6b62", },
        { "3017",
          "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u751f\u6210...", },

        { "3018",
          "\u30b5\u30a4\u30c8\u306e\u8a2d\u5b9a...", },
        { "3019",
          "\u30de\u30b9\u30bf\u30fc\u30fb\u30b5\u30a4\u30c8\u306e\u8a2d\u5b9a...", },
        { "3020",
          "\u30de\u30c6\u30ea\u30a2\u30e9\u30a4\u30ba\u30c9\u30fb\u30d3\u30e5\u30fc\u30fb\u30b5\u30a4\u30c8\u306e\u8a2d\u5b9a...", },
        { "3021",
          "\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4f7f\u7528\u3057\u3066\u4f5c\u6210...", },
        { "3022",
          "\u30b3\u30d4\u30fc...", },
        { "3023",
          "\u6bd4\u8f03...", },

        { "3024",
          "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u306e\u6e96\u5099...", },
        { "3025",
          "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u5f8c\u306e\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7...", },

        { "3026",
          "\u5373\u6642\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5...", },
        { "3027",
          "\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4f7f\u7528\u3057\u3066Streams\u3092\u8a2d\u5b9a...", },
    };

    /**
     * Overrides the one abstract method of ListResourceBundle, which the base class calls to build
     * its lookup.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table as it is. ListResourceBundle copies the pairs into its
        // lookup map on first use, and a null key or value there would fail with
        // NullPointerException.
        return contents;
    }
}
