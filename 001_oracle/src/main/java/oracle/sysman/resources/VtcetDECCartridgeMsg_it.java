/*
 * Supplies Italian text for the same message keys, read through ListResourceBundle when getBundle
 * resolves a locale to Italian. The contents array is the only state and is loaded into the
 * bundle's lookup map on the first key request. Keys absent here fall back to the parent bundle
 * for the base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what ties this class to Italian locales, so renaming it or moving it out of
 * this package hides it from getBundle. Lookup uses only the pairs from getContents.
 */
public class VtcetDECCartridgeMsg_it extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
    /**
     * Hands back the static array, not a copy. The superclass calls this once and keeps its own
     * map of the pairs afterwards.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, text} pairs, where a null key or value makes the first lookup fail with
     * NullPointerException and a duplicated key keeps its later text. Braced numbers such as {0},
     * {1} and {2} stay literal here for a caller's formatter to fill. In the six-digit groups, for
     * example 0701xx-style prefixes like 070401 to 070407, the suffixes mark name, description,
     * cleared-event text, target type and qualified name. Empty texts still count as present keys.
     */
    static final Object[][] contents =
    {
        {"10000000","Tru64"},
        {"10000008","Istanza/e"},

        {"10000001","Soglia di avvertenza"},
        {"10000002","Soglia critica"},
        {"10000003","Numero di ricorrenze"},

        {"10000004","{0}: il valore corrente per {1} \u00E8 {2}."},
        {"10000005","{0}: il valore corrente per {1} \u00E8 {2}."},

        {"10000100",""},
        {"10000101",""},
        {"10000102",""},
        {"10000103",""},
        {"10000104",""},

        {"10000105", "Nome/i dei file system"},
        {"10000106", ""},
        {"10000107", "Processo/i"},


        {"050101","Spazio utilizzato (KB)"},
        {"050102","La quantit\u00E0 di spazio allocata ai i file esistenti (in KB)."},
        {"050105","Evento Spazio utilizzato (KB) cancellato."},
        {"050106","File system"},
        {"050107","Spazio utilizzato (KB) (file system Tru64)"},

        {"050201","Spazio disponibile (KB)"},
        {"050202","La quantit\u00E0 di spazio disponibile per la creazione di nuovi file da parte di utenti senza privilegi (in KB)."},
        {"050205","Evento Spazio disponibile (KB) cancellato."},
        {"050206","File system"},
        {"050207","Spazio disponibile (KB) (file system Tru64)"},

        {"050301","Spazio utilizzato (%)"},
        {"050302","La percentuale di spazio solitamente disponibile attualmente allocata a tutti i file nel file system. "},
        {"050305","Evento Spazio utilizzato (%) cancellato."},
        {"050306","File system"},
        {"050307","Spazio utilizzato (%) (file system Tru64)"},

        {"070401","Thread"},
        {"070402","Numero di processi lightweight nel processo."},
        {"070405","Evento Thread cancellato."},
        {"070406","Processo"},
        {"070407","Thread (processo Tru64)"},

        {"070501","Tempo utente (%)"},
        {"070502","Tempo CPU a livello utente"},
        {"070505","Evento Tempo utente (%) cancellato."},
        {"070506","Processo"},
        {"070507","Tempo utente (%) (processo Tru64)"},

        {"070601","Tempo sistema (%)"},
        {"070602","Tempo CPU per chiamate di sistema"},
        {"070605","Evento Tempo di sistema (%) cancellato."},
        {"070606","Processo"},
        {"070607","Tempo sistema (%) (processo Tru64)"},

        {"070801","Dimensione virtuale (KB)"},
        {"070802","La dimensione totale del processo nella memoria virtuale in kilobyte."},
        {"070805","Evento Dimensione virtuale (KB) cancellato."},
        {"070806","Processo"},
        {"070807","Dimensioni virtuale (KB) (processo Tru64)"},

        {"070901","Dimensione residente (KB)"},
        {"070902","Dimensioni (in kilobyte) del set residente del processo."},
        {"070905","Evento Dimensione residente (KB) cancellato."},
        {"070906","Processo"},
        {"070907","Dimensioni residente (KB) (processo Tru64)"},

        {"071001","Percentuale di memoria utilizzata"},
        {"071002","Il rapporto, espresso in percentuale, tra le dimensioni del set residente del processo e la memoria fisica del computer."},
        {"071005","Evento Percentuale di memoria utilizzata cancellato."},
        {"071006","Processo"},
        {"071007","Percentuale memoria utilizzata (processo Tru64)"},

    };
}
/*
   DESCRIPTION
    This file contains the NLS messages for the Tru64 cartridge. NLS IDs 
    are defined in an interface that is implemented by the Tru64 resource bundle. 
 */
