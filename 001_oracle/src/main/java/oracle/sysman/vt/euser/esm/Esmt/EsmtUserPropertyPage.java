package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEventListener;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEventNotifier;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.user.BaseUserPropertyPage;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

/*
** User property page that also handles:
**	(1) lookup of base DN
**  (2) choice of "context" (default, or different)
*/

public class EsmtUserPropertyPage extends BaseUserPropertyPage implements
  EsmoDataSourceEventListener, EsmoDistinguishedNameSelector,
  OperationEventListener, KeyListener
{
  /**
   * Built in onCreatePage; until then getMessage cannot fall back to it.
   */
  private MessageBundle m_msgBundle = null;
  private EsmcEdClient m_client = null;
  private ImageLoader m_img = null;
  /**
   * Filled by a dialog through setSelection; only element 0 is read, as the new base DN.
   */
  private String[] m_selection = null;
  private String m_selectedBaseDN = null;
  /**
   * Set by the dialog through setSelectionAccepted; the dialog handlers read it after the dialog
   * returns and copy the DN only when it is true.
   */
  private boolean m_selectionValid = false;
  /**
   * When true, getClientSearchBase asks the client for its current base; when false it returns
   * m_selectedSearchBase.
   */
  private boolean m_lastSelectedSearchBase = false;
  private String m_selectedSearchBase = null;
  private EsmoAppComponent m_app = null;
  /**
   * Defaults to true, so a page built with the five-argument constructor also calls alignMCW in
   * onCreatePage.
   */
  private boolean m_isSecondPage = true;

  public EsmtUserPropertyPage(EsmoAppComponent app, EsmcEdClient client,
    String caption, ImageLoader img, boolean isAuthenticated)
  {
    super(caption, img, isAuthenticated);

    m_img = img;

    m_app = app;

    m_client = client;

    // can be significant...
    m_client.setAction(new EsmcEdAction(12));

    String helpBook = "master";
    String topicName = "EsmtUserPropertyPage";
    setHelpBook(helpBook);
    setHelpTopic(topicName);

    // Registration happens only for EsmaSecurityComponent; other app types never trigger
    // operationPerformed through this path.
    if(m_app instanceof EsmaSecurityComponent){
      ((EsmaSecurityComponent)m_app).setUserOperationEventListener(this);
      
    }
  }

  /*
   * m_selectedSearchBase is the new search base which needs to be set
   * m_isSecondPage is to identify that this propertypage is created for second page creation
   * onCreatePage uses m_isSecondPage to align message control window, when it is a constructor of second page creation.
   */


  public EsmtUserPropertyPage(EsmoAppComponent				app,
  				 			  EsmcEdClient					client,
  				 			  String						caption,
  				 			  ImageLoader					img,
  				 			  boolean						isAuthenticated,
  				 			  String						selectedSearchBase,
  							  	  boolean						isSecondPage) {
	  // Runs the full setup first, then overrides the search base and the second-page flag.
	  this(app,client,caption, img, isAuthenticated);
	  m_selectedSearchBase = selectedSearchBase;
	  m_isSecondPage = isSecondPage;
	  }


  // data receival callback
  public void addData(EsmoDataSourceEvent evt)
  {
    // The handler has an empty body, so added data causes no change here.
    handleEsmoDataSourceEvent(evt, 0);
  }

  public void addExtendedComponents(EwtContainer cnr)
  {
    // it's easy to say *absolutely* nothing...
  }

  protected void debug(String s)
  {
    AdminTRACE.out("EsmtUserPropertyPage: " + s);
  }

  // role override
  protected boolean editUser()
  {
    return true;
  }

  public EsmoAppComponent getAppComponentForDialog()
  {
    EsmoAppComponent app = null;
    if (m_app == null)
      debug("null app!!");
    return m_app;
  }

  protected String getChangeBaseText()
  {
    return getMessage("2581");
  }

  protected String getChangeContextButtonText()
  {
    return getMessage("2290");
  }

  /**
   * Returns null when there is no client. On a client error it also returns null, provided
   * handleError does not throw.
   */
  protected DirLogonRec getClientLogon() throws UserOperationsException
  {
    DirLogonRec l = null;

    if (m_client == null)
      debug("getClientLogon: client object unavailable..");
    else
    {
      try
      {
        l = m_client.getLogon();
      }
      catch (EsmcEdClientException e)
      {
        handleError(e);
      }
    }
    return l;
  }

  public EsmcEdClient getClientObjectForDialog()
  {
    return m_client;
  }

  protected String getClientSearchBase() throws UserOperationsException
  {
    debug("getClientSearchBase: enter..");
    String s = null;

    // If the client call fails and handleError returns, s stays null.
    if (lastSelectedSearchBase())
    {
      // use the client's current search base
      try
      {
        s = m_client.getUserSearchBase();

        debug("getClientSearchBase: client returned [" + s + "]..");
      }
      catch (EsmcEdClientException e)
      {
        handleError(e);
      }
    }
    else
      s = getSelectedSearchBase();

    return s;
  }

  protected UserRec getClientUserDetails(String userName)
    throws UserOperationsException
  {
    UserRec rec = null;

    debug("getClientUserDetails: " + userName);

    try
    {
      rec = m_client.getUserDetails(userName);
    }
    catch (EsmcEdClientException e)
    {
      handleError(e);
    }
    return rec;
  }

  protected Vector getClientUsers(DirLogonRec logon)
    throws UserOperationsException
  {
    // A null mask leaves the client's current search base unchanged before fetching.
    return getClientUsers(logon, null);
  }

  protected Vector getClientUsers(DirLogonRec logon, String userMask)
    throws UserOperationsException
  {

    debug("getClientUsers :: enter");

    // when refreshing, clear the revoked users
    if(m_revokationList != null){  
      m_revokationList.removeAllElements(); 
    }

    CommonNameRec[] recs = null;
    Vector v = new Vector();

    try
    {
      if (userMask != null)
      {
        // set *explicit* search base...
        m_client.setUserSearchBase(userMask);
      }
      // The first attempt passes true as the middle flag; only the configuration-error path
      // retries with false.
      recs = m_client.getUsers(m_subtreeSearch, true, m_patternMatch);
    }
    catch (EsmcEdClientException e)
    {
      debug("getClientUsers hint=" + e.hint);
      debug("getClientUsers additional error=" + e.m_additionalError);

      // on a configuration error, alert the user and retry with the flag off
      if (e.m_additionalError == EsmcEdClientException.ESMC_CONFIG)
        try
        {
          AlertUtil alert = new AlertUtil();

          BufferedFrame f = getFrame();

          // A fresh Esmt bundle is used here so the alert text does not depend on m_msgBundle.
          MessageBundle mb = new MessageBundle("Esmt");

          getMessageBundlePackage();

          String pack = getMessageBundlePackage();
          mb.setPackage(pack);

          String summary = mb.getMessage("3013", false);
          String hint = mb.getMessage("3012", false);

          alert.showErrorMessage(f, hint, summary);

          // If this retry also fails, the client error is rethrown wrapped; any error other than
          // ESMC_CONFIG is wrapped at once, without a retry.
          recs = m_client.getUsers(m_subtreeSearch, false, m_patternMatch);

        }
        catch (EsmcEdClientException exp)
        {
          throw new UserOperationsException(exp.toString());
        }
      else
        throw new UserOperationsException(e.toString());
    }

    // Only DNs are kept. An empty fetch still returns an empty, non-null vector.
    if (recs != null)
    {
      // For example, three records give a vector of three DN strings in the same order.
      for (int i = 0; i < recs.length; i++)
        v.addElement(recs[i].getDN());
    }
    else
      debug("getUsers: no users fetched!");

    return v;
  }

  public DataSource getDataSource()
  {
    return null;
  }

  protected String getEditButtonText()
  {
    return getMessage("2409");
  }

  protected String getFullNameForWidget(String data)
  {
    // Parses the row data and shows the DN as the full name, while getNameForWidget shows only the
    // name part of the same data.
    CommonNameRec name = new CommonNameRec(data);

    name.getName();

    return name.getDN();
  }

  protected String getFullNameText()
  {
    return getMessage("2114");
  }

  public ImageLoader getImageLoaderForDialog()
  {
    return m_img;
  }

  protected String getMessage(String msgID)
  {
    String text = null;

    // try the base class first..
    text = super.getMessage(msgID);

    // The literal "<null>" is treated like a missing message, so either case falls back to the
    // Esmt bundle.
    if (text == null || text.equalsIgnoreCase("<null>"))
    {
      // use our own..
      text = m_msgBundle.getMessage(msgID);
    }
    return text;
  }

  protected String getMessageBundlePackage()
  {
    return "oracle.sysman.resources";
  }

  protected String getNameForWidget(String data)
  {
    CommonNameRec name = new CommonNameRec(data);

    String cn = name.getName();

    String dn = name.getDN();

    return cn;
  }

  protected String getNameText()
  {
    return getMessage("2120");
  }

  // overrides
  protected String getRefreshNamesText()
  {
    return getMessage("2580");
  }

  protected String getRemoveButtonText()
  {
    return getMessage("2410");
  }

  protected String getReportButtonText()
  {
    return getMessage("2450");
  }

  protected String getResetNamesText()
  {
    return getMessage("2582");
  }

  protected String getSelectedBaseDN()
  {
    debug("getSelectedBaseDN: [" + m_selectedBaseDN + "]..");
    return m_selectedBaseDN;
  }

  protected String getSelectedSearchBase()
  {
    return m_selectedSearchBase;
  }

  // API enforced..
  public int getSelectorType()
  {
    return 1;
  }

  protected String getShowNamesText()
  {
    return getMessage("2579");
  }

  private void handleEsmoDataSourceEvent(EsmoDataSourceEvent evt,
    int destination)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Enter in the filter field runs the search. Any exception goes to handleError instead of
    // escaping the key event.
    if (e.getSource() == m_filterField && e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      try
      {
        onSearchNowButton();
      }
      catch (Exception se)
      {
        handleError(se);
      }
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }

  protected boolean lastSelectedSearchBase()
  {
    return m_lastSelectedSearchBase;
  }

  // listens to datasource events
  public void listenForDataSourceEvent(Object caller)
  {
    // Only notifiers can register this page; other objects are just logged.
    if (caller instanceof EsmoDataSourceEventNotifier)
    {
      ((EsmoDataSourceEventNotifier) caller).addEsmoDataSourceEventListener(
        this);
    }
    else
      debug("registerAsListener: unrecognized object type");
  }

  protected void loadTreeDialog(BufferedFrame this_frame, String context)
  {
    try
    {
      // get re-usable Dialog
      BufferedDialog dlg = m_app.getCustomTreePath(this, this_frame, context);

      if (dlg == null)
        ; // nothing to cleanup
      else
        dlg.dispose(); // dispose the dialog

      if (m_selectionValid)
      {
        // gets DN that 'Selection' points to
        if (m_selection != null && m_selection.length > 0)
        {
          // Only the first string is kept. A tree dialog such as EsmtUserMapTree puts the
          // directory entry there, and schema and scope are not used here.
          m_selectedBaseDN = m_selection[0];
        }
        else
        // unexpected...
        {
          debug("onSearchDNDialog: empty selection!");
        }
      }
      else
      // user cancelled
      {
        debug("onSearchDNDialog: not accepted!");
      }
    }
    catch (Exception t)
    {
      debug("Exception: " + t.toString());
      t.printStackTrace();
    }
  }

  protected boolean newBaseDNAccepted()
  {
    return m_selectionValid;
  }

  // callback on page creation
  public void onCreatePage()
  {
    // The bundle is created before super.onCreatePage, so message lookups made during base setup
    // can fall back to it.
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");

    super.onCreatePage();

    if (m_isSecondPage)
    	alignMCW();
    
    debug ("selectionList = " + m_selectionList);
    // double click on a row edits the selected user
    ((Component) m_selectionList.getGrid ())
      .addMouseListener (new MouseAdapter ()
      {
	public void mouseClicked (MouseEvent e)
	{
	  // A double click first syncs the client with the selected row, and opens the editor only if
	  // a row came back.
	  if (e.getClickCount () == 2)
	  {
	    // update client because of selection
	    int selectedRow[] = updateUserBySelection();
	    debug ("selectedRow = " + selectedRow);
	    if (selectedRow != null && selectedRow.length > 0)
	    {
	    	try{
		  onEditButton();
	    	}
	    	catch (Exception ex){
	    		ex.printStackTrace();
	    	}
	    }
	  }
	}
      });
    
    // Hooked here because m_filterField is only available after the base page is created.
    m_filterField.addKeyListener(this);
  }

  protected boolean onEditButton()
  {
    // Does nothing without a current user record, yet still returns true.
    if (m_userRec != null)
    {
      debug("onEditButton: " + m_userRec.getDN());

      m_app.edit_user(m_userRec);
    }
    return true;
  }

  protected void onSearchDNDialog(BufferedFrame this_frame, String context)
  {
    // Works like loadTreeDialog but uses the search-DN dialog; the same selection fields must be
    // set by the time it returns.
    try
    {
      // get re-usable Dialog
      BufferedDialog dlg = m_app.getCustomSearchDNDialog(this, this_frame,
        context);

      if (dlg == null)
        ; // nothing to cleanup
      else
        dlg.dispose(); // dispose the dialog

      if (m_selectionValid)
      {
        // gets DN that 'Selection' points to
        if (m_selection != null && m_selection.length > 0)
        {
          m_selectedBaseDN = m_selection[0];
        }
        else
        // unexpected...
        {
          debug("onSearchDNDialog: empty selection!");
        }
      }
      else
      // user cancelled
      {
        debug("onSearchDNDialog: not accepted!");
      }
    }
    catch (Exception t)
    {
      debug("Exception: " + t.toString());
      t.printStackTrace();
    }
  }

  protected void onSetClientRevoke(Vector dnList)
  {
    debug("onSetClientRevoke m_revokationList.size() = " + m_revokationList.size());
    debug ("onSetClientRevoke userDNs.size() = " + (dnList == null ? 0 : dnList.size ()));
    m_client.setAction(new EsmcEdAction(12));

    // Only the last DN in the list is handed to the client; an empty or null list passes none.
    if(dnList != null && dnList.size() != 0)
    {
      m_client.setRemovedUser((String)dnList.elementAt(dnList.size() - 1));
    }
  }

  public void operationPerformed(OperationEvent  event){
    // Only event ID 0 triggers a reload; other IDs are ignored.
    if(event.getEventID() == 0){
      cleanupList();
      stageData();      
    }
  }

  public boolean reinitOnTabChange()
  {
    return false;
  }

  public void removeData(EsmoDataSourceEvent evt)
  {
    handleEsmoDataSourceEvent(evt, 0);
  }

  public void replaceData(EsmoDataSourceEvent evt)
  {
    debug("replaceData: enter:");

    // no-op for THIS CLASS...
    debug("replaceData: UNSUPPORTED");
  }

  protected void setClientLogon(DirLogonRec logon)
    throws UserOperationsException
  {
  }

  /**
   * Errors are passed to handleError instead of propagating from here, unless handleError throws.
   */
  protected void setClientSearchBase(String searchBase)
    throws UserOperationsException
  {
    debug("setClientSearchBase: enter..[" + searchBase + "]..");

    try
    {
      m_client.setUserSearchBase(searchBase);
    }
    catch (EsmcEdClientException esme)
    {
      handleError(esme);
    }
  }

  /**
   * Despite its name, true here makes getClientSearchBase use the client's current base.
   */
  public void setLastSelectedSearchBase(boolean noSelection)
  {
    m_lastSelectedSearchBase = noSelection;
  }

  public void setSelection(String[] selection)
  {
    debug("setSelection: enter..");

    m_selection = selection;
  }

  // caller callback
  public void setSelectionAccepted(boolean validFlag)
  {
    debug("setSelectionAccepted [" + validFlag + "]..");

    m_selectionValid = validFlag;
  }

}
