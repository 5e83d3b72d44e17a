/*
 * Supplies the Korean display text for the folder keys, as a ListResourceBundle found by
 * ResourceBundle.getBundle through the _ko suffix for a Korean locale. The static table holds all
 * the data: getContents gives it to the base class, which loads it into a key map on the first
 * lookup and answers every later getString from that map. Keys with no row here are sought in
 * parent bundles and otherwise raise MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds nothing but the shared table. The bundle instance is created and cached by
 * ResourceBundle.getBundle rather than constructed directly by callers.
 */
public class VtcetFolderMsg_ko extends ListResourceBundle implements VtcetFolderMsgID
{
    /**
     * Hands back the shared array itself. Because the array is static, every instance of this
     * class loads the same rows.
     */
    public Object[][] getContents(){return contents;}

    /**
     * Each row is {key, Korean text}, with the same key set as the Italian and Japanese bundles.
     * Values are Unicode escape sequences that the compiler expands, and the plain spaces between
     * escape runs, as in the node_common value, are part of the returned string, so trimming or
     * joining them changes the label. Platform codes keep their gaps: HPUX has C00 to C06, then
     * C09 and C10, with no C07 or C08. They are matched as exact keys. Product and platform names
     * and the I/O, IO and IPC labels stay in ASCII.
     */
    static final Object[][] contents =
    {
        {"folder_oracle_additional","\ucd94\uac00"},
        {"folder_oracle_node_common","\uc77c\ubc18 \uc0ac\ud56d"},
        {"folder_oracle_audit","\uac10\uc0ac"},
        {"folder_oracle_fault","\uacb0\ud568"},
        {"folder_oracle_perf","\uc131\ub2a5"},
        {"folder_oracle_resource","\ub9ac\uc18c\uc2a4"},
        {"folder_oracle_space","\uacf5\uac04"},
        {"folder_oracle_special","\ud2b9\uc218\ud654\ub428"},
        {"folder_oracle_perf_application","\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \uc791\uc5c5"},
        {"folder_oracle_perf_instance","\uc778\uc2a4\ud134\uc2a4 \uc791\uc5c5"},
        {"folder_oracle_perf_transaction","\ud2b8\ub79c\uc7ad\uc158 \uc791\uc5c5"},
        {"folder_oracle_perf_wait","\ub300\uae30 \uc791\uc5c5"},
        {"folder_oracle_special_aq","\uace0\uae09 \ub300\uae30\uc5f4 \uc9c0\uc815"},
        {"folder_oracle_special_mts","\uacf5\uc720 \uc11c\ubc84"},
        {"folder_oracle_special_ops","\ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4"},
        {"folder_oracle_special_standby","Data Guard"},
        {"folder_oracle_slr","\uc11c\ube44\uc2a4 \uc218\uc900"},
        {"folder_oracle_back_compatible_event","v8.1.6 \ubc0f \uc774\uc804 \uc5d0\uc774\uc804\ud2b8\uc5d0 \ub300\ud55c \ud14c\uc2a4\ud2b8"},
        {"folder_oracle_back_compatible_job","v8.1.6 \ubc0f \uc774\uc804 \uc5d0\uc774\uc804\ud2b8\uc5d0 \ub300\ud55c \uc791\uc5c5"},
        {"folder_oracle_AIX_C01","CPU \ud65c\uc6a9\ub960"},
        {"folder_oracle_AIX_C02","\uc2dc\uc2a4\ud15c"},
        {"folder_oracle_AIX_C03","\uba54\ubaa8\ub9ac/\uad50\uccb4"},
        {"folder_oracle_AIX_C04","I/O"},
        {"folder_oracle_AIX_C05","\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        {"folder_oracle_AIX_C06","\ub124\ud2b8\uc6cc\ud06c"},
        {"folder_oracle_AIX_C07","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_AIX","IBM AIX"},
        {"folder_oracle_DEC_C05","\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        {"folder_oracle_DEC_C07","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_DEC","Tru64"},
        {"folder_oracle_LNX_C01","CPU \ud65c\uc6a9\ub960"},
        {"folder_oracle_LNX_C02","\uc2dc\uc2a4\ud15c"},
        {"folder_oracle_LNX_C03","\uba54\ubaa8\ub9ac/\uad50\uccb4"},
        {"folder_oracle_LNX_C04","I/O"},
        {"folder_oracle_LNX_C05","\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        {"folder_oracle_LNX_C06","\ub124\ud2b8\uc6cc\ud06c"},
        {"folder_oracle_LNX_C07","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_LNX_C11","IPC"},
        {"folder_oracle_LNX","Linux"},
        {"folder_oracle_HPUX_C00","CPU \ud65c\uc6a9\ub960"},
        {"folder_oracle_HPUX_C01","\uac00\uc0c1 \uba54\ubaa8\ub9ac"},
        {"folder_oracle_HPUX_C02","\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        {"folder_oracle_HPUX_C03","\uc2dc\uc2a4\ud15c"},
        {"folder_oracle_HPUX_C04","\uba54\ubaa8\ub9ac"},
        {"folder_oracle_HPUX_C05","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_HPUX_C06","IO"},
        {"folder_oracle_HPUX_C09","IPC"},
        {"folder_oracle_HPUX_C10","\uc2a4\ub808\ub4dc"},
        {"folder_oracle_HPUX","HP-UX"},
        {"folder_oracle_NT_OS_C00","\uc2dc\uc2a4\ud15c"},
        {"folder_oracle_NT_OS_C01","\ud504\ub85c\uc138\uc11c"},
        {"folder_oracle_NT_OS_C02","\uba54\ubaa8\ub9ac"},
        {"folder_oracle_NT_OS_C03","\uce90\uc2dc"},
        {"folder_oracle_NT_OS_C04","\ubb3c\ub9ac\uc801 \ub514\uc2a4\ud06c"},
        {"folder_oracle_NT_OS_C05","\ub17c\ub9ac\uc801 \ub514\uc2a4\ud06c"},
        {"folder_oracle_NT_OS_C06","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_NT_OS_C08","\uac1d\uccb4"},
        {"folder_oracle_NT_OS_C09","\ud398\uc774\uc9d5 \ud30c\uc77c"},
        {"folder_oracle_NT_OS_C10","\ub124\ud2b8\uc6cc\ud06c \uc778\ud130\ud398\uc774\uc2a4"},
        {"folder_oracle_NT_OS","Windows NT"},
        {"folder_oracle_SOL_C01","CPU \ud65c\uc6a9\ub960"},
        {"folder_oracle_SOL_C02","\uc2dc\uc2a4\ud15c"},
        {"folder_oracle_SOL_C03","\uba54\ubaa8\ub9ac/\uad50\uccb4"},
        {"folder_oracle_SOL_C04","I/O"},
        {"folder_oracle_SOL_C05","\ud30c\uc77c \uc2dc\uc2a4\ud15c"},
        {"folder_oracle_SOL_C06","\ub124\ud2b8\uc6cc\ud06c"},
        {"folder_oracle_SOL_C07","\ud504\ub85c\uc138\uc2a4"},
        {"folder_oracle_SOL","Solaris"}

    };

}
