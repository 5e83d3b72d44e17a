/*
 * Supplies Brazilian Portuguese text for the same event-monitoring keys, as string rows that
 * java.util.ListResourceBundle turns into a lookup by key. Keys 10000000 to 10000111 give shared
 * labels and generic event-test messages. The groups 081401, 080901, 080401, 100201 and 110101
 * each run through seven suffixes: label, description, warning, critical alert, removal notice,
 * data category and qualified label. The single method passes the table to the superclass, which
 * loads it when first queried.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * For Locale("pt","BR"), ResourceBundle.getBundle tries the _pt_BR candidate before _pt and the
 * base name. Keys missing here are answered by the parent bundle it links, if any has them.
 */
public class VISCartridgeMsg_pt_BR extends ListResourceBundle implements VISCartridgeMsgID
{
  /**
   * The {n} markers are java.text.MessageFormat placeholders. Formatting 081403 with arguments
   * "a", "inst1", "85" yields "... O(s) valor(es) atual(is) para inst1 é (são) 85." The "a" at
   * index 0 is not printed, because only {1} and {2} occur. The generic test messages, such as
   * 10000006, use {0} alone. Row order is irrelevant because lookup goes by key, and a repeated
   * key would leave only one of its values reachable.
   */
  static final Object[][] contents = {

    { "10000000",                      "SAP"},
    { "10000008",                      "Instância(s)"},
    { "10000001",                      "Limite de Advertência"},
    { "10000002",                      "Limite Crítico"},
    { "10000003",                      "Número de Ocorrências"},
    { "10000004",                      "Advertência de que o teste de evento {0} foi disparado."},
    { "10000005",                      "Alerta de que o teste de evento {0} foi disparado."},
    { "10000006",                      "O teste de evento {0} foi removido."},
    { "10000007",                      "O teste de evento {0} falhou."},
    { "10000108",                      "Nome da Instância da Aplicação"},
    { "10000110",                      "Nome do Buffer"},
    { "10000111",                      "Nome da Instância da Aplicação"},
    { "081401",                        "Memória Estendida Usada (%)"},
    { "081402",                        "Percentual da memória estendida usada."},
    { "081403",                        "O Evento (%) Memória Estendida Usada disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
    { "081404",                        "O evento Memória Estendida Usada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
    { "081405",                        "Evento Memória Estendida Usada (%) removido."},
    { "081406",                        "Dados da Memória"},
    { "081407",                        "Memória Estendida Usada (%) (Dados de Memória do SAP)"},
    { "080901",                        "Área de Página da Memória Utilizada (%)"},
    { "080902",                        "Percentual da Área de Página da Memória utilizada."},
    { "080903",                        "O Evento Área de Página da Memória Utilizada (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
    { "080904",                        "O evento Área de Página da Memória Utilizada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
    { "080905",                        "Evento Área de Página da Memória Utilizada (%) removido."},
    { "080906",                        "Dados da Memória"},
    { "080907",                        "Área de Página da Memória Utilizada (%) (Dados de Memória do SAP)"},
    { "080401",                        "Área de Rolagem da Memória Utilizada (%)"},
    { "080402",                        "Percentual da Área de Rolagem da Memória utilizada."},
    { "080403",                        "O Evento Área de Rolagem da Memória Utilizada (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
    { "080404",                        "O evento Área de Rolagem da Memória Utilizada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
    { "080405",                        "Evento Área de Rolagem da Memória Utilizada (%) removido."},
    { "080406",                        "Dados da Memória"},
    { "080407",                        "Área de Rolagem da Memória Utilizada (%) (Dados de Memória do SAP)"},
    { "100201",                        "Qualidade do Buffer (%)"},
    { "100202",                        "Relação de Acertos de Buffer para buffers SAP."},
    { "100203",                        "O Evento Qualidade do Buffer (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
    { "100204",                        "O evento Qualidade do Buffer (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
    { "100205",                        "Evento Qualidade do Buffer (%) removido."},
    { "100206",                        "Dados do Buffer"},
    { "100207",                        "Qualidade do Buffer (%) (Dados do Buffer SAP)"},
    { "110101",                        "Tempo de Resposta do Processo de Trabalho (seg)"},
    { "110102",                        "Tempo de resposta do processo de trabalho do diálogo em segundos."},
    { "110103",                        "O Evento Tempo de Resposta do Processo de Trabalho (seg) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
    { "110104",                        "O evento Tempo de Resposta do Processo de Trabalho (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
    { "110105",                        "Tempo de Resposta do Processo de Trabalho (seg) removido."},
    { "110106",                        "Dados do Tempo de Resposta"},
    { "110107",                        "Tempo de Resposta do Processo de Trabalho (seg) (Dados de Tempo de Resposta SAP)"}
  };

  /**
   * The superclass calls this to fill its key map. A null key or value in any row makes that load
   * fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned directly, so edits to its rows reach every bundle loaded
    // afterwards.
    return contents;
  }
}
