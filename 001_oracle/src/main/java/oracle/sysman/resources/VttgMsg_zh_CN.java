/*
 * Supplies the text for the zh_CN locale for the numeric message keys "3000" to "3047", with no
 * "3026" row. The texts live in one static array. getContents exposes that array, and
 * ListResourceBundle converts it into a key-to-text map the first time a lookup reaches this
 * bundle. For keys the map lacks it returns null, so ResourceBundle can try a parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _zh_CN name suffix against the requested locale when it
 * chooses this class.
 */
public class VttgMsg_zh_CN extends ListResourceBundle implements VttgMsgID
{
    /**
     * Reflective instantiation by getBundle needs this public no-argument constructor. No setup is
     * required because all the data is static.
     */
    public VttgMsg_zh_CN()
    {
    }

    /**
     * Rows are read with the key at index 0 and the text at index 1. A non-String key or a null in
     * either slot makes the map build throw, and a repeated key keeps the later text.
     */
    public Object[][] getContents()
    {
        // No copy is made, so all instances and callers share this one array.
        return contents;
    }

    static final Object contents[][] = {
        {
            "3000", "\u6DFB\u52A0\u6570\u636E\u6587\u4EF6..."
        }, {
            "3001", "\u6DFB\u52A0\u56DE\u9000\u6BB5..."
        }, {
            "3002", "\u8054\u673A"
        }, {
            "3003", "\u8131\u673A"
        }, {
            "3004", "\u53EA\u8BFB\u6A21\u5F0F"
        }, {
            "3005", "\u53EF\u5199\u6A21\u5F0F"
        }, {
            "3006", "\u521B\u5EFA\u4F4D\u7F6E: {0}"
        }, {
            "3007", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u8054\u673A? "
        }, {
            "3008", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u6570\u636E\u6587\u4EF6\u8054\u673A? "
        }, {
            "3009", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u56DE\u9000\u6BB5\u8054\u673A? "
        }, {
            "3010", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u8131\u673A? "
        }, {
            "3011", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u6570\u636E\u6587\u4EF6\u8131\u673A? "
        }, {
            "3012", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u56DE\u9000\u6BB5\u8131\u673A? "
        }, {
            "3013", "\u65E0\u6CD5\u83B7\u53D6\u8FDB\u884C\u66F4\u6539\u7684\u4F1A\u8BDD! "
        }, {
            "3014", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u53D8\u6210\u53EA\u8BFB\u6A21\u5F0F? "
        }, {
            "3015", "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u53D8\u6210\u8BFB\u5199\u6A21\u5F0F? "
        }, {
            "3016", "\u6B63\u5E38"
        }, {
            "3017", "\u4E34\u65F6"
        }, {
            "3018", "\u7ACB\u5373"
        }, {
            "3019", "\u7528\u4E8E\u6062\u590D"
        }, {
            "3020", "\u6536\u7F29..."
        }, {
            "3021", "Oracle Storage Manager"
        }, {
            "3022", "\u8868\u7A7A\u95F4"
        }, {
            "3023", "\u6570\u636E\u6587\u4EF6"
        }, {
            "3024", "\u56DE\u9000\u6BB5"
        }, {
            "3025", "\u91CD\u505A\u65E5\u5FD7\u7EC4"
        }, {
            "3027", "\u5207\u6362\u65E5\u5FD7\u6587\u4EF6"
        }, {
            "3028", "\u5F3A\u5236\u68C0\u67E5\u70B9"
        }, {
            "3029", "\u65E5\u5FD7\u6587\u4EF6\u5DF2\u6210\u529F\u5207\u6362\u3002"
        }, {
            "3030", "\u68C0\u67E5\u70B9\u5DF2\u6210\u529F\u5B8C\u6210\u3002"
        }, {
            "3031", "\u5B58\u50A8"
        }, {
            "3032", "\u63A7\u5236\u6587\u4EF6"
        }, {
            "3033", "\u5DF2\u6210\u529F\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF\u8DDF\u8E2A, \u4F4D\u7F6E:"
        }, {
            "3034", "\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF\u8DDF\u8E2A"
        }, {
            "3035", "\u5F52\u6863\u65E5\u5FD7"
        }, {
            "3036", " \u5E76\u5DF2\u81EA\u52A8\u6269\u5C55"
        }, {
            "3037", "\u663E\u793A Tablespace Map..."
        }, {
            "3038", "% \u5DF2\u4F7F\u7528"
        }, {
            "3039", "SMU \u6BB5"
        }, {
            "3040", "\u5220\u9664\u8868\u7A7A\u95F4"
        }, {
            "3041", "\u5220\u9664\u8868\u7A7A\u95F4\u4EE5\u540E, \u5176\u4E2D\u7684\u5BF9\u8C61\u548C\u6570\u636E\u5C31\u65E0\u6CD5\u4F7F\u7528\u4E86\u3002\u6062\u590D\u5B83\u4EEC\u7684\u8FC7\u7A0B\u76F8\u5F53\u8017\u65F6\u3002Oracle \u5EFA\u8BAE\u5728\u5220\u9664\u8868\u7A7A\u95F4\u7684\u524D\u540E\u5236\u4F5C\u5907\u4EFD\u3002"
        }, {
            "3042", "\u4ECE\u64CD\u4F5C\u7CFB\u7EDF\u5220\u9664\u76F8\u5173\u7684\u6570\u636E\u6587\u4EF6"
        }, {
            "3043", "\u5982\u679C\u5728\u5220\u9664\u6570\u636E\u6587\u4EF6\u65F6\u51FA\u9519, \u9519\u8BEF\u5C06\u88AB\u5199\u5165\u9884\u8B66\u65E5\u5FD7\u6587\u4EF6\u3002"
        }, {
            "3044", "\u662F"
        }, {
            "3045", "\u5426"
        }, {
            "3046", "\u5237\u65B0\u6570\u636E\u5E93\u5B58\u50A8\u6620\u5C04..."
        }, {
            "3047", "\u5220\u9664\u6570\u636E\u5E93\u5B58\u50A8\u6620\u5C04..."
        }
    };
}
