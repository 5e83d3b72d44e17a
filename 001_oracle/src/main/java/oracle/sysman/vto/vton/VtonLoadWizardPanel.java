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
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Load wizard panel class.
 * <p>The VtonLoadWizardPanel shows the parameters and the script of the
 * load task, and offers a Details button that opens the load wizard
 * on a database target.
 * This panel is an element of the
 * {@link oracle.sysman.vto.vton.VtonLoadWizardDisplay} class.
 * @see      oracle.sysman.vto.vton.VtonLoadWizardDisplay
 */
class VtonLoadWizardPanel extends
VtonDataWizardPanel 
    implements ActionListener
{
  /** reference to the display class that contains this panel */
  private VtonLoadWizardDisplay myTaskDisplay;
  /** reference to the task attributes, including the TCL script */
  private VtoTaskAttributes m_attributes  = new VtoTaskAttributes();
  /**
   * Kept in step with nothing shown here; the script shown in the panel lives in m_attributes and
   * the text area.
   */
  public String m_TCLScript                 ="";
  private TaskInputFile[] m_inputFiles    = null;
  public String[] m_inputFileData         = new String[0];
  public byte[]   m_attributesattr        = null;

  /**
   * Stays null until setClient is called; onViewDetails returns early without it.
   */
  private EMClient m_client = null;

  /** label for the scripts pane */
  private LWLabel m_scriptsLB = null;
  /** label and text field for the parameters */
  private LWLabel m_parametersLB = null;
  /**
   * Read-only display; doValidation still reports an empty value as a problem.
   */
  private LWTextField m_parametersTF = null;
  /** the load script text area */
  private LWTextArea m_TCLTextTA = null;
  /** label for the scroll box */
  private LWLabel m_scrollBoxLB = null;
  /** the scroll box around the script text area */
  private ScrollBox m_scrollBox = null;
  /** the Details button */
  private LWButton detailsButton = null;
  /** the margin values; */
  private final static int extMargin = 10;
  /**
   * Neither margin is used in this file; the insets below are given as literal values.
   */
  private final static int intMargin = 5;

  /** the layout manager for this panel */
  private GridBagLayout gbl = new GridBagLayout();

  /** image loader, used by the details wizard */
  private ImageLoader m_imageLoader = null;

  /** is this panel enabled or disabled? */
  private boolean m_isEnabled = true;

  /** a reference to the frame. */
  private BufferedFrame m_frame = null;

  /** the target object that represents the current target */
  private Target m_currentDestination = null;

  /** the list of Targets to which tasks can be submitted. */
  private Target[] m_submitableDestinations = null;

  /** an instance variable to set the label of the panel */
  private LWLabel m_descLabel = null;

  /**
   * Shared by all instances; supplies the second half of the group box title.
   */
  private static MessageBundle m_vtcMsgBundle =
   new MessageBundle("Vtc");

/**
 * This is the constructor for the panel that shows the load
 * parameters and script.
 * This creates the panel and adds buttons and text
 * areas.
 * @param parent the parent display object that contains this panel
 */
  public VtonLoadWizardPanel(VtonLoadWizardDisplay parent) {

    // start with no input files
    m_inputFiles = new TaskInputFile[0];
     myTaskDisplay = parent;

    // first set the description
    Container description = new EwtContainer();
    // The same GridBagLayout instance is shared by every container here, and _addComponent reads
    // it back through getLayout, so constraints for all of them land in one layout object.
    description.setLayout(gbl);

    // load the label text

    m_descLabel =
      new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage
                  ("2011", false));

    // now load the button at the same time

    detailsButton =
      new LWButton(VtonLoadWizardDisplay.msgFile.getMessage
                   ("3855", false));
    ((PushButton) detailsButton).addActionListener(this);
    ((PushButton) detailsButton).setLeftmost(true);
    ((PushButton) detailsButton).setRightmost(true);

    // add the descriptive information
    _addComponent(description, m_descLabel,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      1, 1, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets(4,0,0,0), 0, 0, 1, 1);

    // add the details button
    _addComponent(description, detailsButton,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      2,  1, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets(2, 0,0,0), 0, 0, 1, 1);

    // next add an element for the TCL parameters
    Container tclp = new EwtContainer();
    tclp.setLayout(gbl);
    LWLabel loadInfoBoxLabel =
      new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage
                  ("3850", false) + " " +
                  m_vtcMsgBundle.getMessage
                  ("8208", false));

    GroupBoxContainer loadInfoBox = new GroupBoxContainer(loadInfoBoxLabel,
                                                               null);

    // next label and text field for the parameters
    m_parametersLB = new LWLabel(VtonLoadWizardDisplay.msgFile.
      getMessage("3853", false));

    // add it to the display

    _addComponent(tclp, m_parametersLB,
      GridBagConstraints.NORTHWEST, 
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, 
      GridBagConstraints.RELATIVE,
      new Insets(4, 0, 2, 0), 
      0, 0, 1, 0);
      // add the read-only text field for the parameters

      m_parametersTF = new LWTextField(31);
      // The parameters come from the task and are only shown here, not edited.
      m_parametersTF.setEditable(false);

      // setup the mnemonic for the label for easy entry

      m_parametersLB.setLabelFor(m_parametersTF);

      // REMAINDER is passed as the gridwidth argument, which ends the row after this field.
      _addComponent(tclp, m_parametersTF,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE,
        new Insets(2, 0, 2, 0),
        0, 0, 1, 0);

    // add an element for the text area (multi-line text)

    Container tclt = new EwtContainer();
    tclt.setLayout(gbl);

    m_scriptsLB =
      new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage
                  ("3854", false));
    _addComponent(tclt, m_scriptsLB,
      GridBagConstraints.NORTHWEST, 
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, 
      GridBagConstraints.RELATIVE,
      new Insets(2, 0, 2, 0),
      0, 0, 1, 0);

    // now add the text area

    m_TCLTextTA = new LWTextArea("");
    // The script is shown read-only; it changes only through setTCLTextEntry, which refresh calls
    // after the details wizard runs.
    m_TCLTextTA.setEditable(false);

    // now create a Scrollbox

    m_scrollBox = new ScrollBox(m_TCLTextTA);
    // Both policies are given as a raw 0 for the vertical and horizontal scroll bars.
    m_scrollBox.setVDisplayPolicy(0);
    m_scrollBox.setHDisplayPolicy(0);

    // The lowered two-pixel frame sets the script area apart from the rest of the group box.
    m_scrollBox.setBorder (new FrameBorder (
                             2,
                             LoweredFramePainter.getFramePainter()));

    // setup the mnemonic for the label for easy entry

    m_scriptsLB.setLabelFor(m_TCLTextTA);

    // BOTH fill with a weighty of 1 lets the script area take any spare vertical space.
    _addComponent(tclt, m_scrollBox,
      GridBagConstraints.NORTHWEST, 
      GridBagConstraints.BOTH,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets(0, 0, 0, 0),
      0, 0, 1, 1);

    // now add the contents into the content panel

    // total content panel

    Container totalContent = new EwtContainer();
    totalContent.setLayout(gbl);

    // now add the parameter content

    _addComponent(totalContent, tclp,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      1,
      GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets(3,11, 0, 3),
      0, 0, 1, 0);

    // add the load text

    _addComponent(totalContent, tclt,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1,
      GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, 
      GridBagConstraints.RELATIVE,
      new Insets(0, 11, 3, 3),
      0, 0, 1, 1);

    // now just add all the components into the main panel

    this.setLayout(new BorderLayout());
    this.add(description, BorderLayout.NORTH);
    // The content is set after the box has been added, so the box is already in place when it gets
    // its content.
    this.add(loadInfoBox, BorderLayout.CENTER);
    loadInfoBox.setContent(totalContent);

    // The override panel from the superclass holds the alternate credentials that onViewDetails
    // reads.
    this.add(this.getOverridePanel(), BorderLayout.SOUTH);

    // Starts hidden; the containing display decides when to show it.
    setVisible(false);
  }

 /**
  * A utility method to add a component with grid bag constraints.
  * @param container  the container the item is to be added into.
  * @param component  the component to add into the container.
  * @param anchor     where to place the item.
  * @param fill       fill options, row, column, both, none.
  * @param gridheight height in grid units.
  * @param gridwidth  width in grid units.
  * @param gridx      the x location in grid units.
  * @param gridy      the y location in grid units.
  * @param insets     the insets for the item.
  * @param ipadx      the padding width.
  * @param ipady      the padding height.
  * @param weightx    the used space of the grid space in x direction.
  * @param weighty    the used space of the grid space in y direction.
  */
  protected void _addComponent(Container container, Component component,
                               int anchor, int fill,
                               int gridheight, int gridwidth,
                               int gridx, int gridy,
                               Insets insets, int ipadx, int ipady,
                               double weightx, double weighty) {

     // Requires the container to already use a GridBagLayout, or this cast throws
     // ClassCastException.
     GridBagLayout gbl = (GridBagLayout) container.getLayout();
     GridBagConstraints constraints = new GridBagConstraints();

     constraints.anchor     = anchor;
     constraints.fill       = fill;
     constraints.gridheight = gridheight;
     constraints.gridwidth  = gridwidth;
     constraints.gridx      = gridx;
     constraints.gridy      = gridy;
     constraints.insets     = insets;
     constraints.ipadx      = ipadx;
     constraints.ipady      = ipady;
     constraints.weightx    = weightx;
     constraints.weighty    = weighty;

     // Constraints must be registered before add so the layout already has them when it lays the
     // component out.
     gbl.setConstraints(component, constraints);
     container.add(component);
  }


