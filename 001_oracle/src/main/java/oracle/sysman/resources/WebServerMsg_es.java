package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so each one must be spelled as in the English bundle for its
 * translation to replace the English text.
 */
public class WebServerMsg_es extends ListResourceBundle implements WebServerMsgID {
  /**
   * Returns the static table unchanged. ListResourceBundle builds its key map from it on first
   * use.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * 3215 keeps the long run of trailing spaces found in the English text, and 3216 keeps one
   * trailing space. 3703 puts the & before a different word than 3214 does. The other 37xx keys
   * repeat 3202, 3203 and 3505 character for character. The {0} in 3502 and 3504 is the slot that
   * MessageFormat fills when these texts are formatted.
   */
  static final Object[][] contents = {
    {"3000","Servidor HTTP"},
    {"3001","Servidores HTTP"},
    {"3100","Iniciar"},
    {"3101","Cerrar"},
    {"3102","Sondear Servidor HTTP"},
    {"3103","Editar..."},
    {"3200","General"},
    {"3201","Estado"},
    {"3202","&Cerrado"},
    {"3203","&Iniciado"},
    {"3204","Sondeado"},
    {"3205","Informaci\u00F3n"},    
    {"3206","Nombre del Servidor: "},
    {"3207","Puerto: "},
    {"3208","Versi\u00F3n: "},
    {"3209","Directorio Ra\u00EDz del Servidor: "},
    {"3210","URL de Estado: "},
    {"3211", "Para iniciar el servidor HTTP en este puerto debe tener privilegios de ra\u00EDz."},
    {"3212","Ubicaci\u00F3n de Archivo de Configuraci\u00F3n: "},
    {"3213","No especificado"},
    {"3214","Refrescamiento &Autom\u00E1tico"},
    {"3215","Estado hasta la fecha                                                        "},
    {"3216","Estado hasta la fecha "},
    {"3217", "El n\u00FAmero de puerto especificado no es v\u00E1lido: "},
  
    
    {"3500","Sondear Servidor HTTP"},
    {"3501","Sondeo del Servidor HTTP en Curso"},
    {"3502","Fallo al sondear {0}: El servidor HTTP no est\u00E1 disponible."},
    {"3503","Cerrar"},
    {"3504","El servidor HTTP {0} ha respondido correctamente."},
    {"3505","&Sondear Ahora..."},    
    {"3506","Sondeando el Servidor HTTP"},
    {"3506","Sondeando el Servidor HTTP"},
    {"3507","Sondeando "},
    {"3508","Espere..."},
    {"3509","Sustituir Credenciales Preferidas del Nodo"},
    {"3510","Para iniciar/parar este servidor HTTP, debe proporcionar privilegios de ra\u00EDz:"},
  
    {"3550","Iniciar Servidor HTTP "},
    {"3551","Se ha ejecutado una tarea para iniciar el servidor HTTP.\nConsulte el panel Trabajo para comprobar el estado."},
    {"3552","El servidor HTTP se est\u00E1 ejecutando."},
    {"3600","Cerrar Servidor HTTP "},
    {"3601","Se ha ejecutado una tarea para cerrar el servidor HTTP.\nConsulte el panel Trabajo para comprobar el estado."},
    {"3602","El servidor HTTP no se est\u00E1 ejecutando."},
    
    {"3300", "Iniciar Servidor HTTP"},
    {"3301", "Para iniciar el servidor HTTP."},
    {"3302", "Cerrar Servidor HTTP"},
    {"3303", "Para parar el servidor HTTP."},
    {"3304", "No se necesitan par\u00E1metros para esta tarea."},
    {"3305", "Servidor HTTP Activo/Ca\u00EDdo"},
    {"3306", "Evento del Servidor HTTP Activo/Ca\u00EDdo."},
    {"3307", "No se necesitan par\u00E1metros para esta prueba."},
    {"3308", "El servidor HTTP est\u00E1 ca\u00EDdo."},
    
    {"3650","Se ha producido un error interno. No se ha podido crear el trabajo.\nP\u00F3ngase en contacto con los Servicios de Soporte Oracle."},
    {"3651","No se han definido las credenciales preferidas"},

    
    {"3700","&Cerrado"},
    {"3701","&Iniciado"},
    {"3703","&Refrescamiento Autom\u00E1tico"},
    {"3702","&Sondear Ahora..."}

  };
}
