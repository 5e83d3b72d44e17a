/*
 * Provides the prompts, button labels, title and error or confirmation messages for a
 * directory-browsing dialog, as a ListResourceBundle looked up by key.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle extends ListResourceBundle
{
  /**
   * Messages containing {0} take a directory or file name through MessageFormat. For example,
   * "NO_DIRECTORY" with "/tmp/x" gives: The directory "/tmp/x" does not exist.  Please select a
   * valid directory.
   */
  static final Object contents[][] = {
    {  "FILE_EXISTS", "The file \"{0}\" already exists, but it is not a directory.  Please select a valid directory." },
    {  "OK", "OK" },
    {  "NO_DIRECTORY", "The directory \"{0}\" does not exist.  Please select a valid directory." },
    {  "WRITE_FAILED", "The directory \"{0}\" could not be created.  Write permission denied." },
    {  "MESSAGE", "Choose a directory: " },
    {  "TITLE", "Directory Browse" },
    {  "DRIVES", "Drives: " },
    {  "CREATE_FAILED", "The directory \"{0}\" could not be created.  Please try another name." },
    {  "CANCEL", "Cancel" },
    {  "TRY_CREATE", "The directory \"{0}\" does not exist.  Would you like to try to create it?" },
    {  "DIRECTORY", "Directory: " }
  }; 

  /** Return the contents array */
  public Object[][] getContents()
  {
    return contents;
  }
}
