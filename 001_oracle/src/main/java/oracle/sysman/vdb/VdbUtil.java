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

/*
 * All single-instance data member records VdbCachedResultSetImpl instance number & allocation info.
 * This is a basic mechanism to enable dump of cached result set instances as & when they need.
 */
public class VdbUtil {
  /**
   * Keyed by instance id. Each value is a Throwable created when the instance was registered, so
   * its stack trace shows where the instance was allocated.
   */
  private static Hashtable m_hashInstanceAllocations = new Hashtable();
  /**
   * Uses the same keys as m_hashInstanceAllocations. The add and remove methods below always
   * update both tables together.
   */
  private static Hashtable m_hashInstanceSqlInfo = new Hashtable();
  private static int m_nInstanceSequence = -1;
  private int m_nInstanceId = -1;

  // Unless specified otherwise, establish "thick" (OCI) JDBC connection
  static final String s_THICK_JDBC_PROTOCOL = "oci8:";
  /**
   * The static block below replaces this from the JDBC_PROTOCOL system property. With no property
   * set it becomes "oci8:", the same as s_THICK_JDBC_PROTOCOL.
   */
  public static String JDBC_PROTOCOL = s_THICK_JDBC_PROTOCOL;
  public static final String DEFAULT_NLS_DATE_FORMAT = "dd-Mon-yyyy";
  public static final String DEFAULT_NLS_TIMESTAMP_FORMAT = "dd-Mon-yyyy HH:MI:SS AM";

  static {
    // The JDBC_PROTOCOL system property selects the driver; a ":" is always appended.
    JDBC_PROTOCOL = System.getProperty("JDBC_PROTOCOL", "oci8");
    // Example: -DJDBC_PROTOCOL=thin gives "thin:". That is the exact form buildConnectDescriptor
    // compares against and buildConnectURL appends after "jdbc:oracle:".
    JDBC_PROTOCOL += ":";
  }


  /**
   * Records the allocation stack and SQL of a cached result set instance.
   *
   * @param nInstId  instance id
   * @param sSqlInfo SQL of the instance
   */
  protected static void addCachedResultSetInstance(int nInstId, String sSqlInfo) {
    // The Throwable is never thrown; it only captures the caller's stack. Registering an id that
    // already exists replaces both its stack and its SQL.
    m_hashInstanceAllocations.put(new Integer(nInstId), new Throwable());
    m_hashInstanceSqlInfo.put(new Integer(nInstId), sSqlInfo);
  }
  
  /**
   * Builds a DESCRIPTION holding the first address with a port and the CONNECT_DATA
   * of the given descriptor.
   *
   * @param sReturn connect descriptor
   * @return reduced connect descriptor
   */
  public static String buildAddressDescriptor(String sReturn) {
    NVFactory factory = new NVFactory();
    NVNavigator navigator = new NVNavigator();
    NVPair paramRoot = null;

    // Use the returned NVPAIR string argument to build root NVPAIR - containing connect descriptors
    try { paramRoot = factory.createNVPair(sReturn); }
    catch (oracle.net.nl.NLException e) { return sReturn; }

    // Get the address_list if exists
    sReturn = "(DESCRIPTION=";
    // Only the first list element that has a port is copied and later addresses are dropped. If no
    // element has a port, the result holds CONNECT_DATA only.
    NVPair paramAddrList = navigator.findNVPairRecurse(paramRoot, "address_list");
    NVPair paramAddr;
    if(paramAddrList != null) {
      // Run thru list, and use first valid address found
      for (int nIndex = 0; nIndex < paramAddrList.getListSize(); nIndex++) {
        paramAddr = navigator.findNVPair(paramAddrList.getListElement(nIndex), "port");
        if (paramAddr != null) {
          sReturn += paramAddrList.getListElement(nIndex).toString();
          break;
        }
      }
    } else {
      // Get the address
      paramAddr = navigator.findNVPairRecurse(paramRoot, "address");
      if (navigator.findNVPair(paramAddr, "port") != null)
        sReturn += paramAddr.toString();
    }

    // Add connect_data
    NVPair paramConDat = navigator.findNVPairRecurse(paramRoot, "CONNECT_DATA");
    if (paramConDat != null)
      sReturn += paramConDat.toString();
    sReturn += ")";

    return sReturn;
  }

  /**
   * Wrapper for buildConnectDescriptor(sArg1, JDBC_PROTOCOL, false, null).
   *
   * @param  sArg1 host:port:sid, connect descriptor or service name
   * @return connect descriptor
   */

