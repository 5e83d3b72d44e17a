package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Service type for Oracle database targets.
 */
public class VtdOraDbCredentials extends VtdServiceType
{
    /**
     * Changing this value breaks deserialization of instances that were stored earlier.
     */
    static final long serialVersionUID = 6985686014927766965L;
    /// constants identifying result strings
    public static final int S_USERNAME = 0;
    public static final int S_PASSWORD = 1;
    public static final int S_SERVICE_ALIAS = 2;
    public static final int S_ROLE = 3;

    /**
     * Set when the whole user/pass@alias string was typed into the username field;
     * initializeCredentials then restores that raw text.
     */
    private boolean connectString = false;
    private String storedConnectString = "";
    private transient VtdService connectStringService = null;

    public static int statsPackClassIds[] = {107, 116, 117, 118, 119, 120, 121, 122, 123, 124,
                                             125, 126, 127, 128, 136, 137, 134, 135};

    public static int statsPackSQLClassIds[] = {130, 131};


    public static String statsPackTemplate =
        "(107 all) " +
        "(116 all) " +
        "(117 all) " +
        "(118 all) " +
        "(119 all) " +
        "(120 all) " +
        "(121 all) " +
        "(122 all) " +
        "(123 all) " +
        "(124 all) " +
        "(125 all) " +
        "(126 all) " +
        "(127 all) " +
        "(128 all) " +
        "(136 all) " +
        "(137 all) " +
        "(134 all) " +
        "(135 all)";

    /**
     * containerLabels has sixteen entries, one for each group here and in the same order.
     */
    public static String baseTemplate =
      "(56:0 all) " +
      "(57:2 all) " +
      "(60:6 all) " +
      "(59:8 all) " +
      "(60:9 all) " +
      "(62:10 all) " +
      "(62:13 all) " +
      "(59:15 all) " +
      "(61:18 all) " +
      "(62:20 all) " +
      "(62:24 all) " +
      "(61:27 all) " +
      "(58:30 all) " +
      "(57:66 all) " +
      "(32:82 all) " +
      "(32:83 all)";


    /**
     * Full template, in the form ( (DBA base statspack ) ), used when statspack is enabled.
     */
    public static String template =
        "( (DBA " +
        baseTemplate + " " +
        statsPackTemplate + " " +
        ") )";


    public static String containerLabels[] =
    {
        "Response Time",
        "Instance Wait Events",
        "I/O",
        "Database Instance",
        "I/O",
        "Background Processes",
        "Background Processes",
        "Database Instance",
        "Memory",
        "Background Processes",
        "Background Processes",
        "Memory",
        "User Statistics",
        "Wait Events",
        "Load",
        "Load"
    };


   // DBA cartridge classes that don't support historical collection
   private static int [] DBAClassNoHistCollect = {
              25, 29, 52, 53, 76, 77, 80, 84, 88, 108, 109, 114,
              12, 19, 33, 49, 50, 51, 54, 73, 74, 75, 76, 77, 78, 79, 81, 85, 86, 87, 89,
              96, 93, 94, 101, 98, 99, 107, 110, 111, 112, 113, 114, 115,
              116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132,
              134, 135, 136, 137, 55, 100, 141, 145, 146, 147, 148, 149, 152, 97, 71
    } ;

    // ODB cartridge classes that don't support historical collection
    private static int [] ODBClassNoHistCollect  =
    {
              34, 41, 46, 40, 73, 45, 42, 47, 80, 103
	};


    /**
     * Transient, so after deserialization it stays null until getCustomField creates it;
     * getCustomFieldValue and setCustomFieldValue dereference it.
     */
    transient LWChoice m_roleChoice = null;
    /**
     * Transient and filled only by getCredentialsByVersion for version 8160 and later;
     * getLabelWithCreds checks it for null.
     */
    transient Vector m_storedCreds = null;  // user, pass, tnsalias, role

    /**
     *  Construct a VtdOraDbCredentials object for the default service type
     */
    public VtdOraDbCredentials()
    {
        super("oracle_sysman_database",
              "oracle.sysman.vtcConsole.VtcDisplayProxy",
              VtdMsgStr.getMessage("5404"));
    }

