/*
 * Supplies the Spanish texts for the reporting-element editor and its reports as a
 * ListResourceBundle that ResourceBundle.getBundle selects for Spanish locales. getContents
 * exposes the static table of key/value pairs, and the inherited code builds a lookup map from it
 * on first use. The keys match those of the German and French bundles in the same order, so every
 * message ID resolves in each of these languages. Any key absent here falls back to the parent
 * bundle, and if no bundle in the chain has it, getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Caching, parent fallback and the handleGetObject and getKeys
 * behaviour all come from ListResourceBundle.
 */
public class VtReportingElementMsg_es extends ListResourceBundle implements VtReportingElementMsgID {

  /**
   * Hands out the shared static array itself; it is not copied. The base class copies its pairs
   * into a map when lookup first happens, so every row needs a String key and a non-null value, or
   * that step fails with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are key/value pairs looked up by their numeric string key, so their order does not
   * matter; for example, 4118 and 4123 are placed before 4061 without effect. Several values keep
   * a trailing space, such as 4053 "Tipo de Gráfico: " and 6004, and 6010 starts with a space;
   * those spaces are part of the returned text. Entry 4140 "Opción {0}: No Instalada." is a
   * pattern: java.text.MessageFormat with the argument OLAP yields "Opción OLAP: No Instalada."
   */
  static final Object[][] contents = {
      {"2001", "Un usuario que no es superusuario ha intentado consultar el Repositorio de OEM."},
      {"2010", "La solicitud del elemento de diagrama no ha devuelto ninguna fila"},
      {"2011", "No se ha devuelto ninguna fila"},
      {"2012", "No hay datos disponibles para esta sección del informe."},
      {"4000", "Destino:"},
      {"4001", "Destinos:"},
      {"4010", "Solicitudes"},
      {"4011", "HTML"},
      {"4012", "Varias"},
      {"4050", "Gráfico de la sentencia SELECT"},
      {"4051", "Defina el SQL"},
      {"4052", "SQL:"},
      {"4053", "Tipo de Gráfico: "},
      {"4054", "Barra"},
      {"4055", "Tarta"},
      {"4056", "Línea"},
      {"4057", "Orientación:"},
      {"4059", "Horizontal"},
      {"4060", "Vertical"},
      {"4118", "Avanzado..."},
      {"4123", "Opciones Avanzadas"},
      {"4061", "Dimensiones del Gráfico:"},
      {"4119", "eje x:"},
      {"4125", "eje y:"},
      {"4126", "Especifique cuántos niveles de cascada se deben producir en el eje x"},
      {"4120", "Especifique el tipo de gráfico, la orientación con la que debe aparecer, el factor de escala para el tamaño del gráfico y si el gráfico debe caer en cascada en la información del eje x"},
      {"4121", "Aceptar"},
      {"4122", "Cancelar"},
      {"4113", "Especifique la función Javascript y SQL a la que se llamará para cada fila a la que se aplica este elemento."},
      {"4070", "Para cada fila ..."},
      {"4071", "Defina el SQL y la función a la que llamar"},
      {"4072", "Sentencia Select:"},
      {"4073", "Función Javascript a la que llamar:"},
      {"4080", "Incluir GIF"},
      {"4081", "Especifique el archivo GIF"},
      {"4082", "Especificar nombre de archivo GIF:"},
      {"4115", "Examinar..."},
      {"4116", "Seleccione un archivo .gif y especifique el alias correspondiente:"},
      {"4117", "Etiqueta de Archivo:"},
      {"4114", "Especifique el archivo HTML que debe aparecer."},
      {"4090", "HTML"},
      {"4091", "Especificar el archivo HTML"},
      {"4092", "Especificar HTML:"},
      {"4100", "Tabla de la sentencia SELECT"},
      {"4101", "Defina el SQL"},
      {"4102", "SQL:"},
      {"4103", "Especificar orientación"},
      {"4104", "Horizontal"},
      {"4105", "Vertical"},
      {"4124", "Especifique el SQL que debe aparecer en una tabla y su orientación"},
      {"4110", "Tabla de Contenido"},
      {"4111", "Agregar Tabla de Contenido"},
      {"4112", "Tabla de Contenido"},
      {"4130", "Versión SQL para Tabla"},
      {"4131", "Defina el SQL"},
      {"4132", "Especifique diferentes versiones de los SQL para la consulta."},
      {"4133", "Versión de la Base de Datos"},
      {"4134", "SQL"},
      {"4135", "Agregar"},
      {"4136", "Eliminar"},
      {"4137", "Nombre de Opción de Base de Datos"},
      {"4138", "Versión de la Base de Datos (>=)"},
      {"4139", "Función no aplicable."},
      {"4140", "Opción {0}: No Instalada."},
      {"4141", "Versión {0}: No hay SQL con esta versión."},
      {"4142", "Versión de la Base de Datos >= (p. ej., 9.0.0)"},
      {"4143", "La longitud de la versión de la base de datos de entrada es cero."},
      {"4144", "El formato de la versión de la base de datos no es válido. Un ejemplo es 9.0.0"},
      {"4145", "Genérica"},
      {"4146", "Replicación"},
      {"4147", "OLAP"},
      {"6000", "debe introducir una sentencia SQL"},
      {"6001", "debe introducir una función Javascript a la que llamar"},
      {"6002", "debe introducir HTML"},
      {"6003", "debe introducir un archivo .gif"},
      {"6004", "El archivo introducido no existe: "},
      {"6005", "debe introducir una etiqueta para el archivo .gif"},
      {"6006", "debe introducir una sentencia SQL"},
      {"6007", "debe introducir una sentencia SQL"},
      {"6008", "Errores de Validación"},
      {"6009", "Las siguientes páginas tienen errores :"},
      {"6010", " Página :"},
      {"6011", ":"},
      {"7000", "Seleccione un archivo:"},
      {"7001", "Informe de Datos de Capacity Planner"},
      {"7002", "Informe de Datos de Rendimiento de Capacity Planner"},
      {"7010", "Versión de la Base de Datos"},
      {"7011", "Tabla de la sentencia SELECT para las versiones de bases de datos"},
      {"7012", "Especifique la consulta SQL (sentencia SELECT) para una versión de la base de datos. Esta consulta se utilizará para dicha versión y las superiores hasta que se especifique una consulta diferente. Si el informe es específico de una opción de la base de datos, seleccione esa opción."},
      {"7013", "Generar informe sólo si existe esta opción de base de datos"},
      {"7014", "Opción de Base de Datos"}
  };
}
