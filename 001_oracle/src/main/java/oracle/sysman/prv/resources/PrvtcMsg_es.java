package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Spanish texts for the PrvtcMsg keys. getContents hands ListResourceBundle the static
 * table below, and the library builds its lookup from that table on first use.
 */
public class PrvtcMsg_es extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Unlike the German table, each pair 5000/5001, 5002/5003 and 5004/5005 holds two different
   * wordings, so the two keys of a pair are not interchangeable.
   */
  static final Object[][] contents =
  {
    {"4001", "Bases de Datos de Agrupamiento"},
    {"4002", "Instancias de Base de Datos de Agrupamiento"},
    {"4003", "Base de Datos de Agrupamiento"},
    {"4004", "Instancia de Base de Datos de Agrupamiento"},

    {"4010", "Herramientas Relacionadas..."},
    {"4011","Ver/Editar Detalles..."},
    {"4012","Eliminar"},

    {"5000", "Iniciar Base de Datos de Agrupamiento"},
    {"5001", "Iniciar una base de datos de agrupamiento"},
    {"5002", "Cerrar Base de Datos de Agrupamiento"},
    {"5003", "Cerrar una base de datos de agrupamiento"},
    {"5004", "Ejecutar Archivo de Comandos del DBA en Base de Datos de Agrupamiento"},
    {"5005", "Ejecutar archivo de comandos del DBA en base de datos de agrupamiento..."}

  }; // end contents
} // end PrvtcMsg_es
