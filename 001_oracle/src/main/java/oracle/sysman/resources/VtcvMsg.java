/*
 * Supplies the default English text for the Vtcv message keys as a java.util.ListResourceBundle.
 * The keys are the numeric string constants of VtcvMsgID, which the class implements so the table
 * can name them without qualification. Each pair maps one key to its display string, such as an
 * error message, button, label, dialog title, filter name or sample definition. A caller normally
 * gets it through ResourceBundle.getBundle with the base name oracle.sysman.resources.VtcvMsg, and
 * it then serves as the parent of VtcvMsg_de, so a key missing from the German table resolves
 * here. Lookup goes by key, so the order of the rows does not matter.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*This class provides the implementation of message IDs and its associated strings.
*This implementation is needed by resource management implementation.
*/

public class VtcvMsg extends ListResourceBundle implements VtcvMsgID
{
  // implement the abstract method getContents(), required from the parent
  public Object[][] getContents()
  {
    // Returns the static contents table itself. ListResourceBundle calls this the first time it
    // needs a key and copies the pairs into a lookup map in array order. If a key appeared twice,
    // the later pair would therefore win, and a pair with a null key or value would make that load
    // fail with NullPointerException. Through getString or getObject, a request for OK_BUTTON (the
    // key "3000") is answered from that map with "OK". A key found in neither this table nor a
    // parent bundle raises MissingResourceException.
    return contents;
  }

