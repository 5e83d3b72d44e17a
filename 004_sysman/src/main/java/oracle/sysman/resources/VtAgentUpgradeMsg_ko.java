/*
 * Carries the Korean strings for the agent and Data Gatherer collection upgrade assistant, keyed
 * by the same numeric strings as the other VtAgentUpgradeMsg locale classes.
 * ResourceBundle.getBundle selects it for Korean locales, and ListResourceBundle looks keys up in
 * the table that getContents returns. The 3001 title is left in English, and 3002 and 4000 keep
 * the English product name ahead of the Korean text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys absent here resolve through the parent bundle; a key found in no bundle makes getObject
 * throw MissingResourceException.
 */
public class VtAgentUpgradeMsg_ko extends ListResourceBundle implements VtAgentUpgradeMsgID {

    /**
     * All Hangul is written as Unicode escape sequences. In 10005, 10006 and 10007 the {0} slot
     * opens the value, so the argument leads the sentence: 10005 with ora9 starts "ora9" followed
     * by the Korean text. 10009 places {0} mid-sentence and 10010 after the ">>>" prefix. 5001
     * uses \n\n twice to split three paragraphs, and 10004 starts with \n so it begins on a fresh
     * line.
     */
    static final Object[][] contents = new Object[][] {
            { "3000", "2.2" },
            { "3001", "Agent/Data Gatherer Collection Upgrade Assistant" },
            { "3002", "Agent/Data Gatherer \uc9c4\ud589" },
            { "4000", "Agent/Data Gatherer Collection Upgrade Assistant\ub97c \ucde8\uc18c\ud569\ub2c8\ub2e4.\n\ucde8\uc18c\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
            { "5000", "\uc5c5\uadf8\ub808\uc774\ub4dc\ud560 \ubaa8\uc74c \ud648 \uc120\ud0dd" },
            { "5001", "\ub2e4\uc74c Oracle \ud648\uc740 \ucd5c\uc2e0 \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud574\uc57c \ud558\ub294 Data Gatherer \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubaa8\uc74c\uc744 \uac00\uc9c0\uace0 \uc788\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n\n\uc5c5\uadf8\ub808\uc774\ub4dc\ud560 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubaa8\uc74c\uc744 \ud3ec\ud568\ud558\ub294 Oracle \ud648\uc744 \uc120\ud0dd\ud55c \ub2e4\uc74c [\uc5c5\uadf8\ub808\uc774\ub4dc]\ub97c \ub204\ub974\uc2ed\uc2dc\uc624.\n\n\ubaa8\uc74c\uc744 \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uc9c0 \uc54a\uc73c\ub824\uba74 [\ucde8\uc18c]\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
            { "5002", "\uc5c5\uadf8\ub808\uc774\ub4dc\ud560 Oracle \ud648 \uc120\ud0dd:" },
            { "5003", "\uc5c5\uadf8\ub808\uc774\ub4dc\ud560 \uc218 \uc788\ub294 Oracle \ud648\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c" },
            { "10000", "\ud504\ub85c\uc138\uc2a4\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "10001", "\ud504\ub85c\uc138\uc2a4\uac00 \uc0ac\uc6a9\uc790\uc5d0 \uc758\ud574 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "10002", "\ud504\ub85c\uc138\uc2a4\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
            { "10003", "\ucde8\uc18c \uc911..." },
            { "10004", "\n*\uac15\uc81c \uc885\ub8cc \uc2dc\ub3c4*" },
            { "10005", "{0} \uc5c5\uadf8\ub808\uc774\ub4dc \uc911" },
            { "10006", "{0} \uc5c5\uadf8\ub808\uc774\ub4dc \uc2dc\uc791 \uc911..." },
            { "10007", "{0} \uc5c5\uadf8\ub808\uc774\ub4dc\uac00 \uc644\ub8cc\ub428" },
            { "10008",
              "PATH\uc5d0\uc11c nmumigrate \uba85\ub839\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\nPATH \uc124\uc815\uc744 \ud655\uc778\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { "10009",
              "nmumigrate \uba85\ub839\uc744 \uc2e4\ud328\ud558\uc5ec \uc0c1\ud0dc {0}\uc744(\ub97c) \ubc18\ud658\ud588\uc2b5\ub2c8\ub2e4.\n\uc0c1\ud0dc\ub97c \uc218\uc815\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { "10010", ">>>\uc624\ub958: {0}" },
            { "11000", "\ucde8\uc18c" },
            { "11001", "\ub2eb\uae30" },
            { "11002", "\uc138\ubd80 \uc815\ubcf4 \ud45c\uc2dc" },
            { "11003", "\uc138\ubd80 \uc815\ubcf4 \uc228\uae30\uae30" },
            { "11004", "\uc5c5\uadf8\ub808\uc774\ub4dc" }
    };

    /**
     * Returns the shared static table; ListResourceBundle builds its lookup from these pairs on
     * first use.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
