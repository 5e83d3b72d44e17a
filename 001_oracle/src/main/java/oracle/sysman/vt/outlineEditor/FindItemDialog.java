/*
 * Walks every item of an EPLayout, keeps those that are EPItem with a non-null label, and shows
 * the labels in a list. m_items holds the matching GItem objects, so list index i maps to m_items
 * element i. Choosing an entry, by the Find button or by an action from the list itself, scrolls
 * the OutlineScrollBox to that item and selects it. The dialog stays open for further searches.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GEnumeration;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog listing the steps of the outline graph by label; Find Now scrolls to the chosen step
 * and selects it.
 */
class FindItemDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private OutlineScrollBox m_scrollBox;
  /**
   * Kept in the same order as the list entries; the two must be filled together.
   */
  private Vector m_items = new Vector();
  private LWList m_list = new LWList(10);
  private PushButton m_findButton;
  private PushButton m_closeButton;

  FindItemDialog(BufferedFrame frame, OutlineScrollBox scrollBox, EPLayout layout, String title)
  {
    super(frame, title, true);
    m_scrollBox = scrollBox;
    if (layout != null)
    {
      // The GEnumeration acts as the cursor that getNextItem advances; a null from getNextItem
      // ends the walk.
      GEnumeration items = new GEnumeration();
      GItem item;
      while ((item = layout.getNextItem(items)) != null)
      {
        String label = (item instanceof EPItem) ? ((EPItem) item).getLabel() : null;
        if (label == null)
          continue;
        m_items.addElement(item);
        m_list.addItem(label);
      }
    }
    // The list is an action source too, so an action there runs the same find path as the Find
    // button.
    m_list.addActionListener(this);

    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = gbc.weighty = 1;
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    gbl.setConstraints(m_list, gbc);
    add(m_list);
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_findButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3815", false));
    m_findButton.setDefault(true);
    m_findButton.addActionListener(this);
    m_closeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424", false));
    m_closeButton.addActionListener(this);
    buttons.add(m_findButton);
    buttons.add(m_closeButton);
    gbc = new GridBagConstraints();
    gbc.gridy = 1;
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

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_closeButton)
    {
      dispose();
      return;
    }
    // With nothing selected the index is negative and no step is touched.
    int i = m_list.getSelectedIndex();
    if (i < 0)
      return;
    GItem item = (GItem) m_items.elementAt(i);
    m_scrollBox.scrollTo(item);
    item.setSelected(true);
  }
}
