/*
 * Runs the progress monitor for copying standby files in one of two modes. If a ProcessCtrl was
 * supplied, startOSCopyProgress waits ten seconds, then drives the CreateStandbyCopyFiles object
 * directly over that control's input and output channels. Otherwise it starts that object's
 * server, records its port and submits a HotStandbyCopyFiles task through the inherited runJob.
 * startOSCopyProgress creates copyFileServer, so it must run before runJob; cancel and finish do
 * nothing until it exists.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Description:  This class is the Copy progress monitor background job<p>
 */
public class CopyProgressJob extends RunJob
{    
    private CreateStandbyCopyFiles     copyFileServer;
    /**
     * A null value selects the task-submission path; a non-null value selects direct monitoring
     * and also enables cleanUp on finish.
     */
    private ProcessCtrl                pCtrl;
    
    public CopyProgressJob(Client oms, 
                    String storedPW, 
                    BufferedFrame m_frame,
                    StandbyRepository stbyRepos)
    {
        super(oms, storedPW, m_frame, stbyRepos);
    }
    
    public CopyProgressJob(Client oms, 
                    String storedPW, 
                    BufferedFrame m_frame,
                    StandbyRepository stbyRepos,
                    ProcessCtrl pCtrl)
    {
        super(oms, storedPW, m_frame, stbyRepos);
        this.pCtrl = pCtrl;
    }
    
    protected void handleInterrupt()
    {
    }
    
    protected void jobDone(int action)
    {
    }
     
    /**
     * Reports success unconditionally, whatever happened during the copy.
     */
    public boolean jobSuccess() 
    {
        return true;
    }
       
    protected synchronized 
    void runJob(String host)
    {
        // create the task
        task         = new HotStandbyCopyFiles();
        // socket used to communicate with the copy file server
        port = copyFileServer.startServer();
        // now run the job with passed host name
        super.runJob(host);
    }
    
    public void cancelOSCopyProgress()
    {
        if (copyFileServer != null)
            copyFileServer.cancel();
    }
    
    public void finishOSCopyProgress()
    {
        if (copyFileServer != null)
            copyFileServer.finish();
        // cleanUp is reached only in direct-monitor mode, after finish has been called.
        if (pCtrl != null && copyFileServer != null)
            copyFileServer.cleanUp();
    }
    
    public void
    startOSCopyProgress(String[] DBNames1)
    {
        // Appending the repository's unique job ID to the bundled message gives each run a
        // distinct job name.
        jobName      = VxxUtil.stbyMsgBundle.getMessage("3420", false) + stbyRepos.getUniqueJobID();
        copyFileServer = new CreateStandbyCopyFiles(m_frame, progDlg, DBNames1, primarySession, currentProgAmount);
        // The block totals are fetched before either mode starts, so both paths begin with them
        // known.
        copyFileServer.getTotalBlocksFromPrimary();
        
        if (pCtrl != null)
        {
            doMonitor();
        }
        else
            runJob(null);
    }    
    
    private void doMonitor()
    {
        try
        {
            try{
                // A fixed ten-second pause comes before reading the channels; an interrupt cuts it
                // short and execution simply continues.
                Thread.sleep(10000);
            }catch(InterruptedException e){}
            copyFileServer.execute(pCtrl.getInChan(), pCtrl.getOutChan());
        }
        catch (VxxStandbyException vee)
        {
            // The failure is only traced, not rethrown, so the caller of startOSCopyProgress gets
            // no signal of it.
            VxxtTRACE.out("------StandbyCtrl: "+ vee.getMessage());
        }
    }
}
