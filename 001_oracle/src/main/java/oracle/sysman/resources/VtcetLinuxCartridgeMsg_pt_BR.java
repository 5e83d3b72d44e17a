/*
 * Supplies Brazilian Portuguese display text for a Linux monitoring catalogue as a Java resource
 * bundle, using one fixed table that maps numeric string keys to labels, descriptions and message
 * templates. The class has no logic of its own. The standard ResourceBundle code calls
 * getContents, indexes the returned pairs by key, and answers lookups such as getString from that
 * index. Because the class name ends in _pt_BR, ResourceBundle.getBundle picks it for the pt_BR
 * locale and falls back along the locale chain for any key missing here. The table is static and
 * shared, so an edit changes the text for every caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys are inherited and work off the map built from that table. A key absent here is resolved
 * in the parent bundle, and if no bundle in the chain has it, getString throws
 * MissingResourceException. Every value in the table is a String, so getString's cast succeeds for
 * each key shown. For example, getString("040006") returns "E/S", while "040008" is not in this
 * table and is looked up in the parent instead.
 */
public class VtcetLinuxCartridgeMsg_pt_BR extends ListResourceBundle implements VtcetLinuxCartridgeMsgID {

  /**
   * Every six-digit group shares its first four digits and uses the endings 01, 02, 05, 06 and 07.
   * In each group these hold a short label, a sentence describing the value, a notice that the
   * event was removed, a category name, and the label followed by the category in parentheses. For
   * example, 030001 is "Memória Livre (KB)" and 030007 is "Memória Livre (KB) (Memória
   * Linux/Swap)". The eight-digit keys at the top hold shared labels such as "Limite Crítico" and
   * templates. Row order has no effect on lookup, which is why "10000008" can sit before
   * "10000001".
   */
  static final Object[][] contents = {
    {"10000000"                   ,"Linux"                            },
    {"10000008"                   ,"Instância(s)"                     },
    {"10000001"                   ,"Limite de Advertência"            },
    {"10000002"                   ,"Limite Crítico"                   },
    {"10000003"                   ,"Número de Ocorrências"            },
    {"10000004"                   ,"{0}: Valor atual de {1} é {2}."   },
    {"10000005"                   ,"{0}: Valor atual de {1} é {2}."   },
    {"10000101"                   ,"CPU(s) do Sistema Host "},
    {"10000102"                   ,"CPU(s) do Sistema Host "},
    {"10000103"                   ,"Sistema"                          },
    {"10000104"                   ,"Nome(s) do Dispositivo de Disco"  },
    {"10000105"                   ,"Nome(s) do Sistema de Arquivos"   },
    {"10000106"                   ,"Nome(s) do Dispositivo de Rede"   },
    {"10000107"                   ,"Processo(s)"                       },
    {"10000108"                   ,"Host"                              },
    {"10000109"                   ,"Host"                              },

// CPU USAGE USER
    {"010001" ,"Usuário (%)"    },
    {"010002","tempo de execução no modo do usuário." },
    {"010005" ,"O evento Usuário (%) foi removido."          },
    {"010006" ,"Utilização de CPU"               },
    {"010007" ,"Usuário (%) (Utilização de CPU Linux)"},

// CPU USAGE SYSTEM
    {"010101" ,"Sistema (%)"          },
    {"010102","tempo em execução no modo do sistema."  },
    {"010105" ,"O evento Sys (%) foi removido."           },
    {"010106" ,"Utilização de CPU"                    },
    {"010107" ,"Sistema (%) (Utilização de CPU Linux)" },

// CPU USAGE IDLE
    {"010201" ,"Inativo (%)"                                    },
    {"010202","tempo inativo com espera de processo por bloco de E/S." },
    {"010205" ,"O evento Inativo (%) foi removido."                          },
    {"010206" ,"Utilização de CPU"                                       },
    {"010207" ,"Inativo (%) (Utilização de CPU Linux)"                     },

//--------------------------------------------------------------
// Performance - (Context Switches per second)
//--------------------------------------------------------------

// PERF_CTXTSWCHESPERSEC

    {"020001" ,"Alternâncias de Contexto (núm./seg.)"},
    {"020002","Alternâncias de contexto (núm./seg.)"},
    {"020005" ,"O evento Alternâncias de Contexto (núm./seg.) foi removido."},
    {"020006" ,"Sistema"},
    {"020007" ,"Alternâncias de Contexto (núm./seg.) (Sistema Linux)"},

// PERF_INTRPTSPERSEC

    {"020101" ,"Interrupções (núm./seg.)"},
    {"020102","Interrupções (núm./seg.)"},
    {"020105" ,"O evento Interrupções (núm./seg.) foi removido."},
    {"020106" ,"Sistema"},
    {"020107" ,"Interrupções (núm./seg.) (Sistema Linux)"},

// PERF_SWAPPEDINPERSEC

    {"020201" ,"Páginas de Entrada Trocadas (núm./seg.)"},
    {"020202","Páginas de entrada trocadas (núm./seg.)"},
    {"020205" ,"O evento Páginas de Entrada Trocadas (núm./seg.) foi removido."},
    {"020206" ,"Sistema"},
    {"020207" ,"Páginas de Entrada Trocadas (núm./seg.) (Sistema Linux)"},

// PERF_SWAPPEDOUTPERSEC

    {"020301" ,"Páginas de Saída Trocadas (núm./seg.)"},
    {"020302","Páginas de saída trocadas (núm./seg.)"},
    {"020305" ,"O evento Páginas de Saída Trocadas (núm./seg.) foi removido."},
    {"020306" ,"Sistema"},
    {"020307" ,"Páginas de Saída Trocadas (núm./seg.) (Sistema Linux)"},

// PERF_PGSPERSECIN

    {"020401" ,"Páginas de Entrada Paginadas (núm./seg.)"},
    {"020402","páginas de entrada paginadas por segundo."},
    {"020405" ,"O evento Páginas de Entrada Paginadas (núm./seg.) foi removido."},
    {"020406" ,"Sistema"},
    {"020407" ,"Páginas de Entrada Paginadas (núm./seg.) (Sistema Linux)"},

// PERF_PGSPERSECOUT

    {"020501" ,"Páginas de Saída Paginadas (núm./seg.)"},
    {"020502","páginas de saída paginadas por segundo."},
    {"020505" ,"O evento Páginas de Saída Paginadas (núm./seg.) foi removido."},
    {"020506" ,"Sistema"},
    {"020507" ,"Páginas de Saída Paginadas (núm./seg.) (Sistema Linux)"},

//--------------------------------------------------------------
// Memory
//--------------------------------------------------------------

// OS_MEM_SIZE_FREE

    {"030001" ,"Memória Livre (KB)"},
    {"030002","tamanho da free list (Kbytes)."},
    {"030005" ,"O evento Memória Livre (KB) foi removido."},
    {"030006" ,"Memória/Swap"},
    {"030007" ,"Memória Livre (KB) (Memória Linux/Swap)"},

// OS_SWAP_FREE

    {"030101" ,"Swap Disponível (KB)"},
    {"030102","espaço de swap disponível no momento (Kbytes)."},
    {"030105" ,"O evento Swap Disponível (KB) foi removido."},
    {"030106" ,"Memória/Swap"},
    {"030107" ,"Swap Disponível (KB) (Memória Linux/Swap)"},

//--------------------------------------------------------------
// IO Reads
//--------------------------------------------------------------
    {"040001" ,"Leituras (núm./seg.)"},
    {"040002","leituras por segundo"},
    {"040005" ,"O evento Leituras (núm./seg.) foi removido."},
    {"040006" ,"E/S"},
    {"040007" ,"Leituras (núm./seg.) (E/S Linux)"},

//--------------------------------------------------------------
// IO Writes
//--------------------------------------------------------------
    {"040101" ,"Gravações (núm./seg.)"},
    {"040102","gravações por segundo."},
    {"040105" ,"O evento Gravações (núm./seg.) foi removido."},
    {"040106" ,"E/S"},
    {"040107" ,"Gravações (núm./seg.) (E/S Linux)"},

//--------------------------------------------------------------
// IO READ KBYTES
//--------------------------------------------------------------
    {"040201" ,"Throughput de Leitura"},
    {"040202","kilobytes lidos por segundo"},
    {"040205" ,"O evento Throughput de Leitura foi removido."},
    {"040206" ,"E/S"},
    {"040207" ,"Throughput de Leitura (E/S Linux)"},

//--------------------------------------------------------------
// IO_WRITE_KBYTES
//--------------------------------------------------------------
    {"040301" ,"Throughput de Gravação"},
    {"040302","kilobytes gravados por segundo."},
    {"040305" ,"O evento Throughput de Gravação foi removido."},
    {"040306" ,"E/S"},
    {"040307" ,"Throughput de Gravação (E/S Linux)"},

//--------------------------------------------------------------
// FS KBytes USED
//--------------------------------------------------------------
    {"050101" ,"Usado (KB)"},
    {"050102","O espaço alocado para arquivos existentes (em kbytes)."},
    {"050105" ,"O evento Usado (KB) foi removido."},
    {"050106" ,"Sistema de Arquivos"},
    {"050107" ,"Utilizado (KB) (Sistema de Arquivos Linux)"},

//--------------------------------------------------------------
// FS KBytes Free
//--------------------------------------------------------------
    {"050201" ,"Disponível (KB)"},
    {"050202","O espaço disponível para a criação de novos arquivos por parte de usuários sem privilégios (em kbytes)."},
    {"050205" ,"O evento Disponível (KB) foi removido."},
    {"050206" ,"Sistema de Arquivos"},
    {"050207" ,"Disponível (KB) (Sistema de Arquivos Linux)"},

//--------------------------------------------------------------
// FILE SYSTEM PERCENTAGE USED
//--------------------------------------------------------------
    {"050301" ,"Utilizado (%)"},
    {"050302","O percentual de espaço disponível que está alocado para todos os arquivos do sistema."},
    {"050305" ,"O evento Utilizado (%) foi removido."},
    {"050306" ,"Sistema de Arquivos"},
    {"050307" ,"Utilizado (%) (Sistema de Arquivos Linux)"},

//--------------------------------------------------------------
// Packets Received
//--------------------------------------------------------------
    {"060001" ,"Pacotes de Entrada (núm./seg.)"},
    {"060002","núm. pacotes recebidos por segundo."},
    {"060005" ,"O evento Pacotes de Entrada (núm./seg.) foi removido."},
    {"060006" ,"Rede"},
    {"060007" ,"Pacotes de Entrada (núm./seg.) (Rede Linux)"},

//--------------------------------------------------------------
// Packets Sent
//--------------------------------------------------------------
    {"060101" ,"Pacotes de Saída (núm./seg.)"},
    {"060102","núm. pacotes enviados por segundo."},
    {"060105" ,"O evento Pacotes de Saída (núm./seg.) foi removido."},
    {"060106" ,"Rede"},
    {"060107" ,"Pacotes de Saída (núm./seg.) (Rede Linux)"},

//--------------------------------------------------------------
// Input Errors
//--------------------------------------------------------------
    {"060201" ,"Erros de Entrada (núm./seg.)"},
    {"060202","núm. erros de entrada por segundo."},
    {"060205" ,"O Evento Erros de Entrada (núm./seg.) foi removido. "},
    {"060206" ,"Rede"},
    {"060207" ,"Erros de Entrada (núm./seg.) (Rede Linux)"},

//--------------------------------------------------------------
// Output Errors
//--------------------------------------------------------------
    {"060301" ,"Erros de Saída (núm./seg.)"},
    {"060302","núm. de erros de saída por segundo."},
    {"060305" ,"O Evento Erros de Saída (núm./seg.) foi removido. "},
    {"060306" ,"Rede"},
    {"060307" ,"Erros de Saída (núm./seg.) (Rede Linux)"},

//--------------------------------------------------------------
// Collisions
//--------------------------------------------------------------
    {"060401" ,"Colisões (núm./seg.)"},
    {"060402","núm. colisões por segundo."},
    {"060405",
     "O evento Colisões (núm./seg.) foi removido."},
    {"060406","Rede"},
    {"060407",
     "Colisões (núm./seg.) (Rede Linux)"},

//--------------------------------------------------------------
// Process - USER TIME
//--------------------------------------------------------------
    {"070501" ,"Tempo do Usuário (%)"},
    {"070502" ,"tempo de cpu no nível do usuário, em percentual."},
    {"070505" ,"O evento Tempo do Usuário (%) foi removido."},
    {"070506" ,"Processo"},
    {"070507" ,"Tempo do Usuário (%) (Processo Linux)"},

//--------------------------------------------------------------
// Process - SYSTEM TIME
//--------------------------------------------------------------
    {"070601" ,"Tempo do Sistema (%)"},
    {"070602","tempo de cpu em chamadas do sistema, em percentual."},
    {"070605" ,"O evento Tempo do Sistema (%) foi removido."},
    {"070606" ,"Processo"},
    {"070607" ,"Tempo do Sistema (%) (Processo Linux)"},

//--------------------------------------------------------------
// Process - VIRTUAL MEMORY SIZE
//--------------------------------------------------------------
    {"070801" ,"Tamanho Virtual (KB)"},
    {"070802","O tamanho total do processo em memória virtual, em kilobytes."},
    {"070805" ,"O evento Tamanho Virtual (KB) foi removido."},
    {"070806" ,"Processo"},
    {"070807" ,"Tamanho Virtual (KB) (Processo Linux)"},

//--------------------------------------------------------------
// Process - RESIDENT MEMORY
//--------------------------------------------------------------
    {"070901" ,"Tamanho Residente (KB)"},
    {"070902","O tamanho do conjunto residente do processo, em kilobytes."},
    {"070905" ,"O evento Tamanho Residente (KB) foi removido."},
    {"070906" ,"Processo"},
    {"070907" ,"Tamanho Residente (KB) (Processo Linux)"},

//--------------------------------------------------------------
// Process - RESIDENT TO PHYSICAL MEM RATIO
//--------------------------------------------------------------
    {"071001" ,"Percentual de Memória Utilizada"},
    {"071002","A relação entre o tamanho do conjunto residente do processo e a memória física da máquina, expressa como um percentual."},
    {"071005" ,"O evento Percentual de Memória Utilizada foi removido."},
    {"071006" ,"Processo"},
    {"071007" ,"Percentual de Memória Utilizada (Processo Linux)"}
  };

  /**
   * The inherited loader reads each row as row[0], cast to a String key, and row[1] as the value,
   * so any row with another shape or key type breaks loading of the whole bundle. Keys must be
   * unique: the pairs go into a hash map, so a repeated key silently replaces the earlier value. A
   * null key or null value makes the loader throw NullPointerException. Trailing spaces inside
   * values, as in "10000101" or "060205", are part of the stored text and reach callers unchanged.
   */
  public Object[][] getContents() {
    // This hands back the same static array on every call, not a copy. ListResourceBundle calls it
    // when it first needs the lookup map and then caches that map, so later changes to the array
    // are not seen by an instance that has already loaded. Values carrying {0}, {1} and {2}, such
    // as "10000004", are java.text.MessageFormat-style patterns returned exactly as stored. The
    // caller must format them to fill in the placeholders, for example with MessageFormat.format.
    return contents;
  }
}
