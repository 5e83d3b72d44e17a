/*
 * Holds Spanish workspace messages, chosen for the es locale. A code not listed here falls back to
 * the parent bundle, and getString throws MissingResourceException if no bundle in the chain has
 * it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_es extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Entries 0100 and 0101 carry a {0} slot for the workspace name; the other six entries are
	 * fixed text.
	 */
	final static Object[][] contents = {
		{ "0100", "El espacio de trabajo {0} no existe. Cierre y vuelva a abrir la carpeta de espacios de trabajo."}
	,	{ "0101", "Se eliminará el espacio de trabajo y TODOS los secundarios. Todos los cambios de estos espacios de trabajo se destruirán.\n\n¿Desea eliminar el espacio de trabajo {0}?"}
	,	{ "0102", "No se puede eliminar el espacio de trabajo"}
	,	{ "0103", "Error Interno"}
	,	{ "0104", "Especifique un identificador de Oracle válido en el campo de nombre."}
	,	{ "0105", "El espacio de trabajo principal no puede estar vacío. Asegúrese de que tiene privilegios para crear un espacio de trabajo"}
	,	{ "0106", "ORA-20000: Se han detectado conflictos para el espacio de trabajo:"}
	,	{ "0107", "No se ha encontrado el esquema especificado"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
