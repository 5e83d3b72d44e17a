/*
 * Supplies Spanish texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle selects this class for the es locale and uses parent bundles for keys
 * not listed.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual spanish translation for ICache DPs.
 *
 */
public class VboIcacheMsg_es extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Called by ListResourceBundle to build its lookup; each row must pair a String key with its
  * value.
  */
 public Object[][] getContents()
    {
        // The same array object is returned on every call, not a copy.
        return contents;
    }

    /**
     * Sixteen rows, matching the other ICache translations key for key. {0} is the single
     * positional argument, so the argument "x" turns MID_ICACHE_SENDMSG_ERROR into "Error al
     * enviar el mensaje: x", and the trailing space in the no-listener text survives formatting.
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "Error al realizar la conexión: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR              ,"Error al desconectar: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR             ,"Error al enviar el mensaje: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR            ,"Error del listener: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT          ,"Se ha encontrado un mensaje XML sin ningún elemento: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED      ,"Se ha encontrado un mensaje XML estructurado de forma incorrecta, nombre del primer nodo: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG              ,"Se ha encontrado un mensaje XML vacío: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR      ,"Se ha encontrado un error XML en el análisis: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR  ,"Se ha encontrado un tipo de mensaje XML desconocido: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR     ,"Se ha encontrado un mensaje XML sin listeners registrados: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "Credenciales de conexión no válidas para la caché"},
      {MID_ICACHE_ERR_LOGGING_IN, "No se ha podido conectar a la caché: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "No se ha podido acceder a la caché"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "Se ha cerrado la caché"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "Error al comunicar con la caché. {0}"},
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "La caché {0} no existe. Cierre y vuelva a abrir la carpeta de cachés."} 
	  
  };
}
