/*
 * Brazilian Portuguese counterpart of the report strings; ResourceBundle.getBundle selects this
 * class from its pt_BR suffix when that locale is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_pt_BR extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{
  /**
   * Every key and value must be non-null, or the first lookup throws NullPointerException.
   */
  static final Object[][] contents = {
      {"3002", "&Salvar..."}
      , {"3003", "Im&primir..."}
      , {"3004", "&OK"}
      , {"3005", "&Cancelar"}
      , {"3006", "rel"}
      , {"3010", ".txt"}
      , {"3011", ".html"}
      , {"3020", "Erro ao Abrir Arquivo"}
      , {"3021", "Não há Nome de Arquivo. Especifique um nome de arquivo."}
      , {"3022", "Não há Diretório. Especifique um diretório."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
