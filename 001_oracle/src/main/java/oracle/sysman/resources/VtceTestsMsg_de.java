/*
 * Supplies German message texts for event tests as a Java ListResourceBundle, keyed by numeric
 * strings. Callers usually reach it through ResourceBundle.getBundle with the base name
 * oracle.sysman.resources.VtceTestsMsg and a German locale. The ResourceBundle machinery calls
 * getContents once, builds its own lookup map from the key/value pairs, and serves later getString
 * lookups from that map. Many values hold MessageFormat-style placeholders such as {0} and {1},
 * which the caller fills with event details such as object names, sizes or rates.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getContents returns the shared static table itself, not a copy, and ListResourceBundle reads it
 * when the bundle first needs its entries. Each row is a two-element pair: a key string, then the
 * German text for that key. ListResourceBundle rejects a null key or value with a
 * NullPointerException. Lookups go by key, so the order of the rows, which is not sorted by
 * number, does not affect which text a key returns.
 */
public class VtceTestsMsg_de extends ListResourceBundle
                             implements VtceTestsMsgID
{   public Object[][] getContents()
                   { return contents;
                   }

    static final Object[][] contents= 
                {   {   "1000", "Session unerwartetet beendet."
                    },
                    {   "1001", "Session beendet"
                    },
                    {   "1002", "Eine Oracle Server-Session wurde unerwartet beendet. "
                            + "Weitere Informationen finden Sie in der Trace-Datei f\u00fcr die Session."
                    },
                    {   "1003", "Rdb-Systemmonitor ist hoch- oder heruntergefahren."
                    },
                    {   "1004", "Systemmonitor UpDown"
                    },
                    {   "1005", "Der Status des Rdb-Systemmonitors hat sich ge\u00e4ndert."
                    },
                    {   "2014", "Knoten ist hoch- oder heruntergefahren."
                    },
                    {   "2015", "Knoten UpDown"
                    },
                    {   "2016", " {0} "
                    },
                    {   "2000", "Plattenname"
                    },
                    {   "2001", "Kritische Schwelle (KB)"
                    },
                    {   "2002", "Warnschwelle (KB)"
                    },
                    {   "2003", "Platte ist voll."
                    },
                    {   "2004", "Platte voll"
                    },
                    {   "2005", "Platte {0} ist voll.  {1} KB Platz ist noch frei."
                    },
                    {   "2047", "Kritische Schwelle (%)"
                    },
                    {   "2048", "Warnschwelle (%)"
                    },
                    {   "2049", "Platte voll (%)"
                    },
                    {   "2050", "Platte {0} ist voll.  {1}% Platz ist noch frei."
                    },
                    {   "2006", "Kritische Schwelle (%)"
                    },
                    {   "2007", "Warnschwelle (%)"
                    },
                    {   "2008", "Swap-Bereich ist voll."
                    },
                    {   "2009", "Swap voll"
                    },
                    {   "2010", "Der Swap-Bereich ist voll.  {0}% Platz ist noch frei."
                    },
                    {   "2011", "Neue Fehler in ALERT-Datei."
                    },
                    {   "2012", "Alarm"
                    },
                    {   "2013", "Die folgenden Fehler stehen in der ALERT-Datei : {0}."
                    },
                    {   "2017", "Datenbank ist hoch- oder heruntergefahren."
                    },
                    {   "2018", "Datenbank UpDown"
                    },
                    {   "2019", "Die Datenbankinstanz ist heruntergefahren."
                    },
                    {   "2020", "Die Datenbank ist nicht verf\u00fcgbar, weil der Knoten nicht erreichbar ist."
                    },
                    {   "2021", "Eine neue Datenbankverbindung kann nicht aufgebaut werden."
                    },
                    {   "2022", "Probe"
                    },
                    {   "2023", "Eine neue Verbindung kann nicht aufgebaut werden. {0}"
                    },
                    {   "2024", "Kritische Schwelle (KB)"
                    },
                    {   "2025", "Warnschwelle (KB)"
                    },
                    {   "2026", "Das Archivierungsmedium ist voll."
                    },
                    {   "2027", "Archiv voll"
                    },
                    {   "2028", "Das Archivierungsmedium ist voll. {0} KB Platz ist noch frei."
                    },
                    {   "3321", "Das Archivierungsmedium {0} ist voll. {1} KB Platz ist noch frei."
                    },
                    {   "2029", "Kritische Schwelle (KB)"
                    },
                    {   "2030", "Warnschwelle (KB)"
                    },
                    {   "2031", "Das Dump-Zielmedium ist voll."
                    },
                    {   "2032", "Dump voll"
                    },
                    {   "2033", "Der Dump-Bereich {0} ist voll. {1} KB Platz ist noch frei."
                    },
                    {   "2051", "Archiv voll (%)"
                    },
                    {   "2052", "Das Archivierungsmedium ist voll. {0}% Platz ist noch frei."
                    },
                    {   "3322", "Das Archivierungsmedium {0}  ist voll. {1}% Platz ist noch frei."
                    },
                    {   "2053", "Dump voll (%)"
                    },
                    {   "2054", "Der Dump-Bereich {0} ist voll.  {1}% Platz ist noch frei."
                    },
                    {   "2034", "Rdb-Dienst ist heruntergefahren (nur Windows NT)."
                    },
                    {   "2035", "Rdb-Server UpDown"
                    },
                    {   "2036", "Der Status des Rdb-Dienstes hat sich ge\u00e4ndert."
                    },
                    {   "2037", "Neue Fehler in ALERT-Datei von Data Gatherer."
                    },
                    {   "2038", "Alert-Datei von Data Gatherer"
                    },
                    {   "2039", "Die folgenden Fehler stehen in der Alert-Datei von Data Gatherer:{0}"
                    },
                    {   "2040", "Kritische Schwelle (Jobs)"
                    },
                    {   "2041", "Nicht erfolgreiche DBMS-Jobs vorhanden."
                    },
                    {   "2042", "Nicht erfolgreiche Jobs"
                    },
                    {   "2043", "Job {0} wurde {1} mal nicht erfolgreich ausgef\u00fchrt."
                    },
                    {   "2044", "Tablespace ist voll."
                    },
                    {   "2045", "Tablespace voll"
                    },
                    {   "2046", "Tablespace {0} ist {1}% voll.  {2} KB Platz ist noch frei."
                    },
                    {   "3024", "Anzahl von Vorkommen"
                    },
                    {   "3025", "Kritische Schwelle (%)"
                    },
                    {   "3026", "Warnschwelle (%)"
                    },
                    {   "3027", "CPU-Auslastung ist hoch."
                    },
                    {   "3028", "CPU-Auslastung"
                    },
                    {   "3029", "Die CPU-Auslastung ist hoch. Aktuelle Auslastung: {0}."
                    },
                    {   "3030", "Anzahl von Vorkommen"
                    },
                    {   "3031", "Kritische Schwelle (KB/Sek)"
                    },
                    {   "3032", "Warnschwelle (KB/Sek)"
                    },
                    {   "3033", "Paging-Rate ist hoch."
                    },
                    {   "3034", "CPU-Paging"
                    },
                    {   "3035", "Die Paging-Rate ist hoch. Aktuelle Rate: {0}."
                    },
                    {   "3036", "Anzahl von Vorkommen"
                    },
                    {   "3037", "Datenbankbenutzer blockiert andere Benutzer."
                    },
                    {   "3038", "Benutzerbl\u00f6cke"
                    },
                    {   "3039", "Sessions {0} haben eine Sperre gehalten und blockieren andere Prozesse."
                    },
                    {   "3040", "Anzahl von Vorkommen"
                    },
                    {   "3041", "Kritische Schwelle (%)"
                    },
                    {   "3042", "Warnschwelle (%)"
                    },
                    {   "3043", "Buffer-Cache-Trefferrate ist niedrig."
                    },
                    {   "3044", "Buffer-Cache"
                    },
                    {   "3045", "Die Buffer-Cache-Trefferrate ist niedrig. Aktuelle Rate: {0}."
                    },
                    {   "3046", "Filter f\u00fcr Segmentname (* f\u00fcr alle Segmente)"
                    },
                    {   "3047", "Filter f\u00fcr Segmenteigent\u00fcmer (* f\u00fcr alle Eigent\u00fcmer)"
                    },
                    {   "3048", "Filter f\u00fcr Segmenttyp (* f\u00fcr alle Typen)"
                    },
                    {   "3049", "Verkettete und/oder migrierte Zeilen sind vorhanden."
                    },
                    {   "3050", "Verkettete/migrierte Zeile"
                    },
                    {   "3051", "Es wurde festgestellt, dass folgende Segmente verkettete und/oder migrierte Zeilen aufweisen: {0}"
                    },
                    {   "3052", "Anzahl von Vorkommen"
                    },
                    {   "3053", "Kritische Schwelle (%)"
                    },
                    {   "3054", "Warnschwelle (%)"
                    },
                    {   "3055", "Die Fehlerrate des Data Dictionary ist hoch."
                    },
                    {   "3056", "Data Dictionary-Fehlschlag %"
                    },
                    {   "3057", "Die Fehlerrate des Data Dictionary ist hoch. Aktuelle Rate: {0}."
                    },
                    {   "3058", "Anzahl von Vorkommen"
                    },
                    {   "3059", "Kritische Schwelle (Anforderungen/Sek)"
                    },
                    {   "3060", "Warnschwelle (Anforderungen/Sek)"
                    },
                    {   "3061", "Platten-E/A-Rate ist hoch."
                    },
                    {   "3062", "Platten-E/A"
                    },
                    {   "3063", "Die physikalische E/A-Rate ist hoch. Aktuelle Rate: {0} Anforderungen/Sek"
                    },
                    {   "3064", "Anzahl von Vorkommen"
                    },
                    {   "3065", "Kritische Schwelle (%)"
                    },
                    {   "3066", "Warnschwelle (%)"
                    },
                    {   "3067", "Library-Cache-Fehlerrate ist hoch."
                    },
                    {   "3068", "Library Cache-Fehlschlag %"
                    },
                    {   "3069", "Die Library-Cache-Fehlerrate ist hoch. Aktuelle Rate: {0}."
                    },
                    {   "3070", "Anzahl von Vorkommen"
                    },
                    {   "3071", "Kritische Schwelle (Byte/Sek)"
                    },
                    {   "3072", "Warnschwelle (Byte/Sek)"
                    },
                    {   "3073", "SQL*Net-E/A-Rate ist hoch."
                    },
                    {   "3074", "Net-E/A"
                    },
                    {   "3075", "Die SQL*Net-E/A-Rate ist hoch. Aktuelle Rate: {0} Byte/Sek"
                    },
                    {   "3076", "Anzahl von Vorkommen"
                    },
                    {   "3077", "Kritische Schwelle"
                    },
                    {   "3078", "Warnschwelle"
                    },
                    {   "3080", "Parameter V$SYSSTAT ist hoch."
                    },
                    {   "3081", "SysStat-Tabelle"
                    },
                    {   "3082", "Der Wert des Parameters v$sysstat {0} ist hoch. Aktueller Wert: {1}."
                    },
                    {   "3083", "Anzahl von Vorkommen"
                    },
                    {   "3084", "Kritische Schwelle"
                    },
                    {   "3085", "Warnschwelle"
                    },
                    {   "3086", "Parametername"
                    },
                    {   "3087", "Differenz bei Parameter V$SYSSTAT ist hoch."
                    },
                    {   "3088", "SysStat-Tabelle Delta"
                    },
                    {   "3089", "Die Differenz zwischen den beiden Beispielwerten des Parameters V$SYSSTAT {0} ist hoch. Aktueller Wert: {1}"
                    },
                    {   "3090", "Kritische Schwelle (%)"
                    },
                    {   "3091", "Warnschwelle (%)"
                    },
                    {   "3092", "Max. Grenzwert f\u00fcr Datendatei bald erreicht."
                    },
                    {   "3093", "Grenzwert f\u00fcr Datendatei"
                    },
                    {   "3094", "Die Nutzung der Datendatei erreicht den Grenzwert. Aktueller Wert: {0}, Grenzwert: {1}."
                    },
                    {   "3095", "Kritische Schwelle (%)"
                    },
                    {   "3096", "Warnschwelle (%)"
                    },
                    {   "3097", "Max. Sperrgrenzwert bald erreicht."
                    },
                    {   "3098", "Sperrgrenzwert"
                    },
                    {   "3099", "Die Nutzung von Sperren erreicht ihren Grenzwert. Aktueller Wert: {0}, Grenzwert: {1}."
                    },
                    {   "3100", "Kritische Schwelle (%)"
                    },
                    {   "3101", "Warnschwelle (%)"
                    },
                    {   "3102", "Max. Prozessgrenzwert bald erreicht."
                    },
                    {   "3103", "Prozessgrenzwert"
                    },
                    {   "3104", "Die Prozessnutzung erreicht ihren Grenzwert. Aktueller Wert: {0}, Grenzwert: {1}."
                    },
                    {   "3105", "Kritische Schwelle (%)"
                    },
                    {   "3106", "Warnschwelle (%)"
                    },
                    {   "3107", "Max. Session-Grenzwert bald erreicht."
                    },
                    {   "3108", "Session-Grenzwert"
                    },
                    {   "3109", "Die Session-Nutzung erreicht ihren Grenzwert. Aktueller Wert: {0}, Grenzwert: {1}."
                    },
                    {   "3110", "Kritische Schwelle (%)"
                    },
                    {   "3111", "Warnschwelle (%)"
                    },
                    {   "3112", "Max. Benutzergrenzwert bald erreicht."
                    },
                    {   "3113", "Benutzergrenzwert"
                    },
                    {   "3114", "Die Anzahl von angemeldeten Benutzern erreicht ihren Grenzwert. Aktueller Wert: {0}, Grenzwert: {1}."
                    },
                    {   "3187", "ALERT-Datei ist gro\u00df."
                    },
                    {   "3188", "Alert-Datei gro\u00df"
                    },
                    {   "3189", "Die ALERT-Datei ist gro\u00df. Aktuelle Gr\u00f6\u00dfe: {0} KB."
                    },
                    {   "3115", "Filter f\u00fcr Tablespace-Name (* f\u00fcr alle Tablespaces)"
                    },
                    {   "3116", "Filter f\u00fcr Segmentname (* f\u00fcr alle Segmente)"
                    },
                    {   "3117", "Filter f\u00fcr Segmenttyp (* f\u00fcr alle Typen)"
                    },
                    {   "3118", "Kritische Schwelle (Extents)"
                    },
                    {   "3119", "Warnschwelle (Extents)"
                    },
                    {   "3120", "Zusammenh\u00e4ngender freier Platz reicht nicht aus."
                    },
                    {   "3121", "Chunk klein"
                    },
                    {   "3122", "Segment {0} in Tablespace {1} kann keine zus\u00e4tzlichen Extents zuweisen. "
                            + "Der gr\u00f6\u00dfte zusammenh\u00e4ngende freie Platz betr\u00e4gt {2} KB. "
                    },
                    {   "3123", "Filter f\u00fcr Tablespace-Name (* f\u00fcr alle Tablespaces)"
                    },
                    {   "3124", "Filter f\u00fcr Segmentname (* f\u00fcr alle Segmente)"
                    },
                    {   "3125", "Filter f\u00fcr Segmenttyp (* f\u00fcr alle Typen)"
                    },
                    {   "3126", "Kritische Schwelle (Extents)"
                    },
                    {   "3127", "Warnschwelle (Extents)"
                    },
                    {   "3128", "Grenzwert f\u00fcr max. Extents f\u00fcr Segment bald erreicht."
                    },
                    {   "3129", "Max. Extents"
                    },
                    {   "3130", "Segment {0} in Tablespace {1} kann nur {2} zus\u00e4tzliche Extents zuweisen."
                    },
                    {   "3131", "Oracle Net-Listener ist hoch- oder heruntergefahren."
                    },
                    {   "3132", "Oracle Net UpDown"
                    },
                    {   "3133", "Der Oracle Net-Listener ist heruntergefahren."
                    },
                    {   "3134", "Der Listener ist nicht verf\u00fcgbar, weil der Knoten nicht erreichbar ist."
                    },
                    {   "3135", "Alarm Oracle Software Manager"
                    },
                    {   "3136", "Alarm Oracle Software Manager"
                    },
                    {   "3137", "Internes Ereignis bei Oracle Software Manager"
                    },
                    {   "3138", "Kritische Schwelle (Sekunden)"
                    },
                    {   "3139", "Ein Benutzerprozess ist blockiert."
                    },
                    {   "3140", "Benutzerprozess blockiert"
                    },
                    {   "3141", "Die folgenden Prozesse sind blockiert und warten auf die Datenbank: {0}"
                    },
                    {   "3142", "Kritische Schwelle freier Platz (KB)"
                    },
                    {   "3143", "Schwelle AIJ freier Platz"
                    },
                    {   "3144", "AIJ voll"
                    },
                    {   "3145", "Die folgenden AIJ-Dateien erreichen die Kapazit\u00e4tsgrenze: {0}"
                    },
                    {   "3146", "Kritische Schwelle freier Platz (KB)"
                    },
                    {   "3147", "Schwellwert f\u00fcr freien Platz in Speicherbereich"
                    },
                    {   "3148", "Speicherbereich voll"
                    },
                    {   "3149", "Die folgenden Speicherbereiche erreichen die Kapazit\u00e4tsgrenze: {0}"
                    },
                    {   "3150", "Kritische Schwelle (%)"
                    },
                    {   "3151", "Warnschwelle (%)"
                    },
                    {   "3152", "Benutzergrenzwert wird erreicht"
                    },
                    {   "3153", "Benutzergrenzwert "
                    },
                    {   "3154", "{0} Benutzer angemeldet von zul\u00e4ssigen {1}"
                    },
                    {   "3155", "Ereignisname:    "
                    },
                    {   "3156", "Objekt:    "
                    },
                    {   "3157", "Schweregrad:    "
                    },
                    {   "3158", "Meldung:    "
                    },
                    {   "3163", "Von fremden Skripts ausgel\u00f6ste Alarme filtern."
                    },
                    {   "3164", "Filter f\u00fcr nicht abgerufene Ereignisse"
                    },
                    {   "3165", "{3}"
                    },
                    {   "3159", "Ereignisname nicht angegeben"
                    },
                    {   "3160", "Objektnamen nicht angegeben."
                    },
                    {   "3161", "Schweregrad nicht angegeben."
                    },
                    {   "3162", "Meldung nicht angegeben"
                    },
                    {   "3324", "Nicht abgerufene Ereignisse sind Ereignisbedingungen, die von fremden Skripts \u00fcberwacht und erkannt werden. "
                             + "Sobald die Ereignisbedingung erkannt wird, werden Befehle an den Intelligenten Agenten gesendet, "
                             + "damit diese weiss, dass das Ereignis aufgetreten ist."
                    },
                    {   "3325", "Durch Angabe eines Namensfilters in dem Feld unten k\u00f6nnen Sie selektiv "
                             + "nicht abgerufene Ereignisse akzeptieren, deren Name dem angegebenen Namensfilter entspricht."
                    },
                    {   "3167", "Filter f\u00fcr Tablespace-Name (* f\u00fcr alle Tablespaces)"
                    },
                    {   "3168", "Filter f\u00fcr Segmentname (* f\u00fcr alle Segmente)"
                    },
                    {   "3169", "Filter f\u00fcr Segmenttyp (* f\u00fcr alle Typen)"
                    },
                    {   "3170", "Kritische Schwelle (Extents)"
                    },
                    {   "3171", "Warnschwelle (Extents)"
                    },
                    {   "3172", "Kritische Schwelle (%)"
                    },
                    {   "3173", "Warnschwelle (%)"
                    },
                    {   "3174", "Kritische Schwelle (KB)"
                    },
                    {   "3175", "Warnschwelle (KB)"
                    },
                    {   "3190", "Anzahl von Vorkommen"
                    },
                    {   "3191", "Kritische Schwelle (%)"
                    },
                    {   "3192", "Warnschwelle (%)"
                    },
                    {   "3206", "Filter f\u00fcr Indexname (* f\u00fcr alle)"
                    },
                    {   "3207", "Filter f\u00fcr Indexeigent\u00fcmer (* f\u00fcr alle)"
                    },
                    {   "3208", "Name von Filter f\u00fcr indiziertes Objekt (* f\u00fcr alle)"
                    },
                    {   "3209", "Eigent\u00fcmer von Filter f\u00fcr indiziertes Objekt (* f\u00fcr alle)"
                    },
                    {   "3210", "Indizes, die von einer Index-Neugenerierung profitieren k\u00f6nnen."
                    },
                    {   "3211", "Index-Neugenerierung"
                    },
                    {   "3212", "Die folgenden Indizes k\u00f6nnen von einer Neugenerierung profitieren: {0}."
                    },
                    {   "3193", "Konflikt bei Rollback-Segmenten ist hoch."
                    },
                    {   "3194", "Rollback-Konflikt"
                    },
                    {   "3195", "Konflikt bei Rollback-Segmenten liegt vor. Aktueller Wert: {0}.  "
                            + "Aktive Transaktionen: {1}.  Online-Rollback-Segmente: {2}."
                    },
                    {   "3196", "Trefferrate von Redo-Log-Allocation ist niedrig."
                    },
                    {   "3197", "Redo-Log-Allocation-Treffer %"
                    },
                    {   "3198", "Trefferrate von Redo-Log-Allocation ist niedrig. Aktuelle Rate: {0}. "
                            + "Einstellung von Log-Puffer: {1} KB."
                    },
                    {   "3199", "In-Speicher-Sortieren-Rate ist niedrig."
                    },
                    {   "3200", "In-Speicher-Sortieren"
                    },
                    {   "3201", "In-Speicher-Sortieren-Rate ist niedrig. Aktuelle Rate: {0}. "
                            + "Einstellung von Sortierbereichgr\u00f6\u00dfe: {1} KB.  Gesamte SGA-Gr\u00f6\u00dfe: {2} KB."
                    },
                    {   "3203", "Free-Buffer-Waits-Rate w\u00e4chst an."
                    },
                    {   "3204", "Free-Buffer-Waits"
                    },
                    {   "3205", "Free-Buffer-Waits-Rate w\u00e4chst an. Aktuelle Rate: {0}. "
                            + "Einstellung von gleichzeitigen Schreibvorg\u00e4ngen bei  Db-Datei: {1}."
                    },
                    {   "3202", "Anzahl von Probenahmen"
                    },
                    {   "3176", "Segment-Wachstumsrate ist hoch."
                    },
                    {   "3177", "Schnelles Segment-Wachstum"
                    },
                    {   "3178", "Segment {0} in Tablespace {1} besteht aus {2} Extents."
                    },
                    {   "3179", "Segment hat eine gro\u00dfe Anzahl von Extents."
                    },
                    {   "3180", "Mehrere Extents"
                    },
                    {   "3181", "Segment {0} in Tablespace {1} besteht aus {2} Extents."
                    },
                    {   "3184", "Tabelle mit Snapshot-Logs ist gro\u00df."
                    },
                    {   "3185", "SnapShot-Log voll"
                    },
                    {   "3186", "Die Tabelle mit Snapshot-Logs {0} hat {1} Zeilen."
                    },
                    {   "3182", "Kritische Schwelle (Tabellen mit Snapshot-Logs)"
                    },
                    {   "3183", "Gr\u00f6\u00dfe von Tabelle mit Snapshot-Logs (Zeilen)"
                    },
                    {   "3213", "Archivierungsprozess h\u00e4ngt."
                    },
                    {   "3214", "Archivierungsprozess h\u00e4ngt"
                    },
                    {   "3215", "Der Archivierungsprozess h\u00e4ngt. M\u00f6glicherweise ist nicht gen\u00fcgend Platz auf dem Archivierungsziel vorhanden."
                    },
                    {   "3216", "Besch\u00e4digter Block entdeckt."
                    },
                    {   "3217", "Datenblock besch\u00e4digt"
                    },
                    {   "3218", "Es wurde festgestellt, dass Segment {0} einen besch\u00e4digten Datenblock enth\u00e4lt. "
                         + "Datei: {1}, Block: {2}. {3}"
                    },
                    {   "3267", "Besch\u00e4digung von Datenblock wurde aufgezeichnet: {0}"
                    },
                    {   "3219", "Kritische Schwelle (Jobs)"
                    },
                    {   "3220", "Unterbrochene DBMS-Jobs vorhanden."
                    },
                    {   "3221", "Unterbrochene Jobs"
                    },
                    {   "3222", "Job {0} ist unterbrochen."
                    },
                    {   "3234", "Kritische Schwelle (Jobs)"
                    },
                    {   "3235", "Job-Abschlusszeit (Min.)"
                    },
                    {   "3236", "Nicht geplante DBMS-Jobs vorhanden."
                    },
                    {   "3237", "Nicht geplante Jobs"
                    },
                    {   "3238", "Ausf\u00fchrung von Job {0} wurde nicht neu geplant."
                    },
                    {   "3223", "Kritische Schwelle (Transaktionen)"
                    },
                    {   "3224", "Anzahl verz\u00f6gerter Transaktionen zu hoch."
                    },
                    {   "3225", "Verz\u00f6gerte Transaktionen"
                    },
                    {   "3226", "Es sind {0} verz\u00f6gerte Transaktionen vorhanden."
                    },
                    {   "3227", "Kritische Schwelle (Transaktionen)"
                    },
                    {   "3228", "Fehlertransaktionen zu hoch."
                    },
                    {   "3229", "Fehlertransaktionen"
                    },
                    {   "3230", "Es sind {0} Fehlertransaktionen vorhanden."
                    },
                    {   "3239", "Filter f\u00fcr Benutzernamer (* f\u00fcr alle)"
                    },
                    {   "3240", "Benutzer ist angemeldet."
                    },
                    {   "3241", "Benutzer-Audit"
                    },
                    {   "3242", "Benutzer {0} hat {1} Session(s) von Workstation {2} angemeldet."
                    },
                    {   "3231", "Data Gatherer ist hoch- oder heruntergefahren."
                    },
                    {   "3232", "Data Gatherer UpDown"
                    },
                    {   "3233", "Data Gatherer ist heruntergefahren."
                    },
                    {   "3004", "Vorzeichenlose Ganzzahl"
                    },
                    {   "3005", "Ung\u00fcltige vorzeichenlose Ganzzahl: {0}"
                    },
                    {   "3006", "Vorzeichenlose Zahl"
                    },
                    {   "3007", "Ung\u00fcltige vorzeichenlose Zahl: {0}"
                    },
                    {   "3008", "Zeichenfolge"
                    },
                    {   "3015", "Boolesch"
                    },
                    {   "3010", "Unbekannter Datentyp : {0}"
                    },
                    {   "3019", "Wert muss zwischen 1 und 100 liegen : {0}"
                    },
                    {   "3264", "Wert kann nicht 0 sein : {0}"
                    },
                    {   "3020", "Wert muss zwischen 0 und 100 liegen : {0}"
                    },
                    {   "3021", "Parameter darf nicht null sein: {0}"
                    },
                    {   "3011", "Ereignistest \"{0}\" ist gel\u00f6scht"
                    },
                    {   "3022", "Ereignistest \"{0}\" nicht erfolgreich: {1}"
                    },
                    {   "3023", "F\u00fcr diesen Test sind keine Parametrer erforderlich."
                    },
                    {   "3000", "Name"
                    },
                    {   "3001", "Format"
                    },
                    {   "3002", "Wert festlegen"
                    },
                    {   "3003", "Standard"
                    },
                    {   "2077", "Bevorzugte ID-Daten von Knoten au\u00dfer Kraft setzen"
                    },
                    {   "3012", "Bevorzugte ID-Daten au\u00dfer Kraft setzen"
                    },
                    {   "3013", "Benutzername:    "
                    },
                    {   "3014", "Kennwort:    "
                    },
                    {   "3017", "Benutzername nicht angegeben."
                    },
                    {   "3018", "Kennwort nicht angegeben."
                    },
                    {   "3243", "Benutzerdefinierter SQL-Test"
                    },
                    {   "3244", "Geben Sie Ihre eigene SQL-Abfrage an, um auf eine Ereignisbedingung in der Datenbank zu pr\u00fcfen."
                    },
                    {   "3245", "Ereignis-Trigger:"
                    },
                    {   "3246", "Bei True"
                    },
                    {   "3247", "Bei False"
                    },
                    {   "3248", "Warnung"
                    },
                    {   "3249", "Benachrichtigungstyp:"
                    },
                    {   "3250", "Operator:"
                    },
                    {   "3251", "Kritische Schwelle:"
                    },
                    {   "3252", "Warnschwelle:"
                    },
                    {   "3254", "Nur SELECT SQL-Anweisung ist zul\u00e4ssig."
                    },
                    {   "3255", "Vorkommen vor Benachrichtigung:"
                    },
                    {   "3256", "SQL:"
                    },
                    {   "3257", "Zur Auswertung des Tests wurde keine SQL-Anweisung ausgegeben"
                    },
                    {   "3258", "Aktueller Wert: {0}"
                    },
                    {   "3266", "Eine kritische oder Warnschwelle zur Auswertung des Tests wurde nicht angegeben"
                    },
                    {   "3265", "Legen Sie die bevorzugten ID-Daten f\u00fcr Ziel(e) {0} fest, bevor Sie dieses Ereignis registrieren."
                    },
                    {   "3268", "Schwellwert muss gr\u00f6\u00dfer sein als Mindestwert {0}."
                    },
                    {   "3269", "Schwellwert muss kleiner sein als H\u00f6chstwert {0}."
                    },
                    {   "2055", "Geben Sie Ihr eigenes \u00dcberwachungs-Skript an (z.B. Shell-Skript, TCL...), um auf eine Ereignisbedingung zu pr\u00fcfen."
                    },
                    {   "2056", "Benutzerdefiniertes Ereignis"
                    },
                    {   "2057", "Ausf\u00fchrung von benutzerdefiniertem Ereignis {0}"
                    },
                    {   "2058", "Durchsuchen"
                    },
                    {   "2059", "Skript-Ergebnis:"
                    },
                    {   "2060", "Wert"
                    },
                    {   "2061", "Ereignisstatus"
                    },
                    {   "2062", "Es wurde kein Skript- oder entfernter Skript-Dateiname zur Auswertung des Tests angegeben"
                    },
                    {   "2063", "Eine kritische oder Warnschwelle zur Auswertung des Tests wurde nicht angegeben"
                    },
                    {   "2064", "Operator:"
                    },
                    {   "2065", "Kritische Schwelle:"
                    },
                    {   "2066", "Warnschwelle:"
                    },
                    {   "2067", "Vorkommen vor Benachrichtigung:"
                    },
                    {   "2068", "Durchsuchen"
                    },
                    {   "2069", "OK"
                    },
                    {   "2070", "Abbrechen"
                    },
                    {   "2071", "Hilfe"
                    },
                    {   "2072", "Details Benutzerdefiniertes Ereignis-Skript"
                    },
                    {   "2073", "Lade-Datei"
                    },
                    {   "2074", "Skript:"
                    },
                    {   "2075", "Entfernte Datei"
                    },
                    {   "2076", "Inhalt angeben"
                    },
                    {   "3275", "Importieren"
                    },
                    {   "3276", "Importdatei"
                    },
                    {   "3277", "Die Datei: {0} wurde nicht gefunden."
                    },
                    {   "3278", "Kein Lesezugriff zu Datei: {0}."
                    },
                    {   "3279", "Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis."
                    },
                    {   "3280", "Die Datei: {0} weist keinen g\u00fcltigen Dateityp auf."
                    },
                    {   "3300", "Parameter Diagnose-Metrik"
                    },
                    {   "3301", "{0}:"
                    },
                    {   "3302", "Beschreibung:"
                    },
                    {   "3303", "Wenn die Metrik die angegebenen Schwellwerte {0}, wird die Warnung ("
                    },
                    {   "3304", ")"
                    },
                    {   "3305", "oder der Indikator f\u00fcr kritische Werte ("
                    },
                    {   "3306", ") in dem Performance Manager-Diagramm dargestellt."
                    },
                    {   "3307", "Der Ereignistest wird ausgel\u00f6st, "
                                + "wenn die Metrik die angegebenen Schwellwerte {0}."
                    },
                    {   "3323", "Der Ereignistest wird ausgel\u00f6st, "
                                + "wenn die Metrik die Schwellwerte f\u00fcr die angegebene Anzahl von Vorkommen {0}."
                    },
                    {   "3308", "ist gleich"
                    },
                    {   "3309", "ist ungleich"
                    },
                    {   "3310", "ist gr\u00f6\u00dfer als"
                    },
                    {   "3311", "ist gr\u00f6\u00dfer als oder gleich"
                    },
                    {   "3312", "ist kleiner als"
                    },
                    {   "3313", "ist kleiner als oder gleich"
                    },
                    {   "3314", "ist \u00e4hnlich"
                    },
                    {   "3315", "enth\u00e4lt"
                    },
                    {   "3316", "beginnt mit"
                    },
                    {   "3317", "endet mit"
                    },
                    {   "3318", "\u00dcbewachtes {0} Ziel:"
                    },
                    {   "3319", "Ziel {0}-Typ:"
                    },
                    {   "3320", "Metrik {0}-Test:"
                    },
                    {   "3326", "Standardwerte wiederherstellen"
                    }
                };
}
