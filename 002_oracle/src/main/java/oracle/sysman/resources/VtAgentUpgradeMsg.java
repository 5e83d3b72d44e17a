/*
 * Supplies the upgrade assistant's English text as a ListResourceBundle keyed by digit strings,
 * grouped by range. The 3000s hold titles, 4000 the cancel confirmation, the 5000s the text for
 * choosing a home to upgrade, the 10000s progress and error text, and the 11000s button captions.
 * Entries containing {0}, such as "10005", are one-argument patterns. Passing "Upgrading {0}" and
 * "db1" to java.text.MessageFormat, for example, gives "Upgrading db1". Embedded \n characters
 * split dialog text into lines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides English message strings to user interfaces
 * for the Oracle Agent/Data Gatherer upgrade application
 *
 */

public class VtAgentUpgradeMsg extends ListResourceBundle implements VtAgentUpgradeMsgID
{
  /**
   * Object array that has messages for translation
   */
  static final Object[][] contents =
  {
    //--- Text for use by the Oracle Agent/Data Gatherer upgrade application
    { "3000",                  "2.2" },
    { "3001",                  "Agent/Data Gatherer Collection Upgrade Assistant" },
    { "3002",                  "Agent/Data Gatherer Progress" },
    
    { "4000",                  "Cancel Agent/Data Gatherer Collection Upgrade Assistant.\n" +
    							"Are you sure?" },
    
    { "5000",                  "Select Collection Home to Upgrade" },
    { "5001",                  "The following Oracle Homes may have " +
    							"Data Gatherer database collections that need to be " +
    							"upgraded to the latest version.\n\nSelect an Oracle Home " +
    							"containing a database collection you wish to upgrade, " +
    							"then click Upgrade.\n\nIf you do not wish to upgrade any collections, click Cancel."  },
	{ "5002",                  "Select an Oracle Home to upgrade:"  },
	{ "5003",                  "No upgradeable Oracle Homes were found"  },
	           
       { "10000",             "Processing completed." },
    { "10001",                 "Processing canceled by user."},
    { "10002",				    "Processing failed."},
    { "10003",                 "Canceling..."},
    { "10004",                 "\n*Attempting forcible termination*" },
    
    { "10005",                 "Upgrading {0}" },
    { "10006",                 "Starting to upgrade {0} ..." },
    { "10007",                 "Finished upgrade of {0}" },
    { "10008",                 "The nmumigrate command was not found in the PATH.\n" +
                                "Please check your PATH settings and try again." },
    { "10009",                 "The nmumigrate command failed, returning status {0}.\n" +
                                "Please correct the situation and try again." },
    {"10010",                  ">>>Error: {0}"},
    
    {"11000",                  "Cancel"},
	{"11001",                  "Close"},
	{"11002",                  "Show Details"},
	{"11003",                  "Hide Details"},
	{"11004",                  "Upgrade"},
  };
  
  /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   *
   */
  public Object[][] getContents()
  {
    // Returns the shared static array rather than a copy. ListResourceBundle reads it once to
    // build its key table, and a null key or value there causes a NullPointerException. A key not
    // listed here makes getString throw MissingResourceException unless a parent bundle has it.
    return contents;
  }
  
}
