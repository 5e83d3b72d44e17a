/*
 * Brazilian Portuguese event-test messages, keyed by the same numeric strings as the other locale
 * bundles and chosen by ResourceBundle for the pt_BR locale; keys absent here are sought further
 * along the locale chain toward the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_pt_BR extends ListResourceBundle
    implements EmdTestsMsgID
{

  /**
   * Rows 3303 to 3306 are sentence fragments joined in order, with the warning and critical
   * indicators placed inside the brackets; phrases 3308 to 3313 are worded to fill the {0} slot of
   * 3303, 3307 and 3323, so 'é maior que' yields 'quando a medição é maior que os valores-limite'.
   */
  static final Object[][] contents = {
     {"1000", "Instância(s)"},
     {"1001", "Limite Crítico"},
     {"1002", "Limite de Advertência"},
     {"1003", "Número de Ocorrências"},
     {"1004", "Operador"},
     {"3004", "Inteiro sem Sinal" },
     {"3005", "Inteiro sem sinal inválido : {0}" },
     {"3006", "Número sem Sinal" },
     {"3007", "Número sem sinal inválido : {0}" },
     {"3008", "String" },
     {"3010", "Booleano" },
     {"3015", "Tipo de dados desconhecido : {0}" },
     {"3030", "O valor deve estar entre 1 e 100 : {0}" },
     {"3031", "O valor não pode ser 0 : {0}" },
     {"3040", "O valor deve estar entre 0 e 100 : {0}" },
     {"3050", "O parâmetro não pode ser nulo : {0}" },
     {"3060", "O teste de evento \"{0}\" foi removido" },
     {"3070", "O teste de evento \"{0}\" falhou: {1}" },
     {"3080", "Não são necessários parâmetros para este teste." },
     {"3090", "Defina credenciais preferenciais para o(s) destino(s) {0} antes de registrar este evento." },

     { "3200", "O valor-limite deve ser maior do que o valor mínimo {0}."  },
     { "3201", "O valor-limite deve ser menor do que o valor máximo {0}." },

     {"3300", "Parâmetros da Medição de Diagnóstico" },
     {"3301", "{0}:" },
     {"3302", "Descrição:" },
     {"3303", "Quando a medição {0} os valores-limite especificados, a advertência (" },
     {"3304", ")" },
     {"3305", "ou crítico (" },
     {"3306", ") indicador será mostrado no gráfico do Performance Manager." },
     {"3307", "O teste de evento será disparado quando a medição {0} os valores-limite especificados." },
     {"3323", "O teste de evento será disparado quando a medição {0} os valores-limite para o número especificado de ocorrências." },
     {"3308", "é igual a" },
     {"3309", "não é igual a" },
     {"3310", "é maior que" },
     {"3311", "é maior que ou igual a" },
     {"3312", "é menor que" },
     {"3313", "é menor que ou igual a" },

     {"3318", "Monitored{0}Destination:" },
     {"3319", "Destination{0}Type:" },
     {"3320", "Metric{0}Test:" }


  };

  /**
   * Returns the shared static array itself, not a copy, so writing into it would change the text
   * for every user of this class.
   */
  public Object[][] getContents() {
    return contents;
  }

}
