/*
 * A read-only data browser that runs its query as soon as it is initialized and lets the user send
 * a where clause back to the row-subsetting wizard page that created it. Pressing the
 * get-where-clause button derives the clause from the browser's current select statement, hands it
 * to the parent, then issues a window-close command. When the window closes, the parent's
 * resetGIFrame is called before the superclass handles the close. Every other button event goes to
 * the superclass handler.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtos.VtosBrowsableObject;
import oracle.sysman.vto.vtos.VtosDataBrowser;

public class WhereClauseGraphicalInput extends VtosDataBrowser implements ActionListener
{
  /**
   * Shared by all instances; supplies the label of the get-where-clause button.
   */
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");
  private      PushButton     m_getWhereClauseButton     = null;
  private      VtolTemplateWizRowSubsettingPage m_parent = null;

  public WhereClauseGraphicalInput(VtosBrowsableObject vtoob,
                                   VdbIDLSession sess,
                                   String sqlCmd,
                                   ImageLoader imageLoader,
                                   BufferedFrame frame,
                                   VtolTemplateWizRowSubsettingPage parent)
  {
    super(vtoob, sess, sqlCmd, imageLoader, frame);
    m_parent = parent;
  }

  public void actionPerformed(ActionEvent evt)
  {
    // This is matched by reference against the button created in addGetWhereClauseButton; until
    // that button exists no event source can match.
    if (evt.getSource() == m_getWhereClauseButton)
    {
      onGetWhereClause();
      // The where clause is pushed to the parent before COMMAND_WINDOW_CLOSE is issued, so the
      // parent holds it whatever that command does next.
      commandIssued(new CommandEvent(new Object(), COMMAND_WINDOW_CLOSE));
    }
    else
    {
      super.actionPerformed(evt);
    }
  }

  protected void addGetWhereClauseButton()
  {
    m_getWhereClauseButton = addOneButton(m_msgBundle.getMessage("8168", false));
  }

  protected void addToolBarButtons()
  {
    // The toolbar is hidden instead of being filled with buttons.
    m_toolbar.setVisible(false);
  }

  protected void buildButtonPanel()
  {
    // The panel gets the where-clause, show-SQL, cancel and help buttons; no OK button is added
    // here, so the where-clause button is how a result leaves this dialog.
    addGetWhereClauseButton();
    addShowSQLButton();
    addCancelButton(m_VtoMsgBundle.getMessage("3002", false));
    addHelpButton();
  }

  protected BufferedFrame getFrame()
  {
    return super.getFrame();
  }



  public void init()
  {
    // Read-only mode is set before super.init() runs rather than after it.
    setAlwaysReadOnly();
    super.init();

// Run the query once the browser has been initialized
    commandIssued(new CommandEvent(this, COMMAND_TAIPAN_MODE));
  }

  private void onGetWhereClause()
  {
    // m_parent comes from the constructor and is used here without a null check.
    m_parent.setWhereClause(getWhereClause(getSelectSQLStatement()));
  }

  /**
   * The parent is notified before super.onWindowClosed() runs, so it acts while the window is
   * still being closed.
   */
  protected void onWindowClosed()
  {
// Notify the Parent About the Window Close that is about to occur
    m_parent.resetGIFrame();
    super.onWindowClosed();
  }


}
