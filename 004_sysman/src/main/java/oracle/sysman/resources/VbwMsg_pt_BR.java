/*
 * Supplies Brazilian Portuguese message texts that getBundle matches through the pt_BR suffix of
 * the class name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_pt_BR extends ListResourceBundle
  implements VbwMsgID
{
  /**
   * Rows pair numeric string keys with texts; a key absent here is looked up in the parent bundle
   * of the ResourceBundle chain.
   */
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "Não foi possível abrir o arquivo de configuração sqlplus: \"{0}\"."}, 
/* 2001 */ {"2001", "O executável SQLPlus é default para \"{0}\"."}, 
/* 2002 */ {"2002", "O executável SQLPLus não está especificado no arquivo de configuração."}, 
/* 2004 */ {"2004", "ORACLE_HOME é nulo."}, 
/* 2005 */ {"2005", "A configuração do SQL*Plus Worksheet está incorreta. Atualize o arquivo de configuração \"{0}\" de modo que ele tenha as entradas corretas para o executável do SQL*Plus."}, 
/* 2006 */ {"2006", "Talvez o executável SQL*Plus pode não ter sido instalado em {0}."}, 
/* 2007 */ {"2007", "Não é possível acessar o executável SQL*Plus."} };

  public Object[][] getContents()
  {
    return contents;
  }
}
