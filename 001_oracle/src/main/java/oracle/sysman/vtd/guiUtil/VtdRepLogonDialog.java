/*
 * Shows a logon dialog that either signs in to a management-server domain or lets the user go on
 * without a repository, and then performs the repository connection. The constructor calls
 * initialize, which creates the center panel, before initControls, which fills that panel.
 * initControls builds three cards ("v1", "v2", "no") behind a pair of radio checkboxes and loads
 * the domain list from the client registry. If the app context already holds a domain username,
 * the constructor pre-fills the fields and sets m_isOK, so executeLogon can run without the dialog
 * being shown. The static m_isOMSLogon flag is set by the radio choice and read by executeLogon
 * and enableOKButton.
 */
package oracle.sysman.vtd.guiUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ManageDomainsDialog;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.UnexpectedRegistrySchemaException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtdRepLogonDialog extends VtdOKDialog implements VtdOKDialogListener, ItemListener, TextListener
{
	/**
	 * True outside a browser, where domains come from the client registry in an LWChoice with a
	 * manage-domains button; otherwise a plain text field is used. Each code path checks this
	 * flag, and only one of m_domainText and m_domainCombo is ever created.
	 */
	private static boolean usecombo = !ObjectRegistry.inBrowser();
	private static boolean m_launched = false;
	/**
	 * Returned by makeVisible. It is false when the constructor received domain credentials from
	 * the app context, and true on the standalone path and after a failed executeLogon.
	 */
	private boolean m_makevisible = false;
	private VtdApp m_application = null;
    private ImageBundle vtkImgBundle;

    /**
     * Set by initDomainCombo when the registry holds no domains. Together with m_showNoDomainAlert
     * it limits the no-domain alert to one showing per dialog.
     */
    private boolean bEmptyDomains = false;
    private boolean m_showNoDomainAlert = true;

	/**
	 * Repository credentials, filled from connectReturningCredentials or breakSingleLine and
	 * consumed by tryLogon, which does nothing while m_username is null.
	 */
	private String		m_username = null;
	private String		m_password = null;
	private String		m_service = null;
	private String		m_role = null;

	/**
	 * Domain logon values read from the "v2" fields in executeLogon, then copied into the app
	 * context and VtdConsole.
	 */
	private String		m_EMUsername = null;
	private String		m_EMPassword = null;
	private String		m_OMSDomain = null;
	
	private LWTextField m_usernameText = null;
	private LWPasswordField m_passwordText = null;
	private LWTextField m_serviceText = null;
	private LWTextField   m_usernameV2Text       = null;
	private LWPasswordField   m_passwordV2Text       = null;
	private LWTextField   m_domainText       = null;
	private LWChoice         m_domainCombo;
	private PushButton       m_manageDomainsButton;

	private VtdSession		m_session = null;
	private LWCheckbox		m_omsLogon = null;
	private LWCheckbox		m_noLogon;
	
	private LWChoice m_serviceChoice = null;
	private CardLayout m_cardLayout = null;
	private EwtComponent   m_loginPanel = null;

	private String		m_product = null;
	private Vector		m_serviceTypes = null;
    
    /**
     * Static, so it is shared by every dialog instance. It is created by initThickClientRegistry
     * and read by Domain.getDomains and ManageDomainsDialog. It keeps its previous value, null the
     * first time, if opening the registry throws IOException.
     */
    private static ObjectRegistry m_clientReg       = null;
    private Client                m_client          = null;
    private Applet                m_applet          = null;

    private BufferedFrame                  m_frame;
    
    /**
     * Decides the initially selected radio button and card, and whether the no-domain alert can
     * run while the controls are built.
     */
    private boolean                  m_allowNoRepository;
   
    /**
     * True while the domain-logon radio button is chosen. Because it is static, its value is
     * shared by all instances of the dialog.
     */
    private static boolean           m_isOMSLogon;
    
    private static MessageBundle     m_msgBundleVtk     = MessageBundle.getMessageBundle( "Vtk" );
    private static MessageBundle     m_msgBundleEmSDK   = MessageBundle.getMessageBundle( "EmSDK" );
	
	/**
	 * The steps must run in this order. setListener and initialize come first because initControls
	 * adds into super.m_centerPanel. The mode flag and image bundle must also exist before
	 * initControls reads them.
	 */
	public VtdRepLogonDialog( VtdApp app, BufferedFrame parent, Image logo_image, String product, String subtitle, boolean allowNoRepository) 
	{
		super(parent, app.getAppContext());
		setListener(this);
		initialize();
		setTitle(VtdMsgStr.getMessage("5550", new Object[] { subtitle }));

        m_application = app;

		m_product = product;
        m_frame = parent;
        
        // Matches the static mode to the radio button that initControls selects for the same
        // m_allowNoRepository value.
        m_allowNoRepository = allowNoRepository;
        if(m_allowNoRepository)
        {
            setOMSLogon(false);
        }
        else
        {
            setOMSLogon(true);
        }

        // The bundle must exist before initControls, which reads image "1001" from it for the
        // manage-domains button.
        vtkImgBundle = new ImageBundle(m_application, "Vtk");
        initControls(vtkImgBundle.getImage("1000"));
		
		// See if version 2 arguments have been passed in.
		String user_2 = null;
        boolean bOMSLogon = false;
		// A non-empty domain username in the app context means credentials were handed in at
		// launch, so the fields are filled and domain logon is forced.
		user_2 = m_application.getAppContext().getDomainUsername();
		if (user_2 != null && user_2.length() > 0)
		{
            bOMSLogon = true;
            setOMSLogon(bOMSLogon);
			m_usernameV2Text.setText(user_2);
			m_passwordV2Text.setText(m_application.getAppContext().getDomainPassword());
            
            if(!usecombo)
            {
                m_domainText.setText(m_application.getAppContext().getDomainName());
            }
            else
            {
               // Selects by name among the items initDomainCombo loaded from the registry during
               // initControls.
               m_domainCombo.select(m_application.getAppContext().getDomainName()); 
            }

		}

		if (bOMSLogon)
		{
			Vtd.TRACE("VtdRepLogonDialog : launched");
			// Marks the dialog as accepted so executeLogon proceeds even though the dialog is
			// never displayed.
			super.m_isOK = true;
			m_launched = true;
			m_makevisible = false;
		}
		else 
		{
			Vtd.TRACE("VtdRepLogonDialog : standalone");
			m_launched = false;
			m_makevisible = true;
		}
	}

	// Handle the manage domains button; other buttons go to the base dialog
	public void actionPerformed(ActionEvent evt) 
	{
        Object source = evt.getSource(); 
        if(source == m_manageDomainsButton)
        {
            // The domain list is reloaded inside showManageDomainsDialog once the manage dialog
            // returns.
            showManageDomainsDialog();
        }
        else
        {
            super.actionPerformed(evt);
        }
	}

	/**
	 * Splits a "user/password@service" string typed into the username field when the password and
	 * service fields are empty. Example: "scott/tiger@orcl" gives the token "scott", then the "/"
	 * delimiter; nextToken("@") returns "tiger", then "@", then "orcl". For "scott" alone,
	 * nextToken("@") throws, the exception is swallowed, and password and service keep the empty
	 * field values copied at the top.
	 */
	private void breakSingleLine()
	{
		m_username = m_usernameText.getText();
		m_password = m_passwordText.getText();
		m_service = m_serviceText.getText();
		
		String user = new String(m_usernameText.getText());
		String pass = m_passwordText.getText();
		String svc = m_serviceText.getText();
		
		// If it looks like just one line was entered, try to break it out
		if( pass.length() == 0 && svc.length() == 0 )
		{
			StringTokenizer t = new StringTokenizer(user, "/", true);

			if( t.hasMoreTokens() )
			{
				m_username = t.nextToken();
			}
			if( t.hasMoreTokens() )
			{
				t.nextToken();
			}
			try
			{
				m_password = t.nextToken("@");
				t.nextToken();
				m_service = t.nextToken();
			}
			catch( NoSuchElementException ex ) {}
		}
	}	
	
	// Connects to the service; returns false when no credentials were given
	// or the user declines to go on with an older data gatherer.
	protected boolean connectToService( VtdServiceType type, VtdService svc )
		throws Exception
	{
		// If no credentials are obtained, the method stops before any connection is made.
		if (!type.getCredentials(true, false, svc))
		{
			return false;
		}

		svc.getLabel();

		if (svc.Connect())
		{
			VtdDataGatherer dg = svc.getDataGatherer();
			if (dg != null)
			{
				int version = dg.getVersion();
				// A data gatherer older than version 8041 triggers a prompt. A reply of 10
				// disconnects the service and reports false; any other reply continues.
				if (version < 8041)
				{
					Object[] params = new Object[] { new Integer(version) };
					if (Vtd.MessageBox(super.m_parentFrame, VtmMessage.getMessage("0001", params), 1792) == 10)
					{
						svc.disconnect();
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Puts OK and Cancel on the left and Quick Tour and help on the right. It stores the buttons
	 * in base-class fields that enableOKButton and the base dialog use. OK, Cancel and Quick Tour
	 * send events to this.actionPerformed, which passes every source other than manage-domains to
	 * the base class.
	 */
	protected EwtComponent createButtonPanel()
	{
		EwtComponent panel = new EwtComponent();
		panel.setLayout(new BorderLayout());
		
		VtdButtonPanel left = new VtdButtonPanel( true );
	    VtdButtonPanel mid = new VtdButtonPanel( true );
	    
		super.m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
		super.m_ok.setDefault(true);
		super.m_ok.addActionListener(this);
		super.m_cancel = new PushButton(VtdMsgStr.getMessage("5010")); 
		super.m_cancel.addActionListener(this);
		
		left.addButton( super.m_ok );
	    left.addButton( super.m_cancel );

		super.m_buttonQuickTour = new PushButton(VtdMsgStr.getMessage("6009")); 
		super.m_buttonQuickTour.addActionListener(this);
		mid.addButton(super.m_buttonQuickTour);
		
		super.m_help = new HelpButton();
		mid.addButton(super.m_help);
		
		panel.add("West", left);
		panel.add("East", mid);
		return panel;
	}

	/**
	 * Records the outcome that executeLogon checks before it tries anything, then hides the
	 * dialog.
	 */
	protected void doEndDialog( boolean p_isOK )
	{
		Vtd.TRACE("VtdRepLogonDialog.doEndDialog");
		super.m_isOK = p_isOK;
		setVisible(false);
	}

	/**
	 * Called on radio changes and on text edits. It reads the domain from whichever control
	 * usecombo selected and applies the result to the OK button that createButtonPanel created.
	 */
	private void enableOKButton()
	{
        boolean bEnabled = true;
        if(isOMSLogon())
        {
            String sDomain = null;
            if(usecombo)
            {
                sDomain = m_domainCombo.getSelectedItem();
            }
            else
            {
                sDomain = m_domainText.getText();
            }
            if (m_usernameV2Text.getText().length()==0 || 
                          m_passwordV2Text.getText().length()==0 ||
                          sDomain.length()==0)
            {
                bEnabled = true;
            }
        }
        super.m_ok.setEnabled(bEnabled);
	}

    
    /**
     * Does nothing unless m_isOK is set. In that case no logon is tried, and the method returns
     * true. Otherwise it creates the session if needed and registers the application. In domain
     * mode it validates the three fields, stores them, asks the console for repository
     * credentials, and calls tryLogon outside the browser. A successful logon is followed by a
     * repository level check. Any failure resets the console and session state and returns false.
     * Choosing no repository leaves both bstatus and bFailed false, so the method returns true.
     */
    public boolean executeLogon()
	{
        boolean bFailed = false;
        boolean bstatus    = false; 
		 //
		//    Perform logon
		//
		if ( super.m_isOK )
		{
			//
			//   Resource failure protection
			//
			try
			{
				//  Create new Repository Session (if not already created)
				if ( m_session == null )
				{
					// The session is kept across calls and is dropped only by the failure path
					// below, which forces a fresh one on the next attempt.
					m_session = new VtdSession( m_application.getAppContext() );
				}


                // Register current GUI application as that which is driving the new Console.
                // The third argument is true only when this is not an OMS-based session.
                VtdConsole.registerApplication(m_application, m_application.getAppContext(), !isOMSLogon());
                if (isOMSLogon())
				{
                                    // get domain related repository credentials, login to the console and
                                    // start up a repository connection
                                    Vtd.TRACE("VtdRepLogonDialog.doEndDialog: attempt OMS logon");
                                    m_EMUsername = m_usernameV2Text.getText();
                                    m_EMPassword = m_passwordV2Text.getText();
                                    if(!usecombo)
                                    {
                                        m_OMSDomain = m_domainText.getText();
                                    }
                                    else
                                    {
                                        m_OMSDomain = m_domainCombo.getSelectedItem();
                                    }
                                    
                                    // An empty username, password or domain shows an alert and
                                    // marks failure without contacting the console.
                                    if (m_EMUsername.length() == 0 || m_EMPassword.length() == 0 ||
                                            m_OMSDomain.length() == 0)
                                    {
                                            Vtd.MessageBox(super.m_parentFrame, m_msgBundleEmSDK.getMessage("2016",
                                                    false), 8193);
                                            bFailed = true;
                                    }
                                    else
                                    {
                                    // The username is upper-cased before it is stored in both the
                                    // context and the console. The password and domain are stored
                                    // as typed.
                                    m_application.getAppContext().setDomainUsername(m_EMUsername.toUpperCase());
                                    m_application.getAppContext().setDomainPassword(m_EMPassword);
                                    m_application.getAppContext().setDomainName(m_OMSDomain);

                                    VtdConsole.setOMSUsername(m_EMUsername.toUpperCase());
                                    VtdConsole.setOMSPassword(m_EMPassword);
                                    VtdConsole.setOMSDomain(m_OMSDomain);

                                    VtdApp.setProgress(VtdMsgStr.getMessage("5559"));
                                    VxxTargetCredentials viewCredentials = VtdConsole.connectReturningCredentials();
 
                                    // Null credentials leave the repository fields unchanged, so
                                    // tryLogon returns false if m_username is still null.
                                    if (viewCredentials != null)
                                    {
                                            m_username = viewCredentials.username;
                                            m_password = viewCredentials.password;
                                            m_service  = viewCredentials.service;
                                    }


                                    // tryLogon is not attempted when in the browser.
                                    if (!ObjectRegistry.inBrowser())
                                    {
                                        bstatus = tryLogon();
                                    }
                                    }
                                }
			}

            //
            // Catch the error and display appropriate message
            //
            catch (VtdException e)
            {
                // Undoes the registerApplication call above before reporting. handleError always
                // returns true, so the failure reset below runs.
                VtdConsole.deregisterApplication(m_application, m_application.getAppContext());
                boolean status = handleError(e);
                bFailed = status;

            }
            catch (Throwable e)
            {
                VtdConsole.deregisterApplication(m_application, m_application.getAppContext());
                boolean status = handleError(e);
                bFailed = status;
            }
        }
        
        // bstatus is true only after tryLogon finished without throwing, which also means
        // m_session was created above.
        if(bstatus)
        {
            VtdApp.setProgress(VtdMsgStr.getMessage("5560"));
            //
            //    Validate level of repository 
            //
            if (!m_session.validateRepository(m_product))
            {
                int flags = 1072;

                // The condition "A || (!A && B)" reduces to "A || B". The extra 0x40 bit is added
                // for realtime clients, or for any client when the STANDALONE system option is
                // present.
                if (m_application.getAppContext().isRealtimeClient() || (!m_application.getAppContext().isRealtimeClient() && VtdRegistry.getSystemOption("STANDALONE") != null))
                {
                    flags |= 0x40;
                }

                int button = Vtd.MessageBox(super.m_parentFrame, VtdMsgStr.formatMessage("0059"), flags);

                // 5 exits, 6 retries the logon, 7 continues without a repository
                if (button == 5)
                {
                    // Hides and disposes the dialog before the application exits with status 1.
                    setVisible(false);
                    dispose();
                    m_application.exit(1);
                }
                else if (button == 6)
                {
                    // A retry goes through the failure reset, so the caller sees false and
                    // m_makevisible becomes true.
                    bFailed = true;
                }
                else if (button == 7)
                {
                    Vtd.MessageBox(super.m_parentFrame, VtdMsgStr.formatMessage("0058"), 2056);
                    
                    // Continuing without a repository drops the repository session. It then
                    // re-registers the application with the non-OMS flag true, and the method
                    // returns true.
                    VtdRepositorySession.clearRepositorySession();
                    
                    VtdConsole.setStandaloneMode(true);
                    VtdConsole.registerApplication(m_application, m_application.getAppContext(), true);
                }
            }
        }
        
        if(bFailed)
        {
			// Resets the repository session, console and session statics. Nulling m_session makes
			// the next executeLogon build a new one.
			VtdRepositorySession.clearRepositorySession();
			VtdConsole.reinit();
			VtdSession.reinit();
			m_session = null;
			m_makevisible = true;
			return false;
		}
        else
        {
            return true;
        }
    }
    
    public VtdSession getSession()
	{
		return m_session;
	}

// Shared exception handling code
	private boolean handleError( Throwable e )
	{
		Vtd.TRACE(new StringBuffer().append("Handling error ").append(e).toString());
		if (Vtd.DEBUG)
		{
			e.printStackTrace();
		}
		Vtd.MessageBox(super.m_parentFrame, e.toString(), 8193);
		return true;
	}

	/**
	 * Builds three cards in m_loginPanel: "v1" for username, password and service; "v2" for the
	 * domain logon; and "no" for continuing without a repository. A radio group above the cards
	 * picks between the last two. When a repository is required, an empty domain list can raise
	 * the no-domain alert during construction, which then opens the manage-domains dialog.
	 */
	private void initControls(Image logo)
	{
		LWLabel labelUser = new LWLabel(VtdMsgStr.getMessage("5406"));
		LWLabel labelPass = new LWLabel(VtdMsgStr.getMessage("5407"));
		LWLabel labelService = new LWLabel(VtdMsgStr.getMessage("5408"));

		m_usernameText = new LWTextField(15);
		m_passwordText = new LWPasswordField(15);
        m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
		m_serviceText = new LWTextField(15);
		
		labelUser.setLabelFor(m_usernameText);
		labelPass.setLabelFor(m_passwordText);
		labelService.setLabelFor(m_serviceText);
		
        
		VtdGridPanel panelLogonV1 = new VtdGridPanel(3,2);
        panelLogonV1.setBorderPainter(new FixedBorderPainter(10,0,10,0));
        panelLogonV1.addComp(labelUser);
		panelLogonV1.addComp(m_usernameText, 2);
        panelLogonV1.addComp(labelPass);
        panelLogonV1.addComp(m_passwordText, 2);
        panelLogonV1.addComp(labelService);
        panelLogonV1.addComp(m_serviceText, 2);

		LWLabel   labelUserV2   = new LWLabel(VtdMsgStr.getMessage("5558"));
		LWLabel   labelPassV2   = new LWLabel(VtdMsgStr.getMessage("5407"));
		LWLabel   labelDomainV2 = new LWLabel(VtdMsgStr.getMessage("5553"));

		m_usernameV2Text = new LWTextField(15);
		m_passwordV2Text = new LWPasswordField(15);
        m_passwordV2Text.setDisplayStringFilter(new CharEchoFilter('*'));

		labelUserV2.setLabelFor(m_usernameV2Text);
		labelPassV2.setLabelFor(m_passwordV2Text);
        
        if(!usecombo)
        {
            m_domainText = new LWTextField(15);
            labelDomainV2.setLabelFor(m_domainText);
        }
        else
        {
            m_domainCombo = new LWChoice();
            labelDomainV2.setLabelFor(m_domainCombo);

            // The registry must be opened before initDomainCombo reads domains from it.
            initThickClientRegistry();
            bEmptyDomains = false;
            // On a registry read failure initDomainCombo alerts and exits the application.
            // Otherwise it returns whether the domain list is empty.
            bEmptyDomains = initDomainCombo(null);
            if(!m_allowNoRepository)
            {
                showNoDomainAlert();
            }
                    
			// manage domains button
			m_manageDomainsButton = new PushButton(vtkImgBundle.getImage("1001"));
			m_manageDomainsButton.setLeftmost(true);
			m_manageDomainsButton.setRightmost(true);
			m_manageDomainsButton.addActionListener(this);
			m_manageDomainsButton.setEnabled(true);           
        }

		// Blank labels pad the user and password rows. In combo mode the domain row also carries
		// the manage-domains button.
		VtdGridPanel panelLogonV2 = new VtdGridPanel(3,3);
        
        panelLogonV2.setBorderPainter(new FixedBorderPainter(10,0,10,0));

        panelLogonV2.addComp(labelUserV2);
		panelLogonV2.addComp(m_usernameV2Text, 2);
        panelLogonV2.addComp(new LWLabel(" "));
        
        panelLogonV2.addComp(labelPassV2);
        panelLogonV2.addComp(m_passwordV2Text, 2);
        panelLogonV2.addComp(new LWLabel(" "));
        
        panelLogonV2.addComp(labelDomainV2);
        if(usecombo)
        {
			panelLogonV2.addComp(m_domainCombo, 2);
			panelLogonV2.addComp(m_manageDomainsButton, 2);
        }
        else
        {
            panelLogonV2.addComp(m_domainText, 2);
        }

		
		m_cardLayout = new CardLayout();

		m_loginPanel = new EwtComponent();
		
        m_loginPanel.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
		m_loginPanel.setLayout(m_cardLayout);
        m_loginPanel.add("v1", panelLogonV1);
        m_loginPanel.add("v2", panelLogonV2);
        // The "no" card shows message 0058, the same text executeLogon shows when the user
        // continues without a repository.
        VtdMessageBox noRepositoryPanel = new VtdMessageBox(true, VtdMsgStr.getMessage("0058"),
                                          2048);
        m_loginPanel.add("no", noRepositoryPanel.getMessagePanel());
		
        
		EwtComponent iconPanel = new EwtComponent();
        iconPanel.setBackground(Color.black);
        iconPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(0,0,0,0), 1, true, 3));
        iconPanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
        
        ImageCanvas logoCanvas = new ImageCanvas(logo);
		iconPanel.setLayout(new BorderLayout());
		iconPanel.add("Center", logoCanvas);	
		
		EwtComponent logonChoicePanel = new EwtComponent();
        logonChoicePanel.setLayout(new GridLayout(3,1,5,5));

            // Sharing the group makes the two checkboxes act as radio buttons. The states passed
            // to the constructors are overwritten below according to m_allowNoRepository.
            LWCheckboxGroup cbg = new LWCheckboxGroup();
			m_omsLogon = new LWCheckbox(VtdMsgStr.getMessage("5552"), true, cbg);
			m_omsLogon.addItemListener(this);

			m_noLogon = new LWCheckbox(VtdMsgStr.getMessage("5556"), false, cbg);
			m_noLogon.addItemListener(this);
            // With no repository allowed, that choice is listed first and preselected with the
            // "no" card. Otherwise domain logon is selected and focus goes to its username field.
            if(m_allowNoRepository)
            {
                logonChoicePanel.add(m_noLogon);
                logonChoicePanel.add(m_omsLogon);
                logonChoicePanel.setBorderPainter(new FixedBorderPainter(0,0,10,0));
                m_omsLogon.setState(false);
                m_noLogon.setState(true);
                setFocusComponent(m_noLogon);
                m_cardLayout.show(m_loginPanel, "no");
            }
            else
            {
                m_omsLogon.setState(true);
                m_noLogon.setState(false);
                m_cardLayout.show(m_loginPanel, "v2");
                setFocusComponent(m_usernameV2Text);
            }
		
        EwtComponent rightPanel = new EwtComponent();
        rightPanel.setLayout(new BorderLayout());
        rightPanel.add("North", logonChoicePanel);
        rightPanel.add("South", m_loginPanel);
                
        EwtComponent centerPanel = new EwtComponent();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.setBorderPainter(new FixedBorderPainter(10,10,0,10));
        centerPanel.add("Center", rightPanel);
        
		EwtComponent buttonPanel = createButtonPanel();
        buttonPanel.setBorderPainter(new FixedBorderPainter(10,10,10,0));
		centerPanel.add("South", buttonPanel);		

        // The logo goes on the left of the center panel that initialize created, and the choice
        // panel, cards and buttons go on the right.
        super.m_centerPanel.setLayout(new BorderLayout(5,0));
		super.m_centerPanel.add("West", iconPanel);
		super.m_centerPanel.add("Center", centerPanel);	
}
    
    /**
     * Reloads m_domainCombo from the client registry. It first removes the items from the end
     * toward the start, then adds each domain's server name in registry order. A registry
     * exception shows message 1004 and exits with status 1. The returned flag is only ever set to
     * true here, never cleared.
     */
    private boolean initDomainCombo(Applet applet)
    {
        Object                    item   = null;
        Domain[]                  domains = null;

        boolean bFailed   = false;
        
        //
        // Get domains from client registry.
        //
        try 
        {
            domains = Domain.getDomains(m_clientReg);
        } 
        catch (UnexpectedRegistrySchemaException e1) 
        {
            VxxtTRACE.out("Encountered unexpected schema for a domain in the client registry.  " + e1.getMessage(), 16);
            bFailed = true;
        } 
        catch (RegistryException e2) 
        {
            VxxtTRACE.out("Client registry failed.  " + e2.getMessage(), 16);
            bFailed = true;
        }

        if(!bFailed)
        {        
            if (domains == null || domains.length == 0) 
            {
                VxxtTRACE.out("No domains found in the client registry.", 16);
                bEmptyDomains = true;
            }

            // Removing from the last index down keeps the indices of the items not yet removed
            // valid.
            for (int i = m_domainCombo.getItemCount()-1; i >= 0; i--) 
            {
                item = m_domainCombo.getItem(i);
                m_domainCombo.remove((String)item);
            }

            if (domains != null)
            {
                for (int i = 0; i < domains.length ; i++)
                {
                        m_domainCombo.addItem(domains[i].getServerName());
                }
            }
        }
        else
        {
            String sMessage = m_msgBundleVtk.getMessage("1004", true);
            AppAlert alert = new AppAlert(m_frame, sMessage, 0, 1);
            alert.runAlert();
            m_application.exit(1);
        }
        return bEmptyDomains;
    }

    private void initThickClientRegistry()
    {
        try 
	    {
            m_clientReg = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        } 
        catch (IOException e) 
	    {
            VxxtTRACE.out("Failed to open client registry.  " + e.getMessage(), 16);
        }        
    }
    
	/**
	 * Replaces the base layout with a BorderLayout whose center is a fresh super.m_centerPanel. It
	 * must run before initControls fills that panel.
	 */
	protected void initialize()
	{

		setLayout(new BorderLayout());

		super.m_centerPanel = new EwtComponent();			

		add("Center", super.m_centerPanel);

	}
    
    private static boolean isOMSLogon()
    {
        return m_isOMSLogon;
    }


	/**
	 * For the service choice, shows card "CRED" plus the selected index plus one; for example, the
	 * third item gives "CRED3". The two radio buttons switch the static mode and card and refresh
	 * the OK button. Choosing domain logon can also raise the one-time no-domain alert.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if( evt.getSource() == m_serviceChoice )
		{
			int	index = m_serviceChoice.getSelectedIndex() + 1;
			m_cardLayout.show(m_loginPanel, new String("CRED"+index));
		}
		else if ( evt.getSource() == m_omsLogon ) 
		{
            setOMSLogon(true);
            m_cardLayout.show(m_loginPanel, "v2");
			m_usernameV2Text.requestFocus();
			enableOKButton();
            showNoDomainAlert();
		}
		else if ( evt.getSource() == m_noLogon ) 
		{
            setOMSLogon(false);
			m_cardLayout.show(m_loginPanel, "no");
			enableOKButton();
		}
	}

	public boolean makeVisible()
	{
		return m_makevisible;
	}

	public void okDialogDone( boolean p_isOK, VtdOKDialog p_dlg )
	{
	}

    /**
     * Writes the static flag that isOMSLogon reads. The change is therefore seen by every instance
     * of the dialog.
     */
    private static void setOMSLogon( boolean bOMSLogon )
    {
        m_isOMSLogon = bOMSLogon;
    }

    /**
     * Opens the registry's domain manager for m_clientReg. When setVisible returns, it reloads the
     * combo so added or removed domains appear.
     */
    private void showManageDomainsDialog() 
    {
	    ManageDomainsDialog domainsDialog = new ManageDomainsDialog(m_frame, m_clientReg);
        domainsDialog.setVisible(true);
        
        initDomainCombo(m_applet);        
    }
    
    /**
     * Clears m_showNoDomainAlert before showing the alert, so later radio events cannot show it
     * again. It then opens the domain manager so the user can add a domain.
     */
    private void showNoDomainAlert()
    {
        if(bEmptyDomains && m_showNoDomainAlert)
        {
            m_showNoDomainAlert = false;
            String sMessage = m_msgBundleVtk.getMessage("3023", true);
            AppAlert alert = new AppAlert(this, sMessage, 0, 1);
            alert.runAlert();
            showManageDomainsDialog();
        }
    }

	public void showQuickTour()
	{
		m_application.showQuickTour();
	}

	/**
	 * Recomputes the OK button state on each text edit.
	 */
	public void textValueChanged( TextEvent evt )
	{
		enableOKButton();
	}

	/**
	 * Returns false only when no repository username is known. Otherwise it stores the username
	 * and password in the app context, with the service stored as "" when null. It then builds
	 * credentials with an empty fourth field and the default locale string (for example "en_US").
	 * Finally it sets them on the session and connects. Any exception from the connection reaches
	 * the catch blocks in executeLogon.
	 */
	private boolean tryLogon() throws Exception
	{
		Vtd.TRACE("VtdRepLogonDialog.tryLogon");
		boolean success = false;
		if (m_username != null)
		{

			// Store the repository credentials in the application context
			
			m_application.getAppContext().setRepositoryUsername(m_username);
			m_application.getAppContext().setRepositoryPassword(m_password);
			if (m_service != null)
			{
				m_application.getAppContext().setRepositoryService(m_service);
			}
			else
			{
				
				m_application.getAppContext().setRepositoryService("");
			}
			
            if (m_service == null)
            {
                m_service = "";
            }
			VxxTargetCredentials creds = new VxxTargetCredentials(m_username, m_password, m_service, "",
				Locale.getDefault().toString());

			m_session.setCredentials(creds);

			Vtd.TRACE("  * initialized session, connecting...");
            VtdApp.setProgress(VtdMsgStr.getMessage("5561"));
			VtdSession.connectToRepository();

			success = true;
		}
		return success;
	}//end of method tryLogon

}
