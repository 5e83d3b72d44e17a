package oracle.sysman.vtt.standby;

import java.io.InputStream;

import oracle.sysman.vxx.standby.VxxStandbyException;

/** Process controller for standby specific tasks.
 *
 */
public class StandbyProcessCtrl extends ProcessCtrl
{
  /** Default constructor. */    
  public StandbyProcessCtrl()
  {
    super();
  }

  /** Constructor. Sets up the controller for the "Standby" process type.
   */
  public StandbyProcessCtrl (String connStr, String user, String passwd, 
                            boolean osAuth, InputStream con) throws VxxStandbyException
  {
    super ("Standby", connStr, user, passwd, osAuth, con);
  }

  /** Get the specified listener file.
   * @return String The listener file content. null entry means failure.
   */
  public String getListenerFile (String fileName) throws VxxStandbyException
  {
    // The command is the text GET_LFILE::: followed by the file name, so a name containing ::: is
    // sent unchanged. A failed send returns null without reading any file content.
    if (! sendCmd ("GET_LFILE:::" + fileName))
      return null;
    else
      return getFileContent();
  }
}
