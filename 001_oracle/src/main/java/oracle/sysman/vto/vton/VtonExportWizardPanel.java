package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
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
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard panel for the export task.  It displays the parameters and the TCL
 * script of the task, and has a button that launches the detailed export
 * wizard to edit them.
 */
class VtonExportWizardPanel extends VtonDataWizardPanel implements ActionListener
{
    private VtonExportWizardDisplay myTaskDisplay;
    private VtoTaskAttributes m_attributes = new VtoTaskAttributes();
    public String m_TCLScript = "";
    private TaskInputFile[] m_inputFiles = null;
    public String[] m_inputFileData = new String[0];
    public byte[] m_attributesattr = null;
    private EMClient m_client = null;
    private LWLabel m_scriptsLB = null;
    private LWLabel m_parametersLB = null;
    private LWTextField m_parametersTF = null;
    private LWTextArea m_TCLTextTA = null;
    private ScrollBox m_scrollBox = null;

    /** GUI Component which will launch the detailed wizard */
    private LWButton detailsButton = null;

    /** Standard GUI Component Attributes */
    private final static int extMargin = 10;
    private final static int intMargin = 5;
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * Used to load the wizard images
     */
    private ImageLoader m_imageLoader = null;

    /**
     * Determines if the display is enabled or not.  Depending on what is being
     * edited, this allows this wizard display to be built in to other wizards
     * and disabled such that it can be used as a view page.
     */
    private boolean m_isEnabled = true;

    /**
     * <code>Frame</code> on which the dialog boxes will be displayed
     */
    private BufferedFrame m_frame = null;

    /**
     * The Target where the request should be submitted to,
     * may be the Group.
     */
    private Target m_currentDestination = null;

    /**
     * List of Targets to which this request could possibly be submitted
     */
    private Target[] m_submitableDestinations = null;

    /**
     * Displays a description of this Wizard's Task Type
     */
    private LWLabel m_descLabel = null;

    /**
     * Needed for NLS messages
     */
    private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");


