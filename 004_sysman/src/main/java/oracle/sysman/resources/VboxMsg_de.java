/*
 * Holds the German texts for messages that state how named objects relate, such as ownership,
 * foreign-key references, default and temporary tablespaces, and storage. It is the
 * ListResourceBundle for the de locale under this class's base name, and callers fill slots {0} to
 * {2}.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_de extends ListResourceBundle implements VboxMsgID {

	/**
	 * Key 3002 has no row, so a lookup for it falls through to the parent bundles. Rows 3020 and
	 * 3021 come before 3017, which is harmless because lookup is by key.
	 */
	static final Object[][] contents = { { "3000", "{0} geh\u00f6rt {1}" },
		{ "3001", "{0} unterst\u00fctzt {1}" }, { "3003", "{0} ist definiert auf {1}" },
		{ "3004", "{0} hat {1} definiert" },
		{ "3005", "{0} referenziert {1} \u00fcber Fremdschl\u00fcssel-Constraint {2}" },
		{ "3006", "{0} wird referenziert von {1} \u00fcber Fremdschl\u00fcssel-Constraint {2}" },
		{ "3007", "{0} referenziert {1}" }, { "3008", "{0} wird referenziert von {1}" },
		{ "3009", "{0} hat {1} als Standard-Tablespace" },
		{ "3010", "{0} ist der Standard-Tablespace f\u00fcr {1}" },
		{ "3011", "{0} hat {1} als tempor\u00e4ren Tablespace" },
		{ "3012", "{0} ist der tempor\u00e4re Tablespace f\u00fcr {1}" },
		{ "3013", "{0} hat {1} als tempor\u00e4ren und Standard-Tablespace" },
		{ "3014", "{0} ist der tempor\u00e4re und Standard-Tablespace f\u00fcr {1}" },
		{ "3015", "{0} ist gespeichert in {1}" }, { "3016", "{0} speichert {1}" },
		{ "3020", "Partition oder LOB {0} von {1} ist in {2} gespeichert" },
		{ "3021", "{1} speichert Partition oder LOB {0} von {2}" },
		{ "3017", "{0} ist in Cluster abgelegt auf {1}" },
		{ "3018", "{0} legt in Cluster ab {1}" }, { "3019", "{0} nicht implementiert" }, };

	public Object[][] getContents() {
		return contents;
	}
}
