/*
 * Modal dialog that collects three paths: a setup script file, a template directory and a refresh
 * script file, each with a field and a browse button. The constructor creates the controls in
 * onCreatePage, then places and wires them in layoutComponents, which depends on them already
 * existing. When showAll is false, only the directory label and field are placed, though all three
 * browse buttons still get listeners. doModal returns OK or CANCEL, and callers then read the
 * trimmed paths through the getters. setPath can seed the fields before the dialog opens.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class FilePathDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
  
  /**
   * Created and wired in layoutComponents, not in the constructor body.
   */
  private HelpButton m_helpButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;
  
  /**
   * Assigned in layoutComponents and used by _addComponent, so components can be added only after
   * that assignment.
   */
  private GridBagLayout m_gridbag;

  private LWLabel _setupScriptLabel;
  private LWTextField _setupScriptField;
  private PushButton _setupScriptButton;
  private LWLabel _fileLocationLabel;
  private LWTextField _fileLocationField;
  private PushButton _fileLocationButton;
  private LWLabel _refreshScriptLabel;
  private LWTextField _refreshScriptField;
  private PushButton _refreshScriptButton;
  private EwtContainer _controlPanel;


  /**
   * Initial dialog size, read by layoutComponents before it centres the dialog.
   */
  static int WIDTH = 580;
  static int HEIGHT = 210;
  
  /**
   * Return codes of doModal.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;
  
  /**
   * Defaults to OK (0); closing the window without pressing a button sets it to CANCEL, which
   * doModal then returns.
   */
  private int m_retVal;

  /**
   * Directory of the last file picked in showFileSave. The next file dialog starts there, so both
   * script browse buttons reopen where the user last was; null or empty leaves the dialog's own
   * default.
   */
  private String m_extractIntoDirectory = null;

  /**
   * Owner frame, reused as the parent and centring target of the browse dialogs.
   */
  private BufferedFrame m_frame;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  
  /**
   * When false, layoutComponents places only the template-directory label and field.
   */
  private boolean m_showAll = true;
  
  public FilePathDialog(BufferedFrame owner, boolean showAll)
  {
    // The third argument makes the dialog modal, which is what lets doModal block.
    super( owner, 
           msgBundle.getMessage("8750", false),
           true );
           
    m_showAll = showAll;

    m_frame = owner;
    
    // Controls must exist before layoutComponents places them and adds listeners.
    onCreatePage();
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("FilePathDialog");
  }

  private void _addComponent(Container cont, Component comp,
                  int anchor, int fill, int gridheight, int gridwidth,
                  int gridx, int gridy, Insets insets, int ipadx, int ipady,
                  double weightx, double weighty)
  {
    // A fresh constraints object per component keeps one component's settings from leaking into
    // the next; it is registered with m_gridbag before the component is added.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    m_gridbag.setConstraints(comp, constraints);
    cont.add(comp);
  }
	  	  	  	  	
  public void actionPerformed(ActionEvent evt)
  {
    // OK and Cancel record the return code and hide the dialog, which ends doModal. The browse
    // buttons open choosers and leave this dialog open.
    if (evt.getSource() == m_OKButton)
    {
      m_retVal = OK;
      this.setVisible(false);
    }
    else if (evt.getSource() == m_cancelButton)
    {
      m_retVal = CANCEL;
      this.setVisible(false);
    }
    else if( evt.getSource() == _setupScriptButton )
    {
      onSetupBrowseButton();
    }
    else if( evt.getSource() == _fileLocationButton )
    {
      onFileLocationButton();
    }
    else if( evt.getSource() == _refreshScriptButton )
    {
      onRefreshBrowseButton();
    }
  }
  
  public int doModal()
  {
    // On a modal dialog setVisible(true) blocks until a button or window close hides it; only then
    // is the return code read.
    setVisible(true);
    return m_retVal;
  }
  
  public String getRefreshScriptName()
  {
    // Text is trimmed of leading and trailing whitespace, so the getters never return a path with
    // padding typed by the user.
    return _refreshScriptField.getText().trim();
  }
  
  public String getSetupScriptName()
  {
    return _setupScriptField.getText().trim();
  }
  
  public String getTemplateDirectory()
  {
    return _fileLocationField.getText().trim();
  }
  
  private void layoutComponents()
  {
    // Centres the dialog, then shifts it 25 pixels right and down. On a 1280x1024 screen with
    // 580x210: x = 640 - 290 + 25 = 375, y = 512 - 105 + 25 = 432.
    this.setSize(WIDTH, HEIGHT);
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screenSize = tk.getScreenSize();
    this.setBounds(((screenSize.width / 2)  - (this.getSize().width / 2)) + 25,
                   ((screenSize.height / 2) - (this.getSize().height / 2)) + 25,
                   this.getSize().width,
                   this.getSize().height);

    EwtContainer cont = new EwtContainer();
    // Vertical gap of 15 separates the field grid from the button row; the border painter pads the
    // edges.
    cont.setLayout(new BorderLayout(0,15));
    cont.setBorderPainter(new FixedBorderPainter(15, 15, 10, 15));
    add(cont);
      
    // This is where m_gridbag is created, so every _addComponent call must come after it.
    _controlPanel.setLayout( m_gridbag = new GridBagLayout() );
    
    if (m_showAll)
    {
    _setupScriptLabel.setLabelFor(_setupScriptField);
    // Each row is a label, a field whose weightx of 1.0 takes extra width, and a button whose
    // REMAINDER width ends the row. RELATIVE places each component after the previous one.
    _addComponent( _controlPanel, _setupScriptLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 1,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5),
                   0, 0, 0.0, 0.0 );
                   
    _addComponent( _controlPanel, _setupScriptField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 1, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 1.0, 0.0 );
                   
    _addComponent( _controlPanel, _setupScriptButton, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 0.0, 0.0 );
    }
                   
    // The directory row is always placed. Without showAll its browse button is left out, so this
    // label and field are its only controls.
    _fileLocationLabel.setLabelFor(_fileLocationField);
    _addComponent( _controlPanel, _fileLocationLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5),
                   0, 0, 0.0, 0.0 );
                   
    _addComponent( _controlPanel, _fileLocationField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 1, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 1.0, 0.0 );
                   
    if (m_showAll)
    {
    _addComponent( _controlPanel, _fileLocationButton, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 0.0, 0.0 );
    }

    if (m_showAll)
    {
    _refreshScriptLabel.setLabelFor(_refreshScriptField);
    _addComponent( _controlPanel, _refreshScriptLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5),
                   0, 0, 0.0, 0.0 );
                   
    _addComponent( _controlPanel, _refreshScriptField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 1, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 1.0, 0.0 );
                   
    _addComponent( _controlPanel, _refreshScriptButton, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, 
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5),
                   0, 0, 0.0, 0.0 );
    }

    cont.add("Center",_controlPanel);
  
    /* setup the panel that has all the buttons */
    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    // Button labels come from the bundle. OK is marked leftmost and default, Cancel rightmost.
    m_OKButton = buttonPanel.add(msgBundle.getMessage("9021", false));

    m_cancelButton = buttonPanel.add(msgBundle.getMessage("9020", false));
    
    /* set as default buttons */
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    
    /* Create the help button */
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);

    cont.add("South",buttonPanel);
    
    /* Hook up all listeners */
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    // Listeners are added to all three browse buttons whether or not layout placed them.
    _setupScriptButton.addActionListener(this);
    _fileLocationButton.addActionListener(this);
    _refreshScriptButton.addActionListener(this);
    // The window listener turns a window close into Cancel.
    addWindowListener(this);
  }
      
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    
    // One "..." browse label is shared by all three browse buttons; the field labels get a colon
    // appended.
    String browseLabel = new StringBuffer().append(msgBundle.getMessage("9033", false)).append("...").toString();
    
    _setupScriptLabel = new LWLabel( new StringBuffer().append(msgBundle.getMessage("8744", false)).append(":").toString() );
    _setupScriptField = new LWTextField();
    _setupScriptButton = new PushButton( browseLabel );
    
    _fileLocationLabel = new LWLabel( new StringBuffer().append(msgBundle.getMessage("8745", false)).append(":").toString() );
    _fileLocationField = new LWTextField();
    _fileLocationButton = new PushButton( browseLabel );
    
    _refreshScriptLabel = new LWLabel( new StringBuffer().append(msgBundle.getMessage("8746", false)).append(":").toString() );
    _refreshScriptField = new LWTextField();
    _refreshScriptButton = new PushButton( browseLabel );
  }

  private void onFileLocationButton()
  {
    // Directory chooser owned by and centred over the frame. A null result leaves the field
    // unchanged; otherwise the absolute path is written in.
    DirectoryDialog fileChooser = new DirectoryDialog(m_frame);

    fileChooser.setDrives(null);
    fileChooser.setMessage(msgBundle.getMessage("8069",false));
    fileChooser.setCenterOver(m_frame);
    
    File dir = fileChooser.runDialog(null);
    if (dir != null)
    {
      String dirName = dir.getAbsolutePath();
      _fileLocationField.setText(dirName);
    }
  }
  
  private void onRefreshBrowseButton()
  {
    // Both script buttons share showFileSave and its title. A null result, from a cancelled
    // dialog, keeps the current text.
    String fileName = showFileSave(m_frame,
                                   msgBundle.getMessage("8747", false),
                                   _refreshScriptField.getText());
    
    if (fileName != null)
    {
      _refreshScriptField.setText(fileName);
      _refreshScriptField.repaint();
    }
  }
  
  private void onSetupBrowseButton()
  {
    String fileName = showFileSave(m_frame,
                                   msgBundle.getMessage("8747", false),
                                   _setupScriptField.getText());
    
    if (fileName != null)
    {
      _setupScriptField.setText(fileName);
      _setupScriptField.repaint();
    }
  }
  
  public void setPath(String setupScriptFile, String fileLocation,
                      String refreshScriptFile)
  {
    // Fields are set even when showAll hides them, so their getters still return these values.
    _setupScriptField.setText(setupScriptFile);
    _fileLocationField.setText(fileLocation);
    _refreshScriptField.setText(refreshScriptFile);
  }
  
  private String showFileSave(BufferedFrame frame, String dlgTitle, String fileName)
  {
    // Opens prefilled with the field's current text and, when known, the last directory used.
    FileDialog dialog = new FileDialog(frame,
                                       dlgTitle,
                                       FileDialog.LOAD);
    
    dialog.setFile(fileName);
    if( m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0 )
      dialog.setDirectory(m_extractIntoDirectory);
    
    // The AWT file dialog blocks here until the user closes it.
    dialog.show();
    
    // A null file means the dialog was cancelled, and callers keep their text.
    if (dialog.getFile() == null) return null;
    
    // Remembered only on a real selection, so a cancel does not move the next dialog's start
    // directory.
    m_extractIntoDirectory = dialog.getDirectory();
    
    // The path is the directory string joined directly to the file name; for example, a directory
    // of /tmp/ and a file a.sql give /tmp/a.sql.
    return new StringBuffer().append(dialog.getDirectory()).append(dialog.getFile()).toString();
  }

  /**
   * WindowListener requires these handlers; only windowClosing does anything.
   */
  public void windowActivated(WindowEvent arg0)
  {
  }

  public void windowClosed(WindowEvent arg0)
  {
  }

  public void windowClosing(WindowEvent arg0)
  {
    // Closing the window counts as Cancel, so doModal returns CANCEL.
    m_retVal = CANCEL;
    this.setVisible(false);
  }

  public void windowDeactivated(WindowEvent arg0)
  {
  }

  public void windowDeiconified(WindowEvent arg0)
  {
  }

  public void windowIconified(WindowEvent arg0)
  {
  }

  public void windowOpened(WindowEvent arg0)
  {
  }
}
