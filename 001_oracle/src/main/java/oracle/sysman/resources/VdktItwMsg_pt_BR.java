/*
 * Supplies the Brazilian Portuguese text of the same wizard interface through Java's
 * ListResourceBundle mechanism, using the same numeric keys as the Italian bundle in this package.
 * ResourceBundle.getBundle picks this class for a pt_BR locale by its suffix and calls getContents
 * to fill the superclass's lookup table. Because both bundles share one key set, asking for a key
 * returns the text of whichever locale is active. A key added to only one of the two resolves in
 * that locale alone and falls back to the parent bundle in the other. Nothing here changes after
 * class loading.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request the lookup chain runs from this class to less specific candidates, such as a
 * plain pt bundle and then the base bundle. This class is therefore consulted first, and any key
 * it lacks is answered further up the chain. It has to keep its public no-argument constructor and
 * its exact suffixed name, because getBundle creates it by name. Any other name would make pt_BR
 * requests skip it silently and show the fallback text.
 */
public class VdktItwMsg_pt_BR extends ListResourceBundle implements VdktItwMsgID
{

  /**
   * The superclass invokes this on first lookup; callers normally go through getString. For
   * example, getString("3073") on this bundle returns "Gerar", where the Italian one gives
   * "Genera". Every row must hold a non-null String key and a non-null value, or loading throws an
   * exception. The order of rows has no effect on which text a key returns.
   */
  public Object[][] getContents()
  {
    // Returns the single static table itself, so all instances and all calls share the same array
    // object.
    return contents;
  }

