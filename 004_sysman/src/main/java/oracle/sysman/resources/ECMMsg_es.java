/*
 * Provides the Spanish texts for the same numeric keys as the other locale bundles.
 * ListResourceBundle reads the table through getContents on first lookup and caches it, so the
 * array is consulted once per loaded bundle instance. Callers then fetch strings by key; for
 * example, "3305" yields the I/O class label for requests per second.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ECMMsg_es extends ListResourceBundle implements  ECMMsgID
{
/**
 * Row order has no effect on lookup because the entries are loaded into a hash table. 4003
 * precedes 4001 and 3207 precedes 3206 without consequence. If a key were listed twice, the later
 * row would replace the earlier one.
 */
static final Object[][] contents = { 


  { "1000"  ,
  "No se ha encontrado información sobre la dirección URL para conectar con {0}" },

  { "1001"    , 
  "Se deben especificar los archivos de entrada." },

  { "1002"   , 
  "Se debe especificar el directorio de salida." },

  { "3000" ,
  "Servidor Web" },

  { "3001",
  "URL de Oracle Management" },

  { "3002" ,
  "Servidor Web" },

  { "3004" ,
  "Tráfico" },

  { "4000"  ,
  "Cartucho del Servidor Web" },

  { "4003"   ,
  "Número de Incidencias" },

  { "4001"  ,
  "Umbral Crítico" },

  { "4002"  ,
  "Umbral de Advertencia" },

  { "4004" ,
  "Clase de Proceso" },

  { "4005"   ,
  "Clase de E/S" },

  { "3100" ,
  "Total de Servidores" },

  { "3101" ,
  "Número total de servidores Web" },

  { "3102" ,
  "Advertencia para Total de Servidores. Valor actual = {2}." },

  { "3103" ,
  "Crítico para Total de Servidores. Valor actual = {2}." },

  { "3104" ,
  "Evento Total de Servidores limpiado." },

  { "3105" ,
  "Clase de Uso del Servidor: Total de Servidores" },

  { "3200" ,
  "Carga de CPU" },

  { "3201" ,
  "Carga de CPU del servidor Web" },

  { "3202" ,
  "Advertencia para Carga de CPU. Valor actual = {2} %." },

  { "3203" ,
  "Crítico para Carga de CPU. Valor actual = {2} %." },

  { "3204" ,
  "Evento Carga de CPU limpiado." },

  { "3205" ,
  "Clase de Proceso: Carga de CPU (%)" },

  { "3207" ,
  "Umbral Crítico (%)" },

  { "3206" ,
  "Umbral de Advertencia (%)" },

  { "3300" ,
  "Solicitudes por Segundo" },

  { "3301" ,
  "Número de solicitudes realizadas al servidor Web por segundo" },

  { "3302" ,
  "Advertencia para Solicitudes por Segundo. Valor actual = {2}." },

  { "3303" ,
  "Crítico para Solicitudes por Segundo. Valor actual = {2}." },

  { "3304" ,
  "Evento Solicitudes por Segundo limpiado." },

  { "3305" ,
  "Clase de E/S : Solicitudes por Segundo" },

  { "3400" ,
  "Bytes por Segundo" },

  { "3401" ,
  "Número de bytes por segundo transferidos desde el servidor Web" },

  { "3402" ,
  "Advertencia para Bytes por Segundo. Valor actual = {2}." },

  { "3403" ,
  "Crítico para Bytes por Segundo. Valor actual = {2}." },

  { "3404" ,
  "Evento Bytes por Segundo limpiado." },

  { "3405" ,
  "Clase de E/S : Bytes por Segundo" },

  { "5000"  ,
  "Informe de Análisis de Log" },

  { "5001" ,
  "Informe de Análisis de Log del servidor Web" },

  { "5002"  ,
  "Archivo log de entrada" },

  { "5003"   ,
  "Directorio de salida" },

  { "5004"      ,
  "Opciones de Informe" },

  { "5005"        ,
  "Sustituir archivo log de entrada" }

  };

  /**
   * Must return a two-column table of non-null entries. A null key or value makes
   * ListResourceBundle throw NullPointerException when it builds its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
