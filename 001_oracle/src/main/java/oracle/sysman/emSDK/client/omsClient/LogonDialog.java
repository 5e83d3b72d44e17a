package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.LinePainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.nls.MessageParamList;
import oracle.sysman.emSDK.common.nls.ParameterizedMessage;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.UnexpectedRegistrySchemaException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a widget that represents a generic login dialog. This dialog can
 * be launched in two different forms:<br>
 * 1. Client only username/password login<br>
 * with domain name for thick clients<br>
 * with boot host url for thin clients<br>
 * 2. Alternate login from login bean
 *
 * This class also fills the domain list from the client registry.
 */
public class LogonDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener {
  /**
   * The message bundle used by the logon dialog to get internationalized strings.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");
  private static MessageBundle m_msgBundleEmSDK = MessageBundle.getMessageBundle("EmSDK");

  private boolean m_showLoginFields = true;
  private LogonDialogLabel m_UsernameLabel;
  private LWTextField m_usernameTF;
  private LogonDialogLabel m_PasswordLabel;
  private LWPasswordField m_passwordTF;
  private LogonDialogLabel m_domainLabel;
  private LWChoice m_domainCombo;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private PushButton m_quickTourButton;
  private PushButton m_manageDomainsButton;
  private BufferedFrame m_frame; //parent frame
  private Client m_client;     //client that holds/uses this dialog
	private LWCheckbox m_loginOmsRadio;
	private LWCheckbox m_loginAltRadio;
  private LoginInfoPanel m_infoPanel;
  private LoginInfo m_info;
  private QuickTourProvider m_qtp = null;
  private String m_altName;
  private LWLabel m_copyrightLabel;
  private String m_copyrightMessage = null;
  private Applet m_applet = null;

  // the instance of the client registry used by this dialog,
  // shared with the manage domains dialog and the domain combo box.
  private ObjectRegistry m_clientReg = null;

  // constants
  private final int DIALOG_WIDTH=485;
  private final int DIALOG_HEIGHT=300;


  /**
   * Constructor.
   * The calling class must specify the parent frame(desktop), client reference(model), and
   * whether the resulting dialog should be modal or not.
   */
  public LogonDialog(BufferedFrame frame, ImageLoader loader, Client client, boolean modal, String altName, LoginInfoPanel infoPanel, LoginInfo info, QuickTourProvider qtp, Applet applet) {
    // The title is looked up from the static bundle because nothing else is usable before the
    // superclass constructor has run.
    super(frame, m_msgBundle.getMessage("3011", false), modal);

    // Make an ImageBundle for this plugin.
    ImageBundle imgBundle = new ImageBundle(loader, "Vtk");

    m_infoPanel = infoPanel;
    boolean hasInfoPanel = m_infoPanel == null ? false : true;
    m_frame = frame;
    m_client = client;
    m_info = info;
    m_altName = altName;
    m_qtp = qtp;
    m_applet = applet;

    // create client-side registry used by the logon dialog
    // for storing domain login information and user preferences.
    if (!m_client.isThinClient())
    {
        try
        {
            // The client registry exists only for thick clients. If reading the configuration
            // fails, the stack trace is printed and m_clientReg stays null, so later domain reads
            // and the manage domains dialog get a null registry.
            m_clientReg = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        }
        catch (IOException  e)
        {
            //write stack trace
            e.printStackTrace();
        }
    }

    // This dialog must listen for window events
    addWindowListener(this);

    // Create the components for this dialog
    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
    FixedBorderPainter painter = new FixedBorderPainter(0, 170, 0, 0);
    panel.setBorderPainter(painter);

    // add this panel to the the logon dialog
    add(panel);

    // Frame content
    if (loader != null)
    {
      // Create the picture
      final Image imLogon = imgBundle.getImage("1000"); 
      if (imLogon != null)
						{
        // Put image in its canvas
        ImageCanvas canvas = new ImageCanvas(imLogon);
        // The layout switches to a card layout only when the logon image loads. The field panel
        // and the image canvas then share the dialog area instead of being placed side by side.
        this.setLayout(NamelessCardLayout.getLayoutManager()); 

        // Add the canvas to the dialog
									add(canvas);
							}
			  }

    VtxGBPanel fieldsPanel = new VtxGBPanel(new GridBagLayout());
    painter = new FixedBorderPainter(5, 5, 5, 5);
    fieldsPanel.setBorderPainter(painter);
    
    panel.add(fieldsPanel, 0, 1, 0, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1, 1, 0, 0, 0, 0);

	  m_copyrightLabel = new LWLabel(m_copyrightMessage);
	  panel.add(m_copyrightLabel, 0, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1.0, 0, 10, 5, 5, 0);
   
    // There are two layouts. With an info panel, the dialog gets OMS/alternate radio buttons, and
    // the username, password and domain labels are kept in fields so onUpdateAltLoginUI can
    // relabel and hide them. Without an info panel, those labels are local variables,
    // m_UsernameLabel and m_PasswordLabel stay null, and the radios are never created.
    if (hasInfoPanel)
    {
      LWCheckboxGroup loginGroup = new LWCheckboxGroup();

      // Create the label and the textfield
      String strOmsLoginLabel = m_msgBundle.getMessage("3006", false);
      // Both radios join one group, so exactly one is selected. The alternate login radio starts
      // selected, which is why show() first lays out the dialog for alternate login.
      m_loginOmsRadio = new LWCheckbox(strOmsLoginLabel, false, loginGroup);
      m_loginOmsRadio.addItemListener(this);
  
      fieldsPanel.add(m_loginOmsRadio, 0, 0, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 43, 0, 0, 0);
  
      // The alternate login name is inserted into the message pattern with MessageFormat, so the
      // message uses placeholder {0}.
      strOmsLoginLabel = MessageFormat.format(m_msgBundle.getMessage("3007", false), new Object [] { m_altName});
      m_loginAltRadio = new LWCheckbox(strOmsLoginLabel, true, loginGroup);
      m_loginAltRadio.addItemListener(this);
  
      fieldsPanel.add(m_loginAltRadio, 0, 1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 5, 0, 0, 0);

    // Create the separator
    EwtComponent separator = new EwtComponent();
    // The float components map to about RGB 102, 153, 153 (0.4 × 255 and 0.6 × 255).
    separator.setForeground(new Color( 0.4f, 0.6f, 0.6f ));
    separator.setFill(new LinePainter(true, false));

    fieldsPanel.add(separator, 0, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1, 0, 0, 0, 0, 0);
    
      String strUserName = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3028", false));
      m_UsernameLabel = new LogonDialogLabel(strUserName);
      fieldsPanel.add(m_UsernameLabel, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 10, 15, 0, 32);

      m_usernameTF = new LWTextField();
      m_UsernameLabel.setLabelFor(m_usernameTF);
      // This focus request is made before the dialog is shown. windowActivated asks for focus on
      // the username field again once the window is active.
      m_usernameTF.requestFocus();
  
      fieldsPanel.add(m_usernameTF, 1, 3, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 10, 0, 0, 0);

      // Strip the mnemonic marker from the label text.
      String strPasswordLabel = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3015", false));
      m_PasswordLabel = new LogonDialogLabel(strPasswordLabel);
      fieldsPanel.add(m_PasswordLabel, 0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 5, 15, 0, 32);

      m_passwordTF = new LWPasswordField();
      m_PasswordLabel.setLabelFor(m_passwordTF);
  
      fieldsPanel.add(m_passwordTF, 1, 4, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 5, 0, 0, 0);

      // Create the domain component
      String strDomainLabel = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3008", false));
      m_domainLabel = new LogonDialogLabel(strDomainLabel);
      fieldsPanel.add(m_domainLabel, 0, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 1, 5, 15, 0, 32);
  
      m_domainCombo = new LWChoice();
      m_domainLabel.setLabelFor(m_domainCombo);
  
      fieldsPanel.add(m_domainCombo,
                    1, 5, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    1, 1, 5, 0, 0, 0);

      // create the manage domains button
      m_manageDomainsButton = new PushButton(imgBundle.getImage("1001"));
      String strMngDomainTT = m_msgBundleEmSDK.getMessage("3012", false);
      m_manageDomainsButton.setToolTipValue(strMngDomainTT);
      m_manageDomainsButton.setLeftmost( true );
      m_manageDomainsButton.setRightmost( true );
      m_manageDomainsButton.addActionListener( this );
      m_manageDomainsButton.setEnabled(true);

      fieldsPanel.add(m_manageDomainsButton,
                    2, 5, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    0, 1, 3, 0, 0, 0);
      
      fieldsPanel.add(m_infoPanel,
                    0, 6, 0, 1, 
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    1, 1, 5, 15, 0, 0);
      // The info panel receives the login info and a back reference to this dialog, so it can act
      // on the dialog after construction.
      m_infoPanel.setLoginInfo(m_info);
		m_infoPanel.setLogonDialog(this);
    }
    else
    {
      // Create the separator
      EwtComponent separator = new EwtComponent();
      separator.setForeground(new Color( 0.4f, 0.6f, 0.6f ));
      separator.setFill(new LinePainter(true, false));

      fieldsPanel.add(separator, 0, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1, 0, 95, 0, 0, 0);
    
      String strUserName = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3028", false));
      LWLabel _UsernameLabel = new LogonDialogLabel(strUserName);
      fieldsPanel.add(_UsernameLabel, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 5, 0, 0, 32);

      m_usernameTF = new LWTextField();
      _UsernameLabel.setLabelFor(m_usernameTF);
      m_usernameTF.requestFocus();
  
      fieldsPanel.add(m_usernameTF, 1, 3, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 5, 0, 0, 0);

      // Strip the mnemonic marker from the label text.
      String strPasswordLabel = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3015", false));
      LWLabel _PasswordLabel = new LogonDialogLabel(strPasswordLabel);
      fieldsPanel.add(_PasswordLabel, 0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 5, 0, 0, 32);

      m_passwordTF = new LWPasswordField();
      _PasswordLabel.setLabelFor(m_passwordTF);
  
      fieldsPanel.add(m_passwordTF, 1, 4, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 5, 0, 0, 0);

      // Create the domain component
      String strDomainLabel = MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage("3008", false));
      m_domainLabel = new LogonDialogLabel(strDomainLabel);
      fieldsPanel.add(m_domainLabel, 0, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 1, 5, 0, 0, 32);
  
      m_domainCombo = new LWChoice();
      m_domainLabel.setLabelFor(m_domainCombo);
  
      fieldsPanel.add(m_domainCombo,
                    1, 5, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    1, 1, 5, 0, 0, 0);

      // create the manage domains button
      m_manageDomainsButton = new PushButton(imgBundle.getImage("1001"));
      String strMngDomainTT = m_msgBundleEmSDK.getMessage("3012", false);
      m_manageDomainsButton.setToolTipValue(strMngDomainTT);
      m_manageDomainsButton.setLeftmost( true );
      m_manageDomainsButton.setRightmost( true );
      m_manageDomainsButton.addActionListener( this );
      m_manageDomainsButton.setEnabled(true);

      fieldsPanel.add(m_manageDomainsButton,
                    2, 5, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    0, 1, 3, 0, 0, 0);
    }

