/*
 * German texts for the reorganization message family. It uses the same keys as the conversion
 * bundles, but "3000" and "3001" name and describe a job that reorganizes database objects.
 * getBundle picks this class for a German locale through the "_de" suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_de extends ListResourceBundle implements VdkbRewMsgID {


    /**
     * ListResourceBundle loads these rows into a map on the first lookup; a null key or value
     * there raises NullPointerException.
     */
    static final Object[][] contents = {  

	{ "3000",		"Reorganisieren"},

        { "3001",		"Dieser Job f\u00fchrt die Reorganisation von Objekten in "
					+ "der Datenbank durch."},

	{ "3002",		"Explizit: Das Objekt wurde explizit in dem Plan aufgenommen."},

	{ "3003",		"Explizit"},

	{ "3006",		"ALTER: Das Objekt wird von einer oder mehreren ALTER-Anweisungen "
					+ "ge\u00e4ndert, und/oder dem Objekt sind Berechtigungen und Rollen "
					+ "erteilt oder entzogen."},

	{ "3007",	"L\u00f6schen-Neu erstellen: Das Objekt wird wegen einer "
					+ "\u00c4nderung, die nicht mit einer ALTER-Anweisung ausgef\u00fchrt "
					+ "werden kann, gel\u00f6scht und neu erstellt."},

	{ "3008",		"Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen "
					+ "neu generiert. (Zum Beispiel, ein ganzer Tablespace wird neu "
					+ "generiert.)"}, 

	{ "3009",		"NONE: Das Objekt wird nicht in dem Skript angezeigt."},

    };

    //** Contructor **
    public VdkbRewMsg_de() {

    }

	    //** Interface methods **

    public Object[][] getContents() {
        return contents;
    }
}
