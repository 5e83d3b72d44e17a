/*
 * Italian messages and menu labels for an SQL*Plus Worksheet window, chosen by
 * ResourceBundle.getBundle for an it locale. Messages use keys 2000 to 2007, and menu and dialog
 * labels use keys 3002 to 3028. The keys match those in the sibling locale files, so any key
 * absent from every one of them falls back to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_it extends ListResourceBundle implements VtwMsgID {
	/**
	 * Most labels mark one letter with & and add a tab before their shortcut text, for example
	 * "&Apri...\tCtrl+O". Key 2003 substitutes the file name at {0}, and key 2000 ends with a
	 * newline.
	 */
	static final Object[][] contents = {
			{ "2000", "Impostazione di alcuni parametri SQL*Plus non riuscita. SQL*Plus Worksheet potrebbe non operare in modo corretto\n" },
			{ "2001", "SQL*PLus Worksheet terminato." },
			{ "2002", "SQL*PLus Worksheet sta eseguendo un altro comando. Riprovare in seguito." },
			{ "2003", "File {0} non trovato. Verificare il nome file e riprovare." },
			{ "2006", "Il nome utente non può essere vuoto o nullo." },
			{ "2007", "La password non può essere vuota o nulla." },
			{ "3002", "&Modifica" },
			{ "3003", "F&oglio di lavoro" },
			{ "3004", "&Taglia\tCtrl+X" },
			{ "3005", "&Copia\tCtrl+C" },
			{ "3006", "Inco&lla\tCtrl+V" },
			{ "3007", "&Seleziona tutto\tCtrl+A" },
			{ "3008", "Canc&ella tutto" },
			{ "3009", "Esegui" },
			{ "3010", "Esegui sc&ript locale..." },
			{ "3012", "SQL*Plus Worksheet" },
			{ "3017", "Cronolog&ia comandi...\tCtrl+H" },
			{ "3018", "Salva &input con nome..." },
			{ "3019", "Salva &output con nome..." },
			{ "3020", "Salva output con nome" },
			{ "3021", "Salva foglio di lavoro con nome" },
			{ "3022", "Esegui script locale" },
			{ "3023", "&Apri...\tCtrl+O" },
			{ "3024", "Apri file script locale" },
			{ "3025", "Cronologia comandi" },
			{ "3026", "E&segui\tF5" },
			{ "3027", "Comando &precedente\tCtrl+P" },
			{ "3028", "Coma&ndo successivo\tCtrl+N"
			}
	};

	/**
	 * Hands the static table to ListResourceBundle without copying it.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
