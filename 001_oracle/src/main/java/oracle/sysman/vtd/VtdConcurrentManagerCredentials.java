/*
 * Describes the concurrent manager service type. It decides, from the data gatherer version, which
 * classes map instances, which support historical collection and which default charts exist. It
 * also declares the credential entry fields and builds the credentials sent to the data gatherer.
 * getCredentialsByVersion repackages the stored credentials vector, replacing its sixth entry with
 * a TNS address from the console when one is found. initializeCredentials either loads preferred
 * credentials for a discovered target or pre-fills the service field. saveCredsAsPreferred reads
 * the same vector back, in the same order, to store it as preferred credentials.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdConcurrentManagerCredentials extends VtdServiceType 
{


  /**
   * The type id passed here is the same string saveCredsAsPreferred uses as the target type for
   * the stored credential.
   */
  public VtdConcurrentManagerCredentials() {
    super("oracle_sysman_cmanager",
          "oracle.sysman.via.ViaDisplayProxy",
          VtdMsgStr.getMessage("5418"));
  }
  
  /**
   * Because this returns false, VtdConnectDetailsDialog disables its direct connect option and
   * forces agent connect for this type.
   */
  public boolean allowsDirectConnect()
  {
    return false;      
  }

  //--------------------------------------------------------------------------
  public boolean classMapsInstances(VtdClass theClass)
    throws VtdException
  {
    int version = theClass.getCartridge().getService().getDataGatherer().getVersion();
    String cartridgeId = theClass.getCartridge().getId();
    int classId = theClass.getId();
    // older data gatherers don't map instances of these OAFND classes
    if (version <= 8160) {
      // Only data gatherers at or below version 8160 are restricted, and only for the listed OAFND
      // classes. For example, OAFND class 201 gives false at 8160 but true at 8170, and any other
      // cartridge always gives true.
      if ((cartridgeId.compareTo("OAFND") == 0) &&
           ((classId == 1) || (classId == 201) ||
	   (classId == 202) ||
	   (classId == 206) || (classId == 210) ||
	   (classId == 218))) {
        return false;
      }
    }
    return true;
  }

  //--------------------------------------------------------------------------
  public boolean classSupportsHistoricalCollection(VtdClass theClass)
    throws VtdException
  {
    int        version      = theClass.getCartridge().getService().getDataGatherer().getVersion();
    String     cartridgeId  = theClass.getCartridge().getId();
    int        classId      = theClass.getId();

    // only these OAFND classes support historical collection; the set depends on the version
    if ((cartridgeId.compareTo("OAFND") == 0) &&
        (((version <= 8170) &&
         ((classId == 1) ||
          (classId == 104) ||
          (classId == 106) ||
          (classId == 108) ||
          (classId == 201) ||
          (classId == 202) ||
          (classId == 206) ||
	  (classId == 210) ||
	  (classId == 218) ||
	  (classId == 301) ||
	  (classId == 303) ||
	  (classId == 305) ||
	  (classId == 307))) ||
        (version > 8170) &&
         ((classId == 1) ||
          (classId == 6) ||
          (classId == 8) ||
          (classId == 10) ||
          (classId == 13) ||
          (classId == 14) ||
          (classId == 18) ||
          (classId == 22) ||
	  (classId == 30) ||
	  (classId == 38) ||
	  (classId == 40) ||
	  (classId == 42) ||
	  (classId == 44)))) {
      return true;
    }
    return false;
  }
    
    /**
     * Removes every space by splitting on blanks and joining the tokens, so "a b  c" becomes
     * "abc". Only the space character is a delimiter, so tabs and newlines are kept. An empty or
     * all-blank string gives "".
     */
    private static String compressString(String str) {
	StringBuffer buf = new StringBuffer();
	StringTokenizer token = new StringTokenizer(str," ");
	while (token.hasMoreTokens()) {
	    buf.append(token.nextToken());
	}
	return new String(buf);
    }

    /**
     * Below version 8160, the stored vector is returned as the same object. Otherwise a new
     * six-entry vector is built: entries 0 to 4 are copied, and the sixth entry is the connect
     * target. The stored vector needs at least five entries, or elementAt throws.
     */
    protected Vector getCredentialsByVersion(VtdDataGatherer agent,VtdService service) {
	
	// older data gatherers use the credentials from the VtdService object as they are
	if (agent.getVersion() < 8160)
	    return service.getConnectInfo().getCredentials();
	
	
	Vector v=(service.getConnectInfo().getCredentials());
	String appserver = null;
	String appserver2connect = null;
	// The appserver name comes from the sixth stored entry when present, and from the service name
	// otherwise.
	if (v.size() >= 6) appserver = (String)v.elementAt(5);
	else appserver = service.getName();

	appserver2connect= appserver;
	
	// ask the OMS for the TNS address; if there is one, it replaces the appserver name
	try {
	    String connectString = VtdConsole.getTNSAddress(appserver,"oracle_sysman_database");
	    if (connectString != null && connectString.length() != 0) {
		appserver2connect = connectString;
		// without SSL, strip the blanks from the address; if it is still too long,
		// fall back to the appserver name
		if (!agent.isSSL()) {
		    appserver2connect = compressString(appserver2connect);
		    if (appserver2connect.length() > 128)
			appserver2connect = appserver; // revert back to appserver
		}
	    }
	}
	catch (VtdException e) {
	    // A lookup failure is only traced, so the appserver name stays the connect target.
	    Vtd.TRACE("VtdOraDbCredentials.getCredentialsByVersion: error getting TNS address from OMS; using "+appserver);
	    Vtd.TRACE("  * "+e.toString());
	}
	
	// repackage credentials
	Vector u = new Vector();
	u.addElement(v.elementAt(0));
	u.addElement(v.elementAt(1));
	u.addElement(v.elementAt(2));
	u.addElement(v.elementAt(3));
	u.addElement(v.elementAt(4));
	u.addElement(appserver2connect);
	return u;
    }

  //--------------------------------------------------------------------------
  public void getCredentialsFields()
  {
    // create and add credentials field
    addCredentialsField(VtdMsgStr.getMessage("5419"), 5);

    // Options are the bit sets decoded by VtdCredentialsField. 5 means required and primary focus,
    // 3 means required and password, 1 means required only, and 9 means required and service name.
    addCredentialsField(VtdMsgStr.getMessage("5420"), 3);

    addCredentialsField(VtdMsgStr.getMessage("5423"), 1);

    addCredentialsField(VtdMsgStr.getMessage("5421"), 1);

    addCredentialsField(VtdMsgStr.getMessage("5422"), 3);

    addCredentialsField(VtdMsgStr.getMessage("5429"), 9);
  }

  //--------------------------------------------------------------------------
  public Object getCredentialsPanel(VtdService service)
  {
    // No custom panel is supplied, which matches hasCredentialsPanel returning false.
    return null;
  }

