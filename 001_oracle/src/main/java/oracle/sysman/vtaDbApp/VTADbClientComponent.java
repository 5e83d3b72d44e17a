package oracle.sysman.vtaDbApp;

import java.applet.Applet;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * ClientComponent for a database VTA WebApp.<br>
 * <br>
 * <code>launch</code> performs an alternative login when the context is a
 * <code>DBContext</code>; otherwise the regular ClientComponent launch is used.
 * The alternative login parses the user string (user/password@service),
 * opens a database session with the resulting credentials and, if requested,
 * checks that the user has system privileges.
 */
public
class VTADbClientComponent extends ClientComponent implements VtaDbSessionListener
{
	protected VTADBLoginInfo dbLoginInfo = null;
	private VboDBServer m_vboServer = null;
	private VtaDbSessionManager m_dbSessManager;
	private String m_username;
	private String m_password;
	private String m_service;
	private Object m_context;
	private BufferedFrame m_frame;
	private ImageLoader m_imageLoader;
	private boolean m_CheckSysPrivs = false;
	private VdbIDLSession m_session = null;
	private VxxTargetCredentials m_cred = null;

	/**
	 * Defines a ClientComponent for DB VTA.
	 *
	 * @param i_frame a frame for the VTA app
	 * @param i_imageLoader the ImageLoader interface to access resoureces
	 * @param i_context the object which wraps parameters that
	 * was passed into the VTA startup.
	 * @param i_applicationName object which identifies this
	 * application within the container
	 * @param i_checkSysPrivs flag to indiate whether user privs should be
	 * checked i.e. if user is DBA or not.
	 * @param applet The instance of Applet which launched this ClientComponent
	 */
	public VTADbClientComponent(BufferedFrame i_frame, ImageLoader i_imageLoader,
								Object i_context, ApplicationName i_applicationName,
								boolean i_checkSysPrivs, Applet applet)
	{
		this(i_frame, i_imageLoader, i_context, i_applicationName, i_checkSysPrivs,
			 applet, true);
	} // End of constructor

	public VTADbClientComponent(BufferedFrame i_frame, ImageLoader i_imageLoader,
								Object i_context, ApplicationName i_applicationName,
								boolean i_checkSysPrivs, Applet applet, boolean login)
	{
		this(i_frame, i_imageLoader, i_context, i_applicationName, i_checkSysPrivs,
			 applet, login, null);
	} // End of constructor

	/**
	 * Defines a ClientComponent for DB VTA.
	 *
	 * @param i_frame a frame for the VTA app
	 * @param i_imageLoader the ImageLoader interface to access resoureces
	 * @param i_context the object which wraps parameters that
	 * was passed into the VTA startup.
	 * @param i_applicationName object which identifies this
	 * application within the container
	 * @param i_checkSysPrivs flag to indiate whether user privs should be
	 * checked i.e. if user is DBA or not.
	 * @param applet The instance of Applet which launched this ClientComponent
	 * @param login whether the alternative login dialog is used
	 * @param title title of the login dialog; a default title is used if empty
	 */
	public VTADbClientComponent(BufferedFrame i_frame, ImageLoader i_imageLoader,
								Object i_context, ApplicationName i_applicationName,
								boolean i_checkSysPrivs, Applet applet, boolean login, String title)
	{
		super(i_frame, i_imageLoader, i_context, i_applicationName, applet);

		if (login)
		{
			String dialogTitle = "";

			if (title == null || title.equals(""))
			{
				dialogTitle = MessageBundle.getMessageBundle("VtaDB").getMessage("3007", false);
			}
			else
			{
				dialogTitle = title;
			}

			// Use alternative login
			this.useAlternateLogin(dialogTitle,
								   new VTADBLoginInfoPanel(),
								   new VTADBLoginInfo("", /*Default sevice name*/
													  /*Default Role*/"Normal"));
		}

		m_frame = i_frame;
		m_imageLoader = i_imageLoader;
		m_CheckSysPrivs = i_checkSysPrivs;
		m_context = i_context;
	} // End of constructor

