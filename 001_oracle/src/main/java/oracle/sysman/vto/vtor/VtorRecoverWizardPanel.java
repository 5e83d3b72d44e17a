/*
 * Shows a read-only text area of input-file lines that a recover wizard produces, and launches
 * that wizard from a details button. Before the button is pressed, the host passes in the client,
 * frame, image loader, destinations and attributes through setters. onViewDetails picks a
 * destination target, opens a database session through VtorBackupSession and checks the database
 * state. It then runs a VtoDynamicWizard over a VtorRecoverWizardObject that shares m_attributes,
 * and copies the attributes' input-file lines into the text area. The attribute getters and
 * setters delegate to that same VtoTaskAttributes object, so whatever the wizard writes there is
 * read back through them.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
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

class VtorRecoverWizardPanel extends VtxGBPanel implements ActionListener 
{
	/**
	 * Set by setClient; onViewDetails and isApplianceDatabase dereference it, so setClient must be
	 * called before the details button is used.
	 */
	private EMClient m_client = null;

	private LWLabel m_scriptsLB = null;

	private LWTextField m_parametersTF = null;

	private LWTextArea m_TCLTextTA = null;

	private LWLabel m_scrollBoxLB = null;

	private ScrollBox m_scrollBox = null;

	/**
	 * Shared with the VtorRecoverWizardObject built in onViewDetails, so the wizard's results
	 * become visible through getInputFiles, getTCLScript, getParameters and getAttributes.
	 */
	private VtoTaskAttributes m_attributes = new VtoTaskAttributes();

	public String m_TCLScript = "";

	private TaskInputFile[] m_inputFiles = null;

	public String[] m_inputFileData = new String[]{};

	public byte[] m_attributesattr = null;

	private PushButton detailsButton = null;

	/**
	 * Used as the owner of the ValidationProblem raised by doValidation.
	 */
	private VtorRecoverWizardDisplay myTaskDisplay;

	/**
	 * The details button gets ipadx 10 and ipady 10-5=5; the text block gets a bottom inset of 20
	 * and the button row a bottom inset of 5.
	 */
	private final static int extMargin = 10;
	private final static int intMargin = 5;

	/**
	 * One GridBagLayout instance is installed on this panel and on both inner containers; it keys
	 * constraints by component, so the setConstraints calls in _addComponent do not overwrite one
	 * another.
	 */
	private GridBagLayout gbl = new GridBagLayout();

	private ImageLoader m_imageLoader = null;

	/**
	 * Passed negated to the wizard object on each launch; setEnabled only records it.
	 */
	private boolean m_isEnabled = true;
	private BufferedFrame m_frame = null;
	/**
	 * When null, onViewDetails falls back to searching m_submitableDestinations for a usable
	 * target.
	 */
	private Target m_currentDestination = null;
	private Target[] m_submitableDestinations = null;
    
	/**
	 * Builds two stacked blocks: PA holds the label above the scrolling text area, and P holds the
	 * centred details button.
	 */
	public VtorRecoverWizardPanel(VtorRecoverWizardDisplay task)
	{
		super();
		m_inputFiles = new TaskInputFile[0];
		setLayout(gbl);

		myTaskDisplay = task;

		int crtRow = 0;

		// The label uses weighty 0.0 and the scroll box uses weighty 1.0, so any extra height in
		// PA goes to the text area.
		Container PA = new EwtContainer();
		PA.setLayout(gbl);

		m_scriptsLB = new LWLabel(VtorRecoverWizardDisplay.msgFile.getMessage("3092", false)); //$NON-NLS-1$
		_addComponent(PA, m_scriptsLB, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, 0,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
						new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

		m_TCLTextTA = new LWTextArea(""); //$NON-NLS-1$

		m_scrollBox = new ScrollBox(m_TCLTextTA);
		m_scrollBox.setVDisplayPolicy(0);
		m_scrollBox.setHDisplayPolicy(0);
		((EwtComponent)m_scrollBox).setBorder(new FrameBorder(2,
								LoweredFramePainter.getFramePainter()));

		((LWTextComponent)m_TCLTextTA).setEditable(false);
		// Fill BOTH with both weights at 1.0 lets the text area take all remaining space in PA.
		_addComponent(PA, m_scrollBox, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0,
						0, 1.0, 1.0);

		Container P = new EwtContainer();
		P.setLayout(gbl);

		detailsButton = new PushButton(VtorRecoverWizardDisplay.msgFile.getMessage("3112", false)); //$NON-NLS-1$
		detailsButton.addActionListener(this);
		detailsButton.setRightmost(true);
		detailsButton.setLeftmost(true);
		_addComponent(P, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1,
						1, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
						extMargin, extMargin-intMargin, 1.0, 1.0);

		// PA and P both get weightx 1.0, but only PA has weighty 1.0, so vertical growth goes to
		// the text block and the button row keeps its natural height.
		_addComponent(this, PA, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, new Insets(0, 0, extMargin+extMargin, 0),
						0, 0, 1.0, 1.0);

		_addComponent(this, P, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, new Insets(0, 0, extMargin-intMargin, 0),
						0, 0, 1.0, 0.0);		
		
		// The panel starts hidden; the caller must make it visible.
		setVisible(false);
	}

	/**
	 * Adds a component to a container that uses a GridBagLayout, with the given constraints.
	 */
	private void _addComponent(Container c, Component car, int anchor, int fill,
			int gridheight, int gridwidth, int gridx, int gridy,
			Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		// The container must already use a GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gbl = (GridBagLayout)c.getLayout();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

		// GridBagLayout stores its own copy of the constraints, so a fresh object is built on each
		// call.
		gbl.setConstraints(car, gbc);
		c.add(car);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Only the details button is routed; events from any other source are ignored.
		if (e.getSource() == detailsButton)
		{
			this.onViewDetails();
		}
	}

	public ValidationObject doValidation()
	{
		ValidationObject vobj = new ValidationObject();
		// The text area is only filled by setTCLTextEntry, which onViewDetails calls after the
		// wizard returns, so an empty text area means no input-file lines are available; the
		// problem names the text area so handleValidationProblem can focus it.
		if (m_TCLTextTA.getText().equals("")) //$NON-NLS-1$
		{
			vobj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
									VtorRecoverWizardDisplay.msgFile.getMessage("5059", false), //$NON-NLS-1$
									m_TCLTextTA));
		}

		return vobj;
	}

	public byte[] getAttributes()
	{
		return m_attributes.getAttributes();
	}

	public String[] getInputFiles()
	{
		return m_attributes.getInputFileData();
	}

	public String getParameters()
	{
		return m_attributes.getParameters();
	}

	public Object getState()
	{
		VtoTaskAttributes ta = null;
		Object[] oa = null;

		return null;
	}

	public String getTCLScript()
	{
		return m_attributes.getScript();
	}

	/**
	 * Returns what is displayed, which can differ from getInputFiles if setTCLTextEntry was called
	 * directly.
	 */
	public String getTCLTextEntry()
	{
		return m_TCLTextTA.getText();
	}

	/**
	 * Moves focus to the component named in a validation problem, such as the text area from
	 * doValidation.
	 */
	public void handleValidationProblem(Component comp)
	{
		comp.requestFocus();
	}

    /**
     * @param destinationName database name to be matched for Appliance
     * @return true if the target node is Appliance, false if not
     */
    public boolean isApplianceDatabase(String destinationName) {
        // Returns false on every failure path. Otherwise it resolves the node hosting the named
        // database, then asks the backend target service for "ORACLE_OLYMPIA" targets at that
        // node; any non-empty result gives true.
        boolean bIsAppliance = false;
        String tLocation  = "";
        Vdn vdn = EMClient.getBackendTargetService();
        String tType      = "oracle_sysman_node";
        try {
            VxxOEMKey vxxoemkey = m_client.getSessionKey();
            // Without a session key the backend cannot be queried, so the database is treated as
            // not an appliance.
            if (vxxoemkey == null) {
                VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                return bIsAppliance;
            }
            String destinationNodeName =
                m_client.getTargetManager().getNode(new Target(destinationName, "oracle_sysman_database")).name;
            try {
				VdnTarget[] vdnTra =
					vdn.getTargetsAtLocation
					(
						vxxoemkey,
						"ORACLE_OLYMPIA",
						new VdnTarget(destinationNodeName, tType),
						true
					);
                if (vdnTra.length > 0)
                	bIsAppliance = true;
            } catch (VdnException e) {
                VxxtTRACE.out(e);
            } catch (VxxSecurityException e) {
                VxxtTRACE.out(e);
            }
        } catch (InitException ie) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential():" +
                              " InitException: " + ie.getMessage()); //$NON-NLS-1$
            ie.printStackTrace();
            return bIsAppliance;
        } catch (InternalException ine) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential():" +
                              " InternalException: " + ine.getMessage()); //$NON-NLS-1$
            ine.printStackTrace();
            return bIsAppliance;
        }
        return bIsAppliance;
    }
	
	public void onViewDetails()
	{

		// A current destination whose type and name are both null is treated as absent, but only
		// when a fallback list exists to search.
		if (m_submitableDestinations != null && m_currentDestination != null &&
				m_currentDestination.type == null && m_currentDestination.name == null)
			m_currentDestination = null;
			
		try
		{
			VboDBServer tbackendDBSrv = EMClient.getBackendVboDBServer();
			String destinationType = "";
			String destinationName = ""; 
			Target dt;
			
			// Without a current destination, pick the first database-like submitable destination.
			if (m_currentDestination == null)
			{
				boolean bFound = false;
				int nFoundTarget = 0;
				// With no destination and no list there is nothing to launch, so the method
				// returns without an alert.
				if (m_submitableDestinations == null)
				{
					return;
				}
				// The first entry whose type is database, ops or opsinst wins. A group entry is
				// expanded, and its first database member is used. Example: for [group G holding
				// only a node, database D], G yields nothing, so D is chosen.
				for (nFoundTarget = 0; nFoundTarget <
						m_submitableDestinations.length; nFoundTarget++)
				{
					if (m_submitableDestinations[nFoundTarget].type.compareTo("oracle_sysman_database") == 0 ) {
						bFound = true;
						destinationType = "oracle_sysman_database";
						destinationName = m_submitableDestinations[nFoundTarget].name;
						break;
					} else if (m_submitableDestinations[nFoundTarget].type.
							compareTo("oracle_sysman_ops") == 0) {
						bFound = true;
						destinationType = "oracle_sysman_ops";
						destinationName = m_submitableDestinations[nFoundTarget].name;
						break;
					} else if (m_submitableDestinations[nFoundTarget].type.
							compareTo("oracle_sysman_opsinst") == 0) {
						bFound = true;
						destinationType = "oracle_sysman_opsinst";
						destinationName = m_submitableDestinations[nFoundTarget].name;
						break;
					} else if (m_submitableDestinations[nFoundTarget].type.
							compareTo("oracle_sysman_group") == 0) {
						Target groupTarget;
						try
						{
							groupTarget = new Target
									(m_submitableDestinations[nFoundTarget].name, "oracle_sysman_group");
							Target groupTargets[] =
									m_client.getTargetManager().getGroupContents(groupTarget);
							for (int i=0; i<groupTargets.length; i++)
							{
								if (groupTargets[i].type.equals("oracle_sysman_database")){
									bFound = true;
									destinationType = "oracle_sysman_database";
									destinationName = groupTargets[i].name;
									break;
								}
							}
						}						
						catch (oracle.sysman.emSDK.client.omsClient.InitException e)
						{
							VxxtTRACE.out("Exception: VtorRecoverWizardDisplay.onViewDetails: init exception");
							VxxtTRACE.stackTrace(e);
						}
						catch (oracle.sysman.emSDK.client.omsClient.InternalException e)
						{
							VxxtTRACE.out("Exception: VtorRecoverWizardDisplay.onViewDetails: internal exception");
							VxxtTRACE.stackTrace(e);
						}
						// Leaves the outer loop once a group member matched, since the inner break
						// only exits the member loop.
						if (bFound)
							break;
					}
				}
				// Alert 5005 tells the user that no suitable destination was found, and nothing is
				// launched.
				if (!bFound)
				{
					AppAlert aa = new oracle.sysman.emSDK.client.guiComponent.alert.AppAlert(m_frame,
							0, 1);
					aa.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage("5005", false)); //$NON-NLS-1$
					aa.runAlert();
					return;
				}
				
			}
			else {
				// An explicitly set destination is used as given, without the type checks applied
				// to the fallback list.
				destinationType = m_currentDestination.type;
				destinationName = m_currentDestination.name;
			}
			
			dt = new Target(destinationName, destinationType);
			
			// Whether the target is an appliance is looked up by database name alone, even for ops
			// or opsinst destinations.
			VtorBackupSession backupSession = 
				new VtorBackupSession(m_client, m_frame, isApplianceDatabase(destinationName));
			
			VdbIDLSession vdbIDLSession = backupSession.getSessionForBackup(destinationName,
					destinationType);
			// A null session means none could be obtained, so the method returns without opening
			// the wizard.
			if (vdbIDLSession == null) {
				return; 
			}
			// Launch the recover wizard for the chosen destination.
			VtoWizard wizard = new VtoDynamicWizard(m_imageLoader, true, VtorRecoverWizardDisplay.msgFile.
					getMessage("4032", false)); //$NON-NLS-1$
			VtorRecoverWizardObject recoverWizObj = new VtorRecoverWizardObject(vdbIDLSession,
					tbackendDBSrv, m_client, m_attributes, !m_isEnabled
					);
			
			// A database that is open but not in archivelog mode triggers alert 5002, and the
			// session is closed before returning.
			if (!recoverWizObj.isDatabaseArchivelog() && recoverWizObj.isDatabaseOpen())
			{
				AppAlert aa = new oracle.sysman.emSDK.client.guiComponent.alert.AppAlert(m_frame,
						0, 1);
				aa.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage("5002", false)); //$NON-NLS-1$
				aa.runAlert();
				vdbIDLSession.close();
				return;
			}
						
			// A database in nomount state with no stored configuration names triggers alert 5003,
			// and the session is closed.
			if (recoverWizObj.isDatabaseNoMount() &&
					recoverWizObj.getAllConfigurationNames().length == 0)
			{
				AppAlert aa = new oracle.sysman.emSDK.client.guiComponent.alert.AppAlert(m_frame,
						1, 1);
				aa.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage("5003", false)); //$NON-NLS-1$
				aa.runAlert();
				vdbIDLSession.close();
				return;
			}
			VtxWindowsUtil.getFrame(this);
			// Runs the wizard over the shared m_attributes, then releases the session once it
			// returns.
			wizard.createWizard(recoverWizObj, m_frame);
			vdbIDLSession.close();
			String temp = ""; //$NON-NLS-1$
			// Joins the input-file lines, each followed by a newline; for example ["a","b"] gives
			// "a\nb\n", and an empty array clears the text area.
			for (int i = 0; i < getInputFiles().length; i++)
			{
				temp += getInputFiles()[i] + "\n"; //$NON-NLS-1$
			}
			this.setTCLTextEntry(temp);
		}
		catch (VtoCreationFailureException icf)
		{
			VxxtTRACE.out("VtoCreationFailureException: "
								+ "VtorRecoverWizardPanel.onViewDetails: " + icf.getMessage());
			VxxtTRACE.stackTrace(icf);
		}
		catch (VdbSQLException vdbsqle)
		{
			VxxtTRACE.out("VdbSQLException: VtorRecoverWizardPanel.onViewDetails: "
								+ vdbsqle.reason);
			VxxtTRACE.stackTrace(vdbsqle);
		}
		catch (VdbLostConnectionException vdblc)
		{
			VxxtTRACE.out("VdbLostConnectionException: VtorRecoverWizardPanel.onViewDetails: "
								+ vdblc.reason);
			VxxtTRACE.stackTrace(vdblc);
		}

	}

	public void setAttributes(byte[] arr)
	{
		m_attributes.setAttributes(arr);
	}

	public void setClient(EMClient client)
	{
		m_client = client;
	}

	public void setCurrentDestination(Target target)
	{
		m_currentDestination = target;
	}

	/**
	 * Records the flag for the next wizard launch; the text area stays read-only whatever value is
	 * passed.
	 */
	public void setEnabled(boolean isEnabled)
	{
		m_isEnabled = isEnabled;

		((LWTextComponent)m_TCLTextTA).setEditable(false);
	}

	public void setFrame(BufferedFrame frame)
	{
		m_frame = frame;
	}

	public void setImageLoader(ImageLoader imageLoader)
	{
		m_imageLoader = imageLoader;
	}

	public void setInputFiles(String[] strArr)
	{
		m_attributes.setInputFileData(strArr);
	}

	public void setParameters(String s)
	{
		m_attributes.setParameters(s);
	}

	public boolean setState(Object obj)
	{
		VtoTaskAttributes ta = null;
		Object[] oa = null;

		return true;
	}

	/**
	 * Consulted only when no current destination is set, and only on the next press of the details
	 * button.
	 */
	public void setSubmitableDestinations(Target[] values)
	{
		m_submitableDestinations = values;
	}

	public void setTCLScript(String scr)
	{
		m_attributes.setScript(scr);
	}

	/**
	 * Replaces the whole text area contents, which doValidation then checks for emptiness.
	 */
	public void setTCLTextEntry(String value)
	{
		((LWTextComponent)m_TCLTextTA).setText(value);
	}
}
