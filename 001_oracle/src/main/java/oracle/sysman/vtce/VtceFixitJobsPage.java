/*
 * Backs a property-sheet page where the user attaches a fixit job to the object being edited. The
 * user can pick a fixit job from the available ones, create a new one or open the selected one for
 * editing. onCreatePage builds the controls and registers the listeners. onSetActive reads the
 * selected targets and tests, shows a hint panel when either is missing, then dispatches on the
 * page operation to the init methods. Those methods rebuild the choice box with initFixitJob and
 * select the server object's current job with setFixitJob. m_fixitJobList stays index-aligned with
 * the choice box items. Item events, button actions and job notifications write the choice back to
 * m_client.m_serverObj or reload the list.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Plays four listener roles: item events from the checkbox and choice box, action events from the
 * two buttons, validation callbacks from the sheet, and job notifications from the client
 * runtime's adapter.
 */
public class VtceFixitJobsPage extends VtcxBasePropertyPage implements ItemListener, ActionListener,
		ValidationHandler, JobNotificationAdapterListener
{
	private ClientRuntime		m_clientRuntime;
	/**
	 * The client passed to the constructor, cast to VTCEEvent. It supplies the target type and
	 * list, the server object holding the fixit job, and the modifiability checks.
	 */
	private VTCEEvent			m_client;
	/**
	 * Fetched lazily by getJobManager and cleared in cleanup, so a later call fetches it again.
	 */
	private VdjJobManager		m_jobManager		= null;
	/**
	 * Obtained lazily from the job manager by getObjFactory; stays null while no job manager is
	 * available.
	 */
	private VdiMasServer		m_masServer			= null;
	private String				m_targetType		= null;
	private VdnTarget[]			m_targetList		= null;
	/**
	 * Entry i describes choice box item i. Slot 0 is the null fixit job built by initFixitJob, and
	 * setFixitJob may append one more entry. It stays null until initFixitJob has run with both
	 * targets and tests selected.
	 */
	private VdeFixitJob[]		m_fixitJobList;
	/**
	 * Null fixit job with id 0 and empty name and owner. It is stored on the server object
	 * whenever no real job is chosen, and getInvalidFixitMessage recognises it by its name.
	 */
	private VdeFixitJob			m_nullFixitJob		= new VdeFixitJob(0,
																"",
																"");
	/**
	 * Fixit job the server object held when this page first loaded it, set by setFixitJob on its
	 * first call or by getInvalidFixitMessage.
	 */
	private VdeFixitJob			m_originalFixit;
	/**
	 * Fixit job currently chosen on this page. getInvalidFixitMessage treats null as "page state
	 * not yet loaded" and loads it then.
	 */
	private VdeFixitJob         m_currentFixit;
	/**
	 * Holds an icon and m_label; onSetActive makes it visible only when targets or tests are
	 * missing.
	 */
	private VtxGBPanel			m_noTaskOrTargetPanel	= new VtxGBPanel(new GridBagLayout());
	private VtxGBPanel			m_panel				= new VtxGBPanel(new GridBagLayout());
	private ScrollBox			m_treePanel;
	private LWLabel				m_label				= new LWLabel("");
	private LWLabel				m_runFixitJobCheckBoxLabel;
	private LWCheckbox			m_runFixitJobCheckBox;
	private LWLabel				m_fixitJobChoiceLabel;
	private LWChoice			m_fixitJobChoiceBox;
	private LWLabel				m_selectedTestsListLabel;

	private LWButton			m_createButton;
	private LWButton			m_editButton;
	/**
	 * Set true only when setOwner_FixitJob stores a job with id above 0; doValidation reads it.
	 */
	private boolean				isFixitSet			= false;
	/**
	 * Gate for notify so that only one matching notification reloads the list. onSetActive and
	 * createNewFixitJob set it to true, and notify sets it to false after a reload.
	 */
	private boolean				allowInitFixitJob	= true;
	/**
	 * Lets setFixitJob capture m_originalFixit and m_currentFixit on its first call only.
	 */
	private boolean				firstTime			= true;

	/**
	 * Both counts are refreshed only in onSetActive and getInvalidFixitMessage, so they reflect
	 * the targets and tree at that moment.
	 */
	private int					m_numberOfSelectedTargets;
	private int					m_numberOfTests;

	private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	/**
	 * Display text of the null fixit job, always choice box item 0. Several methods compare the
	 * selected item with it to tell "no job" from a real one.
	 */
	private String				nullFixitJobString = m_msgBundle.getMessage("5311", false);

	//////////////////////////////////////////////////
	// java Property Sheet Infrastructure Logic
	//////////////////////////////////////////////////
	public VtceFixitJobsPage(String s, VtcxClient vtcxclient)
	{
		super(s, vtcxclient);
		// The client must be a VTCEEvent; any other VtcxClient fails this cast when the page is
		// constructed.
		this.m_client = (VTCEEvent) vtcxclient;
		this.m_clientRuntime = ClientRuntime.getDefault();

		this.setHelpBook("master");
		this.setHelpTopic("VtceFixitJobsPage");
		this.setUIDeferred(true);
	}

	/**
	 * Both buttons share the same error handling. A CORBA SystemException goes to
	 * handleCorbaException. A creation failure with the ObjectNotFound code shows message 1354,
	 * and any other creation failure shows the exception's reason.
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
		if (actionevent.getSource() == this.m_createButton)
		{
			try
			{
				this.createNewFixitJob();
			}
			catch (SystemException backendException)
			{
				this.handleCorbaException(backendException);
			}
			catch (VtoCreationFailureException vtoCreationException)
			{
				if (vtoCreationException.errorCode == ErrorCode.ObjectNotFound.value())
				{
					showNote(m_msgBundle.getMessage("1354", false));
				}
				else
				{
					showNote(vtoCreationException.reason);
				}
			}
		}
		else if (actionevent.getSource() == this.m_editButton)
		{
			try
			{
				this.editFixitJob();
			}
			catch (SystemException backendException)
			{
				this.handleCorbaException(backendException);
			}
			catch (VtoCreationFailureException vtoCreationException)
			{
				if (vtoCreationException.errorCode == ErrorCode.ObjectNotFound.value())
				{
					showNote(m_msgBundle.getMessage("1354", false));
				}
				else
				{
					showNote(vtoCreationException.reason);
				}
			}
		}
	} // actionPerformed

	/**
	 * True when the test tree counted at least one item at the last refresh of m_numberOfTests.
	 */
	private boolean areTasksSelected()
	{
		boolean bAreTasksSelected = false;
		if (this.m_numberOfTests > 0)
		{
			bAreTasksSelected = true;
		}
		return bAreTasksSelected;
	}

	/**
	 * Unregisters from the job notification adapter before dropping the control references, so
	 * notify is no longer delivered to a page whose controls are null; super.cleanup runs last.
	 */
	protected void cleanup()
	{
		if(getJobNotificationAdapter() != null)
		{
			getJobNotificationAdapter().removeListener(this);
		}
		this.m_clientRuntime = null;
		this.m_jobManager = null;
		this.m_noTaskOrTargetPanel  = null;
		this.m_panel = null;
		this.m_label = null;
		this.m_runFixitJobCheckBoxLabel = null;
		this.m_runFixitJobCheckBox = null;
		this.m_fixitJobChoiceLabel = null;
		this.m_fixitJobChoiceBox = null;
		this.m_selectedTestsListLabel = null;
		this.m_createButton = null;
		this.m_editButton = null;
		super.cleanup();
	}

	/**
	 * Picks the control state from modifiability and tests. A modifiable object with tests gets
	 * editable controls. A modifiable object without tests gets the checkbox forced off and
	 * disabled, and getCheckBoxState then disables the choice box and both buttons. An
	 * unmodifiable object gets a read-only view of its job.
	 */
	protected void configureDisplayRegisteredEvent()
	{
		// an object that cannot be modified only displays its fixit job
		if (this.m_client.isObjModifiable())
		{
			if (areTasksSelected())
			{
				setControlsEnabled();
			}
			else
			{
				this.m_runFixitJobCheckBox.setState(false);
				this.m_runFixitJobCheckBox.setEnabled(false);
				getCheckBoxState();
			} // if
		}
		else
		{
			setControlsDisabled();
		}
	}

	/**
	 * Opens a property sheet for creating a new fixit job on the targets of
	 * the current object. Any failure is only traced.
	 */
	private void createNewFixitJob() throws VtoCreationFailureException
	{
		// The original cursor is saved so the finally block can restore it whatever happens. It is
		// also restored before the sheet opens.
		Cursor cursor = getCursor();
		setCursor(Cursor.WAIT_CURSOR);

		showNote(m_msgBundle.getMessage("5319", false));

		// Stays -1 when no JobPane exists; otherwise it takes the pane's current context.
		int nContext = -1;

		if (JobPane.getPane() != null)
		{
			nContext = ((CommonPane) JobPane.getPane()).getCurrentContext();
		}

		VtcjJob jobProp = null;

		try
		{
			jobProp = new VtcjJob(VdjJob.class.getName(), this.getSessionKey(), this.getObjFactory(), this.getImageLoader(), this.getFrame());

			if (jobProp != null)
			{
				setCursor(cursor);

				// The job itself gets configuration (2, nContext), while the sheet opened below
				// gets (0, nContext).
				jobProp.setPageConfiguration(new VtcxPageConfiguration(2, nContext));

				// the new job is a fixit job on the same targets as the current object
				VdiMasAgentObject job = ((VdiMasAgentObject) jobProp.getJobVboObject());
				((VdjJob) jobProp.getServerObj()).setIsFixit(true);
	            job.setTargetType(this.m_targetType);
			    // The new job targets the same target type and target list as the object on this
			    // page. The list is taken from the server object, not from m_targetList.
			    job.setTargetList(((VdiMasAgentObject) this.m_client.m_serverObj).getTargetList());

				String pTitleString = m_msgBundle.getMessage("7209", false);

				showPropertySheet(jobProp, new VtcxPageConfiguration(0, nContext),pTitleString);

				// Re-arms the notify gate so the next matching job notification reloads the fixit
				// job list.
				allowInitFixitJob = true;
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
		}
		finally
		{
			setCursor(cursor);
		}
	}

	/**
	 * Builds the panel shown when no task or no target is selected.
	 */
	private void createNoTaskOrTargetPanel()
	{
		Image jobNoResultIcon = new ImageBundle(getImageLoader(), "Vtc").getImage("2006");
		ImageCanvas imageCanvas = new ImageCanvas(jobNoResultIcon);

		// Clears the panel first so a repeated call does not add a second icon and label.
		m_noTaskOrTargetPanel.removeAll();
		m_noTaskOrTargetPanel.add(imageCanvas, -1, -1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
				0.0, 10, 10, 10, 0);
		m_noTaskOrTargetPanel.add(m_label, -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
				0.0, 10, 10, 10, 0);
	}// createNoTaskOrTargetPanel

	/**
	 * When targets or tests are missing, forces the checkbox off and disabled; getCheckBoxState
	 * then disables the choice box and both buttons.
	 */
	private void disableControlsNoTaskOrTarget()
	{
		if( (m_numberOfSelectedTargets<=0) || ! areTasksSelected())
		{
			this.m_runFixitJobCheckBox.setState(false);
			this.m_runFixitJobCheckBox.setEnabled(false);
			getCheckBoxState();
		}
	}

	/**
	 * Reports a problem only when a fixit job is set and every tree item is the updown task. With
	 * three items all updown there is one problem; with three items of which two are updown there
	 * is none. An empty tree gives okUp 0 and no problem.
	 */
	public ValidationObject doValidation()
	{

		ValidationObject vObj = new ValidationObject();
		// A fixit job cannot be set when every test is host/fault/updown.
		Enumeration testList = this.getTree().getEnumeration(null);
		int okUp = 0;
		int itemCount = 0;
		String updown = "oracle/host/fault/updown";
		while (testList.hasMoreElements())
		{
			itemCount++;
			VtcxHTreeItem testItem = (VtcxHTreeItem) testList.nextElement();
			if (testItem.getAgentTaskName().equals(updown))
			{
				okUp++;
			}
		}
		if (((okUp > 0) && (isFixitSet) && (itemCount == okUp)))
		{
			String invalidFixitOnUpdown = m_msgBundle.getMessage("1241", false);
			ValidationProblem problem = new ValidationProblem(this, invalidFixitOnUpdown);
			vObj.addOneValidationProblem(problem);
		}

		return vObj;
	}

	/**
	 * Opens the fixit job selected in the choice box for editing.
	 * 
	 * @throws VtoCreationFailureException
	 */
	private void editFixitJob() throws VtoCreationFailureException
	{
		CommonPane pane = null;
		int nContext = -1;

		if ((JobPane.getPane()) != null)
		{
			pane = (CommonPane) JobPane.getPane();
			nContext = pane.getCurrentContext();
		}

		// the choice box index is also the index into the fixit job list
		int selectedChoiceIndex = this.m_fixitJobChoiceBox.getSelectedIndex();
		// Relies on m_fixitJobList staying index-aligned with the choice box. Index 0 yields the
		// null job, which the edit button's enabling rules keep from being chosen here.
		VdeFixitJob VdeFixitJob = this.m_fixitJobList[selectedChoiceIndex];
		VtxAssert.notNull(VdeFixitJob);
		editFixitJob(VdeFixitJob);
	}// editFixitJob

	/**
	 * Loads the job by its numeric id as a string, for example id 42 becomes "42", together with
	 * its owner and mode 3. The job is then opened in a property sheet with configuration (1,0).
	 */
	private void editFixitJob(VdeFixitJob VdeFixitJob) throws VtoCreationFailureException
	{
		Cursor cursor = getCursor();
		setCursor(Cursor.WAIT_CURSOR);
		String fixitJobName = new Integer(VdeFixitJob.id).toString();

		VtcjJob jobProp = null;

		try
		{
			jobProp = new VtcjJob(VdjJob.class.getName(), this.getSessionKey(),
									this.getObjFactory(), fixitJobName, 3, VdeFixitJob.owner,
									this.getImageLoader(), this.getFrame());

			VxxtTRACE.out("StringID = "+fixitJobName);
			// set up to load the fixit job and observe its progress
			if (jobProp != null)
			{
				setCursor(cursor);
				// The progress page watches the loaded job's first target, so this call needs the
				// job to have at least one target.
				jobProp.setProgressPageTarget(((VdiMasAgentObject) jobProp.getJobVboObject()).getTargetList()[0]);
				jobProp.setPageConfiguration(new VtcxPageConfiguration(1,0));
				// The job's display name fills placeholder {0} of message 7208 to form the sheet
				// title.
				String propSheetTitle = MessageFormat.format(m_msgBundle.getMessage("7208", false), new String[] {
					jobProp.getServerObj().getDisplayName()
				});
				showPropertySheet(jobProp, new VtcxPageConfiguration(1,0),propSheetTitle);
			}

		}
		catch (VtoCreationFailureException exception)
		{
			// Rethrown so that actionPerformed or setFixitJob shows the failure; the finally block
			// restores the cursor either way.
			throw exception;
		}
		finally
		{
			setCursor(cursor);
		}
	}// editFixitJob

	/**
	 * Username of the current session, taken from the EMSDK_CLIENT_RSC resource; notify compares
	 * job owners against it.
	 */
	private String getAdministratorName()
	{
		Client client = (Client) this.m_clientRuntime.getResource("EMSDK_CLIENT_RSC");
		String administratorName = client.getSessionUsername();
		return administratorName;
	}

	/**
	 * Sets the dependent controls from the checkbox state. When checked, it enables the choice box
	 * and create button but leaves the edit button alone, because setEditButtonState and
	 * itemStateChanged decide that one.
	 */
	private void getCheckBoxState()
	{
		if (!m_runFixitJobCheckBox.getState())
		{
			this.m_fixitJobChoiceBox.setEnabled(false);
			this.m_createButton.setEnabled(false);
			this.m_editButton.setEnabled(false);
		}
		else
		{
			this.m_fixitJobChoiceBox.setEnabled(true);
			this.m_createButton.setEnabled(true);
		} // if/else
	} // getCheckBoxState

	/**
	 * Can run before the page has been activated. When m_currentFixit is null it loads the
	 * targets, falling back to the server object's, counts the targets and tests, and records the
	 * original fixit job. For a real job it returns message 1244 naming the job and its missing
	 * targets. It returns 1237 on a job manager, key or SQL failure, and an empty string for the
	 * null job or when no target is missing.
	 */
	public String getInvalidFixitMessage()
	{
		String invalidTargets = "";
		String invalidFixitMsg = "";

		if (this.m_currentFixit == null) 
		{
			this.m_targetType = this.m_client.getTargetType();
			this.m_targetList = this.m_client.getTargetList();

			if (this.m_targetList == null || this.m_targetList.length < 1)
			{// fall back to the targets of the server object
				this.m_targetType = ((VdiMasAgentObject) this.m_client.m_serverObj).getTargetType();
				this.m_targetList = ((VdiMasAgentObject) this.m_client.m_serverObj).getTargetList();
			}

			this.m_numberOfSelectedTargets = m_targetList.length;
			this.m_numberOfTests = this.getTree().getItemCount();
			this.m_originalFixit = this.m_client.m_serverObj.getFixitJob();
			this.m_currentFixit = this.m_originalFixit;
		} // if

		// The null fixit job is recognised only by its empty name.
		if (!this.m_currentFixit.name.equals(this.m_nullFixitJob.name))
		{
			invalidTargets = new String("");
			try
			{
				invalidTargets = getInvalidTargetString(this.m_currentFixit);
				// Each missing target adds its name plus a newline, so one missing target "db1"
				// gives "db1\n" of length 4 and produces the message.
				if(invalidTargets.length() > 1)
				{
					VxxtTRACE.out("VtceFixitJobPages.getInvalidFixitMessage invalidTargets="+invalidTargets);
					invalidFixitMsg =  MessageFormat.format(m_msgBundle.getMessage("1244", false),
							new String[] { this.m_currentFixit.name, invalidTargets });
				}

			}
			catch (VdjJobManagerException exception)
			{
				invalidFixitMsg = m_msgBundle.getMessage("1237", false);
			}
			catch (VxxInvalidOEMKeyException exception)
			{
				invalidFixitMsg = m_msgBundle.getMessage("1237", false);
			}
			catch (VdbSQLException exception)
			{
				invalidFixitMsg = m_msgBundle.getMessage("1237", false);
			}
		}

		VxxtTRACE.out("VtceFixitJobsPage.getInvalidFixitMessage exit: message="+invalidFixitMsg);
		return invalidFixitMsg;
	}

	/**
	 * Asks the job manager which targets the fixit job covers, then returns the newline-separated
	 * names of page targets not among them. The three exception types are traced and rethrown
	 * unchanged to the caller.
	 */
	private String getInvalidTargetString(VdeFixitJob VdeFixitJob) throws VdjJobManagerException,
			VxxInvalidOEMKeyException, VdbSQLException
	{
		String invalidTargetString = new String("");

		VdnTarget[] targets = new VdnTarget[0];
		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString entry ");
		try
		{
		    targets = getJobManager().getFixitTargets(this.getSessionKey(), VdeFixitJob);
		}
		catch (VdjJobManagerException vjme)
		{
		    VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VdjJobManagerException "+vjme.reason);
		    throw vjme;
		}
		catch (VxxInvalidOEMKeyException vixe)
		{
		    VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VxxInvalidOEMKeyException "+vixe.reason);
		    throw vixe;
		}
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VdbSQLException "+vse.reason);
		    throw vse;
		}

		// When the job manager reports no targets, every page target is listed as missing.
		if (targets.length == 0)
		{
			for (int ii = 0; ii < this.m_targetList.length; ii++)
			{
				invalidTargetString = invalidTargetString + m_targetList[ii].name+"\n";
			} // for

		}
		else if(targets.length > 0)
		{
			// sort the vdn target and fixit job target lists,
			// then check for any targets in the vdn list that
			// are not in the target list of the fixit job.

			VdnTarget[] tempTargets = new VdnTarget[this.m_targetList.length];
			// Works on a copy of the array so that sorting below does not reorder m_targetList
			// itself.
			System.arraycopy(this.m_targetList, 0, tempTargets, 0, this.m_targetList.length);

			// first convert the collation key of vdn target list
			Collator collator = Collator.getInstance((VxxLocale.getLocale(this.getSessionKey().locale)));
			CollationKey tempTargetsCK[] = new CollationKey[tempTargets.length];
			CollationKey targetsCK[] = new CollationKey[targets.length];

			CollationKey tempBasicCollKey = collator.getCollationKey("");
			Vector missingList = new Vector();

			for (int ii = 0; ii < tempTargetsCK.length; ii++)
			{
				tempTargetsCK[ii] = collator.getCollationKey(tempTargets[ii].name);
				// A null name yields no collation key; it gets the key of the empty string and
				// therefore sorts first.
				if (tempTargetsCK[ii] == null)
				{
					tempTargetsCK[ii] = tempBasicCollKey;
				}
			}

			// The merge walk below needs both arrays in ascending key order with each target kept
			// beside its key.
			VxxSortVector.quickSortItemsByCollKey(tempTargetsCK, tempTargets);

			// next convert the collation key of fixit job target list
			for (int ii = 0; ii < targetsCK.length; ii++)
			{
				targetsCK[ii] = collator.getCollationKey(targets[ii].name);
				if (targetsCK[ii] == null)
				{
					targetsCK[ii] = tempBasicCollKey;
				}
			}

			VxxSortVector.quickSortItemsByCollKey(targetsCK, targets);

			// Merge walk over two sorted lists. Equal keys advance both. A smaller page key means
			// the page target is missing from the job. A larger one skips a job target. For page
			// [a,b,d] and job [a,c,d]: a=a, b<c records b, d>c skips c, d=d, giving "b\n".
			int curTempIndex = 0;
			int curTargetIndex = 0;
			while (curTempIndex < tempTargets.length && curTargetIndex < targets.length)
			{
				VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString comparing tempTargets["+curTempIndex+"]="+tempTargets[curTempIndex].name+" to fixitTargets["+curTargetIndex+"]="+targets[curTargetIndex].name);
				if (tempTargetsCK[curTempIndex].compareTo(targetsCK[curTargetIndex]) == 0)
				{
					curTempIndex++;
					curTargetIndex++;
				}
				else if (tempTargetsCK[curTempIndex].compareTo(targetsCK[curTargetIndex]) < 0)
				{
					missingList.addElement(tempTargets[curTempIndex]);
					curTempIndex++;
				}
				else if (tempTargetsCK[curTempIndex].compareTo(targetsCK[curTargetIndex]) > 0)
				{
					curTargetIndex++;
				}
			}

			// Page targets left after the job list is exhausted are missing too: page [a,e]
			// against job [a] adds "e\n". A duplicated page name [a,a] against [a] also reports
			// the second a.
			while (curTempIndex < tempTargets.length)
			{
				missingList.addElement(tempTargets[curTempIndex]);
				curTempIndex++;
			}

			int missingListSize = missingList.size();
			for (int ii = 0; ii < missingListSize; ii++)
			{
				invalidTargetString = invalidTargetString + ((VdnTarget) missingList.elementAt(ii)).name+"\n";
			} // for
		} // if/else
		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString invalidTargetString="+invalidTargetString);
		return invalidTargetString;
	}// getInvalidTargetString

	/**
	 * Fetches the backend job manager once and caches it until cleanup resets the field.
	 */
	protected VdjJobManager getJobManager()
	{
		if (this.m_jobManager == null)
		{
			this.m_jobManager = EMClient.getBackendJobManager();
		}
		return this.m_jobManager;
	}

	protected JobNotificationAdapter getJobNotificationAdapter()
	{
		return (JobNotificationAdapter) this.m_clientRuntime.getResource("EMSDK_JOB_NOT_ADP_RSC");
	}

	/**
	 * Get Java Mas Server for Job type objects
	 */
	public VdiMasServer getObjFactory()
	{
		if (this.m_masServer == null)
		{
			this.getJobManager();
			if (this.m_jobManager != null)
			{
				this.m_masServer = ((VdiManager) this.m_jobManager).getMasObjectServer("JOB");
			}
		}
		return this.m_masServer;
	}

	protected VboObject getObject()
	{
		return this.m_client.getBackendObj();
	}

	/**
	 * Brings this page to the front of its sheet, then focuses the offending component when one is
	 * given.
	 */
	public void handleValidationProblem(Component problemComponent)
	{
		((VtoPropertyPage) this).getPS().selectPage(this);
		if (problemComponent != null)
		{
			problemComponent.requestFocus();
		}
	}

	/**
	 * Sets the controls according to the operation and context of the page configuration.
	 */
	protected void initControls()
	{
		// Must run first because it rebuilds m_fixitJobList and the choice box that setFixitJob
		// searches.
		initFixitJob();

		final int operation = myConfiguration.operation;
		final int context = myConfiguration.context;

		switch (operation)
		{
		case 0:
			this.m_runFixitJobCheckBox.setEnabled(true);
			getCheckBoxState();
			setEditButtonState();
			break;

		case 1:
		case 4:

			switch (context)
			{

			case 0:
				// Without targets or tests the null job is stored and every control is disabled.
				if (m_numberOfSelectedTargets > 0 && areTasksSelected())
				{
					setFixitJob();
					setEditButtonState();
					configureDisplayRegisteredEvent();
				}
				else
				{
					setNullFixitJob();
					this.m_runFixitJobCheckBox.setEnabled(false);
					this.m_runFixitJobCheckBox.setState(false);
					this.m_editButton.setEnabled(false);
					this.m_createButton.setEnabled(false);
				}
				break;

			case 2:
			        setControlsModify(false);
				break;

			case 3:
				setControlsModify(true);
			        break;

			default:
				setControlsModify(false);
				break;

			} // switch
			break;

		case 2:
			setControlsModify(true);
			break;
			
		default:
			setControlsModify(false);
			break;

		} // switch
	} // initControls

	/**
	 * init the dynamic buttons if we are in CREATE mode
	 */
	protected void initCreateEvent()
	{
		// Rebuilds the list, then selects the object's job and enables the checkbox only when
		// targets and tests both exist. Otherwise it stores the null job and disables the checkbox
		// and create button.
		initFixitJob();
		if (m_numberOfSelectedTargets > 0 && areTasksSelected())
		{
			setFixitJob();
			this.m_runFixitJobCheckBox.setEnabled(true);
			getCheckBoxState();
		}
		else
		{
			setNullFixitJob();
			this.m_runFixitJobCheckBox.setEnabled(false);
			this.m_runFixitJobCheckBox.setState(false);
			this.m_createButton.setEnabled(false);
		}

		// Runs after the controls are set, so the tree panel is re-added on every activation in
		// create mode.
		setSelectedTests();
	}

	/**
	 * init the dynamic buttons if we are in CREATE LIKE mode
	 */
	protected void initCreateLikeEvent()
	{
		// Create-like and edit modes share initControls, which picks editable or read-only
		// controls from the operation.
		initControls();
		setSelectedTests();
	}

	protected void initEditEvent()
	{
		initControls();
		setSelectedTests();
	}

	/**
	 * Refills the fixit job choice box when targets and tests are selected:
	 * the null fixit job comes first, followed by "owner:name" of every
	 * available fixit job.
	 */
	private void initFixitJob()
	{
		VxxtTRACE.out(this.getClass().getName() + "::initFixitJob ");
		// get the available fixit jobs
		this.m_fixitJobChoiceBox.removeAll();

		if (m_numberOfSelectedTargets > 0 && areTasksSelected())
		{
		    if (m_targetType.trim().equals(""))
		    {
		    	return;
		    }
			VdeFixitJob[] tempFixitJobList = this.m_client.m_serverObj.getAvailFixitJobs();

			// the list holds the null fixit job followed by the available ones
			this.m_fixitJobList = new VdeFixitJob[(tempFixitJobList.length + 1)];
			// A fresh entry carrying the display text, unlike m_nullFixitJob whose name is empty.
			// Its id of 0 makes setOwner_FixitJob store m_nullFixitJob when item 0 is chosen.
			VdeFixitJob nullFixitJob = new VdeFixitJob();
			nullFixitJob.name = nullFixitJobString;
			nullFixitJob.id = 0;
			nullFixitJob.owner = "";
			this.m_fixitJobList[0] = nullFixitJob;
			this.m_fixitJobChoiceBox.addItem(m_fixitJobList[0].name);

			for (int ii = 0; ii < tempFixitJobList.length; ii++)
			{
				this.m_fixitJobList[ii + 1] = tempFixitJobList[ii];

				StringBuffer tempFixitJobName = new StringBuffer();
				tempFixitJobName.append(this.m_fixitJobList[ii + 1].owner);
				tempFixitJobName.append(":");
				tempFixitJobName.append(this.m_fixitJobList[ii + 1].name);
				this.m_fixitJobChoiceBox.addItem(tempFixitJobName.toString());
			}// for
			this.m_fixitJobChoiceBox.select(0);
		}// if
	}

	protected void initializePage() throws VtoException
	{
		// nothing to initialize
	}// initializePage

	/**
	 * Handles changes of the run-fixit checkbox and of the fixit job choice.
	 * While an existing job is being modified, a change of the checkbox is
	 * rejected when the object cannot be modified.
	 */
	public void itemStateChanged(ItemEvent I)
	{
		if (I.getSource() == m_runFixitJobCheckBox)
		{
			if (this.myConfiguration.operation == 1)
			{
				if (!this.m_client.isObjModifiable())
				{
					VxxtTRACE.out("VtceFixitJobsPage.itemStateChanged rejecting change");
					// rejected.
					String invalidFixitMsg = m_msgBundle.getMessage("1242", true);
					showNote(invalidFixitMsg);
					return;
				}
				VxxtTRACE.out("VtceFixitJobsPage.itemStateChanged setting modified");
				this.m_client.setObjModified();
			}// if

			if (!m_runFixitJobCheckBox.getState())
			{
				this.m_fixitJobChoiceBox.setEnabled(false);
				this.m_createButton.setEnabled(false);
				this.m_editButton.setEnabled(false);
				// Unchecking moves the choice back to the null text and stores the null job,
				// keeping the checkbox, choice box and server object consistent.
				this.m_fixitJobChoiceBox.select(nullFixitJobString);
				setNullFixitJob();
			}
			else
			{
				this.m_fixitJobChoiceBox.setEnabled(true);
				this.m_createButton.setEnabled(true);
			} // if/else
		}// if m_runFixitJobCheckBox
		else if (I.getSource() == this.m_fixitJobChoiceBox)
		{
			// Choosing the null text unchecks and disables everything. Any other choice checks the
			// box and enables the choice box and both buttons.
			if (this.m_fixitJobChoiceBox.getSelectedItem().equals(this.nullFixitJobString))
			{
			    this.m_runFixitJobCheckBox.setState(false);
			    this.m_fixitJobChoiceBox.setEnabled(false);
			    this.m_createButton.setEnabled(false);
			    this.m_editButton.setEnabled(false);
			}
			else
			{
			    this.m_runFixitJobCheckBox.setState(true);
			    this.m_fixitJobChoiceBox.setEnabled(true);
			    this.m_createButton.setEnabled(true);
			    this.m_editButton.setEnabled(true);
			}// if/else

			// setOwner_FixitJob reads the selection from the choice box itself and then stores it
			// on the server object.
			setOwner_FixitJob(this.m_fixitJobChoiceBox.getSelectedItem());
		}
	}

	/**
	 * Reloads the fixit job list when a job of the current administrator
	 * reaches status 2 on one of the page's targets. Only the first matching
	 * notification after the page is activated or a fixit job is created
	 * reloads the list.
	 */
	public void notify(JobNotification jobNotification)
	{
		try
		{
			if (jobNotification.getOwner().equals(this.getAdministratorName()) && jobNotification.getStatus() == 2)
			{
				VdnTarget target = jobNotification.getTarget().toVdn();
				for (int ii = 0; ii < this.m_targetList.length; ii++)
				{
					if (this.m_targetList[ii].name.equals(target.name)
							&& this.m_targetList[ii].type.equals(target.type))
					{
						VxxtTRACE.out("Target : " + target.name + " found!");
						if (!allowInitFixitJob)
							return;
						initFixitJob();
						allowInitFixitJob = false;
					}
				} // for
			} // if
		}
		catch (InternalException exception)
		{
			VxxtTRACE.out(exception);
		} // try/catch
	}

	/**
	 * Forwards each notification in turn, so the gate in the single-notification overload also
	 * applies across the array.
	 */
	public void notify(JobNotification[] jobNotifactionArray)
	{
		VxxtTRACE.out("Notify called with array");
		for (int ii = 0; ii < jobNotifactionArray.length; ii++)
		{
			VxxtTRACE.out("Target was found");
			notify(jobNotifactionArray[ii]);
		}// for
	}

	/**
	 * Builds the controls of the page.
	 */
	protected void onCreatePage()
	{
		final String shouldRunCheckBoxLabel = m_msgBundle.getMessage("5314", false);
		final String fixitJobChoiceLabelName = m_msgBundle.getMessage("5315", false);
		final String selectedTestsListLabelName = m_msgBundle.getMessage("8201", false);
		final String createButtonLabel = m_msgBundle.getMessage("5317", false);
		final String editButtonLabel = m_msgBundle.getMessage("5318", false);

		m_fixitJobChoiceLabel = new LWLabel(fixitJobChoiceLabelName);
		m_fixitJobChoiceBox = new LWChoice();
		m_selectedTestsListLabel = new LWLabel(selectedTestsListLabelName);
		m_runFixitJobCheckBox = new LWCheckbox(shouldRunCheckBoxLabel, false);
		m_createButton = new LWButton(createButtonLabel);
		m_editButton = new LWButton(editButtonLabel);

		// The tree panel comes from the base class; its content also becomes the target of the
		// tests label.
		m_treePanel = getTreePanel();

		m_fixitJobChoiceLabel.setLabelFor(m_fixitJobChoiceBox);
		m_selectedTestsListLabel.setLabelFor(m_treePanel.getContent());

		setLayout(new BorderLayout());

		createNoTaskOrTargetPanel();

		m_panel.add(m_noTaskOrTargetPanel, -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
				10, 10, 10, 0);
		m_panel.add(m_runFixitJobCheckBox, -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
				10, 10, 10, 0);

		m_panel.add(m_fixitJobChoiceLabel, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, 12, 10, 10, 10);
		m_panel.add(m_fixitJobChoiceBox, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
				10, 0, 10, 11, 20, 0);

		m_panel.add(m_editButton, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 0,
				10, 11, 0, 0);
		m_panel.add(m_createButton, -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,
				0, 10, 120, 33, 0);

		m_panel.add(m_selectedTestsListLabel, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
				0.0, 10, 10, 5, 2);

		m_panel.add(m_treePanel, -1, -1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0, 1.0, 10, 10, 0,
				10);

		add(m_panel, BorderLayout.NORTH);

		this.setListeners();
	}

	/**
	 * Reads the selected targets and tests, shows a hint when either is
	 * missing and initializes the controls for the current operation.
	 */
	protected void onSetActive()
	{
		// Reads targets and tests fresh on each activation. Unlike getInvalidFixitMessage, it has
		// no fallback and expects getTargetList to return an array.
		setEditButtonState();
		// Re-arms the gate so a notification after activation may reload the list once.
		this.allowInitFixitJob = true; /* see notify() */
		 m_targetType = this.m_client.getTargetType();
		 m_targetList = this.m_client.getTargetList();

		 m_numberOfSelectedTargets = m_targetList.length;
		 m_numberOfTests = this.getTree().getItemCount();

		 // if no targets and no test are selected
		 if( (m_numberOfSelectedTargets==0) && !areTasksSelected() )
		 {
			 m_label.setText(m_msgBundle.getMessage("5322", false));
			 m_noTaskOrTargetPanel.setVisible(true);
			 disableControlsNoTaskOrTarget();
		 }
		 // if no targets but tests are selected
		 else if( (m_numberOfSelectedTargets==0) && areTasksSelected() )
		 {
			 m_label.setText(m_msgBundle.getMessage("5320", false));
			 m_noTaskOrTargetPanel.setVisible(true);
			 disableControlsNoTaskOrTarget();
		 }
		 // if no tests but targets are selected
		 else if (!areTasksSelected() && (m_numberOfSelectedTargets > 0))
		 {
			 m_label.setText(m_msgBundle.getMessage("5321", false));
			 m_noTaskOrTargetPanel.setVisible(true);
			 disableControlsNoTaskOrTarget();
		 } // if
		 else
		 {
			 this.m_noTaskOrTargetPanel.setVisible(false);
		 }

		super.onSetActive();

		// Operation 0 runs the create setup, 1 or 4 the edit setup, and 2 the create-like setup;
		// any other value leaves the controls as they are. All of them run after
		// super.onSetActive.
		if (this.getPageConfiguration().operation == 0)
		{
			this.initCreateEvent();
		} // if
		if (this.getPageConfiguration().operation == 1
				|| this.getPageConfiguration().operation == 4)
		{
			this.initEditEvent();
		} // if

		if (this.getPageConfiguration().operation == 2)
		{
			this.initCreateLikeEvent();
		} // if

	}// onSetActive

	/**
	 * Shows the fixit job controls as read-only.
	 */
	private void setControlsDisabled()
	{
		// display job prop page with fixit job set

		if(this.m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString))
		{
			this.m_runFixitJobCheckBox.setState(false);
			this.m_runFixitJobCheckBox.setEnabled(false);
			getCheckBoxState();
		}
		else
		{
			this.m_runFixitJobCheckBox.setState(true);
			this.m_runFixitJobCheckBox.setEnabled(false);
			this.m_fixitJobChoiceBox.setEnabled(false);
			this.m_createButton.setEnabled(false);
		}
	}

	/**
	 * Enables the fixit job controls when at least one task is selected.
	 */
	private void setControlsEnabled()
	{
		if (areTasksSelected())
		{
			// display job prop page with fixit job set
			if (this.m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString))
			{
				this.m_runFixitJobCheckBox.setState(false);
				this.m_runFixitJobCheckBox.setEnabled(true);
				getCheckBoxState();
			} else  {
			    this.m_runFixitJobCheckBox.setState(true);
			    this.m_runFixitJobCheckBox.setEnabled(true);
			    getCheckBoxState();
			}
		} // if
	}

	/**
	 * Sets the enabled/disabled state of the controls of the page.
	 * @see VtcxBasePropertyPage
	 * @param bAreTasksSelected - whether the controls are to be enabled
	 */
	private void setControlsModify(boolean bAreTasksSelected) {
				if (m_numberOfSelectedTargets > 0 &&
					areTasksSelected() )
				{
					setFixitJob();
					setEditButtonState();
					if (bAreTasksSelected) {
						setControlsEnabled();
					}
					else {
						setControlsDisabled();				   
					}
				}
				else
				{
					setNullFixitJob();
					this.m_runFixitJobCheckBox.setEnabled(false);
					this.m_runFixitJobCheckBox.setState(false);
					this.m_editButton.setEnabled(false);
					this.m_createButton.setEnabled(false);
				}
	}

	/**
	 * Sets the cursor on the frame of the page.
	 */
	public void setCursor(int nCursor)
	{
		// The cursor is applied to the page's frame rather than to the page component.
		VtxWindowsUtil.setCursor(nCursor, getFrame());
	}

	public void setCursor(Cursor cursor)
	{
		VtxWindowsUtil.setCursor(cursor, getFrame());
	}

	/**
	 * Enables the edit button only when a fixit job other than the null job is selected.
	 */
	private void setEditButtonState()
	{

		// The item count check keeps an empty choice box from being asked for its selected item.
		if (this.m_fixitJobChoiceBox.getItemCount() > 0
				&& !this.m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString))
		{
			this.m_editButton.setEnabled(true);
		}
		else
		{
			this.m_editButton.setEnabled(false);
		}
	}

	/**
	 * Selects the fixit job of the server object in the choice box.
	 * A job found in the list is simply selected. A job not in the list is
	 * added to it when it covers all targets; otherwise the user is told which
	 * targets are missing and may either edit the job or fall back to the
	 * null fixit job.
	 */
	protected void setFixitJob()
	{
			VdeFixitJob VdeFixitJob;
			VdeFixitJob = this.m_client.m_serverObj.getFixitJob();

			if(this.firstTime == true)
			{
				this.m_originalFixit = VdeFixitJob;
				this.m_currentFixit = VdeFixitJob;
			}
			this.firstTime = false;

			int index = 0;
			int listCount = 0;
			// The name must be present and non-empty for a real job.
			if (VdeFixitJob.id > 0)
			{
				VtxAssert.notNull(VdeFixitJob.name, "Fixit job name cannot be null");
				VtxAssert.notFalse(!VdeFixitJob.name.equals(""), "Fixit job name cannot be empty");

 				// Matches the job's "owner:name" text against choice box items 1 onward.
 				if (verifyFixitJobExist(VdeFixitJob) == true)
	                        {
					for (index = 0; index < this.m_fixitJobList.length; index++)
					{
						if ((this.m_fixitJobList[index].owner.equals(VdeFixitJob.owner) )&&
						(this.m_fixitJobList[index].name.equals(VdeFixitJob.name)))
						{
							this.m_fixitJobChoiceBox.select(index);
							break;
						}//if
						this.m_currentFixit = VdeFixitJob;
					}									
					
					// The index reaches the list length only when no entry matched both owner and
					// name, even though the text matched. The user is alerted with message 1237
					// and the null job is stored.
					if (index >= this.m_fixitJobList.length){
						String invalidFixitMsg = m_msgBundle.getMessage("1237", false);
						AppAlert alert = new AppAlert( this.m_client.getFrame(),invalidFixitMsg,1,1);
						alert.runAlert();
						setNullFixitJob();
						VxxtTRACE.out("VtceFixitJobsPage.setFixitJob Fixit job " +VdeFixitJob.owner +":" +VdeFixitJob.name + "is not in fixit job list. Setting to null");
						return;
					}
				return;	
				}
				else
				{

					String invalidTargets = null;
					try
					{
						invalidTargets = getInvalidTargetString(VdeFixitJob);
					}
					catch (VdjJobManagerException exception)
					{
						showNote(exception.reason);
					}
					catch (VxxInvalidOEMKeyException exception)
					{
						showNote(exception.reason);
					}
					catch (VdbSQLException e)
					{
						showNote(" Reason=" + e.reason + " oracleError=" + e.oracleError + " errorCode="
								+ e.errorCode);
					}

					// A null result means getInvalidTargetString threw; the exception's note was
					// already shown above.
					if (invalidTargets == null)
					{// indicating exception of some kind
						String invalidFixitMsg = m_msgBundle.getMessage("1237", false);
						AppAlert alert = new AppAlert(this.m_client.getFrame(), invalidFixitMsg, 1, 1);
						alert.runAlert();
						setNullFixitJob();
					}
					else if(invalidTargets.length() > 0 )
					{
						String fixitJobWarningMsgTemplate = m_msgBundle.getMessage("1245", false);

						String fixitJobWarningMsg = MessageFormat.format(fixitJobWarningMsgTemplate,
								new String[] { VdeFixitJob.name, invalidTargets });

						BufferedFrame Temp = VtxWindowsUtil.getFrame(this);

						String fixitJobOperationFailedTitleMsg = m_msgBundle.getMessage("1247", false);
						String fixitJobOperationFailedMsg = m_msgBundle.getMessage("1246", false);

						TextAreaAlert alert = new TextAreaAlert(Temp,
								fixitJobOperationFailedMsg,
								1, 5);

						alert.setTitle(fixitJobOperationFailedTitleMsg);
						alert.setText(fixitJobWarningMsg);

						int alertResponse = alert.runAlert();

						// On response 4 the user takes the default, the null fixit job.
						if (alertResponse == 4)
						{
							VxxtTRACE.out("VtceFixitJobsPage.setFixitJob user taking default");
							setNullFixitJob();
						}
						else
						{
	    	                                try {
	        	                                    editFixitJob(VdeFixitJob);
        	                                    // The job is appended after the other jobs.
        	                                    // This keeps the list aligned with the choice box,
        	                                    // which shows it as the last item.
        	                                    VdeFixitJob[] tmpFixitJobList = new VdeFixitJob[m_fixitJobList.length + 1];
						    tmpFixitJobList[0] = this.m_fixitJobList[0];
						    tmpFixitJobList[m_fixitJobList.length] = VdeFixitJob;
                                                    for(int tmpCount=1; tmpCount < m_fixitJobList.length; tmpCount++)
                        			    {
							tmpFixitJobList[tmpCount] = this.m_fixitJobList[tmpCount];
						    }
                                            this.m_fixitJobList = tmpFixitJobList;
                                            this.m_fixitJobChoiceBox.addItem(this.m_fixitJobList[this.m_fixitJobList.length - 1].name);
                                            this.m_fixitJobChoiceBox.select(this.m_fixitJobList.length - 1);
                                            m_currentFixit = VdeFixitJob;
                                          }
					  catch(VtoCreationFailureException exception)
					  {
							VxxtTRACE.out("VtceFixitJobsPage.setFixitJob edit error="+exception.reason);
							// When opening the job fails, the same messages as actionPerformed are
							// shown and the null job is stored.
							if (exception.errorCode == ErrorCode.ObjectNotFound.value())
							{
								showNote(m_msgBundle.getMessage("1354",false));
							}
							else
							{
								showNote(exception.reason);
							}
							setNullFixitJob();
					  }
					} 
					} // if/else
					else 
					{
						// the fixit job covers all targets: add it to the list
						VdeFixitJob[] tmpFixitJobList = new VdeFixitJob[m_fixitJobList.length + 1];
						tmpFixitJobList[0] = this.m_fixitJobList[0];
						tmpFixitJobList[m_fixitJobList.length] = VdeFixitJob;
						for (int tmpCount = 1; tmpCount < m_fixitJobList.length; tmpCount++)
						{
							tmpFixitJobList[tmpCount] = this.m_fixitJobList[tmpCount];
						}
						this.m_fixitJobList = tmpFixitJobList;
						this.m_fixitJobChoiceBox.addItem(this.m_fixitJobList[this.m_fixitJobList.length - 1].name);
						this.m_fixitJobChoiceBox.select(this.m_fixitJobList.length - 1);
						m_currentFixit = VdeFixitJob;
					}
				}
			} // if

	}// setFixitJob

	/**
	 * Registration with the adapter happens only when the runtime provides one; cleanup removes it
	 * again.
	 */
	public void setListeners()
	{
		this.m_runFixitJobCheckBox.addItemListener(this);
		this.m_fixitJobChoiceBox.addItemListener(this);

		this.m_createButton.addActionListener(this);
		this.m_editButton.addActionListener(this);

		if(getJobNotificationAdapter() != null)
		{
			getJobNotificationAdapter().addListener(this);
		} // if
	}// setListeners

	/**
	 * On a security exception, m_currentFixit keeps its previous value and message 1234 is shown.
	 */
	private void setNullFixitJob()
	{
		try
		{
			this.m_client.m_serverObj.setFixitJob(this.m_nullFixitJob);
			this.m_currentFixit = this.m_nullFixitJob;
		}
		catch (VxxSecurityException exception)
		{
			showNote(m_msgBundle.getMessage("1234", true));
		}// try/catch
	} // setNullFixitJob

	/**
	 * This overload never changes the page; only the VtoObject overload passes the object to the
	 * base class.
	 */
	protected void setObject(VboObject vboobject)
	{
		// intentionally does nothing
	}

	public void setObject(VtoObject vtoobject)
	{
		super.setObject(vtoobject);
	}

	/**
	 * Stores the fixit job selected in the choice box on the server object,
	 * or the null fixit job when the selected job has no id. While an
	 * existing job is being modified, the change is rejected when the object
	 * cannot be modified.
	 */
	public void setOwner_FixitJob(String owner_string)
	{

		try
		{
			int selectedChoiceIndex = this.m_fixitJobChoiceBox.getSelectedIndex();
		 	String selString = this.m_fixitJobChoiceBox.getSelectedItem();
			VdeFixitJob VdeFixitJob = this.m_fixitJobList[selectedChoiceIndex];
			VtxAssert.notNull(VdeFixitJob);
			int id = VdeFixitJob.id;

			if (this.myConfiguration.operation == 1)
			{

				if (!this.m_client.isObjModifiable())
				{

					VxxtTRACE.out("VtceFixitJobsPage.setOwner_FixitJob reverting fixit job");

					VdeFixitJob = this.m_originalFixit;

					// rejected.
					String invalidFixitMsg = m_msgBundle.getMessage("1242", true);
					showNote(invalidFixitMsg);
					return;
				}// if

				VxxtTRACE.out("VtceFixitJobsPage.setOwner_FixitJob Updating fixit");
				this.m_client.setObjModified();

			}// if

			if (id > 0)
			{
				this.m_client.m_serverObj.setFixitJob(VdeFixitJob);
				this.isFixitSet = true;
				this.m_currentFixit = VdeFixitJob;
			}
			else
			{
				this.m_client.m_serverObj.setFixitJob(this.m_nullFixitJob);
				this.isFixitSet = false;
				this.m_currentFixit = this.m_nullFixitJob;
			}// if/else
		}
		catch (VxxSecurityException exception)
		{
			VxxtTRACE.out(exception);
			throw new RuntimeException(exception.getMessage());
		} // try/catch
	}

	private void setSelectedTests()
	{

		// Fetches the tree panel again and re-adds it with its own constraints, then revalidates
		// the tree, the panel and the page.
		m_treePanel = getTreePanel();

		m_panel.add(m_treePanel, -1, -1, 0, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0,
				300);
		m_treePanel.repaint();
		getTree().validate();

		// double-clicking on a test is disabled
		getTree().setDoubleClickEnabled(false);

		m_treePanel.validate();
		validate();

	}

	/**
	 * Every note on this page goes through the sheet alert with arguments 2 and 1.
	 */
	public final void showNote(String string)
	{
		((VtoPropertyPage) this).showAlert(string, 2, 1);
	}

	/**
	 * Opens a modeless property sheet for the given job with the given
	 * choice configuration and title.
	 */
	private void showPropertySheet(VtcjJob jobProp, VtcxPageConfiguration choice, String titleString)
	{
		VtcjJobPropSheet propertySheet = new VtcjJobPropSheet(this.getImageLoader());

		if (propertySheet == null)
		{
			return;
		}
		propertySheet.setChoiceConfiguration(choice);
		((VtoPropertySheet) propertySheet).createModeless(jobProp, this.getFrame());
		((VtoPropertySheet) propertySheet).setDialogTitle(titleString);
	}// showPropertySheet

	/**
	 * Compares the job's "owner:name" text, for example "adm:cleanup", with items 1 onward and
	 * stops at the first exact match. Item 0, the null text, is never compared.
	 */
	private boolean verifyFixitJobExist(VdeFixitJob VdeFixitJob)
	{
		StringBuffer Temp = new StringBuffer();
		Temp.append(VdeFixitJob.owner);
		Temp.append(":");
		Temp.append(VdeFixitJob.name);
		String tempJob = Temp.toString();
		VtxAssert.notNull(tempJob, "fixit job name cannot be null");
		boolean Bool = false;
		int count = this.m_fixitJobChoiceBox.getItemCount();
		// skip the null fixit job at item 0
		for (int ii = 1; ii < count; ii++)
		{
			String tmpString = this.m_fixitJobChoiceBox.getItem(ii);
			if (tmpString.equals(tempJob))
			{
				Bool = true;
				break;
			}// if
		}// for

		return Bool;
	}
}
