/*
 * Picks a repository resource from a VtosXDBHTree built from the session, optionally limited to
 * containers. The two shorter constructors use the "6328" message as title and leave out the file
 * name field. On OK, actionPerformed records the first selected tree item's display name and, in
 * the save form, the file name text, then hides and disposes the dialog. Callers read the results
 * afterwards through the getters, which stay null after Cancel.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog choosing a resource of the XML database repository in a tree: a file, or a folder
 * when limited to folders; the save form also asks for a file name to put in the chosen folder.
 */
public class VtosXDBResourceDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VtosXDBHTree m_tree;
  private LWTextField m_fileNameField;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * Both results stay null until an OK succeeds, so a null m_resourceName marks a dialog that was
   * cancelled.
   */
  private String m_resourceName;
  /**
   * Set only from the text field, which exists only in the save form; otherwise it stays null.
   */
  private String m_fileName;

  public VtosXDBResourceDialog(BufferedFrame frame, ImageLoader loader, VdbIDLSession session)
  {
    this(m_msgBundle.getMessage("6328", false), frame, loader, session, false, false);
  }

  public VtosXDBResourceDialog(BufferedFrame frame, ImageLoader loader, VdbIDLSession session, boolean containerOnly)
  {
    this(m_msgBundle.getMessage("6328", false), frame, loader, session, containerOnly, false);
  }

  public VtosXDBResourceDialog(String title, BufferedFrame frame, ImageLoader loader, VdbIDLSession session,
                               boolean containerOnly, boolean askFileName)
  {
    super(frame, title, true);
    m_tree = new VtosXDBHTree(loader, session, containerOnly);
    setLayout(new BorderLayout());
    add(new ScrollBox(m_tree, 0, 0), BorderLayout.CENTER);

    EwtContainer south = new EwtContainer();
    south.setLayout(new BorderLayout());
    if (askFileName)
    {
      EwtContainer namePanel = new EwtContainer();
      namePanel.setLayout(new BorderLayout(5, 5));
      namePanel.add(new LWLabel(m_msgBundle.getMessage("6403", false)), BorderLayout.WEST);
      // Created only when askFileName is true; actionPerformed tests the field for null to tell
      // the two forms apart.
      m_fileNameField = new LWTextField();
      namePanel.add(m_fileNameField, BorderLayout.CENTER);
      south.add(namePanel, BorderLayout.NORTH);
    }
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    m_cancelButton = buttons.add(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    south.add(buttons, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);

    setSize(350, 400);
    WindowUtils.centerWindow(this, frame);
  }

  /** OK takes the selected item's path when it is of the kind chosen here; Cancel takes none. */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      // Only the first selected item counts. An empty selection, or one that is not a
      // VtosXDBHTreeItem, gives no name, and the return keeps the dialog open so the user can pick
      // again.
      HTreeItem[] selected = m_tree.getSelectedItems();
      String name = null;
      if (selected != null && selected.length > 0 && selected[0] instanceof VtosXDBHTreeItem)
        name = ((VtosXDBHTreeItem) selected[0]).getDisplayName();
      if (name == null)
        return;
      m_resourceName = name;
      m_fileName = (m_fileNameField != null) ? m_fileNameField.getText() : null;
    }
    else if (e.getSource() != m_cancelButton)
      return;
    // Reached after a successful OK or after Cancel; the dialog is hidden before it is disposed.
    setVisible(false);
    dispose();
  }

  /** The path chosen, null when the dialog was cancelled. */
  public String getResourceName()
  {
    return m_resourceName;
  }

  public String getFileName()
  {
    return m_fileName;
  }
}
