/*
 * Collects the settings for a new paging carrier in a dialog that wraps a VtcvPagingCarrierConfig
 * panel above OK, Cancel and Help buttons. Button clicks go through actionPerformed; OK validates
 * the panel, stores its PagingCarrierInfo and hides the dialog, while Cancel and the window close
 * box dispose it without storing anything. After the dialog is dismissed, callers read the outcome
 * through isOkayed and getData; getData stays null unless OK succeeded. ESC is bound to the Cancel
 * button, and the carrier name field gets focus when the window opens.
 */
package oracle.sysman.vtcv;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Main dialog for Vtcv new paging carrier.
 */
public class VtcvNewPagingCarrierDialog 
  extends      BufferedDialog
  implements   WindowListener, ActionListener
{
  LWContainer               m_btnPanel    = null;
  VtcvPagingCarrierConfig   m_mainPanel   = null;
  LWButton                  m_okButton    = null;
  LWButton                  m_cancelButton= null;
  LWButton                  m_helpButton  = null;
  /**
   * Set to true only after validation and data retrieval in onOk both succeed; Cancel and the
   * close box leave it false.
   */
  boolean                   m_isOkayed    = false;
  /**
   * Stays null until OK succeeds, so getData returns null after a cancel.
   */
  PagingCarrierInfo         m_carInfo     = null;

  /**
   * Shared by all instances; keys "3000" and "3001" supply the OK and Cancel labels.
   */
  private static MessageBundle  m_msgBundle = new MessageBundle("Vtcv");

  public VtcvNewPagingCarrierDialog(Frame owner, String title) 
  {
    super(owner, title);
    init();
  }

  public void actionPerformed(ActionEvent event) 
  {
    Object src = event.getSource();

    // Identity comparison against the button instances created in dialogLayout.
    if (src == (Object)m_okButton)
    {
      onOk(); 
      return;
    }

    if (src == (Object)m_cancelButton)
    {
      onCancel(); 
      return;
    }  
    if (src == m_helpButton)
    {
      onHelp(); 
      return;
    }  
  }
  
  /**
   * Adds the specified handler for ESC key event to dialog component.
   *
   * @param comp the Component to listen to for the ESC key events
   * @param button the default button for the dialog Component
   */    
  protected void addEscapeListener(BufferedDialog comp, PushButton button) 
  {
    // Does nothing if either argument is null, so it must run after the button has been created.
    if (comp != null && button != null) 
    {
      ButtonKeyListener buttonListener = new ButtonKeyListener(
        KeyEvent.VK_ESCAPE, button);
      comp.addKeyListener(buttonListener);
    }
  }

  public synchronized void closeDialog() 
  {
    // Disposes without touching m_isOkayed or m_carInfo, so a closed dialog reports not okayed
    // unless OK already succeeded.
    dispose();
  }

  private void dialogLayout() 
  {
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    m_btnPanel = new LWContainer();
    m_okButton = new LWButton(m_msgBundle.getMessage("3000", false));
    ((PushButton)m_okButton).addActionListener(this);
    ((PushButton)m_okButton).setLeftmost(true);

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3001", false));
    ((PushButton)m_cancelButton).addActionListener(this);
    ((PushButton)m_cancelButton).setRightmost(true);

    this.setHelpBook("master");
    this.setHelpTopic("AddPagingCarrier");
    PushButton helpButton = new HelpButton();      
    helpButton.addActionListener(this);
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);

    m_btnPanel.add(m_okButton);
    m_btnPanel.add(m_cancelButton);
    m_btnPanel.add(helpButton);
    // The main panel must exist before windowOpened reaches its name field and before onOk
    // validates it.
    m_mainPanel = new VtcvPagingCarrierConfig();
    add("South", m_btnPanel);
    add("Center", m_mainPanel);
  }

  public PagingCarrierInfo getData()
  {
    return m_carInfo;
  }

  private void init() 
  {
    // Order matters: dialogLayout creates m_cancelButton, and the ESC listener added afterwards
    // binds to that button rather than to null.
    addWindowListener(this);
    dialogLayout();
    addEscapeListener(this, m_cancelButton);
  }

  public boolean isOkayed()
  {
    return m_isOkayed;
  }

  private void onCancel() 
  {
    closeDialog();
  }
  private void onHelp() 
  {
  }

  private void onOk() 
  { 
    try
    {
      // If validation throws, getData is skipped and the dialog stays visible with m_isOkayed
      // false, so the user can correct the field.
      m_mainPanel.validateData();
      m_carInfo = m_mainPanel.getData();
      // Hides the dialog rather than calling closeDialog, then records success.
      setVisible(false);
      m_isOkayed = true;
    }catch(VtcvInvalidEncException ee)
    {
      // The exception message becomes the alert text, and focus then moves to the component the
      // exception reports as invalid.
      String colName= ee.getMessage();   
      AppAlert alert = new AppAlert(this,colName,0, 1);
      alert.setDefaultButton(1);
      alert.runAlert();
      //set focus to the field
      (ee.getInvalidComponent()).requestFocus();
    };
  }

  public void windowActivated(WindowEvent event) 
  {
  }
  public void windowClosed(WindowEvent event) 
  {
  }
  /**
   * Treats the close box like Cancel by casting the event's window back to this dialog.
   */
  public void windowClosing(WindowEvent event) 
  {
    ((VtcvNewPagingCarrierDialog)(event.getWindow())).closeDialog();
  }
  public void windowDeactivated(WindowEvent event) 
  {
  }
  public void windowDeiconified(WindowEvent event) 
  {
  }
  public void windowIconified(WindowEvent event) 
  {
  }
  public void windowOpened(WindowEvent event) 
  {
    // Reaches straight into the main panel's carrier name field.
    m_mainPanel.m_CarrierNameTF.requestFocus();
  }
}
