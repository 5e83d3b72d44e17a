package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * Wizard page that chooses between creating a local database, whose SID can be changed, and using
 * another database. The choice sets the navigation route and the repository manager settings.
 */
public class SelectDatabaseLocationPage extends VtoWizardPage
{
  //***************
  //* Statics   *
  //***************
  // Set the resource bundle
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  /**
   * Loaded lazily by getImgBundle because the image loader may not be ready at construction.
   */
  private ImageBundle m_imgBundle;

  //***************
  //* Attributes  *
  //***************
  private RepositoryManagerImpl m_obj;

  private EwtContainer m_dataPanel;
  private EwtContainer m_outerSidPanel;
  private EwtContainer m_sidPanel;
  private LWCheckboxGroup m_checkboxGroup;
  private LWCheckbox m_localDBCheckbox;
  private PushButton m_changeSidButton;
  private LWLabel m_sidExistsLabel;
  private LWCheckbox m_otherDBCheckbox;

  /**
   * Created eagerly so setSidText can update it both when the panel is built and after the
   * change-SID dialog.
   */
  private LWLabel m_currentSidName = new LWLabel();

  //***************
  //* Constructor *
  //***************
  public SelectDatabaseLocationPage(RepositoryManagerImpl obj)
  {
    // The static bundle is used because instance fields are not yet available inside the super
    // call.
    super(getMessageBundle().getMessage("3119", false), null);
    m_obj = obj;
  }

  //*****************
  //* Private Methods *
  //*****************
  private EwtContainer createLocalRemotePanel()
  {
    // Main panel, with label at top and options below it
    EwtContainer localPanel = new EwtContainer(new BorderLayout());

    // top panel, with label describing left right options below it
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getMessageBundle().getMessage("5000", false));
    label.setMinimumPreferred(true);
    localPanel.add(label, BorderLayout.NORTH);

    // bottom panel, with left and right options in group box
    String groupBoxTitle = getMessageBundle().getMessage("5001", false);

    // The label, description, inset and checkbox arrays all follow the same order: local first,
    // then other.
    int optionCount = 2;
    String[] labels = new String[optionCount];
    int i = 0;
    labels[i++] = getMessageBundle().getMessage("5002", false);
    labels[i++] = getMessageBundle().getMessage("5008", false);

    String[] descs = new String[optionCount];
    i = 0;
    descs[i++] = getMessageBundle().getMessage("5003", false);
    descs[i++] = getMessageBundle().getMessage("5009", false);

    int[] topInsets = new int[optionCount];
    i = 0;
    topInsets[i++] = 5;
    topInsets[i++] = 5;

    int[] bottomInsets = new int[optionCount];
    i = 0;
    bottomInsets[i++] = 5;
    bottomInsets[i++] = 5;

    LWCheckbox[] checkboxes = new LWCheckbox[optionCount];

    LWCheckboxGroup[] checkboxGroups = new LWCheckboxGroup[1];
    EwtContainer optionsPanel = createOptionsPanel(true, groupBoxTitle, optionCount, checkboxes,
                           labels, descs, checkboxGroups, topInsets, bottomInsets);

    // createOptionsPanel hands back the group and checkboxes through these one-slot arrays.
    m_checkboxGroup = checkboxGroups[0];

    i = 0;
    m_localDBCheckbox = checkboxes[i++];
    m_otherDBCheckbox = checkboxes[i++];

    localPanel.add(createFixedBorderPanel(optionsPanel), BorderLayout.CENTER);

    // Defaults to the other-database option when the current SID already exists, and to creating a
    // local one otherwise. This overrides createOptionsPanel's first-option default.
    if (m_obj.isCurrentSidExists())
    {
      m_otherDBCheckbox.setState(true);
    }
    else
    {
      m_localDBCheckbox.setState(true);
    }

