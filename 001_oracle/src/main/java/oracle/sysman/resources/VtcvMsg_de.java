/*
 * Supplies German text for the same VtcvMsgID keys as VtcvMsg, as a ListResourceBundle whose table
 * pairs each key with its translated string. ResourceBundle.getBundle picks this class when the
 * requested locale's language is German and links it to VtcvMsg as parent, so any key absent here
 * returns the English text rather than failing. Only the values differ from the base table; the
 * keys, the row grouping and the {0} placeholders in the two _FMT titles stay the same. Several
 * sample lines keep English labels, such as "Target Type=<target_type>".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*This class provides the implementation of message IDs and its associated strings.
*This implementation is needed by resource management implementation.
*/
public class VtcvMsg_de extends ListResourceBundle implements VtcvMsgID
{
  // implement the abstract method getContents(), required from the parent

  public Object[][] getContents()
  {
    // Returns the static German table unchanged; ListResourceBundle builds its key map from it on
    // first use, in array order. A lookup such as getString(CANCEL_BUTTON), key "3001", gives
    // "Abbrechen". A null key or value in the table would make that map build throw
    // NullPointerException, and a repeated key would keep only its last value. Values with
    // non-ASCII characters such as ü and ä sit directly in the source, so the compiler must read
    // the file in the encoding it was saved with, or those characters come out corrupted in the
    // loaded strings.
    return contents;
  }

