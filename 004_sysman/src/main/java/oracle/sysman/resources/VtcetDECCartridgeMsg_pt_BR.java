/*
 * Supplies Brazilian Portuguese text for a Tru64 monitoring message bundle: product labels,
 * message patterns, key-property names and, for each filesystem and process metric, a group of
 * five strings under six-digit keys ending in 01, 02, 05, 06 and 07. ResourceBundle.getBundle
 * picks this class for the pt_BR locale through the _pt_BR suffix on the base name, and keys
 * missing here are looked up in the less specific parent bundles. The Korean and Simplified
 * Chinese classes shown carry the same key set.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds handleGetObject and getKeys from the array that getContents returns,
 * so a subclass only has to supply the data.
 */
public class VtcetDECCartridgeMsg_pt_BR extends ListResourceBundle
    implements VtcetDECCartridgeMsgID {

    static final Object[][] contents = {
        // LABELS
        
            // PRODUCT
        { "10000000",      "Tru64" },
        { "10000008",      "Inst\u00E2ncia(s)" },
        { "10000001",      "Limite de Advert\u00EAncia" },
        { "10000002",      "Limite Cr\u00EDtico" },
        { "10000003",      "N\u00FAmero de Ocorr\u00EAncias" },

            // MESSAGE
        { "10000004","{0}: Valor atual de {1} \u00E9 {2}." },
        { "10000005","{0}: Valor atual de {1} \u00E9 {2}." },

            // KEY PROPERTY
        { "10000100",  "" },
        { "10000101",  "" },
        { "10000102",  "" },
        { "10000103",  "" },
        { "10000104",  "" },

            // KEY PROPERTY NAME
        { "10000105",  "Nome(s) do Sistema de Arquivos" },
        { "10000106",  "" },
        { "10000107",  "Processo(s)" },

        // METRIC NAMES

                // Filesystem Used (KB)
        { "050101",  "Usado (KB)" },
        { "050102",  "O espa\u00E7o alocado para arquivos existentes (em kbytes)." },
        { "050105",  "O evento Usado (KB) foi removido." },
        { "050106",  "Sistema de Arquivos" },
        { "050107",  "Usado (KB) (Sistema de Arquivos Tru64)" },

                // Filesystem Available
        { "050201",  "Dispon\u00EDvel (KB)" },
        { "050202",  "O espa\u00E7o dispon\u00EDvel para a cria\u00E7\u00E3o de novos arquivos por parte de usu\u00E1rios sem privil\u00E9gios (em kbytes)." },
        { "050205",  "O evento Dispon\u00EDvel (KB) foi removido." },
        { "050206",  "Sistema de Arquivos" },
        { "050207",  "Dispon\u00EDvel (KB) (Sistema de Arquivos Tru64)" },

                // Filesystem Utilized
        { "050301",  "Utilizado (%)" },
        { "050302",  "O percentual de espa\u00E7o dispon\u00EDvel que est\u00E1 alocado para todos os arquivos do sistema." },
        { "050305",  "O evento Utilizado (%) foi removido." },
        { "050306",  "Sistema de Arquivos" },
        { "050307",  "Utilizado (%) (Sistema de Arquivos Tru64)" },

        // PROCESS METRICS

                // Process lwps
        { "070401",   "Threads" },
        { "070402",   "O n\u00FAmero de lwps do processo." },
        { "070405",  "O evento Threads foi removido." },
        { "070406",  "Processo" },
        { "070407",  "Threads (Processo Tru64)" },

                // User Seconds
        { "070501",   "Tempo do Usu\u00E1rio (%)" },
        { "070502",   "Tempo de cpu no n\u00EDvel do usu\u00E1rio" },
        { "070505",  "O evento Tempo do Usu\u00E1rio (%) foi removido." },
        { "070506",  "Processo" },
        { "070507",  "Tempo do Usu\u00E1rio (%) (Processo Tru64)" },

                // System Seconds
        { "070601",   "Tempo do Sistema (%)" },
        { "070602",   "Tempo de cpu para chamadas do sistema" },
        { "070605",  "O evento Tempo do Sistema (%) foi removido." },
        { "070606",  "Processo" },
        { "070607",  "Tempo do Sistema (%) (Processo Tru64)" },

                // Virtual Memory
        { "070801",   "Tamanho Virtual (KB)" },
        { "070802",   "O tamanho total do processo em mem\u00F3ria virtual, em kilobytes." },
        { "070805",  "O evento Tamanho Virtual (KB) foi removido."}, 
        { "070806",  "Processo" },
        { "070807",  "Tamanho Virtual (KB) (Processo Tru64)" },

                // Resident Size
        { "070901",   "Tamanho Residente (KB)" },
        { "070902",   "O tamanho residente definido para o en\u00E9simo processo, em kilobytes." },
        { "070905",  "O evento Tamanho Residente (KB) foi removido." },
        { "070906",  "Processo" },
        { "070907",  "Tamanho Residente (KB) (Processo Tru64)" },

                // Utilized Memory
        { "071001",   "Percentual de Mem\u00F3ria Utilizada" },
        { "071002",   "A rela\u00E7\u00E3o entre o tamanho do conjunto residente do processo e a mem\u00F3ria f\u00EDsica " +
                                                "da m\u00E1quina, expressa como um percentual." },
        { "071005",  "O evento Percentual de Mem\u00F3ria Utilizada foi removido." },
        { "071006",  "Processo" },
        { "071007",  "Percentual de Mem\u00F3ria Usado (Processo Tru64)" },
    };


    /**
     * This returns the shared static array itself, not a copy. ListResourceBundle reads it once,
     * on the first key request, to build its lookup table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
