/*
 * Supplies the default English text of the Lio messages as a java.util.ListResourceBundle, where
 * each row of contents pairs a string key equal to a LioMsgID constant with the text shown for it.
 * Callers look text up by key through the ResourceBundle methods, which read getContents once and
 * answer later lookups from the table built from it. LioMsg_de carries the same keys with German
 * text. When bundles are loaded through ResourceBundle.getBundle, this class is the parent that
 * answers any key a locale bundle has no row for. Rows are found by key, so their order in the
 * array has no effect.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing LioMsgID lets the rows below name keys such as BUTTON_OK without a prefix. The
 * interface adds no methods, so getContents is the only method this class must supply to satisfy
 * ListResourceBundle.
 */
public class LioMsg extends ListResourceBundle implements LioMsgID
{
  /**
   * ListResourceBundle calls this to build its key table when the bundle is first used. Every row
   * must be a two-element array with a String key first and a non-null value second; a row that
   * breaks this makes that build throw, and then no key of this bundle can be looked up.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, without copying, so the table
    // ListResourceBundle builds reflects exactly the rows declared below.
    return contents;
  } // end getContents

  /**
   * Keys are compared as strings, so a row's key must equal its constant exactly. The first row
   * writes the literal "2.0", which equals LioMsgID._COMPONENT_VERSION, so a lookup with that
   * constant returns "9.0". Leading and trailing spaces in values such as " Login... " and " Exit
   * " are kept and displayed, as are the embedded line breaks. DEFAULT_PORT_LABEL names 389, the
   * standard LDAP port, matching the LDAP wording of INVALID_USERNAME.
   */
  static final Object[][] contents = 
  {
    {"2.0", "9.0"},
    { BUTTON_OK, "OK " }, 
    { BUTTON_CANCEL, "Cancel" },
    { OLD_PASSWORD, "Old password: "},
    { NEW_PASSWORD, "New password: "},
    { CNF_PASSWORD, "Confirm password: " },
    { PASS_RECOM,  
"It is recommended that a password follow the following guidelines :\n" 
+ "* Have a minimum of 8 characters\n" 
+ "* Include non-dictionary words that are difficult to guess\n" 
+ "* Include numbers"
    }, 
    { PASS_RECOM1, 
"It is recommended that a password follow the following guidelines :"
    },
    { PASS_RECOM2, "* Have a minimum of 8 characters" },
    { PASS_RECOM3, "* Include non-dictionary words that are difficult to guess"},
    { PASS_RECOM4, "* Include numbers" },
    { PASSWORD, "Password: "}, 
    { APP_TITLE, "Oracle Enterprise Login Assistant"}, 
    { PANEL_BANNER, 
"Oracle Enterprise Login Assistant(TM)\nVersion 9.2.0.1.0 Production\n\n" 
+"Copyright \u00a9 2000, 2002 Oracle Corporation\nAll rights reserved."
    },
    { HELP_BOOK_TITLE, "Oracle Enterprise Login Assistant"},
    { BUTTON_UPLOAD, "Upload Wallet" }, 
    { BUTTON_LOGIN,  " Login... " },
    { BUTTON_LOGOUT, " Logout " }, 
    { PASSWORD_CHNG_FAIL, 
"Failed to update your password in the Directory. You may not have " 
+ "sufficient privlidges to perfom this opertion. Contact your "
+ "Directory Service administrator for assistance."
    }, 
    { BUTTON_EXIT, " Exit " }, 
    { REMINDER_FAILURE, 
"Your default Directory Service may not be configured correctly. " 
+ "Contact your Directory Service Administrator for assistance."
    }, 
    { SHORT_TITLE,  "Login Assistant " }, 
    { DIR_CHOOSE_INFO, 
"Please enter the following information to connect to the Directory Service."
    }, 
    { NO_DEF_WLT_EXISTS, 
"No default wallet exists.\nPlease consult your system administrator for help."
    }, 
    { INVALID_USERNAME, 
"There was an LDAP error connecting to the Directory Service. Please ensure "
+ "the Directory Service is running and your credentials are correct."
    },
    { INCORRECT_PASS, 
"This password does not match that of the wallet.\n"
+ "Please check your spelling and letter case."
    },
    { ERROR_SAVE_SSO_WLT, "Error in saving SSO wallet." }, 
    { NO_SSO_WLT_IN_SYS_DEF, 
"No SSO wallet found in the system default location"
    },
    { LOGOUT_WARN, 
"If you log out, your applications will no longer be able "
+ "to use the security credentials in your wallet. " 
+ "\n\nDo you wish to logout?"
    },
    { ERROR_DEL_SSO_WLT, "Error in removing SSO wallet" },
    { CHANGE_PASSWORD, "Change passwords..." },
    { OLD_PASS_INCORRECT,  "Old password is incorrect" },
    { NEW_CNF_PASS_NULL, 
"The new password or confirm new password or both are empty."
    },        
    { NEW_PASS_NOT_MATCHED, "New passwords do not match" },
    { PASS_CHANGES, "Password changed successfully" },
    { ASK_IF_QUIT, "Do you wish to exit now?"  },
    { TRY_AGAIN, "\n\nDo you want to try again?" },
    { REMINDER, "Reminder: " }, { LOCAL_COPY, "Local Copy" }, 
    { LOCAL_WINDOZ, 
"Enterprise Login Assistant has found an Oracle Wallet in "
+"your local Windows System Registry."
    },
    { DIRECTORY_SERVICE, "Directory Service" }, 
    { NO_WALLET_MSG, 
"Enterprise Login Assistant has not found an Oracle Wallet " 
+"on your system. Choose an alternate location or download an "
+"Oracle Wallet from the Directory Service."
    },
    { FOUND_WALLET_MSG, 
"Enterprise Login Assistant has found an Oracle Wallet " 
+"on your system."
    },
    { SOURCE_LABEL, "Source of Wallet" }, 
    { LOCATION, "Location: " },
    { HELP_BUTTON,  "Help" }, 
    { PASSWORD_REMINDER, "Password Reminder: " },    
    { REMINDER_WARN,  
"You may also enter a reminder for your new password\n"
+ "should you forget it."
    },    
    { REMINDER_WARN1,  
"Enter a few words which could be used to remind you of "
+ "your password should you forget it."
    },    
    { REMINDER_WARN2 , 
"Note: The reminder must not contain your Password!"
    },    
    { LOCAL_WALLET, "Local Wallet " },
    { REPLACE_LOCAL, "(Replaces Local Copy)" },
    { WALLET_NOT_FOUND, 
"Wallet not found in the specified path or cannot read the wallet"
    },
    { ORACLE_PWD, " Oracle Database Password Only"},
    { WALLET_PRESENT, "(Wallet must be on local system)"},
    { DIRECTORY_PWD, " Directory Password Only"},
    { WALLET_PWD, " Local Wallet Password Only" },
    { ORA_DIR_PWD, " Directory and Oracle Database Password"},
    { CHANGE_OPTIONS, " Password Change Options "},
    { DIRECTORY_HOST_LABEL, "Server: "},
    { DIRECTORY_PORT_LABEL, "Port: "},
    { DEFAULT_PORT_LABEL, "Default (389)" },
    { DEFAULT_USER_LABEL,  "Anonymous login" },
    { DIRECTORY_USER_LABEL, "User: " },
    { DIRECTORY_PASSWORD_LABEL, "Password: "},
    { DIRECTORY_LOGIN,  "Directory Login " },
    { NONE_CONFIGURED, "None Configured " },
    { CHOOSE_DIRECTORY, "Choose Directory Service" },
    { CHANGE_ENTERPRISE_PASSWORD, "Change Enterprise Password"},
    { NO_USERNAME, "No Username was specified"},
    { EMPTY_USERNAME, "Username cannot be blank"},
    { NO_OLD_PASSWORD, "Old Password was not specified"},
    { EMPTY_OLD_PASSWORD, "Old Password cannot be blank"},
    { NO_NEW_PASSWORD, "New Password was not specified"},
    { EMPTY_NEW_PASSWORD, "New Password cannot be blank"},
    { NO_CONF_PASSWORD, "Confirmation Password was not specified" },
    { EMPTY_CONF_PASSWORD,  "Confirmation Password cannot be blank" },
    { WARN_SENSITIVE, "Note: Passwords are case-sensitive" },
    { CHANGE_TOOL, "Enterprise Password-Change Tool" },
    { CLOSE, "Close" },
    { ERROR, "Error :" },
    { OPTION_MESSAGE,
"Please fill in all the fields and select which password options you "
+ "wish to change." },
    { ENTR_WALL_PSWD, "Enter Oracle Wallet Password" },
    { UPLOAD_ERROR, 
"There was an error uploading the Wallet to the Directory.  "
+"Please consult your System Administrator."
   },
   { ASK_CREATE_DEF_DIR, "Your default wallet directory does not exist.\n"
        +"Do you want to create it?"
   },
   { NODEF_DIR_CREATED, 
        "Unable to create system default wallet directory. Please contact "
        + "your Oracle System Administrator for help.\nYou can continue "
        + "and save your wallet in another location.\n\n"
        + "Do you want to continue anyway?"
   },
   { SEL_DIR, "Select directory" },
   { BROWSE_SYSTEM, "Browse..." },
   { COPYRIGHT_1, "Oracle Enterprise Login Assistant" },
   { COPYRIGHT_2, "Version 9.2.0.1.0 Production" },
   { COPYRIGHT_3, "Copyright" },
   { COPYRIGHT_4, " 2000, 2002 Oracle Corporation" },
   { COPYRIGHT_5, "All rights reserved." },
   { ERR_DOWN_WALT, 
       "There was an error downloading your Wallet or you do not have "
       + "a Wallet present in the directory. Please contact your system "
       + "administrator." },
   { ERR_OPEN_WALT, "There was an error opening your Wallet." },
   { SUCC_UP_WALT, "Wallet successfully uploaded." },
   { ERROR_SAVE_WLT, "Error in saving the downloaded wallet. Check the " 
       + "permissions on the wallet directory. \n"
       + "Do you wish to try a different directory?" },
       { COMPLETE_ALL, "Complete all fields." },
       { WINDOWS_REG, "Windows System Registry" }
  }; // end obj array
} // end class
