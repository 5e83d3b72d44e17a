package oracle.sysman.vdb;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class contains various private methods needed by the Infra Db Tools
 * Viewer classes.
 */ 

public class VdbUtil 
{
  /*********************************************************************
   * PRIVATE DATA MEMBERS
   *********************************************************************/
  
  // debug data

  private static Hashtable m_hashInstanceAllocations = new Hashtable();
  /**
   * Keyed by the same instance id as m_hashInstanceAllocations; both tables must be added to and
   * removed from together.
   */
  private static Hashtable m_hashInstanceSqlInfo     = new Hashtable();
  private static int       m_nInstanceSequence       = -1;
  private int              m_nInstanceId             = -1;

  /*********************************************************************
   * PROTECTED CONSTANTS
  *********************************************************************/
  final static String s_THICK_JDBC_PROTOCOL = "oci8:";
  
  /**
   * Overwritten by the static block below, so this initializer never survives class loading.
   */
  public static String JDBC_PROTOCOL = s_THICK_JDBC_PROTOCOL;
  
  public static final String DEFAULT_NLS_DATE_FORMAT ="dd-Mon-yyyy";
  /**
   * Yields "dd-Mon-yyyy HH:MI:SS AM".
   */
  public static final String DEFAULT_NLS_TIMESTAMP_FORMAT=DEFAULT_NLS_DATE_FORMAT+ " HH:MI:SS AM";

  /*********************************************************************
  * STATIC CONSTRUCTOR
  *********************************************************************/
 
  static 
  {
    // The JDBC_PROTOCOL system property takes the bare name; a colon is appended, so the default
    // becomes "oci8:".
    JDBC_PROTOCOL = System.getProperty("JDBC_PROTOCOL", "oci8" )+":";
  }  /* static */

  /***************************************************************************
   **** compareVersion
    ***************************************************************************/
  /**
      Compares two version strings for order. Returns a negative number,
      zero, or a positive number as the first is less than, equal to, or
      greater than the second.

      @param pThis String representing the first of two strings to be compared.
      @param pThat String representing the second of two strings to be
      compared.

      @return Int indicating the relationship between the two passed in
      objects. If pThis is less than pThat the return value is -1. If pThis
      is equal to pThat the return value is 0. If pThis is greater than pThat
      the return value is 1.
   */
  public static int compareVersion(String pThis, String pThat)
  {
    int nResult = 0;
    String versionDelimiter = new String(".");

    // Create a new tokenizer for each incoming String.
    StringTokenizer tokenThis =
        new StringTokenizer(pThis.trim(), versionDelimiter);
    StringTokenizer tokenThat =
        new StringTokenizer(pThat.trim(), versionDelimiter);

    // Compare each cell to determin which version is greater.
    while (tokenThis.hasMoreTokens() && tokenThat.hasMoreTokens())
    {
      // A non-numeric part such as "0a" throws NumberFormatException; a null argument fails
      // earlier on trim().
      int nThisValue = Integer.parseInt(tokenThis.nextToken());
      int nThatValue = Integer.parseInt(tokenThat.nextToken());

      if (nThisValue < nThatValue)
      {
        nResult = -1;
        break;
      }
      else if (nThisValue > nThatValue)
      {
        nResult = 1;
        break;
      }
    }

    return nResult;
  }

  /**
   * Build the JDBC address descriptor for the connect.  The
   * connectString in passed to this method in the form of one
   * of the following: <br>
   * 1. hostname:port:instance (no space)<br>
   * 2. (ADDRESS=(PROTOCOL=TCP)(Host=hostname)(Port=port))<br>
   *
   * @param pConnectString Connect String to be parsed.
   *
   * @return String containing descriptor for connect
   */
  public static String buildConnectDescriptor(String pConnectString)
  {
      return buildConnectDescriptor(pConnectString,VdbUtil.JDBC_PROTOCOL, false, null);
  }

  /**
   * Populates the pTripletToBeFilled string array with the host, port and
   * serviceOrsid from the descriptor.
   *
   * @param pDescriptor - a NV formated descriptor
   * @param pTripletToBeFilled - a string array which will get host, port and serviceOrsid
   *                             (in this order) upon return (if descriptor is not null or empty).
   *
   */