  public static String buildConnectDescriptor(String sArg1) {
    return buildConnectDescriptor(sArg1, VdbUtil.JDBC_PROTOCOL, false, null);
  }

  /**
   * Wrapper for buildConnectDescriptor(sArg1, sArg2, isLocal, true, sa).
   *
   * @param  sArg1 host:port:sid, connect descriptor or service name
   * @param  sArg2 jdbc protocol - thin or oci8
   * @param  isLocal local connect request
   * @param  sa receives host, port and sid when it has at least 3 elements
   * @return connect descriptor
   */

  public static String buildConnectDescriptor(String sArg1, String sArg2, boolean isLocal, String[] sa) {
    return buildConnectDescriptor(sArg1,sArg2,isLocal,true,sa);
  }

  /**
   * Build a connect descriptor from sArg1.
   * 1. If it contains a ':' it is taken as host:port:sid.
   * 2. If it starts with '(' it is a connect descriptor and is returned as is.
   * 3. Otherwise it is a service name; unless the request is local it is looked up
   *    in tnsnames.ora when checkSNTNSFile is set.
   * 4. If sArg1 is empty and the protocol is "thin:", the local host name with
   *    default port and SID is used.
   *
   * @param  sArg1 host:port:sid, connect descriptor or service name
   * @param  sArg2 jdbc protocol - thin or oci8
   * @param  isLocal local connect request
   * @param  checkSNTNSFile - check the Service Names Tnsnames file (tnsnames.ora)
   * @param  sa receives host, port and sid when it has at least 3 elements
   * @return connect descriptor
   */

  public static String buildConnectDescriptor(String sArg1, String sArg2, boolean isLocal, boolean checkSNTNSFile, String[] sa) {
    String serviceName[] = new String[3];
    String singleConnectDescriptor = "";

    // host defaults to the local machine
    serviceName[0] = VxxHost.getHostName();

    // With empty input and any protocol other than "thin:", the result is "" and sa gets only the
    // local host, with null port and SID.
    if (sArg1 == null || sArg1.length() <= 0) {
      serviceName[1] = null;
      serviceName[2] = null;
      // when protocol is "thin:" and nothing is given, use default port/sid
      if (sArg2.equals("thin:")) {
        serviceName[1] = "1521";
        serviceName[2] = "ORCL";
        singleConnectDescriptor = buildConnectNVPair(serviceName[0],serviceName[1],serviceName[2]);
      }
    } else {
      // Example: "h:1521:ORCL" gives host h, port 1521 and SID ORCL, and any further colons stay
      // in the SID. A single colon ("h:1521") gives host h, null port and SID, and an empty
      // descriptor.
      if (sArg1.indexOf(":", 0) != -1) {
        // host:port:sid
        int iStart = 0;
        int iEnd = sArg1.indexOf(":", iStart);
        serviceName[0] = sArg1.substring(iStart, iEnd);

        iStart = iEnd + 1;
        iEnd = sArg1.indexOf(":", iStart);
        if (iEnd != -1) {
          serviceName[1] = sArg1.substring(iStart, iEnd);
          serviceName[2] = sArg1.substring(iEnd+1);
          singleConnectDescriptor = buildConnectNVPair(serviceName[0],serviceName[1],serviceName[2]);
        } else {
          serviceName[1] = null;
          serviceName[2] = null;
        }
      } else {
        // sArg1 is non-empty on this path, so charAt(0) cannot go out of range.
        if (sArg1.charAt(0) == '(') {
          // connect descriptor was passed - not a service name
          extractTripletFromDescriptor(sArg1,serviceName);
          singleConnectDescriptor = sArg1;
        } else {
          // service name; local requests are passed through unchanged
          if (!isLocal) {
            // Without the tnsnames check, a remote service name returns "" and sa keeps only the
            // local host.
            if (checkSNTNSFile) {
              // examine Service Names (tnsnames) file
              singleConnectDescriptor = VdbUtil.findInTNSNAMES(sArg1);
              // findInTNSNAMES returns "" when the file or the entry is missing. In that case sa
              // keeps the local host with null port and SID.
              if (singleConnectDescriptor != null && !singleConnectDescriptor.equals("")) {
                extractTripletFromDescriptor(singleConnectDescriptor,serviceName);
              }
            }
          } else {
            // A local request has no host, so even the default local host is cleared.
            serviceName[0] = null;
            serviceName[1] = null;
            serviceName[2] = null;
            singleConnectDescriptor = sArg1;
          }
        }
      }
    }
    // Arrays shorter than 3 are left untouched rather than partly filled.
    if(sa != null && sa.length >=3) {
      sa[0] = serviceName[0];
      sa[1] = serviceName[1];
      sa[2] = serviceName[2];
    }
    return singleConnectDescriptor;
  }


