/*
 * Drives a property-sheet dialog for a diagnostic event that works in one of two modes. In
 * threshold mode, which is chart-only, the metric test's parameter display fills the dialog above
 * the buttons. In register mode, the full tab panel is shown. The page configuration's operation
 * and context values, together with whether the user may register events, decide which buttons and
 * radio checkboxes addButtons creates and the starting value of m_bChartOnlyThreshold. Checkbox
 * changes and window activation both pass through setControlText, which relabels the OK button and
 * title and then rebuilds the layout in setThresholdOrCreateEvent. On OK, updateDataSource writes
 * the mode flags onto the server event object before the inherited save runs.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.hTree.HTree;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceDiagEventPropSheet extends VtcxPropertySheet
    implements ItemListener
{
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  // page index constants
  public static final int VTCE_GENERAL_PAGE_INDEX    = 0;
  /**
   * The code passes these indexes to getPageAt and casts each page it gets back, so the page at
   * each index must be of the type the cast expects.
   */
  public static final int VTCE_TESTS_PAGE_INDEX      = 1;
  public static final int VTCE_PARAMETERS_PAGE_INDEX = 2;

  public static final int VTCE_PERMISSION_PAGE_INDEX = 4;
  // instance vars
  private LWCheckboxGroup m_group;
  private LWCheckbox m_lwCheckboxThreshold;
  private LWCheckbox m_lwCheckboxRegister;
  private PushButton m_okButton;
  private VtcxPageConfiguration m_vtcxPageConfiguration;
  private VtceDiagEventContext m_vtceDiagEventContext;


  /**
   * True means threshold-only mode. isSubmit returns its negation, and updateDataSource copies it
   * to the server object. configureChoices and itemStateChanged overwrite it.
   */
  private boolean m_bChartOnlyThreshold = true;
  /**
   * Stays null until getEditEventTitle first builds the title, then holds the cached result.
   */
  private String m_strEditEventTitle = null;

  private boolean m_bUserCanRegisterEvent = false;
  private TabPanel   m_vtceDiagTabPanel;
  /**
   * Parent of the tab panel, captured on the first rebuild. It is kept because a later removeAll
   * detaches the tab panel, after which the panel's getParent no longer leads back here.
   */
  private Container  m_contTabPanelParent;
  private VtcetMetricTestDisplay m_vtcetMetricTestDisplay;
  /**
   * Original parent of the parameter display, recorded so register mode can put the display back
   * after threshold mode has moved it into a framed panel.
   */
  private Container  m_containerParmsDisplayParent;
  private VtxGBPanel m_vtxGBPanelChartOnlyPanel = new VtxGBPanel();

  /**
   * Help topic saved while threshold mode replaces it, and restored when the register checkbox is
   * selected again.
   */
  private String m_strHelpTopicEvent;
  private StatusBar          m_statusBar = null;
  private StatusBarTextItem m_statusText = null;

 public VtceDiagEventPropSheet(VtceDiagEventContext vtceDiagEventContext,
                                VtcxPageConfiguration vtcxPageConfiguration,
                                boolean bUserCanRegisterEvent) 
 {
      super(vtceDiagEventContext.getImageLoader());
      m_bUserCanRegisterEvent = bUserCanRegisterEvent;
      m_vtceDiagEventContext = vtceDiagEventContext;
      m_vtcxPageConfiguration = vtcxPageConfiguration;

      // The status bar starts hidden and is docked south. itemStateChanged later writes the dialog
      // title into its text item.
      m_statusBar = new StatusBar();
      m_statusText = new StatusBarTextItem(" ");
      m_statusBar.addItem(m_statusText);
      m_statusBar.setVisible(false);

      add("South",
          m_statusBar);
  }
  protected void addButtons()
  {
    
    // Operation 1 with context 5 gets only an OK button, labeled from message 4109 with its
    // mnemonic stripped, and no mode checkboxes. m_group then stays null, so setControlText treats
    // the dialog as register mode when registration is allowed.
    if ((m_vtcxPageConfiguration.operation == 1) &&
        (m_vtcxPageConfiguration.context == 5))
    {
      m_okButton = addOKButton(StringUtils.stripMnemonic(m_msgBundle.getMessage("4109", false)));
    } else
    {
      if (m_bUserCanRegisterEvent) {
        // Both checkboxes share one group, so they act as radio buttons. Threshold starts
        // selected, which matches the default true of m_bChartOnlyThreshold.
        m_group = new LWCheckboxGroup();
        m_lwCheckboxThreshold = new LWCheckbox(
            m_msgBundle.getMessage("4210", false), m_group, true);
        m_lwCheckboxRegister = new LWCheckbox(
            m_msgBundle.getMessage("4211", false), m_group, false);
        this.addOneComponent(m_lwCheckboxThreshold);
        m_lwCheckboxThreshold.addItemListener(this);
        this.addOneComponent(m_lwCheckboxRegister);
        m_lwCheckboxRegister.addItemListener(this);
      }
      m_okButton = addOKButton(m_msgBundle.getMessage("4212", false));
    }
    addCancelButton();
    addHelpButton();

    // Runs last so that the threshold checkbox created above already exists when the operation 1,
    // context 4 case sets its state.
    configureChoices();
  }


  private void addComponentGridBag(Container container, Component component,
                                   int anchor, int fill, int gridheight,
                                   int gridwidth, int gridx, int gridy,
                                   Insets insets, int ipadx, int ipady,
                                   double weightx, double weighty,
                                   GridBagConstraints gridBagConstraints,
                                   GridBagLayout layout)
  {
      // GridBagLayout.setConstraints stores a copy of the constraints, so callers can reuse one
      // constraints object for several components. Every field is overwritten here, so no value
      // carries over from the previous call.
      gridBagConstraints.anchor = anchor;
      gridBagConstraints.fill = fill;
      gridBagConstraints.gridheight = gridheight;
      gridBagConstraints.gridwidth = gridwidth;
      gridBagConstraints.gridx = gridx;
      gridBagConstraints.gridy = gridy;
      gridBagConstraints.insets = insets;
      gridBagConstraints.ipadx = ipadx;
      gridBagConstraints.ipady = ipady;
      gridBagConstraints.weightx = weightx;
      gridBagConstraints.weighty = weighty;
      layout.setConstraints(component, gridBagConstraints);
      container.add(component);
  }
  private void configureChoices()
  {
    // Maps operation and context to a mode. For operation 0 or 1, context 4 means threshold only
    // and context 5 means event registration. Any other combination leaves m_bChartOnlyThreshold
    // at its current value.
    int pageOperation = m_vtcxPageConfiguration.operation;
    int pageContext = m_vtcxPageConfiguration.context;
    switch (pageOperation)
    {
      case 0:
      {
        switch (pageContext)
        {

          case 4:
          {
            m_bChartOnlyThreshold = true;
            break;
          }

          case 5:
          {


            m_bChartOnlyThreshold = false;
            break;
          }
        }
        break;
      }
      case 1:
      {

        switch (pageContext)
        {


          case 4:
          {
            m_bChartOnlyThreshold = true;
            // Null when the user cannot register events, because the checkboxes are then never
            // built.
            if (m_lwCheckboxThreshold != null)
            {
              m_lwCheckboxThreshold.setState(true);
            }
            break;
          }

          case 5:
          {
            m_bChartOnlyThreshold = false;
            break;
          }
        }
        break;
      }
    } // end switch
  }