  public static void extractTripletFromDescriptor(String pDescriptor, String[] pTripletToBeFilled)
  {
    // On null or empty input the array is left untouched.
    if (pDescriptor == null || "".equals(pDescriptor))
      return;
    //parse the descriptor to determine the host, port and SID.

    String host = null, port = null, sid = null, serviceName = null;

    NVFactory factory = new NVFactory();
    NVNavigator navigator = new NVNavigator();
    NVPair nvp = factory.createNVPair(pDescriptor);
    NVPair dataPair = null;

    //check for DESCRIPTION
    dataPair = navigator.findNVPairRecurse(nvp, "DESCRIPTION");
    // A bare address or list without a DESCRIPTION wrapper is searched from its root.
    if (dataPair == null)
    {
      //no "DESCRIPTION" tag which means the source is the description list
      dataPair = nvp;
    }

    //check for address_list and/or connect_data in the first pass
    NVPair addrList = navigator.findNVPairRecurse(dataPair, "ADDRESS_LIST");
    NVPair addrData = null;

    if (addrList == null)
    {
      //no nvps for the "ADDRESS_LIST" from the above selection so need to search for "ADDRESS"
      addrData = navigator.findNVPairRecurse(dataPair, "ADDRESS");
    }
    else
    {
      //just get the first address and use it to connect
      addrData = navigator.findNVPairRecurse(addrList, "ADDRESS");
    }

    // If no ADDRESS was found, addrData is null and host and port stay null.
    NVPair hostData = navigator.findNVPair(addrData, "HOST");
    if (hostData != null)
    {
      host = hostData.getAtom();
    }
      NVPair portData = navigator.findNVPair(addrData, "PORT");

    if (portData != null)
    {
      port = portData.getAtom();
    }

    //check for connect data in the first pass
    NVPair connectData = navigator.findNVPairRecurse(dataPair, "CONNECT_DATA");
    if (connectData!=null)
    {
      // SID wins over SERVICE_NAME; serviceName is only read when no SID exists.
      NVPair sidData = navigator.findNVPairRecurse(connectData, "SID");
      if (sidData == null)
      {
        NVPair serviceNameData = navigator.findNVPairRecurse(connectData, "SERVICE_NAME");
        if (serviceNameData != null)
          serviceName = serviceNameData.getAtom();
      }
      else
      {
        sid = sidData.getAtom();
      }
    }

      // Slot 2 holds only a SID; a service name goes to slot 3, and only when the array has at
      // least four elements.
      pTripletToBeFilled[0] = host;
      pTripletToBeFilled[1] = port;
      pTripletToBeFilled[2] = sid;
      // Callers passing a three-element array never receive the service name.
      if (pTripletToBeFilled.length > 3)
          pTripletToBeFilled[3] = serviceName;
  }
   /* extractTripletFromDescriptor */

  /**
   * Build the JDBC address descriptor for the connect.  The
   * connectString in passed to this method in the form of one
   * of the following: <br>
   * 1. hostname:port:instance (no space)<br>
   * 2. (ADDRESS=(PROTOCOL=TCP)(Host=hostname)(Port=port))<br>
   *
   * @param pConnectString Connect String to be parsed.
   * @param pDescriptorOnly - flag if we only return a descriptor
   * @param pTripletToBeFilled - a string array which will get the host, port and serviceOrsid if we pass back a table name
   * @return String containing descriptor for connect
   */

  public static String buildConnectDescriptor(String pConnectString, String pUrlPrefix, boolean pDescriptorOnly, String[] pTripletToBeFilled)
  {
      // Delegates with tnsnames lookup enabled.
      return buildConnectDescriptor( pConnectString,  pUrlPrefix,  pDescriptorOnly, true, pTripletToBeFilled);
  }

