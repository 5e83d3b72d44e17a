/*
 * Drives a replication setup wizard across several databases: sites are registered by service
 * name, connected, given accounts, links, schedules and schemas, and then set up with
 * setupMasterSites or setupSnapshotSites, which run DDL and procedure calls on each site. Per-site
 * state lives in m_objTable, keyed by service name, whose entries pair a site's attributes with
 * its open session; current holds the wizard-wide choices that the getters and setters read and
 * write. Every statement, together with bundle messages, is appended to m_recordStream, so
 * getRecordedScript can return the script of the last run. The code needs this order of calls: add
 * sites, connect them, build links with createDBLinks, set accounts and schedules, run one setup
 * method, then closeSessions.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlRecordStream;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the replication setup wizard object. It sets up
 * administrators, propagators, receivers, database links and schemas on the
 * selected sites and records the statements it runs.
 */
public class VbolSetupWizObjImpl
  extends VbolRMBaseObjectImpl
  implements VbolSetupWizObjOperations
{
  /**
   * Named SQL templates looked up by key such as "CreateUser" or "CheckSchema"; doSubs fills each
   * template from a VdbParamList in the order the items were added, so the order of addItem calls
   * in each method is significant.
   */
  private VbolSetupWizObjSQLList  sqlList = null;
  /**
   * Keyed by credentials.service. Adding a second site with the same service replaces the earlier
   * table entry, so only the last session and attributes for that service can be reached through
   * the table.
   */
  private Hashtable               m_objTable;         // Always hash to a SiteData
  /**
   * current is what every getter, setter and setup step reads. original is only stored and
   * returned through setOriginal and getOriginal in this class.
   */
  private VbolSetupWizObjAttributes current, original;
  /**
   * Collects every message and statement the setup steps produce. Both setup methods clear it
   * first, so the recorded script covers a single run.
   */
  private VxxlRecordStream        m_recordStream;
  /**
   * Shared by all instances. Keys such as "7084" are message ids, formatted with the args arrays
   * built in each method.
   */
  private static MessageBundle    msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * This function is a helper function for findInTNSFile. It parses a nVPair
   * retrieved from the tnsnames.ora file and produces a string which we can
   * pass as an address descriptor when creating a DB link.
   *
   * @param serviceName  - A string parseable by the NV classes, containing the
   *                       service name information (and maybe other stuff too)
   *
   * @return - A string that can be passed as an address descriptor when creating
   *           a DB link.
   **/
  private static String buildAddressDescriptor(String serviceName)
  {
    NVFactory          nvFactory   = null;
    NVNavigator        nvNavigator = null;
    NVPair             nvPairs     = null;
    NVPair             nvAddress   = null;
    NVPair             nvListParam = null;
    // The descriptor is opened here and closed before returning. In between, at most one address
    // part and then the CONNECT_DATA part are appended, so an entry with neither yields just the
    // opening text plus ")".
    String             result = "(DESCRIPTION=";

    nvFactory = new NVFactory();
    nvNavigator = new NVNavigator();
    nvPairs = nvFactory.createNVPair(serviceName);

    // There are two possible formats for the address pair. One looks like:
    //   address=(name=value)*
    // The other look like:
    //   address_list=(address=(name=value+)+)
    // We need to look recursively for "address_list". If we find it, then
    // we have the second format, else we have the first.
    nvListParam = nvNavigator.findNVPairRecurse(nvPairs, "address_list");
    // Finding address_list means the list format. Otherwise the single address format is assumed
    // and handled in the else branch.
    if (nvListParam != null) {
      // We have address_list param - find the first address structure which
      // contains port param (i.e. TCP/IP)
      for (int i=0; i < nvListParam.getListSize(); i++) {
        // Only list elements that carry a port pair qualify. Example: for a list of two addresses
        // where only the second has a port, the second is appended; if none has a port, no address
        // is appended at all.
        nvAddress = nvNavigator.findNVPair(nvListParam.getListElement(i), "port");
        if (nvAddress != null) {
          // we have address with port parameter - use it
          result += nvListParam.getListElement(i).toString();
          // Stops after the first qualifying address, so the descriptor never holds more than one
          // address.
          break;
        }
      }
    }
    else {
      // we do not have address_list param, try address
      nvListParam = nvNavigator.findNVPairRecurse(nvPairs, "address");
      // The single address is used only when it has a port pair; otherwise no address part is
      // appended.
      nvAddress = nvNavigator.findNVPair(nvListParam, "port");
      if (nvAddress != null) {
        // we have address with port parameter - use it
        result += nvListParam.toString();
      }
    }

    // Now recursively find the connect data structure
    nvListParam = nvNavigator.findNVPairRecurse(nvPairs, "CONNECT_DATA");

    // The connect data, when present, follows the address so the result reads DESCRIPTION,
    // address, connect data.
    if (nvListParam != null)
      result += nvListParam.toString();

    result += ")";
    return result;
  }

  /**
   * Starts with an empty site table, an empty script stream and blank attribute sets; no session
   * exists until connectSite or connectSnapshotMasterSite runs.
   */
  public VbolSetupWizObjImpl()
  {
    m_objTable = new Hashtable();
    sqlList = new VbolSetupWizObjSQLList();
    original = new VbolSetupWizObjAttributes();
    current = new VbolSetupWizObjAttributes();
    m_recordStream = new VxxlRecordStream(false);
  }

  public void addSite(VxxTargetCredentials credentials)
  {
    // Builds blank attributes for the new site; the wizard and the setup steps fill in the rest
    // later.
    SiteAttributes sa = VxxlSiteAttributeList.createASiteAttributes();

    sa.credentials = credentials;
    // Added both to siteList and to the table, so the site takes part in the loops over either
    // collection.
    current.siteList.addSiteAttributes(sa);
    SiteData siteData = new SiteData();
    siteData.setSiteAttributes(sa);
    m_objTable.put(credentials.service, siteData);
  }

  public void addSnapshotMasterSite(VxxTargetCredentials credentials)
  {
    // Builds blank attributes for the snapshot master site.
    SiteAttributes sa = VxxlSiteAttributeList.createASiteAttributes();

    sa.credentials = credentials;
    // The master is stored in current.snapshotMaster and in the table but never in siteList. Loops
    // over siteList therefore never see it, while loops over m_objTable must skip it by comparing
    // identity with current.snapshotMaster.
    current.snapshotMaster = sa;
    SiteData siteData = new SiteData();
    siteData.setSiteAttributes(sa);
    m_objTable.put(credentials.service, siteData);
  }

  public boolean canConnect(String serviceName, String username, String password)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    VxxTargetCredentials origCredentials;
    VdbAutoCommitSession tempSession;
    // The test login always uses the NORMAL role and the default locale of the running JVM.
    Locale locale = Locale.getDefault();

    origCredentials = new VxxTargetCredentials(username,
        password, serviceName,
        "NORMAL",
        locale.toString());
    // A null session means the login could not be opened and gives false; SQL or connection errors
    // are thrown rather than turned into false.
    tempSession = getPrivateSession(origCredentials);
    if (tempSession != null) {
      // The session is only a probe, so it is closed right away and never stored in the table.
      tempSession.close();
      return true;
    }
    return false;
  }

  public void checkPublicLinks(String serviceName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Needs a registered and connected service whose dblinks array has been filled by
    // createDBLinks or setDBLinks.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes sa = siteData.m_siteAttributes;
    DBLinkAttributes[] dblinks = sa.dblinks;

    // isPublicLink refreshes bPublicLinkExists on each link and, when a public link exists,
    // replaces usingClause with the existing link's value.
    for (int i = 0; i < dblinks.length; i ++)
      isPublicLink(siteData.m_session, dblinks[i]);
  }

  public void closeSessions()
  {
    try {
      // Closes the session of every table entry, including the snapshot master; the entries keep
      // their now-closed session references.
      Enumeration e = m_objTable.elements();
      while (e.hasMoreElements()) {
        SiteData siteData = (SiteData) e.nextElement();
        VdbAutoCommitSession session = siteData.m_session;
        // Sites that were never connected have no session and are skipped.
        if (session != null)
            session.close();
      }
    }
    catch (Exception e) {}
  }

  public boolean compareDBVersion(String serviceName, String strVersion)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Needs connectSite to have run for this service, since the comparison uses the stored
    // session.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);

    // Example: a site whose compatible version is 8.1 compared with "8.0" gives a positive value
    // and so true; an equal version gives 0 and also true.
    return (siteData.m_session).compareDatabaseCompatibleVersionTo(strVersion) >= 0;
  }

  /**
   * This is a helper method aimed to initialize the DB Site by connecting to it
   * @param serviceName The tns service name of the database
   *
   */

  public void connectSite(String serviceName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // The service must have been added with addSite first, since the table entry and its
    // credentials come from there.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes sa = siteData.m_siteAttributes;

// Connect to the site and retrieve global name
    siteData.m_session  = getPrivateSession(sa.credentials);
    // The global name becomes the link name that createMasterDBLinks gives to links pointing at
    // this site.
    String[][] gN = (siteData.m_session).executeQuery("select global_name from global_name");

    // With no row returned, globalName keeps its previous value.
    if (gN != null && gN.length > 0)
      sa.globalName = gN[0][0];

    // get tnsDescriptor
    sa.tnsDescriptor = (siteData.m_session).getTnsDescriptor(serviceName);
    // Falls back to the tnsnames.ora entry when the session returns no descriptor or only blanks;
    // that fallback gives "" when the file or entry is missing.
    if ((sa.tnsDescriptor == null) || (sa.tnsDescriptor.trim().equals("")))
      sa.tnsDescriptor = getTNSDescriptor(sa.credentials); // try to get from the tnsnames.ora fields
  }

  /**
   * This is the special function that initiates the connection to the snapshot
   * master site
   *
   * @return false if the there is no valid snapshot master else true
   */

  public boolean connectSnapshotMasterSite()
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Without a master there is nothing to connect, and callers get false instead of an exception.
    if (current.snapshotMaster == null ) // no master defined
      return false;
    // The table entry was created by addSnapshotMasterSite under the master's service name.
    SiteData smSiteData = (SiteData)
                          m_objTable.get(current.snapshotMaster.credentials.service);