    // Init the combo box with domains.
    boolean noDomains = false;
		// The domain list is filled here only when there is no info panel. With an info panel it
		// is filled each time the OMS radio is chosen, inside onUpdateAltLoginUI.
		if (!hasInfoPanel)
		{
      noDomains = initDomainCombo(m_applet);
		}
    // Thin clients always log on to the boot host, so the domain list is locked and the manage
    // domains button is hidden.
    if (m_client.isThinClient())
    {
      // disable the manage domains dialog
      m_manageDomainsButton.setVisible(false);
      m_domainCombo.setEnabled(false);
    }
    else
    {
      // force domain creation if no domains are found
      if (noDomains)
      {
        AppAlert alert = new AppAlert(this, m_msgBundle.getMessage("3023", true), 0, 1);
        alert.runAlert();

        showManageDomainsDialog();
      }
    }

    // Create the panel to hold the help buttons
      VtxGBPanel helpPanel = new VtxGBPanel();

    // Create the alignment panel (for the ok and cancel buttons).
    PushButton helpButton;
    helpPanel.add(createButtonPanel(), 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1, 0, 5, 0, 0, 0);
  
    // The quick tour button is added only when m_qtp is set. The help button uses this to decide
    // whether it draws as the leftmost segment of the button group.
    if(m_qtp != null)
    {
      m_quickTourButton = new PushButton(Client.m_msgBundle.getMessage("3035", false));
      m_quickTourButton.setLeftmost( true );
      m_quickTourButton.setRightmost( false );
      m_quickTourButton.addActionListener( this );
      m_quickTourButton.setEnabled(true);
      
      helpPanel.add(m_quickTourButton, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTH, 0, 0, 5, 0, 0, 0);
    }
    
