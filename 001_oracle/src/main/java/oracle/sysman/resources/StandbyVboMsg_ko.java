/*
 * Holds Korean-locale text for the standby message codes in a ListResourceBundle whose table lists
 * the same keys as the other StandbyVboMsg locale classes. ResourceBundle.getBundle returns this
 * class for a Korean Locale, and each getString call resolves a four-character key to one pattern
 * string. Patterns that need a value filled in carry a {0} slot in java.text.MessageFormat form.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ties this class to the Korean locale during bundle lookup, so the name
 * must stay the base StandbyVboMsg followed by that suffix.
 */
public class StandbyVboMsg_ko extends ListResourceBundle
    implements StandbyVboMsgID {

  /**
   * Returns the static table as it stands. ListResourceBundle builds its key map from these rows
   * on the first lookup and does not call this again for the same bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }  

  static final Object[][] contents = {
        { "0100",
                           "\uc811\uc18d \uc124\uc815 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0101",
                           "\uc811\uc18d \ud574\uc81c \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0102",
                           "\uba54\uc2dc\uc9c0 \ubcf4\ub0b4\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0104",
                           "\ub9ac\uc2a4\ub108\uc5d0\uc11c \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0105",
                           "\uc694\uc18c\uac00 \uc5c6\ub294 XML \uba54\uc2dc\uc9c0 \ubc1c\uacac: {0}" },
        { "0106",
                           "\ubd80\uc801\uc808\ud558\uac8c \uc0dd\uc131\ub41c XML \uba54\uc2dc\uc9c0 \ubc1c\uacac, \uccab\ubc88\uc9f8 \ub178\ub4dc \uc774\ub984: {0}" },
        { "0107",
                           "\ube48 XML \uba54\uc2dc\uc9c0 \ubc1c\uacac: {0}" },
        { "0108",
                           "\uad6c\ubb38 \ubd84\uc11d \uc911 XML \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0109",
                           "\uc54c \uc218 \uc5c6\ub294 XML \uba54\uc2dc\uc9c0 \uc720\ud615 \ubc1c\uacac: {0}" },
        { "0110",
                           "\ub4f1\ub85d\ub41c \ub9ac\uc2a4\ub108\uac00 \uc5c6\ub294 XML \uba54\uc2dc\uc9c0 \ubc1c\uacac: {0} " },
        { "0114",
                           "\uba54\uc2dc\uc9c0 \uc218\uc2e0 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },
        { "0115",
                           "\uc11c\ubc84\uc5d0\uc11c \uc624\ub958 \uc218\uc2e0" },
        { "0116",
                           "\uc11c\ubc84\uc5d0\uc11c \uc624\ub958 \uc218\uc2e0: {0}" },
        { "0117",
                           "\ub0b4\ubd80 VBO \uc624\ub958: " },
        { "0200",
                           "\uc815\uc0c1" },
        { "0201",
                           "\ube44\ud65c\uc131" },
        { "0202",
                           "\uc778\ucd9c \uc694\uccad\uc744 \uc644\ub8cc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        { "0203",
                           "\uad6c\uc131 \uc815\ubcf4\uac00 \uc11c\ubc84\uc5d0 \uc758\ud574 \ubc18\ud658\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uad6c\uc131\uc774 \uc874\uc7ac\ud558\ub294\uc9c0 \ud655\uc778\ud558\uac70\ub098 \ub124\ube44\uac8c\uc774\ud130\uc5d0\uc11c \uad6c\uc131\uc744 \uc81c\uac70\ud558\uc2ed\uc2dc\uc624." },
        { "0204",
                           "{0} \uc778\uc2a4\ud134\uc2a4\ub294 SPFILE\ub85c \uc2dc\uc791\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. SPFILE\uc744 \uc0dd\uc131\ud55c \ub2e4\uc74c \uc0c8 SPFILE\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc778\uc2a4\ud134\uc2a4\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624." },
        { "0205",
                           "{0} \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud55c lock_name_space\ub97c \uc124\uc815\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { "0206",
                           "\uc784\uc2dc \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { "0207",
                           "{0} \ud30c\uc77c\uc5d0 \uc4f0\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { "0208",
                           "{0} \ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { "0209",
                           "{0} \uc778\uc2a4\ud134\uc2a4\ub97c \uc885\ub8cc\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { "0210",
                           "{0} \uc778\uc2a4\ud134\uc2a4\ub97c \uc2dc\uc791\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },


};

}
