/*
 * Builds the hidden GIF form: a heading, a file name field with a browse button, and a tag field,
 * placed in a nested grid panel. The panel listens to its own button; pressing it opens a load
 * FileDialog and copies the chosen directory and file name into the file name field, which
 * GifElementDisplay later reads and validates.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.vtx.VtxGBPanel;

class GifElementPanel extends VtxGBPanel
        implements ActionListener
{
  private GifElementDisplay m_elementDisplay = null;

  protected LWTextArea m_fileName;
  protected LWTextArea m_tag;
  
  /**
   * An AWT FileDialog needs a Frame owner, so a separate frame is created for it; this class never
   * shows that frame.
   */
  protected java.awt.Frame m_frame = new java.awt.Frame();
  protected FileDialog m_fileDialog = new java.awt.FileDialog(m_frame, "", java.awt.FileDialog.LOAD);
  protected PushButton m_fileButton = null;

  public GifElementPanel(GifElementDisplay elementDisplay)
  {
    super();

    m_elementDisplay = elementDisplay;

    m_frame.setSize(50,50);

    m_fileDialog.setTitle(m_elementDisplay.getMessageBundle().getMessage("7000", false));
   
    m_fileButton = new PushButton(m_elementDisplay.getMessageBundle().getMessage("4115", false));
    m_fileButton.addActionListener(this);

    LWLabel what = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4116", false));

    LWLabel fileName  = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4082", false));
    LWLabel tag  = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4117", false));
    
    VtxGBPanel panel = new VtxGBPanel();

    m_fileName = new LWTextArea("", 1, 35);
    m_tag = new LWTextArea("", 1, 35);
    
    fileName.setLabelFor(m_fileName);
    tag.setLabelFor(m_tag);
    
    panel.add(what,      0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1.0, 1.0, 5, 5, 10, 10);
    
    panel.add(fileName,  0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,  0.0, 0.0, 5, 5, 0, 10);
    panel.add(m_fileName, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,  0.0, 0.0, 5, 5, 10, 10);
    // Shares grid cell (0,2) with the file name field; its large 300 inset value is what moves it
    // clear of the field.
    panel.add(m_fileButton,    0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,  0.0, 0.0, 5, 300, 10, 10);
    
    panel.add(tag, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,  0.0, 0.0, 5, 10, 0, 10);
    panel.add(m_tag,  0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,  0.0, 0.0, 5, 0, 10, 10);
    
    super.add(panel,
            0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);

    setVisible(false);
  }

  public void actionPerformed(ActionEvent evt)
  {
    //This is the handler for the filename dialog
    if (evt.getSource() == m_fileDialog)
    {
      // Unlike the button branch, this copies only the bare file name, without its directory.
      if (m_fileDialog.getFile() != null)
        ((LWTextComponent)m_fileName).setText(m_fileDialog.getFile());
    }
    //This is home-brewed to launch the fileDialog for the filename
    else if (evt.getSource() == m_fileButton)
    {
      // A FileDialog is modal, so show blocks until the user closes it; getFile is null when the
      // dialog is cancelled, which leaves the field unchanged. Example: directory /tmp/ and file
      // a.gif give /tmp/a.gif.
      m_fileDialog.show();
      if (m_fileDialog.getFile() != null)
        ((LWTextComponent)m_fileName).setText(m_fileDialog.getDirectory()+m_fileDialog.getFile());
    }
  }

  /**
   * Empty, so enabling or disabling has no effect on the fields.
   */
  public void setEnabled(boolean enabled)
  {
  }

} //class GifElementPanel extends VtxGBPanel
