/*
 * Builds and runs a panel where the user picks a report output file path and a format: HTML
 * always, plus CSV and text when enabled. initializePanel adds a label, path field and browse
 * button, then a format combo, into the supplied grid-bag panel. Every getter needs
 * initializePanel to have run first. Listener callbacks keep the path's extension and the combo
 * selection in step in both directions. Syncs from the combo, and from any single-dot path, tell
 * the ReportFormatTypeChangeListener whether output is viewable, which is true only for HTML.
 */
package oracle.sysman.vt.reports;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

public class ReportFilePanel extends EwtContainer
  implements ActionListener, ItemListener, TextListener
{
  /**
   * The EmSDK bundle loads with the class; the VtReports bundle in the next field loads lazily
   * through getVtReportsBundle.
   */
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
  static MessageBundle m_vtReportsMsgBundle;
  /**
   * Directory used to build default paths and to seed the browse dialog; null until
   * createFileNamePanel, setDefaultDirectory, setFullFileNameDefault or a completed browse fills
   * it.
   */
  String m_extractIntoDirectory = null;

  LWTextField m_fileNameTextField;
  protected PushButton m_browseButton;
  ComboBox m_formatComboBox;
  /**
   * Combo positions of each format, fixed in createFileFormatPanel; a format left out keeps -1.
   * With CSV off and text on, HTML is 0 and text is 1.
   */
  int HTML_OPTION_INDEX = -1;
  int TEXT_OPTION_INDEX = -1;
  int CSV_OPTION_INDEX = -1;

  protected VtxGBPanel m_mainPanel;
  private String m_defaultFileName = "report";
  protected Frame m_parentFrame;
  private GridBagLayout gridbag = new GridBagLayout();
  /**
   * These flags must be set through the constructors before initializePanel, since
   * createFileFormatPanel reads them to decide which items to add.
   */
  private boolean m_bTextOption = true;
  private boolean m_bCSVOption = true;
  private ReportFormatTypeChangeListener m_client;
  /**
   * Set when the user presses Enter in the path field; after that a format change no longer
   * rewrites the extension. Typing alone does not set it.
   */
  private boolean m_bFileNameEdited;
  private BufferedDialog m_dialog = null;

  public ReportFilePanel(Frame parentFrame, VtxGBPanel mainPanel, String defaultFileName, ReportFormatTypeChangeListener client)
  {
    this.m_mainPanel = mainPanel;
    this.m_parentFrame = parentFrame;
    // A null or empty name keeps the default of report.
    if ((defaultFileName != null) && (!defaultFileName.equals("")))
      this.m_defaultFileName = defaultFileName;
    this.m_client = client;
  }

  public ReportFilePanel(Frame parentFrame, VtxGBPanel mainPanel, String defaultFileName, ReportFormatTypeChangeListener client, boolean textOption)
  {
    this(parentFrame, mainPanel, defaultFileName, client);
    this.m_bTextOption = textOption;
  }

  public ReportFilePanel(Frame parentFrame, VtxGBPanel mainPanel, String defaultFileName, ReportFormatTypeChangeListener client, boolean textOption, boolean csvOption)
  {
    this(parentFrame, mainPanel, defaultFileName, client);
    this.m_bTextOption = textOption;
    this.m_bCSVOption = csvOption;
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this.m_browseButton)
    {
      onBrowseButton();
      // After the modal file dialog returns, the owning dialog, if one was set, is shown again.
      if (this.m_dialog != null)
        ((Dialog)this.m_dialog).show();
      return;
    }
    if (event.getSource() == this.m_fileNameTextField)
    {
      onFileNameChange();
      this.m_bFileNameEdited = true;
    }
  }

  /**
   * Returns true when nothing exists at the path getFileName gives; otherwise it asks the user and
   * returns true only when runAlert answers 1. The alert is owned by m_dialog when set, else by
   * the parent frame.
   */
  public boolean confirmFileOverwrite()
  {
    if (new File(getFileName()).exists())
    {
      String message = getFileName() + getVtReportsBundle().getMessage("3035", false);
      AppAlert alert;
      if (this.m_dialog != null)
        alert = new AppAlert(this.m_dialog, message, 2, 3);
      else
        alert = new AppAlert(this.m_parentFrame, message, 2, 3);
      ((Alert)alert).setDefaultButton(2);
      int result = alert.runAlert();
      if (result != 1)
        return false;
      return true;
    }
    return true;
  }

  protected void createFileFormatPanel()
  {
    LWLabel label = new LWLabel(getMsg("3053"));
    MnemonicUtils.processMnemonic(label);
    this.m_mainPanel.add(label, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);

    ComboBox comboBox = new ComboBox();
    this.m_formatComboBox = comboBox;
    comboBox.setEditable(false);
    this.m_formatComboBox.removeAll();
    ((LWChoice)this.m_formatComboBox).addItem(getMsg("3054"));
    // HTML is always first and CSV, when enabled, follows it; text is appended last, so its index
    // depends on whether CSV was added.
    this.HTML_OPTION_INDEX = 0;
    if (this.m_bCSVOption)
    {
      ((LWChoice)this.m_formatComboBox).addItem(getMsg("3056"));
      this.CSV_OPTION_INDEX = 1;
    }
    if (this.m_bTextOption)
    {
      ((LWChoice)this.m_formatComboBox).addItem(getMsg("3055"));
      if (this.m_bCSVOption)
        this.TEXT_OPTION_INDEX = 2;
      else
        this.TEXT_OPTION_INDEX = 1;
    }
    label.setLabelFor(this.m_formatComboBox);
    this.m_mainPanel.add(this.m_formatComboBox, -1, -1, 0, 1, 0, 17, 1.0D, 0.0D, 10, 10, 0, 0);

    ((LWChoice)this.m_formatComboBox).addItemListener(this);
  }

  protected void createFileNamePanel()
  {
    LWLabel label = new LWLabel(getMsg("3051"));
    MnemonicUtils.processMnemonic(label);
    this.m_mainPanel.add(label, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);

    this.m_fileNameTextField = new LWTextField();
    label.setLabelFor(this.m_fileNameTextField);
    // A directory set before initializePanel, for example by setDefaultDirectory, is kept.
    if (this.m_extractIntoDirectory == null)
      this.m_extractIntoDirectory = getFullReportDirectory();
    // The format combo does not exist yet at this point, so this initial default name always gets
    // .html.
    setFileNameDefault(this.m_defaultFileName);

    this.m_mainPanel.add(this.m_fileNameTextField, -1, -1, 1, 1, 2, 17, 1.0D, 0.0D, 10, 10, 0, 0);

    this.m_browseButton = new PushButton(getMsg("3052"));
    MnemonicUtils.processMnemonic(this.m_browseButton);
    this.m_mainPanel.add(this.m_browseButton, -1, -1, 0, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10);

    this.m_browseButton.addActionListener(this);
    ((LWTextComponent)this.m_fileNameTextField).addTextListener(this);
  }

  public boolean formatCSVOption()
  {
    return this.m_formatComboBox.getSelectedIndex() == this.CSV_OPTION_INDEX;
  }

  public boolean formatHTMLOption()
  {
    return this.m_formatComboBox.getSelectedIndex() == this.HTML_OPTION_INDEX;
  }

  public boolean formatTextOption()
  {
    return this.m_formatComboBox.getSelectedIndex() == this.TEXT_OPTION_INDEX;
  }

  public String getDirectory()
  {
    return this.m_extractIntoDirectory;
  }

  public String getFileName()
  {
    String text = this.m_fileNameTextField.getText();
    // The extension is added only when the text has no dot at all, and stripGoodSuffix then
    // returns it unchanged. For example /tmp/report with CSV selected gives /tmp/report.csv, while
    // text with any dot, even one only in a directory name, is returned as typed.
    if (text.indexOf(".") == -1)
    {
      String baseName = stripGoodSuffix(text);
      if (formatHTMLOption())
        return baseName + ".html";
      if (formatTextOption())
        return baseName + ".txt";
      if (formatCSVOption())
        return baseName + ".csv";
    }
    return text;
  }

  /**
   * These codes differ from combo positions: HTML 0, text 1, CSV 2, and -1 when the selection
   * matches none.
   */
  public int getFormatOption()
  {
    if (this.m_formatComboBox.getSelectedIndex() == this.HTML_OPTION_INDEX)
      return 0;
    if (this.m_formatComboBox.getSelectedIndex() == this.CSV_OPTION_INDEX)
      return 2;
    if (this.m_formatComboBox.getSelectedIndex() == this.TEXT_OPTION_INDEX)
      return 1;
    return -1;
  }

  /**
   * Returns the displayed label of the selected item, taken from the message bundle, not a
   * computed extension.
   */
  public String getFormatSuffix()
  {
    return this.m_formatComboBox.getSelectedItem();
  }

  static String getFullReportDirectory()
  {
    return ReportGenerator.getFullReportDirectory();
  }

  private String getMsg(String key)
  {
    return m_msgBundle.getMessage(key, false);
  }

  private String getSuffix(String name)
  {
    // Splits at the first dot in the whole text, so /tmp/report.html gives html, a.b.csv gives
    // b.csv, and text with no dot gives an empty string.
    int dotIndex = name.indexOf('.');

    if (dotIndex == -1)
      return "";
    return name.substring(dotIndex + 1);
  }

  protected static MessageBundle getVtReportsBundle()
  {
    if (m_vtReportsMsgBundle == null)
      m_vtReportsMsgBundle = MessageBundle.getMessageBundle("VtReports");
    return m_vtReportsMsgBundle;
  }

  // A suffix is "good" when it contains no further dot.
  private boolean hasGoodSuffix(String name)
  {
    // Text with no dot or exactly one passes; a.b.csv fails because its suffix b.csv still holds a
    // dot.
    return getSuffix(name).indexOf(".") == -1;
  }

  /**
   * Must run once after construction and before any getter, because the text field and combo are
   * created here; the name row is laid out before the format row.
   */
  public void initializePanel()
  {
    createFileNamePanel();
    createFileFormatPanel();
  }

  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.m_formatComboBox)
      onExtractTypeChange();
  }

  private void onBrowseButton()
  {
    String title = getMsg("3064");
    String currentName = this.m_fileNameTextField.getText();
    // The dialog starts from the field's current text, which is normally a full absolute path.
    String selected = showFileSave(this.m_parentFrame, title, currentName);
    if (selected != null)
    {
      ((LWTextComponent)this.m_fileNameTextField).setText(selected);
      ((Component)this.m_fileNameTextField).repaint();
      // Called directly so the combo follows the extension of the chosen file.
      onFileNameChange();
    }
  }

  public void onExtractTypeChange()
  {
    String text = this.m_fileNameTextField.getText();
    // The extension is rewritten only when the text has at most one dot and the user has not
    // confirmed a name with Enter. For example /tmp/report.html switched to CSV becomes
    // /tmp/report.csv.
    if ((hasGoodSuffix(text)) && (!this.m_bFileNameEdited))
    {
      String baseName = stripGoodSuffix(text);
      if (formatHTMLOption())
        ((LWTextComponent)this.m_fileNameTextField).setText(baseName + ".html");
      else if (formatTextOption())
        ((LWTextComponent)this.m_fileNameTextField).setText(baseName + ".txt");
      else if (formatCSVOption())
        ((LWTextComponent)this.m_fileNameTextField).setText(baseName + ".csv");
      ((Component)this.m_fileNameTextField).repaint();
    }
    // Runs even when the name is left alone, so the client always follows the combo.
    this.m_client.setViewable(formatHTMLOption());
  }

  public void onFileNameChange()
  {
    String text = this.m_fileNameTextField.getText();
    // Text with two or more dots is ignored entirely. A single-dot suffix other than html, txt or
    // csv, or no dot at all, leaves the selection alone but still refreshes the client.
    if (hasGoodSuffix(text))
    {
      String suffix = getSuffix(text);
      if (suffix.equals("html"))
        this.m_formatComboBox.select(this.HTML_OPTION_INDEX);
      else if (suffix.equals("txt"))
        this.m_formatComboBox.select(this.TEXT_OPTION_INDEX);
      else if (suffix.equals("csv"))
        this.m_formatComboBox.select(this.CSV_OPTION_INDEX);
      ((Component)this.m_formatComboBox).repaint();
      this.m_client.setViewable(formatHTMLOption());
    }
  }

  public void setDefaultDirectory()
  {
    this.m_extractIntoDirectory = getFullReportDirectory();
  }

  public void setDialog(BufferedDialog dialog)
  {
    this.m_dialog = dialog;
  }

  public void setFileNameDefault(String name)
  {
    int spaceIndex = -1;
    String baseName = name;
    String head = "";
    String tail = "";

    // Replace every space with an underscore
    for (spaceIndex = baseName.indexOf(" "); spaceIndex != -1; spaceIndex = baseName.indexOf(" "))
    {
      // Each pass rebuilds the name around the first remaining space, so Top Sessions becomes
      // Top_Sessions.
      head = baseName.substring(0, spaceIndex);
      tail = baseName.substring(spaceIndex + 1);
      baseName = head + "_" + tail;
    }
    String fileName = baseName;

    // When reached from createFileNamePanel the combo is still null, so .html is used, matching
    // the first combo item.
    if (this.m_formatComboBox != null)
    {
      if (formatHTMLOption())
        fileName = baseName + ".html";
      else if (formatTextOption())
        fileName = baseName + ".txt";
      else if (formatCSVOption())
        fileName = baseName + ".csv";
    }
    else
      fileName = baseName + ".html";

    // With a null directory, File uses the name alone and getAbsolutePath resolves it against the
    // working directory.
    String absolutePath = new File(this.m_extractIntoDirectory, fileName).getAbsolutePath();
    ((LWTextComponent)this.m_fileNameTextField).setText(absolutePath);
  }

  public void setFullFileNameDefault(String fullFileName)
  {
    File file = new File(fullFileName);
    // getParent returns null for a bare name, which leaves later defaults without a directory.
    this.m_extractIntoDirectory = file.getParent();
    ((LWTextComponent)this.m_fileNameTextField).setText(file.getAbsolutePath());
  }

  private String showFileSave(Frame frame, String title, String fileName)
  {
    FileDialog fileDialog = new FileDialog(frame, title, FileDialog.SAVE);
    fileDialog.setFile(fileName);
    if ((this.m_extractIntoDirectory != null) && (this.m_extractIntoDirectory.length() > 0))
      fileDialog.setDirectory(this.m_extractIntoDirectory);
    fileDialog.show();
    // FileDialog.show blocks until the user closes it; a null file means cancel, and the
    // remembered directory is then left as it was.
    if (fileDialog.getFile() == null)
      return null;
    // The chosen directory is remembered for later defaults and browses; the returned path joins
    // the directory and file strings exactly as the dialog reports them.
    this.m_extractIntoDirectory = fileDialog.getDirectory();
    return fileDialog.getDirectory() + fileDialog.getFile();
  }

  public void showTextOption(boolean textOption)
  {
    // Returns early when the flag already matches, so the text item is never added twice.
    if (this.m_bTextOption == textOption)
      return;
    this.m_bTextOption = textOption;
    if (textOption)
    {
      ((LWChoice)this.m_formatComboBox).addItem(getMsg("3055"));
      // Text is appended at the end, so it lands at 2 when CSV exists and at 1 otherwise.
      this.TEXT_OPTION_INDEX = this.m_bCSVOption ? 2 : 1;
    }
    else
      ((LWChoice)this.m_formatComboBox).remove(getMsg("3055"));
    // Re-syncs the extension and the client's viewable flag with whatever is now selected.
    onExtractTypeChange();
  }

  private String stripGoodSuffix(String name)
  {
    // Cuts at the first dot, so /tmp/report.html gives /tmp/report.
    int dotIndex = name.indexOf(".");

    if (dotIndex == -1)
      return name;
    return name.substring(0, dotIndex);
  }

  public void textValueChanged(TextEvent event)
  {
    // Every change to the path field syncs the combo; unlike Enter, this does not mark the name as
    // edited.
    if (event.getSource() == this.m_fileNameTextField)
      onFileNameChange();
  }
}
