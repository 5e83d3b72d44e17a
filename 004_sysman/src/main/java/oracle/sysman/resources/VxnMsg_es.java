package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for the Vxn messages. It must use the same string keys "1000" to "1008" as the
 * other locales so one code finds the matching text. Any key left out here is looked up in the
 * parent bundle instead.
 */
public class VxnMsg_es extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost debe ser una dirección IP del host de datos de inicialización"},
		{"1001", "oem.BootPort debe ser un número válido"},
		{"1002", "No se ha podido enlazar el servicio de inicio al puerto {0}. Puede que el socket esté ocupado."},
		{"1003", "No se ha podido crear el socket del servidor"},
		{"1004", "Falta la propiedad oem.BootHost."},
		{"1005", "Falta la propiedad oem.BootPort."},
		{"1006", "Se ha producido una excepción de seguridad al acceder a la propiedad oem.BootHost y no se ha encontrado el parámetro de applet."},
		{"1007", "No se ha encontrado el servicio de nomenclatura."},
		{"1008", "Error irrecuperable al leer el archivo de persistencia del servicio de nomenclatura."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. ListResourceBundle reads it once when
 		// the bundle is first used, so later edits from outside would not be seen consistently.
 		return contents;
 	}

}
