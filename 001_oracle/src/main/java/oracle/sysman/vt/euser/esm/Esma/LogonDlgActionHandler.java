/*
 * Handles the logon dialog's OK and CANCEL commands. On OK it copies the dialog's EsmaLogonInfo
 * into a DirLogonRec, shaped by the logon type, and calls EsmcEdClient.initializeDirectory. On
 * success it closes the dialog; on failure it shows the error and returns focus to the dialog.
 * isLogoned and getCurrentLogonRec expose the outcome and the record after the dialog closes. The
 * one DirLogonRec is reused across attempts, and each logon type sets only its own fields.
 */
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

class LogonDlgActionHandler
  implements ActionListener
{
  /**
   * Set only to true and never reset, so one successful logon stays reported.
   */
  private boolean m_logonSuccess = false;

  private EsmcEdClient m_client = null;
  private MessageBundle m_msgBundle = null;

private DirLogonRec m_dirLogonRec = new DirLogonRec();

  public LogonDlgActionHandler(EsmcEdClient client, MessageBundle msgBundle)
  {
    m_client = client;
    m_msgBundle = msgBundle;
  }

  public void actionPerformed(ActionEvent e)
  {
    // The event source must be a LogonDialog; any command other than CANCEL or OK throws.
    if("CANCEL".equals(e.getActionCommand()))
        ((LogonDialog) e.getSource()).dispose();
    else if("OK".equals(e.getActionCommand()))
    {
        LogonDialog logonDlg = (LogonDialog)e.getSource();
        doLogon((EsmaLogonInfo)logonDlg.getLogonInfo(), logonDlg);
    }
    else
        throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
  }

  private void debug(String aMsg)
  {
    String aStringBuffer = "LogonDlgActionHandler: " + aMsg;
    AdminTRACE.out(aStringBuffer);
  }


  private void doLogon(EsmaLogonInfo esmtLogon, LogonDialog logonDlg)
  {
    boolean bSuccess = false;

    // A null logon info skips the attempt, leaves bSuccess false and falls through to refocusing
    // the dialog.
    if (esmtLogon != null)
    {
        Cursor origCursor = logonDlg.getCursor();

        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);

        logonDlg.setCursor(waitCursor);

        if (esmtLogon instanceof EsmaLogonInfo)
        {
            try
            {
                // The record is filled before the call, so getCurrentLogonRec reflects the last
                // attempt even when it failed.
                setDirLogonRec(m_dirLogonRec,esmtLogon);

                m_client.initializeDirectory(m_dirLogonRec);

              //In case of error eg logon fail, below statement would not execute and therefore bSuccess is never true
                bSuccess = true;
                debug("logoned, EsmaLogonInfo");
            }
            catch (EsmcEdClientException de)
            {
                logonDlg.setCursor(origCursor);
                String errorMsg = getLogonErrorMessage(de);
                new AppAlert(logonDlg, errorMsg, 0, 1).runAlert();
            }
        }

        logonDlg.setCursor(origCursor);
    }
    // Only a completed initializeDirectory closes the dialog; otherwise it stays open for another
    // try.
    if(bSuccess)
    {
        m_logonSuccess = true;
        if(logonDlg!=null)
            logonDlg.dispose();
    } else
    {
        logonDlg.setActiveFocus();
    }
  }

  protected DirLogonRec getCurrentLogonRec()
  {
      return m_dirLogonRec;
  }


  private String getLogonErrorMessage(EsmcEdClientException de)
  {
    debug("getLogonErrorMessage: exception [" + de.getMessage() + "]");
    debug("getLogonErrorMessage: error hint [" + de.hint + "]");
    debug("getLogonErrorMessage: error additional [" + de.m_additionalError + "]");

    // Builds "<additional>: <message>"; a null m_additionalError appears as the text "null"
    // through string concatenation.
    String message = de.m_additionalError + ": " +de.getMessage();
    return message;
  }

  public boolean isLogoned()
  {
    return m_logonSuccess;
  }

  private void setDirLogonRec(DirLogonRec dirLogonRec, EsmaLogonInfo esmtLogon)
  {
    // Type 0 is a simple password bind, 1 is two-way SSL with a wallet, and 2 is native; any other
    // value only logs, so initializeDirectory still runs with the record's earlier contents.
    int logonType = esmtLogon.getLogonType();

    if(logonType == 0) // simple
    {
        dirLogonRec.setSSLEnabled(false);
        dirLogonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
        dirLogonRec.setUserDN(esmtLogon.getUserName());
        dirLogonRec.setPassword(esmtLogon.getPassword());
        dirLogonRec.setHost(esmtLogon.getServerHost());
        dirLogonRec.setPort(esmtLogon.getPortNumber());
    } else
    if(logonType == 1) // SSL with wallet
    {
        dirLogonRec.setSSLEnabled(true);
        dirLogonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
        dirLogonRec.setSSLWalletLocation(esmtLogon.getWalletLocation());
        dirLogonRec.setSSLWalletPassword(esmtLogon.getWalletPassword());
        dirLogonRec.setHost(esmtLogon.getServerHost());
        dirLogonRec.setPort(esmtLogon.getPortNumber());
    } else
    if(logonType == 2) // native
    {
        dirLogonRec.setSSLEnabled(false);
        dirLogonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE);
        dirLogonRec.setHost(esmtLogon.getServerHost());
        dirLogonRec.setPort(esmtLogon.getPortNumber());
    } else
    {
        debug("Invalid logon type!");
    }
  }
}