// Connect to the site and retrieve global name
    smSiteData.m_session  = getPrivateSession(current.snapshotMaster.credentials);
    String[][] gN = (smSiteData.m_session).executeQuery("select global_name from global_name");

    // The master's global name later becomes the name of every snapshot link and of the schema
    // owners' private links.
    if (gN != null && gN.length > 0)
      current.snapshotMaster.globalName = gN[0][0];

    // get tnsDescriptor
    current.snapshotMaster.tnsDescriptor = (smSiteData.m_session).getTnsDescriptor(current.snapshotMaster.credentials.service);

    // Same fallback as connectSite: tnsnames.ora is consulted only when the session yields an
    // empty descriptor.
    if ((current.snapshotMaster.tnsDescriptor == null) ||
        (current.snapshotMaster.tnsDescriptor.trim().equals("")))
      current.snapshotMaster.tnsDescriptor = getTNSDescriptor(current.snapshotMaster.credentials); // try to get from the tnsnames.ora fields

    return true;
  }

  /**
   * Returns true when a private link with this name already connects as sch.name or was just
   * created, and false when the session already owns a same-named private link for some other
   * user, in which case nothing is run.
   */
  private boolean createDBLink(VdbAutoCommitSession session,
                               String linkName,
                               Schema sch)
    throws VdbSQLException, VdbLostConnectionException
  {
    String dbLinkStatement = null;

// First check to make sure that no private link exists
    VdbParamList paramList = new VdbParamList();

    // At this point the list holds only the link name, which is what the existence query
    // substitutes.
    paramList.addItem( linkName );
    String[][] sch_return = session.executeQuery(
                                                                                                                 sqlList.getSQLItem(
        "PrivateLinkExists").doSubs(
        paramList));

    if (sch_return != null && sch_return.length > 0) {
      // The first column of the first row is compared case-sensitively with the target user name.
      if (sch_return[0][0].equals(sch.name)) // user linked to itself already
        return true;
      else
        return false; // session has a private link to some other user
    }

    // The same list is extended, so the creation template receives link name, user name and
    // password in that order.
    paramList.addItem( sch.name );
    paramList.addItem( sch.password );

    dbLinkStatement = (sqlList.getSQLItem(
                       "CreatePrivateLink").doSubs(paramList));

    // The statement is recorded before it runs, so it appears in the script even if execution
    // throws.
    m_recordStream.recordOutput(dbLinkStatement);
    session.executeDDL(dbLinkStatement);
    return true;
  }

  public void createDBLinks()
  {
    // Any operation type other than the two setup types leaves every site's links untouched. Run
    // this after the sites are connected so that global names and descriptors are available.
    if (current.operationType == OperationType.SETUP_MASTERS)
      createMasterDBLinks();
    else if (current.operationType == OperationType.SETUP_SNAPSHOTS)
      createSnapshotDBLinks();
  }

  /**
   * Builds a full mesh of outgoing link attributes among the sites in siteList; nothing is
   * executed here. Example: with sites A, B and C, A gets links to B and C, B gets links to A and
   * C, and C gets links to A and B.
   */
  public void createMasterDBLinks()
  {
    SiteAttributes tempSite;
    int numSites = current.siteList.size();
    int loopCount = 0;

    for (Enumeration e = current.siteList.elements(); e.hasMoreElements();  ) {
      tempSite = (SiteAttributes) e.nextElement();
      // Each site gets numSites - 1 slots, one for every other site; this replaces any links set
      // earlier through setDBLinks, including customized schedules.
      tempSite.dblinks = new DBLinkAttributes[numSites - 1];
      loopCount = 0;
      for (Enumeration f = current.siteList.elements(); f.hasMoreElements();  ) {
        SiteAttributes tempFSite = (SiteAttributes) f.nextElement();
        // Identity comparison skips the site itself, so loopCount runs from 0 to numSites - 2 and
        // fills the array exactly.
        if (tempSite != tempFSite) {
          DBLinkAttributes links = VxxlSiteAttributeList.createADBLinkAttributes();
          // The link takes the remote site's global name and descriptor; serviceName lets
          // setupMasterSites find the remote site in m_objTable.
          links.name = tempFSite.globalName;
          links.usingClause = tempFSite.tnsDescriptor;
          links.serviceName = tempFSite.credentials.service;
          tempSite.dblinks[loopCount] = links;
          loopCount++;
        }

      }
    }
  }

  /**
   * This method creates and registers the propagator on every site other than
   * the snapshot master (8.0 and later databases only). For a master setup the
   * propagator also gets the receiver privileges.
   */

  private void createPropagators()
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;
    Object[] args = new Object[1];
    boolean propSuccess = false;
    // Loop through each site and create the propagator

    Enumeration e = m_objTable.elements();
    // Iterates the table rather than siteList, so the snapshot master shows up here and has to be
    // skipped explicitly.
    while (e.hasMoreElements()) {

      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      if (current.snapshotMaster == currSite) //don't process snapshot master
        continue;
      VdbAutoCommitSession s = siteData.m_session;

      // Sites before 8.0 are skipped entirely, so their bPropagatorExists stays as it was and the
      // later propagator loops ignore them.
      if (s.compareDatabaseProductVersionTo("8.0") >= 0) { // no propagator before 8.0
        // A propagator already marked as existing is not created or registered again, but on a
        // master setup it still receives the receiver privileges.
        propSuccess = currSite.bPropagatorExists;

        if (!propSuccess) {
          args[0] = (currSite.credentials).service;
          msg = msgBundle.getMessage("7086", false, args);
          m_recordStream.recordOutput(msg);
          // createUser returns true unless it throws, so after this call propSuccess is true and
          // registration follows.
          propSuccess = createUser(currSite, // credential storage
                                   s,
                                   currSite.propagator,
                                   currSite.propagatorPassword);
          // Storing the flag lets the setup methods decide later whether to log in as the
          // propagator.
          currSite.bPropagatorExists = propSuccess;
          if (propSuccess)
            registerPropagator(currSite,s);
        }
        if ((current.operationType == OperationType.SETUP_MASTERS) &&
            (propSuccess))
          grantMasterReceiverPrivileges(currSite, s);
      }
    } // for

  }

  /**
   * This method creates the public database links of every site other than
   * the snapshot master.
   */

  private void createPublicDBLinks()
    throws VdbSQLException,
           VdbLostConnectionException
  {

    // Loop through each site and create the public links

    Enumeration e = m_objTable.elements();
    // Covers every table entry except the snapshot master; each of those sites must already hold a
    // non-null dblinks array.
    while (e.hasMoreElements()) {

      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      if (current.snapshotMaster == currSite) //don't process snapshot master
        continue;
      VdbAutoCommitSession s = siteData.m_session;

      // Each link is created on the site's own connected session under the site's service name.
      DBLinkAttributes[] dbl = currSite.dblinks;
      for (int i = 0; i < dbl.length; i ++)
        createPublicLink(dbl[i], s, currSite.credentials.service);
    }
  }

  private boolean createPublicLink(DBLinkAttributes currLink,
                                   VdbAutoCommitSession s,
                                   String currService)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;
    Object[] args = new Object[2];

    // An existing public link counts as success; isPublicLink also copies that link's using clause
    // into currLink.
    if (isPublicLink(s, currLink))
      return true;

    // Now build the statement and create the link
    args[0] = currLink.name;
    args[1] = currService;
    msg = msgBundle.getMessage("7088", false, args);
    // The message is wrapped in comment markers so the recorded text can be run as a script.
    m_recordStream.recordOutput("/* " + msg + " */");

    VdbParamList paramList = new VdbParamList();

    // Template parameters are the link name followed by its using clause.
    paramList.addItem( currLink.name );
    paramList.addItem( currLink.usingClause );
    String dbLinkStatement = sqlList.getSQLItem(
        "CreatePublicLink").doSubs(
        paramList);
    m_recordStream.recordOutput(dbLinkStatement);
    s.executeDDL(dbLinkStatement);

    // Always true when no exception is thrown; callers ignore the value.
    return true;
  }

  /**
   * This method creates the replication administrators on every site other
   * than the snapshot master and grants them the admin privileges.
   *
   */

  private void createReplicationAdministrators()
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;
    Object[] args = new Object[1];
    // Loop through each site and create the replication administrator

    Enumeration e = m_objTable.elements();
    // Works on every table entry except the snapshot master, using each site's connected session.
    while (e.hasMoreElements()) {

      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      if (current.snapshotMaster == currSite) //don't process snapshot master
        continue;
      VdbAutoCommitSession s = siteData.m_session;

      boolean repadmSuccess = false;
      // A site already flagged as having its administrator skips creation but still receives the
      // grants below.
      repadmSuccess = currSite.bRepAdminExists;

      if (!repadmSuccess) {
        args[0] = (currSite.credentials).service;
        msg = msgBundle.getMessage("7085", false, args);
        m_recordStream.recordOutput(msg);
        repadmSuccess = createUser(currSite,
                                   s,
                                   currSite.repadmin,
                                   currSite.repadminPassword);
        // The flag decides whether setupMasterSites and setupSnapshotSites later log in as this
        // administrator.
        currSite.bRepAdminExists = repadmSuccess;

      }

      // The privileges are granted on every run, even when the administrator already existed.
      if (repadmSuccess)
        grantAdminPrivileges(currSite.repadmin, currSite.credentials.service, s);
    }
  }

  /**
   * This method creates the schema and assigns the privileges to it
   * @param sAttr: the site the schema is to be created on
   * @param session: the session to the site
   * @param schemaName: the name of the schema to be created
   * @param schemaPass: password
   *
   * return: always true
   */

  private boolean createSchema(SiteAttributes sAttr,
                               VdbAutoCommitSession session,
                               String schemaName,
                               String schemaPass)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // createUser leaves an existing account alone, but the grants below are issued every time; any
    // failure ends the method by exception, so the result is always true.
    boolean schemaSuccess = false;

    createUser(sAttr,
               session,
               schemaName,
               schemaPass);
    schemaSuccess = true;
    grantConnectResource(session, schemaName);
    grantSnapshotSchemaPrivileges(session, schemaName);

    return schemaSuccess;
  }

  /**
   * This method creates the schemas on the given site and grants them their
   * privileges
   */

  private void createSchemas(SiteAttributes currSite,
                             VdbAutoCommitSession s)
    throws VdbSQLException,
           VdbLostConnectionException
  {
  // Create schemas in for each site

    for (Enumeration f = current.schemas.elements(); f.hasMoreElements(); ) {
      // Uses the wizard-wide schema list for every site and ignores per-site lists set by
      // setSnapshotSchemas.
      Schema currSchema = (Schema) f.nextElement();
      // Existing accounts are reused; only the privilege grants are repeated.
      createUser(currSite,
                 s,
                 currSchema.name,
                 currSchema.password);
      grantConnectResource(s, currSchema.name);
      grantSnapshotSchemaPrivileges(s, currSchema.name);
    }
  }

  /**
   * This method creates the db link attributes from every site to
   * the snapshot master.
   */

  public void createSnapshotDBLinks()
  {
    SiteAttributes tempSite;
    // Every snapshot site gets exactly one link, the one to the master; setupSnapshotSites and
    // getSetupSnapshotDescription test for dbl.length == 1.
    int numSites = 1;
    int loopCount = 0;

    // Only sites in siteList are touched; the master is never in that list, so it gets no link to
    // itself.
    for (Enumeration e = current.siteList.elements(); e.hasMoreElements();  ) {
      tempSite = (SiteAttributes) e.nextElement();
      tempSite.dblinks = new DBLinkAttributes[numSites];
      loopCount = 0;
      DBLinkAttributes links =
          VxxlSiteAttributeList.createADBLinkAttributes();
      // Needs connectSnapshotMasterSite first, since the master's global name and descriptor fill
      // every link.
      links.name = current.snapshotMaster.globalName;
      links.usingClause = current.snapshotMaster.tnsDescriptor;
      links.serviceName = current.snapshotMaster.credentials.service;
      tempSite.dblinks[0] = links;
    }

  }

  /**
   * This method creates the receivers of the snapshot sites on the snapshot
   * master. On 8.0 and later masters they get the snapshot receiver
   * privileges, else the admin privileges.
   */
  private void createSnapshotReceivers() throws VdbSQLException,
      VdbLostConnectionException
  {
    // Fixed at 1, so the grant choice below depends only on whether the receiver exists and on the
    // master's version.
    int noSnapshot = 1;

    SiteAttributes smAttribute = current.snapshotMaster;
    // The master's session is where every receiver account is checked, created and granted.
    SiteData smSiteData = ( (SiteData) m_objTable.get(
                            smAttribute.credentials.service));
    VdbAutoCommitSession smSession = smSiteData.m_session;

    Enumeration e = m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      VdbAutoCommitSession s = siteData.m_session;
      // Every other table entry is a snapshot site whose receiver account belongs on the master.
      if (currSite == smAttribute) // Don't process snapshot master
        continue;

      boolean snapshotSuccess = false;
      int singleURep = 0;

      // The receiver is looked up on the master, not on the snapshot site.
      boolean bUserExists = doesSchemaExist(smAttribute.credentials.service,
          currSite.receiver);

      if (!bUserExists)
        bUserExists = createUser(smAttribute,
                                 smSession,
                                 currSite.receiver,
                                 currSite.receiverPassword);

      try {
        // A version check that fails is treated as a pre-8.0 master, which selects the admin
        // privileges below.
        singleURep = smSession.compareDatabaseProductVersionTo("8.0") >= 0 ?
            1 : 0;
      }

      catch (VdbSQLException | VdbLostConnectionException ex) {
        singleURep = 0;
      }

      // On a master of 8.0 or later with the receiver in place, the receiver gets the snapshot
      // receiver privileges.
      if (noSnapshot != 0 && bUserExists) {
        if (singleURep != 0) {
          grantSnapshotReceiverPrivileges(smSession, currSite.receiver,
                                          smAttribute.credentials.service);
          snapshotSuccess = true;
        }
      }

      // Otherwise the receiver gets the full admin privileges instead.
      if (!snapshotSuccess) {
        grantAdminPrivileges(currSite.receiver, smAttribute.credentials.service,
                             smSession);
      }

    }

  }

  /**
   * This method creates the user on the site unless it exists already
   * @param currSite The site to create the user on
   * @param s The session to the site
   * @param user The user name
   * @param password The user's password
   * @throws VdbLostConnectionException, VdbSQLException
   * @return always true
   */
  private boolean createUser(SiteAttributes currSite,
                             VdbAutoCommitSession s,
                             String user,
                             String password)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Creates the account only when doesSchemaExist finds no such user; existing accounts are left
    // as they are, and the result is true in both cases.
    String msg = null;
    Object[] args = new Object[2];
    // The check uses the session stored in the table for the site's service, so that site must
    // already be connected.
    if (!doesSchemaExist(currSite.credentials.service, user)) { // lets check availability
      args[0] = user;
      args[1] = (currSite.credentials).service;
      msg = msgBundle.getMessage("7084", false, args);
      m_recordStream.recordOutput("/* " + msg + " */");

      VdbParamList paramList = new VdbParamList();

      // Both user and password go through quoteIdentifier, so the name keeps its exact case.
      // Example: user scott becomes "scott", and a name containing a double quote has it doubled.
      paramList.addItem(quoteIdentifier(user));
      paramList.addItem(quoteIdentifier(password));
      String dbLinkStatement = sqlList.getSQLItem(
          "CreateUser").doSubs(
          paramList);
      // Recorded before execution, so a failing statement still appears in the script.
      m_recordStream.recordOutput(dbLinkStatement);
      s.executeDDL(dbLinkStatement);
    }

    return true;
  }

  /**
   * Nothing runs here; this wizard issues its statements from the setup methods instead.
   */
  protected void doSQL(short sqlType)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
  {
  }

  /**
   * This method looks up the propagator of the given site
   * @param serviceName The tns naming service
   * @return The propagator name if one exists, else a blank string
   */

  public String doesPropagatorExist(String serviceName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Needs a connected session for the service.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);

    String propagator = "";
    // The template takes no substitutions, so the statement is used as written.
    String propagatorCheckStmt = sqlList.getSQLItem(
        "CheckPropagator").getStatement();

    String[][] result = (siteData.m_session).executeQuery(propagatorCheckStmt);
    // Only the first column of the first row is returned; no rows leaves the empty string.
    if (result != null && result.length > 0)
      propagator = result[0][0];

    return propagator;
  }

  /**
   * This method is desinged to check the availability of the schema in a
   * given site defined by the service name and the schema name
   * @param serviceName The tns naming service
   * @param schemaName The schema name to be checked
   * @throws VdbLostConnectionException, VdbSQLException
   * @return result The result of the execute statement, true if the schema
   * found, false if not.
   */


  public boolean doesSchemaExist(String serviceName,
                                 String schemaName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Needs a registered and connected service.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    VdbAutoCommitSession s = siteData.m_session;

    VdbParamList params = new VdbParamList();

    // The name is passed as given, without the quoting createUser applies.
    params.addItem(schemaName);
    String schemaCheckStmt = sqlList.getSQLItem(
        "CheckSchema").doSubs(
        params);

    String[][] sch_return = s.executeQuery(schemaCheckStmt);
    // Any returned row means the schema exists.
    if (sch_return != null && sch_return.length != 0)
      return true;
    return false;
  }

  /**
   * This is a helper function that given a tnsname and a filename
   * will attempt to find the service information in the tnsnames
   * file and parse in to a format that can be used as a link descriptor
   * when creating a database link.
   *
   * @param serviceName - TNS service name for the callee.
   * @param filename - Name of the tnsname file.
   *
   * @return - A string which can be used as a database link descriptor,
   *           or "" if nothing found in the specified file.
   **/
  private static String findInTNSFile(String serviceName, String filename)
  {
    // Stays "" when the file cannot be parsed or the service is not listed.
    String      result = "";
    NLParamParser nlParamParser = null;
    NVPair      nvPair =  null;

    try {
      // The file is parsed in one mode first; only when that mode raises NLException is the other
      // mode tried. An IOException ends the attempts, leaving the parser null.
      nlParamParser = new NLParamParser(filename, (byte) 2);
    }
    catch (IOException e) {
     VxxtTRACE.out("Exception! " + e);
    }
    catch (NLException e) {
     VxxtTRACE.out("Exception! " + e.getMessage());

      // try the other parser mode
      try {
        nlParamParser = new NLParamParser(filename, (byte) 1);
      }
      catch (IOException e2) {
       VxxtTRACE.out("Exception! " + e2);
      }
      catch (NLException e2) {
       VxxtTRACE.out("Exception! " + e2);
      }
    }

    // With no parser, nvPair stays null and the empty result is returned.
    if (nlParamParser != null)
      nvPair = nlParamParser.getNLPListElement(serviceName);

    if (nvPair != null) {
      if (Vdb.VERBOSE_DEBUG)  {
      VxxtTRACE.out("VdbSession.findInTNSNAMES: found " + serviceName +
                       " in " + filename, 2);

      VxxtTRACE.out("VdbSession.findInTNSNAMES: nvPair is " + nvPair.toString(),
                       2);
      }
      // The whole entry is turned back into text and reduced to an address plus connect-data
      // descriptor.
      result = buildAddressDescriptor(nvPair.toString());
    }

    return result;
  }

  /*
   * This method gets a session to a given site's service with a given
   * pair of credentials.
   */
  private VdbAutoCommitSession getASession(VxxTargetCredentials credentials)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    VdbAutoCommitSession session = null;
    String msg = null;
    Object[] args = new Object[2];

    // The message names the service and the user, so the script shows which account the following
    // statements run under.
    args[0] = credentials.service;
    args[1] = credentials.username;
    msg = msgBundle.getMessage("7076", false, args);
    m_recordStream.recordOutput(msg);

    // May return null when no session could be opened; callers check for null before using it.
    session = getPrivateSession(credentials);
    return session;
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboDBObjectImpl getImplObject(VboDBObject obj)
  {
    VboDBObjectImpl o = null;
    // The given object must be a _tie_VbolSetupWizObj; its delegate is returned as the
    // implementation.
    o = (VboDBObjectImpl )((_tie_VbolSetupWizObj)obj)._delegate();
    return o;
  }

  /**
   * This method implements the operation getLinkSchedDefaults
   */
  public LinkSchedDefaults getLinkSchedDefaults()
  {

    return current.linkSchedDefaults;
  }

  public Schema getMasterPropagator()
  {
    return current.masterPropagator;
  }

    /**
     * This method implements the operation getmasterRepAdmin
     *
     * @return Schema: This returns the masterRepAdmin values
     */

  public Schema getMasterRepAdmin()
  {

    return current.masterRepAdmin;
  }

  public OperationType getOperationType()
  {
    return current.operationType;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * This method will open a private DB session to a service with the passed in credentials <p>
   * and returns null if none could be opened<p>
   */
  private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials credentials)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // The user name is wrapped in double quotes so the login uses it with exact case; unlike
    // quoteIdentifier, embedded quotes are not doubled.
    credentials = new VxxTargetCredentials("\"" + credentials.username + "\"",
                                           credentials.password,
                                           credentials.service,
                                           credentials.role,
                                           credentials.strLocale);

    // A null server session is passed on as null; otherwise the tie wrapper is unwrapped to the
    // auto-commit session behind it.
    VdbCORBASession s = getDBServer().getPrivateSession(credentials);
    return s == null ? null :
        (VdbAutoCommitSession) ( (_tie_VdbCORBASession) s)._delegate();
  }

  /**
   * This method implements the operation getPurgeSchedDefaults
   */

  public PurgeSchedDefaults getPurgeSchedDefaults()
  {
    return current.purgeSchedDefaults;
  }

  /**
   * This method implements the operation getRecordedScript
   * @return String:
   */

  public String getRecordedScript()
  {
    return m_recordStream.getRecordedOutput();
  }

  /**
   * This method implements the operation getRecording
   * @return boolean:
   */

  public boolean getRecording()
  {

    return m_recordStream.getRecording();
  }

      public Schema[] getSchemas()
      {

    // A fresh array filled with the current schema entries; the Schema objects themselves are
    // shared with current.schemas.
    Schema[] schemas = new Schema[current.schemas.size()];

    current.schemas.copyInto(schemas);
    return schemas;
      }

  /**
   * This method returns a description of the Master setup operation
   * @return String holding the various setup information
   */

  public String getSetupMasterDescription()
  {
    // Builds one block of text per table entry; each entry needs a session, dblinks and schedules,
    // so call it only after setup data is complete.
    SiteAttributes site;
    SiteData tSiteData;
    String setupDesc = "";

    Enumeration e = m_objTable.elements();
    while (e.hasMoreElements()) {
      tSiteData = (SiteData) e.nextElement();
      site = tSiteData.m_siteAttributes;
      VdbSession s = tSiteData.m_session;

      setupDesc = setupDesc + msgBundle.getMessage("9202", false) + ": " +
          site.credentials.service;
      setupDesc = setupDesc + "\n\t" + msgBundle.getMessage("7048", false)
          + ": " +
          site.repadmin;
      // A failing version check counts as pre-8.0, which drops the propagator and purge lines and
      // shows the execute-as-user flag.
      int mRepMultiplexing = 0;
      try {
        mRepMultiplexing = (s.compareDatabaseProductVersionTo("8.0") >= 0) ? 1 :
            0;
      }

      catch (VdbSQLException | VdbLostConnectionException ex) {
        mRepMultiplexing = 0;
      }
      if (mRepMultiplexing != 0) {
        setupDesc = setupDesc + "\n\t" + msgBundle.getMessage("7049", false)
            + ": " +
            site.propagator;
      }

      // Every link must already carry a scheduling object, normally set by setLinkSchedDefaults or
      // setDBLinkScheduling.
      DBLinkAttributes[] dbl = site.dblinks;
      for (int j = 0; j < dbl.length; j++) {
        LinkSchedDefaults lSchedule = dbl[j].scheduling;

        setupDesc = setupDesc + "\n\n\t" + msgBundle.getMessage("9037", false)
            +
            ": " +
            dbl[j].name + "\n";

        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3302", false) +
            ": " +
            lSchedule.nextDate + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3303", false) +
            ": " +
            lSchedule.interval + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3892", false) +
            ": " +
            lSchedule.delaySeconds + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3891", false) +
            ": " +
            (lSchedule.bStopOnError ? "TRUE" : "FALSE") + "\n";

        // Shows parallelism for 8.0 or later and the execute-as-user flag otherwise, matching the
        // parameter scheduleLink adds for each version.
        if (mRepMultiplexing != 0)
          setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("5001", false) +
              ": " +
              lSchedule.parallelism + "\n";
        else
          setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3841", false) +
              ": " +
              (lSchedule.bExecuteAsUser ? "TRUE" : "FALSE") + "\n";

      } // for

      // Purge scheduling is shown only for 8.0 or later, matching schedulePurge, which does
      // nothing on older versions.
      if (mRepMultiplexing != 0) {
        PurgeSchedDefaults pSchedule = site.purgeScheduling;

        setupDesc = setupDesc + "\n\t" +
            msgBundle.getMessage("7037", false) +
            ":\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3302", false) +
            ": " +
            pSchedule.nextDate + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3303", false) +
            ": " +
            pSchedule.interval + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3892", false) +
            ": " +
            pSchedule.delaySeconds + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3307", false) +
            ": " +
            pSchedule.rollbackSegment + "\n";
      }
      setupDesc += "\n";
    }

    // The schema list is wizard-wide and printed once after all the sites.
    if ((current.schemas != null) &&
        (current.schemas.size() > 0)) {
      setupDesc = setupDesc + msgBundle.getMessage("8004", false);
      for (Enumeration f = current.schemas.elements(); f.hasMoreElements(); ) {
        Schema schema = (Schema) f.nextElement();
        setupDesc = setupDesc + "\n" + schema.name;
      }
    }

    return setupDesc;

  }

  public String getSetupSnapshotDescription()
  {
    SiteAttributes site;
    SiteData tSiteData;
    String setupDesc = "";

    // Requires a snapshot master; the text starts with the master's service.
    setupDesc = msgBundle.getMessage("9202", false) + ": " +
        current.snapshotMaster.credentials.service;

    Enumeration e = m_objTable.elements();
    while (e.hasMoreElements()) {
      tSiteData = (SiteData) e.nextElement();
      site = tSiteData.m_siteAttributes;
      VdbSession s = tSiteData.m_session;

      // Identity comparison with the object from addSnapshotMasterSite skips the master.
      if (site == current.snapshotMaster) // skip snapshot master.
        continue;

      setupDesc = setupDesc + "\n\n" + msgBundle.getMessage("8007", false) +
          ": " +
          site.credentials.service;
      setupDesc = setupDesc + "\n\t" + msgBundle.getMessage("7048", false)
          + ": " +
          site.repadmin;

      // A failing version check counts as pre-8.0, hiding the propagator, receiver and purge
      // lines.
      int mRepMultiplexing = 0;
      try {
        mRepMultiplexing = (s.compareDatabaseProductVersionTo("8.0") >= 0) ? 1 :
            0;
      }

      catch (VdbSQLException | VdbLostConnectionException ex) {
        mRepMultiplexing = 0;
      }

      if (mRepMultiplexing != 0) {
        setupDesc = setupDesc + "\n\t" +
            msgBundle.getMessage("3921", false) +
            ": " +
            site.propagator;
        setupDesc = setupDesc + "\n\t" + msgBundle.getMessage("7055", false)
            + ": " +
            site.receiver;
      }

      DBLinkAttributes[] dbl = site.dblinks;
      // Only the single link built by createSnapshotDBLinks is described; any other count adds no
      // link block.
      if (dbl.length == 1) {
        LinkSchedDefaults lSchedule = dbl[0].scheduling;

        setupDesc = setupDesc + "\n\n\t" + msgBundle.getMessage("9037", false)
            +
            ": " +
            dbl[0].name + "\n";

        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3302", false) +
            ": " +
            lSchedule.nextDate + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3303", false) +
            ": " +
            lSchedule.interval + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3892", false) +
            ": " +
            lSchedule.delaySeconds + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3891", false) +
            ": " +
            (lSchedule.bStopOnError ? "TRUE" : "FALSE") + "\n";
        if (mRepMultiplexing != 0)
          setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("5001", false) +
              ": " +
              lSchedule.parallelism + "\n";
        else
          setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3841", false) +
              ": " +
              (lSchedule.bExecuteAsUser ? "TRUE" : "FALSE") + "\n";
      }

      if (mRepMultiplexing != 0) {
        PurgeSchedDefaults pSchedule = site.purgeScheduling;

        setupDesc = setupDesc + "\n\t" +
            msgBundle.getMessage("7037", false) +
            ":\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3302", false) +
            ": " +
            pSchedule.nextDate + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3303", false) +
            ": " +
            pSchedule.interval + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3892", false) +
            ": " +
            pSchedule.delaySeconds + "\n";
        setupDesc = setupDesc + "\t+ " + msgBundle.getMessage("3307", false) +
            ": " +
            pSchedule.rollbackSegment + "\n";
      }
      setupDesc += "\n";

      // Build the schemas for this site

      Schema[] schemas = new Schema[0];
      // Bit 0x2 is set by setSnapshotSchemas, so a site with its own schema list shows that list;
      // others show the wizard-wide list, as setupSnapshotSites does.
      if ((site.customizedFlag & 0x00000002) == 0x00000002)
        schemas = site.schemas;
      else if ( (current.schemas != null) &&
               (current.schemas.size() > 0)) {
        schemas = new Schema[current.schemas.size()];
        current.schemas.copyInto(schemas);
      }

      for (int j = 0; j < schemas.length; j++) {
        // The heading is printed once, before the first schema, and only when there is at least
        // one.
        if (j == 0)
          setupDesc = setupDesc + "\t" + msgBundle.getMessage("7015", false)
              +
              ": ";
        setupDesc = setupDesc + "\n\t+ " + schemas[j].name;
      }
    }

    return setupDesc;

  }

  public SiteAttributes getSiteAttributes(String serviceName)
  {
    // The service must have been registered with addSite or addSnapshotMasterSite.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    return siteData.m_siteAttributes;
  }

  /**
   * This method implemets the operation getSites
   *
   * @return SiteAttributes[]: This returns the siteList values
   */

  public SiteAttributes[] getSites()
  {

    // Returns an array built from siteList, so the snapshot master is not part of it.
    SiteAttributes[] sites = current.siteList.copyIntoArray();
    return sites;
  }

  /**
   * This method implements the operation getSnapshotMaster
   *
   * @return SiteAttributes: This returns the snapshotMaster values
   */

  public SiteAttributes getSnapshotMaster()
  {

    return current.snapshotMaster;
  }

  /**
   * This method implements the operation getSnapshotPropagator
   *
   * @return Schema: This returns the snapshotPropagator values
   */

  public Schema getSnapshotPropagator()
  {

    return current.snapshotPropagator;
  }

  /**
   * This method implements the operation getSnapshotRepAdmin
   *
   * @return Schema: This returns the snapshotRepAdmin values
   */

  public Schema getSnapshotRepAdmin()
  {

    return current.snapshotRepAdmin;
  }

  public String getTNSDescriptor(VxxTargetCredentials credentials)
  {
    String tnsname = null;
    String serviceName = credentials.service;
    String tempStr = "";
    String filename = null;
        tnsname = "";


    // The file is looked for in the network configuration directory; a missing file gives "".
    tempStr = NetGetEnv.getNetworkDir();
    filename = tempStr + "tnsnames.ora";
    if ((new File(filename)).exists())
      tnsname = findInTNSFile(serviceName, filename);


    return tnsname;
  }

  /**
   * This is a helper method returns a opaque tie object
   * @return VboObject
   */

  public VboObject getTieObject()
  {
    // A new wrapper is made on every call, each delegating to this same object.
    return new _tie_VbolSetupWizObj(this);
  }

  /**
   * This method grants the privileges to the replication admin
   * @param repadmin username
   * @param servicename servicename
   * @param s session
   * @return boolean value
   */


  private boolean grantAdminPrivileges(String repadmin,
                                       String servicename,
                                       VdbAutoCommitSession s)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    // The message is recorded as a comment ahead of the grants.
    String msg = null;
    Object[] args = new Object[2];
    args[0] = repadmin;
    args[1] = servicename;
    msg = msgBundle.getMessage("7091", false, args);
    m_recordStream.recordOutput("/* " + msg + " */");

  // call support procedure to grant replication admin role

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(repadmin);

    // On 8.0 or later the GrantAdmin8 procedure runs, followed by the comment-any-table and
    // lock-any-table grants, plus select-any-dictionary on 9.0 or later; older versions get only
    // GrantAdmin7.
    if (s.compareDatabaseProductVersionTo("8.0") >= 0) {
      String grantAdminStmt = sqlList.getSQLItem(
          "GrantAdmin8").doSubs(
          paramList);
      m_recordStream.recordOutput(grantAdminStmt);
      VdbCallableStatement grantAdminCS = (
          s.
                                           createCallableStatement(
          grantAdminStmt));

      // The finally block closes the statement even when execution throws.
      try {
        s.executeQuery(grantAdminCS);
      }

      finally {
        if (grantAdminCS != null)
          grantAdminCS.close();
      }

      String grantCommentableAnyTableStmt =
          "grant comment any table to " + quoteIdentifier(repadmin);
      m_recordStream.recordOutput(grantCommentableAnyTableStmt);
      s.executeDDL(grantCommentableAnyTableStmt);

      String grantLockAnyTableStmt =
          "grant lock any table to " + quoteIdentifier(repadmin);
      m_recordStream.recordOutput(grantLockAnyTableStmt);
      s.executeDDL(grantLockAnyTableStmt);

      if (s.compareDatabaseProductVersionTo("9.0") >= 0) {
        String grantSelectAnyDictionaryStmt =
          "grant select any dictionary to " + quoteIdentifier(repadmin);
        m_recordStream.recordOutput(grantSelectAnyDictionaryStmt);
        s.executeDDL(grantSelectAnyDictionaryStmt);
      }
    }
    else { // databases before 8.0
      String grantAdminStmt = sqlList.getSQLItem(
          "GrantAdmin7").doSubs(
          paramList);
      m_recordStream.recordOutput(grantAdminStmt);
      VdbCallableStatement grantAdminCS = (
          s.
                                           createCallableStatement(
          grantAdminStmt));

      try {
        s.executeQuery(grantAdminCS);
      }

      finally {
        if (grantAdminCS != null)
          grantAdminCS.close();
      }
    }
    // Always true when no exception is thrown; callers ignore the value.
    return true;

  }

  /**
   * This method grants the replication group admin privileges to the given
   * user on databases before 8.0.
   *
   * @param - s - The session to the site.
   * @param - agentUser - The user to grant the privileges to.
   * @return true if the privileges were granted, false on 8.0 and later.
   **/
  public boolean grantAdminRepGroup(VdbAutoCommitSession s, String agentUser)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    VdbCallableStatement grantAdminRepGroupCS = null;

    // Only versions before 8.0 get this grant; on later versions nothing runs and false is
    // returned.
    if (s.compareDatabaseProductVersionTo("8.0") < 0) {
      VdbParamList paramList = new VdbParamList();
      // The user name is the only template parameter.
      paramList.addItem(agentUser);

      String grantAdminRepGroupStmt = sqlList.getSQLItem(
          "GrantAdminRepGroup").doSubs(
          paramList);

      m_recordStream.recordOutput(grantAdminRepGroupStmt);
      grantAdminRepGroupCS = ((s).
                              createCallableStatement(
          grantAdminRepGroupStmt));
      s.executeQuery(grantAdminRepGroupCS);
      try {
        grantAdminRepGroupCS.close();
      }

      finally {
        if (grantAdminRepGroupCS != null)
          grantAdminRepGroupCS.close();
      }
      return true;
    }
    // nothing to grant on 8.0 and later
    return false;
  }

  /**
   * This method grants induvidual previlages required by the connect role
   * @param s vbosession
   * @param userName the name of the user
   * @throws VdbLostConnectionException, VdbSQLException
   */
  public void grantConnectResource(VdbAutoCommitSession s,
                                   String userName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;

    // Eleven system privileges are granted one DDL at a time, each recorded first; a failure
    // midway leaves the earlier grants in place.
    String grantAlterSeeionStmt =
        "grant alter session to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantAlterSeeionStmt);
    s.executeDDL(grantAlterSeeionStmt);

    String grantCreateClusterStmt =
        "grant create cluster to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateClusterStmt);
    s.executeDDL(grantCreateClusterStmt);

    String grantCreateDblinkStmt =
        "grant create database link to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateDblinkStmt);
    s.executeDDL(grantCreateDblinkStmt);

    String grantCreateSeqStmt =
        "grant create sequence to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateSeqStmt);
    s.executeDDL(grantCreateSeqStmt);

    String grantCreateSessionStmt =
        "grant create session to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateSessionStmt);
    s.executeDDL(grantCreateSessionStmt);

    String grantCreateSynonymStmt =
        "grant create synonym to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateSynonymStmt);
    s.executeDDL(grantCreateSynonymStmt);

    String grantCreateTableStmt =
        "grant create table to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateTableStmt);
    s.executeDDL(grantCreateTableStmt);

    String grantCreateViewStmt = "grant create view to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateViewStmt);
    s.executeDDL(grantCreateViewStmt);

    String grantCreateProcedureStmt =
        "grant create procedure to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateProcedureStmt);
    s.executeDDL(grantCreateProcedureStmt);

    String grantCreateTriggerStmt =
        "grant create trigger to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateTriggerStmt);
    s.executeDDL(grantCreateTriggerStmt);

    String grantUnlimitedTablespaceStmt =
        "grant unlimited tablespace to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantUnlimitedTablespaceStmt);
    s.executeDDL(grantUnlimitedTablespaceStmt);

    // Types exist only from 8.0 on, so create type is granted only there.
    if (s.compareDatabaseProductVersionTo("8.0") >= 0) {
      String grantCreateType = "grant create type to " + quoteIdentifier(userName);
      m_recordStream.recordOutput(grantCreateType);
      s.executeDDL(grantCreateType);
    }

  }

  /**
   * This method grants the required privileges needed for the master propagator
   * @param currSite The site whose propagator gets the privileges
   * @param s The Session for the site
   * @throws VdbLostConnectionException, VdbSQLException
   */

  private void grantMasterReceiverPrivileges(SiteAttributes currSite,
                                             VdbAutoCommitSession s)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // The grant goes to the site's propagator, not to a receiver account.
    String msg = null;
    Object[] args = new Object[2];

    args[0] = currSite.propagator;
    args[1] = (currSite.credentials).service;
    msg = msgBundle.getMessage("7087", false, args);
    m_recordStream.recordOutput("/* " + msg + " */");

    VdbParamList paramList = new VdbParamList();

    // The propagator name is the single template parameter.
    paramList.addItem(currSite.propagator);
    String grantExecAnyStmt = sqlList.getSQLItem(
        "GrantExecuteAnyProcedure").doSubs(paramList);
    m_recordStream.recordOutput(grantExecAnyStmt);
    s.executeDDL(grantExecAnyStmt);

  }

  /**
   * This method grants the snapshot admin proxy privileges to the user
   *
   * @param s        Connected user's session
   * @param userName The user to grant the privileges to
   */

  private void grantSnapAdminProxy(VdbAutoCommitSession s,
                                   String userName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
  // call support procedure to grant the snapshot admin proxy privileges

    VdbParamList paramList = new VdbParamList();

    // The user name is the only parameter of the procedure call.
    paramList.addItem(userName);
    String grantSnapAdminStmt = sqlList.getSQLItem(
        "GrantSnapAdminProxy").doSubs(paramList);
    m_recordStream.recordOutput(grantSnapAdminStmt);
    VdbCallableStatement grantSnapAdminCS =
        ( (s).createCallableStatement
         (grantSnapAdminStmt));

    // The finally block closes the statement even when execution fails.
    try {
      s.executeQuery(grantSnapAdminCS);
    }

    finally {
      if (grantSnapAdminCS != null)
        grantSnapAdminCS.close();
    }

  }

  /**
   * This is a specialised function grants necessary privileges to the receiver.
   */

  public void grantSnapshotReceiverPrivileges(VdbAutoCommitSession s,
                                              String rUser,
                                              String smService)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Grants run in a fixed order: the proxy procedure, then the connect and resource set, then
    // four system-wide any privileges.
    String dbLinkStatement = "";
    String msg = null;
    Object[] args = new Object[2];

    args[0] = rUser;
    args[1] = smService;
    msg = msgBundle.getMessage("7083", false, args);
    m_recordStream.recordOutput("/* " + msg + " */");

    // The proxy procedure call comes first; if it throws, none of the later grants are issued.
    grantSnapAdminProxy(s, rUser);
    grantConnectResource(s, rUser);

    String execAnyStmt = "grant execute any procedure to " +
        quoteIdentifier(rUser);
    m_recordStream.recordOutput(execAnyStmt);
    s.executeDDL(execAnyStmt);

    String createAnyTgStmt = "grant create any trigger to " +
        quoteIdentifier(rUser);
    m_recordStream.recordOutput(createAnyTgStmt);
    s.executeDDL(createAnyTgStmt);

    String createAnyProStmt =
        "grant create any procedure to " + quoteIdentifier(rUser);
    m_recordStream.recordOutput(createAnyProStmt);
    s.executeDDL(createAnyProStmt);

    String selectAnyTbStmt = "grant select any table to " +
        quoteIdentifier(rUser);
    m_recordStream.recordOutput(selectAnyTbStmt);
    s.executeDDL(selectAnyTbStmt);

  }

  /**
   * This method grants the snapshot priviledges to a snapshot admin so that a snapshot
   * within his own schema could be created and altered.
   * @param s
   * @param userName
   * @throws VdbLostConnectionException, VdbSQLException
   */

  public void grantSnapshotSchemaPrivileges(VdbAutoCommitSession s,
                                            String userName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;

    // Create and alter any snapshot are granted as two statements, each recorded before it runs.
    String grantCreateSnapStmt =
        "grant create any snapshot to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantCreateSnapStmt);
    s.executeDDL(grantCreateSnapStmt);

    String grantAlterSnapStmt =
        "grant alter any snapshot to " + quoteIdentifier(userName);
    m_recordStream.recordOutput(grantAlterSnapStmt);
    s.executeDDL(grantAlterSnapStmt);
  }

  /**
   * Nothing is loaded; the wizard state is filled only through its setters.
   */
  protected void initFromDataSource(int xoper)
    throws VboInitFailureException
  {}

  /**
   * This function tests whether the given link is valid and stores the
   * result in the link attributes
   * @param s the user
   * @param currLink the link
   * @throws VdbSQLException, VdbLostConnectionException
   */

  private void isLinkGood(VdbAutoCommitSession s,
                           DBLinkAttributes currLink)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    VdbParamList paramList;
    String dbLinkStatement;

    // The link counts as testable only when the user has no private link of that name, since a
    // private link would be used instead of the public one.
    currLink.bTestValid = (!userHasAPrivateLink(s, currLink));

    if (currLink.bTestValid) {

      paramList = new VdbParamList();
      paramList.addItem(currLink.name);
      dbLinkStatement = sqlList.getSQLItem(
          "TestLink").doSubs(paramList);

      // The test query result is not inspected; reaching the next line without an exception is
      // taken as a good link.
      String[][] res = s.executeQuery(dbLinkStatement);

      currLink.bPublicLinkGood = true;
    }

  }

  /**
   * @return boolean always true
   */
  public boolean isModified()
  {

    // Always true, so the object always reports itself as modified.
    return true;
  }

  /**
   * This method check whether its a public database link
   * @param s The owner session
   * @param currLink The link to be tested
   * @return boolean true if exists else false
   */

  private boolean isPublicLink(VdbAutoCommitSession s,
                                DBLinkAttributes currLink)
    throws VdbSQLException,
           VdbLostConnectionException
  {

    // Besides returning the result, this updates bPublicLinkExists and, when the link is found,
    // replaces usingClause with the existing link's value.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(currLink.name);
    String dbLinkStatement = sqlList.getSQLItem(
        "CheckPublicLink").doSubs(paramList);

    String[][] res = s.executeQuery(dbLinkStatement);
    // Any returned row means a public link exists; its first column is kept as the using clause.
    if ((res != null) &&
        (res.length > 0)) {
      currLink.usingClause = res[0][0];
      currLink.bPublicLinkExists = true;
    }
    else
      currLink.bPublicLinkExists = false;

    return currLink.bPublicLinkExists;
  }

      /**
   * This actual implements logic for returning an array of all rollback
   * segments on a given site.
   *
   * @return String [] A String array containing the rollback segment names.
   *         Note the string array would be of zero length and not null in case no
   *         rollback segment exists for the site
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */

  public String[] loadRollbackSegments(String serviceName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Needs a connected session for the service.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);

    String rollbackLoadStmt = sqlList.getSQLItem(
        "LoadRollbackSegment").getStatement();
    String rollbackSegs[][] = (siteData.m_session).executeQuery(
                              rollbackLoadStmt);

    // Takes the first column of each row; a null result gives an empty array, never null.
    if (rollbackSegs != null) {
      String[] rSegs = new String[rollbackSegs.length];
      for (int i = 0; i < rollbackSegs.length; i++)
        rSegs[i] = rollbackSegs[i][0];
      return rSegs;
    }
    else
      return new String[0];
  }

      public String[] loadSchemas(String serviceName)
      throws VdbSQLException,
    VdbLostConnectionException
      {
        // Needs a connected session for the service.
        SiteData siteData = (SiteData) m_objTable.get(serviceName);

    String schemaLoadStmt = sqlList.getSQLItem(
        "LoadSchema").getStatement();
    String schemaList[][] = (siteData.m_session).executeQuery(schemaLoadStmt);

    // Same shape as loadRollbackSegments: first column of each row, or an empty array.
    if (schemaList != null) {
      String[] schemas = new String[schemaList.length];
      for (int i = 0; i < schemaList.length ; i++)
        schemas[i] = schemaList[i][0];
      return schemas;
    }
    else
      return new String[0];
      }

  /**
   * This method registers the given propagator with the replication catalog
   * @param s The session to be used
   * @param currSite The site for which the propagator stuff to be done
   *
   * @exception VdbLostConnectionException, VdbSQLException
   *
   */

  private void registerPropagator(SiteAttributes currSite,
                                  VdbAutoCommitSession s)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;
    Object[] args = new Object[2];

    args[0] = currSite.propagator;
    args[1] = (currSite.credentials).service;
    msg = msgBundle.getMessage("7098", false, args);
    m_recordStream.recordOutput(msg);
    // The registration procedure runs only on 8.0 or later; on older versions only the message is
    // recorded.
    if (s.compareDatabaseProductVersionTo("8.0") >= 0) {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(currSite.propagator);
      String registerPropagatorStmt = sqlList.getSQLItem(
          "RegisterPropagator").doSubs(paramList);
      m_recordStream.recordOutput(registerPropagatorStmt);
      VdbCallableStatement registerPropagatorCS =
          ((s).createCallableStatement(
          registerPropagatorStmt));
      s.executeQuery(registerPropagatorCS);
      try {
        registerPropagatorCS.close();
      }

      finally {
        if (registerPropagatorCS != null)
          registerPropagatorCS.close();
      }
    } // if >= 8.0
    // The flag is set on every path, so later steps treat the propagator as present.
    currSite.bPropagatorExists = true;
  }

  /**
   * This method takes a site name which is <hostname>.<domainname>
   * and returns <hostname> - strips the domain
   */

  private static String removeDomain(String fqdn)
  {
    // A null name gives "". Example: "site.dom" becomes "site", and a name without a dot is
    // returned unchanged.
    if (fqdn == null)
      return "";
    int dotIndex = fqdn.indexOf(".");
    if (dotIndex == -1)
      return fqdn;
    else
      return (fqdn.substring(0, dotIndex));
  }

  /**
   * This method encloses a name in double quotes for use in a statement,
   * doubling any double quotes it contains
   */

  private static String quoteIdentifier(String name)
  {
    // Wraps the name in double quotes and doubles each embedded quote. Example: a"b becomes
    // "a""b"; a null name becomes the quoted word null through String.valueOf.
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /**
   * Nothing is removed from any database here.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {

  }

  public void removeSite(String serviceName)
  {
    // The service must be registered; its entry is removed from the table before its session is
    // closed.
    SiteData siteData = (SiteData) m_objTable.remove(serviceName);
    if (siteData.m_session != null) {
        try
        {
            // Close failures are ignored, so removal completes either way.
            siteData.m_session.close();
        }
        catch(VdbSQLException | VdbLostConnectionException e)
        {}
    }
    // Removing the master's service does not clear current.snapshotMaster.
    current.siteList.removeElement(siteData.m_siteAttributes);

  }

  /**
   * This method returns a boolean after checking whether the rollback segment
   * specified exists for this site.
   * @param serviceName
   * @param rollbackSegName
   * @return boolean value
   * @exception VdbSQLException,
           VdbLostConnectionException
   */

  public boolean rollbackExists(String serviceName,
                                String rollbackSegName)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String schemaUpper = null;
    boolean exists = false;
    // Needs a connected session for the service.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);

    schemaUpper = rollbackSegName.toUpperCase();

    VdbParamList paramList = new VdbParamList();
    // The segment name is substituted exactly as given.
    paramList.addItem(rollbackSegName);

    String rollbackCheckStmt = sqlList.getSQLItem(
        "CheckRollbackSegment").doSubs(paramList);

    String[][] rollbackList = (siteData.m_session).executeQuery(rollbackCheckStmt);

    // Any returned row means the segment exists.
    if (rollbackList != null)
      if (rollbackList.length > 0)
        exists = true;

    return exists;
  }

  protected void saveSelectiveState(int xattrkind)
  {
    // Defers entirely to the base class.
    super.saveSelectiveState(xattrkind);
  }

  /**
   * This method implements the code to schedule the link record
   * @param currLink Contains the definition of the link to be scheduled
   * @param rSession Whose behalf the link to be scheduled
   * @param service The site for which to be created
   *
   * @exception VdbLostConnectionException, VdbSQLException, VboInitFailureExcepton
   */

  private void scheduleLink(DBLinkAttributes currLink,
                              VdbAutoCommitSession rSession,
                              String service)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInitFailureException
  {
    String msg = null;
    Object[] args = new Object[2];
    String distSchedStmt = null;

    // truncate the name form the dbname to the name

    String rDBName = removeDomain(currLink.name);

    // The domain-stripped name is used only in the message; the statement uses the full link name.
    args[0] = rDBName;
    args[1] = service;
    msg = msgBundle.getMessage("7080", false, args);
    m_recordStream.recordOutput("/* " + msg + " */");

    LinkSchedDefaults currSchedule = currLink.scheduling;
    String origSchedStmt = "";

    // build the parameter list
    VdbParamList paramList = new VdbParamList();

    // Parameter order is link name, interval, processed next date, stop-on-error as TRUE or FALSE,
    // and delay seconds; a version-specific sixth parameter is added below.
    paramList.addItem(currLink.name);
    paramList.addItem(currSchedule.interval);
    paramList.addItem(processDate(currSchedule.nextDate));
    paramList.addItem(currSchedule.bStopOnError ? "TRUE" : "FALSE");
    paramList.addItem(Integer.toString(currSchedule.delaySeconds));

    // figure out which version of database we are dealing with

    if (rSession.compareDatabaseProductVersionTo("8.0") >= 0) {
        // Check for the existence of this push job
        VdbParamList  params = new VdbParamList();

        // The push job check gets an empty first substitution and the link name second.
        params.addItem("");
        params.addItem(currLink.name);
        String jobCheckStmt = sqlList.getSQLItem(
                                       "CheckPushJobExists").doSubs(params);

        String[][] job_log_user = rSession.executeQuery(jobCheckStmt);
        // An existing push job for this link owned by another user (compared case-insensitively)
        // stops scheduling with VboInitFailureException; the setup methods record its reason and
        // continue.
        if ((job_log_user != null) && (job_log_user.length > 0)) {
            String l_user = job_log_user[0][0];
            String session_user = rSession.getUsername();
            if (!l_user.equalsIgnoreCase(session_user)) {
                // The args array grows from two to four: empty text, link name, job owner and
                // session user.
                args = new Object[args.length + 2];

                args[0] = "";
                args[1] = currLink.name;
                args[args.length-2] = l_user;
                args[args.length-1] = session_user;

                msg = msgBundle.getMessage("8144", false, args);
                throw new VboInitFailureException(0,
                       msg, new String[]{});
            }
        }

      // On 8.0 or later the push is scheduled with parallelism as the sixth parameter.
      paramList.addItem(Integer.toString(currSchedule.parallelism));
      distSchedStmt = sqlList.getSQLItem(
          "SchedulePush").doSubs(paramList);
    }
    else {
      // Before 8.0 the execution is scheduled with the execute-as-user flag as the sixth
      // parameter.
      paramList.addItem(currSchedule.bExecuteAsUser ? "TRUE" : "FALSE");
      distSchedStmt = sqlList.getSQLItem(
          "ScheduleExecution").doSubs(paramList);
    }

    // Recorded before execution, like every other statement in this class.
    m_recordStream.recordOutput(distSchedStmt);
    rSession.executeDDL(distSchedStmt);
  }

  /**
   * This method implements the code to schedule the purge
   * @param currSite The site for which the schedule to be created
   * @param s    The session whos behalf the schedule will be done
   * @throws oracle.sysman.vbo.VboInitFailureException if the purge job belongs
   *           to another user, VdbSQLException,
           VdbLostConnectionException
   */

  private void schedulePurge(SiteAttributes currSite,
                             VdbAutoCommitSession s)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInitFailureException
  {
    String purgeSchedStmt = "";
    String msg = null;
    Object[] args = new Object[1];

    // Purges are scheduled only on 8.0 or later; older versions return without doing anything.
    if (s.compareDatabaseProductVersionTo("8.0") >= 0) {
        String jobCheck = "select log_user from sys.dba_jobs where what like '%sys.dbms_defer_sys.purge%'";
        String[][] job_log_user = s.executeQuery (jobCheck);
        // An existing purge job owned by a different user (compared case-insensitively) stops with
        // VboInitFailureException rather than creating a second job.
        if ((job_log_user != null) && (job_log_user.length > 0)) {
            String l_user = job_log_user[0][0];
            String session_user = s.getUsername();
            if (!l_user.equalsIgnoreCase(session_user)) {
                args = new Object[3];
                args[0] = (currSite.credentials).service;
                args[1] = l_user;
                args[2] = session_user;
                msg = msgBundle.getMessage("8143", false, args);
                throw new VboInitFailureException(0,
                       msg, new String[]{});
            }
        }
      args[0] = (currSite.credentials).service;
      msg = msgBundle.getMessage("7078", false, args);
      m_recordStream.recordOutput("/* " + msg + " */");

      VdbParamList paramList = new VdbParamList();
      PurgeSchedDefaults currSchedule = currSite.purgeScheduling;

      // Parameter order is processed next date, interval, delay seconds and rollback segment; the
      // site's purgeScheduling must be set.
      paramList.addItem(processDate(currSchedule.nextDate));
      paramList.addItem(currSchedule.interval);
      paramList.addItem(Integer.toString(currSchedule.delaySeconds));
      paramList.addItem(currSchedule.rollbackSegment);

      purgeSchedStmt = (sqlList.getSQLItem("SchedulePurge").doSubs(paramList));
      m_recordStream.recordOutput(purgeSchedStmt);
      s.executeDDL(purgeSchedStmt);

    }
    else {
      return; // nothing to schedule before 8.0
    }

  }

  protected void setCurrent(VboAttributesObject fromObj)
  {
    // The given object must be a VbolSetupWizObjAttributes.
    current = (VbolSetupWizObjAttributes) fromObj;
  }

  public void setDBLinkScheduling(String serviceName,
                                  DBLinkAttributes[] scheduling)
  {
    // The service must be registered and already hold a dblinks array at least as long as the
    // given one.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes siteAttrs = siteData.m_siteAttributes;

    // Entries are matched by index, so scheduling[i] applies to the site's i-th link.
    for (int i = 0; i < scheduling.length; i ++) {
      // Bit 0x1 marks the link as customized, so setLinkSchedDefaults will not overwrite its
      // schedule.
      siteAttrs.dblinks[i].customizedFlag |=
          0x00000001;
      siteAttrs.dblinks[i].scheduling = scheduling[i].scheduling;
    }

  }

  public void setDBLinkUsingClause(String serviceName,
                                   DBLinkAttributes[] dbValues)
  {
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes siteAttrs = siteData.m_siteAttributes;

    // Only the using clause is copied, by index, and no customized bit is set.
    for (int i = 0; i < dbValues.length; i ++) {
      siteAttrs.dblinks[i].usingClause = dbValues[i].usingClause;
    }

  }

  public void setDBLinks(String serviceName,
                         DBLinkAttributes[] links)
  {
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes siteAttrs = siteData.m_siteAttributes;

    // The given array replaces the site's links, and every link is marked customized for
    // scheduling; a later createDBLinks replaces them again.
    siteAttrs.dblinks = links;
    for (int i = 0; i < links.length; i ++) {
      siteAttrs.dblinks[i].customizedFlag |=
          0x00000001;
    }
  }

  public void setLinkSchedDefaults(LinkSchedDefaults defaults)
  {
    // Stored for later reference and pushed to every non-customized link of the sites in siteList.
    current.linkSchedDefaults = defaults;

    for (Enumeration e = current.siteList.elements(); e.hasMoreElements(); ) {
      SiteAttributes tempSite = (SiteAttributes) e.nextElement();
      for (int i = 0; i < tempSite.dblinks.length; i ++) {
        // Links without bit 0x1 get a schedule built from the defaults; links scheduled through
        // setDBLinkScheduling or setDBLinks keep theirs.
        if ( (tempSite.dblinks[i].customizedFlag & 0x00000001) != 0x00000001)
          tempSite.dblinks[i].scheduling =
              VxxlSiteAttributeList.createALinkSchedDefaults(defaults);
      }
    }

  }

  public void setMasterPropagator(String propagator,
                                  String propagatorPassword)
  {

    // Changes the Schema already held in current, which must not be null.
    current.masterPropagator.name  = propagator;
    current.masterPropagator.password = propagatorPassword;
  }

  public void setMasterRepAdmin(String repadmin,
                                String repadminPassword)
  {

    // Changes the Schema already held in current, which must not be null.
    current.masterRepAdmin.name  = repadmin;
    current.masterRepAdmin.password = repadminPassword;
  }

  public void setOperationType(OperationType operationType)
  {
    current.operationType = operationType;
  }

  protected void setOriginal(VboAttributesObject fromObj)
  {
    // The given object must be a VbolSetupWizObjAttributes.
    original = (VbolSetupWizObjAttributes) fromObj;
  }

  public void setPropagator(String serviceName,
                            String propagator,
                            String propagatorPassword)
  {
    // Sets the propagator of one registered site only; setSiteAccounts overwrites it for every
    // site in siteList.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes sa = siteData.m_siteAttributes;

    sa.propagator = propagator;
    sa.propagatorPassword = propagatorPassword;

  }

  public void setPurgeSchedDefaults(PurgeSchedDefaults defaults)
  {

    // Stored for later reference and pushed to the sites in siteList whose purge schedule was not
    // customized.
    current.purgeSchedDefaults = defaults;

    for (Enumeration e = current.siteList.elements(); e.hasMoreElements(); ) {
      SiteAttributes tempSite = (SiteAttributes) e.nextElement();
      // Bit 0x1 on the site is set by setPurgeScheduling, and such sites keep their own purge
      // schedule.
      if ( (tempSite.customizedFlag & 0x00000001) != 0x00000001)
        tempSite.purgeScheduling =
            VxxlSiteAttributeList.createAPurgeSchedDefaults(defaults);

    } // for

  }

  public void setPurgeScheduling(String serviceName,
                                 PurgeSchedDefaults purgeValues)
  {
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes siteAttrs = siteData.m_siteAttributes;

    // Marking the site customized protects this schedule from later setPurgeSchedDefaults calls.
    siteAttrs.purgeScheduling = purgeValues;
    siteAttrs.customizedFlag |=
        0x00000001;

  }

  public void setReceiver(String serviceName,
                          String receiver,
                          String password)
  {
    // The receiver account is the one the snapshot master creates, and the private links in
    // setupSnapshotSites connect as it.
    SiteData siteData = (SiteData) m_objTable.get(serviceName);
    SiteAttributes sa = siteData.m_siteAttributes;

    sa.receiver = receiver;
    sa.receiverPassword = password;

      }

      /**
   * This method implements the operation setRecording
   *
   * @param on The new value for recording
   */

  public void setRecording(boolean on)
  {

    // Switches the shared record stream on or off.
    m_recordStream.setRecording(on);
  }

  public void setRepAdmin(String serviceName,
                          String repadmin,
                          String repadminPassword)
  {

    // Sets the administrator of one registered site only; setSiteAccounts overwrites it for every
    // site in siteList.
    SiteData siteData = ( (SiteData) m_objTable.get(serviceName));
    SiteAttributes sa = siteData.m_siteAttributes;

    sa.repadmin = repadmin;
    sa.repadminPassword = repadminPassword;
  }

  public void setSchemas(Schema[] values)
  {

    // The wizard-wide list is replaced, not merged.
    current.schemas.removeAllElements();
    for (int i = 0; i < values.length; i ++) {
      current.schemas.addElement(values[i]);
    }

    for (Enumeration e = current.siteList.elements(); e.hasMoreElements(); ) {
      SiteAttributes tempSite = (SiteAttributes) e.nextElement();
      // Sites with bit 0x2, set by setSnapshotSchemas, keep their own list; all the others share
      // the given array.
      if ((tempSite.customizedFlag & 0x00000002) != 0x00000002)
        tempSite.schemas = values;
    }
  }

  public void setSiteAccounts()
  {
    Schema repAdmin = null;
    Schema propagator = null;

    // Master setups use the master administrator and propagator; any other type uses the snapshot
    // pair.
    if (current.operationType == OperationType.SETUP_MASTERS) {
      repAdmin = getMasterRepAdmin();
      propagator = getMasterPropagator();
    }
    else {
      repAdmin = getSnapshotRepAdmin();
      propagator = getSnapshotPropagator();
    }

    // Only siteList sites are filled, so the snapshot master keeps its own accounts.
    for (Enumeration e = current.siteList.elements(); e.hasMoreElements(); ) {
      SiteAttributes tempSite = (SiteAttributes) e.nextElement();
      tempSite.repadmin = repAdmin.name;
      tempSite.repadminPassword = repAdmin.password;
      tempSite.propagator = propagator.name;
      tempSite.propagatorPassword = propagator.password;
      // The receiver is set to the propagator account, so the same user both pushes and receives.
      tempSite.receiver = propagator.name;
      tempSite.receiverPassword = propagator.password;
    }

  }

  public void setSitePurgeRollbackSegment(String serviceName,
                                          String rName)
  {
    ((SiteData) m_objTable.get(serviceName)).m_siteAttributes.purgeScheduling.
        rollbackSegment = rName;

  }

  /**
   * This method implemets the operation setSites
   *
   * @param values The new values for setSites
   */

  public void setSites(SiteAttributes[] values)
  {

    // siteList is cleared and rebuilt from values, in the given order.
    current.siteList.removeAllElements(); // deletes all entries

    for (int i = 0; i < values.length; i ++) {
      String ss = values[i].credentials.service;
      ((SiteData) m_objTable.get(ss)).m_siteAttributes = values[i];
      current.siteList.addElement(values[i]);
    }

  }

  public void setSnapshotMaster(SiteAttributes sa)
  {

    // Only current is changed; the table entry keeps the object registered by
    // addSnapshotMasterSite, and the loops skip the master only when both are the same object.
    current.snapshotMaster = sa;
  }

  public void setSnapshotPropagator(String propagator,
                                    String propagatorPassword)
  {

    // Changes the Schema already held in current, which must not be null.
    current.snapshotPropagator.name = propagator;
    current.snapshotPropagator.password = propagatorPassword;

  }

  public void setSnapshotRepAdmin(String repadmin,
                                  String repadminPassword)
  {

    // Changes the Schema already held in current, which must not be null.
    current.snapshotRepAdmin.name = repadmin;
    current.snapshotRepAdmin.password = repadminPassword;
  }

  public void setSnapshotSchemas(String serviceName,
                                 Schema[] values)
  {
    SiteData siteData = ( (SiteData) m_objTable.get(serviceName));

    // Bit 0x2 makes this per-site list take precedence over the wizard-wide list in setSchemas,
    // setupSnapshotSites and the description.
    siteData.m_siteAttributes.schemas = values;
    siteData.m_siteAttributes.customizedFlag |=
        0x00000002;
  }

  /**
   * This method sets up the master sites: administrators, propagators,
   * links, purge and push schedules and schemas
   */

  public void setupMasterSites()
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;
    Object[] args = new Object[2];

    // Now checking for replication administrator

    m_recordStream.clearStream();
    msg = msgBundle.getMessage("7092", false);
    m_recordStream.recordOutput(msg);

    // These steps must come first: they set bRepAdminExists and bPropagatorExists, which the loops
    // below check before logging in.
    createReplicationAdministrators(); // create repaddmins
    createPropagators();
    createPublicDBLinks();

    Enumeration e =  m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes sa = siteData.m_siteAttributes;

      // Logs in as the site's own administrator; unlike the propagator loop, a blank password is
      // not excluded here.
      if ((sa.bRepAdminExists) &&
          (sa.repadminPassword != null ))
      {
        VdbAutoCommitSession s = getASession(new VxxTargetCredentials(sa.repadmin,
            sa.repadminPassword,
            sa.credentials.service,
            "NORMAL",
            Locale.getDefault().toString()));

        // Now schedule the purge package for the site....
        try {
          // A purge job owned by another user is only reported in the script; setup continues with
          // the links.
          schedulePurge(sa, s); // schedule the package runs
        }
        catch (VboInitFailureException vbi) {
          // no point in throwing, as its informational not fatal
          m_recordStream.recordOutput("/* " + vbi.reason + " */");
        }

         if (s != null) {

           try {
             Schema theRemoteSchema = null;
             DBLinkAttributes[] dbl = sa.dblinks;

             // for each outgoing link attribute

             for (int i = 0; i < dbl.length; i ++) {
               // Each link's serviceName finds the remote site's entry, whose administrator
               // account the private link connects as.
               SiteData remSiteData = (SiteData) m_objTable.get(dbl[i].serviceName);
               SiteAttributes remoteSA = remSiteData.m_siteAttributes;
               if (remoteSA != null)
                 theRemoteSchema = new Schema(remoteSA.repadmin,
                                              remoteSA.repadminPassword);

               // The link is scheduled only when createDBLink reports that a suitable private link
               // exists or was made.
               boolean created = createDBLink(s,
                                            dbl[i].name, theRemoteSchema);
               if (created) {
                 try {
                   scheduleLink(dbl[i], s, sa.credentials.service);
                 }
                 catch (VboInitFailureException vbi) {
                   // no point in throwing, as its informational not fatal
                   m_recordStream.recordOutput("/* " + vbi.reason + " */");
                 }
               }
             } // for each link
           }

           finally {
             // The administrator session is closed whether or not the link work succeeded.
             if (s != null)
               s.close();
           }
        }
      }
    }

    // loop in again for propagator related work

    e =  m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes sa = siteData.m_siteAttributes;

      // A second pass logs in as each site's propagator; a null or blank password skips the site.
      if ((sa.bPropagatorExists) &&
          (sa.propagatorPassword != null) &&
          (!sa.propagatorPassword.trim().equals("")))
      {
        VdbAutoCommitSession s = getASession(new VxxTargetCredentials(sa.propagator,
            sa.propagatorPassword,
            sa.credentials.service,
            "NORMAL",
            Locale.getDefault().toString()));
        // create the propagator's dblinks

        if (s != null) {
          try {
            Schema theRemoteSchema = null;
            DBLinkAttributes[] dbl = sa.dblinks;

            // for each outgoing link attribute

            for (int i = 0; i < dbl.length; i ++) {
              SiteData remSiteData = (SiteData) m_objTable.get(dbl[i].serviceName);
              SiteAttributes remoteSA = remSiteData.m_siteAttributes;
              // The propagator's private links connect as the remote site's receiver, which
              // setSiteAccounts sets to the propagator account; these links are not scheduled.
              if (remoteSA != null)
                theRemoteSchema = new Schema(remoteSA.receiver,
                                             remoteSA.receiverPassword);
              boolean created = createDBLink(s,
                                             dbl[i].name, theRemoteSchema);
            } // for each link
          }

          finally {
            if (s != null)
              s.close();
          }
        }
      }
    }

    // Now poking around the schema creation part for the sites

    e =  m_objTable.elements();
    // The last pass creates the wizard-wide schemas on every table entry through the connected
    // sessions from connectSite.
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      VdbAutoCommitSession s = siteData.m_session;

      args[0] = (currSite.credentials).service;
      args[1] = (currSite.credentials).username;
      // The message names the connected service and user before that site's schema statements.
      msg = msgBundle.getMessage("7076", false, args);
      m_recordStream.recordOutput(msg);

      createSchemas(currSite, s); // create schemas
    } // all the sites

  }

  /**
   * This method is responsible for the snapshot setup
   */

  public void setupSnapshotSites()
    throws VdbSQLException,
           VdbLostConnectionException
  {
    String msg = null;

    // Cleared first so the recorded script covers only this run.
    m_recordStream.clearStream();
    msg = msgBundle.getMessage("7093", false);
    m_recordStream.recordOutput(msg);

    // Receivers are created on the master after the local accounts, so the private links below can
    // connect as them.
    createReplicationAdministrators(); // create repadmins
    createPropagators();
    createPublicDBLinks();
    createSnapshotReceivers();

    // Now checking for repadmin setups

    Enumeration e = m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      if (currSite == current.snapshotMaster) // Don't process snapshot master
        continue;

      // Logs in as each snapshot site's administrator; a blank password is not excluded here.
      if ((currSite.bRepAdminExists) &&
          (currSite.repadminPassword != null))
      {
        VdbAutoCommitSession s = getASession(new VxxTargetCredentials(currSite.repadmin,
            currSite.repadminPassword,
            currSite.credentials.service,
            "NORMAL",
            Locale.getDefault().toString()));
        if (s != null) {
          try {
            // Purging can be scheduled as repadmin of the remote site
            try {
              // A purge job owned by another user is only reported in the script; the link work
              // still runs.
              schedulePurge(currSite, s);
            }
            catch (VboInitFailureException vbi) {
              // no point in throwing, as its informational not fatal
              m_recordStream.recordOutput("/* " + vbi.reason + " */");
            }

            Schema theRemoteSchema = null;
            DBLinkAttributes[] dbl = currSite.dblinks;
            // Only the single master link built by createSnapshotDBLinks is handled; any other
            // count is skipped.
            if (dbl.length == 1) {
              // The private link connects to the master as this site's receiver.
              theRemoteSchema = new Schema(currSite.receiver,
                                           currSite.receiverPassword);
              boolean created = createDBLink(s,
                                             dbl[0].name, theRemoteSchema);
              if (created) {
                try {
                  scheduleLink(dbl[0], s, currSite.credentials.service);
                }
                catch (VboInitFailureException vbi) {
                  // no point in throwing, as its informational not fatal
                  m_recordStream.recordOutput("/* " + vbi.reason + " */");
                }
              }
            }
          }

          finally {
            if (s != null)
              s.close();
          }
        }
      }
    } // repadmin setup

    e = m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      if (currSite == current.snapshotMaster) // Don't process snapshot master
        continue;

      // The propagator pass also needs a non-blank password; its link is created but not
      // scheduled.
      if (currSite.bPropagatorExists &&
          (currSite.propagatorPassword != null) &&
          (!currSite.propagatorPassword.trim().equals("")))  // propagator exists
      {
        VdbAutoCommitSession s = getASession(new VxxTargetCredentials(currSite.propagator,
            currSite.propagatorPassword,
            currSite.credentials.service,
            "NORMAL",
            Locale.getDefault().toString()));
        if (s != null) {
          try {

            Schema theRemoteSchema = null;
            DBLinkAttributes[] dbl = currSite.dblinks;
            if (dbl.length == 1) {
              theRemoteSchema = new Schema(currSite.receiver,
                                           currSite.receiverPassword);
              boolean created = createDBLink(s,
                                             dbl[0].name, theRemoteSchema);
            }
          }

          finally {
            if (s != null)
              s.close();
          }
        }
      }

    } // propagator setup

