package oracle.sysman.vt.lmviewer;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialog;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *	This class is extended from LoginInfoPanel to modify the look and feel
 *  of the login dialog box.
 */
public class NullLoginInfoPanel extends LoginInfoPanel 
  implements WindowListener
{
  private LoginInfo _loginInfo;
  
  public LoginInfo getLoginInfo()
  {
    return _loginInfo;
  }
  
  /**
   * Looks two levels down through the first child of the dialog and then its first child, and
   * rewrites the text of each LogonDialogLabel found there without its mnemonic character; an
   * index of -1 means the label has no mnemonic and is left as is.
   */
  private void removeMnemonics( final LogonDialog logonDialog )
  {
    Container con = (Container) logonDialog.getComponent( 0 );
    if ( con == null )
    {
      return;
    }//end if

    con = (Container) con.getComponent( 0 );
    if ( con == null )
    {
      return;
    }//end if
    
    int componentCount = con.getComponentCount();
    for( int i = 0; i < componentCount; i++ )
    {
      java.awt.Component comp = con.getComponent( i );
      if ( comp instanceof LogonDialogLabel == true )
      {
        String labelText = ((LWLabel)comp).getText();
        int mnemonicIndex = StringUtils.getMnemonicIndex(labelText);
        if ( mnemonicIndex == -1 )
        {
          continue;
        }// end if
        String stringWithoutMnemonic;
        if ( mnemonicIndex == 1 )
        {
          stringWithoutMnemonic = labelText.substring(1);
        }
        else
        {
          // Drops the single character at mnemonicIndex: for example, index 2 in a five-character
          // label keeps characters 0 to 1 and 3 to 4.
          stringWithoutMnemonic = labelText.substring(0, mnemonicIndex ) +
            labelText.substring(mnemonicIndex + 1);
        }//end if 
        ((LWLabel)comp).setText( stringWithoutMnemonic );
      }//end if
    }//end for
  }//end of removeMnemonics
  
  public void setLoginInfo(LoginInfo loginInfo)
  {
    _loginInfo = loginInfo;
  }
  
  public void setLogonDialog(LogonDialog logonDialog)
  {
    super.setLogonDialog(logonDialog);
    logonDialog.setLoginFieldsVisible(false);
    logonDialog.setAlternateFirst(true);
    logonDialog.setAlternateLoginLabel(MsgStr.getMessage("6126"));
    logonDialog.setTitle (MsgStr.getMessage("6209"));
    ((BufferedDialog)logonDialog).addWindowListener(this);
  }

  public void windowActivated(WindowEvent e)
  {
  }
  
  public void windowClosed(WindowEvent e)
  {
  }
  
  public void windowClosing(WindowEvent e)
  {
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
    Window dialog = e.getWindow();
    if( dialog instanceof BufferedDialog )
    {
      MessageBundle smb = MessageBundle.getMessageBundle("EmSDK");
      m_logonDialog.setCopyrightMessage(smb.getMessage("3105", false));
      removeMnemonics(m_logonDialog);
    }
    dialog.removeWindowListener(this);
  }
}
