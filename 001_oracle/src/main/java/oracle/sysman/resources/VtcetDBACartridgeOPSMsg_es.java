/*
 * Supplies the Spanish texts for a set of cluster database metrics as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can choose this class for a Spanish
 * locale by its _es suffix. Callers read values through the inherited getString or getObject. On
 * the first lookup these build a key-to-value map from getContents and then answer from that map.
 * A key not found here falls through to the parent chain that getBundle attaches. If no bundle in
 * that chain has the key, getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The base class reads only the pairs that getContents returns, so a key takes effect only when it
 * is written as a string in the table below.
 */
public class VtcetDBACartridgeOPSMsg_es
  extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
  /**
   * ListResourceBundle calls this when it builds its lookup map. Each row must be a String key
   * followed by a non-null value, because a null key or value makes that build throw
   * NullPointerException. If a key appears in two rows, the later row's value wins.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this bundle reads the same
    // shared table.
    return contents;
  }

  /**
   * Rows are grouped by metric, and their order does not affect lookup because the rows go into a
   * map. The first eight keys are labels used across metrics. Each block of six after them shares
   * one stem with the endings 01, 02, 04, 05, 06 and 07, holding the name, description, alert
   * text, cleared text, category and name with category. Alert texts use {1} for the instance or
   * class and {2} for the value, and they double each apostrophe, which java.text.MessageFormat
   * reads as one literal quote. If 900004 is formatted that way with 12 as the third argument
   * (index 2), it ends "el valor actual es 12 sondeos/seg."
   */
  static final Object[][] contents =
  {
    {"10000000"               , "Base de Datos de Agrupamiento"},
    {"10000008"               , "Instancia(s)"},
    {"10000001"               , "Umbral de Advertencia"},
    {"10000002"               , "Umbral Cr\u00edtico"}, // &iacute;
    {"10000003"               , "N\u00famero de Incidencias"}, // &uacute;
    {"10000190"               , "Instancia"},
    {"10000191"               , "Nombre(s) de la Instancia"},
    {"10000195"               , "Nombre(s) de la Clase"},

    {"900001", "Total de Sondeos"},
    {"900002", "N\u00famero total de sondeos para todas las instancias por segundo."},
    {"900004", "El n\u00famero total de sondeos es demasiado alto, el valor actual es {2} sondeos/seg."},
    {"900005", "Evento Total de Sondeos limpiado."},
    {"900006", "Estad\u00edsticas de Toda la Base de Datos"},
    {"900007", "Total de Sondeos (Estad\u00edsticas de la Base de Datos de Agrupamiento)"},

    {"910801", "Sondeos de la Instancia"},
    {"910802", "Ratio de 'escrituras de instancias de DBWR' en 'escrituras f\u00edsicas'."},
    {"910804", "El ratio de sondeo de la instancia es demasiado alto, el valor actual para la instancia {1} es {2} %."},
    {"910805", "Evento Sondeos de la Instancia limpiado."},
    {"910806", "Estad\u00edsticas por Instancia"},
    {"910807", "Sondeos de la Instancia (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},
    
    {"910101",        "Timeouts de CR de Cach\u00e9 Global"},
    {"910102",        "Ratio de cambio de 'Timeouts de CR de Cach\u00e9 Global' para una instancia."},
    {"910104",     "El ratio de cambio de ''Timeouts de CR de Cach\u00e9 Global'' para la instancia {1} es demasiado alto, el valor actual es {2}. "},
    {"910105",       "Evento Timeouts de CR de Cach\u00e9 Global limpiado."},
    {"910106",       "Estad\u00edsticas por Instancia"},
    {"910107", "Timeouts de CR de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"910201",        "Timeouts de Conversi\u00f3n de Cach\u00e9 Global"},
    {"910202",        "Ratio de cambio de 'Timeouts de Conversi\u00f3n de Cach\u00e9 Global' para una instancia."},
    {"910204",     "El ratio de cambio de ''Timeouts de Conversi\u00f3n de Cach\u00e9 Global'' para la instancia {1} es demasiado alto, el valor actual es {2}. "},
    {"910205",       "Evento Timeouts de Conversi\u00f3n de Cach\u00e9 Global limpiado."},
    {"910206",       "Estad\u00edsticas por Instancia"},
    {"910207", "Timeouts de Conversi\u00f3n de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"910301",        "Esperas de Listas de Bloques Libres de Cach\u00e9 Global"},
    {"910302",        "Ratio de cambio de 'Esperas de Listas de Bloques Libres de Cach\u00e9 Global' para una instancia."},
    {"910304",     "El ratio de cambio de ''Esperas de Listas de Bloques Libres de Cach\u00e9 Global'' para la instancia {1} es demasiado alto, el valor actual es {2}. "},
    {"910305",       "Evento Esperas de Listas de Bloques Libres de Cach\u00e9 Global limpiado."},
    {"910306",       "Estad\u00edsticas por Instancia"},
    {"910307", "Esperas de Listas de Bloques Libres de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"910401",        "Solicitud CR de Cach\u00e9 Global"},
    {"910402",        "Tiempo medio de solicitud CR de cach\u00e9 global en mseg."},
    {"910404",     "El tiempo medio de solicitud CR de cach\u00e9 global para la instancia {1} es demasiado alto, el valor actual es {2} mseg."},
    {"910405",       "Evento Solicitud CR de Cach\u00e9 Global limpiado."},
    {"910406",       "Estad\u00edsticas por Instancia"},
    {"910407", "Solicitud CR de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"910601",        "Conversiones de Cach\u00e9 Global"},
    {"910602",        "Tiempo medio de conversi\u00f3n de cach\u00e9 global en mseg."},
    {"910604",     "El tiempo medio de conversi\u00f3n de cach\u00e9 global para la instancia {1} es demasiado alto, el valor actual es {2}."},
    {"910605",       "Evento Conversiones de Cach\u00e9 Global limpiado."},
    {"910606",       "Estad\u00edsticas por Instancia"},
    {"910607", "Conversiones de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"910701",        "Obtenciones de Cach\u00e9 Global"},
    {"910702",        "Tiempo medio de obtenci\u00f3n de cach\u00e9 global en mseg."},
    {"910704",     "El tiempo medio de obtenci\u00f3n de cach\u00e9 global para la instancia {1} es demasiado alto, el valor actual es {2} mseg."},
    {"910705",       "Evento Obtenciones de Cach\u00e9 Global limpiado."},
    {"910706",       "Estad\u00edsticas por Instancia"},
    {"910707", "Obtenciones de Cach\u00e9 Global (Estad\u00edsticas por Instancia de la Base de Datos de Agrupamiento)"},

    {"950001",        "Sondeos de Clase de Bloque"},
    {"950002",        "Recuento de sondeo por segundo de bloques de diferentes clases."},
    {"950004",     "El valor actual para la clase {1} es {2}."},
    {"950005",       "Evento Sondeos de Clase de Bloque limpiado."},
    {"950006",       "Sondeo por Clase de Bloque"},
    {"950007", "Sondeos de Clase de Bloque (Sondeo por Clase de Bloque de la Base de Datos de Agrupamiento)"},
  };
}
