/*
 * Lets the user reorder the nodes returned by getSiblingJoinOrder of the given node. The list
 * shows each node's toString in array order and starts with the given node selected. Up and Down
 * swap the selected entry with its neighbour in both the array and the list. OK hands the
 * reordered array to setSiblingJoinOrder, while Cancel or closing the window leaves the node
 * untouched.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that lists a node with its siblings in join order and lets the user move them up
 * and down; OK gives the parent the new order.
 */
class JoinOrderDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private OutlineNode m_node;
  /**
   * List index i always shows m_order[i]; moveItem keeps the two in step.
   */
  private OutlineNode[] m_order;
  private LWList m_list = new LWList(8);
  private PushButton m_upButton;
  private PushButton m_downButton;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private boolean m_canceled = true;

  JoinOrderDialog(BufferedFrame frame, String title, OutlineNode node)
  {
    super(frame, title, true);
    m_node = node;
    m_order = node.getSiblingJoinOrder();
    // A null order becomes an empty array so the loops and moveItem work without null checks.
    if (m_order == null)
      m_order = new OutlineNode[0];
    for (int i = 0; i < m_order.length; i++)
    {
      m_list.addItem(m_order[i].toString());
      if (m_order[i] == node)
        m_list.select(i);
    }
    // The Up and Down labels come from the EWT accessibility resource bundle, not from the
    // application's message bundle.
    ResourceBundle rb = ResourceBundle.getBundle("oracle.ewt.access.resource.AccessibilityBundle");
    m_upButton = new PushButton(rb.getString("REORDER_UP"));
    m_downButton = new PushButton(rb.getString("REORDER_DOWN"));
    m_upButton.addActionListener(this);
    m_downButton.addActionListener(this);

    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = 2;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    MultiLineLabel text = new MultiLineLabel(OutlineEditorApp.s_msgBundle.getMessage("3439", false));
    gbl.setConstraints(text, gbc);
    add(text);
    gbc.gridwidth = 1;
    // The list spans grid rows 1 and 2 so the Up button on row 1 and the Down button on row 2
    // stand beside it.
    gbc.gridheight = 2;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = gbc.weighty = 1;
    gbl.setConstraints(m_list, gbc);
    add(m_list);
    gbc.gridheight = 1;
    gbc.weightx = gbc.weighty = 0;
    gbc.gridx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    gbl.setConstraints(m_upButton, gbc);
    add(m_upButton);
    gbc.gridy = 2;
    gbl.setConstraints(m_downButton, gbc);
    add(m_downButton);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3420", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    gbc = new GridBagConstraints();
    gbc.gridy = 3;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    gbl.setConstraints(buttons, gbc);
    add(buttons);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  private void moveItem(int from, int to)
  {
    // from is negative when nothing is selected; to out of range means the entry is already first
    // or last. Moving index 0 up gives to = -1 and does nothing, while moving index 1 up swaps
    // entries 0 and 1 and selects 0.
    if (from < 0 || to < 0 || to >= m_order.length)
      return;
    OutlineNode n = m_order[from];
    m_order[from] = m_order[to];
    m_order[to] = n;
    m_list.replaceItem(m_order[from].toString(), from);
    m_list.replaceItem(m_order[to].toString(), to);
    // Selecting the new position keeps the moved node selected, so repeated clicks keep moving it.
    m_list.select(to);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    int i = m_list.getSelectedIndex();
    if (source == m_upButton)
      moveItem(i, i - 1);
    else if (source == m_downButton)
      moveItem(i, i + 1);
    else
    {
      if (source == m_okButton)
      {
        m_canceled = false;
        // An empty order is never passed to setSiblingJoinOrder.
        if (m_order.length > 0)
          m_node.setSiblingJoinOrder(m_order);
      }
      dispose();
    }
  }

  boolean dialogWasCanceled()
  {
    return m_canceled;
  }
}
