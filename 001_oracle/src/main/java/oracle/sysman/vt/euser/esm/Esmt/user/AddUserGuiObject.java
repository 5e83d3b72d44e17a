/*
 * Drives a multi-page property sheet that creates or edits an enterprise user in a directory. The
 * constructor builds a UserDirectoryObject and seeds it with the default system password. When
 * given a UserRec, it switches to edit mode and loads that user's full DN. The sheet asks
 * getNumPages and getPageForCreate for pages, which dispatch on m_edit to the create or edit
 * builders and keep references to the password, identity, auth and wallet pages. On apply,
 * verifyApplyData reads those pages to settle the password, validate entries and optionally mail
 * the password, then hands the directory object to the client and sets the client action.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.EsmtGeneralPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.UserGuiObject;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminMail;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;

/**
 * Serves both as the page source for the sheet and as the client's current informable, so client
 * exceptions come back through exceptionThrowed.
 */
public class AddUserGuiObject
  extends UserGuiObject
  implements EsmoPageControl, ExceptionInformable
{
  private UserDirectoryObject m_directoryObject  = null;
  private EsmcEdClient        m_client           = null;
  /**
   * Verify copy of the password; verifyApplyData compares it with the directory object's password
   * when the password page reports a change.
   */
  private String              m_verify           = null;
  /**
   * True only when the constructor received a UserRec; it selects the edit page builder, the edit
   * page count and the fixed edit page height.
   */
  private boolean             m_edit             = false;
  /**
   * Set by emailUserPassword; when true and apply data is valid, verifyApplyData tries to mail the
   * password.
   */
  private boolean             m_emailUser        = false;
  /**
   * Starts as the constructor's flag, but the wallet case of each page builder overwrites it (true
   * in create, false in edit) before building the wallet page.
   */
  private boolean             m_createMode       = false;
  /**
   * In edit mode it also supplies the DN for the pages and the email and common name for mailing.
   */
  private UserRec             m_user             = null;// for edit mode
  /**
   * Static, so it is shared by all instances; the constructor raises both counts to 4 when the
   * wallet page is shown, and nothing here lowers them again.
   */
  private static int          EDIT_MODE_PAGES    = 3;
  private static int          CREATE_MODE_PAGES  = 3;
  
  private WebApplication      m_container        = null;
  private IdentityPropertyPage m_identityPropertyPage = null;
  private PasswordPropertyPage m_passwordPropertyPage = null;  
  private WalletPropertyPage  m_walletPropertyPage  = null;
  private AuthPropertyPage m_eRolePropertyPage  = null;
  private EsmoAppComponent m_appComponent     = null;
  
public AddUserGuiObject(EsmoAppComponent comp, ClientObject cli,
                        String strObjectName,boolean createMode)
{
  // No user record is passed, so m_edit stays false and the create pages are used.
  this(comp, cli, strObjectName, createMode, null);
}

public AddUserGuiObject(EsmoAppComponent comp, ClientObject cli,
                          String strObjectName,boolean createMode,UserRec rec)
{
  // No WebApplication is passed, so the alert helpers open with a null frame and the wallet page
  // gets a null container.
  this(comp, cli, strObjectName, createMode, rec,null);
}

public AddUserGuiObject(EsmoAppComponent comp, ClientObject cli, 
                        String strObjectName,boolean createMode,UserRec rec,
                        WebApplication app)
{
  super(strObjectName, cli, createMode, null);
  
  // Adds the wallet page (index 3) to both counts only when the client's static flag is set.
  if (showWalletPage() == true)
  {
    EDIT_MODE_PAGES = 4;
    CREATE_MODE_PAGES = 4;
  }
  
  m_appComponent  = comp;  
  m_container = app;
  // The client must be an EsmcEdClient; any other ClientObject fails with a ClassCastException
  // here.
  m_client = (EsmcEdClient) cli;
  m_directoryObject = new UserDirectoryObject();
  m_createMode = createMode;
  m_directoryObject.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
  // Must follow the directory object's creation and m_appComponent's assignment: it stores the
  // component's system password, or an empty string when the component is null, so a password
  // exists before any page is shown.
  setUserPassword(getDefaultPassword());
  
  if (m_createMode)
  {
    // Only create mode sets the client action here; otherwise just a trace line is written.
    setClientAction();
  }
  else
  {
    // error!
    debug("should not be here..");
  }
  
  // m_edit must be true before updateUserNamingForCreate runs, so it takes the full-DN branch
  // rather than the one that reads the identity page, which has not been built yet.
  if (rec != null)
  {
    m_user = rec;
    m_edit = true;      
    updateUserNamingForCreate(m_user); 
  }
 
  // Registers this object with the client; a reported exception calls exceptionThrowed, which sets
  // the client action again.
  m_client.setCurrentInformable(this);
}

public PropertySheet createPropertySheet(ImageLoader loader) 
{ 
  return (new AddUserPropertySheet(loader));
}

protected void debug(String msg)
{
  AdminTRACE.out("AddUserGuiObject: " + msg);
}

public void emailUserPassword(boolean emailUser)
{
  m_emailUser = emailUser;
}

/**
 * Sets the same client action that construction and a successful apply set.
 */
public void exceptionThrowed()
{
  setClientAction();
}

public EsmoAppComponent getAppComponent() 
{ 
    // A null component is allowed; getDefaultPassword then falls back to an empty password.
    if (m_appComponent == null)
    {
	    debug("getAppComponent:: m_comp is returning null");  
    }
   
    return m_appComponent;
}

public ClientObject getClientObject()
{
  return m_client;
}

/**
 * Builds a new page on each call and stores it in the matching field, so the apply helpers read
 * the most recently built page. Indices 0 to 2 are identity, password and auth, and 3 is the
 * wallet page, reached only when the page count is 4. Any other index returns null.
 */
private PropertyPage getCreatUserPages(int pageIndex)
{
  debug("getCreatUserPages : index = " + pageIndex);
  BasePropertyPage po  = null;
  
  switch (pageIndex)
  {
    case 0:
    {
      String msg = getMessage("IDENTITY_PAGE");
      m_identityPropertyPage =  new IdentityPropertyPage(this, msg, m_app, m_createMode);
      po = m_identityPropertyPage;
    }
    break;
    case 1:  
    {
      String msg = getMessage("PASSWORD_PAGE");
      m_passwordPropertyPage = new PasswordPropertyPage(this, msg, m_app, m_createMode);
      po = m_passwordPropertyPage;
    }
    break;    
    case 2:
    {
      String msg = getMessage("AUTH_PAGE");
      // The auth page gets an empty DN here, whereas the edit builder passes the existing user's
      // DN.
      m_eRolePropertyPage = new AuthPropertyPage(this, msg, "");
      po = m_eRolePropertyPage;      
    }
    break;
    case 3:
    {
      String msg = getMessage("WALLET_PAGE");
      getPropSheet().getLoaderForImage();
      // Forces create mode for the wallet page whatever the constructor received; the edit builder
      // forces false instead.
      m_createMode = true;
      m_walletPropertyPage = new WalletPropertyPage(this, msg, m_container, m_createMode);
      po = m_walletPropertyPage;
    }
    break;           
    default:
      debug("INVALID PAGE INDEX!");
  }

  return ((PropertyPage) po);
}

protected String getDefaultPassword()
{
  String pass = "";

  // A non-null component of another type fails with a ClassCastException; with a null component
  // the result stays an empty string.
  EsmaSecurityComponent comp = (EsmaSecurityComponent) getAppComponent();

  if (comp != null)
  {
    pass = comp.getSysPassword();
  }

  return (pass);
}

/**
 * Mirrors the create builder, but page 0 is a general page for the user's DN. It reads m_user, so
 * it is reached only when m_edit is true, and the identity page is never built in this mode,
 * leaving m_identityPropertyPage null.
 */
private PropertyPage getEditUserPages(int pageIndex)
{
  debug("getEditUserPages : index = " + pageIndex);
  BasePropertyPage po  = null;
  
  switch (pageIndex)
  {
    case 0:
    {
      String msg = getMessage("GENERAL_PAGE");
      // The general page is kept only in a local, so no apply check reads it.
      po = new EsmtGeneralPropertyPage(this,msg,false,m_user.getDN(),true,null,true,true );
    }
    break;
    case 1:  
    {
      String msg = getMessage("PASSWORD_PAGE");
      m_passwordPropertyPage = new PasswordPropertyPage(this, msg, m_app, m_createMode);
      po = m_passwordPropertyPage;
    }
    break;  
    case 2:
    {
      String msg = getMessage("AUTH_PAGE");
    
      m_eRolePropertyPage = new AuthPropertyPage(this, msg, m_user.getDN());
      po = m_eRolePropertyPage;      
    }
    break;
    case 3:
    {
      String msg = getMessage("WALLET_PAGE");
      getPropSheet().getLoaderForImage();
      m_createMode = false;
      m_walletPropertyPage = new WalletPropertyPage(this, msg, m_container, m_createMode, m_user);
      po = m_walletPropertyPage;
    }
    break;   
  
    default:
      debug("INVALID PAGE INDEX!");
  }

  return ((PropertyPage) po);
}

public GuiObject getGuiObject()
{
  return (this);
}

/**
 * Maps a label, ignoring case, to a key in the inherited message bundle; PASSWORD_PAGE and
 * USER_PASSWORD_LABEL share a key. An unknown label gets a fixed placeholder text, so that branch
 * never yields null.
 */
public String getMessage(String strMsgLabel)
{
  String strMsg = null;
  if (strMsgLabel.equalsIgnoreCase("GENERAL_PAGE"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0266");
  }
  else if (strMsgLabel.equalsIgnoreCase("IDENTITY_PAGE"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0250");
  }
  else if (strMsgLabel.equalsIgnoreCase("PASSWORD_PAGE"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0258",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("BAD_EMAIL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0318",false);
  }  
  else if (strMsgLabel.equalsIgnoreCase("WALLET_PAGE"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0252", false);
  }
  else if (strMsgLabel.equalsIgnoreCase("AUTH_PAGE"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0253", false);
  }  
  else if (strMsgLabel.equalsIgnoreCase("USER_SURNAME_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0254",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_FIRSTNAME_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0255",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_PHONE_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0256",false);
    }
  else if (strMsgLabel.equalsIgnoreCase("USER_EMAIL_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0257",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_PASSWORD_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0258",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_ID_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0259",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_SUFFIX_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0260",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("USER_BASE_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0261",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("SYSTEM_PASSWORD_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0262",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("SELECT_PASSWORD_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0263",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("ENTER_PASSWORD_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0264",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("VERIFY_PASSWORD_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0265",false);
  }
  else if (strMsgLabel.equalsIgnoreCase("COMMON_NAME_LABEL"))
  {
    strMsg = UserGuiObject.m_msgBundle.getMessage("0313",false);
  }  
  else if (strMsgLabel.equalsIgnoreCase("CNLABEL"))
  {
  strMsg = UserGuiObject.m_msgBundle.getMessage("0314",false);
  }  
  else
  {
    strMsg = "<STRING MISSING>";
  }
  return (strMsg);
}

public MessageBundle getMessageBundle() 
{ 
  // Returns null; page texts come from the inherited m_msgBundle through getMessage instead.
  return null; 
}

/**
 * Both counts are 3, or 4 once any constructor call has seen the wallet flag set.
 */
public int getNumPages()
{
  if (m_edit)
    return EDIT_MODE_PAGES;
  else
    return CREATE_MODE_PAGES;
}

/**
 * Serves both modes: m_edit picks the builder, and pageIndex is expected to be below
 * getNumPages().
 */
protected PropertyPage getPageForCreate(int pageIndex) 
{ 
  debug("getPageForCreate : index = " + pageIndex);
 
  if (m_edit)
  {
    return getEditUserPages(pageIndex);
  }
  else
  {
    return getCreatUserPages(pageIndex); 
  }
}

public Dimension getPreferredPageSize()
{
  // For example, a default launch size of 500 by 400 gives 530 by 400 in create mode and 530 by
  // 630 in edit mode.
  int width  = getDefaultLaunchWidth() + 30;
  int height = getDefaultLaunchHeight();

  if (m_edit)
  {
    height = 630;
  }

  return new Dimension(width, height); 
}

/**
 * Empty until the password page has been built.
 */
private String getRanPassword()
{
  String ranPassword = "";
  
  if (m_passwordPropertyPage != null)
  {
    ranPassword = m_passwordPropertyPage.getRanPassword();
  }
  return (ranPassword);
}

public boolean getRemoveOptions(BufferedFrame frame) 
{ 
  return false; 
}

public TreeProxy getTreeProxy() 
{ 
  return null; 
}

/**
 * Never returns null: a missing directory object and a null DN both give an empty string.
 */
protected String getUserDN()
{
  String strDN = "";

  debug("getUserDN::");

  if (m_directoryObject != null)
  {
    strDN = m_directoryObject.getDN();
  }

  if (strDN == null)
  {
    strDN = "";
  }

  return (strDN);
}

/**
 * Only a missing directory object gives the empty default; otherwise whatever the object holds is
 * returned, including null.
 */
protected String getUserPassword()
{
  String strPassword = "";

  if (m_directoryObject != null)
  {
    strPassword = m_directoryObject.getObjectPassword();
  }
  else
  {
    debug("getUserPassword : no directory object to save!"); 
  }

  return (strPassword);
}

/**
 * False when there is no wallet; otherwise the wallet's own state.
 */
protected boolean getUserWalletStatus()
{
  boolean status = false;
  
  if (m_directoryObject != null && m_directoryObject.getObjectWallet() != null)
  {
    status = m_directoryObject.getObjectWallet().getState();
  }
  
  return (status);
}

public void handleApplyException(Exception e)
{
  e.printStackTrace();
}

public void handleUnknownException(Exception e)
{
}

public boolean isEditMode()
{
  debug("isEditMode: " + m_edit);

  return (m_edit);
}

/**
 * False until the password page exists; a valid apply calls it twice, once to decide on password
 * checks and once to flag the directory object.
 */
private boolean isPwdChanged()
{
  boolean passwordChanged = false;
  
  if (m_passwordPropertyPage != null)
  {
    debug("isPwdChanged: test property..");
    passwordChanged = m_passwordPropertyPage.isPwdChanged();
  }
  else
  {
    debug("isPwdChanged: no password property page!");
  }
  
  debug("isPwdChanged: " + passwordChanged);
  
  return (passwordChanged);
}

private boolean isRandomPassword()
{
  boolean ranPassword = false;
  
  if (m_passwordPropertyPage != null)
  {
    ranPassword = m_passwordPropertyPage.isRandomPassword();
  }
  return (ranPassword);
}

private
boolean isSystemPassword()
{
  boolean sysPassword = false;

  if (m_passwordPropertyPage != null)
  {
    sysPassword = m_passwordPropertyPage.isSystemPassword();
  }

  return (sysPassword);
}

/**
 * To validate the identity page.
 * @return boolean.
 */

private boolean isValidIdentityPage()
{
  // Checks only in create mode and only a page that has been displayed; an unbuilt or never-shown
  // identity page counts as valid.
  boolean valid = true;

  if ((!m_edit) && (m_identityPropertyPage != null))
  {
    if (((PropertyPage) m_identityPropertyPage).isDisplayed())
    {
      valid = m_identityPropertyPage.isValidEntries();
    }
  }

  return (valid);
}

private boolean isWalletChanged()
{
  boolean changed = false;
  
  if (m_walletPropertyPage != null)
  {
    changed = m_walletPropertyPage.isWalletChanged();
  }
  
  debug("isWalletChanged: " + changed);
  
  return (changed);
}

protected boolean multipleCreatePages()
{
  return true;
}

public void onRevert()
{
  debug("onRevert: enter..");
}

public void removeFromDataSource(Object object) 
{ 
}

public void setApplyWarningText(String str) 
{
}

/**
 * Builds a fresh EsmcEdAction with the same code on each call.
 */
protected void setClientAction()
{
  m_client.setAction(new EsmcEdAction(16));
}

public void setSelectedPropertyPage(PropertyPage pp)
{
}

/**
 * With no directory object, the password is dropped and only a trace line is written.
 */
protected void setUserPassword(String strPassword)
{
  if (m_directoryObject != null)
  {
   
    m_directoryObject.setObjectPassword(strPassword);
  }
  else
  {
    debug("getUserPassword : no directory object to set!");
  }
}

public boolean showAlert(String strMsg)
{
  // Only traces the message and reports true; no dialog is shown.
  debug("showAlert: " + strMsg);
 
  return (true);
}

public void showApplyWarningAlert()
{
  debug("showApplyWarningAlert: enter..");
}

void showErrorMsg(String msg) 
{
  // Uses the container's frame as parent when a container was supplied, else null; showInfoMsg
  // differs only in the second numeric argument.
  Frame f = null;
  if( m_container!= null )
  {
    f = m_container.getFrame();
  }
  AppAlert alert=new AppAlert(f, msg, 0, 1);
  alert.runAlert();
}

void showInfoMsg(String msg) 
{
  Frame f = null;
  if( m_container!= null )
  {
    f = m_container.getFrame();
  }
  AppAlert alert=new AppAlert(f, msg, 2, 1);
  alert.runAlert();
}

/**
 * Reads a static flag of the client, so it works in the constructor before any field of this
 * object is set.
 */
protected boolean showWalletPage()
{   
  return EsmcEdClient.SHOW_WALLET_PAGE; 
}

public boolean testApply()
{
  return false;
}

/**
 * In edit mode the record's DN is used whole. Otherwise the base DN, name parts, ID, suffix and
 * email are copied, and the common name also takes the identity page's current CN, so that page
 * must exist before this branch runs.
 */
protected void updateUserNamingForCreate(UserRec rec)
{
  debug("updateUserNamingForCreate: enter..");

  if (m_edit)
  {
    // its full DN!
    String dn = rec.getDN();
    debug("updateUserNamingForCreate: enter with user [" + dn + "]");
    m_directoryObject.setUserFullDN(dn);
  }
  else
  {
    String baseDN      = rec.getBaseDN(); 
  
    String suname      = rec.getFirstName();
    String fname       = rec.getSecondName();
    String newID       = rec.getIDName();
    String suffix      = rec.getSuffixName();
    String email       = rec.getEmail();    
    
    m_directoryObject.setObjectBaseDN(baseDN);
    
    m_directoryObject.setUserCommonName(suname,fname,newID,suffix,m_identityPropertyPage.getCurrentCN());
    
    m_directoryObject.setObjectEmail(email);
  }
}

/**
 * Stores the verify copy that verifyApplyData compares against, then puts the record's password on
 * the directory object.
 */
protected void updateUserPasswordForCreate(UserRec rec, String strVerifyPassword)
{

  debug("updateUserPasswordForCreate: enter..");

  String pwd = rec.getPassword();

  m_verify = strVerifyPassword;

  debug("setObjectPassword..");
  setUserPassword(pwd);
}

protected void updateUserRolesForCreate(Object obj)
{
}

/**
 * Marks the wallet as changed whenever one is set, whether or not it differs from the previous
 * one.
 */
protected void updateUserWalletForCreate(UserWallet wallet)
{
  debug("update userwallet");
  m_directoryObject.setObjectWallet(wallet);
  m_directoryObject.setWalletChanged(true);
}

/**
 * Like isValidIdentityPage but in both modes: only a built and displayed password page is checked.
 */
private boolean validPasswordEditPage()
{
   boolean valid = true;
   
   if (m_passwordPropertyPage != null)
   {
      if (((PropertyPage) m_passwordPropertyPage).isDisplayed())
      {
         valid = m_passwordPropertyPage.isValidEntries();
      }
   }
   
   return (valid);
}

/**
 * Returns whether apply may go ahead, and only on success hands the directory object to the
 * client. The password source is resolved first, so the later equality check compares the chosen
 * password with m_verify.
 */
public boolean verifyApplyData()
{
  boolean valid = true;

  debug("verifyApplyData: enter..");
  
  // System is tested before random. For both, the stored password and m_verify get the same value,
  // so the later comparison passes unless that value is null; a manual password relies on
  // updateUserPasswordForCreate having filled both.
  if (isSystemPassword())
  {
    // system
    debug("verifyApplyData: default password to be used..");
    String defPass = getDefaultPassword();
    this.setUserPassword(defPass);
    m_verify = defPass;
  }
  else if (isRandomPassword())
  {
    // random
    debug("verifyApplyData: random password to be used..");    
    String ranPassword = this.getRanPassword();
    this.setUserPassword(ranPassword);
    m_verify = ranPassword; 
  }
  else
  {
    debug("verifyApplyData: manual password to be used..");        
    // manual password from new password/verify password screen
  }
  
  // An invalid identity page skips every wallet and password check below.
  if (!isValidIdentityPage())
  {
     valid = false;
  }
  else
  {
    // Only ever sets the flag to true here; a flag set earlier by updateUserWalletForCreate is not
    // cleared.
    if (isWalletChanged())
    {
      m_directoryObject.setWalletChanged(isWalletChanged());
    }
    
    // Password checks run only when the page reports a change. Invalid entries fail the apply, and
    // a null or mismatched password also shows message 0307, so both failures can occur together.
    if (isPwdChanged())
    {
      if (!validPasswordEditPage())
      {
         valid = false;
      }
    
      // make sure the password's are the same
      String pwd1 = m_directoryObject.getObjectPassword();
      
      if(pwd1 != null)
      {
        if (!pwd1.equals(m_verify))
        {
          showErrorMsg(UserGuiObject.m_msgBundle.getMessage("0307", false));
          valid = false;         
        }
      }
      else
      {
        showErrorMsg(UserGuiObject.m_msgBundle.getMessage("0307", false));
        valid = false;        
      }
      
    }
    else
    {
      debug("verifyApply: password not set..");
    }
  }
 
  // check to see if we are to mail the password
  if (valid && m_emailUser)
  {
    debug("TRYING TO MAIL #");
    // Fallback kept when the local host lookup throws.
    String hostName = "127.0.0.1";
    int hasEmail = 1;

    try
    {
      hostName = (InetAddress.getLocalHost()).getHostName();
    }
    catch (UnknownHostException e)
    {
      debug("Caught Exception when tryin got find a host...");
    }

    if ((hostName != null) && (hostName.length() > 0))
    {
      debug("Email with HOST [" + hostName + "]");

      String loggedOnUser = "";
      String pswrd = "";
      String userMail = "";
      String userName = "";
      pswrd = m_directoryObject.getObjectPassword();

      // Edit mode takes the address and name from the original record; create mode takes them from
      // the directory object filled by the pages.
      if (m_edit)
      {
        userMail = m_user.getEmail();
        if (userMail == null || userMail.length() == 0)// no mail id associated.
        {
          hasEmail = 0; 
        }
        debug("Email with useMail [" + userMail + "]");
        userName = m_user.getCommonName();
        debug("Email with userName [" + userName + "]");
      }
      else
      {
        userMail = m_directoryObject.getObjectEmail();
        if (userMail == null || userMail.length() == 0)// no mail id associated.
        {
          hasEmail = 0;
        } 
        debug("Email with useMail [" + userMail + "]");
        userName = m_directoryObject.getObjectCommonName();
        debug("Email with userName [" + userName + "]");
      }

      if (hasEmail != 0)
      {
        String errMsg = UserGuiObject.m_msgBundle.getMessage("0316", false);
        String subject = UserGuiObject.m_msgBundle.getMessage("0315", false);        
        String intro = UserGuiObject.m_msgBundle.getMessage("0317",false);

        AdminMail mailer = new AdminMail();

        debug("Trying to send mail now...");
        // The last argument joins the intro message directly with the plain password.
        mailer.sendMail(hostName, "ESM@Admin", userMail, subject, userName,
                        errMsg, intro + pswrd);
      }
      else
      {
        this.showErrorMsg(getMessage("BAD_EMAIL"));
      }
    }
  }
  
  if (valid)
  {
    // On success, the edit and password-changed flags are copied before the directory object goes
    // to the client; roles are then queued and the client action set.
    m_directoryObject.setUserEdit(m_edit);
    m_directoryObject.setPwdChanged(isPwdChanged());
    m_client.setNewDirectoryObject(m_directoryObject);
    
    // add the assigning of roles to user
    if (m_eRolePropertyPage != null)
    {
       m_eRolePropertyPage.setUpdateERoles();
    }
    
    setClientAction();
  }

  return valid;
}

}