//--------------------------------------------------------------------------
  public Vector getDefaultCharts(
                        int producVersion,
                        String cartridgeId)
  {
    // The result is empty unless the cartridge is OAFND at version 8160 or lower, which gets a
    // single chart with class 0 and id 0.
    Vector charts = new Vector();

    // default chart for older OAFND cartridges
    if ((cartridgeId.compareTo("OAFND") == 0) &&
        (producVersion <= 8160)) {
      VtdChart chart = new VtdChart();
      chart.setExtCartridge(cartridgeId);
      chart.setExtClass(0);
      chart.setId(0);
      charts.addElement(chart);
    }

    return charts;
  }

  //--------------------------------------------------------------------------
  public String getDefaultDGLocation()
  {
    // not using DG location
    return null;
  }

  //--------------------------------------------------------------------------
  public boolean getDefaultDirectConnect()
  {
    return false;
  }

  //--------------------------------------------------------------------------
  public boolean hasCredentialsPanel()
  {
    return false;
  }

  //--------------------------------------------------------------------------
  public boolean initializeCredentials(VtdService service)
  {
    Vtd.TRACE("VtdConcurrentManagerCredentials.initializeCredentials");

    // if no credentials were passed for a discovered target,
    // get the preferred credentials from repository for the discovered target
    if (service.getConnectInfo().getCredentials() == null) {
      // Repository lookup happens only for discovered targets in a non-standalone console. Every
      // other case goes straight to the superclass.
      if (((!VtdConsole.isStandalone()) && (service.isDiscovered()))) {
        String[] credentials = null;
        try {
          String targetName = service.getDiscoveredName();
          if (targetName == null)
            targetName = service.getName();
          // The lookup uses the discovered name, or the service name when the service has none.
          credentials = VtdConsole.getPrefCredentials(targetName, service.getServiceType().getTypeId());
        }
        catch (Throwable e) {
          Object[] args = { e.toString() };
          Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0044", args), 1032);
        }
        // When nothing was found and a dialog exists, the first field flagged as the service field
        // is filled with the target name, and the method returns true without calling the
        // superclass. If credentials were found, or there is no dialog, control falls through to
        // the superclass.
        if ((credentials == null) && (m_dialog != null)) {
          // flag that the entered credentials may be saved as preferred
          m_maySavePrefCred = true;
          Vtd.TRACE(" * m_maySavePrefCred = "+m_maySavePrefCred);
          VtdCredentialsField aField = null;
          Enumeration enumeration = m_credentialsFields.elements();
          while (enumeration.hasMoreElements()) {
            aField = (VtdCredentialsField)enumeration.nextElement();
            if (aField.isService()) {
              String targetName = service.getDiscoveredName();
              if (targetName == null)
                targetName = service.getName();
              ((LWTextComponent)aField.getField()).setText(targetName);
              break;
            }
          }
          return true;
        }
      }
    }

    return super.initializeCredentials(service);
  }

  //--------------------------------------------------------------------------
  public boolean mayPromptForDGLocation()
  {
    return true;
  }

  //--------------------------------------------------------------------------
  // give a chance to save the credentials as preferred when doing external targets discovery
  protected void saveCredsAsPreferred(VtdService service)
  {
    // Entries are read in vector order: five credential parts, then the target name. The vector
    // must hold at least six entries, or nextElement throws.
    Vtd.TRACE("VtdConcurrentManagerCredentials.saveCredsAsPreferred");

    // get the credentials from VtdService object
    String targetType = "oracle_sysman_cmanager";
    CmCredentials oracleAppsCredential = null;
    try {
      Class cls = Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials");
      oracleAppsCredential = (CmCredentials) cls.newInstance();
    }
    catch (ClassNotFoundException e) {
    }
    catch (IllegalAccessException f) {
    }
    catch (InstantiationException g) {
    }
    Vector credentialsVec = service.getConnectInfo().getCredentials();
    Enumeration enumCredentials = credentialsVec.elements();
    oracleAppsCredential.setFndNam((String)enumCredentials.nextElement());
    oracleAppsCredential.setFndNamPassword((String)enumCredentials.nextElement());
    oracleAppsCredential.setGwyUid((String)enumCredentials.nextElement());
    oracleAppsCredential.setApplicationUsername((String)enumCredentials.nextElement());
    oracleAppsCredential.setApplicationPassword((String)enumCredentials.nextElement());

    // The sixth entry names the target, and it is paired with the concurrent manager type string.
    PreferredCredential preferredCredential = new PreferredCredential(new Target((String)enumCredentials.nextElement(), targetType), oracleAppsCredential.getCredential());
    
	try
	{
		// A failure to store the preferred credential is ignored.
		VtdConsole.getCurrentUser().setPreferredCredential( preferredCredential );
	}
   	catch (Exception e)
   	{	
   	}
  }
  
}
