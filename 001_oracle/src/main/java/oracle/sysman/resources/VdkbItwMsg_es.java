/*
 * Provides Spanish translations of the same numeric message keys as the other language bundles for
 * this base name. ResourceBundle.getBundle selects this class for Spanish locales by its _es
 * suffix and consults it before the base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_es extends ListResourceBundle implements VdkbItwMsgID
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, so every row edited below takes
   * effect through it; a null key or value in any row would make that build throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents =
  {
    {"1000"    , "ORACLE_HOME no v\u00e1lido.\nEl valor actual de ORACLE_HOME es: {0}"}, 
    {"1001"    , "Credenciales del repositorio no v\u00e1lidas."}, 
    {"1006"    , "Aseg\u00farese de que se selecciona una base de datos Oracle con\ncredenciales preferidas v\u00e1lidas antes de iniciar el Asistente de Ajuste de \u00cdndices.\n\nPara definir las credenciales preferidas, utilice Preferencias... del \nmen\u00fa Configuraci\u00f3n de la Consola."}, 
    {"1007"    , "Fallo al conectar a la base de datos destino.\nEl nombre de usuario y la contrase\u00f1a no est\u00e1n disponibles."}, 
    {"1008"    , "Se ha perdido la conexi\u00f3n a la base de datos destino."}, 
    {"1009"    , "Creaci\u00f3n o actualizaci\u00f3n del repositorio cancelada."}, 
    {"1010"    , "El repositorio existente es incompatible y no se puede actualizar."}, 
    {"1011"    , "Las credenciales del repositorio no son v\u00e1lidas."}, 
    {"1012"    , "No se ha configurado correctamente Repository Manager."}, 
    {"1013"    , "Fallo de Repository Manager al validar el repositorio."}, 
    {"1002"    , "Credenciales de dominio de Oracle Management Server no v\u00e1lidas."}, 
    {"1003"    , "El Asistente de Ajuste de \u00cdndices no ha podido conectar a Oracle Management Server. Cierre la consola  (o cierre Expert) y vuelva a conectar a un Oracle Management Server que funcione antes de iniciar el Asistente de Ajuste de \u00cdndices."}, 
    {"1004"    , "Error al recuperar las credenciales del repositorio de Oracle Management Server."}, 
    {"1005"    , "No se ha encontrado la biblioteca de enlaces din\u00e1micos {0} o una de sus bibliotecas de enlaces din\u00e1micos dependientes."}, 
    {"3000"    , "Parando la operaci\u00f3n actual. Espere..."}, 
    {"3001"    , "*** Operaci\u00f3n actual parada ***"}, 
    {"3002"    , "Operaci\u00f3n actual parada. Limpiando los datos temporales."}, 
    {"3003"    , "Limpieza terminada."}, 
    {"3004"    , "Guardar Archivos de Comandos de Implementaci\u00f3n"}, 
    {"3005"    , "Implementar Recomendaciones"}, 
    {"3006"    , "Guardar Sesi\u00f3n de Ajuste de Oracle Expert"}, 
  };
}
