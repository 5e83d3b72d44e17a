/*
 * Gives Korean text for keys 0100 to 0107, which ResourceBundle.getBundle finds for Korean locales
 * through the _ko ending.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_ko extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Messages are Unicode escapes, so the ASCII source yields the same strings under any file
   * encoding. Looking up a key that is absent from every bundle in the chain throws
   * MissingResourceException.
   */
  static final Object[][] contents = {
    {"0100", "{0} \uc791\uc5c5 \uc601\uc5ed\uc740 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc791\uc5c5 \uc601\uc5ed \ud3f4\ub354\ub97c \ub2eb\uace0 \ub2e4\uc2dc \uc5ec\uc2ed\uc2dc\uc624.."},
    {"0101", "\uc791\uc5c5 \uc601\uc5ed \ubc0f \ubaa8\ub4e0 \ud558\uc704 \uc601\uc5ed\uc774 \uc81c\uac70\ub429\ub2c8\ub2e4. \uc774 \uc791\uc5c5 \uc601\uc5ed\uc5d0\uc11c \ubcc0\uacbd\ud55c \ub0b4\uc6a9\ub3c4 \uc5c6\uc5b4\uc9d1\ub2c8\ub2e4.\n\n{0} \uc791\uc5c5 \uc601\uc5ed\uc744 \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
    {"0102", "\uc791\uc5c5 \uc601\uc5ed\uc744 \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {"0103", "\ub0b4\ubd80 \uc624\ub958"},
    {"0104", "\uc774\ub984 \ud544\ub4dc\uc5d0 \uc801\ud569\ud55c Oracle \uc2dd\ubcc4\uc790\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
    {"0105", "\uc0c1\uc704 \uc791\uc5c5 \uc601\uc5ed\uc740 \ube44\uc5b4 \uc788\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc791\uc5c5 \uc601\uc5ed\uc744 \uc0dd\uc131\ud560 \uad8c\ud55c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
    {"0106", "ORA-20000: \uc791\uc5c5 \uc601\uc5ed\uc5d0 \ub300\ud55c \ucda9\ub3cc \ubc1c\uacac:"},
    {"0107", "\uc9c0\uc815\ub41c \uc2a4\ud0a4\ub9c8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}
  };
  /**
   * Returns the static array. ListResourceBundle copies its rows into a map on the first lookup.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
