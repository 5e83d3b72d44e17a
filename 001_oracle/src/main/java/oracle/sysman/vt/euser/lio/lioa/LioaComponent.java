/*
 * Runs a login panel that either opens a local wallet with its password or signs in to a directory
 * and downloads a wallet, then stores an SSO wallet so the user counts as logged in. initClient
 * creates the LiooClient, records whether an SSO wallet already exists, and calls showBannerPanel,
 * which either builds the credentials form and button bar or hides the frames and shows a
 * logged-in dialog. The button, checkbox, text and key listeners update shared state: login type,
 * the browsed-directory flag, the wallet directory and the user name. LioLogin, changePassword,
 * LioLogout and upLoadWallet read that state. The directory paths keep showing dialogs until the
 * user succeeds or cancels, and they re-run initLogin on each try.
 */
package oracle.sysman.vt.euser.lio.lioa;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.util.Properties;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.lio.lioo.LiooJNDIClient;
import oracle.sysman.vt.euser.lio.lioo.LiooNNFLClient;
import oracle.sysman.vt.euser.lio.liot.LiotChangePassDialog;
import oracle.sysman.vt.euser.lio.liot.LiotDirLoginDialog;
import oracle.sysman.vt.euser.lio.liot.LiotLoggedInDialog;
import oracle.sysman.vt.euser.lio.liot.LiotPasswordDialog;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Registers itself as the listener on every button, checkbox and text field it creates, so each
 * handler tells events apart by comparing the source against the fields below. The form builders
 * and the login flows share those fields.
 */
