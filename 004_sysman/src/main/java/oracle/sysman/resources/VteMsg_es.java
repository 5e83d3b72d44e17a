/*
 * Holds the Spanish texts for the VteMsg messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Spanish locale before falling back to any parent bundle
 * for keys that are absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_es extends ListResourceBundle implements VteMsgID
{
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "Crear Repositorio..." },
        { "3002",                           "Ver" },
        { "3003",                           "Herramientas" },
        { "3004",                           "Cancelar Asistente de Configuración de Enterprise Manager.\n¿Está seguro?" },
        { "3005",                           "Oracle Management Server de esta máquina se ha configurado para utilizar un repositorio con las siguientes credenciales:" },
        { "3006",                           "Debe guardar esta información para su uso posterior.\nNecesitará estas credenciales para cambiar esta configuración o para configurar otro Oracle Management Server para utilizar este repositorio."},
        { "3007",                           "Asistente de Configuración de Oracle Enterprise Manager" },
        { "3100",                           "No se ha especificado ningún archivo de respuesta.\nLa opción -silent necesita que haya una opción -responseFile <nombre de archivo>." },
        { "3101",                           "Error al leer el archivo de respuesta \"{0}\""},
        { "3102",                           "Archivo de respuesta soportado sólo con la opción -silent." },
        { "3103",                           "Fallo en la operación."},
        { "3104",                           "La operación se ha realizado correctamente."}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
