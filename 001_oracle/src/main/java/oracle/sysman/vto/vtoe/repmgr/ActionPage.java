/*
 * Wizard page that lets the user pick one of three repository actions (configure, upgrade or drop)
 * from a single checkbox group, and steers the wizard's navigation from that choice. onCreatePage
 * builds the description label and the options panel and preselects configure. routePages maps the
 * selected checkbox to a navigation path on the wizard's RepositoryMgrObject, and it runs on item
 * changes, on restart and on setVisible(true). On validation, wizardValidatePage checks that the
 * OMS properties file can be written and, when configuring against an existing service, asks the
 * user to confirm and reroutes. It then reads the control files through the RepositoryManagerImpl
 * and passes it an operation type derived from the selection; any failed check shows an alert and
 * cancels the wizard event.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryValidationException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxOMSConfigProperties;

public class ActionPage extends VtoWizardPage
{
  // Fields
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle( "VtoeRepMgr" );
  /**
   * Null until getImgBundle first builds it; later calls return this cached instance.
   */
  private ImageBundle m_imgBundle;
  /**
   * Repository manager given at construction; wizardValidatePage reads its control files and hands
   * it the chosen operation type.
   */
  private RepositoryManagerImpl m_obj;
  // Components
  private LWCheckboxGroup m_checkboxGroup;
  /**
   * The three checkboxes come back from createOptionsPanel in prompt order and belong to
   * m_checkboxGroup, so at most one is selected; getOperationType and routePages compare the
   * group's selection against them by identity.
   */
  private LWCheckbox      m_configureCheckbox;
  private LWCheckbox      m_dropCheckbox;
  private LWCheckbox      m_upgradeCheckbox;
  //--------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------
  public ActionPage( RepositoryManagerImpl obj )
  {
    // The title comes from the static bundle because instance fields cannot be used in the
    // arguments of super(...), which runs before this object's fields are assigned.
    super( m_msgBundle.getMessage( "3107", false ),
           null );
    m_obj = obj;
  }
  //--------------------------------------------------------------------------
  // getImgBundle          private
  //--------------------------------------------------------------------------
  /**
  * Routine to create and return an instance of an object that encapsulates
  * access to image resource bundles.
  */
  private ImageBundle getImgBundle()
  {
    if( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtoe" );
    }
    return m_imgBundle;
  }
  //--------------------------------------------------------------------------
  // getObject              protected
  //--------------------------------------------------------------------------
  protected VboObject getObject()
  {
    // Returns null; this page holds no VboObject, and setObject likewise ignores its argument.
    return null;
  }
  //--------------------------------------------------------------------------
  // getOperationType      private
  //--------------------------------------------------------------------------
  private int getOperationType()
  {
    // Upgrade gives 3 and drop gives 2; the configure checkbox, or no selection at all, leaves the
    // default 0.
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();
    int operationType = 0;
    if ( checkbox == m_upgradeCheckbox ) {
      operationType = 3;
    } else if( checkbox == m_dropCheckbox ) {
      operationType = 2;
    }
    return operationType;
  }
  //--------------------------------------------------------------------------
  // initializePage        protected
  //--------------------------------------------------------------------------
  protected void initializePage()
  {
  }
  //--------------------------------------------------------------------------
  // itemStateChanged      public
  //--------------------------------------------------------------------------
  public void itemStateChanged( ItemEvent e )
  {
    // Each item event reroutes the wizard from whichever checkbox is now selected.
    routePages();
  }
  //--------------------------------------------------------------------------
  // onCreatePage          protected
  //--------------------------------------------------------------------------
  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    // The titled panel is created first and handed to createPagePanel with the page image, so the
    // content added below ends up inside it.
    createPagePanel( getImgBundle().getImage( "1001" ),
                     panel );

    Container content = new EwtContainer();
    content.setLayout( new BorderLayout() );
    panel.add( content,BorderLayout.CENTER );
    // Description
    VtxConstrainedMLLabel label =
      new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                 m_msgBundle.getMessage( "3200", false ) );
    label.setMinimumPreferred( true );
    content.add( label,BorderLayout.NORTH );    
    
    // The prompt, description and indent arrays are parallel: entry i of each describes option i,
    // and that order decides which checkbox is read back as configure, upgrade or drop below.
    String choicePrompt = m_msgBundle.getMessage( "3201", false );
    String[] optionPrompts = new String[3];
    int ix = 0;
    optionPrompts[ix++] = m_msgBundle.getMessage( "3202", false );
    optionPrompts[ix++] = m_msgBundle.getMessage( "3204", false );
    optionPrompts[ix++] = m_msgBundle.getMessage( "3206", false );
    String[] optionDescriptions = new String[3];
    ix = 0;
    optionDescriptions[ix++] =
      m_msgBundle.getMessage( "3203", false );
    optionDescriptions[ix++] =
      m_msgBundle.getMessage( "3205", false );
    optionDescriptions[ix++] =
      m_msgBundle.getMessage( "3207", false );
    int[] tabbedIndents = new int[3];
    ix = 0;
    tabbedIndents[ix++] = 5;
    tabbedIndents[ix++] = 5;
    tabbedIndents[ix++] = 5;
    int[] tabbedSubIndents = new int[3];
    ix = 0;
    tabbedSubIndents[ix++] = 0;
    tabbedSubIndents[ix++] = 0;
    // Only the third option gets a sub-indent of 5; the first two use 0.
    tabbedSubIndents[ix++] = 5;
    
    // Empty holders that createOptionsPanel fills as output parameters; the one-element group
    // array receives the checkbox group it creates.
    LWCheckbox[] checkboxes = new LWCheckbox[3];
    LWCheckboxGroup[] checkboxGroup = new LWCheckboxGroup[1];
    EwtContainer optionsPanel =
    createOptionsPanel( true, choicePrompt, optionPrompts.length,
                        checkboxes,
                        optionPrompts,
                        optionDescriptions,
                        checkboxGroup,
                        tabbedIndents,
                        tabbedSubIndents );
    m_checkboxGroup = checkboxGroup[0];   
    ix = 0;
    // Read back in the same order as optionPrompts: index 0 is configure, 1 upgrade, 2 drop.
    // Reordering the prompts without reordering these lines would attach the wrong action to each
    // label.
    m_configureCheckbox = checkboxes[ix++];
    m_upgradeCheckbox = checkboxes[ix++];
    m_dropCheckbox = checkboxes[ix++];
    content.add(createFixedBorderPanel (optionsPanel),BorderLayout.CENTER);
    // Configure starts selected, so routePages and getOperationType see a selection before the
    // user touches the page.
    m_configureCheckbox.setState( true );
    m_upgradeCheckbox.setState( false );
    m_dropCheckbox.setState( false );
  }
  //--------------------------------------------------------------------------
  // onSetActive           protected
  //--------------------------------------------------------------------------
  protected void onSetActive()
  {
    super.onSetActive();
    // Focus goes to the configure checkbox on each activation, whatever choice is currently
    // selected.
    setInitialFocus( m_configureCheckbox );
  }
  //--------------------------------------------------------------------------
  // restart               public
  //--------------------------------------------------------------------------
  public void restart()
  {
    // Routes the wizard depending on the current user selection.
    routePages();
  }
  //--------------------------------------------------------------------------
  // routePages            private
  //--------------------------------------------------------------------------
  private void routePages()
  {
    // Switch to the navigation path matching the user's selection.
    RepositoryMgrObject wizObject =
      (RepositoryMgrObject) getWizard().getWizObject();
    // Requires onCreatePage to have run, since m_checkboxGroup is null before then; the cast above
    // assumes the wizard's object is a RepositoryMgrObject.
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();
    // Configure, upgrade and drop route to paths 2, 4 and 5; with nothing selected the current
    // route is left unchanged.
    if ( checkbox == m_configureCheckbox ) {
      wizObject.routeNavigation( 2 );
    } else if( checkbox == m_upgradeCheckbox ) {
      wizObject.routeNavigation( 4 );
    } else if ( checkbox == m_dropCheckbox ) {
      wizObject.routeNavigation( 5 );
    }
  }
  //--------------------------------------------------------------------------
  // setHelp               protected
  //--------------------------------------------------------------------------
  protected void setHelp()
  {
    // Set the help for this page.
    setHelpBook( "master" );
    setHelpTopic( "VtoeDomainActionPage" );
  }
  //--------------------------------------------------------------------------
  // setObject             public
  //--------------------------------------------------------------------------
  public void setObject( VboObject obj )
  {
  }
  //--------------------------------------------------------------------------
  // setVisible            public
  //--------------------------------------------------------------------------
  public void setVisible( boolean b )
  {
    // Route the pages before this component becomes visible.
    if ( b ) {
      // Routing happens before the superclass shows the page, so the path already matches the
      // selection when it appears; hiding the page does not reroute.
      routePages();
    }
    super.setVisible( b );
  }
  //--------------------------------------------------------------------------
  // wizardValidatePage    public
  //--------------------------------------------------------------------------
  public void wizardValidatePage( WizardEvent e )
  {
    // Owner frame for each alert raised during validation.
    VtoWizardFrame wf = getWizard().getWizFrame();

    // A new properties object is made on each validation, so the checks below see the file as it
    // is at that moment.
    VxxOMSConfigProperties omsProperties = new VxxOMSConfigProperties();

    // Check whether file is writable?
    if ( omsProperties.exists() && ! omsProperties.canWrite() )
    {
      // A missing file passes this check; only an existing file that cannot be written stops the
      // page, and the message names that file.
      String msgstr = m_msgBundle.getMessage("9032", false,
                                             new String[] {VxxOMSConfigProperties.getPropertiesFileName()});

      AppAlert alert = new AppAlert( wf, msgstr, 0, 1 );

      // The alert runs and is disposed, then the event is cancelled and validation returns, so
      // none of the later checks run.
      alert.runAlert();

      ( ( BufferedDialog ) alert ).dispose();
      ( ( Cancelable ) e ).cancel();
      return;
    }


    // Check whether Configure Repository is selected, and there is a service name.
    if( m_checkboxGroup.getSelectedCheckbox() == m_configureCheckbox )
    {
      // This confirmation applies only when configure is selected and the properties file exists
      // and names a canonical service; otherwise navigation stays as routePages left it.
      if( omsProperties.exists() )
      {
        String service = omsProperties.getCanonicalService();

        if( service != null )
        {
          String owner = omsProperties.getUser();

          // If the file names no user, a message text stands in for the owner in the prompt.
          if( owner == null )
            owner = m_msgBundle.getMessage("9054", false);

          String configButton = m_msgBundle.getMessage("9052", false);
          String cancelButton = m_msgBundle.getMessage("9053", false);

          String[] args = {owner, service, configButton, cancelButton};

          // The prompt is filled with the owner, the service and both button labels, and the same
          // labels are set on the alert's buttons below.
          String msgstr = m_msgBundle.getMessage( "9051", false, args );

          AppAlert alert = new AppAlert( wf, msgstr, 1, 3 );

          alert.setButtonLabel( 1, configButton );
          alert.setButtonLabel( 2, cancelButton );

          int answer = alert.runAlert();

          ( ( BufferedDialog ) alert ).dispose();

          // An answer of 1 sends the wizard down path 7; any other answer routes to path 2, the
          // same path routePages uses for configure. Neither answer cancels the event.
          int pathIndex = 2;

          if ( answer == 1 )
          {
            pathIndex = 7;
          }

          ( (RepositoryMgrObject) getWizard().getWizObject()).routeNavigation( pathIndex );
        }
      }
    }

    // Validate the control files
    try {
      // Runs for every selection, after any rerouting above; a RepositoryValidationException shows
      // its own alert and cancels the event, so the operation type below is never set in that
      // case.
      m_obj.readControlFiles();
    }
    catch(RepositoryValidationException rvex) {
      RepositoryExceptionAlert alert = new RepositoryExceptionAlert
            (wf, rvex, 0, 1);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();

      ((Cancelable)e).cancel();
      return ;
    } // end of catch block

    // Propagate information about this particular operation:
    // specifically whether we are going to drop or upgrade repository
    // or the repository is undefined.
    int operationType = getOperationType();
    // Reached only when every check above has passed.
    m_obj.setOperationType(operationType);
  } // wizardValidatePage()

} // End class ActionPage
