/*
 * Supplies the German texts for a fixed set of numeric string keys through ListResourceBundle.
 * ResourceBundle.getBundle finds the class by its _de suffix. The first key lookup calls
 * getContents once and copies every two-element row into a map, and later getString calls read
 * only that map. The key set is the same as in the Spanish, French and Italian tables here, so one
 * key resolves in each of these locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, which works because it is public and has the
 * implicit public no-argument constructor; adding only a constructor with parameters would stop
 * the bundle from loading.
 */
public class VtcbMsg_de
  extends ListResourceBundle
  implements VtcbMsgID
{
    /**
     * Called by the inherited lookup code once per instance, on the first key request, so edits
     * made to the array after that are not seen by lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are digit strings, so callers pass "1000", not an int. A key absent here, such as
     * "1004", goes to any parent bundle and otherwise ends in MissingResourceException. No key or
     * value may be null, since loading throws NullPointerException on one, hence the empty string
     * at 1029. Whitespace is returned as stored: 1015 to 1017 start with a space, and 1231 to 1236
     * end with one. 1050 and 1051 hold the same value in all four tables shown.
     */
    static final Object contents[][] = {
        { "1000", "Paging-/E-Mail-Blackout"   }, 

        {"1008", "Unbenannt"  }, 
        { "1009", "&Blackout-Name" }, 
        { "1010", "Zielname" },

        { "1002", "OK" },
        { "1003", "Abbrechen" },
        { "1005", "&L\u00f6schen" }, 
        { "1006", "&Erstellen" }, 
        { "1007", "\u00c4&hnliche erstellen" }, 

        { "1015", " &Gesamter Paging/E-Mail-Blackout" },
        { "1016", " Gesamte Paging/E-Mail-Blackouts : " },
        { "1017", " Keine Gesamten Paging/E-Mail-Blackouts" },
        
        { "1021", "ID" },
        { "1022", "Ein/Aus" },
        { "1023", "Blackout-Name" },
        { "1024", "Vererbt" },
        { "1029", "" },

        { "1031", "&Unbestimmt" },

        { "1220", "Minuten" },
        { "1221", "Stunden" },
        { "1223", "Tage" },

        {"1050", "M/d/yyyy" }, 
        {"1051", "h:mm a" }, 

        { "1060", "Vorkommen a&usw\u00e4hlen" },
        { "1061", "Sofort" },
        { "1062", "Einmal" },
        { "1063", "Bei Intervall" },
        { "1064", "An Wochentag(en)" },
        { "1065", "An Tag(en) des Monats" },

        { "1071",
                  "Paging-/E-Mail-Blackout-Zeitr\u00e4ume sind f\u00fcr dieses Ziel nicht definiert. Klicken Sie auf Schaltfl\u00e4che 'Erstellen', um sie zu definieren." },
        { "1072", "Paging-/E-Mail-Blackout-Zeitr\u00e4ume sind f\u00fcr dieses Ziel nicht definiert."  },

        { "1077","Paging-/E-Mail-Blackout-Zeitr\u00e4ume sind f\u00fcr Ziele in dem ausgew\u00e4hlten Ordner nicht definiert."},
        { "1074", "Der Blackout-Ausf\u00fchrungsplan wurde vererbt und kann nur auf seinem Ziel ge\u00e4ndert werden." },
        { "1075", "Die Funktion Erstellen ist auf dieser Ebene nicht verf\u00fcgbar." },
        { "1076", "Aktuelle Benutzerberechtigungen lassen nur die Anzeige zu." },
        { "1073", "F\u00fcr den \u00fcbergeordneten Knoten ist die Funktion Gesamter Paging-/E-Mail-Blackout aktiviert. \u00c4nderungen am aktuellen Knoten werden nicht sofort wirksam." },

        { "1001", "Alle \u00c4nderungen gehen verloren. Vorgang dennoch abbrechen?" },
        
        {"1080", "alle" },
        {"1081", "Stunden und" },
        {"1082", "Minuten" },
        {"1083", "Tage" },
        {"1090", "Son"},
        {"1091", "Mon"},
        {"1092", "Die"},
        {"1093", "Mit"},
        {"1094", "Don"},
        {"1095", "Fre"},
        {"1096", "Sam"},
        { "1201",
            "Durch Festlegen eines Gesamten Paging-/E-Mail-Blackouts werden bestehende Paging-/E-Mail-Blackout-Pl\u00e4ne f\u00fcr diesen Knoten bzw. dieses Ziel au\u00dfer Kraft gesetzt. Die Festlegung von Paging-/E-Mail-Blackout muss aufgehoben werden, um einen neuen Blackout zu planen oder bestehende Blackout-Ausf\u00fchrungpl\u00e4ne wiederaufzunehmen."},
        {"1202",
            "Durch Aufhebung der Festlegung von Paging-/E-Mail-Blackout k\u00f6nnen Sie einen neuen Paging-/E-Mail-Blackout planen oder bestehende Paging-/E-Mail-Blackout-Ausf\u00fchrungpl\u00e4ne f\u00fcr diesen Knoten bzw. dieses Ziel  wiederaufnehmen."},
        {"1216",
          "Es wurden keine Knoten/Ziele erkannt. Verwenden Sie den Discovery-Assistenten, um sie zu dem Enterprise Manager-Navigator hinzuzuf\u00fcgen."},
        {"1211", "Dieser Blackout-Name wird schon auf diesem Ziel benutzt. W\u00e4hlen Sie einen anderen Namen."},
        {"1212", "Startdatum/-zeit muss vor Enddatum/-zeit liegen."},
        {"1214", "Dauer von Startdatum/-zeit muss vor Dauer von Enddatum/-zeit liegen."},
        {"1215","L\u00e4nger von Dauer muss gr\u00f6\u00dfer sein als L\u00e4nge von Intervall."},
        {"1120", "\u00c4nderungen k\u00f6nnen nicht gespeichert werden."},
        {"1230", "Effektiver Zeitraum"},
        {"1231", "&Von : "},
        {"1232", "B&is : "},
        {"1233", "&Start : "},
        {"1234", "&Bis : "},
        {"1235", "L\u00e4&nge : "},
        {"1236", "Zeit : "},
        {"1237", "Zeitzone: Agent"},
        {"1100", "Kopie von"},
        {"1217", "Dauer kann nicht \u00fcber das Endes des Tages hinausgehen. K\u00fcrzen Sie die Dauer."}
    };
}
