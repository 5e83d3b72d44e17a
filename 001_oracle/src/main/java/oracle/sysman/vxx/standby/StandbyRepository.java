package oracle.sysman.vxx.standby;

import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObjectSQLList;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbySessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is used to interact with the repository database.
 * This is used to store the configurations, discovered
 * or otherwise.
 */

public class StandbyRepository
{
   /**
    * Every repository method checks this for null first and, when it is null, shows the alert from
    * runAlert instead of querying.
    */
   private VdbIDLSession   repSess;    // the repository session
   private BufferedFrame m_frame = null;
   private VboDBJobObjectSQLList _sqlList;

   /**
    * The frame is only used as the parent for error dialogs, so it may be null when no window is
    * available.
    */
   public StandbyRepository(VdbIDLSession session, BufferedFrame frame)
   {
      repSess = session;
      m_frame = frame;
   }
   /**
    * The session is fetched once here; later changes to the session manager's repository session
    * are not seen by this object.
    */
   public StandbyRepository(StandbySessionManager sm, BufferedFrame frame)
   {
      repSess = sm.getRepositorySession();
      m_frame = frame;
   }

   // Doubles single quotes so the value can be placed inside an SQL string literal.
   private static String escapeSql(Object value)
   {
      // String.valueOf turns a null value into the four-letter text null rather than an empty
      // literal, so null fields are stored as that word. For example, O'Brien becomes O''Brien.
      return String.valueOf(value).replace("'", "''");
   }

   /**
    * Add the supplied configuration to the repository, or update it
    * if its UID is already stored.
    *
    * @param   namedConfig
    * @exception   VxxStandbyException   if a database error occurs
    */
   public void addConfig(ConfigInfo namedConfig) throws VxxStandbyException
   {
      VxxtTRACE.out("StandbyRepository::addConfig(): Config = " + 
         namedConfig.getName());

      // The UID both picks the insert or update branch and keys the update's where clause, so it
      // is read once before any query runs.
      int curUID = namedConfig.getUID();

      if (repSess != null)
      {
         String query = null;
         String[][] result = null;

         try {
            // Find out if a configuration exists in the database for this
            // configuration.

            query =
                "select CONFIG_UID from SMP_STANDBY_CONFIG_INFO "
                    + "where CONFIG_UID = " + curUID;
            VxxtTRACE.out("Running "+query);
            result = repSess.executeQuery(query);
            // A row whose CONFIG_UID does not parse as an integer makes parseInt throw
            // NumberFormatException, which is not caught here and escapes as an unchecked
            // exception.
            if (  (result.length == 0)
               || (! (Integer.parseInt(result[0][0]) == curUID)))
            {
               // this assumes that CONFIG_UID will always be unique!
               query = "insert into SMP_STANDBY_CONFIG_INFO values ('"
                        + escapeSql(namedConfig.getName()) + "', "
                        + "NULL,"
                        + " '" + escapeSql(namedConfig.getDerived()) + "',"
                        + " " + namedConfig.getINum() + ","
                        + " " + namedConfig.getUID() + ","
                        + " " + namedConfig.getUIDSeq() + ","
                        + " '" + escapeSql(namedConfig.getTargetName()) + "'"
                        + ")";
            }
            else
            {
               String tmpNamedConfigConnectPoint;
               tmpNamedConfigConnectPoint = namedConfig.getConnectPoint();
               // A null connect point is stored as an empty string so the update never writes the
               // text null into CURR_CONNECT.
               if(tmpNamedConfigConnectPoint==null)
                 tmpNamedConfigConnectPoint = "";

               // query to update if currentUID exists in Repository.
               query = "update SMP_STANDBY_CONFIG_INFO set "
                        + " NAME = '"    + escapeSql(namedConfig.getName())    + "', "
                        + " CURR_CONNECT = '"   + escapeSql(tmpNamedConfigConnectPoint)   + "', "
                        + " DERIVED_FROM = '"   + escapeSql(namedConfig.getDerived()) + "', "
                        + " INCARNATION = "     + namedConfig.getINum()    + ", "
                        + " CONFIG_UID = " + namedConfig.getUID() + ", "
                        + " CONFIG_UIDSEQ = " + namedConfig.getUIDSeq() + ", "
                            + " TARGET_NAME = '"     + escapeSql(namedConfig.getTargetName())     + "'"
                        + " where CONFIG_UID = "
                        + curUID;
            }

            VxxtTRACE.out("\tquery =  " + query);
            repSess.executeDML(query);
         }
         catch ( VdbLostConnectionException lse ) { throw new VxxStandbyException(lse.reason); }
         catch ( VdbSQLException sqe )            { throw new VxxStandbyException(sqe.reason); }

      }
      else {
         // Without a session nothing is written and no exception is thrown; the caller only sees
         // the alert dialog.
         runAlert();
      }
   }