/**
 * Process a button press event. This only handles the Details button
 * associated with this panel.
 * @param evt    the action event that has occured.
 */
public void actionPerformed(ActionEvent evt) {
  // Events from any other source are ignored.
  if (evt.getSource() == detailsButton)
    onViewDetails();

}


/**
 * Perform the required validation on the contents of the panel
 * to ensure that the required information has been specified.
 * <p> The contents of the
 * <b>parameters</b> field are checked to ensure the field is not empty,
 * and the contents of the <b>scripts</b> text area are checked to ensure 
 * the area is not empty.
 * An element of the validation object is created for each validation
 * problem detected.
 * @return the validation object containing all of the problems detected
 * in the panel.
 * @see oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject
 * @see oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem
 */
public ValidationObject doValidation() {
 // An empty object means the panel passed validation; each check adds at most one problem.
 ValidationObject vo = new ValidationObject();
 String errorString = null;

 // first check the  parameters
  if (m_parametersTF.getText().equals("") == true) {
    errorString =  VtonLoadWizardDisplay.msgFile.getMessage
                    ("2157", false);
    vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                               errorString,
                               m_parametersTF));
  }

 // then check the scripts
  if (m_TCLTextTA.getText().equals("") == true) {
    errorString =   VtonLoadWizardDisplay.msgFile.getMessage
                    ("2158", false);
    vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
                               errorString,
                               m_TCLTextTA));
  }

  return vo;
}

