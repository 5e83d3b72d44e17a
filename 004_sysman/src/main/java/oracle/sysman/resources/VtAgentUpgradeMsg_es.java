/*
 * Provides the Spanish wording of the agent and Data Gatherer collection upgrade assistant's
 * messages, under the same numeric string keys as the other VtAgentUpgradeMsg locale classes.
 * ResourceBundle.getBundle picks this class for Spanish locales, and the table feeds the wizard
 * title, the cancel prompt, the Oracle home selection page, progress and error lines, and button
 * captions. Only getContents is defined; lookup, caching and fallback come from
 * ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * If two rows shared a key, the later row would replace the earlier one when ListResourceBundle
 * builds its map.
 */
public class VtAgentUpgradeMsg_es extends ListResourceBundle implements VtAgentUpgradeMsgID {
    
    /**
     * Key 3000 holds "2.2" in every locale file here, so it is left untranslated. Entries 10005 to
     * 10010 carry a {0} slot: formatting 10006 with ora9 yields "Iniciando la actualización de
     * ora9 ...", and 10009 with the status 2 yields a first line ending in "el estado 2." followed
     * by the retry advice on a second line. 5001 uses \n\n to split its three paragraphs.
     */
    static final Object[][] contents = new Object[][]{
            { "3000",
                    "2.2"
            },
            { "3001",
                    "Asistente de Actualizaci\u00f3n de Recopilaciones de Data Gatherer/Agent"
            },
            { "3002",
                    "Progreso de Data Gatherer/Agent"
            },
            { "4000",
                    "Cancelar Asistente de Actualizaci\u00f3n de Recopilaciones de Data Gatherer/Agent.\n\u00bfEst\u00e1 seguro?"
            },
            { "5000",
                    "Seleccionar Directorio Ra\u00edz de las Recopilaciones para Actualizaci\u00f3n"
            },
            { "5001",
                    "Puede que las recopilaciones de las bases de datos de Oracle Data Gatherer de los siguientes directorios ra\u00edz de Oracle se deban actualizar a la \u00faltima versi\u00f3n.\n\nSeleccione el directorio ra\u00edz de Oracle que contiene una recopilaci\u00f3n de la base de datos que desea actualizar y, a continuaci\u00f3n, haga clic en Actualizar.\n\nSi no desea actualizar ninguna recopilaci\u00f3n, haga clic en Cancelar."
            },
            { "5002",
                    "Seleccione el directorio ra\u00edz de Oracle que desea actualizar:"
            },
            { "5003",
                    "No se ha encontrado ning\u00fan directorio ra\u00edz de Oracle que se pueda actualizar"
            },
            { "10000",
                    "Procesamiento terminado."
            },
            { "10001",
                    "Procesamiento cancelado por el usuario."
            },
            { "10002",
                    "Fallo de procesamiento."
            },
            { "10003",
                    "Cancelando..."
            },
            { "10004",
                    "\n*Se est\u00e1 intentando la terminaci\u00f3n forzosa*"
            },
            { "10005",
                    "Actualizando {0}"
            },
            { "10006",
                    "Iniciando la actualizaci\u00f3n de {0} ..."
            },
            { "10007",
                    "Actualizaci\u00f3n de {0} terminada"
            },
            { "10008",
                    "No se ha encontrado el comando nmumigrate en la ruta de acceso.\nCompruebe los valores de la ruta de acceso y vuelva a intentarlo."
            },
            { "10009",
                    "Fallo del comando nmumigrate, devolviendo el estado {0}.\nCorrija la situaci\u00f3n y vuelva a intentarlo."
            },
            { "10010",
                    ">>>Error: {0}"
            },
            { "11000",
                    "Cancelar"
            },
            { "11001",
                    "Cerrar"
            },
            { "11002",
                    "Mostrar Detalles"
            },
            { "11003",
                    "Ocultar Detalles"
            },
            { "11004",
                    "Actualizar"
            }
    };
    
    /**
     * The returned array is the static table itself, shared by every instance of this bundle
     * class.
     */
    public Object[][] getContents() { return contents; }
}
