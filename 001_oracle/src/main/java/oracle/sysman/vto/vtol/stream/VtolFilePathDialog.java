/*
 * Lets the user pick a target directory and a name prefix, shows the three script paths built from
 * them, and on OK writes the setup, export/import and startup scripts, whose text comes from the
 * summary page. The constructor must run onCreatePage before layoutComponents. Layout places the
 * components and panel that onCreatePage builds, then creates the OK, Cancel and Help buttons and
 * registers the action and window listeners. Edits to the directory or prefix field reach
 * onDirOrPrefixModified through textValueChanged, which rewrites the three path labels; the save
 * methods later read those labels as the file names. OK writes the files in a fixed order and
 * stops at the first failure or declined overwrite, leaving the dialog open, while Cancel or
 * closing the window hides it with CANCEL for doModal to return.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Listens to its own buttons, window and text fields, so each handler below is registered with
 * this same instance.
 */
public class VtolFilePathDialog
  extends BufferedDialog
  implements ActionListener, WindowListener, TextListener
{
  /**
   * These three buttons are created in layoutComponents, not onCreatePage, and stay null until it
   * runs.
   */
  private HelpButton m_helpButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;
  
  private MultiLineLabel m_introLabel;
  /**
   * The script names are held in read-only labels, not text fields: only onDirOrPrefixModified
   * writes them, and the save methods read them back as the files to create.
   */
  private LWLabel m_setupScriptLabel, m_setupScriptField;
  private LWLabel m_fileLocationLabel; 
  private LWTextField m_fileLocationField; 
  private PushButton m_fileLocationButton;
  private LWLabel m_exImScriptLabel, m_exImScriptField;
  private LWLabel m_startupScriptLabel, m_startupScriptField;
  private LWLabel m_prefixLabel;
  private LWTextField m_prefixField;

  /**
   * Created in onCreatePage and given its GridBagLayout in layoutComponents; _addComponent casts
   * the container's layout, so the layout must be set before anything is added.
   */
  private EwtContainer _controlPanel;

  /**
   * Initial dialog size in pixels, applied before the centering in layoutComponents.
   */
  static int WIDTH = 600, HEIGHT = 280;

  /**
   * The two results doModal can report.
   */
  public final static int OK = 0;
  public final static int CANCEL = 1;

  /**
   * Set by OK or Cancel. Closing the window from the title bar sets it to CANCEL.
   */
  private int m_retVal;

  private String m_extractIntoDirectory = null;
  private BufferedFrame m_frame;
  /**
   * Shared by all instances; supplies every visible string and alert text by message key.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Source of the script contents; its getters can throw VboInsufficientInitException, which each
   * save method turns into a false result.
   */
  private VtolStreamsSetupWizSummaryPage m_summaryPage;
  
  public VtolFilePathDialog(
    BufferedFrame frame,
    VtolStreamsSetupWizSummaryPage page  
  ){
    super(frame, msgBundle.getMessage("8750", false), true);
    m_frame = frame;
    m_summaryPage = page;
    
    // Order matters: layoutComponents adds and configures the components this call builds, so
    // swapping the two calls would hit null fields.
    onCreatePage();
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolFilePathDialog");
  }

  /**
   * Parameter order puts gridHeight before gridWidth; callers pass 1,0 for one row high with width
   * 0, which is GridBagConstraints.REMAINDER and ends the row. Every call passes -1 for gridX and
   * gridY, GridBagConstraints.RELATIVE, so components flow in the order they are added.
   */
  private void _addComponent(Container container,
                             Component component,
                             int anchor, int fill, int gridHeight, int gridWidth,
                             int gridX, int gridY,
                             Insets insets,
                             int ipadx, int ipady,
                             double weightX, double weightY)
  {
    // The cast requires the container to have a GridBagLayout already; any other layout throws
    // ClassCastException.
    GridBagLayout grid=(GridBagLayout)container.getLayout();
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.anchor=anchor;
    gbc.fill=fill;
    gbc.gridwidth=gridWidth;
    gbc.gridheight=gridHeight;
    gbc.gridx=gridX;
    gbc.gridy=gridY;
    gbc.insets=insets;
    gbc.ipadx=ipadx;
    gbc.ipady=ipady;
    gbc.weightx=weightX;
    gbc.weighty=weightY;
    grid.setConstraints(component,gbc);
    container.add(component);
  }

  /**
   * Sources are compared by identity with the three buttons registered in layoutComponents; the
   * Help button is not registered here, and any other source does nothing.
   */
  public void actionPerformed(ActionEvent ae)
  {
     if (ae.getSource() == m_OKButton) {
      // OK may leave the dialog open when a save returns false; only onOK sets OK and hides it.
      onOK();
    } else if (ae.getSource() == m_cancelButton) {
      // Cancel writes nothing, but scripts saved by an earlier OK that stopped partway stay on
      // disk.
      m_retVal = CANCEL;
      setVisible(false);
    } else if (ae.getSource() == m_fileLocationButton) {
      onFileLocationButton();
    }
  }

  /**
   * Returns once setVisible(true) comes back; the result is whatever OK, Cancel or window closing
   * stored in m_retVal before hiding the dialog.
   */
  public int doModal()  
  {
    setVisible(true);
    return m_retVal;
  }

  /**
   * Returns true only when the file exists and runAlert yields 2, the same index passed to
   * setDefaultButton. A missing file or any other alert result returns false, and the caller then
   * writes over the file. displayName, the prefix plus suffix, is what message 10051 shows instead
   * of the full path.
   */
  private boolean fileExistAndNoOverwrite(String filename, String displayName)
  {
    // check if file exist. If it does, display a question box.
    File f = new File(filename);
    if (f.exists()) {
      Object[] args = new Object[1];
      args[0] = displayName;
      String query = msgBundle.getMessage("10051", false, args );
      AppAlert alert = new AppAlert(m_frame, query, 1, 3);
      alert.setDefaultButton(2);
      alert.setTitle(msgBundle.getMessage("8120", false));
      if (alert.runAlert() == 2) {
        return true;
      }
    }
    return false;
  }


  /**
   * get the export/import script to be saved
   * @return the export/import script to be saved
   */
  public String getExpImpScriptName(){ return m_exImScriptField.getText().trim(); }


  /**
   * get the "prefix" to be used when naming the scripts
   * @return the the "prefix" to be used when naming the scripts
   */
  public String getNamePrefix(){ return m_prefixField.getText().trim(); }


  /**
   * get the directory where scripts are to be stored
   * @return the directory where scripts are to be stored
   */
  public String getScriptsDirectory(){ return m_fileLocationField.getText().trim(); }


  /**
   * get the setup.sql script to be saved
   * @return the setup.sql script to be saved
   */
  public String getSetupScriptName(){ return m_setupScriptField.getText().trim(); }


  /**
   * get the startup.sql script to be saved
   * @return the startup.sql script to be saved
   */
  public String getStartupScriptName(){ return m_startupScriptField.getText().trim(); }

  private void layoutComponents()
  {
    setSize(WIDTH, HEIGHT);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog, then shifts it 25 pixels right and down: on a 1280x1024 screen at
    // 600x280, x = 640 - 300 + 25 = 365 and y = 512 - 140 + 25 = 397.
    setBounds((screenSize.width / 2) - (getSize().width / 2) + 25,
              (screenSize.height / 2) - (getSize().height / 2) + 25,
              getSize().width, getSize().height);

    EwtContainer basePanel = new EwtContainer();
    // Leaves a vertical gap of 15 between the control panel in the center and the button panel in
    // the south.
    basePanel.setLayout(new BorderLayout(0,15));
    basePanel.setBorderPainter(new FixedBorderPainter(15,15,10,15));
    add(basePanel);

    _controlPanel.setLayout(new GridBagLayout());

    int spacing = 5;
    // The intro text takes the whole first row (width REMAINDER) and stretches horizontally.
    _addComponent(_controlPanel, m_introLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1,0,-1,-1,
                  new Insets(0,0,spacing,spacing),0,0,1.0,0);
    
    _addComponent(_controlPanel,m_fileLocationLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(spacing,0,spacing,spacing),0,0,0,0);
    m_fileLocationLabel.setLabelFor(m_fileLocationField);
    _addComponent(_controlPanel,m_fileLocationLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(spacing,0,spacing,spacing),0,0,0,0);
    // Only the field has horizontal weight in this row, so it takes up extra width while the label
    // and the browse button keep their preferred sizes.
    _addComponent(_controlPanel,m_fileLocationField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,1,-1,-1,
                  new Insets(spacing,1,spacing,spacing),0,0,1.0,0);
    _addComponent(_controlPanel,m_fileLocationButton,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,0,-1,-1,
                  new Insets(0,1,spacing,spacing),0,0,0,0);

    m_prefixLabel.setLabelFor(m_prefixField);
    _addComponent(_controlPanel,m_prefixLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(0,0,spacing,spacing),0,0,0,0);
    // The empty label added next, with width REMAINDER, closes the prefix row in the column the
    // browse button fills above, so the prefix field lines up with the directory field.
    _addComponent(_controlPanel,m_prefixField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,1,-1,-1,
                  new Insets(0,1,spacing,spacing),0,0,1.0,0);
    // spacer
    _addComponent(_controlPanel,new LWLabel(""),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,1,0,-1,-1,
                  new Insets(0,1,spacing,spacing),0,0,0,0);
    // Scripts area
    EwtContainer scriptArea = new EwtContainer();
    // A separate grid lets the three script rows align their own label and value columns inside
    // the group box.
    scriptArea.setLayout(new GridBagLayout());
    // Labels are anchored EAST so they right-align against the path values.
    _addComponent(scriptArea,m_setupScriptLabel,
                  GridBagConstraints.EAST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(spacing,0,spacing,spacing),0,0,0,0);
    _addComponent(scriptArea,m_setupScriptField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                  new Insets(spacing,1,spacing,spacing),0,0,1.0,0);

    m_exImScriptLabel.setLabelFor(m_exImScriptField);
    _addComponent(scriptArea,m_exImScriptLabel,
                  GridBagConstraints.EAST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(0,0,spacing,spacing),0,0,0,0);
    _addComponent(scriptArea,m_exImScriptField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                  new Insets(0,1,spacing,spacing),0,0,1.0,0);

    m_startupScriptLabel.setLabelFor(m_startupScriptField);
    _addComponent(scriptArea,m_startupScriptLabel,
                  GridBagConstraints.EAST,
                  GridBagConstraints.NONE,1,1,-1,-1,
                  new Insets(0,0,spacing,spacing),0,0,0,0);
    _addComponent(scriptArea,m_startupScriptField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                  new Insets(0,1,spacing,spacing),0,0,1.0,0);

    LWLabel groupBoxLabel = new LWLabel(msgBundle.getMessage("10050", false));
    GroupBoxContainer box = new GroupBoxContainer(groupBoxLabel,scriptArea);
    // The group box fills a full row under the heading from message 10050. The filler label after
    // it has height and width REMAINDER, fill BOTH and weight 1.0 on both axes, so it takes all
    // spare space and keeps the rows above packed at the top.
    _addComponent(_controlPanel, box,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                  new Insets(spacing,0,spacing,spacing),0,0,1.0,0);

    // spacer
    _addComponent(_controlPanel,new LWLabel(""),
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,0,0,-1,-1,
                  new Insets(spacing,0,spacing,spacing),0,0,1.0,1.0);
    
    basePanel.add("Center",_controlPanel);

    // ok/cancel/help
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    // OK and Cancel exist only after this point; actionPerformed depends on these references for
    // its identity checks.
    m_OKButton = buttonPanel.add(msgBundle.getMessage("9021", false));
    m_cancelButton = buttonPanel.add(msgBundle.getMessage("9020", false));
    // Set to be leftmost and rightmost in the button alignment
    //
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    // Add "help" button to the bottom panel
    //
    m_helpButton = new HelpButton();

    buttonPanel.add(m_helpButton);
    basePanel.add("South",buttonPanel);

    // register listeners
    m_cancelButton.addActionListener(this);
    // Listeners are registered last, after every component they refer to has been created.
    m_OKButton.addActionListener(this);
    m_fileLocationButton.addActionListener(this);
    addWindowListener(this);
  }

  protected void onCreatePage()
  {
    // Created first so that layoutComponents can give it a layout and fill it.
    _controlPanel = new EwtContainer();

    WordWrapper wrapper = (WordWrapper)WordWrapper.getTextWrapper();
    m_introLabel = new MultiLineLabel(wrapper,msgBundle.getMessage(
    					"10063", false));
    String buttonLabel = new StringBuffer(
                               String.valueOf(msgBundle.getMessage("9033", false))).append("...").toString();
    m_setupScriptLabel = new LWLabel(msgBundle.getMessage("8916", false));
    // Stays empty until onDirOrPrefixModified fills it from the directory and prefix.
    m_setupScriptField = new LWLabel();

    m_fileLocationLabel = new LWLabel(msgBundle.getMessage("8917", false));
    m_fileLocationField= new LWTextField();
    // Both text fields feed textValueChanged, so each change to either one rebuilds all three
    // script paths.
    m_fileLocationField.addTextListener(this);
    m_fileLocationButton = new PushButton(buttonLabel);

    m_exImScriptLabel = new LWLabel(msgBundle.getMessage("8918", false));
    m_exImScriptField = new LWLabel();

    m_startupScriptLabel = new LWLabel(msgBundle.getMessage("8919", false));
    m_startupScriptField = new LWLabel();

    m_prefixLabel = new LWLabel(msgBundle.getMessage("10049", false));
    m_prefixField = new LWTextField();
    m_prefixField.addTextListener(this);
    
  }

  /**
   * Joins the directory text, File.separatorChar and the prefix, then appends a fixed suffix for
   * each script. With directory /opt/scripts, prefix db1 and separator '/', the labels read
   * /opt/scripts/db1_setup.sql, /opt/scripts/db1_exportimport.bat and
   * /opt/scripts/db1_startup.sql. The text is used untrimmed, and an empty prefix gives names such
   * as /opt/scripts/_setup.sql.
   */
  private void onDirOrPrefixModified() {
    String prefix = new StringBuffer(String.valueOf(m_fileLocationField.getText())).
                 append(File.separatorChar).
                 append(m_prefixField.getText()).
                 toString();
    m_setupScriptField.setText(new StringBuffer(prefix).append("_setup.sql").toString());
    m_exImScriptField.setText(new StringBuffer(prefix).append("_exportimport.bat").toString());
    m_startupScriptField.setText(new StringBuffer(prefix).append("_startup.sql").toString());
  }

  private void onFileLocationButton() {
    DirectoryDialog dd = new DirectoryDialog(m_frame);
    dd.setDrives(null);
    dd.setMessage(msgBundle.getMessage("8069", false));
    dd.setCenterOver(m_frame);
    File dir = dd.runDialog(null);
    // A null result from runDialog leaves the location field unchanged; otherwise the field gets
    // the absolute path of the chosen directory.
    if (dir != null) {
      String directoryPath = dir.getAbsolutePath();
      m_fileLocationField.setText(directoryPath);
    }
  }

  /**
   * Saves in a fixed order (setup, then export/import, then startup) and returns at the first
   * false, with the dialog still open and m_retVal unchanged. Files written before the failing
   * step are not removed, and pressing OK again asks about overwriting each one that now exists.
   */
  private void onOK() {
    // first store the set up scripts
    if (!saveSetupScript()) {
      return;
    }
    if (!saveExportImportScript()) {
      return;
    }
    if (!saveStartupScript()) {
      return;
    }
    m_retVal = OK;
    setVisible(false);
  }

  /**
   * save the export/import scripts
   * @return false if an existing script is not to be overwritten
   */
  protected boolean saveExportImportScript(){
    FileOutputStream out = null;
    PrintWriter wr = null;
    // The file name is the label text built by onDirOrPrefixModified, so it matches the path the
    // user saw rather than a value recomputed here.
    String theFileName = m_exImScriptField.getText();
    String displayName = new StringBuffer(String.valueOf(m_prefixField.getText())).
                                       append("_exportimport.bat").
                                       toString();
    
    // The overwrite prompt runs only when the location is an existing directory. Otherwise mkdir
    // creates only the last path element, and if the path still cannot be opened, the
    // FileOutputStream constructor throws FileNotFoundException, an IOException, and the method
    // returns false.
    File file = new File(m_fileLocationField.getText());
    if (file.isDirectory()) {
      if (fileExistAndNoOverwrite(theFileName, displayName)) {
        return false;
      }
    } else {
      file.mkdir();
    }

    // Write errors and an uninitialized summary page return false, so OK does not finish with a
    // missing or partial file.
    try {
      // save out the commands
      out = new FileOutputStream(theFileName);
      wr = new PrintWriter(out);
      // println writes the summary page's commands followed by a line separator.
      wr.println(m_summaryPage.getExportImportCommands());
      wr.close();
      out.close();
    } catch (IOException ex) {
      return false;
    }catch (VboInsufficientInitException ex){
      return false;
      
    }
    return true;
  }

  /**
   * save the set up script
   * @return false if an existing script is not to be overwritten
   */
  protected boolean saveSetupScript() {
    FileOutputStream out = null;
    PrintWriter wr = null;
    // Same flow as saveExportImportScript, but the path comes from the setup label and the
    // overwrite prompt names the _setup.sql file.
    String theFileName = m_setupScriptField.getText();
    String displayName = new StringBuffer(String.valueOf(m_prefixField.getText())).
                                       append("_setup.sql").
                                       toString();
    File file = new File(m_fileLocationField.getText());
    if (file.isDirectory()) {
      if (fileExistAndNoOverwrite(theFileName, displayName)) {
        return false;
      }
    } else {
      file.mkdir();
    }

    try {
      // save out the commands
      out = new FileOutputStream(theFileName);
      wr = new PrintWriter(out);
      // The contents are the setup SQL text from the summary page.
      wr.println(m_summaryPage.getSetupSQLs());
      wr.close();
      out.close();
    } catch (IOException ex) {
      return false;
    }catch (VboInsufficientInitException ex){
      return false;
      
    }
    return true;
  }

  /**
   * save the start up script
   * @return false if an existing script is not to be overwritten
   */
  protected boolean saveStartupScript() {

    FileOutputStream out = null;
    PrintWriter wr = null;
    // Same flow again, with the path from the startup label and the contents from getStartupSQLs.
    String theFileName = m_startupScriptField.getText();
    String displayName = new StringBuffer(String.valueOf(m_prefixField.getText())).
                                       append("_startup.sql").
                                       toString();
    File file = new File(m_fileLocationField.getText());
    if (file.isDirectory()) {
      if (fileExistAndNoOverwrite(theFileName, displayName)) {
        return false;
      }
    } else {
      file.mkdir();
    }

    try {
      out = new FileOutputStream(theFileName);
      wr = new PrintWriter(out);
      wr.println(m_summaryPage.getStartupSQLs());
      wr.close();
      out.close();
    } catch (IOException ex) {
      return false;
    }catch (VboInsufficientInitException ex){
      return false;
      
    }
    return true;
  }

  /**
   * set the directory for the scripts and the prefix of their names
   * @param directory the directory where scripts are to be stored
   * @param prefix the prefix to be used when naming the scripts
   */
  public void setPaths(String directory, String prefix){
    m_fileLocationField.setText(directory);
    m_prefixField.setText(prefix);
    // Called directly so the three labels match the new values even if setText raises no text
    // event.
    onDirOrPrefixModified();
  }
  
  private String showFileSave(BufferedFrame frame, String title, String fileName) {

    FileDialog dialog = new FileDialog(frame, title, FileDialog.LOAD);
    dialog.setFile(fileName);

    if (m_extractIntoDirectory != null &&
        m_extractIntoDirectory.length() > 0) {
      dialog.setDirectory(m_extractIntoDirectory);
    }
    dialog.show();
    if (dialog.getFile() == null) {
      return null;
    }

    m_extractIntoDirectory = dialog.getDirectory();
    return new StringBuffer(String.valueOf(dialog.getDirectory())).append(dialog.getFile()).toString();
  }

  /**
   * Recomputes all three names whichever of the two listened fields changed.
   */
  public void textValueChanged(TextEvent e) {
    if (e.getSource() == m_prefixField ||
        e.getSource() == m_fileLocationField) {
      onDirOrPrefixModified();
    }
  }

  /**
   * Only windowClosing does anything; the other WindowListener methods are empty.
   */
  public void windowActivated(WindowEvent eventObj){}

  public void windowClosed(WindowEvent eventObj){}
  
  /**
   * Closing the window hides the dialog and sets m_retVal to CANCEL.
   */
  public void windowClosing(WindowEvent eventObj){
    m_retVal = CANCEL;
    this.setVisible(false);
  }

  public void windowDeactivated(WindowEvent e){}
  public void windowDeiconified(WindowEvent e){}
  public void windowIconified(WindowEvent e){}  
  public void windowOpened(WindowEvent e){}
}
