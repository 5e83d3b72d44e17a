/*
 * Supplies the Spanish messages for the index tuning wizard as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for a Spanish locale from its _es suffix,
 * ListResourceBundle reads getContents once when the first key is asked for, and later lookups
 * come from the map built then. Keys 1000 to 1013 cover setup, login and repository failures, and
 * 3000 to 3006 cover stopping an operation and labels for saving and implementing results.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the index tuning wizard
 * for spanish locale
 *
 */
public class VdkbItwMsg_es extends ListResourceBundle implements VdkbItwMsgID
{

   /**
    * Keys 1002 to 1005 follow 1013, which is harmless since lookup goes by key through a map
    * rather than by row position. The "+" joins are constant strings joined at compile time, and
    * \n marks the line breaks shown to the user; {0} in 1000 and 1005 is filled in by the caller.
    */
   static final Object[][] contents = {
      { "1000",
         "ORACLE_HOME no válido.\n" +
         "El valor actual de ORACLE_HOME es: {0}"
      },
      { "1001", "Credenciales del repositorio no válidas." },
      { "1006",
         "Asegúrese de que se selecciona una base de datos Oracle con\n"+
         "credenciales preferidas válidas antes de iniciar el Asistente de Ajuste de Índices.\n\n"+
         "Para definir las credenciales preferidas, utilice Preferencias... del \n"+
         "menú Configuración de la Consola."
      },
      { "1007",
         "Fallo al conectar a la base de datos destino.\n" +
         "El nombre de usuario y la contraseña no están disponibles."
      },
      { "1008", "Se ha perdido la conexión a la base de datos destino." },
      { "1009", "Creación o actualización del repositorio cancelada." },
      { "1010", "El repositorio existente es incompatible y no se puede actualizar." },
      { "1011", "Las credenciales del repositorio no son válidas." },
      { "1012", "No se ha configurado correctamente Repository Manager." },
      { "1013", "Fallo de Repository Manager al validar el repositorio." },
      { "1002", "Credenciales de dominio de Oracle Management Server no válidas." },
      { "1003",
         "El Asistente de Ajuste de Índices no ha podido conectar a Oracle Management Server. Cierre la consola  (o cierre Expert) y vuelva a conectar a un Oracle Management Server que funcione antes de iniciar el Asistente de Ajuste de Índices."
      },
      {
         "1004",
         "Error al recuperar las credenciales del repositorio de Oracle Management Server."
      },
      { "1005", "No se ha encontrado la biblioteca de enlaces dinámicos {0} o una de sus bibliotecas de enlaces dinámicos dependientes." },
      { "3000", "Parando la operación actual. Espere..."},
      { "3001", "*** Operación actual parada ***" },
      { "3002", "Operación actual parada. Limpiando los datos temporales." },
      { "3003", "Limpieza terminada." },
      { "3004", "Guardar Archivos de Comandos de Implementación" },
      { "3005", "Implementar Recomendaciones" },
      { "3006", "Guardar Sesión de Ajuste de Oracle Expert" }
   };

   /**
    * Gives ListResourceBundle the key and value pairs; a null key or value makes loading throw
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      // Hands back the static table itself, so edits by a caller would reach every instance.
      return contents;
   }

}
