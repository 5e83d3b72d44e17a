/*
 * Supplies English text for the storage layout views as a ListResourceBundle, with keys running
 * without gaps from "3000" to "3047". Several entries end in a space or colon, such as "Details of
 * " and "Finding dependents for ", so text placed after them reads on. "3006" both takes a {0}
 * argument and ends with a trailing space. Distinct keys may share text: "3028" and "3030" both
 * give "Dependents".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides English message strings to user interfaces
 *
 */
public class VtIoTopologyMsg extends ListResourceBundle implements VtIoTopologyMsgID
{
   /**
   * Object array that has messages for translation
   */
   static final Object[][] contents =
   {
      // Left Tree Labels
      {"3000", "Storage Layout"},

      //Popup Menu Options on File Info.
      {"3001", "File Info"},
      {"3002", "RefreshMap"},
      {"3003", "DropMap"},
      {"3004", "Refresh Map"},
      {"3005", "Drop Map"},

      {"3006", "The {0} job has been submitted successfully. To check the status of the job please go to Jobs panel in the console. The name of the job is "},
      {"3007", "This operation may take a long time. "},
      {"3008", "Are you sure you want to continue?"},
      {"3009", "Do you want to submit this operation as a job?"},
      {"3010", "{0} was executed successfully."},
      {"3011", "Executing {0} ..."},

      //FILE STRUCTURE DIALOG
      {"3012", "File Map"},

      {"3013", "File Status:"},
      {"3014", "File Structure:"},
      {"3015", "# File Extents:"},
      {"3016", "Last Refresh Date:"},

      {"3017", "Refresh Map..."},
      {"3018", "Drop Map..."},

      //STORAGE LAYOUT
      {"3019", "Name"},
      {"3020", "Type"},
      {"3021", "Description"},
      {"3022", "# Children"},
      {"3023", "Size(MB)"},
      {"3024", "Stripe Size(KB)"},

      {"3025", "Details of "},
      {"3026", "Details"},
      {"3027", "Show Dependents..."},
      {"3028", "Dependents"},
      {"3029", "Finding dependents for "},

      {"3030", "Dependents"},
      {"3031", "Show Dependents"},

      //Details Dialog
      {"3032", "Name:"},
      {"3033", "Description of Name:"},
      {"3034", "Type:"},
      {"3035", "Description:"},

      {"3036", "# Sub Elements:"},

      {"3037", "Element Size:"},
      {"3038", "Stripe Size:"},
      {"3039", "Object Size on Element:"},

      {"3040", "Close"},

      {"3041", "Show Storage Layout..."},
      {"3042", "Finding all dependents of "},

      {"3043", "Name"},
      {"3044", "Value"},

      {"3045", "Never"},
      {"3046", "The file is fragmented ({0} file system extents). It is recommended to defrag this file on the OS. Mapping this file would use valuable database memory. Are you sure?"},
      {"3047", "Mapped file size:"},
   };

   /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy. ListResourceBundle turns it into a key table
      // on the first lookup, reading each row as key first and text second, so every row must keep
      // that two-element shape with non-null Strings.
      return contents;
   }
}
