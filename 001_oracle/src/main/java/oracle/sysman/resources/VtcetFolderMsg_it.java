/*
 * Supplies the Italian display text for a fixed set of folder keys, as a ListResourceBundle that
 * ResourceBundle.getBundle picks by the _it suffix for an Italian locale. The static key/value
 * table is the only data. getContents hands that table to the base class, which turns it into a
 * lookup map the first time a key is asked for. A key not found here is looked up in the parent
 * bundle chain, and if none holds it, getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared static table. Instances normally come from
 * ResourceBundle.getBundle, which caches loaded bundles, so the table is usually read once per
 * locale.
 */
public class VtcetFolderMsg_it extends ListResourceBundle implements VtcetFolderMsgID
{
    /**
     * Returns the same static array on every call rather than a fresh one. The base class reads
     * each row as a String key and its value, and a null key or value in any row makes the first
     * lookup fail with NullPointerException.
     */
    public Object[][] getContents(){return contents;}

    /**
     * Each row is {key, Italian text}. Lookups match the whole key exactly, so row order does not
     * matter and the numeric suffixes under a platform may have gaps: DEC has only C05 and C07.
     * The same suffix names different folders on different platforms, for example AIX_C03 gives
     * Memoria/Swap while HPUX_C03 gives Sistema. Names such as IBM AIX, Tru64 and Data Guard stay
     * untranslated.
     */
    static final Object[][] contents =
    {
        {"folder_oracle_additional","Aggiuntivi"},
        {"folder_oracle_node_common","Comuni"},
        {"folder_oracle_audit","Audit"},
        {"folder_oracle_fault","Errore"},
        {"folder_oracle_perf","Prestazioni"},
        {"folder_oracle_resource","Risorsa"},
        {"folder_oracle_space","Spazio"},
        {"folder_oracle_special","Specializzata"},
        {"folder_oracle_perf_application","Attività applicazioni"},
        {"folder_oracle_perf_instance","Attività istanze"},
        {"folder_oracle_perf_transaction","Attività transazioni"},
        {"folder_oracle_perf_wait","Attività di attesa"},
        {"folder_oracle_special_aq","Advanced Queuing"},
        {"folder_oracle_special_mts","Server condiviso"},
        {"folder_oracle_special_ops","Database cluster"},
        {"folder_oracle_special_standby","Data Guard"},
        {"folder_oracle_slr","Livelli di servizio"},
        {"folder_oracle_back_compatible_event","Test versione 8.1.6 e precedenti degli Agenti"},
        {"folder_oracle_back_compatible_job","Task versione 8.1.6 e precedenti degli Agenti"},
        {"folder_oracle_AIX_C01","Utilizzo della CPU"},
        {"folder_oracle_AIX_C02","Sistema"},
        {"folder_oracle_AIX_C03","Memoria/Swap"},
        {"folder_oracle_AIX_C04","I/O"},
        {"folder_oracle_AIX_C05","File system"},
        {"folder_oracle_AIX_C06","Rete"},
        {"folder_oracle_AIX_C07","Processo"},
        {"folder_oracle_AIX","IBM AIX"},
        {"folder_oracle_DEC_C05","File system"},
        {"folder_oracle_DEC_C07","Processo"},
        {"folder_oracle_DEC","Tru64"},
        {"folder_oracle_LNX_C01","Utilizzo della CPU"},
        {"folder_oracle_LNX_C02","Sistema"},
        {"folder_oracle_LNX_C03","Memoria/Swap"},
        {"folder_oracle_LNX_C04","I/O"},
        {"folder_oracle_LNX_C05","File system"},
        {"folder_oracle_LNX_C06","Rete"},
        {"folder_oracle_LNX_C07","Processo"},
        {"folder_oracle_LNX_C11","IPC"},
        {"folder_oracle_LNX","Linux"},
        {"folder_oracle_HPUX_C00","Utilizzo della CPU"},
        {"folder_oracle_HPUX_C01","Memoria virtuale"},
        {"folder_oracle_HPUX_C02","File system"},
        {"folder_oracle_HPUX_C03","Sistema"},
        {"folder_oracle_HPUX_C04","Memoria"},
        {"folder_oracle_HPUX_C05","Processo"},
        {"folder_oracle_HPUX_C06","IO"},
        {"folder_oracle_HPUX_C09","IPC"},
        {"folder_oracle_HPUX_C10","Thread"},
        {"folder_oracle_HPUX","HP-UX"},
        {"folder_oracle_NT_OS_C00","Sistema"},
        {"folder_oracle_NT_OS_C01","Processore"},
        {"folder_oracle_NT_OS_C02","Memoria"},
        {"folder_oracle_NT_OS_C03","Cache"},
        {"folder_oracle_NT_OS_C04","Disco fisico"},
        {"folder_oracle_NT_OS_C05","Disco logico"},
        {"folder_oracle_NT_OS_C06","Processo"},
        {"folder_oracle_NT_OS_C08","Oggetti"},
        {"folder_oracle_NT_OS_C09","File di paging"},
        {"folder_oracle_NT_OS_C10","Interfaccia di rete"},
        {"folder_oracle_NT_OS","Windows NT"},
        {"folder_oracle_SOL_C01","Utilizzo della CPU"},
        {"folder_oracle_SOL_C02","Sistema"},
        {"folder_oracle_SOL_C03","Memoria/Swap"},
        {"folder_oracle_SOL_C04","I/O"},
        {"folder_oracle_SOL_C05","File system"},
        {"folder_oracle_SOL_C06","Rete"},
        {"folder_oracle_SOL_C07","Processo"},
        {"folder_oracle_SOL","Solaris"}

    };

}
