/*
 * Supplies Brazilian Portuguese text for a family of numbered messages through the standard
 * ResourceBundle mechanism, with each message string looked up by a four-digit key held as a
 * String. The static contents table is the only data. getContents hands that table to
 * ListResourceBundle, which turns it into a key-to-text map the first time any key is requested
 * and answers later lookups from that map. The entries hold alert titles, descriptions and detail
 * lines, task names, dialog labels and validation messages. Callers receive the stored text
 * unchanged, including any {n} placeholders and embedded \n line breaks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _pt_BR to the base
 * bundle name, so renaming the class or moving it out of its package stops it from being found for
 * that locale. ViaMsgID is implemented as a plain interface with no methods called here. Keys
 * missing from this table are looked up in a less specific bundle of the same family if one
 * exists. If none has the key, getString throws MissingResourceException instead of returning
 * null.
 */
public class ViaMsg_pt_BR extends ListResourceBundle implements ViaMsgID
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this one must stay public and parameterless. It does no work of its own
   * because all data lives in the static table. Several instances therefore share one array, and
   * the only per-instance state is the lookup map that ListResourceBundle builds for each
   * instance. A constructor that threw an exception or took parameters would make loading this
   * locale fail at getBundle.
   */
  public ViaMsg_pt_BR()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs to answer a lookup and copies each row into
   * its own map, reading index 0 as the key and index 1 as the value. Each row must therefore have
   * at least two elements, and the key must be a String or the cast inside ListResourceBundle
   * throws ClassCastException. A null key or value throws NullPointerException on that first
   * lookup. Row order has no effect on results because lookup goes by key, which is why entries
   * such as 3128 to 3130 can sit after 3139.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance and every caller of this
    // method sees the same rows. ListResourceBundle reads it once per instance, so changing a row
    // after that first lookup would not change what getString returns for that instance. For
    // example, getString("3078") returns the text with {0}, {1} and {2} still in place. Passing it
    // to java.text.MessageFormat.format with 12, 10 and 100 would produce "A taxa de erros de
    // solicitação é 12 e excede o limite 10 de 100".
    return contents;
  }

  /**
   * Each row is a {key, text} pair. Many texts come in groups of three: a description, a short
   * title and a detail line with placeholders, as in 3076 to 3078. Some groups repeat for agents
   * at or below a stated version, so 3072 and 3075 carry the same text under different keys. Keys
   * 3240 to 3243 appear twice. ListResourceBundle fills its map row by row, so the later row for
   * each of these replaces the earlier one, and getString("3241") returns "Não disponível". The
   * array is static and package-visible, so every instance shares one table.
   */
  static final Object contents[][] = {
    {
      "1000", "Falha na confirmação da senha."
    }, {
      "2001", "O Gerenciador Concorrente não está disponível porque o nó está desativado."
    }, {
      "3024", "Não são necessários parâmetros para este teste."
    }, {
      "3025", "Não são necessários parâmetros para esta tarefa."
    }, {
      "3050", "Gerenciador Concorrente"
    }, {
      "3051", "Gerenciadores Concorrentes"
    }, {
      "3052", "Servidor Express"
    }, {
      "3053", "Servidores Express"
    }, {
      "3054", "Servidor WebForms"
    }, {
      "3055", "Servidores WebForms"
    }, {
      "3056", "Servidor FailSafe"
    }, {
      "3057", "Servidores FailSafe"
    }, {
      "3070", "O Gerenciador Concorrente Interno está ativo ou inativo (para Agentes v8.1.6 e anteriores)"
    }, {
      "3071", "Gerenciador Concorrente Ativo/Inativo (para Agentes v8.1.6 e anteriores)"
    }, {
      "3072", "O Gerenciador Concorrente Interno {0} está inativo."
    }, {
      "3073", "O Gerenciador Concorrente Interno está ativo ou inativo"
    }, {
      "3074", "Gerenciador Concorrente Ativo/Inativo"
    }, {
      "3075", "O Gerenciador Concorrente Interno {0} está inativo."
    }, {
      "3076", "A taxa de erros de solicitação excede o limite (para Agentes v8.1.6 e anteriores)"
    }, {
      "3077", "Taxa de Erros de Solicitação (para Agentes v8.1.6 e anteriores)"
    }, {
      "3078", "A taxa de erros de solicitação é {0} e excede o limite {1} de {2}"
    }, {
      "3079", "A taxa de erros de solicitação excede o limite"
    }, {
      "3080", "Taxa de Erros de Solicitação"
    }, {
      "3081", "A taxa de erros de solicitação é {0} e excede o limite {1} de {2}"
    }, {
      "3082", "A taxa de advertências de solicitação excede o limite (para Agentes v8.1.6 e anteriores)"
    }, {
      "3083", "Taxa de Advertências de Solicitação (para Agentes v8.1.6 e anteriores)"
    }, {
      "3084", "A taxa de advertências de solicitação é {0} e excede o limite {1} de {2}"
    }, {
      "3085", "A taxa de advertências de solicitação excede o limite"
    }, {
      "3086", "Taxa de Advertências de Solicitação"
    }, {
      "3087", "A taxa de advertências de solicitação é {0} e excede o limite {1} de {2}"
    }, {
      "3090", "O tempo de pendência de solicitação excede o limite (para Agentes v8.1.6 e anteriores)"
    }, {
      "3091", "Tempo de Pendência de Solicitação (para Agentes v8.1.6 e anteriores)"
    }, {
      "3092", " {0} solicitação(ões) pendente(s). O limite é {1} hora(s), {2} minuto(s)"
    }, {
      "3093", "O tempo de pendência de solicitação excede o limite"
    }, {
      "3094", "Tempo de Pendência de Solicitação"
    }, {
      "3095", " {0} solicitação(ões) pendente(s). O limite é {1} hora(s), {2} minuto(s)"
    }, {
      "3096", "O Gerenciador Concorrente Interno está aguardando um bloqueio retido por outra sessão (para Agentes v8.1.6 e anteriores)"
    }, {
      "3097", "ICM Aguardando Um Bloqueio (para Agentes v8.1.6 e anteriores)"
    }, {
      "3098", "ICM bloqueado pela sessão {0} por {1} segundos ({2} limite atualmente definido em {3} minutos) Sessão bloqueadora: pid do SO {4}, Usuário do SO {5}, Modo {6}, Host {7}, Terminal {8}"
    }, {
      "3099", "O Gerenciador Concorrente Interno está aguardando um bloqueio retido por outra sessão"
    }, {
      "3100", "ICM Aguardando Um Bloqueio"
    }, {
      "3101", "ICM bloqueado pela sessão {0} por {1} segundos ({2} limite atualmente definido em {3} minutos) Sessão bloqueadora: pid do SO {4}, Usuário do SO {5}, Modo {6}, Host {7}, Terminal {8}"
    }, {
      "3102", "O Conflict Resolution Manager está aguardando um bloqueio retido por outra sessão (para Agentes v8.1.6 e anteriores)"
    }, {
      "3103", "CRM Aguardando Um Bloqueio (para Agentes v8.1.6 e anteriores)"
    }, {
      "3104", "CRM bloqueado pela sessão {0} por {1} segundos ({2} limite atualmente definido em {3} minutos) Sessão bloqueadora: pid do SO {4}, Usuário do SO {5}, Modo {6}, Host {7}, Terminal {8}"
    }, {
      "3105", "O Conflict Resolution Manager está aguardando um bloqueio retido por outra sessão"
    }, {
      "3106", "CRM Aguardando Um Bloqueio"
    }, {
      "3107", "CRM bloqueado pela sessão {0} por {1} segundos ({2} limite atualmente definido em {3} minutos) Sessão bloqueadora: pid do SO {4}, Usuário do SO {5}, Modo {6}, Host {7}, Terminal {8}"
    }, {
      "3110", "O número de solicitações no estado pendente é maior do que o valor-limite (para Agentes v8.1.6 e anteriores)"
    }, {
      "3111", "Backlog de Solicitações Concorrentes Pendentes (para Agentes v8.1.6 e anteriores)"
    }, {
      "3112", " {0} solicitação(ões) pendente(s) por {1} minuto(s). O limite é {2} minuto(s)"
    }, {
      "3113", "O número de solicitações no estado pendente é maior do que o valor-limite"
    }, {
      "3114", "Backlog de Solicitações Concorrentes Pendentes"
    }, {
      "3115", " {0} solicitação(ões) pendente(s) por {1} minuto(s). O limite é {2} minuto(s)"
    }, {
      "3116", "Uma solicitação está inativa (não pode ser executada por nenhum gerenciador programado) (para Agentes v8.1.6 e anteriores)"
    }, {
      "3117", "Solicitação Inativa Pendente (para Agentes v8.1.6 e anteriores)"
    }, {
      "3118", " Há {0} solicitação(ões) inativa(s) na(s) fila(s) do gerenciador concorrente"
    }, {
      "3119", "Uma solicitação está inativa (não pode ser executada por nenhum gerenciador programado)"
    }, {
      "3120", "Solicitação Inativa Pendente"
    }, {
      "3121", " Há {0} solicitação(ões) inativa(s) na(s) fila(s) do gerenciador concorrente"
    }, {
      "3122", "A solicitação deve ser independente (para Agentes v8.1.6 e anteriores)"
    }, {
      "3123", "Solicitação Independente Submetida (para Agentes v8.1.6 e anteriores)"
    }, {
      "3124", " Há {0} solicitação(ões) independente(s) na(s) fila(s) do gerenciador concorrente"
    }, {
      "3125", "A solicitação deve ser independente"
    }, {
      "3126", "Solicitação Independente Submetida"
    }, {
      "3127", " Há {0} solicitação(ões) independente(s) na(s) fila(s) do gerenciador concorrente"
    }, {
      "3131", "O limite de uso do disco foi excedido na saída das Aplicações e em partições de log"
    }, {
      "3132", "Disco do Gerenciador Concorrente Livre"
    }, {
      "3133", "A(s) partição(ões) a seguir excederam os limites (Partição, Valor Atual): {0}"
    }, {
      "3137", "O limite de uso do Gerenciador Concorrente foi excedido"
    }, {
      "3138", "Utilização do Gerenciador Concorrente (%)"
    }, {
      "3139", "A utilização do Gerenciador Concorrente excedeu o limite (Valor Atual: {0})"
    }, {
      "3128", "O processamento do Gerenciador Concorrente não responde ou não pode ser iniciado"
    }, {
      "3129", "O Gerenciador Concorrente não responde"
    }, {
      "3130", "O Gerenciador Concorrente {0} não responde."
    }, {
      "3140", "O Processamento Concorrente Paralelo está ativo ou inativo"
    }, {
      "3141", "Processamento Concorrente Paralelo Ativo/Inativo"
    }, {
      "3142", "O Processamento Concorrente Paralelo está inativo."
    }, {
      "3150", "Inicializar o Gerenciador Concorrente (para Agentes v8.1.6 e anteriores)"
    }, {
      "3151", "Iniciar o processo do Gerenciador Concorrente Interno (para Agentes v8.1.6 e anteriores)"
    }, {
      "3152", "Inicializar o Gerenciador Concorrente"
    }, {
      "3153", "Iniciar o processo do Gerenciador Concorrente Interno"
    }, {
      "3154", "Encerrar o Gerenciador Concorrente (para Agentes v8.1.6 e anteriores)"
    }, {
      "3155", "Interromper ou abortar o processo do Gerenciador Concorrente Interno (para Agentes v8.1.6 e anteriores)"
    }, {
      "3156", "Encerrar o Gerenciador Concorrente"
    }, {
      "3157", "Interromper ou abortar o processo do Gerenciador Concorrente Interno"
    }, {
      "3158", "Eliminar Sessão Bloqueadora (para Agentes v8.1.6 e anteriores)"
    }, {
      "3159", "Eliminar a sessão que está bloqueando o ICM ou CRM (para Agentes v8.1.6 e anteriores)"
    }, {
      "3160", "Eliminar Sessão Bloqueadora"
    }, {
      "3161", "Eliminar a sessão que está bloqueando o ICM ou CRM"
    }, {
      "3165", "Construir objetos inválidos"
    }, {
      "3166", "Construir objetos Inválidos"
    }, {
      "3168", "Iniciar o Gerenciador Concorrente Interno e o Banco de Dados"
    }, {
      "3169", "Iniciar BD e GC"
    }, {
      "3171", "Interromper ou abortar o Gerenciador Concorrente Interno e o Banco de Dados"
    }, {
      "3172", "Interromper BD e GC"
    }, {
      "3162", "Carregar Dados no Repositório do Assistente de Ajuste de Processamento Concorrente"
    }, {
      "3163", "Transferir dados das tabelas FND do Gerenciador Concorrente para o Repositório do Assistente de Ajuste de Processamento Concorrente"
    }, {
      "3180", "Inteiro sem Sinal"
    }, {
      "3181", "String"
    }, {
      "3182", "O valor deve estar entre {0} e {1} : {2}"
    }, {
      "3183", "O parâmetro não pode ser nulo : {0}"
    }, {
      "3184", "{0} inválido : {1}"
    }, {
      "3185", "Pelo menos uma caixa de seleção deve estar selecionada."
    }, {
      "3186", "Os valores não podem ser ambos zeros: {0}, {1}."
    }, {
      "3187", "O limite crítico deve ser maior que ou igual ao limite de advertências."
    }, {
      "3188", "O limite crítico deve ser menor que ou igual ao limite de advertências."
    }, {
      "3189", "A versão do agente deste nó: {0} é incompatível.\nÉ necessário um agente 8.1.7."
    }, {
      "3190", "A versão do agente deste nó: {0} é incompatível.\nÉ necessário um agente 8.1.6 ou mais antigo."
    }, {
      "3191", "Nenhum nome de usuário foi especificado."
    }, {
      "3192", "Nenhuma senha foi especificada."
    }, {
      "3193", "Nenhum host foi especificado."
    }, {
      "3194", "Nenhuma porta foi especificada."
    }, {
      "3195", "Nenhum sid foi especificado."
    }, {
      "3200", "Nome do Esquema APPS"
    }, {
      "3201", "Senha do Esquema APPS"
    }, {
      "3202", "Confirmar Senha do Esquema"
    }, {
      "3203", "ID de Usuário do Gateway"
    }, {
      "3204", "Nome do Usuário da Aplicação"
    }, {
      "3205", "Senha da Aplicação"
    }, {
      "3206", "Confirmar Senha da Aplicação"
    }, {
      "3207", "Inicializar o Gerenciador Concorrente"
    }, {
      "3208", "Modo: "
    }, {
      "3209", "Interromper"
    }, {
      "3210", "Abortar"
    }, {
      "3211", "Gerenciamento da Aplicação"
    }, {
      "3212", "Assistente de Ajuste de Processamento Concorrente"
    }, {
      "3213", "Performance Manager"
    }, {
      "3214", "Capacity Planner"
    }, {
      "3215", "Limite Crítico (%)"
    }, {
      "3216", "Limite de Advertências (%)"
    }, {
      "3217", "Horas Pendentes"
    }, {
      "3218", "Minutos Pendentes"
    }, {
      "3219", "Total de Solicitações Concorrentes Pendentes"
    }, {
      "3220", "Limite de Tempo para Inclusão (Minutos)"
    }, {
      "3221", "Partição"
    }, {
      "3222", "Saída"
    }, {
      "3223", "Log"
    }, {
      "3224", "Outros"
    }, {
      "3225", "Nome"
    }, {
      "3226", "Limite Crítico"
    }, {
      "3227", "Limite de Advertência"
    }, {
      "3228", "Limite Crítico (Minutos)"
    }, {
      "3229", "Limite de Advertências (Minutos)"
    }, {
      "3230", "Tamanho da Fila"
    }, {
      "3231", "Tempo de Inatividade"
    }, {
      "3232", "Pmon"
    }, {
      "3233", "Reiniciar"
    }, {
      "3234", "Diag."
    }, {
      "3235", "Segundos Sem Respostas (>= 2 PMONs)"
    }, {
      "3240", "Gerenciadores Concorrentes"
    }, {
      "3241", "Todos os Gerenciadores Concorrentes"
    }, {
      "3242", "Somente Gerenciadores Concorrentes Específicos"
    }, {
      "3243", "Todos Exceto Estes Gerenciadores Concorrentes"
    }, {
      "3244", "Use uma lista separada por vírgulas de nomes de gerenciadores concorrentes como mostrado no OAM.\nPor exemplo, Inventory Manager, Standard Manager"
    }, {
      "3245", "Programa Concorrente"
    }, {
      "3246", "Todos os Programas Concorrentes"
    }, {
      "3247", "Somente Estes Programas Concorrentes Específicos"
    }, {
      "3248", "Todos Exceto Estes Programas Concorrentes"
    }, {
      "3249", "Digite um nome de Aplicação e um nome de Programa Concorrente\nEles podem ser encontrados no Oracle Applications Manager.\nPor exemplo, Oracle Inventory  Inventory Adjustment"
    }, {
      "3250", "Nome da Aplicação"
    }, {
      "3255", "Monitor: "
    }, {
      "3260", "A Opção de Filtro de Evento precisa ser selecionada"
    }, {
      "3261", "Nome da Aplicação não Especificado"
    }, {
      "3262", "Nome do Programa Concorrente não Especificado"
    }, {
      "3300", "Imediato"
    }, {
      "3301", "Desativação do Gerenciador Concorrente"
    }, {
      "3302", "Desativação do Banco de Dados"
    }, {
      "3303", "Atribuição: "
    }, {
      "3304", "Sobrepor Credenciais Preferenciais: "
    }, {
      "3305", "Senha: "
    }, {
      "3306", "Nome do Usuário: "
    }, {
      "3307", "Nenhuma Senha Especificada"
    }, {
      "3308", "Nenhum Nome de Usuário Especificado"
    }, {
      "3350", "Iniciar instância, montar e abrir banco de dados"
    }, {
      "3351", "Iniciar instância e montar banco de dados"
    }, {
      "3352", "Iniciar apenas a instância"
    }, {
      "3353", "Normal"
    }, {
      "3354", "Exclusivo"
    }, {
      "3355", "Paralelo"
    }, {
      "3356", "Impor Inicialização"
    }, {
      "3357", "Inicialização: "
    }, {
      "3358", "Arquivo de Parâmetros: "
    }, {
      "3359", "Montar: "
    }, {
      "3360", "Restringir Conexões"
    }, {
      "3361", "Inicialização do Gerenciador Concorrente"
    }, {
      "3362", "Inicialização do Banco de Dados"
    }, {
      "3395", "Informar Credenciais do Repositório CPTA:"
    }, {
      "3390", "Nome do Usuário:"
    }, {
      "3391", "Senha:"
    }, {
      "3392", "Host:"
    }, {
      "3393", "Porta:"
    }, {
      "3394", "Sid:"
    }, {
      "3396", "Política de expurgação (dias):"
    }, {
      "3236", "Geral"
    }, {
      "3237", "Propriedade do gerenciador concorrente {0}"
    }, {
      "3238", "Arquivo de Ambientes de Aplicações:"
    }, {
      "3239", "Arquivo de Inicialização do Gerenciador Concorrente:"
    }, {
      "3240", "Endereço TNS:"
    }, {
      "3241", "Não disponível"
    }, {
      "3242", "Se este gerenciador concorrente foi configurado para uma instância de aplicações remotas, o arquivo do ambiente de aplicações e o arquivo de inicialização do gerenciador concorrente não estão precisos"
    }, {
      "3243", "O endereço TNS ficará disponível se houver um banco de dados descoberto com o mesmo nome que este gerenciador concorrente."
    }, {
      "3397", "Inserir Credenciais de Repositório do Assistente de Ajuste de Processamento Concorrente:"
    }, {
      "3398", "A versão do agente deste nó: {0} é incompatível.\nÉ necessário um agente versão 8.1.7 ou posterior."
    }, {
      "3399", "A versão do agente deste nó: {0} é incompatível.\nÉ necessário um agente versão 9.0.1 ou posterior."
    }
  };

}
