/*
 * Serves as a wizard page base that logs a DBA into a database through a RepositoryManagerImpl. It
 * checks that the session has DBA privileges and, for operation types 1 and 3, that the database
 * is viable, and then copies the accepted credentials into that object. Subclasses supply
 * connectStartAction and connectEndAction, which run around the connect call. A successful login
 * is cached in the m_connected fields, so a later call with identical normalized credentials and
 * role skips reconnecting. The viability result is cached in m_isDatabaseViable and
 * m_viabilityChecked. Each refusal cancels the wizard event and shows an alert before returning
 * false.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Cursor;
import java.io.PrintWriter;

import oracle.ewt.alert.Alert;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.DatabaseCompatibleException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnsupportedDatabaseException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxStringWriter;

abstract class BaseDBALoginPage extends VtoWizardPage
{			
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  private RepositoryManagerImpl  m_obj;
  private ImageBundle            m_imgBundle;
  
  private boolean                m_connected        = false;
  /**
   * Holds the viability result from m_obj.isDatabaseViable: 1 passes silently, 0 asks the user
   * whether to go on, and any other value, including the -1 set before each check, refuses the
   * page.
   */
  private int                    m_isDatabaseViable = 1;
  /**
   * Becomes true once a viability check finishes without an exception, so isDatabaseViable replays
   * m_isDatabaseViable instead of querying again; every fresh connect clears it.
   */
  private boolean                m_viabilityChecked = false;
  /**
   * Collects the text written by m_obj.isDatabaseViable; the buffer is emptied before each new
   * check and becomes the parameter of the not-viable message.
   */
  private VxxStringWriter        m_stringWriter     = new VxxStringWriter(true);
  
  /**
   * The normalized credentials and role of the last successful connect, compared against each new
   * request to decide whether the existing session can be reused.
   */
  private String                 m_connectedUsername = null;
  private String                 m_connectedPassword = null;
  private String                 m_connectedService = null;
  private String                 m_connectedRole    = null;  
      
  public BaseDBALoginPage(String title, RepositoryManagerImpl obj)
  {
    super(title, null);
    m_obj = obj;
  }
  	   
  public void setObject(VboObject obj)
  {
    // Not applicable to this class
  }
  
  protected abstract void connectStartAction();
  protected abstract void connectEndAction();
            
  /**
   * Same as the six-argument form with autoSetDefaultRepositoryUser passed as true.
   */
  protected boolean connectToDbaAccount(WizardEvent event, String name, String pw, 
                                        String db, String role)
  {
    return connectToDbaAccount(event, name, pw, db, role, true);
  }
  
  /**
   * Returns true when the page may advance. A matching cached session is reused; otherwise it
   * connects, confirms DBA privileges and, for operation types 1 and 3, database viability. On
   * success the credentials and role are stored on m_obj and the repository user name is set to
   * its default.
   */
  protected boolean connectToDbaAccount(WizardEvent event, String name, String pw, 
                                        String svc, String role, 
                                        boolean autoSetDefaultRepositoryUser)
  {          
    String normalizedName = null;
    String normalizedPW   = null;
    String normalizedSvc  = null;
    //
    String[] normalizedCredentials = normalizeCredentials(name, pw, svc);
    normalizedName = normalizedCredentials[0];
    normalizedPW   = normalizedCredentials[1];
    normalizedSvc  = normalizedCredentials[2];
    //
    VtoWizardFrame frame = getWizard().getWizFrame();
    boolean ok = true;
    String   errorMsg = null;
    String   sqlStmt  = null;  
    Cursor   oldCursor = null;
    int      operationType = m_obj.getOperationType();
    
    // Reuse happens only when every normalized value and the role match the cached session; any
    // difference falls through to a full reconnect.
    if (m_connected 
        && m_connectedUsername.equals(normalizedName)
        && m_connectedPassword.equals(normalizedPW)
        && m_connectedService.equals(normalizedSvc) 
        && (m_connectedRole.equals(role)==true))    
    {
      // Operation types 1 and 3 repeat the viability check on reuse, and the cached
      // m_viabilityChecked makes that a replay of the stored result without a new query.
      if (operationType == 1 || operationType == 3)    
        return isDatabaseViable(event, frame);
      return true;        
    }
    
    // An empty name or password is rejected before any connection attempt, so the cached
    // connection state is left untouched.
    if (normalizedName.equals(""))
    {
      event.cancel();
      errorMsg = m_msgBundle.getMessage("9002", false);
      Alert a = new AppAlert(frame, errorMsg,
                             0, 1);
      a.runAlert();
      a.dispose();
      return false;
    }
    if (normalizedPW.equals(""))
    {
      event.cancel();
      errorMsg = m_msgBundle.getMessage("9003", false);
      Alert a = new AppAlert(frame, errorMsg, 
                             0, 1);
      a.runAlert();
      a.dispose();
      return false;
    }
    // Reset before connecting, so a failed attempt leaves no session marked connected and the next
    // success forces a fresh viability check.
    m_connected        = false;
    m_viabilityChecked = false;
    m_isDatabaseViable = -1;
    try
    {
      // The previous cursor is kept so the finally block can restore it whether connect succeeds
      // or throws.
      oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);
     
      connectStartAction();
      m_obj.connect(normalizedName, normalizedPW, normalizedSvc, role);  
      
      
      // Cache connection info
      m_connectedUsername = normalizedName;
      m_connectedPassword = normalizedPW;
      m_connectedService  = normalizedSvc;
      m_connectedRole = role;
      
      m_connected = true;
      // In this phase ok means the connect failed: it stays true only if an exception was caught,
      // and it is set back to true before the privilege check.
      ok          = false;
    }
    catch (VdbSQLException e)
    {
      sqlStmt   = e.sqlStmt;
      errorMsg = SQLException.getUserMessage(e);
    }
    catch (VdbLostConnectionException e)
    {
      errorMsg = LostConnectionException.getUserMessage(e);
    }
    finally 
    {
      // connectEndAction runs even when connect throws, which keeps the subclass start and end
      // actions paired around the attempt.
      connectEndAction();
      VtxWindowsUtil.setCursor(oldCursor, frame);
    }
          
    if (ok == true)
    {
      event.cancel();
      Alert a = null;
      // When the exception carried a SQL statement, a TextAreaAlert shows it below the message;
      // otherwise a plain alert is used.
      if (sqlStmt == null || sqlStmt.equals(""))
      {
        a = new AppAlert(frame, errorMsg, 0, 1);
      }
      else
      {
        TextAreaAlert tarea = new TextAreaAlert(frame, errorMsg, 0, 1);
        tarea.setText(sqlStmt);
        a = tarea;
      }
      a.runAlert();
      a.dispose();
      return false;
    }    
  
    // we've connected; now check for DBA privs
    ok     = true;
    errorMsg = null;
    sqlStmt  = null;  
    try
    {
      // A successful login is not enough; without DBA privileges the page refuses, and the
      // session is no longer treated as connected.
      if (m_obj.sessionHasDBAPrivs() == false)
      {
        m_connected = false;
        event.cancel();
        errorMsg = m_msgBundle.getMessage("9033", false);
        Alert a  = new AppAlert(frame, errorMsg,
                                0, 1);
        a.runAlert();
        a.dispose();
        return false;
      }
    }
    catch (VdbSQLException e)
    {
      sqlStmt  = e.sqlStmt;
      errorMsg = SQLException.getUserMessage(e);        
    }
    catch (VdbLostConnectionException e)
    {
      errorMsg = LostConnectionException.getUserMessage(e);  
    }
    catch (VdbTransactionException e)
    {
      errorMsg = TransactionException.getUserMessage(e);    
    }    
    // Only the catch blocks above set errorMsg, so a non-null value means the privilege query
    // itself failed.
    if (errorMsg != null)
    {
      event.cancel();
      Alert a = null;
      if (sqlStmt == null || sqlStmt.equals(""))
      {
        a = new AppAlert(frame, errorMsg, 0, 1);
      }
      else
      {
        TextAreaAlert tarea = new TextAreaAlert(frame, errorMsg, 0, 1);
        tarea.setText(sqlStmt);
        a = tarea;
      }
      a.runAlert();
      a.dispose();
      return false;
    }
                       
    // Get here if we've passed all the checks
    // For these operation types, check database viability
    if (operationType == 1 
          || operationType == 3)
      ok = isDatabaseViable(event, frame);
    
    // ok is still true here unless the viability check refused, so credentials reach m_obj only
    // after every check has passed.
    if (ok == true)
    {
      m_obj.setDbaUsername(normalizedName);
      m_obj.setDbaPassword(normalizedPW);
      m_obj.setService(normalizedSvc);
      m_obj.setDbaRole(role);
      // The repository user name is reset to m_obj's default on every successful call.
      m_obj.setRepositoryUserName(m_obj.getDefaultRepositoryUsername());
    }
    return ok;
  }
      
  /**
   * Loaded on first use and then kept for the page's lifetime.
   */
  protected ImageBundle getImgBundle()    
  { 
    if (m_imgBundle == null) 
    {
      m_imgBundle = ImageBundle.getImageBundle(getImageLoader(), "Vtoe");
    }
    return m_imgBundle;
  }
  
  protected static MessageBundle getMessageBundle()    
  { 
    return m_msgBundle;
  }
      
  
  /**
   * Always returns null; the repository manager passed to the constructor is reached through
   * getRepMgrObject.
   */
  protected VboObject getObject()
  {
    return null;
  }
             
  public RepositoryManagerImpl getRepMgrObject()
  {
    return m_obj;
  }
  
  /**
   * Runs checkDatabaseCompatibility and then m_obj.isDatabaseViable only when no earlier check
   * completed; otherwise it reuses m_isDatabaseViable. It cancels the event and returns false on
   * an exception or a non-viable result, except that a result of 0 lets the user choose to
   * continue.
   */
  private boolean isDatabaseViable(WizardEvent event, VtoWizardFrame frame)
  {
    String          sqlStmt   = null;  
    String          errorMsg  = "";
    Cursor          oldCursor = null;
    boolean         errored   = false;
    boolean         retVal    = true;
    int c;   
    boolean viabilityOutputExists = false;
    
    // A check that threw leaves m_viabilityChecked false, so the next call queries again.
    if (m_viabilityChecked == false)
    {
      m_stringWriter.getBuffer().setLength(0);
      try
      {
        oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);
        m_isDatabaseViable = -1;
        m_obj.checkDatabaseCompatibility();
        // Set once compatibility passes, marking that the string buffer holds output from this
        // check.
        viabilityOutputExists = true;
        PrintWriter pw = new PrintWriter(m_stringWriter, true);
        m_isDatabaseViable = m_obj.isDatabaseViable(pw);
        m_viabilityChecked = true;      
      }
      catch (DatabaseCompatibleException e)
      {
        errorMsg  = e.getUserMessage();
        errored   = true;
      }
      catch (UnsupportedDatabaseException e)
      {
        errorMsg = e.getUserMessage();
        errored  = true;
      }
      catch (VdbSQLException e) 
      {   
        sqlStmt   = e.sqlStmt;
        errorMsg = SQLException.getUserMessage(e);
        errored   = true;
      }
      catch (VdbLostConnectionException e) 
      {   
        errorMsg = LostConnectionException.getUserMessage(e);
        errored   = true;
      }
      finally 
      {
        VtxWindowsUtil.setCursor(oldCursor, frame);
      }
    }
    
    if (errored == true)
    {
      Alert a = null;
      if (sqlStmt == null || sqlStmt.equals(""))
      {
        a = new AppAlert(frame, errorMsg, 0, 1);
      }
      else
      {
        TextAreaAlert tarea = new TextAreaAlert(frame, errorMsg, 0, 1);
        tarea.setText(sqlStmt);
        a = tarea;
      }    
      a.runAlert();
      a.dispose();
      event.cancel();
      retVal = false;
    }
    else if (m_isDatabaseViable != 1)
    {
      // Example: m_isDatabaseViable 0 selects key 9034 and c = 1 | 2 = 3, with default button 2;
      // any other non-1 value keeps key 9039 and c = 1.
      String key = "9039";
      String message = "";
      c = 1;
      if (m_isDatabaseViable == 0)
      {
        key = "9034";
        c   |= 2;
      }
      
      Alert a = null;
      String text = "";
      // When a cached result is replayed nothing new was written, so the parameter becomes
      // errorMsg, still its initial empty string, plus a newline.
      if (viabilityOutputExists)
      {
        text = m_stringWriter.getBuffer().toString();
      }
      else
      {
        text = errorMsg + '\n';
      }
            
      String [] params = new String[1];
      
      params[0] = text;
      String prompt = m_msgBundle.getMessage(key, false, params);
      message = prompt;
      a = new AppAlert(frame, message, 1, c);
      if (m_isDatabaseViable == 0)
      {
        a.setDefaultButton(2);
      }
      
      int result = a.runAlert();
      a.dispose();
      
      // For a result of 0, only answer 2 cancels and any other answer lets the page advance; for
      // other non-1 results the page is refused after the alert.
      if (m_isDatabaseViable == 0)
      {
        if (result ==  2)
        {
          event.cancel();
          retVal = false;
        }
      }
      else
      {
        event.cancel();
        retVal = false;
      }              
    }    
    return retVal;
  }
  
  public static String[] normalizeCredentials(String username, String pw, 
                                              String service)
  {    
    String normalizedName = username;
    String normalizedPW   = pw;
    String normalizedSvc  = service;
    if (normalizedName != null)
    {  
      String credentials = normalizedName;
      // Check for username/pw@service or username@service
      int firstSlashLoc = credentials.indexOf('/');
      int atLoc         = credentials.indexOf('@');
      if (firstSlashLoc != -1 && atLoc != -1)
      {
        // Format to handle is username/pw@service
        // We will ignore passed-in values and populate
        // username, pw and service with values found in username
        normalizedName = credentials.substring(0, firstSlashLoc);
        if (firstSlashLoc + 1 < atLoc)
        {
          // Have a password
          normalizedPW      = credentials.substring(firstSlashLoc + 1, atLoc);      
        }
        normalizedSvc     = credentials.substring(atLoc + 1);
      }
      else if (firstSlashLoc != -1 && atLoc == -1)
      {
        // Format to handle is username/pw
        // We will ignore passed-in pw;
        // we will populate username and pw from username
        normalizedName = credentials.substring(0, firstSlashLoc);
        normalizedPW      = credentials.substring(firstSlashLoc + 1);
      }
      else if (firstSlashLoc == -1 && atLoc != -1)    
      {
        // Format to handle is username@service
        // We will ignore passed-in service
        normalizedName = credentials.substring(0, atLoc);
        normalizedSvc     = credentials.substring(atLoc + 1);
      }  
    }
    String[] retVal = new String[3];
    retVal[0] = normalizedName;
    retVal[1] = normalizedPW;
    retVal[2] = normalizedSvc;
    return retVal;
  }

}
