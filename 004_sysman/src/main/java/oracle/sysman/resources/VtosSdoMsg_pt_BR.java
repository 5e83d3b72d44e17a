/*
 * Supplies Brazilian Portuguese user texts for spatial index creation, job submission and an
 * index-parameter wizard as a standard Java resource bundle, which ResourceBundle.getBundle
 * selects for a pt_BR locale under the base name oracle.sysman.resources.VtosSdoMsg. All data sits
 * in one static table of key and text pairs, and getContents hands that table to
 * ListResourceBundle, which reads every pair into its own map on the first lookup. Callers then
 * fetch texts by string key through getString or getObject. A key absent here is sought in any
 * parent bundle before MissingResourceException is thrown. Some texts carry numbered {0}-style
 * slots that a caller fills when formatting.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, key enumeration, parent fallback and locale handling all
 * come from ListResourceBundle. ResourceBundle.getBundle creates the bundle through a public
 * no-argument constructor, here the implicit default one, so adding a constructor with arguments
 * without also keeping a public no-argument one would stop the class from loading as a bundle.
 * getString casts the stored value to String, and every value here is a String, which keeps that
 * cast from throwing ClassCastException. The shown code uses no member of VtosSdoMsgID.
 */
public class VtosSdoMsg_pt_BR extends ListResourceBundle implements VtosSdoMsgID
{
  /**
   * Each row is a two-element {key, text} pair. Keys are matched as exact strings, not as numbers,
   * so row order and the gaps between key ranges have no effect on lookup. Rows such as "10039"
   * end with a comma inside the braces, which Java allows and which adds no third element. Each
   * key must appear only once, since a repeated key leaves just one of its texts reachable, and a
   * null key or text makes the first lookup throw NullPointerException. Unicode escapes keep the
   * source ASCII while the strings hold accented letters, and literals joined with + fold into one
   * constant at compile time.
   */
  static final Object[][] contents = {
    { "3003",
      "Criar ou recriar \u00edndices especiais requer que o banco de dados "
        + "esteja conectado atrav\u00e9s do OMS. Conecte-se atrav\u00e9s do "
        + "Oracle Management Server para executar esta opera\u00e7\u00e3o." },
    { "3004",
      "Erro interno; n\u00e3o \u00e9 poss\u00edvel submeter um Job do Oracle "
        + "Management Server" },
    { "3010",
        "N\u00e3o \u00e9 poss\u00edvel submeter o job. Verifique se o Agente "
        + "Inteligente est\u00e1 sendo executado no banco de dados." },
    { "3009",
        "O usu\u00e1rio da sess\u00e3o atual n\u00e3o tem privil\u00e9gios "
        + "suficientes para submeter jobs." },
    { "3005",
        "Submeter Job" },
    { "3008",
        "Escolha quando deseja iniciar o job para (re)criar o \u00edndice espacial {0}.\n"
        + "Para verificar o status do job e exibir o resultado da execu\u00e7\u00e3o, use\n"
        + "o painel de jobs da console do Oracle Enterprise Manager." },
    { "3006",
        "Job de \u00cdndice Espacial" },
    { "3011",
        "Posteriormente" },
    { "3007",
        "Opera\u00e7\u00e3o de \u00edndice espacial." },
    { "8002",
        "Cancelar" },
    { "8003",
        "Migrar" },
    { "8005",
        "Ajuda" },
    { "8010",
        "Estimativa..." },
    { "8014", 
        "Fechar"},
    { "8016",
        "Mostrar Detalhes" },
    { "8017",
      "Ocultar Detalhes" },
    { "9001", 
      "Nome:"},
    { "9002", 
      "Esquema:"},
    { "9003", 
      "Tablespace:"},
    { "9004", 
      "Tabela:"},
    { "9005",
      "Coluna da Tabela:" },
    { "9006",
      "Tamanho Inicial:" },
    { "9007",
      "Pr\u00f3ximo Tamanho:" },
    { "9008", 
      "Aumentar Tamanho em:"},
    { "9009", 
      "N\u00famero M\u00ednimo:" },
    { "9010", 
      "N\u00famero M\u00e1ximo:" },
    { "9011", 
      "N\u00edvel de enquadramento inicial:"},
    { "9012",
      "O n\u00famero de arquivos de destino por geometria:" },
    { "9013", 
      "N\u00edvel m\u00e1ximo de enquadramento:"},
    { "9014", 
      "N\u00famero de quadros:"},
    { "9015",
      "Largura:" },
    { "9016",
      "Altura:" },
    { "9017", 
      "Percentual de dados da amostra:"},
    { "9018", 
      "M\u00ednimo:" },
    { "9019", 
      "M\u00e1ximo:" },
    { "9020",
      "Intervalo:" },
    { "9021", 
      "Camada:"},
    { "9022", 
      "Status do \u00cdndice:"},
    { "9023",
      "Coluna GID:" },
    { "9024",
      "Tipo de Dados:" },
    { "9025",
      "\u00c1rea de Interesse:" },
    { "9026", 
      "Tamanho do Quadro:"},
    { "9027",
      "Coluna Espacial:" },
    { "9028", 
      "Sistema de Coordenadas:"},
    { "9029",
      "ID de Refer\u00eancia Espacial:" },
    { "9030", 
    "N\u00famero de Dimens\u00f5es para \u00edndice (SDO_INDX_DIMS):" },
    { "9031", 
    "Tipo de Geometria (SDO_GTYPE):" },
    { "10000",
      ""},
    { "10001",
        "Indexar na Camada" },
    { "10002", 
      "Extens\u00f5es"},
    { "10003", 
      "Ilimitado" },
    { "10004", 
    "Valor" },
    { "10005",
      "Geral" },
    { "10006",
      "Espacial" },
    { "10007",
        "Armazenamento" },
    { "10008",
        "\u00cdndice H\u00edbrido" },
    { "10009", 
      "\u00cdndice Fixo"},
    { "10010",
      "Intervalo de Commit" },
    { "10011",
      "Ap\u00f3s todas as linhas terem sido processadas. (exige o espa\u00e7o de segmento de rollback adequado). " },
    { "10012",
        "A cada" },
    { "10013",
      "linhas" },
    { "10014",
      "Submeter Job..." },
    { "10015",
        "Os \u00edndices espaciais levam muito tempo para serem criados ou recriados."
        +" O m\u00e9todo preferencial da cria\u00e7\u00e3o ou recria\u00e7\u00e3o de \u00edndices "
        +"espaciais \u00e9 submeter um job. Para submeter um job, voc\u00ea precisa "
        +"estar conectado a um Oracle Management Server." },
    { "10020",
      "Assistente de Enquadramento"},
    { "10021",
      "Bem-vindo"},
    { "10022",
      "O Assistente de Enquadramento ajuda voc\u00ea a selecionar par\u00e2metros de "
      + "enquadramento para criar um \u00edndice espacial. Par\u00e2metros de enquadramento "
      + "apropriados ajudam a melhorar o desempenho de consultas especiais." },

    { "10023",
      "Com base nas informa\u00e7\u00f5es especificadas, o Assistente escolher\u00e1 "
      + "m\u00e9todos de an\u00e1lise adequados. Os m\u00e9todos de an\u00e1lise s\u00e3o "
      + "os seguintes." },
    { "10024",
      "  - An\u00e1lise de amostragem." },
    { "10025",
      "  - An\u00e1lise de \u00e1rea de interesse." },
    { "10026",
      "  - An\u00e1lise de tamanho de quadro." },
    { "10089",
        "Para usar esses m\u00e9todos de an\u00e1lise, voc\u00ea precisa saber o "
      + "tipo dos dados espaciais. Tamb\u00e9m \u00e9 \u00fatil saber o tamanho da "
      + "sua janela de consulta t\u00edpica." },

    { "10027",
      "Exibir esta p\u00e1gina na pr\u00f3xima vez" },
    { "10030",
        "Tipo de Dados"},
    { "10031",
        "O Assistente escolhe o m\u00e9todo de estimativa adequado com base no "
        +"tipo de dados dos dados espaciais. Se a sua coluna espacial contiver "
        +"somente dados de Ponto, o Assistente estimar\u00e1 o n\u00edvel de "
        +"enquadramento indexando a sua \u00e1rea de interesse e realizando a amostragem. "
        +"Se a coluna espacial contiver outros tipos de dados como Linha ou Pol\u00edgono, "
        +"o Assistente poder\u00e1 tamb\u00e9m estimar com base no tamanho do quadro."
    },
    { "10032",
      "A coluna espacial cont\u00e9m somente dados de ponto?" },
    { "10033",
      "Que tipo de dados de geometria (SDO_GTYPE) est\u00e3o contidos na coluna espacial?" },
    { "10034",
      "Sim, a coluna espacial cont\u00e9m apenas dados de ponto." },
    { "10035",
      "N\u00e3o, a coluna espacial cont\u00e9m outros tipos de dados como Linha ou Pol\u00edgono." },
    { "10036",
      "An\u00e1lise de Tamanho de Quadro"},
    { "10037",
      "Este m\u00e9todo de an\u00e1lise estima o n\u00edvel de enquadramento com base "
      + "no tamanho do quadro. O tamanho do quadro \u00e9 decidido pelo n\u00famero de "
      + "quadros necess\u00e1rios para cobrir uma \u00e1rea. Que \u00e1rea deseja "
      + "cobrir?" } ,
    { "10038",
      "\u00c1rea" } ,
    { "10039",
      "O ret\u00e2ngulo delimitador m\u00ednimo que abrange todas as geometrias.", },
    { "10040",
      "O seu sistema de coordenadas inteiro" } ,
    { "10041",
      "O tamanho m\u00e9dio de todos os objetos geom\u00e9tricos" } ,
    { "10042",
      "Quantos quadros deseja usar para cobrir a \u00e1rea especificada acima?" } ,
    { "10058",
      "N\u00famero de Quadros de Amostra"},
    { "10059",
      "%"},
    { "10060",
      "Porcentagem da Amostra"},
    { "10074",
      "Tabela(Coluna de Tabela)"} ,
    { "10076",
      "\u00cdndice fixo/ \u00cdndice h\u00edbrido / nenhum \u00edndice"} ,
    { "10077",
      "Dimens\u00e3o:"} ,
    { "10078",
      "Nome"} ,
    { "10079",
      "Limite Inferior"},
    { "10080",
      "Limite Superior"} ,
    { "10081",
      "Toler\u00e2ncia"} ,
    { "10082",
      "Converter Camada Relacional"},
    { "10083",
      "Converter De"} ,
    { "10084",
      "Converter Para"} ,
    { "10085",
      "A coluna espacial cont\u00e9m apenas dados de Pontos"} ,
    { "10086",
      "An\u00e1lise de Amostragem"} ,
    { "10087",
       "O Assistente faz uma amostragem de uma parte dos dados para estimar os par\u00e2metros de "
       + "enquadramento e o tempo de indexa\u00e7\u00e3o. Se voc\u00ea fizer uma amostragem de uma "
       + "parte maior dos dados, a estimativa ser\u00e1 mais precisa, mas o processo "
       + "de amostragem ser\u00e1 mais longo." } ,
    { "10088",
      "Qual porcentagem dos dados voc\u00ea deseja incluir na amostra?" } ,
    { "10125",
      "An\u00e1lise da \u00c1rea de Interesse"} ,
    { "10090",
        "Este m\u00e9todo de an\u00e1lise estima o n\u00edvel de enquadramento com base "
        +"no tamanho da sua \u00e1rea de interesse. A sua \u00e1rea de interesse \u00e9 do "
        +"tamanho de uma consulta espacial t\u00edpica. A unidade da sua \u00e1rea de interesse "
        +"\u00e9 a mesma que a unidade em que os dados s\u00e3o armazenados. Um \u00edndice "
        +"espacial criado com esse n\u00edvel de enquadramento otimizar\u00e1 o desempenho da "
        +"sua consulta espacial." },
    { "10091",
      "Voc\u00ea sabe a largura e a altura de sua \u00e1rea de interesse?" } ,
    { "10053",
      "\u00c1rea de interesse" } ,
    { "10092",
      "Finalizar" },
    { "10093",
      "Voc\u00ea escolheu as op\u00e7\u00f5es a seguir para estimar os par\u00e2metros "
      + "de enquadramento. Verifique se essas op\u00e7\u00f5es est\u00e3o corretas e, "
      + "em seguida, clique no bot\u00e3o Finalizar para iniciar o processo de estimativa." } ,
    { "10094",
      "Op\u00e7\u00f5es de Estimativa" } ,
    { "10095",
      "dados de ponto puros" } ,
    { "10096",
      "dados mistos" } ,
    { "10097",
      "largura {0}, altura {1}" } ,
    { "10098",
      "{0} quadros para cobrir o ret\u00e2ngulo delimitador m\u00ednimo que envolve todas as geometrias" } ,
    { "10099",
      "{0} quadros para abranger o seu sistema de coordenadas inteiro" } ,
    { "10100",
      "{0} quadros para cobrir o tamanho m\u00e9dio das geometrias" } ,
    { "10101",
      "Sim." } ,
    { "10102",
      "N\u00e3o, n\u00e3o use a sua \u00e1rea de interesse para estimar." } ,
    { "10103",
      "N\u00e3o Est\u00e1 Dispon\u00edvel" } ,
    { "10104",
        "Voc\u00ea sair\u00e1 do Assistente de Enquadramento. Se quiser, voc\u00ea poder\u00e1 "
        +"voltar e ajustar as defini\u00e7\u00f5es para fazer outra estimativa. Realmente deseja sair?"} ,
    { "10105",
        "Voc\u00ea cancelar\u00e1 a opera\u00e7\u00e3o e sair\u00e1 do Assistente de N\u00edvel "
        +"de Enquadramento agora. Realmente deseja cancelar?" } ,
    { "10106",
      "Processamento conclu\u00eddo." } ,
    { "10107",
      "Processamento cancelado pelo usu\u00e1rio." } ,
    { "10108",
      "Falha no processamento." } ,
    { "10109",
      "Cancelando..." } ,
    { "10110",
       "\n*Tentando conclus\u00e3o for\u00e7ada*"},
    { "10111",
       "Andamento da A\u00e7\u00e3o do Assistente de Enquadramento"},
    { "10112",
       "etapa {0}: {1}"} ,
    { "10113",
      "An\u00e1lise da \u00c1rea de Interesse" } ,
    { "10114",
      "An\u00e1lise de Tamanho de Quadro" } ,
    { "10115",
      "Amostragem - N\u00edvel de Enquadramento" } ,
    { "10116",
      "Amostragem - Tempo de indexa\u00e7\u00e3o" } ,
    { "10117",
      "Exce\u00e7\u00e3o SQL encontrada: \n Motivo: {0}\n Instru\u00e7\u00e3o SQL:" } ,
    { "10118",
      "Conex\u00e3o de banco de dados perdida.\n Motivo: {0}" },
    { "10119",
      "Desconhecido" },
    { "10120",
      "Amostragem - N\u00famero de quadros por geometria" },
    { "10121",
      "Calculando percentual de amostragem default..." } ,
    { "10122",
      "(O assistente far\u00e1 a Amostragem de {0} linhas em {1} linhas)" } ,
    { "10123",
        "N\u00famero inv\u00e1lido informado:" } ,
    { "10124",
        "Toler\u00e2ncia deve ser maior que 0." } ,
    { "10126",
        "\u00c1rvore R" },
    { "10127",
        "\u00c1rvore Quatern\u00e1ria" },
    { "10128",
        "Selecione o n\u00famero de dimens\u00f5es a serem indexadas com base "
        +"na maioria de suas consultas. Se a maioria das consultas estiver em tr\u00eas "
        +"dimens\u00f5es, a cria\u00e7\u00e3o de um \u00edndice em tr\u00eas "
        +"dimens\u00f5es melhorar\u00e1 o desempenho da maioria das consultas."},
    { "10129",
        "O n\u00famero de dimens\u00f5es a serem indexadas \u00e9 decidido pelo "
        +"n\u00famero de dimens\u00f5es dos objetos armazenados na coluna sendo indexada."},
    { "10130",
        "Voc\u00ea est\u00e1 prestes a criar um \u00edndice de \u00c1rvore Quatern\u00e1ria "
        +"em uma camada geod\u00e9sica. Se optar por continuar, o \u00edndice ser\u00e1 "
        +"constru\u00eddo, mas a funcionalidade geod\u00e9sica com os operadores do "
        +"Oracle Spatial ser\u00e3o desativados para esta camada. A camada ser\u00e1 tratada "
        +"como uma camada cartesiana, portanto, alguns resultados do operador relacionado "
        +"ser\u00e3o incorretos, o par\u00e2metro de unidades n\u00e3o ser\u00e1 suportado, e "
        +"medidas de comprimento, dist\u00e2ncia e \u00e1rea tamb\u00e9m estar\u00e3o "
        +"incorretas.\n\nPara um suporte completo da funcionalidade geod\u00e9sica, "
        +"crie um \u00edndice de \u00e1rvore R.",
    },
    { "10131",
        "Esta opera\u00e7\u00e3o ainda requer que o \u00edndice seja reconstru\u00eddo, mesmo "
        +"que apenas o valor LAYER_GTYPE esteja sendo alterado. "
        +"Deseja continuar com esta opera\u00e7\u00e3o?",
    },

    { "5000",
      "{0}, {1}: {2}"} , 
    { "5001",
      "{0}, {1}"} , 
    { "5003",
      "{0}: {1}"} , 
    { "5002", 
     "etapa {0} de {1}"}
  };
                                                                              
  /**
   * ListResourceBundle calls this once, on the first lookup, and keeps the pairs in its own map
   * afterwards, so the array must hold its final rows by then. Texts with numbered slots are
   * shaped as java.text.MessageFormat patterns. For example, formatting "10097" with 200 and 100
   * gives "largura 200, altura 100", and formatting "5002" with 3 and 5 gives "etapa 3 de 5". In
   * "10122" the text places the sampled row count in {0} and the total row count in {1}.
   */
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy. Because the base class builds its map from it only
    // once, the table should be treated as fixed after class loading. Texts such as "3008" and
    // "10117" contain line-break escapes, so a label or dialog showing them spans several lines.
    return contents;
  }
}
