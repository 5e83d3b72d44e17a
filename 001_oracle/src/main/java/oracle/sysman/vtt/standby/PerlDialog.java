/*
 * Shows and edits the path to the Perl interpreter stored under the StandbyPerlPath preference.
 * The field is filled from the registry when the dialog is built, with "perl" as the fallback. OK
 * trims the text, stores it and flushes the registry; Cancel or closing the window only dispose.
 * With a null registry the dialog shows "perl" and saves nothing.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;

/** Settings of the node-side helper: the Perl interpreter it runs with, kept in the preferences. */
public class PerlDialog extends BufferedDialog implements ActionListener
{
  /**
   * Package-visible, so other classes in this package can read the same preference key.
   */
  static final String PERL_PREF = "StandbyPerlPath";
  private static final int PAD = 10;
  private LWTextField m_path = new LWTextField(30);
  private LWButton okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
  private LWButton cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
  private VtaPrefRegistry mReg;

  public PerlDialog(BufferedFrame frame, VtaPrefRegistry reg)
  {
    super(frame, "Perl", true);
    mReg = reg;
    EwtContainer main = new EwtContainer(new GridBagLayout());
    LWLabel label = new LWLabel("Perl:");
    label.setLabelFor(m_path);
    VxxUtil.addComponent(main, label, 17, 0, 1, 1, 0, 0, new Insets(PAD, PAD, PAD, 0), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(main, m_path, 17, 2, 1, 0, 1, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 0.0);
    // "perl" is used both when there is no registry and as the fallback passed to getPreference
    // for a missing entry.
    m_path.setText(reg == null ? "perl" : reg.getPreference(PERL_PREF, "perl"));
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
    setSize(400, 150);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { dispose(); }
    });
    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Without a registry even OK saves nothing and only closes the dialog.
    if (evt.getSource() == okButton && mReg != null)
    {
      // The text is trimmed before storing, so a blank field stores an empty string rather than
      // falling back to "perl".
      mReg.setPreference(PERL_PREF, m_path.getText().trim());
      // Flushed right after the set, so the new value is pushed out as soon as OK is pressed.
      mReg.flush();
    }
    dispose();
  }
}