   /**
    * Add the supplied site to the repository with an empty log directory.
    *
    * @param   curConfigUID
    * @param   newSite
    * @exception   VxxStandbyException   if a database error occurs
    */
   public void addSite(int curConfigUID, SiteInfo newSite) throws VxxStandbyException
   {
      // An empty log directory is stored, and on update this overwrites any log directory already
      // held for the site.
      addSite(curConfigUID, newSite, "");
   }

   /**
    * Add the supplied site to the repository, or update it if a site with
    * that name already exists in the configuration.
    *
    * @param   curConfigUID
    * @param   newSite
    * @param   logDir
    * @exception   VxxStandbyException   if a database error occurs
    */
   public void addSite(int curConfigUID, SiteInfo newSite, String logDir)
      throws VxxStandbyException
   {
      VxxtTRACE.out("StandbyRepository::addSite(): Config = " + curConfigUID + "Site = " + newSite.getName());
      int checkSiteID;
      // A missing or empty site ID is stored as 0. A non-numeric ID throws NumberFormatException
      // before any query runs.
      if (newSite.getSiteID()!= null && !(newSite.getSiteID().equals("")))
      {
         checkSiteID = Integer.parseInt(newSite.getSiteID());
      }
      else
      {
         checkSiteID = 0;
      }
      String query = null;
      String[][] result = null;

      if (repSess != null)
      {
         try {

            query =
                   "select NAME "
                       + " from SMP_STANDBY_SITE_INFO"
                       + " where NAME = '" + escapeSql(newSite.getName()) + "'"
                       + " AND CONFIG_UID = " + curConfigUID;
            result = repSess.executeQuery(query);


            String checkDBResName = newSite.getDBResName ();
            // An empty or null resource name is stored as a single space rather than an empty
            // string.
            if ( (null == checkDBResName) || (checkDBResName.equals("")) )
            {
             checkDBResName = " ";
            }
            
            // check whether the site is already in the database.
            // runs a select query with a where clause of site name.
            // if the result of the query is 0 rows or the name returned
            // is not equal to the new site, then the insert query is
            // executed, otherwise a update query is executed

            if ( (result.length == 0) || (!(result[0][0].equals(newSite.getName()))) )
            {
                // run a insert query
                query = "insert into SMP_STANDBY_SITE_INFO values ('"
                        + escapeSql(newSite.getName()) + "', "
                        + "" + checkSiteID + ","
                        + " '" + escapeSql(newSite.getInstanceName()) + "',"
                        + " '" + escapeSql(newSite.getHostName()) + "',"
                        + " '" + escapeSql(newSite.getTNSAddr()) + "',"
                        + " '" + escapeSql(newSite.getType()) + "',"
                        + " '" + escapeSql(checkDBResName) + "',"
                        + " " + curConfigUID + ""
                        + ", '" + escapeSql(logDir) + "'"
                        + ")";


            }
            else
            {
                // query to update if a site exists in Repository.
                query = "update SMP_STANDBY_SITE_INFO set "
                        + " ID = "   + checkSiteID + ", "
                        + " INST_NAME = '"   + escapeSql(newSite.getInstanceName()) + "', "
                        + " HOST_NAME = '" + escapeSql(newSite.getHostName()) + "',"
                        + " TNSADDR = '"   + escapeSql(newSite.getTNSAddr()) + "',"
                        + " SITE_TYPE = '"   + escapeSql(newSite.getType()) + "',"
                        + " DB_RESOURCE_NAME = '"   + escapeSql(checkDBResName) + "',"
                        + " LOG_DIR = '"   + escapeSql(logDir) + "'"
                        + " where NAME = '" + escapeSql(newSite.getName()) + "'"
                        + " and CONFIG_UID = "
                        + curConfigUID;

            }

            VxxtTRACE.out("\tquery =  " + query);
            repSess.executeDML(query);
         }
         catch(VdbLostConnectionException lse )  { throw new VxxStandbyException(lse.reason); }
         catch(VdbSQLException sqe)              { throw new VxxStandbyException(sqe.reason); }
      }
      else
      {
         runAlert();
      }
   }

