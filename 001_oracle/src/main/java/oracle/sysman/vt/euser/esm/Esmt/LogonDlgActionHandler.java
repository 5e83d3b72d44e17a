/*
 * Relays the logon dialog's button commands back to the global-roles dialog that owns this
 * handler. CANCEL clears the owner's selection, marks it not accepted and disposes the logon
 * dialog. OK copies the entered user name, password and service into a credential, stores it on
 * the owner as an accepted selection, and closes the logon dialog only when that succeeded. The
 * owner's selection and accepted flag are the only state the two share.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;

class LogonDlgActionHandler implements ActionListener {
  /*=========================================================================*
   *                             Data Members
   *=========================================================================*/
  private EsmtAddDBGlobalRolesDialog m_dlg = null;

  /*=========================================================================*
   *                          Constructors
   *=========================================================================*/
  public LogonDlgActionHandler(EsmtAddDBGlobalRolesDialog dlg)
  {
    // Every branch that records a result writes through this reference, so it must be set before
    // any command arrives.
    m_dlg = dlg;
  }

  /*=========================================================================*
   *                            Public methods
   *=========================================================================*/
  public void actionPerformed(ActionEvent event)
  {
    // Commands are matched by exact string, so any other command, including a null one, reaches
    // the exception at the end.
    if("CANCEL".equals(event.getActionCommand())) {
      // cancel pressed
      m_dlg.setSelection(null);
      m_dlg.setSelectionAccepted(false);
      // The event source is cast to LogonDialog, so an event from any other kind of source throws
      // ClassCastException here.
      LogonDialog logonDlg = (LogonDialog) event.getSource();
      logonDlg.dispose();
    }
    else if("OK".equals(event.getActionCommand())) {
      // ok pressed
      LogonDialog logonDlg = (LogonDialog) event.getSource();
      // A null logon info passes this cast and is handled in doLogon, which then leaves the dialog
      // open.
      EsmtAddDBGlobalRolesLogonInfo logonInfo = (EsmtAddDBGlobalRolesLogonInfo) logonDlg.getLogonInfo();
      this.doLogon(logonInfo, logonDlg);
    }
    else
      throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
  }

  /*=========================================================================*
   *                         Non-Public methods
   *=========================================================================*/
  private void doLogon(EsmtAddDBGlobalRolesLogonInfo logonInfo, LogonDialog dlg)
  {
    Cursor         origCursor  = null;
    EsmoCredential logonCredential = null;
    // Starts false, so any path that does not finish the try block leaves the dialog open and
    // focused.
    boolean        success     = false;

    if(logonInfo != null) {
      // The saved cursor is put back on both the normal and the exception path, so the wait cursor
      // never outlives the call.
      origCursor = ((Component) dlg).getCursor();
      ((Window) dlg).setCursor(new Cursor(Cursor.WAIT_CURSOR));
      if(logonInfo instanceof EsmtAddDBGlobalRolesLogonInfo) {
        try {
          logonCredential = new EsmoCredential();
          logonCredential.setUser(logonInfo.getUserName());  
          logonCredential.setPassword(logonInfo.getPassword());
          logonCredential.setService(logonInfo.getService());
         
          // The selection is stored before the accepted flag is raised, so the owner never sees an
          // accepted flag without a credential.
          m_dlg.setSelection(logonCredential);
          m_dlg.setSelectionAccepted(true);
          success = true;
        }
        catch(Exception e) {
          ((Window) dlg).setCursor(origCursor);
          // On failure the owner is left in the same state as after CANCEL: no selection and not
          // accepted.
          m_dlg.setSelection(null);
          m_dlg.setSelectionAccepted(false);
          System.err.println("LogonDlgActionHandler error:" + e);
       }
      }
      ((Window) dlg).setCursor(origCursor);
    }

    // Only a stored credential closes the dialog; otherwise it keeps focus so the user can correct
    // the entries.
    if(success) {
      if(dlg != null)
        ((BufferedDialog)dlg).dispose();
    }
    else {
      dlg.setActiveFocus();
    }
  }
}
