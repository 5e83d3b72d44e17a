/*
 * Supplies the German texts for a ListResourceBundle whose keys are numeric strings from 3001 to
 * 3298. The texts are dialog button labels, database and explain-plan error messages, plan column
 * headings and one-sentence descriptions of plan operations. ResourceBundle.getBundle picks this
 * class for a German locale because of the _de suffix. The base class then calls getContents once
 * and caches the pairs in a map for later getString or getObject lookups. The order of rows in the
 * table therefore has no effect on lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * TOQ Resource bundle
 */
public class VtoqMsg_de extends ListResourceBundle implements VtoqMsgID {

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and turns the returned pairs
     * into its internal map, so the method is not called again for each getString. It hands back
     * the shared static table itself rather than building a new array. A key missing from the
     * table is looked up further up the parent chain that getBundle set; if no bundle has it,
     * getString throws MissingResourceException.
     */
    public Object[][] getContents() {
        // The result must be an array of two-element rows, each with a String key first and its
        // value second. In a malformed row the key or value ends up wrong when the base class
        // builds its map.
        return contents;
    }

    /**
     * Each row pairs a numeric key string with a German String value, and getString casts the
     * value to String. Keys are compared as exact strings, so "3230" matches but "03230" or the
     * int 3230 does not. Rows with a {0} placeholder, such as 3230 or 3291, are patterns in
     * java.text.MessageFormat syntax, and getString returns them with the braces still in. For
     * example, 3230 comes out with the literal {0} unless the caller passes it through
     * MessageFormat.format with a table name. Several error texts, such as 3119, 3120 and 3296,
     * end in a colon and space, so they read as a prefix with further detail placed after them.
     * Keys 3006 to 3008 hold the untranslated words null, true and false. Keys 3009 to 3011, 3206
     * and 3207 also keep their English wording. If a key appeared twice, the row read later would
     * replace the earlier one in the base class's map.
     */
    static final Object[][] contents=
    {
        {"3012", "Explain-Plan"},
        {"3001", "Explain-Plan"},
        {"3002", "OK"},
        {"3003", "Abbrechen"},
        {"3004", "Hilfe"},
        {"3005", "Anwenden"},
        {"3009", "Production"},
        {"3010", "Beta"},
        {"3011", "Debug"},

        // Error messages
        {"3106", "Verbindung mit Datenbank nicht vorhanden"},
        {"3104", "Datenbankversion nicht unterstützt."},
        {"3105", "Fehler beim Binden von Daten"},
        {"3108", "Falsches Anzeigeformat für Plan."},
        {"3109", "Fehler bei JDBC-Verbindung."},
        {"3110", "Fehler beim Analysieren von Plandaten"},
        {"3113", "Plantabelle ist im aktuellen Schema nicht vorhanden. Erstellen Sie zuerst die Plantabelle mit dem Skript utlxplan.sql, das mit der Datenbank geliefert wird, um die Plantabelle zu erstellen."},
        {"3297", "Im aktuellen Schema wurde eine ungültige Plantabelle gefunden. Erstellen Sie die Plantabelle mit dem Skript utlxplan.sql neu, das mit der Datenbank geliefert wurde, um zuerst die Plantabelle zu erstellen."},
        {"3115", "Unbekannter Plantyp"},
        {"3117", "Fehler beim Abrufen von Explain-Plan."},
        {"3118", "Fehler beim Laden von Ressourcen. "},
        {"3119", "Fehler bei der Ausführung der Abfrage : "},
        {"3296", "Fehler beim Löschen von Plantabelle : "},
        {"3120", "Explain-Plandaten können nicht abgerufen werden : "},
        {"3121", "Aktuelle Session-Einstellungen können nicht geändert werden : "},
        {"3123", "Explain-Plan kann nicht generiert werden "},
        {"3122", "Temporäre Explain-Plandaten konnten nicht gelöscht werden : "},
        {"3114", "Plantabelle im aktuellen Schema konnte nicht erstellt werden : "},
        {"3124", "Dies könnte auf nicht ausreichende Berechtigungen zur Ausführung des Explain-Plan-Befehls für die zugrundeliegenden Objekte oder auf nicht vollständig angegebene Objektnamen in der SQL zurückzuführen sein."},

        {"3208", "Regel"},
        {"3209", "Kosten First Rows"},
        {"3210", "Kosten All Rows"},
        {"3211", "Wählen"},
        {"3212", "Explain-Kosten: "},

        {"3206","OF"},
        {"3213","Ausführungsschritt"},
        {"3214","Erwartete Zeilen"},
        {"3215","Objekteigentümer"},
        {"3216","Objektname"},
        {"3217","Objekttyp"},
        {"3218","Join-Methode"},
        {"3219","Partitions-Start"},
        {"3220","Partitions-Stopp"},
        {"3221","Partitions-ID"},
        {"3222","Objektknoten"},
        {"3223","Andere"},
        {"3224","Anderes Tag"},

        {"3006","null"},
        {"3007","true"},
        {"3008","false"},

        {"3207","VIEW"},

        {"3111", "Unbekannter Explain-Plan-Vorgang aufgetreten."},
        {"3112", "Unbekannte Explain-Plan-Option aufgetreten."},
        {"3116", "Fehler beim Schließen der Datenbanktransaktion."},

        {"3225", "Dieser Vorgang gibt eine einzelne Zeile zurück, indem eine Gruppenfunktion für eine Gruppe von Zeilen angewendet wird, die aus der untergeordneten Zeilenquelle ausgewählt werden."},
        {"3226", "Dieser Vorgang gibt die eindeutigen Zeilen aus der untergeordneten Zeilenquelle folgerichtig zurück."},
        {"3227", "Dieser Vorgang gibt die untergeordnete Zeilenquelle zurück, in Gruppen sortiert, basierend auf den Spalten der GROUP BY-Klausel."},
        {"3228", "Dieser Vorgang gibt die untergeordnete Zeilenquelle zurück, sortiert im Hinlick auf einen Merge-Join-Vorgang."},
        {"3229", "Dieser Vorgang gibt die untergeordnete Zeilenquelle zurück, sortiert auf einer Pro-Spalten-Basis je nach ORDER BY-Klausel."},
        {"3230", "Dieser Vorgang ruft alle Zeilen von Tabellen {0} mit einem vollständigen Table-Scan ab."},
        {"3288", "Dieser Vorgang ruft Zeilen aus einem Muster von Tabelle {0} ab."},
        {"3231", "Dieser Vorgang ruft Zeilen von Tabelle {0} basierend auf dem Wert des Schlüssels eines indizierten Clusters ab."},
        {"3232", "Dieser Vorgang ruft Zeilen von Tabelle {0} basierend auf dem Wert des Schlüssels eines Hash-Clusters ab."},
        {"3233", "Dieser Vorgang ruft eine Zeile von Tabelle {0} basierend auf deren ROWID ab."},
        {"3234", "Dieser Vorgang akzeptiert zwei Gruppen von Zeilen und gibt das Konglomerat beider Gruppen zurück, wobei Duplikate gelöscht werden."},
        {"3235", "Dieser Vorgang akzeptiert zwei Gruppen von Zeilen und gibt das Konglomerat beider Gruppen zurück, wobei alle Duplikate enthalten sind."},
        {"3236", "Dieser Vorgang gibt das Ergebnis der Durchführung der Abfrage von View%s zurück."},
        {"3237", "Dieser Vorgang stellt einen Tabellenzugriff auf die interne Tabelle, {0}, dar."},
        {"3238", "Dieser Schritt in dem Plan bezeichnet diese Anweisung als SELECT-Anweisung."},
        {"3239", "Dieser Schritt in dem Plan gibt diese Anweisung als UPDATE-Anweisung an."},
        {"3240", "Dieser Schritt in dem Plan gibt diese Anweisung als DELETE-Anweisung an."},
        {"3241", "Dieser Vorgang stellt einen Index-Lookup mit Domänenindex {0} dar."},
        {"3242", "In diesem Schritt werden Partitionsgrenzen für ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekten beschrieben, wobei die Partition auf einer Hash-Funktion basiert."},
        {"3243", "Dieser Vorgang führt einen Anti-Join durch, indem die Join-Spalten der beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu ermitteln, die die Join-Bedingung erfüllen."},
        {"3244", "Dieser Vorgang führt einen Semi-Join durch, indem die Join-Spalten beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu ermitteln, die die Join-Bedingung erfüllen."},
        {"3245", "Dieser Vorgang konvertiert einen Bitmap-Indexeintrag, der von dem untergeordneten Knoten zurückgegeben wird, in eine ROWID."},
        {"3246", "Dieser Vorgang stellt einen Index-Verweis dar, wobei Bitmap-Index {0} verwendet wird."},
        {"3247", "Dieser Vorgang führt verschiedene Bitmap-Indizes zu einem einzigen Bimap-Index zusammen."},
        {"3248", "Dieser Vorgang subtrahiert die Bits des zweiten untergeordneten Bitmap-Index von dem ersten."},
        {"3249", "Dieser Vorgang berechnet das bitweise OR von zwei Bitmap-Indizes."},
        {"3250", "Dieser Vorgang stellt eine Iteration über jedem Element in der Liste dar, die von dem untergeordneten Knoten dargestellt wird."},
        {"3251", "Dieser Vorgang gibt ein kartesisches Produkt zwischen den beiden untergeordneten Zeilenquellen an. Kartesische Produkte sind äußerst ineffizient."},
        {"3252", "Dieser Vorgang konvertiert eine ROWID, die von dem untergeordneten Knoten zurückgegeben wird, in einen Bitmap-Indexeintrag."},
        {"3253", "Dieser Schritt in dem Plan bezeichnet diese Anweisung als INSERT-Anweisung."},
        {"3254", "Dieser Vorgang ruft die ROWIDs über einen schnellen vollständigen Index-Verweis von {0} ab."},
        {"3289", "Dieser Vorgang ruft ROWID über einen Min/Max-Lookup von Index {0} ab."},
        {"3255", "In diesem Schritt werden die Parititonsgrenzen für ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekte beschrieben, wobei die Partition auf einem Bereich von ROWIDs basiert."},
        {"3256", "Dieser Vorgang erzeugt eine Zeilengruppe, die im Hinblick auf Eindeutigkeit sortiert wird. Bei diesem Schritt ist jedoch kein Sortiervorgang erforderlich, da die Ergebnisgruppe des untergeordneten Vorgangs schon sortiert ist."},
        {"3294", "Dieser Vorgang gibt die untergeordnete Zeilenquelle zurück, in Gruppen sortiert, basierend auf den Werten der ersten n, n-1, n-2, ... 0 Ausdrücke für jede Zeile."},
        {"3257", "Dieser Vorgang gibt die Schnittmenge der ROWIDs zurück, die von einspaltigen Index-Verweisen erfasst wurden."},
        {"3258", "Dieser Vorgang ordnet die Zeilen neu an, so dass sie in hierarchischer Reihenfolge abgerufen werden (übergeordnete Zeilen vor den zugehörigen untergeordneten Zeilen)."},
        {"3259", "Dieser Vorgang führt die mehrdeutige Vereinigung der untergeordneten Zeilenquellen durch. "},
        {"3260", "Dieser Vorgang zählt die Anzahl von Zeilen in der untergeordneten Zeilenquelle."},
        {"3261", "Dieser Vorgang zählt die Anzahl von Zeilen in der untergeordneten Zeilenquelle. Die Anzahl von gezählten Zeilen ist jedoch auf den Wert ROWNUM in der WHERE-Klausel beschränkt."},
        {"3262", "Dieser Vorgang verwendet eine Zeilenquelle und weist einige der Zeilen zurück, wobei die akzeptierten Zeilen zurückgegeben werden."},
        {"3263", "Dieser Vorgang gibt nur die ersten Zeile eines Abfrageergebnisses zurück. "},
        {"3264", "Dieser Vorgang sperrt die Zeilenquelle, wobei die Zeilen auf die Aktualisierung vorbereitet werden."},
        {"3265", "Dieser Vorgang ruft eine einzelne ROWID nach einem Index-Verweis von {0} ab."},
        {"3266", "Dieser Vorgang ruft mehrere ROWIDs in aufsteigender Reihenfolge ab, indem Index {0} durchsucht wird."},
        {"3267", "Dieser Vorgang ruft mehrere ROWIDs in absteigender Reihenfolge ab, indem Index {0} durchsucht wird."},
        {"3268", "Dieser Vorgang gibt die Gruppe von Zeilen in der ersten untergeordneten Zeilenquelle zurück, die auch in der zweiten untergeordneten Zeilenquelle vorhanden sind, wobei Duplikate gelöscht werden."},
        {"3269", "Dieser Vorgang führt die erste untergeordnete (vorsortierte) Zeilenquelle mit der zweiten untergeordneten (vorsortierten) Zeilenquelle zusammen."},
        {"3270", "Dieser Vorgang führt einen Outer-Join durch, indem die erste untergeordnete (vorsortierte) Zeilenquelle mit der zweiten untergeordneten (vorsortierten) Zeilenquelle zusammengeführt wird."},
        {"3271", "Dieser Vorgang gibt die Gruppe von Zeilen in der ersten untergeordneten Zeilenquelle zurück, die nicht in der zweiten untergeordneten Zeilenquelle vorhanden sind, wobei Duplikate gelöscht werden."},
        {"3272", "Dieser Vorgang vergleicht jede Zeile der ersten untergeordneten Zeilenquelle mit allen Zeilen der zweiten untergeordneten Zeilenquelle, wobei die Zeilenpaare verknüpft werden, bei denen eine bestimmte Bedingung erfüllt ist."},
        {"3273", "Dieser Vorgang führt einen Outer-Join durch, indem jede Zeile der ersten untergeordneten Zeilenquelle mit allen Zeilen der zweiten untergeordneten Zeilenquelle verglichen wird, wobei die Zeilenpaare verknüpft werden, bei denen eine bestimmte Bedingung erfüllt ist."},
        {"3274", "Dieser Schritt ist ein interner Vorgang, der vom Server ausgeführt wird."},
        {"3275", "Dieser Vorgang ruft Zeilen aus einer entfernten Datenbank ab, die mit dem Datenbank-Link {0} gekennzeichnet wird."},
        {"3276", "Dieser Vorgang greift auf Werte in der Sequenz {0} zu."},
        {"3277", "In diesem Schritt werden Partitionsgrenzen für ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekten beschrieben."},
        {"3278", "Dieser Vorgang führt einen Outer-Join durch, indem die Join-Spalten der ersten beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu suchen, die eine Join-Bedingung erfüllen."},
        {"3279", "Dieser Vorgang verwendet die beiden untergeordneten Zeilenquellen und unterwirft deren Join-Spalten einem Hash-Vorgang, um Zeilenpaare zu suchen, die die Join-Bedingung erfüllen."},
        {"3287", "Kein Schritt ausgewählt"},
        {"3290", "Explain-Planregel:"},
        {"3291", "Explain-Plan Cost First (Kosten {0}):"},
        {"3292", "Explain-Plan CostAll (Kosten {0}):"},
        {"3293", "Explain-Plan Wählen:"},
        {"3280", "Beginn mit schrittweiser Ausführung von Plan"},
        {"3281", "Nächster Schritt"},
        {"3282", "Vorheriger Schritt"},
        {"3283", "Explain-Plan Regel"},
        {"3284", "Explain-Plan Kosten First Rows"},
        {"3298", "Dumm"},
        {"3285", "Explain-Plan Kosten All Rows"},
        {"3286", "Explain-Plan Wählen"},
        {"3295", "Dieser Schritt ist ein interner Vorgang, der vom Server ausgeführt wird."}
    };
}
