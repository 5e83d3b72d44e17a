/*
 * Gives Brazilian Portuguese text for keys 0100 to 0107. The _pt_BR ending lets
 * ResourceBundle.getBundle choose it for the pt_BR locale ahead of any plain pt bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_pt_BR extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * The {0} in 0100 and 0101 takes one argument each, and the other six rows have no placeholder.
   */
  static final Object[][] contents = {
    {"0100", "O espa\u00E7o de trabalho {0} n\u00E3o existe. Feche e reabra a pasta de espa\u00E7os de trabalho."},
    {"0101", "O espa\u00E7o de trabalho e TODOS os seus filhos ser\u00E3o removidos. Todas as altera\u00E7\u00F5es nesses espa\u00E7os de trabalho ser\u00E3o destru\u00EDdas.\n\nRemover o espa\u00E7o de trabalho {0}?"},
    {"0102", "O espa\u00E7o de trabalho n\u00E3o pode ser removido"},
    {"0103", "Erro Interno"},
    {"0104", "Especifique um identificador Oracle v\u00E1lido no campo de nome."},
    {"0105", "O espa\u00E7o de trabalho pai n\u00E3o pode ficar vazio. Verifique se voc\u00EA tem privil\u00E9gios para criar um espa\u00E7o de trabalho"},
    {"0106", "ORA-20000: conflitos detectados para o espa\u00E7o de trabalho:"},
    {"0107", "Esquema especificado n\u00E3o encontrado"}
  };
  /**
   * Returns the static array itself.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
