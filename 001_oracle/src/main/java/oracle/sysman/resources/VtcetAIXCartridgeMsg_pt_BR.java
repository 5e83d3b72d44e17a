/*
 * Supplies the Brazilian Portuguese text for an AIX host monitoring cartridge as a Java resource
 * bundle. Callers use string keys to look up metric-set titles, threshold labels, default instance
 * names, alert message patterns and the per-metric name, description, removal notice, category and
 * full label. All of the text lives in one static key/value table. The only method returns that
 * table, and the ListResourceBundle base class turns it into a lookup map. Non-ASCII letters are
 * written as Unicode escapes, which the compiler resolves, so the source file itself stays pure
 * ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _pt_BR suffix when the requested locale is
 * Brazilian Portuguese. Any key not found here is looked up next in the parent bundles for broader
 * locales, such as plain pt and then the base bundle. If no bundle in that chain has the key,
 * getString throws MissingResourceException. So a key added to a sibling bundle but not here still
 * resolves, just in the fallback language. The class also implements VtcetAIXCartridgeMsgID, but
 * nothing in this class uses members of that type, so only the table below drives lookups.
 */
public class VtcetAIXCartridgeMsg_pt_BR  extends ListResourceBundle implements VtcetAIXCartridgeMsgID
{

  /**
   * ListResourceBundle calls this method when it builds its internal map, and it does so lazily on
   * the first key lookup. It does not re-read the array on later lookups. Each inner array must be
   * exactly a key and a value, with a String key. A row with the wrong shape would fail when the
   * map is built, not when this method returns.
   */
  public Object[][] getContents()
  {
    // The shared static array is handed out directly, not copied. Any caller that edits its rows
    // would change the data seen by every later user of this class. Such an edit would only affect
    // the bundle's lookups if it happened before the first lookup built the map.
    return contents;
  }
  /**
   * Keys are plain strings, so "010001" and "10000001" are unrelated entries even though the
   * digits overlap. In the six-digit metric keys, the first four digits pick the metric and the
   * last two pick the field. For example, "020107" splits into metric "0201" and suffix "07",
   * which here is the full label for block I/O writes. The field suffixes used in every group are
   * 01, 02, 05, 06 and 07. Entries "10000004" and "10000005" hold the same pattern, with
   * placeholders numbered 0 to 2 that the caller fills with arguments. "10000100" is intentionally
   * an empty value, so a lookup on it succeeds and returns "". Values for "10000101" and
   * "10000102" end with a trailing space, which is kept in the text the caller gets back.
   */
  static final Object[][] contents =
  {
    //Type_of_MetricSet_Name
    {"10000000", "IBM AIX"},
    {"10000008", "Inst\u00e2ncia(s)"},
    {"10000001", "Limite de Advert\u00eancia"},
    {"10000002", "Limite Cr\u00edtico"},
    {"10000003", "N\u00famero de Ocorr\u00eancias"},
    {"10000004", "{0}: Valor atual de {1} \u00e9 {2}."},
    {"10000005", "{0}: Valor atual de {1} \u00e9 {2}."},
    //EmptyStringforoneinstance
    {"10000100", ""},
    {"10000101", "CPU(s) do Sistema Host "},
    {"10000102", "CPU(s) do Sistema Host "},
    //HostAixDefaultInstanceNames
    {"10000103", "Sistema"},
    {"10000104", "Nome(s) do Dispositivo de Disco"},
    {"10000105", "Nome(s) do Sistema de Arquivos"},
    {"10000106", "Nome(s) do Dispositivo de Rede"},
    {"10000107", "Processo(s)"},
    //HostAixEvent: each metric has a name, description, removal message, target type and full metric name
    {"010001", "Usu\u00e1rio (%)"},
    {"010002", "tempo de execu\u00e7\u00e3o no modo do usu\u00e1rio."},
    {"010005", "O evento Usu\u00e1rio (%) foi removido."},
    {"010006", "Utiliza\u00e7\u00e3o de CPU"},
    {"010007", "Usu\u00e1rio (%) (Utiliza\u00e7\u00e3o de CPU IBM AIX)"},

    {"010101", "Sistema (%)"},
    {"010102", "tempo em execu\u00e7\u00e3o no modo do sistema."},
    {"010105", "O evento Sys (%) foi removido."},
    {"010106", "Utiliza\u00e7\u00e3o de CPU"},
    {"010107", "Sistema (%) (Utiliza\u00e7\u00e3o de CPU IBM AIX)"},

    {"010201", "Inativo (%)"},
    {"010202", "tempo inativo com espera de processo por bloco de E/S."},
    {"010205", "O evento Inativo (%) foi removido."},
    {"010206", "Utiliza\u00e7\u00e3o de CPU"},
    {"010207", "Inativo (%) (Utiliza\u00e7\u00e3o de CPU IBM AIX)"},

    {"010301", "Espera (%)"},
    {"010302", "tempo de espera."},
    {"010305", "O evento Espera (%) foi removido."},
    {"010306", "Utiliza\u00e7\u00e3o de CPU"},
    {"010307", "Espera (%) (Utiliza\u00e7\u00e3o de CPU IBM AIX)"},

    {"020001", "Leituras de E/S de Bloco (n\u00fam./seg.)"},
    {"020002", "leituras de blocos f\u00edsicos por segundo"},
    {"020005", "O evento Leituras de E/S de Bloco (n\u00fam./seg.) foi removido."},
    {"020006", "Sistema"},
    {"020007", "Leituras de E/S do Bloco (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020101", "Grava\u00e7\u00f5es de E/S de Bloco (n\u00fam./seg.)"},
    {"020102", "grava\u00e7\u00f5es em blocos f\u00edsicos por segundo"},
    {"020105", "O evento Evento Grava\u00e7\u00f5es de E/S de Bloco (n\u00fam./seg.) foi removido."},
    {"020106", "Sistema"},
    {"020107", "Grava\u00e7\u00f5es de E/S do Bloco (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020201", "Leituras de E/S L\u00f3gica (n\u00fam./seg.)"},
    {"020202", "Leituras de blocos l\u00f3gicos por segundo"},
    {"020205", "O Evento Leituras de E/S L\u00f3gica (n\u00fam./seg.) foi removido."},
    {"020206", "Sistema"},
    {"020207", "Leituras de E/S L\u00f3gica (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020301", "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.)"},
    {"020302", "Grava\u00e7\u00f5es em blocos l\u00f3gicos por segundo"},
    {"020305", "O evento Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.) foi removido."},
    {"020306", "Sistema"},
    {"020307", "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020401", "Leituras de E/S F\u00edsica (n\u00fam./seg.)"},
    {"020402", "leituras de E/S brutas por segundo"},
    {"020405", "O evento de Leituras de E/S F\u00edsica (n\u00fam./seg.) foi removido."},
    {"020406", "Sistema"},
    {"020407", "Leituras de E/S F\u00edsica (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020501", "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.)"},
    {"020502", "grava\u00e7\u00f5es de E/S brutas por segundo"},
    {"020505", "O evento Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.) foi removido."},
    {"020506", "Sistema"},
    {"020507", "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020601", "Interrup\u00e7\u00f5es do Sistema (n\u00fam./seg.)"},
    {"020602", "interrup\u00e7\u00f5es do dispositivo por segundo"},
    {"020605", "O evento Interrup\u00e7\u00f5es do Sistema (n\u00fam./seg.) foi removido."},
    {"020606", "Sistema"},
    {"020607", "Interrup\u00e7\u00f5es do Sistema (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"020701", "Chamadas do Sistema (n\u00fam./seg.)"},
    {"020702", "Chamadas do sistema por segundo"},
    {"020705", "O evento Chamadas do Sistema (n\u00fam./seg.) foi removido."},
    {"020706", "Sistema"},
    {"020707", "Chamadas do Sistema (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"021001", "Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00fam./seg.)"},
    {"021002", "bifurca\u00e7\u00f5es de chamada do sistema por segundo"},
    {"021005", "O evento Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00fam./seg.) foi removido."},
    {"021006", "Sistema"},
    {"021007", "Bifurca\u00e7\u00f5es de Chamada do Sistema (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"021401", "Entradas de P\u00e1gina (n\u00fam./seg.)"},
    {"021402", "entradas de p\u00e1gina por segundo"},
    {"021405", "O evento Entradas de P\u00e1gina (n\u00fam./seg.) foi removido."},
    {"021406", "Sistema"},
    {"021407", "Entradas de P\u00e1gina (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"021501", "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.)"},
    {"021502", "sa\u00edda de p\u00e1gina por segundo"},
    {"021505", "O evento Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) foi removido."},
    {"021506", "Sistema"},
    {"021507", "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"021601", "P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.)"},
    {"021602", "p\u00e1ginas de entrada paginadas por segundo"},
    {"021605", "O evento P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.) foi removido."},
    {"021606", "Sistema"},
    {"021607", "P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.) (Sistema AIX)"},

    {"021701", "P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.)"},
    {"021702", "p\u00e1ginas de sa\u00edda paginadas por segundo"},
    {"021705", "O evento P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.) foi removido."},
    {"021706", "Sistema"},
    {"021707", "P\u00e1gina de Sa\u00edda Paginadas (n\u00fam./seg.) (Sistema IBM AIX)"},

    {"030001", "Mem\u00f3ria Livre (KB)"},
    {"030002", "tamanho da free list (Kbytes)"},
    {"030005", "O evento Mem\u00f3ria Livre (KB) foi removido."},
    {"030006", "Mem\u00f3ria/Swap"},
    {"030007", "Mem\u00f3ria Livre (KB) (Mem\u00f3ria IBM AIX/Swap)"},

    {"030101", "Swap Dispon\u00edvel (KB)"},
    {"030102", "espa\u00e7o de swap dispon\u00edvel no momento (Kbytes)"},
    {"030105", "O evento Swap Dispon\u00edvel (KB) foi removido."},
    {"030106", "Mem\u00f3ria/Swap"},
    {"030107", "Swap Dispon\u00edvel (KB) (Mem\u00f3ria IBM AIX/Swap)"},

    {"030201", "Fila de Execu\u00e7\u00e3o"},
    {"030202", "n\u00famero de processos execut\u00e1veis"},
    {"030205", "O evento Fila de Execu\u00e7\u00e3o foi removido."},
    {"030206", "Mem\u00f3ria/Swap"},
    {"030207", "Fila de Execu\u00e7\u00e3o (Mem\u00f3ria IBM AIX/Swap)"},

    {"030301", "Esperando"},
    {"030302", "jobs aguardando E/S"},
    {"030305", "O evento Aguardando foi removido."},
    {"030306", "Mem\u00f3ria/Swap"},
    {"030307", "Aguardando (Mem\u00f3ria IBM AIX/Swap)"},

    {"030401", "Fila de Swap"},
    {"030402", "n\u00famero de processos trocados"},
    {"030405", "O evento Fila de Swap foi removido."},
    {"030406", "Mem\u00f3ria/Swap"},
    {"030407", "Fila de Swap (Mem\u00f3ria IBM AIX/Swap)"},

    {"040001", "Leituras (n\u00fam./seg.)"},
    {"040002", "leituras por segundo"},
    {"040005", "O evento Leituras (n\u00fam./seg.) foi removido."},
    {"040006", "E/S"},
    {"040007", "Leituras (n\u00fam./seg) (E/S IBM AIX)"},

    {"040101", "Grava\u00e7\u00f5es (n\u00fam./seg.)"},
    {"040102", "grava\u00e7\u00f5es por segundo"},
    {"040105", "O evento Grava\u00e7\u00f5es (n\u00fam./seg.) foi removido."},
    {"040106", "E/S"},
    {"040107", "Grava\u00e7\u00f5es (n\u00fam./seg) (E/S IBM AIX)"},

    {"050101", "Usado (KB)"},
    {"050102", "O espa\u00e7o alocado para arquivos existentes (em kbytes)."},
    {"050105", "O evento Usado (KB) foi removido."},
    {"050106", "Sistema de Arquivos"},
    {"050107", "Usado (KB) (Sistema de Arquivos IBM AIX)"},

    {"050201", "Dispon\u00edvel (KB)"},
    {"050202", "O espa\u00e7o dispon\u00edvel para a cria\u00e7\u00e3o de novos arquivos por parte de usu\u00e1rios sem privil\u00e9gios (em kbytes)."},
    {"050205", "O evento Dispon\u00edvel (KB) foi removido."},
    {"050206", "Sistema de Arquivos"},
    {"050207", "Dispon\u00edvel (KB) (Sistema de Arquivos IBM AIX)"},

    {"050301", "Utilizado (%)"},
    {"050302", "O percentual de espa\u00e7o dispon\u00edvel que est\u00e1 alocado para todos os arquivos do sistema."},
    {"050305", "O evento Utilizado (%) foi removido."},
    {"050306", "Sistema de Arquivos"},
    {"050307", "Utilizado (%) (Sistema de Arquivos IBM AIX)"},

    {"060001", "Pacotes de Entrada (n\u00fam./seg.)"},
    {"060002", "n\u00famero de pacotes recebidos por segundo"},
    {"060005", "O evento Pacotes de Entrada (n\u00fam./seg.) foi removido."},
    {"060006", "Rede"},
    {"060007", "Pacotes de Entrada (n\u00fam./seg.) (Rede IBM AIX)"},

    {"060101", "Pacotes de Sa\u00edda (n\u00fam./seg.)"},
    {"060102", "n\u00famero de pacotes enviados por segundo."},
    {"060105", "O evento Pacotes de Sa\u00edda (n\u00fam./seg.) foi removido."},
    {"060106", "Rede"},
    {"060107", "Pacotes de Sa\u00edda (n\u00fam./seg.) (Rede IBM AIX)"},

    {"060201", "Erros de Entrada (n\u00fam./seg.)"},
    {"060202", "n\u00famero de erros de entrada por segundo."},
    {"060205", "O evento Erros de Entrada (n\u00fam./seg.) foi removido."},
    {"060206", "Rede"},
    {"060207", "Erros de Entrada (n\u00fam./seg.) (Rede IBM AIX)"},

    {"060301", "Erros de Sa\u00edda (n\u00fam./seg.)"},
    {"060302", "n\u00famero de erros de sa\u00edda por segundo."},
    {"060305", "O evento Erros de Sa\u00edda (n\u00fam./seg.) foi removido."},
    {"060306", "Rede"},
    {"060307", "Erros de Sa\u00edda (n\u00fam./seg.) (Rede IBM AIX)"},

    {"060401", "Colis\u00f5es (n\u00fam./seg.)"},
    {"060402", "n\u00famero de colis\u00f5es por segundo."},
    {"060405", "O evento Colis\u00f5es (n\u00fam./seg.) foi removido."},
    {"060406", "Rede"},
    {"060407", "Colis\u00f5es (n\u00fam./seg.) (Rede IBM AIX)"},

    {"070501", "Tempo do Usu\u00e1rio (%)"},
    {"070502", "tempo de cpu em n\u00edvel de usu\u00e1rio"},
    {"070505", "O evento Tempo do Usu\u00e1rio (%) foi removido."},
    {"070506", "Processo"},
    {"070507", "Tempo de Usu\u00e1rio (%) (Processo IBM AIX)"},

    {"070601", "Tempo do Sistema (%)"},
    {"070602", "tempo de cpu para chamadas do sistema"},
    {"070605", "O evento Tempo do Sistema (%) foi removido."},
    {"070606", "Processo"},
    {"070607", "Tempo do Sistema (%) (Processo IBM AIX)"},

    {"070801", "Tamanho Virtual (KB)"},
    {"070802", "tamanho virtual em kilobytes"},
    {"070805", "O evento Tamanho Virtual (KB) foi removido."},
    {"070806", "Processo"},
    {"070807", "Tamanho Virtual (KB) (Processo IBM AIX)"},

  };
}
