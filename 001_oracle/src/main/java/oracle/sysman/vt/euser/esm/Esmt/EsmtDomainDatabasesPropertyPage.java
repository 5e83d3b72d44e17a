/*
 * Property page for the databases of an enterprise domain, plus two domain-wide settings: a trust
 * checkbox and a database-authentication choice. onCreateHorizButtonsPage builds a bordered
 * security panel with the checkbox row above the choice row, then adds the assigned-databases
 * grid, and loads the current trust and authentication values from the client for the domain named
 * by the EsmtEdItemProxy. A change to either control is pushed to the client at once in
 * itemStateChanged, after a matching setAction call, and marks the page modified. Database list
 * changes go to the client as name arrays flagged ESMC_STORE or ESMC_REMOVE, and setClientSignal
 * sends removals before additions. initializePage disables the authentication controls when the
 * Oracle Context version is not 9i.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDatabasesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OracleContextVersion;

public class EsmtDomainDatabasesPropertyPage extends EsmoDatabasesPropertyPage implements ItemListener
{
  /**
   * Taken from the page control's client object; the same instance is handed to dialogs through
   * getClientObjectForDialog.
   */
  protected EsmcEdClient    m_client = null;
  /**
   * Every message lookup in this class reads this field, so initializeMessageBundle must have set
   * it before any label or header text is built.
   */
  protected MessageBundle   m_msgBundle = null;
  private AdminImage        m_imgBundle = null;
  /**
   * Created by createDBLinksPanel; itemStateChanged and onCreateHorizButtonsPage use it
   * afterwards.
   */
  private LWCheckbox        m_trustedDomain = null;
  private EwtContainer      m_trustedPanel = null;
  /**
   * Created by createDBAuthPanel and null until then; initializePage and itemStateChanged
   * dereference it.
   */
  private LWChoice          dbAuthChoice = null;

  private LWLabel           dbAuthLabel = null;

  private EsmoPageControl   m_pageControl = null;


  // EsmtDomainDatabasesPropertyPage constructor
  EsmtDomainDatabasesPropertyPage( EsmoPageControl pageControl, String title )
  {
    // Delegates to the full constructor with an empty subtitle.
    this(pageControl, title, "");
  }

  // EsmtDomainDatabasesPropertyPage constructor
  EsmtDomainDatabasesPropertyPage( EsmoPageControl pageControl, String title, String subTitle )
  {
    super( pageControl, title, subTitle );

    // The page control's client object must be an EsmcEdClient, or this cast throws
    // ClassCastException.
    m_client = (EsmcEdClient) pageControl.getClientObject();

    m_pageControl = pageControl;

    m_pageControl.setSelectedPropertyPage( this );

    // Set help context with book and topic
    String m_helpBook = "master";

    String m_helpTopic = "EsmtDomainDatabasesPropertyPage";

    setHelpBook(m_helpBook);
    setHelpTopic(m_helpTopic);
  }


  private EwtContainer createDBAuthPanel()
  {
    EwtContainer panel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();

    panel.setLayout( layout );

     // create dbAuth label
    String dbAuthText = getMessage("2446");
    dbAuthLabel = new LWLabel( dbAuthText, 1 );

    // add the dbAuth label
    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.fill = GridBagConstraints.NONE;
    constraints1.insets = new Insets( 1, 1, 1, 1 );
    layout.setConstraints( dbAuthLabel, constraints1 );
    panel.add( dbAuthLabel );

    // choice control
    dbAuthChoice = new LWChoice();
    // Selection changes on the choice reach itemStateChanged and take its LWChoice branch.
    dbAuthChoice.addItemListener(this);

    // add the dbAuth combo box
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.weightx = 1.0;
    // REMAINDER ends the row, so the label and choice share one line, and weightx 1.0 gives the
    // choice all of the extra width.
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.fill = GridBagConstraints.HORIZONTAL;
    constraints2.insets = new Insets( 1, 1, 1, 1 );
    layout.setConstraints( dbAuthChoice, constraints2 );
    panel.add( dbAuthChoice );

    return panel;
  }

  private EwtContainer createDBLinksPanel()
  {
     EwtContainer panel = new EwtContainer();
     GridBagLayout layout = new GridBagLayout();

     panel.setLayout( layout );

     // check box
     m_trustedDomain = new LWCheckbox( "" );
     // Toggling the checkbox reaches itemStateChanged and takes its LWCheckbox branch; its caption
     // is a separate label placed beside it.
     m_trustedDomain.addItemListener( this );

     // add the check box
     GridBagConstraints constraints1 = new GridBagConstraints();
     constraints1.fill = GridBagConstraints.NONE;
     constraints1.insets = new Insets( 1, 1, 1, 1 );
     layout.setConstraints( m_trustedDomain, constraints1 );
     panel.add( m_trustedDomain );

     // create the label
     String label = m_msgBundle.getMessage( "2429", false );
     LWLabel but = new LWLabel( label, 1 );

     // add the label to the panel
     GridBagConstraints constraints2 = new GridBagConstraints();
     constraints2.weightx = 1.0;
     constraints2.gridwidth = GridBagConstraints.REMAINDER;
     constraints2.fill = GridBagConstraints.HORIZONTAL;
     constraints2.insets = new Insets( 1, 1, 1, 1 );
     layout.setConstraints( but, constraints2 );
     panel.add( but );

     return panel;
  }


  /**
   * The layout passed in is the same instance that onCreateHorizButtonsPage installs on the page
   * itself, so the constraints for both containers' children are stored in one layout object.
   */
  private EwtContainer createDomainSecurityPanel(GridBagLayout layout)
  {
     EwtContainer panel = new EwtContainer();
     panel.setLayout( layout );

     // create the DB Links panel
     EwtContainer linksPanel = createDBLinksPanel();

     // add the DB Links panel
     GridBagConstraints constraints1 = new GridBagConstraints();
     constraints1.anchor =  GridBagConstraints.NORTHWEST;
     constraints1.weightx = 1.0;
     constraints1.weighty = 0.0;
     // Each sub-panel ends its own row, so the two sub-panels stack vertically.
     constraints1.gridwidth = GridBagConstraints.REMAINDER;
     constraints1.fill = GridBagConstraints.HORIZONTAL;
     constraints1.insets = new Insets( 0, 0, 0, 0 );
     layout.setConstraints( linksPanel, constraints1 );
     panel.add( linksPanel );

     // Added after the links panel, so the trust checkbox row sits above the authentication row.
     EwtContainer dbAuthPanel = createDBAuthPanel();
     GridBagConstraints constraints2 = new GridBagConstraints();
     constraints2.anchor =  GridBagConstraints.NORTHWEST;
     constraints2.weightx = 1.0;
     constraints2.weighty = 0.0;
     constraints2.gridwidth = GridBagConstraints.REMAINDER;
     constraints2.fill = GridBagConstraints.HORIZONTAL;
     constraints2.insets = new Insets( 0, 0, 0, 0 );
     layout.setConstraints( dbAuthPanel, constraints2 );
     panel.add( dbAuthPanel );

     return panel;

  } // createDomainSecurityPanel


  public void debug( String message )
  {
    AdminTRACE.out( "EsmtDomainDatabasesPropertyPage: " + message );
  }

  protected EsmcEdAction getAction()
  {
    return new EsmcEdAction(7);
  }

  protected String getAddMessage()
  {
    return m_msgBundle.getMessage( "2444", false );
  }

  protected EsmcEdDbDataSource getAssignedDatabases()
    throws EsmcEdClientException
  {
    EsmcEdDbDataSource assignedDBs = null;
    String objectDN = null;

     // only enterprise domain proxies are supported here
     if (m_proxy instanceof EsmtEdItemProxy)
     {
        objectDN = ((EsmtEdItemProxy)m_proxy).getEnterpriseDomain();
        // The domain DN comes from the proxy, and the client is asked for its databases with the
        // ESMC_SELECTED flag.
        assignedDBs = m_client.getEnterpriseDomainDatabases( objectDN, EsmcEdClient.ESMC_SELECTED );
     }
     else
     {
        // Any other proxy type, including a null proxy, since instanceof is false for null, ends
        // in this exception.
        throw new EsmcEdClientException("getSelectedDataSourceItems: Unknown ItemProxy");
     }

    return assignedDBs;
  }

  public EsmcEdClient getClientObjectForDialog()
  {
    return m_client;
  }

  protected String getDialogTitleMessage()
  {
    return  m_msgBundle.getMessage( "3022", false );
  }


  protected String getFullNameText()
  {
    return m_msgBundle.getMessage( "2114" );
  }

  protected String [] getMCWHeaders()
  {
    // Two column headers: the name text first, then the full-name text.
    return new String [] { getNameText(), getFullNameText() };
  }

  protected String getMessage(String key)
  {
    // Wraps the two-argument lookup with false, unlike getNameText and getFullNameText, which use
    // the one-argument form.
    return m_msgBundle.getMessage( key, false );
  }

  protected String getNameText()
  {
    return m_msgBundle.getMessage( "2206" );
  }

  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage( "2410", false );
  }

  protected String getReportMessage()
  {
    return m_msgBundle.getMessage( "2450", false );
  }

  protected void initializeMessageBundle()
  {
    // The base bundle is set up first, then this class's own image and message bundles for "Esmt"
    // are built, with messages loaded from oracle.sysman.resources.
    super.initializeMessageBundle();

    m_imgBundle = new AdminImage( "Esmt" );
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  public void initializePage()
  {
    super.initializePage();

    try
    {
      String contextDN = getOracleAdministrationContext();
      // Reads the version of the Oracle Context found at the page's administration context DN.
      String version = m_client.getOracleContext(contextDN).getVersion();

      OracleContextVersion contextVer = new OracleContextVersion( version );

      // Only the authentication label and choice are disabled for a non-9i context; the trust
      // checkbox and the grid stay enabled.
      if(!contextVer.version9i())
      {
        dbAuthChoice.setEnabled(false);
        dbAuthLabel.setEnabled(false);
      }
    }
    catch(Exception exception)
    {

      // Any failure here, whether in the client lookup, in version handling or from controls not
      // yet created, is printed and swallowed, which leaves the authentication controls enabled.
      exception.printStackTrace();
    }

  } // initializePage

  public void itemStateChanged( ItemEvent e )
  {
    // CHECK BOX
    if( e.getSource() instanceof LWCheckbox )
    {
      boolean value = m_trustedDomain.getState();

      // The action is set on the client before the trust value is stored.
      EsmcEdAction action = new EsmcEdAction( 1 );
      m_client.setAction( action );
      m_client.setUpdatedEnterpriseDomainTrust( value );
    }

    // Combo Box for Database Access Settings
    else if( e.getSource() instanceof LWChoice )
    {
      String currentSelection = dbAuthChoice.getSelectedItem();
      String selectionValue = null;

      // Maps the shown text back to a stored code by comparing it, case-insensitively, with the
      // localized labels: label 2449 gives "ALL" and label 2447 gives "SSL"; any other text leaves
      // selectionValue null, and that null is still passed to the client.
      if (currentSelection.equalsIgnoreCase(getMessage("2449")))
        selectionValue = "ALL";
      else if (currentSelection.equalsIgnoreCase(getMessage("2447")))
        selectionValue = "SSL";

      EsmcEdAction action = new EsmcEdAction( 25 );
      m_client.setAction( action );

      // store the database authentication setting ...
      m_client.setUpdatedEnterpriseDomainDBAuth(selectionValue);
    }
    // Runs after either branch, and also for events from any other source type.
    setModified(true);

  } // itemStateChanged

  public void notifyDataSourceChange()
  {
        // Re-running initializePage repeats the context-version check, so the enabled state of the
        // authentication controls follows the new data.
        initializePage();
        debug("notifyDataSourceChange :: enter EsmtDomainDatabasePropertyPage");

  }

  protected void onCreateHorizButtonsPage()
  {
    GridBagLayout m_layout = new GridBagLayout();
    this.setLayout( m_layout );
    GridBagConstraints gridbagconstraints = null;
    // Must run before the addItem calls below, because this is where dbAuthChoice is created.
    m_trustedPanel = createDomainSecurityPanel(m_layout);

    // add the finishing touches
    if (dbAuthChoice != null)
    {
      // The choice holds exactly these two labels, the same ones itemStateChanged and the loading
      // code below compare against.
      dbAuthChoice.addItem(getMessage("2447"));
      dbAuthChoice.addItem(getMessage("2449"));
    }

    // add the outer border to the m_trustedPanel
    String outerBorderTitle = m_msgBundle.getMessage( "2445", false );

    // Group-box border, titled with message 2445, drawn around the trust and authentication rows.
    BorderPainter outerBorder = UIManager.createGroupBoxPainter(outerBorderTitle);
    ( (EwtComponent)m_trustedPanel ).setBorderPainter( outerBorder );

    // add the m_trustedPanel panel to the manager
    gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.weightx = 1.0;
    // weighty 0.0 keeps the security panel at its preferred height; the grid added below has
    // weighty 1.0 and takes the spare vertical space.
    gridbagconstraints.weighty = 0.0;
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.insets = new Insets( 1, 1, 1, 1);
    m_layout.setConstraints( m_trustedPanel, gridbagconstraints );
    this.add( m_trustedPanel );

    if (m_proxy instanceof EsmtEdItemProxy)
    {
      try
      {
        String objectDN = ( (EsmtEdItemProxy)m_proxy).getEnterpriseDomain();
        // On a client error the stack trace is printed and the checkbox keeps the state it was
        // created with.
        boolean isTrusted = m_client.getEnterpriseDomainTrust(objectDN);

        m_trustedDomain.setState( isTrusted );
      }
      catch(EsmcEdClientException e)
      {
        e.printStackTrace();
      }
    }

    // Combo Box for Database Access Settings

    if (m_proxy instanceof EsmtEdItemProxy)
    {

      try
      {
        String objectDN = ( (EsmtEdItemProxy)m_proxy).getEnterpriseDomain();

        String selectionToBeSet = m_client.getEnterpriseDomainDBAuth(objectDN);

        // Stored values "PSWD" and "ALL" both select the 2449 label, and "SSL" selects 2447; any
        // other value leaves the choice unchanged. For example, a stored "PSWD" shows as the 2449
        // entry, and if the user then picks that entry, itemStateChanged stores "ALL".
        if ((selectionToBeSet.equalsIgnoreCase("PSWD")) ||
          (selectionToBeSet.equalsIgnoreCase("ALL")))
          dbAuthChoice.select(getMessage("2449"));
        else if (selectionToBeSet.equalsIgnoreCase("SSL"))
          dbAuthChoice.select(getMessage("2447"));

      }
      catch(EsmcEdClientException e)
      {
        e.printStackTrace();
      }

    }

    // add the assigned grid panel
    EwtContainer assignedGridPanel = createSelectedGridPanel();
    gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.weighty = 1.0;
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    // BOTH with weightx and weighty of 1.0 lets the grid fill the width and height that the
    // security panel leaves.
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.insets = new Insets( 1, 1, 1, 1);
    m_layout.setConstraints( assignedGridPanel, gridbagconstraints );
    this.add( assignedGridPanel );

  } // onCreateHorizButtonsPage

  protected void onSetClientApply( AdminSortedList objectsToStore )
  {
    // Set the action
    EsmcEdAction action = getAction();
    // The action is set before the list is passed to updateClientApplyList below, which this class
    // overrides.
    m_client.setAction(action);

    updateClientApplyList( objectsToStore );
   } // onSetClientApply

  protected void onSetClientRevoke( AdminSortedList objectsToRemove )
  {
    // Set the action
    EsmcEdAction action = getAction();
    m_client.setAction(action);
    updateClientRevokeList( objectsToRemove );
  } // onSetClientRevoke

  protected void setClientAddSignal()
  {
    String[] dbName;

    // setClientSignal calls setClientRemoveSignal first, so this add vector is read after its
    // parseList call.
    Vector dbVector = m_syncLists.getAddVec();

    // Copies the Vector into a String array; every element must be a String. An empty vector still
    // sends a zero-length array with ESMC_STORE.
    dbName = new String[ dbVector.size() ];

    for ( int index = 0; index < dbVector.size(); index++ )
      dbName[ index ] = (String) dbVector.elementAt( index );

    EsmcEdAction action = getAction();
    m_client.setAction( action );

    m_client.setUpdatedEnterpriseDomainDBs( dbName, EsmcEdClient.ESMC_STORE, true);
  }

  protected void setClientRemoveSignal()
  {
    String[] dbName;

    // Runs before the remove vector is read here and, through setClientSignal, before
    // setClientAddSignal reads the add vector.
    m_syncLists.parseList();

    // extract the remove db names from syncLists
    Vector dbVector = m_syncLists.getRemVec();

    dbName = new String[ dbVector.size() ];

    for ( int index = 0; index < dbVector.size(); index++ )
      dbName[ index ] = (String) dbVector.elementAt( index );

    // Set the action
    EsmcEdAction action = getAction();
    m_client.setAction( action );

    m_client.setUpdatedEnterpriseDomainDBs( dbName, EsmcEdClient.ESMC_REMOVE, true);

  } // setClientRemoveSignal

  protected void setClientSignal()
  {
     // Marks this page as selected, then sends removals before additions.
     m_pageControl.setSelectedPropertyPage( this );

     setClientRemoveSignal();

     setClientAddSignal();

  } // setClientSignal

  protected void updateClientApplyList( AdminSortedList objectsToStore )
  {
    // A null list gives a zero-length array, which is still sent with ESMC_STORE.
    String dbName [] = new String[ (objectsToStore != null) ? ( ( Vector )objectsToStore ).size() : 0];

    if (objectsToStore != null)
    {
       for ( int index = 0; index < dbName.length; index++ )
         dbName[ index ] = ((String[]) ( ( Vector ) objectsToStore ).elementAt( index ))[ 1 ];
    }

    m_client.setUpdatedEnterpriseDomainDBs( dbName, EsmcEdClient.ESMC_STORE, true );

  } // updateClientApplyList

  protected void updateClientRevokeList( AdminSortedList objectsToRemove )
  {
    // Same conversion as updateClientApplyList: index 1 of each String array row becomes a name,
    // and a null list still sends a zero-length array, here with ESMC_REMOVE.
    String dbName [] = new String[ (objectsToRemove != null) ? ( ( Vector )objectsToRemove ).size() : 0];

    if (objectsToRemove != null)
    {
       for ( int index = 0; index < dbName.length; index++ )
          dbName[ index ] = ((String[]) ( ( Vector ) objectsToRemove ).elementAt( index ))[ 1 ];
    }

    m_client.setUpdatedEnterpriseDomainDBs( dbName, EsmcEdClient.ESMC_REMOVE, true);

  } // updateClientRevokeList

  public boolean verifyApplyData()
  {
    debug("verifyApplyData:: enter EsmtDomainDatabasePropertyPage");

    // No checks are made, so apply always goes ahead.
    return true;

  } // verifyApplyData
}