/** 
 * This returns the attributes held by the VtoTaskAttributes
 * object.
 * @return the byte array associated with this task's attributes.
 */
 public byte[] getAttributes() { return m_attributes.getAttributes(); };

/**
 * This returns the list of input files
 * used by this task.
 * @return a String array with the contents of the input files.
 */
public String[] getInputFiles() { return m_attributes.getInputFileData(); }

/**
 * This returns the contents of the parameters in the wizard panel.
 * @return the string that contains the parameters shown
 * in the wizard panel.
 */

public String getParametersEntry() {
  return m_parametersTF.getText();
}

/**
 * This returns the state of the panel. This panel keeps no state.
 * @return always null.
 */
 public Object getState() {
  // These locals are never read; null is always returned.
  byte[] currentDest = null;
  byte[] submitDests = null;

  return null;
}

/**
 * Returns the TCL Script held by the task attributes.
 */
public String getTCLScript() { return m_attributes.getScript(); }

/**
 * This returns the load script.
 * It actually gets the contents of the text area.
 * @return the string that contains the load text 
 * from the text area.
 */
public String getTCLTextEntry() {
  return m_TCLTextTA.getText();
}

/**
 * This handles a validation problem that has been detected in one 
 * of the panel's contents. The focus is set to the field that 
 * contains the incorrect information.
 * @param  component the component that was determined to be 
 *         incorrect (thereby generating a validation problem).
 */