// Snapshot schema setup

    String snapshotServiceName = current.snapshotMaster.globalName;

    // The master's global name is also the link name createSnapshotDBLinks used, so each schema
    // owner's private link shares that name.
    e = m_objTable.elements();
    while (e.hasMoreElements()) {
      SiteData siteData = (SiteData) e.nextElement();
      SiteAttributes currSite = siteData.m_siteAttributes;
      VdbAutoCommitSession s = siteData.m_session;

      if (currSite == current.snapshotMaster) // skip snapshot master.
        continue;

      Schema[] schemas = new Schema[0];
      // A list set by setSnapshotSchemas takes precedence; otherwise the wizard-wide list is used,
      // or no schemas at all.
      if ((currSite.customizedFlag & 0x00000002) == 0x00000002)
        schemas = currSite.schemas;
      else if ( (current.schemas != null) &&
               (current.schemas.size() > 0)) {
        schemas = new Schema[current.schemas.size()];
        current.schemas.copyInto(schemas);
      }

      for (int j = 0; j < schemas.length; j ++) {
        // for each schema belonging to the remote site

        Schema currSch = schemas[j];
        // createSchema throws instead of returning false, so this branch always runs once the
        // schema is in place.
        if (createSchema(currSite, s, currSch.name, currSch.password)) {

          int singleURep = 0;
          try {
            singleURep = s.compareDatabaseProductVersionTo("8.0") >= 0 ? 1 :
                0;
          }

          catch (VdbSQLException | VdbLostConnectionException ex) {
            singleURep = 0;
          }

          // Before 8.0 the owner also needs the replication group admin grant so it can create
          // snapshots.
          if (singleURep == 0)
            grantAdminRepGroup(s, currSch.name); // so that a snapshot might be created

          // Logs in as the schema owner itself, so the private link it creates belongs to that
          // owner.
          VdbAutoCommitSession newS = getASession(new VxxTargetCredentials(currSch.name,
              currSch.password,
              currSite.credentials.service,
              "NORMAL",
              Locale.getDefault().toString()));

          if (newS != null) {
            try {
              Schema theOwnerSchema = null;

              // link the schema to the snapshot master
              theOwnerSchema = schemas[j];
              // The link connects to the master with the owner's own name and password, so the
              // same account must exist there.
              if (theOwnerSchema != null &&
                  theOwnerSchema.password != null)
                createDBLink(newS, snapshotServiceName, theOwnerSchema);
            }

            finally {
              // The owner's session is closed even when link creation fails.
              if (newS != null)
                newS.close();
            }
          }

        } // if schema created
      } // for each schema

    } // snapshot sites setup
  }

  /**
   * Does nothing.
   *
   * @param checks unused
   */

  public void updateDataSource(boolean checks)
    throws VboValidateException,
           VboDataSourceUpdateException,
           VboInsufficientInitException
  {
  }

  /**
   * This function checkes whether the user been already linked to the owner of the repadmin
   * @param s session of the user
   * @param chk the link
   * @throws VdbLostConnectionException, VdbSQLException
   * @return boolean true if it is linked else false.
   */

  private boolean userHasAPrivateLink(VdbAutoCommitSession s,
                                      DBLinkAttributes chk)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // The link name is the only parameter.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(chk.name);
    String dbLinkStatement = sqlList.getSQLItem(
        "CheckUserLink").doSubs(paramList);

    String[][] links = s.executeQuery(dbLinkStatement);
    boolean linkExists = false;

    // Any returned row means the user already owns a private link with this name.
    if (links != null) {
      if (links.length > 0)
        linkExists = true;
    }

    return linkExists;
  }

  /**
   * No checks are made; validation always passes.
   */
  protected void validate()
    throws VboValidateException
  {
  }
}
