/*
 * Supplies the Spanish text for the job message keys "2000" to "2006" as a ListResourceBundle,
 * which reads this table through getContents and then answers lookups by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for spanish locale
 *
 */
public class VdjMsg_es extends ListResourceBundle implements VdjMsgID
{
	/**
	 * Each row is a key and its text; {0} and {1} in 2002 to 2004 are placeholders the caller
	 * fills in.
	 */
	static final Object[][] contents =
	{
		{"2000", "No se ha encontrado un destino válido para el trabajo."},
		{"2001", "No se ha podido obtener una sesión del repositorio."},
		{"2002", "El trabajo ({0}.{1}) no existe."},
		{"2003", "Ya existe el trabajo ({0}.{1}) en la biblioteca."},
		{"2004", "Ya se ha ejecutado el trabajo ({0} {1}). Cambie el nombre de este trabajo o edite el trabajo activo existente."},
		{"2005", " No se ha encontrado la información de usuario."},
		{"2006", "Fallo al consultar debido a un error de base de datos."}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the static array itself rather than a copy.
	      return contents;
	   }
}
