/*
 * Builds a tab page whose centre holds either a caller's component or a read-only text area filled
 * through textClear and textAppend, with a right-aligned button row along the bottom. Both buttons
 * report to actionPerformed, which sends Save to a file dialog that writes getSaveText and sends
 * Print to an AWT print job of the whole page content. Subclasses can supply their own view, saved
 * text and file extension. Saving and printing both find their parent Frame by walking up from the
 * content.
 */
package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;

/**
 * A tab page showing a text (a generated script), with Save and Print buttons and a button panel
 * to which the page's owner adds its own buttons.
 */
public class VdktTextTab extends TabPanelPage implements ActionListener
{
  protected static final MessageBundle s_msgBundle = new MessageBundle("VdktUtilitiesReports");
  private LWTextArea m_text;
  /**
   * Save and Print are added first, so buttons a caller adds through getButtonPanel appear after
   * them in the right-aligned flow.
   */
  private EwtContainer m_buttonPanel = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
  private PushButton m_saveButton = new PushButton(s_msgBundle.getMessage("3002", false));
  private PushButton m_printButton = new PushButton(s_msgBundle.getMessage("3003", false));
  /**
   * Starts empty; save offers this name, appending getFileExtension when the name has no dot.
   */
  private String m_fileName = "";

  public VdktTextTab(String label)
  {
    this(label, null);
  }

  /** A page with the given view, or a read-only text area when view is null. */
  protected VdktTextTab(String label, Component view)
  {
    super(new EwtContainer(new BorderLayout()), label);
    if (view == null)
    {
      // Only this branch creates m_text, so textClear, textAppend and the inherited getSaveText
      // depend on no view having been passed in.
      m_text = new LWTextArea();
      m_text.setEditable(false);
      view = m_text;
    }
    Container content = (Container) getContent();
    content.add(view, BorderLayout.CENTER);
    m_saveButton.addActionListener(this);
    m_printButton.addActionListener(this);
    m_buttonPanel.add(m_saveButton);
    m_buttonPanel.add(m_printButton);
    content.add(m_buttonPanel, BorderLayout.SOUTH);
  }

  public Container getButtonPanel()
  {
    return m_buttonPanel;
  }

  /** The file name offered when the page is saved. */
  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  public void setPrintVisible(boolean visible)
  {
    m_printButton.setVisible(visible);
  }

  public void textClear()
  {
    m_text.setText("");
  }

  public void textAppend(String text)
  {
    m_text.append(text);
  }

  /** The text a save writes. */
  protected String getSaveText()
  {
    return m_text.getText();
  }

  protected String getFileExtension()
  {
    return s_msgBundle.getMessage("3010", false);
  }

  protected Frame getFrame()
  {
    Component c = getContent();
    // Walks up the parent chain; the result is null when the page is not inside a Frame.
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (Frame) c;
  }

  protected void print()
  {
    Frame frame = getFrame();
    PrintJob job = frame.getToolkit().getPrintJob(frame, getLabel(), null);
    // A null job means the user cancelled the print dialog, so nothing is printed and end is never
    // called.
    if (job == null)
      return;
    java.awt.Graphics g = job.getGraphics();
    if (g != null)
    {
      getContent().printAll(g);
      g.dispose();
    }
    job.end();
  }

  private void save()
  {
    Frame frame = getFrame();
    FileDialog dialog = new FileDialog(frame, s_msgBundle.getMessage("3002", false), FileDialog.SAVE);
    String name = m_fileName;
    // Example: "script" gets the extension appended, while "script.sql" already has a dot and is
    // offered unchanged.
    if (name != null && name.indexOf('.') < 0)
      name += getFileExtension();
    dialog.setFile(name);
    dialog.setVisible(true);
    // A null file means the dialog was cancelled; an empty name and a missing directory each raise
    // their own alert, and in all three cases nothing is written.
    if (dialog.getFile() == null)
      return;
    if (dialog.getFile().length() == 0)
    {
      new VdktAlert(frame, s_msgBundle.getMessage("3021", false), null, 0, 1).runAlert();
      return;
    }
    if (dialog.getDirectory() == null)
    {
      new VdktAlert(frame, s_msgBundle.getMessage("3022", false), null, 0, 1).runAlert();
      return;
    }
    try
    {
      FileWriter w = new FileWriter(new File(dialog.getDirectory(), dialog.getFile()));
      w.write(getSaveText());
      w.close();
    }
    catch (IOException e)
    {
      // The alert shows the bundle text, then a colon and the exception's own message.
      new VdktAlert(frame, s_msgBundle.getMessage("3020", false) + ": " + e.getMessage(), null, 0, 1).runAlert();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_saveButton)
      save();
    else if (e.getSource() == m_printButton)
      print();
  }
}
