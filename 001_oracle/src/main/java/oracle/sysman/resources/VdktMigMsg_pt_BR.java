/*
 * Supplies the Brazilian Portuguese text for a tablespace conversion wizard as a Java resource
 * bundle, covering its pages, schedule and summary fields, progress states, dialog prompts and
 * help entries. ResourceBundle.getBundle finds the class through the pt_BR suffix on the base name
 * VdktMigMsg, then the inherited lookup calls getContents once and indexes the shared contents
 * table by key. Keys are numeric strings grouped by page, and their order in the table does not
 * matter because lookup goes by key, not by position. A key missing here is looked up in the
 * parent bundle chain, and only if no bundle has it does getObject throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The inherited ListResourceBundle code turns the pairs from getContents into a hash lookup, so
 * this subclass only has to provide data.
 */
public class VdktMigMsg_pt_BR extends ListResourceBundle
                              implements VdktMigMsgID
{
   /**
    * ListResourceBundle calls this the first time a key is looked up and caches the result, so
    * later lookups do not read the array again.
    */
   public Object[][] getContents() {
      // Returns the shared static table itself, not a copy, so every caller sees the same rows.
      return contents;
   }


   /**
    * Each row is a two-element pair: a String key first and its displayed value second. A null key
    * or value makes the inherited lookup fail with NullPointerException when the table is loaded.
    * If a key appeared twice, the later row would replace the earlier one in the hash lookup, so
    * new keys must not reuse an existing number. Some rows share the same text under different
    * keys, for example 3023 and 3124, so each screen can be reworded on its own. Entry 3125 holds
    * MessageFormat placeholders {0} and {1}, which the caller must fill in; with arguments 5 and
    * MB it would read Tamanho Uniforme 5 MB. Entries 3109 and 3111 read as date and time patterns
    * in the letters used by java.text.SimpleDateFormat rather than as prose. A few values, such as
    * the two .html names and the plan name under 3180, are identifiers rather than sentences. Some
    * values end with trailing spaces or start with a leading space, which matters if a caller
    * joins them to other text.
    */
   static final Object[][] contents = {

		/* Page spacer title */
	  { "3001",        "Assistente de Conversão de Tablespace"},

		/* Welcome Page */
          { "3006",        "Bem-vindo" },
          { "3007",        "Exibir esta página na próxima vez" },
          { "3008",        "Antes do Oracle8i, todos os tablespaces criados eram gerenciados pelo dicionário. Os tablespaces gerenciados pelo dicionário se baseiam em tabelas do dicionário SQL para rastrear a utilização do espaço. A partir do Oracle8i, é possível criar tablespaces gerenciados localmente, que usam bitmaps (em vez de tabelas do dicionário de dados) para rastrear o espaço utilizado e o livre.\n\nA Oracle recomenda que você use tablespaces gerenciados localmente, já que eles oferecem os seguintes benefícios:" },
          { "3009",        "     - Melhor desempenho\n     - Alocação de espaço simplificada\n     - Menor utilização do dicionário de dados por parte do usuário" },
          { "3010",        "A conversão de um tablespace para gerenciamento local pode ser demorada e afetar a disponibilidade de objetos. Por esse motivo, a conversão de tablespaces pode ser executada imediatamente ou ser programada para horários alternativos, a fim de maximizar a disponibilidade de objetos. " },


		/* Tablespace Management Page */
          { "3020",   "Opções de Tablespace Gerenciado Localmente"},
          { "3021",   "Ao usar um tablespace gerenciado localmente, você tem duas opções. O Oracle poderá gerenciar as extensões automaticamente ou você poderá especificar que o tablespace seja gerenciado com extensões uniformes de um tamanho específico."},
          { "3022",   "Que tipo de alocação de extensões você deseja executar?"},
          { "3023",   "Alocação Automática"},
          { "3024",   "Tamanho Uniforme"},
          { "3025",   "Use esta opção se desejar que o Oracle gerencie as extensões para você automaticamente. Esta será a melhor opção se o tablespace contiver objetos de tamanhos variados que requeiram tamanhos de extensões diferentes, ou se não for importante para você ter muito controle sobre a alocação e desalocação de espaço."},
          { "3026",   "Use esta opção se desejar o controle exato sobre o uso de espaço, e você poderá prever exatamente o espaço a ser alocado para um objeto ou objetos, bem como o número e o tamanho de extensões."},

		/* Scratch Tablespace Page */
          { "3030",   "Tablespace Scratch"},
          { "3031",   "A conversão de um tablespace é executada dentro de um banco de dados e requer espaço livre suficiente, já que todos os objetos do tablespace serão movidos para um tablespace scratch durante a conversão."},
          { "3032",   "Qual tablespace tem espaço livre suficiente?"},


		/* Schedule Page */
          { "3100", "Programar"},
          { "3101", "Forneça as informações sobre programação do job a ser submetido e, em seguida, pressione Finalizar para ver um resumo de conversão de tablespace."},
          { "3102", "Especifique o nome e a descrição do job."},
          { "3103", "Nome:  "},
          { "3104", "Descrição:  "},
          { "3105", "Quando deseja programar o job?"},
          { "3106", "Imediatamente"},
          { "3107", "Submeter para um horário posterior"},
          { "3108", "Data: "},
          { "3109", "M/d/yyyy"},
          { "3110", "Horário: "},
          { "3111", "h:mm a"},

		/* Summary Page */
          { "3112", "Você deve especificar um nome de job válido."},
          { "3120", "Resumo"},
          { "3121", "Geral"},
          { "3122", "Tablespace:"},
          { "3123", "Opção de Alocação de Extensão:"},
          { "3124", "Alocação Automática"},
          { "3125", "Tamanho Uniforme {0} {1}"},
          { "3126", "Tablespace Scratch:"},
          { "3127", "Informações sobre Job"},
          { "3128", "Nome:"},
          { "3129", "Descrição:"},
          { "3130", "Destino:"},
          { "3131", "Programação:"},
          { "3132", "Submeter o job agora"},
          { "3133", "Submeter o job mais tarde"},
          { "3134", "Data:"},
          { "3135", "Horário:"},

	        /* Plan Name */
	  { "3180", "TbspConvertPlan"},
	  { "3181", "Plano gerado pelo Assistente de Conversão de Tablespace"},

        /* Impact Page */

		/* Page 1 */
          { "3040",   "Relatório de Impacto e Resumo do Job"},
          { "3041",   "Gera e exibe o Relatório de Impacto e o Resumo do Job."},
          { "3042",   "Relatório de Impacto"},
          { "3043",   "Resumo do Job"},
          { "3044",   "Gerar..."},
          { "3045",   "TbspConvertImpactRpt.html"},
          { "3046",   "TbspConvertScript.html"},

		/* Page 2 */
          { "3080",   "Assistente de Conversão de Tablespace:  Trabalho Em Andamento"},
          { "3081",   "Gerando Resumo de Impacto e Script de Job"},
          { "3082",   "Cancelando..."},
          { "3084",   "Processamento concluído."},
          { "3085",   "Falha no processamento."},
          { "3086",   "Processamento cancelado pelo usuário."},
          { "3087",   "O processamento foi removido de maneira forçada."},

	  { "3088",   "Cancelar"},
	  { "3089",   "Fechar"},
	  { "3090",   "Mostrar Detalhes"},
	  { "3091",   "Ocultar Detalhes"},

	  /* Dialog messages */
	  { "5001",   "Ocorreu um erro durante a geração do Resumo de Impacto e do Script de Job.  "},
	  { "5002",   "Deseja continuar?"},
	  { "5003",   "O Resumo de Impacto e o Script de Job não foram gerados. Pressione o botão Gerar para gerá-los antes de continuar."},
	  { "5004",   " A geração de um novo Resumo de Impacto e Script de Job expurga os dados existentes. Tem certeza de que deseja gerar um novo Resumo de Impacto e Script de Job?"},
	  { "5005",   "Nenhum tablespace está disponível para ser usado como um tablespace scratch. Cancele a seleção de pelo menos um tablespace para conversão."},

	  /* WIZARD HELP */
	  { "6000",  "Ajuda do Assistente Oracle de Reorganização"},
	  { "6002",  "vdktrew"},

    { "3190", "Gera e exibe o Relatório de Impacto e o Resumo do Job.\nObservação: O Resumo do Job é um resumo do script. O script real inclui instruções OraTcl e de banco de dados necessárias para a execução do job."},
    { "3191", "Gerando Relatório de Impacto e Resumo do Job"},
    { "3192", "Ocorreu um erro durante a geração do Relatório de Impacto e do Resumo do Job.  "},
    { "3193", "Foi detectada uma advertência durante a geração do Relatório de Impacto e do Resumo do Job.  "},
    { "3194", "Foi detectado um erro durante a geração do Relatório de Impacto e do Resumo do Job.  "},
    { "3195", "O Relatório de Impacto e o Resumo do Job não foram gerados. Pressione o botão Gerar para gerá-los antes de continuar."},
    { "3196", "A geração de um novo Relatório de Impacto e Resumo do Job expurga os dados existentes. Tem certeza de que deseja gerar um novo Relatório de Impacto e Resumo do Job?"}

   } ;


}