  /**
   * Build the JDBC address descriptor for the connect.  The
   * connectString in passed to this method in the form of one
   * of the following: <br>
   * 1. hostname:port:instance (no space)<br>
   * 2. (ADDRESS=(PROTOCOL=TCP)(Host=hostname)(Port=port))<br>
   *
   * @param pConnectString Connect String to be parsed.
   * @param pDescriptorOnly - flag if we only return a descriptor
   * @param pTripletToBeFilled - a string array which will get the host, port and serviceOrsid if we pass back a table name
   * @return String containing descriptor for connect
   */

  public static String buildConnectDescriptor(String pConnectString, String pUrlPrefix, boolean pDescriptorOnly,
						 boolean pTnsnamesLookup, String[] pTripletToBeFilled)
  {
    // deconstruct the connect string for our needs.
    // if we have a <host>:<port> combo it will match
    // one of our 2 scenarios and be turned into a
    // tnsnames look-alike.  If not, it will be blank.
    String strHost = VxxHost.getHostName(); //set to default.
    // Host defaults to the local host name; port and service stay null unless a branch sets them.
    String strPort = null;
    String strServiceOrSid = null;
    String strReturnVal = "";


    if (pConnectString != null && pConnectString.length()>0)
    {

      int BeginningOfString = 0;

      int EndOfString = 0;

      // is there a ':' in the connect string?
      // we need to know that we have one to operate
      // properly.
      if (pConnectString.indexOf(":",0)!=-1)
      {

        /* Pattern is host:port:sid. */
        EndOfString = pConnectString.indexOf(":", BeginningOfString);
        // The host is everything before the first ':'; for "db1:1521:orcl" it is "db1".
        strHost = pConnectString.substring(BeginningOfString, EndOfString);

        BeginningOfString = EndOfString + 1;
        EndOfString = pConnectString.indexOf(":", BeginningOfString);
        // With only one ':' ("db1:1521") nothing after the host is parsed and an empty string is
        // returned.
        if (EndOfString != -1)
        {
          strPort = pConnectString.substring(BeginningOfString, EndOfString);
          // The rest after the second ':' becomes the SID, so "db1:1521:orcl" gives port "1521"
          // and SID "orcl".
          strServiceOrSid = pConnectString.substring(EndOfString + 1);
          strReturnVal = buildConnectNVPair(strHost, strPort, strServiceOrSid);

        } /* if */
      }
      else if (pConnectString.charAt(0)=='(')
      {
        String[] tripletToBeFilled = new String[3];

        // A descriptor that already starts with '(' is returned as given; only the triplet is
        // extracted from it.
        extractTripletFromDescriptor(pConnectString, tripletToBeFilled);

        strHost = tripletToBeFilled[0];
        strPort = tripletToBeFilled[1];
        strServiceOrSid = tripletToBeFilled[2];
        strReturnVal = pConnectString;

      }
      else if (!pDescriptorOnly)
      {
          // A plain alias is resolved through tnsnames.ora; an unknown alias returns an empty
          // string.
          if (pTnsnamesLookup)
          {
              // Does this string match a TNS name that we know of?
              strReturnVal = findInTNSNAMES(pConnectString);

              if (strReturnVal!=null && !strReturnVal.equals(""))
              {

                  String[] tripletToBeFilled = new String[3];
                  extractTripletFromDescriptor(strReturnVal, tripletToBeFilled);

                  strHost = tripletToBeFilled[0];
                  strPort = tripletToBeFilled[1];
                  strServiceOrSid = tripletToBeFilled[2];
              }
          }
      }
      else
      {
        // In descriptor-only mode a string with neither ':' nor '(' is passed through unchanged
        // and the host is cleared.
        strHost = null;
        // Assumption is tht the connect String is really a descriptor, even though
        // it may not begin with a '('
        strReturnVal = pConnectString;
      }
    }
    else
    {
        // With no connect string, only the thin protocol gets a default descriptor: local host,
        // port 1521, SID "ORCL"; other protocols return "".
        if (pUrlPrefix.equals("thin:"))
        {
            strPort = "1521";
            strServiceOrSid = "ORCL";
            strReturnVal = buildConnectNVPair(strHost, strPort, strServiceOrSid);
        }
    }
    // Arrays shorter than three elements are ignored.
    if (pTripletToBeFilled!=null && pTripletToBeFilled.length>=3)
    {
        pTripletToBeFilled[0]=strHost;
        pTripletToBeFilled[1]=strPort;
        pTripletToBeFilled[2]=strServiceOrSid;
    }
    return strReturnVal;
  }  /* buildConnectDescriptor */



