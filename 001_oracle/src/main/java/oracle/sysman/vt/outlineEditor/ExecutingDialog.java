/*
 * Gives the user a modal progress window and a way to stop an outline execution. The caller starts
 * run on a separate thread, because showing a modal dialog blocks that thread until the dialog is
 * disposed, and calls remove when the execution ends. Cancel, or closing the window, sets the
 * cancel flag on the OutlineVbo and then removes the dialog. Afterwards getCanceled tells the
 * caller which of the two ended it. remove and the check in run share the lock on this dialog.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shown on its own thread (run) while an outline executes. Cancel asks the business object to
 * stop the execution; remove closes the dialog once the execution is over.
 */
class ExecutingDialog extends BufferedDialog implements Runnable, ActionListener
{
  private static final int PAD = 10;
  private OutlineVbo m_outlineVbo;
  private PushButton m_cancelButton;
  /**
   * Set by cancel only, so a dialog closed by remove after a normal finish reports false.
   */
  private boolean m_canceled = false;
  private boolean m_removed = false;

  ExecutingDialog(BufferedFrame frame, String title, String outlineName, OutlineVbo outlineVbo,
                  WebApplication container)
  {
    super(frame, title, true);
    m_outlineVbo = outlineVbo;
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    LWLabel label = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3425", false) + outlineName);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(label, gbc);
    add(label);
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
    m_cancelButton.setDefault(true);
    m_cancelButton.addActionListener(this);
    buttons.add(m_cancelButton);
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    gbl.setConstraints(buttons, gbc);
    add(buttons);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  public void run()
  {
    synchronized (this)
    {
      // If remove already ran before this thread got here, the dialog is not shown at all, since
      // no later remove would come to close it.
      if (m_removed)
        return;
    }
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_cancelButton)
      cancel();
  }

  private void cancel()
  {
    m_canceled = true;
    // A failure to reach the business object is only traced; the dialog is still closed below.
    try
    {
      m_outlineVbo.setCancelExecution(true);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("ExecutingDialog: VboInsufficientInitException: " + ex.getMessage());
    }
    remove();
  }

  boolean getCanceled()
  {
    return m_canceled;
  }

  /**
   * Closes the dialog; called when the execution has completed.
   */
  synchronized void remove()
  {
    m_removed = true;
    dispose();
  }
}
