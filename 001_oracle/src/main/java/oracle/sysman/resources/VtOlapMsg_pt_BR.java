/*
 * Provides the Brazilian Portuguese messages for the cube creation wizard and the cube, dimension
 * and measure property pages, as a ListResourceBundle keyed by numeric strings.
 * ResourceBundle.getBundle loads it for the pt_BR locale because of the _pt_BR suffix on the class
 * name. getString looks a key up in the map that ListResourceBundle builds from the rows returned
 * by getContents. A key not found there is tried in the parent bundles, and
 * MissingResourceException is thrown only when none of them has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Portuguese (Brazil) strings used in the OLAP Tool Wizards.
 */

public class VtOlapMsg_pt_BR extends ListResourceBundle implements VtOlapMsgID{

    /**
     * Public override of the protected abstract method declared by ListResourceBundle; widening
     * access is legal for an override. ListResourceBundle turns the returned rows into a
     * key-to-value map, so the order of rows is irrelevant. The first element of every row must be
     * a String key and the second its value. Keys are compared as exact strings: a request for
     * 3105 finds Resumo, while 3105 with a leading zero or surrounding blanks finds nothing here.
     */
    public Object[][] getContents() 
    {
	// Returns the single static table shared by all instances; no copy is made, so the same array
	// object comes back on every call.
	return contents;
    }

