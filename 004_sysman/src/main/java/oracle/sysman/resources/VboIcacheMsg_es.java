/*
 * Supplies Spanish text for connection, listener, XML-message and cache errors as string pairs
 * that java.util.ListResourceBundle looks up by key. getBundle picks it for Spanish locales by the
 * _es suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_es extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * Key 0103 is absent, so it resolves through the parent bundle chain. The trailing space in the
   * 0110 value is part of the string and appears after the substituted {0}. Keys 0111, 0113 and
   * 0114 carry no placeholder.
   */
  static final Object[][] contents =
  {
    {"0100",              "Error al realizar la conexión: {0}"},
    {"0101",              "Error al desconectar: {0}"},
    {"0102",              "Error al enviar el mensaje: {0}"},

    {"0104",              "Error del listener: {0}"},

    {"0105",              "Se ha encontrado un mensaje XML sin ningún elemento: {0}"},
    {"0106",              "Se ha encontrado un mensaje XML estructurado de forma incorrecta, nombre del primer nodo: {0}"},
    {"0107",              "Se ha encontrado un mensaje XML vacío: {0}"},
    {"0108",              "Se ha encontrado un error XML en el análisis: {0}"},
    {"0109",              "Se ha encontrado un tipo de mensaje XML desconocido: {0}"},

    {"0110",              "Se ha encontrado un mensaje XML sin listeners registrados: {0} "},

    {"0111",              "Credenciales de conexión no válidas para la caché"},
    {"0112",              "No se ha podido conectar a la caché: {0}"},
    {"0113",              "No se ha podido acceder a la caché"},
    {"0114",              "Se ha cerrado la caché"},
    {"0115",              "Error al comunicar con la caché. {0}"},
    {"0116",              "La caché {0} no existe. Cierre y vuelva a abrir la carpeta de cachés."}
  };

  /**
   * Hands over the shared array without copying. The superclass rejects a null key or value with
   * NullPointerException when it loads the rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
