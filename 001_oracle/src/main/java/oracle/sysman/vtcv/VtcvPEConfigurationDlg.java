/*
 * Shows the paging configuration dialog: a VtcvPEConfigSplitter inside a scroll box, above OK,
 * Cancel and Help buttons, sized 600 by 400. The constructor gets the current User from the
 * client's UserManager, which it reaches through the ClientRuntime resource "EMSDK_CLIENT_RSC",
 * and then lays out the dialog. An InitException is shown in an alert and leaves m_user null, but
 * layout still runs. OK asks the splitter to save through updateInfo and closes only when that
 * returns true; Cancel and ESC close right away. Closing through closeDialog releases the User
 * before disposing the dialog.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Main dialog for Vtcv.
 */
public class VtcvPEConfigurationDlg extends BufferedDialog 
  implements   ActionListener
{
  private LWComponent         m_btnPanel       = null;
  private VtcvPEConfigSplitter       m_mainPanel      = null;
  private LWButton            m_okButton       = null;
  private LWButton            m_cancelButton   = null;
  private LWButton            m_helpButton     = null;
  private User                m_user           = null;
  private UserManager         m_userManager   = null;

  /**
   * Keys "3100" and "3101" supply the OK and Cancel labels.
   */
  private static MessageBundle  m_msgBundle = new MessageBundle("Vtc");

  public VtcvPEConfigurationDlg(Frame owner, String title) 
  {
    super(owner, title);

    // Cast straight to Client; the user fields are set only if both calls in the try block
    // succeed.
    Client client = (Client)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    try
    {
      m_userManager = client.getUserManager(); 
      m_user     = m_userManager.getCurrentUser();
    } catch(InitException e)
    {
      VxxtTRACE.out("VTCV::init - InitException occured");
      handleException(e);
    }
    init();
  }

  public void actionPerformed(ActionEvent event) 
  {
    Object src = event.getSource();
  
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
  }
  
  /**
   * Adds the specified handler for ESC key event to dialog component.
   *
   * @param comp the Component to listen to for the ESC key events
   * @param button the default button for the dialog Component
   */    
  private void addEscapeListener(BufferedDialog comp, PushButton button) 
  {
    if (comp != null && button != null) 
    {
      ButtonKeyListener buttonListener = new ButtonKeyListener(
        KeyEvent.VK_ESCAPE, button);
      comp.addKeyListener(buttonListener);
    }
  }

  public synchronized void closeDialog() 
  {
    // Releases the user only if it was obtained; dispose runs either way.
    if(m_user != null)
      m_user.release();
    dispose();
  }

  private void doDialogLayout() 
  {
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    setLayout(new BorderLayout());
    // The splitter receives the user and this dialog, and it is initialized before being placed in
    // the scroll box.
    m_mainPanel = new VtcvPEConfigSplitter(m_user, this);
    if(m_mainPanel != null)
      m_mainPanel.initializeSplitter();
    ScrollBox vsb = new ScrollBox();
    vsb.setVDisplayPolicy(0);
    vsb.setHDisplayPolicy(0);
    vsb.setContent(m_mainPanel); 
    m_btnPanel = new LWComponent();
    m_btnPanel.setLayout(new FlowLayout()); 
    m_okButton = new LWButton(m_msgBundle.getMessage("3100", false));
    ((PushButton)m_okButton).addActionListener(this);
    ((PushButton)m_okButton).setLeftmost(true);
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3101", false));
    ((PushButton)m_cancelButton).addActionListener(this);
    ((PushButton)m_cancelButton).setRightmost(true);  
    PushButton helpButton = new HelpButton();      
    helpButton.addActionListener(this);
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    m_btnPanel.add(m_okButton); 
    m_btnPanel.add(m_cancelButton); 
    m_btnPanel.add(helpButton);     
    add("Center", vsb); 
    add("South", m_btnPanel);           
  }

  /**
   * Fixed at 600 by 400 whatever the content; init applies it through setSize.
   */
  public Dimension getPreferredSize()  
  {
    return (new Dimension(600, 400));
  }

  /**
   * Parents the alert to the shared owner frame, because this can run from the constructor before
   * the dialog is laid out.
   */
  private void handleException(Exception e)
  {
    String err = e.getMessage();
    VxxtTRACE.out(e.getMessage());
    Frame rootFrame = WindowUtils.getSharedOwnerFrame();
    AppAlert alert = new ExceptionAlert(rootFrame,e,0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }

  public void init() 
  {
    // Uses the library's shared window closer rather than closeDialog.
    addWindowListener(WindowUtils.getWindowCloser());
    doDialogLayout();
    // Runs after doDialogLayout, which creates m_cancelButton; called earlier, it would receive
    // null and add nothing.
    addEscapeListener(this, m_cancelButton);
    setSize(getPreferredSize());
  }
  
  private void onCancel() 
  {
    closeDialog();
  }

  private void onOk() 
  { 
    // save the current settings if necessary
    boolean isOk = m_mainPanel.updateInfo();
    // When updateInfo returns false, the dialog stays open and the user is not released.
    if(isOk)
    {
      closeDialog(); 
    }  
  }
}
