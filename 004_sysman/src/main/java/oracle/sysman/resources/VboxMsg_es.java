/*
 * Holds the Spanish texts for the same object-relationship messages, keyed 3000 to 3021, as the
 * ListResourceBundle for the es locale under this class's base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_es extends ListResourceBundle implements VboxMsgID {

	/**
	 * Texts 3006, 3008 and 3021 name {1} before {0}. The placeholder number, not its place in the
	 * sentence, decides which argument appears where, so one argument order serves every locale.
	 */
	static final Object[][] contents = { { "3000", "{0} pertenece a {1}" },
		{ "3001", "{0} soporta {1}" }, { "3003", "{0} se define en {1}" },
		{ "3004", "{0} tiene {1} definido" },
		{ "3005", "{0} hace referencia a {1} mediante la restricci\u00f3n de clave ajena {2}" },
		{ "3006", "{1} hace referencia a {0} mediante la restricci\u00f3n de clave ajena {2}" },
		{ "3007", "{0} hace referencia a {1}" },
		{ "3008", "{1} hace referencia a {0}" },
		{ "3009", "{0} tiene {1} como tablespace por defecto" },
		{ "3010", "{0} es el tablespace por defecto para {1}" },
		{ "3011", "{0} tiene {1} como tablespace temporal" },
		{ "3012", "{0} es el tablespace temporal para {1}" },
		{ "3013", "{0} tiene {1} como tablespace temporal y por defecto" },
		{ "3014", "{0} es el tablespace temporal y por defecto para {1}" },
		{ "3015", "{0} se almacena en {1}" }, { "3016", "{0} almacena {1}" },
		{ "3020", "{0} de partici\u00f3n o LOB de {1} se almacena en {2}" },
		{ "3021", "{1} almacena {0} de partici\u00f3n o LOB de {2}" },
		{ "3017", "{0} se agrupa en {1}" }, { "3018", "{0} agrupa {1}" },
		{ "3019", "{0} no implementado" }, };

	public Object[][] getContents() {
		return contents;
	}
}
