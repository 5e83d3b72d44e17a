/*
 * Supplies the Simplified Chinese texts for the EmdTestsMsg message set. ResourceBundle picks this
 * class when the locale has language zh and country CN, and ListResourceBundle obtains the
 * key/value table from getContents. The strings are stored as Unicode escapes, which the compiler
 * converts to characters before parsing. Callers pass entries containing {0} or {1} through
 * MessageFormat to insert their arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys this table lacks continue in the parent bundles that ResourceBundle attaches
 * for the zh_CN locale, so the table can leave out entries without causing a failure here.
 */
public class EmdTestsMsg_zh_CN extends ListResourceBundle implements EmdTestsMsgID {

    /**
     * Rows are {key, text}, and their order is irrelevant because ListResourceBundle copies them
     * into a hash map keyed by the first element. Unlike the other keys, 3303, 3306, 3307 and 3323
     * put plain spaces around {0}, so the caller's argument is surrounded by spaces once
     * formatted. Since none of these texts contain a single quote, MessageFormat passes them
     * through unchanged apart from substituting the placeholders.
     */
    static final Object[][] contents = new Object[][] {

        //
        // List of NLS keys to be translated
        //
        {"1000", "\u4F8B\u7A0B"},
        {"1001", "\u4E25\u91CD\u9608\u503C"},
        {"1002", "\u8B66\u544A\u9608\u503C"},
        {"1003", "\u53D1\u751F\u6B21\u6570"},
        {"1004", "\u8FD0\u7B97\u7B26"},

        {"3004", "\u65E0\u7B26\u53F7\u6574\u578B"},
        {"3005", "\u65E0\u6548\u7684\u65E0\u7B26\u53F7\u6574\u578B: {0}"},
        {"3006", "\u65E0\u7B26\u53F7\u6570\u5B57"},
        {"3007", "\u65E0\u6548\u7684\u65E0\u7B26\u53F7\u6570\u5B57: {0}"},

        {"3008", "\u5B57\u7B26\u4E32"},
        {"3010", "\u5E03\u5C14\u578B"},
        {"3015", "\u672A\u77E5\u6570\u636E\u7C7B\u578B: {0}"},

        {"3030", "\u503C\u5FC5\u987B\u4ECB\u4E8E 1 \u548C 100 \u4E4B\u95F4: {0}"},
        {"3031", "\u503C\u4E0D\u80FD\u4E3A 0: {0}"},
        {"3040", "\u503C\u5FC5\u987B\u4ECB\u4E8E 0 \u548C 100 \u4E4B\u95F4: {0}"},

        {"3050", "\u53C2\u6570\u4E0D\u80FD\u4E3A\u7A7A: {0}"},

        {"3060", "\u6D4B\u8BD5 \"{0}\" \u4E8B\u4EF6\u5DF2\u6E05\u9664"},
        {"3070", "\u4E8B\u4EF6\u6D4B\u8BD5 \"{0}\" \u5931\u8D25: {1}"},
        {"3080", "\u6B64\u6D4B\u8BD5\u65E0\u9700\u4EFB\u4F55\u53C2\u6570\u3002"},
        {"3090", "\u8BF7\u5728\u6CE8\u518C\u6B64\u4E8B\u4EF6\u524D\u8BBE\u7F6E\u76EE\u6807 {0} \u7684\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002"},
        {"3200", "\u9608\u503C\u5FC5\u987B\u5927\u4E8E\u6700\u5C0F\u503C {0}\u3002"},
        {"3201", "\u9608\u503C\u5FC5\u987B\u5C0F\u4E8E\u6700\u5927\u503C {0}\u3002"},
        {"3300", "\u8BCA\u65AD\u5EA6\u91CF\u53C2\u6570"},
        {"3301", "{0}:"},
        {"3302", "\u8BF4\u660E:"},
        {"3303", "\u5F53\u5EA6\u91CF {0} \u6307\u5B9A\u9608\u503C\u65F6, \u8B66\u544A ("},
        {"3304", ")"},
        {"3305", "\u6216\u4E25\u91CD ("},
        {"3306", ") \u6307\u793A\u5668\u5C06\u51FA\u73B0\u5728 Performance Manager \u56FE\u8868\u4E2D\u3002"},
        {"3307", "\u5F53\u5EA6\u91CF {0} \u6307\u5B9A\u9608\u503C\u65F6, \u5C06\u89E6\u53D1\u8BE5\u4E8B\u4EF6\u6D4B\u8BD5\u3002"},
        {"3323", "\u5F53\u5EA6\u91CF {0} \u6307\u5B9A\u53D1\u751F\u6B21\u6570\u7684\u9608\u503C\u65F6, \u5C06\u89E6\u53D1\u8BE5\u4E8B\u4EF6\u6D4B\u8BD5\u3002"},
        {"3308", "\u7B49\u4E8E"},
        {"3309", "\u4E0D\u7B49\u4E8E"},
        {"3310", "\u5927\u4E8E"},
        {"3311", "\u5927\u4E8E\u6216\u7B49\u4E8E"},
        {"3312", "\u5C0F\u4E8E"},
        {"3313", "\u5C0F\u4E8E\u6216\u7B49\u4E8E"},
        {"3318", "\u53D7\u76D1\u89C6\u7684 {0} \u76EE\u6807:"},

        {"3319", "\u76EE\u6807 {0} \u7C7B\u578B:"},
        {"3320", "\u5EA6\u91CF {0} \u6D4B\u8BD5:"},

    };


    /**
     * Returns the messages of this bundle.
     *
     * @return   Returns a two-dimension array where each<P>
     *           item is a 2-dim array with the 0th element being
     *           lookup key name and the 1st element being the value
     *           itself.
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][]
    getContents() {
        // Returns the one static table shared by all instances, without copying it.
        return contents;
    }
}