  /**
   * Example: ("h", "1521", "ORCL") gives
   * "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=h)(Port=1521))(CONNECT_DATA=(SID=ORCL)))". A null
   * argument is appended as the text "null".
   */
  protected static String buildConnectNVPair(String host, String port, String sid) {
    StringBuffer sb = new StringBuffer("(DESCRIPTION=");
    sb.append("(ADDRESS=(PROTOCOL=TCP)(Host=");
    sb.append(host);
    sb.append(")");
    sb.append("(Port=");
    sb.append(port);
    sb.append("))");
    sb.append("(CONNECT_DATA=(SID=");
    sb.append(sid);
    sb.append(")))");

    return new String(sb);
  }

  /**
   * Build connect string using incoming arguments
   * jdbc:oracle:<jdbc protocol><username>/<password>@<connect descriptor>
   * @param          VxxTargetCredentials
   * @param          jdbc protocol - thin or oci8
   * @return         Connect string
   */
  public static String buildConnectString(VxxTargetCredentials targetReq, String sProtocol) {
    String sReturn = buildConnectURL(targetReq, sProtocol);
    // isLocal is true here, so a plain service name is appended as given instead of being looked
    // up in tnsnames.ora.
    String singleConnection = buildConnectDescriptor(targetReq.service, sProtocol, true, null);

    if (singleConnection != null) {
      sReturn = sReturn + singleConnection;
    }
    return sReturn;
  }

  /**
   * Protected method to built the JDBC connect string/URL
   * <jdbc protocol>
   * @param          jdbc protocol - thin or oci8
   * @return         Connect URL
   */
  protected static String buildConnectURL(String sProtocol) {
    // Build the connect URL without requiring a VxxTargetCredentials object
    StringBuffer sb = new StringBuffer("jdbc:oracle:");
    // sProtocol must already end in ':', as JDBC_PROTOCOL does. For example, "thin:" gives
    // "jdbc:oracle:thin:@".
    sb.append(sProtocol);
    sb.append("@");
    return new String(sb);
  }
  
  /**
   * Protected method to built the JDBC connect string/URL
   * <jdbc protocol>
   * @param          VxxTargetCredentials
   * @param          jdbc protocol - thin or oci8
   * @return         Connect URL
   */
  protected static String buildConnectURL(VxxTargetCredentials targetReq, String sProtocol) {
    // Example: protocol "oci8:" with user u and password p gives "jdbc:oracle:oci8:u/p@". The
    // caller appends the descriptor.
    StringBuffer sb = new StringBuffer("jdbc:oracle:");
    sb.append(sProtocol);
    sb.append(targetReq.username);
    sb.append("/");
    sb.append(targetReq.password);
    sb.append("@");
    return new String(sb);  
  }

  /**
   * Compare 2 Oracle versions
   * @param String
   * @param String
   * @return int -1, 0, 1
   */
  public static int compareExactVersion(String oneVersion,
                                   String otherVersion) {
    
    int returnInt = 0;
    
    String delimiter = new String(".");
    // Every part must be an integer, or Integer.parseInt throws NumberFormatException. Consecutive
    // dots produce no empty part.
    StringTokenizer one = new StringTokenizer(oneVersion.trim(), delimiter);
    StringTokenizer other = new StringTokenizer(otherVersion.trim(), delimiter);
    boolean onehasmoreTokens = one.hasMoreTokens();
    boolean otherhasmoreTokens = other.hasMoreTokens();

    // while both versions have at least one more token...
    while (onehasmoreTokens && otherhasmoreTokens) {
      int onetoken  = Integer.parseInt(one.nextToken());
      int othertoken = Integer.parseInt(other.nextToken());
      // compare these two: if the token from oneVersion
      // is less, return -1; if it's greater, return 1
      if (onetoken < othertoken) {
        returnInt = -1;
        break;
      } else if (onetoken > othertoken) {
        returnInt = 1;
        break;
      }
      onehasmoreTokens = one.hasMoreTokens();
      otherhasmoreTokens = other.hasMoreTokens();
    }

    // if that was unsuccessful...
    if (returnInt == 0) {
      // if oneVersion has more tokens, return 1
      // but, if it's token *is* zero, keep looping
      if (onehasmoreTokens) {
        for (;;) {
          if (Integer.parseInt(one.nextToken()) > 0) {
            returnInt = 1;
            break;
          } else if (!one.hasMoreTokens()) {
            break;
          }
        }
        // if other version has more tokens, return -1
        // but, if that token *is* zero, keep looping
      } else if (otherhasmoreTokens) {
        for (;;) {
          if (Integer.parseInt(other.nextToken()) > 0) {
            returnInt = -1;
            break;
          } else if (!other.hasMoreTokens()) {
            break;
          }
        }
      }
    }
    return returnInt;
  }   // end of compareExactVersion(String oneVersion, String otherVersion)

