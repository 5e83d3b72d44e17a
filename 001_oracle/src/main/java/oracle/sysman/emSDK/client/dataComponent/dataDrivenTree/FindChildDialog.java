package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Finds a child of the tree's selected node: the user types the start of its name, OK selects
 * the next child whose label starts with it. The dialog stays open until Cancel.
 */
public class FindChildDialog extends BufferedDialog implements ActionListener
{
  private DataDrivenTree m_tree;
  private LWTextField m_text = new LWTextField(30);
  private PushButton m_ok;
  private PushButton m_cancel;

  public FindChildDialog(BufferedFrame frame, DataDrivenTree tree, String type)
  {
    // The type is the title. The dialog is not modal, so the tree can still be used while it stays
    // open.
    super(frame, type, false);
    m_tree = tree;
    MessageBundle mb = MessageBundle.getMessageBundle("Vtk");
    m_ok = new PushButton(mb.getMessage("3000"));
    m_ok.setDefault(true);
    m_cancel = new PushButton(mb.getMessage("3001"));
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    // Enter in the text field searches just as OK does.
    m_text.addActionListener(this);
    ButtonBar bar = new ButtonBar();
    bar.add(m_ok);
    bar.add(m_cancel);
    setLayout(new BorderLayout());
    add(m_text, BorderLayout.CENTER);
    add(bar, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any source other than Cancel searches. A beep means no child matched; the dialog stays open
    // so that OK again finds the next match.
    if (e.getSource() == m_cancel)
      dispose();
    else if (!m_tree.selectChildNode(m_text.getText()))
      Toolkit.getDefaultToolkit().beep();
  }
}
