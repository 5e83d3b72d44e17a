/*
 * Holds the Configuration Assistant's message strings as a ListResourceBundle, looked up by exact
 * key through the inherited getString.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the message text for the Oracle Enterprise Manager Configuration Assistant<br>
    <br>
*/
public class VteMsg extends ListResourceBundle implements VteMsgID
{
  /**
   * The 3000s keys are titles and prompts, and the 3100s keys are command-line and result
   * messages. 3101 is a MessageFormat pattern whose {0} takes the response file name, so "a.rsp"
   * yields: Error reading responseFile "a.rsp".
   */
  static final Object[][] contents = 
    {

     { "3000", "1.0" },
     { "3001", "Create repository..." },
     { "3002", "View" },
     { "3003", "Tools" },
     { "3004", "Cancel Enterprise Manager Configuration Assistant.\nAre you sure?" },
     { "3005", "The Oracle Management Server on this machine has been configured to use a repository with the following credentials:" },
     { "3006", "You should save this information for later use.\nYou will need these credentials to change this configuration, or to configure another Oracle Management Server to use this repository." },
     { "3007", "Oracle Enterprise Manager Configuration Assistant" },

     { "3100", "No response file specified.\nThe -silent option requires a -responseFile <filename> option to be present." },
     { "3101", "Error reading responseFile \"{0}\"" },
     { "3102", "Response file supported only with the -silent option." },
     { "3103", "Operation failed." },
     { "3104", "Operation succeeded." },
    };

    /**
     * Gives the base class its rows, from which it builds its lookup map on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