protected Component createContent() {
    // The tab panel and button panel start hidden. setThresholdOrCreateEvent decides what goes
    // into the tab panel's parent and makes both visible once the layout has been rebuilt.
    m_vtceDiagTabPanel = new TabPanel();
    m_vtceDiagTabPanel.setVisible(false);
    getButtonPanel().setVisible(false);
    return m_vtceDiagTabPanel;
}


protected void enableButtons()
{

    super.enableButtons();
    // Permissions setup runs after the inherited button enabling has finished.
    initPermissionsPage();
}

 public void enableSaveToLibExclusive() {
 }

 public void enableSubmitExclusive() {
 }

 private  String getEditEventTitle()
  {
    // Built once from message 8202, with the server event's display name as its argument, then
    // cached. It relies on getObject returning a VtceDiagEvent whose server object is a
    // VdiMasAgentObject.
    if (m_strEditEventTitle == null)
    {

      VtceDiagEvent vtceDiagEvent = (VtceDiagEvent) getObject();
      String[] args = { ((VdiMasAgentObject)vtceDiagEvent.m_serverObj).getDisplayName()};
      m_strEditEventTitle =  m_msgBundle.getMessage("8202",false, args);
    }
    return m_strEditEventTitle;
  }

  private void initParametersPage()
  {

    // The occurrences field is shown only when registration is allowed and the register checkbox
    // is selected; in every other case it is hidden.
    boolean  displayOccurrencesField = false;

    VtcxParametersPage parameters = (VtceParametersPage) (getPageAt(VTCE_PARAMETERS_PAGE_INDEX));
    if (m_bUserCanRegisterEvent && m_lwCheckboxRegister != null)
    {
      displayOccurrencesField  = m_lwCheckboxRegister.getState();
    }
   
    parameters.setOccurrencesFieldVisible(displayOccurrencesField);
    parameters.setDiagEventContext(m_vtceDiagEventContext);

  }

  private void initPermissionsPage()
  {

    // Does nothing when the user cannot register events. Otherwise it sets the mode and current
    // user once, skipping a page that is already initialized. A failure to read the session user
    // is shown in an exception alert rather than passed to the caller.
    if (m_bUserCanRegisterEvent == false )
    {
      return;
    }
    VtcxPermissionsPage permissionsPage = (VtcxPermissionsPage) (getPageAt(VTCE_PERMISSION_PAGE_INDEX));
    if (!permissionsPage.isPageInitialized())
    {
        permissionsPage.setMode(m_vtcxPageConfiguration.operation);
        try
        {

          permissionsPage.setCurrentUser(m_vtceDiagEventContext.getSessionUsername());

        } catch (Exception e)
        {
          AppAlert alert  = new ExceptionAlert(VtxWindowsUtil.getFrame(this),e);
          alert.runAlert();
        }
      }
  }


  public boolean isSaveToLib()
  {

    // Always false, so updateDataSource never asks the server object to save to the library.
    return false;
  }


   public boolean isSubmit()
  {
    // True in register mode. For example, after the register checkbox is selected,
    // m_bChartOnlyThreshold is false and this returns true.
    return (!m_bChartOnlyThreshold);
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // Deselection events are ignored. Selecting one box in the group deselects the other, so each
    // switch is handled once, through its SELECTED event.
    if (itemEvent.getStateChange() == ItemEvent.SELECTED)
    {

      VTCEDiagGeneralPage generalPage = (VTCEDiagGeneralPage)getPageAt(VTCE_GENERAL_PAGE_INDEX);
      if (itemEvent.getSource() == m_lwCheckboxRegister)
      {
        // Restores the help topic that was saved when threshold mode was chosen. This is skipped
        // if no topic has been saved yet or the saved one is empty.
        if (m_strHelpTopicEvent != null && m_strHelpTopicEvent.length() > 0) {
          setHelpTopic(m_strHelpTopicEvent);
        }

        m_bChartOnlyThreshold = false;
        generalPage.configureDisplayRegisteredEvent(); 
        initParametersPage();
      }
      else
      {
       if (itemEvent.getSource() == m_lwCheckboxThreshold)
        {
          // Saves the current topic before replacing it, so switching back to register can restore
          // it.
          m_strHelpTopicEvent = getHelpTopic();
          setHelpTopic("vtmSet_Threshold_dialog_box");
          m_bChartOnlyThreshold = true;
          generalPage.configureDisplaySetThreshold(); 
          initParametersPage();
        }
      }
      // Relabels and rebuilds the layout first, so the status bar then shows the new dialog title.
      setControlText();
      m_statusText.setText(getDialogTitle());
   }
 }

 public void onCancel()
  {
    // Status 0 is recorded on the context before the inherited cancel runs.
    m_vtceDiagEventContext.setReturnStatus(0);
    super.onCancel();
  }

 public void setChoiceConfiguration(VtcxPageConfiguration choiceConfiguration)
  {

    // Only replaces the configuration reference. It does not rerun configureChoices or relabel any
    // controls.
    m_vtcxPageConfiguration = choiceConfiguration;
  }


  public void setControlText()
  {

      LWCheckbox lWCheckbox = null;
      // The selected checkbox picks the mode. Threshold mode is also used when the user cannot
      // register. With no group and registration allowed, as for operation 1 with context 5, it
      // falls through to register mode.
      if (m_group != null)
      {

        lWCheckbox = m_group.getSelectedCheckbox();
       }

      // The first time, the general page's help topic is taken as the saved topic so it can be
      // restored later.
      if (m_strHelpTopicEvent == null)
      {
        VTCEDiagGeneralPage generalPage = (VTCEDiagGeneralPage)getPageAt(VTCE_GENERAL_PAGE_INDEX);
        m_strHelpTopicEvent = generalPage.getHelpTopic();
      }
      if ((lWCheckbox != null && lWCheckbox == m_lwCheckboxThreshold) || !m_bUserCanRegisterEvent)
      {

          // Operation 1 with context 4 uses message 3100 for OK and 4215 for the title and
          // checkbox. Any other threshold case uses 4212 for OK and 4210 for the title.
          if  ((m_vtcxPageConfiguration.operation == 1) &&
                    (m_vtcxPageConfiguration.context == 4))
          {
              m_okButton.setLabel(m_msgBundle.getMessage("3100", false));
              if (m_lwCheckboxThreshold != null)
              {
               m_lwCheckboxThreshold.setLabel(m_msgBundle.getMessage("4215", false));
              }
              setDialogTitle(m_msgBundle.getMessage("4215", false));
          }
          else
          {
             m_okButton.setLabel(m_msgBundle.getMessage("4212", false));
             setDialogTitle(m_msgBundle.getMessage("4210", false));
          }
        setThresholdOrCreateEvent(true);
        setHelpBook(VtmHelpTopics.getHelpBook());
        setHelpTopic("vtmSet_Threshold_dialog_box");
      }
      else
      {

         m_okButton.setLabel(StringUtils.stripMnemonic(m_msgBundle.getMessage("4109", false)));
         // Operation 1 with context 5 uses the cached edit title that names the event. Other
         // register cases use message 8210.
         if  ((m_vtcxPageConfiguration.operation == 1) &&
                   (m_vtcxPageConfiguration.context == 5))
         {
             if (m_lwCheckboxRegister != null)
             {
               m_lwCheckboxRegister.setLabel(m_msgBundle.getMessage("4214", false));
             }
             setDialogTitle(getEditEventTitle());
         }
         else
         {
            if (m_lwCheckboxRegister != null)
            {
              m_lwCheckboxRegister.setLabel(m_msgBundle.getMessage("4211", false));
            }

            setDialogTitle(m_msgBundle.getMessage("8210", false));
         }
          setThresholdOrCreateEvent(false);
      }
    // resize the buttons
    getButtonPanel().validate();
  }


  /**
   * Rebuilds the content area as two rows: the framed parameter display or the tab panel on top,
   * and the button panel below. The area is hidden while it is rebuilt and shown again at the end.
   */
  private void setThresholdOrCreateEvent(boolean bSetThresholdOnly)
  {
    GridBagConstraints gridBagConstraints;
    GridBagLayout layout;

    gridBagConstraints = new GridBagConstraints();
    layout = new GridBagLayout();

    // Captured only on the first call, while the tab panel is still attached to its parent.
    if (m_contTabPanelParent == null) {
       m_contTabPanelParent = m_vtceDiagTabPanel.getParent();
    }
    m_contTabPanelParent.setVisible(false);
    getButtonPanel().setVisible(false);



    // The metric test display is looked up once, from the task display of the first item in the
    // client's tree. Its parameter display's parent is recorded before any reparenting happens.
    if (m_vtcetMetricTestDisplay == null) {
       VtcxHTreeItem      vtcxHTreeItem;
       HTree              vtcxHTree;
       VtcxClient         vtcxClient;
       VtkTaskDisplay     vtkTaskDisplay;
       Enumeration        enumHTreeItem;


       vtcxClient = (VtcxClient) getObject();
       vtcxHTree  = (HTree)vtcxClient.getTree();
       enumHTreeItem =  vtcxHTree.getEnumeration(null);

       vtcxHTreeItem = (VtcxHTreeItem)enumHTreeItem.nextElement();
       vtkTaskDisplay = vtcxHTreeItem.getTaskDisplay();
       
       if (vtkTaskDisplay instanceof VtcetMetricTestDisplay) {
          m_vtcetMetricTestDisplay = (VtcetMetricTestDisplay)vtkTaskDisplay;
          
          m_containerParmsDisplayParent = m_vtcetMetricTestDisplay.getParmsDisplay().getParent();
          // Threshold defaults come from the context's warning and alert default values.
          m_vtcetMetricTestDisplay.setThresholdDefaults(m_vtceDiagEventContext.getWarningThresholdDefault(), m_vtceDiagEventContext.getAlertThresholdDefault()); 
                                                     
       }
    }
    if (bSetThresholdOnly) {

         m_contTabPanelParent.removeAll();
         m_contTabPanelParent.setLayout(layout);


         EwtContainer panel = new EwtContainer(new BorderLayout());
         // Adding the parameter display here takes it out of its original parent, because an AWT
         // component has one parent at a time. Register mode adds it back.
         panel.add(m_vtcetMetricTestDisplay.getParmsDisplay(), "Center");
         panel.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
         MarginBorder margin =
                 new MarginBorder(2, 2, 2, 2);
         FrameBorder frame =
                 new FrameBorder(2, RaisedFramePainter.getFramePainter(), margin);
         panel.setBorder(frame);

         // Row 0 takes the remaining width and fills both directions with weight 1.0, leaving a
         // 5-pixel gap below it above the buttons.
         addComponentGridBag(m_contTabPanelParent, panel, GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH, 1,
                                                   GridBagConstraints.REMAINDER,
                                                   0,
                                                   0,
                                                   new Insets(0, 0, 5, 0), 0,
                                                   0, 1.0, 1.0,
                                                   gridBagConstraints, layout);

         // A gridwidth or gridheight of 0 equals GridBagConstraints.REMAINDER, so the button panel
         // takes the rest of row 1. With zero weights it takes no extra space.
         addComponentGridBag(m_contTabPanelParent, getButtonPanel(),
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH, 0,
                                                   0, 0,
                                                   1,
                                                   new Insets(0, 0, 0, 0), 0,
                                                   0, 0.0, 0.0,
                                                   gridBagConstraints, layout);

         // The target's name and type are passed on before the display is switched into threshold
         // mode.
         m_vtcetMetricTestDisplay.setDestination(m_vtceDiagEventContext.getTargetName());
         m_vtcetMetricTestDisplay.setDestinationType(m_vtceDiagEventContext.getTargetType());

         m_vtcetMetricTestDisplay.setThresholdMode();

         m_contTabPanelParent.invalidate();
         m_contTabPanelParent.validate();
    } else {

        m_contTabPanelParent.removeAll();
        m_contTabPanelParent.setLayout(layout);

        // turn the permission table off while the tab panel is laid out again
        VtcePermissionsPage permissionsPage = (VtcePermissionsPage)getPageAt(VTCE_PERMISSION_PAGE_INDEX);
        permissionsPage.enablePermissionTable(false);

        // Puts the parameter display back into the container recorded on the first rebuild, which
        // takes it out of the framed panel built in threshold mode.
        m_containerParmsDisplayParent.add(m_vtcetMetricTestDisplay.getParmsDisplay()); 

        // Same placement as the framed panel in threshold mode, but with a 4-pixel bottom gap.
        addComponentGridBag(m_contTabPanelParent, m_vtceDiagTabPanel,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH, 1,
                                                   GridBagConstraints.REMAINDER,
                                                   0,
                                                   0,
                                                   new Insets(0, 0, 4, 0), 0,
                                                   0, 1.0, 1.0,
                                                   gridBagConstraints, layout);

        addComponentGridBag(m_contTabPanelParent, getButtonPanel(),
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH, 0,
                                                   0, 0,
                                                   1,
                                                   new Insets(0, 0, 0, 0), 0,
                                                   0, 0.0, 0.0,
                                                   gridBagConstraints, layout);

        permissionsPage.enablePermissionTable(true);
        m_vtcetMetricTestDisplay.setEventMode();

        m_contTabPanelParent.invalidate();
        m_contTabPanelParent.validate();
    
    
    }


    getButtonPanel().setVisible(true);
    m_contTabPanelParent.setVisible(true);
    // Also shows the tab panel, which createContent left hidden.
    m_vtceDiagTabPanel.setVisible(true);


  }

  protected void showUpdateErrorDlg(Exception pe)
  {

    if(pe!=null && pe instanceof VboValidateException)
    {
      //credential error is thrown as VboValidateException
      VboValidateException e = (VboValidateException) pe;
      // Error code 1 opens the missing preferred credentials alert with the exception's data.
      // Other codes and other exception types go to the inherited dialog.
      if (e.errorCode == 1) {
        SystemCommandAdapter systemCommandAdapter =
            SystemCommandAdapter.getInstance(ClientRuntime.getDefault());

        MissingPrefCredsAlert missingPrefCredsAlert =
            new MissingPrefCredsAlert(getParentFrame(), systemCommandAdapter,
                                      e.data, true);
        missingPrefCredsAlert.runAlert();
      } else {
        super.showUpdateErrorDlg(pe);
      }
    }

    else
    {
      super.showUpdateErrorDlg(pe);
    }
  }
  protected boolean updateDataSource(boolean isNew)
  {
    VtceDiagEvent vtceDiagEvent = (VtceDiagEvent)getObject();
    VdeEvent eventObj = vtceDiagEvent.m_serverObj;
    try
    {
       // The save-to-library and submit flags are set only when registration is allowed. The
       // chart-only flag is always written.
       if (m_bUserCanRegisterEvent)
       {
         ((VdiMasAgentObject)eventObj).setSaveToLib(isSaveToLib());
         ((VdiMasAgentObject)eventObj).setToSubmit(isSubmit());
       }
       eventObj.setDiagChartOnlyThreshold(m_bChartOnlyThreshold);

    } catch (VxxSecurityException e)
    {
       // A security exception is traced and ends the update with false before the inherited save
       // runs.
       VxxtTRACE.out(e.reason);
       return false;
    }
    boolean bUpdateDataSource = super.updateDataSource(isNew);

    // After a successful save in register mode, an alert built from message 1271 names the event.
    if (bUpdateDataSource && (!m_bChartOnlyThreshold))
    {
       BufferedFrame bufferedFrame =  VtxWindowsUtil.getFrame(this);
       AppAlert appAlert = new AppAlert(bufferedFrame, 2, 1);

        Object[] args = {((VdiMasAgentObject)eventObj).getDisplayName()};
       appAlert.setMessage(m_msgBundle.getMessage("1271", false, args));
       appAlert.runAlert();
    }
    if (bUpdateDataSource)
    {
      // The diag context is updated only when the save succeeded, and it receives the final mode.
      vtceDiagEvent.updateDiagContext(m_bChartOnlyThreshold);
    }

    return bUpdateDataSource;
  }

  public void windowActivated (WindowEvent windowEvent)
  {
    // Relabels and rebuilds the layout before refreshing the parameters page, then passes the
    // event to the inherited handler.
    setControlText();
    initParametersPage();
    super.windowActivated(windowEvent);
  }



}
