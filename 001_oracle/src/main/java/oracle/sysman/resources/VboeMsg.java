/*
 * Holds English texts for creating, upgrading and dropping a repository and its user, as a
 * ListResourceBundle keyed by four-digit strings. The keys form bands: 1000s for unexpected
 * failures, 2000s for connection, SQL, init-parameter, user and tablespace failures, and 3000s for
 * progress lines. The 4000s hold short words and labels, and the 5000s hold repository checks,
 * prompts and response-file or command errors. Texts with {0}, {1} or {2} take positional
 * arguments when formatted with java.text.MessageFormat. The class name has no locale ending, so
 * ResourceBundle.getBundle uses it as the root bundle for base name VboeMsg, tried after any
 * locale-specific one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Texts are returned exactly as stored, so their layout lives in the strings. Most 1000- and
 * 2000-band errors open with >>>, most continuation lines are \n followed by a space, 3007 and
 * 3008 begin with a newline, and 5026 spans several paragraphs split by \n\n. If a text goes
 * through MessageFormat, a literal brace must be written as '{' and an apostrophe as '', since a
 * lone quote starts a quoted run. No current row has either outside its placeholders, and added
 * rows must follow the same rule.
 */
public class VboeMsg extends ListResourceBundle implements VboeMsgID {
    /**
     * Array order has no effect on lookup, which is why 2016 can sit between 2005 and 2006. Each
     * key must appear only once, since a repeated key leaves just one of its texts reachable. For
     * example, 2005 with processes, 50 and 100 gives Init parameter "processes" value = 50 is less
     * than minimum value = 100. In 3013, {1} follows the closing quote with no space, so 4001,
     * which begins with a space, gives Dropping repository user "X" with cascade... In 4005, an
     * argument of 7 gives <Unknown operation code: 7>.
     */
    static final Object[][] contents =
    {
    {"1000",      ">>>An unexpected exception occurred:\n >>> {0}"},
    {"1001",    ">>>No repository drop actions taken."},
    {"2000",     ">>>Connection failed\n >>>Reason: {0}"},
    {"2001",    ">>>Lost database connection\n >>>Reason: {0}"},
    {"2002",      ">>>SQL exception encountered: \n >>>Reason: {0}\n >>>SQL statement:\n {1}"},
    {"2003",     ">>>File not found: {0}"},
    {"2004",    ">>>SQL statement not correctly terminated\n >>> in file: {0}\n >>> starting at line number: {1}"},
    {"2005",     "Init parameter \"{0}\" value = {1} is less than minimum value = {2}"},
    {"2016",     "Init parameter \"{0}\" value = {1} is less than recommended value = {2}"},
    {"2006",     ">>>Failed to create repository user."},
    {"2007",      ">>>Failed to grant repository user privileges."},
    {"2008",       ">>>Failed to drop repository user."},
    {"2009",     ">>>Failed to create default tablespace."},
    {"2010",        ">>>Failed to create temporary tablespace."},
    {"2011",       ">>>Failed to drop default tablespace."},
    {"2012",          ">>>Failed to drop temporary tablespace."},
    {"2013",     ">>>Failed to clear repository Update-in-Progress flag."},
    {"2014",     ">>>Failed to add management server to client registry."},
    {"2015",     ">>>Failed to remove management server from client registry."},
    {"2017",     ">>>Failed to create local database."},
    {"2018",     ">>>Failed to create OEM tablespace."},
    {"2019",     ">>>Failed to find suitable temporary tablespace."},


    {"3000",            "1.0"},

    {"3001",         "Connecting to {0}..."},
    {"3002",      "Disconnecting from {0}..."},
    {"3003",         "Populating repository for schema \"{0}\"..."},
    {"3004",       "Depopulating repository for schema \"{0}\"..."},

    {"3005",      "Populating registry..."},
    {"3006",     "Executing SQL script {0}..."},
    {"3007",           "\n SQL script {0} completed normally.\n {1} files read\n {2} SQL statements processed"},
    {"3008",            "\n SQL script execution encountered errors. Exiting prematurely..."},
    {"3009",    "Setting management server configuration parameters..."},
    {"3010",      "Dropping repository for schema \"{0}\"..."},
    {"3011",      "Creating repository user \"{0}\"..."},
    {"3012",       "Granting privileges to repository user..."},
    {"3013",       "Dropping repository user \"{0}\"{1}..."},
    {"3014",       "Creating tablespaces for user \"{0}\"..."},

    {"3015",   "Clearing management server configuration parameters..."},
    {"3016",     "Adding management server \"{0}\" to client registry..."},
    {"3017",  "Removing management server \"{0}\" from client registry..."},

    {"3018",      "Returning to connection {0}..."},

    {"3019",          "Starting NT service {0} ..."},
    {"3020",          "Stopping NT service {0} ..."},

    {"3021",        "Upgrading repository for schema \"{0}\"..."},
    {"3022",      "Creating repository for \"{0}\"..."},
    {"3023",        "Dropping repository for \"{0}\"..."},
    {"3024",     "Upgrading repository for \"{0}\"..."},
    {"3025", "Creating OEM_REPOSITORY tablespace..."},
    {"3026", "OEM_REPOSITORY tablespace already exists."},
    {"3027", "Executing Java Action Class {0}..."},
    {"3028", "Creating NT service {0} ..."},
    {"3029", "Removing NT service {0} ..."},
    {"3030", "Creating standalone repository"},
    {"3031", "Upgrading standalone repository"},
    {"3032", "Upgrading table \"{0}\". This may take a few moments."},
    {"3033", "Creating local database with SID \"{0}\"..."},
    {"3034", "Checking tablespaces for repository user \"{0}\"..."},
    {"3035", "Creating tablespace \"{0}\"..."},
    {"3036", "Temporary tablespace \"{0}\" not found.\nChanged temporary tablespace for repository user to \"{1}\"..."},
    {"3037", "Performing prolog operations..."},
    {"3038", "Performing epilog operations..."},
    {"3039", "Changing password for repository user {0}..."},

    {"4000",     "Unknown"},
    {"4001", " with cascade"},

    {"4002",   "Create"},
    {"4003",   "Upgrade"},
    {"4004",     "Drop"},
    {"4005", "<Unknown operation code: {0}>"},
    {"4006", "Select User"},
    {"4007", "Continue"},

    {"5000", "A repository already exists for product \"{0}\"."},
    {"5001", "No repository was found for product \"{0}\" in schema for user \"{1}\"."},
    {"5002", "No control (*.vte) files were found in directory \"{0}\"."},
    {"5003", "Syntax error in file \"{0}\" at line number {1}:\n {2}"},
    {"5004", "This operation for product \"{0}\" may not be performed on \"{1}\". This operation for the product may be performed on the following platforms:\n {2}"},
    {"5005", "  {0}"},
    {"5006", "The repository for product \"{0}\" in schema for user \"{1}\" has a version number later than expected.\nAsk your administrator to upgrade your software."},
    {"5007", "The repository for product \"{0}\" in schema for user \"{1}\" has a version number earlier than expected.\nAsk your administrator to upgrade your repository."},
    {"5008", "No Enterprise Management repository was found in this schema."},
    {"5009", "Unable to convert repository internal version {0} to external version for product \"{1}\"."},
    {"5010", "Product \"{0}\" was not found in the control (*.vte) files."},
    {"5011", "An unexpected exception occurred during a product action execution:\n {0}"},
    {"5012", "An unexpected exception occurred during a product validation:\n {0}"},
    {"5013", "Cannot perform operation for product \"{0}\" because another operation is already in progress for the product, or a previous operation on the product failed."},

    {"5014", "An exception occurred during the Enterprise Manager registry upgrade:\n{0}"},
    {"5015", "The repository user name \"{0}\" is longer than {1} characters.  Enter a new repository user name."},
    {"5016", "This database is unable to support an Enterprise Manager repository, because:\n\nThe COMPATIBLE initialization parameter has a value {0}, but needs to be at least {1}"},
    {"5017", "No standalone repository was found for user \"{0}\".\n\nAn Enterprise Manager standalone repository will be created in the schema for that user.\n\nThis will take several minutes.\n\nContinue?"},
    {"5018", "The standalone repository found for user \"{0}\" is out of date.\n\nThe repository will be upgraded to match the current version of this software.\n\nThis will take several minutes.\n\nContinue?"},
    {"5019", "The repository for user \"{0}\" is a standalone repository, and may not be used for this purpose.\nPlease choose a non-standalone repository."},
    {"5020", "The repository for user \"{0}\" is not a standalone repository, and may not be used for this purpose.\nPlease choose a standalone repository."},

    {"5021", "The schema for user \"{0}\" contains an Enterprise Management V1.x repository.  This Enterprise Management repository may not coexist with an Enterprise Management V1 repository in the same schema.\n\nChoose another user."},

    {"5022", "The attempt to create a database for the Enterprise Manager repository failed, because:\n{0}"},
    {"5023", "The user \"{0}\" is not a valid choice for an Enterprise Manager repository.\n\nChoose another user."},
    {"5024", "The user \"{0}\" already contains a complete and up-to-date Enterprise Manager repository.\n\nIf you wish to overwrite the existing repository, first use the Drop option."},
    {"5025", "The {0} operation is not valid for the user \"{1}\".  The schema for that user already contains a (partial) Enterprise Manager repository, but it may need to be upgraded to the latest version.\n\nTo upgrade a repository, use the Upgrade option."},

    {"5026", "The user \"{0}\" already exists, and already contains an incomplete Enterprise Management repository.  A repository create, drop, or upgrade operation may be in progress, or a previous operation may have failed.  Continuing the current operation can replace incomplete components and create missing components in the repository.\n\nWhat would you like to do?\n\n- Select another user.\n\n- Continue and use the selected repository.\n\nIf a repository operation is already actively in progress elsewhere, do NOT continue.  Attempting to perform simultaneous operations on the same repository may cause repository corruption."},

    {"5027", "A repository could not be created because the user \"{0}\" lacks the following privileges or roles required to create and support a management server repository:\n\n{1}\n\nChoose another repository user, or add the necessary privileges or roles."},
    {"5028", "The default tablespace for user \"{0}\" does not contain enough free space."},
    {"5029", "Unable to map repository internal version information to external version for product \"{0}\"."},

    {"5030", "This database (Oracle {0} {1}, {2}) will not support an Enterprise Manager repository.\nThe database must be one of the following:\n\n  Oracle 8.0.6 Enterprise Edition, with Objects enabled\n  Oracle 8i\n  Oracle 9i\n\nChoose another database, or upgrade this database to a supported version."},
    {"5031", "Standard Edition"},
    {"5032", "Enterprise Edition"},
    {"5033", "Objects enabled"},
    {"5034", "Objects not enabled"},
    {"5100", "No repository operation specified in response file."},
    {"5101", "Invalid or unsupported repository operation \"{0}\" specified in response file."},
    {"5102", "Command not found:\n  \"{0}\""},
    {"5103", "The command:\n\n\"{0}\"\n\nreturned status: {1}"},
    {"5104", "Failed to log into repository user.  Try another user.\n\n{0}"}
    };

  /**
   * ListResourceBundle calls this when a key is first requested and copies every row into a hash
   * map, so later lookups cost one map access without rescanning the array. A row with a null key
   * or value makes that load throw NullPointerException. A key found in no bundle of the chain
   * makes getString throw MissingResourceException, so callers must use keys exactly as written
   * here, with all four digits.
   */
  public Object[][] getContents()
  {
    // Returns the static field itself rather than a copy, so every call yields the same array
    // object whose rows ListResourceBundle copied into its map.
    return contents;
  }
}
