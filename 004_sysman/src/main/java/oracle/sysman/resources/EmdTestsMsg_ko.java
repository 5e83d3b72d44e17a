/*
 * Supplies the Korean texts for the EmdTestsMsg message set. ResourceBundle chooses this class for
 * a locale whose language is ko and gets the key/value pairs from getContents. The text is kept as
 * Unicode escapes, which the compiler converts to characters before parsing, so the strings at run
 * time hold Korean characters.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key enumeration and the fallback to parent bundles for
 * keys absent here all come from the library class. Only the contents table is defined locally.
 */
public class EmdTestsMsg_ko extends ListResourceBundle implements EmdTestsMsgID {

    /**
     * Each entry maps a numeric string key to its text. Placement within the array has no effect
     * on lookup, since the rows end up in a hash map. Entries with {0} or {1} are MessageFormat
     * patterns. For instance, 3031 formatted with the number 0 yields its message followed by " :
     * 0". A large numeric argument such as 1234 is grouped by the formatter's locale and appears
     * as 1,234. The 3303 to 3306 fragments open and close parentheses across keys, so they read
     * correctly only when concatenated in that order with text placed between them.
     */
    static final Object[][] contents = new Object[][] {

        //
        // List of NLS keys to be translated
        //
        {"1000", "\uc778\uc2a4\ud134\uc2a4"},
        {"1001", "\ud55c\uacc4 \uc784\uacc4\uac12"},
        {"1002", "\uacbd\uace0 \uc784\uacc4\uac12"},
        {"1003", "\ubc1c\uc0dd \uc218"},
        {"1004", "\uc5f0\uc0b0\uc790"},

        {"3004", "\ubd80\ud638 \uc5c6\ub294 \uc815\uc218"},
        {"3005", "\ubd80\uc801\ud569\ud55c \ubd80\ud638 \uc5c6\ub294 \uc815\uc218 : {0}"},
        {"3006", "\ubd80\ud638 \uc5c6\ub294 \uc218"},
        {"3007", "\ubd80\uc801\ud569\ud55c \ubd80\ud638 \uc5c6\ub294 \uc218 : {0}"},

        {"3008", "\ubb38\uc790\uc5f4"},
        {"3010", "\ubd80\uc6b8"},
        {"3015", "\uc54c \uc218 \uc5c6\ub294 \ub370\uc774\ud130 \uc720\ud615 : {0}"},

        {"3030", "\uac12\uc740 1\uacfc 100 \uc0ac\uc774\uc5ec\uc57c \ud568 : {0}"},
        {"3031", "\uac12\uc740 0\uc774 \ub420 \uc218 \uc5c6\uc74c : {0}"},
        {"3040", "\uac12\uc740 0\uacfc 100 \uc0ac\uc774\uc5ec\uc57c \ud568 : {0}"},

        {"3050", "\ub9e4\uac1c\ubcc0\uc218\ub294 \ub110\uc774 \ub420 \uc218 \uc5c6\uc74c : {0}"},

        {"3060", "\uc774\ubca4\ud2b8 \ud14c\uc2a4\ud2b8 \"{0}\"\uc774(\uac00) \uc9c0\uc6cc\uc9d0"},
        {"3070", "\uc774\ubca4\ud2b8 \ud14c\uc2a4\ud2b8 \"{0}\"\uc774(\uac00) \uc2e4\ud328\ud568: {1}"},
        {"3080", "\uc774 \ud14c\uc2a4\ud2b8\uc5d0 \ud544\uc694\ud55c \ub9e4\uac1c\ubcc0\uc218\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
        {"3090", "\uc774 \uc774\ubca4\ud2b8\ub97c \ub4f1\ub85d\ud558\uae30 \uc804\uc5d0 \ub300\uc0c1 {0}\uc5d0 \ub300\ud55c \uc120\ud638 \uc778\uc99d\uc11c\ub97c \uc124\uc815\ud558\uc2ed\uc2dc\uc624."},
        {"3200", "\uc784\uacc4\uac12\uc740 \ucd5c\uc18c\uac12 {0}\ubcf4\ub2e4 \ucee4\uc57c \ud569\ub2c8\ub2e4."},
        {"3201", "\uc784\uacc4\uac12\uc740 \ucd5c\ub300\uac12 {0}\ubcf4\ub2e4 \uc791\uc544\uc57c \ud569\ub2c8\ub2e4."},
        {"3300", "\uc9c4\ub2e8 \uce21\uc815 \ub2e8\uc704 \ub9e4\uac1c\ubcc0\uc218"},
        {"3301", "{0}:"},
        {"3302", "\uc124\uba85:"},
        {"3303", "\uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub41c \uc784\uacc4\uac12\uc744 {0}\ud558\uba74 \uacbd\uace0("},
        {"3304", ")"},
        {"3305", "\ub610\ub294 \ud55c\uacc4("},
        {"3306", ") \ud45c\uc2dc\uae30\uac00 \uc131\ub2a5 \uad00\ub9ac\uc790 \ucc28\ud2b8\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4."},
        {"3307", "\uc774\ubca4\ud2b8 \ud14c\uc2a4\ud2b8\ub294 \uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub41c \uc784\uacc4\uac12\uc744 {0}\ud560  \ub54c \uc2dc\uc791\ub429\ub2c8\ub2e4."},
        {"3323", "\uc774\ubca4\ud2b8 \ud14c\uc2a4\ud2b8\ub294 \uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub41c \ubc1c\uc0dd \uc218\uc5d0 \ub300\ud55c \uc784\uacc4\uac12\uc744 {0}\ud560 \ub54c \uc2dc\uc791\ub429\ub2c8\ub2e4."},
        {"3308", "\uac19\uc74c"},
        {"3309", "\uac19\uc9c0 \uc54a\uc74c"},
        {"3310", "\ucd08\uacfc"},
        {"3311", "\uc774\uc0c1"},
        {"3312", "\ubbf8\ub9cc"},
        {"3313", "\uc774\ud558"},
        {"3318", "\ubaa8\ub2c8\ud130\ub41c {0} \ub300\uc0c1:"},

        {"3319", "\ub300\uc0c1 {0} \uc720\ud615:"},
        {"3320", "\uce21\uc815 \ub2e8\uc704 {0} \ud14c\uc2a4\ud2b8:"},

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
        // The returned array is the same static object on every call and for every instance, with
        // no defensive copy, so callers must treat it as read-only.
        return contents;
    }
}
