/*
 * Supplies German text for the SQL explain-plan user interface as a java.util.ListResourceBundle,
 * keyed by numeric strings such as "1000" or "3240". The base class asks getContents for the table
 * of key-value rows and resolves lookups against it, so this class only has to supply that one
 * static table. Keys are grouped by range: general and database messages, error messages, dialog
 * and progress labels, descriptions of plan operations and access steps, menu items, tool tips,
 * report headings and font settings. Many values carry numbered placeholders like {0} and {1},
 * which a caller must fill in with values in the matching positions before showing the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  German resource bundle for the SQL Explain Plan messages
 *
 */
public class VtSqlExplainMsg_de extends ListResourceBundle implements VtSqlExplainMsgID
{
  /**
   * The inherited ResourceBundle lookup methods call this method when they need the key-value
   * pairs, not code in this class. Each returned row must be a two-element array with a String key
   * first and a non-null value second. Keys are matched exactly as strings, so the order of rows
   * has no effect: "3004" listed before "3003" still resolves correctly. A key absent from this
   * table is looked up in the bundle's parent chain by the usual ResourceBundle rules. Font sizes
   * such as "14" and "10" are stored as strings, so a caller needing a number must parse them.
   */
  public Object[][] getContents()
  {
    // Hands back the single static array itself, so every call and every instance of this bundle
    // share the same rows rather than receiving a fresh array.
    return contents;
  }

