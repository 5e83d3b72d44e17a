package oracle.sysman.vxx.standby;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnNodeStatus;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTargetService 
{

  private Vdn                  targetService = EMClient.getBackendTargetService();

  private VdnTargetDiscovery   targetDiscovery = EMClient.getBackendTargetDiscovery();

  private VxxOEMKey            oemKey;
  /**
   * This cache is never cleared, so node and database lists found once are kept for the life of
   * this object.
   */
  private Hashtable            targetHash = new Hashtable(); // key = hostname, value = list of targets on that host
  private Hashtable            nodeHash = new Hashtable(); // key = node target name, value unused

  private static final String  TNS_DESC = ("(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=" + 
                                           "(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
                                           "(CONNECT_DATA=" +
                                           "(SID={2})" +
                                           "(ORACLE_HOME={3})" +
                                           "(SERVER=DEDICATED)))");

  private static final String  TNS_DESC_NO_OH = ("(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=" + 
                                                 "(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
                                                 "(CONNECT_DATA=" +
                                                 "(SID={2})" +
                                                 "(SERVER=DEDICATED)))");
  public static class DGDiscoveredData
  {                                              
    int UID;                                     
    int INUM;                                    
    int UIDSEQ;                                  

    public DGDiscoveredData(int i, int u, int s) 
    {                                              
      INUM = i;                                  
      UID = u;                                   
      UIDSEQ = s;                                
    }                                            
  }                                                


  public StandbyTargetService (VxxOEMKey theOemKey) 
  {
    oemKey = theOemKey;
  }
  
  
  /**************************************************************************
   *
   *  checkTargetSession
   * 
   * - used to check that a session object matches a database target
   * 
   **************************************************************************/
  public boolean checkTargetSession (VdbIDLSession session, 
                                     String        targetDBName,
                                     SiteInfo      siteInfo)
  {
    // Returns true when the session belongs to the site. A discovered DB name takes precedence;
    // otherwise the short-host/instance pair is compared.
    VxxtTRACE.out ("StandbyTargetService::checkTargetSession()");

    // if db name is discovered for this site, use that for comparison
    String compareString = getDiscoveredDBforSite (siteInfo);
    // The discovered name is compared case-sensitively with targetDBName; the v$instance check is
    // not tried as a fallback.
    if (compareString != null)
      return compareString.equals (targetDBName);
    
    // If not discovered, resort to comparing hostname and instance
    VxxtTRACE.out ("StandbyTargetService::checkTargetSession(): DB name is not discovered. Retrieving instance,host name now...");
    String query = "SELECT host_name,instance_name from v$instance";
    
    try 
    {
      // Only the first row of v$instance is read.
      VdbStringResultSet results = new VdbStringResultSet(session.executeQuery(query));

      String hostName = results.getItem(0,0);
      String instName = results.getItem(0,1);

      // Built as instance_shorthost, e.g. instance "orcl" on "node1.dom" gives "orcl_node1".
      // Comparison is case-sensitive, and the domain part is ignored on both sides.
      String sessionString =  
        new StringBuffer (instName
          + "_" + stripNodeName (hostName)).toString();

      compareString = 
        new StringBuffer (siteInfo.getInstanceName ()
                          + "_" + stripNodeName (siteInfo.getHostName ())).toString();

      VxxtTRACE.out ("StandbyTargetService::checkTargetSession() Comparing " + sessionString + " to " + compareString);

      return (compareString.equals (sessionString));
    }
    catch (VdbLostConnectionException e) 
    {
      VxxtTRACE.out("StandbyTargetService::checkTargetSession VdbLostConnectionException " + e.reason);
      VxxUtil.displayExceptionBox(e); 
      // Connection and SQL failures are shown to the user and reported as "not matching" rather
      // than thrown.
      return false;
    }
    catch (VdbSQLException e) 
    {
      VxxtTRACE.out("StandbyTargetService::checkTargetSession VdbSQLException " + e.reason);
      VxxUtil.displayExceptionBox(e); 
      return false; 
    }

  }

  /**************************************************************************
   *
   *  filterTargets
   * 
   * Filter a list of targets so no two targets with the same config UID appear.
   * For the set of targets with the same Data Guard UID (dgcs), only one target
   * is shown. Entries with a lower UIDSEQ are discarded; otherwise the target
   * chosen is the one with the highest INUM, whereas ties are broken by
   * choosing the primary site.
   * 
   **************************************************************************/
  public VdnTarget[] filterTargets (VdnTarget[] targets)
  {
    VxxtTRACE.out ("StandbyTargetService.filterTarget()");

    if (oemKey == null)
    {
      VxxtTRACE.out("\tnull oemkey");
      return targets;
    }
  
    int inum;
    int uidseq;
    int tNum = 0;
    boolean isPrimary;
    Hashtable alreadyDiscovered = new Hashtable();       // hash of DGDiscoveredData's discoveredByUID
    Hashtable discoveredTargetsByUID = new Hashtable(); // hash of VdnTarget's discoveredByUID
    Vector filteredTargets = new Vector();

    for (int i = 0; i < targets.length; ++i)
    {
      String targetType = targets[i].type;
      String targetName = targets[i].name;
      if (targetType.toLowerCase().equals("oracle_sysman_hotstandby_config"))
      {
        VxxtTRACE.out ("\tProcessing Data Guard target " + targetName);
        try
        {
          String userdata = targetService.getUserData(oemKey, targets[i]);
          // The userdata must carry INUM and UID tokens. A missing one makes parseInt or the
          // Integer constructor throw NumberFormatException, which only the Vdn and security
          // catches below do not cover. A missing UIDSEQ counts as 0 (see getUIDSeq).
          inum = Integer.parseInt(getInum(userdata)); 
          Integer UID = new Integer(getUID(userdata));
    
          uidseq = Integer.parseInt(getUIDSeq(userdata));
          
          isPrimary = isPrimary(userdata);
    
          // A later target replaces the kept one only when its UIDSEQ is not lower and its INUM is
          // higher, or its INUM is equal and it is primary. A higher UIDSEQ with a lower INUM is
          // still discarded. Example: kept (INUM 3, UIDSEQ 1) loses to (INUM 4, UIDSEQ 1) and to
          // primary (INUM 3, UIDSEQ 2), but not to (INUM 2, UIDSEQ 5). Because ties go to primary,
          // a later primary with the same INUM also replaces an earlier primary.
          if (alreadyDiscovered.containsKey(UID))
          {
            // Since we already discovered an entry for this config, compare this target's INUM/UIDSEQ/PRIMARY against the matched one.
            // If this one is better, it replaces the old DGDiscoveredData in the hash,
            // and also replaces the target kept for this config.
    
            VxxtTRACE.out ("\tComparing to previous entry for " + targetName);
    
            int existingInum =    ((DGDiscoveredData)alreadyDiscovered.get(UID)).INUM;
            int existingUIDSeq =  ((DGDiscoveredData)alreadyDiscovered.get(UID)).UIDSEQ;
    
            // When the UIDSEQ is lower, the target is dropped before INUM is looked at, so the
            // sequence number takes precedence over the instance number.
            if (uidseq < existingUIDSeq)
            {
              VxxtTRACE.out 
                ("\tDiscarding entry due to low UIDSEQ: " 
                 + uidseq + " < " + existingUIDSeq);
              continue; // skip to next one in list at the bottom
            }
            else if (inum < existingInum 
                     || (inum == existingInum && !isPrimary))
            {
              // Break a tie with the primary being the one we keep.
              VxxtTRACE.out 
                ("\tDiscarding entry due to low INUM: " 
                 + inum + " <= " + existingInum);
              continue; // skip to next one in list at the bottom
            }
          }
    
          // If we get this far, either there was no previous entry for this config, or this is the better one.
          // So save the discovered data, and the target itself.
    
          VxxtTRACE.out ("\tUsing DG target entry " + targetName + " for config " + UID.toString());
    
          // The constructor takes (inum, uid, uidseq) in that order, which differs from the field
          // declaration order.
          alreadyDiscovered.put(UID, new DGDiscoveredData(inum, UID.intValue(), uidseq));
          discoveredTargetsByUID.put(UID, targets[i]);
    
        }
        catch ( VdnException e ) { VxxtTRACE.out("\t" + "VdnException: " + e.reason); }
        catch ( VxxSecurityException e ) { VxxtTRACE.out("\t" + "VdnSecurityException: " + e.reason); }
      }
      else
        filteredTargets.addElement(targets[i]);
    }

    // The filteredTargets vector now has all non-Data Guard targets.
    // Append the one Data Guard target kept for each config UID.

    Enumeration elements2=discoveredTargetsByUID.elements();
    
    while (elements2.hasMoreElements())
      filteredTargets.addElement((VdnTarget)elements2.nextElement());

    VdnTarget[] returnTargets = new VdnTarget[filteredTargets.size()];

    filteredTargets.copyInto(returnTargets);

    return returnTargets;
  }

  /**
   * Same selection rules as the instance method, but user data comes from userdata[i], which must
   * be index-aligned with targets and at least as long. No backend lookup is done, so no oemKey is
   * needed.
   */
  public static VdnTarget[] filterTargets (VdnTarget[] targets, String[] userdata)
  {
    VxxtTRACE.out ("StandbyTargetService.filterTarget()");
  
    int inum;
    int uidseq;
    int tNum = 0;
    boolean isPrimary;
    Hashtable alreadyDiscovered = new Hashtable();       // hash of DGDiscoveredData's discoveredByUID
    Hashtable discoveredTargetsByUID = new Hashtable(); // hash of VdnTarget's discoveredByUID
    Vector filteredTargets = new Vector();

    for (int i = 0; i < targets.length; ++i)
    {
      String targetType = targets[i].type;
      String targetName = targets[i].name;
      if (targetType.toLowerCase().equals("oracle_sysman_hotstandby_config"))
      {
        VxxtTRACE.out ("\tProcessing Data Guard target " + targetName);
          String userdatastring = userdata[i];
          // Parse failures on INUM or UID are not caught here and propagate to the caller.
          inum = Integer.parseInt(getInum(userdatastring)); 
          Integer UID = new Integer(getUID(userdatastring));
    
          uidseq = Integer.parseInt(getUIDSeq(userdatastring));
          
          isPrimary = isPrimary(userdatastring);
    
          if (alreadyDiscovered.containsKey(UID))
          {
            // Since we already discovered an entry for this config, compare this target's INUM/UIDSEQ/PRIMARY against the matched one.
            // If this one is better, it replaces the old DGDiscoveredData in the hash,
            // and also replaces the target kept for this config.
    
            VxxtTRACE.out ("\tComparing to previous entry for " + targetName);
    
            int existingInum =    ((DGDiscoveredData)alreadyDiscovered.get(UID)).INUM;
            int existingUIDSeq =  ((DGDiscoveredData)alreadyDiscovered.get(UID)).UIDSEQ;
    
            if (uidseq < existingUIDSeq)
            {
              VxxtTRACE.out 
                ("\tDiscarding entry due to low UIDSEQ: " 
                 + uidseq + " < " + existingUIDSeq);
              continue; // skip to next one in list at the bottom
            }
            else if (inum < existingInum 
                     || (inum == existingInum && !isPrimary))
            {
              // Break a tie with the primary being the one we keep.
              VxxtTRACE.out 
                ("\tDiscarding entry due to low INUM: " 
                 + inum + " <= " + existingInum);
              continue; // skip to next one in list at the bottom
            }
          }
    
          // If we get this far, either there was no previous entry for this config, or this is the better one.
          // So save the discovered data, and the target itself.
    
          VxxtTRACE.out ("\tUsing DG target entry " + targetName + " for config " + UID.toString());
    
          alreadyDiscovered.put(UID, new DGDiscoveredData(inum, UID.intValue(), uidseq));
          discoveredTargetsByUID.put(UID, targets[i]);
      }
      else
        filteredTargets.addElement(targets[i]);
    }

    // The filteredTargets vector now has all non-Data Guard targets.
    // Append the one Data Guard target kept for each config UID.

    Enumeration elements2=discoveredTargetsByUID.elements();
    
    while (elements2.hasMoreElements())
      filteredTargets.addElement((VdnTarget)elements2.nextElement());

    VdnTarget[] returnTargets = new VdnTarget[filteredTargets.size()];

    filteredTargets.copyInto(returnTargets);

    return returnTargets;
  }
  
  /**************************************************************************
   *
   *  getArchForDiscoveredNode
   * 
   * gets the architecture for a given discovered node. 
   * (based on the node's "osName" property)
   * 
   **************************************************************************/
  public String getArchForDiscoveredNode (String targetName)
  {
    VxxtTRACE.out ("StandbyTargetService::getArchForDiscoveredNode()");

    VdnTargetItem ti;
    
    try  
    { 
      ti = targetService.getTargetInfo(oemKey, new VdnTarget(targetName, "oracle_sysman_node"));
  
      if (ti.nodeProperties == null)
        return null;
  
      for (int i = 0; i < ti.nodeProperties.length; ++i) 
      {
        if ( ti.nodeProperties[i].name.equalsIgnoreCase("osName") )
          return ti.nodeProperties[i].value;
      }
      
      return null;
    }
    catch ( VdnException e )         { VxxUtil.displayExceptionBox(e); }
    catch ( VxxSecurityException e ) { VxxUtil.displayExceptionBox(e); }
    
    return null;
  }
  
  /**************************************************************************
   *
   *  getArchForNode
   * 
   * gets the architecture for a given host name, 
   * after resolving it to a discovered node.
   * 
   **************************************************************************/
  
  public String getArchForNode (String targetname)
  {
    VxxtTRACE.out ("StandbyTargetService::getArchForNode()");

    String fullname = getDiscoveredNode(targetname);
    
    if (fullname == null)
    {
      VxxtTRACE.out ("StandbyTargetService:getArchForNode() node is not discovered");
      return null;
    }
    
    return getArchForDiscoveredNode(fullname);
  }
  
  
  /***********************************************************************
   *
   *  getDiscoveredDB
   *
   * returns the name of the target if a target of type oracle_sysman_database
   * running on the specified host is discovered, null otherwise. 
   *
   * matches the discovered databases on the host by instance name (SID)
   *
   *******************************************************************/
  
  private String getDiscoveredDB (SiteInfo siteInfo)
  {
    VxxtTRACE.out ("StandbyTargetService::getDiscoveredDB()");

    VdnTarget[] discoveredDBs = null;
    
    String host = siteInfo.getHostName();
    String site = siteInfo.getName();

    int dbCount = 0;

    // Looks up databases for the host, caches the list per host, then matches by SID taken from
    // each TNS address, or from the ORACLE_SID property when the address has none.
    try 
    { 
      // Look up the databases under the fully-qualified host name first;
      // short names are tried below if nothing is found.
      String fullhost = VxxHost.GetCanonicalHostNameEx(host);
      
      if (fullhost.indexOf(".") == -1)
        VxxtTRACE.out ("*** Warning: fully qualified host name is not fully qualified: " + fullhost);
      
      // First check whether the targets for this host are already cached.
      if (targetHash.containsKey (host))
      {
        VxxtTRACE.out ("\talready have target list for host " + host);
        discoveredDBs = (VdnTarget[])targetHash.get (host);
      }
      else
      {
        if (targetService == null)
          return null;
        
        discoveredDBs = targetService.getTargetsAtLocation 
          (oemKey, "oracle_sysman_database", 
           new VdnTarget (fullhost, "oracle_sysman_node"), true);
        
        targetHash.put (host, discoveredDBs);
      }
    
      dbCount = discoveredDBs.length;
      
      // No databases under the canonical name. The node may be registered under a short name, so
      // every node target is resolved to an IP address and compared with the host's address.
      if (dbCount == 0)
      {
        VxxtTRACE.out ("\tshort/long name situation; trying again...");
        
        // Retry: maybe the node target was discovered with a shortened name.
        // Compare the IP address of every node target with that of the host:
        
        VdnTarget[] discoveredNodes = targetService.getTargets(oemKey, "oracle_sysman_node");
        
        if (discoveredNodes == null || discoveredNodes.length == 0)
        {
          VxxtTRACE.out ("all target info is null");
          return null;
        }
        
        // IP address of fully qualified name   
        String fullHostIP =   InetAddress.getByName(fullhost).getHostAddress();
        
        for (int i = 0; i < discoveredNodes.length; ++i)
        {
          VdnTargetItem ti = null;
          
          // See if we can match the node target against the fully qualified hostname:
          ti = targetService.getTargetInfo(oemKey, discoveredNodes[i]);
          
          String nodeIPaddress = InetAddress.getByName(ti.targetName).getHostAddress();
          
          // Only the first node whose address matches is used. If none match, dbCount stays 0 and
          // the method falls through to return null.
          if (nodeIPaddress.equals(fullHostIP))
          {
            VxxtTRACE.out 
              ("\tfound match: IP addr of " + ti.targetName + " matches " + fullhost);
            
            discoveredDBs = targetService.getTargetsAtLocation 
              (oemKey, "oracle_sysman_database", 
               new VdnTarget (ti.targetName, "oracle_sysman_node"), true);
            
            if (discoveredDBs.length == 0)
            {
              VxxtTRACE.out ("\tno discovered db's on host " + host);
              return null;
            }
            
            dbCount = discoveredDBs.length;
            
            targetHash.put (host, discoveredDBs);
            break;  // out of for loop
          }
        }
        
      }
      
      // Now scroll thru them all and see if we can find the one with the siteinfo:
      for (int i = 0; i < dbCount; ++i)
      {
        VxxtTRACE.out("\tdiscovered db " + discoveredDBs[i].name);
        
        // get db instance name from TNS address
        String dbInstance = 
          getInstanceName (targetService.getTNSAddress(discoveredDBs[i]));
        
        // TNS address without a SID: fall back to the ORACLE_SID target property
        if (dbInstance == null)
        {
          VdnTargetItem ti = targetService.getTargetInfo(oemKey, discoveredDBs[i]);
          
          // The first ORACLE_SID property wins.
          for (int a = 0;a < ti.targetProperties.length;++a)
          {
            if (ti.targetProperties[a].name.equalsIgnoreCase("ORACLE_SID") )
            {
              VxxtTRACE.out 
                ("\tfound ORACLE_SID in properties: " 
                 + ti.targetProperties[a].value);
              
              dbInstance = ti.targetProperties[a].value;
              
              // use the first match
              break;
            }
          }
        }
        
        VxxtTRACE.out("\tinstance = " + dbInstance);
        VxxtTRACE.out("\tsite instance = " + siteInfo.getInstanceName());
        
        // The SID comparison ignores case.
        if (dbInstance != null && 
            dbInstance.equalsIgnoreCase
            (siteInfo.getInstanceName()))
        {
          VxxtTRACE.out("\tmatched site " + site);
          return discoveredDBs[i].name;
        }
        
      }
    }
    
    catch ( VdnException e )         { VxxUtil.displayExceptionBox(e); }
    catch ( VxxSecurityException e ) { VxxUtil.displayExceptionBox(e); }
    catch ( UnknownHostException e ) { VxxUtil.displayExceptionBox(e); }
    
    VxxtTRACE.out ("\tno discovered db's on host " + host);
    return null;
  }
  
  public String getDiscoveredDBforSite (SiteInfo siteInfo)
  {
    VxxtTRACE.out ("StandbyTargetService::getDiscoveredDBforSite()");
    return getDiscoveredDB(siteInfo);
  }
  
  public String getDiscoveredNode(String node)
  {
    VxxtTRACE.out ("StandbyTargetService::getDiscoveredNode()");

    // Returns the node target name for a host: a cached name, an exact match on the given or
    // canonical name, or the first node whose IP address equals the canonical host's.
    String canonicalhost = VxxHost.GetCanonicalHostName(node);
    
    if (canonicalhost.indexOf(".") == -1)
      VxxtTRACE.out ("*** Warning: fully qualified host name is not fully qualified: " + canonicalhost);

    try
    {
      // First check whether this node was already found.
      if (nodeHash.containsKey (node))
      {
        VxxtTRACE.out ("\talready have target list for host " + node);
        return node;
      }
      else if (nodeHash.containsKey(canonicalhost))
      {
        VxxtTRACE.out ("\talready have target list for fullhost " + canonicalhost);
        return canonicalhost;
      }
      else    
      {
        VdnTarget[] discoveredNodes = targetService.getTargets(oemKey, "oracle_sysman_node");
        
        if (discoveredNodes == null || discoveredNodes.length == 0)
          return null;
        
        for (int i = 0; i < discoveredNodes.length; ++i)
        {
          VdnTargetItem ti = null; 
          
          // See if we can match the node target against the node hostname:
          ti = targetService.getTargetInfo(oemKey, discoveredNodes[i]);
          if (ti.targetName.equals(node) || ti.targetName.equals(canonicalhost))
          {
            // Only exact name matches are cached; matches found by IP address are looked up again
            // on every call.
            nodeHash.put(ti.targetName, "");
            return ti.targetName;
          }
          
          VxxtTRACE.out ("\tshort/long name situation; trying again...");
          
          // IP address of fully qualified name   
          String fullHostIP =   InetAddress.getByName(canonicalhost).getHostAddress();
          
          String nodeIPaddress = InetAddress.getByName(ti.targetName).getHostAddress();
          
          if (nodeIPaddress.equals(fullHostIP))
          {
            VxxtTRACE.out 
              ("\tfound match: IP addr of " + ti.targetName + " matches " + canonicalhost);
            return ti.targetName;
          }
        }
      }
    }
    
    catch ( VdnException e )         { VxxUtil.displayExceptionBox(e); }
    catch ( VxxSecurityException e ) { VxxUtil.displayExceptionBox(e); }
    catch ( UnknownHostException e ) { VxxUtil.displayExceptionBox(e); }
    
    return null;

  }

  public String getDiscoveredNodeforSite (SiteInfo siteInfo)
  {
    VxxtTRACE.out ("StandbyTargetService::getDiscoveredNodeforSite()");

    return getDiscoveredNode(siteInfo.getHostName());
  }

  
  /**
   * Returns {SID, HOST, ORACLE_HOME, PORT}, or null when none of the four keys occur. Spaces, '='
   * and parentheses are all delimiters, so a key's value is the next token. For example,
   * "(HOST=h1)(PORT=1521)(SID=orcl)" gives {"orcl","h1",null,"1521"}. A value containing a
   * delimiter is cut at it, and a later occurrence of a key overwrites an earlier one.
   */
  public static String[] getInstanceInfo (String tns) 
  {
    // Populate the return array with SID,HOSTNAME,OHOME,PORT
    String[] aROfInstanceInfo = new String[4];

    String sid = null;
    String host = null;
    String ohome = null;
    String port = null;
    
    StringTokenizer st = new StringTokenizer(tns," =)(");
    
    while (st.hasMoreTokens()) 
    {
      String token = st.nextToken();
      if ( ! (   token.equalsIgnoreCase("ADDRESS")
              || token.equalsIgnoreCase("CONNECT_DATA"))) 
      {
        // A key as the last token makes nextToken throw NoSuchElementException.
        if (token.equalsIgnoreCase("HOST")) 
          host = st.nextToken();
        
        if (token.equalsIgnoreCase("SID")) 
          sid = st.nextToken();
        
        if (token.equalsIgnoreCase("ORACLE_HOME"))    
          ohome = st.nextToken();
                
        if (token.equalsIgnoreCase("PORT"))    
          port = st.nextToken();        
      }
    }
    
    if (sid == null && host == null && ohome == null && port == null)
      return null;
    
    aROfInstanceInfo[0] = sid;
    aROfInstanceInfo[1] = host;
    aROfInstanceInfo[2] = ohome;
    aROfInstanceInfo[3] = port;
    
    return aROfInstanceInfo;
    
   
  }

  private String getInstanceName (String tns) 
  {
    // Use local static call
    String[] strArray = getInstanceInfo(tns);
    
    if (strArray != null) 
      return strArray[0];
    
    return null;
  }

  
  /**
   * Returns the token after the first INUM key, or null when there is none. The same tokenizing
   * rules as getInstanceInfo apply.
   */
  public static String getInum (String tns)
  {
    StringTokenizer st = new StringTokenizer(tns," =)(");
    
    while (st.hasMoreTokens()) 
      if (st.nextToken().toUpperCase().equals("INUM"))
        return st.nextToken();
    
    return null;
  }
  
  public  String getOHome (String tns)
  {
    String[] strArray = getInstanceInfo (tns);
    
    if (strArray != null) 
      return strArray[2];
    
    return null;
  }


  /**
   * Reads ORACLE_HOME from the database target's user data. Returns null when the key is absent or
   * the lookup fails, and failures are silently ignored.
   */
  public  String getOracleHome(String dbName)
  {
    try
    {
      String tns = targetService.getUserData(oemKey, new VdnTarget(dbName,"oracle_sysman_database"));
      
      StringTokenizer st = new StringTokenizer(tns," =)(");
      
      while (st.hasMoreTokens()) 
        if (st.nextToken().toUpperCase().equals("ORACLE_HOME"))
          return st.nextToken();
    }
    catch ( VdnException e )         { }
    catch ( VxxSecurityException e ) { }
    
    return null;
  }

  /**
   * Returns the config target named dbName first, then every other config target with the same
   * UID. Returns null when dbName is not found (uid stays null, so nothing matches), when the list
   * is empty, or on error.
   */
  public Target[] getTargetList (String dbName)
  {
    VxxtTRACE.out("StandbyTargetService.getTargetList() for " + dbName);
    Target[] list = null;
    String   uid = null; 
    String   targetName = null; 
    
    Vector vec = new Vector();
    
    try 
    {

      if (targetService !=  null)
      {
        VdnTarget[] targets = targetService.getTargets(oemKey, "oracle_sysman_hotstandby_config");
        
        for (int i = 0 ; i < targets.length ; ++i)
        {
          
          if (targets[i].name.equals(dbName))
          {
            VxxtTRACE.out("\tmatched " + targets[i].name);
                        targetName = targets[i].name;
            vec.addElement(new Target(targets[i]));
            uid = getUID(targetService.getUserData(oemKey, targets[i]));
            break;
          }
        }
        
        for (int i = 0 ; i < targets.length ; ++i)
        {
          if (! targets[i].name.equals(targetName))
          {       
            // getUID can return null for user data without a UID token, and calling equals on it
            // then throws NullPointerException.
            if ((getUID(targetService.getUserData(oemKey, targets[i]))).equals(uid))
              vec.addElement(new Target(targets[i]));
          }
        }
        
        if (!vec.isEmpty())
        {
          list = new Target[vec.size()];
        
          int pos = 0;
          
          for (Enumeration elements = vec.elements() ; elements.hasMoreElements() ;) 
            list[pos++] = (Target)elements.nextElement();
        }
      }
    }
    
    catch ( VdnException e ) 
    { 
      // Failures whose reason starts with VD-4503 are not shown to the user; the method then
      // returns whatever the list state is, normally null.
      if (!e.reason.startsWith("VD-4503")) 
        VxxUtil.displayExceptionBox(e); 
    }
    catch ( VxxSecurityException e ) 
    {
      VxxUtil.displayExceptionBox(e); 
    }
        
    return list;
    
  }
    
  /**
   * Returns the token after the first UID key, or null when there is none.
   */
  public static String getUID (String tns)
  {
    StringTokenizer st = new StringTokenizer(tns," =)(");
    
    while (st.hasMoreTokens()) 
      if (st.nextToken().toUpperCase().equals("UID"))
        return st.nextToken();
    
    return null;
  }

  /**
   * Unlike the other getters, this defaults to "0" when UIDSEQ is absent, so parseInt in
   * filterTargets does not fail on older user data.
   */
  public static String getUIDSeq (String tns)
  {
    StringTokenizer st = new StringTokenizer(tns," =)(");
    
    while (st.hasMoreTokens()) 
      if (st.nextToken().toUpperCase().equals("UIDSEQ"))
        return st.nextToken();
    
    return "0";
  }
    
  /**
   * Boolean parsing is true only for "true" in any case; anything else, or a missing key, gives
   * false.
   */
  public static boolean isPrimary (String tns)
  {
    StringTokenizer st = new StringTokenizer(tns," =)(");
    
    while (st.hasMoreTokens()) 
      if (st.nextToken().toUpperCase().equals("PRIMARY"))
        return new Boolean(st.nextToken()).booleanValue();
    
    return false;
  }
    
  public boolean isSiteDiscovered (SiteInfo siteInfo)
  {
    if (getDiscoveredDB (siteInfo) != null) 
      return true;

    return false;
  }


  /**
   * Any agent, lookup or security failure counts as the agent being down.
   */
  public boolean pingAgent (String host)
  {
    try 
    { 
      return (targetDiscovery.pingAgent 
              (oemKey, new VdnTarget (host, "oracle_sysman_node")).nodeStatus
              == VdnNodeStatus.VDN_STATUS_NODE_UP);
    }
    catch ( VdnException e ) { }
    catch ( VdnTargetHasNoAgentException e ) { }
    catch ( VxxSecurityException e ) { }
    
    return false;
  }

  /**
   * Adds ORACLE_HOME to an address that lacks one, and returns tns unchanged when it already has
   * one. A missing SID becomes the placeholder "##", which rebuildTNSAddressNoSID later replaces.
   * The tns must contain at least one known key, or strArray is null and this throws
   * NullPointerException.
   */
  public static String rebuildTNSAddress (String tns, String ohome)
  {
    // Use local static call
    String[] strArray = getInstanceInfo(tns);
    
    String sid = strArray[0];
    String host = strArray[1];
    
    if (strArray[2] != null)
      return tns;
    
    String oh = ohome;
    
    if (sid == null)
      sid = "##";
    
    if (host == null)
      host = "";
    
    if (oh == null)
      oh = "";
    
    String port = strArray[3];
    
    if (port == null)
      port = "";
    
    // The values are passed as strings, so MessageFormat inserts the port without number grouping.
    // An apostrophe in any value is inserted literally because only the pattern is parsed.
    Object[] values = { host, port, sid, oh };
    
    String msg = MessageFormat.format(TNS_DESC, values);

    return msg;  
  }

  /**
   * Rewrites the address without ORACLE_HOME. When no keys are found, tns is returned unchanged;
   * missing values are formatted as the text "null".
   */
  public static String rebuildTNSAddressNoOracleHome (String tns)
  {
    // Use local static call
    String[] strArray = getInstanceInfo (tns);
   
    if (strArray != null) 
    {
      String sid = strArray[0];
      String host = strArray[1];
    
      String port = strArray[3];
      
      Object[] values = { host, port, sid };

      return MessageFormat.format(TNS_DESC_NO_OH, values);
    }
    
    return tns;
  }

  /**
   * Puts newSid into an address whose SID is missing or the "##" placeholder; any other SID leaves
   * tns unchanged. This also requires at least one known key in tns.
   */
  public static String rebuildTNSAddressNoSID (String tns, String newSid)
  {
    // Use local static call
    String[] strArray = getInstanceInfo(tns);
    
    String sid = strArray[0];
    String host = strArray[1];
    String ohome = strArray[2];
    
    if ((sid != null) && (! sid.equals("##"))) 
      return tns;
      
    sid = newSid;
    
    String port = strArray[3];
    
    Object[] values = { host, port, sid, ohome };
     
    String msg = MessageFormat.format(TNS_DESC, values);
       
    return msg;  
  }

  /**
   * Keeps the text before the first dot, e.g. "node1.dom.com" becomes "node1". A name without a
   * dot is returned as is.
   */
  public static String stripNodeName (String s) 
  {
    int i = 0;

    if ((i = s.indexOf('.')) != -1) 
      s = s.substring(0, i);
    
    return s;
  }
}