  /**
   * Result is the URL prefix followed by a descriptor built in descriptor-only mode, so no
   * tnsnames lookup is made.
   */
  public static String buildConnectString(VxxTargetCredentials pTarget, String pJdbcProtocol)
  {
    String strConnection = buildConnectURL(pTarget, pJdbcProtocol);

    // Create the connect descriptor
    String strDescriptor = buildConnectDescriptor(pTarget.service, pJdbcProtocol, true, null);
    if (strDescriptor != null)
    {
      // buildConnectDescriptor only returns null when the tnsnames lookup returns null, which
      // cannot happen in descriptor-only mode.
      strConnection += strDescriptor;
    }
    return strConnection;
  }

  protected static String buildConnectURL(VxxTargetCredentials pTarget, String pJdbcProtocol)
  {
    String strURL = null;
    // Protocols starting with "polite" get a plain "jdbc:" prefix and no credentials.
    if (pJdbcProtocol.startsWith("polite"))
       strURL = new String( "jdbc:" + pJdbcProtocol);
    else
      strURL = new String( "jdbc:oracle:" + pJdbcProtocol + pTarget.username +
                          "/" + pTarget.password + "@");
    return strURL;
  }

  protected static String buildConnectURL(String pJdbcProtocol)
  {
    String strURL = null;
    if (pJdbcProtocol.startsWith("polite"))
       strURL = new String( "jdbc:" + pJdbcProtocol);
    else
       strURL = new String( "jdbc:oracle:" + pJdbcProtocol + "@");
    return strURL;
  }


  protected static String buildConnectNVPair(String pHost, String pPort, String pSID)
  {

    // Always uses a SID in CONNECT_DATA, never SERVICE_NAME.
    String strDescriptor = new String( "(DESCRIPTION=" +
                                       "(ADDRESS=" +
                                       "(PROTOCOL=TCP)" +
                                       "(Host=" + pHost + ")" +
                                       "(Port=" + pPort + ")" +
                                       ")" +
                                       "(CONNECT_DATA=(SID=" + pSID + "))" +
                                       ")");

    return strDescriptor;
  } /* buildConnectNVPair */


  protected static void addCachedResultSetInstance(int pnInstanceId, String pstrSql)
  {
    // The Throwable records the allocation stack trace, printed later by dumpCachedResultSets.
    m_hashInstanceAllocations.put(new Integer(pnInstanceId), new Throwable());
    m_hashInstanceSqlInfo.put(new Integer(pnInstanceId), pstrSql);
  } /* addCachedResultSetInstance */


  protected static void removeCachedResultSetInstance(int pnInstanceId)
  {
    m_hashInstanceAllocations.remove(new Integer(pnInstanceId));
    m_hashInstanceSqlInfo.remove(new Integer(pnInstanceId));
  } /* removeCachedResultSetInstance */


