/*
 * Supplies Spanish text for the Standby VBO message codes defined in StandbyVboMsgID, laid out as
 * the key/value pairs ListResourceBundle expects. For a locale such as es_ES, getBundle tries a
 * StandbyVboMsg_es_ES class first, then this class, with the base StandbyVboMsg as its parent. For
 * example, "0209" resolves here to "Error al cerrar la instancia {0}."
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
Spanish localization for the Data Guard application.
**/
public class StandbyVboMsg_es extends ListResourceBundle implements StandbyVboMsgID
{

   /**
    * The keys must match those of the base bundle and StandbyVboMsgID exactly. A key spelled
    * differently here would never be requested, and lookups for the real code would fall through
    * to the base English text.
    */
   public Object[][] getContents()
   {
      // The static array is shared by all instances, and ListResourceBundle reads it only once per
      // bundle instance.
      return contents;
   }

   /**
   Localized messages for Standby VBO administration.
   **/
   static final Object[][] contents =
   {
     {"0100", "Error al realizar la conexión: {0}"},
     {"0101", "Error al desconectar: {0}"},
     {"0102", "Error al enviar el mensaje: {0}"},
     {"0104", "Error del listener: {0}"},
     {"0105", "Se ha encontrado un mensaje XML sin ningún elemento: {0}"},
     {"0106", "Se ha encontrado un mensaje XML estructurado de forma incorrecta, nombre del primer nodo: {0}"},
     {"0107", "Se ha encontrado un mensaje XML vacío: {0}"},
     {"0108", "Se ha encontrado un error XML en el análisis: {0}"},
     {"0109", "Se ha encontrado un tipo de mensaje XML desconocido: {0}"},
     {"0110", "Se ha encontrado un mensaje XML sin listeners registrados: {0} "},
     {"0114", "Error al recibir el mensaje: {0}"},
     {"0115", "Error recibido del servidor"},
     {"0116", "Error recibido del servidor: {0}"},
     {"0117", "Error Interno de VBO: "},
     {"0200", "Normal"},
     {"0201", "Inactivo"},
     {"0202", "No se ha podido realizar la solicitud de búsqueda. Vuelva a intentar la operación."},
     {"0203", "El servidor no ha devuelto la información de configuración. Compruebe que la configuración existe o elimínela desde el Navegador."},
     {"0204", "La instancia {0} no se ha iniciado con SPFILE. Cree SPFILE y reinicie la instancia utilizando el nuevo SPFILE."},
     {"0205", "Error al definir lock_name_space para la instancia {0}."},
     {"0206", "Error al crear el archivo temporal."},
     {"0207", "Error al escribir en el archivo {0}."},
     {"0208", "Error al suprimir el archivo {0}."},
     {"0209", "Error al cerrar la instancia {0}."},
     {"0210", "Error al iniciar la instancia {0}."}
   };
}
