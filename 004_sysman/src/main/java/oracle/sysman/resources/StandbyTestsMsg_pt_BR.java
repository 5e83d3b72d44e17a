/*
 * Supplies the Brazilian Portuguese message table for the Data Guard standby event tests, and
 * ResourceBundle.getBundle chooses it for a pt_BR locale. ListResourceBundle calls getContents on
 * the first lookup and builds its key map from the returned pairs. Keys not found here fall back
 * first to a pt bundle and then to the base bundle of the same name, where those exist.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Its keys match the Korean table one for one, so a caller resolves the same key to the text of
 * whichever locale was loaded.
 */
public class StandbyTestsMsg_pt_BR extends ListResourceBundle implements StandbyTestsMsgID
{
  /**
   * Constant product name; because it is a compile-time constant, each entry built with it is
   * still a constant string.
   */
  private static final String APP_NAME = "Data Guard";

  /**
   * Key-to-text pairs, none of which may be null. Unlike the Korean table, 1000 and 1002 are
   * singular labels and 1001 and 1003 are their plurals. The entries whose keys end in 2 take the
   * measured value as {0}, and 1072 also takes a second argument {1}. If these are formatted with
   * MessageFormat, any apostrophe added to the text would have to be doubled.
   */
  static final Object[][] contents = { { "1000", APP_NAME + " Configuração" },
				       { "1001", APP_NAME + " Configurações" },
				       { "1002", APP_NAME + " Site" },
				       { "1003", APP_NAME + " Sites" },
				       { "1005", "Número de ocorrências" },
				       { "1006", "Limite crítico (logs)" },
				       { "1007", "Limite de advertências (logs)" },
				       { "1008", "Limite crítico (minutos)" },
				       { "1009", "Limite de advertências (minutos)" },
				       { "1010", APP_NAME + " Retardo de Aplicação Real" },
				       { "1011", "A diferença (no número de redo logs arquivados) entre o log atual do principal e o último log aplicado do stand-by." },
				       { "1012", "A diferença (no número de redo logs arquivados) entre o log atual do principal e o último log aplicado do stand-by é {0}." },
				       { "1020", APP_NAME + " Dados Não Aplicados" },
				       { "1021", "A diferença de tempo (em minutos) entre o último redo log arquivado recebido e o último log aplicado no stand-by." },
				       { "1022", "A diferença de tempo (em minutos) entre o último redo log arquivado recebido e o último log aplicado no stand-by é {0}." },
				       { "1030", APP_NAME + " Logs Não Aplicados" },
				       { "1031", "A diferença (no número de redo logs arquivados) entre o último log recebido e o último log aplicado no stand-by." },
				       { "1032", "A diferença (no número de redo logs arquivados) entre o último log recebido e o último log aplicado no stand-by é {0}." },
				       { "1040", APP_NAME + " Logs Não Fornecidos" },
				       { "1041", "A diferença (no número de redo logs arquivados) entre o log atual do principal e o último log fornecido para o stand-by." },
				       { "1042", "A diferença (no número de redo logs arquivados) entre o log atual do principal e o último log fornecido para o stand-by é {0}." },
				       { "1050", APP_NAME + " Perda de Dados em Potencial" },
				       { "1051", "A diferença de tempo (em minutos) entre o redo log atual do principal e o último log do stand-by recebido." },
				       { "1052", "A diferença de tempo (em minutos) entre o redo log atual do principal e o último log do stand-by recebido é {0}." },
				       { "1060", APP_NAME + " Tempo de Recuperação" },
				       { "1061", "O tempo (em minutos) necessário para recuperar o stand-by." },
				       { "1062", "O tempo de recuperação do stand-by é {0}." },
				       { "1070", APP_NAME + " Status" },
				       { "1071", "O status da configuração do " + APP_NAME + "." },
				       { "1072", "O status da configuração é {0}. {1}" },
				       { "1080", "Uma configuração do " + APP_NAME + " contendo o destino de banco de dados {0} não está sendo gerenciada. Crie ou descubra uma configuração do " + APP_NAME + " com esse destino de banco de dados e, depois, submeta o teste de Evento novamente." },
				       { "1081", "O repositório não contém informações suficientes para submeter o teste de evento. Crie uma nova configuração do " + APP_NAME + " ou conecte-se a uma configuração existente que contenha o destino de banco de dados {0} e, depois, submeta o teste de evento novamente." },
				       { "1082", "O repositório não contém informações suficientes para submeter o teste de evento. Crie uma nova configuração do " + APP_NAME + " ou conecte-se a uma configuração existente que contenha o destino do banco de dados {0} e, depois, submeta o teste de evento novamente." }
  };
  
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy; ListResourceBundle reads it when it
    // first loads its lookup table.
    return contents;
  }
}
