/*
 * Supplies the Brazilian Portuguese texts for an explain-plan viewer as a list resource bundle.
 * Each row pairs a numeric string key with a translated message, button label, column heading or
 * operation tooltip. The _pt_BR suffix on the class name lets ResourceBundle.getBundle pick this
 * class for the VtoqMsg base name under the Brazilian Portuguese locale, and the framework then
 * reads the static contents table through getContents. Some texts carry a {0} slot for an object
 * name or a cost, and several end in a colon and space so that detail text concatenated after them
 * stays separated. Beyond the table and its getter, there is no logic or state.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the implicit public no-argument constructor exists, and getBundle needs it to instantiate
 * the class reflectively. A key that has no row here is looked up in whatever parent bundle
 * getBundle chains behind this one. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class VtoqMsg_pt_BR extends ListResourceBundle implements VtoqMsgID {

    /**
     * Hands back the shared static array itself rather than a copy. ListResourceBundle calls this
     * once, on the first lookup, and copies the rows into a map. For that reason every key must be
     * a non-null String and every value non-null, otherwise loading fails with ClassCastException
     * or NullPointerException. If a key were repeated, the later row would overwrite the earlier
     * one.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Row order does not matter, because lookup goes through a map, not through this array; for
     * example, 3012 comes before 3001 and 3297 sits among the 31xx errors. Accented letters are
     * written as backslash-u escapes, so the compiler turns them into the real characters while
     * the source stays plain ASCII. Adjacent literals joined with + are folded into one constant
     * String at compile time. For a worked example, formatting the text under 3291 with
     * MessageFormat and the argument 42 yields "Custo Primeiro de Plano de Explicação (Custo
     * 42):".
     */
    static final Object[][] contents = {
	{"3012", "Plano de Explica\u00E7\u00E3o"},
	{"3001", "Plano de Explica\u00E7\u00E3o"},
	{"3002", "OK"},
	{"3003", "Cancelar"},
	{"3004", "Ajuda"},
	{"3005", "Aplicar"},
    {"3009", "Produ\u00E7\u00E3o"},
    {"3010", "Beta"},
    {"3011", "Depurar"},

    {"3106", "Conex\u00E3o com o banco de dados inexistente"},
    {"3104", "A vers\u00E3o do banco de dados n\u00E3o \u00E9 suportada."},
    {"3105", "Erro ao ligar dados"},
    {"3108", "Formato de exibi\u00E7\u00E3o de plano incorreto."},
    {"3109", "Erro ao estabelecer conex\u00E3o com JDBC."},
    {"3110", "Erro ao analisar dados de plano"},
    {"3113", "N\u00E3o existe tabela de planos no esquema atual. "+
                           "Crie-a usando o script utlxplan.sql fornecido com o "+
                           "banco de dados para criar primeiro a tabela de planos."},
    {"3297", "Encontrada uma tabela de planos inv\u00E1lida no esquema atual. "+
                         "Recrie a tabela de planos usando o script utlxplan.sql "+
                         "fornecido junto com o banco de dados para criar primeiro "+
                         "a tabela de planos."},
	{"3115", "Tipo de plano desconhecido"},
    {"3117", "Erro ao extrair plano de explica\u00E7\u00E3o."},
    {"3118", "Erro ao carregar recursos."},
    {"3119", "Erro ao executar consulta : "},
    {"3296", "Erro ao eliminar tabela de planos: "},
	{"3120", "N\u00E3o \u00E9 poss\u00EDvel extrair dados de plano de explica\u00E7\u00E3o : "},
	{"3121", "N\u00E3o \u00E9 poss\u00EDvel alterar as defini\u00E7\u00F5es atuais de sess\u00F5es: "},

    {"3123", "N\u00E3o \u00E9 poss\u00EDvel gerar plano de explica\u00E7\u00E3o:"},
    {"3122", "Falha ao deletar dados do plano de explica\u00E7\u00E3o tempor\u00E1rio  : "},
    {"3114", "Falha ao criar tabela de plano no esquema atual : "},
    {"3124", "Pode ser devido a privil\u00E9gios insuficientes para executar o comando do plano de explica\u00E7\u00E3o nos objetos subordinados ou devido aos nomes de objetos n\u00E3o-qualificados no sql."},

    {"3208" ,"Regra"},
    {"3209" ,"Linhas de Custo Primeiro"},
    {"3210" ,"Linhas de Custo Total"},
    {"3211", "Selecionar"},
    {"3212", "Custo de Explica\u00E7\u00E3o: "},
    {"3206", "DE"},
    {"3213", "Etapa de Execu\u00E7\u00E3o"},
    {"3214", "Linhas Esperadas"},
    {"3215", "Propriet\u00E1rio do Objeto"},
    {"3216", "Nome do Objeto"},
    {"3217", "Tipo de Objeto"},
    {"3218", "M\u00E9todo de Jun\u00E7\u00E3o"},
    {"3219", "In\u00EDcio da Parti\u00E7\u00E3o"},
    {"3220", "Interrup\u00E7\u00E3o da Parti\u00E7\u00E3o"},
    {"3221", "ID da Parti\u00E7\u00E3o"},
    {"3222", "N\u00F3 do Objeto"},
    {"3223", "Outros"},
    {"3224", "Outra Tag"},

    {"3006","nulo"},
    {"3007","verdadeiro"},
    {"3008","falso"},
    {"3207","VIEW"},


    {"3111" ,"Encontrada opera\u00E7\u00E3o Plano de Explica\u00E7\u00E3o desconhecido."},
    {"3112" ,"Encontrada op\u00E7\u00E3o Plano de Explica\u00E7\u00E3o desconhecido."},
    {"3116", "Erro ao fechar transa\u00E7\u00E3o de banco de dados. "},

    //tool tips text.
    {"3225", "Esta opera\u00E7\u00E3o retorna uma \u00FAnica linha aplicando "+
                     "uma fun\u00E7\u00E3o de grupo a um grupo de linhas selecionadas da "+
                     "sua origem de linha filha."},
    {"3226", "Essa opera\u00E7\u00E3o retorna as linhas distintas da origem "+
                       "de linha filha, em ordem."},
    {"3227", "Esta opera\u00E7\u00E3o retorna sua origem de linha filha "
					   +"classificada em grupos com base nas colunas da cl\u00E1usula GROUP BY."},
    {"3228", "Esta opera\u00E7\u00E3o retorna sua origem de linha filha "+
                      "armazenada na prepara\u00E7\u00E3o de uma opera\u00E7\u00E3o de intercala\u00E7\u00E3o-jun\u00E7\u00E3o."},
    {"3229", "Essa opera\u00E7\u00E3o retorna a origem de linha filha "+
                         "classificada em uma base por colunas dependendo da cl\u00E1usula ORDER BY."},
    {"3230", "Esta opera\u00E7\u00E3o recupera todas as linhas da tabela "+
                             "{0} usando uma varredura integral de tabela."},
    {"3288", "Esta opera\u00E7\u00E3o recupera linhas de uma amostra de tabela {0}."},
    {"3231", "Esta opera\u00E7\u00E3o recupera linhas da tabela {0} "+
                                "com base no valor da chave de um cluster indexado."},
    {"3232", "Esta opera\u00E7\u00E3o recupera linhas da tabela {0} "+
                                  "com base no valor da chave de um cluster de hash."},
    {"3233", "Esta opera\u00E7\u00E3o recupera uma linha da tabela {0} "+
                                 "com base no seu ID de linha (ROWID)."},
    {"3234", "Essa opera\u00E7\u00E3o aceita dois conjuntos de linhas e retorna "+
                 "o conglomerado dos dois conjuntos, eliminando as duplica\u00E7\u00F5es."},
    {"3235", "Essa opera\u00E7\u00E3o aceita dois conjuntos de linhas e retorna "+
                 "o conglomerado dos dois conjuntos, incluindo todas as duplica\u00E7\u00F5es."},
    {"3236", "Esta opera\u00E7\u00E3o produz o resultado da realiza\u00E7\u00E3o da "+
                "consulta da view%s."},
    {"3237", "Esta opera\u00E7\u00E3o representa um acesso de tabela \u00E0 tabela interna, {0}."},
    {"3238", "Esta etapa no plano designa esta instru\u00E7\u00E3o como uma "+
                  "instru\u00E7\u00E3o SELECT."},
    {"3239", "Esta etapa no plano designa esta instru\u00E7\u00E3o como uma "+
                  "instru\u00E7\u00E3o UPDATE."},
    {"3240", "Esta etapa no plano designa esta instru\u00E7\u00E3o como uma "+
                  "instru\u00E7\u00E3o DELETE."},
    {"3241", "Esta opera\u00E7\u00E3o representa uma pesquisa de \u00EDndice "+
                        "usando o \u00EDndice de dom\u00EDnio {0}."},
    {"3242", "Esta etapa descreve limites de parti\u00E7\u00E3o aplic\u00E1veis "+
                     "a um \u00FAnico objeto particionado ou a um conjunto de objetos "+
                     "igualmente particionados, onde a parti\u00E7\u00E3o se baseia "+
                     "em uma fun\u00E7\u00E3o de hash."},
    {"3243", "Esta opera\u00E7\u00E3o executa uma antijun\u00E7\u00E3o ao obter "+
                     "suas duas origens de linhas filhas e efetuar um hash em suas "+
                     "colunas de jun\u00E7\u00E3o para encontrar pares de linhas "+
                     "que satisfa\u00E7am a condi\u00E7\u00E3o de jun\u00E7\u00E3o."},
    {"3244", "Esta opera\u00E7\u00E3o executa uma semijun\u00E7\u00E3o ao obter "+
                     "suas duas origens de linhas filhas e efetuar um hash em suas "+
                     "colunas de jun\u00E7\u00E3o para encontrar pares de linhas "+
                     "que satisfa\u00E7am a condi\u00E7\u00E3o de jun\u00E7\u00E3o."},
    {"3245", "Essa opera\u00E7\u00E3o converte uma entrada de \u00EDndice "+
                             "de bitmap, retornada pelo n\u00F3 filho, em um "+
                             "ID de linha (ROWID)."},
    {"3246", "Esta opera\u00E7\u00E3o representa um pesquisa de "+
                               "\u00EDndice usando o \u00EDndice de bitmap {0}."},
    {"3247", "Esta opera\u00E7\u00E3o intercala v\u00E1rios \u00EDndices "+
                        "de bitmap em um \u00FAnico \u00EDndice de bitmap."},
    {"3248", "Essa opera\u00E7\u00E3o subtrai os bits do segundo "+
                        "\u00EDndice filho de bitmaps do primeiro."},
    {"3249", "Essa opera\u00E7\u00E3o calcula o operando OR bit por bit de "+
                     "dois \u00EDndices de bitmaps."},
    {"3250", "Esta opera\u00E7\u00E3o representa uma itera\u00E7\u00E3o "+
                            "sobre cada elemento na lista representada por seu n\u00F3 filho."},
    {"3251", "Essa opera\u00E7\u00E3o denota um produto cartesiano entre as "+
                        "duas origens de linhas filhas. Os produtos cartesianos "+
                        "s\u00E3o extremamente ineficientes."},
    {"3252", "Essa opera\u00E7\u00E3o converte um ID de linha "+
                              "(ROWID), retornado do n\u00F3 filho, em uma entrada "+
                              "de \u00EDndice de bitmap."},
    {"3253", "Esta etapa no plano designa esta instru\u00E7\u00E3o como uma "+
                  "instru\u00E7\u00E3o INSERT."},
    {"3254", "Esta opera\u00E7\u00E3o recupera todos os IDs de linha "+
                           "(ROWIDs) atrav\u00E9s de uma pesquisa integral de \u00EDndice "+
                           "r\u00E1pida de {0}."},
    {"3289", "Esta opera\u00E7\u00E3o recupera ID de linha (ROWID) atrav\u00E9s "+
                         "de uma pesquisa de \u00EDndice m\u00EDn/m\u00E1x {0}."},
    {"3255", "Esta etapa descreve limites de parti\u00E7\u00E3o aplic\u00E1veis "+
                                 "a um \u00FAnico objeto particionado ou a um "+
                                 "conjunto de objetos particionados de modo "+
                                 "equivalente, onde a parti\u00E7\u00E3o se baseia "+
                                 "em uma faixa de IDs de linha (ROWIDs)."},
    {"3256", "Essa opera\u00E7\u00E3o produz um conjunto de linhas que \u00E9 "+
                         "classificado para determinar a exclusividade. Entretanto, "+
                         "nenhuma classifica\u00E7\u00E3o \u00E9 necess\u00E1ria nesta "+
                         "etapa porque o conjunto de resultados da opera\u00E7\u00E3o do "+
                         "filho j\u00E1 est\u00E1 classificado."},
    {"3294", "Esta opera\u00E7\u00E3o retorna sua origem de linha "+
                         "filha classificada em grupos com base nos valores das "+
                         "primeiras express\u00F5es n, n-1, n-2, ... 0 de cada linha."},
    {"3257", "Esta opera\u00E7\u00E3o retorna a interse\u00E7\u00E3o dos "+
                      "IDs de linhas (ROWIDs) coletados por pesquisas de \u00EDndice "+
                      "por coluna."},
    {"3258", "Essa opera\u00E7\u00E3o reclassifica as linhas para que elas "+
                      "sejam recuperadas hierarquicamente (as linhas m\u00E3es "+
                      "precedem as linhas filhas)."},
    {"3259", "Essa opera\u00E7\u00E3o executa a uni\u00E3o n\u00E3o-distinta "+
                              "das origens de linha filha."},
    {"3260", "Essa opera\u00E7\u00E3o conta o n\u00FAmero de linhas na origem "+
                 "de linha filha."},
    {"3261", "Essa opera\u00E7\u00E3o conta o n\u00FAmero de linhas na "+
                         "origem de linha filha, mas o n\u00FAmero de linhas contadas "+
                         "\u00E9 limitado ao valor ROWNUM da cl\u00E1usula WHERE."},
    {"3262", "Essa opera\u00E7\u00E3o extrai uma origem de linha e rejeita "+
                  "algumas das linhas, retornando as linhas aceitas."},
    {"3263", "Esta opera\u00E7\u00E3o retorna somente a primeira linha do resultado de uma consulta."},
    {"3264", "Essa opera\u00E7\u00E3o bloqueia a origem de linhas, preparando-as para serem atualizadas."},
    {"3265", "Esta opera\u00E7\u00E3o recupera um \u00FAnico ID de linha (ROWID) "+
                             "atrav\u00E9s de uma pesquisa de \u00EDndice de {0}."},
    {"3266", "Esta opera\u00E7\u00E3o recupera v\u00E1rios IDs de linhas (ROWIDs) "+
                            "em ordem crescente varrendo o \u00EDndice {0}."},
    {"3267", "Esta opera\u00E7\u00E3o recupera v\u00E1rios IDs de linha "+
                                 "(ROWIDs) em ordem decrescente varrendo o \u00EDndice {0}."},
    {"3268", "Essa opera\u00E7\u00E3o retorna o conjunto de linhas da primeira "+
                        "origem de linha filha, que tamb\u00E9m est\u00E1 na segunda origem "+
                        "de linha filha, eliminando duplica\u00E7\u00F5es."},
    {"3269", "Esta opera\u00E7\u00E3o intercala sua primeira origem de linha "+
                      "filha (pr\u00E9-classificada) com sua segunda origem de linha "+
                      "filha (pr\u00E9-classificada)."},
    {"3270", "Essa opera\u00E7\u00E3o executa uma jun\u00E7\u00E3o externa "+
                            "intercalando a primeira origem de linha filha (pr\u00E9-classificada) "+
                            "com a segunda origem de linha m\u00E3e (pr\u00E9-classificada)."},
    {"3271", "Essa opera\u00E7\u00E3o retorna o conjunto de linhas na primeira origem "+
                 "de linha filha que n\u00E3o est\u00E1 na segunda origem de linha filha, "+
                 "eliminando duplica\u00E7\u00F5es."},
    {"3272", "Esta opera\u00E7\u00E3o compara cada linha de sua primeira origem "+
                        "de linha filha com todas as linhas de sua segunda origem de linha "+
                        "filha, juntando esses dois pares para os quais existe alguma "+
                        "condi\u00E7\u00E3o."},
    {"3273", "Esta opera\u00E7\u00E3o executa uma jun\u00E7\u00E3o externa "+
                              "comparando cada linha de sua primeira origem de linha filha "+
                              "com todas as linhas de sua segunda origem de linha filha, "+
                              "juntando esses pares de linhas para os quais h\u00E1 alguma "+
                              "condi\u00E7\u00E3o."},
    {"3274", "Esta etapa \u00E9 uma opera\u00E7\u00E3o interna executada pelo servidor."},
    {"3275", "Esta opera\u00E7\u00E3o recupera linhas de um banco de dados remoto "+
                      "identificado pelo v\u00EDnculo de banco de dados {0}."},
    {"3276", "Esta opera\u00E7\u00E3o acessa valores na seq\u00FC\u00EAncia {0}."},
    {"3277", "Essa etapa descreve os limites de parti\u00E7\u00E3o "+
                                  "aplic\u00E1veis a um objeto particionado \u00FAnico "+
                                  "ou a um conjunto de objetos particionados de modo "+
                                  "equivalente."},
    {"3278", "Essa opera\u00E7\u00E3o executa uma jun\u00E7\u00E3o externa "+
                           "usando as duas origens de linha filha e executando um hash "+
                           "das colunas de jun\u00E7\u00E3o para localizar pares de "+
                           "linha que satisfa\u00E7am a condi\u00E7\u00E3o da jun\u00E7\u00E3o."},
    {"3279", "Essa opera\u00E7\u00E3o usa as duas origens de linha filha e "+
                     "executa um hash das colunas de jun\u00E7\u00E3o para localizar "+
                     "pares de linhas que satisfa\u00E7am a condi\u00E7\u00E3o da jun\u00E7\u00E3o."},
    {"3287", "Nenhuma etapa foi selecionada"},

    {"3290" ,"Regra de Plano de Explica\u00E7\u00E3o:"},
    {"3291" ,"Custo Primeiro de Plano de Explica\u00E7\u00E3o (Custo {0}):"},
    {"3292" ,"Custo Total de Plano de Explica\u00E7\u00E3o (Custo {0}):"},
    {"3293", "Escolha do Plano de Explica\u00E7\u00E3o:"},
    {"3280", "Iniciar Execu\u00E7\u00E3o do Plano"},
    {"3281", "Pr\u00F3xima Etapa"},
    {"3282", "Etapa Anterior"},
    {"3283", "Explicar Regra do Plano"},
    {"3284", "Explicar Custo Primeiro do Plano"},
    {"3298", "Bobo"},
    {"3285", "Explicar Custo Total do Plano"},
    {"3286" , "Escolha do Plano de Explica\u00E7\u00E3o"},


    {"3295", "Esta etapa \u00E9 uma opera\u00E7\u00E3o interna executada pelo servidor."}

};
}
