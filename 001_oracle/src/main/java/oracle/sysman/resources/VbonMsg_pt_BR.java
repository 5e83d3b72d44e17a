/*
 * Supplies Brazilian Portuguese text for numbered messages and captions used by export, import and
 * load utility jobs. These include error texts for invalid settings, field labels for job and
 * parameter screens, and choice words such as yes, no, true and false. Because the class extends
 * ListResourceBundle and its name ends in _pt_BR, ResourceBundle.getBundle can pick it for that
 * locale. Callers then fetch a text with getString and a numeric string key, and the platform
 * reads the table through getContents. Entries sit in blocks by utility, with general captions and
 * job options kept apart from export, import and load labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the platform provides the locale lookup and the key-to-text
 * map, so this class only has to hand over the table. Implementing VbonMsgID makes any constants
 * declared there visible here without qualification.
 */
public class VbonMsg_pt_BR extends ListResourceBundle implements VbonMsgID {

  /**
   * Get the contents of this ResourceBundle
   *
   * @return ResourceBundle contents
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this the first
    // time the bundle is queried and builds its lookup map from each pair. For that to work, every
    // inner array must hold exactly two elements: a String key first, then its value.
    return contents;
  }

  /**
   * Keys are numeric strings, so lookups must pass text such as "2060" and not an int. The
   * numbering has gaps, for example 2002 and 3007. Asking getString for an absent key falls back
   * to any parent bundle and otherwise throws MissingResourceException. Long messages are built by
   * joining literals. In "2060", the char '\n' is appended between fragments, so the result shows
   * two lines: first the failure, then the note that a user without EXP_FULL_DATABASE may export
   * only their own objects. "2001" and "2003" end with ": " so that text added directly after them
   * stays separated.
   */
  static final Object[][] contents = {
    {"2001",  "O nome do serviço é: "},
    {"2003",  "O caminho do executável do utilitário é: "},

    {"2053",  "Tipo de incremental de exportação inválido especificado."},
    {"2055",  "Tipo de estatística inválido especificado."},
    {"2056",  "Tipo de exportação inválido especificado."},
    {"2057",  "Falha ao gerar arquivo de parâmetros para Exportação." + 
              " Arquivo(s) de parâmetros inválido(s) especificado(s)."},
    {"2058",  "Falha ao gerar arquivo de parâmetros para Exportação." + 
              " Tamanho de arquivo de exportação inválido especificado."},
    {"2059",  "Falha ao definir proprietário(s) da Exportação." + 
              " Proprietário(s) inválido(s) especificado(s)."},
    {"2060",  "Falha ao definir proprietário(s) da Exportação." + 
              " Proprietário(s) inválido(s) especificado(s)." + '\n' +
              "Um usuário sem a atribuição EXP_FULL_DATABASE só pode" + 
              " exportar seus próprios objetos."},
    {"2061",  "Falha ao definir proprietário da Exportação." + 
              " O proprietário especificado não é um usuário válido" +
              " para exportação."},

    {"2103",  "Tipo de incremental de importação inválido especificado."},
    {"2105",  "Tipo de importação inválido especificado."},
    {"2106",  "Falha ao gerar arquivo de script tcl. Arquivo(s) de " +
              "importação inválido(s) especificado(s)."},
    {"2107",  "Falha ao gerar arquivo de parâmetros para Importação." +
              " Arquivo(s) de importação inválido(s) especificado(s)."},

    {"2150",  "Método de carga inválido especificado."},
    {"2151",  "Falha ao definir tamanho de linhas para Carga." +
              " Tamanho de linhas inválido especificado."},
    {"2152",  "Falha ao definir tamanho de ligação para Carga." +
              " Tamanho de ligação inválido especificado."},
    {"2153",  "Falha ao definir tamanho de leitura para Carga." +
              " Tamanho de leitura inválido especificado."},
    {"2154",  "Falha ao gerar arquivo de parâmetros para Carga." +
              " Arquivo de controle inválido especificado."},

    {"3000",  "Geral"},
    {"3001",  "Objetos Associados:"},
    {"3002",  "Opções Avançadas"},
    {"3003",  "Concessões associadas a objetos de bancos de dados "},
    {"3004",  "Índices em tabelas"},
    {"3005",  "Linhas de dados de tabela"},
    {"3006",  "Restrições em tabelas"},
    {"3008",  "Informações sobre Job"},
    {"3009",  "Nome:"},
    {"3010",  "Descrição:"},
    {"3011",  "Ação:"},
    {"3012",  "Destino(s)"},
    {"3013",  "Conteúdo do Arquivo de Parâmetros"},
    {"3014",  "Sim"},
    {"3015",  "Não"},
    {"3016",  "Nenhum"},
    {"3018",  "Submeter o job agora"},
    {"3019",  "Salvar o job na Biblioteca de Jobs"},
    {"3020",  "Submeter o job agora e adicioná-lo à Biblioteca de Jobs"},
    {"3021",  "Bytes"},
    {"3022",  "Tamanho do Registro:"},
    {"3023",  "Tamanho do Buffer:"},
    {"3024",  "Tipo Incremental:"},
    {"3025",  "Verdadeiro"},
    {"3026",  "Falso"},

    {"3250",  "Arquivo de Exportação:"},
    {"3251",  "Tamanho do Arquivo de Exportação:"},
    {"3252",  "Tipo de Exportação:"},
    {"3253",  "Banco de Dados"},
    {"3254",  "Usuário"},
    {"3255",  "Tabela"},
    {"3256",  "Exportar Objetos:"},
    {"3257",  "Tipo de Estatística:"},
    {"3258",  "Estimativa"},
    {"3259",  "Cálculo"},
    {"3260",  "Direto:"},
    {"3261",  "Arquivo de Log:"},
    {"3262",  "Exportar view de dados consistente com a leitura:"},
    {"3263",  "Intercalar Extensões para Importação:"},
    {"3264",  "Completo"},
    {"3265",  "Cumulativo"},
    {"3266",  "Incremental"},
    {"3277",  "Registro:"},
    {"3278",  "Consulta:"},
    {"3279",  "Exportar"},
    {"3280",  "Não foi possível localizar o utilitário EXPORT"},
    {"3526",  "Exportar view de dados com leitura consistente nas" + 
              " transações somente para leitura de cada objeto:"},

    {"3500",  "Arquivo de Importação:"},
    {"3501",  "Tamanho do Arquivo de Importação:"},
    {"3502",  "Tipo de Importação:"},
    {"3503",  "Banco de Dados"},
    {"3504",  "Usuário"},
    {"3505",  "Tabela"},
    {"3506",  "Arquivo(s) de Importação Completo(s)"},
    {"3507",  "Importar Objetos:"},
    {"3508",  "Do(s) Usuário(s):"},
    {"3509",  "Para o(s) Usuário(s):"},
    {"3510",  "Tabela(s):"},
    {"3511",  "Arquivo de Índice:"},
    {"3512",  "Arquivo de Log:"},
    {"3513",  "Ignorar Erro de Criação do Objeto:"},
    {"3514",  "Ignorar Índices Não Utilizáveis:"},
    {"3515",  "Sobregravar Arquivos de Dados Existentes:"},
    {"3516",  "Commit após Cada Array:"},
    {"3517",  "Sistema"},
    {"3518",  "Restaurar"},
    {"3519",  "Tipos a Excluir da Comparação TOID:"},
    {"3520",  "Analisar:"},
    {"3521",  "Recalcular Estatística:"},
    {"3522",  "Importar"},
    {"3523",  "Não foi possível localizar o utilitário IMPORT"},
    {"3524",  "Importar metadados gerais de fluxos:"},
    {"3525",  "Importar metadados de instanciação de fluxos:"},

    {"3750",  "Arquivo de Controle:"},
    {"3551",  "Arquivo de Dados:"},
    {"3552",  "Método de Carga:"},
    {"3553",  "Convencional"},
    {"3554",  "Direto"},
    {"3555",  "Direto Paralelo"},
    {"3556",  "Registros a Serem Ignorados desde o Início:"},
    {"3557",  "Registros a Serem Carregados após Omissão Inicial:"},
    {"3558",  "Núm. Máximo de Erros de Inserção para o Término da Carga:"},
    {"3559",  "Núm. Máximo de Registros de Descarte para o Término" +
              " da Carga:"},
    {"3560",  "Ignorar Índices Não Utilizáveis:"},
    {"3561",  "Ignorar a Manutenção do Índice:"},
    {"3562",  "Número de Linhas por Commit:"},
    {"3563",  "Tamanho Máximo do para Ligar o Array:"},
    {"3564",  "Tamanho Máximo do Buffer de Leitura:"},
    {"3565",  "Arquivo Inválido:"},
    {"3566",  "Arquivo de Descarte:"},
    {"3567",  "Arquivo de Log:"},
    {"3568",  "Arquivo do Banco de Dados para Sobregravar Segmentos" +
              " Temporários:"},
    {"3569",  "Carregar"},
    {"3570",  "Não foi possível localizar o utilitário de CARGA"}

  };

}
