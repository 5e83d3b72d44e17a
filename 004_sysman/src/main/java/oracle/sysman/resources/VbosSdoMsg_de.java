/*
 * Supplies the German texts of a spatial index tuning report. Numbered string keys map to estimate
 * lines, headed analysis paragraphs, recommendation blocks and error messages about tiling level,
 * tiles per geometry, indexing time and spatial reference IDs. ResourceBundle.getBundle selects
 * this class by its _de suffix for a German locale, fetches the table once through getContents and
 * keeps the pairs in its own map, so every later getString goes to that map. Texts that contain
 * {n} are MessageFormat patterns whose numbered arguments are filled in at format time.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Bundle for the German locale; a key not in its table is looked up in the parent bundle that
 * ResourceBundle links above it, and MissingResourceException is thrown if no bundle in the chain
 * has it.
 */
public class VbosSdoMsg_de extends ListResourceBundle   implements VbosSdoMsgID
{

    /**
     * Each row pairs a key with its text. Row order is irrelevant because lookup goes through a
     * map built from the rows. Some texts are pieces: 1005 breaks off after saying what the wizard
     * uses, 1006 to 1008 start with a space and the word for tiles so they read as endings after a
     * count, and 1009 ends with a tab-separated two-column header and no rows. Example: 1003
     * formatted with 4 and 20 says the estimated indexing time at level 4 is 20 seconds.
     */
    static final Object[][] contents = {
    //
    // Quad Tree Comments
    //
    {"1000", "* Sch\u00e4tzung nach Interessenbereich - Kachelungsebene: "},
    {"1001", "* Sch\u00e4tzung nach Kachelgr\u00f6\u00dfe - Kachelungsebene:  "},
    {"1002", "* Sch\u00e4tzung nach Probenahme - Kachelungsebene: "},
    //
    // Hybrid
    //
    {"1013", "* Sch\u00e4tzung nach Probenahme - Anzahl von Kacheln pro Geometrie: "},
    {"1003", "* Gesch\u00e4tzte Indizierungszeit auf Ebene {0} betr\u00e4gt {1} Sekunden "},

    //
    // QUAD TREE
    //    
    {"1004", " ---------- Interessenbereichsanalyse ------------- \n\n" +
             "\t Kachelungsebene: \t {0} \n\n" +
             " Wenn Sie Ihren typischen Interessenbereich kennen, bietet \n" +
             " diese Kachelungsebene die optimale Abfrageleistung \n" +
             " f\u00fcr den angegebenen Interessenbereich.\n\n" +
             "Wenn diese Kachelungsebene jedoch gr\u00f6\u00dfer ist \n" +
             " als die unten empfohlene Kachelungsebene, beachten Sie, \n"+
             "dass der Index gr\u00f6\u00dfer sein wird."
    },
    {"1005", " \n\n ------------ Kachelgr\u00f6\u00dfenanalyse ------------------ \n\n" +
             "\t Kachelungsebene: \t {0} \n\n" +
             " Diese Analysemethode bestimmt eine Kachelungsebene, \n" +
             " die dann als Ausgangspunkt f\u00fcr die \n" +
             " Probenahmenanalyse verwendet wird.\n\n" +
             " Um die Kachelungsebene zu ermitteln, verwendet der Assistent \n"
    },
    {"1006", " Kacheln, um die minimale rechteckige Umrandung \n" +
             "abzudecken, die alle Objekte einschlie\u00dft."
    },
    {"1007", " Kacheln, um das ganze Koordinatensystem \n abzudecken."    
    },
    {"1008", " Kacheln, um die durchschnittliche Gr\u00f6\u00dfe aller \n geometrischen Objekte abzudecken."    
    },
 {"1009", " \n\n ---------- Muster - Kachelungsebene -------------------  \n\n" +
             "\t Kachelungsebene: \t{0} \n\n" +
             " Diese Methode analysiert eine Probe Ihrer \n" +
             " Daten. Sie indiziert die Probedaten mehrmals, \n" +
             " um die kleinste Kachelgr\u00f6\u00dfe zu bestimmen, \n" +
             " die benutzt werden kann, ohne dass der Index zu gro\u00df wird. \n" +
             " Sie beginnt mit der Indizierung auf der Ebene, die von der \n" +
             " Methode Kachelgr\u00f6\u00dfenanalyse generiert wurde. \n\n" +
             "\t Kachelungsebene \t Anzahl von Kacheln \n" +
             "\t ------------- \t ------------- " 
    },
   
     
    {"1011", " \n\n --------------- Empfehlung -------------------- \n\n" + 
             "\t Kachelungsebene: \t {0} \n" +
             "\t Anzahl von Kacheln pro Geometrie: \t {1} \n" +
             "\t Gesch\u00e4tzte Indizierungszeit (Sekunden): \t {2}" 
    },
    {"1012", " \n\n --------------- Empfehlung -------------------- \n\n" + 
             "\t Kachelungsebene: \t {0}" 
    },
    
    //
    // General error messages
    //    
    {"1014", "Ung\u00fcltiger Wert f\u00fcr Kachelungsebene {0}, muss gr\u00f6\u00dfer sein als 0."
    },
    
    //
    // Hybrid
    //
    {"1015", 
     " \n\n ----- Probenahme - Anzahl von Kacheln pro Geometrie ----- \n\n" +
     "\t Anzahl von Kacheln pro Geometrie: \t {0} \n\n" +
     " Diese Methode f\u00fchrt eine Analyse mit einem Musterteil Ihrer \n" +
     " Daten durch. Sie indiziert das Datenmuster mehrmals, \n" +
     " um eine optimale Kachelungsebene und Anzahl von  \n" +
     " Kacheln pro Geometrie zu bestimmen und einen \n" +
     " optimalen Hybridindex zu generieren."
    },
     //
    // Hybrid
    //
    {"1016", 
     " \n\n ---------- Probenahme - Indizierungszeit---------------- \n\n" +
     "\t Indizierungszeit (Sekunden): \t {0} \n\n" +
     " Diese Methode indiziert den Musterteil Ihrer Daten mit der \n"+
     " empfohlenen Kachelungsebene und Anzahl \n" +
     " von Kacheln pro Geometrie. Sie sch\u00e4tzt, wie \n" +
     " lange es dauern wird, die ganze \n" +
     " Datengruppe zu indizieren."
    },
     //
    // General error messages
    //    
    {"1017", 
     "Ung\u00fcltiger Wert f\u00fcr Anzahl von Kacheln {0}, muss bei Hybridindizes gr\u00f6\u00dfer sein als 0."
    },   
    //
    // SRID wrong
    //    
    {"1018", "Die angegebene R\u00e4umliche Referenz-ID {0} f\u00fcr Spalte {1} wird von dieser Datenbank nicht unterst\u00fctzt. Definieren Sie das Koordinatensystem in der Tabelle MDSYS.CS_SRS."
    }

    
  };

  /**
   * ResourceBundle calls this when it first needs the pairs and builds its lookup map from the
   * result; a null key or value in a row makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, the same object on every call.
    return contents;
  }
}
