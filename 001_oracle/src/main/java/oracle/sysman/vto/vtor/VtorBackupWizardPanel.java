package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The class VtorBackupWizardPanel extends VtxGBPanel class. This panel shows the backup input files
 * in a read-only text area and opens the backup wizard through its details button.
 **/


class VtorBackupWizardPanel extends VtxGBPanel  implements ActionListener
{
	private EMClient m_client = null;
	private LWLabel m_scriptsLB = null;
	private LWTextField m_parametersTF = null;
	private LWTextArea m_TCLTextTA = null;
	private LWLabel m_scrollBoxLB = null;
	private ScrollBox m_scrollBox = null;
	private VtoTaskAttributes m_attributes = new VtoTaskAttributes();
	public String m_TCLScript = "";
	private TaskInputFile[] m_inputFiles = null;
	public String[] m_inputFileData = new String[0];
	public byte[] m_attributesattr = null;
	private PushButton detailsButton = null;
	
	private VtorBackupWizardDisplay myTaskDisplay;


	private static final int extMargin = 10;
	private static final int intMargin = 5;
	private GridBagLayout  gbl = new GridBagLayout();
	private ImageLoader m_imageLoader = null;
	private boolean m_isEnabled = true;
	private BufferedFrame m_frame = null;
	private Target m_currentDestination = null;
	private Target[] m_submitableDestinations = null;

	
	/* This is the constructor for the VtorBackupWizardPanel class. This constructor initializes different components
 	 * on the Main Panel. 
 	 */

	public VtorBackupWizardPanel(VtorBackupWizardDisplay ptaskDisplay)
	{
		super();
		m_inputFiles = new TaskInputFile[0];
		// The panel and cptContainer share the one GridBagLayout object; _addComponent reads the
		// layout back from each container, so both must have it set before any component is added.
		setLayout(gbl);

		myTaskDisplay = ptaskDisplay;
		int iComp = 0;

		Container cptContainer = new EwtContainer();
		cptContainer.setLayout(gbl);


		// Create Components on tasks area

		m_scriptsLB = new LWLabel(VtorBackupWizardDisplay.msgFile.getMessage("3092",false));

		_addComponent(cptContainer, 
							m_scriptsLB,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
							GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new java.awt.Insets(0, 0, 0, 0),
							0,0,
							1.0,0.0);

		m_TCLTextTA = new LWTextArea("");
		m_scrollBox = new ScrollBox(m_TCLTextTA);

		// Policy 0 is passed to both scroll bars of the read-only script view.
		m_scrollBox.setVDisplayPolicy(0);
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
		((oracle.ewt.lwAWT.lwText.LWTextComponent)m_TCLTextTA).setEditable(false);
		_addComponent(cptContainer, 
							m_scrollBox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.BOTH,
							GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
							GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new java.awt.Insets(0, 0, 0, 0),
							0,0,
							1.0,1.0);


		Container btnContainer = new EwtContainer();
		btnContainer.setLayout(gbl);
		detailsButton = new PushButton(VtorBackupWizardDisplay.msgFile.getMessage("3112",false));
		detailsButton.addActionListener(this);
		detailsButton.setRightmost(true);
		detailsButton.setLeftmost(true);
		_addComponent(btnContainer, 
							detailsButton,
							GridBagConstraints.CENTER,
							GridBagConstraints.NONE,
							1, 1,
							GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new java.awt.Insets(0, 0, 0, 0),
							extMargin,intMargin,
							1.0,1.0);


		// finally add this container to task panel

		_addComponent(this, 
							cptContainer,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.BOTH,
							1, GridBagConstraints.REMAINDER,
							GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new java.awt.Insets(0, 0, 20, 0),
							0,0,
							1.0,1.0);

		_addComponent(this, 
							btnContainer,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1, GridBagConstraints.REMAINDER,
							GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new java.awt.Insets(0, 0, 5, 0),
							0,0,
							1.0,0.0);

		setVisible(false);
	}

	/*
	 * This method adds a component to the container with the given grid bag constraints.
	 */

