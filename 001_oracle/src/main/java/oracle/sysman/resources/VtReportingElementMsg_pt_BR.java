/*
 * Supplies Brazilian Portuguese text for the same numeric keys as a ListResourceBundle, covering
 * chart and table editors, SQL-by-database-version settings, GIF and HTML inclusion, and
 * validation messages. getContents hands the static contents table to ListResourceBundle, which
 * reads it on the first lookup and builds a key-to-text map. getString then returns the text
 * stored for a key such as "4121". ResourceBundle.getBundle chooses this class when the requested
 * locale is pt_BR. A key missing here is searched for up the parent chain (language-only, then
 * base name) before MissingResourceException is raised.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Must remain public with the implicit no-argument constructor, because getBundle instantiates
 * bundle classes reflectively. Renaming the class or moving its package breaks locale lookup,
 * since the full name must be the base name plus the pt_BR suffix.
 */
public class VtReportingElementMsg_pt_BR extends ListResourceBundle implements VtReportingElementMsgID
{
  /**
   * Returns the static array itself, not a copy, so any change made to its rows would alter what
   * later-loaded bundle instances read. While building its map, ListResourceBundle rejects a null
   * key or value with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are compared as exact strings, and rows may appear in any order, as with 4118 and 4123
   * placed between 4060 and 4061. Values keep their spacing: 4053 ends in a space and 6010 begins
   * with one, so text joined to them stays separated. Entries 4140 and 4141 contain {0}. If they
   * are formatted with java.text.MessageFormat, the first argument replaces it: "Opção {0}: Não
   * instalada." with argument "OLAP" becomes "Opção OLAP: Não instalada."
   */
  static final Object[][] contents =
  {
    {"2001",          "Tentativa de um usuário sem privilégios de superusuário de efetuar consulta no Repositório do OEM"},
    {"2010",          "A consulta do Elemento do Gráfico não retornou nenhuma linha"},
    {"2011",          "Nenhuma linha retornada"},
    {"2012",          "Não há dados disponíveis para esta seção do relatório."},
    {"4000",          "Destino:"},
    {"4001",          "Destinos:"},
    {"4010",          "Consultas"},
    {"4011",          "HTML"},
    {"4012",          "Diversos"},
    {"4050",          "Gráfico da instrução SELECT"},
    {"4051",          "Definir SQL"},
    {"4052",          "SQL:"},
    {"4053",          "Tipo de gráfico: "},
    {"4054",          "Barra"},
    {"4055",          "Setores Circulares"},
    {"4056",          "Linha"},
    {"4057",          "Orientação:"},
    {"4059",          "Horizontal"},
    {"4060",          "Vertical"},
    {"4118",          "Avançado..."},
    {"4123",          "Opções Avançadas"},
    {"4061",          "Dimensões do Gráfico:"},
    {"4119",          "eixo x:"},
    {"4125",          "eixo y:"},
    {"4126",          "Especifique quantos níveis de cascata devem haver no eixo x"},
    {"4120",
     "Especifique o Tipo de Gráfico, a Orientação na qual deve ser exibido, o Fator de Escalonamento para o tamanho do gráfico e se o gráfico deve exibir em cascata as informações do eixo x"},
    {"4121",          "OK"},
    {"4122",          "Cancelar"},

    {"4113",
    "Especifique a SQL e a função JavaScript a serem chamadas para cada linha à qual este elemento se aplica."},
    {"4070",          "Para cada linha..."},
    {"4071",          "Definir SQL e função a ser chamada"},
    {"4072",          "Selecionar Instrução:"},
    {"4073",          "Função JavaScript a ser chamada:"},
    {"4080",          "Incluir GIF"},
    {"4081",          "Especificar arquivo Gif"},
    {"4082",          "Especificar nome do arquivo gif:"},
    {"4115",          "Procurar..."},
    {"4116",          "Selecione um .gif e especifique seu apelido:"},
    {"4117",          "Tag de Arquivo:"},
    {"4114",          "Especifique o HTML a ser exibido."},
    {"4090",          "HTML"},
    {"4091",          "Especificar HTML"},
    {"4092",          "Especificar HTML:"},
    {"4100",          "Tabela da instrução SELECT"},
    {"4101",          "Definir SQL"},
    {"4102",          "SQL:"},
    {"4103",          "Especificar orientação"},
    {"4104",          "Horizontal"},
    {"4105",          "Vertical"},
    {"4124",          "Especificar SQL a ser exibido em uma Tabela e a orientação na qual deve ser exibido"},
    {"4110",          "Sumário"},
    {"4111",          "Adicionar Sumário"},
    {"4112",          "Sumário"},
    {"4130",          "SQL da Versão da Tabela"},
    {"4131",          "Definir SQL"},
    {"4132",
    "Especifique versões diferentes de SQLs para a consulta."},
    {"4133",          "Versão do Banco de Dados"},
    {"4134",          "SQL"},
    {"4135",          "Adicionar"},
    {"4136",          "Remover"},
    {"4137",          "Nome da Opção do Banco de Dados"},
    {"4138",          "Versão do Banco de Dados (>=)"},
    {"4139",          "Recurso não aplicável."},
    {"4140",          "Opção {0}: Não instalada."},
    {"4141",          "Versão {0}: Não há SQL com este versão."},
    {"4142",          "Versão do Banco de Dados >= (por exemplo, 9.0.0)"},
    {"4143",
    "A versão do banco de dados de entrada é zero."},
    {"4144",
    "O formato da versão do banco de dados é inválido. Um exemplo seria 9.0.0"},
    {"4145",          "Genérico"},
    {"4146",          "Replicação"},
    {"4147",          "OLAP"},
    //SQL LABELS
    {"6000",          "é necessário informar uma instrução SQL"},
    {"6001",          "é necessário informar uma função JavaScript a ser chamada"},
    {"6002",          "é necessário informar o HTML"},
    {"6003",          "é necessário informar um arquivo .gif"},
    {"6004",          "O arquivo informado não existe: "},
    {"6005",          "é necessário informar um Tag para o arquivo .gif"},
    {"6006",          "é necessário informar uma instrução SQL"},
    {"6007",          "é necessário informar uma instrução SQL"},

    {"6008",          "Erros de Validação"},
    {"6009",          "As seguintes páginas apresentaram erros:"},
    {"6010",          " Página:"},
    {"6011",          ":"},

    {"7000",          "Escolha um arquivo:"},
    {"7001",          "Relatório de dados do Capacity Planner"},
    {"7002",          "Relatório de Dados de Desempenho do Capacity Planner"},

    {"7010",          "Versão do Banco de Dados"},
    {"7011",          "Tabela da instrução SELECT para versões de banco de dados"},
    {"7012",          "Especifique a consulta SQL (instrução SELECT) de uma versão de banco de dados. Essa consulta será usada para esta e para todas as versões superiores até uma versão para a qual seja especificada outra consulta. Se o relatório for específico de uma opção do banco de dados, selecione essa opção."},
     {"7013",         "Gerar relatório apenas se esta opção de banco de dados existir"},
    {"7014",          "Opção do Banco de Dados"},



  };
}
