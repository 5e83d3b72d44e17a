/*
 * The constructor lays out the controls and then sets their enabled state, and every check box
 * change runs updateState again. OK runs onOk, which builds the file list with getFileNames, adds
 * the files one by one to the search object, and commits. m_okPressed and dispose are reached only
 * when that commit succeeds and at least one file was added. Any other failure shows an alert and
 * leaves the dialog open. Alerts use the parent, which must be a BufferedFrame.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog that gives the search object another set of redo log files: the online and/or
 * all archived files of the analyzing database, the names listed in an import file (one a line),
 * or an archived log sequence (a directory, a file name format whose %s/%S is the sequence
 * number, a first and a last number). OK adds each file to LogMiner (the first as NEW, the
 * others as ADDFILE); files that fail are left out, and the set is kept only when at least one
 * file was added. Callers read isOkPressed once show returns.
 */
public class ChangeRedoLogFilesDialog extends BufferedDialog implements ActionListener, ItemListener
{
  /**
   * Supplies the database file list, takes each added file, and commits or drops the new set.
   */
  private SearchObject m_searchObject;
  /**
   * Stays false on Cancel, on closing the window, and on any failed OK.
   */
  private boolean m_okPressed = false;
  /**
   * Database, import and sequence share one group, so exactly one is on; online and archived are
   * independent sub-options of database.
   */
  private LWCheckbox m_databaseChk, m_importChk, m_sequenceChk, m_onlineChk, m_archivedChk;
  private LWTextField m_importFile, m_directory, m_format, m_seqStart, m_seqEnd;
  private PushButton m_okButton, m_cancelButton;

  public ChangeRedoLogFilesDialog(BufferedFrame frame, SearchObject searchObject)
  {
    super(frame, MsgStr.getMessage("6034"), true);
    m_searchObject = searchObject;
    setHelpBook("master");
    setHelpTopic("LMViewerChangeRedoLogFilesDialogBox");
    layoutDialog();
    MnemonicUtils.processMnemonic(this);
    // Must follow layoutDialog because it reads the check boxes. Database starts on with online
    // checked, so OK starts enabled.
    updateState();
    pack();
    setLocationRelativeTo(frame);
  }

