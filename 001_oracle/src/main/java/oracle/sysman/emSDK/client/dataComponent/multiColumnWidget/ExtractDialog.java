/*
 * Modal dialog that writes the rows of an ExtractableSpreadTable to a file, either all rows or
 * only the rows that were selected in its grid when the dialog was built. The constructor takes a
 * snapshot of the grid selection and the row count. It then builds the row-choice group, the
 * ReportFilePanel that holds the file name and format, and the OK, View, Cancel and Help buttons.
 * OK and View both go through extractAsRequested, which asks the file panel to confirm any
 * overwrite and then calls the table's writeExtractFile with a format code and either null or the
 * saved selection. The dialog closes only on cancel, window close or a successful write, and
 * wasCancelled reports afterwards which of these happened.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reports.ReportFilePanel;
import oracle.sysman.vt.reports.ReportFormatTypeChangeListener;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ExtractDialog extends BufferedDialog implements ActionListener, WindowListener, ReportFormatTypeChangeListener
{

  /**
   * Shared by every instance; all visible labels and the error message are looked up from it by
   * key through getMsg.
   */
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  /**
   * Initial size in pixels; the constructor also uses it to centre the dialog on the screen.
   */
  static final int  WIDTH   = 375;
  static final int  HEIGHT  = 225;

  private final int PADDING = 6;

  static String DEFAULT_FILENAME = "extract";
  String m_fileNameDefault = null;

  /**
   * Starts true, so closing the window without pressing OK reports a cancel; onDismiss overwrites
   * it on every dismissal path.
   */
  boolean m_cancelled = true;
  
  Frame   m_parentFrame;
  private AppletContext m_appletContext = null;
  String m_HTMLTitle = null;
  ExtractableSpreadTable m_spreadTable;
  /**
   * Snapshot of the grid's selected row indices at construction time, possibly null; it is handed
   * to the table only when the all-rows option is not chosen.
   */
  int[] m_selectedRows;

  private HelpButton m_helpButton = null;

  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;

  VtxGBPanel m_whichRowsPanel;
  LWCheckboxGroup m_whichRowsGroup;
  LWCheckbox m_allRowsRadioButton;
  LWCheckbox m_selectedRowsRadioButton;
  PushButton m_viewButton;

  private VtxGBPanel m_mainPanel;
  private ReportFilePanel m_filePanel;
 
  private ReportGenerator m_reportGenerator;
  private String m_detailsHeader = null;

  public ExtractDialog(Frame parent, ExtractableSpreadTable spreadTable, AppletContext appletContext) 
  {
    super(parent, true);

    this.setTitle(getMsg("3050"));

    m_parentFrame = parent;
    m_spreadTable = spreadTable;
    m_appletContext = appletContext;
    int num_selected_rows = 0;
  
    // remember the rows currently selected in the grid
    m_selectedRows = spreadTable.getGrid().getGridSelection().getSelectedRows();
    if (m_selectedRows != null)
      num_selected_rows = m_selectedRows.length;

    // Counted once here for the all-rows label; later changes to the data source do not update the
    // label.
    int rows_in_the_table = spreadTable.getGrid().getDataSource().getRowCount();
    
    ///// Set UI ////////////////////////////////////////////////////////////////////
    setLayout(new BorderLayout());
    this.setSize(WIDTH,HEIGHT);

    Dimension screenSize = (Toolkit.getDefaultToolkit().getScreenSize());
    // Centres the dialog, then shifts it 25 pixels right and down; on a 1920x1080 screen with the
    // 375x225 size, x = 960 - 187 + 25 = 798 and y = 540 - 112 + 25 = 453.
    this.setBounds(
        (screenSize.width/2) - (getSize().width/2) + 25, 
        (screenSize.height/2) - (getSize().height/2) + 25, 
        getSize().width,
        getSize().height); //center the extract dialog

    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    String filename = "";
    // The field initializer leaves m_fileNameDefault null at this point, so the panel always
    // starts with DEFAULT_FILENAME; a later setFileNameDefault call passes the real default to the
    // panel.
    if ((m_fileNameDefault == null) || (m_fileNameDefault.equals("")))
      filename = DEFAULT_FILENAME;
    else
      filename = m_fileNameDefault;

    // The file panel adds its own name and format controls into m_mainPanel and reports format
    // changes back to this dialog, which is passed as its listener.
    m_filePanel = new ReportFilePanel(m_parentFrame, m_mainPanel, filename, this);
    m_filePanel.setDialog(this);
    m_filePanel.initializePanel();

    m_whichRowsGroup = new LWCheckboxGroup();
    m_whichRowsPanel = new VtxGBPanel(new GridBagLayout());
    m_whichRowsPanel.setBorderPainter(UIManager.createGroupBoxPainter(getMsg("3058")));

    // The all-rows option starts checked and shows the table's total row count in its label.
    m_allRowsRadioButton = new LWCheckbox(getMsg("3059",String.valueOf(rows_in_the_table)), m_whichRowsGroup, true);

    // If there are no selected rows, disable the "Selected Rows" checkbox
    String label = getMsg("3062");
    // With a selection present, the selected-rows option is also created checked in the same
    // group, which offers it as the initial choice and shows the selection size in its label.
    if (num_selected_rows > 0)
    {
      m_selectedRowsRadioButton = new LWCheckbox(getMsg("3063",String.valueOf(num_selected_rows)), m_whichRowsGroup, true);
    }
    else
    {
      // With no selection, this option is disabled and unchecked, so allRowsOption stays true and
      // the table receives null, meaning every row.
      m_selectedRowsRadioButton = new LWCheckbox(label, m_whichRowsGroup, false);
      m_selectedRowsRadioButton.setEnabled(false);
    }
    
    // Add contents to the extract contents panel
    m_whichRowsPanel.add(m_allRowsRadioButton,
        GridBagConstraints.RELATIVE,
        -1,
        0, 1, 2,
        GridBagConstraints.WEST,
        1.0, 0,
        10, 10,
        0,
        0);

    m_whichRowsPanel.add(m_selectedRowsRadioButton,
        GridBagConstraints.RELATIVE,
        -1,
        0, 1, 2,
        GridBagConstraints.WEST,
        1.0, 0,
        10, 10,
        0,
        0);


    // Add the extract contents panel to the main dialog panel
    m_mainPanel.add(m_whichRowsPanel,
        GridBagConstraints.RELATIVE,
        -1,
        0, 1, 2,
        GridBagConstraints.NORTHWEST,
        1.0, 0,
        5, 10,
        10,
        10);

    // Add spacer to keep panels packed in
    LWLabel spacerLabel = new LWLabel("");
    // The empty label has a vertical weight of 1, so it takes up the spare height and keeps the
    // panels above it pushed to the top.
    m_mainPanel.add(spacerLabel,
        GridBagConstraints.RELATIVE,
        -1,
        0, 0, 1,
        GridBagConstraints.NORTHWEST,
        1.0, 1,
        10, 10,
        0,
        0);


    // Add the contents panel to the dialog
    this.add("Center",m_mainPanel);

    // create the buttons panel
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    m_OKButton = buttonPanel.add(getMsg("3060"));
    m_viewButton  = buttonPanel.add(getMsg("3057"));
    m_cancelButton = buttonPanel.add(getMsg("3061"));
    // OK is the default button, so it is the one that Enter activates; the leftmost and rightmost
    // flags mark the ends of the button row.
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);

    // Sets up the default help book and topic for this dialog.
    String helpbook = "master";
    String helptopic = "ExtractDialog";
    setHelpBook(helpbook);
    setHelpTopic(helptopic);

    this.add("South", buttonPanel); // OK, Cancel panel

    // add listeners
    m_cancelButton.addActionListener(this);
    // All three buttons share actionPerformed, which tells them apart by event source.
    m_OKButton.addActionListener(this);
    m_viewButton.addActionListener(this);
    this.addWindowListener(this);

    //auto mnemonics
    MnemonicUtils.processMnemonic(this);

    // Make the cancel button handle the escape key
    addEscapeListener(this, m_cancelButton);
  }

  /**
   * Dispatches on the identity of the event source; each button matches exactly one branch.
   */
  public void actionPerformed(ActionEvent e) {

    //cancel, dismiss
    if (e.getSource() == m_cancelButton) {
      onDismiss(false);
    }

    // OK, extract
    if (e.getSource() == m_OKButton) {
      onDismiss(true);
    }

    // view via HTML browser
    if (e.getSource() == m_viewButton) {
      onViewButtonPressed();
    }
  }

  /**
   * Makes the Escape key fire the given button, here Cancel; if either argument is null, nothing
   * is registered.
   */
  protected void addEscapeListener(BufferedDialog dialog, PushButton button) {
    if (dialog != null) {
      if (button != null) {
        dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, button));
      }
    }
  } //end escape listener


  /**
   * Always true when the grid had no selection at construction, because the other option is then
   * disabled.
   */
  public boolean allRowsOption()
  {
    return m_allRowsRadioButton.getState();
  }

  /**
   * Returns false, leaving the file untouched, when the user declines to overwrite or no file name
   * is set; otherwise returns whether writeExtractFile succeeded. Callers keep the dialog open on
   * false.
   */
  private boolean extractAsRequested()
  {    
      if (!m_filePanel.confirmFileOverwrite()) {
        return false;//new File not created/written to
      }  
    
      String fileName = this.getFileName(); // get the filename to write to    
       
      boolean success = false;
      if(null != fileName){//filename entered
      	success = writeExtractFile(fileName);
      }
      return success;     
  }

  public boolean formatCSVOption() {
    return m_filePanel.formatCSVOption();
  }

  public boolean formatHTMLOption() {
    return m_filePanel.formatHTMLOption();
  }
  
  public boolean formatTextOption() {
    return this.m_filePanel.formatTextOption();
  }

  public String getFileName() {
    return this.m_filePanel.getFileName();
  }
  
  private Grid getGrid() {
    return m_spreadTable.getGrid();
  }

  private String getMsg(String myKey)
  {
      return m_msgBundle.getMessage( myKey , false);
  }

  /**
   * Null arguments are replaced with "<null>" before formatting, so a message placeholder is never
   * filled with a null reference.
   */
  private String getMsg(String myKey, String arg1)
  {
    if (arg1 == null)
    {
      arg1 = "<null>";
    }
    Object [] args  = { arg1 };
    return m_msgBundle.getMessage( myKey , false, args);
  }  
  
  private String getMsg(String myKey, String arg1, String arg2)
  {
    if (arg1 == null)
    {
      arg1 = "<null>";
    }
    if (arg2 == null)
    {
      arg2 = "<null>";
    }
    Object [] args  = { arg1, arg2 };
    return m_msgBundle.getMessage( myKey , false, args);
  }

  private String getMsg(String myKey, String arg1, String arg2, String arg3)
  {
    if (arg1 == null)
    {
      arg1 = "<null>";
    }
    if (arg2 == null)
    {
      arg2 = "<null>";
    }
    if (arg3 == null)
    {
      arg3 = "<null>";
    }
    Object [] args  = { arg1, arg2, arg3 };
    return m_msgBundle.getMessage( myKey , false, args);
  }


  /**
   * A null selection means every row of the data source; otherwise the count is the selection
   * length, e.g. 3 for {2, 5, 7}.
   */
  private int getRowCount(TwoDDataSource dataSource, int[] selectedRows)
  {
    if (selectedRows == null)
      return dataSource.getRowCount();
    else
      return selectedRows.length;
  }

  public static void main(String[] args)
  {
    new BufferedFrame();
  }

  /**
   * m_cancelled is set before the write is attempted, so after a failed OK it already reads false
   * while the dialog stays open for the user to change the name or format.
   */
  private void onDismiss(boolean okPressed)
  {
    m_cancelled = !okPressed; // user canceled

    // Check for OK Button
    if (okPressed == true)
    {
      // Extract all the results
    	  if (!this.extractAsRequested()) { 
    		return;  // nothing was written, keep the dialog open
    	  }	
    }

    // dismiss the dialog
    this.setVisible(false);
    // Disposing after hiding releases the window, while the field behind wasCancelled stays
    // readable by the caller.
    this.dispose();
  }
    
  /**
   * Viewing needs an HTML file, so any other format only logs a trace and returns; otherwise the
   * file is written first and then opened through BrowserLauncher with the applet context and
   * parent frame.
   */
  private void onViewButtonPressed() {
    if (!formatHTMLOption()) {
      VxxtTRACE.out("View button improperly enabled."); // log messange, pass silently
      return;
    }    
    
    // The name is read before the write so the browser opens the same file that extractAsRequested
    // just wrote.
    String fileName = this.getFileName(); // get the filename to write to    
    
    // First extract, then view.
    if (!extractAsRequested()) {
    	return;
    }
        	
    BrowserLauncher.showFileInBrowser(m_parentFrame, m_appletContext,  fileName);
    
  }
  

  public void setDetailsHeader(String newHeader)
  {
    m_detailsHeader = newHeader;
  }

  public void setFileNameDefault(String name) {
    m_fileNameDefault = name;
    if (m_filePanel != null) {m_filePanel.setFileNameDefault(name);}
  }
  
  public void setHTMLTitle(String title){
    m_HTMLTitle = title;
  }
 
  /**
   * Enables or disables View; callers choose when viewing is allowed.
   */
  public void setViewable(boolean viewable){
    m_viewButton.setEnabled(viewable);
  }

  public boolean wasCancelled() { return m_cancelled; }

  //WindowListener methods
  public void windowActivated(WindowEvent e) { }
  public void windowClosed(WindowEvent e) { }
  /**
   * Closing the window by its frame control is handled the same way as Cancel.
   */
  public void windowClosing(WindowEvent e) {
    onDismiss(false);
  }  
  public void windowDeactivated(WindowEvent e){ }
  public void windowDeiconified(WindowEvent e){ }
  public void windowIconified(WindowEvent e){ }
  public void windowOpened(WindowEvent e){ }

  /**
   * Builds the arguments for the table: selRows stays null for all rows, and the format code is 0
   * for HTML, 1 for text and 2 for CSV, matching the checks in ExtractableSpreadTable. CSV is
   * tested first, so it wins if the panel reports more than one format.
   */
  private boolean writeExtractFile(String fileName) {
    int[] selRows = null;
    if (! allRowsOption()) {
        selRows = m_selectedRows;
    }
    
    int formatOption = 0;// html is default
    
    if (this.formatCSVOption()) {formatOption=2;} 
    else if (this.formatTextOption()) {formatOption=1;}
    
    // On an IOException the error is traced and shown in an alert whose message ends with the file
    // name, and false is returned so the dialog stays open.
    try {
      // Save the content to the destination file
      m_spreadTable.writeExtractFile(fileName, formatOption, selRows);
    }
    catch (IOException ex) {
      VxxtTRACE.out("IOException: "+ex);
      ExceptionAlert alert = new ExceptionAlert(this, ex);
      alert.setMessage(getMsg("3065")+fileName);
      alert.runAlert();
      return false;
    }
    
    return true;
  }
  
}//end extract dialog
