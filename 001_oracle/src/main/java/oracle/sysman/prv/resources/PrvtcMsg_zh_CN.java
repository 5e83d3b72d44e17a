package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies zh_CN texts for the PrvtcMsg keys. getContents returns the static table, and
 * ListResourceBundle builds its lookup from it, falling back to the parent bundles for absent
 * keys.
 */
public class PrvtcMsg_zh_CN extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * The escapes repeat exactly for 4001/4003, 4002/4004, 5000/5001 and 5002/5003, so each pair
   * returns one string. 5004 and 5005 differ only by the trailing dots.
   */
  static final Object[][] contents =
  {
    {"4001", "\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"4002", "\u7FA4\u96C6\u6570\u636E\u5E93\u4F8B\u7A0B"},
    {"4003", "\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"4004", "\u7FA4\u96C6\u6570\u636E\u5E93\u4F8B\u7A0B"},

    {"4010", "\u76F8\u5173\u5de5\u5177..."},
    {"4011","\u67E5\u770B/\u7F16\u8F91\u8BE6\u7EC6\u8D44\u6599..."},
    {"4012","\u79FB\u53BB"},

    {"5000", "\u542F\u52A8\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"5001", "\u542F\u52A8\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"5002", "\u5173\u95ED\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"5003", "\u5173\u95ED\u7FA4\u96C6\u6570\u636E\u5E93"},
    {"5004", "\u5BF9\u7FA4\u96C6\u6570\u636E\u5E93\u8FD0\u884C DBA \u811A\u672C"},
    {"5005", "\u5BF9\u7FA4\u96C6\u6570\u636E\u5E93\u8FD0\u884C DBA \u811A\u672C..."}

  }; // end contents
} // end PrvtcMsg_zh_CN