	/**
	 * Splits at the first space, '@' or '/': [0] is the rest from that delimiter on, [1] is the
	 * text before it. Example: "scott/tiger@orcl" gives ["/tiger@orcl", "scott"].
	 */
	private String[] GetNextToken(String i_param_string)
	{
		String[] return_tokens = new String[2];

		int temp_i = 0;

		return_tokens[0] = "";
		return_tokens[1] = "";

		for (temp_i = 0; temp_i < i_param_string.length() &&
										 (i_param_string.substring(temp_i, temp_i + 1).
										  compareTo(" ") != 0) &&
										 (i_param_string.substring(temp_i, temp_i + 1).
										  compareTo("@") != 0) &&
										 (i_param_string.substring(temp_i, temp_i + 1).
										  compareTo("/") != 0); temp_i++)
		{
			;
		}
		String temp_substring = i_param_string.substring(0, temp_i);
		String current_string = i_param_string.substring(temp_i);

		if (current_string == null)
		{
			return_tokens[0] = "";
		}
		else
		{
			return_tokens[0] = current_string;
		}

		return_tokens[1] = temp_substring;
		return return_tokens;
	}

	/**
	 * Trims, then strips one leading '/' or '@': [0] is the remainder and [1] is the first
	 * character, which is the delimiter when there is one. Returns null on blank input, which ends
	 * the parse loop.
	 */
	private String[] GetTokenStart(String i_string_param)
	{
		String[] return_tokens = new String[2];

		return_tokens[0] = "";
		return_tokens[1] = "";

		i_string_param = i_string_param.trim();
		if (i_string_param.length() == 0)
		{
			return null;
		}
		String temp_substring = i_string_param.substring(0, 1);

		if ((temp_substring.compareTo("/") == 0) || (temp_substring.compareTo("@") == 0))
		{
			i_string_param = i_string_param.substring(1);
		}
		i_string_param = i_string_param.trim();
		if (i_string_param == null)
		{
			return_tokens[0] = "";
		}
		else
		{
			return_tokens[0] = i_string_param;
		}

		return_tokens[1] = temp_substring;
		return return_tokens;
	}

	/**
	 * Splits the user string user/password@service into m_username, m_password and m_service.
	 * Returns false only on the two conflicts below: a '/' when a password was also given, or an
	 * '@' when a service was also given.
	 */
	private boolean ParseUserString()
	{
		/*
		 *	We have return value :
		 *		true : succeded, values for username, password are correct.
		 *		false : incorrect input string
		 */
		String param_string = "";
		String temp_string = "";

		String current_string = "";
		String current_param;

		AppAlert alert = null;
		String[] return_tokens = new String[2];
		String[] get_token_result = null;
		boolean bExitFlag = false;

		// The results of trim() are discarded, so the fields keep their surrounding spaces.
		m_username.trim();
		m_password.trim();
		m_service.trim();
		param_string = m_username;
		if ((param_string.indexOf('/') != -1) &&
			(m_password.length() != 0))
		{
			alert = new AppAlert(m_frame, 0, 4);
			alert.setMessage(MessageBundle.getMessageBundle("VtaDB").
							 getMessage("3003", true));
			alert.runAlert();
			return false;
		}

		if ((param_string.indexOf('@') != -1) &&
			(m_service.length() != 0))
		{
			alert = new AppAlert(m_frame, 0, 4);
			alert.setMessage(MessageBundle.getMessageBundle("VtaDB").
							 getMessage("3004", true));
			alert.runAlert();
			return false;
		}

		// first character of the whole user string
		temp_string = "";
		// The first character is kept so that a leading '/' (no user name) clears the user name on
		// the password step.
		if (!param_string.equals(""))
		{
			temp_string = param_string.substring(0, 1);
		}
		// Each pass consumes one segment. Example: "scott/tiger@orcl" sets user scott, then
		// password tiger, then service orcl, then sees blank input and stops.
		while (bExitFlag == false)
		{
			get_token_result = GetTokenStart(param_string);

			if (get_token_result == null)
			{
				break;
			}
			current_string = get_token_result[0];
			current_param = get_token_result[1];
			if (current_param.compareTo("/") == 0)
			{
				if (temp_string.compareTo("/") == 0)
				{
					m_username = "";
				}
				return_tokens = GetNextToken(current_string);

				param_string = return_tokens[0];
				current_param = return_tokens[1];
				m_password = current_param;
			}
			else if (current_param.compareTo("@") == 0)
			{
				return_tokens = GetNextToken(current_string);

				param_string = return_tokens[0];
				current_param = return_tokens[1];

				m_service = current_param;
			}
			else
			{
				return_tokens = GetNextToken(current_string);

				param_string = return_tokens[0];
				current_param = return_tokens[1];

				m_username = current_param;
			}
		} // end of while statement

		return true;
	}