public void handleValidationProblem(Component component) {

    component.requestFocus();

}


/**
 * Opens the wizard containing the details of the current
 * Load job.
 * <p>This first checks various instance variables to ensure
 * that we have the necessary information with which to log in.
 * If an override set of credentials was entered on this panel
 * then we use them instead of the preferred credentials.
 * <p>Create the wizard using a VtoDynamicWizard, and pass
 * the details of the task to the VtonLoadWizardObject.
 * 
 * @see oracle.sysman.vto.VtoDynamicWizard
 * @see oracle.sysman.vto.vton.VtonLoadWizardObject
 * @see VtonDataWizardPanel#getOverrideEntry
 */
public void onViewDetails() {
 // Without a client there is no target manager, and without a frame no alert or wizard can be
 // shown, so it stops quietly after tracing.
 if (m_client == null || m_frame == null) {
  VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): m_client or m_frame is null");
  return;
 }

 // A current target with both type and name null counts as no selection, so the submittable list
 // is searched instead.
 if ((m_submitableDestinations != null) &&
     (m_currentDestination != null)   &&
     (m_currentDestination.type == null) &&
     (m_currentDestination.name == null))

    // an empty target carries no selection, so ignore it
    m_currentDestination = this.m_currentDestination = null;

 // Only VtoCreationFailureException, VdbSQLException and VdbLostConnectionException are caught
 // below; every path that does not return early ends in refresh.
 try {
  VboDBServer dbSvr = EMClient.getBackendVboDBServer();

  String tgtType = "";
  String tgtName = "";

  // If the user selected multiple targets then use the first DB target.
  if (m_currentDestination == null) {
  boolean found = false;

  // With neither a current target nor a list there is nothing to open, and no alert is shown.
  if (m_submitableDestinations == null) {
   return;
  }

  // The first entry of a supported type wins, scanned in array order. An entry with a null type
  // would throw NullPointerException from compareTo.
  for (int i = 0; i < m_submitableDestinations.length; i++) {
   if ((m_submitableDestinations[i].type.compareTo("oracle_sysman_database")) == 0) {
    // Database case (single instance).
    tgtType = "oracle_sysman_database";
    tgtName = m_submitableDestinations[i].name;
    found = true;
    break;
   }
   else if ((m_submitableDestinations[i].type.compareTo("oracle_sysman_ops")) == 0) {
    // RAC Database
    tgtType = "oracle_sysman_ops";
    tgtName = m_submitableDestinations[i].name;
    found = true;
    break;
   }
   else if ((m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst")) == 0) {
    // RAC INSTANCE case (when multiple instances are selected in a target-selection)
    tgtType = "oracle_sysman_opsinst";
    tgtName = m_submitableDestinations[i].name;
    found = true;
    break;
   }
   else if ((m_submitableDestinations[i].type.compareTo("oracle_sysman_group")) == 0) {
    // a database may be inside the group so get the group contents.
    try {
     // A group can hold databases; only its first plain database member is used, and the other
     // member types are skipped.
     Target myListOfTargets =
      new Target(m_submitableDestinations[i].name,
           "oracle_sysman_group");

     // A failed lookup is only traced; the scan then goes on to the next entry.
     Target myTargets[] = m_client.getTargetManager().getGroupContents(myListOfTargets);

     // Just take the first database of the group,
     // and ignore other target type constituents.
     for (int ii = 0; ii < myTargets.length; ii++) {
      if ((myTargets[ii].type.equals("oracle_sysman_database")) == true) {
       tgtType = "oracle_sysman_database";
       tgtName = myTargets[ii].name;
       found = true;
       break;
      }
     }
    }
    catch (InitException init) {
     VxxtTRACE.out("Exception: VtonLoadWizardDisplay.onViewDetails: init exception");
     VxxtTRACE.stackTrace(init);
    }
    catch (InternalException e8) {
     VxxtTRACE.out("Exception: VtonLoadWizardDisplay.onViewDetails: internal exception");
     VxxtTRACE.stackTrace(e8);
    }
    if (found)
     break;
   }
  }

  // Reached when nothing in the list is a database, a RAC database or instance, or a group that
  // contains a database.
  if (!found) {
   // no supported target was found.
   AppAlert alert = new AppAlert(m_frame, 0, 1);

   alert.setMessage(VtonLoadWizardDisplay.msgFile.getMessage
                       ("2002", false));
   alert.runAlert();
   return;
  }

  }
  else {
   tgtType = m_currentDestination.type;
   tgtName = m_currentDestination.name;
  }

  // Possible only when a current target is given with a null type.
  if (tgtType == null) {
   // Default type to database
   tgtType = "oracle_sysman_database";
  }

  VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): target name is :" + tgtName);
  VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): target type is :" + tgtType);

  // check to see if this is an appliance database

  if ((dbSvr != null) &&
      (dbSvr.isApplianceDatabase(tgtName) == true)) {
      // an appliance database cannot be handled, just return
      showAlert(m_frame,
                VtonLoadWizardDisplay.msgFile.getMessage
                ("3856", false),
                0,
                1);
      return;
  }

  // if we have override credentials entered into this wizard panel,
  // then make sure to use these credentials

  VxxTargetCredentials vxxC = null;

  // Override credentials take the place of preferred credentials only when the entry is the string
  // "true", ignoring case; otherwise vxxC stays null.
  if (this.getOverrideEntry().equalsIgnoreCase("true")) {
   vxxC = new VxxTargetCredentials();
   vxxC.username = this.getUsernameEntry();
   vxxC.password = this.getPasswordEntry();
   vxxC.role = this.getRoleEntry();
   vxxC.service = tgtName;
   // The locale string follows the JVM default, for example "en_US".
   vxxC.strLocale = java.util.Locale.getDefault().toString();
  }

  // create session from valid preferred credentials or override credentials

  VdbIDLSession vbosession =
   createSessionFromPreferredCredential(m_client, m_frame,
                                        tgtType, tgtName, vxxC);

  // A null session means no login could be made, so the wizard is not opened.
  if (vbosession != null) {
   VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

   VtoWizard wizard =
         new VtoDynamicWizard(m_imageLoader, true,
                              VtonLoadWizardDisplay.msgFile.getMessage
                               ("3750", false));

   // disable fields on the wizard when this panel is disabled.

   VtonLoadWizardObject seObj =
    new VtonLoadWizardObject(vbosession, dbSvr, m_client, m_attributes, !m_isEnabled);

   // The returned frame is discarded; the wizard uses m_frame.
   VtxWindowsUtil.getFrame(this);
   // The session is closed and the cursor reset once createWizard returns or throws.
   try {
    wizard.createWizard(seObj,m_frame);
   }
   finally {
    vbosession.close();

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
   }
  }
 }
 // catch all the known exceptions thrown by this method

  catch (oracle.sysman.vto.VtoCreationFailureException e) {
    VxxtTRACE.out(new StringBuffer("VtonLoadWizardDisplay.onViewDetail(): VtoCreationFailureException: ").
                  append(e.getMessage()).toString());
    showAlert (m_frame, e.getMessage(), 0,
               1);
  }  
  catch(VdbSQLException se) {
    VxxtTRACE.out(new StringBuffer("VtonLoadWizardDisplay.onViewDetail(): VdbSQLException: ").
                  append(se.reason).toString());
    showAlert (m_frame, se.reason, 0,
               1);
  }
  catch(VdbLostConnectionException e7) 
  {
    VxxtTRACE.out(new StringBuffer("VtonLoadWizardDisplay.onViewDetail(): VdbLostConnectionException: ").
                  append(e7.reason).toString());
    showAlert (m_frame, e7.reason, 0,
               1);
  }  

  refresh();
}