  public static void dumpCachedResultSets()
  {
    // Empty when every instance has been removed; nothing is printed then.
    if (m_hashInstanceAllocations.size() > 0)
    {
      VxxtTRACE.out( "\nInstances of VdbCachedResultSetImpl are still present!\n"
               + "======================================================\n", 2 );
      Enumeration enumeration = m_hashInstanceAllocations.elements();
      // Relies on both tables enumerating in the same order to pair each stack trace with its SQL;
      // equal key sets in same-sized tables make that hold.
      Enumeration enumerationSql = m_hashInstanceSqlInfo.elements();

      while (enumeration.hasMoreElements())
      {
        Throwable t = (Throwable)enumeration.nextElement();
        t.printStackTrace();

        String strSql = (String)enumerationSql.nextElement();

        VxxtTRACE.out( "SQL: " + strSql, 2 );
        VxxtTRACE.out( "", 2 );
      }
    } /* if */


  } /* dumpCachedResultSets */
   /***************************************************************************
   **** compareExactVersion
    ***************************************************************************/
  /**
      Compares two version strings for order. Returns a negative number,
      zero, or a positive number as the first is less than, equal to, or
      greater than the second.

      The difference between this routine and the previous routine is that
      the previous routine allowed version comparison only up to the
      length of the shortest String object. This routine allows version
      comparison for all tiers of the version string. For instance, if pThis
      is '7.0.3.0.1' and pThat is '7.0.3.0' then the return value from this
      routine is 1 (pThis is greater than pThat) whereas the return value from
      compareVersion() is 0.

      @param pThis String representing the first of two strings to be compared.
      @param pThat String representing the second of two strings to be
      compared.

      @return Int indicating the relationship between the two passed in
      objects. If pThis is less than pThat the return value is -1. If pThis
      is equal to pThat the return value is 0. If pThis is greater than pThat
      the return value is 1.
   */
  public static int compareExactVersion(String pThis, String pThat)
  {
    int nResult = 0;
    String versionDelimiter = new String(".");

    // Create a new tokenizer for each incoming String.
    StringTokenizer tokenThis =
        new StringTokenizer(pThis.trim(), versionDelimiter);
    StringTokenizer tokenThat =
        new StringTokenizer(pThat.trim(), versionDelimiter);

    boolean hasT1 = tokenThis.hasMoreTokens();
    boolean hasT2 = tokenThat.hasMoreTokens();

    // Compare each cell to determine which version is greater.
    while (hasT1 && hasT2)
    {
      int nThisValue = Integer.parseInt(tokenThis.nextToken());
      int nThatValue = Integer.parseInt(tokenThat.nextToken());

      if (nThisValue < nThatValue)
      {
        nResult = -1;
        break;
      }
      else if (nThisValue > nThatValue)
      {
        nResult = 1;
        break;
      }

      // Set for next loop.
      hasT1 = tokenThis.hasMoreTokens();
      hasT2 = tokenThat.hasMoreTokens();

    } /* while */

    // At this point, we have either found a difference or have exhausted
    // either pThis or pThat.  If one string is longer than the other, then
    // the second one's extra value must be 0 to allow them to be equal.

    if (nResult == 0)  // If result has not been determined.
    {
      if (hasT1)
      {
        do
        {
          // Extra trailing parts only count when non-zero, so "7.0" equals "7.0.0" but is less
          // than "7.0.1".
          if (Integer.parseInt(tokenThis.nextToken()) > 0)
          {
            nResult = 1; return nResult;
          } /* if */
        } while (tokenThis.hasMoreTokens());
      }
      else if (hasT2)
      {
        do
        {
          if (Integer.parseInt(tokenThat.nextToken()) > 0)
          {
            nResult = -1; return nResult;
          } /* if */
        } while (tokenThat.hasMoreTokens());
      } /* if/else if */
    } /* if */

    return nResult;

  }  /* compareExactVersion */
  
 
   /**
   * Builds a JDBC address descriptor for the connect.
   * <p>
   * The <code>connectString</code> is in the form of one
   * of the following: <p>
   * 1.   <code>hostname:port:instance</code> (no space)<p>
   * 2.   <code>
   *           (ADDRESS=(PROTOCOL=TCP)(Host=hostname)(Port=port))
   *      </code>
   *
   * @param connectString Connect String to be parsed.
   *
   * @return String containing descriptor for connect
   */
  public static String buildAddressDescriptor(String connectString)
  {
    // Accepts a descriptor with ADDRESS_LIST or a single ADDRESS and keeps the first address that
    // has a port, plus CONNECT_DATA.
    NVFactory factory = new NVFactory();
    NVNavigator navigator = new NVNavigator();
    NVPair nvp = factory.createNVPair(connectString);
    String connectDescriptor = "(DESCRIPTION=";
    NVPair connectData = navigator.findNVPairRecurse(nvp, "address_list");
    if (connectData != null)
    {
      for (int i=0; i < connectData.getListSize(); i++)
      {
        NVPair nvp2 = navigator.findNVPair(connectData.getListElement(i), "port");
        if (nvp2 != null)
        {
          // Only the first address that has a port is kept; later addresses are dropped.
          connectDescriptor += connectData.getListElement(i).toString();
          break;
        }
      }
    }
    else
    {
      connectData = navigator.findNVPairRecurse(nvp, "address");
      // If there is neither an address list nor an address, connectData is null here.
      NVPair nvp2 = navigator.findNVPair(connectData, "port");
      if (nvp2 != null)
        connectDescriptor += connectData.toString();
    }

    connectData = navigator.findNVPairRecurse(nvp, "CONNECT_DATA");
    if (connectData != null)
      connectDescriptor += connectData.toString();

    // The closing parenthesis matches the opening "(DESCRIPTION=".
    return connectDescriptor + ")";
  } /* buildAddressDescriptor */


