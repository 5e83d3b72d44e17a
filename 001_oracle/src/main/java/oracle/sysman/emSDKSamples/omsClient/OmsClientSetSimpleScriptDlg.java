package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/** *****************************************************************************
 * GUI Dialog Box for use by OmsClientGUI as a UI for entering
 * a simple script and its parameters.
 *
 */
class OmsClientSetSimpleScriptDlg extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  
  // Instance variables for this dialog
  private LWTextArea	scriptArea;
  private LWList	paramList;
  private LWButton addButton;
  private LWButton removeButton;
  private LWButton okButton;
  private LWButton cancelButton;
  private BufferedFrame m_frame;
  private boolean	m_bOK;
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  
  /**
   * Constructor used to create this dialog
   *
   */
  OmsClientSetSimpleScriptDlg(BufferedFrame frame)
  {
    // Call the super-class constructor and create
    // a modal dialog.
    super(frame, "setSimpleScript", true);
    // Starts false so that closing the window or pressing Cancel both report that the dialog was
    // not confirmed.
    m_bOK = false;
    m_frame = frame;
    this.addWindowListener(this);
    
    // Create instance variables
    scriptArea = new LWTextArea();
    paramList = new LWList();
    addButton = new LWButton("Add Param");
    removeButton = new LWButton("Remove Param");
    
    // Listen to the parameter buttons
    addButton.addActionListener(this);
    // The parameter buttons get key listeners, but keyPressed forwards only OK and Cancel, so keys
    // on these buttons do nothing.
    addButton.addKeyListener(this);
    removeButton.addActionListener(this);
    removeButton.addKeyListener(this);
    
    // Create the main panel
    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    
    //
    // Add components to the main panel
    //
    // Parameter Label
    mainPanel.add(new LWLabel("Task Parameters:"), 0, 0, 1, 1,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    
    // Parameter list and its buttons
    mainPanel.add(paramList, 0, 1, 5, 3,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    mainPanel.add(addButton, 5, 1, 2, 1,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    mainPanel.add(removeButton, 5, 2, 2, 1,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    
    // Script label and text area
    mainPanel.add(new LWLabel("Script:"), 0, 4, 1, 1,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    mainPanel.add(scriptArea, 0, 5, 7, 4,
                  1, 10,
                  100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    
    // We add the buttons in a separate panel
    Container buttonPanel = new EwtContainer();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    
    // Add the buttom panel to the main panel
    mainPanel.add(buttonPanel, 0, 9, 7, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 10, 10);
    
    // And the main panel to this dialog. Then center
    // on the frame that was passed in.
    this.add("Center", mainPanel);
    this.setSize(400, 400);
    this.setResizable(false);
    Dimension frameDim = frame.getSize();
    // Centre the 400x400 dialog (half size 200) on the frame, clamped to at least 100 pixels from
    // the top-left; e.g. a 1000x800 frame gives (300, 200).
    this.setLocation(Math.max((frameDim.width/2)-200,100),
                     Math.max((frameDim.height/2)-200,100));
  }

  
  /** ****************************************************************************
   * Processes action events that occur on whatever components this
   * class is listening to.
   *
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == addButton)
    {
      //
      // If they're adding an element, prompt them for the parameter
      //
      OmsClientSingleDialog initDlg =
        new OmsClientSingleDialog(m_frame, "Set Parameter", "Param: ", "");
      // The parameter dialog is shown from here and its result is read once show returns; an entry
      // is added only when it was confirmed.
      initDlg.show();
      if (initDlg.isOK())
      {
        String paramString = initDlg.getText();
        //
        // Now enter it in the list
        //
        paramList.add(paramString);
      }
    }
    else if (ae.getSource() == removeButton)
    {
      //
      // Get the selected parameter and remove it from the list
      //
      int sel = paramList.getSelectedIndex();
      // A negative index means nothing is selected, so the remove does nothing.
      if (sel >= 0)
      {
        paramList.delItem(sel);
      }
    }
    else if (ae.getSource() == okButton)
    {
      // All done
      m_bOK = true;
      this.dispose();
    }
    else if (ae.getSource() == cancelButton)
    {
      // We don't wanna do anything
      this.dispose();
    }
  }

  
  /** ****************************************************************************
   * Returns the contents of the parameter list as a string
   * array.
   */
  public String[] getParameters()
  {
    // With no parameters this returns an empty array, not null.
    int numParams = paramList.getItemCount();
    String[] params = new String[numParams];
    for (int i = 0; i < numParams; i++)
    {
      params[i] = paramList.getItem(i);
    }
    return params;
  }

  
  /** ****************************************************************************
   * Returns the text that was typed into the script window.
   */
  public String getScriptText()
  {
    return scriptArea.getText();
  }
  
  /** ****************************************************************************
   * Returns information about whether or not the OK
   * button was pushed
   */
  public boolean isOK()
  {
    return m_bOK;
  }
  
  /**
   * Only OK and Cancel react to key presses; Enter counts as a click.
   */
  public void keyPressed(KeyEvent ke)
  {
    // We call the methods that the GUI components would call
    // when pressed.
    if ( (ke.getKeyCode() == KeyEvent.VK_ENTER) &&
         ((ke.getComponent() == okButton) || (ke.getComponent() == cancelButton)))
      actionPerformed(new ActionEvent(ke.getComponent(), 0, null));
  }


  public void keyReleased(KeyEvent ke) {}
  public void keyTyped(KeyEvent ke) {}
  public void windowActivated(WindowEvent we) {}
  public void windowClosed(WindowEvent we) {}
  /**
   * Closing the window leaves the flag false, the same as Cancel.
   */
  public void windowClosing(WindowEvent we)
  {
    we.getWindow().dispose();
  }
  public void windowDeactivated(WindowEvent we) {}
  public void windowDeiconified(WindowEvent we) {}
  public void windowIconified(WindowEvent we) {}
  public void windowOpened(WindowEvent we) {}
}
