package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Korean texts for the PrvtcMsg keys. getContents passes the shared static table to
 * ListResourceBundle, which builds its lookup from it and answers any key missing here from the
 * parent bundles.
 */
public class PrvtcMsg_ko extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * All values are Unicode escapes with literal spaces between words. The escape sequences repeat
   * exactly for 4001/4003, 4002/4004, 5000/5001 and 5002/5003, so each of those pairs returns one
   * string.
   */
  static final Object[][] contents =
  {
    {"4001", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4"},
    {"4002", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4"},
    {"4003", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4"},
    {"4004", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4"},

    {"4010", "\uad00\ub828 \ub3c4\uad6c..."},
    {"4011","\uc138\ubd80 \uc815\ubcf4 \ubcf4\uae30/\ud3b8\uc9d1..."},
    {"4012","\uc81c\uac70"},

    {"5000", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uc791"},
    {"5001", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uc791"},
    {"5002", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc885\ub8cc"},
    {"5003", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc885\ub8cc"},
    {"5004", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c DBA \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"},
    {"5005", "\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c DBA \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589..."}

  }; // end contents
} // end PrvtcMsg_ko