	public void addVdbSession(VtaDbSessionEvent e)
	{
	}

	/**
	 * Creates the manager with SQL logging on; getDbSessionManager calls this once and caches the
	 * result.
	 */
	protected VtaDbSessionManager createDbSessionManager()
	{
		VtaDbSessionManager sessManager =
				new VtaDbSessionManager(getObjectServer(), null,
										null, m_frame, m_imageLoader);

		sessManager.setSQLLoggingOn(true);

		return sessManager;
	} // end of createDBSessionManager() method

	/**
	 * Loads the client registry of this Oracle home for work without the management server
	 * (fat client mode), where the tools read their targets and settings from it.
	 */
	protected boolean doAlternateLogin()
			throws InvalidLoginCredentialsException, InitException
	{
		// Only called from launch when m_context is a DBContext.
		m_username = ((DBContext) m_context).getUsername();
		m_password = ((DBContext) m_context).getPassword();
		m_service = ((DBContext) m_context).getService();

		dbLoginInfo = new VTADBLoginInfo(m_service, ((DBContext) m_context).getRole());

		return doAlternateLogin(m_username, m_password, dbLoginInfo);
	}

	protected boolean doAlternateLogin(String username, String password,
									   LoginInfo loginInfo)
			throws InvalidLoginCredentialsException, InitException
	{
		AppAlert alert = null;
		ExceptionAlert exAlert = null;

		// Throws ClassCastException unless loginInfo is a VTADBLoginInfo.
		dbLoginInfo = (VTADBLoginInfo) loginInfo;

		m_username = username;
		m_password = password;
		m_service = dbLoginInfo.getServiceName();

		if (!ParseUserString())
		{
			return false;
		} // if login no successful
		// Writes back a service parsed out of the user string, so later readers of dbLoginInfo see
		// it.
		dbLoginInfo.setServiceName(m_service);

		username = m_username;
		password = m_password;

		super.doAlternateLogin(username, password, loginInfo);

		// Makes sure m_vboServer and m_dbSessManager exist before they are used below.
		getObjectServer();
		getDbSessionManager();
		VxxTargetCredentials l_cred = null;

		String l_password = null;

		try
		{
			// After an alternative login getOEMKey returns null, so the password goes out
			// unencrypted in that case.
			if (getOEMKey() != null)
			{
				l_password = VxxxString.byteArrayToAsciiString(EMClient.
						getClientCryptoContext(
						getOEMKey())
						.encrypt(password.getBytes("UTF8")));
			}
			else
			{
				l_password = password;
			}
		}
		catch (VxxdCryptoSessionException vcse)
		{
			vcse.printStackTrace();
			String errorMsg = new StringBuffer("VTADbClientComponent.java::doAlternateLogin() ").append(vcse.getMessage()).toString();
			VxxtTRACE.out(errorMsg,
						  16);
			throw new RuntimeException(errorMsg);
		}
		catch (UnsupportedEncodingException uee)
		{
			uee.printStackTrace();
			String errorMsg = new StringBuffer("VTADbClientComponent.java::doAlternateLogin() ").append(uee.getMessage()).toString();
			VxxtTRACE.out(errorMsg,
						  16);
			throw new RuntimeException(errorMsg);
		}
		l_cred = new VxxTargetCredentials(username,
										  l_password,
										  dbLoginInfo.getServiceName(),
										  dbLoginInfo.getRole(),
										  Locale.getDefault().toString());
		m_cred = l_cred;
		boolean value = false;

		try
		{
			// Assumes the object server also implements VdbIDLSessionFactory.
			m_session = new VdbIDLSession(((VdbIDLSessionFactory) m_vboServer).
										  getManagedSession(getOEMKey(), l_cred));
		}
		catch (VdbSQLException e)
		{
			// On failure the session may still be opened disconnected; a false return means no
			// session, so login fails.
			if (!this.handleNoSessionException(l_cred, e, e.oracleError))
			{
				return value;
			}
		}
		catch (VdbLostConnectionException e)
		{
			if (!this.handleNoSessionException(l_cred, e, e.oracleError))
			{
				return value;
			}

		}

		try
		{
			if (m_session != null)
			{
				if (m_CheckSysPrivs == true)
				{
					// Privileges are checked only on a real connection; a disconnected session
					// from handleNoSessionException skips the check.
					if (m_session.isRealConnection())
					{
						if (!m_session.checkSysPrivs())
						{
							m_session.close();
							m_session = null;
							alert = new AppAlert(m_frame, 0, 9);
							alert.setMessage(MessageBundle.getMessageBundle("VtaDB").
											 getMessage("1000", true));
							alert.setHelpBook("master");
							alert.setHelpTopic("VTALoginNoPrivilege");
							alert.runAlert();
							return value;
						}
					}
				}
				// Only sessions that passed every check are registered with the manager.
				m_dbSessManager.addVdbSession(m_session);
				value = true;
			}
			else
			{
				alert = new AppAlert(m_frame, 0, 1);
				alert.setMessage(MessageBundle.getMessageBundle("VtaDB").
								 getMessage("2001", true));
				alert.runAlert();
			}
		}
		catch (VdbSQLException vsqle)
		{
			m_session = null;
			exAlert = new ExceptionAlert(m_frame, vsqle);
			exAlert.runAlert();
		}
		catch (VdbLostConnectionException vlce)
		{
			m_session = null;

			exAlert = new ExceptionAlert(m_frame, vlce);
			exAlert.runAlert();
		}
		return value;
	}

