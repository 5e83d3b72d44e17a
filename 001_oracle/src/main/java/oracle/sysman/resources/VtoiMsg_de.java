package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German entries for this bundle family, picked by the bundle lookup for German locales. A key
 * missing here falls back to the parent bundle, and after that getString throws
 * MissingResourceException. Keys are numeric strings and the lookup matches them exactly, so
 * "3001" and "03001" are different keys. Entry order does not matter to the lookup, so entries may
 * be grouped by screen rather than by number.
 */
public class VtoiMsg_de extends java.util.ListResourceBundle implements VtoiMsgID
{
  /**
   * Returns the shared array itself, not a copy, so a caller that writes into it changes what the
   * bundle later loads. ListResourceBundle reads this array once, on first lookup, into a map.
   * Later edits to the array after that point are not seen by getString.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is {key, value}, and both must be non-null, or the first lookup fails while the map
   * is built. When a key appears twice, the later row overwrites the earlier one in the map.
   * "6576" appears twice with the same text, so either row gives the same result. Values
   * containing {0} or {1} are MessageFormat patterns, and in those patterns '' prints one
   * apostrophe. For example, "4047" with argument PLAN_A yields ...deaktivieren 'PLAN_A'. Shown
   * raw without formatting, the '' stays doubled. Leading and trailing blanks are part of the text
   * and are kept because several values are joined with others. For example, "3077" + "
   * NOARCHIVELOG in ARCHIVELOG?" + "3078" forms one question. Likewise "3119" ends in a space
   * before a state name and "3120" begins with one. The value "4174" (":\n") is likewise a joining
   * piece, so trimming any of these runs words together. Embedded \n breaks lines in dialog text,
   * and the "&" characters inside labels are kept as written.
   */
  static final Object[][] contents = {

{"3001", // "Session"
        "Session"},
{"3002", // "Transaktion"
        "Transaktion"},
{"3003", // "Init-Parameter"
        "Init-Parameter"},
{"3004", // "Datenbank"
        "Datenbank"},
{"3005", // "All&gemein"
        "All&gemein"},
{"3006", // "Session-ID:"
        "Session-ID:"},
{"3007", // "Seriennr:"
        "Seriennr:"},
{"3008", // "Status:"
        "Status:"},
{"3009", // "Benutzername:"
        "Benutzername:"},
{"3010", // "Schema-Name:"
        "Schema-Name:"},
{"3011", // "Programm:"
        "Programm:"},
{"3012", // "BS-Informationen:"
        "BS-Informationen:"},
{"3013", // "BS-Benutzername:"
        "BS-Benutzername:"},
{"3014", // "Terminal:"
        "Terminal:"},
{"3015", // "Rechner:"
        "Rechner:"},

{"3016", // "Lokale ID:"
        "Lokale ID:"},
{"3017", // "Globale ID:"
        "Globale ID:"},
{"3018", // "Status:"
        "Status:"},
{"3019", // "Empfehlung:"
        "Empfehlung:"},
{"3020", // "Datums-/Uhrzeitinformationen"
        "Datums-/Uhrzeitinformationen"},
{"3021", // "Zeitpunkt Fehlfunktion:"
        "Zeitpunkt Fehlfunktion:"},
{"3022", // "Letzter automatischer Wiederholungsversuch:"
        "Letzter automatischer Wiederholungsversuch:"},
{"3023", // "Letzter manueller Eingriff:"
        "Letzter manueller Eingriff:"},
{"3024", // "Commit-Kommentar"
        "Commit-Kommentar"},

{"3025", // "Parametername"
        "Parametername"},
{"3026", // "Wert"
        "Wert"},
{"3027", // "Basis-Optimierung"
        "Basis-Optimierung"},
{"3028", // "Instanz-spezifisch"
        "Instanz-spezifisch"},
{"3029", // "Erweiterte Optimierung"
        "Erweiterte Optimierung"},
{"3030", // "Abgeleitet"
        "Abgeleitet"},
{"3031", // "Gespeicherte Konfiguration"
        "Gespeicherte Konfiguration"},

{"3032", // "Instanzstatus"
        "Instanzstatus"},
{"3033", // "Heruntergefahren"
        "Heruntergefahren"},
{"3034", // "Gestartet (NOMOUNT)"
        "Gestartet (NOMOUNT)"},
{"3035", // "Mit Mount angeschlossen"
        "Mit Mount angeschlossen"},
{"3036", // "Öffnen"
        "Öffnen"},

{"3038", // "Information"
        "Information"},
{"3039", // "Archivierungsinformation"
        "Archivierungsinformation"},
{"3040", // "Log-Modus"
        "Log-Modus"},
{"3041", // "Letzte archivierte SCN"
        "Letzte archivierte SCN"},
{"3042", // "Archivelog-Ziel(e)"
        "Archivelog-Ziel(e)"},
{"3043", // "Archivierungsformat"
        "Archivierungsformat"},
{"3044", // "Automatische Archivierung"
        "Automatische Archivierung"},
{"3045", // "SGA-Information"
        "SGA-Information"},

{"3046", // "Konfiguration speichern"
        "Konfiguration speichern"},
{"3047", // "&Name:"
        "&Name:"},
{"3048", // "&Beschreibung:"
        "&Beschreibung:"},
{"3049", // "Herunterfahren-Optionen"
        "Herunterfahren-Optionen"},
{"3050", // "- warten, bis sich alle momentan angemeldeten Benutzer bei der Datenbank abgemeldet haben"
        "- warten, bis sich alle momentan angemeldeten Benutzer bei der Datenbank abgemeldet haben"},
{"3051", // "- aktive Transaktionen zurücksetzen und alle angemeldeten Benutzer abmelden"
        "- aktive Transaktionen zurücksetzen und alle angemeldeten Benutzer abmelden"},
{"3052", // "- sofortiges Herunterfahren durch Abbruch der Datenbankinstanz"
        "- sofortiges Herunterfahren durch Abbruch der Datenbankinstanz"},
{"3053", // "- alle angemeldeten Benutzer abmelden, nachdem Transaktionen abgeschlossen sind"
        "- alle angemeldeten Benutzer abmelden, nachdem Transaktionen abgeschlossen sind"},

{"3056", // "Hochfahren-Optionen"
        "Hochfahren-Optionen"},
{"3057", // "Initialisierungsparameter von"
        "Initialisierungsparameter von"},
{"3058", // "Gespeicherte Konfiguration"
        "Gespeicherte Konfiguration"},
{"3060", // "Hochfahren-Modus"
        "Hochfahren-Modus"},
{"3061", // "Nicht mit MOUNT anschließen"
        "Nicht mit MOUNT anschließen"},
{"3062", // "Mit MOUNT anschließen"
        "Mit MOUNT anschließen"},
{"3064", // "Zugriff auf Datenbank einschränken"
        "Zugriff auf Datenbank einschränken"},
{"3066", // "Ressourcen-Name"
        "Ressourcen-Name"},
{"3067", // "Aktuell"
        "Aktuell"},
{"3068", // "Max"
        "Max"},
{"3069", // "Anfänglich"
        "Anfänglich"},
{"3070", // "Grenzwert"
        "Grenzwert"},

{"2000", // "Oracle wartet, bis alle momentan angemeldeten Benutzer abgemeldet sind, bevor die Datenbank heruntergefahren wird. Fortfahren?"
        "Oracle wartet, bis alle momentan angemeldeten Benutzer abgemeldet sind, bevor die Datenbank heruntergefahren wird. Fortfahren?"},
{"3072", // "Nicht mit Mount anschließen, um zu öffnen"
        "Nicht mit Mount anschließen, um zu öffnen"},
{"3073", // "Nicht mit MOUNT anschließen"
        "Nicht mit MOUNT anschließen"},
{"3074", // "Mit Mount angeschlossen"
        "Mit Mount angeschlossen"},
{"2001", // "Möchten Sie die Datenbank wirklich mit Mount anschließen?"
        "Möchten Sie die Datenbank wirklich mit Mount anschließen?"},
{"3076", // "Die Datenbank muss mit Mount angeschlossen sein, um den Status des Datenbank-Protokolls zu ändern. \nMöchten Sie, dass die Datenbank mit Mount für Sie angeschlossen wird?"
        "Die Datenbank muss mit Mount angeschlossen sein, um den Status des Datenbank-Protokolls zu ändern. \nMöchten Sie, dass die Datenbank mit Mount für Sie angeschlossen wird?"},

{"3077", // "Der Status der Datenbank wird geändert von \n"
        "Der Status der Datenbank wird geändert von \n"},
{"3078", // ". Sind Sie sicher?"
        ". Sind Sie sicher?"},
{"3079", // "ORACLE-Instanz mit Mount angeschlossen"
        "ORACLE-Instanz mit Mount angeschlossen"},
{"2002", // "Möchten Sie die Datenbank wirklich öffnen?"
        "Möchten Sie die Datenbank wirklich öffnen?"},
{"3081", // "ORACLE-Instanz geöffnet"
        "ORACLE-Instanz geöffnet"},

{"2004", // "Für diese Datenbank ist keine gespeicherte Konfiguration vorhanden. Nachdem die Datenbank heruntergefahren wurde, benötigen Sie eine gespeicherte Konfiguration oder eine Kopie der Initialisierungsparameter-Datei, auf die vom Oracle Management Server-Rechner zugegriffen werden kann, um die Datenbank wieder hochzufahren. Möchten Sie jetzt eine gespeicherte Konfiguration erstellen?"
        "Für diese Datenbank ist keine gespeicherte Konfiguration vorhanden. Nachdem die Datenbank heruntergefahren wurde, benötigen Sie eine gespeicherte Konfiguration oder eine Kopie der Initialisierungsparameter-Datei, auf die vom Oracle Management Server-Rechner zugegriffen werden kann, um die Datenbank wieder hochzufahren. Möchten Sie jetzt eine gespeicherte Konfiguration erstellen?"},

{"3086", // " NOARCHIVELOG in ARCHIVELOG?"
        " NOARCHIVELOG in ARCHIVELOG?"},
{"3087", // " ARCHIVELOG in NOARCHIVELOG?"
        " ARCHIVELOG in NOARCHIVELOG?"},
{"2006", // "Die automatische Archivierung von Online-Redo-Logs wird aktiviert. Diese Änderung gilt nur für die aktuelle Instanz. Um diese Änderung endgültig zu machen, ändern Sie die Initialisierungsparameter-Datei Ihrer Datenbank wie folgt:"
        "Die automatische Archivierung von Online-Redo-Logs wird aktiviert. Diese Änderung gilt nur für die aktuelle Instanz. Um diese Änderung endgültig zu machen, ändern Sie die Initialisierungsparameter-Datei Ihrer Datenbank wie folgt:"},
{"2007", // "Die automatische Archivierung von Online-Redo-Logs wird deaktiviert. Diese Änderung gilt nur für die aktuelle Instanz. Um diese Änderung permanent zu machen, ändern Sie die Initialisierungsparameter-Datei Ihrer Datenbank wie folgt:"
        "Die automatische Archivierung von Online-Redo-Logs wird deaktiviert. Diese Änderung gilt nur für die aktuelle Instanz. Um diese Änderung permanent zu machen, ändern Sie die Initialisierungsparameter-Datei Ihrer Datenbank wie folgt:"},
{"2008", // "Anwendung von dynamischen Parametern nicht erfolgreich."
        "Anwendung von dynamischen Parametern nicht erfolgreich."},
{"2009", // "Konfigurierte Parameter konnten nicht angewendet werden."
        "Konfigurierte Parameter konnten nicht angewendet werden."},

{"3093", // "Archivelog-Dateien"
        "Archivelog-Dateien"},
{"3094", // "Zielverzeichnis"
        "Zielverzeichnis"},
{"3095", // "OK"
        "OK"},
{"3096", // "Abbrechen"
        "Abbrechen"},
{"3098", // "Speichern unter..."
        "Speichern unter..."},
{"3099", // "Zurücksetzen"
        "Zurücksetzen"},
{"3100", // "Öffnen"
        "Öffnen"},
{"3121", // "Nicht öffnen"
        "Nicht öffnen"},
{"3101", // "&Durchsuchen..."
        "&Durchsuchen..."},
{"3102", // "Anzeigen..."
        "Anzeigen..."},
{"3103", // "Ressourcen-Grenzwert"
        "Ressourcen-Grenzwert"},
{"3104", // "Möchten Sie die aktuelle Gruppe mit Parametern als Konfiguration speichern?"
        "Möchten Sie die aktuelle Gruppe mit Parametern als Konfiguration speichern?"},
{"3105", // "Aktuelle Auslastung:"
        "Aktuelle Auslastung:"},
{"3106", // "Max. Auslastung:"
        "Max. Auslastung:"},
{"3107", // "Anfängliche Zuordnung:"
        "Anfängliche Zuordnung:"},
{"3108", // "Grenzwert:"
        "Grenzwert:"},
{"3109", // "Ressourcen-Grenzwert..."
        "Ressourcen-Grenzwert..."},
{"3110", // "Datenbank öffnen"
        "Datenbank öffnen"},
{"3111", // "Die Datenbank kann mit der Option RESETLOGS oder NORESETLOGS geöffnet werden. Wählen Sie die Option, die Sie für das Öffnen der Datenbank verwenden möchten. Beachten Sie, dass die Datenbank mit Schreibzugriff geöffnet wird."
        "Die Datenbank kann mit der Option RESETLOGS oder NORESETLOGS geöffnet werden. Wählen Sie die Option, die Sie für das Öffnen der Datenbank verwenden möchten. Beachten Sie, dass die Datenbank mit Schreibzugriff geöffnet wird."},
{"3112", // "Noresetlogs"
        "Noresetlogs"},
{"3113", // "Resetlogs"
        "Resetlogs"},
{"3114", // "Die Datenbank muss mit RESETLOGS geöffnet werden! Wenn Sie auf Öffnen klicken, wird die Datenbank mit RESETLOGS und mit Schreibzugriff geöffnet."
        "Die Datenbank muss mit RESETLOGS geöffnet werden! Wenn Sie auf Öffnen klicken, wird die Datenbank mit RESETLOGS und mit Schreibzugriff geöffnet."},
{"3115", // " Schon vorhanden. Möchten Sie dies überschreiben?"
        " Schon vorhanden. Möchten Sie dies überschreiben?"},
{"3116", // "Dieser Vorgang setzt voraus, dass die Datenbank herunter- und wieder hochgefahren wird. Wählen Sie den Herunterfahren-Modus."
        "Dieser Vorgang setzt voraus, dass die Datenbank herunter- und wieder hochgefahren wird. Wählen Sie den Herunterfahren-Modus."},
{"3117", // "Die Datenbank muss mit MOUNT angeschlossen aber nicht geöffnet sein, um den Log-Status in den Archivelog-Modus zu ändern. Wählen Sie den gewünschten Herunterfahren-Modus."
        "Die Datenbank muss mit MOUNT angeschlossen aber nicht geöffnet sein, um den Log-Status in den Archivelog-Modus zu ändern. Wählen Sie den gewünschten Herunterfahren-Modus."},
{"3118", // "Die Datenbank muss mit MOUNT angeschlossen aber nicht geöffnet sein, um den Log-Status in den No-Archivelog-Modus zu ändern. Wählen Sie den gewünschten Herunterfahren-Modus."
        "Die Datenbank muss mit MOUNT angeschlossen aber nicht geöffnet sein, um den Log-Status in den No-Archivelog-Modus zu ändern. Wählen Sie den gewünschten Herunterfahren-Modus."},
{"3119", // "Die Datenbank wird heruntergefahren und in einem Status "
        "Die Datenbank wird heruntergefahren und in einem Status "},
{"3120", // " wieder hochgefahren. Wählen Sie den Herunterfahren-Modus."
        " wieder hochgefahren. Wählen Sie den Herunterfahren-Modus."},

{"3125", // "Ressourcen-Auslastung für "
        "Ressourcen-Auslastung für "},
{"3126", // "Lange Vorgänge"
        "Lange Vorgänge"},
{"3127", // "Aktive Vorgänge:"
        "Aktive Vorgänge:"},
{"3128", // "Abgelaufene Vorgänge:"
        "Abgelaufene Vorgänge:"},
{"3129", // "Details für "
        "Details für "},
{"3131", // " verarbeitet"
        " verarbeitet"},
{"3132", // "100%"
        "100%"},
{"3133", // "0"
        "0"},
{"3134", // "Gestartet: "
        "Gestartet: "},
{"3135", // "Abgelaufen:     "
        "Abgelaufen:     "},
{"3138", // "Aktiv"
        "Aktiv"},
{"3139", // "Abgeschlossen"
        "Abgeschlossen"},
{"3140", // "Status:"
        "Status:"},
{"3141", // "Geschätzte verbleibende Zeit: "
        "Geschätzte verbleibende Zeit: "},
{"3142", // "Abschlusszeit: "
        "Abschlusszeit: "},
{"3143", // " Sek."
        " Sek."},
{"3144", // " Min."
        " Min."},
{"3145", // " Stunden"
        " Stunden"},

{"3146", // "<local init.ora>"
        "<local init.ora>"},
{"3148", // "<init.ora>"
        "<init.ora>"},

{"3149", // "Initialisierungsparameter speichern"
        "Initialisierungsparameter speichern"},
{"3150", // "Datei&name: "
        "Datei&name: "},
{"3151", // "Geben Sie einen gültigen Konfigurationsnamen ein."
        "Geben Sie einen gültigen Konfigurationsnamen ein."},
{"3152", // "Geben Sie einen gültigen Dateinamen ein."
        "Geben Sie einen gültigen Dateinamen ein."},
{"3153", // "Datei erfolgreich gespeichert."
        "Datei erfolgreich gespeichert."},
{"3156", // "Datenbank nicht mit MOUNT angeschlossen."
        "Datenbank nicht mit MOUNT angeschlossen."},
{"3157", // " Nicht vorhanden. Geben Sie einen gültigen Dateinamen an."
        " Nicht vorhanden. Geben Sie einen gültigen Dateinamen an."},
{"3158", // "Datenbankverbindung ist unterbrochen. Melden Sie sich erneut bei der Datenbank an."
        "Datenbankverbindung ist unterbrochen. Melden Sie sich erneut bei der Datenbank an."},
{"3159", // "Gespeicherte Konfiguration exportieren"
        "Gespeicherte Konfiguration exportieren"},
{"3164", // "Parameter wurden geändert. Änderungen an dynamischen verzögerten Parametern gelten nur für künftige Sessions."
        "Parameter wurden geändert. Änderungen an dynamischen verzögerten Parametern gelten nur für künftige Sessions."},
{"3166", // "Parameter wurden geändert."
        "Parameter wurden geändert."},
{"3165", // "Alle Status zeigen"
        "Alle Status zeigen"},
{"3168", // "Seither angemeldet:"
        "Seither angemeldet:"},
{"3169", // "Letzte Aktivität am:"
        "Letzte Aktivität am:"},
{"3170", // "Hintergrundprozess"
        "Hintergrundprozess"},
{"3171", // "Host-Name:"
        "Host-Name:"},
{"3172", // "DB-Name:"
        "DB-Name:"},
{"3173", // "DB-Version:"
        "DB-Version:"},
{"3174", // "Instanzname:"
        "Instanzname:"},
{"3175", // "Instanz-Startzeit:"
        "Instanz-Startzeit:"},
{"3176", // "Eingeschränkter Modus:"
        "Eingeschränkter Modus:"},
{"3177", // "Archivelog-Modus"
        "Archivelog-Modus"},
{"3178", // "Warten auf Log-Wechsel:"
        "Warten auf Log-Wechsel:"},
{"3179", // "Datenbank- und Instanzinformationen"
        "Datenbank- und Instanzinformationen"},
{"3180", // "Alle Initialisierungsparameter..."
        "Alle Initialisierungsparameter..."},
{"3181", // "Sie sind nicht mit der SYSDBA-Berechtigung angemeldet.\nNur Steuerelemente für dynamische Parameter können bearbeitet werden."
        "Sie sind nicht mit der SYSDBA-Berechtigung angemeldet.\nNur Steuerelemente für dynamische Parameter können bearbeitet werden."},
{"3182", // "&Wiederherstellung"
        "&Wiederherstellung"},
{"3183", // "Im Archivelog-Modus sind Online-Backups und die Wiederherstellung auf den letzten Sicherungszeitpunkt möglich, Sie müssen jedoch Platz für Logs bereitstellen."
        "Im Archivelog-Modus sind Online-Backups und die Wiederherstellung auf den letzten Sicherungszeitpunkt möglich, Sie müssen jedoch Platz für Logs bereitstellen."},
{"3184", // "Wenn Sie den Modus in den Archivelog-Modus ändern, sollten Sie sofort ein Backup vornehmen."
        "Wenn Sie den Modus in den Archivelog-Modus ändern, sollten Sie sofort ein Backup vornehmen."},
{"3185", // "Im NoArchivelog-Modus können nur Offline-Backups vorgenommen werden. Bei einer Beschädigung der Datenbank kann es zu einem Datenverlust kommen."
        "Im NoArchivelog-Modus können nur Offline-Backups vorgenommen werden. Bei einer Beschädigung der Datenbank kann es zu einem Datenverlust kommen."},
{"3186", // "Archivelog-Modus"
        "Archivelog-Modus"},
{"3187", // "Dateinamenformat für Archivierungsdateien:"
        "Dateinamenformat für Archivierungsdateien:"},
{"3188", // "Automatische Archivierung"
        "Automatische Archivierung"},
{"3189", // "Es wird empfohlen, dass die Archivelog-Dateien in mehrere Speicherorte auf verschiedenen Platten geschrieben werden."
        "Es wird empfohlen, dass die Archivelog-Dateien in mehrere Speicherorte auf verschiedenen Platten geschrieben werden."},
{"3190", // "Die Datenbank befindet sich momentan im Archivelog-Modus."
        "Die Datenbank befindet sich momentan im Archivelog-Modus."},
{"3191", // "Die Datenbank befindet sich momentan im NoArchivelog-Modus."
        "Die Datenbank befindet sich momentan im NoArchivelog-Modus."},
{"3192", // "&Speicher"
        "&Speicher"},
{"3193", // "Shared Pool:"
        "Shared Pool:"},
{"3194", // "Buffer-Cache :"
        "Buffer-Cache :"},
{"3196", // "Java-Pool :"
        "Java-Pool :"},
{"3197", // "Benutzer-Session-Parameter"
        "Benutzer-Session-Parameter"},
{"3198", // "Die Höchstanzahl von Benutzern, die gleichzeitig bei der Datenbank angemeldet sein können. Der Initialisierungsparameter PROCESSES basiert auf dem Wert der Höchstanzahl von Benutzern und der Anzahl von Hintergrundprozessen."
        "Die Höchstanzahl von Benutzern, die gleichzeitig bei der Datenbank angemeldet sein können. Der Initialisierungsparameter PROCESSES basiert auf dem Wert der Höchstanzahl von Benutzern und der Anzahl von Hintergrundprozessen."},
{"3199", // "Max. gleichzeitige Benutzer:"
        "Max. gleichzeitige Benutzer:"},
{"3200", // "Der maximale Speicherplatz zur Benutzung für einen Sortiervorgang. Wenn der Parameter SORT_AREA_SIZE auf höhere Werte eingestellt wird, wird die Leistung von großen Sortiervorgängen verbessert."
        "Der maximale Speicherplatz zur Benutzung für einen Sortiervorgang. Wenn der Parameter SORT_AREA_SIZE auf höhere Werte eingestellt wird, wird die Leistung von großen Sortiervorgängen verbessert."},
{"3201", // "Sortierbereichsgröße:"
        "Sortierbereichsgröße:"},
{"3202", // "Normal"
        "Normal"},
{"3203", // "Sofort"
        "Sofort"},
{"3204", // "Abbruch"
        "Abbruch"},
{"3205", // "Transaktion"
        "Transaktion"},
{"3206", // "Alle Parameter"
        "Alle Parameter"},
{"3207", // "Beschreibung"
        "Beschreibung"},
{"3208", // "Ja"
        "Ja"},
{"3209", // "Nein"
        "Nein"},
{"3210", // "Datenbank befindet sich in einem unbekannten Status."
        "Datenbank befindet sich in einem unbekannten Status."},
{"3211", // "Schreibgeschützter Modus:"
        "Schreibgeschützter Modus:"},
{"3212", // "Wahrscheinlich wurde die Session geschlossen. Klicken Sie auf Aktualisieren, um die Session-Liste für diese Datenbank zu aktualisieren."
        "Wahrscheinlich wurde die Session geschlossen. Klicken Sie auf Aktualisieren, um die Session-Liste für diese Datenbank zu aktualisieren."},
{"3213", // "Session abbrechen"
        "Session abbrechen"},
{"3214", // "Post-tx abbrechen"
        "Post-tx abbrechen"},
{"3215", // "S&QL"
        "S&QL"},
{"3216", // "Letzte SQL-Anweisung:"
        "Letzte SQL-Anweisung:"},
{"3217", // "Gesamte SGA:"
        "Gesamte SGA:"},
{"3218", // "Sie sind nicht mit der SYSDBA-Berechtigung angemeldet.\nNur dynamische Paramter können bearbeitet werden."
        "Sie sind nicht mit der SYSDBA-Berechtigung angemeldet.\nNur dynamische Paramter können bearbeitet werden."},

{"3220", // "SPFile"
        "SPFile"},
{"3221", // "Wird ausgeführt"
        "Wird ausgeführt"},

{"3222", // "SPFILE-Parameter sind Parameter, die in der server-seitigen persistenten Datei (spfile) gespeichert sind."
        "SPFILE-Parameter sind Parameter, die in der server-seitigen persistenten Datei (spfile) gespeichert sind."},
{"3223", // "Parameter, die ausgeführt werden, sind Parameter, die aktuell für diese Datenbankinstanz wirksam sind."
        "Parameter, die ausgeführt werden, sind Parameter, die aktuell für diese Datenbankinstanz wirksam sind."},
{"3224", // "Der statische Parameter spfile wurde geändert. Möchten Sie die Datenbank erneut hochfahren, um diese Änderung anzuwenden?"
        "Der statische Parameter spfile wurde geändert. Möchten Sie die Datenbank erneut hochfahren, um diese Änderung anzuwenden?"},
{"3225", // "Der dynamische spfile-Parameter wurde geändert. Möchten Sie diese Änderung für die aktuelle Datenbank anwenden?"
        "Der dynamische spfile-Parameter wurde geändert. Möchten Sie diese Änderung für die aktuelle Datenbank anwenden?"},

{"3226", // "Unter Spitzenbelastung, wenn alle gleichzeitigen Benutzer die maximale Zuweisung der Sortiergröße verwenden, beläuft sich der gesamte PGA-Speicherverbrauch auf mindestens"
        "Unter Spitzenbelastung, wenn alle gleichzeitigen Benutzer die maximale Zuweisung der Sortiergröße verwenden, beläuft sich der gesamte PGA-Speicherverbrauch auf mindestens"},
{"3227", // "Status"
        "Status"},
{"3228", // "Datenbankstatus kann nicht bestimmt werden, weil Sie als SYSOPER angemeldet sind. Die einzig zulässigen Datenbankvorgänge sind Hoch- und Herunterfahren der Datenbank."
        "Datenbankstatus kann nicht bestimmt werden, weil Sie als SYSOPER angemeldet sind. Die einzig zulässigen Datenbankvorgänge sind Hoch- und Herunterfahren der Datenbank."},

{"3229", // "Beachten Sie, dass nur die aktuelle Cluster-Datenbankinstanz gestoppt und neu gestartet wird. Fahren Sie nicht fort, wenn nicht alle anderen Instanzen gestoppt sind. \n\nMöchten Sie mit dem Neustarten dieser Instanz fortfahren?"
        "Beachten Sie, dass nur die aktuelle Cluster-Datenbankinstanz gestoppt und neu gestartet wird. Fahren Sie nicht fort, wenn nicht alle anderen Instanzen gestoppt sind. \n\nMöchten Sie mit dem Neustarten dieser Instanz fortfahren?"},

{"4000", // "Pools"
        "Pools"},
{"4001", // "Cursor und Library-Cache"
        "Cursor und Library-Cache"},
{"4002", // "Prozesse und Sessions"
        "Prozesse und Sessions"},
{"4003", // "Parallele Ausführungen"
        "Parallele Ausführungen"},
{"4004", // "Transaktionen und Rollback-Segmente"
        "Transaktionen und Rollback-Segmente"},
{"4006", // "Cache und E/A"
        "Cache und E/A"},
{"4007", // "Redo-Log, Wiederherstellung und Kontrolldatei"
        "Redo-Log, Wiederherstellung und Kontrolldatei"},
{"4005", // "Sperren"
        "Sperren"},
{"4008", // "Archivieren"
        "Archivieren"},
{"4009", // "Backup und Wiederherstellung"
        "Backup und Wiederherstellung"},
{"4010", // "Standby-Datenbank"
        "Standby-Datenbank"},
{"4011", // "Optimizer"
        "Optimizer"},
{"4012", // "Sort- und Hash-Joins"
        "Sort- und Hash-Joins"},
{"4013", // "Sequenzen"
        "Sequenzen"},
{"4014", // "Objekte und LOBs"
        "Objekte und LOBs"},
{"4015", // "MTS"
        "MTS"},
{"4016", // "PL/SQL"
        "PL/SQL"},
{"4017", // "Lizenzgrenzen"
        "Lizenzgrenzen"},
{"4018", // "Sicherheit und Audit"
        "Sicherheit und Audit"},
{"4019", // "NLS"
        "NLS"},
{"4020", // "Cluster-Datenbank"
        "Cluster-Datenbank"},
{"4021", // "Verteilt, Replikation und Snapshot"
        "Verteilt, Replikation und Snapshot"},
{"4022", // "Job-Queues"
        "Job-Queues"},
{"4023", // "ANSI-Konformität"
        "ANSI-Konformität"},
{"4024", // "Migration und Kompatibiliät"
        "Migration und Kompatibiliät"},
{"4025", // "Diagnose und Statistiken"
        "Diagnose und Statistiken"},
{"4026", // "Netzwerkregistrierung"
        "Netzwerkregistrierung"},
{"4027", // "Speicher"
        "Speicher"},
{"4042", // "Verschiedenes"
        "Verschiedenes"},
{"5506", // "Vom System verwaltete Undo- und Rollback-Segmente"
        "Vom System verwaltete Undo- und Rollback-Segmente"},
{"4180", // "Kategorie"
        "Kategorie"},
{"5500", // "Dateikonfiguration"
        "Dateikonfiguration"},
{"5501", // "SGA-Speicher"
        "SGA-Speicher"},
{"5502", // "Resource Manager"
        "Resource Manager"},
{"5503", // "Redo-Log und Wiederherstellung"
        "Redo-Log und Wiederherstellung"},
{"5504", // "Sortieren, Hash-Joins, Bitmap-Indizes"
        "Sortieren, Hash-Joins, Bitmap-Indizes"},
{"5505", // "Transaktionen"
        "Transaktionen"},
{"5507", // "Datenbankidentifikation"
        "Datenbankidentifikation"},
{"5508", // "Instanzidentifikation"
        "Instanzidentifikation"},

{"4041", // "Ressourcen-Nutzungsgruppe"
        "Ressourcen-Nutzungsgruppe"},
{"4028", // "Ressourcenplan"
        "Ressourcenplan"},
{"4029", // "Name:"
        "Name:"},
{"4030", // "Beschreibung: "
        "Beschreibung: "},
{"4031", // "SGA"
        "SGA"},
{"4032", // "Large Pool:"
        "Large Pool:"},
{"4033", // "B"
        "B"},
{"4034", // "KB"
        "KB"},
{"4035", // "MB"
        "MB"},
{"6399", // "GB"
        "GB"},
{"4036", // "ORACLE nicht verfügbar"
        "ORACLE nicht verfügbar"},
{"4037", // "Optionen für Session abbrechen"
        "Optionen für Session abbrechen"},
{"4038", // "Geben Sie an, wie Sie diese Session abbrechen möchten:"
        "Geben Sie an, wie Sie diese Session abbrechen möchten:"},

{"4039", // "Sofort"
        "Sofort"},
{"4040", // "Post-Transaktionell"
        "Post-Transaktionell"},
{"4043", // "In der aktuellen Session wird keine SQL ausgeführt"
        "In der aktuellen Session wird keine SQL ausgeführt"},
{"4044", // "Verfügbare Gruppen/Unterpläne:"
        "Verfügbare Gruppen/Unterpläne:"},
{"4045", // "Zuweisung"
        "Zuweisung"},
{"4046", // "Diesen Plan aktivieren"
        "Diesen Plan aktivieren"},
{"4047", // "Diesen Plan aktivieren und aktuellen aktiven Plan deaktivieren ''{0}''"
        "Diesen Plan aktivieren und aktuellen aktiven Plan deaktivieren ''{0}''"},
{"4048", // "&Parallelität"
        "&Parallelität"},
{"4049", // "Parallelitätsgrad für Nutzungsgruppe:"
        "Parallelitätsgrad für Nutzungsgruppe:"},
{"4050", // "Gruppe/Unterplan"
        "Gruppe/Unterplan"},
{"4051", // "Ebene"
        "Ebene"},
{"4052", // "Gruppe"
        "Gruppe"},
{"4053", // "Maximaler Parallelitätsgrad"
        "Maximaler Parallelitätsgrad"},
{"4054", // "&Benutzer"
        "&Benutzer"},
{"4124", // "Verfügbare Rollen:"
        "Verfügbare Rollen:"},
{"4055", // "Verfügbare Benutzer:"
        "Verfügbare Benutzer:"},
{"4057", // "Benutzer"
        "Benutzer"},
{"4058", // "Anfängliche Gruppe"
        "Anfängliche Gruppe"},
{"4059", // "Aktuelle anfängliche Nutzungsgruppe"
        "Aktuelle anfängliche Nutzungsgruppe"},

{"4060", // "Ro&llen"
        "Ro&llen"},
{"4061", // "Rolle"
        "Rolle"},

{"4062", // "Rollen mit der Wechseln-Berechtigung für {0}:"
        "Rollen mit der Wechseln-Berechtigung für {0}:"},
{"4063", // "Benutzer mit der Wechseln-Berechtigung für {0}:"
        "Benutzer mit der Wechseln-Berechtigung für {0}:"},
{"4064", // "Alle Benutzer in der Datenbank:"
        "Alle Benutzer in der Datenbank:"},
{"4065", // "Alle Rollen in der Datenbank:"
        "Alle Rollen in der Datenbank:"},
{"4066", // "Admin-Option"
        "Admin-Option"},
{"4067", // "Re&ssourcen-Monitore"
        "Re&ssourcen-Monitore"},
{"4077", // "Aktiver Ressourcenplan:"
        "Aktiver Ressourcenplan:"},
{"4068", // "Nutzungsgruppenstatistiken"
        "Nutzungsgruppenstatistiken"},
{"4069", // "Nutzungsgruppe"
        "Nutzungsgruppe"},
{"4070", // "Aktive Sessions"
        "Aktive Sessions"},
{"4071", // "Wartende Sessions"
        "Wartende Sessions"},
{"4072", // "Anforderungen"
        "Anforderungen"},
{"4073", // "CPU-Wartezeit"
        "CPU-Wartezeit"},
{"4074", // "CPU-Wartenvorgänge"
        "CPU-Wartenvorgänge"},
{"4075", // "Genutzte CPU-Zeit"
        "Genutzte CPU-Zeit"},
{"4076", // "Ergebnisse"
        "Ergebnisse"},
{"4084", // "Bearbeiten..."
        "Bearbeiten..."},
{"4085", // "Relative genutzte CPU-Zeit"
        "Relative genutzte CPU-Zeit"},
{"4086", // "Gesamte CPU-Wartezeit"
        "Gesamte CPU-Wartezeit"},
{"4078", // "Ressourcen-Nutzungsgruppe:"
        "Ressourcen-Nutzungsgruppe:"},
{"4079", // "Gruppe:"
        "Gruppe:"},
{"4080", // "Nutzungsgruppe wechseln"
        "Nutzungsgruppe wechseln"},
{"4081", // "Alle Sessions wechseln, die dem Benutzer gehören"
        "Alle Sessions wechseln, die dem Benutzer gehören"},
{"4087", // "Aktiver Plan:"
        "Aktiver Plan:"},
{"4082", // "Anzeigen..."
        "Anzeigen..."},
{"4083", // "Kein aktiver Plan"
        "Kein aktiver Plan"},
{"4088", // "Elemente in diesem Plan:"
        "Elemente in diesem Plan:"},
{"4089", // "Aktualisieren"
        "Aktualisieren"},
{"4090", // "Zurücksetzen"
        "Zurücksetzen"},
{"4091", // "Zuletzt zurückgesetzt:"
        "Zuletzt zurückgesetzt:"},
{"4092", // "Zuletzt zurückgesetzt: (nicht zurückgesetzt)"
        "Zuletzt zurückgesetzt: (nicht zurückgesetzt)"},
{"4093", // "Um den Ausführungsplan zu ändern, müssen Sie sich als Benutzer SYS anmelden"
        "Um den Ausführungsplan zu ändern, müssen Sie sich als Benutzer SYS anmelden"},
{"4094", // "Aktueller aktiver Ressourcenplan:"
        "Aktueller aktiver Ressourcenplan:"},
{"4095", // "Tägliche Ausführung von automatischer Aktivierung von Ressourcenplänen"
        "Tägliche Ausführung von automatischer Aktivierung von Ressourcenplänen"},
{"4096", // "Hinzufügen"
        "Hinzufügen"},
{"4097", // "Entfernen"
        "Entfernen"},

{"4098", // "Ausführungsplan:"
        "Ausführungsplan:"},
{"4099", // "Aktiviert"
        "Aktiviert"},
{"4100", // "Deaktiviert"
        "Deaktiviert"},
{"4101", // "(Kein Ressourcenplan)"
        "(Kein Ressourcenplan)"},
{"4102", // "Stunde"
        "Stunde"},
{"4103", // "Ressourcenplan"
        "Ressourcenplan"},
{"4104", // "Entfernen"
        "Entfernen"},
{"4105", // "Hinzufügen"
        "Hinzufügen"},

{"4106", // "Session-Pool"
        "Session-Pool"},
{"4107", // "Höchstanzahl von gleichzeitig aktiven Sessions innerhalb einer Nutzungsgruppe"
        "Höchstanzahl von gleichzeitig aktiven Sessions innerhalb einer Nutzungsgruppe"},
{"4108", // "Höchstanzahl von Sessions"
        "Höchstanzahl von Sessions"},
{"4109", // "Zeitüberschreitung (Sekunden)"
        "Zeitüberschreitung (Sekunden)"},

{"4110", // "Undo-Pool"
        "Undo-Pool"},
{"4111", // "Maximaler Undo-Speicherplatz, der einer Nutzungsgruppe zugewiesen werden kann:"
        "Maximaler Undo-Speicherplatz, der einer Nutzungsgruppe zugewiesen werden kann:"},
{"4112", // "Maximaler Undo-Speicherplatz (KB)"
        "Maximaler Undo-Speicherplatz (KB)"},

{"4113", // "Ausführungszeit"
        "Ausführungszeit"},
{"4114", // "Maximale geschätzte Ausführungszeit für einen Vorgang :"
        "Maximale geschätzte Ausführungszeit für einen Vorgang :"},
{"4115", // "Geschätzte Ausführungszeit (Sekunden)"
        "Geschätzte Ausführungszeit (Sekunden)"},

{"4120", // "Ausführungszeit (Sekunden)"
        "Ausführungszeit (Sekunden)"},

{"4116", // "Gruppenwechsel"
        "Gruppenwechsel"},
{"4117", // "Geben Sie die Gruppe an, zu der gewechselt werden soll, wenn die Session während einer bestimmten Zeit aktiv war:"
        "Geben Sie die Gruppe an, zu der gewechselt werden soll, wenn die Session während einer bestimmten Zeit aktiv war:"},
{"4118", // "Zu Gruppe wechseln"
        "Zu Gruppe wechseln"},
{"4119", // "Schätzung verwenden?"
        "Schätzung verwenden?"},

{"4121", // "Der aktive Session-Pool besteht aus einer angegebenen Höchstanzahl von Benutzer-Sessions, die gleichzeitig in einer Nutzungsgruppe aktiv sein dürfen. Zusätzliche Sessions über den Höchstwert hinaus werden zur Ausführung in eine Queue gestellt. Sie können einen Zeitüberschreitungswert angeben, nach dem Jobs in der Queue abgebrochen werden."
        "Der aktive Session-Pool besteht aus einer angegebenen Höchstanzahl von Benutzer-Sessions, die gleichzeitig in einer Nutzungsgruppe aktiv sein dürfen. Zusätzliche Sessions über den Höchstwert hinaus werden zur Ausführung in eine Queue gestellt. Sie können einen Zeitüberschreitungswert angeben, nach dem Jobs in der Queue abgebrochen werden."},

{"4122", // "Vorgänge, die schätzungsweise länger dauern als der angegebene Grenzwert, werden erst gar nicht gestartet."
        "Vorgänge, die schätzungsweise länger dauern als der angegebene Grenzwert, werden erst gar nicht gestartet."},
{"4123", // "Sie können Ressourcen kontrollieren, indem Sie Sessions, deren Ausführung länger dauert als angegeben, automatisch zu einer anderen Nutzungsgruppe verschieben. Sie können auch angeben, ob Oracle seine eigene Schätzung  für die Dauer eines Vorgangs verwenden soll. "
        "Sie können Ressourcen kontrollieren, indem Sie Sessions, deren Ausführung länger dauert als angegeben, automatisch zu einer anderen Nutzungsgruppe verschieben. Sie können auch angeben, ob Oracle seine eigene Schätzung  für die Dauer eines Vorgangs verwenden soll. "},

{"4160", // "Initialisierungsparameter der aktuellen Datenbank in einer Datei speichern, die später als Datei init.ora für das Hochfahren benutzt werden kann."
        "Initialisierungsparameter der aktuellen Datenbank in einer Datei speichern, die später als Datei init.ora für das Hochfahren benutzt werden kann."},
{"4161", // "Geben Sie den Speicherort für das Exportieren der gespeicherten Konfiguration an."
        "Geben Sie den Speicherort für das Exportieren der gespeicherten Konfiguration an."},
{"4162", // "Explain-Plan für diese SQL-Anweisung nicht verfügbar"
        "Explain-Plan für diese SQL-Anweisung nicht verfügbar"},
{"4174", // ":\n"
        ":\n"},
{"4173", // "Die Exception ({0}) ist aufgetreten.\n\nMeldung: {1}"
        "Die Exception ({0}) ist aufgetreten.\n\nMeldung: {1}"},
{"4163", // "Wählen Sie die "
        "Wählen Sie die "},
{"4164", // "gespeicherte Konfiguration oder Initialisierungsparameter-Datei, "
        "gespeicherte Konfiguration oder Initialisierungsparameter-Datei, "},
{"4165", // "Initialisierungsparameter-Datei, "
        "Initialisierungsparameter-Datei, "},
{"4166", // "mit der die Datenbank gestartet werden soll"
        "mit der die Datenbank gestartet werden soll"},
{"4167", // "Datenbank hochfahren "
        "Datenbank hochfahren "},
{"4168", // "Datenbank herunterfahren "
        "Datenbank herunterfahren "},
{"4169", // "Datenbank schnell hochfahren "
        "Datenbank schnell hochfahren "},
{"4170", // "Archivierungsstatus ändern für "
        "Archivierungsstatus ändern für "},
{"4171", // "Herunterfahren wird abgebrochen - bitte warten..."
        "Herunterfahren wird abgebrochen - bitte warten..."},
{"4172", // "Der Vorgang kann nicht abgebrochen werden"
        "Der Vorgang kann nicht abgebrochen werden"},
{"4175", // "Dateiname"
        "Dateiname"},
{"4176", // "auf lokalem Rechner"
        "auf lokalem Rechner"},
{"4177", // "auf OMS-Rechner"
        "auf OMS-Rechner"},
{"4178", // "Standardwert"
        "Standardwert"},
{"4179", // "Dynamisch"
        "Dynamisch"},
{"4181", // "Datenbank wird heruntergefahren"
        "Datenbank wird heruntergefahren"},
{"4182", // "Datenbank wird hochgefahren"
        "Datenbank wird hochgefahren"},
{"4183", // "Datenbank wird mit Mount angeschlossen"
        "Datenbank wird mit Mount angeschlossen"},
{"4184", // "Datenbank wird geöffnet"
        "Datenbank wird geöffnet"},
{"4185", // "Archivelog wird eingeschaltet"
        "Archivelog wird eingeschaltet"},
{"4186", // "Archivelog wird ausgeschaltet"
        "Archivelog wird ausgeschaltet"},
{"4187", // "Initialisierungsparameter der aktuellen Datenbank in einer gespeicherten Konfiguration speichern, die später für das Hochfahren benutzt werden kann."
        "Initialisierungsparameter der aktuellen Datenbank in einer gespeicherten Konfiguration speichern, die später für das Hochfahren benutzt werden kann."},
{"4188", // "Spfile für Hochfahren verwenden"
        "Spfile für Hochfahren verwenden"},
{"5000", // "Einführung"
        "Einführung"},
{"5001", // "Mit Resource Manager können Sie die Verarbeitungs- (CPU-) Ressourcen kontrollieren, die bestimmten Benutzergruppen zur Verfügung gestellt werden, indem Sie einen Ressourcenplan definieren. Ein Ressourcenplan besteht aus Ressourcen-Nutzungsgruppen und gibt an, wie die Ressourcen unter den Gruppen zugewiesen werden. \n\nDieser Assistent führt Sie durch die Schritte beim Erstellen und Aktivieren eines Ressourcenplans. Sie:\n\n- geben den Namen für einen Ressourcenplan an\n- erstellen Ressourcennutzunsgruppen und weisen diesen Datenbankbenutzer zu\n- weisen jeder Ressourcen-Nutzungsgruppe Ressourcen zu\n- aktivieren den Ressourcenplan."
        "Mit Resource Manager können Sie die Verarbeitungs- (CPU-) Ressourcen kontrollieren, die bestimmten Benutzergruppen zur Verfügung gestellt werden, indem Sie einen Ressourcenplan definieren. Ein Ressourcenplan besteht aus Ressourcen-Nutzungsgruppen und gibt an, wie die Ressourcen unter den Gruppen zugewiesen werden. \n\nDieser Assistent führt Sie durch die Schritte beim Erstellen und Aktivieren eines Ressourcenplans. Sie:\n\n- geben den Namen für einen Ressourcenplan an\n- erstellen Ressourcennutzunsgruppen und weisen diesen Datenbankbenutzer zu\n- weisen jeder Ressourcen-Nutzungsgruppe Ressourcen zu\n- aktivieren den Ressourcenplan."},
{"5002", // "Diese Seite das nächste Mal anzeigen"
        "Diese Seite das nächste Mal anzeigen"},
{"5003", // "Geben Sie einen Namen für den Ressourcenplan an."
        "Geben Sie einen Namen für den Ressourcenplan an."},
{"5004", // "Geben Sie eine kurze Beschreibung für den Plan an (optional)."
        "Geben Sie eine kurze Beschreibung für den Plan an (optional)."},
{"5005", // "Ressourcenplan"
        "Ressourcenplan"},
{"5006", // "Geben Sie einen Namen für den Ressourcenplan an"
        "Geben Sie einen Namen für den Ressourcenplan an"},
{"5007", // "Ressourcen-Nutzungsgruppe"
        "Ressourcen-Nutzungsgruppe"},
{"5008", // "Verfügbare Benutzer:"
        "Verfügbare Benutzer:"},
{"5009", // "Ausgewählte Benutzer:"
        "Ausgewählte Benutzer:"},
{"5010", // "Optional definieren Sie neue Ressourcen-Nutzungsgruppen, die zu diesem Ressourcenplan hinzugefügt werden sollen. Später haben Sie die Möglichkeit, bestehende Ressourcen-Nutzungsgruppen hinzuzufügen. Eine Ressourcen-Nutzungsgruppe besteht aus einer Reihe von Benutzern, die entsprechend den Anforderungen an die Verarbeitungsressourcen gruppiert werden."
        "Optional definieren Sie neue Ressourcen-Nutzungsgruppen, die zu diesem Ressourcenplan hinzugefügt werden sollen. Später haben Sie die Möglichkeit, bestehende Ressourcen-Nutzungsgruppen hinzuzufügen. Eine Ressourcen-Nutzungsgruppe besteht aus einer Reihe von Benutzern, die entsprechend den Anforderungen an die Verarbeitungsressourcen gruppiert werden."},
{"5011", // "Geben Sie einen Namen für die Ressourcen-Nutzungsgruppe an."
        "Geben Sie einen Namen für die Ressourcen-Nutzungsgruppe an."},
{"5012", // "Weisen Sie dieser Gruppe Benutzer zu."
        "Weisen Sie dieser Gruppe Benutzer zu."},
{"5013", // "Geben Sie eine kurze Beschreibung dieser Gruppe an (optional)."
        "Geben Sie eine kurze Beschreibung dieser Gruppe an (optional)."},
{"5014", // "Neue Gruppen:"
        "Neue Gruppen:"},
{"5015", // "<Unbenannt>"
        "<Unbenannt>"},
{"5016", // "Hinzufügen"
        "Hinzufügen"},
{"5017", // "Löschen"
        "Löschen"},

{"5018", // "Ressourcenzuweisungsmodus"
        "Ressourcenzuweisungsmodus"},
{"5019", // "Welchen Modus möchten Sie für die Zuweisung von CPU-Ressourcen benutzen?"
        "Welchen Modus möchten Sie für die Zuweisung von CPU-Ressourcen benutzen?"},
{"5020", // "Basis"
        "Basis"},
{"5021", // "Erweitert"
        "Erweitert"},
{"5022", // "Ermöglicht die Angabe des Prozensatzes von CPU-Ressourcen, die jeder Ressourcen-Nutzungsgruppe zugewiesen sind."
        "Ermöglicht die Angabe des Prozensatzes von CPU-Ressourcen, die jeder Ressourcen-Nutzungsgruppe zugewiesen sind."},
{"5023", // "Gibt Ihnen mit einer Lösung auf mehreren Ebenen mehr Flexibilität bei der Angabe des Prozentsatzes von CPU-Ressourcen, die Nutzungsgruppen zugewiesen sind. Auf einer Ebene nicht benutzte Ressourcen werden automatisch Gruppen auf der nächste Ebene zugewiesen. Sie können auch die Höchstanzahl von Servern zur parallelen Ausführung für Vorgänge, die von einer Session ausgegeben werden, innerhalb einer Ressourcen-Nutzungsgruppe angeben."
        "Gibt Ihnen mit einer Lösung auf mehreren Ebenen mehr Flexibilität bei der Angabe des Prozentsatzes von CPU-Ressourcen, die Nutzungsgruppen zugewiesen sind. Auf einer Ebene nicht benutzte Ressourcen werden automatisch Gruppen auf der nächste Ebene zugewiesen. Sie können auch die Höchstanzahl von Servern zur parallelen Ausführung für Vorgänge, die von einer Session ausgegeben werden, innerhalb einer Ressourcen-Nutzungsgruppe angeben."},

{"5024", // "Nutzungsgruppe"
        "Nutzungsgruppe"},
{"5025", // "Maximaler Parallelitätsgrad"
        "Maximaler Parallelitätsgrad"},
{"5026", // "Parallelitätsgrad"
        "Parallelitätsgrad"},
{"5027", // "Möchten Sie den maximalen Parallelitätsgrad für Ressourcen-Nutzungsgruppen angeben?\n\nDurch Angabe des Parallelitätsgrads können Sie die Anzahl von Servern zur parallelen Ausführung für Vorgänge, die von einer Session ausgegeben werden, innerhalb einer Ressourcen-Nutzungsgruppe beschränken. Auf diese Weise kann verhindert werden, dass eine Session alle Server belegt und keiner mehr für die anderen Sessions frei ist. Wenn Sie wissen, dass eine Gruppe Server zur parallelen Ausführung stark beansprucht, wird die Festlegung eines Höchstwertes empfohlen. "
        "Möchten Sie den maximalen Parallelitätsgrad für Ressourcen-Nutzungsgruppen angeben?\n\nDurch Angabe des Parallelitätsgrads können Sie die Anzahl von Servern zur parallelen Ausführung für Vorgänge, die von einer Session ausgegeben werden, innerhalb einer Ressourcen-Nutzungsgruppe beschränken. Auf diese Weise kann verhindert werden, dass eine Session alle Server belegt und keiner mehr für die anderen Sessions frei ist. Wenn Sie wissen, dass eine Gruppe Server zur parallelen Ausführung stark beansprucht, wird die Festlegung eines Höchstwertes empfohlen. "},
{"5028", // "Nein, von der Datenbank verwaltete Standardwerte verwenden."
        "Nein, von der Datenbank verwaltete Standardwerte verwenden."},
{"5029", // "Ja, maximalen Parallelitätsgrad angeben."
        "Ja, maximalen Parallelitätsgrad angeben."},

{"5030", // "Prozentsätze"
        "Prozentsätze"},
{"5031", // "Zuweisung von CPU-Ressourcen"
        "Zuweisung von CPU-Ressourcen"},
{"5032", // "Geben Sie den Prozentsatz von Ressourcen an, die jeder Nutzungsgruppe zugewiesen werden sollen. \n\nProzentsätze stellen die minimalen CPU-Ressourcen dar, die einer Gruppe zugewiesen sind, wenn alle Gruppen alle zugewiesenen Ressourcen verwenden. Die Summe der Prozentsätze muss kleiner als oder gleich 100 sein."
        "Geben Sie den Prozentsatz von Ressourcen an, die jeder Nutzungsgruppe zugewiesen werden sollen. \n\nProzentsätze stellen die minimalen CPU-Ressourcen dar, die einer Gruppe zugewiesen sind, wenn alle Gruppen alle zugewiesenen Ressourcen verwenden. Die Summe der Prozentsätze muss kleiner als oder gleich 100 sein."},
{"5033", // "Bestehende Nutzungsgruppe(n) hinzufügen..."
        "Bestehende Nutzungsgruppe(n) hinzufügen..."},
{"5034", // "Aktivierung von Ressourcenplan"
        "Aktivierung von Ressourcenplan"},
{"5035", // "Möchten Sie den Ressourcenplan aktivieren?"
        "Möchten Sie den Ressourcenplan aktivieren?"},
// Different text depending on whether it is replacing an existing active plan
{"5036", // "Diesen Ressourcenplan sofort aktivieren und den bestehenden Plan ''{0}''  für die Datenbank deaktivieren. Nur ein Plan kann gleichzeitig aktiv sein."
        "Diesen Ressourcenplan sofort aktivieren und den bestehenden Plan ''{0}''  für die Datenbank deaktivieren. Nur ein Plan kann gleichzeitig aktiv sein."},
{"5057", // "Diesen Ressourcenplan sofort aktivieren. Nur ein Plan kann gleichzeitig aktiv sein."
        "Diesen Ressourcenplan sofort aktivieren. Nur ein Plan kann gleichzeitig aktiv sein."},

{"5037", // "Diesen Ressourcenplan nicht aktivieren. Sie können diesen Ressourcenplan später aus dem entsprechenden Attributblatt aktivieren."
        "Diesen Ressourcenplan nicht aktivieren. Sie können diesen Ressourcenplan später aus dem entsprechenden Attributblatt aktivieren."},
{"5038", // "Hinweis: Wenn dieser oder ein anderer Ressourcenplan beim Hochfahren der Datenbank aktiviert werden soll, müssen Sie den Initialisierungsparameter 'RESOURCE_MANAGER_PLAN' als Plannamen aktualisieren. "
        "Hinweis: Wenn dieser oder ein anderer Ressourcenplan beim Hochfahren der Datenbank aktiviert werden soll, müssen Sie den Initialisierungsparameter 'RESOURCE_MANAGER_PLAN' als Plannamen aktualisieren. "},

{"5039", // "Ressourcenplan-Assistent"
        "Ressourcenplan-Assistent"},
{"5040", // "Zuweisung von CPU-Ressourcen"
        "Zuweisung von CPU-Ressourcen"},
{"5041", // "Möchten Sie den Prozentsatz der Ressourcen ändern, die jeder Nutzungsgruppe zugewiesen sind?\n\nProzentsätze stellen die minimalen CPU-Ressourcen dar, die einer Gruppe zugewiesen sind, wenn alle Gruppen auf einer Ebene alle zugewiesenen Ressourcen verwenden. Für eine bestimmte Ebene muss die Summe der Prozentsätze kleiner als oder gleich 100 sein. Die Zuweisung der CPU-Ressourcen beginnt auf der Ebene Hoch. Nicht benutzte Ressourcen werden automatisch der nächsten Ebene zur Verfügung gestellt. "
        "Möchten Sie den Prozentsatz der Ressourcen ändern, die jeder Nutzungsgruppe zugewiesen sind?\n\nProzentsätze stellen die minimalen CPU-Ressourcen dar, die einer Gruppe zugewiesen sind, wenn alle Gruppen auf einer Ebene alle zugewiesenen Ressourcen verwenden. Für eine bestimmte Ebene muss die Summe der Prozentsätze kleiner als oder gleich 100 sein. Die Zuweisung der CPU-Ressourcen beginnt auf der Ebene Hoch. Nicht benutzte Ressourcen werden automatisch der nächsten Ebene zur Verfügung gestellt. "},
{"5042", // "Ja, Standardwerte überschreiben."
        "Ja, Standardwerte überschreiben."},
{"5043", // "Nein, Standardwerte verwenden, die aufgrund der Prioritätsebene berechnet wurden."
        "Nein, Standardwerte verwenden, die aufgrund der Prioritätsebene berechnet wurden."},
{"5044", // "Hoch"
        "Hoch"},
{"5045", // "Mittel"
        "Mittel"},
{"5046", // "Niedrig"
        "Niedrig"},
{"5047", // "Bestehende Nutzungsgruppe(n) hinzufügen"
        "Bestehende Nutzungsgruppe(n) hinzufügen"},
{"5048", // "Verfügbare Gruppen:"
        "Verfügbare Gruppen:"},
{"5049", // "Ausgewählte Gruppen:"
        "Ausgewählte Gruppen:"},
{"5050", // "Wählen Sie die Ressourcen-Nutzungsgruppe(n), die zu dem Ressourcenplan hinzugefügt werden sollen."
        "Wählen Sie die Ressourcen-Nutzungsgruppe(n), die zu dem Ressourcenplan hinzugefügt werden sollen."},
{"5051", // "Prioritätsebene der Gruppe"
        "Prioritätsebene der Gruppe"},
{"5052", // "Zusammenfassung"
        "Zusammenfassung"},
{"5053", // "Überprüfen Sie die SQL-Befehle für das Erstellen des Ressourcenplans."
        "Überprüfen Sie die SQL-Befehle für das Erstellen des Ressourcenplans."},
{"5054", // "Geben Sie eine Prioritätsebene für die Ressourcen-Nutzungsgruppen an. Die von Ihnen angegebenen Prioritätsebenen werden zur Berechnung der CPU-Ressourcen benutzt, die jeder Gruppe zugewiesen sind."
        "Geben Sie eine Prioritätsebene für die Ressourcen-Nutzungsgruppen an. Die von Ihnen angegebenen Prioritätsebenen werden zur Berechnung der CPU-Ressourcen benutzt, die jeder Gruppe zugewiesen sind."},
{"5055", // "Höhere Gruppen können 100% der CPU belegen."
        "Höhere Gruppen können 100% der CPU belegen."},
{"5058", // "Geben Sie Namen für alle Ressourcen-Nutzungsgruppen an"
        "Geben Sie Namen für alle Ressourcen-Nutzungsgruppen an"},
{"5059", // "Summe der Prozentsätze darf 100 nicht überschreiten"
        "Summe der Prozentsätze darf 100 nicht überschreiten"},
{"5060", // "Doppelte Ressourcen-Nutzungsgruppe ''{0}''"
        "Doppelte Ressourcen-Nutzungsgruppe ''{0}''"},
{"5061", // "Ressourcen-Nutzungsgruppe ''{0}'' ist schon vorhanden"
        "Ressourcen-Nutzungsgruppe ''{0}'' ist schon vorhanden"},

{"5200", // "&Undo"
        "&Undo"},
{"5201", // "Undo-Management:"
        "Undo-Management:"},
{"5202", // "Aktueller Undo-Tablespace:"
        "Aktueller Undo-Tablespace:"},
{"5203", // "Undo-Erhaltungsfrist:"
        "Undo-Erhaltungsfrist:"},
{"5204", // "Sekunden"
        "Sekunden"},
{"5205", // "Minuten"
        "Minuten"},
{"5206", // "Stunden"
        "Stunden"},
{"5207", // "Automatische Undo-Verwaltung"
        "Automatische Undo-Verwaltung"},
{"5208", // "Automatisch"
        "Automatisch"},
{"5209", // "Manuell"
        "Manuell"},

{"5300", // "Zeit zur Wiederherstellung nach Instanz-Crash kontrollieren"
        "Zeit zur Wiederherstellung nach Instanz-Crash kontrollieren"},
{"5301", // "Wiederherstellung von Datenträger"
        "Wiederherstellung von Datenträger"},
{"5302", // "Gewünschte durchschnittliche Zeit zur Wiederherstellung:"
        "Gewünschte durchschnittliche Zeit zur Wiederherstellung:"},
{"5303", // "Aktuell geschätzte durchschnittliche Zeit zur Wiederherstellung:"
        "Aktuell geschätzte durchschnittliche Zeit zur Wiederherstellung:"},
{"5304", // "Sekunden"
        "Sekunden"},
{"5305", // "Minuten"
        "Minuten"},
{"5306", // "Unbekannt"
        "Unbekannt"},

{"5400", // "Shared Pool"
        "Shared Pool"},
{"5401", // "Buffer-Cache"
        "Buffer-Cache"},
{"5402", // "Large Pool"
        "Large Pool"},
{"5403", // "Java-Pool"
        "Java-Pool"},
{"5460", // "Es sind keine Daten zur Anzeige vorhanden, weil kein aktiver Ressourcenplan vorhanden ist. Sie können einen Ressourcenplan über seine Attributblätter aktivieren."
        "Es sind keine Daten zur Anzeige vorhanden, weil kein aktiver Ressourcenplan vorhanden ist. Sie können einen Ressourcenplan über seine Attributblätter aktivieren."},

{"6000", // "Pool"
        "Pool"},
{"6001", // "Blockgröße"
        "Blockgröße"},
{"6002", // "Größe für Schätzung"
        "Größe für Schätzung"},
{"6003", // "Puffer für Schätzung"
        "Puffer für Schätzung"},
{"6004", // "Geschätzter physikalischer Read-Faktor"
        "Geschätzter physikalischer Read-Faktor"},
{"6005", // "Geschätzte physikalische Lesezugriffe"
        "Geschätzte physikalische Lesezugriffe"},
{"6006", // "Empfehlung zu Buffer-Cache-Größe"
        "Empfehlung zu Buffer-Cache-Größe"},
{"6007", // "Cache-Größe (MB)"
        "Cache-Größe (MB)"},
{"6008", // "Relative Änderung in physikalischen Lesezugriffen"
        "Relative Änderung in physikalischen Lesezugriffen"},
{"6009", // "Änderung in physikalischen Lesezugriffen für verschiedene Cache-Größen"
        "Änderung in physikalischen Lesezugriffen für verschiedene Cache-Größen"},
{"6010", // "Aktuelle Cache-Größe"
        "Aktuelle Cache-Größe"},
{"6011", // "Wenn Sie die Cache-Größe auf {0} MB festlegen, bleiben die physikalischen Lesezugiffe unverändert"
        "Wenn Sie die Cache-Größe auf {0} MB festlegen, bleiben die physikalischen Lesezugiffe unverändert"},
{"6012", // "Wenn Sie die Cache-Größe auf {0} MB festlegen, werden die physikalischen Lesezugiffe um {1}% erhöht"
        "Wenn Sie die Cache-Größe auf {0} MB festlegen, werden die physikalischen Lesezugiffe um {1}% erhöht"},
{"6013", // "Wenn Sie die Cache-Größe auf {0} MB festlegen, werden die physikalischen Lesezugiffe um {1}% verringert"
        "Wenn Sie die Cache-Größe auf {0} MB festlegen, werden die physikalischen Lesezugiffe um {1}% verringert"},
{"6014", // "Empfehlung zu Buffer-Cache-Größe -"
        "Empfehlung zu Buffer-Cache-Größe -"},
{"6015", // "Geschätzte physikalische Lesezugriffe"
        "Geschätzte physikalische Lesezugriffe"},
{"6016", // "Aktualisieren"
        "Aktualisieren"},
{"6017", // "Schließen"
        "Schließen"},
{"6018", // "Empfehlungen..."
        "Empfehlungen..."},
{"6019", // "Empfehlung zu Buffer-Cache-Größe"
        "Empfehlung zu Buffer-Cache-Größe"},
{"6020", // "Die Empfehlung zur Buffer-Cache-Größe hängt von Blockreferenz-Statistiken ab, die über einen bestimmten Zeitraum hinweg erfasst wurden. Möchten Sie die Erfassung von Statistiken aktivieren, indem Sie den Initialisierungsparameter 'db_cache_advice' auf ON festlegen?\n\nHinweis: Da es beim Erfassen von Statistiken zu einem kleinen Overhead kommen kann, können Sie db_cache_advice später auf OFF festlegen. Klicken Sie auf die Schaltfläche ''Alle Initialisierungsparameter'' im Register Allgemein, um den Wert von db_cache_advice zu ändern."
        "Die Empfehlung zur Buffer-Cache-Größe hängt von Blockreferenz-Statistiken ab, die über einen bestimmten Zeitraum hinweg erfasst wurden. Möchten Sie die Erfassung von Statistiken aktivieren, indem Sie den Initialisierungsparameter 'db_cache_advice' auf ON festlegen?\n\nHinweis: Da es beim Erfassen von Statistiken zu einem kleinen Overhead kommen kann, können Sie db_cache_advice später auf OFF festlegen. Klicken Sie auf die Schaltfläche ''Alle Initialisierungsparameter'' im Register Allgemein, um den Wert von db_cache_advice zu ändern."},
{"6021", // "Die Empfehlung für die Buffer-Cache-Größe hängt von Blockreferenz-Statistiken ab, die über einen bestimmten Zeitraum erfasst wurden. Es wurden noch keine Statistiken erfasst, weil keine Anwendungen auf die Datenbank zugegriffen haben. Klicken Sie auf die Schaltfläche Aktualisieren, um die neuesten Daten abzurufen."
        "Die Empfehlung für die Buffer-Cache-Größe hängt von Blockreferenz-Statistiken ab, die über einen bestimmten Zeitraum erfasst wurden. Es wurden noch keine Statistiken erfasst, weil keine Anwendungen auf die Datenbank zugegriffen haben. Klicken Sie auf die Schaltfläche Aktualisieren, um die neuesten Daten abzurufen."},
{"6026", // "Diese Empfehlung hängt von den Statistiken ab, die über einen bestimmten Zeitraum erfasst wurden. Möchten Sie die Erfassung von Statistiken aktivieren, indem Sie den Initialisierungsparameter 'statistics_level' auf TYPICAL festlegen?\n\nHinweis: Da es bei der Erfassung von Statistiken zu einem kleinen Overhead kommt, könnten Sie statistics_level später auf BASIC festlegen. Klicken Sie auf die Schaltfläche ''Alle Initialisierungsparameter'' im Register Allgemein, um den Wert von statistics_level zu ändern."
        "Diese Empfehlung hängt von den Statistiken ab, die über einen bestimmten Zeitraum erfasst wurden. Möchten Sie die Erfassung von Statistiken aktivieren, indem Sie den Initialisierungsparameter 'statistics_level' auf TYPICAL festlegen?\n\nHinweis: Da es bei der Erfassung von Statistiken zu einem kleinen Overhead kommt, könnten Sie statistics_level später auf BASIC festlegen. Klicken Sie auf die Schaltfläche ''Alle Initialisierungsparameter'' im Register Allgemein, um den Wert von statistics_level zu ändern."},
{"6027", // "Erfassung von Statistiken"
        "Erfassung von Statistiken"},
{"6030", // "Spfile aus einer pfile erstellen"
        "Spfile aus einer pfile erstellen"},
{"6031", // "Pfile aus einer spfile erstellen"
        "Pfile aus einer spfile erstellen"},
{"6032", // "Die pfile und die spfile müssen beide auf demselben Rechner wie die Datenbank gespeichert sein."
        "Die pfile und die spfile müssen beide auf demselben Rechner wie die Datenbank gespeichert sein."},
{"6034", // "pfile:"
        "pfile:"},
{"6035", // "spfile:"
        "spfile:"},
{"6036", // "Lokal durchsuchen..."
        "Lokal durchsuchen..."},
{"6037", // "Speicherort von pfile"
        "Speicherort von pfile"},
{"6038", // "Speicherort von spfile"
        "Speicherort von spfile"},
{"6039", // "Spfile erstellt"
        "Spfile erstellt"},
{"6040", // "Pfile erstellt"
        "Pfile erstellt"},
{"6022", // "Buffer-Cache-Größe: "
        "Buffer-Cache-Größe: "},
{"6023", // "MB"
        "MB"},
{"6024", // "OK"
        "OK"},
{"6025", // "Abbrechen"
        "Abbrechen"},

{"5461", // "Sortierstatistiken"
        "Sortierstatistiken"},
{"5462", // "Geben Sie die Statistik an, nach der die obersten Sitzungen sortiert werden sollen."
        "Geben Sie die Statistik an, nach der die obersten Sitzungen sortiert werden sollen."},
{"5463", // "Statistik-Kategorie:"
        "Statistik-Kategorie:"},
{"5464", // "Sortierstatistik:"
        "Sortierstatistik:"},
{"5465", // "Benutzer"
        "Benutzer"},
{"5466", // "Wiederholen"
        "Wiederholen"},
{"5467", // "Enqueue"
        "Enqueue"},
{"5468", // "Cache"
        "Cache"},
{"5469", // "Betriebssystem"
        "Betriebssystem"},
{"5470", // "Cluster-Datenbank"
        "Cluster-Datenbank"},
{"5493", // "Globaler Cache"
        "Globaler Cache"},
{"5471", // "SQL"
        "SQL"},
{"5472", // "Weitere"
        "Weitere"},
{"5473", // "Debuggen"
        "Debuggen"},
{"5492", // "Alle"
        "Alle"},
{"5474", // "Aktualisieren"
        "Aktualisieren"},
{"5475", // "Oberste Sitzungen nach:"
        "Oberste Sitzungen nach:"},
{"5476", // "Anpassen..."
        "Anpassen..."},
{"5477", // "Oberste anzeigen:"
        "Oberste anzeigen:"},
{"5478", // "Alle"
        "Alle"},
{"5479", // "Details..."
        "Details..."},
{"5480", // "Session abbrechen..."
        "Session abbrechen..."},
{"5481", // "CPU   "
        "CPU   "},
{"5482", // "Speicher"
        "Speicher"},
{"5483", // "E/A"
        "E/A"},
{"5484", // "Benutzertransaktionen"
        "Benutzertransaktionen"},
{"5485", // "Benutzerdefiniert"
        "Benutzerdefiniert"},
{"5486", // "Klicken Sie auf die Schaltfläche Benutzerdefiniert, um die Sortierstatistik anzugeben."
        "Klicken Sie auf die Schaltfläche Benutzerdefiniert, um die Sortierstatistik anzugeben."},
{"5494", // "Schließen"
        "Schließen"},

{"5487", // "Alle Sperren"
        "Alle Sperren"},
{"5488", // "BLOCKING/WAITING-Sperren"
        "BLOCKING/WAITING-Sperren"},
{"5489", // "Benutzertyp-Sperren"
        "Benutzertyp-Sperren"},
{"5490", // "Filter:"
        "Filter:"},
{"5491", // "Gesamte Sperren:"
        "Gesamte Sperren:"},


{"6150", // "Rollback-Segmente"
        "Rollback-Segmente"},
{"6151", // "Status"
        "Status"},
{"6152", // "Name"
        "Name"},
{"6153", // "Tablespace"
        "Tablespace"},
{"6154", // "Extents"
        "Extents"},
{"6155", // "Größe (MB)"
        "Größe (MB)"},
{"6180", // "Sekunden"
        "Sekunden"},
{"6181", // "Minuten"
        "Minuten"},
{"6182", // "Stunden"
        "Stunden"},
{"6183", // "Tage"
        "Tage"},
{"6184", // "Undo-Erhaltung ({0})"
        "Undo-Erhaltung ({0})"},
{"6185", // "Erforderlicher Platz (MB)"
        "Erforderlicher Platz (MB)"},
{"6186", // "Erforderlicher Platz, basierend auf maximaler Undo-Generierungsrate"
        "Erforderlicher Platz, basierend auf maximaler Undo-Generierungsrate"},
{"6187", // "Erforderlicher Platz, basierend auf durchschnittlicher Undo-Generierungsrate"
        "Erforderlicher Platz, basierend auf durchschnittlicher Undo-Generierungsrate"},
{"6188", // "Aktuelle Einstellung für Undo-Erhaltung"
        "Aktuelle Einstellung für Undo-Erhaltung"},
{"6704", // "Wenn Sie Undo-Erhaltung auf {0} festlegen, wird durchschnittlich ein Undo-Speicherplatz von {1} MB benötigt."
        "Wenn Sie Undo-Erhaltung auf {0} festlegen, wird durchschnittlich ein Undo-Speicherplatz von {1} MB benötigt."},
{"6705", // "Wenn Sie Undo-Erhaltung auf {0} festlegen, wird maximal ein Undo-Speicherplatz von {1} MB benötigt."
        "Wenn Sie Undo-Erhaltung auf {0} festlegen, wird maximal ein Undo-Speicherplatz von {1} MB benötigt."},
{"6190", // "Aktiv:"
        "Aktiv:"},
{"6191", // "Nicht abgelaufen:"
        "Nicht abgelaufen:"},
{"6192", // "Abgelaufen:"
        "Abgelaufen:"},
{"6193", // "Nicht benutzt:"
        "Nicht benutzt:"},
{"6194", // "System:"
        "System:"},
{"6195", // "Gesamt:"
        "Gesamt:"},
{"6196", // "Auslastung des Undo-Platzes"
        "Auslastung des Undo-Platzes"},
{"6197", // "Schätzung des Undo-Platzbedarfs"
        "Schätzung des Undo-Platzbedarfs"},
{"6175", // "Aktive Transaktionen"
        "Aktive Transaktionen"},
{"6176", // "Nicht abgelaufene Extents"
        "Nicht abgelaufene Extents"},
{"6177", // "Abgelaufene Extents"
        "Abgelaufene Extents"},
{"6178", // "Nicht belegter Platz"
        "Nicht belegter Platz"},
{"6179", // "System"
        "System"},
{"6198", // "Informationen über wiederaufnehmbare Anweisungen"
        "Informationen über wiederaufnehmbare Anweisungen"},
{"6199", // "Status:"
        "Status:"},
{"6200", // "Startzeit:"
        "Startzeit:"},
{"6201", // "Unterbrechungszeit:"
        "Unterbrechungszeit:"},
{"6202", // "Zeitüberschreitung (Sek):"
        "Zeitüberschreitung (Sek):"},
{"6203", // "SQL-Text:"
        "SQL-Text:"},
{"6204", // "Fehlermeldung:"
        "Fehlermeldung:"},

{"6300", // "MTTR (Sekunden)"
        "MTTR (Sekunden)"},
{"6301", // "Dirty Buffer-Grenzwert"
        "Dirty Buffer-Grenzwert"},
{"6302", // "Geschätzte Cache-Schreibvorgänge"
        "Geschätzte Cache-Schreibvorgänge"},
{"6303", // "Geschätzter Cache-Schreibfaktor"
        "Geschätzter Cache-Schreibfaktor"},
{"6304", // "Geschätzte gesamte Schreibvorgänge"
        "Geschätzte gesamte Schreibvorgänge"},
{"6305", // "Geschätzter gesamter Schreibfaktor"
        "Geschätzter gesamter Schreibfaktor"},
{"6306", // "Geschätzte gesamte E/As"
        "Geschätzte gesamte E/As"},
{"6307", // "Geschätzter gesamter E/A-Faktor"
        "Geschätzter gesamter E/A-Faktor"},
{"6308", // "MTTR-Empfehlung"
        "MTTR-Empfehlung"},
{"6309", // "Gewünschte Mean Time To Recover (Sekunden)"
        "Gewünschte Mean Time To Recover (Sekunden)"},
{"6310", // "Relative Änderung bei gesamter E/A"
        "Relative Änderung bei gesamter E/A"},
{"6311", // "Änderung bei gesamten E/A für verschiedene Werte von MTTR"
        "Änderung bei gesamten E/A für verschiedene Werte von MTTR"},
{"6312", // "Aktuelle MTTR-Einstellung"
        "Aktuelle MTTR-Einstellung"},
{"6313", // "Wenn Sie MTTR auf {0} Sekunden festlegen, bleibt die gesamte E/A unverändert"
        "Wenn Sie MTTR auf {0} Sekunden festlegen, bleibt die gesamte E/A unverändert"},
{"6314", // "Wenn Sie MTTR auf {0} Sekunden festlegen, erhöht sich die gesamte E/A um {1}%"
        "Wenn Sie MTTR auf {0} Sekunden festlegen, erhöht sich die gesamte E/A um {1}%"},
{"6315", // "Wenn Sie MTTR auf {0} Sekunden festlegen, verringert sich die gesamte E/A um {1}%"
        "Wenn Sie MTTR auf {0} Sekunden festlegen, verringert sich die gesamte E/A um {1}%"},
{"6316", // "MTTR-Empfehlung - "
        "MTTR-Empfehlung - "},
{"6317", // "MTTR-Empfehlung ist noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."
        "MTTR-Empfehlung ist noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."},
{"6318", // "Gewünschte Mean Time To Recover:"
        "Gewünschte Mean Time To Recover:"},
{"6319", // "MTTR-Kostenschätzung"
        "MTTR-Kostenschätzung"},
{"6320", // "OK"
        "OK"},
{"6321", // "Abbrechen"
        "Abbrechen"},
{"6322", // "Aktualisieren"
        "Aktualisieren"},
{"6323", // "Empfehlung..."
        "Empfehlung..."},

{"6400", // "In diesem Modus verwaltet Oracle die Größe der SQL-Arbeitsbereiche automatisch für die ganze Instanz."
        "In diesem Modus verwaltet Oracle die Größe der SQL-Arbeitsbereiche automatisch für die ganze Instanz."},
{"6401", // "Ziel von Aggregat-PGA"
        "Ziel von Aggregat-PGA"},
{"6402", // "Aktuell zugewiesene PGA:"
        "Aktuell zugewiesene PGA:"},
{"6403", // "Maximal zugewiesene PGA (seit Hochfahren):"
        "Maximal zugewiesene PGA (seit Hochfahren):"},
{"6404", // "% zugewiesene PGA, die von SQL-Arbeitsbereichen benutzt wird:"
        "% zugewiesene PGA, die von SQL-Arbeitsbereichen benutzt wird:"},
{"6405", // "Prozentsatz von Vorgängen in"
        "Prozentsatz von Vorgängen in"},
{"6406", // "Optimaler (voll gecachter) Modus:"
        "Optimaler (voll gecachter) Modus:"},
{"6407", // "One-Pass-Modus:"
        "One-Pass-Modus:"},
{"6408", // "Multi-Pass-Modus:"
        "Multi-Pass-Modus:"},
{"6409", // "Im Allgemeinen muss der PGA-Speicher auf einen Wert festgelegt werden, der groß genug ist, um Multi-Pass-Vorgänge zu eliminieren und Ausführungen im optimalen Modus zu maximieren. Außerdem muss die Summe von PGA und SGA kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."
        "Im Allgemeinen muss der PGA-Speicher auf einen Wert festgelegt werden, der groß genug ist, um Multi-Pass-Vorgänge zu eliminieren und Ausführungen im optimalen Modus zu maximieren. Außerdem muss die Summe von PGA und SGA kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."},
{"6576", // "Die Summe von PGA und SGA muss kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."
        "Die Summe von PGA und SGA muss kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."},
{"6578", // "PGA-Empfehlungen sind noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."
        "PGA-Empfehlungen sind noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."},

{"6579", // "PGA-Details sind noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."
        "PGA-Details sind noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen."},

{"6576", // "Die Summe von PGA und SGA muss kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."
        "Die Summe von PGA und SGA muss kleiner als der gesamte Systemspeicher abzüglich dem Speicher sein, der vom BS und anderen Anwendungen benötigt wird."},
{"6410", // "PGA"
        "PGA"},
{"6411", // "PGA: "
        "PGA: "},
{"6412", // "Manuell"
        "Manuell"},
{"6413", // "Automatisch"
        "Automatisch"},
{"6414", // "Details Speichernutzung..."
        "Details Speichernutzung..."},
{"6500", // "Details PGA-Speichernutzung -"
        "Details PGA-Speichernutzung -"},
{"6501", // "Histogramm für SQL-Arbeitsbereich"
        "Histogramm für SQL-Arbeitsbereich"},
{"6502", // "Schließen"
        "Schließen"},
{"6503", // "Größenbereich - Niedrig"
        "Größenbereich - Niedrig"},
{"6504", // "Größenbereich - Hoch"
        "Größenbereich - Hoch"},
{"6505", // "Optimale Ausführungen"
        "Optimale Ausführungen"},
{"6506", // "One-Pass-Ausführungen"
        "One-Pass-Ausführungen"},
{"6507", // "Multi-Pass-Ausführungen"
        "Multi-Pass-Ausführungen"},
{"6508", // "Gesamt Ausführungen"
        "Gesamt Ausführungen"},
{"6509", // "Details PGA-Speichernutzung"
        "Details PGA-Speichernutzung"},
{"6510", // "Arbeitsbereichsgröße"
        "Arbeitsbereichsgröße"},
{"6511", // "Ausführungen"
        "Ausführungen"},
{"6512", // "Optimale Ausführungen"
        "Optimale Ausführungen"},
{"6513", // "One-Pass-Ausführungen"
        "One-Pass-Ausführungen"},
{"6514", // "Multi-Pass-Ausführungen"
        "Multi-Pass-Ausführungen"},
{"6515", // "{0} optimale Ausführungen ({1}%)"
        "{0} optimale Ausführungen ({1}%)"},
{"6516", // "{0} One-Pass-Ausführungen ({1}%)"
        "{0} One-Pass-Ausführungen ({1}%)"},
{"6517", // "{0} Multi-Pass-Ausführungen ({1}%)"
        "{0} Multi-Pass-Ausführungen ({1}%)"},

{"6550", // "PGA-Ziel für Schätzung (MB)"
        "PGA-Ziel für Schätzung (MB)"},
{"6551", // "Cache-Treffer-Prozentsatz"
        "Cache-Treffer-Prozentsatz"},
{"6552", // "Überlauf"
        "Überlauf"},
{"6553", // "Empfehlung für Ziel von Aggregat-PGA"
        "Empfehlung für Ziel von Aggregat-PGA"},
{"6554", // "PGA-Ziel (MB)"
        "PGA-Ziel (MB)"},
{"6555", // "Cache-Treffer-Prozentsatz"
        "Cache-Treffer-Prozentsatz"},
{"6556", // "Variante von Cache-Trefferrate mit PGA-Ziel"
        "Variante von Cache-Trefferrate mit PGA-Ziel"},
{"6557", // "Aktuelles PGA-Ziel"
        "Aktuelles PGA-Ziel"},
{"6558", // "Wenn Sie die Größe des PGA-Ziels auf {0} MB festlegen, beträgt der Cache-Treffer-Prozentsatz {1}% "
        "Wenn Sie die Größe des PGA-Ziels auf {0} MB festlegen, beträgt der Cache-Treffer-Prozentsatz {1}% "},
{"6559", // "Empfehlung für PGA-Ziel - "
        "Empfehlung für PGA-Ziel - "},
{"6560", // "PGA-Ziel:"
        "PGA-Ziel:"},
{"6561", // "Diagramm muss PGA-Zielgrößen bis zu folgender Größe anzeigen"
        "Diagramm muss PGA-Zielgrößen bis zu folgender Größe anzeigen"},
{"6562", // "MB"
        "MB"},
{"6563", // "Geschätzter Cache-Treffer-Prozentsatz"
        "Geschätzter Cache-Treffer-Prozentsatz"},
{"6564", // "Diagramm muss Folgendes anzeigen:"
        "Diagramm muss Folgendes anzeigen:"},
{"6565", // "Ausführungsprozentsätze"
        "Ausführungsprozentsätze"},
{"6566", // "Anzahl von Ausführungen"
        "Anzahl von Ausführungen"},
{"6567", // "Details Speichernutzung..."
        "Details Speichernutzung..."},
{"6568", // "Das angegebene PGA-Ziel ist zu niedrig. Dennoch fortfahren?"
        "Das angegebene PGA-Ziel ist zu niedrig. Dennoch fortfahren?"},
{"6569", // "Überlaufbereich"
        "Überlaufbereich"},
{"6570", // "Details zu Speichernutzung für PGA-Ziel anzeigen:"
        "Details zu Speichernutzung für PGA-Ziel anzeigen:"},

{"6700", // "Max. SGA-Größe:"
        "Max. SGA-Größe:"},
{"6571", // "Mit Spfile gestartet:"
        "Mit Spfile gestartet:"},
{"6577", // "Mit Pfile gestartet:"
        "Mit Pfile gestartet:"},
{"6572", // "Änderungen an Initialisierungsparametern"
        "Änderungen an Initialisierungsparametern"},
{"6573", // "Fügen Sie die folgenden Zeilen zu Ihrer Datei init.ora auf dem Datenbank-Server für künftige Datenbank-Hochfahren-Vorgänge mit pfile hinzu."
        "Fügen Sie die folgenden Zeilen zu Ihrer Datei init.ora auf dem Datenbank-Server für künftige Datenbank-Hochfahren-Vorgänge mit pfile hinzu."},
{"6574", // "Schließen"
        "Schließen"},
{"6701", // "Maximale Undo-Generierungsrate: "
        "Maximale Undo-Generierungsrate: "},
{"6702", // "Byte/Minute"
        "Byte/Minute"},
{"6703", // "Durchschnittliche Undo-Generierungsrate: "
        "Durchschnittliche Undo-Generierungsrate: "},
{"6706", // "UNLIMITED"
        "UNLIMITED"},

{"6800", // "Empfehlung zu Größe von Shared Pool - "
        "Empfehlung zu Größe von Shared Pool - "},
{"6801", // "Empfehlung zu Shared Pool noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen. "
        "Empfehlung zu Shared Pool noch nicht verfügbar. Klicken Sie auf die Schaltfläche Aktualisieren unten, um die neuesten Daten abzurufen. "},
{"6802", // "Größe von Shared Pool: "
        "Größe von Shared Pool: "},
{"6803", // "MB"
        "MB"},
{"6804", // "Schätzungsweise gesparte Zeit"
        "Schätzungsweise gesparte Zeit"},
{"6805", // "Aktualisieren"
        "Aktualisieren"},
{"6806", // "OK"
        "OK"},
{"6807", // "Abbrechen"
        "Abbrechen"},
{"6808", // "Größe für Schätzung (MB)"
        "Größe für Schätzung (MB)"},
{"6819", // "Größenfaktor"
        "Größenfaktor"},
{"6809", // "Faktor für gesparte Zeit"
        "Faktor für gesparte Zeit"},
{"6818", // "Gesparte Zeit (Sekunden)"
        "Gesparte Zeit (Sekunden)"},
{"6810", // "Empfehlung zu Größe von Shared Pool "
        "Empfehlung zu Größe von Shared Pool "},
{"6811", // "Größe von Shared Pool (MB)"
        "Größe von Shared Pool (MB)"},
{"6812", // "Relative Änderung bei eingesparter Analysezeit"
        "Relative Änderung bei eingesparter Analysezeit"},
{"6813", // "Änderung bei Einsparungen von abgelaufener Analysezeit für verschiedene Größen von Shared Pool"
        "Änderung bei Einsparungen von abgelaufener Analysezeit für verschiedene Größen von Shared Pool"},
{"6814", // "Aktuelle Größe von Shared Pool"
        "Aktuelle Größe von Shared Pool"},
{"6815", // "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, bleiben die Einsparungen bei der Analysezeit unverändert"
        "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, bleiben die Einsparungen bei der Analysezeit unverändert"},
{"6816", // "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, werden die Einsparungen bei der Analysezeit um {1}% erhöht"
        "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, werden die Einsparungen bei der Analysezeit um {1}% erhöht"},
{"6817", // "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, werden die Einsparungen bei der Analysezeit um {1}% verringert"
        "Wenn Sie die Größe des Shared Pools auf {0} MB festlegen, werden die Einsparungen bei der Analysezeit um {1}% verringert"},


{"6840", // "Die dynamische Verringerung der Shared Pool-Größe kann lange dauern. Möchten Sie fortfahren?"
        "Die dynamische Verringerung der Shared Pool-Größe kann lange dauern. Möchten Sie fortfahren?"},
{"6841", // "Warnung"
        "Warnung"},

{"6850", // "XML-Datenbankparameter"
        "XML-Datenbankparameter"},
{"6851", // "Als Nächstes werden die Konfigurationsparameter der XML-Datenbank aufgeführt:"
        "Als Nächstes werden die Konfigurationsparameter der XML-Datenbank aufgeführt:"},
{"6575", // "Cache-Treffer-Prozentsatz"
        "Cache-Treffer-Prozentsatz"},
{"6852", // "Nur SYS, DBA oder XDBADMIN kann Konfigurationsparameter bearbeiten."
        "Nur SYS, DBA oder XDBADMIN kann Konfigurationsparameter bearbeiten."},


{"6790", // "Dieses Feature erfordert Oracle-Version {0} oder höher. Sie sind bei Oracle-Version {1} angemeldet"
"Dieses Feature erfordert Oracle-Version {0} oder höher. Sie sind bei Oracle-Version {1} angemeldet"},
{"6791", // "Feature nicht verfügbar"
"Feature nicht verfügbar"}

  };
}
