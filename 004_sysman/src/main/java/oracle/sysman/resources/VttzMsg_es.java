/*
 * Provides Spanish labels for the keys 1012 to 1020. ResourceBundle.getBundle returns this class
 * when asked for an es locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_es extends ListResourceBundle implements VttzMsgID {
	/**
	 * If two rows used the same key, the later row would replace the earlier one when
	 * ListResourceBundle builds its map.
	 */
	static final Object[][] contents = {
			{ "1012", "Interrumpir Generación" },
			{ "1013", "Generar Archivo de Comandos" },
			{ "1014", "Objetos de Base de Datos" },
			{ "1015", "SQL Generado" },
			{ "1016", "Planes" },
			{ "1017", "Líneas Base" },
			{ "1018", "Comparaciones" },
			{ "1019", "Usuarios de Change Manager" },
			{ "1020", "Parámetros de Inicialización"
			}
	};

	/**
	 * Returns the static table itself, so every instance shares one array.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