  //--------------------------
  // The contents
  //--------------------------
  static final Object[][] contents =
  {
    //----------------------------------------
    // Message Strings
    //----------------------------------------
    { "1000", "Ein Systemfehler ist aufgetreten." + '\n' + '\n' +
      "Nehmen Sie Verbindung mit Oracle Support auf." },

    { "1001", "Die Befehlszeilen-Startoberfl\u00E4che f\u00FCr {0} wird nicht unterst\u00FCtzt." },

    { "1002", "Die an {0} \u00FCbergebenen Datenbank-ID-Daten sind leer." },

    { "1003", "Der an {0} \u00FCbergebene Benutzername wurde nicht angegeben. " +
      "Eine Funktion f\u00FCr Standardbenutzernamen wird nicht unterst\u00FCtzt." },

    { "1004", "Das an {0} \u00FCbergebene Kennwort wurde nicht angegeben. " +
      "Eine Funktion f\u00FCr Standardkennw\u00F6rter wird nicht unterst\u00FCtzt." },

    { "1005", "Ein Datenbankfehler ist aufgetreten." + '\n' + '\n' +
      "{0}" },

    { "1006", "Die Netzwerkverbindung wurde unterbrochen." },

    { "1007", "Ein Transaktionsfehler ist aufgetreten." + '\n' + '\n' +
      "{0}" },

    { "1008", "Performance Manager hat bei dem Versuch, {0} zu starten, eine " +
      "Exception ermittelt." + '\n' + '\n' +
      "{1}" },


    { "1009", "Der OMS auf {0} kann nicht aufgerufen werden." + '\n' + '\n' +
      "Pr\u00FCfen Sie, ob ein Netzwerkpfad vorhanden ist und ob der OMS ausgef\u00FChrt wird." },

    { "1010", "Diese SQL-Anweisung verf\u00FCgt \u00FCber einen verkn\u00FCpften " +
      "EXPLAIN PLAN. Hier handelt es sich nicht um einen SELECT-, INSERT-, UPDATE- oder DELETE-Befehl." + '\n' + '\n' +
      "F\u00FChren Sie Ihre SQL-Analyse mit einer anderen Anweisung aus." },

    { "1011", "Die SQL-Anweisung ist nicht mehr in dem Shared Pool vorhanden. " +
      "Es ist kein SQL-Text verf\u00FCgbar." + '\n' + '\n' +
      "W\u00E4hlen Sie eine SQL-Anweisung, die noch in dem Shared Pool vorhanden ist, und wiederholen Sie den Versuch." },

    { "1012", "Der EXPLAIN-PLAN kann nicht angezeigt werden, weil der im Cache gespeicherte Plan " +
      "f\u00FCr diesen Cursor das falsche Format hat." + '\n' + '\n' +
      "Nehmen Sie Verbindung mit Oracle Support auf." },

    //----------------------------------------
    // Error Message Strings
    //----------------------------------------
    { "2000", "Eine Exception ist aufgetreten." },

    { "2001", "F\u00FCr diese Version der Datenbank kann keine richtige PLAN_TABLE erstellt werden." + '\n' + '\n' +
      "Erstellen Sie eine PLAN_TABLE mit dem Admin-Skript ultxplan.sql, bevor Sie den Versuch wiederholen." },

    { "2002", "Mit den Datenbank-ID-Daten kann nicht auf die Objekte in diesem " +
      "Explain-Plan zugegriffen werden." +'\n'+'\n'+
      "Pr\u00FCfen Sie, ob die Objekte in dieser SQL-Anweisung vorhanden sind und ob Ihre " +
      "Datenbank-ID-Daten einen Zugriff auf diese Objekte zulassen. " },

    { "2003", "Die ausgew\u00E4hlte SQL-Anweisung enth\u00E4lt mehrdeutige Referenzen, " +
      "die aufgel\u00F6st werden m\u00FCssen, bevor ein Explain-Plan abgerufen werden kann." + '\n' + '\n' +
      "Versuchen Sie, diese Anwendung erneut zu starten und eine Auswahl im Dialogfeld " +
      "\\''Benutzer ausw\u00E4hlen''\\ zu treffen." },

    { "2004",
      "Die an {0} \u00FCbergebenen Oracle Management Server-ID-Daten sind nicht mehr g\u00FCltig." +'\n'+'\n'+
      "Stellen Sie sicher, dass kein anderer Administrator die ID-Daten ge\u00E4ndert hat, " +
      "seit Performance Manager gestartet wurde."},

    { "2005", "Die Aufgliederung {0} kann nur aus " +
              "Echtzeitdiagrammen in Performance Manager aufgerufen werden." },

    { "2006", "Die Anwendung Outline Editor ist nicht verf\u00FCgbar." },

    { "2007", "Bericht konnte nicht generiert werden." +'\n'+'\n'+
      "{0}" },

    { "2008", "Explain-Plan-Berichte k\u00F6nnen mit den Funktionen zur Berichterstellung " +
      "von Enterprise Manager nicht ver\u00F6ffentlicht werden." },

    //----------------------------------------
    // General Dialog Strings
    //----------------------------------------
    { "3000",  "SQL Explain-Plan" },
    { "3001",  "OK" },
    { "3002",  "Abbrechen" },
    { "3004",  "Hilfe" },
    { "3003",  "Schlie\u00DFen" },

    { "3020",  "Explain-Plan wird abgerufen..." },
    { "3021",  "Anwendung wird initialisiert..." },
    { "3022",  "Verbindung mit Dienst wird aufgenommen..." },
    { "3023",  "SQL wird analysiert..." },
    { "3024",  "Details zu Plan-Schritt werden abgerufen..." },

    { "3040", "Dr\u00FCcken Sie F1 f\u00FCr einen Hilfetext." },

    //----------------------------------------
    // Explain Plan Operation Messages
    //----------------------------------------
    { "3050", "Dieser Schritt des Plans f\u00FChrt einen internen Vorgang aus, der nicht dokumentiert ist."},
    { "3051", "Dieser Schritt des Plans iteriert \u00FCber alle Elemente eines Collection-Datentyps." },
    { "3052", "Dieser Schritt des Plans iteriert \u00FCber alle Elemente eines Collection-Datentyps." },
    { "3053", "Dieser Schritt des Plans iteriert \u00FCber alle Elemente eines Collection-Datentyps." },
    { "3054", "Dieser Schritt des Plans iteriert \u00FCber alle Elemente eines Collection-Datentyps." },
    { "3055", "Dieser Schritt des Plans stellt die Verteilung einer Zeilenquelle an verschiedene parallele Abfrage-Unterprozesse dar."},
    { "3056", "Dieser Schritt des Plans puffert eine Reihe von Zeilen in der Quellzeile darunter. Gepufferte Zeilen werden in der Reihenfolge First-In, First-Out abgerufen."},
    { "3060", "Dieser Schritt des Plans gibt diese Anweisung als SELECT-Anweisung an."},
    { "3061", "Dieser Schritt des Plans gibt diese Anweisung als SELECT-Anweisung an, deren Ausf\u00FChrung auf einem entfernten Rechner erfolgt. Die Schritte der Datenverarbeitung (Joins, Set-Vorg\u00E4nge, Konvertierungen usw.) werden entfernt ausgef\u00FChrt und die endg\u00FCltige Ergebnismenge wird an den lokalen Rechner zur\u00FCckgegeben."},
    { "3062", "Dieser Schritt des Plans gibt diese Anweisung als INSERT-Anweisung an."},
    { "3063", "Dieser Schritt des Plans gibt diese Anweisung als INSERT-Anweisung an, deren Ausf\u00FChrung auf einem entfernten Rechner erfolgt. Die Schritte der Datenverarbeitung (Joins, Set-Vorg\u00E4nge, Konvertierungen usw.) werden entfernt ausgef\u00FChrt."},
    { "3064", "Dieser Schritt des Plans gibt diese Anweisung als UPDATE-Anweisung an."},
    { "3065", "Dieser Schritt des Plans gibt diese Anweisung als UPDATE-Anweisung an, deren Ausf\u00FChrung auf einem entfernten Rechner erfolgt. Die Schritte der Datenverarbeitung (Joins, Set-Vorg\u00E4nge, Konvertierungen usw.) werden entfernt ausgef\u00FChrt."},
    { "3066", "Dieser Schritt des Plans gibt diese Anweisung als DELETE-Anweisung an."},
    { "3067", "Dieser Schritt des Plans gibt diese Anweisung als DELETE-Anweisung an, deren Ausf\u00FChrung auf einem entfernten Rechner erfolgt. Die Schritte der Datenverarbeitung (Joins, Set-Vorg\u00E4nge, Konvertierungen usw.) werden entfernt ausgef\u00FChrt."},
    { "3068", "Dieser Schritt des Plans gibt diese Anweisung als CREATE INDEX-Anweisung an.",},
    { "3069", "Dieser Schritt des Plans gibt diese Anweisung als CREATE TABLE...AS SELECT-Anweisung an."},
    { "3070", "Dieser Schritt des Plans gibt diese Anweisung als ALTER INDEX-Anweisung an."},
    { "3071", "Dieser Schritt des Plans ist wahrscheinlich eine Kombination aus INSERT und UPDATE."},
    { "3072", "Dieser Schritt des Plans ist wahrscheinlich eine Kombination aus INSERT (REMOTE) und UPDATE (REMOTE)."},
    { "3080", "Dieser Schritt des Plans f\u00FChrt wiederholt das IN-Listenpr\u00E4dikat der Abfrage durch, indem der untergeordnete Schritt f\u00FCr jeden gefundenen Wert ausgef\u00FChrt wird. "},
    { "3081", "Dieser Schritt des Plans erstellt ein Bitmap, das eindeutige Werte von einer oder mehreren Spalten der Zeilenquelle darstellt."},
    { "3082", "Dieser Schritt des Plans stellt eine Iteration \u00FCber Parallel-Abfrage-Granulate dar, bei denen es sich um Dateneinheiten (z.B. ROWID-Bereichsgranulate oder Partitionsgranulate) handelt, die an Parallel-Abfrage-Unterprozesse verteilt werden. "},
    { "3090", "Dieser Schritt des Plans l\u00F6scht Zeilen aus Tabelle {0}, die die WHERE-Klausel der DELETE-Anweisung erf\u00FCllen."},
    { "3091", "Dieser Schritt des Plans aktualisiert Zeilen von Tabelle {0}, die die WHERE-Klausel der UPDATE-Anweisung erf\u00FCllen."},
    { "3092", "Dieser Schritt des Plans f\u00FChrt einen Update-Else-Insert-Vorgang mit Zeilen von Tabelle {0} aus."},
    { "3100", "Dieser Schritt des Plans ist der letzte Schritt beim Erstellen des Bitmap-Index. Mehrere Bitmaps des Index werden wenn m\u00F6glich zu einem einzigen kombiniert."},
    { "3101", "Dieser Schritt des Plans sortiert die Zeilenquelle, die von dem untergeordneten Schritt generiert wird, um Duplikate zu eliminieren. Die Nachverarbeitung dieses Sortiervorgangs (Eliminierung von Duplikaten) ist effizient, weil der Vergleich nur eine einzelne Zeile mit tempor\u00E4ren Daten erfordert - die vorherige Zeile."},
    { "3110", "Dieser Schritt des Plans sperrt die Zeilen, die von einer Abfrage ausgew\u00E4hlt werden, die eine FOR UPDATE-Klausel enth\u00E4lt. Auf diese Weise werden die Zeilen vorbereitet, die von einem nachfolgenden Schritt aktualisiert werden m\u00FCssen."},
    { "3120", "Dieser Schritt des Plans konvertiert ein Bitmap in und aus ROWIDs."},
    { "3121", "Dieser Schritt des Plans konvertiert ein Bitmap in eine Ganzzahl, die die Anzahl von Bits darstellt, die festgelegt wurden oder deren Festlegung aufgehoben wurde. Dies f\u00FChrt dazu, dass die Anzahl von Zeilen gez\u00E4hlt wird, die eine Gleichheits- oder Ungleichheits-Bedingung erf\u00FCllen."},
    { "3123", "Dieser Schritt des Plans akzeptiert eine Bitmap-Darstellung eines Index aus dem untergeordneten Knoten und konvertiert sie in eine ROWID, die f\u00FCr den Zugriff auf die Tabelle benutzt werden kann."},
    { "3122", "Dieser Schritt des Plans akzeptiert eine ROWID aus dem untergeordneten Knoten und konvertiert sie in eine Bitmap-Darstellung des Index."},
    { "3124", "Dieser Schritt des Plans akzeptiert eine Gruppe von Zeilen aus dem untergeordneten Knoten, eliminiert einige dieser Zeilen und gibt die restlichen Zeilen zur\u00FCck."},
    { "3125", "Dieser Schritt des Plans z\u00E4hlt die Anzahl von zur\u00FCckgegebenen Zeilen."},
    { "3126", "Dieser Schritt des Plans z\u00E4hlt die Anzahl von zur\u00FCckgegebenen Zeilen, diese Anzahl ist jedoch auf den ROWNUM-Wert in der WHERE-Klausel der Abfrage beschr\u00E4nkt."},
    { "3127", "Dieser Schritt des Plans gibt nur die erste Zeile des Ergebnisses einer Abfrage zur\u00FCck."},
    { "3128", "Dieser Schritt des Plans generiert eine andere Zeilenquelle basierend auf einer analytischen Funktion."},
    { "3129", "Dieser Schritt des Plans wendet den CUBE-Gruppierungsvorgang f\u00FCr die Zeilenquelle an. Dies f\u00FChrt zu allen Kombinationen von Gruppierungen."},
    { "3130", "Dieser Schritt des Plans wendet den ROLLUP-Gruppierungsvorgang f\u00FCr die Zeilenquelle an. Dies f\u00FChrt zu progressiven Gruppierungsebenen."},
    { "3131", "Dieser Schritt des Plans ordnet die r\u00FCckgegebenen Zeilen neu an, damit sie hierarchisch (\u00FCbergeordnete Zeilen vor untergeordneten Zeilen) basierend auf einer Bedingung abgerufen werden, die in der CONNECT BY-Klausel der Abfrage angegeben wird."},
    { "3132", "Dieser Schritt des Plans ordnet die Zeilen so neu an, dass sie hierarchisch sind, wendet jedoch vor dem Sortieren eine Filterbedingung an."},
    { "3133", "Dieser Schritt des Plans f\u00FChrt eine analytische Windowing-Funktion mit einer Datenmenge aus. Die Datenmenge ist nicht geordnet - ORDER BY wurde nicht angegeben."},
    { "3134", "Dieser Schritt des Plans f\u00FChrt eine analytische Windowing-Funktion mit einem Datenpuffer aus, dessen Inhalt von RANK bestimmt wird."},
    { "3135", "Dieser Schritt des Plans f\u00FChrt eine analytische Windowing-Funktion mit einem Datenpuffer durch."},

    { "3136", ""},
    { "3137", ""},

    { "3138", "Dieser Schritt des Plans f\u00FChrt eine analytische Windowing-Funktion mit einer Datenmenge durch, die zuerst basierend auf einigen Kriterien sortiert werden muss, die RANK einschlie\u00DFen."},
    { "3139", "Dieser Schritt des Plans f\u00FChrt eine analytische Windowing-Funktion mit einer Datenmenge aus, die zuerst basierend auf einigen Kriterien sortiert werden muss."},
    { "3140", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge (einzige untergeordnete Menge) und sortiert sie zur Benutzung durch einen nachfolgenden Schritt."},
    { "3141", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge (einzige untergeordnete Menge) und gibt eine einzelne Zeile zur\u00FCck, indem eine Aggregatfunktion angewendet wird. "},
    { "3142", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge (einzige untergeordnete Menge) und sortiert sie, um Duplikate zu identifizieren und zu eliminieren."},
    { "3143", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge aus dem untergeordneten Knoten und sortiert sie, um Duplikate zu eliminieren. Die Angabe der ROWNUM-Bedingung in der Abfrage l\u00E4sst zu, dass die Nachverarbeitung dieser sortierten Menge gestoppt wird, sobald die ersten mit ROWNUM angegebenen Zeilen verarbeitet wurden."},
    { "3144", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge aus dem untergeordneten Knoten und sortiert sie in Gruppen basierend auf den Spalten, die in der GROUP BY-Klausel der Abfrage angegeben werden."},
    { "3145", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge aus dem untergeordneten Knoten und sortiert sie basierend auf den Spalten, die in der GROUP BY-Klausel der Abfrage angegeben wurden. Da keine DISTINCT-Funktion f\u00FCr gruppierte Werte angewendet wird, werden Zwischenergebnisse minimiert, sodass die Auswirkungen auf Speicher (Auslagern auf Festplatte) und CPU reduziert werden."},
    { "3146", "Dieser Schritt des Plans sortiert die untergeordnete Zeilenquelle, um einen GROUP BY ROLLUP-Vorgang auszuf\u00FChren."},
    { "3147", "Dieser Schritt des Plans gruppiert die Zeilen entsprechend der GROUP BY-Klausel der Anweisung. Die Nachverarbeitung dieses Sortierenvorgangs kann nach den ersten ROWNUM-Gruppen gestoppt werden, weil ROWNUM in einem Pr\u00E4dikat der WHERE-Klausel gefunden wird."},
    { "3148", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge (einzige untergeordnete Menge) und sortiert diese als Vorbereitung auf einen Merge-Join-Vorgang."},
    { "3149", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge aus dem untergeordneten Knoten und sortiert sie pro Spalte mit der ORDER BY-Klausel der Abfrage."},
    { "3150", "Dieser Schritt des Plans akzeptiert eine Zeilenmenge aus dem untergeordneten Knoten und sortiert sie pro Spalte mit der ORDER BY-Klausel der Abfrage. Die Nachverarbeitung der sortierten Zeilenquelle kann gestoppt werden, nachdem die ersten mit ROWNUM angegebenen Zeilen verarbeitet wurden, da ROWNUM in einem Pr\u00E4dikat der WHERE-Klausel gefunden wird."},
    { "3151", "Dieser Schritt des Plans sortiert die Puffer-Zeilenquelle."},
    { "3152", "Dieser Schritt des Plans sortiert die untergeordnete Zeilenquelle, um das Erstellen eines Index vorzubereiten. "},
    { "3153", "Dieser Schritt des Plans ordnet die Zeilen hierarchisch an, entsprechend der Klausel START WITH ... CONNECT BY PRIOR der SELECT-Anweisung."},
    { "3154", "Dieser Schritt des Plans ordnet die W\u00F6rter hierarchisch an, entsprechend der Klausel START WITH ... CONNECT BY PRIOR der SELECT-Anweisung."},

    { "3155", "" },

    { "3170", "Dieser Schritt des Plans akzeptiert mehrere Zeilenmengen und kombiniert sie in einer Menge einschlie\u00DFlich aller Duplikate."},
    { "3171", "Dieser Schritt des Plans akzeptiert mehrere Zeilenmengen und kombiniert sie in einer Menge einschlie\u00DFlich aller Duplikate."},
    { "3172", "Dieser Schritt des Plans f\u00FChrt die nicht-eindeutige Vereinigung einer Gruppe von Partitionen aus."},
    { "3173", "Dieser Schritt des Plans f\u00FChrt die nicht-eindeutige Vereinigung der untergeordneten Zeilenquellen aus."},
    { "3174", "Dieser Schritt des Plans akzeptiert Bitmap-Darstellungen von zwei Indizes, f\u00FChrt einen bitweisen OR-Vorgang mit diesen durch und gibt das Ergebnis zur\u00FCck."},
    { "3175", "Dieser Schritt des Plans integriert mehrere Bitmap-Indizes aus einem RANGE SCAN in einem einzigen Bitmap-Index."},
    { "3176", "Dieser Schritt des Plans akzeptiert mehrere Zeilenmengen und kombiniert sie zu einer Menge, wobei Duplikate eliminiert werden."},
    { "3177", "Dieser Schritt des Plans akzeptiert mehrere Zeilenmengen. Zeilen aus der ersten Menge werden eliminiert, wobei die Daten in den Mengen zwei bis n verwendet werden."},

    { "3190", "Dieser Schritt des Plans akzeptiert mehrere Gruppen mit ROWIDs aus Index-Lookups, die von den untergeordneten Knoten ausgef\u00FChrt werden. Die Gruppen werden zu einer Gruppe mit ROWIDs kombiniert, die allen Bedingungen in der WHERE-Klausel der Abfrage entsprechen. Duplikate werden eliminiert."},

    { "3191", "Dieser Schritt des Plans kombiniert zwei oder mehr Bitmaps, wobei das logische AND der Bitmaps zur\u00FCckgegeben wird. Hier handelt es sich in Wirklichkeit um eine Bitmap-Schnittmenge: ein Bit wird in dem Ergebnis-Bitmap gesetzt, wenn dieses Bit in jedem Bitmap gesetzt ist."},
    { "3192", "Dieser Schritt des Plans erreicht das Einf\u00FCgen von mehreren Tabellen. Jeder der untergeordneten Schritte stellt einen INSERT-Vorgang in einer einzelnen Tabelle dar, wie in der INSERT-Anweisung aufgef\u00FChrt."},
    { "3200", "Dieser Schritt des Plans akzeptiert zwei Bitmap-Indizes und gibt einen einzelnen Bitmap-Index zur\u00FCck, bei dem alle Bits im ersten Index gesetzt und im zweiten gel\u00F6scht werden."},
    { "3201", "Dieser Schritt des Plans akzeptiert mehrere Zeilenmengen. Die Mengen werden in einer Gruppe mit ROWIDs kombiniert, die allen Bedingungen in der WHERE-Klausel der Abfrage entsprechen. Duplikate werden eliminiert."},
    { "3202", "Dieser Schritt des Plans kombiniert zwei Zeilenquellen und entfernt jede Zeile aus der zweiten Menge in der ersten. "},
    { "3220", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, jede aus einer anderen Tabelle. Eine Hash-Tabelle wird mit den Zeilen erstellt, die aus der ersten untergeordneten Menge zur\u00FCckgegeben werden. Jede von der zweiten untergeordneten Menge zur\u00FCckgegebene Zeile wird dann benutzt, um die Hash-Tabelle auf Zeilenpaare zu \u00FCberpr\u00FCfen, die einer Bedingung entsprechen, die in der WHERE-Klausel der Abfrage angegeben wird. Hinweis: Der kostenbasierte Oracle-Optimizer generiert die Hash-Tabelle mit der seiner Meinung nach kleineren der beiden Tabellen. Er bestimmt anhand der Statistiken, welche Tabelle kleiner ist. Veraltete Statistiken k\u00F6nnten also zu einer falschen Auswahl des Optimizers f\u00FChren."},
    { "3221", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, jede aus einer anderen Tabelle. Eine Hash-Tabelle wird mit den Zeilen erstellt, die aus der ersten untergeordneten Menge zur\u00FCckgegeben werden. Jede von der zweiten untergeordneten Menge zur\u00FCckgegebene Zeile wird dann benutzt, um die Hash-Tabelle auf Zeilenpaare zu \u00FCberpr\u00FCfen, die der rechten Seite einer NOT IN- Bedingung nicht entsprechen, die in der WHERE-Klausel der Abfrage angegeben wird. Hinweis: Der kostenbasierte Oracle-Optimizer generiert die Hash-Tabelle mit der seiner Meinung nach kleineren der beiden Tabellen. Er bestimmt anhand der Statistiken, welche Tabelle kleiner ist. Veraltete Statistiken k\u00F6nnten also zu einer falschen Auswahl des Optimizers f\u00FChren."},
    { "3222", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, jede aus einer anderen Tabelle. Eine Hash-Tabelle wird mit den Zeilen erstellt, die aus der ersten untergeordneten Menge zur\u00FCckgegeben werden. Jede von der zweiten untergeordneten Menge zur\u00FCckgegebene Zeile wird dann benutzt, um die Hash-Tabelle auf Zeilenpaare zu \u00FCberpr\u00FCfen, die einer EXISTS-Bedingung einer Unterabfrage entsprechen, die in der WHERE-Klausel der Abfrage angegeben wird. Hinweis: Der kostenbasierte Oracle-Optimizer generiert die Hash-Tabelle mit der seiner Meinung nach kleineren der beiden Tabellen. Er bestimmt anhand der Statistiken, welche Tabelle kleiner ist. Veraltete Statistiken k\u00F6nnten also zu einer falschen Auswahl des Optimizers f\u00FChren."},
    { "3223", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, jede aus einer anderen Tabelle. Eine Hash-Tabelle wird mit den Zeilen erstellt, die aus der ersten untergeordneten Menge zur\u00FCckgegeben werden. Jede von der zweiten untergeordneten Menge zur\u00FCckgegebene Zeile wird dann benutzt, um die Hash-Tabelle auf Zeilenpaare zu \u00FCberpr\u00FCfen, die einer Bedingung entsprechen, die in der WHERE-Klausel der Abfrage angegeben wird. Zus\u00E4tzlich zu den Zeilen, die die Bedingung erf\u00FCllen, gibt Oracle auch alle Zeilen aus der Tabelle zur\u00FCck, die den Outer-Join-Operator (+) nicht enthalten, der die Bedingung nicht erf\u00FCllt hat. Hinweis: Der kostenbasierte Oracle-Optimizer generiert die Hash-Tabelle mit der seiner Meinung nach kleineren der beiden Tabellen. Er bestimmt anhand der Statistiken, welche Tabelle kleiner ist. Veraltete Statistiken k\u00F6nnten also zu einer falschen Auswahl des Optimizers f\u00FChren."},
    { "3224", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, die nach dem Join-Schl\u00FCssel sortiert sind. Wenn beide Zeilenmengen nach der Reihenfolge des Join-Schl\u00FCssels durchsucht werden, wird jedes eindeutige Zeilenpaar, das die Join-Bedingung in der WHERE-Klausel erf\u00FCllt, mit einem einzelnen Durchgang durch die Zeilengruppen gefunden."},
    { "3225", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen, die nach dem Join-Schl\u00FCssel sortiert sind. Wenn beide Zeilenmengen nach der Reihenfolge des Join-Schl\u00FCssels durchsucht werden, wird jedes eindeutige Zeilenpaar, das die Join-Bedingung in der WHERE-Klausel erf\u00FCllt, mit einem einzelnen Durchgang durch die Zeilengruppen gefunden. Neben den \u00FCbereinstimmenden Zeilen gibt Oracle au\u00DFerdem alle Zeilen aus der Zeilenmenge zur\u00FCck, die den Outer-Join-Operator (+) nicht enthalten, der die Join-Bedingung nicht erf\u00FCllt hat."},
    { "3226", "Dieser Schritt des Plans akzeptiert eine Tabelle und eine Unterabfrage, jeweils nach einem bestimmten Wert sortiert. Jede Zeile aus der Tabelle wird zur\u00FCckgegeben, wenn die Join-Spalten nicht in der Unterabfrage gefunden werden. "},
    { "3227", "Dieser Schritt des Plans akzeptiert eine Tabelle und eine Unterabfrage, jeweils nach einem bestimmten Wert sortiert. Jede Zeile aus der Tabelle wird zur\u00FCckgegeben, wenn die Join-Spalten in der Unterabfrage gefunden werden. "},
    { "3228", "Dieser Schritt des Plans akzeptiert zwei Zeilenmengen und erstellt die Menge aller m\u00F6glichen Kombinationen von Zeilenpaaren. Die Ergebnismenge w\u00E4chst exponentiell mit der Gr\u00F6\u00DFe der verkn\u00FCpften Zeilenmengen."},
    { "3229", "Dieser Schritt des Plans verkn\u00FCpft zwei Zeilenmengen, indem eine Iteration \u00FCber der steuernden oder \u00E4u\u00DFeren Zeilenmenge (der ersten untergeordneten Menge des Joins) durchgef\u00FChrt wird, und indem f\u00FCr jede Zeile die Schritte der inneren Zeilenmenge (der zweiten untergeordneten Menge) ausgef\u00FChrt werden. Entsprechende Zeilenpaare werden gegen die Join-Bedingung getestet, die in der WHERE-Klausel der Abfrage angegeben wird."},
    { "3230", "Dieser Schritt des Plans verkn\u00FCpft zwei Zeilenmengen, indem eine Iteration \u00FCber der \u00E4u\u00DFeren oder steuernden Zeilenmenge (der ersten untergeordneten Menge des Joins) durchgef\u00FChrt wird, und indem f\u00FCr jede Zeile die Schritte der inneren Zeilenmenge (der zweiten untergeordneten Menge) ausgef\u00FChrt werden. Entsprechende Zeilenpaare werden gegen die Join-Bedingung getestet, die in der WHERE-Klausel der Abfrage angegeben wird. Au\u00DFer den Zeilen, die diese Bedingung erf\u00FCllen, gibt Oracle alle Zeilen aus der Zeilenmenge zur\u00FCck, die den Outer-Join-Operator (+) nicht enthalten, der die Bedingung nicht erf\u00FCllt hat."},
    { "3231", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber allen Schl\u00FCsseln vor, die aus dem Zugriff auf eine Dimensionstabelle in einer Star-Abfrage generiert wurden."},

    //----------------------------------------
    // Explain Plan Access Step Messages
    //----------------------------------------
    { "3240", "Dieser Schritt des Plans ruft Zeilen aus Tabelle {0} ab. "},
    { "3241", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} ab. "},
    { "3242", "Dieser Schritt des Plans ruft Zeilen aus Tabelle {0} basierend auf dem Wert des Schl\u00FCssels des indizierten Clusters ab, das die Tabelle enth\u00E4lt. "},
    { "3243", "Dieser Schritt des Plans ruft Zeilen aus Tabelle {0} basierend auf dem Wert des Schl\u00FCssels des Hash-Clusters ab, das die Tabelle enth\u00E4lt. "},
    { "3244", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} ab, wobei der enthaltende Block anhand einer ROWID gesucht wird."},
    { "3245", "Dieser Schritt des Plans ruft einen Zeilenbereich aus Tabelle {0} basierend auf den oberen und unteren ROWID-Grenzwerten ab. "},
    { "3246", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} \u00FCber ROWID(s) ab, die " +
              "in der WHERE-Klausel der Anweisung angegeben werden."},
    { "3247", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} \u00FCber ROWID(s) ab, die von einem Index zur\u00FCckgegeben werden."},
    { "3248", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} \u00FCber ROWID(s) ab, die von einem globalen partitionierten Index zur\u00FCckgegeben werden."},
    { "3249", "Dieser Schritt des Plans ruft alle  Zeilen aus Tabelle {0} \u00FCber ROWID(s) ab, die von einem lokalen partitionierten Index zur\u00FCckgegeben werden."},
    { "3250", "Dieser Schritt des Plans ruft ein Zufallsmuster von  Zeilen aus Tabelle {0} ab. Die Gr\u00F6\u00DFe des Musters wird in der SAMPLE-Klause der Anweisung angegeben."},
    { "3251", "Dieser Schritt des Plans ruft ein Zufallsmuster von  Zeilen aus einem ROWID-Bereich von Tabelle {0} ab."},
    { "3252", "Dieser Schritt des Plans stellt den Ausf\u00FChrungsplan f\u00FCr die Unterabfrage dar, " +
              "die von der View {0} definiert wird."},
    { "3253", "Dieser Schritt des Plans stellt den Ausf\u00FChrungsplan f\u00FCr die Unterabfrage dar, " +
              "die von der View {0} definiert wird. Einige Pr\u00E4dikate in der " +
              "Anweisung konnten f\u00FCr die View angewendet werden, sodass die Ausf\u00FChrung " +
              "der View selektiver ist."},
    { "3254", "Dieser Schritt des Plans ruft ROWIDs \u00FCber einen Index-Lookup des B*-Baum-Index {0} ab."},
    { "3255", "Dieser Schritt des Plans ruft eine einzelne ROWID aus dem B*-Baum-Index {0} ab."},
    { "3256", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs in aufsteigender Reihenfolge ab, indem der B*-Baum-Index {0} durchsucht wird."},
    { "3257", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs in absteigender Reihenfolge ab, indem der B*-Baum-Index {0} durchsucht wird."},
    { "3258", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs ab, indem der B*-Baum-Index {0} durchsucht wird. Dabei wird der H\u00F6chst- oder Mindestwert einer indizierten Spalte in der Tabelle bestimmt, wobei 2 oder weniger Blattknoten durchsucht werden"},
    { "3259", "Dieser Schritt des Plans ruft alle ROWIDs aus dem B*-Baum-Index {0} ab, indem der Index ab dem kleinsten Schl\u00FCssel durchsucht wird. "},
    { "3260", "Dieser Schritt des Plans ruft alle ROWIDs aus dem B*-Baum-Index {0} ab, indem der Index ab dem gr\u00F6\u00DFten Schl\u00FCssel durchsucht wird. "},
    { "3261", "Dieser Schritt des Plans ruft eine ROWID ab, indem der B*-Baum-Index {0} durchsucht wird. Dabei wird der H\u00F6chst- oder Mindestwert einer indizierten Spalte bestimmt."},
    { "3262", "Dieser Schritt des Plans ruft alle ROWIDs aus dem B*-Baum-Index {0} ab, indem die Blattknoten sequentiell durchsucht werden. "},
    { "3263", "Dieser Schritt des Plans ruft ein Muster der ROWIDs aus dem B*-Baum-Index {0} ab, indem die Blattknoten sequentiell durchsucht werden. "},
    { "3264", "Dieser Schritt des Plans greift auf Werte in der Sequenz {0} zu."},
    { "3265", "Dieser Schritt des Plans greift auf Werte in der Sequenz {0} zu, die auf einem entfernten Rechner vorhanden ist."},
    { "3266", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs aus dem Dom\u00E4nenindex {0} ab."},
    { "3267", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs ab, indem die Bits in dem " +
              "Bitmap-Index {0} \u00FCberpr\u00FCft werden, um die Zeilen zu finden, die eine Bedingung erf\u00FCllen, die in der WHERE-Klausel der Abfrage angegeben wird."},
    { "3268", "Dieser Schritt des Plans ruft eine einzelne ROWID ab, indem die Bits in dem " +
              "Bitmap-Index {0} \u00FCberpr\u00FCft werden, um die Zeile zu finden, die eine Bedingung erf\u00FCllt, die in der WHERE-Klausel der Abfrage angegeben wird."},
    { "3269", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs ab, indem ein Bereich mit Bits " +
              "in dem Bitmap-Index {0} durchsucht wird, um die Zeilen zu finden, die eine Bedingung erf\u00FCllen, die " +
              "in der WHERE-Klausel der Abfrage angegeben wird."},
    { "3270", "Dieser Schritt des Plans ruft eine oder mehrere ROWIDs ab, indem alle Bits in dem " +
              "Bitmap-Index {0} durchsucht werden, um die Zeilen zu finden, die eine Bedingung erf\u00FCllen, die " +
              "in der WHERE-Klausel der Abfrage angegeben wird."},

    //----------------------------------------
    // Explain Plan Internal Access Step Messages
    //----------------------------------------
    { "3271", "Dieser Schritt des Plans ruft eine Zeile aus der internen Tabelle {0} ab."},
    { "3272", "Dieser Schritt des Plans greift auf eine interne Tabelle \u00FCber einen ''Index'' zu."},
    { "3273", "Dieser Schritt des Plans greift auf die interne Tabelle {0} zu."},

    //----------------------------------------
    // Explain Plan Object Messages
    //----------------------------------------
    { "3274", "Dieser Schritt des Plans verwaltet Indizes im Stapelmodus nach einem DML-Vorgang."},
    { "3275", "Dieser Schritt des Plans speichert Segmente von Index {0} auf Platte."},
    { "3276", "Dieser Schritt des Plans speichert Segmente des UNIQUE-Index {0} auf Platte."},
    { "3277", "Dieser Schritt des Plans speichert Segmente des lokal partitionierten UNIQUE-Index {0} auf Platte."},
    { "3278", "Dieser Schritt des Plans speichert Segmente des NON-UNIQUE-Index {0} auf Platte."},
    { "3279", "Dieser Schritt des Plans speichert Segmente des lokal partitionierten NON-UNIQUE-Index {0} auf Platte."},
    { "3280", "Dieser Schritt des Plans l\u00E4dt Tabelle {0} in die Datenbank."},
    { "3281", "Dieser Schritt des Plans f\u00FCgt Daten in Tabelle {0} ein, wobei dies ein Teil " +
              "des \u00FCbergeordneten Schritts f\u00FCr das Einf\u00FCgen mehrerer Tabellen ist. " +
              "Der direkte Pfadladevorgang wird nicht benutzt."},
    { "3282", "Dieser Schritt des Plans f\u00FChrt einen direkten Pfadladevorgang von Daten in Tabelle {0} aus, "
              + "wobei dies ein Teil des \u00FCbergeordneten Schritts f\u00FCr das Einf\u00FCgen mehrerer Tabellen ist. "},
    { "3283", "Dieser Schritt des Plans \u00FCberspringt den Index {0}."},
    { "3284", "Dieser Schritt des Plans \u00FCberspringt den Index {0}, absteigend."},
    { "3285", "Dieser Schritt des Plans greift auf die externe Tabelle {0} zu."},
    { "3286", "Dieser Schritt des Plans f\u00FChrt einen vollst\u00E4ndigen Scan der externen Tabelle durch {0}."},
    { "3287", "Dieser Schritt des Plans f\u00FChrt einen benutzerdefinierten Dom\u00E4nenindex-Zugriff von {0} durch."},
    { "3288", "Dieser Schritt des Plans f\u00FChrt einen schnellen vollst\u00E4ndigen Scan des Bitmap-Index {0} durch."},
    { "3289", "Dieser Schritt des Plans f\u00FChrt einen schnellen vollst\u00E4ndigen Scan des Bitmap-Index {0} " +
              "in Form einer Probenahme durch."},

    //----------------------------------------
    // Explain Plan Decomposition Messages
    //----------------------------------------
    { "3290", "Dieser Schritt des Plans beschreibt Partitionsgrenzen, die f\u00FCr ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich partitionierten Objekten anwendbar sind."},
    { "3291", "Dieser Schritt des Plans greift auf eine einzelne Partition einer partitionierten Tabelle zu."},
    { "3292", "Dieser Schritt des Plans bestimmt, welche Iterationsl\u00F6sung f\u00FCr diese partitionierte Tabelle benutzt werden soll."},
    { "3293", "Dieser Schritt des Plans greift auf alle Partitionen einer partitionierten Tabelle zu."},
    { "3294", "Dieser Schritt des Plans greift auf eine Liste mit Partitionen einer partitionierten Tabelle zu."},
    { "3295", "Dieser Schritt des Plans hat bestimmt, dass die Gruppe von Partitionen, auf die zugegriffen werden soll, leer ist."},
    { "3296", "Dieser Schritt des Plans greift auf Partitionen einer Tabelle zu, die eine Kombination von " +
              "Partitionierungstechniken verwendet."},
    { "3297", "Dieser Schritt des Plans greift auf eine einzelne zusammengesetzte Partition einer partitionierten Tabelle zu."},
    { "3298", "Dieser Schritt des Plans hat bestimmt, dass die Gruppe von zusammengesetzten Partitionen, auf die zugegriffen werden soll, leer ist."},
    { "3299", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber einer Liste mit zusammengesetzten Partitionen einer partitionierten Tabelle vor."},
    { "3300", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber allen zusammengesetzten Partitionen einer partitionierten Tabelle vor."},
    { "3301", "Dieser Schritt des Plans bestimmt die L\u00F6sung, die f\u00FCr die Iteration \u00FCber zusammengesetzten Partitionen einer partitionierten Tabelle benutzt werden soll."},
    { "3302", "Dieser Schritt des Plans beschreibt Partitionsgrenzen, die f\u00FCr ein einzelnes partitioniertes Objekt " +
              "oder eine Gruppe von gleich partitionierten Objekten anwendbar sind, wobei die Partition auf einer Hash-Funktion basiert. "},
    { "3303", "Dieser Schritt des Plans greift auf eine einzelne Partition einer hash-partitionierten Tabelle zu."},
    { "3304", "Dieser Schritt des Plans hat festgestellt, dass die Gruppe mit Hash-Partitionen, auf die zugegriffen werden soll, leer ist."},
    { "3305", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber einer Liste mit Partitionen einer " +
              "hash-partitionierten Tabelle vor. "},
    { "3306", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber allen Partitionen einer " +
              "hash-partitionierten Tabelle vor. "},
    { "3307", "Dieser Schritt des Plans bestimmt die L\u00F6sung, die f\u00FCr die Iteration \u00FCber Partitionen " +
              "einer hash-partitionierten Tabelle benutzt werden soll."},
    { "3308", "Dieser Schritt des Plans beschreibt Partitionsgrenzen, die f\u00FCr ein einzelnes partitioniertes Objekt " +
              "oder eine Gruppe von gleich partitionierten Objekten anwendbar sind, wobei die Partition auf einem Bereich " +
              "mit ROWIDs basiert. "},
    { "3309", "Dieser Schritt des Plans greift auf eine einzelne Partition einer range-partitionierten Tabelle zu."},
    { "3310", "Dieser Schritt des Plans hat festgestellt, dass die Gruppe mit Range-Partitionen, auf die " +
              "zugegriffen werden soll, leer ist."},
    { "3311", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber einer Liste mit Partitionen einer " +
              "range-partitionierten Tabelle vor. "},
    { "3312", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber allen Partitionen einer " +
              "range-partitionierten Tabelle vor. "},
    { "3313", "Dieser Schritt des Plans bestimmt die L\u00F6sung, die f\u00FCr die Iteration \u00FCber Partitionen einer " +
              "range-partitionierten Tabelle benutzt werden soll."},
    { "3314", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber systemgenerierten Partitionen vor."},
    { "3315", "Dieser Schritt des Plans greift auf eine einzelne systemgenerierte Partition zu."},
    { "3316", "Dieser Schritt des Plans hat festgestellt, dass die Gruppe mit systemgenerierten Partitionen, auf die " +
              "zugegriffen werden soll, leer ist."},
    { "3317", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber einer Gruppe mit " +
              "systemgenerierten Partitionen in einer Liste vor."},
    { "3318", "Dieser Schritt des Plans nimmt eine Iteration \u00FCber allen systemgenerierten Partitionen vor."},
    { "3319", "Dieser Schritt des Plans bestimmt die L\u00F6sung f\u00FCr die Iteration \u00FCber " +
              "systemgenerierten Partitionen."},

    //----------------------------------------
    // Explain Plan Access Step Remote Table Messages
    //----------------------------------------
    { "3330", "Dieser Schritt des Plans greift auf eine entfernte Tabelle zu."},

    //----------------------------------------
    // Default Description when no description is available
    //----------------------------------------
    { "3340", "Dieser Schritt des Plans enth\u00E4lt keine zus\u00E4tzlichen beschreibenden Informationen."},

    //----------------------------------------
    // Menu Strings
    //----------------------------------------
    { "3500",         "Be&richt...\tStrg+Umsch+R" },
    { "3510",         "&Bearbeiten" },
      { "3511",         "&Kopieren\tStrg+C" },
      { "3512",         "&Alle ausw\u00E4hlen\tStrg+A" },
    { "3520",         "Schritt&beschreibung" },
      { "3521",          "&Erster Schritt\tStrg+Umsch+F" },
      { "3522",          "&N\u00E4chster Schritt\tStrg+Umsch+N" },
      { "3523",          "&Vorheriger Schritt\tStrg+Umsch+P" },
    { "3524",         "&Darstellung" },

      // DAG LAYOUT MENU
      {  "3525",         "Vertikal" },
      {  "3526",         "Horizontal" },
      {  "3527",         "Vergr\u00F6\u00DFern" },
      {  "3528",         "Verkleinern" },

      // PLAN VIEW SUBMENU OPTIONS
      {  "3529",        "&Grafische Anzeige\tStrg+Umsch+H" },
      {  "3530",        "&Tabellarische Anzeige\tStrg+Umsch+T" },

      // DAG ALIGNMENT SUBMENU
      {  "3531",         "Stamm am &Anfang" },
      {  "3532",         "Stamm am &Ende" },
      {  "3533",         "Stamm &links" },
      {  "3534",         "Stamm &rechts" },

      // ZOOM SUBMENU
      {  "3535",         "&Zoom" },
      {  "3536",         "&40%" },
      {  "3537",         "&60%" },
      {  "3538",         "&80%" },
      {  "3539",         "&100%" },
      {  "3540",         "&120%" },
      {  "3541",         "&140%" },
      {  "3542",         "&160%" },
      {  "3543",         "&Optimale Anpassung" },

      //  COLLAPSE MENU
      { "3544",        "Schritt e&inblenden" },
      { "3545",        "Schritt a&usblenden" },

    { "3560",         "&Aufgliedern" },
      { "3561",    "&Outline erstellen/bearbeiten..." },
      { "3562",    "&Details anzeigen...\tAlt+Eingabe" },

    //----------------------------------------
    // Topology Display Strings
    //----------------------------------------
    { "3600",          "Explain-Plan" },
    { "3601",          "Explain-Plan-Anzeigefenster starten." },
    { "3605",          "Standardschema" },
    { "3606",          "(Kosten: {0})" },

    { "3607",   "Gecachter Plan:"},
    { "3608",   "Plan:" },
    { "3609",   "Outline-Kategorie: {0}" },

    //----------------------------------------
    // Tool-tip Strings
    //----------------------------------------
    { "3612",     "Schritt #{0} Details" },
    { "3613",     "Objektknoten:" },
    { "3614",     "Indextyp:" },
    { "3615",     "Andere:" },
    { "3616",     "Anderes Tag:" },
    { "3617",     "Verteilungsmethode:" },
    { "3618",     "Optimizer-Modus:" },
    { "3619",     "~KB, auf die zugegriffen wurde:" },
    { "3620",     "Start-Partition:" },
    { "3621",     "Stopp-Partition:" },
    { "3622",     "Zuletzt analysiert:" },
    { "3623",     "Abfragetext:" },
    { "3624",     "Anzahl von Zeilen:" },
    { "3625",     "Durchschnittliche Zeilenl\u00E4nge:" },
    { "3626",     "B*-Baum-Indextiefe:" },
    { "3627",     "Anzahl von eindeutigen Schl\u00FCsseln:" },
    { "3628",     "Cluster-Faktor:" },
    { "3629",     "Keine zus\u00E4tzlichen Details verf\u00FCgbar." },
    { "3630",     "Optimizer-Status:" },
    { "3631",     "Niemals" },
    { "3632",     "Schritt Partitions-Zugriff:" },
    { "3633",     "Tabellenname:" },
    { "3634",     "Indexname:" },
    { "3635",     "Ansichtname:" },
    { "3636",     "CPU-Kosten:" },
    { "3637",     "E/A-Kosten:" },
    { "3638",     "Aktuelle Statistiken" },
    { "3639",     "Optimizer-Sch\u00E4tzungen" },

    //----------------------------------------
    // Query User Dialog
    //----------------------------------------
    { "3650", "Benutzer ausw\u00E4hlen" },

    //----------------------------------------
    // Details Table Header Strings
    //----------------------------------------
    { "3660", "Schrittname" },
    { "3661", "Schritt-Nr." },
    { "3662", "Kosten" },
    { "3663", "Zeilen" },
    { "3664", "KB" },

    // OPTIMIZER ROW DETAILS
    { "3670", "Zeilen: {0}" },
    { "3671", "KB: {0}" },
    { "3672", "Kosten: {0}" },
    { "3680", "Zeilen (aktuell):" },
    { "3681", "Puffer-Lesezugriffe:"},
    { "3682", "Platten-Lesezugriffe:"},
    { "3683", "Abgelaufene Zeit (ms):"},
    { "3684", "Belegter PGA-Speicher (KB):"},

    //----------------------------------------
    // Dialog Title Strings
    //----------------------------------------
    { "3700", " {0}{1} Production" },
    { "3701", "Hilfe zu SQL Explain-Plan" },
    { "3702", "sqlexplain" },
    { "3703", "Hauptfenster" },
    { "3704", "Dialogfeld Bericht" },
    { "3705", "Benutzer ausw\u00E4hlen" },

    //----------------------------------------
    // Report Header Strings
    //----------------------------------------
    { "3750", "Oracle SQL Explain-Plan" },
    { "3751", "Datenbank" },
    { "3752", "Schema" },
    { "3753", "Datum" },
    { "3754", "SQL-Anweisung" },
    { "3755", "Benutzter Optimizer-Modus" },

    { "3756", "Gesamte Kosten" },

    //----------------------------------------
    // Report Step Header Strings
    //----------------------------------------
    { "3757", "Ausf\u00FChrungsschritte" },
    { "3758", "Schritt-Nr." },
    { "3759", "Beschreibung" },

    //----------------------------------------
    // REPORT STRINGS
    //----------------------------------------
    { "3760", "{0} (Optimizer: {1})" },
    { "3761", "Version" },
    { "3762", "Gesch\u00E4tzte Kosten" },
    { "3763", "Gesch\u00E4tzte zur\u00FCckgegebene Zeilen" },
    { "3764", "Gesch\u00E4tzte zur\u00FCckgegebene KB" },

    { "3765",
                        "Diese Tabelle enth\u00E4lt einen \u00DCberblick auf hoher Ebene \u00FCber die Ausf\u00FChrungsschritte in dem Plan, " +
                        "indem Schrittnummern Schrittnamen zugeordnet werden. Die Schrittnummern sind mit einer Detail-Tabelle unten verkn\u00FCpft."},
    { "3766", "Schrittname" },
    { "3767", "In dieser Tabelle werden Schrittnummern Schritt-Details zugeordnet, einschlie\u00DFlich " +
              "einer Schrittbeschreibung, einem optionalen Kostenwert, einer optionalen gesch\u00E4tzten " +
              "Anzahl von zur\u00FCckgegebenen Zeilen und einer optionalen gesch\u00E4tzten Anzahl von zur\u00FCckgegebenen Byte." },


    { "3780", "Berichtname:" },
    { "3781", "Der Bericht wird geschrieben in:" },
    { "3782", "Bericht anzeigen..." },
    { "3783", "{0} ist schon vorhanden." +'\n'+'\n'+
              "Soll er ersetzt werden?" },

    //----------------------------------------
    // Publish Report Strings
    //----------------------------------------
    { "3790", "SQL Explain-Plan-Berichte" },
    { "3791", "Explain-Plan-Bericht gespeichert in:" +'\n'+'\n'+
              "{0}."},
    { "3792", "Ein Bericht kann nicht generiert werden, weil kein aktueller " +
              "Explain-Plan vorhanden ist." +'\n'+'\n'+
              "W\u00E4hlen Sie eine andere Anweisung, mit der ein Explain-Plan verkn\u00FCpft ist." },

    //---------------------------------------
    // Report Column Headers
    //---------------------------------------
    { "3800", "SQL-Anweisung" },
    { "3801", "Kopfzeile von Ausf\u00FChrungsplan" },
    { "3802", "Ausf\u00FChrungsplan" },
    { "3803", "Schrittbeschreibung" },
    { "3804", "Ebene {0} {1}" },

    //---------------------------------------
    // Event Handler Strings
    //---------------------------------------
    { "3901",
      "Diese SQL-Funktion wurde m\u00F6glicherweise von mehreren Benutzern ausgegeben. Jeder Benutzer, der diese " +
      "Anweisung ausf\u00FChren kann, greift eventuell auf unterschiedliche Datenbankobjekte zu." },

    { "3902",
      "W\u00E4hlen Sie den Benutzer, dessen Version des Explain-Plans Sie anzeigen m\u00F6chten." },

    //---------------------------------------
    // Font attributes
    //---------------------------------------
    { "4000", "SansSerif" },
    { "4001", "14" },
    { "4002", "Times" },
    { "4003", "10" }
  };
}
