package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Handles OK and CANCEL from the logon dialog and records whether the directory logon succeeded.
 */
class LogonDlgActionHandler implements ActionListener
{
  // Logged on?
  private boolean m_logonSuccess = false;

  // EMS client object.
  private EsmcEdClient m_client = null;

  // Message bundle.
  private MessageBundle m_msgBundle = null;
  
  //Current Directory Logon Rec
  private DirLogonRec  m_dirLogonRec = new DirLogonRec();

  public LogonDlgActionHandler(EsmcEdClient client, MessageBundle msgBundle)
  {
    m_client = client;
    m_msgBundle = msgBundle;
  }

  /**
   * Handle an action command.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Handle CANCEL.
    if ("CANCEL".equals(e.getActionCommand()))
      ((LogonDialog)e.getSource()).dispose();
    // Handle OK.
    else if ("OK".equals(e.getActionCommand()))
    {
      // Get the source.
      LogonDialog logonDialog = (LogonDialog)e.getSource();
      // Do logon.
      doLogon((EsmaLogonInfo)logonDialog.getLogonInfo(), logonDialog);
    }
    else
      throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
  }

  /**
   * Simple debug method.
   */
  private void debug(String message)
  {
    AdminTRACE.out("LogonDlgActionHandler: " + message);
  }

  /**
   * Do the logon.
   */
  private void doLogon(EsmaLogonInfo rec, LogonDialog ld)
  {
    // Stays false unless initializeDirectory returns normally; any other outcome keeps the dialog
    // open.
    boolean success = false;
    String errMsg = null;

    if (rec != null)
    {
      // Save cursor.
      Cursor saveCursor = ld.getCursor();
      // Display hour glass.
      ld.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // Logon to the directory.
      if (rec instanceof EsmaLogonInfo)
      {
        try
        {
          // Set Conection Record
          setDirLogonRec(m_dirLogonRec, rec);
          // Throws EsmcEdClientException on failure; the alert is shown before the cursor is
          // restored a second time below.
          m_client.initializeDirectory(m_dirLogonRec);
          // Back again, looks like we connected OK.
          success = true;
          debug("logoned, EsmaLogonInfo");
        }
        catch (EsmcEdClientException ece)
        {
          // Restore cursor that was in force prior to "busy" cursor setting
          ld.setCursor(saveCursor);
          // The message combines the additional error and the exception text, for example "extra:
          // failed".
          errMsg = getLogonErrorMessage(ece);
          (new AppAlert(ld, errMsg, 0, 1)).runAlert();
        }
      }
      // Restore cursor.
      ld.setCursor(saveCursor);
    }

    // We have successfully logged in.
    if (success)
    {
      // Set logon success.
      m_logonSuccess = true;
      // Close the logon dialog.
      if (ld != null)
        ld.dispose();
    }
    else
      ld.setActiveFocus();
  }

  /**
   * Get the current logon record.
   */
  protected DirLogonRec getCurrentLogonRec()
  {
    // The same record instance is reused and overwritten on every logon attempt, so fields from an
    // earlier type can remain.
    return m_dirLogonRec;
  }

  /**
   * Get the logon error message string.
   * <br>
   * This method returns the exception's additional error, along with
   * the error message string.
   * 
   */
  private String getLogonErrorMessage(EsmcEdClientException ece)
  {
    debug("getLogonErrorMessage: exception [" + ece.getMessage() + "]");
    debug("getLogonErrorMessage: error hint [" + ece.hint + "]");
    debug("getLogonErrorMessage: error additional ["
        + ece.m_additionalError + "]");

    return ece.m_additionalError + ": " + ece.getMessage();
  }

  /**
   * Return true or false on success or failure of logon.
   */
  public boolean isLogoned()
  {
    return m_logonSuccess;
  }

  /**
   * Set the directory logon record.
   */
  private void setDirLogonRec(DirLogonRec dirRec, EsmaLogonInfo logonInfo)
  {
    // 0 is simple, 1 is two-way SSL with wallet, 2 is native; any other value leaves the record
    // unchanged and the logon still runs with it.
    int iLogonType = logonInfo.getLogonType();
    switch (iLogonType)
    {
      // Simple authentication
      case 0:
        dirRec.setSSLEnabled(false);
        dirRec.setSSLAuthenticationLevel(
            DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
        // Only simple authentication sends a user DN and password; the other types rely on the
        // wallet or native credentials.
        dirRec.setUserDN(logonInfo.getUserName());
        dirRec.setPassword(logonInfo.getPassword());
        dirRec.setHost(logonInfo.getServerHost());
        dirRec.setPort(logonInfo.getPortNumber());
        break;
      // Two-way SSL with wallet
      case 1:
        dirRec.setSSLEnabled(true);
        dirRec.setSSLAuthenticationLevel(
            DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
        dirRec.setSSLWalletLocation(logonInfo.getWalletLocation());
        dirRec.setSSLWalletPassword(logonInfo.getWalletPassword());
        dirRec.setHost(logonInfo.getServerHost());
        dirRec.setPort(logonInfo.getPortNumber());
        break;
      // Native authentication
      case 2:
        dirRec.setSSLEnabled(false);
        dirRec.setSSLAuthenticationLevel(
            DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE);
        dirRec.setHost(logonInfo.getServerHost());
        dirRec.setPort(logonInfo.getPortNumber());
        break;
      default:
        debug("Invalid logon type!");
    }
  }
}
