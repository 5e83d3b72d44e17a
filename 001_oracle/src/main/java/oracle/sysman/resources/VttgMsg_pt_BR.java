/*
 * Supplies the Brazilian Portuguese text for the same numeric message keys, "3000" through "3047"
 * with no "3026". getContents returns one static table, which ListResourceBundle loads into its
 * lookup map on first use. Short labels such as "Sim" and "Não" sit beside confirmation prompts
 * and a multi-sentence warning about dropping a tablespace.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a pt-BR locale from the _pt_BR suffix in its name.
 */
public class VttgMsg_pt_BR extends ListResourceBundle implements VttgMsgID
{
    /**
     * Kept public and without arguments because getBundle instantiates the class reflectively.
     */
    public VttgMsg_pt_BR()
    {
    }

    /**
     * Each row must pair a non-null String key with a non-null value, or the map build throws. A
     * repeated key would keep the later row.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call, with no copy made.
        return contents;
    }

    /**
     * Unlike the escaped bundles, accented letters such as á, ê and ã are written directly, so the
     * file must be compiled with an encoding that matches how it is saved. "3006" keeps its {0}
     * slot and "3036" its leading space. "3033" ends with "em", so it reads as a lead-in to text
     * placed after it.
     */
    static final Object contents[][] = {
        {
            "3000", "Adicionar Arquivo de dados..."
        }, {
            "3001", "Adicionar Segmento de Rollback..."
        }, {
            "3002", "Tornar On-line"
        }, {
            "3003", "Tornar Off-line"
        }, {
            "3004", "Tornar Somente para leitura"
        }, {
            "3005", "Tornar Gravável"
        }, {
            "3006", "Criar em : {0}"
        }, {
            "3007", "Tem certeza de que deseja colocar este Tablespace On-line?"
        }, {
            "3008", "Tem certeza de que deseja colocar este Arquivo de Dados On-line?"
        }, {
            "3009", "Tem certeza de que deseja colocar este Segmento de Rollback On-line?"
        }, {
            "3010", "Tem certeza de que deseja colocar este Tablespace Off-line?"
        }, {
            "3011", "Tem certeza de que deseja colocar este Arquivo de Dados Off-line?"
        }, {
            "3012", "Tem certeza de que deseja colocar este Segmento de Rollback Off-line?"
        }, {
            "3013", "Não é possível obter uma sessão para fazer a alteração!"
        }, {
            "3014", "Tem certeza de que deseja tornar este Tablespace disponível Somente para Leitura?"
        }, {
            "3015", "Tem certeza de que deseja tornar este Tablespace disponível para Leitura/Gravação?"
        }, {
            "3016", "Normal"
        }, {
            "3017", "Temporário"
        }, {
            "3018", "Imediato"
        }, {
            "3019", "Para Recuperação"
        }, {
            "3020", "Compactar..."
        }, {
            "3021", "Oracle Storage Manager"
        }, {
            "3022", "Tablespaces"
        }, {
            "3023", "Arquivos de Dados"
        }, {
            "3024", "Segmentos de Rollback"
        }, {
            "3025", "Grupos de Redo Logs"
        }, {
            "3027", "Alternar Arquivo de Log"
        }, {
            "3028", "Impor Checkpoint"
        }, {
            "3029", "Arquivo de Log alternado com êxito."
        }, {
            "3030", "Checkpoint concluído com êxito."
        }, {
            "3031", "Armazenamento"
        }, {
            "3032", "Arquivo de controle"
        }, {
            "3033", "Backup do arquivo de controle para rastreamento realizado com êxito em"
        }, {
            "3034", "Fazer Backup do Arquivo de Controle para Rastreamento"
        }, {
            "3035", "Logs de Arquivamento"
        }, {
            "3036", " com extensão automática"
        }, {
            "3037", "Mostrar Mapa de Tablespace..."
        }, {
            "3038", "% cheio"
        }, {
            "3039", "Segmentos SMU"
        }, {
            "3040", "Eliminar tablespace"
        }, {
            "3041", "Quando um tablespace é eliminado, os objetos e dados contidos nele não estarão mais disponíveis. Recuperá-los pode ser um processo longo. A Oracle recomenda um backup antes e depois da eliminação de um tablespace."
        }, {
            "3042", "Deletar arquivos de dados associados do SO"
        }, {
            "3043", "Se um erro for encontrado durante a deleção do arquivo de dados, o erro será gravado no arquivo de log de alerta."
        }, {
            "3044", "Sim"
        }, {
            "3045", "Não"
        }, {
            "3046", "Renovar mapa de armazenamento de banco de dados..."
        }, {
            "3047", "Eliminar mapa de armazenamento de banco de dados..."
        }
    };
}