      // HelpButton(), instead of PushButton()
      helpButton = new HelpButton();
      helpButton.setLeftmost( m_quickTourButton == null );
      helpButton.setRightmost( true );

    String helpBook = "master";
    String helpKey = "VTALoginDialog";
    this.setHelpBook(helpBook);
    this.setHelpTopic(helpKey);
  
    helpPanel.add(helpButton, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1, 0, 5, 0, 0, 0);

    fieldsPanel.add(helpPanel, 0, hasInfoPanel ? 7 : 6, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1, 0, 5, 0, 0, 0);
    
    // Set the size of the dialog.
    this.setSize( DIALOG_WIDTH, DIALOG_HEIGHT);

    // Center the dialog on the screen.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    // This centres the dialog on the screen. For example, on a 1024x768 screen the 485x300 dialog
    // goes to (512 - 242, 384 - 150) = (270, 234).
    setLocation(screenSize.width / 2 - frameSize.width / 2, screenSize.height / 2 - frameSize.height / 2);

    }


  /**
   * Handles the button actions on the logon dialog.
   * @param evt The action event that triggered this callback.
   */
  public void actionPerformed(ActionEvent evt) {
 	    if (evt.getSource() == m_okButton) {
			attemptLogin();
		} else if (evt.getSource() == m_cancelButton) {
			exit();
		} else if (evt.getSource() == m_quickTourButton) {
			showQuickTour();
		} else if (evt.getSource() == m_manageDomainsButton) { 
			showManageDomainsDialog();
    }
  } // end: actionPerformed


  /**
   * Try to login using the given credentials.
   * Called from OK button action handler.
   */
  private void attemptLogin() {
    // Only an empty username with a non-empty password is rejected here. Empty credentials, or a
    // username without a password, go on to the logon call. When login fields are hidden, the
    // check is skipped entirely.
    if (m_showLoginFields && m_usernameTF.getText().equals("")
        && !m_passwordTF.getText().equals("")) {
      // Require a username if a password is given.
      AppAlert alert = new AppAlert(this, m_msgBundle.getMessage(
          "2003", true), 0,
          1);
      alert.runAlert();
      // The username is known to be empty at this point, so focus returns to it.
      if (m_usernameTF.getText().equals(""))
        m_usernameTF.requestFocus();
      else if (m_passwordTF.getText().equals(""))
        m_passwordTF.requestFocus();
      return;
    }

		// attempt login; display dialog if any error occurs
		try {
		// The wait cursor is reset at the end whatever the outcome, because every exception listed
		// below is caught before that line.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

		// Alternate login applies only when the radio exists, which happens only with an info
		// panel, and is selected. Otherwise the OMS logon with the selected domain is used.
		boolean bAltLogin = (m_loginAltRadio != null && m_loginAltRadio
				.getState());

		if (bAltLogin) {
			// The credentials are trimmed before they are sent. The dialog is disposed only on a
			// true result, and a false result leaves it open with no message.
			if (m_client.doAlternateLogin(m_usernameTF.getText().trim(), m_passwordTF.getText().trim(), m_infoPanel.getLoginInfo())) {
                 m_client.setAlternateLogin(true);
				((BufferedDialog) this).dispose();
			}
			}

			else {
				// The alternate login flag is cleared before the OMS attempt, so it stays false
				// even if that attempt fails.
				m_client.setAlternateLogin(false);

   		if (m_client.doLogon(m_usernameTF.getText().trim(), m_passwordTF.getText().trim(),
					m_domainCombo.getSelectedItem())) {
			((BufferedDialog) this).dispose();
   		}
		}
		} catch (InvalidLoginCredentialsException e) {
		
			String strMsg = m_msgBundle
					.getMessage("2005", false);
			AppAlert alert = new AppAlert(this, strMsg, 0,
					1);
			alert.runAlert(); // this just shows the alert

			m_usernameTF.requestFocus();
		} catch (OmsClientVersionMismatchException e) {
			Alert alert = new Alert(this, e.getMessage(),
					0, 1);
			alert.runAlert();

			m_domainCombo.requestFocus();

		} catch (NoDomainException nde) {
			// The domain the user selected is passed as the single parameter of the "no domain"
			// message.
			MessageParamList paramList = new MessageParamList();
			paramList.addItem(m_domainCombo.getSelectedItem());

			String strMsg = new ParameterizedMessage(m_msgBundle
					.getMessage("1000", true),
					paramList).getMessageText();
			AppAlert alert = new AppAlert(this, strMsg, 0,
					1);
			alert.runAlert();

			m_domainCombo.requestFocus();
		} catch (BootstrapException be) {
			// The bootstrap failure detail goes only to the trace. The user sees a general message
			// and focus moves to the domain list.
			VxxtTRACE.out(be.getMessage(), 15);
			String msg = new ParameterizedMessage(m_msgBundle
					.getMessage("1001", true))
					.getMessageText();

			AppAlert alert = new AppAlert(this, msg, 0,
					1);
			alert.runAlert();

			m_domainCombo.requestFocus();
		} catch (IncompleteOMSInitException iioie) {
			VxxtTRACE.out("Incomplete OMS initialization: "
					+ iioie.getMessage(), 15);
			String strMsg = m_msgBundle
					.getMessage("1002", true);
			AppAlert alert = new AppAlert(this, strMsg, 0,
					1);
			alert.runAlert();

			m_domainCombo.requestFocus();
		} catch (RegistryInitException e) {
			VxxtTRACE.out("RegisteryInit Problem: " + e.getMessage(),
					15);
			AppAlert alert = new AppAlert(this, e.getMessage(),
					0, 1);
			alert.runAlert();
		} catch (ServiceInitException sie) {
			VxxtTRACE.out("IMPOSSIBLE EXCEPTION in Login: " + sie.getMessage(),
					16);
			VxxtTRACE.out(sie);
		} catch (InitException ie) {
			// Init exceptions not caught by the more specific handlers above are shown with the
			// exception details.
			ExceptionAlert alert = new ExceptionAlert(this, ie);
			alert.runAlert();
		} catch (SecureCommException e) {
			AppAlert alert = new AppAlert(this, e.getMessage(),
					0, 1);
			alert.runAlert();
		}

		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}


  /*
   * Create the panel with the OK and Cancel buttons.
   */
  private ButtonBar createButtonPanel() {
      // OK is the default button, so pressing Enter triggers attemptLogin through actionPerformed.
      ButtonBar buttonsPanel = new ButtonBar();
      String strOKLabel = m_msgBundle.getMessage("3000", false);
      m_okButton = new PushButton(strOKLabel);
      m_okButton.setDefault(true);
      m_okButton.setDefault(true);
      m_okButton.addActionListener(this);
      String strCancelLabel = m_msgBundle.getMessage("3001", false);
      m_cancelButton = new PushButton(strCancelLabel);
      m_cancelButton.addActionListener(this);
      buttonsPanel.add(m_okButton);
      buttonsPanel.add(m_cancelButton);
      return buttonsPanel;
  } //end: createButtonPanel


  /**
   * Exit the application, or stop the applet when running inside one.
   */
  private void exit() {
    // As a standalone application, cancelling or closing ends the JVM. Inside an applet, the
    // applet is shut down instead and only the dialog is disposed, so the JVM keeps running.
    if( m_applet==null )
    {
      dispose();
      System.exit( 0 );
    }
    else
    {
      // A WebApplication handles its own exit. Other applets are stopped before they are
      // destroyed.
      if(m_applet instanceof WebApplication){
        ((WebApplication)m_applet).exit();
      }else{
        m_applet.stop();
        m_applet.destroy();
      }
      dispose();
    }
}


  /**
   * Fills the domain combo box; returns true if the client registry holds no domains.
   */
  private boolean initDomainCombo(Applet applet) {
    // This returns true only for a thick client whose registry was read without error but held no
    // domains. A read error exits and returns false, so no "create a domain" alert follows it.
    boolean bNoDomains = false;
	boolean bErrorReading = false;
    if (m_client.isThinClient()) {
      if (applet != null) {
				// Thin clients list the applet's "oem.BootHost" parameter as their only entry. If
				// no applet is present, an unchecked exception is thrown out of the constructor.
				String host = m_applet.getParameter("oem.BootHost");
        // default to boot host
        m_domainCombo.addItem(host);
      } else
      {
        // no applet found in client
        throw new RuntimeException("No applet found in Client.");
      }
    } else { // thick client
			Domain[] dm = null;
        try {
        dm = Domain.getDomains(m_clientReg);
        } catch (UnexpectedRegistrySchemaException se)
        {
          VxxtTRACE.out("Encountered unexpected schema for a domain in the client registry.  " + se.getMessage(), 16);
          bErrorReading = true;
        }
		catch (RegistryException ee)
        {
          VxxtTRACE.out("Client registry failed.  " + ee.getMessage(), 16);
          bErrorReading = true;
        }
        catch (Throwable exC)
		  {
          VxxtTRACE.out("Client registry failed.  " + exC.getMessage(), 16 );
          bErrorReading = true;
       }
      
      if (bErrorReading)
		  {
			String strMsg = m_msgBundle.getMessage("1004", true);
			AppAlert alert = new AppAlert(m_frame, strMsg, 0, 1);
			alert.runAlert();

			// The registry could not be read, so exit the entire logon process.
            exit();
            return bNoDomains;
     	}
     
			// attach domains in the registry
			if (dm == null || dm.length == 0)
         {
        // Leave the list empty so that a new domain can be created.
        VxxtTRACE.out("No domains found in the client registry.", 16);
			bNoDomains = true;
			}
     
			// clear the combo box before adding the entries
			for (int i = m_domainCombo.getItemCount() - 1; i >=0 ; i--) {
				String currActiveItem = m_domainCombo.getItem(i);
				m_domainCombo.remove(currActiveItem);
			}
          
			if( dm != null ) {
				for (int i = 0; i < dm.length; i++) {
					// Each domain is listed by its server name. That name is what doLogon later
					// receives as the selected item.
					m_domainCombo.addItem(dm[i].getServerName());
				}
			}
    }

    return bNoDomains;
		}

	public void itemStateChanged(ItemEvent I) {
		Object oItemChanged = I.getSource();

		// Both radios notify this listener, so any change of selection rebuilds the field layout.
		if (oItemChanged == m_loginOmsRadio || oItemChanged == m_loginAltRadio) {
		  onUpdateAltLoginUI();
				}		
			}

	private void onUpdateAltLoginUI(){
		if (m_loginAltRadio != null && m_infoPanel != null) {
			// In alternate mode the domain controls are hidden and the info panel is shown. The
			// username and password fields follow m_showLoginFields, and the username label gets
			// the alternate wording.
			if (m_loginAltRadio.getState() == true) {
				m_UsernameLabel.setText(MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage(
										"3014",
										false)));
				m_domainLabel.setVisible(false);
				m_domainCombo.setVisible(false);
				m_manageDomainsButton.setVisible(false);
				m_infoPanel.setVisible(true);
				m_UsernameLabel.setVisible(m_showLoginFields);
				m_usernameTF.setVisible(m_showLoginFields);
				m_PasswordLabel.setVisible(m_showLoginFields);
				m_passwordTF.setVisible(m_showLoginFields);
			} else {
				// In OMS mode all login fields are shown again and the domain list is re-read from
				// the registry each time this mode is chosen.
				m_UsernameLabel.setVisible(true);
				m_usernameTF.setVisible(true);
				m_PasswordLabel.setVisible(true);
				m_passwordTF.setVisible(true);
				m_UsernameLabel.setText(MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage(
										"3028",
										false)));
				m_domainLabel.setVisible(true);
				m_domainCombo.setVisible(true);
				m_manageDomainsButton.setVisible(true);
				m_infoPanel.setVisible(false);
				boolean bNoDomains = false;
				bNoDomains = initDomainCombo(m_applet);
		
				if (m_client.isThinClient()) {
					// disable the manage domains dialog
					m_manageDomainsButton.setVisible(false);
					m_domainCombo.setEnabled(false);
				} else {
					// Force domain creation if no domains are found
					if (bNoDomains) {
						AppAlert alert = new AppAlert(this, m_msgBundle
										.getMessage("3023",
										true), 0,
										1);
						alert.runAlert();
				
						showManageDomainsDialog();
	 				}
			}
			}
		}
		// Visibility changes alter the preferred size, so the dialog is packed again. This
		// replaces the fixed size set in the constructor.
		pack();
		validate();
	}
	
	/**
	 * This swaps the grid constraints of the two radios to put the requested one on top. It needs
	 * both radios, so it can be used only when the dialog was built with an info panel. Calling it
	 * when the order is already right changes nothing.
	 */
	public void setAlternateFirst(boolean alternateFirst) {
		Container ParentContainer = m_loginOmsRadio.getParent();
		GridBagLayout gridbag = (GridBagLayout) ParentContainer.getLayout();

		GridBagConstraints OMSConstraints = gridbag
				.getConstraints(m_loginOmsRadio);
		GridBagConstraints AltConstraints = gridbag
				.getConstraints(m_loginAltRadio);

		if ((alternateFirst == false)
				&& (OMSConstraints.gridy >= AltConstraints.gridy)) {
			gridbag.setConstraints(m_loginOmsRadio, AltConstraints);
			gridbag.setConstraints(m_loginAltRadio, OMSConstraints);
		} else if (alternateFirst
				&& (OMSConstraints.gridy < AltConstraints.gridy)) {
			gridbag.setConstraints(m_loginOmsRadio, AltConstraints);
			gridbag.setConstraints(m_loginAltRadio, OMSConstraints);
		}
	}


	public void setAlternateLoginLabel(String label) {
		// A null label, or a dialog without radios, leaves the current label unchanged.
		if (m_loginAltRadio != null) {
			if (label != null) {
				m_loginAltRadio.setLabel(label);
			}
		}
	}
	
	
	public void setCopyrightMessage(String copyright) {
		m_copyrightMessage = copyright;
		// The message is stored as well as displayed, but only the label text matters after
		// construction.
		m_copyrightLabel.setText(m_copyrightMessage);
	}


	public void setLoginFieldsVisible(boolean visible) {
		// This only records the flag. The fields change on the next show() or radio change, and
		// attemptLogin reads the flag directly.
		m_showLoginFields = visible;	
	}
	
				
	/**
	 * Overrides the Window's show method to ensure that the login text fields are set properly whenever this
	 * window is shown.
	 */
	public void show()
	{
		// The layout is refreshed before every show, so visibility settings made after
		// construction are applied.
		onUpdateAltLoginUI();
		super.show();
  } // end: show

  /**
   * Create the domain list manager dialog for adding/updating/deleting domains in the registry.
   * Called from Manage Domains button action handler.
   */
  private void showManageDomainsDialog()
  {
    // The domain list is reloaded when setVisible returns, so any domains the user added appear in
    // the list.
    ManageDomainsDialog dlg = new ManageDomainsDialog(m_frame, m_clientReg);
    dlg.setVisible(true);
    
    // reload the domain list in this dialog.
    initDomainCombo(m_applet);
    } // end: showManageDomainsDialog
  
  private void showQuickTour()
  {
    m_qtp.showQuickTour();
  } //showQuickTour


/**
 * Give focus to the username fields whenever the dialog becomes active.
 */
  public void windowActivated(WindowEvent e) {
    // Every activation, including a return from an alert, puts focus back on the username field.
    m_usernameTF.requestFocus();
  }

  /** Show the splash screen again when the dialog is closed */
  public void windowClosed(WindowEvent e) {
    // The splash screen is hidden while this dialog is open and shown again once it closes.
    EMSplashRenderer.setVisible(true);
    LogonDialogLabel.cleanup();
  }

  /**
   * Try to finish the app or hide the dialog, depending on what object generated the event.
   *
   * @param evt the event which triggered this method
   */
  public void windowClosing(WindowEvent evt) {
    Window window = evt.getWindow();
    // Closing this dialog ends the application or applet in the same way as Cancel. Close events
    // from any other window this listener is attached to only dispose that window.
    if(window==this) {
      exit();
    }
    else {
      // Must be hiding a local dialog.
      window.dispose();
    }
    } //end: windowClosing

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
    EMSplashRenderer.setVisible(false);
  }
}
