/*
 * A German-language resource bundle that maps numeric message ids, held as strings, to the texts
 * shown by a repository configuration wizard. These texts cover pane titles, prompts, option
 * descriptions, error and confirmation messages, progress statuses and button labels. The class
 * extends ListResourceBundle, so it only supplies a table of key and value pairs through
 * getContents; the inherited lookup methods resolve a key such as "9005" to its German text. Some
 * texts carry numbered placeholders such as {0} through {3} that the caller fills in before
 * display. The class also implements VtoeMsgID.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  German language message bundle for the configuration assistant.
 *  Keys are the numeric message ids as strings.
 */

public class VtoeMsg_de extends ListResourceBundle implements VtoeMsgID   {


static final Object[][] contents={  

 { "3000", "1.0" },
 { "3001", "Konfigurationsassistent" },
 { "3002", "Fortschritt Konfigurations-Aktion" },

/***** Pane Titles ******/

 { "3100", "Zu benutzendes Repository" },
 { "3101", "Repository erstellen" },
 { "3102", "Datenbank f\u00fcr Repository ausw\u00e4hlen" },
 { "3103", "Informationen zur Repository-Anmeldung" },
 { "3104", "Repository-Benutzer-Tablespaces" },
 { "3105", "Repository-Benutzer-Tablespaces erstellen" },
 { "3106", "Repository-Benutzer-Tablespaces ausw\u00e4hlen" },
 { "3107", "Konfigurationsvorgang" },
 { "3108", "Repository-Zusammenfassung erstellen" },
 { "3109", "Repository ausw\u00e4hlen" },
 { "3110", "Optionen f\u00fcr das L\u00f6schen von Repository ausw\u00e4hlen" },
 { "3111", "Repository-Zusammenfassung l\u00f6schen" },


/***** Configuration Panes *****/
 { "3112", "Auf Konfigurationsdatei kann nicht zugegriffen werden" },
 { "3113", "Konfigurationsparameter \u00e4ndern" },
 { "3114", "Konfigurationsparameter " },
 { "3115", "Master-Management Server identifizieren" },

 { "3200", "Die Informationen f\u00fcr einen Management Server sind in "+
                         "einem Repository gespeichert. Ein Repository besteht aus "+
                         "einer Gruppe von Schemaobjekten, die einem "+
                         "Datenbankbenutzer geh\u00f6ren."},

 { "3201", "Was soll dieser Management Server tun?" },

 { "3202", "Bestehendes Management-Repository verwalten." },

 { "3203", "Datenbank-Anmeldeinformationen f\u00fcr dieses Repository eingeben:" },
 { "3204", "Benutzername:" },
 { "3205", "Kennwort:" },
 { "3206", "Dienst:" },

 { "3207", "Neues Repository verwalten." },
 { "3208", "Ein neues Repository muss erstellt werden. (Sie haben die " +
                                  "M\u00f6glichkeit, dieses Repository am Ende des Installationsprozesses " +
                                   "oder zu einem sp\u00e4teren Zeitpunkt zu erstellen.)" },


 { "3300", "Dieser Management Server verwaltet ein bestimmtes Repository. " +
                 "Ein Repository kann von mehreren Management Servern gemeinsam " +
                 "benutzt werden."},

 { "3301", "Was m\u00f6chten Sie tun?" },

 { "3302", "Repository jetzt erstellen" },
 { "3303", "Beim Erstellen eines Repository m\u00fcssen Sie die Datenbank " +
                       "angeben, in der das Repository gespeichert wird, sowie den " +
                       "Benutzernamen und das Kennnwort zur Benutzung f\u00fcr die Anmeldung. " +
                       "Um den Benutzer zu erstellen, m\u00fcssen Sie sich mit DBA-Berechtigungen " +
                       "bei der Datenbank anmelden und auf die Angabe der " +
                       "Tablespace-Attribute f\u00fcr diesen Benutzer vorbereitet sein." },

 { "3304", "Repository sp\u00e4ter erstellen" },
 { "3305", "Wenn Sie bereit sind, benutzen Sie den Konfigurationsassistenten " +
                       "von Enterprise Manager, um das Repository f\u00fcr den Management Server zu " +
                       "erstellen." },




/**** DB Logon Pane ****/
 { "3400", "Der Konfigurationsassistent von Enterprise Manager konfiguriert den " +
                "Management Server f\u00fcr diesen Knoten.\n" +
                "Sie m\u00fcssen eine Datenbank f\u00fcr das " +
                "Repository des Management Servers w\u00e4hlen. " +
                "Damit dieser Vorgang erfolgreich ist, muss die Datenbank " +
                "installiert und hochgefahren sein." },

 { "3401", "Melden Sie sich bei der Datenbank als Benutzer mit DBA-Berechtigungen an:" },

 { "3402", "Benutzername:" },

 { "3403", "Kennwort:" },

 { "3404", "Dienst:" },

 { "3405",  "Tipp: Wenn Ihr Net8-Dienst nicht f\u00fcr dieses " +
                    "Oracle-Standardverzeichnis konfiguriert ist, kann der Dienst " +
                    "in folgender Form angegeben werden <host>:<port>:<sid>.\n" +
                    "Zum Beispiel: orange:1521:orcl"},

 { "3406", "Anmeldung bei der Datenbank..." },


/**** Repos Password Pane ****/
 { "3500", "Ein Enterprise Manager-Repository geh\u00f6rt einem " +
                   "Datenbankbenutzer."},

 { "3501", "Geben Sie Benutzername und Kennwort f\u00fcr das " +
                    "Repository ein, und best\u00e4tigen Sie das Kennwort."},


 { "3502", "Benutzername:" },

 { "3503", "Kennwort:" },

 { "3504", "Kennwort best\u00e4tigen:" },


 /**** User Tablespace Pane ****/
 { "3600", "Mit jedem Benutzer muss ein Standard-Tablespace und "+
                  "ein tempor\u00e4rer Tablespace verkn\u00fcpft sein."},

 { "3601", "Was m\u00f6chten Sie tun?" },

 { "3602", "Neue Tablespaces f\u00fcr den Benutzer erstellen" },

 { "3603", "Wenn nicht gen\u00fcgend Platz innerhalb der bestehenden "+
                        "Tablespaces f\u00fcr die Datenbank vorhanden ist oder wenn "+
                        "die Repository-Daten von den restlichen Daten getrennt "+
                        "bleiben sollen, w\u00e4hlen Sie diese Option." },

 { "3604", "Bestehende Tablespaces f\u00fcr den Benutzer verwenden" },

 { "3605", "Wenn gen\u00fcgend Platz innerhalb der bestehenden "+
                        "Tablespaces f\u00fcr die Datenbank vorhanden ist, k\u00f6nnen "+
                        "Sie diese Option w\u00e4hlen." },

 /**** New User Tablespace Pane ****/
 { "3700", "Sie haben sich daf\u00fcr entschieden, neue Tablespaces "+
                          "f\u00fcr den Repository-Benutzer zu erstellen." },

 { "3701", "Geben Sie den vollst\u00e4ndigen Pfadnamen der Datendatei f\u00fcr "+
                       "den Standard-Tablespace des Benutzers an:" },

 { "3702", "Geben Sie den vollst\u00e4ndigen Pfadnamen der Datendatei f\u00fcr "+
                       "den tempor\u00e4ren Tablespace des Benutzers an:" },



 /**** Existing User Tablespace Pane****/
 { "3800", "Einem Datenbankbenutzer muss ein Standard-Tablespace und "+
                           "ein tempor\u00e4rer Tablespace zugeordnet sein. Sie k\u00f6nnen "+
                           "diese Tablespaces aus den bestehenden Tablespaces "+
                           "innerhalb der Datenbank ausw\u00e4hlen. In der Online-Hilfe "+
                           "werden die empfohlenen Eigenschaften f\u00fcr Tablespaces "+
                           "beschrieben."},

 { "3801", "Geben Sie den Standard-Tablespace des Benutzers an." },
 { "3802", "Standard-Tablespace:" },
 { "3803", "Geben Sie den tempor\u00e4ren Tablespace des " +
                         "Benutzers an:" },
 { "3804", "Tempor\u00e4rer Tablespace:" },

 { "3805", "Tablespaces werden gepr\u00fcft..." },



 /***** Choose Configure Option Pane *****/
 { "3900", "Der Konfigurationsassistent von Enterprise Manager " +
                        "konfiguriert den Management Server f\u00fcr diesen Knoten."},

 { "3901", "Welchen Vorgang m\u00f6chten Sie ausf\u00fchren?" },

 { "3902", "Neues Repository erstellen." },

 { "3903", "Der Management Server auf diesem Knoten wird so konfiguriert, " +
                       "dass dieses Repository standardm\u00e4\u00dfig benutzt wird."},

 { "3904", "Bestehendes Repository l\u00f6schen." },

 { "3905",  "" },
 { "3906", "Konfigurationsparameter bearbeiten." },
 { "3907", "\u00c4ndert die Repository-Anmeldeinformationen f\u00fcr diesen "+
                        "Management Server. Benutzen Sie diesen Vorgang, wenn Sie einen "+
                        "Management Server zu einem bestehenden Repository hinzuf\u00fcgen."},



 /**** New Repository Summary Pane ****/
 { "4000", "Sie haben die folgenden Optionen f\u00fcr das Erstellen Ihres Repository gew\u00e4hlt. " +
                       "\n" +
                       "Pr\u00fcfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann " +
                       "auf die Schaltfl\u00e4che Fertig, um Ihr Repository zu erstellen." },

 { "4001", "Erstellen-Optionen" },
 { "4002", "Benutzername:" },
 { "4003", "Bestehenden Benutzer verwenden:" },
 { "4004", "In Datenbank: " },
 { "4005", "Neue Tablespaces erstellen:" },
 { "4006", "Bestehende Tablespaces verwenden:" },
 { "4007", "Standard-Tablespace:" },
 { "4008", "Tempor\u00e4rer Tablespace:" },
 { "4009", "Datendatei:" },
 { "4010", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" },
 { "4011", "Benutzer erstellen:" },
 { "4012", "Repository erstellen:" },
 { "4013", "Knoten ist Master:" },
 { "4014", "Master-Knoten:" },
 { "4015", "OMS-Konfiguration aktualisieren:" },


 /**** Repos Drop Pane ****/
 { "4100", "Ein Repository besteht aus einer Gruppe von "+
                     "Schemaobjekten, die einem Datenbankbenutzer geh\u00f6ren." },

 { "4101", "Die von Ihnen ausgew\u00e4hlte Datenbank enth\u00e4lt folgende "+
                     "Benutzer, die Eigent\u00fcmer von Repositorys sind. \n" +
                     "W\u00e4hlen Sie den entsprechenden Benutzer, und klicken Sie dann " +
                     "auf Weiter." },

 { "4102", "Benutzername:" },

 { "4103", "In der Datenbank wurden keine Repositorys gefunden." },



 /**** Repos Drop Summary Pane ****/
 { "4200", "Sie haben die folgenden Optionen f\u00fcr das L\u00f6schen Ihres " +
                       "Repository gew\u00e4hlt. " +
                       "\n" +
                       "Pr\u00fcfen Sie, ob diese Optionen korrekt sind, " +
                       "und klicken Sie dann auf die Schaltfl\u00e4che Fertig, um Ihr " +
                       "Repository zu l\u00f6schen." },

 { "4201", "L\u00f6schen-Optionen" },
 { "4202", "Benutzername:" },
 { "4203", "In Datenbank: " },
 { "4204", "Tablespaces l\u00f6schen:" },
 { "4205", "Tablespaces nicht l\u00f6schen:" },
 { "4206", "Standard-Tablespace:" },
 { "4207", "Tempor\u00e4rer Tablespace:" },
 { "4208", "Datendatei:" },
 { "4209", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" },
 { "4210", "Benutzer und Repository l\u00f6schen:" },
 { "4211", "Nur Repository l\u00f6schen:" },
 { "4212", "OMS-Konfiguration aktualisieren:" },
 { "4220", "WARNING!" },
 { "4221", "Bevor Sie versuchen, das Repository zu l\u00f6schen, " +
                       "m\u00fcssen Sie zuerst alle Management Server herunterfahren, " +
                       "die dieses Repository benutzen." },
 { "4222", "Wenn ein Management Server dieses Repository " +
                       "momentan benutzt, f\u00fchrt das L\u00f6schen des Repository zu einer "  +
                       "Fehlfunktion dieses Servers." },


/**** Drop Repos Options Pane ****/

 { "4300", "Sie k\u00f6nnen den Repository-Benutzer l\u00f6schen oder nur die "+
                        "Schemaobjekte, aus denen das Repository besteht. " },
 { "4301", "Was m\u00f6chten Sie tun?" },
 { "4302", "Nur das Repository l\u00f6schen" },
 { "4303", "Wenn andere Schemaobjekte vorhanden sind, die dem " +
                               "Benutzer geh\u00f6ren, bleiben diese unber\u00fchrt. Bei " +
                               "dieser Option m\u00fcssen Sie das Kennwort f\u00fcr den Benutzer" +
                               " angeben." },
 { "4304", "Repository-Benutzer und alle Schemaobjekte l\u00f6schen" },
 { "4305", "Bei dieser Option werden ALLE Schemaobjekte im " +
                               "Benutzerschema sowie der Repository-Benutzer gel\u00f6scht."},

 { "4306", "Kennwort:" },


/**** No Write Permission Pane ****/
 { "4400", "Sie haben keine Schreibberechtigung f\u00fcr die Konfigurationsdatei \"{0}\". " +
             "Die Schreibberechtigung f\u00fcr diese Datei ist erforderlich, damit dieser " +
             "Management Server das neue Repository verwaltet." },

 { "4401", "Wie m\u00f6chten Sie fortfahren?" },

 { "4402", "Vorgang dennoch ausf\u00fchren." },

 { "4403", "Sie k\u00f6nnen diese Option w\u00e4hlen, wenn Sie einfach einen " +
                   "Repository-Vorgang durchf\u00fchren und die Konfiguration des " +
                   "Management Servers nicht ge\u00e4ndert werden soll. " +
                   "Sie k\u00f6nnen den " +
                   "Management Server sp\u00e4ter mit der Option " +
                   "Konfigurationsparameter des Management Servers " +
                   "bearbeiten konfigurieren." },

 { "4404", "Vorgang nicht ausf\u00fchren." },

 { "4405", "Diese Option hindert Sie an der Ausf\u00fchrung des Vorgangs. " +
                   "Sie k\u00f6nnen zum vorherigen Register zur\u00fcckgehen, den " +
                   "Schreibschutz der Konfigurationsdatei aufheben und dann normal fortfahren." },


/**** Configuration Parameters Summary Pane ****/
 { "4500", "Sie haben die folgenden Konfigurationsparameter ausgew\u00e4hlt. " +
                   "\n" +
                   "Bitte pr\u00fcfen Sie, ob diese korrekt sind, und klicken Sie dann " +
                   "auf die Schaltfl\u00e4che Fertig, um die Parameter zu aktualisieren." },

 { "4501", "Konfigurationsparameter" },
 { "4502", "Benutzername:" },
 { "4503", "Kennwort:" },
 { "4504", "**********" },
 { "4505", "Dienst:" },
 { "4506", "Knoten ist Master:" },
 { "4507", "Master-Knoten:" },
 { "4508", "(Ge\u00e4ndert)" },
 { "4509", "(Nicht ge\u00e4ndert)" },


 /**** Configuration Parameters Pane ****/
 { "4600", "Der Management Server auf diesem Knoten ist momentan so " +
                              "konfiguriert, dass die folgenden Repository-Anmeldeinformationen " +
                              "benutzt werden. Nehmen Sie die gew\u00fcnschten \u00c4nderungen vor, " +
                              "und klicken Sie dann auf Weiter." },

 { "4601", "Repository-Anmeldeinformationen:" },
 { "4602", "Benutzername:" },
 { "4603", "Kennwort:" },

 { "4604", "Kennwort best\u00e4tigen:" },
 { "4605", "Dienst:" },
 { "4606", "Dieser Knoten ist der Master." },
 { "4607", "Master-Knoten:" },


 /**** Master Node Dialog ****/
 { "4700", "Jeder Master-Management Server \u00fcberwacht den  Management Server " +
                              "in einem Repository." },

 { "4701", "Wo ist der Master-Management Server f\u00fcr dieses Repository?"},

 { "4702", "Knoten {0} enth\u00e4lt den Master-Management Server." },

 { "4703", "Ein anderer Knoten enth\u00e4lt den Master-Management Server." },
 { "4704", "Welcher Knoten enth\u00e4lt den Master-Management Server?"},

 { "4705", "Knotenname:"},






/***** Exception Strings *****/

/*** DB Messages ***/
 { "9000", "Anmeldung nicht erfolgreich.\nUrsache: {0}" },
 { "9001", "Datenbank-Verbindung unterbrochen.\nUrsache: {0}" },

/*** Repos Auth Messages ***/
 { "9002", "Ein Benutzername ist erforderlich.\n" +
                       "Geben Sie einen Benutzernamen an." },

 { "9004", "Ein Benutzername ist erforderlich.\n" +
                       "Geben Sie einen Benutzernamen an." },

 { "9003", "Ein Kennwort ist erforderlich.\n" +
                      "Geben Sie ein Kennwort an." },
 { "9005", "Die Best\u00e4tigung stimmt nicht mit dem Kennwort " +
                      "\u00fcberein.\n" +
                      "Geben Sie das Kennwort erneut ein, und " +
                      "best\u00e4tigen Sie es." },


/*** Tablespace and repository checks ***/
 { "9006", "Fehler beim Laden der Standard-Tablespace-Namen." },
 { "9007", "Fehler beim Laden der tempor\u00e4ren Tablespace-Namen." },
 { "9008", "Sowohl ein Standard- als auch ein tempor\u00e4rer Tablespace sind erforderlich.\n" +
                "W\u00e4hlen Sie einen Tablespace aus jeder Kategorie." },
 { "9009", "Datendatei-Pfadnamen f\u00fcr Standard- und tempor\u00e4re Tablespaces "+
                "sind erforderlich.\n" +
                "Geben Sie einen Datendatei-Pfadnamen f\u00fcr jeden Tablespace-Typ an." },
 { "9010", "Fehler beim Laden von Repository-Benutzernamen." },
 { "9012", "Es wurden keine \u00c4nderungen an den Konfigurationsparametern "+
                           "vorgenommen.\n" +
                           "Nehmen Sie die \u00c4nderungen vor, oder brechen Sie den Vorgang ab."},
 { "9013", "Der Benutzer ist schon vorhanden und enth\u00e4lt ein Repository V1.\n"+
                      "Ein Repository V2 kann nicht gleichzeitig mit einem Repository V1 in "+
                      "demselben Schema vorhanden sein.\n" +
                      "W\u00e4hlen Sie einen anderen Benutzernamen."},
 { "9014", "Der Benutzer ist schon vorhanden und enth\u00e4lt schon ein "+
                      "Repository V2 oder ein teilweises Repository V2.\n" +
                      "Sie k\u00f6nnen dieses Repository \u00fcberschreiben oder einen anderen Benutzer "+
                      "w\u00e4hlen. Wenn Sie ein Repository \u00fcberschreiben, kann dies zu "+
                      "einem endg\u00fcltigen Verlust wichtiger Daten f\u00fchren!!!\n" +
                      "M\u00f6chten Sie einen anderen Benutzernamen w\u00e4hlen?"},
 { "9015", "Der Benutzer ist schon in dieser Datenbank vorhanden.\n" +
                      "M\u00f6chten Sie das Repository dennoch in diesem Benutzerschema erstellen?"},
 { "9016", "Wenn ein Management Server dieses Repository momentan benutzt, "+
                 "f\u00fchrt das L\u00f6schen des Repository zu einer Fehlfunktion dieses Servers.\n" +
                 "Sind Sie sicher, dass das Repository problemlos gel\u00f6scht werden kann?" },

 { "9017", "Sie haben angegeben, dass dieser Knoten nicht der " +
                         "Master-Management Server f\u00fcr dieses Repository ist, haben jedoch " +
                          "den Namen des Knotens, auf dem der Master-Management Server des " +
                          "Repository gespeichert ist, nicht angegeben.\n" +
                       "Geben Sie den Knotennamen f\u00fcr den Master-Management Server " +
                       "dieses Repository an." },


 { "9018", "Eine unerwartete Exception ist aufgetreten:\n{0}"},

 { "9019", "Der Standard-Tablespace f\u00fcr den Benutzer enth\u00e4lt "+
                         "nicht gen\u00fcgend freien Platz."},


/*** SQL errors and confirmations ***/
 { "9020", "SQL-Exception aufgetreten: \nUrsache: {0}\nSQL-Anweisung:"},

 { "9021", "Konfigurationsassistent abbrechen.\n" +
                                "Sind Sie sicher?" },

 { "9022",   "Vorgang abgeschlossen.\n" +
                          "Anderen Vorgang ausf\u00fchren?" },


/*** SQL file loading errors ***/
 { "9023",  "Das Ende der SQL-Anweisung, die in Zeile {0} in Datei {1} "+
                 "beginnt, kann nicht gefunden werden"},

 { "9024", "Datei nicht gefunden: {0}"},
 { "9025", "E/A-Exception aufgetreten:\n{0}"},


/*** Rollback segment warning ***/
 { "9026", "Es sind keine Nicht-System-Rollback-Segmente in dieser Datenbank vorhanden.\n"+
                         "Tablespaces werden zwangsweise auf SYSTEM gesetzt."
 },

 { "9027", "Sie haben festgelegt, dass der Standard- oder tempor\u00e4re "+
                           "Tablespace des Benutzers SYSTEM sein soll. "+
                           "Es wird empfohlen, dass der SYSTEM-Tablespace nur f\u00fcr Data-Dictionary-Tabellen "+
                           "und das SYSTEM-Rollback-Segment benutzt wird.\n" +
                           "Sind Sie sicher?" },


/*** Managed repository changes ***/
 { "9028", "Der Management Server auf diesem Rechner verwaltet momentan "+
                       "ein Repository, das Benutzer \"{0}\" auf Dienst \"{1}\" "+
                       "geh\u00f6rt.\n" +
                       "M\u00f6chten Sie dies \u00e4ndern, um jetzt das Repository "+
                       "zu verwalten, das Benutzer \"{2}\" auf Dienst \"{3}\" geh\u00f6rt?"},


 { "9029", "Der Management Server auf diesem Rechner hat das Repository "+
                          "verwaltet, das Sie gerade gel\u00f6scht haben. Wenn Sie das "+
                          "Repository nicht \u00e4ndern, das dieser Management Server "+
                          "verwaltet, k\u00f6nnen Sie den Management Server nicht hochfahren.\n"+
                          "M\u00f6chten Sie das Repository jetzt \u00e4ndern?" },


/*** No write permission ***/
 { "9030",   "Sie haben keine Schreibberechtigung f\u00fcr die Konfigurationsdatei. " +
                          "Sie ben\u00f6tigen eine Schreibberechtigung f\u00fcr diese Datei, damit "+
                          "der Vorgang erfolgreich ausgef\u00fchrt werden kann.\n"+
                          "Beheben Sie das Problem, und wiederholen Sie den Versuch."},


/*** Master node name matches the current node ***/
 { "9031",   "Der Master-Knotenname, den Sie f\u00fcr den Master-Management Server " +
                         "angegeben haben, ist identisch mit dem aktuellen Knoten, {0}. Wenn " +
                         "dies der richtige Master-Knoten ist, w\u00e4hlen Sie: " +
                         "\"{1}\". Sonst geben Sie den richtigen Master-Knotennamen ein."},


/*** user is not a DBA */
 { "9032",   "Der ausgew\u00e4hlte Datenbankbenutzer hat nicht die erforderlichen DBA-Berechtigungen.\n"+
                          "Melden Sie sich als Benutzer mit DBA-Berechtigungen bei der Datenbank an."},


/*** Database support and schema privileges */
 { "9033", "Diese Datenbank unterst\u00fctzt kein Repository V2 von "+
                        "Oracle Enterprise Manager, weil:\n\n"+
                        "{0}\n" +
                        "M\u00f6chten Sie wirklich fortfahren?"},
 { "9034", "Dem ausgew\u00e4hlten Benutzer \"{0}\" fehlen eine oder mehrere "+
                        "Berechtigungen oder Rollen, die f\u00fcr das Erstellen und "+
                        "Unterst\u00fctzen eines Management Server-Repository erforderlich sind."},

/*** Defaults ***/
 { "10000", "_DEF"},
 { "10001", "_TMP"},
 { "10002", "Ja" },
 { "10003", "Nein" },


/***** Processing status messages  ******/

{ "10004", "Verarbeitung abgeschlossen."},
{ "10005",  "Verarbeitung vom Benutzer abgebrochen."},
{ "10006",  "Verarbeitung nicht erfolgreich."},

{ "10007",  "Wird abgebrochen..."},
{ "10008",  "\n*Zwangsweiser Abbruch versucht*"},


/***** Descriptions of the current operation *****/
{ "10009", "Konfigurationsparameter aktualisieren."},
{ "10010", "Benutzer- und Schemaobjekte l\u00f6schen."},
{ "10011", "Repository-Objekte l\u00f6schen."},
{ "10012", "Repository-Benutzer erstellen."},
{ "10013", "Schema f\u00fcr Repository vorbereiten."},
{ "10014", "Repository erstellen."},
{ "10015", "Registrierung auff\u00fcllen."},
{ "10016", "Konfigurationsparameter festlegen."},
{ "10017", "Unbekannt"},



/*** All ***/
{ "11000", "Abbrechen"},
{ "11001", "Schlie\u00dfen"},

{ "11002", "Details zeigen"},
{ "11003", "Details verbergen"},

};

/**
 * Returns the shared static table itself, not a copy, so anything that writes into the returned
 * array changes the table for this class. ListResourceBundle calls this method when it builds its
 * internal key-to-value map. It then answers handleGetObject and getKeys from that map, not by
 * scanning the array. The keys that getKeys reports are therefore the first elements of the rows,
 * such as "3000" or "11003". Adding a message means adding one more row to contents with a String
 * key and a non-null value. No change is needed here, because this method hands over whatever rows
 * the table holds.
 */
public Object[][] getContents() { return contents; }

}