	private void _addComponent(
																				Container cntr,
																				Component comp,
																				int anchor,
																				int fill,
																				int width,
																				int height,
																				int gridx,
																				int gridy,
																				Insets insets,
																				int ipadx,int ipady,
																				double wx,double wy )
	{
		GridBagLayout gbl = (GridBagLayout)cntr.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		// The width argument goes to gridheight and height to gridwidth, so callers pass the row
		// span first and the column span second; a caller's REMAINDER in the "height" slot ends
		// the row.
		gbc.gridheight = width;
		gbc.gridwidth = height;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = wx;
		gbc.weighty = wy;
		gbl.setConstraints(comp,gbc);
		cntr.add(comp);
	}

	/**
	 * This function calls the <CODE> onViewDetails() </CODE> function when the details button is pressed.
	 * @param	e the action event
	 * 
	  */

	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource()==detailsButton )
			onViewDetails();
	}
	
	/*
	 * This method is for validation the TCL scripts.
	 */
	public ValidationObject doValidation()
	{
		String errorMsg = null;
		ValidationObject vo = new ValidationObject();

		// An empty text area means the wizard has not produced any input files yet, so the job
		// cannot be submitted; the problem points at the text area so that handleValidationProblem
		// can focus it.
		if (m_TCLTextTA.getText().equals(""))
		{
			errorMsg = VtorBackupWizardDisplay.msgFile.getMessage( "5058",false);
			vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay ,errorMsg,m_TCLTextTA));
		}
		return (vo);
	}
	
	
	/*
	 * This method returns the byte representation of the Attribute table for this task. 
	 */
	public byte[] getAttributes()
	{
		return (m_attributes.getAttributes());
	}
	
	/*
	 * this method will return the input file data
	 */
	public String[] getInputFiles()
	{
		return (m_attributes.getInputFileData());
	}

	/*
	 * returns the parameters field
	 */
	public String getParameters()
	{
		return (m_attributes.getParameters());
	}

	/*
	 * This panel keeps no state; always returns null.
	 */
	public Object getState()
	{
		Object oldCred = null;
		Object oldDest = null;
		return null;
	}
	
	/*
	 * This method returns the TCL script.
	 */

	public String getTCLScript()
	{
		return (m_attributes.getScript());
	}

	/*
	 * getTCLTextEntry() returns whatever the content is of the TCL script textentry area.
	 */

	public String getTCLTextEntry()
	{
		return(m_TCLTextTA.getText());
	}

	/*
	 * handleValidationProblem() request focus on a LWComponent when user request validation input
	 */
	public void handleValidationProblem(java.awt.Component source)
	{
			source.requestFocus();
	}

	/*
	 * Determines if the database belongs to an appliance
	 */
	public boolean isApplianceDatabase(String myDatabase)
	{
		VdnTarget sourceTarget;
		VdnTarget[] targetsMatchingQuery;
		boolean bDOApplianceTarget = false;
		// Stays "" if the node lookup fails, and the method then reports false.
		String databaseName = new String("");
		
		// connect to VDN to get the relationships
		Vdn backEndVdnService = EMClient.getBackendTargetService();
		String clusterTargetName = new String("ORACLE_OLYMPIA");
		String databaseTargetType = new String("oracle_sysman_node");
		
		try 
		{
			VxxOEMKey sessionkey = m_client.getSessionKey();
			// Without a session key the VDN query cannot run, so the database is treated as not
			// belonging to an appliance.
			if(sessionkey == null)
			{
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				return bDOApplianceTarget;
			}
			try
			{	
				Target dbTarget = new Target(myDatabase,"oracle_sysman_database"); 
				// The query is made against the node that hosts the database, not against the
				// database target itself.
				databaseName = (m_client.getTargetManager().getNode( dbTarget )).name;
				sourceTarget = new VdnTarget(databaseName,databaseTargetType);
				// query VDN to check if this oracle_sysman_node belongs to an appliance
				targetsMatchingQuery = backEndVdnService.getTargetsAtLocation(sessionkey,clusterTargetName,sourceTarget,true);
				// Any match at the cluster location is enough; the matched targets are not
				// inspected further.
				if (targetsMatchingQuery.length > 0)
				{
					bDOApplianceTarget = true;
				}				
			}
			catch(VdnException ve)
			{
				VxxtTRACE.out(ve);
			}
			catch(VxxSecurityException vse)
			{
				VxxtTRACE.out(vse);
			}
		}
		catch(InitException e)
		{
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " + e.getMessage());
			e.printStackTrace();
		}
		catch(InternalException e)
		{
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " + e.getMessage());
			e.printStackTrace();
		}
		
		// Every failure path falls through to false, so a lookup error makes the database look
		// like an ordinary one.
		return bDOApplianceTarget;
		
	}
	
	/**
	 * 
	 * <CODE> onViewDetails() </CODE> opens the backup wizard for the chosen database destination
	 * and then shows the resulting input files in the text area.
	 * 
	  */

	public void onViewDetails()
	{
		VboDBServer myServer = null;
		int found = 0;
		if (m_submitableDestinations != null)
		{
			if (m_currentDestination != null)
			{
				// A destination with both type and name null is treated as no destination, so the
				// search below runs; this applies only when a destination list is present.
				if (m_currentDestination.type == null && m_currentDestination.name == null)
					m_currentDestination = null;
			}
		}
		try
		{
			myServer = EMClient.getBackendVboDBServer();
			String myType = "";
			String myDestinationName = "";
			if (m_currentDestination == null)
			{
				if (m_submitableDestinations != null)
				{
					// The first destination of a supported type wins, in list order; a group
					// counts only if it holds an oracle_sysman_database, and its first such member
					// is used.
					for (int i=0;i<m_submitableDestinations.length;i++)
					{
						if (m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
						{
							myType = "oracle_sysman_database";
							myDestinationName = m_submitableDestinations[i].name;
							found = 1;
							break;
						}
						else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
						{
							myType = "oracle_sysman_ops";
							myDestinationName = m_submitableDestinations[i].name;
							found = 1;
							break;
						}
						else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0)
						{
							myType = "oracle_sysman_opsinst";
							myDestinationName = m_submitableDestinations[i].name;
							found = 1;
							break;
						}
						else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
						{
							//	get contents of this group, to see if one of the database's are oracle_sysman_database
							try
							{
								Target groupTarget = new Target(m_submitableDestinations[i].name,"oracle_sysman_group"); 
								Target[] allTargets = new Target[0];
								// A failure while reading a group is traced and the loop moves on
								// to the next destination, so one bad group does not stop the
								// search.
								allTargets = m_client.getTargetManager().getGroupContents(groupTarget);

								for (int j=0; j < allTargets.length; j++)
								{
									if (allTargets[j].type.equals("oracle_sysman_database"))
									{
										myType = "oracle_sysman_database";
										myDestinationName = allTargets[j].name;
										found = 1;
										break;
									}
								}
							}
							catch(InitException ie)
							{
								VxxtTRACE.out("Exception: VtorBackupWizardDisplay.onViewDetails: init exception");
								VxxtTRACE.stackTrace(ie);
							}
							catch(InternalException ine)
							{
								VxxtTRACE.out("Exception: VtorBackupWizardDisplay.onViewDetails: internal exception");
								VxxtTRACE.stackTrace(ine);
							}
							if (found == 1)
								break;
						}
					}
					// Reached only when no destination in the list was usable; the user is told,
					// and the text area keeps its previous content.
					if (found == 0)
					{
						AppAlert myAlert = new AppAlert(m_frame, 0, 1);
						myAlert.setMessage(myTaskDisplay.msgFile.getMessage("5005",false) );
						myAlert.runAlert();
							
						return;
					}
				}
				else
				{
					// With neither a current destination nor a destination list there is nothing
					// to back up, so the method returns silently.
					return;
				}
			}
			else
			{
				myType = m_currentDestination.type;
				myDestinationName = m_currentDestination.name;
			}
			new Target(myDestinationName,myType); 

			// The appliance check is made before the session is opened, so that it can be passed
			// into VtorBackupSession.
			VtorBackupSession backupSession = new VtorBackupSession(m_client,m_frame,isApplianceDatabase(myDestinationName));
			VdbIDLSession session = backupSession.getSessionForBackup(myDestinationName, myType);
			// A null session ends the method without an alert and leaves the text area unchanged.
			if(session != null)
			{
				BufferedFrame frame = VtxWindowsUtil.getFrame(this);

				VtoWizard wizard = new VtoDynamicWizard(
							m_imageLoader,
							true,
							myTaskDisplay.msgFile.getMessage("4030",false));

				// The wizard is opened read-only when this panel has been disabled.
				VtorBackupWizardObject wizardObject = new VtorBackupWizardObject(session, myServer,m_client,m_attributes,(!m_isEnabled),frame );
				// A database in no-mount state cannot be backed up through this wizard; the
				// session is closed and the cursor is reset before returning.
				if(wizardObject.isDatabaseNoMount())
				{
					AppAlert alert = new AppAlert(m_frame, 0, 1);
					alert.setMessage(myTaskDisplay.msgFile.getMessage( "4099",false) );
					alert.runAlert();
					session.close();
					VtxWindowsUtil.setCursor(0, m_frame);
					return;
				}
				wizard.createWizard(wizardObject,m_frame);
				// createWizard is expected to finish before the session is closed, because the
				// input files it leaves in m_attributes are read right after.
				session.close();
				String displayScript = "";
				// Each input file becomes one line, so two files "a" and "b" are shown as
				// "a\nb\n".
				for (int i=0;i< getInputFiles().length;i++)
				{
					displayScript = displayScript + getInputFiles()[i] + "\n";
				}
				setTCLTextEntry(displayScript);
			}
		}
		catch(VtoCreationFailureException ie)
		{
			VxxtTRACE.out("VtoCreationFailureException: VtorBackupWizardPanel.onViewDetails: " + ie.getMessage());
			VxxtTRACE.stackTrace(ie);
		}
		catch(VdbSQLException ie)
		{
			VxxtTRACE.out("VdbSQLException: VtorBackupWizardPanel.onViewDetails: " + ie.getMessage());
			VxxtTRACE.stackTrace(ie);
		}
		catch(VdbLostConnectionException ie)
		{
			VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardPanel.onViewDetails: " + ie.getMessage());
			VxxtTRACE.stackTrace(ie);
		}
		return;
	}
	
	
	/*
	 * this method will set the attribute table attribute to be displayed.
	 */
	public void setAttributes(byte[] attrs)
	{
		m_attributes.setAttributes(attrs);
	}

	/*
	 * setClient() sets this EMClient
	 */
	public void setClient(EMClient pClient)
	{
		m_client = pClient;
	}

	/**
	 * 
	 * setCurrentDestination sets the current destination of this backup job.
	 * 
	 * @param myTarget the current destination
	 * 
	  */

	public void setCurrentDestination(Target myTarget)
	{
		m_currentDestination = myTarget;
	}

	/*
	 * setEnabled() stores the enabled flag; the text area always stays read-only.
	 */

	public void setEnabled(boolean value)
	{
		m_isEnabled = value;
		((oracle.ewt.lwAWT.lwText.LWTextComponent)m_TCLTextTA).setEditable(false);
	}

	/*
	 * this method will set the frame, which panel might need when calling alerts
	 */
	public void setFrame(BufferedFrame frame)
	{
		m_frame = frame;
	}

	/*
	 * setImageLoader() sets the image loader used when the backup wizard is created.
	 */
	public void setImageLoader(ImageLoader pimageLoader)
	{
		m_imageLoader = pimageLoader;
	}

	/*
	 * This method will set the input file data
	 */
	public void setInputFiles(String[] files)
	{
		m_attributes.setInputFileData(files);
	}

	/*
	 * setParameters() sets the parameters field
	 */
	public void setParameters(String parameters)
	{
		m_attributes.setParameters(parameters);
	}

	/*
	 * This panel keeps no state; always returns true.
	 */
	public boolean setState(Object saInfo)
	{
		Object oldCred = null;
		Object oldDest = null;
		return true;
	}

	/*
	 * Sets the destinations of this job
	 */
	public void setSubmitableDestinations(Target[] destinations)
	{
		m_submitableDestinations = destinations;
	}

	/*
	 * this method will set the TCL Script
	 */
	public void setTCLScript(String script)
	{
		m_attributes.setScript(script);
	}

	/*
	 * this method will set the representation for the TCL script scrolling TextEntry area.
	 */
	public void setTCLTextEntry(String myTCLScript)
	{
		((oracle.ewt.lwAWT.lwText.LWTextComponent)m_TCLTextTA).setText(myTCLScript);
	}
	
	
    
}
