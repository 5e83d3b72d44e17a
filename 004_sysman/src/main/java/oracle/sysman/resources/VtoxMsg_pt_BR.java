/*
 * Supplies Brazilian Portuguese text for the VTOX message keys as a ListResourceBundle that
 * ResourceBundle.getBundle picks for the pt_BR locale; the base class reads contents through
 * getContents and answers getString by exact key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class implements all the VTOX messages.
 */

public class VtoxMsg_pt_BR extends ListResourceBundle implements VtoxMsgID
{   
  /**
   * Keys are strings, so "30010" is its own entry rather than following "3009" numerically; unlike
   * the other tables, the "2000" text has no leading line breaks.
   */
  static final Object[][] contents =
    {
      {"2000",
      "Sem informações de dependência disponíveis porque origem do plano " +
         "é uma linha de base ou um banco de dados não disponível."
      },
      {"3000", "1.0"},
      {"3001", "Mostrar Lista"},
      {"3002", "Mostrar Árvore"},
      {"3003", "Dependências"},
      {"3004", "Dependentes"},
      {"3005", "Nome do Objeto"},
      {"3006", "Tipo de Objeto"},
      {"3007", "Processando..."},
      {"3008", "encontrado:"},
      {"3009", "Editar"},
      {"30010", "Criando dependentes... "},
      {"30011", "Operação cancelada:"},
      {"30012", "A solicitação poderá demorar um pouco para ser processada."},
      {"30013", "Gerar Relatório..."},
      {"30014", "Cancelar"},
      {"30015", "Gerar relatório de Dependência"},
      {"30016", "Relatório de Dependentes e Dependência de"},
      {"30017", "Criando dependências..."},
      {"30018", "O número de dependências encontrado é:"},
      {"30019", "O número de dependentes encontrado é:"}
    };

  /**
   * Return the lookup table
   *
   * @return the lookup table
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
