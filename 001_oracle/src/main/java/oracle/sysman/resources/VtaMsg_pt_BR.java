/*
 * Supplies Brazilian Portuguese text for a set of numeric string keys through Java's standard
 * resource-bundle lookup. ResourceBundle.getBundle picks this class by its _pt_BR suffix when that
 * locale is requested. On first use it calls getContents and builds its key-to-text lookup table
 * from the returned rows. After that, getString or getObject resolves a key such as "3005" to its
 * text. Keys missing here are looked up in the parent bundle of the getBundle chain. The class
 * keeps no instance state, and every value comes from the single static array below.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides the lookup, caching and parent fallback, so this class only has to
 * supply the key/value rows through getContents.
 */
public class VtaMsg_pt_BR extends ListResourceBundle implements VtaMsgID
{
   /**
    * ListResourceBundle calls this when it builds its lookup table, not on every getString call.
    * Because lookup goes through that table, the order of the rows has no effect on which text a
    * key returns.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a fresh copy, so every call returns the
      // same array object.
      return contents;
   }

   /**
    * Each row is a two-element pair of key string and text value, and getString must be called
    * with the key exactly as written, for example "2008". Rows are not in numeric order ("2013"
    * sits before "2004", "3017" after "3026"), which is harmless because lookup is by key. A null
    * key or value would make ListResourceBundle throw NullPointerException while loading. If a key
    * appeared twice, the later row would replace the earlier one. Values containing {0} or {1} are
    * MessageFormat-style patterns: formatting "2010" with arguments "X" and "Y" gives "Não há
    * eventos pendentes do tipo: X com a severidade: Y". Leading and trailing spaces, as in " já
    * existe" and " para ", stay in the value unchanged. So do embedded tabs and newlines, as in
    * "3002" and "2014", so any text joined to these fragments gets its spacing from them.
    */
   static final Object[][] contents =
   {
      { "4000", "Nenhuma sessão ativa foi selecionada" },
      { "1000", "O browser não pôde ser iniciado com o arquivo ou URL:" },
      { "1002", "O Quick Tour não pôde mostrar o URL:" },
      { "1003", "O tópico da ajuda a seguir não foi encontrado."},
      { "1005", "As informações necessárias para exibição da janela da ajuda estão sendo carregadas. Este diálogo de andamento desaparecerá quando todas as informações tiverem sido carregadas e a janela da ajuda será exibida. Se você não deseja aguardar que a janela da ajuda apareça, pressione \"Cancelar\"." },
      { "1006", "Falha ao carregar a Ajuda." },
      { "1007", "Janela de Tópicos da Ajuda" },
      { "1008", "SHOW CONTENTS" },
      { "1009", "CLOSE" },
      { "2000", " já existe" },
      { "2001", "A Ajuda não está disponível. Browser da Ajuda não encontrado." },
      { "2002", "LaunchApplication falhou ao acionar a aplicação especificada." },
      { "2003", " Nada foi especificado para ser acionado." },
      { "2013", "Você só pode executar a operação a partir da pasta de objeto que exiba uma View Resumida ou a partir da View Resumida." },
      { "2004", "Exceção SQL em DataSource.internalGetData: " },
      { "2005", "Não há eventos pendentes" },
      { "2006", "Nenhum nível de severidade está sendo exibido." },
      { "2007", "Nenhum tipo de destino está sendo exibido." },
      { "2008", "Não há eventos pendentes do tipo: {0}" },
      { "2009", "Não há eventos pendentes com a severidade: {0}" },
      { "2010", "Não há eventos pendentes do tipo: {0} com a severidade: {1}" },
      { "2014", "Não é possível executar do Servidor Web {0} com as definições de proxy \n\t{1}." },
      { "3032","Copyright (c) 1998, 2002, Oracle Corporation. Todos os direitos reservados." },
      { "3000", "&Arquivo" },
      { "3001", "A&juda" },
      { "3002", "S&air\tAlt+F4" },
      { "3004", "Aplicação EM Framework" },
      { "3005", "Saindo" },
      { "3006", "Status" },
      { "3007", "E&xibir" },
      { "3009", "Renovar" },
      { "3010", "Filtrar Pasta..." },
      { "3012", "Interromper" },
      { "3014", "De&sconectar" },
      { "3015", "&Conectar..." },
      { "3016", "&Conteúdo" },
      { "3021", "&Pesquisar...\tControl+S" },
      { "3022", "&Sobre {0}..." },
      { "3023", "Sobre {0}" },
      { "3024", "Mostrar &Barra de Ferramentas" },
      { "3026", "Mostrar &Barra de Status" },
      { "3017", "Ajuda" },
      { "3018", "Um argumento inválido foi passado para: " },
      { "3019", "A classe solicitada não foi encontrada: " },
      { "3020", "A classe solicitada não foi instanciada: " },
      { "3028", "Alterar Conexão de Banco de Dados..." },
      { "3029", "Sobre o Oracle Enterprise Manager..."},
      { "3030", "&Usando a Ajuda" },
      { "3031", "&Procurar Ajuda sobre..." },
      { "3059", "Ajuda" },
      { "3033", "Ferramentas Relacionadas" },
      { "3034", "Editar..." },
      { "3035", "Remover" },
      { "3036", "Renovar" },
      { "3037", "Aumentar Velocidade" },
      { "3038", "Diminuir Velocidade" },
      { "3039", "Interromper Verificador" },
      { "3040", "Iniciar Ticker" },
      { "3043", "Evento: " },
      { "3044", "Destino: " },
      { "3045", "Mostrar Níveis de Severidade" },
      { "3046", "Mostrar Tipos de Destino" },
      { "3047", "Mostrar Todos os Tipos de Destino" },
      { "3048", "Ocultar Todos os Tipos de Destino" },
      { "3049", "Lista de Verificação de Erros" },
      { "3054", "Observação: Esta caixa de diálogo é fornecida como uma lista de verificação, ela só será renovada quando o botão \"OK\" do diálogo de propriedades de objeto for pressionado."},
      { "2011", "Falha na validação" },
      { "3050", "Deseja continuar?" },
      { "3051", "Ir Para" },
      { "3052", "Fechar" },
      { "3056", "Ajuda" },
      { "3057", "Alterar &Conexão de Banco de Dados..."},
      { "3058", "Localizar..." },
      { "3060", "Listar Relatório..." },
      { "3061", "Lista de" },
      { "3062", " para " },
      { "3063", " em " },
      { "3064", "Conteúdo de" },
      { "3065", " Lista" },
      { "3066", "Gerar Relatório de Objeto" },
      { "3067", "Relatório de Objeto para" },
      { "3068", "(s)" },
      { "3069", "Objeto" },
      { "3070", "Relatório..." },
      { "3071", "Lista" },
      { "3072", "Relatório sobre " },
      { "3073", "Gerando relatório sobre" },
      { "3074", "Inicializando Objetos..." },
      { "3075", "&Definições de fonte..." },
      { "3076", "Definições de Fonte" },
      { "3077", "Se você aplicar um nova fonte agora, talvez tenha problemas de layout/redesenho. Os problemas desaparecerão quando você reiniciar a aplicação. Deseja aplicar a nova fonte agora?" },
      { "3078", "AaBbXxYy" },
      { "3080", "&Restaurar Default" },
      { "3079", "8, 9, 10, 11, 12, 14, 16, 18" },
      { "3200", "Oracle Enterprise Manager" },
      { "3201", "Acionando aplicação..." },
      { "3300", "{0} Login" },
      { "3631", "Definir &Blecaute de Pager/E-mail...\tControl+B"},
      { "3632", "Definir Blecaute Total de Pager/E-mail"},
      { "3633", "Cancelar Blecaute Total de Pager/E-mail"},
      { "3634", "A definição do Blecaute Total sobregravará quaisquer Períodos de Blecaute programados para este nó/destino. O Blecaute Total deverá ter sua definição cancelada antes que novos Períodos de Blecaute sejam programados ou que programações de Período de Blecaute armazenadas sejam retomadas. Deseja continuar? " },
      { "3635", "Cancelar a definição do Blecaute Total possibilita que novo(s) Período(s) de Blecaute seja(m) programado(s) ou que programações de Períodos de Blecaute armazenadas sejam retomadas para este nó/destino. Deseja continuar?" },
      { "4501", "Informações sobre Produtos &Mais Recentes" },
      { "4503", " http://technet.oracle.com/products/oem/" },
      { "4600", "Exibir Relatórios Publicados..." },
      { "4601", "Criar Relatório..." },
      { "4602", "Salvar Lista {0}" },
      { "4603", "Relatório de Objeto de" },
      { "4604", "Workflow Manager..."},
   };
}