  /**
   * Each row is a {key, value} pair with a VtcvMsgID constant as its key. Ampersands move with the
   * translation: English "T&imeout ( in seconds.)" becomes "Ze&itüberschreitung (in Sekunden)", so
   * the character after & differs per language and is part of the returned value. Two keys may
   * share a value, as ENC_FLT_CLEAR and ENC_FLT_DELETE both give "Löschen" here; lookup still
   * works because only the keys must be distinct. When editing, keep any {0} in a value, since a
   * value without it would drop whatever argument the caller formats in.
   */
  static final Object[][] contents = {

	/**
	 * List of paging strings.
	 */
	/* 2000 - 2999  */

	{ENC_ERROR_INVALIDPIN               ,  "Ungültige PIN. Geben Sie eine gültige PIN ein."                                  },
	{ENC_ERROR_INVALID_CARRIERNAME          ,  "Träger-Name darf nicht leer sein. Geben Sie einen gültigen Wert ein."              },
		{ENC_ERROR_INVALID_TIMEOUT			,  "Ungültige Zeitüberschreitung. Geben Sie einen Wert zwischen 30 und 300 ein."              },
		{ENC_ERROR_INVALID_DELAY			,  "Ungültige Zeitverzögerung. Geben Sie eine gültigen Wert ein."                          },
		{ENC_ERROR_INVALID_COUNTRYCODE		,  "Ungültiger Landeskennzahl. Geben Sie einen gültigen Wert ein."                                         },
		{ENC_ERROR_INVALID_AREACODE		,  "Ungültige Vorwahl. Geben Sie einen gültigen Wert ein."                                         },
		{ENC_ERROR_INVALID_PHONENUMBER	,  "Ungültige Telefonnummer. Geben Sie einen gültigen Wert ein."                                         },
		{ENC_ERROR_INVALIDEMAILID		,  "E-Mail von Empfänger darf nicht leer sein. Geben Sie eine gültige E-Mail-ID ein."                                         },

	/*  3000 - 3499  */

	{OK_BUTTON				,  "OK"                                 },
	{CANCEL_BUTTON                          ,  "Abbrechen"                                  },
	{HOSTNAME                               ,  "Host-Name"                                  },
	{HELP                                   ,  "Hilfe"                                      },
	/*3010 - 3019 */
	{IN_USE                                 ,  "In Gebrauch"                                },
	{TEST_CARRIER                           ,  "Test-Träger"                                },
	{REMOVE_CARRIER                         ,  "Träger entfernen"                           },

	/*3050 - 3059 */
	{STATUS                                 ,  "Status"                                     },
	{REMOVE_SERVER                          ,  "Server entfernen"                           },
	{PING_SERVER                            ,  "Ping von Server"                            },
	{PAGING_SERVER_UP                       ,  "Hochgefahren"                               },
	{PAGING_SERVER_DOWN                     ,  "Heruntergefahren"                           },
	/*3100- 3119 */
	{CONNECTION_PROP                    ,  "Verbindungsattribute"                               },
	{TIMEOUT                            ,  "Ze&itüberschreitung (in Sekunden)"                               },
	{DELAY                              ,  "&Verzögerung (in Sekunden)"                               },
	{DIALING_PROP                       ,  "Wähleigenschaften"                               },
	{COUNTRY_CODE                       ,  "Landes&kennzahl:"                               },
	{AREA_CODE                          ,  "Vor&wahl:"                               },
	{PHONE_NUMBER                       ,  "N&ummer:"                               },
	{SUFFIX                             ,  "Su&ffix:"                               },
	{TEST                               ,  "TEST"                               },

	/*  3300 - 3499  */

	{ENCSHUTTLE_TIMESTAMP,  "&Zeitstempelformat"	                },
	{ENCSHUTTLE_ABR_LABEL,  "Abgekürzte Form &verwenden"	        },
	{ENCSHUTTLE_NOTITLE,  "&Keine Titel aufnehmen"	        },
	{ENCSHUTTLE_APPENDJOB,  "Job-Ausgabe an&hängen"	        },
	{ENCSHUTTLE_AVAILABLE,  "&Verfügbar:"			},
	{ENCSHUTTLE_SELECTED,  "A&usgewählt:"			},
	{ENC_TOKEN_NAME,  "Name"				},
	{ENC_TOKEN_NOT_TYPE,  "Typ (Ereignis oder Job)"		},
	{ENC_TOKEN_OWNER,  "Eigentümer"				},
	{ENC_TOKEN_SERVICE_TYPE,  "Zieltyp"			},
	{ENC_TOKEN_SERVICE_NAME,  "Zielname"			},
	{ENC_TOKEN_NODE_NAME,  "Knotenname"			},
	{ENC_TOKEN_STATUS,  "Status"			},
	{ENC_TOKEN_TIMESTAMP,  "Zeitstempel"			},
	{ENC_TOKEN_E_SERVICE_NAME,  "Name"			},
	{ENC_TOKEN_E_RESULT,  "Ergebnis"			},
	{ENC_TOKEN_E_STATUS,  "Status"			},
	{ENC_TOKEN_E_TIMESTAMP,  "Zeitstempel"			},
	{ENC_FILTER,  "Filter"			},
	{ENC_EMAIL,  "E-Mail"				},
	{ENC_SUBJECT,  "Betreff"				},
	{ENC_MSGBODY,  "Nachrichten-Hauptteil"		},
	{ENC_PERTEST,  "pro Test"				},
	{ENC_PAGING,  "Paging"				},
	{ENC_PAGINGSERVERCONFIG,  "Paging-Server"	},
	{ENC_MAILIDLABEL,  "&E-Mail von Empfänger:"  },
	{ENC_PREFIX,  "Betreff-&Präfix:"		       },
	{ENC_PREFIXNOTE,  "Betreff-Präfix ist optional" },
	{ENC_MAXLENGTH,  "Nachrichtenlänge be&grenzen:"		 },
	{ENC_SAMPLE,  "Aktuelle Definition:"	         },
	{ENC_TEST,  "&Test"                          },
{ENC_TITLE_EMAIL,  "E-Mail-Voreinstellungen" },
	{ENC_TITLE_EMAILSUBJECT,  "Definition von E-Mail-Betreff" },
	{ENC_TITLE_EMAILBODY,  "Definition von Nachrichten-Hauptteil für E-Mail" },
	{ENC_TITLE_EMAILTEST,  "Testdefinition von E-Mail pro Ereignis" },
	{ENC_TITLE_PAGE,  "Paging-Voreinstellungen" },
	{ENC_CARRIER,  "T&räger:"			 },
	{ENC_PIN,  "&PIN:"					 },
	{ENC_PINNOTE,  "Für alphanumerische Paging-Dienste ist eine PIN-Nummer erforderlich" },
	{ENC_TITLE_PAGEBODY,  "Definition von Paging-Hauptteil" },
	{ENC_TITLE_PAGETEST,  "Testdefinition Paging pro Ereignis" },
	{ENC_TITLE_FILTER,  "Benachrichtigungsfilter"	 },
	{ENC_TITLE_PGSERVCONFIG,  "Paging-Server"	 },
{ENC_EVENT_FILTER,  "&Ereignis-Filter" },
{ENC_JOB_FILTER,  "&Job-Filter" },
    	{ENC_PINGSERVER,  "Ping-Server"		   },
{ENC_SERVER_LABEL,  "Ser&ver"         },
{ENC_CARRIER_LABEL,  "T&räger"       },
   	{ENC_PAGE_VIA_TITLE,  "Paging ü&ber: " },
   	{ENC_PAGE_TO_EMAIL,  "E-Mail"       },
   	{ENC_PAGE_TO_PAGESVR,  "Paging-Server"        },
	{ENC_ADDSERVER,  "Server hinzufügen"		   },
	{ENC_REMOVESERVER,  "Server entfernen"		   },
	{ENC_ADDCARRIER,  "Träger hinzufügen"		   },
	{ENC_REMOVECARRIER,  "Träger entfernen"        },
	{ENC_TESTCARRIER,  "&Test-Träger"            },
	{ENC_TITLE_PGSERVER_FMT,  "Träger für Paging-Server: {0}"		   },
	{ENC_TITLE_PGCARRIER_FMT,  "Konfiguration von Paging-Träger: {0}"         },
	{ENC_ADD_PGCARRIER,  "Paging-Träger hinzufügen"         },
/* Confirmation for carrier removal. */
	{ENC_CONFIRM_CARRIER_REMOVAL,  "Ausgewählter Paging-Träger wird entfernt. Paging-Träger dennoch entfernen?"		   },
/* Ping notification server. */
	{ENC_PING_PGSERVER_SUCCESS,  "Ping von Paging-Server erfolgreich."		   },
	{ENC_PING_PGSERVER_FAIL,  "Ping von Paging-Server nicht erfolgreich."         },
{ENC_ADD_PGSERVER,  "Paging-Server hinzufügen" },
	{ENC_HOSTNAME,  "Host-Name:"			 },
/* Confirmation for paging server removal. */
	{ENC_CONFIRM_SERVER_REMOVAL,  "Ausgewählter Paging-Server und alle zugehörigen Träger werden entfernt. Paging-Server dennoch entfernen?"		   },
/* Test carrier. */
	{ENC_TEST_CARRIER,  "Test-Träger" },
	{ENC_TEST_CARRIER_LABEL,  "PIN" },
	{ENC_TEST_CARRIER_SUCCESS,  "Testseite wurde erfolgreich gesendet." },
	{ENC_TEST_CARRIER_FAIL,  "Test-Seite konnte nicht gesendet werden." },
	{ENC_TEST_EMAIL_SUCCESS,  "Test-E-Mail wurde erfolgreich gesendet." },
	{ENC_TEST_EMAIL_FAIL,  "Test-E-Mail konnte nicht gesendet werden." },
/* Sample definitions.*/
	{ENC_SAMPLE_SUBJECT,  "Betreff" },
	{ENC_SAMPLE_BODY,  "Hauptteil" },
	{ENC_SAMPLE_TEST,  "Test" },
/* Server/carrier configuration title explanation. */
	{ENC_HOSTNAME_EXPLANATION,  "Geben Sie den Namen des Rechners ein, auf dem der Paging-Server ausgeführt wird." },
	{ENC_TEST_PIN_EXPLANATION,  "Geben Sie die PIN-Nummer für das Testen des Paging-Trägers ein." },
	{ENC_NONE,  "Kein" },
{ENC_EVENT_STATUS,  "Ereignisstatus" },	
{ENC_JOB_STATUS,  "Job-Status" },
{ENC_FLTHDR_EMAIL,  "E-Mail" },
{ENC_FLTHDR_PAGE,  "Seite" },
{ENC_FLT_ALERT,  "Kritisch" },
{ENC_FLT_WARNING,  "Warnung" },
{ENC_FLT_CLEAR,  "Löschen" },
{ENC_FLT_NODEDOWN,  "Knoten heruntergefahren" },
{ENC_FLT_REASSIGN,  "Erneut zuweisen" },
{ENC_FLT_START,  "Start" },
{ENC_FLT_COMPLETE,  "Vollständig" },
{ENC_FLT_FAIL,  "Nicht erfolgreich" },
{ENC_FLT_DELETE,  "Löschen" },


/* Test paging and email. */
{ENC_TESTING_PAGING,	 "Versuch, Testseite zu senden. Bitte warten..." },
{ENC_TESTPAGE_TITLE,	 "Oracle Enterprise Manager - Test-Träger" },
{ENC_TESTING_EMAIL,	 "Versuch, Test-E-Mail zu senden. Bitte warten..." },
{ENC_TESTEMAIL_TITLE,	 "Oracle Enterprise Manager - Test-E-Mail" },

	{SAMPLE_NAME          ,     "Name=<name>"},
	{SAMPLE_NOTIFICATIONTYPE,   "Typ(Ereignis oder Job)=<type>"},
	{SAMPLE_OWNER         ,     "Eigentümer=<owner>"},
	{SAMPLE_SERVICETYPE   ,     "Target Type=<target_type>"},
	{SAMPLE_SERVICENAME   ,     "Target Name=<target_name>"},
	{SAMPLE_NODENAME      ,     "Node Name=<node_name>"},
	{SAMPLE_STATUS        ,     "Status=<status>"},
	{SAMPLE_TIMESTAMP     ,     "Timestamp=<time_stamp>"},
	{SAMPLE_E_SERVICENAME ,     "Name=<name>"},
	{SAMPLE_E_TESTRESULT  ,     "Ergebnis=<result>"},
	{SAMPLE_E_STATUS      ,     "Status=<status>"},
	{SAMPLE_E_TIMESTAMP   ,     "Timestamp=<time_stamp>"},

	{ENC_NUMERIC,		"Numerisch"},
	{ENC_ALPHANUMERIC,	"Alphanumerisch"},
	{ENC_YES,		"Ja"},
	{ENC_NO,		"Nein"},
	{HDR_NAME,		"Name"},
	{HDR_TYPE,		"Typ"},
	{HDR_PROTOCOL,		"Protokoll"},
	{ENC_NAME,		"Na&me:"},
	{ENC_TYPE,		"T&yp:"},
	{ENC_PROTOCOL,		"&Protokoll:"}
};
}