    public VtdOraDbCredentials(String beanId)
    {
        super(beanId,
              "oracle.sysman.vtcConsole.VtcDisplayProxy",
              VtdMsgStr.getMessage("5404"));
    }

    public VtdOraDbCredentials(String beanId, String proxyClass, String desc)
    {
        super(beanId, proxyClass, desc);
    }

   /**
     * Checks whether the given class maps instances. The listed ODB
     * classes of version 8.1.6 and earlier don't.
     */
    public boolean classMapsInstances(VtdClass classObject)
      throws VtdException
    {
      boolean classMapsInstances = true;
      // This goes through the cartridge's service data gatherer, so a VtdException from any step
      // there is passed on to the caller.
      int oracleVersion = classObject.getCartridge().getService().getDataGatherer().
	  getVersion();
      String cartridgeId = classObject.getCartridge().getId();
      int    classId = classObject.getId();

      // Handle ODB 8.1.6 and earlier
      if(oracleVersion <= 8160 && cartridgeId.compareTo("ODB") == 0)
      {
	if( classId == 4   || classId == 7   || classId == 20  || classId == 23  ||
	    classId == 24  || classId == 6   || classId == 13  || classId == 32  ||
	    classId == 33  || classId == 28  || classId == 36  || classId == 37  ||
	    classId == 29  || classId == 3   || classId == 8   || classId == 43  ||
	    classId == 44  || classId == 50  || classId == 51  || classId == 57  ||
	    classId == 5   || classId == 10  || classId == 62  || classId == 65  ||
	    classId == 11  || classId == 0   || classId == 1   || classId == 70  ||
	    classId == 69  || classId == 71  || classId == 72  || classId == 74  ||
	    classId == 75  || classId == 76  || classId == 77  || classId == 93  ||
	    classId == 96  || classId == 101 || classId == 91 )
	classMapsInstances = false;
      }
    return classMapsInstances;
    }

   /**
    * Checks whether the given class supports historical collection.
    */
   public boolean classSupportsHistoricalCollection(VtdClass classObject)
       throws VtdException
   {

       // The version checks below use encoded versions, so 8160 is the cut-off for 8.1.6 and 8170
       // for 8.1.7.
       int oracleVersion = classObject.getCartridge().getService().getDataGatherer().getVersion();
       String cartridgeId = classObject.getCartridge().getId();
       int classId = classObject.getId();

       // ODB is restricted only up to 8160, and DBA only from 8170 on; versions in between always
       // return true.
       if (oracleVersion <= 8160)
       {
           if (cartridgeId.compareTo("ODB") == 0)
           {
               // ODBClassNoHistCollect contains classes that don't support historical collection
               for (int i = 0; i < ODBClassNoHistCollect.length; i++)
               {
                   if (ODBClassNoHistCollect[i] == classId)
                   {
                       return false;
                   }
               }
           }
       }

       // 8.1.7
       if (oracleVersion >= 8170)
       {
           if (cartridgeId.compareTo("DBA") == 0)
           {
               // DBAClassNoHistCollect contains classes that don't support historical collection
               for (int i = 0; i < DBAClassNoHistCollect.length; i++)
               {
                   if (DBAClassNoHistCollect[i] == classId)
                   {
                       return false;
                   }
               }
               return true;
           }
       }
       return true;
   }


    /**
     * Removes every space, so "(A = B)" becomes "(A=B)"; other whitespace such as tabs is kept.
     */
    private static String compressString(String passedString)
    {
        StringBuffer buf = new StringBuffer();
        StringTokenizer st = new StringTokenizer(passedString, " ");

        while (st.hasMoreTokens())
        {
            buf.append(st.nextToken());
        }
        return new String(buf);
    }

