/*
 * Supplies the Spanish texts for the same 28 ids as VtolMenuMsg. ResourceBundle.getBundle picks
 * this class for Spanish locales by its _es suffix and chains the base bundle as parent, so any id
 * missing here would resolve to the English text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Ressource.
 */
public class VtolMenuMsg_es extends ListResourceBundle implements VtolMenuMsgID
{
    /**
     * Hands ListResourceBundle the static table. The lookup built from it is made once, on first
     * access, and serves every later key request.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * All 28 keys appear once, in the same row order as the base table; the order keeps the files
     * comparable side by side, although lookup ignores it. Accented letters such as ó, í and á are
     * literal characters, so the source must be read in the encoding it was saved in for these
     * texts to stay intact.
     */
    static final Object[][] contents = {
{"3007",
    "Transferir Transacciones"},     // PUSH_TRANSACTIONS
{ "3000", "Editar Destino..."},    // LINK_PROPERTIES,
    {"3001", "Propagación Asíncrona"},    // MAKE_ASYNC,
    {"3002", "Propagación Síncrona"},     // MAKE_SYNC,
    {"3003", "Organizar Mapa"},                      //ARRANGE_GRAPH,
    {"3004", "Mostrar Todos los Maestros"},              //DISPLAY_ALL_NODES,
    {"3005", "Ocultar Maestro"},                      //HIDE_NODE,
    {"3006", "No se muestran todos los nodos."},       //NOTALL_NODES,
    {"3013", "Creando mapa de destino..."},      //BUILDING_MAP,
    {"3008", "Editar Grupo Maestro..."},             // MASTERGROUP_PROPERTIES,
    {"3009", "Mostrar Dominio"},                      // SHOW_DOMAIN,
    {"3010", "Ocultar Dominio"},                      // HIDE_DOMAIN,
    {"3011", "Crear..."},                        // CREATE,
    {"3012", "Eliminar"},                           // REMOVE,
    {"3014", "Refrescar Mapa"},                      // REFRESH_MAP,
    {"3015", "Iniciar Refrescamiento Automático de Pantalla"},   // START_AUTOREFRESH,
    {"3016", "Parar Refrescamiento Automático de Pantalla"},     // STOP_AUTOREFRESH,
    {"3017", "Generación de Archivos de Comandos de Plantilla..."}, // OFF_LINE_INSTANTIATION,
    {"3018", "Configurar Ubicaciones..."},                     // SETUP_SITES,
    {"3019", "Configurar Ubicaciones Maestras..."},              // SETUP_MASTER_SITES,
    {"3020", "Configurar Ubicaciones de Vistas Materializadas..."},   // SETUP_SNAPSHOT_SITES,
    {"3021", "Crear utilizando el Asistente..."},             // CREATE_USING_WIZARD,
    {"3022", "Copiar..."},                            // COPY,
    {"3023", "Comparar..."},                         // COMPARE,
    {"3024", "Preparar para Exportación..."},             // PREPARE_FOR_EXPORT,
    {"3025", "Limpieza Post Instanciación..."},      // POST_INST_CLEANUP,
    {"3026", "Refrescar Ahora..."},                     // REFRESH_NOW,
    {"3027", "Configurar Streams utilizando el Asistente..."}      // STREAMS_SETUP

    };
}
