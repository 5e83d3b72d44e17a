package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that presents options to the user on what he/she wants to save.
 **/
public class CreateOptionsDialog 
             extends BufferedDialog 
          implements ActionListener,ItemListener,KeyListener,
                         TextListener,WindowListener
{
  private SearchObjectPropertySheet m_ps;
  private BufferedFrame  m_frame;
  // 1 = search only, 2 = results only, 3 = both
  private int     m_searchObjectType = 1;
  /**
   * Overwritten with the trimmed field text on every call to getSearchObjectName; it stays empty
   * until then.
   */
  private String  m_searchObjectName = "";
  /**
   * Only onOk sets this, after the name and TX_NAME checks pass. Cancel, Escape and closing the
   * window all leave it false, so callers read those as a cancel.
   */
  private boolean m_okPressed=false;

  // UI components  
  private LWTextField m_nameField;
  private LWCheckbox  m_saveSrchChkBox, 
                      m_saveResultsChkBox,
                      m_saveBothChkBox,
                      m_checkboxUseSameRedoLogFiles,
                      m_checkboxUseSameStartStopTimes;

  private   PushButton m_okButton, m_cancelButton;
  private   HelpButton m_helpButton;  
  

  /**
   * Class constructor. Initializes the variables and lays out the page.
   *@param parent The parent frame for this dialog
   *@param ps The GUI class instance of the Property Sheet where this dialog is to be launched from.
   **/
  public CreateOptionsDialog(BufferedFrame parent,SearchObjectPropertySheet ps)
  {
    // The third argument is the modal flag, matching the class comment.
    super(parent, MsgStr.getMessage("6180"), true);
    this.m_frame = parent;
    this.m_ps=ps;
    setHelpBook("master");
    setHelpTopic("LMViewerCreateSearchObjectDialogBox");

    // Layout the controls
    layoutDialog();

    // Add listeners
    this.addWindowListener(this);
    // The dialog listens to its own keys so that Escape closes it through keyPressed.
    this.addKeyListener(this);
  }
  


  /**
   * Handles the action for the control buttons. 
   * param Event object
   **/
  public void actionPerformed(ActionEvent e)
  {
    // Cancel disposes without setting m_okPressed.
    if(e.getSource() == m_cancelButton)
    {
      dispose();
    }
    else if(e.getSource() == m_okButton)
    {
      onOk();
    }
  }



  /**
    * Build the button panel
    *@param c Component that receives the button panel
    **/
  private void buildButtonPanel(EwtComponent c)
  {
    VtxButtonPanel bp=new VtxButtonPanel();
    bp.setShowSeparator(false);
    m_okButton=bp.add(MsgStr.getMessage("6031"));
    m_cancelButton=bp.add(MsgStr.getMessage("6035"));
    m_helpButton=(HelpButton)bp.add(new HelpButton());
    m_okButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    // Registering for actions for the buttons                 
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    c.setLayout(new BorderLayout());
    c.add("South",bp);                  
    // Set up default buttons
    m_okButton.setEnabled(false);
    m_cancelButton.setDefault(true);
  }  



  /**
   * Checks for the TX_NAME column validity when results are to be saved.
   * If the user selects the TX_NAME column in the output columns, it has to be available in the repository. Else, give a warning.
   *@return false if the TX_NAME column is selected but not available in the repository
   **/
  private boolean checkForTxNameColumn()
  {
    // Type 1 (search only) saves no results, so the TX_NAME check applies only to types 2 and 3.
    if(  (m_searchObjectType!=2 && m_searchObjectType!=3) )
    {
      return true;
    }

    Column col[]=m_ps.getColumns();
    for(int i=0;i<col.length;i++)
    {
      // The name match ignores case. The cast assumes every Column is also a DataDescriptor.
      if(((DataDescriptor)col[i]).getName().equalsIgnoreCase("TX_NAME"))
      {
        if(!m_ps.isTxNameColumnInRepository())
        {
          AppAlert alert=new AppAlert(m_frame,MsgStr.getMessage("6225"),
                                            2,1);
          alert.runAlert();
          // Returning false leaves the dialog open so the user can change the options.
          return false;                                                                                                                                                                       
        }
      }
    } // for
    return true;
  }  



  /**
   * Retrieves the name of the Search Object 
   *@return m_searchObjectName The name of the search object specified by the user.
  **/ 
  public String getSearchObjectName()
  {
    // Trimming makes a whitespace-only name count as empty; "  abc " becomes "abc", length 3.
    m_searchObjectName=m_nameField.getText().trim();
    return m_searchObjectName;
  }  



  /**
   * Retrieves the type of Search Object to be created.
   *@return m_searchObjectType The type of the search object as specified by the user.
  **/ 
  public int getSearchObjectType()
  {
    return m_searchObjectType;
  }



  /**
   * Checks if the Ok button was pressed.
   *@return m_okPressed returns whether the Ok button is pressed or not.
   **/
  public boolean isOkPressed()
  {
    return m_okPressed;
  }



  /**
   * Retrieves the value of the 'Use same set of DB Online Redo log files for all snapshot pairs'checkbox 
   *@return boolean Whether checkbox is checked or not.
  **/ 
  public boolean isUseSameRedoLogFiles()
  {
    return m_checkboxUseSameRedoLogFiles.getState();    
  }



  /**
   * Retrieves the value of the 'Use same Start/Stop times for all logs'
   *@return boolean Whether the checkbox is checked or not
  **/ 
  public boolean isUseSameStartStopTimes()
  {
    return m_checkboxUseSameStartStopTimes.getState();
  }



  /**
    * Handle the when a checkbox state changes
    *@param e Event object
    **/
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events change the type, so a deselection never overwrites the value set by the
    // newly selected box.
    if (e.getStateChange() != ItemEvent.SELECTED){
      // no interest in anything else but selection
      return;
    }

    // based on which checkbox was selected set the saveoption.
    if (e.getSource()==m_saveSrchChkBox)
    {
      m_searchObjectType=1;
    }
    else if (e.getSource()==m_saveResultsChkBox)
    {
      m_searchObjectType=2;
    }
    else if (e.getSource()==m_saveBothChkBox)
    {
      m_searchObjectType=3;
    }                                                                                            
  } // itemStateChanged()



  /**
   *When the ESC key is pressed, close the window.
   *@param event KeyEvent representing key action
  */
  public void keyPressed(KeyEvent event)
  {
    if(event.getKeyCode() == event.VK_ESCAPE)
    {
      dispose();
    }
  }



  public void keyReleased(KeyEvent event){
  }



  public void keyTyped(KeyEvent event){
  }



 /**
  * Lay out the dialog controls.
  **/
  private void layoutDialog()
  {
    // Add the name field.
    m_nameField = new LWTextField();
    m_nameField.addTextListener(this);
    LWLabel nameLabel = new LWLabel(MsgStr.getMessage("6218"));
    nameLabel.setLabelFor(m_nameField);
    EwtComponent nameContainer = new EwtComponent();
    nameContainer.setLayout(new BorderLayout(5,0));
    nameContainer.add("West",nameLabel);
    nameContainer.add("Center",m_nameField);
    
    // Add the option radio box
    EwtContainer optionContainer = new EwtContainer();
    optionContainer.setLayout(new BorderLayout());    
    FixedBorderPainter fbp = new FixedBorderPainter(5,7,5,5);
    optionContainer.setBorderPainter(UIManager.createGroupBoxPainter(fbp,MsgStr.getMessage("6182")));

    // Add the radio buttons
    LWCheckboxGroup radioChoices = new LWCheckboxGroup();
    // Search-only starts selected, matching the initial m_searchObjectType of 1.
    m_saveSrchChkBox = new LWCheckbox(MsgStr.getMessage("6183"), radioChoices, true);
    m_saveResultsChkBox = new LWCheckbox(MsgStr.getMessage("6184"), radioChoices, false);
    m_saveBothChkBox = new LWCheckbox(MsgStr.getMessage("6185"), radioChoices, false);
    m_saveSrchChkBox.addItemListener(this);
    m_saveResultsChkBox.addItemListener(this);
    m_saveBothChkBox.addItemListener(this);
    optionContainer.add("North", m_saveSrchChkBox);
    optionContainer.add("Center", m_saveResultsChkBox);
    optionContainer.add("South", m_saveBothChkBox);

    // Add the note panel
    ImageBundle imgb = new ImageBundle("Vtx");
    java.awt.Image img = imgb.getImage("1023");
    ImageCanvas infoImage = new ImageCanvas(img);
    MultiLineLabel noteLabel = new MultiLineLabel((WordWrapper)WordWrapper.getTextWrapper(), 
                                                  MsgStr.getMessage("6181"));
    EwtComponent notePanel = new EwtComponent();
    notePanel.setLayout(new BorderLayout(10, 0));
    notePanel.add("West", infoImage);
    notePanel.add("Center", noteLabel);

    // Add the control buttons
    EwtComponent buttonPanel = new EwtComponent();
    buildButtonPanel(buttonPanel);

    // Add the option container
    EwtComponent contentPanel = new EwtComponent();
    contentPanel.setLayout(new BorderLayout(0,15));
    contentPanel.setBorderPainter(new FixedBorderPainter(15,7,5,7));
    contentPanel.add("North",nameContainer);
    contentPanel.add("Center",optionContainer);
    contentPanel.add("South",notePanel);

    // Add the content panel and button panel
    Container c = new EwtComponent();
    c.setLayout(new BorderLayout());
    c.add("North", contentPanel);
    c.add("Center", buttonPanel);
    this.add(c);

    // Following checkboxes are not shown in the dialog.
    // They represent whether the user selected the additional options...
    m_checkboxUseSameRedoLogFiles=new LWCheckbox("",false);              
    m_checkboxUseSameStartStopTimes=new LWCheckbox("",false);              


    // If there are no results tables, then disable the radio buttons pertaining to saving results
    if (m_ps.getResultsTableCount() == 0)
    {
      m_saveResultsChkBox.setEnabled(false);
      m_saveBothChkBox.setEnabled(false);      
    }
    
    this.pack();
    
    m_nameField.requestFocus();
    
    // Set the preferred size for the dialog...
    this.setSize(400, 270);
    
    WindowUtils.centerWindow(this, m_frame);
    
    // Mnemonics are processed last, once every label and button has been added.
    MnemonicUtils.processMnemonic(this);
    
  }
  
 
 /**
  * Handler to be called when the Ok button is pressed
  **/
  private void onOk()
  {
    int nameLength = getSearchObjectName().length();

    // Accepted names are 1 to 64 characters after trimming. A 65-character name shows message 6186
    // with 65 as its argument.
    if (nameLength > 0 && nameLength <= 64)
    {
      if(checkForTxNameColumn())
      {
        m_okPressed=true;
        dispose();
      }
    }
    else if (nameLength > 64)
    {
      Object obj[] = { new Integer(nameLength) };
      AppAlert alert=new AppAlert(m_frame,MsgStr.getMessage("6186", obj),
                                        1, 1);
      alert.runAlert();
      // Focus goes back to the name field and the dialog stays open for correction.
      m_nameField.requestFocus();
    }
    else // ( nameLength == 0 )
    {
     AppAlert alert=new AppAlert(m_frame, 
                                          MsgStr.getMessage("6187"),
                                          1, 1); 

      alert.runAlert();
      m_nameField.requestFocus();
    }
  }



 /**
  * Enables or disables the OK button depending on if the name field was populated or not.
  **/
  private void setControlButtonState()
  {    
    boolean state = false;
    
    if (getSearchObjectName().length() != 0)
    {
      state = true;
    }

    // Set the state of the OK button
    m_okButton.setEnabled(state);
    // Exactly one of OK and Cancel is the default button: OK when the name is non-empty, Cancel
    // otherwise.
    m_okButton.setDefault(state);

    // Set the state of the Cancel button - there should be at least one default
    m_cancelButton.setDefault(!state);
  }
  


  /**
   * Sets the type of save selected.
   *@param type Save type that is selected.
   **/
  public void setSearchObjectType(int type)
  {
    m_searchObjectType = type;
    // Selecting a box in the radio group replaces the previous selection. Any type other than 2 or
    // 3 selects the search-only box.
    switch (m_searchObjectType)
    {
      case 1:
        m_saveSrchChkBox.setState(true);
        break;
      case 2:
        m_saveResultsChkBox.setState(true);
        break;
      case 3:
        m_saveBothChkBox.setState(true);
        break;
      default:
        m_saveSrchChkBox.setState(true);
    }
  }  



  /**
   * Sets the state of the 'use same online redo log file names for all snapshot pairs' checkbox.
   *@param bool Sets whether the use same redo log file is selected
   **/
  public void setUseSameRedoLogFiles(boolean bool)
  {
    m_checkboxUseSameRedoLogFiles.setState(bool);    
  }



  /**
   * Sets the state of the 'use same StartStop times and options for all snapshot pairs' checkbox.
   * @param bool Sets whether the use same start stop logs should be selected or deselected
   */
  public void setUseSameStartStopTimes(boolean bool)
  {
    m_checkboxUseSameStartStopTimes.setState(bool);
    
  }



  /**
   * Handles monitoring of when the text in the control changes
   *@param te TextEvent object this component listens to
   **/
  public void textValueChanged(TextEvent te)
  {
    // Only the name field affects the OK and Cancel button states.
    if (te.getSource() == m_nameField)
    {
      setControlButtonState();
    }
  }



  public void windowActivated(WindowEvent event){
  }



  public void windowClosed(WindowEvent event){
  }



  public void windowClosing(WindowEvent event)
  {
    // Closing the window acts like Cancel, with m_okPressed left false.
    dispose();
  }



  public void windowDeactivated(WindowEvent event){
  }



  public void windowDeiconified(WindowEvent event){
  }



  public void windowIconified(WindowEvent event)
  {
  }



  public void windowOpened(WindowEvent event){
  }
  
}
