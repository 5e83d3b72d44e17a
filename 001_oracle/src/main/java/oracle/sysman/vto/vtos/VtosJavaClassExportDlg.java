/*
 * Modal dialog that collects a target directory: a text field seeded with a default path, a browse
 * button that opens a directory chooser, and OK, Cancel and Help buttons. The caller builds it,
 * shows it, and after it closes reads onOK() and getDirectory(). Typing in the field and choosing
 * a folder both write m_directory, so getDirectory returns whichever happened last. OK sets m_isOK
 * before disposing; Cancel and the window's close button dispose without setting it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * 
 * Dialog that lets the user choose the directory a Java class is
 * exported to.
 * 
 */

public class VtosJavaClassExportDlg extends oracle.ewt.lwAWT.BufferedDialog implements ActionListener, WindowListener, TextListener
{

    static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");  
    
    
    // the help button
    protected HelpButton m_helpButton = null;

    // the Cancel button
    protected PushButton m_cancelButton = null;

    // the OK button
    protected PushButton m_OKButton = null;

    // the class button panel
    protected VtxButtonPanel buttonPanel;

    // the class parent frame
    protected BufferedFrame m_parentFrame;

    // the class directory browse button
    protected PushButton m_browseButton;
    
    /**
     * Current directory choice, kept in step with the text field by textValueChanged and
     * overwritten by the browse handler.
     */
    private String m_directory = null;

    /**
     * Set only by the OK button, so it stays false when the dialog is closed with Cancel or from
     * the window frame.
     */
    private boolean m_isOK = false;
    
    private ImageBundle m_imgBundle;

    private LWTextField m_fileNameTextField;

    private ImageLoader m_imgContainer;    


  /**
   * Constructor Creates the export dialog.
   */
  public VtosJavaClassExportDlg(BufferedFrame pframe, ImageLoader imgContainer)
  {
    // Requested as modal, matching the setModal(true) call made by the page that opens it.
    super(pframe, true);
    //Dialog title
    this.setTitle(getMsg("6037"));
    m_parentFrame = pframe;
    m_imgContainer = imgContainer;

    this.setLayout(new BorderLayout());

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(getMsg("6038"));
  
    
    VtxGBPanel textPanel = new VtxGBPanel(new GridBagLayout());

    textPanel.add(label, -1,
		  -1,
		  0,
		  1,
		  GridBagConstraints.NONE,
		  GridBagConstraints.WEST,
		  0.0D, 0.0D, 10, 10, 0, 0);
    
    LWLabel textFieldLabel = new LWLabel(getMsg("6114"));

    textPanel.add(textFieldLabel, 
		  -1, 
		  -1,
		  1, 
		  1,
		  GridBagConstraints.NONE, 
		  GridBagConstraints.WEST,
		  0.0D, 0.0D, 10, 10, 0, 0);
    
    m_fileNameTextField = new LWTextField();
    
    textFieldLabel.setLabelFor(m_fileNameTextField);
    
    if (m_directory == null)
    {
      // The field starts with getDefaultDirectory's result, so getDirectory returns a path even
      // when the user accepts without typing or browsing.
      m_directory  = getDefaultDirectory();
    }
    
    m_fileNameTextField.setText(m_directory);
    m_fileNameTextField.setColumns(30); 
    	
    textPanel.add(m_fileNameTextField, 
		  -1, 
		  -1,
		  1, 
		  1,
		  GridBagConstraints.HORIZONTAL, 
		  GridBagConstraints.WEST,
		  1.0D, 0.0D, 10, 10, 0, 0);

    // From here on each edit to the field is copied into m_directory by textValueChanged.
    m_fileNameTextField.addTextListener(this);

    m_browseButton =
      new PushButton(getMsg("6115"));

    textPanel.add(m_browseButton, -1,
		  -1,
		  0,
		  1,
		  GridBagConstraints.NONE,
		  GridBagConstraints.WEST,
		  0.0D, 0.0D, 10, 10, 0, 10);      
	
    m_browseButton.addActionListener(this);
   
    // The fields panel fills the centre; createButtonPanel puts the buttons along the south edge.
    this.add("Center", textPanel);
    
    // 
    // Create button panel and standard buttons and hook it to this dialog
    // 	
    createButtonPanel();
    // Must follow createButtonPanel, because the add methods call buttonPanel.add and buttonPanel
    // is null until then.
    addButtonPanel();

    //
    // Attach listeners
    //  
  
    this.addWindowListener(this);
   
    this.setHelpBook("master");
    this.setHelpTopic("VtosJavaClassExportDlg"); 
      
    // Packing comes after every component is added and before centring, which uses the packed
    // size.
    this.pack();

    //Center the dialog over the parent frame
    WindowUtils.centerWindow(this, m_parentFrame);

      
  }