  /**
   * Each inner array is one {key, value} pair: the key is a VtcvMsgID constant and the value is
   * the text returned for it. The block comments give each group's numeric key range, for example
   * 2000 - 2999 for input-validation errors. Rows need not follow key order: ENCSHUTTLE_APPENDJOB
   * is "3393" yet sits among the 3300 labels. The ampersand inside labels such as "T&imeout ( in
   * seconds.)" is stored as part of the value and reaches the caller unchanged. The "{0}" in the
   * two _FMT titles is likewise returned unsubstituted, for a caller to fill in, for instance with
   * java.text.MessageFormat.
   */
  static final Object[][] contents = {
	/**
	 * List of paging strings.
	 */
	/* 2000 - 2999  */

	{ENC_ERROR_INVALIDPIN               ,  "Invalid PIN. Please enter a valid PIN."                                  },
	{ENC_ERROR_INVALID_CARRIERNAME          ,  "Carrier name can not be empty. Please enter a valid value."              },
		{ENC_ERROR_INVALID_TIMEOUT			,  "Invalid Time out. Please enter a value between 30 and 300."              },
		{ENC_ERROR_INVALID_DELAY			,  "Invalid Time Dalay. Please enter a valid value."                          },
		{ENC_ERROR_INVALID_COUNTRYCODE		,  "Invalid Country Code. Please enter a valid value."                                         },
		{ENC_ERROR_INVALID_AREACODE		,  "Invalid Area Code. Please enter a valid value."                                         },
		{ENC_ERROR_INVALID_PHONENUMBER	,  "Invalid Phone number. Please enter a valid value."                                         },
		{ENC_ERROR_INVALIDEMAILID		,  "Receiver's Email can not be empty. Please enter a valid Email ID."                                         },
	/*  3000 - 3499  */

	{OK_BUTTON				,  "OK"                                 },
	{CANCEL_BUTTON                          ,  "Cancel"                                     },
	{HOSTNAME                               ,  "Hostname"                                   },
	{HELP                                   ,  "Help"                                       },
	/*3010 - 3019 */
	{IN_USE                                 ,  "In Use"                                     },
	{TEST_CARRIER                           ,  "Test Carrier"                               },
	{REMOVE_CARRIER                         ,  "Remove Carrier"                             },

	/*3050 - 3059 */
	{STATUS                                 ,  "Status"                                     },
	{REMOVE_SERVER                          ,  "Remove Server"                              },
	{PING_SERVER                            ,  "Ping Server"                                },
	{PAGING_SERVER_UP                       ,  "Up"                                         },
	{PAGING_SERVER_DOWN                     ,  "Down"                                       },
	/*3100- 3119 */
	{CONNECTION_PROP                    ,  "Connection Properties"                               },
	{TIMEOUT                            ,  "T&imeout ( in seconds.)"                               },
	{DELAY                              ,  "&Delay ( in seconds.)"                               },
	{DIALING_PROP                       ,  "Dialing Properties"                               },
	{COUNTRY_CODE                       ,  "C&ountry Code:"                               },
	{AREA_CODE                          ,  "&Area Code:"                               },
	{PHONE_NUMBER                       ,  "N&umber:"                               },
	{SUFFIX                             ,  "Su&ffix:"                               },
	{TEST                               ,  "TEST"                               },
	/*  3300 - 3499  */

	{ENCSHUTTLE_TIMESTAMP,  "&Timestamp format"	                },
	{ENCSHUTTLE_ABR_LABEL,  "&Use abbreviated form"	        },
	{ENCSHUTTLE_NOTITLE,  "&Do not include titles"	        },
	{ENCSHUTTLE_APPENDJOB,  "&Append job output"	        },
	{ENCSHUTTLE_AVAILABLE,  "A&vailable:"			},
	{ENCSHUTTLE_SELECTED,  "Se&lected:"			},
	{ENC_TOKEN_NAME,  "Name"				},
	{ENC_TOKEN_NOT_TYPE,  "Type (Event or Job)"		},
	{ENC_TOKEN_OWNER,  "Owner"				},
	{ENC_TOKEN_SERVICE_TYPE,  "Target Type"			},
	{ENC_TOKEN_SERVICE_NAME,  "Target Name"			},
	{ENC_TOKEN_NODE_NAME,  "Node Name"			},
	{ENC_TOKEN_STATUS,  "Status"			},
	{ENC_TOKEN_TIMESTAMP,  "Timestamp"			},
	{ENC_TOKEN_E_SERVICE_NAME,  "Name"			},
	{ENC_TOKEN_E_RESULT,  "Result"			},
	{ENC_TOKEN_E_STATUS,  "Status"			},
	{ENC_TOKEN_E_TIMESTAMP,  "Timestamp"			},
	{ENC_FILTER,  "Filters"			},
	{ENC_EMAIL,  "Email"				},
	{ENC_SUBJECT,  "Subject"				},
	{ENC_MSGBODY,  "Message Body"		},
	{ENC_PERTEST,  "per Test"				},
	{ENC_PAGING,  "Paging"				},
	{ENC_PAGINGSERVERCONFIG,  "Paging Servers"	},
	{ENC_MAILIDLABEL,  "Receiver's &Email:"  },
	{ENC_PREFIX,  "S&ubject Prefix:"		       },
	{ENC_PREFIXNOTE,  "Subject Prefix is optional" },
	{ENC_MAXLENGTH,  "&Limit message length:"		 },
	{ENC_SAMPLE,  "Current Definition:"	         },
	{ENC_TEST,  "&Test"                          },
{ENC_TITLE_EMAIL,  "Email Preferences" },
	{ENC_TITLE_EMAILSUBJECT,  "Email Subject Definition" },
	{ENC_TITLE_EMAILBODY,  "Email Message Body Definition" },
	{ENC_TITLE_EMAILTEST,  "Email per Event Test Definition" },
	{ENC_TITLE_PAGE,  "Paging Preferences" },
	{ENC_CARRIER,  "C&arrier:"			 },
	{ENC_PIN,  "&PIN:"					 },
	{ENC_PINNOTE,  "A PIN number is required for alphanumeric paging services" },
	{ENC_TITLE_PAGEBODY,  "Paging Body Definition" },
	{ENC_TITLE_PAGETEST,  "Paging per Event Test Definition" },
	{ENC_TITLE_FILTER,  "Notification Filters"	 },
	{ENC_TITLE_PGSERVCONFIG,  "Paging Servers"	 },
{ENC_EVENT_FILTER,  "&Event Filters" },
{ENC_JOB_FILTER,  "&Job Filters" },
    	{ENC_PINGSERVER,  "Ping Server"		   },
{ENC_SERVER_LABEL,  "Ser&vers"         },
{ENC_CARRIER_LABEL,  "C&arriers"       },
   	{ENC_PAGE_VIA_TITLE,  "Page &via: " },
   	{ENC_PAGE_TO_EMAIL,  "Email"       },
   	{ENC_PAGE_TO_PAGESVR,  "Paging Server"        },
	{ENC_ADDSERVER,  "Add Server"		   },
	{ENC_REMOVESERVER,  "Remove Server"		   },
	{ENC_ADDCARRIER,  "Add Carrier"		   },
	{ENC_REMOVECARRIER,  "Remove Carrier"        },
	{ENC_TESTCARRIER,  "&Test Carrier"            },
	{ENC_TITLE_PGSERVER_FMT,  "Carriers For Paging Server: {0}"		   },
	{ENC_TITLE_PGCARRIER_FMT,  "Paging Carrier Configuration: {0}"         },
	{ENC_ADD_PGCARRIER,  "Add Paging Carrier"         },
/* Confirmation for carrier removal. */
	{ENC_CONFIRM_CARRIER_REMOVAL,  "Selected paging carrier will be removed. Remove the paging carrier anyway?"		   },
/* Ping notification server. */
	{ENC_PING_PGSERVER_SUCCESS,  "Paging server ping succesful."		   },
	{ENC_PING_PGSERVER_FAIL,  "Paging server ping failed."         },
{ENC_ADD_PGSERVER,  "Add Paging Server" },
	{ENC_HOSTNAME,  "Hostname:"			 },
/* Confirmation for paging server removal. */
	{ENC_CONFIRM_SERVER_REMOVAL,  "Selected paging server and all its carriers will be removed. Remove the paging server anyway?"		   },
/* Test carrier. */
	{ENC_TEST_CARRIER,  "Test Carrier" },
	{ENC_TEST_CARRIER_LABEL,  "PIN" },
	{ENC_TEST_CARRIER_SUCCESS,  "Test page has been successfully sent." },
	{ENC_TEST_CARRIER_FAIL,  "Failed to send test page." },
	{ENC_TEST_EMAIL_SUCCESS,  "Test email has been successfully sent." },
	{ENC_TEST_EMAIL_FAIL,  "Failed to send test email." },
/* Sample definitions.*/
	{ENC_SAMPLE_SUBJECT,  "Subject" },
	{ENC_SAMPLE_BODY,  "Body" },
	{ENC_SAMPLE_TEST,  "Test" },
/* Server/carrier configuration title explanation. */
	{ENC_HOSTNAME_EXPLANATION,  "Enter the machine name on which your Paging Server runs." },
	{ENC_TEST_PIN_EXPLANATION,  "Enter the PIN number to test the paging carrier." },
	{ENC_NONE,  "None" },
{ENC_EVENT_STATUS,  "Event status" },	
{ENC_JOB_STATUS,  "Job status" },
{ENC_FLTHDR_EMAIL,  "Email" },
{ENC_FLTHDR_PAGE,  "Page" },
{ENC_FLT_ALERT,  "Critical" },
{ENC_FLT_WARNING,  "Warning" },
{ENC_FLT_CLEAR,  "Clear" },
{ENC_FLT_NODEDOWN,  "Node Down" },
{ENC_FLT_REASSIGN,  "Reassign" },
{ENC_FLT_START,  "Start" },
{ENC_FLT_COMPLETE,  "Complete" },
{ENC_FLT_FAIL,  "Fail" },
{ENC_FLT_DELETE,  "Delete" },

/* Test paging and email. */
{ENC_TESTING_PAGING,	 "Trying to send test page. Please wait ..." },
{ENC_TESTPAGE_TITLE,	 "Oracle Enterprise Manager - Test carrier" },
{ENC_TESTING_EMAIL,	 "Trying to send test email. Please wait ..." },
{ENC_TESTEMAIL_TITLE,	 "Oracle Enterprise Manager - Test email" },

	{SAMPLE_NAME          ,     "Name=<name>"},
	{SAMPLE_NOTIFICATIONTYPE,   "Type(Event or Job)=<type>"},
	{SAMPLE_OWNER         ,     "Owner=<owner>"},
	{SAMPLE_SERVICETYPE   ,     "Target Type=<target_type>"},
	{SAMPLE_SERVICENAME   ,     "Target Name=<target_name>"},
	{SAMPLE_NODENAME      ,     "Node Name=<node_name>"},
	{SAMPLE_STATUS        ,     "Status=<status>"},
	{SAMPLE_TIMESTAMP     ,     "Timestamp=<time_stamp>"},
	{SAMPLE_E_SERVICENAME ,     "Name=<name>"},
	{SAMPLE_E_TESTRESULT  ,     "Result=<result>"},
	{SAMPLE_E_STATUS      ,     "Status=<status>"},
	{SAMPLE_E_TIMESTAMP   ,     "Timestamp=<time_stamp>"},

	{ENC_NUMERIC,		"Numeric"},
	{ENC_ALPHANUMERIC,	"Alphanumeric"},
	{ENC_YES,		"Yes"},
	{ENC_NO,		"No"},
	{HDR_NAME,		"Name"},
	{HDR_TYPE,		"Type"},
	{HDR_PROTOCOL,		"Protocol"},
	{ENC_NAME,		"Na&me:"},
	{ENC_TYPE,		"T&ype:"},
	{ENC_PROTOCOL,		"&Protocol:"}
};
}
