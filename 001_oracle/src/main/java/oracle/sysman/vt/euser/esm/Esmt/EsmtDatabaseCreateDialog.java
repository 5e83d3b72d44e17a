/*
 * Builds a form for registering a database in the directory, with an optional connect descriptor
 * and an optional wallet for it. createMainPanel lays out the controls. The text and item
 * listeners copy field values into member fields (Oracle home, host, port, version, connect
 * string) and enable or disable dependent controls. onConfirm checks the wallet passwords and the
 * connect string, reuses the current directory logon to call DbServiceReg.regDatabase, records the
 * new database DN on the client object and, if asked, creates the wallet. Item events from the
 * context combo and domain list, and text events from other fields, are passed on to the base
 * class handlers.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vd.euser.database.DbServiceReg;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.lio.liot.LiotPasswordDialog;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDatabaseCreateDialog extends EsmtBaseCreateDialog implements  TextListener, ItemListener{

	private LWLabel passwordLabel;
	private LWLabel passwordVerLabel;
	private LWChoice m_dbVersionChoice;
	
	private LWTextField dbOracleHField;	
	private LWTextField dbConnectField;
	private LWTextField m_connSIDField;
	private LWTextField m_connPortField;
	private LWTextField m_connHostField;
	private LWPasswordField m_password1Field;
	private LWPasswordField m_password2Field;
	/**
	 * Version code passed to regDatabase. Its default matches STRING_92, the first item added to
	 * the version choice, so it is correct even if the user never changes the choice.
	 */
	private String m_dbVersion					=	"92000";	
	private String m_dbOracleHm					=	"";
	private String m_dbSysName					=	"";
	/**
	 * Connect string passed to regDatabase. It stays null until the host field, the connector
	 * field, or onConfirm with the connector box checked assigns it.
	 */
	private String m_dbConnectStr				=	null;
	/**
	 * Host and port parts of the generated descriptor. setConnectString reads the fields only
	 * while these are still empty.
	 */
	private String m_connStr1					=	"";
	private String m_connStr2					=	"";
	private String m_connStr3					=	"";
	private String m_password					=	"";
	private EsmcEdClient m_clientObj			=	null;
	private LWCheckbox m_addConnectorChk;
	private LWCheckbox m_generateWalletChk;
	/**
	 * Passed unchanged to createAndSaveDBWallet together with ROOT_WRL.
	 */
	private static final int  WALLET_VALID      = 180;
	private static final String ROOT_WRL        = "/etc/ORACLE/WALLETS/CA";
	private static final String VERS_90         = "90000";
	private static final String STRING_90       = "9.0.1.0.0";
	private static final String VERS_92         = "92000";
	private static final String STRING_92       = "9.2.0.0.0";
	private static final String VERS_10         = "10000";
	private static final String STRING_10       = "1.0.0.0.0";
	private static final String DEFAULT_PORT    = "1521";
	/**
	 * True until the connector field raises a text event. After that, setConnectString stops
	 * overwriting that field with generated descriptors.
	 */
	private boolean		m_editConStr 			=   true;
	
	public  BufferedFrame m_frame;

	
    public EsmtDatabaseCreateDialog(BufferedFrame frame, String s, EsmcEdClient obj){
		
		// setupWalletPanel dereferences the wallet checkbox and password labels, so
		// createMainPanel must already have created them by the time this constructor body runs.
		super(frame, s, obj);
		m_clientObj	= obj;
		m_frame = frame;

		setupWalletPanel();		
		String base = "master";
		String s1 = "EsmtDatabaseCreateDialog";
		setHelpBook(base);
		setHelpTopic(s1);		
	}

	/**
	 * Each row adds a label in a single cell, then a control whose REMAINDER gridwidth closes the
	 * row, so the panel is a two-column form in add order.
	 */
	protected EwtContainer createMainPanel(){
        
        EwtContainer container = new EwtContainer();
        GridBagLayout gridbaglayout = new GridBagLayout();
        container.setLayout(gridbaglayout);
		
		String s 				= m_esmtMsgBundle.getMessage("2593", false);	
		LWLabel rindLabel   	= new LWLabel(s, 1);
		GridBagConstraints l = new GridBagConstraints();
		l.anchor 				= GridBagConstraints.NORTHEAST;
		l.fill 					= GridBagConstraints.HORIZONTAL;
		l.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(rindLabel, l);
		container.add(rindLabel);
        
		// The combo and the domain list are stored in base-class fields and register this dialog
		// as their listener. Their item events reach super.itemStateChanged.
		super.m_contextCombo 	= new ComboBox(false);
		((LWChoice)super.m_contextCombo).addItemListener(this);
			
		GridBagConstraints m = new GridBagConstraints();
		m.gridwidth		= GridBagConstraints.REMAINDER;
		m.anchor 		= GridBagConstraints.NORTHEAST;
		m.weightx 		= 1.0;
		m.fill			= GridBagConstraints.HORIZONTAL;
		m.insets 		= getPreferedInsets();
		gridbaglayout.setConstraints(super.m_contextCombo, m);
		container.add(super.m_contextCombo);
		
		//DOMAIN
		s 						=	m_esmtMsgBundle.getMessage("2592", false);	
		super.m_domainLabel   	= new LWLabel(s, 1);

		GridBagConstraints n = new GridBagConstraints();
		n.anchor 		= GridBagConstraints.NORTHEAST;
		n.fill 			= GridBagConstraints.HORIZONTAL;
		n.insets 		= getPreferedInsets();
		gridbaglayout.setConstraints(super.m_domainLabel, n);
		container.add(super.m_domainLabel);
        
		super.m_domainList = new LWList(5, false);
		((LWDataSourceList)super.m_domainList).addItemListener(this);
			
		GridBagConstraints a = new GridBagConstraints();
		a.gridwidth		= GridBagConstraints.REMAINDER;
		a.anchor 		= GridBagConstraints.NORTHEAST;
		a.weightx 		= 1.0;
		a.fill			= GridBagConstraints.HORIZONTAL;
		a.insets 		= getPreferedInsets();
		gridbaglayout.setConstraints(super.m_domainList, a);
		container.add(super.m_domainList);
		
		
		//NEW DATABASE FIELD
		s 					= getCNLabelText();
		super.newCNLabel   	= new LWLabel(s, 1);
		GridBagConstraints l1 = new GridBagConstraints();
		l1.anchor 				= GridBagConstraints.NORTHEAST;
		l1.fill 				= GridBagConstraints.HORIZONTAL;
		l1.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(super.newCNLabel, l1);
		container.add(super.newCNLabel);

		// getNewCN reads this field. onConfirm uses it as both the domain and the SID argument,
		// and setConnectString uses it as SERVICE_NAME.
		super.newCNField = new LWTextField();
		super.newCNField.addTextListener(this);
		super.newCNField.addKeyListener(this);
		GridBagConstraints dbField = new GridBagConstraints();
		dbField.weightx	= 1.0;
		dbField.anchor	= GridBagConstraints.NORTHEAST;
		dbField.fill	= GridBagConstraints.HORIZONTAL;
		dbField.gridwidth = GridBagConstraints.REMAINDER;
		dbField.insets 	=	getPreferedInsets();
		gridbaglayout.setConstraints(super.newCNField, dbField);
		container.add(super.newCNField);

		//ORACLE HOME
		
		s 						= m_esmtMsgBundle.getMessage("5030", false);	
		LWLabel DBOracleHLable  = new LWLabel(s, 1);

		GridBagConstraints l4 	= new GridBagConstraints();
		l4.anchor 				= GridBagConstraints.NORTHWEST;
		l4.fill 				= GridBagConstraints.HORIZONTAL;
		l4.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(DBOracleHLable, l4);
		container.add(DBOracleHLable);

		// Edits here decide whether the confirm button is enabled; see textValueChanged.
		dbOracleHField 			= new LWTextField();
		dbOracleHField.addTextListener(this);
		GridBagConstraints dbOracleH = new GridBagConstraints();
		dbOracleH.anchor		= GridBagConstraints.NORTHWEST;
		dbOracleH.weightx		= 1.0;
		dbOracleH.fill			= GridBagConstraints.HORIZONTAL;
		dbOracleH.gridwidth 	= GridBagConstraints.REMAINDER;
		dbOracleH.insets 		= getPreferedInsets();
		gridbaglayout.setConstraints(dbOracleHField, dbOracleH);
		container.add(dbOracleHField);
	
		//DATABASE VERSION
		
		s 						= m_esmtMsgBundle.getMessage("5029", false);	
		LWLabel DBVersionLabel  = new LWLabel(s, 1);

		GridBagConstraints l5 	= new GridBagConstraints();
		l5.anchor 				= GridBagConstraints.NORTHWEST;
		l5.fill 				= GridBagConstraints.HORIZONTAL;
		l5.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(DBVersionLabel, l5);
		container.add(DBVersionLabel);

		// Only the 9.2 and 9.0 strings are offered. itemStateChanged maps the selected string back
		// to a version code.
		m_dbVersionChoice 		= new LWChoice();
		m_dbVersionChoice.add(STRING_92);
		m_dbVersionChoice.add(STRING_90);
		m_dbVersionChoice.addItemListener(this);
			
		GridBagConstraints m5 	= new GridBagConstraints();
		m5.anchor				= GridBagConstraints.NORTHWEST;
		m5.weightx 				= 1.0;
		m5.fill					= GridBagConstraints.HORIZONTAL;
		m5.gridwidth			= GridBagConstraints.REMAINDER;
		m5.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(m_dbVersionChoice, m5);
		container.add(m_dbVersionChoice);
				
		//HOST NAME
		
		s 				= m_esmtMsgBundle.getMessage("3102", false);	
		LWLabel hostLabel = new LWLabel(s, 1);

		GridBagConstraints l6 	= new GridBagConstraints();
		l6.anchor 				= GridBagConstraints.NORTHWEST;
		l6.fill 				= GridBagConstraints.HORIZONTAL;
		l6.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(hostLabel      , l6);
		container.add(hostLabel);


		m_connHostField 			= new LWTextField();
		m_connHostField.addTextListener(this);
		GridBagConstraints connhost = new GridBagConstraints();
		connhost.weightx= 1.0;
		connhost.anchor	= GridBagConstraints.NORTHWEST;
		connhost.fill	= GridBagConstraints.HORIZONTAL;
		connhost.gridwidth = GridBagConstraints.REMAINDER;
		connhost.insets = getPreferedInsets();
		gridbaglayout.setConstraints(m_connHostField, connhost);
		container.add(m_connHostField);
		
		
		//PORT
		s 				= m_esmtMsgBundle.getMessage("3103", false);
		LWLabel portLabel    = new LWLabel(s, 1);

		GridBagConstraints l7 	= new GridBagConstraints();
		l7.anchor 				= GridBagConstraints.NORTHWEST;
		l7.fill 				= GridBagConstraints.HORIZONTAL;
		l7.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(portLabel, l7);
		container.add(portLabel);

		// The port field is pre-filled with 1521 and registers no text listener. setConnectString
		// takes its text only when m_connStr2 is still empty.
		m_connPortField 			= new LWTextField();
		m_connPortField.setText(DEFAULT_PORT);
		GridBagConstraints connPort = new GridBagConstraints();
		connPort.weightx	= 1.0;
		connPort.anchor		= GridBagConstraints.NORTHWEST;
		connPort.fill		= GridBagConstraints.HORIZONTAL;
		connPort.gridwidth	= GridBagConstraints.REMAINDER;
		connPort.insets 	= getPreferedInsets();
		gridbaglayout.setConstraints(m_connPortField, connPort);
		container.add(m_connPortField);
		
		//ADD CONNECTOR
		
		s 					= m_esmtMsgBundle.getMessage("5033", false);	
		m_addConnectorChk	= new LWCheckbox(s, false);
		m_addConnectorChk.addItemListener(this);
		GridBagConstraints addConn = new GridBagConstraints();
		addConn.weightx	= 1.0;
		addConn.anchor	= GridBagConstraints.NORTHWEST;
		addConn.fill	= GridBagConstraints.HORIZONTAL;
		addConn.gridwidth = GridBagConstraints.REMAINDER;
		addConn.insets 	=	getPreferedInsets();
		gridbaglayout.setConstraints(m_addConnectorChk, addConn);
		container.add(m_addConnectorChk);
			
		
		//CONNECTOR SID
		
		s 					= m_esmtMsgBundle.getMessage("5034", false);	
		LWLabel dbDetailLabel   = new LWLabel(s, 1);
		GridBagConstraints l2   = new GridBagConstraints();
		l2.anchor 				= GridBagConstraints.NORTHWEST;
		l2.fill 				= GridBagConstraints.HORIZONTAL;
		l2.insets 				= getPreferedInsets();
		gridbaglayout.setConstraints(dbDetailLabel, l2);
		container.add(dbDetailLabel);

		// Starts disabled, and the add-connector checkbox enables it. setConnectString writes
		// generated descriptors here, and onConfirm reads it back when the checkbox is set.
		m_connSIDField 			= new LWTextField();
		m_connSIDField.addTextListener(this);
		m_connSIDField.setEnabled(false);
		GridBagConstraints connSID = new GridBagConstraints();
		connSID.weightx 		= 1.0;
		connSID.anchor			= GridBagConstraints.NORTHWEST;
		connSID.fill			= GridBagConstraints.HORIZONTAL;
		connSID.gridwidth 		= GridBagConstraints.REMAINDER;
		connSID.insets 			= getPreferedInsets();
		gridbaglayout.setConstraints(m_connSIDField, connSID);
		container.add(m_connSIDField);	
	
		
		//GENERATE WALLET
		
		s 						= m_esmtMsgBundle.getMessage("5035", false);
		m_generateWalletChk 	= new LWCheckbox(s, false);
		m_generateWalletChk.addItemListener(this);
		GridBagConstraints genWallet = new GridBagConstraints();
		genWallet.weightx	= 1.0;
		genWallet.anchor	= GridBagConstraints.NORTHWEST;
		genWallet.fill		= GridBagConstraints.HORIZONTAL;
		genWallet.gridwidth = GridBagConstraints.REMAINDER;
		genWallet.insets 	= getPreferedInsets();
		gridbaglayout.setConstraints(m_generateWalletChk, genWallet);
		container.add(m_generateWalletChk);
		
		//Password 1
		
		s 				= m_esmtMsgBundle.getMessage("3101", false);
		passwordLabel	= new LWLabel(s, 1);
		GridBagConstraints password = new GridBagConstraints();
		password.anchor = GridBagConstraints.NORTHWEST;
		password.fill = GridBagConstraints.HORIZONTAL;
		password.insets = getPreferedInsets();
		// The password labels and fields start disabled. setupWalletPanel enables the labels when
		// an admin wallet exists, and the wallet checkbox enables the fields.
		passwordLabel.setEnabled(false);
		gridbaglayout.setConstraints(passwordLabel, password);
		container.add(passwordLabel);

		m_password1Field = new LWPasswordField();
		((LWTextField)m_password1Field).addTextListener(this);
		((LWTextField)m_password1Field).setEnabled(false);
		GridBagConstraints passwordf = new GridBagConstraints();
		passwordf.weightx = 1.0;
		passwordf.anchor = GridBagConstraints.NORTHWEST;
		passwordf.fill = GridBagConstraints.HORIZONTAL;
		passwordf.gridwidth = GridBagConstraints.REMAINDER;
		passwordf.insets = getPreferedInsets();
		gridbaglayout.setConstraints(m_password1Field, passwordf);
		container.add(m_password1Field);
		
		//password2
		
		s 				= m_esmtMsgBundle.getMessage("2306", false);
		passwordVerLabel	= new LWLabel(s, 1);
		GridBagConstraints password2 = new GridBagConstraints();
		password2.anchor = GridBagConstraints.NORTHWEST;
		password2.fill = GridBagConstraints.HORIZONTAL;
		password2.insets = getPreferedInsets();
		gridbaglayout.setConstraints(passwordVerLabel, password2);
		container.add(passwordVerLabel);
		passwordVerLabel.setEnabled(false);

		m_password2Field = new LWPasswordField();
		((LWTextField)m_password2Field).addTextListener(this);
		((LWTextField)m_password2Field).setEnabled(false);
		password2 				= new GridBagConstraints();
		password2.weightx 		= 1.0;
		password2.anchor 		= GridBagConstraints.NORTHWEST;
		password2.fill 			= GridBagConstraints.HORIZONTAL;
		password2.gridwidth 	= GridBagConstraints.REMAINDER;
		password2.insets 		= getPreferedInsets();
		gridbaglayout.setConstraints(m_password2Field, password2);
		container.add(m_password2Field);
	
		return(container);
	}
	
	
	
	protected void debug(String s)
	{
		// Prefixes each message with a fixed class tag before passing it to AdminTRACE.
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("EsmtDATABaseCreateDialog: ");
		sbuf.append(s);
	
		AdminTRACE.out(sbuf.toString());
	}

	/**
	 * Returns the label string for the CN field.
	 * 
	 * @return	the cn label string
	 */
	public String getCNLabelText(){
	
		String								retString;
        	
		// Loads the bundle on demand because createMainPanel calls this method while building the
		// form; this avoids a lookup on a null bundle.
		if (m_esmtMsgBundle == null){
			super.initializeMessageBundle();
		}        	
	
		retString =	m_esmtMsgBundle.getMessage("5027", false);
	
		return(retString);
	}
	
	protected double getControlPanelYWeight()
	{
		return 1.0D;
	}
	
	public String getPasswordString()
	{
		// Prompts for a second password in a separate dialog, and onConfirm passes the result to
		// createAndSaveDBWallet. A cancelled prompt yields an empty string, not null.
		LiotPasswordDialog passwordDialog	= new LiotPasswordDialog(
			m_frame, 
			m_esmtMsgBundle.getMessage("5004", false)
		);
		passwordDialog.show();
		
		if(passwordDialog.isCanceled())
			return("");
		
		return(passwordDialog.getPassword());
	}
	
	private Insets getPreferedFieldInsets(){

	     Insets ins =  new Insets(5, 5, 0, 5);
	     return(ins);
	 	}
	
	/**
	 * The no-argument form, used for every control, takes the label branch. Both branches return
	 * new Insets(5, 5, 0, 5), so labels and fields get identical spacing.
	 */
	private Insets getPreferedInsets(){

		return(getPreferedInsets(true));
   	}
	
	private Insets getPreferedInsets(boolean isLabel){
	
		Insets ins = null;
	
		if (isLabel){
			
			ins = getPreferedLabelInsets();
		}else{
			
			ins = getPreferedFieldInsets();
		}
	
	return(ins);
	}
	
	private Insets getPreferedLabelInsets(){
	
		Insets ins =  new Insets(5, 5, 0, 5);
	
		return(ins);
	}
	
	public void itemStateChanged(ItemEvent itemevent)
	{
		boolean	cbStateCnctn	=	true;
		
		// Checking the connector box enables the connect-string field. Unchecking disables it but
		// leaves its text and m_dbConnectStr unchanged.
		if(itemevent.getSource() == m_addConnectorChk)
		{
			cbStateCnctn	=	m_addConnectorChk.getState();
			debug("itemStateChanged: ["+cbStateCnctn+"]..");
			m_connSIDField.setEnabled(cbStateCnctn);
		}
		else if(itemevent.getSource() == m_generateWalletChk)
		{
			cbStateCnctn	=	m_generateWalletChk.getState();
			debug("itemStateChanged: ["+cbStateCnctn+"]..");
			m_password1Field.setEnabled(cbStateCnctn);	
			m_password2Field.setEnabled(cbStateCnctn);
		}
		else if(itemevent.getSource() == m_dbVersionChoice)
		{
			// Maps the display string to a version code; for example, 9.0.1.0.0 gives 90000. A
			// string that matches no constant leaves m_dbVersion unchanged.
			String sversion		= m_dbVersionChoice.getSelectedItem();
			if(sversion.equals(STRING_90))
				m_dbVersion		= VERS_90;
			else if(sversion.equals(STRING_10))
				m_dbVersion		= VERS_10;
			else if(sversion.equals(STRING_92))
				m_dbVersion		= VERS_92;				
		}
		else super.itemStateChanged(itemevent);
	}
	
	
	protected void onConfirm()
    {
		
		debug("CreateDataBase : onConFirm, enter");
        // The new CN serves as both the database name and the SID argument to regDatabase, and
        // orgUnitDN is always passed empty.
        String domain 		= 	super.getNewCN();
		String orgUnitDN	=	"";
        String cn			=	super.getNewCN();
		Cursor origCursor 	= 	getCursor();
		
		// With the wallet box checked, both password fields must be non-empty and equal before
		// registration starts.
		if ( m_generateWalletChk.getState() == true )
		{
		    boolean GetPassword = true;
		    
		    while (GetPassword == true)
			{
				m_password  = m_password1Field.getText();
				String password2 = m_password2Field.getText();

				// For an empty field, an alert result of 1 abandons confirm. Any other result
				// re-reads the same fields and checks again, so the loop ends only when the
				// passwords pass or the alert returns 1.
				if( (m_password.length() == 0) || (password2.length() == 0))
				{
			        Alert passwordAlert = new
			            Alert( (Frame) null,
			               m_esmtMsgBundle.getMessage("2308", false),1,1);

			        passwordAlert.setTitle(m_esmtMsgBundle.getMessage("2594", false));
			        if (passwordAlert.runAlert() == 1)
			        {
			        	return;
			        }
			        continue;
				}

				if(m_password.equals(password2))
				{
					GetPassword = false;
				}
				else
				{
			        // A mismatch takes the same path: result 1 returns, and any other result loops
			        // and re-reads both fields.
			        Alert passwordVerAlert = new
			            Alert( (Frame) null,
			               m_esmtMsgBundle.getMessage("2307", false),1,1);
			        passwordVerAlert.setTitle(m_esmtMsgBundle.getMessage("2594", false));
					if (passwordVerAlert.runAlert() == 1)
					{
						return;
					}
				}
			}
		}
		
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// Without a client object nothing is registered, and only a trace line is written.
		if(m_clientObj != null)
		{
			DirLogonRec rec   	= 	new DirLogonRec();
			boolean 	result	=	false;
			
			// A failure while checking the connection or fetching the logon record ends confirm
			// with just a trace line, and the dialog stays open.
			try 
			{
				result = m_clientObj.isConnected();
			}
			catch(Exception exe) 
			{
				debug("Caught exception in clientObj.isConnected");
				return;
			}

			try 
			{
				rec = m_clientObj.getLogon();
			}
			catch(Exception exe) 
			{
				debug("Caught exception in clientObj.getLogon");
				return;
			}

			if(result == true)
			{
				// ORACLE_HOME from the system properties is passed to regDatabase as is, even when
				// it is null.
				String oHome		=	System.getProperty("ORACLE_HOME");

				if(oHome != null)
					debug("Systerm OHome is :"+oHome);

				// The host, port, user DN and password of the current directory logon are reused
				// to register the database.
				String lhost		= 	rec.getHost();
				String lport		=	rec.getPort();
				debug("Host andPOrt from Logrec are:"+lhost+":"+lport);

				String username		=	rec.getUserDN();
				String password		=	rec.getPassword();
				
				if (m_addConnectorChk.getState() == true)
				{
					// A trimmed connect string of 10 characters or fewer triggers an alert. For
					// example, "dbhost:1521" (11 characters) passes, while "orcl:1521" (9
					// characters) alerts. Result 1 aborts, and any other result continues with the
					// short string.
					m_dbConnectStr = m_connSIDField.getText().trim();

					if(m_dbConnectStr == null || m_dbConnectStr.length() <= 10)
					{
				        Alert connStAlert = new
					        Alert( (Frame) null,
					           m_esmtMsgBundle.getMessage("2508", false),1,1);
				        connStAlert.setTitle(m_esmtMsgBundle.getMessage("2594", false));
				        if (connStAlert.runAlert() == 1)
				        {
				        	return;
				        }
					}
				}

				debug("username:"+username);
				debug("dbDN,m_dbOracleHm:"+domain+".."+m_dbOracleHm);
				debug("m_dbSysNme:"+m_dbSysName+"..");
				debug("m_dbGlobal,m_dbVersion:"+orgUnitDN+".."+m_dbVersion);
				debug("m_dbConnectStr,m_dbSID:"+m_dbConnectStr+".."+cn);
				try {

					// m_dbConnectStr is passed whether or not the connector box is checked, so a
					// descriptor generated from the host field still reaches regDatabase.
					DbServiceReg.regDatabase(username,password,lhost,lport,domain,m_dbOracleHm,m_dbSysName, orgUnitDN, m_dbVersion, m_dbConnectStr, cn,oHome,
							super.getSelectedContext() );
					debug("Database created .. try wallet" );
					// With CN orcl and selected context X, the DN reads
					// CN-attribute=orcl,CN-attribute=admin-context-name,X. An empty context drops
					// the trailing comma part.
					String	pADContext	=	"";
					if(super.getSelectedContext().length() >= 1)
					{
						pADContext	=	","+super.getSelectedContext();
					}
					String vb_dbDN  =   NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + domain + "," +
                            			NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + 
                            			NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                            			pADContext;
					// The client records the new DN before the wallet step, so it is kept even if
					// wallet creation is skipped or throws.
					m_clientObj.setUpdatedEnterpriseDatabaseDN(vb_dbDN );
					if ( m_generateWalletChk.getState() == true )
					{
						if ( m_password.length() > 0 )
						{

							debug("for database:"+vb_dbDN);
							// getPasswordString opens its prompt during this call. Cancelling it
							// passes an empty string as that argument.
							m_clientObj.createAndSaveDBWallet(vb_dbDN, m_password, domain, getPasswordString(), WALLET_VALID, ROOT_WRL);
							debug("Popped in a wallet");
						}
						else
				        {
					        // Reuses message 2508. Result 1 returns with the dialog still open,
					        // and any other result falls through and hides the dialog.
					        Alert connStAlert = new
						        Alert( (Frame) null,
						           m_esmtMsgBundle.getMessage("2508", false),1,1);
					        connStAlert.setTitle(m_esmtMsgBundle.getMessage("2594", false));

					        if (connStAlert.runAlert() == 1)
					        {
					        	return;
					        }
				        }
						
					}
					// Reached only when regDatabase and the wallet step did not throw. An
					// exception leaves the dialog open with only a trace line.
					this.setVisible(false); 	
					
				}
				catch(Exception exe2) 
				{
					debug("Caught Exception from the dbReg:"+exe2.toString());
				}
			}
		}else{
			debug("Was not connected.. [onConfirm:DBCreateDlg]"); 
		}
		
    }
	
	
	
	 private void setConnectString()
	 {
		// Skipped entirely once the connector field has raised a text event.
		if(m_editConStr)
		{
			if( m_connStr1.length() == 0)
				m_connStr1	=	m_connHostField.getText();
			if( m_connStr2.length() == 0)
				m_connStr2	=	m_connPortField.getText();

			// With host dbhost, port 1521 and CN orcl this yields
			// (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl))).
			m_dbConnectStr =
				"(DESCRIPTION="+
				"(ADDRESS=(PROTOCOL=TCP)(HOST="+
				m_connStr1+")(PORT="+m_connStr2+
				"))"+
				"(CONNECT_DATA=(SERVICE_NAME="+getNewCN()+")))"
				;
			
			// After each rebuild, the visible field text matches m_dbConnectStr.
			m_connSIDField.setText(m_dbConnectStr);
		}
	}
	
	
	protected void setDialogSize(){
		
		// Fixed starting size for the whole form. Resizing is allowed so the fields can be
		// widened.
		this.setSize(420, 390);
		this.setResizable(true);
		
	}
	
 
    private void setupWalletPanel()
    {
		
		// With a null client nothing changes: the checkbox keeps its 5035 label and stays enabled,
		// and the labels stay disabled.
		if (m_clientObj != null)
		{
			boolean	walletPresent = m_clientObj.checkAdminWallet();

			final String s;
			
			// Without an admin wallet, the checkbox gets the 5036 label and is disabled, which
			// leaves the password fields in their disabled start state.
			if (walletPresent == true)
			{
				s = m_esmtMsgBundle.getMessage("5035", false);	
			}
			else
			{
				s = m_esmtMsgBundle.getMessage("5036", false);	
			}
			
			m_generateWalletChk.setLabel(s);
			m_generateWalletChk.setEnabled(walletPresent);
			
			passwordLabel.setEnabled(walletPresent);
			passwordVerLabel.setEnabled(walletPresent);
		}
	}

    public boolean showDomainCombo(){
		
		return false;
	}
	
	public void textValueChanged(TextEvent te)
	{		
		if(te.getSource() == dbOracleHField)
		{
			// Confirm is enabled exactly when the Oracle home text is non-empty. This branch does
			// not look at any other field.
			m_dbOracleHm		= dbOracleHField.getText();
				
			if(m_dbOracleHm.length() == 0){
				super.setConfirmButtonEnabled(false);
			}else{
				super.setConfirmButtonEnabled(true);
			}
		}
		else if(te.getSource() == m_connHostField)
		{
			// The host text serves both as the system name passed to regDatabase and as the HOST
			// of the generated descriptor.
			m_connStr1			=	m_connHostField.getText();
			m_dbSysName			=	m_connHostField.getText();
			
			setConnectString();
			
		}
		 else if(te.getSource() == m_connSIDField)
		{
			// Any text event from this field turns off automatic descriptor generation for the
			// rest of the dialog's life.
			m_dbConnectStr		= m_connSIDField.getText().trim();
			m_editConStr		= false;
		}
		else if(te.getSource() == m_connPortField)
		{
			m_connStr2			=	m_connPortField.getText();
			setConnectString();
		}
		else 
			super.textValueChanged(te);
	}
}