	public VxxTargetCredentials getCredentials()
	{
		return m_cred;
	}

	/**
	 * Gets the session manager
	 *
	 * @return the session manager for this application
	 */
	public VtaDbSessionManager getDbSessionManager()
	{
		if (m_dbSessManager == null)
		{
			m_dbSessManager = createDbSessionManager();
			m_dbSessManager.addVtaDbSessionListener(this);
		}
		return m_dbSessManager;
	}

	public BufferedFrame getFrame()
	{
		return m_frame;
	}

	/**
	 * Get the ImageLoader.
	 * @return ImageLoader  the ImageLoader of this component
	 */
	public ImageLoader getImageLoader()
	{
		return m_imageLoader;
	}

	/**
	 * Getter for database specific login information
	 *
	 * @return DB specific login information
	 */
	public VTADBLoginInfo getLoginInfo()
	{
		return dbLoginInfo;
	}

	/**
	 * Gets a OEM key
	 *
	 * @return OEM key, or null after an alternative login
	 */
	public synchronized VxxOEMKey getOEMKey()
	{
		if (wasAlternateLogin())
		{
			return null;
		}
		return super.getSessionKey();
	}

	/**
	 * Gets VboDBServer
	 *
	 * @return VboDBServer
	 */
	public VboDBServer getObjectServer()
	{
		if (m_vboServer == null)
		{
			m_vboServer = new VboDBServerFat();
		} // end of if statement
		return m_vboServer;
	} // end of getObjectServer() method

