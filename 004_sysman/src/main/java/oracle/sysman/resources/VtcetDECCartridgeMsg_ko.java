package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean locale bundle for the Tru64 cartridge, picked by ResourceBundle lookup for a ko locale.
 * Its class name must keep the base name plus the "_ko" suffix, or lookup falls back to a parent
 * bundle. It implements VtcetDECCartridgeMsgID so callers can use those constants as keys. Each
 * key here should match a key in the other locale bundles shown, so a switch of locale changes
 * text, not coverage.
 */
public class VtcetDECCartridgeMsg_ko extends ListResourceBundle
    implements VtcetDECCartridgeMsgID {

    /**
     * Rows are {key, text} pairs and both are read as Strings. ListResourceBundle builds its
     * lookup map from this array, so a duplicated key leaves only one of its texts reachable. Keys
     * are numeric strings, not numbers: "050101" keeps its leading zero, so a lookup must pass the
     * same six characters. Within each metric group, the last two digits give the role: 01 label,
     * 02 description, 05 cleared-event text, 06 target type, 07 label with target type. Text
     * fields here must stay non-null. The two message rows fill {0}, {1} and {2} by argument
     * index, which lets the Korean word order differ from other locales. Their text should go
     * through MessageFormat, where a single quote starts a quoted section, so a quote added to
     * this text must be doubled. Key-property rows with "" return an empty string, not a
     * missing-resource error, so a caller gets no label from them.
     */
    static final Object[][] contents = {
        // LABELS
        
            // PRODUCT
        { "10000000",      "Tru64"},
        { "10000008",      "\uc778\uc2a4\ud134\uc2a4" }, //Instance(s)
        { "10000001",      "\uacbd\uace0 \uc784\uacc4\uac12" },        //Warning Threshold
        { "10000002",      "\ud55c\uacc4 \uc784\uacc4\uac12" },        //Critical Threshold
        { "10000003",      "\ubc1c\uc0dd \uc218" },        //Number of Occurrences

            // MESSAGE
        { "10000004","{0}: {1}\uc758 \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4." },
        { "10000005","{0}: {1}\uc758 \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4." },

            // KEY PROPERTY
        { "10000100",  "" },
        { "10000101",  "" },
        { "10000102",  "" },
        { "10000103",  "" },
        { "10000104",  "" },

            // KEY PROPERTY NAME
        { "10000105",  "\ud30c\uc77c \uc2dc\uc2a4\ud15c \uc774\ub984" }, //File System Name(s)
        { "10000106",  "" },
        { "10000107",  "\ud504\ub85c\uc138\uc2a4" }, //Process(es)

        // METRIC NAMES

                // Filesystem Used (KB)
        { "050101",  "\uc0ac\uc6a9\ub428(KB)"}, //Used (KB)
        { "050102",  "\uae30\uc874 \ud30c\uc77c\uc5d0 \ud560\ub2f9\ub41c \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4."},
        { "050105",  "\uc774\ubca4\ud2b8 \uc0ac\uc6a9\ub428(KB)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "050106",  "\ud30c\uc77c \uc2dc\uc2a4\ud15c"}, //File System
        { "050107",  "\uc0ac\uc6a9\ub428(KB)(Tru64 \ud30c\uc77c \uc2dc\uc2a4\ud15c)"}, //Used (KB) (Tru64 File System)
        
                
                //Filesystem Available
        { "050201",  "\uc0ac\uc6a9 \uac00\ub2a5(KB)"}, //Available (KB)
        { "050202",  "\uad8c\ud55c \uc5c6\ub294 \uc0ac\uc6a9\uc790\uac00 \uc0c8 \ud30c\uc77c \uc0dd\uc131\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4."},
        { "050205",  "\uc774\ubca4\ud2b8 \uc0ac\uc6a9 \uac00\ub2a5(KB)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "050206",  "\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        { "050207",  "\uc0ac\uc6a9 \uac00\ub2a5(KB)(Tru64 \ud30c\uc77c \uc2dc\uc2a4\ud15c)"},
        
                //Filesystem Utilized
        { "050301",  "\ud65c\uc6a9\ub428(%)"}, //Utilized (%)
        { "050302",  "\ud604\uc7ac \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc758 \ubaa8\ub4e0 \ud30c\uc77c\uc5d0 \ud560\ub2f9\ub418\uc5b4 \uc815\uc0c1\uc801\uc73c\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uacf5\uac04\uc758 \ube44\uc728\uc785\ub2c8\ub2e4."},
        { "050305",  "\uc774\ubca4\ud2b8 \ud65c\uc6a9\ub428(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "050306",  "\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        { "050307",  "\ud65c\uc6a9\ub428(%)(Tru64 \ud30c\uc77c \uc2dc\uc2a4\ud15c)"}, //Utilized (%) (Tru64 File System)
        
        // PROCESS METRICS
        
        // Process lwps
        { "070401",   "\uc2a4\ub808\ub4dc"},
        { "070402",   "\ud504\ub85c\uc138\uc2a4\uc5d0\uc11c lwp\uc758 \uc218\uc785\ub2c8\ub2e4."},
        { "070405",  "\uc774\ubca4\ud2b8 \uc2a4\ub808\ub4dc\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "070406",  "\ud504\ub85c\uc138\uc2a4"},
        { "070407",  "\uc2a4\ub808\ub4dc(Tru64 \ud504\ub85c\uc138\uc2a4)"},
                
                // User Seconds
        { "070501",   "\uc0ac\uc6a9\uc790 \uc2dc\uac04(%)"},
        { "070502",   "\uc0ac\uc6a9\uc790 \uc218\uc900 CPU \uc2dc\uac04"},
        { "070505",  "\uc774\ubca4\ud2b8 \uc0ac\uc6a9\uc790 \uc2dc\uac04(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "070506",  "\ud504\ub85c\uc138\uc2a4"},
        { "070507",  "\uc0ac\uc6a9\uc790 \uc2dc\uac04(%)(Tru64 \ud504\ub85c\uc138\uc2a4)"},
                
                // System Seconds
        { "070601",   "\uc2dc\uc2a4\ud15c \uc2dc\uac04(%)"},
        { "070602",   "\uc2dc\uc2a4\ud15c \ud638\ucd9c CPU \uc2dc\uac04"},
        { "070605",  "\uc774\ubca4\ud2b8 \uc2dc\uc2a4\ud15c \uc2dc\uac04(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},
        { "070606",  "\ud504\ub85c\uc138\uc2a4"},
        { "070607",  "\uc2dc\uc2a4\ud15c \uc2dc\uac04(%)(Tru64 \ud504\ub85c\uc138\uc2a4)"},
                
                // Virtual Memory
        { "070801",   "\uac00\uc0c1 \ud06c\uae30(KB)"}, //Virtual Size (KB)
        { "070802",   "\uac00\uc0c1 \uba54\ubaa8\ub9ac\uc5d0 \uc788\ub294 \ud504\ub85c\uc138\uc2a4\uc758 \ucd1d \ud06c\uae30(KB)\uc785\ub2c8\ub2e4."},
        { "070805",  "\uc774\ubca4\ud2b8 \uac00\uc0c1 \ud06c\uae30(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."}, //The Virtual Size (KB) event has been cleared.
        { "070806",  "\ud504\ub85c\uc138\uc2a4"},
        { "070807",  "\uac00\uc0c1 \ud06c\uae30(KB)(Tru64 \ud504\ub85c\uc138\uc2a4)"}, //Virtual Size (KB) (Tru64 Process)
        
                // Resident Size
        { "070901",   "\uc0c1\uc8fc \ud06c\uae30(KB)"}, //Resident Size (KB)
        { "070902",   "\ud504\ub85c\uc138\uc2a4\uc758 \uc0c1\uc8fc \uc124\uc815 \ud06c\uae30(KB)\uc785\ub2c8\ub2e4."},
        { "070905",  "\uc774\ubca4\ud2b8 \uc0c1\uc8fc \ud06c\uae30(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."}, //The Resident Size (KB) event has been cleared.
        { "070906",  "\ud504\ub85c\uc138\uc2a4"},
        { "070907",  "\uc0c1\uc8fc \ud06c\uae30(KB)(Tru64 \ud504\ub85c\uc138\uc2a4)"}, //Resident Size (KB) (Tru64 Process)
        
                // Utilized Memory
        { "071001",   "\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960"}, //Memory Usage %
        { "071002",   "\ubc31\ubd84\uc728\ub85c \ud45c\uc2dc\ub41c \uc2dc\uc2a4\ud15c\uc758 \ubb3c\ub9ac\uc801 \uba54\ubaa8\ub9ac\uc5d0 \ub300\ud55c \ud504\ub85c\uc138\uc2a4 \uc0c1\uc8fc \uc9d1\ud569 \ud06c\uae30\uc758 \ube44\uc728\uc785\ub2c8\ub2e4."}, //The ratio of the process resident set size to physical memory of the system expressed as a %.
        { "071005",  "\uc774\ubca4\ud2b8 \uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."}, //The Memory Usage % event has been cleared.
        { "071006",  "\ud504\ub85c\uc138\uc2a4"},
        { "071007",  "\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960(Tru64 \ud504\ub85c\uc138\uc2a4)"}, //Memory Usage % (Tru64 Process)
    };

    /**
     * Returns the shared static array itself, so a change made by a caller would reach every later
     * use of this class. ListResourceBundle reads it once to build its lookup map, so later
     * changes may not be seen by getString.
     */
    public Object[][] getContents() {
        return contents;
    }
}
