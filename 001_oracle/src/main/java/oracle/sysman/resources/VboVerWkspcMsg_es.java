/*
 * Gives Spanish text for keys 0100 to 0107, which ResourceBundle.getBundle selects for Spanish
 * locales through the _es name ending.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_es extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Key 0101 puts a blank line (\n\n) between its warning and its question. The {0} in 0100 and
   * 0101 is where the first format argument is inserted, and the other six rows take no arguments.
   */
  static final Object[][] contents = {
    {"0100", "El espacio de trabajo {0} no existe. Cierre y vuelva a abrir la carpeta de espacios de trabajo."},
    {"0101", "Se eliminar\u00E1 el espacio de trabajo y TODOS los secundarios. Todos los cambios de estos espacios de trabajo se destruir\u00E1n.\n\n\u00BFDesea eliminar el espacio de trabajo {0}?"},
    {"0102", "No se puede eliminar el espacio de trabajo"},
    {"0103", "Error Interno"},
    {"0104", "Especifique un identificador de Oracle v\u00E1lido en el campo de nombre."},
    {"0105", "El espacio de trabajo principal no puede estar vac\u00EDo. Aseg\u00FArese de que tiene privilegios para crear un espacio de trabajo"},
    {"0106", "ORA-20000: Se han detectado conflictos para el espacio de trabajo:"},
    {"0107", "No se ha encontrado el esquema especificado"}
  };

  /**
   * Returns the shared static array directly, never a copy.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
