/*
 * Supplies Spanish texts for the message keys 1001 to 1007 as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for Spanish locales by the _es class-name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_es extends ListResourceBundle implements OMOMsgID
{
	/**
	 * Keys missing here fall back to the parent bundle, so they must match those of the sibling
	 * locale files.
	 */
	static final Object[][] contents =
	{
		{"1001", "El objeto ya se ha inicializado."},
		{"1002", "No se ha definido la base de datos."},
		{"1003", "No se ha conectado la base de datos."},
		{"1004", "Fallo al crear el objeto de servidor."},
		{"1005", "No se ha definido el nombre del objeto."},
		{"1006", "El objeto no se ha inicializado correctamente."},
		{"1007", "La base de datos ya se ha conectado."},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