    /**
     * Gets the connect icon for this service type.
     *
     * @return the connect icon for this service type.
     */
    public Image getConnectIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDatabaseConnect.gif");
    }

    /**
     * Gets the connected label (eg: "target - user AS role").
     * Overrides VtdServiceType.
     *
     * @param service the service instance for which the label is desired.
     *
     * @return the connected label.
     */
    public String getConnectedLabel(VtdService service)
    {
        String  label = null;
        // The user and role are read from this service's own credentials.
        Vector  creds = service.getConnectInfo().getCredentials();
        String  user = (String)creds.elementAt(S_USERNAME);
        String  role = (String)creds.elementAt(S_ROLE);
        String  myLabel;
        String  target = service.getLabel();  // this is the service alias

        myLabel = target + " - " + user;

        // Normal logins are shown without a role suffix, for example "DB1 - scott", while other
        // roles give "DB1 - scott AS SYSDBA".
        if (!role.equalsIgnoreCase("Normal"))
        {
            myLabel = myLabel + " AS " + role;
        }

        VtdDGConnectInfo connectInfo = service.getConnectInfo();
        // When the connection goes through a gatherer host or a CP client, that host is added to
        // the label.
        if  (connectInfo.isDirectConnect() == false || service.getSession().isCPClient())
            label = VtdMsgStr.getMessage(
                        "5027",
                        new Object[] { myLabel, connectInfo.getDGHost() });
        else
            label = myLabel ;

        return label;
    }

    /**
     * Gets the credentials to pass to the data gatherer, adjusted for its version.
     * From 8.1.6 on, the service alias is replaced by the TNS address obtained
     * from the OMS when one is available, and a role other than 'Normal' is
     * only passed on from 9.2 on.
     */
    protected Vector getCredentialsByVersion(
        VtdDataGatherer gatherer,
        VtdService service)
    {
        Vector v = null;
        int oracleVersion = gatherer.getVersion();

        // Below 8160 the stored credential vector itself is returned, with no copy and no role
        // adjustment.
        if (oracleVersion < 8160)
        {
            // version 8.1.5-, just use the existing values
            v = service.getConnectInfo().getCredentials();
        }
        else
        {
            // new protocol version: attempt getting a new version
            // of the TNS alias. If success, then use this value,
            // otherwise, stick with the TNS alias that the user provided
            String userProvided =
                (String)service.getConnectInfo().getCredentials().elementAt(S_SERVICE_ALIAS);
            String tnsAlias = userProvided;
            try
            {
                String newTnsAlias = VtdConsole.getTNSAddress(
                    userProvided, "oracle_sysman_database");
                if (newTnsAlias == null || newTnsAlias.length() == 0)
                {
                    tnsAlias = userProvided;
                }
                else
                {
                    // new address set, use it after filtering
                    tnsAlias = newTnsAlias;
                    if (!gatherer.isSSL())
                    {
                        // compress address for non SSL connections
                        tnsAlias = compressString(tnsAlias);
                        // The limit is applied to the compressed length; an address that is still
                        // over 128 characters falls back to the alias the user typed.
                        if (tnsAlias.length() > 128)
                        {
                            // value retrieved (and compressed!) is too
                            // long, so we won't take it
                            tnsAlias = userProvided;
                        }
                    }
                }
            }
            catch (VtdException e)
            {
                // error getting tns alias; at least report to trace
                Vtd.TRACE("VtdOraDbCredentials.getCredentialsByVersion: " +
                    "error getting TNS address from OMS; using " + userProvided);
                Vtd.TRACE("  * " + e.toString());
            }

            // save this for later
            m_storedCreds = service.getConnectInfo().getCredentials();

            String role = (String)m_storedCreds.elementAt(S_ROLE);

            v = new Vector();
            v.addElement(m_storedCreds.elementAt(S_USERNAME));
            v.addElement(m_storedCreds.elementAt(S_PASSWORD));
            v.addElement(tnsAlias);     // store the service alias to a new protocol

            // Only from 9200 is a fourth element, the role, sent; older gatherers receive three
            // elements.
            if (oracleVersion >= 9200)
            {
                // store and return m_roleChoice value
                v.addElement(m_storedCreds.elementAt(S_ROLE));
            }
            else
            {
                // check if a role that is not 'Normal' has been selected
                if (!role.equals("Normal"))
                {
                    // can't have other roles, display message and mutate
                    VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("0135"), true);
                    // The role reset to Normal is stored back, so the connected label and any
                    // saved credentials show Normal from then on.
                    m_storedCreds.setElementAt("Normal", S_ROLE);
                }
                // return defaulted stored role
            }
        }
        return v;
    }

    /**
     * Gets the fields to be displayed in the Credentials Dialog.
     *
     * Note that subclasses must not change the order of the fields added to the panel,
     * because many other methods (esp getCredentialsValues) expect them to be available in a
     * particular order.  If you add a field to the panel, always add it to the end
     * of the list.
     */
    public void getCredentialsFields()
    {
        // The order of these fields must match the S_ constants, because the field text and the
        // credentials vector are read by those indexes.
        addCredentialsField(VtdMsgStr.getMessage("5406"), 5);
        addCredentialsField(VtdMsgStr.getMessage("5407"), 2);
        addCredentialsField(VtdMsgStr.getMessage("5408"), 8);
        // The role field is added directly instead of through addCredentialsField and is filled by
        // getCustomField.
        m_credentialsFields.addElement(new VtdCredentialsField(VtdMsgStr.getMessage("5433"), 32));
    }

    /**
     * Gets the panel used to set credentials.
     * Highly service-specific.  null by default.
     *
     * @return the panel used to set credentials.
     */
    public Object getCredentialsPanel(VtdService service)
    {
        return null;
    }

    /**
     * Gets the credentials values from the credentials field.
     *
     * @param service the service whose credentials are being set
     *
     * @return <code>true</code> if the credentials values were successfully obtained.
     */
    protected boolean getCredentialsValues(VtdService service)
    {
        Vtd.TRACE("VtdOraDbCredentials.getCredentialsValues: " +
            service.getName());

        String username = getCredentialsFieldText(S_USERNAME);
        String password = getCredentialsFieldText(S_PASSWORD);
        String alias = getCredentialsFieldText(S_SERVICE_ALIAS);
        StringTokenizer st;

        // If username/passwd/service is not set then break-up username to userName/pwd@service
        if ( password.length() == 0 && alias.length() == 0)
        {
            // Delimiters are returned as tokens, so each separator has to be consumed explicitly
            // below.
            st = new StringTokenizer( getCredentialsFieldText(S_USERNAME), "/", true );

            if (st.hasMoreTokens() )
                username = st.nextToken();

            // check if userid contains a password
            if (st.hasMoreTokens() )
            {
                st.nextToken(); // eat the slash
                connectString = true; // the whole connect string was typed into the username field
                storedConnectString = getCredentialsFieldText(S_USERNAME);
                connectStringService = service;
            }
            else
            {
                connectString = false;
                storedConnectString = "";
            }

            // at this point, NoSuchElementException could be thrown
            try
            {
                // Changing the delimiter to '@' means the password token runs up to the '@'.
                password = st.nextToken( "@" );
                st.nextToken(); // eats the '@'
                alias = st.nextToken();
            }
            catch (NoSuchElementException e)
            {
                // fewer parts than expected; keep what was parsed so far
            }
        }
        else
        {
            // flip this flag so we know we didn't parse out any values from username
            connectString = false;
            storedConnectString = "";
        }

        // Input without an '@' part leaves the alias empty, so it is rejected here with an error
        // box.
        if (username.length() == 0 || alias.length() == 0)
        {
            VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));
            return false;
        }

        service.getConnectInfo().setCredential(username);
        service.getConnectInfo().setCredential(password);
        service.getConnectInfo().setCredential(alias);
        // The values are added in S_ order, so the role has to be the fourth one added.
        service.getConnectInfo().setCredential(m_roleChoice.getSelectedItem());

        // the service alias is displayed as the label
        service.setLabel(alias.toUpperCase());
        return true;
    }


   /**
     * Build the Database Custom panel
     * in our case - the Role combo
     *
     * @param cfg VtdCredentialsField
     *
     * @return LWComponent
     */
    protected LWComponent getCustomField(VtdCredentialsField cfg)
    {
      LWComponent mycomp = cfg.getCustomComponent();

      // The choice is created once per field and reused afterwards, so its selection persists
      // between dialogs.
      if ( mycomp == null )
      {

        // Login As
        m_roleChoice = new LWChoice();
        m_roleChoice.addItem("Normal");
        m_roleChoice.addItem("SYSOPER");
        m_roleChoice.addItem("SYSDBA");

         cfg.setCustomComponent(m_roleChoice);
         mycomp = m_roleChoice;
      }
      return mycomp;
    }

    /**
     * Return the VALUE of the CustomComponent for Database (aka role)
     *
     * @return String
     */
    protected String getCustomFieldValue(VtdCredentialsField vcf)
    {   return m_roleChoice.getSelectedItem();
    }

    /**
     * Gets the icon drawn when a service of this type is dead.
     * Overrides default.
     *
     * @return the icon drawn when a service of this type is dead.
     */
    public Image getDeadIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif");
    }


    public Vector getDefaultCharts(int oraSDKVersion, String cartridgeId)
    {
        Vector v = new Vector();

        // ODB up to 8160 gets two charts whose ids depend on whether the version is at most 8050
        // or above it; DBA from 8200 gets the health chart.
        if (cartridgeId.compareTo("ODB") == 0 && oraSDKVersion <= 8160)
        {
            // Chart #0
            VtdChart chart = new VtdChart();
            chart.setExtCartridge(cartridgeId);
            chart.setExtClass(80);
            if (oraSDKVersion <= 8050)
            {
                chart.setId(180);
            }
            else
            {
                chart.setId(518);
            }

            v.addElement(chart);

            // Chart #1
            chart = new VtdChart();
            chart.setExtCartridge(cartridgeId);
            chart.setExtClass(80);
            if (oraSDKVersion <= 8050)
            {
                chart.setId(181);
            }
            else
            {
                chart.setId(519);
            }

            v.addElement(chart);
        }
        else if (cartridgeId.compareTo("DBA") == 0 && oraSDKVersion >= 8200)
        {
            // database health chart
            VtdChart chart = new VtdDbHealthChart();
            chart.setExtCartridge(cartridgeId);
            chart.setExtClass(52);
            chart.setId(131);
            v.addElement(chart);
        }

        return v;
    }


    /**
     * Override this method and return a String location of a default logfile in your Service Types
     *
     * @return default HostId/DirPath string containing the default LogFile location.
     */
    public String getDefaultDGLocation()
    {
        return null;
    }



    public VtdCollectionTemplate getDefaultTemplate(VtdService service)
      {
	// The template is built once and cached, so a later change to the statspack setting has no
	// effect; a parse failure leaves it null, and the build is tried again on the next call.
	if (m_template == null)
	  {
	    try
	      {
		m_template = new VtdCollectionTemplate(getTemplateString(service), service);
	      }
	    catch (VtdParseException pe)
	      {
		m_template = null;
	      }
	  }
	return m_template;
      }



     /**
     * Used to display the username in the dialog.
     * Returns the label for this service with the user prepended, ie: "oracle1@sun1".
     *
     * @param service the service whose label is being created.
     *
     * @return the label for this service with the user prepended, ie: "oracle1@sun1".
     */
    public String getLabelWithCreds(VtdService service)
    {
        String  retLabel=null;
        String  user = null;

        if (m_storedCreds != null)
        {
            user = (String)m_storedCreds.elementAt(S_USERNAME);
        }

        String  target = service.getLabel();   //  This is the TNS name with no other qualifying string

        if (user != null)
            retLabel = user + "@" + target;
        else
            retLabel = target;

        return retLabel;

    }


  public static String getTemplateString(VtdService service)
  {
    if (service.isStatsPackEnabled() == true)
	{
           return template;
        }
    return "( (DBA " + baseTemplate + " ) )";
  }


    /**
     * Gets whether this type of service has a credentials panel.
     *
     * @return <code>false</code>
     */
    public boolean hasCredentialsPanel()
    {
        return false;
    }

    /**
     * Gets whether this service type supports default templates
     *
     * @return <code>true</code> by default.
     */
    public boolean hasDefaultTemplate()
    {
        return true;
    }

    /**
       This method does the initialisation of credentials.
    */
    public boolean initializeCredentials(VtdService service)
    {
        Vtd.TRACE("VtdServiceType.initializeCredentials");

        boolean success = true;

        // initialize
        if (service.getConnectInfo().getCredentials() != null && connectString
            && connectStringService == service)
        {
            Vtd.TRACE("  * using current credentials");

            if (m_credentialsFields != null && m_credentialsFields.size() > 0)
            {
                // place the plain text username password and alias back in the correct fields.
                VtdCredentialsField field;

                field = (VtdCredentialsField) m_credentialsFields.elementAt(S_USERNAME);

                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText(storedConnectString);
                }

                field = (VtdCredentialsField) m_credentialsFields.elementAt(S_PASSWORD);

                // Password and alias are cleared because both are contained in the restored
                // connect string.
                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText("");
                }

                field = (VtdCredentialsField) m_credentialsFields.elementAt(S_SERVICE_ALIAS);

                if (field != null)
                {
                    ((LWTextComponent)field.getField()).setText("");
                }

            }

        }
        else
        {
            // default field initialization
            success = super.initializeCredentials(service);
        }

        return success;
    }

    /**
     * Gets whether the subCartridge should be loaded/run on client.
     * Returns true for DBA8.2 subCartridge
     *
     * @return <code>true</code> for DBA from 8.2 on
     */
    public boolean isHelpOnClient(int sdkVersion,String subCartridge)
    {
        boolean isHelpClient = false;

        if (sdkVersion >= 8200 && subCartridge.compareTo("DBA") == 0)
            isHelpClient = true;

        return isHelpClient;
    }


    public boolean mayPromptForDGLocation()
    {
        return true;
    }


    private void readObject(ObjectInputStream in)
        throws ClassNotFoundException, IOException
    {
	if(Vtd.DEBUG)
	{
	    Vtd.TRACE("VtdOraDbCredentials.readObject");
	}
        // Fields are read only for streams older than 92000; from then on nothing is read, which
        // matches writeObject writing nothing.
        if(m_version < 92000)
        {
	    in.defaultReadObject();
        }
    }


    protected void saveCredsAsPreferred(VtdService service)
    {
        DatabaseCredentials dc = null;

        try
        {
            Class c = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");

            // Any reflection failure is ignored; dc is not used afterwards either way.
            dc = (DatabaseCredentials)c.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            // ignored
        }
        catch (IllegalAccessException e)
        {
            // ignored
        }
        catch (InstantiationException e)
        {
            // ignored
        }

        Vector vc = service.getConnectInfo().getCredentials();
        String username = (String)vc.elementAt(S_USERNAME);
        String password = (String)vc.elementAt(S_PASSWORD);
        String dbname  = (String)vc.elementAt(S_SERVICE_ALIAS);
        String role = (String)vc.elementAt(S_ROLE);

        PreferredCredential dbcred = new PreferredCredential(new Target(dbname, getTypeId()),
                                                             username, password, role);

        try
        {
            // In standalone mode the credentials are also saved to the local store before being
            // set as the user's preferred credentials.
            if (VtdConsole.isStandalone())
            {
                DatabaseCredentials svc = new DatabaseCredentials(username, password, role);

                CredentialRegistry credStore = VtdConsole.getEMClient().getStandaloneStore();

                credStore.addDBCredential(dbname, svc);
                credStore.save();
            }
            VtdConsole.getCurrentUser().setPreferredCredential(dbcred);
            return;
        }
        catch (Exception ex)
        {
            // saving is not essential; trace and continue
            Vtd.TRACE("ERROR! VtdOraDbCredentials: Error saving credentials");
            // Any failure, including one from the local store, skips setting the preferred
            // credentials.
            ex.printStackTrace();
        }
    }

    protected void setCustomFieldValue(VtdCredentialsField vcf, String vcv)
    {
     m_roleChoice.select(vcv);
     vcf.setValue(vcv);
    }

    /**
     * Writes nothing for this class, so the transient and other fields of this class are not kept
     * across serialization.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
	if(Vtd.DEBUG)
	{
	    Vtd.TRACE("VtdOraDbCredentials.writeObject");
	}
        // no fields of this class are written
    }

}
