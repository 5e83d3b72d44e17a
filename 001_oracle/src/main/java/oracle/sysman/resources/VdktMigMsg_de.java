/*
 * Supplies the German texts of the tablespace conversion wizard as a ListResourceBundle.
 * getContents hands back one static table of key and value pairs, and ResourceBundle builds its
 * lookup from that table to answer getString calls by key. Keys are numeric strings, grouped by
 * the inline comments into wizard pages, progress dialog, job scheduling page, summary dialog,
 * plan names, error messages, help and impact report texts. Every value is a String, and the
 * umlauts and ß are written as Unicode escape sequences, so the source compiles under any file
 * encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix on the
 * base name. A key this table lacks is looked up in the parent bundle of the locale chain, and
 * getString throws MissingResourceException if no bundle in that chain has it.
 */
public class VdktMigMsg_de extends ListResourceBundle implements VdktMigMsgID {

  /**
   * ListResourceBundle calls this when it first needs its lookup table. It returns the shared
   * static array itself, not a copy, so every instance reads the same rows.
   */
  public Object[][] getContents() {
    // For example, a lookup of key 3089 yields Schließen from this table, while a key no row
    // defines, such as 9999, goes on to the parent bundle.
    return contents;
  }

  /**
   * Each row is a two-element pair of key and value. ListResourceBundle rejects a null key or
   * value with NullPointerException while loading, and if a key repeats, the later row overwrites
   * the earlier one. Row order has no effect because lookup is by key, so the 3190 block can
   * follow the 6000 block. Entries 3045, 3046, 3109, 3111, 3180 and 6002 are file names, date and
   * time pattern text and identifiers, not prose, and they match the Spanish bundle exactly. Entry
   * 3125 keeps its {0} and {1} placeholders, and getString returns them unfilled.
   */
  static final Object[][] contents = {
            // 3000: tablespace conversion wizard pages
    { "3001", 	           "Assistent Tablespace-Konvertierung" },
    { "3006",  	           "Willkommen" },
    { "3007",    "Diese Seite das n\u00e4chste Mal anzeigen" },
    { "3008",
      "Vor Oracle8i wurden alle Tablespaces als dictionary-verwaltet erstellt. " +
      "Dictionary-verwaltete Tablespaces verwenden SQL-Dictionary-Tabellen, " +
      "um die Platzauslastung zu verfolgen. Ab Oracle8i k\u00f6nnen " +
      "Sie lokal verwaltete Tablespaces erstellen, die den belegten und " +
      "freien Platz mit Bitmaps (anstelle von Data Dictionary-Tabellen) verfolgen.\n\n" +
      "Oracle empfiehlt, dass Sie lokal verwaltete Tablespaces verwenden, " +
      "da diese folgende Vorteile bieten:"
    },
    { "3009",
      "     - Bessere Performance\n" +
      "     - Vereinfachte Zuweisung von Speicherplatz\n" + 
      "     - Benutzer sind weniger vom Data Dictionary abh\u00e4ngig"
    },
    { "3010",
      "Die Konvertierung eines Tablespace in einen lokal-verwalteten " +
      "Tablespace kann zeitaufwendig sein und wirkt sich auf die " +
      "Verf\u00fcgbarkeit von Objekten aus. Aus diesem Grund kann " +
      "die Tablespace-Konvertierung sofort ausgef\u00fchrt oder zur Ausf\u00fchrung " +
      "au\u00dferhalb der Spitzenzeiten geplant werden, um die Objektverf\u00fcgbarkeit " +
      "zu maximieren. " 
    },

    { "3020",      		 "Optionen f\u00fcr lokal verwaltete Tablespaces" },
    { "3021",        	 "Bei der Benutzung von lokal verwalteten Tablespaces haben Sie zwei Optionen: " +
                              "Oracle verwaltet Extents automatisch f\u00fcr Sie, oder Sie k\u00f6nnen " +
                              "angeben, dass der Tablespace mit gleichf\u00f6rmigen Extents einer " +
                              "bestimmten Gr\u00f6\u00dfe verwaltet wird."},
    { "3022",      "Welcher Typ von Extent-Belegung soll vorgenommen werden?" },
    { "3023",      "AutoAllocate" },
    { "3024",      "Uniform Size" },
    { "3025",
      "Verwenden Sie diese Option, wenn Oracle Extents automatisch f\u00fcr " +
      "Sie verwalten soll. Dies ist die beste Auswahl, wenn der Tablespace " +
      "erwartungsgem\u00e4\u00df Objekte mit unterschiedlicher Gr\u00f6\u00dfe enth\u00e4lt, die " +
      "unterschiedliche Extent-Gr\u00f6\u00dfen erfordern, oder wenn Sie keine " +
      "\u00fcberm\u00e4\u00dfige Kontrolle \u00fcber die Zuweisung und Aufhebung von Speicherplatz " +
      "ben\u00f6tigen. "
    },
    { "3026",
      "Verwenden Sie diese Option, wenn Sie eine genaue Kontrolle \u00fcber " +
      "die Zuweisung von Speicherplatz ben\u00f6tigen, genau voraussagen " +
      "k\u00f6nnen, wieviel Platz f\u00fcr ein oder mehrere Objekte " +
      "zugewiesen werden muss, und au\u00dferdem Anzahl und Gr\u00f6\u00dfe " +
      "der Extents kennen." 
    },
    { "3030",      		 "Scratch-Tablespace" },
    { "3031",         "Die Konvertierung eines Tablespace erfolgt innerhalb der Datenbank " +
                            "und erfordert ausreichend freien Platz, da alle Objekte in dem Tablespace " +
                            "w\u00e4hrend der Konvertierung in einen Scratch-Tablespace verschoben werden." 
    },
    { "3032",         "Welcher Tablespace verf\u00fcgt \u00fcber ausreichend freien Platz?" },
    { "3040",      "Auswirkungsbericht und Job-Zusammenfassung" },
    { "3041",     "Auswirkungsbericht und Job-Zusammenfassung generieren und anzeigen." },
    { "3042",      "Auswirkungsbericht" },
    { "3043",      "Job-Zusammenfassung" },   
    { "3044",      "Generieren..." },
    
    { "3045", "TbspConvertImpactRpt.html" },
    { "3046", "TbspConvertScript.html" },
    
    // 3080: progress dialog
    { "3080",            "Assistent Tablespace-Konvertierung: In Arbeit" },
    { "3081",           "Auswirkungszusammenfassung und Job-Skript wird generiert" },
    { "3082",           "Wird abgebrochen..." },
    { "3084",           "Verarbeitung abgeschlossen." },
    { "3085",           "Verarbeitung nicht erfolgreich." },
    { "3086",           "Verarbeitung vom Benutzer abgebrochen." },
    { "3087",           "Verarbeitung wurde erzwungenerma\u00dfen beendet." },
    { "3088",        "Abbrechen" },
    { "3089",       "Schlie\u00dfen" },
    { "3090",    "Details anzeigen" },
    { "3091",    "Details verbergen" },
    
    // 3100: job scheduling page
    { "3100", 					"Ausf\u00fchrungsplan" },
    { "3101", 			"Geben Sie die Informationen zur Ausf\u00fchrungsplanung f\u00fcr den weiterzuleitenden Job " +
          											"ein. Danach klicken Sie auf Fertig, um eine Zusammenfassung der Tablespace-Konvertierung anzuzeigen." },
    { "3102", 						"Geben Sie den Namen und die Beschreibung f\u00fcr den Job ein." },
    { "3103", 								"Name:  " },
    { "3104", 								"Beschreibung:" },
    { "3105", 								"Wann soll der Job ausgef\u00fchrt werden?" },
    { "3106",  							"Sofort" },
    { "3107",  					"Zur sp\u00e4teren Ausf\u00fchrung weiterleiten" },
    { "3108",    								"Datum:" },
    { "3109", 							"M/d/yyyy" },
    { "3110", 										"Zeit" },
    { "3111", 							"h:mm a" },
    { "3112", 									"Sie m\u00fcssen einen g\u00fcltigen Job-Namen angeben." },
    
    // 3120: summary dialog
    { "3120", 									"Zusammenfassung" },
    { "3121", 						"Allgemein" },
    { "3122", 					"Tablespace:" },
    { "3123", "Option zur Extent-Belegung:" },
    { "3124", 	"Automatisch zuweisen" },
    { "3125", 						"Gleichf\u00f6rmige Gr\u00f6\u00dfe {0} {1}" },
    { "3126", 			"Scratch-Tablespace:" },
    { "3127", 					"Job-Informationen" },
    { "3128", 									"Name:" },
    { "3129", 						"Beschreibung:" },
    { "3130", 								"Ziel:" },
    { "3131", 								"Ausf\u00fchrungsplanung:" },
    { "3132", 								"Job jetzt weiterleiten" },
    { "3133", 								"Job sp\u00e4ter weiterleiten" },
    { "3134", 				"Datum:" },
    { "3135", 				"Zeit:" },
    
    // 3180: plan names
    { "3180", 				"TbspConvertPlan" },
    { "3181", 	"Vom Assistent Tablespace-Konvertierung generierter Plan" },
    
    // 5000: error messages
    { "5001", "Bei der Generierung der Auswirkungszusammenfassung und des Job-Skripts ist ein Fehler aufgetreten." },
    { "5002", 				 "M\u00f6chten Sie fortfahren?" },
    { "5003","Die Auswirkungszusammenfassung und das Job-Skript wurden nicht generiert. Klicken Sie auf die Schaltfl\u00e4che Generieren, um diese zu generieren, bevor Sie fortfahren." },
    { "5004",        "Beim Generieren von neuen Auswirkungszusammenfassungen und Job-Skripts werden bestehende Daten gel\u00f6scht. M\u00f6chten Sie wirklich eine neue Auswirkungszusammenfassung und ein neues Job-Skript generieren?" },
    { "5005",        "Keine Tablespaces sind zur Benutzung als Scratch-Tablespace verf\u00fcgbar. Heben Sie die Auswahl von mindestens einem Tablespace zur Konvertierung auf." }, 
    
    // 6000: help
    { "6000",  				   "Hilfe zu Oracle Reorganisations-Assistent" },
    { "6002",     			 "vdktrew" },
	
    // 3190: impact report and job summary messages
    { "3190", 				"Generieren und zeigen Sie den Auswirkungsbericht und die Job-Zusammenfassung an.\n" +
          											"Hinweis: Die Job-Zusammenfassung ist eine Zusammenfassung des Skripts. Das eigentliche Skript umfasst sowohl Datenbank- als auch " +
          											"OraTcl-Anweisungen, die f\u00fcr die Ausf\u00fchrung des Jobs erforderlich sind. " },
    { "3191", 							 "Auswirkungsbericht und Job-Zusammenfassung werden generiert" },
    { "3192", 		 "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung ist ein Fehler aufgetreten." },
    { "3193", 						 "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung wurde eine Warnung festgestellt." },
    { "3194", 							 "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung wurde ein Fehler festgestellt." },
    { "3195", "Der Auswirkungsbericht und die Job-Zusammenfassung wurden nicht generiert. Klicken Sie auf die Schaltfl\u00e4che Generieren, um diese zu generieren, bevor Sie fortfahren." },
    { "3196", 	"Durch das Generieren eines neuen Auswirkungsberichts und einer neuen Job-Zusammenfassung werden bestehende Daten gel\u00f6scht. M\u00f6chten Sie wirklich einen neuen Auswirkungsbericht und eine neue Job-Zusammenfassung erstellen?" }
  };
}
