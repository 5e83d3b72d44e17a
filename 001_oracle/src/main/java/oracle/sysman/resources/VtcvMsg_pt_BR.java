/*
 * Supplies Brazilian Portuguese text for error messages, dialog labels, table headings and prompts
 * to Java's ResourceBundle lookup. Each text is keyed by a numeric string. The JDK finds this
 * class through the "_pt_BR" suffix on the bundle name when the requested locale is Brazilian
 * Portuguese. The JDK calls getContents once to build its lookup map, and after that getString and
 * getObject read from that map. Keys absent here fall through to any parent bundle; when no bundle
 * in the chain has the key, MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only thing this class must provide is the key/value
 * array. Hashing, caching and parent fallback all come from the superclass. VtcvMsgID is
 * implemented as it stands, and nothing in this class refers to any of its members.
 */
public class VtcvMsg_pt_BR extends ListResourceBundle implements VtcvMsgID
{
  /**
   * Returns the shared static array itself rather than a fresh copy, so every call sees the same
   * rows. ListResourceBundle reads each row as {key, value} on first access and loads the rows
   * into a map. Any later change to this array's contents would not reach a bundle that has
   * already loaded.
   */
  public Object[][] getContents()  {    return contents;  }
  
  /**
   * Each row pairs a String key with its String value. Callers must pass the key as text, so
   * getString("2002") returns "Timeout inválido. Informe um valor entre 30 e 300." while a number
   * cannot be passed at all. Row order doesn't affect lookup, which is why keys such as 3304 and
   * 3303, or 3333 and 3330, can appear out of sequence. Values are stored exactly as written, so
   * the '&' characters in labels, the "{0}" in 3348 and 3349, and tokens like "<name>" in 3400 to
   * 3411 come back unchanged, and any substitution is left to the caller. Several keys share the
   * same text, such as 3305 and 3313 ("Nome"), yet they stay separate entries with no effect on
   * each other.
   */
  static final Object[][] contents =
  {
    // Error messages
    { "2007",
      "O E-mail do destinatário não pode ficar vazio. Informe um ID de E-mail válido."
    },
    { "2000",
      "PIN inválido. Informe um PIN válido."
    },
    { "2001",
      "O nome da operadora não pode ficar vazio. Informe um valor válido."
    },
    { "2002",
      "Timeout inválido. Informe um valor entre 30 e 300."
    },
    { "2003",
      "Tempo de Retardo Inválido. Informe um valor válido."
    },
    { "2004",
      "Código de País Inválido. Informe um valor válido."
    },
    { "2005",
      "Código de Área Inválido. Informe um valor válido."
    },
    { "2006",
      "Número de Telefone Inválido. Informe um valor válido."
    },
    { "3300", "Formato de &timestamp" },
    { "3301", "&Usar forma abreviada" },
    { "3302", "&Não incluir títulos" },
    { "3393", "&Acrescentar saída de job" },
    
    //TABLE 1
    { "3304", "D&isponível:" },
    { "3303", "Se&lecionados:" },
    { "3305", "Nome" },
    { "3306", "Tipo (Evento ou Job)" },
    { "3307", "Proprietário" },
    { "3308", "Tipo de Destino" },
    { "3309", "Nome do Destino" },
    { "3310", "Nome do Nó" },
    { "3311", "Status" },
    { "3312", "Timestamp" },
    
    //TABLE 2
    { "3313", "Nome" },
    { "3314", "Resultado" },
    { "3315", "Status" },
    { "3316", "Timestamp" },

    { "3317", "Filtros" },
    { "3318", "E-mail" },
    { "3319", "Assunto" },
    { "3320", "Corpo da Mensagem" },
    { "3321", "por Teste" },
    { "3322", "Pager" },
    { "3323", "Servidores de Pager" },
    { "3324", "&E-mail do Destinatário:" },
    { "3325", "Prefixo do A&ssunto:" },
    { "3326", "O Prefixo do Assunto é opcional" },
    { "3327", "&Limitar o tamanho da mensagem:" },
    { "3328", "Definição Atual:" },
    { "3329", "&Testar" },
    { "3333", "Preferências de E-mail" },
    { "3330", "Definição do Assunto do E-mail" },
    { "3331", "Definição do Corpo da Mensagem do E-mail" },    
    { "3332", "Definição de E-mail por Teste de Evento" },
    { "3334", "Preferências de Pager" },
    { "3335", "O&peradora:" },
    { "3336", "&PIN:" },
    { "3337", "Um número PIN é necessário para serviços de pager alfanuméricos" },
    { "3338", "Definição do Corpo do Pager" },
    { "3339", "Definição de Pager por Teste de Evento" },

    { "3340", "Filtros de Notificações" },
    { "3341", "Servidores de Pager" },
    
    { "3394", "Filtros de &Evento" },
    { "3395", "Filtros de &Job" },    
    { "3342", "Executar o Ping no Servidor" },
    { "3396", "Ser&vidores" },
    { "3397", "O&peradoras" },


    { "3380", "Página &via: " },
    { "3381", "E-mail" },
    { "3382", "Servidor de Paginação" },
    
    { "3343", "Adicionar Servidor" },
    { "3344", "Remover Servidor" },
    { "3345", "Adicionar Operadora" },
    { "3346", "Remover Operadora" },
    { "3347", "&Testar Operadora" },

    { "3348", "Operadoras Para Servidor de Pager: {0}" },
    { "3349", "Configuração da Operadora de Pager: {0}" },

    { "3350", "Adicionar Operadora de Pager" },

    { "3354", "Adicionar Servidor de Pager" },
    { "3355", "Nome do Host:" },    
    
    { "3357", "Testar Operadora" },    
    { "3358", "PIN" },    
         
    { "3361", "Assunto" },    
    { "3362", "Corpo" },
    
    { "3363", "Testar" },

    { "3364", "Informe o nome da máquina na qual o seu Servidor de Pager é executado." },
    { "3365", "Informe o PIN para testar a operadora de pager." },

    { "3366", "Nenhum" },
    { "3367", "Status do evento" },
    { "3368", "Status do job" },
    { "3369", "E-mail" },
    { "3370", "Página" },
    { "3371", "Crítico" },
    { "3372", "Advertência" },
    { "3373", "Limpar" },
    { "3374", "Nó Desativado" },
    { "3375", "Redesignar" },
    { "3376", "Iniciar" },
    { "3377", "Completo" },
    { "3378", "Falha" },
    { "3379", "Deletar" },

    { "3420", "Tentando enviar página de teste. Aguarde..." },    
    { "3421", "Oracle Enterprise Manager - Testar operadora" },

    { "3422", "Tentando enviar e-mail de teste. Aguarde..." },    
    { "3423", "Oracle Enterprise Manager - Testar e-mail" },

    { "3430", "Numérico" },
    { "3431", "Alfanumérico" },
    { "3432", "Sim" },
    { "3433", "Não" },
    
    { "3013", "Em Uso" },
    { "3434", "Nome" },
    { "3435", "Tipo" },
    { "3436", "Protocolo" },

    { "3437", "No&me:" },
    { "3438", "T&ipo:" },
    { "3439", "&Protocolo:" },

    { "3400", "Nome=<name>" },
    { "3401", "Tipo(Evento ou Job)=<type>" },
    { "3402", "Proprietário=<owner>" },
    { "3403", "Target Type=<target_type>" },
    { "3404", "Target Name=<target_name>" },
    { "3405", "Node Name=<node_name>" },
    { "3406",  "Status=<status>" },
    { "3407", "Timestamp=<time_stamp>" },

    { "3408",  "Nome=<name>" },
    { "3409", "Resultado=<result>" },
    { "3410", "Status=<status>" },
    { "3411", "Timestamp=<time_stamp>" },
    
    { "3351", "A operadora de pager selecionada será removida. Deseja mesmo removê-la?" },
    { "3352", "O ping no servidor de pager foi bem-sucedido." },
    { "3353", "O ping no servidor de pager falhou."},

   { "3356", "A operadora de pager selecionada e todas as suas operadoras serão removidos. Deseja mesmo removê-los?" },


    { "3359", "A página de teste foi enviada com sucesso." },
    { "3360", "Falha ao enviar a página de teste." },

    { "3391", "O e-mail de teste foi enviado com sucesso." },
    { "3392", "Falha ao enviar o e-mail de teste." },
    
    //Commons string
    { "3000", "OK" },
    { "3001", "Cancelar" },
    { "3002", "Nome do Host" },
    { "3003", "Ajuda" },
    { "3014", "Testar Operadora" },
    { "3015", "Remover Operadora" },
    { "3051", "Status" },
    { "3052", "Remover Servidor" },
    { "3053", "Executar o Ping no Servidor" },
    { "3054", "Ativo" },
    { "3055", "Inativo" },

    
    { "3102", "Propriedades da Conexão" },
    { "3103", "T&imeout (em segundos.)" },
    { "3104", "&Retardo (em segundos.)" },

    { "3105", "Propriedades da Discagem" },
    { "3106", "Código de P&aís:" },
    { "3107", "Código de &Área:" },
    { "3108", "N&úmero:" },
    { "3109", "Su&fixo:" },

    { "3110", "TEST" }
  };
}