    return localPanel;
  }

  //*****************
  //* Protected Methods *
  //*****************

  /**
   * helper method for createOptionsPanel
   */
  protected LWCheckbox createOption(
    EwtContainer parent,
    LWCheckboxGroup group,
    int row,
    String labelName,
    String labelDesc,
    boolean dftValue,
    int topInset,
    int bottomInset)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    // When a description follows, the bottom gap goes below the description instead of the
    // checkbox.
    int effBottomInset = 0;
    if(labelDesc == null)
    {
      effBottomInset = bottomInset;
    }

    LWCheckbox cb = new LWCheckbox(labelName,group,dftValue);
    // The page itself is the listener, so any toggle reaches itemStateChanged.
    cb.addItemListener(this);
    gbc.gridwidth   = GridBagConstraints.REMAINDER;
    gbc.weightx     = 100;
    gbc.weighty     = 0;
    gbc.fill        = GridBagConstraints.HORIZONTAL;
    gbc.insets      = new Insets(topInset, 10, effBottomInset, 0);
    parent.add(cb,gbc);

    if(labelDesc != null)
    {
      VtxConstrainedMLLabel mlDesc;
      mlDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc);
      mlDesc.setMinimumPreferred(true);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 100;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(5, 25, bottomInset, 0);
      parent.add(mlDesc,gbc);
    }
    return cb;
  }

  /**
   * Creates options panel given number of options, label name, label
   * description default values.  Each set of label name and label
   * description (including default value) refer to one option. Options
   * within the panel use one check-box group (only one option can be
   * selected at any time).
   * <p>
   * border flag: a boolean flag indicating whether the returned option
   * panel has border or not. If true, it will use group box. Otherwise
   * it will use just title (string).
   * @param border Border flag.
   * @param str Border title.
   * @param optionCount Number of options within the panel.
   * @param checkbox Returned array of check boxes. One for each option.
   * @param labelNames Array of strings containing the user-display
   *          name of each item.
   * @param labelDescs Array of strings containing the user-display
   *          description text for each item.
   * @param group Returned array receiving the check-box group.
   * @param topInsets Array of ints containing the top inset for each
   *          item.
   * @param bottomInsets Array of ints containing the bottom inset for
   *          each item.
   * @return Container (EwtContainer) Panel containing the options.
   */
  protected EwtContainer createOptionsPanel(
    boolean border,
    String str,
    int optionCount,
    LWCheckbox[]  checkbox,
    String[] labelNames,
    String[] labelDescs,
    LWCheckboxGroup[] group,
    int[] topInsets,
    int[] bottomInsets)
  {
    EwtContainer optionsPanel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // Creates options panel.
    EwtContainer rootPanel = optionsPanel;
    // With a border the options panel is its own root. Without one it sits under a title label
    // inside titlePanel.
    if (border)
    {
      rootPanel.setBorderPainter(UIManager.createGroupBoxPainter(str));
    }
    else
    {
      EwtContainer titlePanel = new EwtContainer(new GridBagLayout());
      LWLabel titleLabel = new LWLabel(str);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gbc.weightx = 1;
      gbc.weighty = 0;
      titlePanel.add(titleLabel, gbc);

      EwtContainer titlePanelWrapper = new EwtContainer();
      titlePanelWrapper.setLayout(new BorderLayout());
      titlePanelWrapper.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
      titlePanelWrapper.add(optionsPanel, BorderLayout.CENTER);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 1;
      titlePanel.add(titlePanelWrapper, gbc);
      rootPanel = titlePanel;
    }
    // Add the check-box group.
    group[0] = new LWCheckboxGroup();

    // Adds options.
    for (int i = 0; i < optionCount; i++)
    {
      int effTopInset = topInsets[i];
      int effBottomInset = 0;
      // The first option never gets a bottom inset, so the SID panel placed after it sits tight
      // beneath it.
      if(i > 0) effBottomInset = bottomInsets[i];

      checkbox[i] = createOption(optionsPanel,
        group[0],
        i,
        labelNames[i],
        labelDescs[i],
        i == 0, // sets the first option as the default
        effTopInset,
        effBottomInset);

      // The SID controls go directly under the first option, the local database one.
      if(i == 0)
      {
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 25, 0, 0);
        optionsPanel.add(createSidPanel(),gbc);
      }
    }

    return rootPanel;
  }

  private EwtContainer createSidPanel()
  {
    //Create a main panel
    m_outerSidPanel = new EwtContainer(new BorderLayout());

    // Create a "SID panel", to contain sub-components of SID
    m_sidPanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
    m_outerSidPanel.add(m_sidPanel,BorderLayout.CENTER);

    // Add components for SID Panel
    String labelText = m_msgBundle.getMessage("5004", false);
    LWLabel sidLabel = new LWLabel(labelText);
    m_sidPanel.add(sidLabel);

    // setSidText needs m_sidPanel, so it must run after m_sidPanel is created.
    sidLabel = setSidText();
    m_sidPanel.add(sidLabel);

    // Add a little bit white space
    sidLabel = new LWLabel("      ");
    m_sidPanel.add(sidLabel);

    String changeLabelStr = m_msgBundle.getMessage("5006", false);

    m_changeSidButton = new PushButton(changeLabelStr);

    m_changeSidButton.setLeftmost(true);
    m_changeSidButton.setRightmost(true);
    m_changeSidButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent aev)
        {
          launchChangeSidDialog();
        }
      }
    );

    m_sidPanel.add(m_changeSidButton);

    // Create the message telling whether the current SID exists
    String msg = getSidExistsText();
    m_sidExistsLabel = new LWLabel(msg);

    // Add this message to the main panel, at the bottom
    m_outerSidPanel.add(m_sidExistsLabel,BorderLayout.SOUTH);

    return m_outerSidPanel;
  }

  /**
   * getImgBundle
   * @return ImageBundle
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = ImageBundle.getImageBundle(this.getImageLoader(), "Vtoe");
    }
    return m_imgBundle;
  }

  /**
   * getMessageBundle
   * @return MessageBundle
   */
  protected static MessageBundle getMessageBundle()
  {
    return m_msgBundle;
  }

  /**
   * Empty when the current SID does not exist, so the label shows nothing.
   */
  private String getSidExistsText()
  {
    String sidExistsText = "";
    if (m_obj.isCurrentSidExists())
    {
      String[] args = {m_obj.getLocalDatabaseSID()};
      sidExistsText = m_msgBundle.getMessage("5007", false, args);
    }
    return sidExistsText;
  }

  //*****************
  //* Public Methods *
  //*****************

  protected void initializePage() {}

  /*
   * This method is fired when a checkbox is selected
   */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    setComponentStates();
    routePages();
  }
  
  private void launchChangeSidDialog()
  {
    ChangeDbSidDialog dialog = null;

    try
    {
      // The dialog is always disposed in finally, even when construction or runAlert throws.
      dialog = new ChangeDbSidDialog(getWizard().getWizFrame(), m_obj);
      // 1 is the accepting result. Any other result leaves the model unchanged.
      if (dialog.runAlert()  == 1)
      {
        // Update data model with values from dialog
        m_obj.setLocalDatabaseSID(dialog.getSidName());
        m_obj.setLocalDatabaseGlobalName(dialog.getGlobalDbName());

        setSidText();

        // User may have changed Sid, this has to re-wire this page
        this.routePages();
  
        m_sidExistsLabel.setText(getSidExistsText());
  
        m_sidExistsLabel.invalidate();

        m_sidPanel.invalidate();
        m_outerSidPanel.invalidate();

        // Parent panels are invalidated first so validate redoes the layout for the changed label
        // texts.
        m_dataPanel.validate();
      }
    }
    finally
    {
      if(dialog != null) dialog.dispose();
    }
  }
  
  protected void onCreatePage()
  {
    Container pagePanel = createTitledPanel();
    createPagePanel(getImgBundle().getImage("1005"), pagePanel);

    m_dataPanel = createLocalRemotePanel();
    pagePanel.add(m_dataPanel, BorderLayout.CENTER);
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // setComponentStates runs on every activation, so the button state and create flag follow the
    // selection.
    setInitialFocus(m_localDBCheckbox);

    setComponentStates();
  }

  protected void onShow(){
    super.onShow();
  }

  public void restart()
  {
    routePages();
  }

  private void routePages()
  {
    // 17 routes to the other-database path and 15 to the local-creation path, and these are passed
    // to routeNavigation as is.
    int nav = 17;

    // is the local database option selected?
    boolean useSelectedDb =
      (m_checkboxGroup.getSelectedCheckbox() == m_localDBCheckbox) ? true : false;

    if(useSelectedDb)
    {
      nav = 15;
    }

    RepositoryMgrObject repObj =
      (RepositoryMgrObject) getWizard().getWizObject();
    repObj.routeNavigation(nav);
  }

  void setComponentStates()
  {
    // The change-SID button is enabled only when the local-creation option is chosen.
    boolean sidSelected =
      (m_checkboxGroup.getSelectedCheckbox() == m_localDBCheckbox) ? true : false;

    m_changeSidButton.setEnabled(sidSelected);

    m_obj.setCreateLocalDatabase(sidSelected);
  }

  /*
   * Protected Methods sets the helpBook and HelpTopic
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeSelectDatabaseLocationPage");
  }

  public void setObject(VboObject obj)
  {}

  // Called from createSidPanel() and from launchChangeSidDialog() to update the display
  private LWLabel setSidText()
  {
    // Shows a bundle message in place of the SID when the current SID exists, and the SID itself
    // otherwise.
    String labelText = "";
    if (m_obj.isCurrentSidExists())
    {
      labelText = m_msgBundle.getMessage("5005", false);
    }
    else
    {
      labelText = m_obj.getLocalDatabaseSID();
    }

    m_currentSidName.setText(labelText);
    m_currentSidName.invalidate();

    m_sidPanel.invalidate();

    return m_currentSidName;

  }

  /**
   * Re-routes before showing, so navigation matches the current selection each time the page
   * appears.
   */
  public void setVisible(boolean bool)
  {
    if(bool)
    {
      routePages();
    }
    super.setVisible(bool);
  }

  public void wizardValidatePage(WizardEvent aev)
  {
    String serviceTriplet = "";

    // Assumed non-null, because sidName.equals is called on it.
    String sidName = m_obj.getLocalDatabaseSID();

    // which radio button did the user select?
    boolean createLocal = false;
    if(m_checkboxGroup.getSelectedCheckbox() == m_localDBCheckbox)
    {
      createLocal = true;
    }

    if(createLocal)
    {
      boolean sidOkay = false;
      String errorMsg = null;

      String[] args = {sidName};
      // Checks run in order: empty, then invalid, then already existing. Only the first failure is
      // reported.
      if(sidName.equals(""))
      {
        errorMsg = m_msgBundle.getMessage("9044", false);
      }
      else if(!m_obj.isSidNameValid(sidName))
      {
        errorMsg = m_msgBundle.getMessage("9047", false, args);
      }
      else if(m_obj.isSidExists(sidName))
      {
        errorMsg = m_msgBundle.getMessage("9046", false, args);
      }
      else
      {
        sidOkay = true;
      }

      if(sidOkay)
      {
        serviceTriplet = m_obj.getServiceTriplet(sidName);
      }
      else
      {
        VtoWizardFrame mainFrame = this.getWizard().getWizFrame();
        AppAlert errorDialog = new AppAlert(mainFrame, errorMsg, 0, 1);
        errorDialog.runAlert();
        errorDialog.dispose();
        ((Cancelable) aev).cancel();
        return;
      }
    }
    else
    {
      if (m_obj.isUseLocalDatabase())
      {
        serviceTriplet = m_obj.getServiceTriplet(sidName);
        // A service is set only when the current SID exists, and is cleared otherwise.
        if(m_obj.isCurrentSidExists() == false)
        {
          serviceTriplet = "";
        }
      }
    }

    // re-route the pages so the current selection is used
    routePages();

    m_obj.setCreateLocalDatabase(createLocal);

    // add the rest of the default parameters
    m_obj.setDbaUsername(m_obj.getDefaultDBAUsername());
    m_obj.setDbaPassword(m_obj.getDefaultDBAPassword());
    m_obj.setDbaRole(m_obj.getDefaultDBARole());
    m_obj.setService(serviceTriplet);

    String defaultRepUsername = m_obj.getDefaultRepositoryUsername();

    m_obj.setRepositoryUserName(defaultRepUsername);
  }

}
