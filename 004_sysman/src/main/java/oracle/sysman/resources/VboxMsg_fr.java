/*
 * Holds the French texts for the object-relationship messages keyed 3000 to 3021, as the
 * ListResourceBundle for the fr locale under this class's base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_fr extends ListResourceBundle implements VboxMsgID {

	/**
	 * When a text is formatted with java.text.MessageFormat, the doubled apostrophes in texts such
	 * as 3009 and 3020 yield one apostrophe each. A lone apostrophe would instead open a quoted
	 * section and leave the placeholders after it unfilled. Texts 3004 and 3021 put {1} before
	 * {0}, which the slot numbers absorb.
	 */
	static final Object[][] contents = { { "3000", "{0} appartient \u00e0 {1}" },
		{ "3001", "{0} prend en charge {1}" },
		{ "3003", "{0} est d\u00e9fini(e) sur {1}" },
		{ "3004", "{1} a \u00e9t\u00e9 d\u00e9fini(e) sur {0}" },
		{ "3005", "{0} fait r\u00e9f\u00e9rence \u00e0 {1} via la contrainte de cl\u00e9 \u00e9trang\u00e8re {2}" },
		{ "3006", "{0} est r\u00e9f\u00e9renc\u00e9(e) par {1} via la contrainte de cl\u00e9 \u00e9trang\u00e8re {2}" },
		{ "3007", "{0} fait r\u00e9f\u00e9rence \u00e0 {1}" },
		{ "3008", "{0} est r\u00e9f\u00e9renc\u00e9(e) par {1}" },
		{ "3009", "L''espace disque logique par d\u00e9faut de {0} est {1}" },
		{ "3010", "{0} est l''espace disque logique par d\u00e9faut de {1}" },
		{ "3011", "L''espace disque logique temporaire de {0} est {1}" },
		{ "3012", "{0} est l''espace disque logique temporaire de {1}" },
		{ "3013", "L''espace disque logique par d\u00e9faut et temporaire de {0} est {1}" },
		{ "3014", "{0} est l''espace disque logique par d\u00e9faut et temporaire de {1}" },
		{ "3015", "{0} est stock\u00e9(e) dans {1}" }, { "3016", "{0} stocke {1}" },
		{ "3020", "La partition ou l''objet LOB {0} de {1} est stock\u00e9 dans {2}." },
		{ "3021", "{1} stocke la partition ou l''objet LOB {0} de {2}." },
		{ "3017", "{0} est inclus(e) dans le cluster dans {1}" },
		{ "3018", "{0} inclus {1} dans le cluster" },
		{ "3019", "{0} non impl\u00e9ment\u00e9(e)" }, };

	public Object[][] getContents() {
		return contents;
	}
}