	/**
	 * For bootstrap apps and privileged logins, the listed Oracle errors still open a disconnected
	 * session. The error 20 case shows an alert first. Returns true only if that session was
	 * created.
	 */
	private boolean handleNoSessionException(VxxTargetCredentials i_cred,
											 Exception e,
											 long i_oracle_error)
	{
		AppAlert l_alert = null;
		boolean l_disconnectionHandled = false;

		// True if the image loader is a VtaDbBootstrapApp or the DB_BOOTSTRAP_APP resource is
		// present.
		boolean bapp = (!(m_imageLoader instanceof
						  VtaDbBootstrapApp) &&
						(ClientRuntime.getDefault().getResource("DB_BOOTSTRAP_APP") ==
						 null)) ?
							   false : true;

		if ((bapp == true) &&
			((i_oracle_error == 1089L) || (i_oracle_error == 1034L) ||
			 (i_oracle_error == 1033L) || (i_oracle_error == 1090L) ||
			 (i_oracle_error == 20L)) &&
			(isSYSDBA(i_cred)))
		{
			if (i_oracle_error == 20L)
			{
				l_alert = new ExceptionAlert(m_frame, e);
				l_alert.runAlert();
			}
			try
			{
				m_session = new VdbIDLSession(((VdbIDLSessionFactory) m_vboServer).
											  getSessionDisconnected(getOEMKey(), i_cred));

				l_disconnectionHandled = true;
			}
			catch (VdbLostConnectionException vlce)
			{
				l_alert = new ExceptionAlert(m_frame, vlce);
				l_alert.runAlert();
			}
			catch (VdbSQLException vsqle)
			{
				l_alert = new ExceptionAlert(m_frame, vsqle);
				l_alert.runAlert();
			}
		} // end of if statement
		else
		{
			m_session = null;
			l_alert = new ExceptionAlert(m_frame, e);
			l_alert.runAlert();
		}
		return l_disconnectionHandled;
	}

	// end of handleNoSessionException() method
	private boolean isSYSDBA(VxxTargetCredentials i_cred)
	{
		// "internal" or a SYSDBA/SYSOPER role counts as privileged. Throws NullPointerException if
		// the username or role is null.
		if ((i_cred.username.equalsIgnoreCase("internal")) ||
			(i_cred.role.equalsIgnoreCase("SYSDBA")) ||
			(i_cred.role.equalsIgnoreCase("SYSOPER")))
		{

			return true;
		}
		else
		{
			return false;
		}
	}

	public void launch() throws BadParameterException, InitException
	{
		boolean alternateLoginDone = false;
		// A failed alternative login clears the context and falls back to the regular launch.
		if (this.m_context instanceof DBContext)
		{
			alternateLoginDone = doAlternateLogin();

			if (!alternateLoginDone)
			{
                m_context = null;
				setContext(null);
			}
		}

		if (!alternateLoginDone)
		{
			try
			{
				super.launch();
			}
			catch (SecureCommException e)
			{
				String alertMsg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
				AppAlert a2 = new AppAlert(m_frame, alertMsg, 0, 1);
				a2.runAlert();
			}
		}
	}

	/**
	 * Logs client out of VTA
	 */
	public void logout()
	{
		// Session cleanup must run before the parent logs out.
		if (m_dbSessManager != null)
		{
			m_dbSessManager.doCleanup();
		}
		super.logout();
	}

	public void removeVdbSession(VtaDbSessionEvent event)
	{
	}

	public void replaceVdbSession(VtaDbSessionEvent event, String oldTarget)
	{
		// Keeps the stored service name in line with the replacement session's target.
		dbLoginInfo.setServiceName(event.getTargetName());
	}

	public void setLoginInfo(String serviceName, String role)
	{
		// The serviceName argument is ignored; the current m_service is kept instead.
		VTADBLoginInfo loginInfo = new VTADBLoginInfo(m_service, role);

		dbLoginInfo = loginInfo;
	}
}

// End of VTADbClientComponent class
