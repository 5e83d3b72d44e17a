/*
 * Supplies Spanish display strings, which ResourceBundle.getBundle selects for a Spanish locale
 * through the _es suffix on the class name. The keys match those of the German and French bundles
 * one for one, so the same key gives the same menu item, status line or tree label in whichever
 * language is chosen.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/*
**       This file specifies the Spanish messages of the GUI
**       plug-in for Oracle replication.
**/


public class VtlMsg_es extends ListResourceBundle implements
                                         VtlMsgID
{
  /**
   * Returns the static table itself, not a copy. ListResourceBundle turns its rows into the key
   * map that getString and getObject search.
   */
  public Object [][] getContents ()
  {
      return contents;
  }

  static final Object [][] contents =
  {
    { "3000" , "Logs de Vistas Materializadas" },
    { "3001" , "\u00cdndice" },
    { "3002" , "Paquete" },
    { "3003" , "Procedimiento" },
    { "3004" , "Sin\u00f3nimo" },
    { "3005" , "Tabla" },
    { "3006" , "Disparador" },
    { "3007" , "Vista" },
    { "3008" , "Planificaci\u00f3n" },
    { "3050" , "Tablas" },
    { "3051" , "Vistas" },
    { "3052" , "\u00cdndices" },
    { "3053" , "Sin\u00f3nimos"},
    { "3054" , "Paquetes" },
    { "3055" , "Cuerpos de Paquetes" },
    { "3056" , "Funciones" },
    { "3057" , "Procedimientos" },
    { "3058" , "Disparadores"},
    { "3059" , "Vistas Materializadas" },
    { "3080" , "Preparado" },
    { "3081" , "Accediendo a la base de datos..." },
    { "3082" , "Aplicando solicitudes administrativas..." },
    { "3083" , "Suspendiendo actividad de replicaci\u00f3n..." },
    { "3084" , "Reanudando actividad de replicaci\u00f3n..." },
    { "3085" , "Eliminando objeto de la base de datos..." },
    { "3086" , "Transfiriendo transacciones diferidas a "},
    { "3200" , "Editar" },
    { "3201" , "Preferencias..." },
    { "3210" , "Ayuda de Navegaci\u00f3n" },
    { "3220" , "Grupo" },
    { "3221" , "Maestro" },
    { "3222" , "Crear..." },
    { "3223" , "Agregar Objeto..." },
    { "3224" , "Vista Materializada" },
    { "3225" , "Grupo de Refrescamiento" },
    { "3230" , "Plantilla" },
    { "3231" , "Copiar..." },
    { "3232" , "Comparar..." },
    { "3233" , "Agregar" },
    { "3234" , "Objeto..." },
    { "3235" , "Par\u00e1metro..." },
    { "3236" , "Usuario Autorizado..." },
    { "3237" , "Instanciar..." },
    { "3238" , "Borrar Ubicaci\u00f3n Instanciada..." },
    { "3250" , "Crear Vista Materializada..." },
    { "3251" , "Crear Log de Vista Materializada..." },
    { "3260" , "Crear Enlace Planificado..." },
    { "3261" , "Crear Trabajo Local..." },
    { "3270" , "Configuraci\u00f3n" },
    { "3271" , "Ubicaciones Maestras..." },
    { "3272" , "Ubicaciones de Vista Materializada..." },
    { "3273" , "Logs de Vistas Materializadas..." },
    { "3280" , "Contenido" },
    { "3281" , "Acerca de Oracle Replication Manager" },
    { "3290" , "Asistente de Configuraci\u00f3n..." },
    { "3291" , "Crear Grupo Maestro..." },
    { "3292" , "Crear Grupo de Vista Materializada..." },
    { "3293" , "Crear Grupo de Refrescamiento..." },
    { "3294" , "Crear Enlace Planificado..." },
    { "3295" , "Crear Plantilla..." },
    { "3296" , "Generaci\u00f3n de Archivos de Instanciaci\u00f3n fuera de L\u00ednea..." },
    { "3300" , "Crear/Modificar Plantilla..." },
    { "3301" , "Configurar Varias Ubicaciones de Vista Materializada..." },
    { "3302" , "Crear/Modificar Logs de Vistas Materializadas..." },
    { "3303" , "Instanciaci\u00f3n de Plantilla..." },
    { "3400" , "Oracle Replication Manager" },
    { "3401" , "Replicaci\u00f3n" },
  };

}
