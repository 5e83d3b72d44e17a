/*
 * Supplies the Spanish text for the backup and recovery messages as a fixed table of string keys
 * and values. ResourceBundle lookups read the table through getContents, which returns the one
 * static array, and the ListResourceBundle base turns that array into a key map the first time it
 * is used. The table holds labels, validation errors, schedule phrases and status lines. Many
 * values end in a space or a colon so that a caller can join several pieces together.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Spanish locale through the _es suffix on the
 * base name. Keys absent here, such as "1510" or "2018", are looked up in the parent bundle chain.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class VborMsg_es extends ListResourceBundle implements VborMsgID
{
  /**
   * Returns the same static array on every call rather than a copy, so a caller that alters its
   * rows alters the table itself. ListResourceBundle reads this array when it builds its lookup
   * map, and a null key or value in it would cause a NullPointerException there.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of key then value, and both are Strings. Row order does not
   * matter for lookup, so "2101" between "2004" and "2005", or "2102" to "2104" before "2039",
   * resolve the same as if the rows were sorted. Because keys are strings, a lookup must pass
   * "1500", not the number. The "1503" row ends with a trailing comma, which Java allows in an
   * array initializer and which still gives a two-element row. In values, "\\" is one backslash,
   * and "\n\n" in "2098" puts two line breaks before any text appended to it. The "2066" value
   * holds a %s specifier that a Formatter call fills with one argument; printed without
   * formatting, the %s appears literally. If two rows shared a key, the map built from them would
   * keep only one value.
   */
  static final Object[][] contents =
  {
    {"1500", "Recuperar"},
    {"1501", "DefaultConfiguration"},
    {"1502", "Configuración por defecto que realiza copias de seguridad de los datos del disco donde se localiza el primer archivo de datos."},
    {"1503", "SUNDAY",},
    {"1504", "MONDAY"},
    {"1505", "TUESDAY"},
    {"1506", "WEDNESDAY"},
    {"1507", "THURSDAY"},
    {"1508", "FRIDAY"},
    {"1509", "SATURDAY"},
    {"1511", "RegisterCatalog"},
    {"1512", "ResyncCatalog"},
    {"1513", "ResetCatalog"},
    {"1514", "PredefinedBackupStrategy"},
    {"1515", "Copia de Seguridad"},
    {"2000", "Ya existe una configuración de copia de seguridad con este nombre."},
    {"2001", "Se debe especificar al menos un canal en la configuración."},
    {"2002", "El formato de un canal no puede estar vacío."},
    {"2003", "Se debe especificar completamente la ubicación base para los canales de copia de imagen y debe terminar correctamente para el sistema operativo (p. ej. '\\', '/' o ']')."},
    {"2004", "Todos los canales deben ser de tipo 'Disco' o 'Cinta'."},
    {"2101", "Los canales deben ser del tipo 'Cinta' para utilizar el software de gestión de medios físicos para la copia de seguridad."},
    {"2005", "El nombre de usuario del catálogo de recuperación no puede estar vacío."},
    {"2006", "La contraseña del catálogo de recuperación no puede estar vacía."},
    {"2007", "El nombre de servicio del catálogo de recuperación no puede estar vacío."},
    {"2008", "El tamaño máximo de los juegos de copias de seguridad de los archivos de datos no es válido."},
    {"2009", "El tamaño máximo de los juegos de copias de seguridad para archive logs no es válido."},
    {"2010", "El nombre de usuario para las credenciales preferidas no puede estar vacío."},
    {"2011", "La contraseña para las credenciales preferidas no puede estar vacía."},
    {"2012", "Los espacios no están permitidos en el nombre del canal."},
    {"2013", "Introduzca un nombre para el canal."},
    {"2014", "'DISK' es una palabra reservada. Introduzca un nombre de canal diferente."},
    {"2015", "'TEST' es una palabra reservada. Introduzca un nombre de canal diferente."},
    {"2016", "'BACKUP' es una palabra reservada. Introduzca un nombre de canal diferente."},
    {"2017", "Los nombres de canal deben ser únicos en una configuración."},
    {"2019", "DefaultChannel"},
    {"2020", "El nombre de canal debe ser un identificador de Oracle válido."},
    {"2021", "Información de Configuración de Copia de Seguridad:"},
    {"2022", "Nombre:"},
    {"2023", "Tipo:"},
    {"2024", "Canal(es):"},
    {"2025", "Credenciales Preferidas:"},
    {"2026", "Usuario:"},
    {"2027", "Contraseña:"},
    {"2028", "Credenciales del Catálogo de Recuperación:"},
    {"2029", "Servicio:"},
    {"2030", "Tamaño máximo del juego de copias de seguridad para archivos de datos en KB: "},
    {"2031", "Tamaño máximo del juego de copias de seguridad para archive logs en KB: "},
    {"2032", "Máximo de archivos de datos en un juego de copias de seguridad: "},
    {"2033", "Formato:"},
    {"2034", "Parámetros:"},
    {"2035", "Capacidad Máxima en KB:"},
    {"2036", "Ratio de Lectura Máxima en KB/s:"},
    {"2037", "Máximo de Archivos Abiertos:"},
    {"2038", "Máximo de archive logs en un juego de copias de seguridad: "},
    {"2102", "Copia de imagen"},
    {"2103", "Juego de copias de seguridad guardado en disco"},
    {"2104", "Juego de copias de seguridad guardado en cinta"},
    {"2039", "Objeto(s)"},
    {"2040", "Frecuencia:"},
    {"2041", "Toda la base de datos "},
    {"2042", "Todos los archive logs"},
    {"2043", "Cada "},
    {"2044", "a las "},
    {"2045", "Cada día a las "},
    {"2046", "Copia de seguridad incremental del nivel 1 durante los otros días de la semana"},
    {"2047", "Archivo(s) de Comandos de Oracle Recovery Manager:"},
    {"2048", "Archivo de Comandos de Oracle Recovery Manager:"},
    {"2049", "Tablespaces"},
    {"2050", "Archivos de Datos"},
    {"2051", "Archive Logs"},
    {"2052", "Desde: "},
    {"2053", "Hasta: "},
    {"2054", "Opción(es):"},
    {"2055", "El archivo de control se incluye con esta copia de seguridad."},
    {"2056", "El nivel de la copia de seguridad es:"},
    {"2057", "Los archive logs se suprimirán después de que se haya realizado una copia de seguridad de ellos."},
    {"2058", "La planificación es: Ejecutar inmediatamente."},
    {"2060", "La planificación es: Ejecutar una vez. "},
    {"2061", "La planificación es: Ejecutar diariamente en: "},
    {"2062", "La planificación es: Repetir cada: Hora: "},
    {"2063", "Minuto: "},
    {"2064", "La planificación es: Repetir semanalmente en: "},
    {"2065", "La planificación es: Repetir mensualmente en: "},
    {"2066", "Error de Planificación Desconocida: %s"},
    {"2067", "Inicio el: Fecha: "},
    {"2068", "Hora: "},
    {"2069", "Hasta: Fecha: "},
    {"2070", "Zona Horaria: GMT"},
    {"2071", "Archivos de datos cambiados de nombre"},
    {"2072", "Catálogo"},
    {"2073", "Operación:"},
    {"2074", "Registrar las bases de datos en el catálogo."},
    {"2075", "Resincronizar el catálogo"},
    {"2076", "Restablecer la información de la base de datos en el catálogo."},
    {"2077", "Fallo de Conexión: Conexión"},
    {"2078", "La cadena de conexión de destino es: "},
    {"2079", "La cadena de conexión del catálogo de recuperación es: "},
    {"2082", "La base de datos se ha cerrado correctamente."},
    {"2083", "Ejecutando copia de seguridad incremental"},
    {"2084", "Ejecutar copia de seguridad completa"},
    {"2085", "El estado de la base de datos es 'MONTADA'."},
    {"2086", "El estado de la base de datos es 'INICIADA'."},
    {"2087", "El estado de la base de datos es  'ABIERTA'."},
    {"2089", "El modo de la base de datos es 'ARCHIVE LOG'."},
    {"2090", "El modo de la base de datos es 'NO ARCHIVE LOG'."},
    {"2093", "La base de datos se ha abierto correctamente."},
    {"2095", "El tipo de copia de seguridad incremental es: "},
    {"2096", "Acumulativo"},
    {"2097", "La ruta de acceso del ejecutable de Oracle Server Manager es:"},
    {"2098", "Error al validar las credenciales preferidas:\n\n"},
    {"2099", "';' no está permitido en la descripción."},
    {"2100", "Bloques de Datos"},
    {"2105", "Ubicación Base:"},
    {"2106", "Usar la copia proxy primero y dejar que Recovery Manager realice una copia de seguridad convencional si falla la copia proxy"},
    {"2107", "Usar sólo la copia proxy y dejar que la copia de seguridad falle si el software de gestión de medios físicos no puede realizar la operación del proxy"},
    {"2108", "Configurar Política de Copia de Seguridad y Retención"},
    {"2109", "Configurar Base de Datos"}
  };
}
