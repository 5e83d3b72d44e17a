/*
 * Copies files to a standby site with progress reporting. startOSCopyProgress names the job,
 * builds a CreateStandbyCopyFiles server over the source files and reads the total block count.
 * When a ProcessCtrl was given, it drives the copy directly over that control's channels.
 * Otherwise it runs a HotStandbyCopyFiles task through the inherited job machinery.
 * cancelOSCopyProgress and finishOSCopyProgress act on the server only once startOSCopyProgress
 * has created it.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CopyProgressJob extends RunJob
{
    private CreateStandbyCopyFiles copyFileServer;
    private ProcessCtrl pCtrl;
    /**
     * Written only by doMonitor, so in the job path it stays false and jobSuccess reports true.
     */
    private boolean copyFailed;

	public CopyProgressJob(Client client, String jobName,
		BufferedFrame prog_frame, StandbyRepository stbyRepos2)
	{
		super(client, jobName, prog_frame, stbyRepos2);
	}

	public CopyProgressJob(Client client, String jobName,
		BufferedFrame prog_frame, StandbyRepository stbyRepos2,
		ProcessCtrl pCtrl)
	{
		super(client, jobName , prog_frame, stbyRepos2);
		this.pCtrl = pCtrl;
	}

	public void cancelOSCopyProgress()
	{
        if (copyFileServer != null)
        {
           copyFileServer.cancel();
		}
	}

    /**
     * Waits 10 seconds, then runs the copy over the control's input and output channels, recording
     * a failure instead of throwing it.
     */
    private void doMonitor()
	{
        copyFailed = false;
        try
		{
			try
			{
				Thread.sleep(10 * 1000);
			}
			catch (InterruptedException e)
			{
			}
            copyFileServer.execute(pCtrl.getInChan(), pCtrl.getOutChan());
        }
		catch (VxxStandbyException e)
		{
            copyFailed = true;
            VxxtTRACE.out("------StandbyCtrl: "+e.getMessage());
        }
    }

	public void finishOSCopyProgress()
	{
        if (copyFileServer != null)
        {
           copyFileServer.finish();
		}
		if (pCtrl != null)
		{
			copyFileServer.cleanUp();
		}
	}

	protected void jobDone(int jobStatus)
	{
	}

	public boolean jobSuccess()
	{
		return !copyFailed;
	}

	protected void handleInterrupt()
	{
    }

    protected synchronized void runJob(String discardLogFile)
    {
		    task = new HotStandbyCopyFiles();
            // The server is started before the inherited run so port holds its value.
            // copyFileServer must already exist, as it does when reached from startOSCopyProgress.
            port = copyFileServer.startServer();
            super.runJob(discardLogFile);
    }

	public void startOSCopyProgress(String[] srcFiles)
	{

		// Appending the repository's unique job ID gives each run a distinct job name.
		jobName = VxxUtil.stbyMsgBundle.getMessage("3420",
								false)  + stbyRepos.getUniqueJobID();

		copyFileServer = new CreateStandbyCopyFiles(m_frame, progDlg,
										srcFiles, primarySession, currentProgAmount);

		copyFileServer.getTotalBlocksFromPrimary();

        if (pCtrl != null)
        {
          doMonitor();
        }
        else
        {
          runJob(null);
        }
  }
}