  private void layoutDialog()
  {
    EwtContainer options = new EwtContainer(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(2, 5, 2, 5);
    c.weightx = 1;

    LWCheckboxGroup group = new LWCheckboxGroup();
    m_databaseChk = new LWCheckbox(MsgStr.getMessage("6087"), group, true);
    m_onlineChk = new LWCheckbox(MsgStr.getMessage("6096"), true);
    m_archivedChk = new LWCheckbox(MsgStr.getMessage("6097"), false);
    m_importChk = new LWCheckbox(MsgStr.getMessage("6088"), group, false);
    m_importFile = new LWTextField(30);
    m_sequenceChk = new LWCheckbox(MsgStr.getMessage("6089"), group, false);
    m_directory = new LWTextField(30);
    m_format = new LWTextField(30);
    m_seqStart = new LWTextField(8);
    m_seqEnd = new LWTextField(8);

    options.add(m_databaseChk, c);
    c.insets = new Insets(2, 25, 2, 5);
    options.add(m_onlineChk, c);
    options.add(m_archivedChk, c);
    c.insets = new Insets(2, 5, 2, 5);
    options.add(m_importChk, c);
    addField(options, "6090", m_importFile);
    options.add(m_sequenceChk, c);
    addField(options, "6091", m_directory);
    addField(options, "6092", m_format);
    addField(options, "6093", m_seqStart);
    addField(options, "6094", m_seqEnd);

    // The two sub-options are included because OK's enabled state depends on them.
    LWCheckbox[] boxes = { m_databaseChk, m_importChk, m_sequenceChk, m_onlineChk, m_archivedChk };
    for (int i = 0; i < boxes.length; i++)
      boxes[i].addItemListener(this);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(MsgStr.getMessage("6031"));
    m_cancelButton = buttons.add(MsgStr.getMessage("6035"));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);

    setLayout(new BorderLayout());
    add(options, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /**
   * The field takes GridBagConstraints.REMAINDER, so the next component starts a new row; the
   * label's left inset of 25 indents it under its option.
   */
  private static void addField(EwtContainer panel, String labelId, LWTextField field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 25, 2, 5);
    LWLabel label = new LWLabel(MsgStr.getMessage(labelId));
    label.setLabelFor(field);
    panel.add(label, c);
    c.insets = new Insets(2, 0, 2, 5);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    panel.add(field, c);
  }

  private void updateState()
  {
    boolean db = m_databaseChk.getState();
    m_onlineChk.setEnabled(db);
    m_archivedChk.setEnabled(db);
    m_importFile.setEnabled(m_importChk.getState());
    boolean seq = m_sequenceChk.getState();
    m_directory.setEnabled(seq);
    m_format.setEnabled(seq);
    m_seqStart.setEnabled(seq);
    m_seqEnd.setEnabled(seq);
    // OK is disabled only when database is chosen with neither sub-option checked. Empty import or
    // sequence fields leave it enabled, and their errors surface in getFileNames.
    m_okButton.setEnabled(!db || m_onlineChk.getState() || m_archivedChk.getState());
  }

  /** The file names the chosen option gives. */
  private String[] getFileNames() throws Exception
  {
    // Online adds 1 and archived adds 2, so both checked passes 3.
    if (m_databaseChk.getState())
      return m_searchObject.doGetRedoLogFiles((m_onlineChk.getState() ? 1 : 0) | (m_archivedChk.getState() ? 2 : 0));

    Vector names = new Vector();
    if (m_importChk.getState())
    {
      // An unreadable path throws here; onOk shows the message. Lines are trimmed and blank ones
      // skipped.
      BufferedReader in = new BufferedReader(new FileReader(m_importFile.getText().trim()));
      try
      {
        for (String line = in.readLine(); line != null; line = in.readLine())
          if (line.trim().length() > 0)
            names.addElement(line.trim());
      }
      finally
      {
        in.close();
      }
    }
    else
    {
      String dir = m_directory.getText().trim();
      // A directory with a backslash and no slash gets a backslash appended, and any other
      // directory gets a slash. For example "C:\arch" becomes "C:\arch\" and "/u01/arch" becomes
      // "/u01/arch/". An empty directory stays empty, so the names are bare.
      if (dir.length() > 0 && !dir.endsWith("/") && !dir.endsWith("\\"))
        dir += (dir.indexOf('\\') >= 0 && dir.indexOf('/') < 0) ? "\\" : "/";
      String format = m_format.getText().trim();
      // Empty or non-numeric text throws NumberFormatException, which onOk reports. When start is
      // greater than end, the list is empty.
      int start = Integer.parseInt(m_seqStart.getText().trim());
      int end = Integer.parseInt(m_seqEnd.getText().trim());
      for (int seq = start; seq <= end; seq++)
        names.addElement(dir + format.replaceAll("%[sS]", Integer.toString(seq)));
    }
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  private void onOk()
  {
    String[] files;
    try
    {
      // On failure nothing is added or committed.
      files = getFileNames();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ChangeRedoLogFilesDialog.onOk: " + e);
      alert(e.getMessage() != null ? e.getMessage() : e.toString());
      return;
    }

    int added = 0;
    for (int i = 0; files != null && i < files.length; i++)
    {
      try
      {
        // NEW goes to the first file that is actually added. If file 1 fails, file 2 is added as
        // NEW and file 3 as ADDFILE.
        m_searchObject.doAddRedoLogFile(files[i], added == 0 ? "NEW" : "ADDFILE");
        added++;
      }
      catch (Exception e)
      {
        VxxtTRACE.out("ChangeRedoLogFilesDialog: " + files[i] + " left out: " + e);
      }
    }

    try
    {
      // Runs even when nothing was added, passing false.
      m_searchObject.doCommitRedoLogFiles(added > 0);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ChangeRedoLogFilesDialog.doCommitRedoLogFiles: " + e);
      alert(e.getMessage() != null ? e.getMessage() : e.toString());
      return;
    }
    // The alert is shown after the commit, and the dialog stays open for another choice.
    if (added == 0)
    {
      alert(MsgStr.getMessage("6095"));
      return;
    }
    m_okPressed = true;
    // Closing the modal dialog lets show return to the caller, which then reads isOkPressed.
    dispose();
  }

  private void alert(String message)
  {
    AppAlert alert = new AppAlert(getFrameParent(), 0, 1);
    alert.setMessage(message);
    alert.runAlert();
  }

  private BufferedFrame getFrameParent()
  {
    return (BufferedFrame)getParent();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
      onOk();
    else if (e.getSource() == m_cancelButton)
      dispose();
  }

  public void itemStateChanged(ItemEvent e)
  {
    updateState();
  }

  public boolean isOkPressed()
  {
    return m_okPressed;
  }
}
