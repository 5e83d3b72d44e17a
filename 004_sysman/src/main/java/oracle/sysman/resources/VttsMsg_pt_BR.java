/*
 * Supplies Brazilian Portuguese labels for menu actions and schema object types, keyed by numeric
 * strings, through the standard ListResourceBundle mechanism. The static contents table holds all
 * of the data. getContents hands that table to the base class, which copies the pairs into a map
 * on the first lookup and then answers getString and getObject by key. Keys not found here are
 * looked up in the parent bundles that java.util.ResourceBundle picks from the class name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle choose this class for the Brazilian
 * Portuguese locale, so renaming the class loses that match.
 */
public class VttsMsg_pt_BR extends ListResourceBundle implements VttsMsgID {

  /**
   * Each row is a key followed by its text. Lookup goes through a map, so rows need not be in key
   * order, and "3028" can sit after "3014". Every key and value must be non-null, or loading
   * throws NullPointerException. Key "3052" appears twice, and the base class fills its map in
   * array order, so the later row, "Compilar Vários Objetos...", is the text returned. Keys "3043"
   * and "3048" both give "Compilar".
   */
  static final Object[][] contents = { 
      { "3000"        , "Conceder Privilégios Em..." },
      { "3001"        , "Criar Sinônimo Para..."     },
      { "3002"        , "Criar Índice Para..."       },
      { "3003"        , "Início da Fila..."          },
      { "3004"        , "Interrupção de Fila..."     },
      { "3005"        , "Criar Fila..."              },
      { "3006"        , "Tipos de Array"             },
      { "3007"        , "Clusters"                   },
      { "3008"        , "Vínculos de Banco de Dados" },
      { "3009"        , "Funções"                    },
      { "3010"        , "Índices"                    },
      { "3011"        , "Tipos de Objeto"            },
      { "3012"        , "Corpos de Pacotes"          },
      { "3013"        , "Pacotes"                    },
      { "3014"        , "Procedimentos"              },
      { "3028"        , "Administração"              },
      { "3015"        , "Tabelas de Filas"           },
      { "3016"        , "Grupos de Renovação"        },
      { "3017"        , "Seqüências"                 },
      { "3018"        , "Logs de Views Materializadas (Logs de Snapshot)"},
      { "3019"        , "Views Materializadas (Snapshots)"            },
      { "3020"        , "Sinônimos"                  },
      { "3021"        , "Tipos de Tabela"                 },
      { "3022"        , "Tabelas"                   },
      { "3023"        , "Gatilhos"                 },
      { "3024"        , "Views"                    },
      { "3025"        , "Oracle Schema Manager"  },
      { "3026"        , "Dividir..."                          },
      { "3027"        , "Truncar..."                          },
      { "3039"        , "Intercalar..."                          },
      { "3030"        , "Operações de Índice Local..."                },
      { "3033"        , "Trocar..."                           },
      { "3040"        , "Mover..."                             },
      { "3034"        , "Exibir/Editar Conteúdo..."           },
      { "3035"  ,"Origens Java"           },
      { "3036" ,"Exibir o Conteúdo..."    },
      { "3037"   ,"Esquema" },
      { "3038",         "Dimensões"       },
      { "3042"  , "Renovar..."                             },
      { "3043",  "Compilar"    },
      { "3047",  "Exibir Mensagens..."    },

      { "3045","Filas Avançadas" },
      { "3044","Explicar..."  },
      { "3046","Partições"   },
      { "3048",   "Compilar"         },
      { "3049",   "Analisar"         },
      {"3054"  ,"Resolver" },
      {"3055"   ,"Resolver Vários Objetos" },
      { "3052" ,  "Compilar Vários Objetos"   },
      { "3053" ,     "Transformações"},
      { "3050" ,    "Ativar Todas as Restrições..."},
      { "3051" ,    "Desativar Todas as Restrições..."},
      { "3052"  ,   "Compilar Vários Objetos..." },
      { "3339"  ,   "Assistente de Índice Espacial..."},
      { "3340",               "Assistente de Índice Espacial..." },
      {"3056","Mostrar Layout de Armazenamento..." },
      {"3057","Layout de Armazenamento para" },
      {"3058","Criar Tabela Para..." },
      {"3059","Criar View Para..." },
      {"3060","Gerar Esquema XML..."},
      {"3100","Mostrar Favorecido..."},
      {"3101","Mostrar Conteúdo"}
   };

  /**
   * Returns the same static array on every call rather than a copy. The base class reads it once,
   * when it builds its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
