/*
 * Supplies the Japanese display text for the same folder keys the Italian bundle defines, as a
 * ListResourceBundle that ResourceBundle.getBundle selects by the _ja suffix for a Japanese
 * locale. Values are written as Unicode escape sequences, which the Java compiler expands into the
 * characters themselves before parsing, so the source holds only ASCII while getString returns the
 * full text. getContents passes the static table to the base class, which builds its lookup map
 * from it on first use. Keys absent here go to the parent chain and then to
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Has no fields besides the static table. Instances come from ResourceBundle.getBundle, which
 * caches them, so the table is normally loaded once.
 */
public class VtcetFolderMsg_ja extends ListResourceBundle implements VtcetFolderMsgID
{
    /**
     * Hands the shared static array itself to the base class. The base class reads each row once,
     * on the first lookup, into its own map, and it expects every key to be a non-null String and
     * every value to be non-null.
     */
    public Object[][] getContents(){return contents;}

    /**
     * Rows pair each key with its Japanese text. The key set matches the Italian bundle row for
     * row, so a key added to one locale needs a row here too, or lookups for this locale fall back
     * to the parent bundle. Mixed values such as the CPU-prefixed entries keep their ASCII part as
     * plain characters. IBM AIX, Tru64, Linux, HP-UX, Windows NT, Solaris, Data Guard, I/O, IO and
     * IPC are left untranslated. Escapes are expanded across the whole source, so a backslash
     * followed by u in any string or comment here must be followed by four hex digits, or the file
     * will not compile.
     */
    static final Object[][] contents =
    {
        {"folder_oracle_additional","\u8ffd\u52a0"},
        {"folder_oracle_node_common","\u5171\u901a"},
        {"folder_oracle_audit","\u76e3\u67fb"},
        {"folder_oracle_fault","\u969c\u5bb3"},
        {"folder_oracle_perf","\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9"},
        {"folder_oracle_resource","\u30ea\u30bd\u30fc\u30b9"},
        {"folder_oracle_space","\u9818\u57df"},
        {"folder_oracle_special","\u5c02\u9580"},
        {"folder_oracle_perf_application","\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3"},
        {"folder_oracle_perf_instance","\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3"},
        {"folder_oracle_perf_transaction","\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3"},
        {"folder_oracle_perf_wait","\u5f85\u6a5f\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3"},
        {"folder_oracle_special_aq","\u30a2\u30c9\u30d0\u30f3\u30b9\u30c8\u30fb\u30ad\u30e5\u30fc\u30a4\u30f3\u30b0"},
        {"folder_oracle_special_mts","\u5171\u6709\u30b5\u30fc\u30d0\u30fc"},
        {"folder_oracle_special_ops","\u30af\u30e9\u30b9\u30bf\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
        {"folder_oracle_special_standby","Data Guard"},
        {"folder_oracle_slr","\u30b5\u30fc\u30d3\u30b9\u30fb\u30ec\u30d9\u30eb"},
        {"folder_oracle_back_compatible_event","\u30ea\u30ea\u30fc\u30b98.1.6\u4ee5\u4e0b\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u30c6\u30b9\u30c8"},
        {"folder_oracle_back_compatible_job","\u30ea\u30ea\u30fc\u30b98.1.6\u4ee5\u4e0b\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u30bf\u30b9\u30af"},
        {"folder_oracle_AIX_C01","CPU\u4f7f\u7528\u7387"},
        {"folder_oracle_AIX_C02","\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_AIX_C03","\u30e1\u30e2\u30ea\u30fc/\u30b9\u30ef\u30c3\u30d7"},
        {"folder_oracle_AIX_C04","I/O"},
        {"folder_oracle_AIX_C05","\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_AIX_C06","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af"},
        {"folder_oracle_AIX_C07","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_AIX","IBM AIX"},
        {"folder_oracle_DEC_C05","\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_DEC_C07","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_DEC","Tru64"},
        {"folder_oracle_LNX_C01","CPU\u4f7f\u7528\u7387"},
        {"folder_oracle_LNX_C02","\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_LNX_C03","\u30e1\u30e2\u30ea\u30fc/\u30b9\u30ef\u30c3\u30d7"},
        {"folder_oracle_LNX_C04","I/O"},
        {"folder_oracle_LNX_C05","\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_LNX_C06","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af"},
        {"folder_oracle_LNX_C07","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_LNX_C11","IPC"},
        {"folder_oracle_LNX","Linux"},
        {"folder_oracle_HPUX_C00","CPU\u4f7f\u7528\u7387"},
        {"folder_oracle_HPUX_C01","\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc"},
        {"folder_oracle_HPUX_C02","\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_HPUX_C03","\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_HPUX_C04","\u30e1\u30e2\u30ea\u30fc"},
        {"folder_oracle_HPUX_C05","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_HPUX_C06","IO"},
        {"folder_oracle_HPUX_C09","IPC"},
        {"folder_oracle_HPUX_C10","\u30b9\u30ec\u30c3\u30c9"},
        {"folder_oracle_HPUX","HP-UX"},
        {"folder_oracle_NT_OS_C00","\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_NT_OS_C01","\u30d7\u30ed\u30bb\u30c3\u30b5"},
        {"folder_oracle_NT_OS_C02","\u30e1\u30e2\u30ea\u30fc"},
        {"folder_oracle_NT_OS_C03","\u30ad\u30e3\u30c3\u30b7\u30e5"},
        {"folder_oracle_NT_OS_C04","\u7269\u7406\u30c7\u30a3\u30b9\u30af"},
        {"folder_oracle_NT_OS_C05","\u8ad6\u7406\u30c7\u30a3\u30b9\u30af"},
        {"folder_oracle_NT_OS_C06","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_NT_OS_C08","\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},
        {"folder_oracle_NT_OS_C09","\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb"},
        {"folder_oracle_NT_OS_C10","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9"},
        {"folder_oracle_NT_OS","Windows NT"},
        {"folder_oracle_SOL_C01","CPU\u4f7f\u7528\u7387"},
        {"folder_oracle_SOL_C02","\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_SOL_C03","\u30e1\u30e2\u30ea\u30fc/\u30b9\u30ef\u30c3\u30d7"},
        {"folder_oracle_SOL_C04","I/O"},
        {"folder_oracle_SOL_C05","\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"},
        {"folder_oracle_SOL_C06","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af"},
        {"folder_oracle_SOL_C07","\u30d7\u30ed\u30bb\u30b9"},
        {"folder_oracle_SOL","Solaris"}

    };

}