public class LioaComponent extends BaseAppComponent implements ItemListener,
  ActionListener,
  TextListener,
  KeyListener
{

  /**
   * Parent window for every Alert and dialog this class opens. The constructor casts the
   * container's frame, so that frame must be a BufferedFrame.
   */
  private BufferedFrame m_frame;
  /**
   * Stays null until initClient creates it. Every form builder and flow dereferences it, so
   * initClient must run before any of them.
   */
  private LiooClient m_clientObj = null;
  private MultiLineLabel infoLabel;
  private LWCheckboxGroup walletGroup;
  private LWCheckbox localCheck;
  private LWCheckbox directoryCheck;
  private PushButton confirmButton;
  private PushButton cancelButton;
  private PushButton helpButton;
  private PushButton changeButton;
  private PushButton browseButton;
  private LWLabel m_passLabel;
  private LWLabel m_locLabel;
  private LWPasswordField m_passField;
  private LWTextField locationField;
  private LWLabel directoryUserName;
  private LWTextField directoryUserNameField;
  private LWLabel directoryUserPassword;
  private LWPasswordField directoryUserPasswordField;
  private WebApplication m_container;
  /**
   * Changed only through setLoggedIn. showBannerPanel reads it to choose between the form and the
   * logged-in dialog.
   */
  protected boolean m_islogged = false;
  /**
   * False means local wallet login and true means directory login. It is set by the checkboxes, by
   * typing in the user name or local password fields, and by initClient when no default wallet
   * exists.
   */
  private boolean m_loginType = false;
  /**
   * Set only when browseDirectory succeeds while directory login is chosen. LioLogout then deletes
   * the SSO wallet from m_walletDir instead of the default location.
   */
  private boolean m_downLoaded_to_nondefault = false;
  protected ButtonBar buttonPanel;
  protected String m_nslString;
  /**
   * Written by onCancel and onConfirm and exposed through isCanceled and isOked. Nothing in this
   * class reads them back.
   */
  private boolean m_isCanceled, m_isOked;
  /**
   * Becomes true when the user browses or edits the location field, and false again when either
   * checkbox is selected. It steers LioLogin, LioLogout and the logged-in message toward
   * m_walletDir.
   */
  private boolean m_browseLocal = false;
  /**
   * Built by showBannerPanel just before the logged-in dialog is created.
   */
  private String m_loggedMessage;
  private LWLabel m_replaceLabel;
  private LWLabel m_urlLabel;
  private String m_username = "";
  private AdminImage m_imgBundle;
  /**
   * Chooses which client initClient creates. It also decides whether error text shown in the login
   * dialog comes from the exception or from the message bundle.
   */
  private boolean m_jndi;
  private Image m_image;
  /**
   * Wallet location chosen by browsing, typing in the location field, or reset to the default when
   * the local checkbox is selected. Null until one of those happens.
   */
  private String m_walletDir = null;
  /**
   * Empty until initClient copies the client's default directory. createPasswordPanel and the
   * browse button read it afterwards.
   */
  private String defDirPath = "";

  /**
   * One bundle is shared by all instances. Every user-visible string in this class is looked up
   * here by its message key.
   */
  protected static MessageBundle lioMsgBundle;

  static {
    lioMsgBundle = new MessageBundle("Lio");
  }

  /**
   * Only stores the container and frame and prepares the resource bundles. The client is created
   * later in initClient, so no method that touches m_clientObj may run from here.
   */
  public LioaComponent(WebApplication aC)
  {
    super(aC);
    m_container = aC;
    m_frame = (BufferedFrame)m_container.getFrame();

    // The package is set again on each construction because the bundle is static and shared.
    lioMsgBundle.setPackage("oracle.sysman.resources");

    m_imgBundle = new AdminImage("Lio");
    m_jndi = false; // default to the non-JNDI client
  }

  /**
   * Asks the user to confirm leaving the application. The container exits only when the alert
   * returns 1, and any other answer leaves the panel open.
   */
  private void LioExit()
  {
    Alert alert = new Alert(m_frame, lioMsgBundle.getMessage("1033", false),
      1, 3);

    ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1017", false));
    int result = alert.runAlert();

    if(result == 1)
    {
      m_container.exit();
    }
  }

  /**
   * Chooses one of three paths from the login type and m_browseLocal: a local wallet in the
   * default location, a local wallet in a browsed directory, or a directory login. Each successful
   * path ends in setLoggedIn(true) followed by showBannerPanel, which hides the form.
   */
  private void LioLogin()
  {

    if(!getLoginType() && !m_browseLocal)
    {
      debug("We are opening local wallet..");
      // open local wallet and has not chosen to
      // browse a directory
      if(!m_clientObj.loadWallet(getPassword()))
      {
        /*
         * OWM ERROR
         */
        Alert alert = new Alert(m_frame, lioMsgBundle.getMessage("1023", false),
          1, 1);

        ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
        int result = alert.runAlert();

        // Both answers end the attempt, because nothing else follows in this method. The user
        // stays on the form to retry.
        if(result == 1)
        {
          return;
        }
      }
      else
      {
        // The SSO wallet is stored only after the password has opened the wallet.
        if(!m_clientObj.storeSSOWallet())
        {
          /*
           * SSO ERROR
           */
          Alert alert = new Alert(m_frame, lioMsgBundle.
            getMessage("1024", false),
            0, 1);

          ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
            false));
          alert.runAlert();

        }
        else
        {
          debug("We stored the wallet ok...");
          setLoggedIn(true);
          showBannerPanel(m_islogged);

        }
      }
    }
    // User has browsed for a directory and is using this to store
    else if (!getLoginType() && m_browseLocal)
    {

      // Sets the client's type before the browsed directory is checked, so it stays changed even
      // when the checks below fail.
      m_clientObj.setRioType(21);
      // open local wallet and has chosen to
      // browse a directory
      // verify that there is a wallet here
      if((m_walletDir != null) && (m_walletDir.length() > 0))
      {
        // When the directory holds no wallet, any answer other than 1 falls through to the load
        // attempt below.
        if(!m_clientObj.isWalletExists(m_walletDir))
        {
          /*
           * OWM ERROR
           */
          debug("Found a wallet in the new directory");

          Alert alert = new Alert(m_frame, lioMsgBundle.
            getMessage("1049", false),
            1, 1);

          ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
            false));
          int result = alert.runAlert();

          // Returning here keeps the form open, so the user can pick another directory.
          if(result == 1)
          {
            return;
          }
        }

        // verify the password by loading the wallet
        // before storing the SSO wallet
        if(!m_clientObj.loadWallet(m_walletDir, getPassword()))
        {
          Alert alert = new Alert(m_frame, lioMsgBundle.
            getMessage("1023", false),
            1, 1);

          ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
            false));
          int result = alert.runAlert();

          if(result == 1)
          {
            return;
          }
        }
        else
        {

          // everything checks out..it's OK to proceed with
          // storing the wallet...
          if(!m_clientObj.storeSSOWallet(m_walletDir))
          {
            /*
             * SSO ERROR
             */
            Alert alert = new Alert(m_frame, lioMsgBundle.
              getMessage("1024", false),
              0, 1);

            ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
              false));
            alert.runAlert();

          }
          else
          {
            debug("We stored the wallet ok..in CUsTom DiR.");
            setLoggedIn(true);
            showBannerPanel(m_islogged);
          }
        } // loadWallet Ok
      }

    } // local && custom

    /*****************
     * DIR login *
     *****************/
    else
    {

      /*
       *    Log in to the directory and try to download a wallet.
       *    if successful, store it in default directory and
       *      if successful, store it as SSO
       *    else
       *      popup DirectoryLoginDialog
       */
      try
      {
        // Host and port are copied from the JNDI values into the client before initLogin. If
        // initLogin throws, control moves to the outer catch, which opens the directory login
        // dialog.
        m_clientObj.setHost(m_clientObj.getHostfromJNDI());
        Integer port = Integer.valueOf(m_clientObj.getPortfromJNDI());
        m_clientObj.setPort(port);
        m_clientObj.initLogin();
        debug("After initLogin, trying downLoad..");
        try
        {
          // A download failure does not go to the login dialog. It shows an alert, marks the user
          // logged out and redraws the form.
          m_clientObj.downLoadWallet();
        }
        catch(ClientException e)
        {
          /*
           * Wallet could not be downloaded
           */
          String errorMessage = lioMsgBundle.getMessage("1098", false);
          Alert alert = new Alert(m_frame, errorMessage, 0, 1);

          ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
            false));
          alert.runAlert();
          setLoggedIn(false);
          showBannerPanel(m_islogged);

          return;
        }

        // if we got here, we have a wallet, now open it and store
        try
        {
          // First tries the directory user's password as the wallet password. Only when that fails
          // is a separate wallet password requested.
          m_clientObj.openDownloadedWallet(m_clientObj.getUserPassword());
          debug("In default area.. opendownload.");

          if(!storeWallets())
          {
            return;
          }

        }
        catch(ClientException e)
        {

          LiotPasswordDialog passDIR = new LiotPasswordDialog(m_frame,
            lioMsgBundle.getMessage("1091", false));
          passDIR.show();
          if(passDIR.isCanceled())
          {
            debug("Got cancel on password dialog again..");
            return;
          }
          // Each pass reads the password most recently entered in the dialog. A successful open
          // followed by a successful store breaks out, and the method then returns below.
          while(!passDIR.isCanceled())
          {
            // try opening again
            String pass = passDIR.getPassword();
            try
            {
              m_clientObj.openDownloadedWallet(pass);
              debug("got true from openDownloadedWallet..");
              if(!storeWallets())
              {
                return;
              }
              break;
            }
            catch(ClientException e2)
            {

              // Agreeing to retry shows the dialog again and repeats the loop. Declining ends the
              // login attempt.
              if(showRetryMessage(lioMsgBundle.getMessage("1023", false)))
              {
                // show password dialog again
                debug("Pop dialog back..");
                passDIR.setVisible(true);
              }
              else
              {
                return;
              }
            }
          }

          return;
        } // get password

      }//outer init and downLoad
      catch(ClientException e)
      {
        // The first login failed, so a login dialog prefilled with the current values lets the
        // user correct them.
        debug("Caught ClientException from first initLogin..");
        String errorCause = "";
        // Without JNDI the exception's own message is shown, with null turned into an empty
        // string. With JNDI a fixed bundle message is shown instead.
        if(!m_jndi)
        {
          errorCause = e.getErrorMessage();
          if (errorCause == null)
          {
            errorCause = "";
          }
        }
        else
        {
          errorCause = lioMsgBundle.getMessage("1048",false);
        } // jndi

        LiotDirLoginDialog p = null;
        p = new LiotDirLoginDialog(m_clientObj,m_frame,lioMsgBundle.getMessage("1067",
          false),
          errorCause);

        // getBestUsernameForDialog may also write the chosen name back into the client as a side
        // effect.
        p.setFieldValues(getBestUsernameForDialog(),
                         m_clientObj.getUserPassword(),
                         m_clientObj.getHostfromJNDI(),
                         m_clientObj.getPortfromJNDI());
        p.show();

        // Each pass retries initLogin with the client's current settings. The loop ends only on
        // cancel, on a return from a nested step, or on success.
        while(!p.isCanceled())
        {

          try
          {
            m_clientObj.initLogin();

            // we logged in, so try to get the wallet

            try
            {
              m_clientObj.downLoadWallet();
            }
            catch(ClientException e2)
            {
              // could not get the wallet..cannot continue
              String errorMessage = lioMsgBundle.getMessage("1098", false);
              Alert alert = new Alert(m_frame, errorMessage, 0, 1);

              ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
                false));
              alert.runAlert();
              setLoggedIn(false);
              showBannerPanel(m_islogged);

              return;
            }

            // if we got here, we have a wallet, now open it and store
            try
            {
              m_clientObj.openDownloadedWallet(m_clientObj.getUserPassword());
              // Returns after one storeWallets attempt. storeWallets shows its own alerts when it
              // fails.
              storeWallets();
              return;
            }
            catch(ClientException ee)
            {

              LiotPasswordDialog pp = new LiotPasswordDialog(m_frame,
                lioMsgBundle.getMessage("1091", false));
              pp.show();
              debug("Pop up password dialog..");
              if(pp.isCanceled()) // user closed dialog
              {
                debug("got a cancel..");
                return;
              }

              while(!pp.isCanceled())
              {
                // try opening again
                String pass = pp.getPassword();
                try
                {
                  m_clientObj.openDownloadedWallet(pass);
                  debug("true:openDownloadedWallet..");
                  // If storeWallets fails, break leaves only the password loop. The outer loop
                  // then runs initLogin and the download again.
                  if(storeWallets())
                  {
                    debug("After store wallets..");
                    return;
                  }
                  break;
                }
                catch(ClientException e3)
                {
                  if(showRetryMessage(lioMsgBundle.getMessage("1099", false)))
                  {
                    // show password dialog again
                    pp.setVisible(true);
                  }
                  else
                  {
                    return;
                  }
                }
              } // pp not canceled

            } // get & open downloaded wallet
          }
          catch(ClientException ec)
          {

            // Agreeing to retry refreshes the error text and shows the login dialog again.
            // Declining clears both directory credential fields on the form.
            if(showRetryMessage(lioMsgBundle.getMessage("1048", false)))
            {
              // show login dialog again
              if(!m_jndi)
              {
                errorCause = ec.getErrorMessage();
                if(errorCause == null)
                {
                  errorCause = "";
                }
              }
              else
              {
                errorCause = lioMsgBundle.getMessage("1048", false);
              }

              p.setLabelText(errorCause);
              p.setVisible(true);

            }
            else
            {
              // cancelled out..clear the directory credentials
              directoryUserNameField.setText("");
              directoryUserPasswordField.setText("");
              return;
            }
          }

        } // while not canceled

        // Reached when the login dialog is canceled, and the user stays logged out.
        return;
      } // outer catch
    }//DIR mode compteted
  }

  /**
   * Deletes the stored SSO wallet and exits the application. It uses the custom directory when the
   * wallet was browsed to or downloaded there, and the default location otherwise. An answer of 2
   * to the confirmation keeps everything as it is.
   */
  public void LioLogout()
  {
    // The && operators bind tighter than ||, so this reads as a non-null m_walletDir together with
    // either flag.
    if(m_walletDir != null && m_browseLocal ||
       m_walletDir != null && m_downLoaded_to_nondefault)
    {
      Alert alert = new Alert(m_frame,
                              lioMsgBundle.getMessage("1026", false),
                              1, 3);
      ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
      int result = alert.runAlert();

      if(result == 2)
      {
        return;
      }
      else
      {
        // If the deletion fails, the user stays logged in and the application keeps running.
        if(!m_clientObj.deleteSsoWallet(m_walletDir))
        {
          Alert a = new Alert(m_frame, lioMsgBundle.getMessage("1027", false),
                              0, 1);
          ((BufferedDialog)a).setTitle(lioMsgBundle.getMessage("1008", false));
          a.runAlert();
          return;
        }
        else
        {
          debug("Remove wallet from custom directory" + m_walletDir +
                "]");
          setLoggedIn(false);
          m_clientObj.logOff();
          m_container.exit();
        }
      }
    }
    else
    {
      // When no SSO wallet exists there is nothing to delete. The user is told, logged off and the
      // application exits without asking.
      if(!m_clientObj.isSsoWalletExists())
      {
        Alert d = new Alert(m_frame, lioMsgBundle.getMessage("1025", false),
                            0, 1);
        ((BufferedDialog)d).setTitle(lioMsgBundle.getMessage("1008", false));
        d.runAlert();
        setLoggedIn(false);
        m_clientObj.logOff();
        m_container.exit();
        return;
      }
      else
      {
        Alert alert = new Alert(m_frame,
                                lioMsgBundle.getMessage("1026", false),
                                1, 3);
        ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008",
          false));
        int result = alert.runAlert();

        if(result == 2)
        {
          return;
        }
        else
        {
          if(!m_clientObj.delSsoWlt())
          {
            Alert a = new Alert(m_frame, lioMsgBundle.getMessage("1027", false),
                                0, 1);
            ((BufferedDialog)a).setTitle(lioMsgBundle.getMessage("1008", false));
            a.runAlert();
            return;
          }
          else
          {
            setLoggedIn(false);
            m_clientObj.logOff();
            m_container.exit();
          }
        }
      }
    }

  }

  /**
   * Buttons are matched by identity against the fields built in createButtonPanel,
   * createChangePasswordPanel and createPasswordPanel.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    if(actionEvent.getSource() == confirmButton)
    {
      onConfirm();
    }
    else if(actionEvent.getSource() == cancelButton)
    {
      onCancel();
    }
    else if(actionEvent.getSource() == changeButton)
    {
      changePassword();
    }
    else if(actionEvent.getSource() == browseButton)
    {
      // If the dialog fails, browseDirectory returns defDirPath, so the location falls back to the
      // default. Even then the browse counts as a custom choice and switches to local login.
      m_walletDir = browseDirectory(defDirPath);
      locationField.setText(m_walletDir);
      // The password field accepts input only when the chosen directory already holds a wallet,
      // and checkEnableConf sets the confirm button and info text to match.
      boolean ret = checkEnableConf();
      m_passField.setEditable(ret);
      m_passField.setFocusable(ret);
      m_browseLocal = true;
      setLoginType(false);
    } // browse
  }

  /**
   * Set true only when a browse fails while directory login is chosen. storeWallets reads it right
   * after calling browseDirectory to tell whether it should stop.
   */
  private boolean m_canceled_from_browse = false;
  /**
   * Returns the directory the user picked, or my_Path unchanged when anything goes wrong. Any
   * exception while opening the dialog or reading its result, such as a null selection, ends in
   * the catch. Creating new directories in the dialog is allowed.
   */
  public String browseDirectory(String my_Path)
  {
    File startingDirectory = null;
    try
    {
      m_canceled_from_browse = false;
      startingDirectory = new File(my_Path);

      DirectoryDialog dir_dlg = new DirectoryDialog(m_frame,
        lioMsgBundle.getMessage("1089", false));
      dir_dlg.setCreateAllowed(true);

      File selectedFile = dir_dlg.runDialog(startingDirectory);
      String selectedPath = selectedFile.getPath();

      // In directory mode, a successful pick marks the wallet as living outside the default
      // location, and LioLogout relies on that.
      if(getLoginType())
      {
        m_downLoaded_to_nondefault = true;
      }

      return selectedPath;
    }
    catch(Exception e1)
    {
      if(getLoginType())
      {
        m_canceled_from_browse = true;
      }

      return my_Path;
    }
  }

  /**
   * Loops on the change-password dialog until the user cancels, declines a retry, or a change is
   * attempted. It first checks that the new password was entered twice and matches. Then it either
   * changes the enterprise password after a directory login, or changes the local wallet password
   * after checking the old one.
   */
  public void changePassword()
  {

    String oldPass = null;
    String newPass = null;
    String confNewPass = null;
    String passwdReminder = null;
    String userName = null;
    boolean movingOn = false;

    LiotChangePassDialog chngPassdlg =
      new LiotChangePassDialog(m_frame, lioMsgBundle.getMessage("1068", false));

    // A path of one character or less counts as unset. For example, with m_walletDir equal to "/"
    // the default wallet location is checked instead.
    if((m_walletDir != null) && (m_walletDir.length() > 1))
    {
      chngPassdlg.enableWalletSelect(
        m_clientObj.isWalletExists(m_walletDir));
    }
    else
    {
      chngPassdlg.enableWalletSelect(m_clientObj.isWalletExists());
    }

    chngPassdlg.setUsername(getBestUsernameForDialog());
    chngPassdlg.show();

    while(!chngPassdlg.isCanceled())
    {
      movingOn = false;
      oldPass = chngPassdlg.getOldPasswd();
      newPass = chngPassdlg.getNewPasswd();
      confNewPass = chngPassdlg.getConfNewPasswd();

      // Both new password fields must be non-null and non-empty before they are compared.
      // Otherwise a retry message is shown.
      if(newPass != null &&
         confNewPass != null &&
         (newPass.length() > 0) &&
         (confNewPass.length() > 0)
        )
      {
        if(!newPass.equals(confNewPass))
        {
          if(showRetryMessage(lioMsgBundle.getMessage("1031", false)))
          {
            chngPassdlg.setVisible(true);
          }
          else
          {
            break;
          }
        }
        else
        {
          // movingOn is true only when both entries are present and equal. The branches below
          // require it.
          movingOn = true; // passed 1
        }
      }
      else
      {
        if(showRetryMessage(lioMsgBundle.getMessage("1030", false)))
        {
          chngPassdlg.setVisible(true);
        }
        else
        {
          break;
        }
      } // passed 0,1

      // passed 0,1
      if(movingOn && (chngPassdlg.isOracleDBSelected() ||
                      chngPassdlg.isDirectorySelected()))
      {
        debug("Entered directory selection..");
        userName = chngPassdlg.getUserName();
        m_username = userName;
        passwdReminder = chngPassdlg.getPasswdReminder();
        // The dialog's user name and old password are loaded into the client, so initLogin below
        // authenticates with the old password.
        m_clientObj.setUserName(userName);
        m_clientObj.setUserPassword(oldPass);
        String errorCause = "";
        boolean logged_on = false;

        try
        {
          m_clientObj.initLogin();
          logged_on = true;
        }
        catch(ClientException e)
        {

          if(!m_jndi)
          {
            errorCause = e.getErrorMessage();
            if(errorCause == null) { errorCause = "";}
          }
          else
          {
            errorCause = lioMsgBundle.getMessage("1048", false);
          } // jndi

          // If the direct login fails, the login dialog lets the user fix the host, port or
          // credentials. The result is recorded in logged_on.
          LiotDirLoginDialog p = new LiotDirLoginDialog(m_clientObj,
            m_frame,
            lioMsgBundle.
            getMessage("1067", false),
            errorCause);

          p.setFieldValues(getBestUsernameForDialog(),
                           m_clientObj.getUserPassword(),
                           m_clientObj.getHostfromJNDI(),
                           m_clientObj.getPortfromJNDI());
          p.show();
          while(!p.isCanceled())
          {
            try
            {
              debug(" Login Dialog.. initlogin");
              m_clientObj.initLogin();
              logged_on = true;
              break;
            }
            catch(ClientException ee)
            {

              if(showRetryMessage(lioMsgBundle.getMessage("1048", false)))
              {

                if(!m_jndi)
                {
                  errorCause = ee.getErrorMessage();
                  if(errorCause == null)
                  {
                    errorCause = "";
                  }
                }
                else
                {
                  errorCause = lioMsgBundle.getMessage("1048", false);
                }
                debug("Puttin up error message in LoginDlg");
                p.setLabelText(errorCause); // expects errorMsg
                p.setVisible(true);

              }
              else
              {
                return;
              }
            }
          } // dir login
        } // outter failure
        // Reached when the login dialog was canceled. The change dialog comes back and the outer
        // loop reads its fields again.
        if(!logged_on)
        {
          chngPassdlg.setVisible(true);

          // try again
        }
        else // yep, we're logged in ok
        {

          // 0 = directory, 1 = Oracle DB, 2 = both
          int rio_type = 0;
          // Reaching this point needs at least one of the two options, so the final else only
          // covers both being selected.
          if(chngPassdlg.isDirectorySelected() && 
             !chngPassdlg.isOracleDBSelected() )
            rio_type = 0;
          else if(chngPassdlg.isOracleDBSelected() &&
                  !chngPassdlg.isDirectorySelected() )
            rio_type = 1;
          else // implies that they are both selected
            rio_type = 2;

          try
          {

            // Success and failure are each reported with a note, and the loop ends either way.
            m_clientObj.setEnterpriseUserDirPassword(newPass, passwdReminder, rio_type);
            showNoteMessage(lioMsgBundle.getMessage("1032",false));

          }
          catch (ClientException cExc)
          {
            showNoteMessage(lioMsgBundle.getMessage("1014",false));
          }

          break;
        }

      }
      // change local wallet password
      else if(movingOn && chngPassdlg.isWalletSelected())
      {

        // The old password is checked against the local wallet first. A mismatch offers a retry
        // instead of changing anything.
        if(m_clientObj.isValidPassword(oldPass))
        {
          // Uses the same more-than-one-character rule as above to pick the custom directory or
          // the default location.
          if((m_walletDir != null) && (m_walletDir.length() > 1))
            m_clientObj.changePassword(oldPass, newPass, m_walletDir);
          else
            m_clientObj.changePassword(oldPass, newPass);
          showNoteMessage(lioMsgBundle.getMessage("1032", false));
          break;
        }
        else
        {
          if(showRetryMessage(lioMsgBundle.getMessage("1029", false)))
          {
            chngPassdlg.setVisible(true);
          }
          else
          {
            break;
          }
        }
      } // if both 0,1 and local selected

    }// while not canceled
  }

  /**
   * Enables or disables the confirm button and sets the info text, depending on whether
   * m_walletDir holds a wallet. Callers use the returned flag to make the local password field
   * editable. infoLabel and confirmButton must already exist.
   */
  private boolean checkEnableConf()
  {
    boolean ret = true;
    if(m_clientObj.isWalletExists(m_walletDir))
    {
      confirmButton.setEnabled(true);
      String infoBoxMessage = lioMsgBundle.getMessage("1040", false);
      infoLabel.setText(infoBoxMessage);
      ret = true;
    }
    else
    {
      confirmButton.setEnabled(false);
      String infoBoxMessage = lioMsgBundle.getMessage("1039", false);
      infoLabel.setText(infoBoxMessage);
      ret = false;
    }

    return ret;
  }

  /**
   * Builds the bottom bar with a help button on the left and confirm and cancel on the right.
   * Confirm starts enabled only if a wallet exists in the default location. m_nslString is reused
   * to hold each button label.
   */
  protected EwtContainer createButtonPanel()
  {

    GridBagLayout g1 = new GridBagLayout();
    EwtContainer masterBottomPnl = new EwtContainer();
    GridBagConstraints b1 = new GridBagConstraints();


    masterBottomPnl.setLayout(g1);
    masterBottomPnl.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
    ButtonBar butPnl = new ButtonBar();

    HelpButton helpBut = new HelpButton();
    butPnl.add(helpBut);

    GridBagLayout g2 = new GridBagLayout();
    GridBagConstraints b2 = new GridBagConstraints();
    ButtonBar typButPnl = new ButtonBar();

    typButPnl.setLayout(g2);

    m_nslString = lioMsgBundle.getMessage("1012", false);

    confirmButton = new PushButton(m_nslString);
    confirmButton.setRightmost (true);
    confirmButton.setDefault(true);
    confirmButton.setEnabled(isWallet());
    confirmButton.addActionListener(this);

    b2.insets = new Insets(1, 1, 1, 1);
    b2.anchor = GridBagConstraints.EAST;
    g2.setConstraints(confirmButton, b2);
    typButPnl.add(confirmButton);

    m_nslString = lioMsgBundle.getMessage("1002", false);

    cancelButton = new PushButton(m_nslString);
    cancelButton.setRightmost (true);
    cancelButton.addActionListener(this);
    b2.anchor = GridBagConstraints.EAST;
    g2.setConstraints(cancelButton, b2);
    typButPnl.add(cancelButton);

    // Reusing b1 after setConstraints is fine because GridBagLayout stores a copy of the
    // constraints. Later changes such as gridwidth only affect the type button panel.
    b1.anchor = GridBagConstraints.SOUTHWEST;
    b1.weightx = 1.0;
    b1.insets = new Insets(3, 0, 0, 0);
    g1.setConstraints(butPnl, b1);
    masterBottomPnl.add(butPnl);


    b1.anchor = GridBagConstraints.SOUTHEAST;
    b1.gridwidth = GridBagConstraints.REMAINDER;
    g1.setConstraints(typButPnl, b1);
    masterBottomPnl.add(typButPnl);
    return masterBottomPnl;
  }

  /**
   * Builds the local and directory radio choices with the location and password row and the
   * directory credential fields. It must create the password panel and the parameters panel before
   * the setEditable calls below, because those panels create the fields being set.
   */
  protected EwtContainer createCBoxPanel()
  {
    EwtContainer p = new EwtContainer();
    GridBagLayout g = new GridBagLayout();
    GridBagConstraints b = new GridBagConstraints();
    boolean ret = isWallet();

    p.setLayout(g);

    walletGroup = new LWCheckboxGroup();
    String localString = lioMsgBundle.getMessage("1037", false);
    // Both checkboxes share one group, so selecting one clears the other. Local starts selected.
    localCheck = new LWCheckbox(localString, true, walletGroup);
    localCheck.addItemListener(this);
    localCheck.addKeyListener(this);

    String directoryString = lioMsgBundle.getMessage("1038", false);;
    directoryCheck = new LWCheckbox(directoryString, false, walletGroup);
    directoryCheck.addItemListener(this);
    directoryCheck.addKeyListener(this);
    b.anchor = GridBagConstraints.NORTHWEST;
    b.gridwidth = GridBagConstraints.REMAINDER;
    b.fill = GridBagConstraints.HORIZONTAL;
    b.insets = new Insets(2, 2, 2, 2);
    ((GridBagLayout)p.getLayout()).setConstraints(localCheck, b);
    p.add(localCheck);
    EwtContainer passPanel = createPasswordPanel();
    b.fill = GridBagConstraints.HORIZONTAL;
    b.weightx = 1.0;
    b.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)p.getLayout()).setConstraints(passPanel, b);
    p.add(passPanel);

    // Matches the confirm button: the local password can be typed only when the default location
    // holds a wallet.
    m_passField.setEditable(ret);
    m_passField.setFocusable(ret);
    b.weightx = 0.0;
    b.gridwidth = 1;
    b.fill = GridBagConstraints.NONE;
    b.insets = new Insets(15, 2, 2, 2);
    ((GridBagLayout)p.getLayout()).setConstraints(directoryCheck, b);
    p.add(directoryCheck);
    // The directory URL label is filled once here and does not follow later changes to the client.
    String dirURL = m_clientObj.getURL();

    m_urlLabel = new LWLabel(dirURL);
    m_replaceLabel = new LWLabel(lioMsgBundle.getMessage("1047", false));


    b.anchor = GridBagConstraints.NORTHEAST;
    b.insets = new Insets(15, 5, 2, 2);
    b.gridwidth = GridBagConstraints.RELATIVE;
    ((GridBagLayout)p.getLayout()).setConstraints(m_urlLabel, b);
    b.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)p.getLayout()).setConstraints(m_replaceLabel, b);
    // With no default wallet, the replace label is blanked with spaces instead of removed, which
    // keeps its grid cell in the layout.
    if(!ret)
    {
      m_replaceLabel.setText("         ");
    }
    p.add(m_urlLabel);
    p.add(m_replaceLabel);
    EwtContainer addPanel = getUserPasswordParametersPanel();      
    b.anchor = GridBagConstraints.NORTHWEST;
    b.weightx = 1.0;
    b.gridwidth = GridBagConstraints.REMAINDER;
    b.fill = GridBagConstraints.HORIZONTAL;
    b.insets = new Insets(2, 2, 5, 2);
    ((GridBagLayout) p.getLayout()).setConstraints(addPanel,b);
    p.add(addPanel);              
    // Directory credentials stay read-only until the directory checkbox is selected in
    // itemStateChanged.
    directoryUserNameField.setEditable(false);
    directoryUserPasswordField.setEditable(false);

    p.setBorderPainter(UIManager.createGroupBoxPainter(lioMsgBundle.getMessage("1041", false)));


    return p;
  }

  /**
   * Puts the single change-password button on the west side, so it stays left-aligned when the
   * panel widens.
   */
  protected EwtContainer createChangePasswordPanel()
  {

    EwtContainer masterChangePassPanel = new EwtContainer();

    BorderLayout masterChangePassLayout = new BorderLayout();
    masterChangePassPanel.setLayout(masterChangePassLayout);

    ButtonBar butPnl = new ButtonBar();

    m_nslString = lioMsgBundle.getMessage("1028", false);

    changeButton = new PushButton(m_nslString);
    changeButton.addActionListener(this);
    changeButton.setLeftmost (true);
    changeButton.setRightmost (true);

    butPnl.add(changeButton);

    masterChangePassPanel.add(butPnl, "West");

    return masterChangePassPanel;
  }

  /**
   * Stacks the info panel, wallet chooser, change-password button and footer text in a1, one row
   * each through REMAINDER. createInfoPanel must run before createCBoxPanel, because the chooser's
   * handlers later update infoLabel through checkEnableConf.
   */
  protected EwtContainer createCredentialsPanel(GridBagLayout a1)
  {

    EwtContainer credentialsPnl = new EwtContainer();

    credentialsPnl.setLayout(a1);

    EwtContainer masterInstructionsPanel = createInfoPanel();

    GridBagConstraints c1 = new GridBagConstraints();
    c1.anchor = GridBagConstraints.NORTHWEST;
    c1.fill = GridBagConstraints.BOTH;
    c1.gridwidth = GridBagConstraints.REMAINDER;
    c1.weightx = 1.0;
    // The info panel and the footer label both use weighty 0.8, so extra height is split evenly
    // between them.
    c1.weighty = 0.8;
    c1.insets = new Insets(0, 3, 1, 3);
    a1.setConstraints(masterInstructionsPanel, c1);

    credentialsPnl.add(masterInstructionsPanel); // add to credentialspanel

    EwtContainer walletChooserPanel = createCBoxPanel();

    GridBagConstraints c3 = new GridBagConstraints();

    c3.anchor = GridBagConstraints.NORTHWEST;
    c3.fill = GridBagConstraints.BOTH;
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.weightx = 1.0;
    c3.insets = new Insets(3, 3, 3, 5);
    a1.setConstraints(walletChooserPanel, c3);
    credentialsPnl.add(walletChooserPanel); // add to credentialspanel

    EwtContainer paddingPanel = new EwtContainer();

    GridBagConstraints c4 = new GridBagConstraints();

    c4.anchor = GridBagConstraints.NORTHWEST;
    c4.fill = GridBagConstraints.BOTH;
    c4.gridwidth = GridBagConstraints.REMAINDER;
    c4.weightx = 1.0;
    c4.weighty = 1.0;

    a1.setConstraints(paddingPanel, c4);

    EwtContainer masterChangePasswordPanel = createChangePasswordPanel();

    GridBagConstraints c5 = new GridBagConstraints();
    c5.anchor = GridBagConstraints.NORTHWEST;
    c5.gridwidth = GridBagConstraints.REMAINDER;
    c5.fill = GridBagConstraints.HORIZONTAL;
    c5.weightx = 1.0;
    c5.insets = new Insets(5, 5, 1, 0);
    a1.setConstraints(masterChangePasswordPanel, c5);

    credentialsPnl.add(masterChangePasswordPanel); // add to credentialspanel

    String footPrintText = lioMsgBundle.getMessage("1009", false);
    MultiLineLabel footPrintLabel = new MultiLineLabel(footPrintText);
    footPrintLabel.setAlignment(3);
    footPrintLabel.setFont(new Font("SansSerif", Font.PLAIN, 10));

    GridBagConstraints d = new GridBagConstraints();
    d.gridwidth = GridBagConstraints.REMAINDER;
    d.fill = GridBagConstraints.HORIZONTAL;
    d.weighty = 0.8;
    d.anchor = GridBagConstraints.SOUTH;
    d.insets = new Insets(0, 5, 0, 5);
    a1.setConstraints(footPrintLabel, d);
    credentialsPnl.add(footPrintLabel);
    return credentialsPnl;
  }

  /**
   * Returns an empty container when the image cannot be loaded, so the layout still has a cell
   * there.
   */
  protected EwtContainer createImagePanel()
  {
    EwtContainer logo = new EwtContainer();
    // Image for LoginPanel upper left
    GridBagConstraints b1 = new GridBagConstraints();
    GridBagLayout g1 = new GridBagLayout();

    logo.setLayout(g1);
    m_image = m_imgBundle.getImage("1005");
    if(m_image != null)
    {
      ImageCanvas ic = new ImageCanvas(m_image);
      b1.insets = new Insets(0, 0, 0, 0);
      b1.anchor = GridBagConstraints.NORTHWEST;
      g1.setConstraints(ic, b1);
      logo.add(ic);
    }
    else
    {
      debug("We got an empty Image...");
    }
    return logo;
  }

  /**
   * Places the logo next to a word-wrapped info text. The text is picked from three messages: one
   * for a wallet with client type 24, one for a wallet with any other type, and one for no wallet.
   */
  protected EwtContainer createInfoPanel()
  {
    EwtContainer infoPan = new EwtContainer();
    GridBagLayout g1 = new GridBagLayout();
    infoPan.setLayout(g1);

    // Image for LoginPanel upper left
    EwtContainer p = createImagePanel();
    GridBagConstraints b1 = new GridBagConstraints();


    b1.weightx = 0;
    b1.anchor = GridBagConstraints.NORTHWEST;
    b1.fill = GridBagConstraints.VERTICAL;
    b1.insets = new Insets(0, 10, 10, 10);
    g1.setConstraints(p, b1);
    infoPan.add(p);

    TextWrapper infoWrap = WordWrapper.getTextWrapper();

    if(isWallet() && (m_clientObj.getRioType() == 24))
    {

      String strInfoLabel = lioMsgBundle.getMessage("1035", false);

      infoLabel = new MultiLineLabel(infoWrap, strInfoLabel);
    }
    else if(isWallet() && (m_clientObj.getRioType() != 24))
    {
      String strInfoLabel = lioMsgBundle.getMessage("1040", false);
      infoLabel = new MultiLineLabel(infoWrap, strInfoLabel);
    }
    else
    {
      String strInfoLabel = lioMsgBundle.getMessage("1039", false);;
      infoLabel = new MultiLineLabel(infoWrap, strInfoLabel);
    }

    GridBagConstraints c2 = new GridBagConstraints();
    c2.anchor = GridBagConstraints.NORTHWEST;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.weightx = 2.0;
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.insets = new Insets(16, 0, 10, 10);
    g1.setConstraints(infoLabel, c2);
    infoPan.add(infoLabel);

    return infoPan;
  }

  /**
   * Builds two rows: the location label, field and browse button, then the password label and
   * field. It creates the fields that getPassword, checkEnableConf's callers and textValueChanged
   * read. The location starts with a bundle text for client type 24 and with defDirPath for any
   * other type.
   */
  protected EwtContainer createPasswordPanel()
  {

    GridBagLayout g1 = new GridBagLayout();
    EwtContainer loginPnl = new EwtContainer();
    loginPnl.setLayout(g1);

    String locStr = lioMsgBundle.getMessage("1042", false);;
    m_locLabel = new LWLabel(locStr);

    GridBagConstraints b1 = new GridBagConstraints();
    b1.anchor = GridBagConstraints.NORTHWEST;
    b1.fill = GridBagConstraints.NONE;
    b1.insets = new Insets(5, 5, 0, 14);
    g1.setConstraints(m_locLabel, b1);
    loginPnl.add(m_locLabel);

    locationField = new LWTextField();
    locationField.addKeyListener(this);
    locationField.addTextListener(this);
    if(m_clientObj.getRioType() == 24)
    {
      String custom_dir = lioMsgBundle.getMessage("1103", false);;
      locationField.setText(custom_dir);
    }
    else
    {
      locationField.setText(defDirPath);
    }
    b1 = new GridBagConstraints();
    b1.gridwidth = GridBagConstraints.RELATIVE;
    b1.weightx = 1.0;
    b1.fill = GridBagConstraints.HORIZONTAL;
    b1.insets = new Insets(5, 5, 0, 4);
    g1.setConstraints(locationField, b1);
    loginPnl.add(locationField);

    String browseStr = lioMsgBundle.getMessage("1022", false);;
    browseButton = new PushButton(browseStr);
    browseButton.setRightmost (true);
    browseButton.addActionListener(this);

    b1 = new GridBagConstraints();
    b1.gridwidth = GridBagConstraints.REMAINDER;
    b1.weightx = 0.0;
    b1.fill = GridBagConstraints.HORIZONTAL;
    b1.insets = new Insets(5, 0, 0, 10);
    g1.setConstraints(browseButton, b1);
    loginPnl.add(browseButton);
    String passStr = lioMsgBundle.getMessage("1007", false);;
    m_passLabel = new LWLabel(passStr);

    b1 = new GridBagConstraints();
    b1.anchor = GridBagConstraints.NORTHWEST;
    b1.fill = GridBagConstraints.NONE;
    b1.insets = new Insets(5, 5, 0, 14);
    g1.setConstraints(m_passLabel, b1);
    loginPnl.add(m_passLabel);

    m_passField = new LWPasswordField();
    m_passField.addKeyListener(this);
    m_passField.addTextListener(this);
    b1 = new GridBagConstraints();
    b1.gridwidth = GridBagConstraints.REMAINDER;
    b1.weightx = 1.0;
    b1.fill = GridBagConstraints.HORIZONTAL;
    b1.insets = new Insets(5, 5, 0, 10);
    g1.setConstraints(m_passField, b1);
    loginPnl.add(m_passField);

    return loginPnl;
  }

  /**
   * Every trace line is prefixed with the class name, so its lines can be found among AdminTRACE
   * output.
   */
  public void debug(String f)
  {
    AdminTRACE.out("LioaComponent: " + f);
  }

  /**
   * Returns the client's user name when it is longer than one character. Otherwise it falls back
   * to the certificate DN, lowercased. A DN containing "dc=com" turns into an empty string, and
   * the result is written back as the client's user name. For example, an empty user name with DN
   * "CN=Admin,DC=Com" becomes "cn=admin,dc=com", which holds "dc=com", so "" is stored. A null or
   * one-character DN is returned without being stored.
   */
  private String getBestUsernameForDialog()
  {
    boolean userName_is_CN = true;
    String ret = m_clientObj.getUserName();

    if(ret != null && ret.length() > 1)
    {
      userName_is_CN = false;
    }
    else
    {
      ret = m_clientObj.getCertDN();
    }
    if(userName_is_CN && ret != null && ret.length() > 1)
    {
      ret = ret.toLowerCase();
      if(ret.indexOf("dc=com") > -1)
      {
        ret = "";
      }

      m_clientObj.setUserName(ret);
    }
    return ret;
  }

  public LiooClient getClientObject() { return m_clientObj; }

  public String getLoggedMessage() { return m_loggedMessage; }

  private boolean getLoginType() { return m_loginType; }

  public MessageBundle getMessageBundle() { return lioMsgBundle; }

  /**
   * Surrounding spaces are trimmed, so a password of only spaces counts as empty in onConfirm.
   */
  public String getPassword() { return m_passField.getText().trim(); }

  /**
   * Builds the directory user name and password rows. Their fields feed textValueChanged, which
   * copies the values into the client and m_username.
   */
  private EwtContainer getUserPasswordParametersPanel()
  {
    EwtContainer masterAddPanel = new EwtContainer();
    GridBagLayout g2 = new GridBagLayout();
    GridBagConstraints u1 = new GridBagConstraints();

    masterAddPanel.setLayout(g2);

    String userNameTextField =
      lioMsgBundle.getMessage("1063", false) ;
    directoryUserName = new LWLabel(userNameTextField,
                                    1);


    u1.anchor = GridBagConstraints.NORTHEAST;
    u1.fill = GridBagConstraints.HORIZONTAL;
    u1.insets = new Insets(5, 5, 0, 15);
    g2.setConstraints(directoryUserName, u1);
    masterAddPanel.add(directoryUserName);


    directoryUserNameField = new LWTextField();
    directoryUserNameField.addTextListener(this);
    directoryUserNameField.addKeyListener(this);


    u1 = new GridBagConstraints();
    u1.weightx = 1.0;
    u1.anchor = GridBagConstraints.NORTHEAST;
    u1.fill = GridBagConstraints.HORIZONTAL;
    u1.gridwidth = GridBagConstraints.REMAINDER;
    u1.insets = new Insets(5, 5, 0, 10);
    g2.setConstraints(directoryUserNameField, u1);
    masterAddPanel.add(directoryUserNameField);

    String userPasswordTextField =
      lioMsgBundle.getMessage("1064", false) ;
    directoryUserPassword = new LWLabel(userPasswordTextField,
                                        1);


    GridBagConstraints u2 = new GridBagConstraints();
    u2.anchor = GridBagConstraints.NORTHEAST;
    u2.fill = GridBagConstraints.HORIZONTAL;
    u2.insets = new Insets(5, 5, 0, 15);
    g2.setConstraints(directoryUserPassword, u2);
    masterAddPanel.add(directoryUserPassword);


    directoryUserPasswordField = new LWPasswordField();
    directoryUserPasswordField.addTextListener(this);
    directoryUserPasswordField.addKeyListener(this);


    u2 = new GridBagConstraints();
    u2.weightx = 1.0;
    u2.anchor = GridBagConstraints.NORTHEAST;
    u2.fill = GridBagConstraints.HORIZONTAL;
    u2.gridwidth = GridBagConstraints.REMAINDER;
    u2.insets = new Insets(5, 5, 0, 10);
    g2.setConstraints(directoryUserPasswordField, u2);
    masterAddPanel.add(directoryUserPasswordField);

    return masterAddPanel;
  }

  /**
   * Order matters here. The client must exist before the SSO wallet check, and defDirPath must be
   * read before showBannerPanel, because createPasswordPanel and the browse button use it. If
   * there is no default wallet the panel starts in directory login mode.
   */
  public void initClient() {
    super.initClient();

    // try to load the help book

    // Select LioDoc class by name, without referencing it directly, so that
    // a ClassNotFoundException is thrown if it is not installed.
    try {
        // A missing help class is caught and only traced, so the panel still opens without help.
        Class helpBookClass = Class.forName("oracle.sysman.help.lio.LioDoc");
        debug("we got the LioDoc class..");

        addHelpBook(helpBookClass,
                    "/oracle/sysman/help/lio{0}",
                    "lio",
                    lioMsgBundle.getMessage("1010", false));

        setHelpBook("lio");
        setHelpTopic("lioMainLogin");

    } catch (ClassNotFoundException exception) {
        debug("Help Class LioDoc not found..");
    }

    // A client assigned before this call is kept, and m_jndi only matters when none exists yet.
    if (m_clientObj == null)
    {
      if(m_jndi)
        m_clientObj = new LiooJNDIClient();
      else
        m_clientObj = new LiooNNFLClient();
    }

    if(m_clientObj.isSsoWalletExists())
    {
      setLoggedIn(true);
    }
    else
    {
      setLoggedIn(false);
    }

    if(!isWallet())
    {
      setLoginType(true);
    }

    m_clientObj.initServerAccess();

    defDirPath = m_clientObj.getDefaultDirectory();
    showBannerPanel(m_islogged);
  }

  public boolean isCanceled() { return m_isCanceled; }

  public boolean isExitAllowed()
  {
    return super.isExitAllowed();
  }

  public boolean isLoggedIn() { return m_islogged; }

  public boolean isOked() { return m_isOked; }

  /**
   * Checks only the client's default wallet location, never m_walletDir.
   */
  private boolean isWallet()
  {
    boolean ret = false;
    if(m_clientObj.isWalletExists())
    {
      ret = true;
    }

    return ret;
  }

  /**
   * Matches the event item against the two checkbox labels read again from the bundle. Only
   * SELECTED events act, so the deselection of the other box is ignored.
   */
  public void itemStateChanged(ItemEvent e)
  {
    String defDir = m_clientObj.getDefaultDirectory();
    Object source = e.getItem();
    int states = e.getStateChange();
    boolean ret;

    String localString = lioMsgBundle.getMessage("1037", false);;
    String directoryString = lioMsgBundle.getMessage("1038", false);;


    if(localString.equals(source) && (states == ItemEvent.SELECTED))
    {
      // Local mode: the location goes back to the default directory, browsing is allowed again,
      // and the directory credentials are cleared and locked.
      m_browseLocal = false;
      browseButton.setEnabled(true);
      setLoginType(false); // dir login not selected
      locationField.setEditable(true);
      m_walletDir = defDir;
      ret = checkEnableConf();
      m_passField.setEditable(ret);
      m_passField.requestFocus();
      locationField.setText(defDir);
      directoryUserNameField.setText(""); // clear dir user name
      directoryUserNameField.setEditable(false); // reset field
      directoryUserPasswordField.setText(""); // clear dir password
      directoryUserPasswordField.setEditable(false); // reset field              

    }
    else if(directoryString.equals(source) && (states == ItemEvent.SELECTED))
    {
      // Directory mode: browsing and the location field are locked, and the local password is
      // cleared. Focus moves to the directory user name.
      m_browseLocal = false; 
      browseButton.setEnabled(false); // don't allow browse in DIR mode
      locationField.setEditable(false);
      setLoginType (true); // dir login is selected                      
      m_passField.setText(""); // clear local passwd
      m_passField.setEditable(false); // disable local passwd field
      directoryUserNameField.setEditable(true); // reset field
      directoryUserNameField.requestFocus();
      directoryUserPasswordField.setEditable(true); // reset field                                
    }

  }

  public void keyPressed(KeyEvent keyEvent) {}

  /**
   * Escape in any field this component listens to asks whether to exit.
   */
  public void keyReleased(KeyEvent keyEvent)
  {
    if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      LioExit();
    }
  }

  public void keyTyped(KeyEvent keyEvent) {}

  protected void onCancel()
  {
    m_isCanceled = true;
    LioExit();

  }

  /**
   * Stops with a note when local login has an empty password, or when directory login has an empty
   * m_username. m_username is filled only by typing in the directory user name field or by
   * changePassword. Otherwise the confirmation is recorded and LioLogin runs.
   */
  protected void onConfirm()
  {
    debug("onConfirm ..");
    if((getPassword().length() == 0 && !getLoginType() ) ||
       (m_username.length() == 0 && getLoginType() ))
    {
      debug("Trying to open wallet with empty password..");
      Alert a = new Alert(m_frame,lioMsgBundle.getMessage("1102", false),
                          2,1);
      ((BufferedDialog)a).setTitle(lioMsgBundle.getMessage("1008", false));
        int result = a.runAlert();
      if (result == 1)
      {
        return;
      }
    
    }       
    else
    {
      m_isCanceled = false;
      m_isOked = true;
      LioLogin();
    }
  }

  /**
   * Sets trace.level to "0" when the property is missing or empty, so later tracing reads a
   * defined level.
   */
  protected void setBootProperties()
  {
    String ss = System.getProperty("trace.level");
    // default the trace level to 0 when it is not set

    if(ss == null || ss.length() <= 0)
    {
      Properties props = System.getProperties();

      props.put(new String("trace.level"), new String("0"));
      System.setProperties(props);
    }

  }

  /**
   * Changes only the flag. Callers must call showBannerPanel themselves to update the screen.
   */
  public void setLoggedIn(boolean newValue)
  {
    m_islogged = newValue;
    debug("Set m_islogged to [" + m_islogged + "]");
  }

  private void setLoginType(boolean newValue)
  {
    m_loginType = newValue;
  }

  /**
   * Rebuilds the whole content on every call, because removeAll drops the old form. Logged out, it
   * shows both windows and lays out the credentials and button panels. Logged in, it hides them,
   * builds m_loggedMessage and opens the logged-in dialog, which receives this component.
   */
  protected void showBannerPanel(boolean loggedIn)
  {
    GridBagConstraints b1, b2;
    GridBagLayout g1;

    b1 = new GridBagConstraints();
    g1 = new GridBagLayout();

    setLayout(g1);
    removeAll();

    if(!loggedIn)
    {
      m_frame.setVisible(true);
      m_container.setVisible(true);
      EwtContainer masterCredentialsPanel = createCredentialsPanel(g1);

      b1.anchor = GridBagConstraints.NORTHWEST;
      b1.gridwidth = GridBagConstraints.REMAINDER;
      b1.fill = GridBagConstraints.BOTH;
      b1.insets = new Insets(5, 5, 5, 0);
      b1.weightx = 1.0;
      b1.weighty = 1.0;
      g1.setConstraints(masterCredentialsPanel, b1);
      add(masterCredentialsPanel);

      EwtContainer masterBottomPnl = createButtonPanel();


      b2 = new GridBagConstraints();
      b2.anchor = GridBagConstraints.SOUTH;
      b2.fill = GridBagConstraints.HORIZONTAL;
      b2.insets = new Insets(0, 2, 0, 0);
      g1.setConstraints(masterBottomPnl, b2);
      add(masterBottomPnl);

    }
    else
    {
      // make frames invisible
      m_frame.setVisible(false);
      m_container.setVisible(false);
      // Directory login shows the user name joined to the directory URL with "@". Local login
      // shows the message text followed by the wallet location in brackets.
      if(getLoginType())
      {
        m_loggedMessage = m_clientObj.getUserName() +
          "@" + m_clientObj.getURL();
      }
      else
      {

        // Without a browsed directory, client type 24 shows the bundle's location text and any
        // other type shows the default directory. A browsed directory shows m_walletDir.
        if(!m_browseLocal && 
           (m_clientObj.getRioType()==24))
        {
          String custom_dir = lioMsgBundle.getMessage("1103", false);;      
          m_loggedMessage = lioMsgBundle.getMessage("1046", false) +
            "[" + custom_dir + "]";
        }
        else if ( !m_browseLocal && 
                  m_clientObj.getRioType() != 24)
        {
           m_loggedMessage = lioMsgBundle.getMessage("1046", false) +
            "[" + m_clientObj.getDefaultDirectory() + "]";
        }          
        else // used a browsed dir
        {
          m_loggedMessage = lioMsgBundle.getMessage("1046", false) +
            "[" + m_walletDir + "]";
        }
      }

      Dialog loginSuccess = new LiotLoggedInDialog(m_frame, lioMsgBundle.
        getMessage("1008", false),
        this);
      loginSuccess.show();


      if(!loggedIn)
      {
        return;
      }
    }
    validate();
  }

  protected void showNoteMessage(String message)
  {
    
    Alert alert = new Alert(m_frame,message,
      2, 1);
    ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
    alert.runAlert();    
    
  }
  /**
   * Appends the bundle's retry question to the message. It returns true only when the alert
   * answers 1, and every other answer means stop.
   */
  protected boolean showRetryMessage(String errorMessage)
  {
    boolean ret = false;
    Alert alert = new Alert(m_frame,
                            errorMessage +
                            lioMsgBundle.getMessage("1034", false),
                            1, 3);
    ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
    int result = alert.runAlert();
    if(result == 1)
    {
      ret = true;
    }

    return ret;
  }

  /**
   * Stores the downloaded wallet in the default location first. The custom-directory path is
   * reached only through the prompts inside.
   */
  private boolean storeWallets()
  {
    return storeWallets(false);
  }
  
  /**
   * Stores the downloaded wallet and its SSO copy, and returns true only when both succeed in this
   * call. With is_custom_dir true it first asks for a directory. Otherwise it uses the default
   * directory and offers to create it when missing. Whenever a store fails and the user answers 1,
   * it calls itself with true. Whatever that nested attempt does, this call returns false.
   */
  private boolean storeWallets(boolean is_custom_dir)
  {
    boolean ret = false;

    String defaultDir = m_clientObj.getDefaultDirectory();

    if ( is_custom_dir )
    {
      m_walletDir = browseDirectory(defaultDir); // give new starting dir..
      // A failed browse in directory mode stops here without storing anything.
      if(m_canceled_from_browse)
      {
        return ret;
      }
      // A null or empty directory is only traced, and storing continues with that value.
      if(m_walletDir == null || (m_walletDir.length() <= 0 ))
      {
        debug ("setting the WRL to ["+m_walletDir+"]");
      }
      if(m_clientObj.storeWallet(m_walletDir) &&
         m_clientObj.storeSSOWallet(m_walletDir))
      {
        debug("We stored the wallet in custom DIR...");
        setLoggedIn(true);
        showBannerPanel(m_islogged);
        return true;
      }
      debug("Failed to store to ["+m_walletDir+"]");
      Alert alert = new Alert(m_frame,lioMsgBundle.getMessage("1101", false),
                              1,5);
      ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
      int result = alert.runAlert();
      if ( result == 1 )
      {
        debug ("Trying to save here....");
        storeWallets(true);
      }
      return ret;
    }// end custom store wallet..
    // store it in default directory
    if ( !m_clientObj.isDirExists(defaultDir) )
    {       
      Alert alert = new Alert(m_frame,lioMsgBundle.getMessage("1087",
                              false),
                              1,5);
      ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
      int result = alert.runAlert();
      if ( result == 1 )
      {
        if ( !m_clientObj.createSubDir( defaultDir) )
        {

          // gotta pop up error
          Alert boxed = new Alert( m_frame,
                                   lioMsgBundle.getMessage("1088", false),
                                   0,5);
          ((BufferedDialog)boxed).setTitle(lioMsgBundle.getMessage("1008", false));
          int result2 = boxed.runAlert();

          // If creating the directory fails, answering 1 moves on to picking a custom directory.
          // Any other answer gives up.
          if ( result2 == 1 )
          {
            debug ("Going to launch directory dialog..");
            m_walletDir = browseDirectory(defaultDir); // give new starting dir..
            if(m_canceled_from_browse)
            {
              return ret;
            }
            if(m_walletDir == null || (m_walletDir.length() <= 0 ))
            {
              debug ("setting the WRL to ["+m_walletDir+"]");
            }            
            if ( m_clientObj.storeWallet(m_walletDir) &&
                 m_clientObj.storeSSOWallet(m_walletDir) )
            {
              debug("We stored the wallet in custom DIR...");
              setLoggedIn(true);
              showBannerPanel(m_islogged);
              return true;
            }
            debug("Failed to store to ["+m_walletDir+"]");
            Alert anAlert = new Alert(m_frame,lioMsgBundle.getMessage("1101", false),
                                      1,5);
            ((BufferedDialog)anAlert).setTitle(lioMsgBundle.getMessage("1008", false));
            result = anAlert.runAlert();
            // An answer of 1 retries with another browsed directory and an answer of 4 gives up.
            // Any other answer falls through and tries the default directory anyway.
            if ( result == 1 )
            {
              storeWallets(true);
              return ret;
            }
            else if ( result == 4 )
            {
              return ret;
            }
            // any other answer goes on with the default directory
          }
          else // cancel from first box ask
          {
            return ret;
          }
        }
      }
      else
      {
        return ret;
      }
    }// wallet dir not found
    // Stores in the default location first. Only when that succeeds is the SSO wallet stored.
    if(!m_clientObj.storeWallet())
    {
      /*
      * OWM ERROR
      */
      Alert alert = new Alert(m_frame,lioMsgBundle.getMessage("1101", false),
                              1,5);
      ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
      int result = alert.runAlert();
      if ( result == 1 )
      {
        debug ("Trying to save here....");
        storeWallets(true);
      }
      return ret;

    }
    else if(!m_clientObj.storeSSOWallet())
    {
      /*
      * SSO ERROR
      */
      Alert alert = new Alert(m_frame,lioMsgBundle.getMessage("1024", false),
                              0,1);
      ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
      int result = alert.runAlert();
      // ret is still false here, so both answers return false and the user stays logged out.
      if(result == 1)
      {
        return ret;
      }

    }
    else
    {
      debug("We stored the wallet ok...");
      setLoggedIn(true);
      showBannerPanel(m_islogged);
      debug ("Returning from Storewallets...");
      ret = true;

    }
    return ret;

  }

  /*
    *  TextEventSupport
    */
  public void textValueChanged(TextEvent e)
  {

    if(e.getSource() == directoryUserNameField) { // directory user name field
      setLoginType(true); // dir login is selected   
      String userNameDir = directoryUserNameField.getText().trim();
      m_username = userNameDir;
      m_clientObj.setUserName(userNameDir);
    }
    else if(e.getSource() == directoryUserPasswordField) { // directory password field
      String passDir = directoryUserPasswordField.getText().trim();
      if(passDir.length() > 0)
      { 
        confirmButton.setEnabled(true);
      }
      else
      {
        confirmButton.setEnabled(false);
      }
      m_clientObj.setUserPassword(passDir);                
    } // end directory password field
    else if(e.getSource() == locationField)
    { 

      // Any edit to the location counts as a custom directory, even when the text matches the
      // default.
      m_walletDir = locationField.getText().trim();

      boolean ret = checkEnableConf();
      m_passField.setEditable(ret);
      m_passField.setFocusable(ret);
      m_browseLocal = true;
    }
    else if ( e.getSource() == m_passField)
    {
      // typing a local wallet password selects local login
      setLoginType(false);
    }

  } // textValue Change

  /**
   * Uploads the local wallet to the directory. If the wallet is not initialized yet, it first asks
   * for a password until isValidPassword accepts one or the user cancels or declines. Canceling
   * the first dialog returns. Declining a retry still goes on to the upload.
   */
  public void upLoadWallet()
  {
    debug("uploadWallet: enter..");
    if(!m_clientObj.isWalletInitialized())
    {
      LiotPasswordDialog pass = new LiotPasswordDialog(m_frame,lioMsgBundle.getMessage("1091",
        false));
      pass.show();
      debug("Pop up password dialog for upload..");
      if(pass.isCanceled()) // user closed dialog
      {
        debug("got a cancel..");
        return;
      }

      while(!pass.isCanceled())
      {
        String password = pass.getPassword();
        if(m_clientObj.isValidPassword(password))
        {
          break;
        }
        else
        {
          if(showRetryMessage(lioMsgBundle.getMessage("1023", false)))
          {
            // show password dialog again
            pass.setVisible(true);
          }
          else
          {
            break;
          }
        }
      }

    }

    // try uploading it.
    try
    {
      // Success is reported with a note. Any exception leads to the directory login dialog below,
      // where each retry logs in again before uploading.
      m_clientObj.upLoadWallet();
      showNoteMessage(lioMsgBundle.getMessage("1100", false));

    }
    catch(Exception e)
    {
      String errorCause = lioMsgBundle.getMessage("1092", false); ;                
      LiotDirLoginDialog p = null;                
      p = new LiotDirLoginDialog(m_clientObj,m_frame,
        lioMsgBundle.getMessage("1067", false),
        errorCause);                
      p.setFieldValues(getBestUsernameForDialog(),
                       m_clientObj.getUserPassword(),
                       m_clientObj.getHostfromJNDI(),
                       m_clientObj.getPortfromJNDI()); // get values
      p.show();
      while(!p.isCanceled()) {                        
        try
        {                                
          m_clientObj.initLogin();

          try {
            // After a successful login, an upload failure is final: an alert is shown and the
            // method returns without offering the login dialog again.
            m_clientObj.upLoadWallet();
            showNoteMessage(lioMsgBundle.getMessage("1100", false));                       
          } catch (ClientException cEx) {
              errorCause = lioMsgBundle.getMessage("1092", false);              
              Alert alert = new Alert(m_frame,errorCause, 0,1);
              ((BufferedDialog)alert).setTitle(lioMsgBundle.getMessage("1008", false));
              alert.runAlert();                         
              return;                    
          }
        
          break;
        } //1st block for login
        catch(ClientException ee){       
          // Agreeing to retry updates the dialog's error text and shows it again. Declining leaves
          // the loop without uploading.
          if(showRetryMessage(lioMsgBundle.getMessage("1048", false))){
            if(!m_jndi){
              errorCause = ee.getMessage();                        
              if(errorCause == null){errorCause = "";}
            }
            else {                        
              errorCause = lioMsgBundle.getMessage("1048", false);            
            }
            p.setLabelText(errorCause);
            p.setVisible(true);
          }
          else                         
            break;
        } // 1st catch
      } //while

    } //2nd catch
    return;
  } //uploadWallet
} // end LioaComponent
