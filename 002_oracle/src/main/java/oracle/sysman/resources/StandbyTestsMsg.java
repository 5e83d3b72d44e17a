/*
 * Supplies the display text for the standby event tests and their threshold parameters as a
 * ListResourceBundle keyed by four-digit strings. Each test occupies a block of ten keys, and the
 * first three keys of a block hold its name, its plain description and a description with a value
 * placeholder. The 1080 range holds the messages about submitting a test. The static table is
 * built once when the class loads, and getContents returns it for key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  This file contains addendum to the resource bundle for the VT Console.  This is a
 *   ListResourceBundle.
 */
public class StandbyTestsMsg extends ListResourceBundle implements StandbyTestsMsgID
{
  /**
   * This is a compile-time constant, so the compiler joins each APP_NAME + " Configuration"
   * expression; key "1000" becomes this text followed by " Configuration". Changing it affects
   * keys 1000 to 1003 only, because the test names from 1010 on spell the name out literally.
   */
  private static final String APP_NAME = "Data Guard";

  /**
   * The entries ending in 2 double every apostrophe, which is how java.text.MessageFormat writes a
   * literal quote. Formatting "1012" with argument 3 gives "...the primary's current log ... is
   * 3.", while the entries ending in 1 have no placeholder and keep single apostrophes. "1072"
   * takes two arguments, {0} then {1}, separated by a space. The 1080 to 1082 texts are joined
   * from adjacent literals, and the leading space on each continuation is what separates the
   * words.
   */
  static final Object[][] contents =
    {
      {"1000", APP_NAME + " Configuration"},
      {"1001", APP_NAME + " Configurations"},
      {"1002", APP_NAME + " Site"},
      {"1003", APP_NAME + " Sites"},
      {"1005", "Number of occurrences"},
      {"1006", "Critical threshold (logs)"},
      {"1007", "Warning threshold (logs)"},
      {"1008", "Critical threshold (minutes)"},
      {"1009", "Warning threshold (minutes)"},
      
      // These are the long descriptions as well as the property sheet descriptions of each test.
      // Format of the ID's is as follows.  For a given test, the first ID is the test's name.
      // The second is the description (without a parameterized value), and the third is the description
      // with a parameterized value.
      {"1010", "Data Guard Actual Apply Delay"},
      {"1011", "The difference (in number of archived redo logs) between the primary's current log and the standby's last log applied."},
      {"1012", "The difference (in number of archived redo logs) between the primary''s current log and the standby''s last log applied is {0}."},
      
      {"1020", "Data Guard Data Not Applied"},
      {"1021", "The time difference (in minutes) between the last archived redo log received and the last log applied on the standby."},
      {"1022", "The time difference (in minutes) between the last archived redo log received and the last log applied on the standby is {0}."},
      
      {"1030", "Data Guard Logs Not Applied"},
      {"1031", "The difference (in number of archived redo logs) between the last log received and the last log applied on the standby."},
      {"1032", "The difference (in number of archived redo logs) between the last log received and the last log applied on the standby is {0}."},
      
      {"1040", "Data Guard Logs Not Shipped"},
      {"1041", "The difference (in number of archived redo logs) between the primary's current log and the last log shipped to the standby."},
      {"1042", "The difference (in number of archived redo logs) between the primary''s current log and the last log shipped to the standby is {0}."},

      {"1050", "Data Guard Potential Data Loss"},
      {"1051", "The time difference (in minutes) between the primary's current redo log and the standby's last log received."},
      {"1052", "The time difference (in minutes) between the primary''s current redo log and the standby''s last log received is {0}."},

      {"1060", "Data Guard Recovery Time"},
      {"1061", "The amount of time (in minutes) that it would take to recover the standby."},
      {"1062", "The amount of time to recover the standby is {0}."},

      {"1070", "Data Guard Status"},
      {"1071", "The status of the Data Guard configuration."},
      {"1072", "The status of the configuration is {0}. {1}"},

      {"1080", "A Data Guard configuration containing database target {0}" +
               " is not being managed currently.  Create or discover a Data Guard" + 
               " configuration with this database target, then resubmit the Event test."},
      {"1081", "The repository does contain sufficient information to submit the event test." + 
               " Create a new Data Guard configuration or connect to an existing" + 
               " configuration containing database target {0}, then resubmit the event test."},
      {"1082", "The repository does not contain sufficient information to submit the event test." + 
               " Create a new Data Guard configuration or connect to an existing" + 
               " configuration containing database target {0}, then resubmit the event test."}
    };

  public Object[][] getContents()
  {
    return contents;
  }
}