  /**
   * Compare 2 Oracle versions
   * @param String
   * @param String
   * @return int -1, 0, 1
   */
  public static int compareVersion(String oneVersion,
                                   String otherVersion) {
    // init return value
    int returnInt = 0;

    // split each version into its parts
    String delimiter = new String(".");
    // Unlike compareExactVersion, extra trailing parts are ignored here, so 8.1.7 and 8.1 compare
    // equal.
    StringTokenizer one = new StringTokenizer(oneVersion.trim(), delimiter);
    StringTokenizer other = new StringTokenizer(otherVersion.trim(), delimiter);

    // while both versions have at least one more token...
    while ((one.hasMoreTokens()) &&
           (other.hasMoreTokens())) {
      int onetoken  = Integer.parseInt(one.nextToken());
      int othertoken = Integer.parseInt(other.nextToken());
      // compare these two: if the token from oneVersion
      // is less, return -1; if it's greater, return 1
      if (onetoken < othertoken) {
        returnInt = -1;
        break;
      } else if (onetoken > othertoken) {
        returnInt = 1;
        break;
      }
    }
    return returnInt;
  }   // end of compareVersion(String oneVersion, String otherVersion)
  
  /**
   * Traces the allocation stack and SQL of every cached result set still registered.
   */
  public static void dumpCachedResultSets() {
    // Nothing is traced when no instances are registered.
    if (m_hashInstanceAllocations.size() > 0) {
      VxxtTRACE.out("\nInstances of VdbCachedResultSetImpl are still present!\n" +
                    "======================================================\n",
                    2);
      Enumeration cachedRsPreviousCalls = m_hashInstanceAllocations.elements();
      Enumeration cachedRsSql = m_hashInstanceSqlInfo.elements();
      while (cachedRsPreviousCalls.hasMoreElements()) {
        ((Throwable)cachedRsPreviousCalls.nextElement()).printStackTrace();
        VxxtTRACE.out("SQL: " + (String)cachedRsSql.nextElement(), 2);
        VxxtTRACE.out("", 2);
      }
    }
  }

