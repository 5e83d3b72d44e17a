package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserIsSuperUserException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <br><b>Description:</b>
 *   Shows The Access Page Dialog wrapping it in a modal dialog
 */
public class VtcvAccessDialog extends BufferedDialog implements ActionListener
{
  
  private LWComponent   m_btnPanel   = null;
  private VtcvAccessGrid      m_gridPanel  = null;
  private LWButton          m_okButton   = null;
  private LWButton          m_cancelButton = null;
  private LWButton          m_helpButton   = null;
  private VdnTargetInfoWithACL m_vdnData     = null;
  private TargetManager        m_tm          = null;
  /**
   * True loads permissions for all users; false loads only for m_users.
   */
  private boolean              bForAllUser = true;
  private String               m_users[] = null;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  
/**
 * 
 * <br><b>Effects:</b>
 *   Creates RBAC Access Dialog
 *	 @param  thisOwner Requires the owner frame of the dialog
 *	 @param  sDialogTitle String that contains the title of 
 *			this dialog.	
 *
 */
public VtcvAccessDialog(Frame thisOwner, String sDialogTitle)
{
  super(thisOwner, sDialogTitle);

  Client client = null;
  client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  try
  {
    // If this fails m_tm stays null after the alert, and a later init throws a
    // NullPointerException.
    m_tm = client.getTargetManager();
  }
  catch (InitException ex)
  {
    VxxtTRACE.out("VTCV::init - InitException occured");
    handleException(ex);
  }
  
  bForAllUser = true;
  m_users = null;

}

/**
 * 
 * <br><b>Effects:</b>
 *   Creates RBAC Access Dialog
 *	 @param  thisOwner Requires the owner frame of the dialog
 *	 @param  sDialogTitle String that contains the title of 
 *			this dialog.
 *	 @param  usersName array of users for which to set the same permission.
 *
 */
public VtcvAccessDialog(Frame thisOwner, String sDialogTitle, String usersName[])
{
  // Runs the base constructor first, which sets all-users mode; the two lines below then switch it
  // off.
  this(thisOwner, sDialogTitle);

  bForAllUser = false;
  m_users = usersName;
}

  /**
  * Handles all button event from this the Access Dialog
  * @param  anEvent The Event that is triggering this callback
  */
public void actionPerformed( ActionEvent	anEvent)
{
  Object srcObj = anEvent.getSource();

  if ( srcObj == m_okButton )
    onOk();
  else if ( srcObj == m_cancelButton)
    onCancel();

}//end actionPerformed

/**
 * Adds a keyBinding to this dialog such that the
 * cancel button will be fired when the escape
 * key is pressed.
 *
 * @param dialog the dialog to listen on
 * @param cancelBtn the button to fire
 *
 */
protected void addEscapeListener(BufferedDialog dialog, PushButton cancelBtn)
{

 if (dialog != null && cancelBtn != null)
 {
   KeyListener keyListener = (KeyListener) new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelBtn);

   dialog.addKeyListener(keyListener);
 }

 return;
}//end addEscapeListener

/**
 * 
 * <br><b>Effects:</b>
 *   Closes this dialog  
 *
 */
  public synchronized void closeDialog()
    {
      dispose();
    }
/**
 * 
 * <br><b>Effects:</b>
 *   Creates and layout the components on the dialog  
 *
 */

private void doDialogLayout() throws InstantiationException
{

  m_gridPanel = new VtcvAccessGrid(m_vdnData);
  
  this.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
  this.setLayout(new BorderLayout());
  m_btnPanel = new LWComponent();
  m_btnPanel.setLayout(new FlowLayout());

  m_okButton = new LWButton(m_msgBundle.getMessage("3100", false));
  m_okButton.addActionListener(this);
  m_okButton.setLeftmost(true);
  m_cancelButton = new LWButton(m_msgBundle.getMessage("3101", false));
  m_cancelButton.addActionListener(this);
  m_cancelButton.setRightmost(true);
  this.setHelpBook("master");
  this.setHelpTopic("VtcvAccessToServices");
  // This local hides the m_helpButton field, so the field stays null; help clicks are not handled
  // in actionPerformed.
  PushButton m_helpButton = new HelpButton();
  m_helpButton.addActionListener(this);
  m_helpButton.setLeftmost(true);
  m_helpButton.setRightmost(true);

  m_btnPanel.add(m_okButton);
  m_btnPanel.add(m_cancelButton);
  m_btnPanel.add(m_helpButton);
  this.add("Center",m_gridPanel);
  this.add("South", m_btnPanel);
}

