/*
 * Supplies Spanish texts for the numeric event-test message keys as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it for Spanish locales, reads the
 * pairs once through getContents, and uses parent bundles for numbers not listed.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_es extends ListResourceBundle implements EmdTestsMsgID
{
  /**
   * Gaps in the numbering, such as 3009 or 3011 to 3014, have no entry here and resolve through
   * the parent chain. The operator phrases 3308 to 3313 are written in the subjunctive so they
   * slot into {0}. With 3310 in the slot, 3307 reads "La prueba de evento arrancará cuando la
   * métrica sea mayor que los valores de umbral especificados."
   */
  static final Object[][] contents = {
    {"1000", "Instancia(s)"},
    {"1001", "Umbral Crítico"},
    {"1002", "Umbral de Advertencia"},
    {"1003", "Número de Incidencias"},
    {"1004", "Operador"},
    {"3004", "Entero sin Signo"},
    {"3005", "Entero sin signo no válido: {0}"},
    {"3006", "Número sin Signo"},
    {"3007", "Número sin signo no válido: {0}"},
    {"3008", "Cadena"},
    {"3010", "Booleano"},
    {"3015", "Tipo de dato desconocido: {0}"},
    {"3030", "El valor debe estar entre 1 y 100: {0}"},
    {"3031", "El valor no puede ser 0: {0}"},
    {"3040", "El valor debe estar entre 0 y 100: {0}"},
    {"3050", "El parámetro no puede ser nulo: {0}"},
    {"3060", "Prueba de evento \"{0}\" limpiada"},
    {"3070", "Prueba de evento \"{0}\" fallida: {1}"},
    {"3080", "No se necesitan parámetros para esta prueba."},
    {"3090", "Defina las credenciales preferidas para los destinos {0} antes de registrar este evento."},
    {"3200", "El valor del umbral debe ser mayor que el valor mínimo {0}."},
    {"3201", "El valor del umbral debe ser menor al valor máximo {0}."},
    {"3300", "Parámetros de Métrica de Diagnóstico"},
    {"3301", "{0}:"},
    {"3302", "Descripción:"},
    {"3303", "Cuando la métrica {0} los valores de umbral especificados, el indicador de advertencia ("},
    {"3304", ")"},
    {"3305", "o crítico ("},
    {"3306", ") se mostrará en el diagrama de Performance Manager."},
    {"3307", "La prueba de evento arrancará cuando la métrica {0} los valores de umbral especificados."},
    {"3323", "La prueba de evento arrancará cuando la métrica {0} los valores de umbral para el número de incidencias especificado."},
    {"3308", "sea igual que"},
    {"3309", "no sea igual que"},
    {"3310", "sea mayor que"},
    {"3311", "sea mayor o igual que"},
    {"3312", "sea menor que"},
    {"3313", "sea menor o igual que"},

    {"3318", "Destino {0} Controlado:"},
    {"3319", "Tipo {0} de Destino:"},
    {"3320", "Prueba {0} de Métrica:"}
  };
  /**
   * Returns the same static array on every call. No copy is made, so every caller shares one set
   * of rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