    /**
     * Constructor
     */
    public VtonExportWizardPanel(VtonExportWizardDisplay taskDisplay)
    {
        // Starts as an empty array rather than null, so reading the field never has to check for
        // null.
        m_inputFiles = new TaskInputFile[0];
        myTaskDisplay = taskDisplay;

        // Contains description label and details button
        EwtContainer upperContainer = new EwtContainer();
        // This one GridBagLayout is shared by every container in the panel. _addComponent reads
        // the layout back from the container and sets constraints per component, so one shared
        // instance still keeps each child's constraints.
        upperContainer.setLayout(gbl);

        // Create description label
        m_descLabel = new LWLabel(myTaskDisplay.msgFile.getMessage("2011", false));

        // Create the details button
        detailsButton = new LWButton(myTaskDisplay.msgFile.getMessage("3354",
                                     false));
        ((PushButton)detailsButton).addActionListener(this);
        ((PushButton)detailsButton).setLeftmost(true);
        ((PushButton)detailsButton).setRightmost(true);

        // Add description label and details button to container
        _addComponent(upperContainer, m_descLabel, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE, 1, 1, -1, -1,
                      new Insets(4, 0, 0, 0), 0, 0, 1.0,
                      1.0);

        // Without a gridx or gridy, GridBagLayout places the button after the label in the same
        // row. Both have weight 1.0, so they share the spare width.
        _addComponent(upperContainer, detailsButton, GridBagConstraints.CENTER,
                      GridBagConstraints.NONE, 2, 1, -1, -1,
                      new Insets(2, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Will hold parameter entry field and TCL script text field
        EwtContainer editContainer = new EwtContainer();
        editContainer.setLayout(gbl);

        // Entry for Parameters
        // Contains parameter label and parameter entry field
        EwtContainer parameterContainer = new EwtContainer();
        parameterContainer.setLayout(gbl);
        LWLabel paramsLabel = new LWLabel(myTaskDisplay.msgFile.getMessage("3350",
                                          false) + " " + 
            m_vtcMsgBundle.getMessage("8208",false));
        // The group box title joins two bundles: the export message and a shared one from the
        // "Vtc" bundle, separated by a space.
        GroupBoxContainer groupBox = new GroupBoxContainer(paramsLabel, null);

        m_parametersLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3352",
                                     false));
        _addComponent(parameterContainer, m_parametersLB,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      -1, -1, -1, -1,
                      new Insets(4, 0, 2, 0),
                      0, 0, 1.0, 0);

        // The field is read-only. Parameters can only be changed through the detailed wizard
        // opened by the details button, and the text shown here comes from setParametersEntry.
        m_parametersTF = new LWTextField(31);
        ((LWTextComponent)m_parametersTF).setEditable(false);
        m_parametersLB.setLabelFor(m_parametersTF);
        _addComponent(parameterContainer, m_parametersTF,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      -1, 0, -1, -1, new Insets(2, 0, 2, 0), 0,
                      0, 1.0, 0);

        // Entry for TCL script
        EwtContainer tclContainer = new EwtContainer();
        tclContainer.setLayout(gbl);
        m_scriptsLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3353",
                                  false));
        _addComponent(tclContainer, m_scriptsLB, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
                      new Insets(2, 0, 2, 0), 0, 0, 1.0, 0);

        // The script area is read-only too. refresh() fills it from the first input file in the
        // task attributes after the detailed wizard closes.
        m_TCLTextTA = new LWTextArea("");
        ((LWTextComponent)m_TCLTextTA).setEditable(false);
        m_scrollBox = new ScrollBox(m_TCLTextTA);
        // Policy 0 is passed to both scroll bars. The same value is used for the vertical and
        // horizontal bars.
        m_scrollBox.setVDisplayPolicy(0);
        m_scrollBox.setHDisplayPolicy(0);
        //              The textarea resides within a scrollbox which
        //              has a lowered border.
        ((EwtComponent)m_scrollBox).setBorder(new FrameBorder(2,
                                              LoweredFramePainter.getFramePainter()));
        m_scriptsLB.setLabelFor(m_TCLTextTA);
        // BOTH fill with weight 1.0 in each direction lets the script area take up all the extra
        // space in its container, while the label above it stays one line high.
        _addComponent(tclContainer, m_scrollBox, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH, -1, 0, -1, -1,
                      new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Add parameter entry and TCL script entry to container
        _addComponent(editContainer, parameterContainer,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                      0, -1, -1,
                      new Insets(3, extMargin + 1, 0,
                                 3), 0, 0, 1.0, 0.0);

        // The TCL container is the only child of editContainer with weighty 1.0, so it alone grows
        // vertically. The parameter row stays at its preferred height.
        _addComponent(editContainer, tclContainer, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH, 1, 0, -1, -1,
                      new Insets(0, extMargin + 1, 3,
                                 3), 0, 0, 1.0, 1.0);

        // create panel and add container with description label and details button
        // and container with parameter entry field and TCL script area
        setLayout(new BorderLayout());
        // Order in the BorderLayout: description and button on top, the edit fields in the group
        // box in the middle, and the credential override panel from the superclass at the bottom.
        add(upperContainer, BorderLayout.NORTH);
        add(groupBox, BorderLayout.CENTER);
        groupBox.setContent(editContainer);
        add(getOverridePanel(), BorderLayout.SOUTH);

        // Panel is initially hidden
        setVisible(false);
    }


    /**
     * Convenience method for adding components to a Container, also sets the
     * GridBag constraints in one method call, makes adding much simpler
     *
     * @param   gridheight      Integer constant, number of rows this component
     *                          will occupy in the GridBag
     * @param   gridwidth       Integer constant, number of columns this component
     *                          will occupy in the GridBag
     * @param   gridx           Integer constant, relative x position of this component
     *                          in the GridBag
     * @param   gridy           Integer constant, relative y position of this component
     *                          in the GridBag
     * @param   weightx         Double, this component's relative percentage of the
     *                          net width allotted to the parent container
     * @param   weighty         Double, this component's relative percentage of the
     *                          net height allotted to the parent container
     */
    protected void _addComponent(Container container, Component component,
                                 int anchor, int fill, int gridheight,
                                 int gridwidth, int gridx, int gridy,
                                 Insets insets, int ipadx, int ipady,
                                 double weightx, double weighty)
    {
        // The container must already have a GridBagLayout set, or this cast throws
        // ClassCastException. Every caller in the constructor calls setLayout(gbl) first.
        GridBagLayout gbag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        // The same Insets object is stored, not copied. Callers pass a new instance each time, so
        // no two components share one.
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        gbag.setConstraints(component, gbc);

        // Constraints must be registered before the component is added, so the layout uses them on
        // the first pass.
        container.add(component);
    }

    /**
     * Handles events from GUI objects
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == detailsButton)
        {
            onViewDetails();
        }

    }


    /**
     * Validates the parameter and TCL script entries.
     */
    public ValidationObject doValidation()
    {
        ValidationObject o = new ValidationObject();

        // An empty parameter field is only reported when the script also lacks "FILE_FORMAT". If
        // the script contains that word, empty parameters pass validation.
        if (m_parametersTF.getText().equals("") &&
            m_TCLTextTA.getText().indexOf("FILE_FORMAT") == -1)
        {
            String message = myTaskDisplay.msgFile.getMessage("2054",
                                                              false);
            o
                .addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                                                               message,
                                                               m_parametersTF));
        }
        // Both checks run on their own, so an empty script can produce two problems at once: one
        // for the parameters and one for the script.
        if (m_TCLTextTA.getText().equals(""))
        {
            String message = myTaskDisplay.msgFile.getMessage("2055",
                                                              false);
            o
                .addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                                                               message,
                                                               m_TCLTextTA));
        }
        return o;
    }


    /**
     * Returns this <code>VtonExportWizardPanel</code> 's <code>VtoTaskAttributes</code> 
     * @return a byte array of the attributes from this Panel's <code>VtoTaskAttributes</code> 
     */
    public byte[] getAttributes()
    {
        return m_attributes.getAttributes();
    }


    /**
     * Returns this <code>VtonExportWizardPanel</code>'s <code>InputFiles</code>
     * @return <code>String</code> array of <code>InputFiles</code>
     */
    public String[] getInputFiles()
    {
        return m_attributes.getInputFileData();
    }


    /**
     * Returns the text which has been entered into the <code>m_parametersTF</code>
     * entry field
     *
     * @return      text in the parameter entry field
     */
    public String getParametersEntry()
    {
        return m_parametersTF.getText();
    }


    /**
     * Currently returns no state.
     */
    public Object getState()
    {
        // Always returns null; exportObj is declared and never used.
        Object m_wizObject = null;
        VtonExportWizardObject exportObj;

        return m_wizObject;
    }


    /**
     * Returns the TCL script stored in the task attributes
     *
     * @return      the TCL script
     */
    public String getTCLScript()
    {
        return m_attributes.getScript();
    }


    /**
     * Returns the text which has been entered into the <code>m_TCLTextTA</code>
     * entry field
     *
     * @return      text in the TCL script entry field
     */
    public String getTCLTextEntry()
    {
        String text = m_TCLTextTA.getText();
        return text;
    }


    public void handleValidationProblem(Component component)
    {
        // Puts the focus on the field tied to the ValidationProblem, which doValidation sets to
        // m_parametersTF or m_TCLTextTA.
        component.requestFocus();
    }


    /**
     * Launches the lower level wizard pages for editing the current <code>TCLScript</code> selections
     * or manually entered commands.
     */
    public void onViewDetails()
    {
        // The client and the frame must both be set through setClient and setFrame before the
        // details button does anything; otherwise only a trace line is written.
        if (m_client == null || m_frame == null)
        {
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetails(): m_client or m_frame is null");
            return;
        }

        // A destination with neither a type nor a name counts as no destination, but only when
        // there is a list of targets to choose from instead. Then the search below runs.
        if (m_submitableDestinations != null && m_currentDestination != null &&
            (m_currentDestination.type == null &&
             m_currentDestination.name == null))
        {
            m_currentDestination = null;
        }

        try
        {
            VboDBServer vbodb = EMClient.getBackendVboDBServer();
            String tmpTargetName = "";
            String tmpTargetType = "";

            // With no current destination, the first submittable target that is a database, an ops
            // or an opsinst target is used. Groups are searched for a database member, and the
            // search keeps going past a group that has none.
            if (m_currentDestination == null)
            {
                boolean foundNonGroupTarget = false;

                if (m_submitableDestinations == null)
                {
                    // With no destination and no candidates, this returns quietly without an
                    // alert. Since this is inside the try, the refresh() at the end still runs.
                    return;
                }

                // Looks for a database target, directly or inside a group
                for (int i = 0; i < m_submitableDestinations.length; i++)
                {
                    if (m_submitableDestinations[i].type
                        .compareTo("oracle_sysman_database") == 0)
                    {
                        tmpTargetType = "oracle_sysman_database";
                        tmpTargetName = m_submitableDestinations[i].name;
                        foundNonGroupTarget = true;
                        break;
                    }
                    else if (m_submitableDestinations[i].type
                        .compareTo("oracle_sysman_ops") == 0)
                    {
                        tmpTargetType = "oracle_sysman_ops";
                        tmpTargetName = m_submitableDestinations[i].name;
                        foundNonGroupTarget = true;
                        break;
                    }
                    else if (m_submitableDestinations[i].type
                        .compareTo("oracle_sysman_opsinst") == 0)
                    {
                        tmpTargetType = "oracle_sysman_opsinst";
                        tmpTargetName = m_submitableDestinations[i].name;
                        foundNonGroupTarget = true;
                        break;
                    }
                    else if (m_submitableDestinations[i].type
                        .compareTo("oracle_sysman_group") == 0)
                    {
                        try
                        {
                            Target group = new Target(
                                m_submitableDestinations[i].name,
                                "oracle_sysman_group");
                            // Listing the group's contents needs m_client. It was checked for null
                            // at the top of the method.
                            Target[] groupContents = m_client
                                .getTargetManager().getGroupContents(group);

                            for (int j = 0; j < groupContents.length; j++)
                            {
                                if (groupContents[j].type
                                    .equals("oracle_sysman_database"))
                                {
                                    foundNonGroupTarget = true;

                                    tmpTargetType = "oracle_sysman_database";
                                    tmpTargetName = groupContents[j].name;
                                    // This break only leaves the inner loop over the group
                                    // members. The outer loop stops below once a database was
                                    // found in the group.
                                    break;
                                }
                            }
                        }
                        catch (InitException ie)
                        {
                            VxxtTRACE
                                .out("Exception: VtonExportWizardDisplay.onViewDetails: init exception");
                            VxxtTRACE.stackTrace(ie);
                        }
                        catch (InternalException ie)
                        {
                            VxxtTRACE
                                .out("Exception: VtonExortWizardDisplay.onViewDetails: internal exception");
                            VxxtTRACE.stackTrace(ie);
                        }
                        if (foundNonGroupTarget)
                            break;
                    }
                } // for
                // Checks if there it's not possible to choose a
                // non-group destination
                if (!foundNonGroupTarget)
                {
                    // No database-type target was found, so the user is told a non-group
                    // destination is needed and nothing opens.
                    AppAlert alert = new AppAlert(m_frame, 0, 1);
                    alert.setMessage(myTaskDisplay.msgFile.getMessage("2002",
                                                                      false));
                    alert.runAlert();
                    return;
                }
            }
            else
            {
                tmpTargetType = m_currentDestination.type;
                tmpTargetName = m_currentDestination.name;
            }
            // A current destination may come without a type. Database is then assumed, so a
            // session can still be created.
            if (tmpTargetType == null)
            {
                tmpTargetType = "oracle_sysman_database";
            }
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetails(): target name is :" +
                     tmpTargetName);
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetails(): target type is :" +
                     tmpTargetType);

            // Appliance databases can't be exported here. The check is skipped when no backend
            // VboDBServer is available.
            if (vbodb != null && vbodb.isApplianceDatabase(tmpTargetName))
            {
                showAlert(m_frame, myTaskDisplay.msgFile.getMessage("3856",
                                                                    false),
                          0, 1);
                // user already messaged
                return;
            }

            // null means the preferred credentials stored for the target are used. This only
            // changes when the user checks override.
            VxxTargetCredentials prefCred = null;
            // by default, the preferred credentials for target will be used
            VdbIDLSession session = null;
            // to get the details, a session must be created
            if (getOverrideEntry().equalsIgnoreCase("true"))
            {
                // if override is manually selected, use the entered
                // credential
                prefCred = new VxxTargetCredentials();
                prefCred.username = getUsernameEntry();
                prefCred.password = getPasswordEntry();
                prefCred.role = getRoleEntry();
                prefCred.service = tmpTargetName;
                // The service is the target name, and the default JVM locale is sent with the
                // entered credentials.
                prefCred.strLocale = Locale.getDefault().toString();
            }

            // This can still return null even with override credentials, for example when the
            // login is refused. In that case no wizard opens.
            session = createSessionFromPreferredCredential(m_client, m_frame,
                                                           tmpTargetType,
                                                           tmpTargetName,
                                                           prefCred);
            // The session is only needed to create the VtonExportWizardObject

            if (session != null) // even if override credential is used, it can still return null
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

                // The detailed wizard edits m_attributes directly. Whatever it changes there is
                // shown by the refresh() at the end of this method.
                VtoWizard wizard = new VtoDynamicWizard(m_imageLoader, true,
                    myTaskDisplay.msgFile.getMessage("3250",
                                                     false));
                try
                {
                    wizard.createWizard(new VtonExportWizardObject(session, vbodb,
                        m_client, m_attributes, !m_isEnabled), m_frame);
                    // NOTE: the wizard object takes a disabled flag, so pass the invert of m_isEnabled
                }
                finally
                {
                    // The session is closed and the cursor reset even if creating the wizard
                    // throws one of the exceptions caught below.
                    session.close();
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                }
            }
        }
        catch (VtoCreationFailureException w)
        {
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetail(): VtoCreationFailureException: " +
                     w.getMessage());
            // Each failure is traced and then shown to the user. The method still falls through to
            // refresh().
            super.showAlert(m_frame, w.getMessage(), 0, 1);
        }
        catch (VdbSQLException w)
        {
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetail(): VdbSQLException: " +
                     w.reason);
            super.showAlert(m_frame, w.reason, 0, 1);
        }
        catch (VdbLostConnectionException w)
        {
            VxxtTRACE
                .out("VtonExportWizardDisplay.onViewDetail(): VdbLostConnectionException: " +
                     w.reason);
            super.showAlert(m_frame, w.reason, 0, 1);
        }

        // update this screen from the current attributes
        refresh();
    }


    /**
     * Refreshes (redraws) the editable <code>VtonExportWizardPanel</code> from the <code>TCL</code> script and
     * arguments supplied by the Wizard.
     */
    public void refresh()
    {
        String[] inputFiles = null;

        inputFiles = getInputFiles();

        // With no input files, the script area keeps its current text.
        if (inputFiles == null || inputFiles.length == 0)
        {
            return;
        }

        // Only the first input file is displayed
        String text = getInputFiles()[0];
        // formatTextEntry from the display object formats the raw script before it is shown.
        setTCLTextEntry(myTaskDisplay.formatTextEntry(text));

    }


    /**
     * Sets this <code>VtonExportWizardPanel</code>'s <code>VtoTaskAttributes</code>
     * @param attributes a byte array with which the <code>VtoTaskAttributes</code>
     * will be set
     */
    public void setAttributes(byte[] attributes)
    {
        // This replaces the whole attribute set, including the script and the input files that
        // getTCLScript and getInputFiles return.
        m_attributes.setAttributes(attributes);
    }


    public void setClient(EMClient client)
    {
        m_client = client;
    }


    /**
     * Sets the current destination of the <code>VtonExportWizardPanel</code>
     */
    public void setCurrentDestination(Target newdest)
    {
        m_currentDestination = newdest;
    }


    /**
     * This method determines whether the display is enabled or disabled.
     * Depending on what is being edited, this allows this wizard display
     * to be built in to other wizards and disabled such that it can
     * be used as a view page.
     */
    public void setEnabled(boolean enabled)
    {
        m_isEnabled = enabled;

        // Only the override panel is turned off. The details button stays active, so a disabled
        // panel can still open the wizard, which then opens read-only.
        getOverridePanel().setEnabled(enabled);

        if (enabled)
            m_descLabel
                .setText(myTaskDisplay.msgFile.getMessage("2011", false));
        else
            m_descLabel
                .setText(myTaskDisplay.msgFile.getMessage("2012", false));

        // The label text can change length, so it is validated again for its new size.
        m_descLabel.validate();
    }


    public void setFrame(BufferedFrame frame)
    {
        m_frame = frame;
    }


    public void setImageLoader(ImageLoader loader)
    {
        m_imageLoader = loader;
    }


    /**
     * This method sets the task attachments.
     *
     * @param       data The file attachments as a String array
     */
    public void setInputFiles(String[] data)
    {
        // This writes into the attributes and shows nothing. Call refresh() to show the first file
        // in the script area.
        m_attributes.setInputFileData(data);
    }


    /**
     * Sets the text to be displayed in the <code>m_parametersTF</code> entry field
     *
     * @param       text The text to display
     */
    public void setParametersEntry(String text)
    {
        ((LWTextComponent)m_parametersTF).setText(text);
    }


    /** 
     * Currently accepts any state without applying it.
     */
    public boolean setState(Object listValues)
    {
        VtonExportWizardObject exportObj;
        // Always reports success; the given state is never applied.
        boolean success = true;

        return success;
    }


    /**
     * Sets the list of targets to which this request could be submitted
     */
    public void setSubmitableDestinations(Target[] tasks)
    {
        // Stored without a copy. onViewDetails reads the array later when it looks for a
        // destination.
        m_submitableDestinations = tasks;
    }


    /**
     * Sets the TCL Script (as an attribute).
     */
    public void setTCLScript(String script)
    {
        m_attributes.setScript(script);
    }


    /**
     * Sets the text to be displayed in the <code>m_TCLTextTA</code> entry field
     *
     * @param       text The text to display
     */
    public void setTCLTextEntry(String text)
    {
        ((LWTextComponent)m_TCLTextTA).setText(text);
    }


}
