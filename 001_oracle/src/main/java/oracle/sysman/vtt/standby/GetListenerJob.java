package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This Job provides the basic background functionality of getting the listener.ora file from the target host
 */
public class GetListenerJob extends RunJob
{
  private String lFile;
  private StandbyProcessCtrl stbyExec;
  private boolean rsuccess;
  // create the listener job
  public GetListenerJob(Client client, java.lang.String title, BufferedFrame frame, StandbyRepository rep, StandbyTree stree, StandbyProcessCtrl exec)
  {
    super(client, title, frame, rep, stree);
    stbyExec = exec;
  }

  /**
   * This constructor skips the client, frame and repository arguments and is the only one that
   * sets the listener file location.
   */
  public GetListenerJob(StandbyProcessCtrl exec, String listenerFileLoc)
  {
    stbyExec = exec;
    lFile = listenerFileLoc;
  }
  public StandbyProcessCtrl getExec()
  {
    return stbyExec;
  }

  public String getListener()//get listener.ora file
  {
    Output = getListenerFile();
    return Output;
  }
  private String getListenerFile()//get listener
  {
    VxxtTRACE.out("GetListenerJob:getListenerFile()");
    String buf = null;
    try
    {
      if (stbyExec != null)
      {
        VxxtTRACE.out("\tretrieving listener via remote proc");
        buf = stbyExec.getListenerFile(lFile);
        VxxtTRACE.out("buf = " + buf);
      }
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("GetListenerJob.getListenerFile failed: " + e.getMessage());
      try
      {
        // Errors while reading the remote error output are ignored so the original failure still
        // leads to the cleanup below.
        String err = stbyExec.getErrOutput();
        if (err != null)
        {
          VxxtTRACE.out("GetListenerJob.getListenerFile: Remote proc error: " + err);
        }
      }
      catch (Exception e2)
      {
      }
    }
    // A null result covers both an exception and a missing process; the remote process is then
    // sent SIGTERM and dropped, so later calls return null without retrying.
    if (buf == null)	//remote proc was unsuccessful
    {
      VxxtTRACE.out("\tlistener remote proc unsuccessful");
      if (stbyExec != null)//destroy the remote process
      {
        stbyExec.sendSIGTERM();//destroy the process
        stbyExec = null;//get rid of exec
      }
    }
    else
      rsuccess = true;

    return buf;
  }
  /** Overridable to handle interrupt condition
   */
  protected void handleInterrupt()
  {
  }
  protected void jobDone(int status)//override for specialized cleanup
  {
  }
  /**
   * A successful listener fetch counts as success whatever the base job status says.
   */
  public boolean jobSuccess()
  {
    if (rsuccess)
     return true;
    return super.jobSuccess();
  }

}
