/*
 * A dialog that collects a user name and password and, on OK, asks the standby tree's
 * configuration session manager to connect to the stored target as SYSDBA. If that connection
 * comes back null, the dialog stays open so the user can try again. A session, Cancel or closing
 * the window disposes it. Callers read getSession() once it has closed, and the value stays null
 * unless OK produced a session.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Asks for a user name and password for a database of the configuration and connects to it
 * SYSDBA; getSession() gives the session, or null when cancelled or the logon failed.
 */
public class PasswordDBDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private LWTextField m_user = new LWTextField(20);
  private LWPasswordField m_password = new LWPasswordField(20);
  private LWButton okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
  private LWButton cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
  private String m_connectTarget;
  /**
   * Stays null until an OK press gets a session back, and once one does the dialog is disposed, so
   * the value is not overwritten later.
   */
  private VdbIDLSession m_session;

  public PasswordDBDialog(BufferedFrame frame, String title, String message,
                          String targetName, String connectTarget)
  {
    super(frame, title, true);
    m_connectTarget = connectTarget;
    EwtContainer main = new EwtContainer(new GridBagLayout());
    // The message takes row 0 and its own padding on all sides, which is why addField places the
    // user and password rows at 1 and 2.
    VxxUtil.addComponent(main, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message),
                         17, 2, 1, 0, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 0.0);
    addField(main, 1, "3505", m_user);
    addField(main, 2, "3506", m_password);
    VtxButtonPanel buttons = new VtxButtonPanel();
    okButton.setLeftmost(true);
    cancelButton.setRightmost(true);
    buttons.add(okButton);
    buttons.add(cancelButton);
    ((PushButton) okButton).addActionListener(this);
    ((PushButton) okButton).setDefault(true);
    ((PushButton) cancelButton).addActionListener(this);
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, main);
    add(BorderLayout.SOUTH, buttons);
    setSize(420, 230);
    addWindowListener(new WindowAdapter() {
      // Closing the window disposes without touching m_session, so it ends the same way as Cancel.
      public void windowClosing(WindowEvent e) { dispose(); }
    });
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * The label is bound to the field through setLabelFor and sits in column 0 with no weight, while
   * the field sits in column 1 with weight 1.0 so it takes any extra width; the password field
   * fits here because it is passed as an LWTextField.
   */
  private void addField(EwtContainer main, int row, String labelId, LWTextField field)
  {
    LWLabel label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage(labelId, false));
    label.setLabelFor(field);
    VxxUtil.addComponent(main, label, 17, 0, 1, 1, 0, row, new Insets(0, PAD, PAD, 0), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(main, field, 17, 2, 1, 0, 1, row, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 0.0);
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Any source other than OK, meaning Cancel, falls through to dispose without connecting.
    if (evt.getSource() == okButton)
    {
      // The user name is trimmed but the password is passed as typed, so spaces inside or around a
      // password are kept.
      m_session = StandbyUtil.getStandbyTree().getConfigSessionManager().connectToTarget(
        m_connectTarget, m_user.getText().trim(), m_password.getText(), "SYSDBA", true);
      // A failed logon returns before dispose, leaving the dialog open with its fields filled for
      // another try.
      if (m_session == null)
        return;
    }
    dispose();
  }
}