  /**
   * Rows pair a string key with its Portuguese text; for example, getString of 3071 returns
   * Cancelar. Parts joined with + are compile-time constants and merge into one message, and
   * Unicode escapes produce the accented letters. The comma after the final row is allowed in Java
   * array initializers and adds no extra element. Entries 3080 through 3086 open with two dashes
   * and close with a newline, so anything appended after them begins on its own line. Entry 2001
   * carries a {0} slot in MessageFormat syntax, and 3175 is a comma plus a trailing space that
   * belongs to the value.
   */
  static final Object[][] contents = {

	{"1000",
	 "A(s) dimens\u00e3o(\u00f5es) selecionada(s) \u00e9(s\u00e3o) inv\u00e1lida(s). " +
	 "N\u00e3o \u00e9 poss\u00edvel adicionar dimens\u00f5es inv\u00e1lidas a um cubo."},
    { "3000","Pastas de Medidas"},    
    { "3001","Cubos"},
    { "3002","Dimens\u00f5es"},    
    { "3003","OLAP"},    
    { "3004","Medidas"},    
    { "3005","Views Materializadas"},    
    { "3006","Cubo"},    
    { "3007","Medida"}, 
    { "3010","Geral"}, 
    { "3011","Dimens\u00f5es"}, 
    { "3012","Medidas"}, 
    { "3013","Agrega\u00e7\u00e3o"}, 
    { "3014","Solucionar Ordem"}, 
    { "3015","Topologia"}, 
    { "3020","Nome:"}, 
    { "3021","Nome de E&xibi\u00e7\u00e3o:"}, 
    { "3022","Esquema:"}, 
    { "3023","Ta&bela de Fatos:"}, 
    { "3024","Status:"}, 
    { "3025","&Descri\u00e7\u00e3o:"}, 
    { "3026","V\u00e1lido"}, 
    { "3027","Inv\u00e1lido"}, 
    { "3028","Esquema de Fatos:"}, 
    { "3029","Causa de inva&lidade:"}, 
    { "3016","Validade"}, 
    { "3017","<Select the schema of the fact table>"},
    { "3018","T&ipo de Fato:"}, 
    { "3030","Apelido da Dimens\u00e3o:"},
    { "3031","Objeto de Dimens\u00e3o:"},
    { "3032","N\u00edvel de jun\u00e7\u00e3o e mapeamentos de coluna-chave"},
    { "3033","D&imens\u00e3o (Apelido)"},   
    { "3034","Mapeamento de dimens\u00e3o"},   
    { "3035","Hierarquia de C\u00e1&lculo:"},    
    { "3036","Coluna de Chave Estrangeira da Tabela de Fatos"},
    { "3037","Coluna-Chave da Tabela de Dimens\u00e3o"},
    { "3038","Escolha uma dimens\u00e3o para exibir suas respectivas propriedades. " +
      "Clique em Adicionar para adicionar uma dimens\u00e3o ao cubo."},
    { "3039",
      "Clique em Adicionar para adicionar uma dimens\u00e3o ao cubo. Para cada dimens\u00e3o, especifique o apelido da " +
      "dimens\u00e3o, uma hierarquia default de c\u00e1lculo e o n\u00edvel de jun\u00e7\u00e3o para o mapeamento " +
      "da dimens\u00e3o em rela\u00e7\u00e3o ao cubo. Mapeie o n\u00edvel de jun\u00e7\u00e3o de cada dimens\u00e3o " +
      "para uma coluna de chave estrangeira da tabela de fatos."},
    { "3058","Propriet\u00e1rio da Dimens\u00e3o:"},
    { "3041","Selecione um n\u00edvel para mapear a dimens\u00e3o para o cubo."},
    { "3042","N\u00ed&vel de Jun\u00e7\u00e3o:"}, 
    { "3040","Tabela de Dimens\u00e3o:"}, 
    { "3043","Nome da Medida:"}, 
    { "3044","Coluna de &Origem:"}, 
    { "3045","Tipo de Dados:"}, 
    { "3046","Medi&das"}, 
    { "3047","Propriedades da medida"}, 
    { "3048","Escolha uma medida para exibir suas respectivas propriedades. " +
      "Clique em Nova para criar uma nova medida."}, 
    { "3064","Escolha uma medida para exibir as propriedades. Clique em Nova para criar uma " +
      "nova medida. O bot\u00e3o Nova ficar\u00e1 desativado at\u00e9 que voc\u00ea selecione uma coluna de " +
      "origem para mapear a medida para o cubo."}, 
    { "3050",
      "Adicione uma medida ao cubo e especifique suas propriedades. "}, 
    { "3063", 
      "Adicione uma medida ao cubo e especifique as propriedades. O bot\u00e3o Nova ficar\u00e1 desativado at\u00e9 que " +
      "voc\u00ea selecione uma coluna de origem para mapear a medida para o cubo."}, 
    { "3049","<Select a source column>"}, 
    { "3051","NUMBER"}, 
    { "3059","<Untitled>"}, 
    { "3052","Dimens\u00e3o"}, 
    { "3053","Operador"}, 
    { "3054","Coluna de Argumento"}, 
    { "3055","Dimens\u00f5es agregadas na medida_"},
    { "3056",
      "Escolha uma medida para ver e editar as agrega\u00e7\u00f5es de cada dimens\u00e3o."},
    { "3057","<None>"},
    { "3062","<Choose an argument>"},
    { "3060",
      "Especifique as depend\u00eancias entre as dimens\u00f5es. As depend\u00eancias determinam a ordem na qual " +
      "s\u00e3o realizados os c\u00e1lculos durante a execu\u00e7\u00e3o de consultas. Uma dimens\u00e3o pode ter " +
      "mais do que um dependente de dimens\u00e3o, mas ela mesma n\u00e3o pode ser dependente de somente uma outra dimens\u00e3o."},
    { "3061","Depende de"}, 
    { "3070","OK"}, 
    { "3071","Cancelar"}, 
    { "3072","Dimens\u00f5es Dispon\u00edveis"}, 
    { "3073","Dimens\u00f5es Selecionadas"}, 
    { "3074","Adicionar Dimens\u00f5es"}, 
    { "3075","Medidas Dispon\u00edveis"}, 
    { "3076","Medidas Selecionadas"},  
    { "3080",
      "-- O cubo n\u00e3o tem uma dimens\u00e3o. Use a p\u00e1gina de guia \"Dimens\u00f5es\" para criar dimens\u00f5es.\n"}, 
    { "3081",
      "-- O cubo n\u00e3o tem uma medida. Use a p\u00e1gina de guia \"Medidas\" para criar medidas.\n"}, 
    { "3082",
      "-- A(s) dimens\u00e3o(\u00f5es) a seguir definida(s) no cubo n\u00e3o \u00e9(s\u00e3o) v\u00e1lida(s). Use a " +
      "p\u00e1gina de guia \"Dimens\u00f5es\" para editar ou remover uma dimens\u00e3o:\n"},
    { "3083", 
      "-- A(s) medida(s) a seguir definida(s) no cubo n\u00e3o est\u00e1(\u00e3o) mapeada(s) para uma coluna v\u00e1lida. " +
      "Use a p\u00e1gina de guia \"Medidas\" para especificar um mapeamento v\u00e1lido:\n"},  
    { "3084",
      "-- A(s) dimens\u00e3o(\u00f5es) a seguir definida(s) no cubo n\u00e3o est\u00e1(\u00e3o) mapeada(s) para a tabela " +
      "de fatos com uma chave estrangeira v\u00e1lida. Use a p\u00e1gina de guia \"Dimens\u00f5es\" para especificar " +
      "um mapeamento v\u00e1lido:\n"},   
    { "3085",
      "-- O cubo n\u00e3o est\u00e1 mapeado para uma tabela de fatos. Especifique uma tabela de fatos e use " +
      "as p\u00e1ginas de guia \"Dimens\u00f5es\" e \"Medidas\" para especificar mapeamentos para a tabela " +
      "de fatos.\n"}, 
    { "3086",
      "-- A tabela de fatos para a qual o cubo est\u00e1 mapeado n\u00e3o existe mais. Especifique uma nova " +
      "tabela de fatos e use as p\u00e1ginas de guia \"Dimens\u00f5es\" e \"Medidas\" para especificar " +
      "mapeamentos para a nova tabela de fatos.\n"}, 
    { "3090","N\u00edveis"}, 
    { "3091","Chaves Estrangeiras/Medidas"}, 
    { "3100","Assistente de Cria\u00e7\u00e3o de Cubos"}, 
    { "3101","Introdu\u00e7\u00e3o"}, 
    { "3102","Fornecer informa\u00e7\u00f5es gerais"}, 
    { "3103","Adicionar dimens\u00f5es"}, 
    { "3106","Especificar propriedades da dimens\u00e3o"}, 
    { "3107","Especificar medidas"}, 
    { "3104","Escolher uma tabela de fatos"}, 
    { "3105","Resumo"},
    { "3110","N\u00e3o mostrar esta p\u00e1gina novamente"},
    { "3111",
      "Bem-vindo. Este assistente o ajudar\u00e1 a criar um objeto cubo, que consiste em uma " +
      "representa\u00e7\u00e3o l\u00f3gica de dados multidimensionais. No cubo, os fatos " +
      "derivados de tabelas de fatos s\u00e3o definidos como medidas associadas a dimens\u00f5es."},
    { "3120","&Informe um nome para o cubo:"},
    { "3121","I&nforme um nome de exibi\u00e7\u00e3o para o cubo:"},
    { "3122","&Selecione o esquema no qual o cubo deve ser inserido:"},
    { "3123","In&sira uma descri\u00e7\u00e3o opcional:"},
    { "3130","&Criar Dimens\u00e3o..."},
    { "3131","Escolha a dimens\u00e3o a ser inclu\u00edda no cubo."},
    { "3140", 
      "Para cada dimens\u00e3o do cubo, especifique o apelido da dimens\u00e3o e uma hierarquia default " +
      "de c\u00e1lculo. Selecione um n\u00edvel de jun\u00e7\u00e3o para cada dimens\u00e3o a ser mapeada " +
      "para o cubo. Para o n\u00edvel selecionado, especifique colunas de chave estrangeira da tabela de fatos."},
    { "3141","N\u00edvel de &Jun\u00e7\u00e3o:"}, 
    { "3150",
      "Escolha a tabela de fatos que cont\u00e9m os dados referentes \u00e0s medidas do cubo."},
    { "3151","Tabelas Dispon\u00edveis"},
    { "3152","Tabela Selecionada"},
    { "3160","Especifique as medidas a serem inclu\u00eddas no cubo. Por " +
      "default, todas as colunas da tabela de fatos que t\u00eam o tipo de dados NUMBER s\u00e3o listadas como " +
      "medidas. Clique em Nova para criar uma nova medida."},
    { "3161",
      "Especifique as medidas a serem inclu\u00eddas no cubo. Por default, todas as colunas da tabela de " +
      "fatos com o tipo de dados NUMBER s\u00e3o listadas como medidas. Clique em Nova para criar uma " +
      "nova medida. O bot\u00e3o Nova ficar\u00e1 desativado at\u00e9 que voc\u00ea selecione uma coluna " +
      "de origem para mapear a medida para o cubo."},
    { "3170",
      "Voc\u00ea terminou de especificar as propriedades necess\u00e1rias do cubo. Verifique as informa\u00e7\u00f5es " +
      "resumidas abaixo. O cubo ser\u00e1 criado quando voc\u00ea clicar em Finalizar. " +
      "Se a tabela de fatos for uma tabela de tipos, voc\u00ea poder\u00e1 optar por acionar o Assistente do Supervisor " +
      "de Resumo para otimizar ainda mais o cubo.\n\n" +
      "Por default, foram configuradas as defini\u00e7\u00f5es Resolver Ordem e Defini\u00e7\u00f5es Avan\u00e7adas " +
      "para agrega\u00e7\u00f5es. Essas defini\u00e7\u00f5es podem ser alteradas na folha de propriedades do cubo."},
    { "3171","Componente"}, 
    { "3172","Origens"}, 
    { "3173","View &Gr\u00e1fica"}, 
    { "3174","&Mostrar SQL"}, 
    { "3175",", "}, 
    { "3176","Topologia do Cubo"}, 
    { "3177","Texto SQL"}, 
    { "3178", 
      "&Acionar Assistente do Supervisor de Resumo para otimizar o cubo"}, 
    { "3180","Apelido"}, 
    { "3181","Propriet\u00e1rio"}, 
    { "3182","Nome"}, 
    { "3183","Hierarquia de C\u00e1lculo"}, 
    { "3184","N\u00edvel de Jun\u00e7\u00e3o"}, 
    { "3185","Restri\u00e7\u00e3o"}, 
    { "3190","Nome"}, 
    { "3191","Nome para Exibi\u00e7\u00e3o"}, 
    { "3192","Coluna de Origem"}, 
    { "3193","Tipo de Dados"}, 
    { "3194","Descri\u00e7\u00e3o"}, 
    { "3200","&Adicionar..."}, 
    { "3201","Re&mover"},     
    { "3202","Pasta de Medidas"}, 
    { "3203","Adicionar medidas"}, 
    { "3204","Pasta &m\u00e3e:"}, 
    { "3205","<root>"}, 
    { "3206","Criar Pasta de Medidas"}, 
    { "2000","Deseja mesmo remover esta medida?"}, 
    { "2001","A medida {0} j\u00e1 est\u00e1 nesta pasta."}, 
    { "3207","Medida adicionada"},     
    { "3210","Data Warehouse"},
  };
}