   // Just prints a file to check the config.
   public void demoFile(ConfigInfo curConfig, String SiteA, String SiteB)
   {

      FileWriter fa;
      String tmpStr = null;

      try
      {
         // The output path is fixed, so each call overwrites the same file.
         fa = new FileWriter("l:\\oem_src\\sysman\\config\\config.xml");
         tmpStr = "<DRC name=\"{0}\" default_state=\"ONLINE\" intended_state=\"ONLINE\" enabled=\"YES\">"
                  + "<SITE name=\"{1}\" site_id=\"1\"/>"
                  + "<SITE name=\"{2}\" site_id=\"2\"/>"
                  + "</DRC>";

         fa.write(MessageFormat.format(tmpStr, 
                                    new Object[] {curConfig.getName(),
                                                  SiteA,
                                                  SiteB}));
         // If write throws, close is skipped and the file handle stays open until it is collected.
         fa.close();
      }
          catch (java.io.IOException e)
          {
              VxxtTRACE.out("StandbyRepository.demoFile(): IOException");
          }
   }

   // Just prints a file to check the config.
   public void demoFile(SiteInfo newSite)
   {
      int checkSiteID;
      FileWriter fa;

      try
      {
         fa = new FileWriter("l:\\oem_src\\sysman\\config\\"+ newSite.getName() +".xml");

         String tmpStr = null;
         // A site whose state is null makes this throw NullPointerException, which is not caught.
         if(newSite.getState().equals("PRIMARY"))
         {
            if (newSite.getSiteID()!= null && !(newSite.getSiteID().equals("")))
            {
               checkSiteID = Integer.parseInt(newSite.getSiteID());
            }
            else
            {
               // Without an ID, a primary site defaults to 1 and any other site to 2, matching the
               // two-site layout of the config demo file.
               checkSiteID = 1;
            }
            tmpStr = "<SITE name=\"{0}\" site_id=\"{1}\" host=\"{2}\" sid=\"{3}\" default_state=\"{4}\" intended_state=\"{5}\" enabled=\"YES\" standby_type=\"LOGICAL\" connect=\"{6}\">"
                  + "<RESOURCE name=\"Boston_DB\" res_id=\"11\" manager_type=\"internal\"/>"
                  + "</SITE>";
         }
         else
         {
             if (newSite.getSiteID()!= null && !(newSite.getSiteID().equals("")))
            {
               checkSiteID = Integer.parseInt(newSite.getSiteID());
            }
            else
            {
               checkSiteID = 2;
            }
            tmpStr = "<SITE name=\"{0}\" site_id=\"{1}\" host=\"{2}\" sid=\"{3}\" default_state=\"{4}\" intended_state=\"{5}\" enabled=\"YES\" standby_type=\"LOGICAL\" connect=\"{6}\">"
                  + "<RESOURCE name=\"SanFran_DB\" res_id=\"11\" manager_type=\"internal\"/>"
                  + "<RESOURCE name=\"Sales_App\" res_id=\"44\" manager_type=\"generic\"/>"
                  + "</SITE>";
         }
         // The placeholders take, in order: name, site ID, host, SID, type as default_state, state
         // as intended_state, and TNS address as connect.
         fa.write(MessageFormat.format(tmpStr,
                                    new Object[] {newSite.getName(),
                                                  new Integer(checkSiteID),
                                                  newSite.getHostName(),
                                                  newSite.getInstanceName(),
                                                  newSite.getType(),
                                                  newSite.getState(),
                                                  newSite.getTNSAddr()}));

         fa.close();
      }
          catch (java.io.IOException e)
          {
              VxxtTRACE.out("StandbyRepository.demoFile(): IOException");
          }
   }

   
   protected void finalize()
   {
      VxxtTRACE.out("StandbyRepository::finalize()");
   }


   
   /**
    * Get the configuration for the named target from the database.
    *
    * @param   targetName
    * @return   ConfigInfo    a "ready-to-go" configuration, or null if none is found
    */
   public ConfigInfo getConfig(String targetName)
   {
      VxxtTRACE.out("StandbyRepository::getConfig()");

      ConfigInfo found = null;
      String[][] result = null;
      String query = null;
      String[][] siteInfoResult = null;

      if (repSess != null)
      {
         try {
            query =
               "select NAME, CURR_CONNECT, DERIVED_FROM, INCARNATION, CONFIG_UID, CONFIG_UIDSEQ, TARGET_NAME "
               + "from SMP_STANDBY_CONFIG_INFO "
               + "where TARGET_NAME = '" + escapeSql(targetName) + "'";
               VxxtTRACE.out("query = " + query);
            result = repSess.executeQuery(query);
            // When several configurations share the target name, only the first row returned is
            // used.
            if (result.length != 0)
            {
               query =
               "select NAME, ID, INST_NAME, HOST_NAME, TNSADDR, SITE_TYPE "
               + "from SMP_STANDBY_SITE_INFO "
               + "where CONFIG_UID = " + Integer.parseInt(result[0][4]);
               siteInfoResult = repSess.executeQuery(query);

               found = new ConfigInfo();
               found.setName                     (result[0][0]);
               found.setConnectPoint             (result[0][1]);
               found.setDerived                  (result[0][2]);
               found.setINum            (Integer.parseInt(result[0][3]));
               found.setUID                (Integer.parseInt(result[0][4]));
               found.setUIDSeq             (Integer.parseInt(result[0][5]));
               found.setTargetName               (result[0][6]);

               if (siteInfoResult.length != 0)
               {
                  VxxtTRACE.out("\tfound " + siteInfoResult.length + " sites");
                  for (int i = 0; i < siteInfoResult.length; i++)
                  {
                     // Each site row holds, in order: name, ID, instance, host, TNS address and
                     // type, and SiteInfo is built from that row as is.
                     SiteInfo newSite = new SiteInfo(siteInfoResult[i]);
                     found.addSite(newSite);
                  }
               }
            }
         }
         catch(VdbLostConnectionException lse )   {
        // Database errors are shown to the user and then swallowed, so null is returned just as it
        // is when no configuration is found.
        VxxUtil.displayExceptionBox (m_frame, lse);
         VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               {
             VxxUtil.displayExceptionBox (m_frame, sqe);
             VxxtTRACE.stackTrace(sqe);
         }
      }
      else
      {
         runAlert();
      }

      return(found);
   }



   /**
    * Get all the configurations in the database.
    *
    * @return   array of configurations, or null if there are none
    */
   public ConfigInfo[] getConfigs()
   {
      VxxtTRACE.out("StandbyRepository::getConfigs()");
      
      ConfigInfo[] namedConfigs = null;
      String[][] result = null;
      String query = null;

      if (repSess != null)
      {
         try {
            query =
               "select NAME, CURR_CONNECT, DERIVED_FROM, INCARNATION, CONFIG_UID, CONFIG_UIDSEQ, TARGET_NAME "
               + "from SMP_STANDBY_CONFIG_INFO";

            result = repSess.executeQuery(query);

            // With no rows the result stays null, not an empty array, so callers have to check for
            // null.
            if (result.length != 0)
            {
               namedConfigs = new ConfigInfo[result.length];

               for (int i = 0; i < result.length; i++)
               {

                  // The configurations are returned without their sites; only getConfig loads the
                  // sites.
                  ConfigInfo New = new ConfigInfo();

                  New.setName             (result[i][0]);
                  New.setConnectPoint     (result[i][1]);
                  New.setDerived          (result[i][2]);
                  New.setINum     (Integer.parseInt(result[i][3]));
                  New.setUID              (Integer.parseInt(result[i][4]));
                  New.setUIDSeq           (Integer.parseInt(result[i][5]));
                  New.setTargetName       (result[i][6]);
                  namedConfigs[i] = New;
               }
            }
         }
         catch(VdbLostConnectionException lse )   { 
            VxxUtil.displayExceptionBox (m_frame, lse);
            VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               { 
            VxxUtil.displayExceptionBox (m_frame, sqe);
            VxxtTRACE.stackTrace(sqe);
            
         }
      }
      else
      {
         runAlert();
      }

      return namedConfigs;
   }


   /**
    * Returns the Site ID for an instance.
    *
    * @param   arch a string representing the arch this is running on
    * @param   hostName what is the name of the host?
    * @param   instName What is the name of the instance?
    * @return  a string with the Site ID, otherwise an empty string
    */
   public String getSiteID(String arch, String hostName, String instName)
   {
      VxxtTRACE.out("StandbyRepository::getSiteID()");
      String returnSiteID = "";
      String query = null;

      // The host name is compared case-insensitively.
      query = "select ID from SMP_STANDBY_SITE_INFO "
         + "where UPPER(HOST_NAME) = UPPER('" + escapeSql(hostName) + "') AND ";

      // On NT the instance name is compared case-insensitively.
      if ((arch != null) && (VxxUtil.isArchNT(arch)) )
      {
        query = query
         + "UPPER(INST_NAME) = UPPER('" + escapeSql(instName) + "')";
      }
      else
      {
        query = query + "INST_NAME = '" + escapeSql(instName) + "'";
      }
      VxxtTRACE.out("StandbyRepository::getSiteID() query= " + query);
      // When several sites match, the ID of the first row returned is used.
      returnSiteID =  getTableString(query);
      return (returnSiteID);
   }

   /**
    * get the site's log directory
    *
    * @param   configUID the Config UID.
    * @param   siteName the site name.
    * @return  a string with site's log directory, otherwise an empty string
    */
   public String getSiteLogDirectory(int configUID, String siteName)
   {
      VxxtTRACE.out("StandbyRepository::getSiteLogDirectory()");
      String query =  "select LOG_DIR from SMP_STANDBY_SITE_INFO where NAME = '" + escapeSql(siteName)
                                            + "' AND CONFIG_UID= " + configUID;
      // A missing site and an empty log directory both return an empty string.
      String retStr = getTableString(query);
      return (retStr);
   }

   /**
    * Returns the first column of the first row of a query.
    *
    * @param   query a query that returns just one value.
    * @return  a string with the value, otherwise an empty string
    */
   public String getTableString(String query)
   {
      String returnSiteID = "";
      String[][] result = null;
      if (repSess != null)
      {
         try {
            result = repSess.executeQuery(query);
            if (result.length != 0)
            {
               returnSiteID = result[0][0];
            }
         }
             catch(VdbLostConnectionException lse )   { VxxtTRACE.stackTrace(lse); }
             catch(VdbSQLException sqe)               { VxxtTRACE.stackTrace(sqe); }
      }
      else
      {
         runAlert();
      }
      return (returnSiteID);
   }

   /**
    * returns the target name of the configuration.
    *
    * @param   configUID
    */
   public String getTargetName(int configUID)
   {
      VxxtTRACE.out("StandbyRepository::getTargetName()"+ configUID);
      String query = "select TARGET_NAME from SMP_STANDBY_CONFIG_INFO "
         + "where CONFIG_UID = " + configUID ;
      String targetName = getTableString(query);
      return(targetName);
   }

   /**
    * returns a unique job ID, or null if there is no repository session.
    */
   public String getUniqueJobID()
   {
      String uniqueJobID = "";
      String query = null;
      String[][] getSeq = null;
      if (repSess != null)
      {
         try {
            // This check repeats the one above and is always true here.
            if (repSess != null)
            {
               query = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
               getSeq = repSess.executeQuery(query);
               String tmpID = "0000";
               if (getSeq.length != 0)
               {
                  String tmpSeq = getSeq[0][0];
                  int tmpSeqLength = tmpSeq.length();

                  // pad the sequence value with zeros to four digits
                  tmpID = tmpSeqLength < 4 ? tmpID.substring(0, (4 - tmpSeqLength)) : "";
                  uniqueJobID = tmpID + tmpSeq;
               }
            }
         }
             catch(VdbLostConnectionException lse )   { 
             VxxUtil.displayExceptionBox (m_frame, lse);
              VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               { 
             VxxUtil.displayExceptionBox (m_frame, sqe);
             VxxtTRACE.stackTrace(sqe);
         }
         // On a database error the result is an empty string, not null; null is returned only when
         // there is no session.
         return (uniqueJobID);
      }
      runAlert();
      return null;
   }

   /**
    * Delete all the sites belonging to configUID from the site Info Table.
    *
    * @param   configUID
    */
   public void purgeSites(int configUID)
   {
      VxxtTRACE.out("StandbyRepository::purgeSites(): UID = " 
         + configUID);
      String query = null;

      if (repSess != null)
      {
         try
         {
            query = "delete from SMP_STANDBY_SITE_INFO " +
                "where CONFIG_UID = " + configUID;

            repSess.executeDML(query);
         }
             catch(VdbLostConnectionException lse )   {
              VxxUtil.displayExceptionBox (m_frame, lse);
               VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               { 
            VxxUtil.displayExceptionBox (m_frame, sqe);
            VxxtTRACE.stackTrace(sqe);
         }
      }
      else
      {
         runAlert();
      }
   }


/**
    * Re-reads the sites of the configuration and writes them to the repository again,
    * keeping each site's log directory.
    *
    * @param    repositorySession
    */
   public void refreshSites(VdbIDLSession repositorySession)
   {
      if(repositorySession == null)
      {
          VxxtTRACE.out("StandbyRepository::refreshSites - no session.");
          return;
      }
      VxxtTRACE.out("StandbyRepository::refreshSites");

      StandbyClientComponent scc = (StandbyClientComponent)StandbyUtil.getStandbyTree ().getClient();
      ConfigManager configMgr = new ConfigManager(repositorySession,
                               EMClient.getBackendVboDBServer());
      ConfigInfo config;
      try
      {
         config = configMgr.getConfigInfo(repositorySession.getService());
      }
      catch (VxxStandbyException sae)
      {
         VxxUtil.displayExceptionBox(scc.getFrame(), sae);
         return;
      }
      try
      {
         int siteSize = config.getSiteSize();
         // Each site's log directory is saved by name before the purge, because purgeSites removes
         // the LOG_DIR values that addSite has to write back.
         Hashtable logTab = new Hashtable(siteSize);
         int cUID = configMgr.getConfigUID(repositorySession.getService());

         Enumeration sites = config.getSiteList();
         while (sites.hasMoreElements())
         {
            StandbyInfo site = (SiteInfo) sites.nextElement();
            String logdirectory =  getSiteLogDirectory(cUID, site.getName());
            logTab.put(site.getName(), logdirectory);
         }

         // do the purge and updates in one go
         purgeSites(cUID);
         sites = config.getSiteList();
         while (sites.hasMoreElements())           // add the new/existing sites
         {
            SiteInfo site = (SiteInfo) sites.nextElement();
            // A site that had no stored row gets an empty string from getSiteLogDirectory, so the
            // lookup here never returns null for sites listed in this configuration.
            addSite(cUID, site, (String)logTab.get(site.getName()));
         }
      }
      catch (VxxStandbyException sae)
      {
         VxxUtil.displayExceptionBox(scc.getFrame(), sae);
         return;
      }
   }

   /**
    * Remove the named configuration and the sites belonging to that configuration.
    *
    * @param   configName
    */
   public void removeConfig(String configName)
   {
      VxxtTRACE.out("StandbyRepository::removeConfig(): config = " + configName);

      String query = null;
      String[][] result = null;

      if (repSess != null)
      {
         try {

            StringBuffer configUIDQuery = new StringBuffer();
                configUIDQuery.append("select CONFIG_UID ");
            configUIDQuery.append("from SMP_STANDBY_CONFIG_INFO ");
            configUIDQuery.append("where TARGET_NAME = '");
                configUIDQuery.append(escapeSql(configName));
            configUIDQuery.append("'");

            result = repSess.executeQuery(configUIDQuery.toString());

            // Nothing is deleted when there is no match or when more than one configuration has
            // this target name.
            if (result.length == 1)
            {
               String deleteUID = result[0][0];
               // The configuration row is deleted before its sites. If the site delete then fails,
               // site rows are left with no configuration.
               query = "delete from SMP_STANDBY_CONFIG_INFO "
                      + "where TARGET_NAME = '" + escapeSql(configName) + "'";
               repSess.executeDML(query);

               query = "delete from SMP_STANDBY_SITE_INFO "
                      + "where CONFIG_UID = " + deleteUID;
               repSess.executeDML(query);
             }
         }
         catch(VdbLostConnectionException lse )   {
            VxxUtil.displayExceptionBox (m_frame, lse);
             VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               {
             VxxUtil.displayExceptionBox (m_frame, sqe);
             VxxtTRACE.stackTrace(sqe);
         }
      }
      else
      {
         runAlert();
      }
   }

   /**
    * Remove the named site of the given configuration from the database.
    *
    * @param   curSite the site name
    * @param   curConfigUID the configuration UID
    */
   public void removeSite(String curSite, int curConfigUID)
   {
      VxxtTRACE.out("StandbyRepository::removeSite(): Site = "
         + curSite + " from config : " + curConfigUID);

      String query;

      if (repSess != null)
      {
         try
         {
            query = "delete from SMP_STANDBY_SITE_INFO "
                   + "where NAME = '" + escapeSql(curSite) + "'"
                   + " AND CONFIG_UID = " + curConfigUID;

            repSess.executeDML(query);
         }
             catch(VdbLostConnectionException lse )   { 
             VxxUtil.displayExceptionBox (m_frame, lse);
              VxxtTRACE.stackTrace(lse);
         }
         catch(VdbSQLException sqe)               {
             VxxUtil.displayExceptionBox (m_frame, sqe);
             VxxtTRACE.stackTrace(sqe);
         }
      }
      else
      {
         runAlert();
      }
   }


    private void runAlert()
    {
        // Message 1004 is shown as an error dialog parented to m_frame.
        VxxUtil.reportError (m_frame, VxxUtil.stbyMsgBundle.getMessage("1004", false), 0);
    }
}
