/*
 * Spanish messages and menu labels for an SQL*Plus Worksheet window, used when
 * ResourceBundle.getBundle is asked for an es locale. Status and input-check messages use
 * 2000-series keys, and menu, command and dialog-title labels use 3000-series keys.
 * ListResourceBundle reads the pairs once, on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_es extends ListResourceBundle implements VtwMsgID {
	/**
	 * An & marks one letter in most labels, and a tab separates each label from its shortcut text,
	 * for example "&Copiar\tCtrl+C". Text for 2003 takes the file name as {0}. The shortcut text
	 * is written out in each locale's file, so here it differs from the other locales for keys
	 * 3007, 3023 and 3027.
	 */
	static final Object[][] contents = {
			{ "2000", "Fallo al definir algunos parámetros de SQLPlus. Puede que SQLPlus Worksheet no se ejecute correctamente\n" },
			{ "2001", "Se ha salido de SQL*PLus Worksheet." },
			{ "2002", "SQL*PLus Worksheet está ejecutando otro comando. Vuelva a intentarlo más tarde." },
			{ "2003", "No se ha encontrado el archivo {0}. Compruebe el nombre de archivo y vuelva a intentarlo." },
			{ "2006", "El nombre de usuario no puede estar vacío ni ser nulo." },
			{ "2007", "La contraseña no puede estar vacía ni ser nula." },
			{ "3002", "&Editar" },
			{ "3003", "&Hoja de trabajo" },
			{ "3004", "Cor&tar\tCtrl+X" },
			{ "3005", "&Copiar\tCtrl+C" },
			{ "3006", "&Pegar\tCtrl+V" },
			{ "3007", "S&eleccionar Todo\tCtrl+E" },
			{ "3008", "&Limpiar Todo" },
			{ "3009", "Ejecutar" },
			{ "3010", "E&jecutar Archivo de Comandos Local..." },
			{ "3012", "SQL*Plus Worksheet" },
			{ "3017", "&Historial de Comandos...\tCtrl+H" },
			{ "3018", "&Guardar Entrada como..." },
			{ "3019", "G&uardar Salida como..." },
			{ "3020", "Guardar Salida como" },
			{ "3021", "Guardar Hoja de Trabajo como" },
			{ "3022", "Ejecutar Archivo de Comandos Local" },
			{ "3023", "&Abrir...\tCtrl+A" },
			{ "3024", "Abrir Archivo de Comandos Local" },
			{ "3025", "Historial de Comandos" },
			{ "3026", "E&jecutar\tF5" },
			{ "3027", "Comando An&terior\tCtrl+T" },
			{ "3028", "Coma&ndo Siguiente\tCtrl+N"
			}
	};

	/**
	 * Returns the static array that every instance shares.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