/**
  * Gets the dialog's preffered size.
  *
  */
 public Dimension getPreferredSize()
 {
   // Fixed at 600 by 400 whatever the content.
   return ( new Dimension(600, 400) );

 }

/**
  * Handles exception to be reported to the user
  * by bringing up a dialog reporting the error to the user.
  * @param  excep The exception that is to be reported to the user
  */
private void handleException(Exception excep)
{
  String sTraceMsg = excep.getMessage();

  VxxtTRACE.out(excep.getMessage());

  Frame theOwner = WindowUtils.getSharedOwnerFrame();
  ExceptionAlert runAlert = new ExceptionAlert(theOwner, excep, 0, 1);
  runAlert.setDefaultButton(1);
  runAlert.runAlert();
}

/**
 * 
 * <br><b>Effects:</b>
 *   Initialize the Dialog 
 *
 */
public void init() throws InstantiationException
{

	try
	{
	  if (bForAllUser == true)
	  {
	    // Permissions must be loaded before doDialogLayout, since the grid is built from
	    // m_vdnData.
	    m_vdnData = m_tm.getAllTargetPermissions();
	  }
	  else
	  {
	    m_vdnData = m_tm.getTargetPermissionsForUsers(m_users);
	  }
	}
	catch (AuthorizationException exp)
	{
	  VxxtTRACE.out("VTCV::init - AuthorizationException occured");
        exp.printStackTrace(); 
	  // Every load failure is traced and rethrown as InstantiationException with the same message,
	  // so callers catch one type.
	  throw new InstantiationException(exp.getMessage());
	}
	catch (UserIsSuperUserException exp)
	{
	  VxxtTRACE.out("VTCV::init - UserIsSuperUserException occured");
        exp.printStackTrace();
	  throw new InstantiationException(exp.getMessage());
	}
	catch (NodeNotExistException exp)
	{
	  VxxtTRACE.out("VTCV::init - NodeNotExistException occured");
        exp.printStackTrace();
	  throw new InstantiationException(exp.getMessage());
	}
	catch (InternalException exp)
	{
	  VxxtTRACE.out("VTCV::init - InternalException occured");
        exp.printStackTrace();
	  throw new InstantiationException(exp.getMessage());
	}

  try
  {
   this.addWindowListener(WindowUtils.getWindowCloser());

   doDialogLayout();
   this.setSize(getPreferredSize());
  }
  catch (InstantiationException e)
  {
    String errMsg = e.getMessage();
    AppAlert theAlert = new AppAlert(this, errMsg,
                                     0, 9);
    theAlert.setDefaultButton(1);
    theAlert.runAlert();
    // Layout failures are shown to the user and then rethrown so the caller does not show a
    // half-built dialog.
    throw e;
  }//try/catch
  // Added last, once m_cancelButton exists; before layout it is null and no listener would be
  // added.
  addEscapeListener(this, m_cancelButton);

}//end init

/**
 * 
 * <br><b>Effects:</b>
 *   Handle the cancel button press 
 *
 */
private void onCancel()
{
   // Destroy this dialog retract control to parent window
   closeDialog();
}

/**
 * 
 * <br><b>Effects:</b>
 *   Handle the OK button press by calling into the target service
 *
 */
private void onOk()
{
  VdnTargetInfoWithACL vdnTIACLData;
  vdnTIACLData = m_gridPanel.getAccessData();
  try
  {
    // Sends every target and its ACL list from the grid, not only changed entries.
    m_tm.setTargetPermissions(vdnTIACLData.targets,
                              vdnTIACLData.adminsWithACL);
  }
  catch (NodeNotExistException exp)
  {
    VxxtTRACE.out("VTCV::onOk - NodeNotExistException occured");
    handleException(exp);
  }
  catch (AuthorizationException exp)
  {
    VxxtTRACE.out("VTCV::onOk - AuthorizationException occured");
    handleException(exp);
  }
  catch (UserIsSuperUserException exp)
   {
     VxxtTRACE.out("VTCV::onOk - UserIsSuperUserException occured");
     handleException(exp);
   }
  catch (InternalException exp)
  {
    VxxtTRACE.out("VTCV::onOk - InternalException occured");
    handleException(exp);
  }
  catch (BadParameterException exp)
  {
    VxxtTRACE.out("VTCV::onOk - BadParameterException occured");
    handleException(exp);
  }

  // The dialog closes even if saving failed; the error alert is the only sign of the failure.
  closeDialog();
  }

}//end VtcvAccessDialog
