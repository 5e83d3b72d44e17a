package oracle.sysman.vd.euser.directory;

/** 
 * This is the interface for objects that can provide the CA password
 * and display status messages.
 */
public interface CACredProvider
{
  /**
   * Get the CA password as a string
   * @return Password as a string
   */
  public String getPasswordString();
  /**
   * Sets the message in the status bar etc. to this message
   * @param msg String to be displayed.
   */
  public void setStatusMsg( String msg );
}//end interface CACredProvider