/** 
 * This is called after the details wizard has been run, to ensure
 * that the display in this panel contains the most current
 * information. Specifically this displays the contents of the saved
 * load text.
 */
public void refresh() {
 // Nothing is shown until the attributes hold input file data, so an empty or null list leaves the
 // text area as it is.
 String[] data = getInputFiles();

 if ( (data == null) || (data.length == 0))
  // nothing to do
  return;

 // Only the first input file is shown, as the script.
 String tclTextData = getInputFiles()[0];

 // Use the same formatting that we do when setting TCL script text.
 this.setTCLTextEntry(myTaskDisplay.formatTextEntry(tclTextData));
}

/** 
 * This sets the attributes associated with this task.
 * @param attrs is the byte array of attributes that are associated with
 * the task
 */
public void setAttributes(byte[] attrs) { 
  m_attributes.setAttributes(attrs);
}

/** 
 * This sets the client used by this panel.
 * @param myClient a handle back to the client that owns this panel
 */
public void setClient(EMClient myClient) {

    m_client = myClient;
}


/**
 * This sets the current Target into this panel.
 * It is used to determine which database we have to create
 * the session with.  This is used
 * when the 'Details' button is selected.
 * @param myTarget the Target object associated with the target 
 * database.
 */
public void setCurrentDestination(Target myTarget) { 
 m_currentDestination = myTarget;
}

