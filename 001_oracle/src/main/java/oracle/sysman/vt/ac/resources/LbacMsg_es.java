/*
 * Supplies Spanish display text for a label-security policy management interface, pairing the same
 * numeric string keys used by the German table with Spanish window titles, actions, dialog
 * captions, option descriptions and confirmation questions. ResourceBundle.getBundle picks this
 * class by its _es suffix for a Spanish locale, and the inherited lookup then calls getContents to
 * fill its key table. A caller asking for key "1040" gets "Etiquetas" from this bundle. Obtaining
 * the bundle must come before any getString call, and the one static table is the only state
 * involved.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * Lookup behaviour is inherited from ListResourceBundle; this subclass only provides the pairs.
 * Keeping the base name with the _es suffix is required, since getBundle locates locale variants
 * by class name and a different name would send Spanish requests to a more general bundle. Keys
 * absent from this table, such as "1150", are looked for in the parent chain, and getString throws
 * MissingResourceException if none of those bundles holds the key. Through LbacMsgID, that
 * interface's members are in scope here.
 */
public class LbacMsg_es extends ListResourceBundle
  implements LbacMsgID
{
  // array of strings
  public Object[][] getContents()
  {
     // Hands back the shared static array, not a copy, so repeated calls return one and the same
     // object. The inherited loader invokes this method a single time per bundle instance, when
     // the first key is requested, and copies the rows into a private map. After that load,
     // altering the array has no effect on getString results. A null return, or a null key or
     // value in any row, causes that loader to throw NullPointerException.
     return contents;
  }

  /**
   * Every row holds a String key followed by its text. The loader casts the key to String, so
   * another key type fails with ClassCastException, and because rows are copied in order a
   * repeated key would end up with its later text. The keys follow the same grouping and numbering
   * as the German table, so a key added in one language needs a matching row here for Spanish
   * users to see translated text. The \n in key 1850 adds a line break, the words for keys 1580 to
   * 1600 are left in English, and the comma after the final row is legal in a Java array
   * initializer.
   */
  static final Object[][] contents =
  {
      // Main Window
       { "1000", "Oracle Policy Manager" },

       { "1010", "Copyright (c) Oracle Corporation 2000, 2001. Todos los Derechos Reservados." },
       { "1020", "Debe proporcionar un nombre de servicio v\u00e1lido con el formato <nombrehost>:<puerto>:<sid_oracle>." },

       { "1030", "Pol\u00edticas de Oracle Label Security" },

       { "1040", "Etiquetas" },
       { "1050", "Autorizaciones" },
       { "1060", "Objetos Protegidos" },

       { "1061", "Tablas" },
       { "1062", "Esquemas" },
       { "1063", "Usuarios" },
       { "1064", "Unidades de Programa" },
       { "1065", "Objeto" },

       { "1070", "Crear Pol\u00edtica" },
       { "1080", "Borrar Pol\u00edtica" },
       { "1090", "Aplicar Pol\u00edtica a Tabla" },
       { "1100", "Borrar Pol\u00edtica de Tabla" },
       { "1110", "Aplicar Pol\u00edtica a Esquema" },
       { "1120", "Borrar Pol\u00edtica de Esquema" },

       { "1130", "Crear Etiqueta" },

       { "1160", "Autorizar Usuario" },
       { "1180", "Autorizar Unidad de Programa" },

       // Create Policy Dialog
       { "1200", "Nombre:" },
       { "1205", "Nombre de la Columna:" },
       { "1210", "General" },
       { "1220", "Ocultar Columna de Pol\u00edtica" },
       { "1230", "Estado de la Pol\u00edtica" },
       { "1240", "Activar Pol\u00edtica" },
       { "1250", "Desactivar Pol\u00edtica" },
       { "1260", "Etiquetas" },
       { "1270", "No existe ninguna etiqueta de base de datos para esta pol\u00edtica." },
       { "1280", "Opciones" },
       { "1290", "Forzar Pol\u00edtica en:" },
       { "1300", "Todas las Consultas" },
       { "1310", "Todas las Operaciones  INSERT, UPDATE y DELETE" },
       { "1311", "S\u00f3lo INSERT" },
       { "1312", "S\u00f3lo UPDATE" },
       { "1313", "S\u00f3lo DELETE" },
       { "1314", "Usar Valor de Etiqueta de Fila por Defecto de la Sesi\u00f3n" },
       { "1315", "Operaciones UPDATE que definen o cambian el valor de una etiqueta anexa a una fila" },
       { "1320", "Asegura que la nueva etiqueta asignada a una fila permite acceso de lectura al usuario" },
       { "1321", "Anula la definici\u00f3n de todas las opciones de forzado" },
       { "1330", "Auditor\u00eda" },
       { "1350", "Incluir Etiqueta en Pista de Auditor\u00eda" },
       { "1360", "Excluir Etiqueta de Pista de Auditor\u00eda" },
       { "1370", "Pol\u00edtica Aplicada" },
       { "1380", "Pol\u00edtica Eliminada" },
       { "1390", "Etiquetas y Privilegios Definidos" },

       // Create Privilege Dialog
       { "1400", "Auditor\u00eda de Privilegios" },
       { "1410", "Operaci\u00f3n" },
       { "1415", "Activar" },
       { "1420", "Auditor\u00eda por" },
       { "1430", "Fecha de Auditor\u00eda" },
       { "1440", "Sesi\u00f3n" },
       { "1450", "Acceso" },
       { "1460", "Operaci\u00f3n correcta" },
       { "1470", "Operaci\u00f3n incorrecta" },
       { "1480", "Cualquier operaci\u00f3n" },

       // User Authorization Dialog
       { "1490", "Niveles" },
       { "1500", "Asignar Niveles al Usuario Seleccionando el Formato Abreviado:" },
       { "1510", "Nivel Superior del Usuario" },
       { "1511", "Nivel Inferior del Usuario" },
       { "1512", "Nivel por Defecto del Usuario" },
       { "1513", "Nivel de Fila en INSERT" },
       { "1520", "Tipo" },
       { "1530", "Abreviado" },
       { "1540", "Ampliado" },
       { "1550", "Descripci\u00f3n" },
       { "1560", "Compartimentos" },
       { "1570", "Asignar Compartimentos al Usuario y Especificar Atributos:" },
       { "1580", "WRITE" },
       { "1590", "DEFAULT" },
       { "1600", "ROW" },
       { "1610", "Grupos" },
       { "1620", "Asignar Grupos al Usuario y Especificar Atributos:" },
       { "1630", "Principal" },
       { "1640", "Etiquetas" },
       { "1650", "Ha definido las siguientes etiquetas para este usuario, seg\u00fan los niveles, compartimentos y grupos que ha seleccionado:" },
       { "1660", "Etiqueta de Lectura M\u00e1xima:" },
       { "1670", "Etiqueta de Escritura M\u00e1xima:" },
       { "1680", "Etiqueta de Escritura M\u00ednima:" },
       { "1690", "Etiqueta de Lectura por Defecto:" },
       { "1700", "Etiqueta de Escritura por Defecto:" },
       { "1710", "Etiqueta de Fila por Defecto:" },
       { "1720", "Privilegios" },
       { "1730", "Capacidad para asumir los privilegios y autorizaciones de otro usuario" },
       { "1740", "Capacidad para leer y escribir todos los datos y etiquetas de pol\u00edtica" },
       { "1750", "Capacidad para leer todas las filas protegidas por la pol\u00edtica" },
       { "1760", "Capacidad para leer los datos de niveles superiores al nivel m\u00e1ximo del usuario" },
       { "1770", "Capacidad para elevar el nivel de la fila hasta el nivel m\u00e1ximo de la sesi\u00f3n" },
       { "1780", "Capacidad para disminuir el nivel de la fila hasta el nivel m\u00ednimo de la sesi\u00f3n" },
       { "1790", "Capacidad para elevar el nivel de la fila hasta el nivel m\u00e1ximo de la sesi\u00f3n para que incluya los compartimentos y grupos de escritura autorizados" },
       { "1800", "Capacidad para acceder a los datos de compartimentos autorizados incluso si no est\u00e1n autorizados para los grupos de datos" },

       // Policy Creation Wizard
       { "1810", "Nombre del Esquema:" },
       { "1820", "Active esta casilla para editar el campo Funci\u00f3n." },
       { "1830", "Funci\u00f3n:" },
       { "1840", "Examinar..." },
       { "1850", "Active esta casilla para editar el campo Predicado\n(cl\u00e1usula WHERE)" },

       { "1860", "Despu\u00e9s de especificar un nuevo nivel, pulse la tecla Intro para reordenar la lista de niveles seg\u00fan el valor num\u00e9rico:" },
       { "1870", "N\u00famero de Etiqueta" },
       { "1880", "Eliminar" },
       { "1890", "Despu\u00e9s de especificar un nuevo compartimento, pulse la tecla Intro para reordenar la lista de compartimentos seg\u00fan el valor num\u00e9rico:" },
       { "1900", "Despu\u00e9s de especificar un nuevo grupo, pulse la tecla Intro para reordenar la lista de grupos seg\u00fan el valor num\u00e9rico. Seleccione Nulo para los grupos que no sean principales:" },
       { "1910", "Especifique las etiquetas de datos v\u00e1lidas para la pol\u00edtica. Asigne los n\u00fameros de etiquetas (de 1 a 8 d\u00edgitos), que opcionalmente pueden implementar la estrategia de manipulaci\u00f3n de datos que permite ordenar y comparar las etiquetas de forma significativa:" },
       { "1920", "Etiqueta de Usuario" },
       { "1930", "Etiqueta de Datos" },

       // Create Label Dialog & Set Label Dialog
       { "1940", "Crear Etiqueta" },
       { "1950", "Nivel(es) V\u00e1lido(s):" },
       { "1960", "Nivel Seleccionado:" },
       { "1970", "Compartimento(s) V\u00e1lido(s):" },
       { "1980", "Compartimento(s) Seleccionado(s):" },
       { "1990", "Grupo(s) V\u00e1lido(s):" },
       { "2000", "Grupo(s) Seleccionado(s):" },

       { "2010", "Cancelar" },
       { "2020", "Agregar Funci\u00f3n de Etiqueta" },
       { "2030", "Par\u00e1metros:" },

       { "2040", "Agregar" },
       { "2050", "Error" },
       { "2060", "Aplicar Pol\u00edtica" },
       { "2070", "Seleccionar" },

       // Set Label Dialog
       { "2080", "Ha definido las siguientes etiquetas para esta unidad de programa, seg\u00fan los niveles, compartimentos y grupos que ha seleccionado:" },

       // Misc Stuff
       { "2090", "Modificar" },
       { "2100", "Num\u00e9rico" },
       { "2110", "No se ha podido establecer la conexi\u00f3n" },
       { "2120", "No se ha podido cerrar la conexi\u00f3n" },
       { "2130", "Pol\u00edtica" },
       { "2140", "Validar Error" },
       { "2150", "Esquema" },
       { "2160", "Tabla" },
       { "2170", "Usuario" },
       { "2180", "Componentes" },
       { "2190", "Etiquetas de Datos" },
       { "2200", "Componentes de las Etiquetas" },
       { "2210", "Etiqueta" },
       { "2220", "Modificar Etiqueta" },

       { "2230", "Unidad de Programa" },
       { "2240", "Ayuda para Oracle Policy Manager" },
       { "2250", "Versi\u00f3n 9.2.0.1.0 Producci\u00f3n" },

       { "2260", "Advertencia" },
       { "2270", "\u00bfSeguro que desea borrar esta pol\u00edtica de la base de datos?" },
       { "2280", "\u00bfSeguro que desea borrar esta pol\u00edtica del esquema?" },
       { "2290", "\u00bfSeguro que desea borrar esta pol\u00edtica de la tabla?" },

       { "2300", "Predicado:" },

       { "2310", "Funci\u00f3n" },
       { "2320", "Predicado" },
       { "2330", "&Conectar Directamente a Base de Datos" },
       { "2340", "Borrar Acceso de Usuario" },
       { "2350", "Borrar Acceso de Unidad de Programa" },
       { "2360", "\u00bfSeguro que desea borrar esta pol\u00edtica del usuario?" },
       { "2370", "\u00bfSeguro que desea borrar esta pol\u00edtica de la unidad de programa?" },
  };
}