  /**
   * Processes all the button action
   * 
   * @param e
   *            ActionEvent representing the button event
   */

  public void actionPerformed(ActionEvent e)
  {
    // Cancel pressed
    if (e.getSource() == m_cancelButton)
    {      
      onClose();
    }
    // Okay pressed
    if (e.getSource() == m_OKButton)
    {
      // The flag is set before onClose disposes the dialog, because the caller reads onOK() once
      // show() returns.
      m_isOK = true;  
      onClose();
      
    }
    if (e.getSource() == m_browseButton)
    {
      DirectoryDialog dialog = new DirectoryDialog(m_parentFrame, getMsg("6116"));
      // Browsing starts at the filesystem root unless a non-empty directory is already chosen.
      File startDirectory = new File(File.separator);
      
      if (m_directory != null && m_directory.length() > 0)
      {
        startDirectory = new File(m_directory);
      }
     
      dialog.setCenterOver(m_parentFrame);
      dialog.setCreateAllowed(true);
      dialog.setMessage(getMsg("6117"));
      // Blocks until the chooser closes; a null result leaves the current value unchanged.
      File dir = dialog.runDialog(startDirectory);

      if (dir != null)
      {
        String path = dir.toString();
        // A trailing separator is ensured because the export page builds the class file name by
        // appending to this string; for example a choice of /tmp/out becomes /tmp/out/, while
        // /tmp/out/ is kept as is.
        if (dir.toString().endsWith(File.separator))
          path = dir.toString();
        else
          path = dir.toString() + File.separator;
        m_directory = path;
        // Writing the field keeps the displayed text equal to m_directory.
        m_fileNameTextField.setText(m_directory);
      }
    }
  }

  /**
   * Add the standard buttons to the button panel
   */
  protected void addButtonPanel()
  {
    // Buttons are added in this order; OK is then marked leftmost and default, Cancel rightmost.
    addOKButton();
    addCancelButton();
    addHelpButton();
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
  }

  protected void addCancelButton()
  {
    m_cancelButton = buttonPanel.add(getMsg("3096"));
    m_cancelButton.addActionListener(this);
  }

  protected void addHelpButton()
  {
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
  }

  /**
   * Add an OK button.
   */
  protected void addOKButton()
  {
    m_OKButton = buttonPanel.add(getMsg("3095"));
    m_OKButton.addActionListener(this);
  }

  /**
   * Creates the button panel and adds it to the dialog.
   */
  void createButtonPanel()
  {

    buttonPanel = new VtxButtonPanel();
    this.add("South", buttonPanel);

  }

  /**
   * @return Returns the buttonPanel
   */
  protected VtxButtonPanel getButtonPanel()
  {
    return buttonPanel;
  }
  
  /**
   * Returns ORACLE_HOME/sysman/classes/ with a trailing separator, creating it when missing; if it
   * is not a directory and cannot be created, falls back to the user.dir property, which gets no
   * separator added. ORACLE_HOME is read as a Java system property.
   */
  public static String getDefaultDirectory() 
  {
    String oracleHome = System.getProperty("ORACLE_HOME");
    String sep = File.separator;
    String dir = "";
    String sysmanDir = "sysman";
    String classesDir = "classes";
   
    if (oracleHome != null)
    {
      // Avoids a doubled separator: an ORACLE_HOME of /u01/app/ or /u01/app both give
      // /u01/app/sysman/classes/.
      if(oracleHome.endsWith(sep))
      {
        dir = oracleHome + sysmanDir + sep + classesDir + sep;        
      }
      else
      {
        dir = oracleHome + sep +  sysmanDir + sep + classesDir  + sep;    
      }      
    }
           
    File p = new File(dir);
    
    if (p.isDirectory())
      return dir;
    else
    {
      // mkdirs also creates missing parent directories; a false result leads to the user.dir
      // fallback.
      boolean b = p.mkdirs();
      if (b)
        return dir;
      else
        return System.getProperty("user.dir");
    }      
      
  }
  
  public String getDirectory()
  {
    return m_directory;
  }
  
  private String getMsg(String bundleKey)
  {    
    return m_msgBundle.getMessage(bundleKey, false);
  }

  /**
   * Only disposes the window; the outcome stays in m_isOK and m_directory for the caller to read
   * afterwards.
   */
  protected void onClose()
  {        
    this.dispose();    
  }
  
  /**
   * True only when the dialog was closed with OK.
   */
  public boolean onOK()
  {
    return m_isOK;
  }

  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == m_fileNameTextField)
    {
      // Every edit replaces m_directory with the raw field text, with no trailing separator added.
      m_directory = m_fileNameTextField.getText();
    }    
  }

  public void windowActivated(WindowEvent e)
  {    
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window counts as a cancel, since m_isOK is left unchanged.
    onClose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }
 

}
