/*
 * Shows a wizard-step panel that lets the user open a separate analyze wizard against a database
 * target and then displays the first input file that wizard's attributes hold. The constructor
 * builds the layout: a header row with a description label and a details button, a group box
 * holding a read-only text area in a scroll box, and the inherited override panel at the bottom.
 * Callers must supply the client and frame through setClient and setFrame before the details
 * button can do anything. The destinations come from setCurrentDestination or
 * setSubmitableDestinations. Script, input file data and attribute bytes all live in one shared
 * attributes object that is handed to the analyze wizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vton.VtonDataWizardPanel;
import oracle.sysman.vto.vton.VtonExportWizardDisplay;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosAnalyzeWizardPanel extends VtonDataWizardPanel implements ActionListener
{

    private VtosAnalyzeWizardDisplay myTaskDisplay;
    /**
     * Holds the script, the input file data and the attribute bytes that the getters and setters
     * below delegate to. onViewDetails passes this same instance to the analyze wizard object, and
     * refresh reads it back afterwards.
     */
    private VtoTaskAttributes m_attributes = new VtoTaskAttributes();
    public String m_TCLScript = "";
    private TaskInputFile m_inputFiles[] = null;
    public String m_inputFileData[] = new String[0];
    public byte m_attributesattr[] = null;
    private EMClient m_client;
    private LWLabel m_scriptsLB;
    private LWLabel m_parametersLB;
    private LWTextField m_parametersTF;
    private LWTextArea m_TCLTextTA;
    private LWLabel m_scrollBoxLB;
    private ScrollBox m_scrollBox;
    private LWButton detailsButton;
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    private GridBagLayout gbl;
    private ImageLoader m_imageLoader;
    /**
     * Set by setEnabled. onViewDetails passes the negated value to the analyze wizard object.
     */
    private boolean m_isEnabled;
    private BufferedFrame m_frame;
    private Target m_currentDestination;
    private Target m_submitableDestinations[];
    private LWLabel m_descLabel;
    private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");

    /**
     * Starts hidden (setVisible(false) at the end), so the owner must show the panel itself. The
     * three containers below all share the single gbl layout; GridBagLayout keeps constraints per
     * component, so sharing one instance across containers is workable.
     */
    public VtosAnalyzeWizardPanel(VtosAnalyzeWizardDisplay taskDisplay)
    {
        m_client = null;
        m_scriptsLB = null;
        m_parametersLB = null;
        m_parametersTF = null;
        m_TCLTextTA = null;
        m_scrollBoxLB = null;
        m_scrollBox = null;
        detailsButton = null;
        gbl = new GridBagLayout();
        m_imageLoader = null;
        m_isEnabled = true;
        m_frame = null;
        m_currentDestination = null;
        m_submitableDestinations = null;
        m_descLabel = null;
        m_inputFiles = new TaskInputFile[0];
        myTaskDisplay = taskDisplay;
        EwtContainer headerContainer = new EwtContainer();
        headerContainer.setLayout(gbl);
        m_descLabel = new LWLabel(VtonExportWizardDisplay.msgFile.getMessage("2011", false));
        detailsButton = new LWButton(VtosAnalyzeWizardDisplay.msgFile.getMessage("5449", false));
        ((PushButton)detailsButton).addActionListener(this);
        ((PushButton)detailsButton).setLeftmost(true);
        ((PushButton)detailsButton).setRightmost(true);
        // NORTHWEST anchor (18), no fill, one cell placed relatively, so the label keeps its
        // natural size at the top left of the header.
        _addComponent(headerContainer, m_descLabel, 18, 0, 1, 1, -1, -1, new Insets(4, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        // CENTER anchor (10), no fill, spanning two rows, so the button sits centred beside the
        // label rather than stretching.
        _addComponent(headerContainer, detailsButton, 10, 0, 2, 1, -1, -1, new Insets(2, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        EwtContainer scriptContainer = new EwtContainer();
        scriptContainer.setLayout(gbl);
        // The group box title is two bundle messages joined by a single space.
        LWLabel groupLabel = new LWLabel((new StringBuffer()).append(VtosAnalyzeWizardDisplay.msgFile.getMessage("5436", false)).append(" ").append(m_vtcMsgBundle.getMessage("8208", false)).toString());
        GroupBoxContainer groupBox = new GroupBoxContainer(groupLabel, null);
        m_scriptsLB = new LWLabel(VtosAnalyzeWizardDisplay.msgFile.getMessage("5448", false));
        // HORIZONTAL fill (2) with gridwidth REMAINDER (0) stretches the label across the row with
        // no vertical weight, leaving the height to the scroll box below.
        _addComponent(scriptContainer, m_scriptsLB, 18, 2, -1, 0, -1, -1, new Insets(2, 0, 2, 0), 0, 0, 1.0D, 0.0D);
        m_TCLTextTA = new LWTextArea("");
        ((LWTextComponent)m_TCLTextTA).setEditable(false);
        m_scrollBox = new ScrollBox(m_TCLTextTA);
        m_scrollBox.setVDisplayPolicy(0);
        m_scrollBox.setHDisplayPolicy(0);
        ((EwtComponent)m_scrollBox).setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
        // BOTH fill (1) with weighty 1.0 lets the scroll box take all spare height and width in
        // the script container.
        _addComponent(scriptContainer, m_scrollBox, 18, 1, -1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        EwtContainer contentContainer = new EwtContainer();
        contentContainer.setLayout(gbl);
        // Left inset of 11 indents the script area inside the group box content.
        _addComponent(contentContainer, scriptContainer, 18, 1, 1, 0, -1, -1, new Insets(0, 11, 3, 3), 0, 0, 1.0D, 1.0D);
        setLayout(new BorderLayout());
        add(headerContainer, "North");
        add(groupBox, "Center");
        groupBox.setContent(contentContainer);
        // The override panel comes from the superclass; its entries supply the credentials that
        // onViewDetails uses when the override is on.
        add(getOverridePanel(), "South");
        setVisible(false);
    }

    /**
     * Builds one GridBagConstraints from the arguments and registers it with the container's
     * layout before adding the component. The container must already have a GridBagLayout, because
     * the layout is cast to that type.
     */
    protected void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, 
            double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        layout.setConstraints(component, constraints);
        container.add(component);
    }

    /**
     * Only clicks on the details button are acted on; events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == detailsButton)
            onViewDetails();
    }

    /**
     * Always returns a fresh ValidationObject and performs no checks of its own.
     */
    public ValidationObject doValidation()
    {
        return new ValidationObject();
    }

    public byte[] getAttributes()
    {
        return m_attributes.getAttributes();
    }

    public String[] getInputFiles()
    {
        return m_attributes.getInputFileData();
    }

    public String getParametersEntry()
    {
        return m_parametersTF.getText();
    }

    public Object getState()
    {
        Object state = null;
        Object obj = null;
        return null;
    }

    public String getTCLScript()
    {
        return m_attributes.getScript();
    }

    public String getTCLTextEntry()
    {
        return m_TCLTextTA.getText();
    }

    /**
     * Moves keyboard focus to the component that failed validation.
     */
    public void handleValidationProblem(Component component)
    {
        component.requestFocus();
    }

    /**
     * Chooses a target, opens a database session for it, runs the analyze wizard modally on that
     * session, and then refreshes the text area from the shared attributes. Nothing happens except
     * a trace line if the client or frame has not been set.
     */
    public void onViewDetails()
    {
        if(m_client != null && m_frame != null)
        {
            // A current destination whose type and name are both null counts as no destination
            // when a list is available, so the list below is scanned instead. For example, an
            // empty Target plus a list of two entries falls through to the loop.
            if(m_submitableDestinations != null && m_currentDestination != null && m_currentDestination.type == null && m_currentDestination.name == null)
                m_currentDestination = null;
            try
            {
                VboDBServer backendServer = EMClient.getBackendVboDBServer();
                String targetType = "";
                String targetName = "";
                // Scans the list in array order and takes the first database, ops or opsinst entry
                // directly. For a group, it fetches the group's members and takes the first
                // database member. Group lookup failures are only traced, and scanning continues
                // with the next entry.
                if(m_currentDestination == null)
                {
                    // Pick the first destination that is a database, or a group containing one
                    boolean found = false;
                    // With neither a usable current destination nor a list, the method returns
                    // without an alert and without refreshing.
                    if(m_submitableDestinations == null)
                        return;
                    for(int i = 0; i < m_submitableDestinations.length; i++)
                    {
                        if(m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
                        {
                            found = true;
                            targetType = "oracle_sysman_database";
                            targetName = m_submitableDestinations[i].name;
                            break;
                        }
                        if(m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
                        {
                            found = true;
                            targetType = "oracle_sysman_ops";
                            targetName = m_submitableDestinations[i].name;
                            break;
                        }
                        if(m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0)
                        {
                            found = true;
                            targetType = "oracle_sysman_opsinst";
                            targetName = m_submitableDestinations[i].name;
                            break;
                        }
                        if(m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
                            try
                            {
                                Target target = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
                                Target groupContents[] = m_client.getTargetManager().getGroupContents(target);
                                for(int j = 0; j < groupContents.length; j++)
                                    if(groupContents[j].type.equals("oracle_sysman_database"))
                                    {
                                        found = true;
                                        targetType = "oracle_sysman_database";
                                        targetName = groupContents[j].name;
                                        // This break only leaves the inner group loop. The outer
                                        // loop is left by the check after it, so the group match
                                        // keeps its targetName and targetType.
                                        break;
                                    }
                                // Leaves the outer loop once a group yielded a database.
                                if(found)
                                    break;

                            }
                            catch(InitException e)
                            {
                                VxxtTRACE.out("Exception: VtosAnalyzeWizardDisplay.onViewDetails: init exception");
                                VxxtTRACE.stackTrace(e);
                            }
                            catch(InternalException e)
                            {
                                VxxtTRACE.out("Exception: VtosAnalyzeWizardDisplay.onViewDetails: internal exception");
                                VxxtTRACE.stackTrace(e);
                            }
                    }

                    // No eligible entry was found: the user gets an alert and the method returns
                    // before refresh.
                    if(!found)
                    {
                        AppAlert alert = new AppAlert(m_frame, 0, 1);
                        alert.setMessage(VtosAnalyzeWizardDisplay.msgFile.getMessage("5450", false));
                        alert.runAlert();
                        return;
                    }
                } else
                {
                    // An explicitly set destination is used as is, without checking its type
                    // against the list.
                    targetType = m_currentDestination.type;
                    targetName = m_currentDestination.name;
                }
                // Only the explicit-destination branch can leave the type null, because the scan
                // always sets a literal type. A destination with a name but no type is therefore
                // treated as a database.
                if(targetType == null)
                    targetType = "oracle_sysman_database";
                VxxtTRACE.out((new StringBuffer()).append("VtosAnalyzeWizardDisplay.onViewDetails(): target name is :").append(targetName).toString());
                VxxtTRACE.out((new StringBuffer()).append("VtosAnalyzeWizardDisplay.onViewDetails(): target type is :").append(targetType).toString());
                VxxTargetCredentials credentials = null;
                // Override credentials are built only when the override entry equals "true"
                // ignoring case. They take the username, password and role from the override
                // panel, the target name as service, and the default locale string. Otherwise null
                // is passed and the session helper decides.
                if(getOverrideEntry().equalsIgnoreCase("true"))
                {
                    credentials = new VxxTargetCredentials();
                    credentials.username = getUsernameEntry();
                    credentials.password = getPasswordEntry();
                    credentials.role = getRoleEntry();
                    credentials.service = targetName;
                    credentials.strLocale = Locale.getDefault().toString();
                }
                VdbIDLSession session = createSessionFromPreferredCredential(m_client, m_frame, targetType, targetName, credentials);
                // A null session means no connection was made; the wizard is not opened and
                // control goes to refresh.
                if(session != null)
                {
                    VtxWindowsUtil.setCursor(3, m_frame);
                    // The cursor is changed before and restored after the analyze wizard runs. The
                    // session is closed only after createWizard returns.
                    VtoWizard dataWizard = new VtosDynamicDataWizard(m_imageLoader, true, VtosAnalyzeWizardDisplay.msgFile.getMessage("5402", false));
                    dataWizard.createWizard(new VtosAnalyzeWizardObject(session, backendServer, m_client, m_attributes, !m_isEnabled), m_frame);
                    session.close();
                    VtxWindowsUtil.setCursor(0, m_frame);
                }
            }
            catch(VtoCreationFailureException e)
            {
                VxxtTRACE.out((new StringBuffer()).append("VtosAnalyzeWizardDisplay.onViewDetail(): VtoCreationFailureException: ").append(e.getMessage()).toString());
                showAlert(m_frame, e.getMessage(), 0, 1);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out((new StringBuffer()).append("VtosAnalyzeWizardDisplay.onViewDetail(): VdbSQLException: ").append(e.reason).toString());
                showAlert(m_frame, e.reason, 0, 1);
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out((new StringBuffer()).append("VtosAnalyzeWizardDisplay.onViewDetail(): VdbLostConnectionException: ").append(e.reason).toString());
                showAlert(m_frame, e.reason, 0, 1);
            }
            // Reloads the text area from the attributes that the analyze wizard was given, so its
            // results appear in the panel.
            refresh();
        } else
        {
            VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetails(): m_client or m_frame is null");
        }
    }

    /**
     * Shows only the first input file's data. With null or no input files, the text area keeps its
     * current content.
     */
    public void refresh()
    {
        String inputFiles[] = getInputFiles();
        if(inputFiles == null || inputFiles.length == 0)
            return;
        setTCLTextEntry(getInputFiles()[0]);
    }

    /**
     * These setters replace the shared attributes state. They should be called before
     * onViewDetails, because the wizard reads that same object.
     */
    public void setAttributes(byte attributes[])
    {
        m_attributes.setAttributes(attributes);
    }

    public void setClient(EMClient client)
    {
        m_client = client;
    }

    public void setCurrentDestination(Target destination)
    {
        m_currentDestination = destination;
    }

    /**
     * Stores the flag, enables or disables only the override panel, and swaps the description text
     * between two messages. validate re-lays out the label, since the new text may differ in size.
     */
    public void setEnabled(boolean enabled)
    {
        m_isEnabled = enabled;
        getOverridePanel().setEnabled(enabled);
        if(enabled == true)
            m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2011", false));
        else
            m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2012", false));
        ((Container)m_descLabel).validate();
    }

    public void setFrame(BufferedFrame frame)
    {
        m_frame = frame;
    }

    public void setImageLoader(ImageLoader imageLoader)
    {
        m_imageLoader = imageLoader;
    }

    public void setInputFiles(String inputFiles[])
    {
        m_attributes.setInputFileData(inputFiles);
    }

    public void setParametersEntry(String s)
    {
        m_parametersTF.setText(s);
    }

    public boolean setState(Object state)
    {
        boolean result = true;
        Object obj = null;
        return result;
    }

    public void setSubmitableDestinations(Target destinations[])
    {
        m_submitableDestinations = destinations;
    }

    public void setTCLScript(String s)
    {
        m_attributes.setScript(s);
    }

    public void setTCLTextEntry(String s)
    {
        m_TCLTextTA.setText(s);
    }


}
