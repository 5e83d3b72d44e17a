/*
 * Creates a standby database configuration. runHSCreate stores the configuration contents and
 * password, then builds a CreateDirectCtrl from the given settings. With a StandbyProcessCtrl, it
 * sets that object up and executes it directly, and any error text ends up in pErr, which is
 * returned and also exposed by getExcString. Without one, runJob starts the server, stores its
 * port and submits a HotStandbyCreateTask, and setTaskParams fills that task from the fields
 * runHSCreate stored. jobSuccess judges the outcome differently in each mode.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyCreateTask;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Description:  This class is the Create Standby Configuration background job<p>
 */

public class CreateConfigJob extends RunJob 
{
    private String                  initOraContent;
    private String                  listenerOraContent;
    private String                  stbyPW;
    /**
     * Null means no error has been recorded; otherwise it holds the message returned by
     * runHSCreate and getExcString.
     */
    private String                  pErr;
    private StandbyProcessCtrl      pCtrl;
    private CreateDirectCtrl        createServer;
    private AddDRWiz                mWiz;

    public CreateConfigJob(Client oms, 
                      String storedPW,
                      BufferedFrame m_frame, 
                      StandbyProgressDialog progDlg, 
                      StandbyRepository stbyRepos,
                      StandbyProcessCtrl pCtrl,
                      StandbyTree stbyTree,
                      AddDRWiz mWiz)
    {
        super(oms, storedPW, m_frame, progDlg, stbyRepos, stbyTree);
        this.pCtrl = pCtrl;
        this.mWiz = mWiz;
    }
    
    protected void handleInterrupt()
    {
       
    }
    
    protected void jobDone(int action)
    {
    }
     
    public boolean jobSuccess() 
    {
        boolean rtnSuccess = false;
        if (pCtrl != null)
        {
            // Direct-mode success needs both no error flag from createServer and no recorded pErr;
            // this reads createServer, so it must come after runHSCreate has built it.
            if (   (createServer.getError() != false)
                || (pErr != null)
                )
                rtnSuccess = false;
            else
                rtnSuccess = true;
                
        }
        else
        rtnSuccess = super.jobSuccess();
        return rtnSuccess;
    }

    public String
    runHSCreate(String initOraContent, String listenerContent, String primarySID, 
                String standbySID, String baseDirectory, String[] dbNames, 
                String[] redoLogNames, int options, String dbf2ASMPrefix, String oracleHome, 
                String sysPW, String stbyPW, boolean bStartupDB, boolean overWrite, VboDBServer dbServer, EMClient emClient)
    {
        jobName      = VxxUtil.stbyMsgBundle.getMessage("3228", false) + stbyRepos.getUniqueJobID();
        
        this.initOraContent = initOraContent;
        this.listenerOraContent = listenerContent;
        this.stbyPW = stbyPW;

        VxxtTRACE.out("RunJob::runHSCreate():" + Thread.currentThread().getName());
        // targetHost and progDlg are inherited state that has to be in place before this call.
        createServer = new CreateDirectCtrl(mWiz, m_frame, primarySID, baseDirectory, progDlg, targetHost, dbNames, redoLogNames, options, dbf2ASMPrefix, oracleHome, bStartupDB, overWrite);

        if (pCtrl != null)
        {
            // The prefix is cleared once setup succeeds. If setup throws "X", pErr becomes the
            // bundled 13025 message followed by "X"; if execute throws "X", pErr is just "X".
            String preMsg = VxxUtil.stbyMsgBundle.getMessage("13025", false);
            try
            {
                createServer.setup(this.stbyPW, sysPW, this.initOraContent, this.listenerOraContent, standbySID, dbServer,emClient);
                preMsg = "";
                createServer.execute(pCtrl);
            }
            catch (VxxStandbyException vee)
            {
                VxxtTRACE.out("CreateConfigJob.runHSCreate(): " + vee.getMessage());
                pErr = preMsg + vee.getMessage();
            }
            // This covers a failure that threw nothing: the error text is taken from the process
            // control instead. It is skipped when the catch block already set pErr.
            if (!jobSuccess() && pErr == null)
                pErr = pCtrl.getExecError(false);            
        }
        // Without a process control nothing here sets pErr, so the value is whatever the field
        // already held.
        return pErr;
    }

    protected synchronized 
    void runJob(String host)
    {
        // create the task for the createServer
        task         = new HotStandbyCreateTask();
        // socket to communicate later in "setTaskParams" method
        port = createServer.startServer();
        // now run the job with passed host name
        super.runJob(host);
    }
    
    /**
     * The port comes from runJob and the contents and password come from runHSCreate, so both must
     * have run first; the casts rely on runJob having created a HotStandbyCreateTask.
     */
    protected void setTaskParams()
    {
        ((HotStandbyCreateTask)task).setPort(Integer.toString(port));
        ((HotStandbyCreateTask)task).setHost(host);
        ((HotStandbyCreateTask)task).setInitOraContent(initOraContent);
        ((HotStandbyCreateTask)task).setListenerOraContent(listenerOraContent);
        ((HotStandbyCreateTask)task).setStbyPW(stbyPW);
    }
    
    public String getExcString()
    {
        return pErr;
    }

}
