/*
 * Supplies Spanish menu labels and status texts under the same string keys 3000 to 3027 through
 * ListResourceBundle, chosen by ResourceBundle.getBundle for Spanish locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_es extends ListResourceBundle implements VtolMenuMsgID {

  /**
   * The pairs are read into a map on the first lookup, so listing 3007 first and 3013 before 3008
   * has no effect. Callers pass the digits as a String such as "3000", and a key found nowhere in
   * the bundle chain raises MissingResourceException.
   */
  final static Object [][] contents = {
  {"3007",  "Transferir Transacciones"},
  {"3000", "Editar Destino..."},
  {"3001", "Propagación Asíncrona"},
  {"3002", "Propagación Síncrona"},
  {"3003", "Organizar Mapa"},
  {"3004", "Mostrar Todos los Maestros"},
  {"3005", "Ocultar Maestro"},
  {"3006", "No se muestran todos los nodos."},
  {"3013", "Creando mapa de destino..."},
  {"3008", "Editar Grupo Maestro..."},
  {"3009", "Mostrar Dominio"},
  {"3010", "Ocultar Dominio"},
  {"3011", "Crear..."},
  {"3012", "Eliminar"},
  {"3014", "Refrescar Mapa"},
  {"3015", "Iniciar Refrescamiento Automático de Pantalla"},
  {"3016", "Parar Refrescamiento Automático de Pantalla"},
  {"3017", "Generación de Archivos de Comandos de Plantilla..."},

  {"3018",               "Configurar Ubicaciones..."},
  {"3019",       "Configurar Ubicaciones Maestras..."},
  {"3020",        "Configurar Ubicaciones de Vistas Materializadas..."},
  {"3021",       "Crear utilizando el Asistente..."},
  {"3022",             "Copiar..."},
  {"3023", "Comparar..."},

  {"3024",  "Preparar para Exportación..."},
  {"3025", "Limpieza Post Instanciación..."},

  {"3026",         "Refrescar Ahora..."},
  {"3027",               "Configurar Streams utilizando el Asistente..."}
  };

  @Override
  public Object[][] getContents() {
    // Hands back the shared static array without copying it.
    return contents;
  }
}