  /*******************************************************************
    PRIVATE STATIC MEMBERS
   *******************************************************************/
  /**
   * Searches the TNSNAMES file for the Tnsname passed in.
   */

  static String findInTNSNAMES(String pTnsName)
  {

    if(Vdb.DEBUG)
    {
      VxxtTRACE.out("VdbSession.findInTNSNAMES",2);
    }

    String nvPairString = "";
    NVPair nvPair = null;
    String networkAdmin =  NetGetEnv.getNetworkDir();
    // A separator is appended so the file name joins correctly; if the directory is null the path
    // becomes "nulltnsnames.ora".
    if (networkAdmin != null && (!networkAdmin.endsWith(File.separator)))
       networkAdmin += File.separator;

    String file = networkAdmin + "tnsnames.ora";

    if(Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbSession.findInTNSNAMES: looking for " + pTnsName + " in " + file,2);
    }

    File f = new File(file);
    // A missing file yields "", not null.
    if (f.exists())
      nvPairString = findInTNSFile(pTnsName, file);

    return nvPairString;

  }
   /* findInTNSNAMES */

  /**
   * Searches the parameterFile for the Tnsname passed in.  If the
   * file does not exist, it will return a blank.
   */

  private static String findInTNSFile
          (String pTnsName, String parameterFile)
  {
    int nvPairCount = 0;
    String nvPairString = "";
    int listNumberOfAttributes = 0;
    int numberOfAttributes = 0;
    NVPair nvPair = null;
    NLParamParser filePP = null;
    try
    {
      // Format version 2 is tried first; version 1 is tried only after an NLException, not after
      // an IOException.
      filePP = new NLParamParser(parameterFile,
                                 (byte) 2);
    }
    catch (IOException ioErr)
    {
      VxxtTRACE.out("Exception! " + ioErr);
    }
    catch (oracle.net.nl.NLException nle)
    {
      VxxtTRACE.out("Exception! " + nle.getMessage());
      try
      {
        // Retry with format version 1
        filePP = new NLParamParser(parameterFile,
                                   (byte) 1);
      }
      catch (IOException ioErr)
      {
        VxxtTRACE.out("Exception! " + ioErr);
      }
      catch (oracle.net.nl.NLException nlErr)
      {
        VxxtTRACE.out("Exception! " + nlErr);
      } /* catch */
    } /* catch oracle.net.nl.NLException */

    // If both parse attempts fail, filePP stays null and "" is returned.
    if (filePP != null)
      nvPair = filePP.getNLPListElement(pTnsName);

    if (nvPair != null)
    {
      if(Vdb.VERBOSE_DEBUG)
      {
        VxxtTRACE.out("VdbSession.findInTNSNAMES: found " + pTnsName + " in " + parameterFile, 2);
        VxxtTRACE.out("VdbSession.findInTNSNAMES: nvPair is " + nvPair.toString(),2);
      }

      // Only the value part of the entry is returned, without the alias name.
      nvPairString =  nvPair.valueToString();
    }
    return nvPairString;
  }
   /* findInTNSFile */

}
