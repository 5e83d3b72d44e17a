/*
 * Builds and configures an event dialog for one diagnostic metric on one target, reading its
 * inputs from a VtceDiagEventContext. The second constructor runs internalInit, which fetches the
 * backend object and sets the target type and target list. It then installs a one-node task tree
 * and builds a VtcetMetricTest from the registry test definition and the context thresholds. That
 * task's parameter is encrypted with the session crypto context before it is stored on the server
 * object, and the event can be narrowed to the OS named by the cartridge ID. getPageAt supplies
 * the dialog pages, and updateDiagContext writes the edited thresholds, operator and a return
 * status back into the same context object, which the caller keeps.
 */
package oracle.sysman.vtce;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.hTree.HTree;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTest;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceDiagEvent extends VTCEEvent 
{
	/**
	 * Shared with the caller: internalInit reads target, metric and threshold inputs from it, and
	 * updateDiagContext writes results into it.
	 */
	private VtceDiagEventContext m_vtceDiagEventContext = null;
	private VtceDiagApp m_vtceDiagApp = null;
	/**
	 * Returned by getNumPages; page indexes 0 to 5 are the only ones getPageAt gives a help topic
	 * and a non-null result.
	 */
	private static final int VTCE_NUM_PAGES_EVENT = 6;	// Max number of pages for this dialog

	private static MessageBundle m_sdkMsgBundle	= MessageBundle.getMessageBundle("EmSDK");

	/**
	 * Unlike the other constructor, this one passes diag name, agent type and metric version to
	 * the superclass and does not call internalInit, so no target, task tree or task is set up
	 * here.
	 */
	public VtceDiagEvent(String e_name, String e_diag, int agentType, 
		String metVer, VtceDiagEventContext vtceDiagEventContext)
		throws VtoCreationFailureException, InitException
	{
		super(e_name, vtceDiagEventContext.getSessionKey(), vtceDiagEventContext.getVboEventServer(), e_diag, agentType, metVer, vtceDiagEventContext.getImageLoader(), vtceDiagEventContext.getChartFrame());
		m_vtceDiagEventContext = vtceDiagEventContext;
	}

	/**
	 * The fields are assigned before internalInit because internalInit reads
	 * m_vtceDiagEventContext; getSessionKey in the super arguments throws a RuntimeException if
	 * the client is not logged in.
	 */
	public VtceDiagEvent(VtceDiagApp vtceDiagApp, String eventName, VtceDiagEventContext vtceDiagEventContext)
		throws VtoCreationFailureException, InitException 
    {
        super(eventName, vtceDiagEventContext.getSessionKey(), vtceDiagEventContext.getVboEventServer(),vtceDiagEventContext.getImageLoader(), vtceDiagEventContext.getChartFrame(), true);
        m_vtceDiagEventContext = vtceDiagEventContext;
        m_vtceDiagApp = vtceDiagApp;

		internalInit();
    }
    
    public VtceDiagEventContext getDiagEventContext()
    {
    	return m_vtceDiagEventContext;
    }
        
    /**
     * Rebuilds an EMMetricTest from serialized bytes through readExternal; on an IO or
     * class-not-found error it traces, shows a dialog and returns null, so callers must check for
     * null.
     */
    private EMMetricTest getEMMetricTestFromArguments(byte [] argStream)
	{
		EMMetricTest metricTest = null;
		try
		{
			metricTest = new EMMetricTest();
			ByteArrayInputStream bais = new ByteArrayInputStream(argStream);
			ObjectInputStream ois = new ObjectInputStream(bais);

			metricTest.readExternal(ois);
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
			showErrorDialog(e.getMessage());
			return null;
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
			showErrorDialog(e.getMessage());
			return null;
		}//catch
		return metricTest;
	}

	public int getNumPages ()
	{
		return VTCE_NUM_PAGES_EVENT;
	}

	private String getOSType(String osname)
	{
		if (osname.compareTo("NT_OS") == 0)
			return "Windows NT";
		else if (osname.compareTo("AIX") == 0)
			return "AIX";
		else if (osname.compareTo("HPUX") == 0)
			return "HP-UX";
		else if (osname.compareTo("SOL") == 0)
			return "SunOS";
		else if (osname.compareTo("DEC") == 0)
			return "OSF1";
		else
			return "";
	}
	
	/**
	 * Exact, case-sensitive match of an OS code to a localized name from the EmSDK bundle; osname
	 * must be non-null since compareTo is called on it, and any unknown code yields "", which
	 * internalInit treats as "no OS restriction".
	 */
	public String getOSTypeNLS(String osname)
	{
		if (osname.compareTo("NT_OS") == 0)
			return m_sdkMsgBundle.getMessage("3049", false);
		else if (osname.compareTo("AIX") == 0)
			return m_sdkMsgBundle.getMessage("3045", false);
		else if (osname.compareTo("HPUX") == 0)
			return m_sdkMsgBundle.getMessage("3047", false);
		else if (osname.compareTo("SOL") == 0)
			return m_sdkMsgBundle.getMessage("3048", false);
		else if (osname.compareTo("DEC") == 0)
			return m_sdkMsgBundle.getMessage("3046", false);
		else
			return "";
	}
		/**
		@return The VtoPropertyPage for a given index 'idx'. Null is returned if the index is out of
		        range, or if there is an error accessing the information for the page at that index.
		@param idx Index of the required page.
		*/
	public VtoPropertyPage getPageAt(int idx) 
	{
		VtoPropertyPage ppArr = null;
		
		try 
		{
			// Initialize the tree...
			VdeEventHelper.narrow(getBackendObj());
			// The tree is initialized on every page request, before any page is built; a failure
			// lands in the VtcxTreeInitException handler below with ppArr still null.
			initializeTree ();

			/*
			 * We have to adopt a static approach for pages - we use
			 * exactly sub-classed pages for each page to create..
			 */
			switch (idx) 
			{
			// Index 0 is built here rather than by the superclass, gets the page configuration,
			// and is kept in m_generalPage.
			case 0:
				ppArr = new VTCEDiagGeneralPage(VtcxClient.messageBundle.getMessage("5201", false), this);
				((VtcxBasePropertyPage) ppArr).setPageConfiguration(getPageConfiguration());
				// Save these pages...
				m_generalPage = (VTCEDiagGeneralPage)ppArr;
				break;
			default:
				// Every other index is delegated to the superclass.
				ppArr = super.getPageAt (idx);
				break;
			}
			// Helpbook is the same for all pages.
			((LWComponent) ppArr).setHelpBook (VtmHelpTopics.getHelpBook());
		
			// Set the context sensitive topic IDs for the pages ...
			switch (idx)
			{
			case 0:
				// No help topic for the General page.
				break;
			case 1:
				((LWComponent) ppArr).setHelpTopic ("vtmCreate_Event_dialog_box_Tests_Tab");
				break;
			case 2:
				((LWComponent) ppArr).setHelpTopic ("vtmCreate_Event_dialog_box_Parameters_Tab");
				break;
			case 3:
				((LWComponent) ppArr).setHelpTopic ("vtmCreate_Event_dialog_box_Schedule_Tab");
				break;
			case 4:
				((LWComponent) ppArr).setHelpTopic ("vtmCreate_Event_dialog_box_Permissions_Tab");
				break;
			case 5:
				((LWComponent) ppArr).setHelpTopic ("vtmCreate_Event_dialog_box_Fixit_Jobs_Tab");
				break;
			// Indexes above 5 end up null even if the superclass built a page; for example idx 6
			// calls super.getPageAt(6) and then discards its result.
			default:
				ppArr = null;
				break;
			}
		} 
		catch (VtcxTreeInitException e) 
		{
			String [] msgParams = {e.toString()};
			showErrorDialog(VtcxClient.messageBundle.getMessage("1351",false, msgParams));
		}
		catch (VtoException e)
		{
			showErrorDialog(e.getMessage());
		}
	
		return ppArr;
	}

	/**
	 * The steps depend on order: the backend object first, then target and task tree, then the
	 * metric task, and the OS restriction last; security or crypto failures show a dialog and
	 * return early without throwing, leaving the setup partial.
	 */
	private void internalInit() throws VtoCreationFailureException
	{
		try
		{
			// Fetched first because every later step goes through getServerObj.
			getState(); //Get Backend MAS Object..		
			getServerObj().setTargetType(m_vtceDiagEventContext.getTargetType());
			// Exactly one target, built from the context's target name and type.
			VdnTarget[] targetList = new VdnTarget[1];
			targetList[0] = new VdnTarget(m_vtceDiagEventContext.getTargetName(), m_vtceDiagEventContext.getTargetType());

			getServerObj().setTargetList(targetList);

			// Construct the task tree.
			VdiTaskNode[] tmpTaskNode = new VdiTaskNode[1];
			// The single node is also used as the dependency array, and halting is turned off.
			tmpTaskNode[0] = new VdiTaskNode(0, false ,-1, 0);
			VdiTaskTree taskTree = new VdiTaskTree(tmpTaskNode, false);
			taskTree.taskDependency = tmpTaskNode;
			taskTree.haltFlag = false;

			VtcetMetricTest metricTest = null;

			try
			{
				getServerObj().setTaskTree(taskTree);
			}
			catch(VxxSecurityException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}
			catch(VxxValidationException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}

			// Get the internal metric definition.
			try
			{
				// Retrieve the test definition from the EMClientRegistry.
				TestDefinition testDef = null;
				// getEMClient throws a RuntimeException when the client is logged out; that
				// exception is not caught here and so leaves the constructor.
				testDef = m_vtceDiagEventContext.getEMClient().getEMClientRegistry().getInternalNameTestDefn(
					m_vtceDiagEventContext.getMetricID(), 
					m_vtceDiagEventContext.getTargetType());

				// At this point, the testDef contain all of the test parameter data/specifications.
				metricTest = new VtcetMetricTest();
				metricTest.init(testDef.getTaskData());
				
				// Initalize it.
				metricTest.setInputInstance(m_vtceDiagEventContext.getDataSourceName());
				
				// A null threshold is passed as the literal string "null" rather than as a Java
				// null.
				if (m_vtceDiagEventContext.getAlertThreshold() == null)
					metricTest.setInputAlertThreshold("null");
				else
					metricTest.setInputAlertThreshold(m_vtceDiagEventContext.getAlertThreshold().toString());

				if (m_vtceDiagEventContext.getWarningThreshold() == null)
					metricTest.setInputWarningThreshold("null");
				else
					metricTest.setInputWarningThreshold(m_vtceDiagEventContext.getWarningThreshold().toString());

				// Occurrence count and operator are copied from the definition's own values into
				// the input fields.
				metricTest.setInputNumOccurrences(metricTest.getNumOccurrences(false));
				metricTest.setInputOperator(metricTest.getOperator(false));
				
				// Replace any set instance parameter usage flag with 2.
				if (metricTest.getInstanceParameterUsed().intValue() != 0)
					metricTest.setInstanceParameterUsed(Integer.toString(2));
			}
			catch (InitException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
			}
			catch (RegistryException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
			}

			// metricTest is null only when the registry or init step failed, after a dialog was
			// already shown; creation then fails with a message carrying the metric label.
			if (metricTest == null)
			{
				String [] parms = {m_vtceDiagEventContext.getMetricLabel()};
				throw new VtoCreationFailureException(
					VtcxClient.messageBundle.getMessage("1270",false, parms));
			}

			VniTaskInfo[] taskInfo = new VniTaskInfo[1];
			taskInfo[0] = metricTest.getTaskInfo();

			try
			{
				// The return value is ignored; the call only checks that the client is logged in,
				// and a logged-out client throws a RuntimeException that is not caught here.
				m_vtceDiagEventContext.getEMClient();
				VxxdClientCryptoContext crysec;
				crysec = EMClient.getClientCryptoContext(getSessionKey());
				// The task parameter is replaced by its encrypted form before setTasks, so the
				// server object receives the encrypted bytes.
				taskInfo[0].parameter = crysec.encrypt(taskInfo[0].parameter);

				getServerObj().setTasks(taskInfo);
				getServerObj().setDisplayName(m_vtceDiagEventContext.getMetricLabel());
			}
			catch(VxxSecurityException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}
			catch (VxxdCryptoSessionException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}
			catch (VxxCryptoException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}
			catch (InitException e)
			{
				VxxtTRACE.out(e);
				showErrorDialog(e.getMessage());
				return;
			}

            // Restrict table instructions to platform on which the event is intended to run.
            String evtIntendedOS = getOSTypeNLS(m_vtceDiagEventContext.getCartridgeID());
            // An empty name means the cartridge ID matched no known OS code, and the event is left
            // unrestricted.
            if ((evtIntendedOS == null) || (evtIntendedOS.length() == 0))
            {
                return;
            }
            
            // getOSList runs before setOS; its return value is not used here.
            getOSList();
            setOS(evtIntendedOS);
		}
		catch(VxxSecurityException e)
		{
			VxxtTRACE.out(e);
			showErrorDialog(e.getMessage());
		}

		return;
	}

	/**
	 * Forwards straight to the server object without going through getServerObj.
	 */
	public void setDiagChartOnlyThreshold(boolean value) throws VxxSecurityException
	{
		m_serverObj.setDiagChartOnlyThreshold(value);
	}

	/**
	 * Takes only the first tree item's task, so the tree must hold at least one item or
	 * nextElement throws NoSuchElementException; for example diagChartOnly true gives
	 * STATUS_THRESHOLD_UPDATE (1), false gives STATUS_EVENT_CREATE (3), and an unreadable
	 * parameter gives STATUS_UNKNOWN (-1).
	 */
	public void updateDiagContext(boolean diagChartOnly)
	{
        // Based on whether this is to be a diag-alert or diag-chart(only).
		Vector testList = new Vector();
		HTree tree = (HTree)getTree();
		Enumeration itemEnum = tree.getEnumeration(null);
		VtcxHTreeItem item = (VtcxHTreeItem)itemEnum.nextElement();
		VniTaskInfo taskInfo = item.getTaskDisplay().getTaskInfo();

		// Null here means the bytes could not be read back; an error dialog has already been
		// shown.
		EMMetricTest metric = getEMMetricTestFromArguments(taskInfo.parameter);
		if (metric != null)
        {
            // Set any new threshold values.
            getDiagEventContext().setAlertThreshold(metric.getAlertThreshold());
            getDiagEventContext().setWarningThreshold(metric.getWarningThreshold());
            getDiagEventContext().setOperator(metric.getOperator(false));
    
            if (diagChartOnly)
            {
                // Mark updated as a threshold change.
                getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_THRESHOLD_UPDATE);
            } else {
                // Mark updated as an event creation.
                getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_EVENT_CREATE);
            }
        } else {
			getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_UNKNOWN);
        }
	}
}
