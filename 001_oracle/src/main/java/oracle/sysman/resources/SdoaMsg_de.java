/*
 * Supplies German display strings for a spatial index analysis tool, looked up by four-digit
 * string keys through the standard ResourceBundle mechanism. ResourceBundle.getBundle picks this
 * class for a German locale because of the _de suffix on the base name, and falls back to a parent
 * bundle for any key missing here. The single static table is the only state, and every instance
 * shares it. Nothing has to be called first: ListResourceBundle pulls the table through
 * getContents the first time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no fields of its own beyond the table, so an instance depends entirely on contents.
 * Callers normally reach it with getString or getObject on a ResourceBundle, for example
 * getString("0024") yields "OK". A key absent here and in any parent bundle makes ResourceBundle
 * throw MissingResourceException. A null key makes it throw NullPointerException. Because the keys
 * are compared as exact strings, "24" does not match "0024".
 */
public class SdoaMsg_de extends ListResourceBundle implements SdoaMsgID
{
  /**
   * ListResourceBundle calls this when it builds its key-to-value lookup, which it does once per
   * bundle instance on first access rather than at construction. Each pair's first element becomes
   * the key and its second becomes the value. If any key or value in the array were null, building
   * that lookup would throw NullPointerException. If a key appeared twice, the later pair would
   * replace the earlier one in the lookup.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. Every instance of this bundle therefore
    // hands ListResourceBundle the same rows.
    return contents;
  }

  /**
   * Each row is a two-element array of key then translated text, and the row order has no effect
   * on lookup because ListResourceBundle loads the rows into a hash map. The keys fall into groups
   * marked by the inline comments: 0xxx for menu items, dialog labels and captions, 1000-1023 for
   * confirmation popups, 2000-2014 for errors, 2500-2505 for fragments that combine into larger
   * strings, 2506-2512 for warnings, and 3xxx for status-line text. Several different keys carry
   * identical text, such as 0001 and 0118, so a change to one does not reach the other. Non-ASCII
   * letters are written as Unicode escapes so the source compiles the same under any file
   * encoding. Entries containing {0}, {1} or {2} use java.text.MessageFormat placeholder syntax,
   * so formatting "{0} ({1}={2})" with "a", "b" and "c" gives "a (b=c)".
   */
  static final Object[][] contents =
  {
   // menu accelerators
    { "0003",                "A&nmelden ..." },
    { "0004",                "A&bmelden" },

    { "0002",                "&Ansicht" },
    { "0130",                "&Anzeige l\u00f6schen" },
    { "0016",                "Ver&kleinern" },
    { "0015",                "Ver&gr\u00f6\u00dfern" },
    { "0039",                "Ver&gr\u00f6\u00dfern/Verkleinern" },
    { "0524",                "Angemessene G&r\u00f6\u00dfe" },
    { "0525",                "&Extent ..." },
    { "0040",                "&Rechteck" },
    { "0041",                "&Geometrie .." },

    { "0527",                "Ohne &Warnung zeichnen" },
    { "0528",                "&Cursorposition zeigen" },
    { "0529",                "Ti&pps zeigen" },

    { "0515",                "&Ebene" },
    { "0001",                "&Ebene hinzuf\u00fcgen ..." },
    { "0118",                "&Ebene hinzuf\u00fcgen ..." },
    { "0530",                "Ebene &bearbeiten ..." },
    { "0531",                "Alle Geometrien in A&usschnitt zeichnen" },
    { "0018",                "Alle Geometrien in Ausschnitt zeichnen" },
    { "0532",                "Geometrien in &Ebene zeichnen ..." },

    { "0533",                "Ebene ent&fernen ..." },
    { "0534",                "Alle Ebenen en&tfernen" },
    { "0535",                "A&bfrage entfernen ..." },
    { "0536",                "Alle Abf&ragen l\u00f6schen " },

    { "0033",                "&Abfrage" },
    { "0516",                "&Rechteck ..." },
    { "0517",                "&Kreis ..." },
    { "0518",                "&Polygon ..." },
    { "0540",                "Punk&t ..." },
    { "0519",                "&Geometrie ..." },

    { "0005",                "Inde&x" },
    { "0537",                "Kacheln im &Interessenbereich zeigen" },
    { "0538",                "Kacheln mit &fester Gr\u00f6\u00dfe zeigen" },
    { "0539",                "Kacheln mit &variabler Gr\u00f6\u00dfe zeigen" },
    { "0522",                "Index &analysieren..." },

    { "0520",                "&Index erstellen ..." },
    { "0521",                "Index \u00e4&ndern ..." },
    { "0523",                "&Index l\u00f6schen" },


    { "0032",                "Zoom" },
    { "0006",                "Ebene hinzuf\u00fcgen" },
    { "0007",                "Zeigt alle Geometrien mit der folgenden Beziehung zu der ausgew\u00e4hlten Region:" },
    { "0008",                "Ebene hinzuf\u00fcgen" },
    { "0009",                "Kacheln im Interessenbereich zeigen" },
    { "0010",                "Kacheln mit fester Gr\u00f6\u00dfe zeigen" },
    { "0011",                "Kacheln mit variabler Gr\u00f6\u00dfe zeigen" },
    { "0012",                "Kacheln im Interessenbereich verbergen" },
    { "0013",                "Kacheln mit fester Gr\u00f6\u00dfe verbergen" },
    { "0014",                "Kacheln mit variabler Gr\u00f6\u00dfe verbergen" },
    { "0017",                "Rechteck" },
    { "0019",                "Abfragerechteck" },
    { "0020",                "Alle Geometrien zeichnen" },
    { "0021",                "Angemessene Gr\u00f6\u00dfe" },
    { "0022",                "Stopp" },

    { "0023",                "Oracle Spatial Index Analyzer" },
    { "0128",                "Spatial Index Advisor" },
    { "0024",                "OK" },
    { "0025",                "Abbrechen" },
    { "0026",                "Geometrie im Interessenbereich ausw\u00e4hlen" },
    { "0027",                "Alle Geometrien mit der folgenden Beziehung zu der angegebenen Geometrie zeigen:" },
    { "0028",                "Beziehung zeigen basierend auf" },
    { "0029",                "Nur Prim\u00e4rfilter (SDO_FILTER)" },
    { "0030",                "R\u00e4umliche Interaktion (SDO_RELATE)" },
    { "0031",                "R\u00e4umliche Distanz (SDO_WITHIN_DISTANCE)" },
    { "0115",                "N\u00e4chster Nachbar (SDO_NN)" },
    { "0034",                "Attribut:" },
    { "0035",                "Wert:" },
    { "0036",                "Ebene ausw\u00e4hlen:" },
    { "0037",                "Geometrie in Ebene ausw\u00e4hlen" },
    { "0038",                "Ausschnitt" },
    { "0042",                "Ebene ausw\u00e4hlen" },
    { "0043",                "oracle.com" },
    { "0044",                "W\u00e4hlen Sie die zu analysierende Ebene (Tabelle und Spalte). Sie k\u00f6nnen nachfolgende Ebenen sp\u00e4ter hinzuf\u00fcgen." },
    { "0045",                "Farbe:" },
    { "0046",                "ANYINTERACT" },
    { "0056",                "CONTAINS" },
    { "0047",                "COVEREDBY" },
    { "0048",                "COVERS" },
    { "0049",                "DISJOINT" },
    { "0050",                "EQUAL" },
    { "0051",                "INSIDE" },
    { "0129",                "ON" },
    { "0052",                "OUTSIDE" },
    { "0053",                "OVERLAPBDYDISJOINT" },
    { "0054",                "OVERLAPBDYINTERSECT" },
    { "0055",                "TOUCH" },

    { "0057",                "Datenbankverbindung \u00e4ndern ..." },
    { "0058",                "eine Datenbank" },
    { "0059",                "Info Oracle Spatial Index Analyzer ..." },
    { "0060",                "Hilfe verwenden" },
    { "0061",                "Suchen ..." },
    { "0062",                "Inhalt" },
    { "0063",                "Alias:" },
    { "0064",                "Feste Kacheln" },
    { "0065",                "Kacheln mit variabler Gr\u00f6\u00dfe" },
    { "0066",                "Kacheln im Interessenbereich" },
    { "0067",                "Legende" },
    { "0068",                "Aktuelle Ebene:" },
    { "0069",                "Zeichnen bei Zoom oder Schwenken" },
    { "0070",                "Attribute ..." },
    { "0071",                "Ebeneninformation" },
    { "0072",                "Allgemein" },
    { "0073",                "Ebenenbeschreibung" },
    { "0074",                "Dienst:" },
    { "0075",                "Schema:" },
    { "0076",                "Tabelle:" },
    { "0077",                "Spalte:" },
    { "0078",                "Information anzeigen" },
    { "0079",                "In Ausschnitt anzeigen" },
    { "0080",                "Abfragen" },
    { "0081",                "Abfragebeschreibung" },
    { "0082",                "Schlie\u00dfen" },

    { "0083",                "W\u00e4hlen Sie die zu entfernende(n) Ebene(n). Advisor entfernt die Ebene und die zugeh\u00f6rigen Abfragen." },
    { "0084",                "W\u00e4hlen Sie die Ebene, deren Abfrage(n) Sie entfernen m\u00f6chten." },
    { "0085",                "W\u00e4hlen Sie die zu entfernende(n) Abfrage(n)." },
    { "0086",                "Advisor kann alle Geometrien in der Ebene zeichen. Wenn die Ebene jedoch gro\u00df ist und die Daten sehr dicht sind, kann dieser Vorgang sehr lange dauern. Wenn Sie nur eine Vorstellung davon erhalten m\u00f6chten, wo einige der Daten gespeichert sind, k\u00f6nnen Sie stattdessen einige der Geometrien zeichnen." },
    { "0087",                "Zeichnen" },
    { "0088",                "Alle Geometrien in der Ebene zeichnen" },
    { "0089",                "Einige der Geometrien in der Ebene" },
    { "0090",                "Geometrien ab Zeile:" },
    { "0091",                "Anzahl von zu zeichnenden Geometrien:" },
    { "0117",                "W\u00e4hlen Sie die Ebene, die die Geometrie enth\u00e4lt, die Sie vergr\u00f6\u00dfern oder verkleinern m\u00f6chten, bzw. f\u00fcgen Sie sie hinzu. Beachten Sie, dass die ausgew\u00e4hlte oder hinzugef\u00fcgte Ebene nicht zur neuen \"Aktuellen Ebene\" wird." },
    { "0119",                "W\u00e4hlen Sie die Attribute f\u00fcr die Geometrie, die Sie vergr\u00f6\u00dfern/verkleinern m\u00f6chten." },
    { "0126",                "Ebene: " },
    { "0092",                "W\u00e4hlen Sie die Geometrie, die zum Fokus der Anzeige werden soll." },
    { "0093",                "F\u00fcr die Ebene ist ein Extent als Bestandteil der Metadaten definiert. Advisor kann die Dimensionen einer rechteckigen Umrandung berechnen, die alle Geometrien in der Ebene einschlie\u00dft. Bei einer gro\u00dfen Ebene dauert es m\u00f6glicherweise einige Minuten, um dieses Rechteck zu berechnen." },
    { "0094",                "Metadaten-Extent" },
    { "0095",                "Berechnete rechteckige Umrandung" },
    { "0096",                "Geben Sie die Koordinate an, um die Advisor die Anzeige zentrieren soll. Advisor zeigt einen Bereich mit einer angemessenen Gr\u00f6\u00dfe um diesen Punkt herum an. " },
    { "0097",                "Koordinate:" },
    { "0098",                "," },
    { "0099",                "W\u00e4hlen Sie die Geometrie, f\u00fcr die eine Abfrage vorgenommen werden soll" },

    { "0100",                "Vergr\u00f6\u00dfern/Verkleinern" },
    { "0101",                "&Analysieren" },
    { "0102",                "Empfehlung" },
    { "0103",                "Ein Hybridindex enth\u00e4lt sowohl Kacheln mit fester als auch mit variabler Gr\u00f6\u00dfe. Die Kachelungebene (sdo_level) wird zur Berechnung von Kacheln mit fester Gr\u00f6\u00dfe benutzt. Die Anzahl von Kacheln pro Geometrie (sdo_numtiles) wird zur Berechnung von Kacheln mit variabler Gr\u00f6\u00dfe benutzt. Um eine optimale Leistung des Index zu erhalten, m\u00fcssen sich mindestens 50% der Kacheln mit variabler Gr\u00f6\u00dfe von den Kacheln mit fester Gr\u00f6\u00dfe unterscheiden.\n\nWenn Sie auf die Schaltfl\u00e4che Analysieren klicken, berechnet Advisor den Prozentsatz der unterschiedlichen Kacheln. Bei einer sehr gro\u00dfen Ebene kann diese Berechnung einige Minuten dauern." },
    { "0104",                "Anwenden" },
    { "0105",                "Die Ebene enth\u00e4lt nur Punktdaten" },
    { "0106",                "Distanz:" },
    { "0107",                "Nur Prim\u00e4rfilter verwenden" },
    { "0108",                "Spatial Index Advisor" },
    { "0109",                "Version 9.0.0" },
    { "0110",                "Copyright (c) 1998, 2002, Oracle Corporation." },
    { "0111",                "Alle Rechte vorbehalten" },
    { "0112",                "Innerhalb folgender Distanz:" },
    { "0113",                "Einheiten:" },
    { "0114",                "Nur Prim\u00e4rfilter" },
    { "0116",                "Anzahl von n\u00e4chsten Nachbarn:" },

    { "0124",                "Abfrage" },
    { "0125",                "Geometrie " },
    { "0122",                "Graphische Auswahl" },
    { "0123",                "Freie SQL" },
    { "0120",                "Tabellenspalte" },
    { "0121",                "Datentyp" },
    { "0127",                "WHERE-Klausel:" },

    { "0500",                "Ebene" },
    { "0501",                "Schachbrettmuster" },

    { "0526",                "Koordinate ..." },


    { "0541",                "Ebene entfernen" },
    { "0542",                "Geometrie" },
    { "0543",                "Kreis abfragen" },
    { "0544",                "Polygon abfragen" },
    { "0545",                "Geometrie abfragen" },

    { "0546",                "Ebene bearbeiten" },
    { "0547",                "Abfrage entfernen" },
    { "0548",                "Geometrien in der Ebene zeichnen" },
    { "0549",                "Extent" },
    { "0550",                "Koordinate" },
    { "0551",                "Index analysieren" },
    { "0552",                "Abfragepunkt" },

    /*
     *  messages for popups
     */

    { "1000",                "M\u00f6chten Sie wirklich alle Objekte aus der Anzeige entfernen?" },
    { "1001",                "M\u00f6chten Sie das Programm wirklich beenden?" },
    { "1002",                "Advisor kann nur auf Ebenen arbeiten, die dieselben Extents haben. M\u00f6chten Sie alle Ebenen entfernen, auf denen Sie momentan arbeiten, und durch die ausgew\u00e4hlte Ebene ersetzen?" },

    { "1003",                "Dieser Vorgang l\u00f6scht die Abfrageergebnisse. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1004",                "Dieser Vorgang l\u00f6scht alle Abfrageergebnisse. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1005",                "Dieser Vorgang l\u00f6scht die aktuelle Ebene und die Abfrageergebnisse. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1006",                "Dieser Vorgang l\u00f6scht die aktuelle Ebene. M\u00f6chten Sie mit diesem Vorgang fortfahren? " },
    { "1007",                "Dieser Vorgang l\u00f6scht alle Ebenen. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1008",                "Dieser Vorgang l\u00f6scht alle Ebenen au\u00dfer der aktuellen Ebene. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1009",                "Dieser Vorgang l\u00f6scht alle Ebenen au\u00dfer der aktuellen Ebene und die Abfrageergebnisse. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1010",                "Dieser Vorgang l\u00f6scht alle Ebenen und die Abfrageergebnisse. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1011",                "Dieser Vorgang l\u00f6scht die Abfrageergebnisse und die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1012",                "Dieser Vorgang l\u00f6scht die aktuelle Ebene, die Abfrageergebnisse und die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1013",                "Dieser Vorgang l\u00f6scht die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1014",                "Dieser Vorgang l\u00f6scht die aktuelle Ebene und die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1015",                "Dieser Vorgang l\u00f6scht alle Ebenen, die Abfrageergebnisse und die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1016",                "Dieser Vorgang l\u00f6scht alle Ebenen und die Kacheln mit fester und/oder variabler Gr\u00f6\u00dfe. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },
    { "1017",                "Das Zeichnen der Ebene in dem angegebenen Ausschnitt kann lange dauern, wenn die Daten sehr dicht sind. M\u00f6chten Sie wirklich zeichnen?" },
    { "1018",                "Das Zeichnen einer nicht-indizierten Ebene kann lange dauern. M\u00f6chten Sie wirklich zeichnen?" },
    { "1019",                "Advisor kann nicht mit indizierten und nicht indizierten Ebenen gleichzeitig arbeiten. M\u00f6chten Sie alle Ebenen entfernen, auf denen Sie momentan arbeiten, und durch die ausgew\u00e4hlte Ebene ersetzen?" },
    { "1020",                "Das Zeichnen aller Geometrien in einer Ebene kann lange dauern. M\u00f6chten Sie wirklich zeichnen?" },
    { "1022",                "Das Zeichnen der angegebenen Zeilen kann lange dauern, wenn die Daten dicht sind. M\u00f6chten Sie wirklich fortfahren?" },
    { "1021",                "Die Abfrage des angegebenen Bereichs kann lange dauern. M\u00f6chten Sie wirklich mit dem Abfragevorgang fortfahren?" },
    { "1023",                "Dieser Vorgang l\u00f6scht den Index {0}. M\u00f6chten Sie mit diesem Vorgang fortfahren?" },

    /*
     *  messages for errors
     */

    { "2000",                "Spatial Index Advisor unterst\u00fctzt nur Oracle-Datenbanken Version 8.1.6 oder h\u00f6her, in denen die Spatial Option installiert ist" },
    { "2001",                "Diese Ebene wird schon angezeigt" },
    { "2002",                "Keine Datenbanken wurden erkannt. Verwenden Sie die Enterprise Manager-Konsole, um mindestens eine Datenbank zu erkennen, bevor Sie die Anwendung starten." },
    { "2003",                "Geometrien k\u00f6nnen nicht verarbeitet werden. Die Geometrien m\u00fcssen mindestens zwei Dimensionen haben" },
    { "2004",                "Dieser Alias wird schon von einem anderen Objekt benutzt" },
    { "2005",                "Dieser Alias ist nicht g\u00fcltig. Er ist identisch mit der Beschreibung eines Index" },
    { "2006",                "Das ausgew\u00e4hlte Rechteck muss eine H\u00f6he und Breite haben" },
    { "2007",                "Der ausgew\u00e4hlte Kreis muss einen Durchmesser haben" },
    { "2008",                "Das ausgew\u00e4hlte Polygon muss eine Fl\u00e4che haben" },
    { "2009",                "Die R\u00e4nder des ausgew\u00e4hlten Polygons d\u00fcrfen sich nicht schneiden" },
    { "2010",                "Es ist keine Geometrie vorhanden, die den angegebenen Kriterien entspricht" },
    { "2011",                "Sie haben keine ausreichenden Berechtigungen, einen Index zu erstellen" },
    { "2012",                "Sie haben keine ausreichenden Berechtigungen, einen Index zu \u00e4ndern" },
    { "2013",                "Die ausgew\u00e4hlte Ebene und die aktuelle Ebene haben unterschiedliche Extents. Geben Sie im Attributblatt Tabelle die r\u00e4umliche Referenz-ID f\u00fcr beide Ebenen an." },
    { "2014",                "F\u00fcr diese Datenbank wurden keine r\u00e4umlichen Geometriedaten gefunden." },

    /*
     * component strings that go together to make other strings
     */

    { "2500",                "{0} ({1}={2})" },
    { "2501",                "{0} {1}@{2}" },
    { "2502",                "{0}" },
    { "2503",                "{0}{1}" },
    { "2504",                "{0}_Q" },
    { "2505",                "({0},{1})" },

    /*
     * messages for warnings
     */

    { "2506",                "Abfrage f\u00fcr Ebene {0} durchf\u00fchren" },
    { "2507",                "Ausf\u00fchrungszeit: {0} Sekunden" },
    { "2508",                "Ausf\u00fchrungszeit: {0} Sekunden (unvollst\u00e4ndig)" },
    { "2512",                "Die aktuelle Ebene {0} enth\u00e4lt nur einzelne Punktdaten" },
    { "2509",                "{0}% der variablen Kacheln sind identisch mit den Kacheln mit fester Gr\u00f6\u00dfe. Die Anzahl von variablen Kacheln wird im Hinblick auf optimale Leistung optimiert." },
    { "2510",                "{0}% der variablen Kacheln sind identisch mit den Kacheln mit fester Gr\u00f6\u00dfe. Dies ist nicht optimal.  Sie sollten die Kachelungsebene (sdo_level) verringern, um diesen Prozentsatz zu reduzieren." },
    { "2511",                "{0}% der variablen Kacheln sind identisch mit den Kacheln mit fester Gr\u00f6\u00dfe. Dies ist nicht optimal. Sie sollten die Anzahl von Kacheln pro Geometrie (sdo_numtiles) verringern, um diesen Prozentsatz zu reduzieren." },

    /*
     * messages for the status line
     */

    { "3000",                "{0} ist jetzt die aktuelle Ebene" },
    { "3002",                "Momentan ist keine aktuelle Ebene vorhanden" },
    { "3001",                "{0} Geometrien gezeichnet" },
    { "3003",                "1 Geometrie gezeichnet" },
    { "3004",                "Zeichnenvorgang wurde unterbrochen" },
    { "3005",                "Zeichnenvorgang wird unterbrochen" },

    { "3500",                "Klicken Sie auf die zu vergr\u00f6\u00dfernde/verkleinernde Stelle. Mit der Schaltfl\u00e4che Stopp (in der Symbolleiste) oder der Esc-Taste brechen Sie diesen Vorgang ab." },
    { "3501",                "Setzen Sie den Mauszeiger an den Endpunkt f\u00fcr das Rechteck, klicken Sie mit der linken Maustaste und halten Sie diese gedr\u00fcckt. Danach ziehen Sie die Maus zum gegen\u00fcberliegenden Endpunkt, und lassen Sie die Maustaste los." },

    { "3502",                "Vergr\u00f6\u00dfern Sie einen Bereich, an dem Sie interessiert sind. Am besten f\u00fchren Sie hierzu den Vorgang Angemessene Gr\u00f6\u00dfe im Men\u00fc Ansicht aus. Danach k\u00f6nnen Sie den Index im Einzelnen \u00fcberpr\u00fcfen." },
    { "3503",                "Die unten angezeigten Daten stellen eine Abfrage mit einer typischen Gr\u00f6\u00dfe f\u00fcr die ausgew\u00e4hlten Kachelungsparameter dar. M\u00f6glicherweise m\u00f6chten Sie zu Bereichen schwenken oder zoomen, die dichter sind. \nWenn zu viele Daten angezeigt werden, erh\u00f6hen Sie die Kachelungsebene (SDO_LEVEL). Wenn nicht gen\u00fcgend Daten angezeigt werden, verringern Sie sie. \nUm besser entscheiden zu k\u00f6nnen, ob die Kachelungsebene erh\u00f6ht oder verringert werden soll, verwenden Sie die Vorg\u00e4nge Kacheln mit fester Gr\u00f6\u00dfe zeigen oder Kacheln im Interessenbereich zeigen im Men\u00fc Index. \nWenn eine entsprechende Datenmenge angezeigt wird, versuchen Sie, zu vergr\u00f6\u00dfern und zu verkleinern, um festzustellen, ob die Daten entsprechend optimiert sind und die Abfrageleistung akzeptabel ist." },
    { "3504",                "Kacheln mit fester Gr\u00f6\u00dfe werden benutzt, um die Geometrien n\u00e4herungsweise zu bestimmen. Anhand der unten angezeigten Kacheln k\u00f6nnen Sie sehen, wie viele Geometrien mit jeder Kachel verkn\u00fcpft sind. \nWenn Sie der Meinung sind, dass zu viele Geometrien mit einer Kachel mit fester Gr\u00f6\u00dfe verkn\u00fcpft sind, k\u00f6nnen Sie Ihre Kacheln verkleinern, indem Sie mit einer kleineren Kachelgr\u00f6\u00dfe neu indizieren (d.h. 1 zu der aktuellen Kachelungsebene addieren). \nWenn Sie der Meinung sind, dass nicht gen\u00fcgend Geometrien mit einer Kachel mit fester Gr\u00f6\u00dfe verkn\u00fcpft sind, k\u00f6nnen Sie Ihre Kacheln vergr\u00f6\u00dfern, indem Sie mit einer gr\u00f6\u00dferen Kachelgr\u00f6\u00dfe neu indizieren (d.h. 1 von der aktuellen Kachelungsebene subtrahieren). Wenn SDO_LEVEL um 1 vergr\u00f6\u00dfert oder verkleinert wird, werden die Kacheln um einen Faktor von 4 ge\u00e4ndert." },
    { "3505",                "Der Prozentsatz von Kacheln mit fester Gr\u00f6\u00dfe, die Kacheln mit variabler Gr\u00f6\u00dfe entsprechen, darf 50 f\u00fcr die ganze Ebene nicht \u00fcberschreiten. Die folgende Anzeige stellt Ihre ganze Ebene m\u00f6glicherweise dar oder nicht. Um den genauen Prozentsatz zu erhalten, k\u00f6nnen Sie den Vorgang Kacheln mit variabler Gr\u00f6\u00dfe analysieren ausf\u00fchren. Wenn der Prozentsatz zu hoch ist, m\u00fcssen Sie die Kachelungsebene verringern oder die Anzahl von Kacheln pro Geometrie erh\u00f6hen (SDO_NUMTILES). Die Anzahl von Kacheln muss gr\u00f6\u00dfer als oder gleich 4 und nicht gr\u00f6\u00dfer als 8 sein. Wenn Sie die Kachelungsebene (SDO_LEVEL) um 1 verringern, wird die Gr\u00f6\u00dfe der Kacheln mit fester Gr\u00f6\u00dfe um einen Faktor von 4 erh\u00f6ht." },
    { "3506",                "Betrachten Sie die Kacheln mit variabler und fester Gr\u00f6\u00dfe gemeinsam, um sicherzustellen, dass das Verh\u00e4ltnis zwischen Kacheln mit fester und variabler Gr\u00f6\u00dfe korrekt ist. Au\u00dfer der gemeinsamen Betrachtung der Kacheln, k\u00f6nnen Sie auch den Vorgang Kacheln mit variabler Gr\u00f6\u00dfe analysieren (im Men\u00fc Index) ausf\u00fchren, um das genaue Verh\u00e4ltnis zu ermitteln." },

    { "3509",                "Der aktuelle Bereich hat jetzt eine richtige Gr\u00f6\u00dfe zur Anzeige. Klicken Sie auf die Schaltfl\u00e4che Alle Geometrien in Ausschnitt zeichnen, um die Geometrien in dem Ausschnitt anzuzeigen." },
    { "3510",                "Vergr\u00f6\u00dfern Sie die Anzeige weiter, bis Sie zu einem kleinen Bereich gelangen. Am besten f\u00fchren Sie dazu den Vorgang Angemessene Gr\u00f6\u00dfe im Men\u00fc Ansicht aus. Danach k\u00f6nnen Sie die Geometrien zeichnen und den Index im Einzelnen \u00fcberpr\u00fcfen." },
    { "3513",                "Der Ausschnitt enth\u00e4lt jetzt den vollst\u00e4ndigen Extent der Ebene. Das Zeichnen einer ganzen Ebene kann zeitaufwendig sein. Vergr\u00f6\u00dfern Sie den Bereich, der einige Geometrien enth\u00e4lt, an denen Sie interessiert sind. Am Besten f\u00fchren Sie dazu den Vorgang Angemessene Gr\u00f6\u00dfe im Men\u00fc Ansicht aus. Wenn Sie nicht wissen, wo die Geometrien gespeichert sind, f\u00fchren Sie den Vorgang Ebene in Ausschnitt zeichnen im Men\u00fc Ebene aus und geben an, dass einige Geometrien gezeichnet werden sollen." },
    { "3515",                "Der Ausschnitt enth\u00e4lt jetzt eine angemessene Anzahl von Geometrien. Rufen Sie die Funktion Alle Geometrien in Ausschnitt zeichnen im Men\u00fc Ebene auf, um die Geometrien anzuzeigen." },
    { "3514",                "Der Ausschnitt enth\u00e4lt jetzt zu viele Geometrien, die nicht innerhalb einer angemessenen Zeit gezeichnet werden k\u00f6nnen. Vergr\u00f6\u00dfern Sie den Bereich, der einige Geometrien enth\u00e4lt, an denen Sie interessiert sind. Am besten f\u00fchren Sie dazu den Vorgang Angemessene Gr\u00f6\u00dfe im Men\u00fc Ansicht aus." },
    { "3516",                "Sie haben eine nicht-indizierte Ebene hinzugef\u00fcgt. Sie k\u00f6nnen vergr\u00f6\u00dfern und verkleinern, zu einem Rechteck vergr\u00f6\u00dfern/verkleinern und alle Geometrien in der Ebene zeichnen." },
    { "3517",                "Klicken Sie auf die Schaltfl\u00e4che Ebene hinzuf\u00fcgen, um die zu analysierende Ebene auszuw\u00e4hlen." },
    { "3518",                "Die aktuelle Ebene ist nicht indiziert. Sie k\u00f6nnen vergr\u00f6\u00dfern und verkleinern, zu einem Rechteck vergr\u00f6\u00dfern/verkleinern und alle Geometrien in der Ebene zeichnen." },
    { "3519",                "Wenn dies eine typische Abfrage war und die Systemleistung nicht akzeptabel war, sollten Sie m\u00f6glicherweise die Kachelungsebene erh\u00f6hen." },
    { "3520",                "Die angegebene Abfrage wird ausgef\u00fchrt und die Ergebnisse werden angezeigt. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3521",                "Eine Abfrage, mit der alle Geometrien im aktuellen Ausschnitt abgerufen werden, wird ausgef\u00fchrt und die Ergebnisse werden angezeigt. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3522",                "Alle Geometrien in der Ebene werden abgerufen und gezeichnet. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3523",                "Eine Abfrage, mit der alle Kacheln im aktuellen Ausschnitt abgerufen werden, wird ausgef\u00fchrt und die Ergebnisse werden angezeigt. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3524",                "Setzen Sie den Mauszeiger in die Mitte des Kreises, verschieben Sie die linke Maustaste, und halten Sie sie gedr\u00fcckt. Danach ziehen Sie die Maus an eine beliebige Stelle auf dem Kreisumfang, und lassen Sie die Maustaste los." },
    { "3525",                "Setzen Sie den Mauszeiger an die Stelle, an der das Polygon beginnen soll, und klicken Sie mit der linken Maustaste. Danach klicken Sie mit der Maustaste auf jeden der folgenden Scheitelpunkte, mit Ausnahme des letzten. Um das Polygon abzuschlie\u00dfen, doppelklicken Sie auf den letzten Scheitelpunkt. " },
    { "3526",                "Eine Abfrage der Geometrien in den angegebenen Zeilen wird durchgef\u00fchrt und die Ergebnisse werden angezeigt. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3527",                "Klicken Sie auf den Ort, f\u00fcr den Sie eine Abfrage durchf\u00fchren m\u00f6chten. Klicken Sie auf die Schaltfl\u00e4che Stopp (in der Symbolleiste), oder dr\u00fccken Sie die Esc-Taste, um diesen Vorgang abzubrechen." },
    { "3528",                "Setzen Sie den Mauszeiger an den Endpunkt f\u00fcr das Rechteck, f\u00fcr das Sie eine Abfrage durchf\u00fchren m\u00f6chten, und halten Sie die linke Maustaste gedr\u00fcckt. Danach ziehen Sie die Maus zu dem gegen\u00fcberliegenden Endpunkt und lassen die Maustaste los." },

  };

}
