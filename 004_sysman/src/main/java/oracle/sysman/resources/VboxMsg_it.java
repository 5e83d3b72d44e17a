/*
 * Holds the Italian texts for the object-relationship messages keyed 3000 to 3021, as the
 * ListResourceBundle for the it locale under this class's base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_it extends ListResourceBundle implements VboxMsgID {

	/**
	 * Texts such as 3006, 3008, 3016 and 3018 rebuild the sentence around the slots, and 3021 puts
	 * {1} first. Each slot number still names the same object as in the other locales, so changing
	 * the index a slot uses would swap names in the output.
	 */
	static final Object[][] contents = { { "3000", "{0} \u00e8 di propriet\u00e0 di {1}" },
		{ "3001", "{0} supporta {1}" }, { "3003", "{0} \u00e8 definito su {1}" },
		{ "3004", "{0} ha {1} definito su di esso" },
		{ "3005", "{0} fa riferimento a {1} mediante il vincolo FOREIGN KEY {2}" },
		{ "3006", "A {0} fa riferimento {1} mediante il vincolo FOREIGN KEY {2}"  },
		{ "3007", "{0} fa riferimento a {1}" },
		{ "3008", "A {0} fa riferimento {1}" },
		{ "3009", "{0} ha {1} come tablespace predefinita" },
		{ "3010", "{0} \u00e8 la tablespace predefinita per {1}" },
		{ "3011", "{0} ha {1} come tablespace temporanea" },
		{ "3012", "{0} \u00e8 la tablespace temporanea per {1}" },
		{ "3013", "{0} ha {1} come tablespace temporanea e predefinita" },
		{ "3014", "{0} \u00e8 la tablespace temporanea e predefinita per {1}" },
		{ "3015", "{0} \u00e8 memorizzato in {1}" },
		{ "3016", "In {0} \u00e8 memorizzato {1}" },
		{ "3020", "Partizione o LOB {0} di {1} memorizzato in {2}" },
		{ "3021", "In {1} \u00e8 memorizzata la partizione o il LOB {0} di {2}" },
		{ "3017", "{0} \u00e8 incluso nel cluster di {1}" },
		{ "3018", "Nel cluster di {0} \u00e8 incluso {1}" },
		{ "3019", "{0} non implementato" }, };

	public Object[][] getContents() {
		return contents;
	}
}
