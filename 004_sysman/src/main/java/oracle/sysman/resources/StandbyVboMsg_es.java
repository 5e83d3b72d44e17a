/*
 * Supplies the Spanish messages for the StandbyVboMsgID keys as a ListResourceBundle. getContents
 * exposes the static key/text table, and ResourceBundle turns it into its lookup map on first use.
 * Most texts wrap one detail at {0}, such as an error text or an instance or file name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for Spanish locales from its _es suffix. The key constants are
 * inherited from StandbyVboMsgID.
 */
public class StandbyVboMsg_es extends ListResourceBundle implements StandbyVboMsgID
{
    /**
     * Each row is {key, text}, with the same keys in the same order as the other StandbyVboMsg
     * tables. A null in either slot makes ListResourceBundle throw NullPointerException when it
     * builds its map.
     */
    static final Object[][] contents=
    {    
    {ERROR_LOGGING_IN, "Error al realizar la conexi\u00f3n: {0}"},
    {ERROR_LOGGING_OUT, "Error al desconectar: {0}"},
    {ERROR_SENDING_MSG, "Error al enviar el mensaje: {0}"},
    {ERROR_FROM_LISTENER, "Error del listener: {0}"},
    {ERROR_XML_EMPTY, "Se ha encontrado un mensaje XML sin ning\u00fan elemento: {0}"},
    {ERROR_XML_BAD_CONTENT, "Se ha encontrado un mensaje XML estructurado de forma incorrecta, nombre del primer nodo: {0}"},
    {ERROR_XML_NO_NODE, "Se ha encontrado un mensaje XML vac\u00edo: {0}"},
    {ERROR_XML_PARSE, "Se ha encontrado un error XML en el an\u00e1lisis: {0}"},
    {ERROR_XML_UNKN_TYPE, "Se ha encontrado un tipo de mensaje XML desconocido: {0}"},
    {ERROR_XML_NO_LISTENER, "Se ha encontrado un mensaje XML sin listeners registrados: {0} "},
    {ERROR_RCVING_MSGS, "Error al recibir el mensaje: {0}"},
    {ERROR_GENERIC, "Error recibido del servidor"},
	{ERROR_FROM_SERVER, "Error recibido del servidor: {0}"},
    {INTERNAL_VBO_ERROR, "Error Interno de VBO: "},
    {STATUS_NORMAL, "Normal"},
	{STATUS_INACTIVE, "Inactivo"},
    {ERROR_FETCH_INCOMPLETE, "No se ha podido realizar la solicitud de b\u00fasqueda. Vuelva a intentar la operaci\u00f3n."},
    {ERROR_CONF_NO_DATA, "El servidor no ha devuelto la informaci\u00f3n de configuraci\u00f3n. Compruebe que la configuraci\u00f3n existe o elim\u00ednela desde el Navegador."},
    {ERROR_NO_SPFILE, "La instancia {0} no se ha iniciado con SPFILE. Cree SPFILE y reinicie la instancia utilizando el nuevo SPFILE."},
    {ERROR_WHEN_SETTING_LOCK_NAME_SPACE, "Error al definir lock_name_space para la instancia {0}."},
    {ERROR_CREATE_TMP_FILE, "Error al crear el archivo temporal."},
    {ERROR_WRITE_FILE, "Error al escribir en el archivo {0}."},
    {ERROR_DELETE_FILE, "Error al suprimir el archivo {0}."},
    {ERROR_SHUTDOWN, "Error al cerrar la instancia {0}."},
    {ERROR_STARTUP, "Error al iniciar la instancia {0}."},
    };
  
    /**
     * Every lookup map of this class is built from this one static array.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
