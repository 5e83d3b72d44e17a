/*
 * Creates a standby configuration, either directly through a StandbyProcessCtrl or as a
 * HotStandbyCreateTask job. runHSCreate stores the init.ora and listener.ora contents and the
 * standby password, then builds a CreateDirectCtrl. When a process control was given, runHSCreate
 * sets up and executes the controller and collects any error text in pErr. jobSuccess and
 * getExcString report from that state. runJob and setTaskParams form the job path, passing the
 * started server's port and the stored contents to the task.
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

public class CreateConfigJob extends RunJob
{
	private String initOraContent;
	private String listenerOraContent;
	private String stbyPW = null;
	/**
	 * Error text returned by runHSCreate and getExcString; null means no error has been recorded.
	 */
	private String pErr;
	private StandbyProcessCtrl pCtrl;
	private CreateDirectCtrl createServer;
	private AddDRWiz mWiz;

	public CreateConfigJob(Client client, String jobName,
			BufferedFrame prog_frame, StandbyProgressDialog progDlg,
			StandbyRepository stbyRepos2, StandbyProcessCtrl pCtrl,
			StandbyTree stbyTree, AddDRWiz mWiz)
	{
		super(client, jobName, prog_frame, progDlg, stbyRepos2, stbyTree);
		this.pCtrl = pCtrl;
		this.mWiz = mWiz;
	}

	public String getExcString()
	{
		return pErr;
	}

	protected void handleInterrupt()
	{
	}

	protected void jobDone(final int jobStatus)
	{
	}

	public boolean jobSuccess()
	{
		if (pCtrl != null)
		{
			// Reads createServer, so in the direct path it is only meaningful after runHSCreate
			// has built the controller.
			if ((createServer.getError() == true) || (pErr != null))
			{
				return false;
			}
			else
			{
				return true;
			}

		}
		else
		{
			return super.jobSuccess();
		}
	}

	public String runHSCreate(String initOraContent, String listenerOraContent,
			String instance, String conName, String sid, String[] primaryHostNames,
			String[] primaryArchLocs, int port, String listenerName, String domain,
			String password, String stbyPW, boolean shutdownProd,
			boolean createScheduledJob, VboDBServer prodDBServer, EMClient emClient)
	{
		jobName = VxxUtil.stbyMsgBundle.getMessage("3228", false)
		        + stbyRepos.getUniqueJobID();
		this.initOraContent = initOraContent;
		this.listenerOraContent = listenerOraContent;
		this.stbyPW = stbyPW;
		VxxtTRACE.out("RunJob::runHSCreate():"
				+ Thread.currentThread().getName());
		createServer = new CreateDirectCtrl(mWiz, m_frame, instance,
				sid, progDlg, targetHost, primaryHostNames, primaryArchLocs,
				port, listenerName, domain, shutdownProd,
				createScheduledJob);

		if (pCtrl != null)
		{
			// The prefix applies only to setup failures: it is cleared once setup succeeds, so an
			// execute failure yields just the exception message.
			String errMsg = VxxUtil.stbyMsgBundle.getMessage("13025", false);

			try
			{
				createServer.setup(this.stbyPW, password, this.initOraContent,
						this.listenerOraContent, conName, prodDBServer,
						emClient);
				errMsg = "";
				createServer.execute(pCtrl);
			}
			catch (VxxStandbyException e)
			{
				VxxtTRACE.out("CreateConfigJob.runHSCreate(): " + e.getMessage());
				pErr = errMsg + e.getMessage();
			}
			// Covers a run that threw nothing but whose controller reported an error, taking the
			// text from the process control instead.
			if (!jobSuccess() && pErr == null)
			{
				pErr = pCtrl.getExecError(false);
			}
		}
		// Without a process control nothing is executed here, and pErr is returned as it already
		// stood.
		return pErr;
	}

	protected synchronized void runJob(final String discardLogFile)
	{
		task = new HotStandbyCreateTask();
		// Starting the server first gives port the value that setTaskParams later passes to the
		// task.
		port = createServer.startServer();
		super.runJob(discardLogFile);
	}

	/**
	 * The casts hold only while task is the HotStandbyCreateTask set in runJob; host comes from
	 * the inherited state.
	 */
	protected void setTaskParams()
	{
		((HotStandbyCreateTask) task).setPort(Integer.toString(port));
		((HotStandbyCreateTask) task).setHost(host);
		((HotStandbyCreateTask) task).setInitOraContent(initOraContent);
		((HotStandbyCreateTask) task)
				.setListenerOraContent(listenerOraContent);
		((HotStandbyCreateTask) task).setStbyPW(stbyPW);
	}
}
