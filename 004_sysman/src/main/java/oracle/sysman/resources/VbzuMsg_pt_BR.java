/*
 * Brazilian Portuguese texts as a ListResourceBundle. The _pt_BR suffix lets
 * ResourceBundle.getBundle match a pt-BR locale exactly, and a plain pt locale does not select it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_pt_BR extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Accented letters here are literal characters rather than Unicode escapes, so the source must
   * be compiled with the encoding it was saved in. Keys missing from this table, such as "1007",
   * fall back to the parent bundle in the ResourceBundle chain.
   */
  static final Object[][] contents = {
    {  "1001",
       "Tentativa de inserir uma entrada não exclusiva em uma árvore b exclusiva." },
    { "1002",
        "VbzuIntegerDiffValue( t ) chamado para o tipo {0}, que " +
        "requer um valor de tamanho." },
    { "1003",
        "VbzuIntegerDiffValue( t ) chamado para o tipo desconhecido " +
        "{0}" },
    { "1004",
        "VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que " +
        "não usa o valor de tamanho (precisão)." },
    { "1005",
        "VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que " +
        "não usa o valor de tamanho (precisão) ou de escala." },
    { "1008",
        "Valor do tipo de correspondência não reconhecido" },
    { "1010",
        "Tipo de concessão desconhecido {0}." },
    { "1011",
        "Valor de escala desconhecido {0} em {1}." },
    { "1012",
        "Nome do objeto de esquema inválido." },
    { "1016",
        "Bucket não encontrado: {0}" },
    { "1019",
        "VbzuIntegerDiffValue( t, s ) chamado para o tipo {0} que " +
        "não usa o valor de unidade de extensão." },
    { "1017",
      "<Default>" },
    { "1018",
      "As diferenças da tabela organizada por índice não são suportadas" +
      " nesta release do OCM." },
    { "1020",
      "Parâmetros de Instância: "  },
    { "1021",
      "Incluir Concessões: " },
    { "1022",
      "Nomes: " },
    { "1023",
      "Tipos: " },
    { "1024",
      "Capturar Parâmetros de Instância: " },
    { "1025",
      "Ignorar SYS/SYSTEM: " },
    { "1026",
      "Esquemas: " }
  };

  /**
   * Returns the shared array, which the inherited lookup reads once.
   */
  public Object[][] getContents() { return contents; }
}
