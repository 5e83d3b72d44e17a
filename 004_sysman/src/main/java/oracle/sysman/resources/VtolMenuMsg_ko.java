/*
 * Supplies Korean text for a set of numeric-string message keys through the standard Java resource
 * bundle mechanism. ResourceBundle.getBundle, given this class's base name and a Korean locale,
 * picks this subclass. The one static table is handed to ListResourceBundle through getContents,
 * and lookups by key then read from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Both files use the same class layout. Lookups go by key string, so each key here must match the
 * key used in every other locale's table for the same message. A key missing here falls through to
 * the parent bundle, if one was loaded.
 */
public class VtolMenuMsg_ko extends ListResourceBundle
    implements VtolMenuMsgID
{
    /**
     * Holds 28 two-element rows of key then value, covering keys "3000" through "3027" with no
     * gaps. The rows are not in key order, for example "3007" comes first and "3013" sits after
     * "3006". That is harmless because ListResourceBundle copies the rows into a lookup map keyed
     * by the first element.
     */
    static final Object[][] contents = {
                    {"3007",                    "\uD2B8\uB79C\uC7AD\uC158 \uBC18\uC601"},
                    {"3000",                    "\uB300\uC0C1 \uD3B8\uC9D1..."},
                    {"3001",                    "\uC804\uB2EC\uC744 \uBE44\uB3D9\uAE30\uD654\uB85C \uB9CC\uB4EC"},
                    {"3002",                    "\uC804\uB2EC\uC744 \uB3D9\uAE30\uD654\uB85C \uB9CC\uB4EC"},
                    {"3003",                    "\uB9F5 \uC815\uB82C"},
                    {"3004",                    "\uBAA8\uB4E0 \uB9C8\uC2A4\uD130 \uD45C\uC2DC"},
                    {"3005",                    "\uB9C8\uC2A4\uD130 \uC228\uAE30\uAE30"},
                    {"3006",                    "\uD45C\uC2DC\uB418\uC9C0 \uC54A\uC740 \uB178\uB4DC\uAC00 \uC788\uC2B5\uB2C8\uB2E4!"},
                    {"3013",                    "\uB300\uC0C1 \uB9F5 \uAD6C\uCD95 \uC911..."},
                    {"3008",                    "\uB9C8\uC2A4\uD130 \uADF8\uB8F9 \uD3B8\uC9D1..."},
                    {"3009",                    "\uB3C4\uBA54\uC778 \uD45C\uC2DC"},
                    {"3010",                    "\uB3C4\uBA54\uC778 \uC228\uAE30\uAE30"},
                    {"3011",                    "\uC0DD\uC131..."},
                    {"3012",                    "\uC81C\uAC70"},
                    {"3014",                    "\uB9F5 \uC0C8\uB85C \uACE0\uCE68"},
                    {"3015",                    "\uD654\uBA74 \uC790\uB3D9 \uC0C8\uB85C \uACE0\uCE68 \uC2DC\uC791"},
                    {"3016",                    "\uD654\uBA74 \uC790\uB3D9 \uC0C8\uB85C \uACE0\uCE68 \uC815\uC9C0"},
                    {"3017",                    "\uD15C\uD50C\uB9AC\uD2B8 \uC2A4\uD06C\uB9BD\uD2B8 \uC0DD\uC131..."},
                    {"3018",                    "\uC0AC\uC774\uD2B8 \uC124\uC815..."},
                    {"3019",                    "\uB9C8\uC2A4\uD130 \uC0AC\uC774\uD2B8 \uC124\uC815..."},
                    {"3020",                    "\uAD6C\uCCB4\uD654\uB41C \uBDF0 \uC0AC\uC774\uD2B8 \uC124\uC815..."},
                    {"3021",                    "\uB9C8\uBC95\uC0AC\uB97C \uC0AC\uC6A9\uD558\uC5EC \uC0DD\uC131..."},
                    {"3022",                    "\uBCF5\uC0AC..."},
                    {"3023",                    "\uBE44\uAD50..."},
                    {"3024",                    "\uC5D1\uC2A4\uD3EC\uD2B8 \uC900\uBE44..."},
                    {"3025",                    "\uC0AC\uD6C4 \uC778\uC2A4\uD134\uC2A4\uD654 \uC9C0\uC6B0\uAE30..."},
                    {"3026",                    "\uC9C0\uAE08 \uC0C8\uB85C \uACE0\uCE68..."},
                    {"3027",                    "\uB9C8\uBC95\uC0AC\uB97C \uC0AC\uC6A9\uD558\uC5EC Streams \uC124\uCE58..."}
                    };

    /**
     * ListResourceBundle calls this when it first builds its lookup table, not on every getString
     * call.
     */
    public
    Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // rows.
        return contents;
    }
}