  /**
   * Extracts host, port and SID (and, if there is room, the service name) from a connect descriptor.
   */
  public static void extractTripletFromDescriptor(String connectDescriptor, String[] outputStr) {
    // Null or empty input returns without writing to outputStr, so the caller's existing values
    // stay in place.
    if ((connectDescriptor == null) || ("".equals(connectDescriptor))) {
      return;
    }

    String host = null, port = null, sid = null, serviceName = null;

    // Fall back to the root pair when there is no DESCRIPTION clause
    NVFactory factory = new NVFactory();
    NVNavigator navigator = new NVNavigator();
    NVPair theSQLNetDescription;
    try { theSQLNetDescription = factory.createNVPair(connectDescriptor); }
    catch (oracle.net.nl.NLException e) { return; }
    NVPair paramDescription = navigator.findNVPairRecurse(theSQLNetDescription, "DESCRIPTION");
    if (paramDescription == null)
      paramDescription = theSQLNetDescription;

    // now that we got the Description, get the ADDRESS_LIST, ADRESS
    NVPair paramAddrList = navigator.findNVPairRecurse(paramDescription, "ADDRESS_LIST");
    NVPair paramAddr = null;
    if (paramAddrList == null) {
      paramAddr = navigator.findNVPairRecurse(paramDescription, "ADDRESS");
    } else {
      paramAddr = navigator.findNVPairRecurse(paramAddrList, "ADDRESS");
    }
    // HOST and PORT are looked up directly under the address, not recursively. A missing one is
    // left as null.
    NVPair paramAddrHost = navigator.findNVPair(paramAddr, "HOST");
    if (paramAddrHost != null)
      host = paramAddrHost.getAtom();
    NVPair paramAddrPort = navigator.findNVPair(paramAddr, "PORT");
    if (paramAddrPort != null)
      port = paramAddrPort.getAtom();

    // now for the Connect data
    NVPair paramConnDta = navigator.findNVPairRecurse(paramDescription, "CONNECT_DATA");
    if (paramConnDta != null) {
      NVPair paramSID = null;
      NVPair paramServiceName = null;

      // SID takes precedence. When both SID and SERVICE_NAME are present, the service name is left
      // null.
      paramSID = navigator.findNVPairRecurse(paramConnDta, "SID");
      if (paramSID == null) {
        paramServiceName = navigator.findNVPairRecurse(paramConnDta, "SERVICE_NAME");
        if (paramServiceName != null)
          serviceName = paramServiceName.getAtom();
      } else {
        sid = paramSID.getAtom();
      }
    }
    // outputStr needs at least 3 elements. Slots 0 to 2 are always overwritten, with null for
    // anything not found.
    outputStr[0] = host;
    outputStr[1] = port;
    // The third value holds the SID only.
    outputStr[2] = sid;
    
    // The fourth value, if there is room for it, holds the service name.
    if (outputStr.length > 3)
      outputStr[3] = serviceName;

  }
  /**
    * Looks up a TNS entry in the given tnsnames file.
    */
  private static String findInTNSFile(String tnsEntry, String networkDir) {
    int iDebug = 0;
    
    String entry = "";
    NVPair foundEntry;
    
    // NLParamParser parser will validate file before opening
    NLParamParser tnsReader = null;
    try {
      // Mode 2 is tried first. Only a parse error (NLException) triggers the retry in mode 1; an
      // IOException does not.
      tnsReader = new NLParamParser(networkDir, (byte) 2);
    } catch (IOException ioe) {
      VxxtTRACE.out("Exception! " + ioe);
    } catch (NLException nle) {
      VxxtTRACE.out("Exception! " + nle.getMessage());
      try {
        // Retry in the other parse mode
        tnsReader = new NLParamParser(networkDir, (byte) 1);
      } catch (IOException ioe) {
        VxxtTRACE.out("Exception! " + ioe);
      } catch (NLException nle2) {
        VxxtTRACE.out("Exception! " + nle2);
      }
    }
    
    // If both parse attempts fail, the lookup is skipped and "" is returned.
    foundEntry = (tnsReader != null) ? tnsReader.getNLPListElement(tnsEntry) : null;
    
    if(foundEntry != null) {
      if (Vdb.VERBOSE_DEBUG) {
        VxxtTRACE.out(
                      "VdbSession.findInTNSNAMES: found " + tnsEntry + " in " + networkDir,
                      2);

        String dumpString = ("VdbSession.findInTNSNAMES: nvPair is " + foundEntry.toString());
        VxxtTRACE.out(dumpString, 2);
      }
      entry = foundEntry.valueToString();
    }
    
    return entry;
  }
  
  /**
    * Looks up a TNS entry in tnsnames.ora of the network directory.
    */
  static String findInTNSNAMES(String tnsEntry) {
    if (Vdb.DEBUG) {
      VxxtTRACE.out("VdbSession.findInTNSNAMES", 2);
    }
    String strReturn = "";
    Exception nle = null; 
    String sTestForFile = NetGetEnv.getNetworkDir();
    
    if (sTestForFile != null) {
      // A separator is added only when it is missing, so "dir" and "dir/" both give
      // "dir/tnsnames.ora".
      if(!sTestForFile.endsWith(File.separator))
        sTestForFile += File.separator;
    }
    sTestForFile +="tnsnames.ora";
    if (Vdb.VERBOSE_DEBUG) {
      VxxtTRACE.out("VdbSession.findInTNSNAMES: looking for " + tnsEntry + " in " + sTestForFile,
                    2);
    }
    
    // Is there a TNSNAMES file?
    File tnsFile = new File(sTestForFile);
    // A missing file yields "" rather than an exception.
    if (tnsFile.exists()) {
      strReturn = findInTNSFile(tnsEntry, sTestForFile);
    }

    return strReturn;
  }  
  /**
   * Forgets a cached result set instance.
   *
   * @param nInstId instance id
   */
  protected static void removeCachedResultSetInstance(int nInstId) {
    // Removing an unknown id leaves both tables unchanged.
    m_hashInstanceAllocations.remove(new Integer(nInstId));
    m_hashInstanceSqlInfo.remove(new Integer(nInstId));
  }
}