  static final Object contents[][] =
  {
    { "3001", "Assistente de Ajuste de Índice Oracle" }
    ,
    { "3002", "Assistente de Ajuste de Índice" }
    ,
    {
      "3006", "       Bem-vindo"
    }
    ,
    {
      "3007",
      "O Assistente de Ajuste de Índice vai ajudá-lo a otimizar de " +
        "forma pró-ativa os índices do seu ambiente de banco de dados. " +
        "Use o Assistente de Ajuste de Índice para avaliar os seus " +
        "índices quando:"
    }
    ,
    {
      "3008", "- O tempo de resposta p/ instruções SQL estiver lento"
    }
    ,
    {
      "3009", "- Novas aplicações forem adicionadas ao ambiente de banco " +
      "de dados"
    }
    ,
    {
      "3010", "- As instruções SQL de aplicações existentes tiverem sido " +
      "modificadas"
    }
    ,
    {
      "3011",
        "São fornecidos detalhes complementares e " +
        "recomendações de índice. Se você concordar com uma " +
        "recomendação, o Assistente de Ajuste de Índice vai " +
        "ajudá-lo a implementar a alteração.\n\n" +
        "OBSERVAÇÃO: O Assistente de Ajuste de Índice foi projetado " +
        "para ajustar índices utilizados pelo otimizador Oracle " +
        "baseado no custo. Você não deve usar este assistente para " +
        "ajustar índices utilizados pelo otimizador Oracle baseado " +
        "em regras."
    }
    ,
    {
      "3012", "Exibir esta página na próxima vez."
    }
    ,
    {
      "3031", "Tipo de Aplicação"
    }
    ,
    {
      "3032", "O Assistente de Ajuste de Índice baseia as " +
      "recomendações no seu principal tipo de aplicação."
    }
    ,
    {
      "3033", "Qual é o principal tipo de aplicação usado " +
        "no banco de dados {0}?"
    }
    ,
    {
      "3034", "OLTP (Online Transaction Processing)"
    }
    ,
    {
      "3035",
        "Muitos usuários concorrentes executarão diversas " +
        "transações que exigem acesso rápido aos dados. Os " +
        "principais elementos são disponibilidade, velocidade, " +
        "concorrência e recuperabilidade."
    }
    ,
    {
      "3036", "Data Warehouse"
    }
    ,
    {
      "3037",
        "Os usuários executarão diversas consultas complexas que " +
        "processas grandes volumes de dados. Os principais elementos " +
        "são tempo de resposta, precisão e disponibilidade."
    }
    ,
    {
      "3038", "Multipropósito"
    }
    ,
    {
      "3039", "Ambos os tipos de aplicações acessarão este banco de dados."
    }
    ,
    {
      "3050", "Seleção de Esquema"
    }
    ,
    {
      "3051",
        "O Assistente de Ajuste de Índice avalia as tabelas em esquemas " +
        "referenciados pelas instruções SQL de pior execução e identifica " +
        "otimizações de índice que têm o maior impacto no desempenho " +
        "geral do banco de dados."
    }
    ,
    {
      "3052", "Quais esquemas deseja considerar?"
    }
    ,
    {
      "3053", "Qualquer esquema"
    }
    ,
    {
      "3054",
        "Considera qualquer esquema que tenha uma tabela referenciada por " +
        "uma das instruções SQL de pior desempenho."
    }
    ,
    {
      "3055", "Esquemas selecionados"
    }
    ,
    {
      "3056", "Considera o(s) esquema(s) selecionado(s) com uma tabela " +
        "referenciada por uma das instruções SQL de pior desempenho. "
    }
    ,
    {
      "3057", "Esquemas Disponíveis:"
    }
    ,
    {
      "3058", "Esquemas Selecionados:"
    }
    ,
    {
      "3071", "Recomendações de Índice"
    }
    ,
    {
      "3072",
        "Pressione o botão Gerar para iniciar o " +
        "processo de avaliação. Após a conclusão, será exibida uma " +
        "lista de recomendações de índice. Desmarque a caixa de seleção para " +
        "as recomendações que não deseja implementar agora."
    }
    ,
    {
      "3073", "Gerar"
    }
    ,
    {
      "3075", "Detalhes..."
    }
    ,
    {
      "3076", "\n\n\n" +
      "\n\n\n" +
      "\t\tPressione Gerar para iniciar a avaliação."
    }
    ,
    {
      "3077", "\n\n\n" +
      "\n\n\n" +
      "\t\tNão foram detectados problemas de índice."
    }
    ,
    {
      "3078", "Gerando Recomendações..."
    }
    ,
    {
      "3079", "Ao iniciar uma nova avaliação, você expurga todos " +
        "os dados existentes.\n" +
        "Tem certeza de que deseja iniciar uma nova avaliação."
    }
    ,
    {
      "3080", "Gerando Relatórios..."
    }
    ,
    {
      "3081", "Carregando Relatórios..."
    }
    ,
    {
      "3082", "*** Operação Concluída ***"
    }
    ,
    {
      "3083", "Todas as recomendações de tabela estão marcadas."
    }
    ,
    {
      "3084", "Nenhuma recomendação de tabela está marcada."
    }
    ,
    {
      "3085", "Algumas recomendações de tabela estão marcadas."
    }
    ,
    {
      "3086", "Esta recomendação está marcada."
    }
    ,
    {
      "3087", "Esta recomendação não está marcada."
    }
    ,
    {
      "3088", "Detalhes da Recomendação"
    }
    ,
    {
      "3090", "Relatório de Análise e Script"
    }
    ,
    {
      "3091", "Relatório de Análise"
    }
    ,
    {
      "3092", "Relatório"
    }
    ,
    {
      "3093", "Script"
    }
    ,
    {
      "3094", "Imprimir..."
    }
    ,
    {
      "3095", "Salvar como..."
    }
    ,
    {
      "3096", "Você não tem recomendações; portanto, não foi gerado um script."
    }
    ,
    {
      "3097", "Não foi gerado um relatório."
    }
    ,
    {
      "3098", "Não foi possível ler o arquivo {0}."
    }
    ,
    {
      "3141", "Finalizar"
    }
    ,
    {
      "3142",
        "Marque as ações que o Assistente de Ajuste " +
        "Índice deverá executar e clique em Finalizar."
    }
    ,
    {
      "3144", "Implementar Recomendações"
    }
    ,
    {
      "3145", "Executa o script imediatamente. Isso pode levar algum tempo " +
      "dependendo do número de recomendações e do tamanho das tabelas."
    }
    ,
    {
      "3146", "Salvar como um Script de Recomendação"
    }
    ,
    {
      "3147", "Salvar como uma Sessão de Ajuste do Oracle Expert"
    }
    ,
    {
      "3148", "Permite modificar esta sessão de ajuste no Oracle Expert. " +
      "O Oracle Expert proporciona recursos de ajuste adicionais."
    }
    ,
    {
      "3149", "     (Concluído)"
    }
    ,
    {
      "3150", "Arquivo:  "
    }
    ,
    {
      "3151", "Nome:        "
    }
    ,
    {
      "3152", "..."
    }
    ,
    {
        "3161", "Assistente de Ajuste de Índice: Trabalho em Andamento"
    }
    ,
    {
        "3162", "Cancelando..."
    }
    ,
    {
        "3163",
          "Erro ao concluir o processo atual"
    }
    ,
    {
        "3164",
          "Inicializando aplicação"
    }
    ,
    {
        "3165",
          "Estabelecendo conexão com o Oracle Management Server"
    }
    ,
    {
        "3166",
          "Estabelecendo conexão com o repositório"
    }
    ,
    {
        "3167",
          "Validando repositório"
    }
    ,
    {
        "3168",
          "Estabelecendo conexão com o banco de dados de destino {0}"
    }
    ,
    {
        "3169",
          "Inicializando mecanismo de regra backend"
    }
    ,
    {
        "3170",
        "Processamento concluído."
    }
    ,
    {
        "3171",
          "Erro na etapa:  "
    }
    ,
    {
        "3172",
          "Falha no processamento."
    }
    ,
    {
        "3173", "Processamento cancelado pelo usuário."
    }
    ,
    {
        "3174",
          "O processamento foi removido de maneira forçada."
    }
    ,
    {
        "3175", "Cancelar Processamento"
    }
    ,
    {
        "3176",
          "Fechar"
    }
    ,
    {
        "3177",
          "Mostrar Detalhes"
    }
    ,
    {
        "3178",
          "Ocultar Detalhes"
    }
    ,
    {
        "4003",
        " OK "
    }
    ,
    {
        "4004",
          "   In&terromper"
    }
    ,
    {
        "5000",
          "Cancelar o Assistente de Ajuste de Índice\nTem certeza?"
    }
    ,
    {
        "5002",
          "Você não selecionou esquema algum.\n" +
            "Selecione o esquema em que deseja focalizar a avaliação."
    }
    ,
    {
        "5003",
          "Você não gerou recomendação alguma.\n" +
            "Pressione o botão Gerar para começar a gerar recomendações."
    }
    ,
    {
        "5004", "Ocorreu um erro durante a geração de recomendações.\n" +
        "Pressione o botão Gerar para tentar gerar recomendações " +
        "novamente ou pressione Cancelar para sair do Assistente " +
        "de Ajuste de Índice."
    }
    ,
    {
        "5005",
          "A geração de recomendações pode levar algum tempo.\n" +
            "Tem certeza de que deseja começar a gerar recomendações agora?"
    }
    ,
    {
        "5006", "Você não especificou um nome para cada\n" +
        "item que deseja salvar.\n" +
        "Informe um nome para cada item a ser salvo."
    }
    ,
    {
        "5007", "Erro ao estabelecer conexão com o banco de dados de destino"
    }
    ,
    {
        "5008", "Erro ao obter lista de nomes de esquemas"
    }
    ,
    {
        "5009", "Erro ao inicializar mecanismo de regra backend"
    }
    ,
    {
        "5010", "Erro ao estabelecer conexão com o repositório"
    }
    ,
    {
        "5011", "Exceção Desconhecida"
    }
    ,
    {
        "5012", "Erro ao gerar recomendações"
    }
    ,
    {
        "5013", "Erro ao implementar recomendações"
    }
    ,
    {
        "5014", "Erro ao validar repositório"
    }
    ,
    {
        "5015",
          "Você tem recomendações, mas não selecionou opções de finalização.\n\n" +
            "Tem certeza de que deseja fechar o Assistente de Ajuste de Índice?"
    }
    ,
    {
        "5016",
          "Tem certeza de que deseja fechar o Assistente de Ajuste de Índice?"
    }
    ,
    {
        "5017",
          "Erro ao inicializar o Assistente de Ajuste de Índice"
    }
    ,
    {
      "5018", "O nome da sessão de ajuste, {0}, tem mais de 48 caracteres. " +
      "Encurte o nome da sessão de ajuste."
    }
    ,
    {
      "5019", "\n\n" +
      "Implementação falhou. Salve o script de implementação, corrija o erro e " +
      "use o script para implementar manualmente."
    }
    ,
    {
        "6000", "Ajuda do Assistente de Ajuste de Índice Oracle"
    }
    ,
    {
        "6002", "vdktitw"
    }
  };
}
