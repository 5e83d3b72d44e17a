/*
 * Provides the Spanish message texts as a java.util.ListResourceBundle, keyed by the same numeric
 * strings as the German and French bundles. ResourceBundle.getBundle picks this class for a
 * Spanish locale. It then calls getContents once to fill its internal table, and getString returns
 * entries by key. Entries that contain {n} placeholders are MessageFormat patterns: the caller
 * passes arguments in index order and gets the finished sentence back. Because all locale bundles
 * share one key set, code can name a message by key alone and let the current locale choose the
 * wording.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a usable no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle instantiates it by reflection. A lookup for a key not listed here goes
 * to the parent bundle, if any. If the key is missing in the whole chain, the lookup throws
 * MissingResourceException.
 */
public
class SdoxMsg_es extends ListResourceBundle implements SdoxMsgID
{
  /**
   * Invoked by the ListResourceBundle machinery when the bundle's table is first loaded. Every row
   * must be a String key paired with a non-null value; otherwise loading raises an exception
   * instead of returning a bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly, so repeated calls return the identical rows.
    return contents;
  }

  static final Object[][] contents =
  {
      {"5000", "\u00bfSeguro que desea eliminar el nivel \"{0}\"?"},
      {"5001", "no se puede borrar el nivel"},
      {"5002", "Nivel"},
      {"5003", "Se esperaba SdobLayer."},
      {"5004", "no se ha podido inicializar el objeto del servidor: "},
      {"5005", "No se ha podido crear el objeto del servidor"},
      {"5006", "No se ha podido crear el objeto del servidor: {0}"},
      {"5007", "Fallo del m\u00e9todo de servidor con el error: {0}"},
      {"5008", "No se han podido leer los resultados de la consulta"},
      {"5009", "Se esperaba SdobIndex."},
      {"5010", "Se ha intentado obtener los resultados de la consulta antes de emitir la consulta."},
      {"5011", "no se puede borrar la matriz de la dimensi\u00f3n"},
      {"5012", "No se ha podido agregar el nivel porque faltan datos en la vista ALL_SDO_GEOM_METADATA o no son v\u00e1lidos. La vista USER_SDO_GEOM_METADATA se debe actualizar."},

      {"6000", "Se ha producido un error interno"},
      {"6001", "Error interno: Se esperaba un nivel seleccionado"},
      {"6002", "Error interno: No se ha encontrado el color para la imagen seleccionada"},
      {"6003", "Error interno: Se ha intentado definir el selector c\u00edclico como color desconocido"},
      {"6004", "Error interno: Se ha intentado definir el selector c\u00edclico como imagen de color desconocido"},
      {"6005", "Error interno: No se ha encontrado la fila de gesti\u00f3n de mosaicos"},
      {"6006", "Error interno: El nivel no est\u00e1 en la tabla de leyenda"},
      {"6007", "Error interno: No se puede consultar sin niveles"},
      {"6008", "Error interno: Tipo de consulta desconocido"},
      {"6009", "Error interno: Se esperaba una relaci\u00f3n como parte de la consulta SDO_RELATE"},
      {"6010", "Error interno: Se esperaba una consulta SDO_WITHIN_DISTANCE"},
      {"6011", "Error interno: Se esperaba consultar una geometr\u00eda"},
      {"6012", "Error interno: Tama\u00f1o de destino inconsistente"},
      {"6013", "Error interno: No se ha encontrado el color en el origen de la tabla de leyenda"},
      {"6014", "Error interno: El objeto que desea copiar no tiene un nombre"},
      {"6015", "Error interno: El objeto que desea obtener del servidor no tiene un nombre"},
      {"6016", "Error interno: El nombre de la tabla no incluye un nombre de esquema"},
      {"6017", "Error interno: El nombre del nivel no incluye un esquema, tabla y columna"},
      {"6018", "Error interno: El objeto de nivel 8i no soporta la validaci\u00f3n"},
      {"6019", "Error interno: El objeto de nivel 8i no soporta la eliminaci\u00f3n"},
      {"6020", "Error interno: No se ha podido obtener el objeto de gr\u00e1ficos para el lienzo"},
      {"6021", "Error interno: No se ha inicializado el objeto de lienzo"},
      {"6022", "Error interno: Se ha intentado inicializar el objeto de lienzo varias veces"},
      {"6023", "Error interno: No se ha inicializado el objeto de imagen"},
      {"6024", "Error interno: Se ha intentado inicializar el objeto de imagen varias veces"},
      {"6025", "Error interno: Se ha especificado un tipo de \u00edndice no v\u00e1lido"},
      {"6026", "Error interno: Inicializaci\u00f3n insuficiente del objeto de capa media"},
      {"6027", "Error interno: Se ha intentado acceder al \u00edndice de un nivel que no tiene \u00edndice"},
      {"6028", "Error interno: Se ha intentado acceder al \u00edndice h\u00edbrido de un nivel que no tiene \u00edndice h\u00edbrido"},
      {"6029", "Error interno: Se ha especificado un tipo de mosaico no v\u00e1lido"},
      {"6030", "Error interno: No se ha inicializado el objeto de \u00edndice"},
      {"6031", "Error interno: Se ha especificado un tipo de \u00e1rea no v\u00e1lido"},
      {"6032", "Error interno: Se ha proporcionado un n\u00famero insuficiente de dimensiones"},
      {"6033", "Error interno: No se puede agregar el objeto. Ya est\u00e1 en la lista."},
      {"6034", "Error interno: No se puede operar en el nivel especificado. No est\u00e1 en la lista"},
      {"6035", "Error interno: Se ha especificado un tipo de mosaico desconocido"},
      {"6036", "Error interno: No se puede definir el alias para un \u00edndice"},
      {"6037", "Error interno: Se ha intentado leer el color antes de inicializarlo"},
      {"6038", "Error interno: Estado del nivel desconocido"},
      {"6039", "Error interno: Se ha intentado operar en el nivel actual, pero no hay ning\u00fan nivel actual"},
      {"6040", "Error interno: Se ha intentado redibujar los mosaicos, pero no se muestran actualmente"},
      {"6041", "Error interno: Se ha intentado operar en un objeto que no se muestra"},
      {"6042", "Error interno: Dibujar todo s\u00f3lo se puede especificar en un nivel"},
      {"6043", "Error interno: Se ha intentado realizar una operaci\u00f3n no v\u00e1lida en el evento"},
      {"6044", "Error interno: Se ha especificado una dimensi\u00f3n no v\u00e1lida"},
      {"6045", "Error interno: Se ha intentado realizar una operaci\u00f3n no v\u00e1lida en la informaci\u00f3n de dibujo"},
      {"6046", "Error interno: Ya se est\u00e1 recibiendo de un listener de parada, no se puede recibir de varios listeners de parada"},
      {"6047", "Error interno: No se puede parar este listener, no coincide con el listener que est\u00e1 recibiendo"},
      {"6048", "Error interno: Se ha intentado acceder a datos no inicializados"},
      {"6049", "Error interno: Se esperaba una consulta de geometr\u00eda"},
      {"6050", "Error interno: No se esperaba una consulta de geometr\u00eda"},
      {"6051", "Error interno: No se ha encontrado esta imagen en la tabla de dibujo"},
      {"6052", "Error interno: No se puede parar porque no hay ning\u00fan listener de parada registrado"},
      {"6053", "Error interno: No se puede agregar el nivel especificado"},
      {"6054", "Error interno: No se ha encontrado la consulta en la tabla de leyenda"},

      {"6500", "{0}({1})"},  // variable 1: message, 2: error code
      {"6501", "{0}.{1}({2})"},  // variable 1: class, 2: operation, 3: message
      {"6502", "{0}.{1}({2})@{3}"},  // variable 1: class, 2: operation, 3: message, 4: source of failure
      {"6503", "{0}.{1}"},  // variable 1: class, 2: operation
      {"6504", "{0}.{1}.{2}"},  // variable 1: class, 2: field, 3: operation
      {"6505", "{0} (c\u00f3digo de error = {1})"},
      {"6506", "Error de inicializaci\u00f3n: {0}"},
      {"6507", "Fallo de la operaci\u00f3n. Se ha producido el siguiente error: {0}"},
      {"6508", "No hay filas que contengan {0} en la columna {1}."},

      {"6700", "SELECT {0} FROM {1}.{2}"},

      {"7000", "Aceptar"},
      {"7001", "Cancelar"},
  };
}
