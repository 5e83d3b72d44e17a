/*
 * Supplies Spanish texts for the keys of EmdApacheTestsMsgID and is found by getBundle for Spanish
 * locales, with EmdApacheTestsMsg as its parent for any key not listed. It adds nothing beyond the
 * table; all lookup and caching comes from ListResourceBundle, which reads the array from
 * getContents the first time a key is requested. Accented letters are stored as Unicode escapes so
 * the source stays plain ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A Spanish locale with a country, such as es_MX, also reaches this class, since getBundle tries
 * the language-only name after the full one when no class exists for the country.
 */
public class EmdApacheTestsMsg_es extends ListResourceBundle implements EmdApacheTestsMsgID
{
  /**
   * Must return pairs with non-null keys and texts; a null in either raises a NullPointerException
   * when the cache is first built.
   */
  public Object[][]
  getContents()
  {
   return contents;
  }

  /**
   * Rows follow the base order but stop after the Web Cache group, so the two Forms load key
   * groups resolve to English. Every triggered message keeps the current value at {2}, so an
   * argument of 85 in that slot puts 85 before the percent sign in the CPU message. A key listed
   * twice would keep only its later text, since the cache is a map.
   */
  static final Object[][] contents =
   {

     // APACHE SERVER PARAMETERS
     {EMD_APACHE_INSTANCE,"Instancias"},
     {EMD_APACHE_CRITICAL_PROMPT, "Umbral Cr\u00edtico"},
     {EMD_APACHE_WARNING_PROMPT, "Umbral de Advertencia"},
     {EMD_APACHE_NUM_OCCURRENCES, "N\u00famero de Incidencias"},
     {EMD_APACHE_CRITICAL_MSG, "{0}: El valor actual para {1} es {2}."},
     {EMD_APACHE_WARNING_MSG, "{0}: El valor actual para {1} es {2}."},
     {EMD_APACHE_CLEAR_MSG,"Prueba de evento limpiada."},


     // APACHE SERVER UPDOWN
     {EMD_APACHE_UPDOWN_DISPLAYNAME, "Servidor HTTP Activo/Ca\u00eddo"},
     {EMD_APACHE_UPDOWN_DESCRIPTION, "El servidor HTTP est\u00e1 activo o ca\u00eddo."},
     {EMD_APACHE_UPDOWN_TRIGGERED_MSG, "El servidor HTTP est\u00e1 ca\u00eddo."},
     {EMD_APACHE_UPDOWN_CLEAR_MSG, "El servidor HTTP est\u00e1 activo."},

     //HTTP SERVER ERROR RATE
     {EMD_APACHE_ERROR_PERCENTAGE_DISPLAYNAME, "Ratio de Errores (%)"},
     {EMD_APACHE_ERROR_PERCENTAGE_DESCRIPTION, "El ratio de errores (%) es el porcentaje de solicitudes que han encontrado errores." },
     {EMD_APACHE_ERROR_PERCENTAGE_TRIGGERED_MSG, "El ratio de errores de solicitud es demasiado alto. El ratio actual es {2}%." },

     //CONNECTION CREATION TIME
     {EMD_APACHE_CONNECTION_TIME_DISPLAYNAME, "Tiempo de Creaci\u00f3n de Conexi\u00f3n (Segundos)"},
     {EMD_APACHE_CONNECTION_TIME_DESCRIPTION, "El tiempo de creaci\u00f3n de conexi\u00f3n es el tiempo que se tarda en establecer una conexi\u00f3n HTTP en segundos."},
     {EMD_APACHE_CONNECTION_TIME_TRIGGERED_MSG, "Se est\u00e1 tardando demasiado en establecer una conexi\u00f3n HTTP. Actualmente, se est\u00e1 tardando {2} segundos en establecer una conexi\u00f3n HTTP." },

     //REQUEST PROCESSING TIME
     {EMD_APACHE_PROCESSING_TIME_DISPLAYNAME, "Tiempo de Procesamiento de Solicitud (segundos)"},
     {EMD_APACHE_PROCESSING_TIME_DESCRIPTION, "El tiempo de procesamiento de solicitud es el tiempo medio (en segundos) que se tarda en procesar una solicitud."},
     {EMD_APACHE_PROCESSING_TIME_TRIGGERED_MSG, "El servidor HTTP est\u00e1 tardando demasiado en procesar una solicitud. Actualmente, est\u00e1 tardando {2} segundos en procesar una solicitud."},


     //CDMS NT SERVICE - Apache
      {EMD_APACHE_CDMS_CPUTIME_DISPLAYNAME, "Uso de CPU (%)"},
      {EMD_APACHE_CDMS_CPUTIME_DESCRIPTION, "El uso de CPU es el porcentaje de tiempo de CPU utilizado por el servidor HTTP."},
      {EMD_APACHE_CDMS_CPUTIME_TRIGGERED_MSG, "Actualmente, el servidor HTTP est\u00e1 consumiendo un {2}% de tiempo de CPU."},

      {EMD_APACHE_CDMS_TOTAL_MEM_DISPLAYNAME, "Uso de Memoria (KB)"},
      {EMD_APACHE_CDMS_TOTAL_MEM_DESCRIPTION, "El uso de memoria es la cantidad de memoria (en KB) utilizada por el servidor HTTP."},
      {EMD_APACHE_CDMS_TOTAL_MEM_TRIGGERED_MSG, "Actualmente, el servidor HTTP est\u00e1 utilizando {2} KB de memoria."},

      {EMD_APACHE_CDMS_HEAP_SPACE_DISPLAYNAME, "Uso de Pila (KB)"},
      {EMD_APACHE_CDMS_HEAP_SPACE_DESCRIPTION, "El uso de pila es la cantidad de espacio de pila (en KB) utilizada por el servidor HTTP."},
      {EMD_APACHE_CDMS_HEAP_SPACE_TRIGGERED_MSG, "Actualmente, el servidor HTTP est\u00e1 utilizando {2} KB de espacio de pila."},






      //JSERV
      {EMD_JSERV_UPDOWN_DISPLAYNAME, "JServer Activo/Ca\u00eddo"},
      {EMD_JSERV_UPDOWN_DESCRIPTION, "JServer est\u00e1 activo o ca\u00eddo."},
      {EMD_JSERV_UPDOWN_TRIGGERED_MSG, "JServer est\u00e1 ca\u00eddo."},
      {EMD_JSERV_UPDOWN_CLEAR_MSG, "JServer est\u00e1 activo."},

      //OC4J
      {EMD_OC4J_UPDOWN_DISPLAYNAME, "OC4J Activo/Ca\u00eddo"},
      {EMD_OC4J_UPDOWN_DESCRIPTION, "OC4J est\u00e1 activo o ca\u00eddo."},
      {EMD_OC4J_UPDOWN_TRIGGERED_MSG, "OC4J est\u00e1 ca\u00eddo."},
      {EMD_OC4J_UPDOWN_CLEAR_MSG, "OC4J est\u00e1 activo."},

      //Web Cache
      {EMD_WEBCACHE_UPDOWN_DISPLAYNAME, "Cach\u00e9 de Web Activa/Ca\u00edda"},
      {EMD_WEBCACHE_UPDOWN_DESCRIPTION, "Cach\u00e9 de Web est\u00e1 activa o ca\u00edda."},
      {EMD_WEBCACHE_UPDOWN_TRIGGERED_MSG, "Cach\u00e9 de Web est\u00e1 ca\u00edda."},
      {EMD_WEBCACHE_UPDOWN_CLEAR_MSG, "Cach\u00e9 de Web est\u00e1 activa."}
   };

}
