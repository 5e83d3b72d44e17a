/*
 * Shows a read-only parameters field and a read-only script area inside a group box, with a
 * description label and a details button above them and the inherited override-credentials panel
 * below. The script, the input file data and the raw attribute bytes live in one VtoTaskAttributes
 * object, and the getters and setters for them delegate to it. The details button runs
 * onViewDetails, which needs setClient and setFrame to have been called first. It picks a
 * destination target, opens a database session, runs a nested import wizard over the shared
 * attributes, closes the session and then refreshes the script area from the first input file.
 * doValidation reports the two text fields when they are empty.
 */
package oracle.sysman.vto.vton;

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
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener so that the details button's clicks reach actionPerformed; the
 * surrounding display supplies messages, text formatting and the owner of validation problems.
 */
class VtonImportWizardPanel extends VtonDataWizardPanel
                            implements ActionListener
{
    /**
     * The owning display, used as the source of each ValidationProblem and to format input file
     * text in refresh.
     */
    private VtonImportWizardDisplay myTaskDisplay;

   /**
    * Single holder of the script, input file data and attribute bytes; the same instance is handed
    * to the nested wizard object, so edits made there are visible here afterwards.
    */
   private VtoTaskAttributes m_attributes = new VtoTaskAttributes();

    public String m_TCLScript = "";
    private TaskInputFile[] m_inputFiles = null;
    public String[] m_inputFileData = {};
    public byte[] m_attributesattr = null;

    /**
     * Stays null until setClient is called, and onViewDetails returns early while it is null.
     */
    private EMClient m_client = null;
    private LWLabel m_scriptsLB = null;
    private LWLabel m_parametersLB = null;
    private LWTextField m_parametersTF = null;
    private LWTextArea m_TCLTextTA = null;
    private LWLabel m_scrollBoxLB = null;
    private ScrollBox m_scrollBox = null;
    private LWButton detailsButton = null;

    private final static int extMargin = 10;
    private final static int intMargin = 5;
    /**
     * The same layout instance is set on panel1, panel2, panel3 and groupboxPanel, and
     * _addComponent finds it again through the container's getLayout.
     */
    private GridBagLayout gbl = new GridBagLayout();
    private ImageLoader m_imageLoader = null;
    /**
     * Recorded by setEnabled; onViewDetails passes its negation to the wizard object.
     */
    private boolean m_isEnabled = true;
    private BufferedFrame m_frame = null;

    /**
     * Set from outside; when present with a type or name, onViewDetails uses it directly instead
     * of scanning the submittable destinations.
     */
    private Target m_currentDestination = null;
    private Target[] m_submitableDestinations = null;
    private LWLabel m_descLabel = null;
    private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");

//------------------------------------------------------------------------------
    public VtonImportWizardPanel(VtonImportWizardDisplay display)
    {
        // Starts as an empty array rather than null.
        m_inputFiles = new TaskInputFile[0];

        myTaskDisplay = display;

        Container panel1 = new EwtContainer();
        panel1.setLayout(gbl);

        // The initial text matches the enabled state; setEnabled swaps it for another message when
        // disabled.
        m_descLabel = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("2011", false));

        // The button is its own leftmost and rightmost segment, so it draws as a standalone push
        // button.
        detailsButton = new LWButton(VtonImportWizardDisplay.msgFile.getMessage("3604", false));

        ((PushButton)detailsButton).addActionListener(this);
        ((PushButton)detailsButton).setLeftmost(true);
        ((PushButton)detailsButton).setRightmost(true);

        // Add Components (next row)

        _addComponent(panel1, m_descLabel,
                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(4, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Placed after the description label in the same container.
        _addComponent(panel1, detailsButton,
                          GridBagConstraints.CENTER, GridBagConstraints.NONE, 2, 1,
                          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                          new Insets(2, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Second Panel

        Container panel2 = new EwtContainer();
        panel2.setLayout(gbl);

        // The group box title joins one message from the display's file and one from the shared
        // bundle, separated by a space.
        LWLabel groupBox2LB = new LWLabel(
                          VtonImportWizardDisplay.msgFile.getMessage("3600", false)+" "+
                          m_vtcMsgBundle.getMessage("8208", false));
        GroupBoxContainer groupBox2 = new GroupBoxContainer(groupBox2LB, null);


        m_parametersLB = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("3602", false));
        _addComponent(panel2, m_parametersLB,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(4, 0, 2, 0), 0, 0, 1.0, 0.0);

        // Read-only, so the parameters are filled only through setParametersEntry.
        m_parametersTF = new LWTextField(31);
        ((LWTextComponent)m_parametersTF).setEditable(false);

        m_parametersLB.setLabelFor(m_parametersTF);
        _addComponent(panel2, m_parametersTF,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 0, 2, 0), 0, 0, 1.0, 0.0);

        // Third Panel

        Container panel3 = new EwtContainer();
        panel3.setLayout(gbl);

        m_scriptsLB = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("3603", false));
       _addComponent(panel3, m_scriptsLB,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 0, 3, 0), 0, 0, 1.0, 0.0);

        // Read-only like the parameters field; its text is replaced by setTCLTextEntry and by
        // refresh.
        m_TCLTextTA = new LWTextArea("");

        ((LWTextComponent)m_TCLTextTA).setEditable(false);

        m_scrollBox = new ScrollBox(m_TCLTextTA);
        m_scrollBox.setVDisplayPolicy(0);
        m_scrollBox.setHDisplayPolicy(0);
        ((EwtComponent)m_scrollBox).setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
        // The label points at the text area itself, not at the scroll box that wraps it and is
        // what gets added to the panel.
        m_scriptsLB.setLabelFor(m_TCLTextTA);
        _addComponent(panel3, m_scrollBox,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Groupbox panel

        Container groupboxPanel = new EwtContainer();
        groupboxPanel.setLayout(gbl);

        // The parameters panel takes horizontal space only, while panel3 below also takes the
        // vertical weight, so the script area grows with the window.
        _addComponent(groupboxPanel, panel2,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3, 11, 0, 3), 0, 0, 1.0, 0.0);

        _addComponent(groupboxPanel, panel3,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 11, 3, 3), 0, 0, 1.0, 1.0);

        // North holds the description and button, center holds the group box, and south holds the
        // override panel from the superclass.
        setLayout(new BorderLayout());

        add(panel1, BorderLayout.NORTH);
        add(groupBox2, BorderLayout.CENTER);
        // The group box content is set after the group box is added, and it is the container that
        // holds panel2 and panel3.
        groupBox2.setContent(groupboxPanel);
        add(getOverridePanel(), BorderLayout.SOUTH);

        // Starts hidden; the owning code must make it visible.
        setVisible(false);
    }

    /**
      * This adds a component to the container with the grid bag layout
      */
      protected void _addComponent(Container con, Component component, int anchor, int fill,
				  int width, int height, int gridx, int gridy,
				  Insets insets, int ipadx, int ipady,
				  double weightx, double weighty) {
	// Casts the container's layout, so any container passed in must already have a GridBagLayout;
	// otherwise a ClassCastException is thrown.
	GridBagLayout gbl = (GridBagLayout)con.getLayout();

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridheight = width;
	gbc.gridwidth = height;
	gbc.gridx = gridx;
	gbc.gridy = gridy;
	gbc.insets = insets;
	gbc.ipadx  = ipadx;
	gbc.ipady = ipady;
	gbc.weightx = weightx;
	gbc.weighty = weighty;
	// Constraints are registered before the add, so the layout places the component with them from
	// its first layout pass.
	gbl.setConstraints(component, gbc);
	con.add(component);
      }


    public void actionPerformed(ActionEvent e)
    {
      // Only the details button is handled; events from any other source are ignored.
      if (e.getSource() == detailsButton)
          onViewDetails();
    }

    /**
     * Plain equals("") is used, so a field holding only spaces passes. Both problems can be
     * reported in one call, and an empty ValidationObject is returned when both fields have text.
     */
    public ValidationObject doValidation()
    {
       ValidationObject vObj = new ValidationObject();

       if (m_parametersTF.getText().equals("")) {
            String text = VtonImportWizardDisplay.msgFile.getMessage("2108", false);
            vObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, text, m_parametersTF));
       }
       if (m_TCLTextTA.getText().equals("")) {
            String text2 = VtonImportWizardDisplay.msgFile.getMessage("2109", false);
            vObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, text2, m_TCLTextTA));
       }

       return vObj;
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

    /**
     * Always returns null; no state is captured.
     */
    public Object getState()
    {
        Object first = null;
        Object second = null;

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
     * Moves focus to the field named in a validation problem, which is either the parameters field
     * or the script area from doValidation.
     */
    public void handleValidationProblem(Component comp)
    {
        comp.requestFocus();
    }

    public void onViewDetails()
    {

        // Both the client and the frame are needed for group lookup, alerts and the session, so
        // without them nothing happens beyond a trace line.
        if (m_client == null || m_frame == null)
        {
            VxxtTRACE.out("VtonImportWizardDisplay.onViewDetails(): m_client or m_frame is null");
            return;
        }

        // A current destination with both type and name null counts as no destination, but only
        // when a submittable list exists to scan instead.
        if (m_submitableDestinations != null &&
            m_currentDestination != null && m_currentDestination.type == null && m_currentDestination.name == null)
                m_currentDestination = null;

        try
        {

            // Fetched before any destination is chosen and later used both for the appliance check
            // and by the wizard object; a null value skips the appliance check.
            VboDBServer backendVboDBServer = EMClient.getBackendVboDBServer();
            String dest_type = "";
            String dest_name = "";

            // With no current destination, a return when the submittable list is null skips the
            // refresh at the end.
            if (m_currentDestination == null) {

                boolean dest_was_found = false;

                // Loop over all submittable destinations and find one that is
                // either a database, ops- or opsinst or group

                if (m_submitableDestinations == null)
                     return;

                // The first entry in array order that matches wins. For example, with [group G,
                // database D], G is expanded first; if G holds a database, that member is used,
                // and if not, the scan goes on and picks D.
                for(int cnt=0; cnt < m_submitableDestinations.length; cnt++) {

                  if ((m_submitableDestinations[cnt].type.compareTo("oracle_sysman_database") == 0)) {
                      dest_was_found = true;
                      dest_type = "oracle_sysman_database";
                      dest_name = m_submitableDestinations[cnt].name;
                      break;
                  }
                  else if ((m_submitableDestinations[cnt].type.compareTo("oracle_sysman_ops") == 0)) {
                      dest_was_found = true;
                      dest_type = "oracle_sysman_ops";
                      dest_name = m_submitableDestinations[cnt].name;
                      break;
                  }
                  else if ((m_submitableDestinations[cnt].type.compareTo("oracle_sysman_opsinst") == 0)) {
                      dest_was_found = true;
                      dest_type = "oracle_sysman_opsinst";
                      dest_name = m_submitableDestinations[cnt].name;
                      break;
                  }
                  else if ((m_submitableDestinations[cnt].type.compareTo("oracle_sysman_group") == 0)) {
                      try
                      {
                          Target t = new Target(m_submitableDestinations[cnt].name, "oracle_sysman_group");
                          // If the group lookup fails, the exception is only traced and the scan
                          // continues with the next destination.
                          Target[] targets = m_client.getTargetManager().getGroupContents(t);
                          // This break leaves only this inner loop. The outer scan over
                          // destinations stops below once a database member has been found.
                          for(int cnt2=0; cnt2 < targets.length; cnt2++) {
                              if (targets[cnt2].type.equals("oracle_sysman_database")) {
                                  dest_was_found = true;
                                  dest_type = "oracle_sysman_database";
                                  dest_name = targets[cnt2].name;
                                  break;
                              }
                          }
                      }
                      catch (InitException ex)
                      {
                          VxxtTRACE.out("Exception: VtonImportWizardDisplay.onViewDetails: init exception");
                          VxxtTRACE.stackTrace(ex);
                      }
                      catch (InternalException e)
                      {
                          VxxtTRACE.out("Exception: VtonImportWizardDisplay.onViewDetails: internal exception");
                          VxxtTRACE.stackTrace(e);
                      }
                      if (dest_was_found)
                          break;
                   }

                }


                // Reached when no entry was a database, ops or opsinst target, or a group with a
                // database member; the user gets an alert and refresh is skipped.
                if (!dest_was_found) {
                    AppAlert alert = new AppAlert(m_frame, 0, 1);
                    alert.setMessage(VtonImportWizardDisplay.msgFile.getMessage("2002", false));
                    alert.runAlert();
                    return;
                }
            }
            else {
            // We have a current destination
                dest_type = m_currentDestination.type;
                // The current destination's type may still be null here, which the default below
                // handles.
                dest_name = m_currentDestination.name;
            }

            // A null type falls back to the database type so that session creation always gets a
            // type.
            if (dest_type == null)
                dest_type = "oracle_sysman_database";



            // Check if this is a Virtual Appliance database
            if (backendVboDBServer != null) {
              // Appliance databases are refused with an alert before any session is opened.
              if (backendVboDBServer.isApplianceDatabase(dest_name)) {
                  showAlert(m_frame, VtonImportWizardDisplay.msgFile.getMessage("3856", false), 0, 1);
                  return;
              }
            }


            VxxTargetCredentials overrideCreds = null;

            // Override credentials are built only when the override entry reads "true" in any
            // letter case; otherwise null is passed and the stored preferred credentials are used.
            if (getOverrideEntry().equalsIgnoreCase("true")) {
                  overrideCreds = new VxxTargetCredentials();
                  overrideCreds.username  = getUsernameEntry();
                  overrideCreds.password  = getPasswordEntry();
                  overrideCreds.role      = getRoleEntry();
                  // The chosen destination name is used as the service for the override
                  // credentials.
                  overrideCreds.service   = dest_name;
                  overrideCreds.strLocale = Locale.getDefault().toString();
            }

            // A null session skips the wizard, and control falls through to refresh.
            VdbIDLSession session = createSessionFromPreferredCredential(m_client, m_frame,  dest_type, dest_name, overrideCreds);

            if (session != null)
            {
                // wait cursor
                VtxWindowsUtil.setCursor(3, m_frame);

                VtoWizard wizard = new VtonImportWizard(m_imageLoader, true, VtonImportWizardDisplay.msgFile.getMessage("3500", false));

                VtoDBWizardObject wizObj =
                new VtonImportWizardObject(session, backendVboDBServer, m_client, m_attributes, !m_isEnabled);

                // Pass the session's credentials on to the task
                wizObj.setOverrideCred(true, session.getUsername(), session.getPassword(), session.getRole());
                // The finally block closes the session and restores the cursor even when
                // createWizard throws.
                try {
                wizard.createWizard(wizObj, m_frame);
                } finally {

                session.close();

                // default cursor
                VtxWindowsUtil.setCursor(0, m_frame);
                }
            }

        }
        catch (VtoCreationFailureException ex)
        {
                // Each of these three exception types is traced and shown in an alert, after which
                // refresh still runs; any other exception propagates.
                VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VtoCreationFailureException: "+ex.getMessage());
                showAlert(m_frame, ex.getMessage(), 0, 1);
        }
        catch (VdbSQLException ex)
        {
           VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VdbSQLException: "+ex.reason);
           showAlert(m_frame, ex.reason, 0, 1);
        }
        catch (VdbLostConnectionException ex)
        {
           VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VdbLostConnectionException: "+ex.reason);
           showAlert(m_frame, ex.reason, 0, 1);

        }

        // Reloads the script area from the attributes, which the wizard may have changed.
        refresh();

    }

    /**
     * Shows the first input file, formatted by the display, in the script area. A null or empty
     * list leaves the area unchanged, and files after the first are not shown.
     */
    public void refresh()
    {
        String[] inputFiles = getInputFiles();
        if (inputFiles == null || inputFiles.length == 0)
            return;

        // Calls getInputFiles a second time instead of reusing the local array.
        String firstFile = getInputFiles()[0];
        setTCLTextEntry(myTaskDisplay.formatTextEntry(firstFile));
    }

    public void setAttributes(byte[] attr)
    {
        m_attributes.setAttributes(attr);
    }

    public void setClient(EMClient client)
    {
        m_client = client;
    }

    public void setCurrentDestination(Target t) {
        m_currentDestination = t;
    }

    /**
     * Records the flag and enables or disables the override panel, then picks the description text
     * that matches.
     */
    public void setEnabled(boolean yn)
    {
        m_isEnabled = yn;
        getOverridePanel().setEnabled(yn);

        if (yn)
           m_descLabel.setText(VtonImportWizardDisplay.msgFile.getMessage("2011", false));
        else
           m_descLabel.setText(VtonImportWizardDisplay.msgFile.getMessage("2012", false));

        // Revalidates the label because its text length may have changed.
        m_descLabel.validate();
     }





    public void setFrame(BufferedFrame frame)
    {
        this.m_frame = frame;
    }


    public void setImageLoader(ImageLoader imageLoader)
    {
        m_imageLoader = imageLoader;
    }

    /**
     * Only stores the data; the script area changes only when refresh is called.
     */
    public void setInputFiles(String[] inputFiles)
    {
        m_attributes.setInputFileData(inputFiles);
    }




    public void setParametersEntry(String parametersEntry)
    {
        ((LWTextComponent)m_parametersTF).setText(parametersEntry);
    }

    /**
     * Always returns true without reading its argument.
     */
    public boolean setState(Object arg1)
    {
        boolean stats = true;
        Object first = null;
        Object second = null;

        return stats;
    }

    /**
     * Used by onViewDetails only when there is no usable current destination; a null array there
     * makes onViewDetails return without an alert.
     */
    public void setSubmitableDestinations(Target[] desTargets) {
        m_submitableDestinations = desTargets;
    }

   /**
    * Changes only the stored script; the script area is filled separately through setTCLTextEntry
    * or refresh.
    */
   public void setTCLScript(String new_script)
   {
       m_attributes.setScript(new_script);
   }


    public void setTCLTextEntry(String TCLTextEntry)
    {
        ((LWTextComponent)m_TCLTextTA).setText(TCLTextEntry);
    }

}
