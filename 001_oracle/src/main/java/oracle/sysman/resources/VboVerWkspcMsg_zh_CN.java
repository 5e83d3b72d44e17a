/*
 * Gives text for the zh_CN locale for keys 0100 to 0107, which ResourceBundle.getBundle chooses
 * through the _zh_CN name ending ahead of a plain zh bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_zh_CN extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Keys must stay the same as in the other bundles. A key missing here is resolved from the
   * parent bundle instead, and that text is in another language.
   */
  static final Object[][] contents = {
    {"0100", "\u8868\u7A7A\u95F4 {0} \u4E0D\u5B58\u5728\u3002\u5173\u95ED\u5DE5\u4F5C\u7A7A\u95F4\u6587\u4EF6\u5939, \u7136\u540E\u91CD\u65B0\u6253\u5F00\u3002"},
    {"0101", "\u5DE5\u4F5C\u7A7A\u95F4\u53CA\u5176\u6240\u6709\u5B50\u7A7A\u95F4\u5C06\u88AB\u79FB\u53BB\u3002\u8FD9\u4E9B\u5DE5\u4F5C\u7A7A\u95F4\u4E2D\u7684\u6240\u6709\u66F4\u6539\u5C06\u88AB\u7834\u574F\u3002\n\n\u662F\u5426\u8981\u79FB\u53BB\u5DE5\u4F5C\u7A7A\u95F4 {0}?"},
    {"0102", "\u65E0\u6CD5\u79FB\u53BB\u5DE5\u4F5C\u7A7A\u95F4"},
    {"0103", "\u5185\u90E8\u9519\u8BEF"},
    {"0104", "\u8BF7\u5728\u201C\u540D\u79F0\u201D\u5B57\u6BB5\u4E2D\u6307\u5B9A\u6709\u6548\u7684 Oracle \u6807\u8BC6\u7B26\u3002"},
    {"0105", "\u7236\u7EA7\u5DE5\u4F5C\u7A7A\u95F4\u4E0D\u80FD\u4E3A\u7A7A\u3002\u8BF7\u786E\u4FDD\u5177\u5907\u521B\u5EFA\u5DE5\u4F5C\u7A7A\u95F4\u7684\u6743\u9650"},
    {"0106", "ORA-20000:\u4E3A\u5DE5\u4F5C\u7A7A\u95F4\u68C0\u6D4B\u5230\u7684\u51B2\u7A81:"},
    {"0107", "\u6307\u5B9A\u7684\u65B9\u6848\u672A\u627E\u5230"}
  };

  /**
   * Returns the static array without copying it.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
