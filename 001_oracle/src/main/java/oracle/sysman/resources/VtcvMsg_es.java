/*
 * Supplies the Spanish texts for paging, e-mail, notification-filter and SNMP screens as a
 * ListResourceBundle. Its only data is one static two-column array that pairs string keys with
 * display strings, and getContents hands that array to the library. ResourceBundle.getBundle
 * selects this class for a Spanish locale from its _es suffix, and any key absent from the table
 * is searched for in the parent bundle instead. Keys in the 2000 range are validation errors. Keys
 * from 3000 to 3110 are generic buttons, status words and dialing fields. Keys from 3300 upward
 * are screen labels, sample lines and result messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Spanish version of VtcvMsg

public class VtcvMsg_es extends ListResourceBundle implements VtcvMsgID
{ 
    /**
     * ListResourceBundle calls this the first time a key is looked up, not on every lookup, and
     * copies each row into its own hash map. It casts column 0 to String, and a null in either
     * column makes the load throw, so every new row needs a non-null String key and a non-null
     * text. Later lookups read the map, not this array.
     */
    public Object [][] getContents() 
    { 
        // Returns the shared static array itself, with no copy, so every bundle object of this
        // class is built from the same rows.
        return contents; 
    } 

    /**
     * Rows are stored by key, so their order does not matter: 2007 ahead of 2000, or 3393 among
     * the 330x labels, changes nothing, and a key written twice would keep only its later value.
     * If 3348 and 3349 are formatted with MessageFormat, their {0} is the slot it fills; a single
     * apostrophe there would start a quoted span, so any apostrophe added to them must be doubled.
     * Unlike the French and Italian bundles, 3400 to 3411 translate the angle-bracket tokens too,
     * so '<tipo_destino>' stands where those bundles have '<target_type>'. The 30 to 300 range in
     * 2002 is text only.
     */
    static final Object[][] contents = {    
	// Error Messages
	{"2007", "El correo electrónico del destinatario no puede estar vacío. Introduzca un identificador de correo electrónico válido."},
	{"2000", "PIN no válido. Introduzca uno válido."},
	{"2001", "El nombre de usuario no puede estar vacío. Introduzca un valor válido."},
	{"2002", "Timeout no válido. Introduzca un valor entre 30 y 300."},
	{"2003", "Retraso de tiempo no válido. Introduzca un valor válido."},
	{"2004", "Código de país no válido. Introduzca un valor válido."},
	{"2005", "Código de área no válido. Introduzca un valor válido."},
	{"2006", "Número de teléfono no válido. Introduzca un valor válido."},
	// General labels & widget Ids
	{"3300", "Formato de Regis&tro de Hora"},
 	{"3301", "&Usar Forma Abreviada"},
 	{"3302", "&No Incluir Títulos"},
 	{"3393", "&Agregar Salida del Trabajo"},
 	{"3304", "Disp&onible:"},
 	{"3303", "&Seleccionado:"},
 	{"3305", "Nombre"},
 	{"3306", "Tipo (Evento o Trabajo)"},
 	{"3307", "Propietario"},
 	{"3308", "Tipo de Destino"},
 	{"3309", "Nombre del Destino"},
 	{"3310", "Nombre del Nodo"},
 	{"3311", "Estado"},
 	{"3312", "Registro de Hora"},

 	{ "3313", "Nombre" },
 	{ "3314", "Resultado" },
 	{ "3315", "Estado" },
 	{ "3316", "Registro de Hora" },

 	{ "3317", "Filtros" },

 	{ "3318", "Correo Electrónico" },
 	{ "3319", "Asunto" },
 	{ "3320", "Cuerpo del Mensaje" },
 	{ "3321", "por Prueba" },

 	{ "3322", "Localización" },
 	{ "3323", "Servidores de Localización" },
 	{ "3324", "Correo &Electrónico del Destinatario:" },
 	{ "3325", "Prefi&jo del Asunto:" },
 	{ "3326", "El prefijo del asunto es opcional" },
 	{ "3327", "&Longitud Límite del Mensaje:" },
 	{ "3328", "Definición Actual:" },

 	{ "3329", "Pro&bar" },
 	{ "3333", "Preferencias de Correo Electrónico" },
 	{ "3330", "Definición del Asunto del Correo Electrónico" },
 	{ "3331", "Definición del Cuerpo del Mensaje de Correo Electrónico" },
 	{ "3332", "Definición de Correo Electrónico por Prueba de Evento" },
 	{ "3334", "Preferencias de Localización" },

 	{ "3335","&Proveedor:" },
 	{ "3336", "&PIN:" },
 	{ "3337", "Se necesita un número PIN para los servicios de localización alfanuméricos" },
 	{ "3338", "Definición de Cuerpo de Localización" }, 
 	{ "3339", "Definición de Localización por Prueba de Evento" },
 	{ "3340", "Filtros de Notificación" },
 	{ "3341", "Servidores de Localización" },

 	{ "3394", "Filtros de E&ventos" },
 	{ "3395", "&Filtros de Trabajos" },
 	{ "3342", "Sondear Servidor" },
 	{ "3396", "Ser&vidores" },
 	{ "3397", "&Proveedores" },	

 	{ "3380", "Localización &vía:" },
 	{ "3381", "Correo Electrónico" },
 	{ "3382", "Servidor de Localización" },

 	{ "3343", "Agregar Servidor" },
 	{ "3344", "Eliminar Servidor" },
 	{ "3345", "Agregar Proveedor" },
 	{ "3346", "Eliminar Proveedor" },
 	{ "3347", "P&robar Proveedor" },
 	{ "3348", "Proveedores del Servidor de Localización: {0}" },
 	{ "3349", "Configuración del Proveedor del Servicio de Localización: {0}" },
 	{ "3350", "Agregar Proveedor del Servicio de Localización" },
 	{ "3354", "Agregar Servidor de Localización" },

	// Paging Provider Config
 	{ "3355", "Nombre del Host:" },
 	{ "3357", "Probar Proveedor" },
 	{ "3358", "PIN" },
 	{ "3361", "Asunto" },
 	{ "3362", "Cuerpo" },
 	{ "3363", "Probar" },
	// Widget Info Statements
	{"3364","Introduzca el nombre de la máquina en la que se ejecuta el servidor de localización."},
	{"3365","Introduzca el número PIN para probar el proveedor del servicio de localización."},
	// CVS
 	{ "3366","Ninguno" },
	{ "3367","Estado del Evento" },
	{ "3368","Estado del Trabajo" },
	{ "3369","Correo Electrónico" },
	{ "3370","Página" },
	{ "3371","Crítico" },
	{ "3372","Advertencia" },
	{ "3373" , "Limpiar" },
	{ "3374" , "Nodo Caído" },
	{ "3375" , "Reasignar" },
	{ "3376" , "Iniciar" },
	{ "3377" , "Terminar" },
	{ "3378" , "Fallo" },
	{ "3379" , "Suprimir" },

	{ "3420","Intentando enviar la página de prueba. Espere ..." },
    { "3421","Oracle Enterprise Manager: Probar Proveedor" },

    { "3422","Intentando enviar el correo electrónico de prueba. Espere ..." },
    { "3423","Oracle Enterprise Manager: Correo electrónico de prueba" },

    { "3430","Numérico" },
    { "3431","Alfanumérico" },
    { "3432","Sí" },
	{ "3433","No" },
    // Widget Label strings
	// SNMP
	{ "3434", "Nombre" },
	{ "3435", "Tipo" },
	{ "3436", "Protocolo" },
	{ "3437", "&Nombre:" },
	{ "3438", "&Tipo:" },
	{ "3439", "Proto&colo:" }, 

    // Message Strings
	// SNMPEvt
	{ "3400", "Nombre = <nombre>" },
	{ "3401", "Tipo (Evento o Trabajo) = <tipo>" },
	{ "3402", "Propietario = <propietario>" },
	{ "3403", "Tipo de Destino = <tipo_destino>" },
	{ "3404", "Nombre del Destino = <nombre_destino>"},
	{ "3405", "Nombre del Nodo = <nombre_nodo>" },
	{ "3406", "Estado = <estado>" },
	{ "3407", "Registro de Hora = <registro_hora>" },

	// CHKBX
	{ "3408", "Nombre = <nombre>" },
	{ "3409", "Resultado = <resultado>" }, 
 	{ "3410", "Estado = <estado>" }, 
 	{ "3411", "Registro de Hora = <registro_hora>" }, 

	// Error messages
	{ "3351", "Se eliminará el proveedor del servicio de localización seleccionado. ¿Desea eliminarlo de todas formas?"},
	{ "3352", "El sondeo del servidor de localización se ha realizado correctamente." },
	{ "3353", "Fallo en el sondeo del servidor de localización." },
	{ "3356", "Se eliminará el servidor de localización seleccionado y todos los usuarios. ¿Desea eliminar el servidor de todas formas?" },
	{ "3359", "La página de prueba se ha enviado correctamente."},
	{ "3360", "Fallo al enviar la página de prueba." },
	{ "3391", "El correo electrónico de prueba se ha enviado correctamente."},
	{ "3392", "Fallo al enviar el correo electrónico de prueba." },
	// Generic string
	{"3000","Aceptar" },  
	{"3001","Cancelar" },  
	{"3002","Nombre del Host"},
	{"3003", "Ayuda"},
	{"3013","En Uso"},
	{"3014","Probar Proveedor"},
	{"3015","Eliminar Proveedor"},
	{"3051", "Estado"},
	{"3052", "Eliminar Servidor"},
	{"3053", "Sondear Servidor"},
	{"3054", "Activo"},
	{"3055", "Caído"},
	{"3102", "Propiedades de la Conexión"},
	{"3103", "T&imeout (en segundos)"},
	{"3104", "&Retraso (en segundos)"},
	{"3105", "Propiedades de Marcado"},
	{"3106", "Códig&o de País:"},
	{"3107", "Código de Áre&a:"},
	{"3108", "&Número:"},
	{"3109", "Su&fijo:"},
	{"3110","TEST"}, 
	};
}