/** 
 * This enables or disables the panel.  When the panel is disabled,
 * the description shows read-only help text instead.
 * @param enableState true to enable the panel, false to disable it.
 */
public void setEnabled(boolean enableState) {

 // The flag is passed negated to VtonLoadWizardObject when the details wizard opens.
 m_isEnabled = enableState;

 // Be sure to set the override panel the same way!

 getOverridePanel().setEnabled(enableState);

 String descText =
  "2011";

 if (enableState)
    // normal display
    descText = VtonLoadWizardDisplay.msgFile.getMessage(descText, false);
 else {
    // display read-only help text
    descText = VtonLoadWizardDisplay.msgFile.getMessage
                ("2012", false);
 }

 // update the description components to reflect changes

 m_descLabel.setText(descText);
 // Relays out the label so a longer or shorter description fits.
 m_descLabel.validate();
}

/** 
 * This sets the instance variable that contains a reference
 * to the current frame within this panel.
 * @param frame is a BufferedFrame reference to the current frame
 * for this panel.
 */
public void setFrame(BufferedFrame frame) {
 m_frame = frame;
}

/**
 * Method to set the reference to the {@link oracle.sysman.emSDK.client.appContainer.ImageLoader}.
 * @param  imageLoader  the reference to the {@link oracle.sysman.emSDK.client.appContainer.ImageLoader}
 *         class.
 */
public void setImageLoader(ImageLoader imageLoader) {

    m_imageLoader = imageLoader;
}

/** 
 * This sets the list of input files.
 * @param file is the array of the input files
 */
public void setInputFiles(String[] file) { 
 m_attributes.setInputFileData(file);
}

/**
 * This sets the parameters associated with this load
 * task.
 * @param text the parameter text that is to be entered into the parameters textfield.
 */
public void setParametersEntry(String text) {
    m_parametersTF.setText(text);
}

 /**
  * This sets the state of the panel from a previously
  * saved state. This panel keeps no state.
  * @param data   the saved state, which is ignored.
  * @return always true.
  */
  public boolean setState(Object data) {
   // These locals are never read; the state passed in is ignored.
   byte[] currentDest = null;
   byte[] submitDests = null;

  return true;
}

/** This is the list of databases (Targets) to which this task can be submitted.
 * @param tgts the list of target objects that are associated with this
 * task.
 */
public void setSubmitableDestinations(Target[] tgts) { 
  m_submitableDestinations = tgts;
}

/**
 * Sets the TCL Script in the task attributes.
 * @param script is the script to be stored
 */
public void setTCLScript(String script) { 
  m_attributes.setScript(script);
}

/**
 * This sets the load script.
 * It actually sets the TCL text area contents.
 * @param text is the text for the
 * text area
 */
public void setTCLTextEntry(String text) {
    ((LWTextComponent) m_TCLTextTA).setText(text);
}

}
