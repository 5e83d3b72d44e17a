/*
 * Builds a wizard page where the user enters a Streams administrator account and, optionally, a
 * DBA or SYS account for the current database. Each value is pushed into the shared
 * VbolStreamsSetup object when its field loses focus. onCreatePage lays out the widgets using one
 * shared GridBagLayout and one constraints object. initializePage then fills in defaults from the
 * setup object and the login session, and picks one of two cards: the DBA group box or the SYS
 * password panel. Two dirty flags, set by the focus handlers, let wizardValidatePage call
 * canConnect only when a credential has changed since the last successful test.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

/** The Streams setup wizard source database selection page
 */

public class VtolStreamsSetupWizSourceDBPage extends VtolRMWizardPage 
    implements ItemListener, FocusListener
{

  // instance
  private LWLabel                        m_sourceDBNameLabel;
  /**
   * Service name read from the setup object in initializePage; it is null until then. It is the
   * key for every setUserName, setPassword, canConnect and clear call on m_obj.
   */
  private String                         m_sourceDBName;

  private VtxQuotedTextField             m_strmadminNameField;
  private LWPasswordField                m_strmadminPasswdField;
  private VtxQuotedTextField             m_dbaUsernameField;
  private LWPasswordField                m_dbaUserPasswdField;
  /**
   * Starts checked. Its state decides whether DBA fields are required in validation and whether
   * the DBA or the Streams administrator account is connection-tested.
   */
  private LWCheckbox                     m_needDBAChkbox;
  private LWPasswordField                m_sysUserPasswdField;
  /**
   * Uses a CardLayout holding the DBA group box and the SYS password panel, keyed by
   * NORMAL_DBA_USER and LOGGING_DBA_USER.
   */
  private EwtContainer                   m_userPanel;
  
  private VbolStreamsSetup               m_obj;
  private VtolStreamsSetupWizardObject   m_wizObj;   
  private BufferedDialog                 m_dialog;
  private TargetManager                  m_targetManager;

  /**
   * Shared by every container on the page. GridBagLayout.setConstraints stores a copy of the
   * constraints per component, so one layout and the reused constraints object below can serve all
   * panels.
   */
  private GridBagLayout    gridbag = new GridBagLayout();
  /**
   * Scratch constraints; addComponent overwrites every field before each use, so nothing carries
   * over between components.
   */
  private GridBagConstraints c = new GridBagConstraints();
  
  /**
   * Dirty flags set by the focus-lost handlers for each account, even when the value is unchanged;
   * they are cleared only after a successful connection test in wizardValidatePage.
   */
  private boolean m_bStradmNameOrPasswordChanged = false;  
  private boolean m_bDbaNameOrPasswordChanged = false;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  private static String STREAMS_ADMINISTRATOR = "STRMADMIN";

  /**
   * The session the wizard runs under; if its user name is SYS, its password is copied into the
   * DBA and SYS password fields.
   */
  private VdbIDLSession m_session;
  /**
   * Set in initializePage when the session user is SYS; keeps the DBA password field disabled when
   * the checkbox is checked again.
   */
  private boolean m_bLoginAsSYS = false;
  
  /**
   * Card names used both when adding the cards to m_userPanel and when showing one of them.
   */
  private static final String NORMAL_DBA_USER = "normal dba user";
  private static final String LOGGING_DBA_USER = "logging dba user";
  
  /**
    @param obj streams setup object
    @param wizObj wizard object
    @param session database session
   */
  public VtolStreamsSetupWizSourceDBPage(
                                 VbolStreamsSetup    obj,  
                                 VtolStreamsSetupWizardObject wizObj,  
                                 VdbIDLSession session)
  {
              
    // The setup object goes to the superclass and is also kept here as m_obj for the credential
    // calls.
    super(s_msgBundle.getMessage("8829", false), obj);      
      
    m_obj = obj; 

    m_wizObj = wizObj;

    m_session = session;
  }    

  /**
   * Add the compnent to the container in order
   */
  protected void addComponent(
                              Container container, Component component, int anchor,
                              int fill, int gridheight, int gridwidth, int gridx, int gridy,
                              Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // All eleven constraint fields are assigned each time. This matters because the single object
    // c is shared, and a field left unset would inherit the previous component's value.
    c.anchor    = anchor;
    c.fill      = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx     = gridx;
    c.gridy     = gridy;
    c.insets    = insets;
    c.ipadx     = ipadx;
    c.ipady     = ipady; 
    c.weightx   = weightx;
    c.weighty   = weighty;

    // These constraints only take effect because every container passed here uses this same
    // gridbag as its layout.
    gridbag.setConstraints(component, c);
    container.add( component );
  }

  
  /**
   * Add a label and its component to the container
   */
  protected void addLabelAndComponent (
                                       Container container, String labelName,
                                       Component component)
  {
      // get the label
      String name = s_msgBundle.getMessage(labelName, false);
      // labelName is a message key, resolved through the bundle before the label is built.
      LWLabel   labelObj   = new LWLabel(name);
      addNameValuePair(container, labelObj, component);

      //connect label to component
      labelObj.setLabelFor(component);    
  }

  
  /**
   * Add a label and its text field to the container
   */

  protected void addLabelAndField (
                                   Container container, String labelName,
                                   VtxQuotedTextField field)
  {
      // get the label
      String name = s_msgBundle.getMessage(labelName, false);
      // Same steps as addLabelAndComponent, typed for a quoted text field.
      LWLabel   labelObj   = new LWLabel(name);
      addNameValuePair(container, labelObj, field);

      //connect label to component
      labelObj.setLabelFor(field);
  }
  
  /** Add a pair of <code>Component</code>'s
   *  to the container
   */
  protected void addNameValuePair(
                                  Container container, Component name_item,
                                  Component value_item)
  {
       
    // The name cell is one column wide with no fill and zero weight; a 10 pixel right inset
    // separates it from its value, and a 5 pixel bottom inset separates rows.
    addComponent( container,
		name_item, GridBagConstraints.WEST,
		GridBagConstraints.NONE,
		1, 1, -1, -1,
		new Insets(0, 0, 5, 10),
		0, 0,
		0, 0);
    
     
      // REMAINDER closes the row, so the next pair starts a new line. The weightx of 1 with
      // horizontal fill makes the value column take all the extra width.
      addComponent( container,
		value_item, GridBagConstraints.CENTER,
		GridBagConstraints.HORIZONTAL,
		1, GridBagConstraints.REMAINDER, -1, -1,
		new Insets(0, 0, 5, 0),
		0, 0,
		1, 0);    
  }
  

  /** 
   * create dba user panel 
   */
  private GroupBoxContainer createDbaUserPanel()
  {
    // The DBA card is a full-width wrapped explanation followed by a password row. The user name
    // field is created here with a focus listener so its value can be set and pushed to m_obj.
    EwtContainer dbaUserPanel = new EwtContainer();
    dbaUserPanel.setLayout(gridbag);
        
    String dbaUserPanelLabel = s_msgBundle.getMessage("8947",false);
    VtxConstrainedMLLabel dbaUserPanelLab = new VtxConstrainedMLLabel(dbaUserPanelLabel);
    ((MultiLineLabel)dbaUserPanelLab).setTextWrapper(WordWrapper.getTextWrapper());
    dbaUserPanelLab.setMinimumPreferred(true);

    // Spans the whole row with weightx 1, so the word wrapper breaks the text to the panel width.
    addComponent(dbaUserPanel, dbaUserPanelLab, GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL, 
		 1, GridBagConstraints.REMAINDER, -1, -1,
		 new Insets(0, 0, 10, 0),
		 0, 0, 
		 1, 0);

    // user name
    m_dbaUsernameField = new VtxQuotedTextField();    
    m_dbaUsernameField.addFocusListener(this);
    
    // password
    String dbaUserPasswdString = s_msgBundle.getMessage("8889", false);
    LWLabel dbaUserPasswdLab = new LWLabel(dbaUserPasswdString);    
    m_dbaUserPasswdField = new LWPasswordField();
    m_dbaUserPasswdField.addFocusListener(this);
    
    addComponent(dbaUserPanel, dbaUserPasswdLab, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 
		 1, 1, -1, -1,
		 new Insets(0, 0, 0, 10),
		 0, 0, 
		 0, 0);
   
    addComponent(dbaUserPanel, m_dbaUserPasswdField,
		 GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, 
		 1, GridBagConstraints.REMAINDER, -1, -1,
		 new Insets(0, 0, 0, 0),
		 0, 0, 
		 1, 0);

    
    //connect label to component
    dbaUserPasswdLab.setLabelFor(m_dbaUserPasswdField);
    
    // group box label
    String needDBAString = s_msgBundle.getMessage("8907", false);
      
    // Passing true makes the DBA path the default both for field enabling and for the connection
    // test.
    m_needDBAChkbox = new LWCheckbox(needDBAString,true);
    m_needDBAChkbox.addItemListener(this);
    
    // The checkbox is given to the group box as its header component, with the DBA panel as its
    // content.
    return new GroupBoxContainer(m_needDBAChkbox, dbaUserPanel);
  }

  /**
   * Builds the titled source panel with four rows: the service-name label, the admin name
   * (defaulting to STRMADMIN), the admin password, and the DBA/SYS card area.
   */
  private EwtContainer createSourceDBPanel()
  {
      // container for widget
      EwtContainer container = new EwtContainer();  
      container.setLayout( gridbag );
            
      // source database label
      m_sourceDBNameLabel = new LWLabel("");
      // The label starts empty; initializePage sets it to the service name.
      addLabelAndComponent(container, "5600", m_sourceDBNameLabel);

      // streams administrator
      m_strmadminNameField = new VtxQuotedTextField(STREAMS_ADMINISTRATOR);
      m_strmadminNameField.addFocusListener(this);
      addLabelAndComponent( container, "8908", m_strmadminNameField );

      // password
      m_strmadminPasswdField = new LWPasswordField();
      m_strmadminPasswdField.addFocusListener(this);
      addLabelAndComponent( container, "8889", m_strmadminPasswdField );    

      // DBA user panel
      m_userPanel = new EwtContainer(new CardLayout());

      // The first card added is the one CardLayout shows until initializePage picks a card.
      GroupBoxContainer dbaPanel = createDbaUserPanel();
      m_userPanel.add(dbaPanel, NORMAL_DBA_USER);
      EwtContainer sysUserPanel = createSysUserPanel();
      m_userPanel.add(sysUserPanel, LOGGING_DBA_USER);
      
      addComponent(container, m_userPanel, 
		   GridBagConstraints.WEST,
		   GridBagConstraints.HORIZONTAL, 
		   1, GridBagConstraints.REMAINDER, -1, -1,
		   new Insets(0, 0, 0, 0),
		   0, 0, 
		   1, 0);
    
      // Titles the panel's border with the same message used as the page title.
      container.setBorderPainter( UIManager.createGroupBoxPainter(
        s_msgBundle.getMessage("8829",false)));
      
      return container;
  }
  
  /**
   * This is the SYS card. Its password is written to the DBA slot of m_obj, so both cards feed the
   * same DBA credential.
   */
  private EwtContainer createSysUserPanel()
  {
    EwtContainer container = new EwtContainer(gridbag);
    VtxConstrainedMLLabel label = 
      new VtxConstrainedMLLabel(s_msgBundle.getMessage("10088",false));
    ((MultiLineLabel)label).setTextWrapper(WordWrapper.getTextWrapper());
    label.setMinimumPreferred(true);

    addComponent(container, label, GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL, 
		 1, GridBagConstraints.REMAINDER, -1, -1,
		 new Insets(0, 0, 5, 0),
		 0, 0, 
		 1, 0);

    m_sysUserPasswdField =new LWPasswordField();
    m_sysUserPasswdField.addFocusListener(this);
    addLabelAndComponent( container, "8889", m_sysUserPasswdField );    

    return container;    
  }

  /**
   * Asks m_obj whether the given account can connect to m_sourceDBName. A SQL error shows an
   * exception alert, and a lost connection shows an error; both return false.
   */
  private boolean doConnect(UserType type)
  {  
    boolean result;
    
    try
    {
      // The wait cursor is set inside try so that finally restores the default cursor on every
      // exit path.
      setWaitCursor();
      result = m_obj.canConnect(m_sourceDBName, type);
      System.out.println("Connect to destination database: " + result);
      System.out.println("User Name " + (type == UserType.DBA ? "DBA" : "Streams adm"));
      return result;
    }
    catch (VdbSQLException e)
    {
      result = false;
      // The alert text is the bundle message, a blank line, then the exception's reason.
      String message = s_msgBundle.getMessage("8959", false) + "\n\n";
      message    += e.reason;

      ExceptionAlert alert = new ExceptionAlert(getAFrame(), e, message, 0, 1);
      alert.setTitle(s_msgBundle.getMessage("7032", false));
      alert.setMessage(message);
      alert.runAlert();
      return result;
    }
    catch (VdbLostConnectionException exception)
    {
      result = false;
      VtolUtility.displayError(getAFrame(), exception.reason);
      return result;    
    }
    finally
    {
      setDefaultCursor();
    }
  }  

  
  /* FocusListener methods */

  /**
   * @param e <code>focusEvent</code> been fired
   */
  public void focusGained(FocusEvent e)
  {
    // nothing to do here
  } 
   
  /**
   * Register any field that was changed with the obj layer
   * after the user has moved focus.
   * @param e <code>focusEvent</code> been fired
   */
  public void focusLost(FocusEvent e)
  {
    // Dispatches on component identity, so each field updates only its own credential in m_obj.
    if ( e.getComponent() == m_strmadminNameField)
    {
        onSetUserName();
    }
    else if ( e.getComponent() == m_strmadminPasswdField )
    {
        onSetPassword();
    }
    else if ( e.getComponent() == m_dbaUsernameField )
    {
        onSetDBAUserName();
    }
    else if ( e.getComponent() == m_dbaUserPasswdField )
    {
        onSetDBAUserPassword();
    }
    else if (e.getComponent() == m_sysUserPasswdField)
    {
        onSetSYSUserPassword();
    }
  }

  /**
   * Overriding the method in the parent class to override index
   * @return int page index 
   */
  public int getNextPageIndex()
  {
    // Records the current index in the wizard object so that the next page's getPreviousPageIndex
    // can return here.
    int currentIndex = getIndex();

    // The next page is fixed at index 2, whatever the current index is.
    int nextIndex = 2;
    
    m_wizObj.saveCurrentPageIndex(currentIndex);

    return nextIndex;
  }

  /**
   * @return VboObject back ref to the base layer
   */
  protected VboObject getObject()
  {
      return m_obj;
  }
  
  /**
   * @return int previous page index 
   */
  public int getPreviousPageIndex()
  {
      // The stored index is read before removal; the wizard object thus works like a stack, and
      // each Back press pops one entry.
      int prePageIndex = m_wizObj.getPreviousPageIndex();
      
      m_wizObj.removePreviousPageIndex();
      
      return prePageIndex;
  }

  private String getTNSAddress(String targetName)
  {
    // The target manager is fetched lazily from the navigation tree resource on first use, then
    // cached in m_targetManager.
    if (m_targetManager == null)
    {
        VtaEmTree emTree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
        m_targetManager = emTree.getTargetManager();
    }
    
    // Wraps the name as a database target to look up its TNS address.
    Target target = new Target(targetName, "oracle_sysman_database");
    String tnsAddress = "";
    try
    {
      tnsAddress = m_targetManager.getTNSAddress(target);
    }
    catch (InternalException e)
    {
      // do nothing, return ""
    }
    // Returns an empty string when the lookup throws InternalException.
    return tnsAddress;
  }

  /** Initialize the page:load the current values from the obj 
   * into the UI
   */
  protected void initializePage()
  {
      // The service name must be set first, because the onSet calls below use it as the key in
      // m_obj.
      m_sourceDBName = m_obj.getCurrentDatabaseServiceName();
      
      m_sourceDBNameLabel.setText(m_sourceDBName);
      // Pushing the SYS and STRMADMIN defaults stores them in m_obj even if the user never focuses
      // those fields. It also sets both dirty flags, so the first validation always runs a
      // connection test.
      m_dbaUsernameField.setText("SYS");
      
      onSetDBAUserName();
      onSetUserName();

      // fills SYS user name and password automatically
      if (m_session.getUsername().equalsIgnoreCase("SYS"))
      {
        // When the session user is SYS (in any case), its password fills both password fields,
        // which are then locked and pushed to m_obj.
        m_dbaUserPasswdField.setText(m_session.getPassword());
        m_dbaUserPasswdField.setEnabled(false);
        m_sysUserPasswdField.setText(m_session.getPassword());
        m_sysUserPasswdField.setEnabled(false);
        m_bLoginAsSYS = true;
        onSetDBAUserPassword();
        onSetSYSUserPassword();
      }
      
      try
      {
        // The DBA card is shown only when supplemental logging is on and the LogMiner tablespace
        // is set. For example, logging on with the tablespace unset shows the SYS card.
        boolean suplementalLoggingOn = m_obj.isSupplementalLoggingOn();
        boolean logMinerTSSet = m_obj.isLogMinerTSSet();
      
        if (suplementalLoggingOn && logMinerTSSet)
        {
            CardLayout cl = (CardLayout)(m_userPanel.getLayout());
            cl.show(m_userPanel, NORMAL_DBA_USER);
        }
        else
        {
            CardLayout cl = (CardLayout)(m_userPanel.getLayout());
            cl.show(m_userPanel, LOGGING_DBA_USER);
        }
      }
      catch (Exception ex)
      {
        // Any failure while checking falls back to the DBA card.
        CardLayout cl = (CardLayout)(m_userPanel.getLayout());
        cl.show(m_userPanel, NORMAL_DBA_USER);
      }
  }

  /* ItemListener methods */

  /**
   * @param event <code>ItemEvent</code> been fired
   */
  public void itemStateChanged(ItemEvent event)
  {
      // if the DBA user checkbox changed
    if (event.getSource() == m_needDBAChkbox)
    {
        onChosenDBAUser();
    }
  }

  /**
   * Method is called when the <code>m_needDBAChkbox</code> is toggled
   */
  private void onChosenDBAUser()
  {
    // The DBA password stays disabled when the session user is SYS, even if the box is checked.
    boolean state = m_needDBAChkbox.getState();
    m_dbaUsernameField.setEnabled(state);
    m_dbaUserPasswdField.setEnabled(state && !m_bLoginAsSYS);

    if (!state)
    {
        // setText does not fire focus events, so the DBA credentials are cleared in m_obj
        // explicitly.
        m_dbaUsernameField.setText("");
        m_dbaUserPasswdField.setText("");
        m_obj.clearDBAUserNamePasswd(m_sourceDBName);
    }
    else  // checked
    {
        // Re-checking restores the SYS default and pushes it, plus the session password when the
        // session user is SYS.
        m_dbaUsernameField.setText("SYS");
        onSetDBAUserName();

        // fills SYS user password automatically
        if (m_session.getUsername().equalsIgnoreCase("SYS"))
        {
          m_dbaUserPasswdField.setText(m_session.getPassword());
          onSetDBAUserPassword();
        }
    }
  }

  /** 
   * Overriding the VtoWizardPage method to create the UI.
   */
  protected void onCreatePage()
  {
      // Lays out three full-width rows on the page content: a wrapped intro label, the source
      // panel, and a blank filler.
      EwtContainer container = (EwtContainer)getContent();
      container.setLayout( gridbag );

      String label = s_msgBundle.getMessage("8958", false);
      VtxConstrainedMLLabel labelField = new VtxConstrainedMLLabel(label);
      ((MultiLineLabel)labelField).setTextWrapper(WordWrapper.getTextWrapper());
      labelField.setMinimumPreferred(true);

      addComponent(container, labelField, GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL, 
		 1, GridBagConstraints.REMAINDER, -1, -1,
		 new Insets(0, 0, 10, 0),
		 0, 0, 
		 1, 0);

     // add the source DB panel
      addComponent(container, createSourceDBPanel(), GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 
         1, GridBagConstraints.REMAINDER, -1, -1,
         new Insets(0, 0, 0, 0),
         0, 0, 
         1, 0);
      
      // The filler is the only row with weighty 1 and BOTH fill, so it takes the leftover height
      // and keeps the rows above packed at the top.
      LWLabel blankLabel = new LWLabel(" ");
      //add blank filler to the bottom
      addComponent(container, blankLabel, GridBagConstraints.WEST,
		   GridBagConstraints.BOTH, 
		   1, GridBagConstraints.REMAINDER, -1, -1,
		   new Insets(0, 0, 0, 0),
		   0, 0, 
		   1, 1);
  }

  /**
   * Method is called when WizardPage is created on the screen
   */
  protected void onSetActive()
  {
      if( m_dialog == null )
      {
          // The dialog is cached on first activation. wizardValidatePage also uses m_dialog for
          // its cursor calls.
          m_dialog = (BufferedDialog)((VtoWizardPage)(this)).getWizard().getWizDialog();
      }
      // wait cursor
      VtxWindowsUtil.setCursor(3, m_dialog );

      super.onSetActive();
      
      // default cursor
      VtxWindowsUtil.setCursor(0, m_dialog );
      
  }

  private void onSetDBAUserName()
  {
    // Takes the text through getMixedCaseText and stores it as the DBA user name.
    String userName = m_dbaUsernameField.getMixedCaseText();    
    m_obj.setUserName(m_sourceDBName, UserType.DBA, userName);

    m_bDbaNameOrPasswordChanged = true;
  } 

  private void onSetDBAUserPassword()
  {
    String passwd;
      
    // The password is sent as typed, untrimmed, although validation trims it when checking for
    // blanks.
    passwd = ((LWTextField) m_dbaUserPasswdField).getText();
    m_obj.setPassword(m_sourceDBName, UserType.DBA, passwd );  

    m_bDbaNameOrPasswordChanged = true;
  }  


  private void onSetPassword()
  {
    String passwd;
      
    passwd = ((LWTextField) m_strmadminPasswdField).getText();
    // Marks the Streams administrator dirty so validation retests that account.
    m_obj.setPassword(m_sourceDBName, UserType.STREAMS_ADMIN, passwd );  

    m_bStradmNameOrPasswordChanged = true;
  }

  private void onSetSYSUserPassword()
  {
    // Writes to the same DBA slot as the DBA password field, so whichever field lost focus last
    // sets the value.
    String passwd = ((LWTextField)m_sysUserPasswdField).getText();

    m_obj.setPassword(m_sourceDBName, UserType.DBA, passwd);

    m_bDbaNameOrPasswordChanged = true;
  }

  private void onSetUserName()
  {
    // Uses getMixedCaseText, as the DBA name handler does.
    String userName = m_strmadminNameField.getMixedCaseText();    

    m_obj.setUserName(m_sourceDBName, UserType.STREAMS_ADMIN, userName);

    m_bStradmNameOrPasswordChanged = true;
  }   

  /**
   * Set help book and topic for this page   
   */
  protected void setHelp() 
  {
    // help book and topic
    setHelpBook( "master" );
    setHelpTopic( "VtolStreamsSetupWizSourceDBPage" );
  }
  
  /**
   * @param obj VboObject
   */
  public void setObject(VboObject obj)
  {
      // cast to the narrowed object					
      m_obj = VbolStreamsSetupHelper.narrow(obj);
  }

  /** 
   * Method is called when page is about to be validated.  
   * Validation fails if a required name or password is missing
   * or the connection with the changed user fails.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // wait cursor
    VtxWindowsUtil.setCursor(3, m_dialog );

    // Checks run in a fixed order: admin name, admin password, then DBA user and password when the
    // box is checked, then at most one connection test. Each failure cancels the event and
    // restores the cursor before returning.
    String strmadminName = ((LWTextField)m_strmadminNameField).getText();
        
    // the stradmin name cannot be empty
    if (strmadminName.trim().length() == 0)
    {
        String stradminNameMissingError = s_msgBundle.getMessage("8894", false);
        AppAlert dialog = new AppAlert(getAFrame(), stradminNameMissingError, 0, 1);
        dialog.setTitle(s_msgBundle.getMessage("8120", false));
        dialog.runAlert();
        event.cancel();
        VtxWindowsUtil.setCursor(0, m_dialog); 
        return;
    } 

    // password cannot be empty
    String stradminPwd = ((LWTextField)m_strmadminPasswdField).getText();
    // trim makes a password of only spaces count as missing.
    if (stradminPwd.trim().length() == 0)
    {
        String pwdMissingError = s_msgBundle.getMessage("8895", false);
        AppAlert dialog = new AppAlert(getAFrame(), pwdMissingError, 0, 1);
        dialog.setTitle(s_msgBundle.getMessage("8120", false));
        dialog.runAlert();
        event.cancel();
        VtxWindowsUtil.setCursor(0, m_dialog);
        return;
    }

    // if enter any dba/sys user info, both of than cannot be empty
    if (m_needDBAChkbox.getState())
    {
        // need user
        String dbaUser = ((LWTextField)m_dbaUsernameField).getText().trim();
        
        if (dbaUser.equals(""))
        {
            String dummyDbaUserError = s_msgBundle.getMessage("8909", false);
            AppAlert dialog = new AppAlert(getAFrame(), dummyDbaUserError, 0, 1);
            dialog.setTitle(s_msgBundle.getMessage("8120", false));
            dialog.runAlert();
            event.cancel();
            VtxWindowsUtil.setCursor(0, m_dialog);
            return;
        }    

        // need password
        String dbaPassword = ((LWTextField)m_dbaUserPasswdField).getText().trim();
        
        // Only one card is visible, so an empty DBA password falls back to the SYS panel password.
        // For example, a blank DBA field with "x" in the SYS field passes.
        dbaPassword = dbaPassword.equals("") ?
            ((LWTextField)m_sysUserPasswdField).getText().trim() : dbaPassword;
        
        if (dbaPassword.equals(""))
        {
            String pwdMissingError = s_msgBundle.getMessage("8910", false);
            AppAlert dialog = new AppAlert(getAFrame(), pwdMissingError, 0, 1);
            dialog.setTitle(s_msgBundle.getMessage("8120", false));
            dialog.runAlert();
            event.cancel();
            VtxWindowsUtil.setCursor(0, m_dialog);
            return;
        }    
    }

    // check registered streams admin name and password
    if (m_bStradmNameOrPasswordChanged && !m_needDBAChkbox.getState())
    {
        boolean result = doConnect(UserType.STREAMS_ADMIN);

        if (!result)
        {
            event.cancel();
            // There is no finally block here, so each early return resets the cursor itself.
            VtxWindowsUtil.setCursor(0, m_dialog);
            return;
        }

        m_bStradmNameOrPasswordChanged = false;  
    }

    // check register dba name and password
    else if (m_bDbaNameOrPasswordChanged && m_needDBAChkbox.getState())
    {
        boolean result = doConnect(UserType.DBA);

        if (!result)
        {
            event.cancel();
            VtxWindowsUtil.setCursor(0, m_dialog);
            return;
        }

        m_bDbaNameOrPasswordChanged = false;
    }
    // default cursor
    VtxWindowsUtil.setCursor(0, m_dialog);
  }

}
