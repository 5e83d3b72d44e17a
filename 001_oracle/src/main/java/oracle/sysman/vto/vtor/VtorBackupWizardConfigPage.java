/*
 * Presents a wizard page where the user picks one of the database's named backup configurations,
 * sees its description and summary, and can open an editor on it. onCreatePage builds the
 * controls, initializePage fills the choice list from the backup job object and reads the user's
 * preferred credential, and onSetActive re-reads the strategy and image-copy flag each time the
 * page is shown. Selection and editing both set the configuration name on the job object first and
 * then read the configuration properties back from it. checkConfigChoice holds the acceptance
 * rules, while getNextPageIndex and getPreviousPageIndex route through the wizard by page index
 * and record the path on the client object.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for choosing the backup configuration used by a backup job.
 */
public class VtorBackupWizardConfigPage extends VtoDBDynamicWizardPage
                                     implements FocusListener, ItemListener, ActionListener
{
  /**
   * Created in onCreatePage and filled in initializePage, so it is null until the page has been
   * created.
   */
  private LWChoice       configChoice;
  LWTextArea             detailField = null;
  /**
   * Name of the configuration the page shows; set from the job object in initializePage and on
   * each selection, and handed to the editor by onEditButton.
   */
  private String         currentConfigName;
  PushButton             editButton=null;
  LWTextField            descriptionField = null;
  private LWLabel        nlsLabel1 = null;
  private LWLabel        nlsLabel2 = null;
  private GridBagLayout  gbl  = new GridBagLayout();
  private ImageCanvas    _image;
  /**
   * Cast to VboObject, VboDBObject, VboDBJobObject, ServerObject, VborCreateJobObject and
   * VborBackupConfig where used, so the object passed in must support all of them.
   */
  private VborBackupObject       _obj;
  private VtorBackupWizardObject clientObj;
  /**
   * Re-read in onSetActive; checkConfigChoice compares it with the configuration type and
   * getNextPageIndex uses it to pick page 4.
   */
  private boolean        useImagecopy;
  private String []      configNames    = null;
  private String []      applianceConfigNames    = null;
  /**
   * Computed in initializePage; checkConfigChoice requires a credential-overriding configuration
   * when this is false.
   */
  private boolean        isSYSDBA;
  private boolean        is9iOrHigher;
  /**
   * Stays null if initializePage fails before loading it, in which case checkConfigChoice rejects
   * the page silently.
   */
  private VborBackupConfigProperties  configProperties;

  /**
   * Static because the constructor passes a message from it to super, where no instance field can
   * be used yet.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  private ImageBundle   m_imgBundle;
  /**
   * Empty until onSetActive first runs, so before then it never matches custom in
   * getNextPageIndex.
   */
  private String strategy = "";

  /**
   * Constructs an <code>VtorBackupWizardConfigPage</code>.
   *
   * @param  object a <code>VborBackupObject</code> that this wizard page 
   *                represents
   */
  public VtorBackupWizardConfigPage( VborBackupObject object )
  {
    super( m_msgBundle.getMessage( "3043", false ), object );
    _obj = object;
  }

  public VtorBackupWizardConfigPage( VborBackupObject object, VtorBackupWizardObject clientObj )
  {
    // Delegates to the one-argument constructor, then keeps the client object that navigation,
    // initialization and editing all read.
    this( object );
    this.clientObj = clientObj;
  }

  /**
   * Adds a component to the specified container.
   */
  private void _addComponent( Container c, Component comp,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy, Insets insets,
                              int ipadx, int ipady, double weightx,
                              double weighty )
  {
    // The cast requires the container to use a GridBagLayout, which each caller sets beforehand;
    // GridBagLayout keeps constraints per component, so one gbl instance can serve several
    // containers.
    GridBagLayout gbl = ( GridBagLayout )c.getLayout();
    // A fresh constraints object per call keeps one component's settings from carrying over to the
    // next.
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
    gbl.setConstraints( comp, gbc );
    c.add( comp );
  }

  private void _debug( String message )
  {
  }

  /**
   * Responds to Edit button events.
   */
  public void actionPerformed( ActionEvent evt )
  {
    if ( evt.getSource() ==editButton  )
    {
      onEditButton();
    }
  }

  /**
   * Returns true only when the loaded configuration suits this job; otherwise it shows an alert
   * for the first failing rule and returns false. Rules in order: properties must be loaded
   * (failing silently), a non-SYSDBA user needs a configuration that overrides the preferred
   * credential, an IMAGECOPY configuration needs useImagecopy true, and a BACKUPSET one needs it
   * false. Example: useImagecopy false and configType IMAGECOPY passes the first two rules and
   * fails the third with the 3108 alert.
   */
  private boolean checkConfigChoice()
  {
    // Without loaded configuration properties there is nothing to accept.
    if (configProperties == null)
      return false;

    if (!isSYSDBA && !configProperties.overridePrefCred)
    {
      AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
      ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("3111", false));
      alert.runAlert();

      return false;
    }

    if (!useImagecopy && (configProperties.configType.equals("IMAGECOPY")))
    {
      AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
      ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("3108", false));
      alert.runAlert();

      return false;
    }

    if (useImagecopy && (configProperties.configType.equals("BACKUPSET")))
    {
      AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
      ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("3109", false));
      alert.runAlert();

      return false;
    }

    return true;
  }

  /**
   * Enables or disables the four interactive controls together; initializePage disables them when
   * the wizard is read-only.
   */
  private void enableControlsForConsole(boolean enabled)
  {
    configChoice.setEnabled(enabled);
    detailField.setEnabled(enabled);
    descriptionField.setEnabled(enabled);
    editButton.setEnabled(enabled);
  }
  /**
   * Respond to focus gained.
   */
  public void focusGained( FocusEvent evt )
  {
  }

  /**
   * Respond to focus lost.
   */
  public void focusLost( FocusEvent evt )
  {
  }

  /**
   * Creates the image bundle on the first call and returns the same one afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null) m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    return m_imgBundle;
  }

  /**
   * Returns the index of the next wizard page after this one.
   *
   * @return the index of the next wizard page after this one
   */
  public int getNextPageIndex()
  {
    int currentIndex = getIndex();
    // Saves this page's index on the client object before routing, so the next page's
    // getPreviousPageIndex can return here.
    clientObj.saveCurrentPageIndex(currentIndex);

    int nextIndex = -1;
    // From the console, image copy goes to page 4, otherwise page 12 if the client reports that
    // page shown, else -1. The custom strategy routes the same way except its last fallback is 13.
    // Any other strategy goes to 14 when multiple databases are supported, else -1. Example:
    // strategy custom, useImagecopy false and page 12 not shown gives 13.
    if (clientObj.isLaunchedFromConsole())
    {
      if (useImagecopy)
        nextIndex = 4;
      else if (clientObj.isOverrideConfigPageShown())
            nextIndex = 12;
      else
        nextIndex = -1;
    }
      else if(strategy.compareTo("custom")==0)
      {
      if (useImagecopy)
        nextIndex = 4;
      else if (clientObj.isOverrideConfigPageShown())
            nextIndex = 12;
      else
        nextIndex = 13;
      }
    else if (clientObj.isMultipleDBSupported())
      nextIndex = 14;
    else
      nextIndex = -1;

    return nextIndex;
  }

  
  /**
   * Returns the <code>VboObject</code> represented by this page.
   *
   * @return the <code>VboObject</code> represented by this page
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Returns the index of the next wizard page preceding this one.
   *
   * @return the index of the next wizard page preceding this one
   */
  public int getPreviousPageIndex()
  {
    // Reads the index saved by the preceding page's getNextPageIndex and then removes it from the
    // client object, undoing that save on the way back.
    int index = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();

    return index;
  }

  /**
   * Initialize the page contents.
   */
  protected void initializePage()
  {
    // A caught exception skips the rest of this block and can leave fields unfilled; the read-only
    // check and setInitialFocus below still run.
    try
    {
      ((VboObject)_obj).init(1);
      ((ServerObject)_obj).isCreating();

      is9iOrHigher = ((VboDBObject)_obj).compareDBVersionTo("9.0") >= 0;

      User currentUser = clientObj.getClientComponent().getUserManager().getCurrentUser();
      String [] targets = ((VboDBJobObject)_obj).getTargets();
      // Only the first target's credential is consulted, so the job needs at least one target; an
      // empty array throws here, and that exception is not among those caught.
      PreferredCredential pc = currentUser.getPreferredCredential(
                 new Target(targets[0], "oracle_sysman_database"));

      // The combined test comes down to target data being non-null and equal to SYSDBA; any other
      // value, null included, sets isSYSDBA false.
      if (pc.getTargetData() != null && ( pc.getTargetData() == null  || pc.getTargetData().equals("SYSDBA")))
      {
        isSYSDBA = true;
      }
      else
      {
        isSYSDBA = false;
      }

      configProperties = ((VborCreateJobObject)_obj).getBackupConfigProperties();
      
      // The name in the loaded properties decides which entry the loops below select.
      currentConfigName = configProperties.configName;

      // Both branches fill the choice the same way and select the entry equal to the current name,
      // making no select call when none matches; they differ only in which array keeps the names.
      if( ((VborBackupConfig)_obj).isApplianceDatabase())
      {
        applianceConfigNames = ((VborCreateJobObject)_obj).getAllConfigurationNames();
        for (int i=0; i < applianceConfigNames.length; i++)
        {
          configChoice.addItem(applianceConfigNames[i]);
          if ( currentConfigName.equals(applianceConfigNames[i]))
            configChoice.select(i);
        }
      }
      else
      {
        configNames = ((VborCreateJobObject)_obj).getAllConfigurationNames();
        for (int i=0; i < configNames.length; i++)
        {
          configChoice.addItem(configNames[i]);
          if ( currentConfigName.equals(configNames[i]))
            configChoice.select(i);
        }
      }
      
      descriptionField.setText(configProperties.description);
      detailField.setText(((VborBackupConfig)_obj).getConfiguratonSummary());
    }
        /* *******************************************************
         * this class uses both vbo and vdb objects so there are
         * exceptions from both api's in this catch block
         * ******************************************************/
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardConfigPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardConfigPage.initializePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardConfigPage.initializePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out("BadParameterException: VtorBackupWizardConfigPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (InitException e)
    {
      VxxtTRACE.out("InitException: VtorBackupWizardConfigPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (SecureCommException e)
    {
      // A secure communication failure is the only case shown to the user, in an alert parented on
      // this page's frame; the other failures go only to the trace.
      MessageBundle emsdk = MessageBundle.getMessageBundle("EmSDK");

      String s = emsdk.getMessage("1100", true);
      AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(getContent()), s, 0, 1);
      alert.runAlert();
    }

    // Still runs after a caught failure above, so a read-only wizard gets its controls disabled
    // even when loading failed.
    if (clientObj.isWizardReadOnly())
      enableControlsForConsole(false);

    setInitialFocus();
  }

  /**
   * Handles configuration choice selection events.
   */
  public void itemStateChanged(ItemEvent evt )
  {
    if (evt.getSource() == configChoice)
    {
      // DESELECTED events are ignored, so the handler acts once for each new selection.
      if (evt.getStateChange() == ItemEvent.SELECTED)
        onConfigChoice();
    }
  }

  /**
   * Responds to a change of the selected configuration.
   */
  public void onConfigChoice()
  {
    try
    { 
      // The name is set on the job object before the properties are read back, so the fields below
      // show the newly chosen configuration.
      String selectedConfig = configChoice.getSelectedItem();
      
      // save the selected config name.
      ((VborCreateJobObject)_obj).setBackupConfigName(selectedConfig);
      
      // get the new configuration properties
      configProperties = ((VborCreateJobObject)_obj).getBackupConfigProperties();
      
      descriptionField.setText(configProperties.description);
      detailField.setText(((VborBackupConfig)_obj).getConfiguratonSummary());
      
      // Keeping the name here makes the Edit button open the configuration now selected.
      currentConfigName = selectedConfig;

      // check if the selected config is acceptable
      checkConfigChoice(); 
      
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onConfigChoice: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Handles "Create Page" event.
   */
  protected void onCreatePage()
  {
    // Builds the controls once: roContainer holds label and control pairs, buttonPanel holds the
    // Edit button, and contentContainer holds both in the center of the titled panel.
    Container content = createTitledPanel();
    createPagePanel( new ImageBundle(getImageLoader(), "Vtor").getImage("1014"), content );

    Container roContainer = new EwtContainer();
    roContainer.setLayout( gbl );

    nlsLabel1 = new LWLabel( m_msgBundle.getMessage("3044", false) );
    // Gridwidth RELATIVE makes the label next-to-last in its row and the control's gridwidth 0
    // (REMAINDER) ends it, so each label shares a row with its control; weightx 1.0 lets only the
    // control widen.
    _addComponent( roContainer, nlsLabel1, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(10, 0, 5, 0), 0, 0, 0.0, 0.0 );

    configChoice = new LWChoice();
    configChoice.addItemListener(this);

    _addComponent( roContainer, configChoice, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.0 );

    nlsLabel1.setLabelFor(configChoice);

    LWLabel descriptionLabel = new LWLabel( m_msgBundle.getMessage("3045", false) );
    _addComponent( roContainer, descriptionLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(10, 0, 5, 0), 0, 0, 0.0, 0.0 );

    descriptionField = new LWTextField();

    _addComponent( roContainer, descriptionField, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1,
                   0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5),
                   0, 0, 1.0, 0.0 );

    descriptionLabel.setLabelFor(descriptionField);

    Container detailPane = new EwtContainer();
    detailPane.setLayout( gbl );

    // Gridwidth 0 gives this label a row of its own, so the summary area below spans the full
    // width.
    nlsLabel2 = new LWLabel(m_msgBundle.getMessage( "5053", false));
    _addComponent( roContainer, nlsLabel2, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0),
                   0, 0, 0.0, 0.0 );

    detailField = new LWTextArea();
    ScrollBox detailScrollBox = new ScrollBox(detailField);
    detailScrollBox.setVDisplayPolicy(0);
    detailScrollBox.setHDisplayPolicy(0);
    detailField.setTextWrapper(WordWrapper.getTextWrapper());

    // The only child of roContainer with nonzero weighty, so it takes all of that container's
    // spare height and fills it both ways.
    _addComponent( roContainer, detailScrollBox, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0 );

    nlsLabel2.setLabelFor(detailField);

    Container buttonPanel= new EwtContainer();
        buttonPanel.setLayout(gbl);

    editButton = new PushButton("Edit Backup Configuration...");
    editButton.addActionListener(this);
    editButton.setRightmost(true);
    editButton.setLeftmost(true);

    _addComponent( buttonPanel, editButton, GridBagConstraints.CENTER,
                   GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, 
                   GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 
                   0, 0, 1.0, 1.0 );

    Container contentContainer = new EwtContainer();
    contentContainer.setLayout( gbl );

    content.add( contentContainer, "Center" );

    // Weighty 3.0 here against 1.0 for the button panel splits spare height three to one; for
    // example 400 spare pixels give 300 to the fields and 100 to the button row.
    _addComponent( contentContainer, roContainer, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0 );

    _addComponent( contentContainer, buttonPanel, GridBagConstraints.CENTER,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0 );

    // Both fields are display-only and are rewritten from the configuration properties on load, on
    // selection and after editing.
    detailField.setEditable(false);
    descriptionField.setEditable(false);
  }

  /**
   * Opens the editor for the current backup configuration.
   */
  public void onEditButton()
  {
    try
    {
      // Nothing happens without a session; the server is passed to the editor without a null
      // check.
      VdbIDLSession session   = clientObj.getSession();
      VboDBServer server    = clientObj.getServer();
      if (session != null)
      {
        BufferedFrame parent = VtxWindowsUtil.getFrame(getContent());

        // Falls back to a new frame when the page has no enclosing frame, so the cursor calls
        // always have a target.
        if (parent == null) parent = new BufferedFrame();

        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, parent);

        // The editor opens on currentConfigName, the entry last loaded or selected.
        VtorBackupConfig config = new VtorBackupConfig(
                                             currentConfigName, session,
                                             1,
                                             server,
                                             clientObj.getClientComponent(),
                                             3);
        // The property sheet is built with the wizard's image loader and shown modally over the
        // wizard's parent frame; the wait cursor is reset only after createModal returns.
        VtorBackupConfigSheet sheet = ( VtorBackupConfigSheet )config._getPropertySheet( clientObj.getWizard().getImageLoader());
        sheet.createModal(config, clientObj.getWizard().getParentFrame());
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, parent);

        // after editing get the current configuration properties
        // make sure backup config name is also the same.
        ((VborCreateJobObject)_obj).setBackupConfigName(currentConfigName);
   
        // get the new configuration properties
        configProperties = ((VborCreateJobObject)_obj).getBackupConfigProperties();
        
        descriptionField.setText(configProperties.description);
        detailField.setText(((VborBackupConfig)_obj).getConfiguratonSummary());

      }
    }

    /* *******************************************************
     * this class uses both vbo and vdb objects so there are
     * exceptions from both api's in this catch block
     * ******************************************************/
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VtoCreationFailureException: VtorBackupWizardConfigPage.onCreateButton: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.CreateButton: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Handles "Set Active" event.
   */
  public void onSetActive()
  {
     // Calls the superclass first, then refreshes state that earlier pages may have changed.
     super.onSetActive();
     
     try 
     {
       // Strategy and image-copy flag are re-read on every activation because getNextPageIndex and
       // checkConfigChoice depend on them.
       strategy = clientObj.getBackupStrategyType();
       useImagecopy = ((VborCreateJobObject)_obj).isUseImagecopy();
       
       // check if override configuration page should be hidden or not.
       BaseWizard wizard = clientObj.getWizard();
       
       // Page 12 is made visible only for the custom strategy when the client reports it shown,
       // and hidden in every other case.
       if((strategy.compareTo("custom")==0) && clientObj.isOverrideConfigPageShown())
       {
           // reveal the override configuration page.
           wizard.getPageAt(12).setVisible(true);
       }
       else
       {
           // hide the override configuration page.
           wizard.getPageAt(12).setVisible(false);
       }
       
       // check if the config selected is right i.e (all acceptable).
       checkConfigChoice();
     }
     catch (VboInsufficientInitException e)
     {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onSetActive: " + e.getMessage());
       VxxtTRACE.stackTrace(e);
     }
  }

  /**
   * Sets the help book and help topic used by this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardConfigPage");
  }

  /**
   * Sets the initial keyboard focus for this wizard page.
   */
  public void setInitialFocus()
  {
  }

  /**
   * @see VtoDBDynamicWizardPage for more details
   */
  public void setObject(VboObject obj)
  {
    // Narrows the generic object through the helper so _obj keeps its VborBackupObject type for
    // the casts elsewhere.
    this._obj = VborBackupObjectHelper.narrow(obj);
  }

  /**
   * Validates this wizard page.
   */
  public void wizardValidatePage( WizardEvent evt )
  {
    // Runs the same rules as on selection and activation; a false result cancels the validation
    // event.
    if (!checkConfigChoice())
    {
      evt.cancel();
    }
  }
}
