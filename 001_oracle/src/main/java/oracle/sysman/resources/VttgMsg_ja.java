/*
 * Supplies the Japanese-locale text for a set of numeric message keys. ResourceBundle lookup
 * reaches getContents, which hands back one static table of key/text pairs, and ListResourceBundle
 * turns that table into its own map the first time any key is requested. The keys run from "3000"
 * to "3047" with no "3026" row. A lookup of that key therefore resolves only through a parent
 * bundle chained by getBundle, or ends in MissingResourceException. Nothing is held per instance,
 * so every instance shares the one table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale because of the _ja suffix in its
 * name, which it matches while building candidate bundle names.
 */
public class VttgMsg_ja extends ListResourceBundle implements VttgMsgID
{
    /**
     * getBundle creates bundle classes by reflection, so this public no-argument constructor has
     * to stay. It does no work because the table is static.
     */
    public VttgMsg_ja()
    {
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup map. Each row's first element
     * must be a String key, and a null in either slot makes that build throw. If a key appeared
     * twice, the later row would win.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself on every call. ListResourceBundle caches the map
        // it builds from it, so this is normally read once per bundle instance.
        return contents;
    }

    static final Object contents[][] = {
        {
            "3000", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u8FFD\u52A0..."
        }, {
            "3001", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u3092\u8FFD\u52A0..."
        }, {
            "3002", "\u30AA\u30F3\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A"
        }, {
            "3003", "\u30AA\u30D5\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A"
        }, {
            "3004", "\u8AAD\u8FBC\u307F\u5C02\u7528\u306B\u3059\u308B"
        }, {
            "3005", "\u66F8\u8FBC\u307F\u53EF\u80FD\u306B\u3059\u308B"
        }, {
            "3006", "\u4F5C\u6210\u5834\u6240 : {0}"
        }, {
            "3007", "\u3053\u306E\u8868\u9818\u57DF\u3092\u30AA\u30F3\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3008", "\u3053\u306E\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u30AA\u30F3\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3009", "\u3053\u306E\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u3092\u30AA\u30F3\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3010", "\u3053\u306E\u8868\u9818\u57DF\u3092\u30AA\u30D5\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3011", "\u3053\u306E\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u30AA\u30D5\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3012", "\u3053\u306E\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u3092\u30AA\u30D5\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3013", "\u5909\u66F4\u3092\u884C\u3046\u305F\u3081\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"
        }, {
            "3014", "\u3053\u306E\u8868\u9818\u57DF\u3092\u8AAD\u8FBC\u307F\u5C02\u7528\u306B\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3015", "\u3053\u306E\u8868\u9818\u57DF\u3092\u8AAD\u8FBC\u307F/\u66F8\u8FBC\u307F\u53EF\u80FD\u306B\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "3016", "\u6A19\u6E96"
        }, {
            "3017", "\u4E00\u6642"
        }, {
            "3018", "\u5373\u6642"
        }, {
            "3019", "\u30EA\u30AB\u30D0\u30EA\u306E\u305F\u3081"
        }, {
            "3020", "\u7E2E\u5C0F..."
        }, {
            "3021", "Oracle Storage Manager"
        }, {
            "3022", "\u8868\u9818\u57DF"
        }, {
            "3023", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB"
        }, {
            "3024", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8"
        }, {
            "3025", "REDO\u30ED\u30B0\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, {
            "3027", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5207\u66FF\u3048"
        }, {
            "3028", "\u30C1\u30A7\u30C3\u30AF\u30DD\u30A4\u30F3\u30C8\u306E\u5F37\u5236"
        }, {
            "3029", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u304C\u6B63\u5E38\u306B\u5207\u308A\u66FF\u3048\u3089\u308C\u307E\u3057\u305F\u3002"
        }, {
            "3030", "\u30C1\u30A7\u30C3\u30AF\u30DD\u30A4\u30F3\u30C8\u304C\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"
        }, {
            "3031", "\u8A18\u61B6\u57DF"
        }, {
            "3032", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB"
        }, {
            "3033", "\u30C8\u30EC\u30FC\u30B9\u7528\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u306B\u6210\u529F\u3057\u307E\u3057\u305F"
        }, {
            "3034", "\u30C8\u30EC\u30FC\u30B9\u7528\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7"
        }, {
            "3035", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0"
        }, {
            "3036", " \u81EA\u52D5\u62E1\u5F35\u306E\u4F7F\u7528"
        }, {
            "3037", "\u8868\u9818\u57DF\u30DE\u30C3\u30D7\u306E\u8868\u793A..."
        }, {
            "3038", "%\u4F7F\u7528\u4E2D"
        }, {
            "3039", "SMU\u30BB\u30B0\u30E1\u30F3\u30C8"
        }, {
            "3040", "\u8868\u9818\u57DF\u306E\u524A\u9664"
        }, {
            "3041", "\u8868\u9818\u57DF\u304C\u524A\u9664\u3055\u308C\u308B\u3068\u3001\u8868\u9818\u57DF\u5185\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304A\u3088\u3073\u30C7\u30FC\u30BF\u306F\u4F7F\u7528\u3067\u304D\u306A\u304F\u306A\u308A\u307E\u3059\u3002\u30EA\u30AB\u30D0\u30EA\u306B\u306F\u3001\u6642\u9593\u304C\u304B\u304B\u308A\u307E\u3059\u3002\u8868\u9818\u57DF\u3092\u524A\u9664\u3059\u308B\u524D\u306B\u3001\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u3092\u53D6\u308B\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"
        }, {
            "3042", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u304B\u3089\u95A2\u9023\u3059\u308B\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u524A\u9664"
        }, {
            "3043", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u524A\u9664\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u66F8\u304D\u8FBC\u307E\u308C\u307E\u3059\u3002"
        }, {
            "3044", "\u306F\u3044"
        }, {
            "3045", "\u3044\u3044\u3048"
        }, {
            "3046", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8A18\u61B6\u57DF\u30DE\u30C3\u30D7\u306E\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5..."
        }, {
            "3047", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF\u30DE\u30C3\u30D7\u306E\u524A\u9664..."
        }
    };
}
