/*
 * Builds and drives the destination-database page of a streams setup wizard: the user picks a
 * target database from a list and enters Streams administrator and optional DBA credentials.
 * onCreatePage lays out the widgets, then initializePage fills the database list and pushes
 * default names into the shared VbolStreamsSetup object. Focus and item listeners copy each edited
 * value into that object under the currently selected database name and mark credentials as
 * changed. wizardValidatePage checks the fields, connects only when credentials changed since the
 * last successful connect, and then checks the destination banner. The page index logic records
 * the current page in the wizard object so Back can pop it.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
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
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * The Destination Database WizardPage for Streams Setup Wizard.
  *
  */
public class VtolStreamsSetupWizDestinationPage extends VtolRMWizardPage
  implements ItemListener, FocusListener
{

  /**
   * Created in onCreatePage and given the source service name in initializePage, so onCreatePage
   * must run first.
   */
  private LWLabel          m_sourceDBNameLabel;

  /**
   * Holds every listed database name except the source; its selected item is the key under which
   * all credentials are stored in m_obj.
   */
  private LWChoice         m_databaseChoice;
  private VtxQuotedTextField   m_strmadminNameField;
  private LWPasswordField  m_strmadminPasswdField;
  private VtxQuotedTextField  m_dbaUsernameField;
  private LWPasswordField  m_dbaUserPasswdField;
  private LWCheckbox       m_needDBAChkbox;

  /**
   * Shared setup object that receives destination name, TNS descriptor, user names and passwords,
   * and performs connection and status queries.
   */
  private VbolStreamsSetup         m_obj;
  /**
   * Wizard state object used as a stack of visited page indexes: getNextPageIndex pushes and
   * getPreviousPageIndex pops.
   */
  private VtolStreamsSetupWizardObject m_wizObj;
  /**
   * Candidate database names; each element is cast to String in initializePage, and null entries
   * are skipped.
   */
  private Vector           m_databases;
  /**
   * Wizard dialog, looked up in onSetActive and used as the target for cursor changes during
   * validation.
   */
  private BufferedDialog   m_dialog;

  /**
   * Looked up from the navigation tree the first time getTNSAddress runs and reused after that.
   */
  private TargetManager    m_targetManager;

  /**
   * One layout instance serves the page content and both sub-panels, because GridBagLayout keys
   * constraints by component.
   */
  private GridBagLayout       gridbag = new GridBagLayout();
  /**
   * Scratch constraints reused for every add; setConstraints stores a copy, so overwriting the
   * fields afterwards leaves earlier components unchanged.
   */
  private GridBagConstraints  c = new GridBagConstraints();

  /**
   * Set by any Streams administrator edit or database selection, and cleared only after a
   * successful Streams administrator connect, so validation reconnects only when something
   * changed.
   */
  private boolean             m_bStradmNameOrPasswordChanged = false;
  /**
   * Same rule as the Streams administrator flag, but for the DBA credentials; cleared only after a
   * successful DBA connect.
   */
  private boolean             m_bDbaNameOrPasswordChanged = false;


  // Language-specific messages.
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  // Streams Administrator
  private static String STREAMS_ADMINISTRATOR = "STRMADMIN";


  /**
   * Receives the shared setup object, the wizard state holder and the list of candidate databases;
   * no widgets exist until onCreatePage runs.
   */
  public VtolStreamsSetupWizDestinationPage(VbolStreamsSetup obj,
                                            VtolStreamsSetupWizardObject wizObj, Vector databases)
  {
    // The page title is looked up from the message bundle, and the setup object is also handed to
    // the superclass.
    super(s_msgBundle.getMessage("8890", false), obj);
    m_obj = obj;
    m_wizObj = wizObj;
    m_databases = databases;
  }
  //----------------------------------------------------------------------------

  /**
   * Adds a component to the given container using the given
   * GridBagConstraints values.
   *
   * @param  container  The container to which the component should be added.
   * @param  component  The component to add to the container.
   *
   * @see EwtContainer
   * @see GridBagConstraints
   */
  protected void addComponent(Container container,
                              Component component,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy,
                              Insets insets, int ipadx, int ipady,
                              double weightx, double weighty)
  {
    // Each call overwrites every field of the shared constraints, so no setting from a previous
    // add carries over.
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints(component, c);
    container.add(component);
  }
  //----------------------------------------------------------------------------

  protected void addLabelAndComponent(Container destContnr, String labelMsg, Component cmpnt)
  {
    // labelMsg is a bundle key, not display text; the resolved string becomes the label.
    String label = s_msgBundle.getMessage(labelMsg, false);
    LWLabel lblCmpnt = new LWLabel(label);
    addNameValuePair(destContnr, lblCmpnt, cmpnt);
    // Linking the label to the component after both are added associates the label with its field
    // for mnemonics and accessibility.
    lblCmpnt.setLabelFor(cmpnt);
  }
  //----------------------------------------------------------------------------

  /**
   * Adds a label and a text field to the given container using the given
   * label string.
   *
   * @param  container  The container to which the label and field should
   *                    be added.
   * @param  labText    The label string
   * @param  field      The LWTextField
   *
   * @see EwtContainer
   * @see LWTextField
   */
  protected void addLabelAndField(Container container,
                                  String    labText,
                                  VtxQuotedTextField field)
  {
    // Works like addLabelAndComponent but accepts only quoted text fields.
    String label = s_msgBundle.getMessage(labText, false);
    LWLabel labelStringComponent = new LWLabel(label);
    addNameValuePair(container, labelStringComponent, field);
    labelStringComponent.setLabelFor(field);
  }
  //----------------------------------------------------------------------------

  /**
   * A convenience routine to add a name:value pair on one row.
   *
   * @param  container   The container to which the components should be added.
   * @param  nameField   The name component of the pair
   * @param  valueField  The value component of the pair
   *
   * @see EwtContainer
   */
  protected void addNameValuePair(Container container, Component nameField, Component valueField)
  {
    // The name cell has gridwidth 1, no fill, zero weight and a 10-pixel right gap, so labels stay
    // at their natural width on the left.
    addComponent(container, nameField, c.WEST, c.NONE,
                 1, 1, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);
    // gridwidth 0 is GridBagConstraints.REMAINDER, which ends the row; weightx 1.0 with horizontal
    // fill lets the value take all spare width.
    addComponent(container, valueField, c.CENTER, c.HORIZONTAL,
                 1, 0, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
  }
  //----------------------------------------------------------------------------

  private GroupBoxContainer createDbaUserPanel()
  {
    // Holds the explanatory text and the DBA password row; the checkbox created below becomes the
    // group box title via GroupBoxContainer.
    EwtContainer dbaUserPnl = new EwtContainer();
    dbaUserPnl.setLayout(gridbag);

    String labelTxt = s_msgBundle.getMessage("8947", false);
    VtxConstrainedMLLabel inLabel = new VtxConstrainedMLLabel(labelTxt);

    // Word wrapping plus minimum-preferred sizing lets the long message wrap to the panel width
    // instead of widening the page.
    inLabel.setTextWrapper(WordWrapper.getTextWrapper());
    inLabel.setMinimumPreferred(true);

    addComponent(dbaUserPnl, inLabel, c.WEST, c.HORIZONTAL,
             1, 0, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 10, 0), 0, 0, 1.0, 0.0);


    // Created disabled, while the checkbox below starts checked; onChosenDBAUser sets the enabled
    // state of both DBA fields from the checkbox whenever it changes.
    m_dbaUsernameField = new VtxQuotedTextField();
    m_dbaUsernameField.addFocusListener(this);
    m_dbaUsernameField.setEnabled(false);

    labelTxt = s_msgBundle.getMessage("8889", false);
    LWLabel passwordLabel = new LWLabel(labelTxt);

    // Focus loss on either DBA field calls the matching onSet method through focusLost, which
    // stores the value in m_obj.
    m_dbaUserPasswdField = new LWPasswordField();
    m_dbaUserPasswdField.addFocusListener(this);

    addComponent(dbaUserPnl, passwordLabel, c.WEST, c.NONE,
             1, 1, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);
    addComponent(dbaUserPnl, m_dbaUserPasswdField, c.CENTER, c.HORIZONTAL,
             1, 0, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
    passwordLabel.setLabelFor(m_dbaUserPasswdField);

    labelTxt = s_msgBundle.getMessage("8907", false);
    // The second argument makes the checkbox start checked, so by default validation connects as
    // the DBA user.
    m_needDBAChkbox = new LWCheckbox(labelTxt, true);
    m_needDBAChkbox.addItemListener(this);

    return new GroupBoxContainer(m_needDBAChkbox, dbaUserPnl);
  }

  /**
   * Method to create the Destination Database panel.
   * @return   the destinationDatabase panel
   */
  private EwtContainer createDestinationDBPanel()
  {
    EwtContainer  panel = new EwtContainer();
    panel.setLayout(gridbag);

    // Selection changes arrive in itemStateChanged, which calls onSelectDestinationDatabase.
    m_databaseChoice = new LWChoice();
    m_databaseChoice.addItemListener(this);
    addLabelAndComponent(panel, "5600", m_databaseChoice);

    // Prefilled with the default Streams administrator name; initializePage pushes this default
    // into m_obj through onSetUserName.
    m_strmadminNameField = new VtxQuotedTextField(STREAMS_ADMINISTRATOR);
    m_strmadminNameField.addFocusListener(this);

    addLabelAndComponent(panel, "8908", m_strmadminNameField);

    m_strmadminPasswdField = new LWPasswordField();
    m_strmadminPasswdField.addFocusListener(this);

    addLabelAndComponent(panel, "8889", m_strmadminPasswdField);

    //destination dba user name and password
    GroupBoxContainer needDBAUserGBC = createDbaUserPanel();
    // The DBA group box spans the full row below the three name/value rows.
    addComponent(panel, needDBAUserGBC, c.WEST, c.HORIZONTAL, 1, 0,
                 c.RELATIVE, c.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    // Draws a titled group box border around the whole destination panel.
    panel.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8891",false)));
    return panel;
  }

  /**
   * performs log in with the specific user type and password
   * (streams admin name or DBA user name/passwd)
   * Return true if log in was successful, or false otherwise.
   */
  private boolean doConnect(UserType userType)
  {
    // Connects to whichever database is selected at call time, so credentials must already be
    // stored in m_obj under that name.
    String destinationDatabase = m_databaseChoice.getSelectedItem();

    //Vbol connect the destination database here.
    boolean bRet;
    // Shows the wait cursor during the connection attempt; the finally block restores the default
    // cursor on success, failure and exception alike.
    try {
        setWaitCursor();
        // Returns false when the login is refused without an exception; SQL and lost-connection
        // errors are handled by the catch blocks below.
        bRet = m_obj.canConnect(destinationDatabase, userType);
        System.out.println("Connect to destination database: "+bRet);
        System.out.println("User Name "+(userType == UserType.DBA ? "DBA" : "Streams adm"));
    }
    catch(VdbSQLException vdbsqlexp) {
        // The alert text combines a bundle message with the database reason, separated by a blank
        // line.
        String reason = s_msgBundle.getMessage("8896", false)+"\n\n"+vdbsqlexp.reason;
        ExceptionAlert alert = new ExceptionAlert(getAFrame(), vdbsqlexp, reason, 0, 1);
        alert.setTitle(s_msgBundle.getMessage("7032", false));
        alert.setMessage(reason);
        alert.runAlert();
        return false;
    }
    catch(VdbLostConnectionException exp) {
        // A lost connection shows only the reason text, with no alert title or exception details.
        VtolUtility.displayError(this.getAFrame(), exp.reason);
        return false;
    }
    finally {
        setDefaultCursor();
    }

    // Both a false result and an exception return false, so callers treat every failure the same
    // way.
    if(!bRet) {return false;}

    return true; // The connection was successful
  }

  //-------------------------------------------------
  public void focusGained(final FocusEvent event)
  {
    // we do not need gained.
  }
  //-------------------------------------------------
  public void focusLost(final FocusEvent event)
  {
    //To change when user change focus to other component:
    if(event.getComponent() == m_strmadminNameField)
       onSetUserName();
    else if(event.getComponent() == m_strmadminPasswdField)
       onSetPassword();
    else if(event.getComponent() == m_dbaUsernameField)
       onSetDBAUserName();
    else if(event.getComponent() == m_dbaUserPasswdField)
       onSetDBAUserPassword();
  }
  /**
   *  return the index of the next page in this WizardPage chain.
   */
  public int getNextPageIndex()
  {
    // Read before any branching, so the current index is recorded even when the link query fails.
    int curPageIndex = this.getIndex();
    // Default target page; page 3 replaces it only when the database link status shows a problem.
    int nextPageIndex = 4;

    try{
        // an inactive database link or one to a wrong destination leads to another page
        DBLinkStatus dbLinkStatus = m_obj.getDBLinkStatus();
        // For example, status INACTIVE gives page 3 and any other status gives page 4; if the
        // query throws, the exception is only traced and page 4 is used.
        if( dbLinkStatus == DBLinkStatus.INACTIVE || dbLinkStatus == DBLinkStatus.WRONG_DESTINATION)
        {
            nextPageIndex = 3;
        }
    } catch (VdbSQLException vdbex){
        VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.getNextPageIndex: "+vdbex.getMessage());
    } catch(VdbLostConnectionException connEx){
        VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.getNextPageIndex: "+connEx.getMessage());
    }
    System.out.println("  nextIndex : "+nextPageIndex);
    // Pushes this page's index so that the target page's getPreviousPageIndex can return here.
    m_wizObj.saveCurrentPageIndex(curPageIndex);
    return nextPageIndex;
  }
  //----------------------------------------------------------------------------

  protected VboObject getObject()
  {
    return m_obj;
  }
  /**
   *  return the index of the previous page in this WizardPage chain.
   */
  public int getPreviousPageIndex()
  {
    // Returns the most recently recorded index and then removes it, so each Back step pops one
    // entry pushed by a Next step.
    int cureentPageIndex = m_wizObj.getPreviousPageIndex();
    m_wizObj.removePreviousPageIndex();// the last item
    return cureentPageIndex;
  }
  //----------------------------------------------------------------------------
  private String getTNSAddress(String targetName)
  {
     // The target manager is fetched from the navigation tree resource only once and cached in
     // m_targetManager.
     if(m_targetManager == null) {
          VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
          m_targetManager = tree.getTargetManager();
     }
     // The target is identified by its name and the database target type string.
     Target target = new Target(targetName, "oracle_sysman_database");
     String tns = "";

     // If the lookup throws InternalException, the empty string set above is returned and stored
     // as the descriptor.
     try{
       tns = m_targetManager.getTNSAddress(target);
     }catch (InternalException exp){
       // an empty address is returned
     }

     return tns;
  }
  //----------------------------------------------------------------------------

  /**
   * this method is called when the wizard is initialized.
   */
  protected void initializePage()
  {
    // The source database is shown as a label and left out of the destination list, so a database
    // can't be paired with itself.
    String sourceDatabase = m_obj.getCurrentDatabaseServiceName();
    m_sourceDBNameLabel.setText(sourceDatabase);

    // Default DBA user name, set before onSetDBAUserName copies it into m_obj.
    m_dbaUsernameField.setText("SYS");

    String dbName;
    int size = m_databases.size();
    // Adds names in Vector order; a null entry or one equal to the source name is skipped.
    for(int i=0; i<size; i++)
    {
        dbName = (String)m_databases.elementAt(i);
        if( dbName != null && !dbName.equals(sourceDatabase))
        {
            m_databaseChoice.addItem(dbName);
        }
    }

    // Pushes the default names into the setup object once a database is listed and selected.
    onSetUserName();
    // Runs after the list is filled, so the DBA name is stored under the first selectable
    // database.
    onSetDBAUserName();

    // Stores the selected name and its TNS descriptor and sets both changed flags, so the first
    // validation always connects.
    onSelectDestinationDatabase();
  }
  //----------------------------------------------------------------------------

  /**
   * ItemListener implementation.
   */
  public void itemStateChanged(ItemEvent event)
  {
    // The page listens to both the database choice and the DBA checkbox, so the event source
    // decides which handler runs.
    if(event.getSource() == m_databaseChoice)
    {
        onSelectDestinationDatabase();
    }
    else if(event.getSource() == m_needDBAChkbox)
    {
        onChosenDBAUser();
    }
  }
  //----------------------------------------------------------------------------

  private void onChosenDBAUser()
  {
    // The checkbox state both enables the DBA fields and, in wizardValidatePage, selects which
    // user type connects.
    boolean bNeedDBA = m_needDBAChkbox.getState();
    System.out.println("  ---------------------- bNeedDBA : "+bNeedDBA);
    m_dbaUsernameField.setEnabled(bNeedDBA);
    m_dbaUserPasswdField.setEnabled(bNeedDBA);
    // When unchecked, the fields are emptied and the stored DBA credentials for the selected
    // database are cleared in m_obj.
    if(!bNeedDBA)
    {
        m_dbaUsernameField.setText("");
        m_dbaUserPasswdField.setText("");
        String dbName = m_databaseChoice.getSelectedItem();
        m_obj.clearDBAUserNamePasswd(dbName);
    }
    else
    {
        // When checked again, only the default name is restored and pushed; the password has to be
        // retyped, and focus loss on its field stores it.
        m_dbaUsernameField.setText("SYS");
        onSetDBAUserName();
    }
  }
  //----------------------------------------------------------------------------


  protected void onCreatePage()
  {
    // The page content uses the shared layout; each component added with gridwidth 0 takes a full
    // row, stacking them top to bottom.
    EwtContainer container = (EwtContainer)getContent();
    container.setLayout(gridbag);


    String labelTxt = s_msgBundle.getMessage("8899", false);
    VtxConstrainedMLLabel inLabel = new VtxConstrainedMLLabel(labelTxt);

    inLabel.setTextWrapper(WordWrapper.getTextWrapper());
    inLabel.setMinimumPreferred(true);

    addComponent(container, inLabel, c.WEST, c.HORIZONTAL,
             1, 0, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 10, 0), 0, 0, 1.0, 0.0);
    //destination database panel
    m_sourceDBNameLabel  = new LWLabel("");
    EwtContainer destinationDBPanel = createDestinationDBPanel();
    addComponent(container, destinationDBPanel, c.WEST, c.HORIZONTAL, 1, 0,
                 c.RELATIVE, c.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    // weighty 1.0 with fill BOTH makes this blank label absorb the extra vertical space, keeping
    // the rows above at the top.
    LWLabel spaceFillerLabel = new LWLabel(" ");
    addComponent(container, spaceFillerLabel, c.WEST, c.BOTH,
                 1, 0, c.RELATIVE, c.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

  }
  //----------------------------------------------------------------------------

  private void onSelectDestinationDatabase()
  {
    // Changing the destination stores the new service name and its TNS descriptor in m_obj, keyed
    // by that name.
    String dbName = m_databaseChoice.getSelectedItem();
    m_obj.setDestinationDatabaseServiceName(dbName);
    String tns = getTNSAddress(dbName);
    m_obj.setTnsDescriptor(dbName, tns);
    // Setting both flags forces a reconnect on the next validation, whichever user type is then
    // selected.
    m_bStradmNameOrPasswordChanged = true;
    m_bDbaNameOrPasswordChanged = true;
  }
  //----------------------------------------------------------------------------

  protected void onSetActive()
  {
    // the dialog is looked up on first activation
    if(m_dialog == null)
    {
        // The dialog is looked up only on the first activation and reused after that.
        m_dialog = getWizard().getWizDialog();
    }
    // The wait cursor covers the superclass activation work and is reset when it returns normally.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
    super.onSetActive();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }
  //----------------------------------------------------------------------------

  private void onSetDBAUserName()
  {
    // The name is stored under the currently selected database, so edits made before switching
    // databases remain under the old name.
    String dbName = m_databaseChoice.getSelectedItem();
    // The mixed-case text is stored, which can differ from the plain text that validation checks.
    String username = m_dbaUsernameField.getMixedCaseText();
    m_obj.setUserName(dbName ,UserType.DBA ,username);
    m_bDbaNameOrPasswordChanged = true;
  }

  /**
   * The password is stored as typed, without trimming, although validation checks a trimmed copy.
   */
  private void onSetDBAUserPassword()
  {
    String dbName = m_databaseChoice.getSelectedItem();
    String pwd = m_dbaUserPasswdField.getText();
    m_obj.setPassword(dbName ,UserType.DBA ,pwd);
    m_bDbaNameOrPasswordChanged = true;
  }

  /**
   * Stores the Streams administrator password under the selected database and marks it for
   * reconnect.
   */
  private void onSetPassword()
  {
    String dbName = m_databaseChoice.getSelectedItem();
    String pwd = m_strmadminPasswdField.getText();
    m_obj.setPassword(dbName ,UserType.STREAMS_ADMIN ,pwd);
    m_bStradmNameOrPasswordChanged = true;
  }

  /**
   * Stores the Streams administrator name under the selected database and marks it for reconnect.
   */
  private void onSetUserName()
  {
    String dbName = m_databaseChoice.getSelectedItem();
    String uName = m_strmadminNameField.getMixedCaseText();
    m_obj.setUserName(dbName ,UserType.STREAMS_ADMIN ,uName);
    m_bStradmNameOrPasswordChanged = true;
  }


  /**
   * Selects the help book and topic that the wizard's help action opens for this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolStreamsSetupWizDestinationPage");
  }
  //----------------------------------------------------------------------------

  public void setObject(VboObject vboObject)
  {
    // Narrows the generic object to the streams setup type before storing it.
    m_obj = VbolStreamsSetupHelper.narrow(vboObject);
  }

  /**
   * implementation of WizardPage.
   */
    public void wizardValidatePage(final WizardEvent we)
  {
    // Every exit path below must restore the default cursor, which is why each early return resets
    // it before returning.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
    // the Streams Administrator name is required, if not valid show alert.
    String strmadmName = m_strmadminNameField.getText().trim();
    // Whitespace-only input counts as empty because the text is trimmed first.
    if(strmadmName.length() == 0)
    {
        String msg = s_msgBundle.getMessage("8894", false);
        AppAlert alert = new AppAlert(this.getAFrame(), msg, 0, 1);
        alert.setTitle( s_msgBundle.getMessage("8120", false));
        alert.runAlert();
        we.cancel();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
        return;
    }

    // the Streams Administrator password is required, if not valid show alert.
    String admPasswd = m_strmadminPasswdField.getText().trim();
    if(admPasswd.length() == 0)
    {
        String msg = s_msgBundle.getMessage("8895", false);
        AppAlert alert = new AppAlert(this.getAFrame(), msg, 0, 1);
        alert.setTitle( s_msgBundle.getMessage("8120", false));
        alert.runAlert();
        we.cancel();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
        return;
    }

    //if the using DBA role check box is checked, we need check more field.
    if(m_needDBAChkbox.getState())
    {
        String dbaUsername = m_dbaUsernameField.getText().trim();
        if(dbaUsername.equals(""))
        {
            String msg = s_msgBundle.getMessage("8909", false);
            AppAlert alert = new AppAlert(this.getAFrame(), msg, 0, 1);
            alert.setTitle( s_msgBundle.getMessage("8120", false));
            alert.runAlert();
            we.cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }
        String dbaPassword = m_dbaUserPasswdField.getText().trim();
        if(dbaPassword.equals(""))
        {
            String msg = s_msgBundle.getMessage("8910", false);
            AppAlert alert = new AppAlert(this.getAFrame(), msg, 0, 1);
            alert.setTitle( s_msgBundle.getMessage("8120", false));
            alert.runAlert();
            we.cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }
    }

    //do real connection here
    if(m_bStradmNameOrPasswordChanged && !m_needDBAChkbox.getState())
    {
        if(!doConnect(UserType.STREAMS_ADMIN))
        {
            we.cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }
        // Cleared only after success, so a failed login retries on the next Next press even
        // without edits.
        m_bStradmNameOrPasswordChanged = false;
    }
    else if(m_bDbaNameOrPasswordChanged && m_needDBAChkbox.getState())
    {
        if(!doConnect(UserType.DBA))
        {
            we.cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
            return;
        }
        m_bDbaNameOrPasswordChanged = false;
    }

    // The banner check runs on every validation, even when no reconnect happened above.
    try {
        //enterprise edition 9.2.0.0.0 banner. for destination database!
        //Oracle9i Enterprise Edition Release 9.2.0.0.0 - 64bit Production
        boolean valid = false;

        String banner = m_obj.getDestinationDatabaseBanner();
        // An empty banner leaves valid false, which shows the alert and cancels the page.
        if(!banner.equals("")) {
            String sSearch = "Enterprise Edition Release";
            int i = banner.indexOf(sSearch); //start of the search text
            if(i > -1) {
                // The +1 skips the space after the search text, so sRelVersion starts at the first
                // digit of the release.
                String sRelVersion = banner.substring(i+sSearch.length()+1); // "9.2.0.0.0 - 64bit Production"
                int majorDigits = 0;
                // Counts leading digits: "10.1.0.2.0 ..." gives 2 and "9.2.0.1.0 ..." gives 1.
                while(majorDigits < sRelVersion.length() && Character.isDigit(sRelVersion.charAt(majorDigits))) {
                    majorDigits++;
                }
                // a major release with two or more digits is 10 or later
                if(majorDigits > 1 || sRelVersion.compareTo("9.2.0.0.0") >= 0) {
                    valid=true;
                }
            }
        }

        if(!valid) {
            String msg = s_msgBundle.getMessage("10048", false);
            AppAlert alert = new AppAlert(this.getAFrame(), msg, 0, 1);
            alert.setTitle( s_msgBundle.getMessage("8120", false));
            alert.runAlert();
            we.cancel();
        }
    } catch (VdbLostConnectionException exp) {
        VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.wizardValidatePage: "+exp.getMessage());
        exp.printStackTrace();
    } catch (VdbSQLException exp) {
        VxxtTRACE.out("VtolStreamsSetupWizDestinationPage.wizardValidatePage: "+exp.getMessage());
        exp.printStackTrace();
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
   }
  //----------------------------------------------------------------------------

}
