/*
 * Supplies Brazilian Portuguese text for the same message keys, through
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class when the locale asked
 * for is pt_BR, or when lookup falls back to it from a more specific pt_BR variant.
 * ListResourceBundle calls getContents lazily, on the first key lookup, and turns the rows into a
 * hash map that later getString calls read. The table has the same 84 keys in the same order as
 * the Korean bundle, so a screen can switch language without code changes, as long as each key
 * exists in both.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what getBundle matches against the locale's language and country. If pt_BR
 * lacks a key, the search moves on to the pt and then the base bundle, if present, before
 * MissingResourceException is thrown.
 */
public class PrvtoiMsg_pt_BR extends ListResourceBundle implements PrvtoiMsgID
{
    /**
     * This public no-argument constructor must stay, because getBundle instantiates the class
     * reflectively. All state is in the static array, so there is nothing to set up here.
     */
    public PrvtoiMsg_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this method once per bundle instance and caches the resulting map.
     * The method itself is cheap and has no side effects.
     */
    public Object[][] getContents()
    {
        // The same array object is handed out on every call, and no copy is made.
        return contents;
    }

    /**
     * Each row holds the key first and then the text. For example, getString("3004") returns "OK"
     * and getString("3030") returns "Abortar". Keys 3059 and 3082 both map to "Secundário", and
     * keys 3001 and 3049 share "Detalhes do Status". These are separate keys with equal texts, not
     * duplicate keys. Key 3020 ends with a space, so a caller can append the count straight after
     * it, as in "Contagem de Seleção: 3". A null anywhere in the rows makes the lazy map building
     * throw NullPointerException.
     */
    static final Object contents[][] = {
        {
            "2000", "Erro de sintaxe no texto de detalhes do status."
        }, {
            "3000", "Geral"
        }, {
            "3001", "Detalhes do Status"
        }, {
            "3002", "Inicialização de Banco de Dados do Cluster"
        }, {
            "3003", "Desativação de Banco de Dados do Cluster"
        }, {
            "3004", "OK"
        }, {
            "3005", "Cancelar"
        }, {
            "3006", "Instâncias Disponíveis:"
        }, {
            "3007", "Instâncias Selecionadas:"
        }, {
            "3008", "Exibir Detalhes"
        }, {
            "3009", "Processando..."
        }, {
            "3010", "Renovar..."
        }, {
            "3011", "Os detalhes do status não estão disponíveis."
        }, {
            "3012", "Opções de Inicialização"
        }, {
            "3013", "Impor a inicialização da(s) instância(s)"
        }, {
            "3014", "Restringir acesso ao banco de dados"
        }, {
            "3015", "Não Montar"
        }, {
            "3016", "Montar"
        }, {
            "3017", "Abrir"
        }, {
            "3018", "Apenas Instâncias Selecionadas"
        }, {
            "3019", "Selecionar Instâncias..."
        }, {
            "3020", "Contagem de Seleção: "
        }, {
            "3021", "Inicialização"
        }, {
            "3022", "Banco de Dados do Cluster Iniciado"
        }, {
            "3023", "Falha na Inicialização de Banco de Dados do Cluster"
        }, {
            "3024", "O banco de dados de cluster foi iniciado com sucesso."
        }, {
            "3025", "Falha na inicialização do banco de dados do cluster."
        }, {
            "3026", "Selecionar Instâncias para Inicializar"
        }, {
            "3027", "Opções de Desativação"
        }, {
            "3028", "Normal"
        }, {
            "3029", "Imediato"
        }, {
            "3030", "Abortar"
        }, {
            "3031", "Desativar Apenas o Banco de Dados"
        }, {
            "3032", "Desativar Banco de Dados e Outros Serviços"
        }, {
            "3033", "Desativar"
        }, {
            "3034", "Desativação do Banco de Dados do Cluster"
        }, {
            "3035", "Falha na Desativação do Banco de Dados do Cluster"
        }, {
            "3036", "O banco de dados de cluster foi desativado com sucesso."
        }, {
            "3037", "Falha na desativação do banco de dados do cluster."
        }, {
            "3038", "Selecionar Instâncias a Serem Desativadas"
        }, {
            "3039", "Resultados da Operação do Banco de Dados do Cluster"
        }, {
            "3040", "Operação:"
        }, {
            "3041", "Salvar"
        }, {
            "3042", "Imprimir"
        }, {
            "3043", "Fechar"
        }, {
            "3044", "Detalhes"
        }, {
            "3045", "Status:"
        }, {
            "3046", "Bem-sucedido"
        }, {
            "3047", "Em Andamento..."
        }, {
            "3048", "Falhou"
        }, {
            "3049", "Detalhes do Status"
        }, {
            "3050", "Saída"
        }, {
            "3051", "Número da Instância"
        }, {
            "3052", "Nome da Instância"
        }, {
            "3053", "Banco de Dados de Cluster"
        }, {
            "3054", "1 instância selecionada."
        }, {
            "3055", "instâncias selecionadas."
        }, {
            "3056", "Banco de dados de cluster inteiro selecionado."
        }, {
            "3057", "Nó"
        }, {
            "3058", "Nome"
        }, {
            "3059", "Secundário"
        }, {
            "3060", "Job Submetido..."
        }, {
            "3061", "Job Cancelado"
        }, {
            "3062", "Recebendo configuração..."
        }, {
            "3063", "Recebendo lista da área intermediária..."
        }, {
            "3064", "Recebendo lista de nós..."
        }, {
            "3065", "Executando as seguintes instâncias:"
        }, {
            "3066", "Modo de Inicialização"
        }, {
            "3067", "Modo de Desativação"
        }, {
            "3068", "Opções"
        }, {
            "3069", "Transacional"
        }, {
            "3070", "Aguardar que todos os usuários conectados no momento se desconectem do banco de dados"
        }, {
            "3071", "Faça rollback das transações ativas e desconecte todos os usuários conectados"
        }, {
            "3072", "Desativação instantânea ao abortar a instância de banco de dados"
        }, {
            "3073", "Desconectar todos os usuários conectados após as transações terem sido concluídas"
        }, {
            "3074", "Resultados da Inicialização do Banco de Dados do Cluster"
        }, {
            "3075", "Andamento da Inicialização do Banco de Dados do Cluster"
        }, {
            "3076", "Resultados da Desativação do Banco de Dados do Cluster"
        }, {
            "3077", "Andamento da Desativação do Banco de Dados do Cluster"
        }, {
            "3078", "Ocultar"
        }, {
            "3079", "Instâncias de Banco de Dados do Cluster:"
        }, {
            "3080", "Atribuição"
        }, {
            "3081", "Principal"
        }, {
            "3082", "Secundário"
        }
    };
}
