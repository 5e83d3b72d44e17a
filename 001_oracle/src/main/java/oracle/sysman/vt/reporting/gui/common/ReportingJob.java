/*
 * Builds a backend job that runs one trigger-report task for a named report, and opens it in a
 * modeless job property sheet. Each constructor hands off to createReportingJob. That method gets
 * the job server from the backend job manager and wraps a VdjJob in a VtcjJob. It then fills in
 * the job's display name, description, node target type and optional default destination, and
 * attaches a single encrypted TriggerReportTask as the one node of the task tree.
 * setDefaultDestination picks the publishing web server as the destination only when its agent
 * qualifies.
 */
package oracle.sysman.vt.reporting.gui.common;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.tasks.TriggerReportTask;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingJob
{
    /**
     * The VtReportingGui bundle supplies the job name prefix, the description and the dialog
     * title.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle(
            "VtReportingGui");
    /**
     * Constructor
     * @param emClient
     * @param imgLoader
     * @param reportName
     */
    public ReportingJob(EMClient emClient, ImageLoader imgLoader, String reportName) {
        createReportingJob(emClient, imgLoader, reportName);    	
    }
    
    public ReportingJob(EMClient emClient, ImageLoader imgLoader, String targetName, String reportName) {
        createReportingJob(emClient, imgLoader, reportName);    
    }
    /**
     * Holds the result of loadClass for VdjJob; it is filled on first use in createReportingJob
     * and reused after that.
     */
    static Class vdjJobClass;
	/**
	 * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError.
	 */
	static Class loadClass(String s)
	{
		Class class1;
		try
		{
			class1 = Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}
    
    /**
     * Any exception in the steps below is only traced, so the caller gets no sign of failure and
     * the property sheet may not open.
     */
    private void createReportingJob(EMClient emClient, ImageLoader imgLoader, String reportName)    {
        try
        {
            BufferedFrame frame = new BufferedFrame();
            frame.setResizable(false);
            frame.toFront();
            VdiManager man = EMClient.getBackendJobManager();
            VdiMasServer jobServer = man.getMasObjectServer("JOB");
            Class localVdjJobClass = (vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass);
            VtcjJob vtcjJob = new VtcjJob(localVdjJobClass.getName(), emClient.getSessionKey(), jobServer, imgLoader, frame);
            vtcjJob.setPageConfiguration(new VtcxPageConfiguration(1, 2));

            // The display name is message 3302 followed directly by the report name, with no
            // separator added here.
            VdjJob jobVBObject = vtcjJob.getJobVboObject();
            //set the display name
            ((VdiMasAgentObject)jobVBObject).setDisplayName(new StringBuffer(String.valueOf(m_msgBundle.getMessage("3302", false))).append(reportName).toString());

            // set the Job description
            ((VdiMasObjectWithACL)jobVBObject).setDescription(m_msgBundle.getMessage("3301", false));
            ((VdiMasAgentObject)jobVBObject).setTargetType("oracle_sysman_node");

            // set the default target
            VdnTarget jTarget = setDefaultDestination(emClient);
            // With no qualifying web server, setTargetList is never called for the job.
            if (jTarget != null)
            {
                ((VdiMasAgentObject)jobVBObject).setTargetList(new VdnTarget[] { jTarget });
                
            }
            // add task to the Job
            TriggerReportTask trigTask = new TriggerReportTask();
            trigTask.setReportName(reportName);
            
            // A missing generation URL is stored as an empty string, because setGenerationURL
            // trims its argument and so cannot take null.
            if(ConfigurationHelper.getGenerationURL(emClient) == null)
            {
            	trigTask.setGenerationURL("");
            }
            else
            {
            	trigTask.setGenerationURL(ConfigurationHelper.getGenerationURL(emClient));
            }	
            
            VniTaskInfo taskInfo[] = new VniTaskInfo[1];
            taskInfo[0] = trigTask.getTaskInfo();
            // The plain task parameter is replaced by its form encrypted under this session's
            // crypto context, before setTasks stores it on the job.
            VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(emClient.getSessionKey());
            taskInfo[0].parameter = cryptoContext.encrypt(taskInfo[0].parameter);
            ((VdiMasAgentObject)jobVBObject).setTasks(taskInfo);

            // The tree has a single node for the only task, with id 0, instanceId 0 and parentId
            // -1.
            VdiTaskNode taskNodes[] =
            { new VdiTaskNode() };
            taskNodes[0].id = 0;
            taskNodes[0].flag = true;
            taskNodes[0].parentId = -1;
            taskNodes[0].instanceId = 0;

            ((VdiMasAgentObject)jobVBObject).setTaskTree(new VdiTaskTree(taskNodes, false));

            // The sheet reuses the job's page configuration and opens modelessly, so construction
            // returns without waiting for the user.
            VtcjJobPropSheet propSheet = new VtcjJobPropSheet(imgLoader);
            propSheet.setChoiceConfiguration(vtcjJob.getPageConfiguration());
            propSheet.createModeless(vtcjJob, frame);
            propSheet.setDialogTitle(m_msgBundle.getMessage("3300", false));
        }
        catch (Exception ex) {
        	VxxtTRACE.out("exception while creating vto job object");
        	VxxtTRACE.out(ex);
        }
        
    }
    /**
     * Returns a destination only when all of these hold: publishing is configured with a server
     * name, the target manager knows that node, and its agentVersion starts with 9. For example,
     * 9.2 gives a target, while 10.1 or a missing version gives null. Backend exceptions propagate
     * to createReportingJob.
     */
    private VdnTarget setDefaultDestination(EMClient emClient) throws VdbLostConnectionException, VdbSQLException, InitException
    {
	    VdnTarget vdnTarget = null;
	    PublishingConfig pConfig = EMClient.getBackendReportingManager().getPublishingConfig();
	    if (pConfig.isConfigured && pConfig.webServerName != null) 
	    {
		    Target target = new Target(pConfig.webServerName, "oracle_sysman_node");
		    TargetInfo targetInfo = (emClient.getTargetManager().getTargetInfo(target));
		    if (targetInfo == null) 
		    	return null;
		    String agentVersion = targetInfo.getNodeProperty("agentVersion");
		    if(agentVersion != null)
		    	if(agentVersion.startsWith("9"))
		    		return new VdnTarget(pConfig.webServerName, "oracle_sysman_node");
		    	else 
		    		return null;
		    
	    }
	    return vdnTarget;
	}
}
