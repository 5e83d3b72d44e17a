/*
 * Supplies the German user-interface texts of an outline editor as a java.util.ListResourceBundle.
 * One static table maps numeric string keys to messages, menu labels, dialog captions and
 * statistics labels. The inherited lookup methods answer requests such as getString("1005") from
 * that table. ResourceBundle.getBundle reaches the class through its _de locale suffix, creates it
 * with the no-argument constructor and then reads the table through getContents. The table is the
 * only state and is shared by every instance. Callers need no particular call order, because the
 * base class loads the pairs by itself the first time a lookup needs them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the subclass only has to return its key/value table; getString,
 * getObject, keySet and the parent fallback all come from the base classes. A key that is asked
 * for but absent from the table is not found here. Examples are "3429" and "4025", which the
 * numbering skips. For such a key, ResourceBundle.getString throws MissingResourceException unless
 * a parent bundle holds that key. Keys must match exactly as strings, so asking for "01000" or "
 * 1000" finds nothing even though "1000" exists.
 */
public class OutlineEditorMsg_de extends ListResourceBundle
       implements OutlineEditorMsgID
{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle builds class-based
     * bundles reflectively through such a constructor; if it is missing or hidden, loading the
     * German bundle fails. The body does no work because every text lives in the static table.
     * That table is initialised once when the class is loaded, before the first instance exists.
     * Creating further instances therefore costs nothing beyond the object itself, and all
     * instances see the same rows.
     */
    public OutlineEditorMsg_de(){}


    static final Object[][] contents =
    {
        //Error messages

        {"1000", "Outline Editor konnte nicht initialisiert werden."},
        {"1001", "Sie haben nicht die richtigen Berechtigungen, um eine Outline zu bearbeiten. Die Berechtigungen CREATE ANY OUTLINE und " +
                          "ALTER ANY OUTLINE sind erforderlich."},
        {"1002", "Outline Management kann nicht gestartet werden."},
        {"1003", "Um diese Outline zu verwalten, gehen Sie zu der bestehenden Outline Management-Anwendung zurück."},
        {"1004", "Geben Sie einen Namen für die Outline ein."},
        {"1005", "Outline konnte nicht gespeichert werden."},
        {"1006", "Outline konnte nicht angezeigt werden."},
        {"1007", "Outline konnte nicht validiert werden."},
        {"1008", "Outline konnte nicht ausgeführt werden."},
        {"1009", "Eine Outline mit diesem Namen ist schon vorhanden. Überschreiben?"},
        {"1010", "Zuerst wählen Sie einen Schritt, indem Sie auf einen Grafikknoten klicken oder das Dialogfeld Schritt suchen verwenden."},
        {"1011", "Für den ausgewählten Schritt sind keine Attribute zur Anzeige vorhanden."},
        {"1012", "Die Informationen, die erforderlich sind, um den SQL-Text zu markieren, der mit dem ausgewählten Schritt verknüpft ist, sind nicht verfügbar."},
        {"1013", "Outline konnte nicht gespeichert werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen enthält."},
        {"1014", "Outline konnte nicht ausgeführt werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen enthält."},
        {"1015", "Outline konnte nicht angezeigt werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen enthält."},
        {"1016", "Outline konnte nicht gespeichert werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen oder ein abschließendes '';'' enthält."},
        {"1017", "Outline konnte nicht ausgeführt werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen oder ein abschließendes '';'' enthält."},
        {"1018", "Outline konnte nicht angezeigt werden. Prüfen Sie, ob der Outline-Name keine unzulässigen Zeichen oder ein abschließendes '';'' enthält."},
        {"1019", "Outlines werden in Datenbank-Versionen vor 8i nicht unterstützt."},
        {"1020", "Das Bearbeiten von Outlines wird in Datenbank-Versionen vor 9i nicht unterstützt."},    
        {"1021", "Eine Outline mit derselben Signatur (SQL-Text) und Kategorie ist schon vorhanden: {0}. Überschreiben?"},    
        {"1022", "SQL konnte nicht ausgeführt werden."}, 
        {"1023", "\n{0}"},   
        {"1024", "\nFehlercode: {0}"},   
        {"1025", "Bevorzugte ID-Daten können nicht bestimmt werden."},  
        {"1026", "Es ist schon eine Outline namens {0} vorhanden. Ersetzen?"},    
        {"1027", "Outline {0} hat dieselbe Signatur (SQL-Text) und Kategorie. Ersetzen?"},    
        {"1028", "Die Outline wurde vor Oracle9i erstellt und der Upgrade zur Bearbeitung kann nicht erfolgreich vorgenommen werden."},     
        {"1029", "Dieser Benutzer hat keine Outline {0} in der Datenbank."}, 
        {"1030", "Die Outline {0} kann nicht bearbeitet werden. Das Bearbeiten von Outlines wird in Datenbank-Versionen vor 9i nicht unterstützt."}, 


        //exception related message

        {"2000", "Kein Start-Kontext."},

        //Menu

        {"3100", "9.0.0.0.0"},
        {"3101", "Outline Editor"},
        {"3102", "&Speichern"},
        {"3103", "Speichern &unter..."},
        {"3104", "&Drucken"},
        {"3105", "S&chließen"},
        {"3106", "SQL-&Text drucken..."},
        {"3107", "SQL-Text drucken"},
        {"3108", "Outline-Diagramm &drucken..."},
        {"3200", "&Ansicht"},
        {"3201", "Einblendungsebenen &festlegen..."},
        {"3202", "Schritt &einblenden"},
        {"3203", "Schritt &ausblenden"},
        {"3204", "Outline anzeigen"},
        {"3205", "Outline verbergen"},
        {"3206", "&Darstellung"},
        {"3207", "Join-Folge - Stamm links"},
        {"3208", "Join-Folge - Stamm rechts"},
        {"3209", "Stamm oben"},
        {"3210", "Stamm unten"},
        {"3211", "Stamm links"},
        {"3212", "Stamm rechts"},
        {"3213", "&Vergrößern/Verkleinern"},
        {"3214", "40%"},
        {"3215", "60%"},
        {"3216", "80%"},
        {"3217", "100%"},
        {"3218", "120%"},
        {"3219", "140%"},
        {"3220", "160%"},
        {"3221", "Optimale Anpassung"},
        {"3300", "&Outline"},
        {"3301", "Änderungen &validieren"},
        {"3302", "Änderungen &wiederherstellen..."},
        {"3303", "A&usführen"},
        {"3304", "Outlines &verwalten..."},
        {"3305", "&Outline-Attribute..."},
        {"3306", "Schritt &suchen..."},
        {"3307", "Schritt-&Attribute..."},
        {"3308", "Session &einrichten..."},
        {"3309", "Änderungen &validieren"},
        {"3310", "&Join-Folge..."},
        {"3311", "Schritt-SQL &markieren"},
        {"3312", "&Wiederherstellen"},

        {"5000", "Hilfe zu Outline Editor"},

        //Execution statistics dialog

        {"3400", "Ausführungsstatistiken"},
        {"3401", "Ausführungsstatistiken:"},
        {"3402", "Abgelaufene Zeit (in Sekunden):"},
        {"3403", "CPU-Zeit (in Sekunden):"},
        {"3404", "Erste Zeile (in Sekunden):"},
        {"3405", "Gelesene logische Blöcke:"},
        {"3406", "Gelesene physikalische Blöcke:"},
        {"3407", "Rekursive Aufrufe:"},
        {"3408", "Datenbankaufrufe:"},
        {"3409", "Verkettete Zeilen: "},
        {"3410", "Anzahl von zurückgegebenen Zeilen:"},
        {"3411", "UGA-Speicher:"},
        {"3412", "PGA-Speicher:"},
        {"3413", "Datenbankblockänderungen:"},
        {"3414", "Redo-Einträge:"},
        {"3415", "Redo-Größe:"},
        {"3416", "Table Scans:"},
        {"3417", "Sortiervorgänge (Speicher):"},
        {"3418", "Sortiervorgänge (Platte):"},
        {"3419", "Sortiervorgänge (Zeilen):"},
       
        //Buttons
        
         {"3420", "OK"},
        {"3421", "Hilfe"},
        {"3422", "Abbrechen"},
        {"3423", "Ausführen"},
        {"3424", "Schließen"},

        //Others

        {"3425", "Outline wird ausgeführt "},
        {"3426", "Ausführung von"},
        {"3427", "Join-Folge"},
        {"3428", "Die Join-Folge dieses Knotens kann nicht geändert werden."},
        {"3430", "&Bindevariablen..."},
        {"3431", "Bindevariablen"},
        {"3432", "Für jede Bindevariable geben Sie den Datentyp und den gebundenen Wert an. Danach\nkönnen "
           + "Sie die Outline ausführen und Ausführungsstatistiken anzeigen."},
        {"3433", "Der SQL-Text für diese Outline hat keine Bindevariablen, deshalb müssen Sie keine Werte angeben."},
        {"3434", "Bevor Sie die Outline ausführen, müssen Sie einen Wert für myvar angeben. Möchten Sie den Wert jetzt angeben?"},
        {"3435", "Bindevariable"},
        {"3436", "Datentyp"},
        {"3437", "Gebundener Wert"},
        {"3438", "Wählen Sie einen Typ."},
        {"3439", "Ordnen Sie die Liste mit Knoten neu an, um\nderen Join-Folge zu ändern."},
        {"3440", "Die Outline wird ausgeführt, wenn Sie auf ''OK'' klicken."},



        //outlinePanel

        {"3500", "Grafische Anzeige für Outline:"},
        {"3501", "Outline Editor"},
        {"3502", "Outline-Daten werden erfasst..."},
        {"3503", "SQL-Text für Outline: "},
        {"3504", "Diagramm der Outline: "},

        //outlineInfoPanel

        {"3600", "SQL-Text:"},
        {"3601", "Name:"},
        {"3602", "Kategorie:"},
        {"3603", "Outline:"},

        //OutlineSessionDialog

        {"3700", "Session einrichten"},
        {"3701", "Geben Sie SQL- und/oder PL/SQL-Anweisungen ein, um die Attribute der \nSession zu ändern, die diese Outline definiert."},
        {"3702", "SQL-Anweisung wurde erfolgreich ausgeführt."},

        //OutlineSaveAsDialog

        {"3703", "Speichern unter"},
        {"3704", "Outlines mit demselben SQL-Text müssen in \nverschiedenen Kategorien gespeichert sein."},

        {"3750", "Ein Knoten-Vektor ist null."},
        {"3751", "Unterschiedliche Anzahl von Knoten."},
        {"3752", "Knoten ist null."},
        {"3753", "Index ist null."},
        {"3754", "Unterschiedliche Anzahl von untergeordneten Knoten."},
        {"3755", "Änderungsanforderung für Join-Folge abgelehnt."},
        {"3756", "Zugriffstyp"},
        {"3757", "Indizes"},
        {"3758", "Knoten"},
        {"3759", "Angefordert"},
        {"3760", "Optimizer verwendet"},
        {"3761", "Join-Methode"},
        {"3762", "Verteilung"},
        {"3763", "Swap-Eingaben"},
        {"3764", ": "},

        //output parts
        {"3800", "Outline-Attribute"},
        {"3801", "Benutzt:"},
        {"3802", "Optimizer:"},
        {"3803", "Regelbasiert"},
        {"3804", "Kostenbasiert"},
        {"3805", "Star-Transformation:"},
        {"3806", "Ja"},
        {"3807", "Nein"},

        //undo outline

        {"3808", "Änderungen wiederherstellen"},
        {"3809", "Möchten Sie die vorher gespeicherte Outline wiederherstellen?"},
        {"3810", "Schließen"},

        //confirm exit
        {"3811", "Die Outline enthält unvalidierte Änderungen. Dennoch beenden und Änderungen verlieren?"},
        {"3812", "Die Outline enthält unvalidierte Änderungen. Dennoch verbergen und Änderungen verlieren?"},
        {"3813", "Möchten Sie die Änderungen speichern?"},
        {"3814", "Änderungen speichern?"},
        {"3815", "Jetzt suchen"},
        {"3816", "Wiederherstellen"},
        {"3817", "Änderungen an der Outline müssen validiert werden. Möchten Sie dennoch beenden " +
                                  "und die Änderungen verlieren?"},
        {"3818", "Änderungen an der Outline müssen validiert werden. Möchten Sie dennoch verbergen " +
                                  "und die Änderungen verlieren?"},
                                  
         //correctness messages

        {"3819", "Mit Änderungen validieren werden Ihre Änerungen an den Datenbank-Optimizer weitergeleitet. Der Optimizer behandelt Ihre Änderungen als Empfehlungen und benutzt sie möglicherweise nicht. Nachdem Änderungen validieren abgeschlossen ist, wird der Ausführungsplan, den der Optimizer benutzt, in der Outline angezeigt. Möglicherweise wurden einige der Änderungen, die Sie vorgenommen haben (an Join-Folge, Attributen der Join-Methode und Attributen der Zugriffsmethode) verworfen. "},
        {"3820", "Änderungen validieren kann nicht vorgenommen werden, weil keine Änderungen an der Join-Folge, den Attributen der Join-Methode oder den Attributen der Zugriffsmethode vorgenommen wurden."}, 
                                  

        //outlineJinPopup

        {"3900", " - "},

        //outlineConstants

        {"4005", "SQL-Text: "},
        {"4016", "Zu verwendender Index:"},

        //Step attribute popups

        {"4017", "Index auswählen"},
        {"4018", "Indizes"},
        {"4019", "In Hinweis benutzt"},
        {"4020", "Tabellenindizes"},
        {"4021", "Zugriffsmethode:"},
        {"4022", "Tabelle:"},
        {"4023", "Tabellen-Alias: "},
        {"4024", "Schema: "},
        {"4026", "Indizes:"},
        {"4027", "Auswählen..."},


        {"4028", "Optimizer-Kostenschätzung: "},
        {"4029", "Kosten:"},
        {"4030", "Kardinalität:"},
        {"4031", "Byte: "},
        {"4032", "Push Join-Prädikate"},

        {"4033", "Indizes auswählen"},


        {"4034", "Schritt suchen"},



        {"4036", "Join-Methode: "},
        {"4037", "Verteiler-Methode: "},
        {"4038", "Unbekannter Join"},
        {"4039", "Kein Verteiler"},
        {"4040", "Unbekannter Verteiler"},
        {"4041", "Join-Eingaben auslagern"},
        {"4043", "Join-Prädikat: "},


        {"4053", "Alles ausblenden"},
        {"4054", "Alles einblenden"},
        {"4055", "Anzahl von einzublendenden Ebenen:"},
        {"4057", "Einblendungsebenen festlegen..."},
        {"4056", "Teilweise einblenden"},

        {"4061", "Unbekannt"},
        {"4062", "(Nur-Index-Zugriff)"},
            
        //error message for outline edit

        {"4063", "Durch Ändern des SQL-Textes wird die Outline ungültig, und das Diagramm wird entfernt. Möchten Sie den Text wirklich ändern?"},
        {"4064", "Outline ungültig machen?"},
        {"4065", "Geben Sie einen Index zur Benutzung mit dieser Zugriffsmethode an."},
        {"4066", "Geben Sie 2, 3, 4 oder 5 Indizes für diese Zugriffsmethode an."},
        

        // Help Identifier

        {"4100",   "Attribute f\u00FCr Zugriffsmethoden-Schritt"},
        {"4101",     "Attribute f\u00FCr Join-Methoden-Schritt"},
        

        

    };

   /**
    * This is the sole abstract method of ListResourceBundle. The base class calls it when a lookup
    * or keySet first needs its map, copies the pairs into its own hash table, and at that point
    * rejects a null key or value with NullPointerException. Every value here is a String, so
    * getString returns them directly, while getStringArray on any key would fail with
    * ClassCastException. The returned reference is the shared static array itself, not a copy, so
    * the same rows back every instance of the bundle.
    */
   public Object[] []getContents()
	{
    // Returning the array unchanged is enough, because the base class only reads it to build its
    // map. All rows, from key 1000 up to 4101, come back in source order. This includes the short
    // separators ": " under 3764 and " - " under 3900, and the fragments 1023 and 1024, which
    // begin with a newline so whatever follows them starts on a fresh line. Key 1024 with argument
    // 42 in MessageFormat yields a line break followed by "Fehlercode: 42".
    return contents;
	}
}
