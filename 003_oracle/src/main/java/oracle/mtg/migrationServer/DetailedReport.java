package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.util.text.MessageFormatter;

public class DetailedReport implements ResConsts
{
  /** The connection to the repository database */
  private Connection m_repCon;

  /** BufferedWriter for writing the report page */
  private BufferedWriter m_bw;

  /** value that uniquely identifies project */
  private int m_projectID;

  /** The vector for holding the name change data */
  private Vector m_data = new Vector();

  /** Array for holding the cells of the table being built, two per row */
  private String[] m_dataArray;
 
  /** The array index */
  private int m_dataArrayIndex;

  /** objTypes for New Oracle Objects section */
  private Vector m_objTypesNew = new Vector();

  private static ResourceBundle m_res = 
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
 
  /** Hashtable of headers for the Name Changes section */
  private Hashtable _nameChangeHeaders = new Hashtable(13);

  /** Hashtable of Oracle Objects images */
  private Hashtable _objectTypeImages;


  public DetailedReport()
  {
    // TBLNAME and TBLNAM both map to the same table header, so either change type gets the same
    // table title.
    _nameChangeHeaders.put("FKNAM", FOREIGNKEY_NC);
    _nameChangeHeaders.put("TBLCOL", TABLE_COLUMN_NC);
    _nameChangeHeaders.put("TBLNAME", TABLE_NC);
    _nameChangeHeaders.put("TMPTBLNAM", TEMP_TABLE_NC);
    _nameChangeHeaders.put("IDXNAM", INDEX_NC);
    _nameChangeHeaders.put("TBLNAM", TABLE_NC);
    _nameChangeHeaders.put("CHKNAM", CHECK_NC);
    _nameChangeHeaders.put("ROLNAM", ROLE_NC);
    _nameChangeHeaders.put("SPRNAM", STORED_PROCEDURE_NC);
    _nameChangeHeaders.put("TSPNAM", TABLESPACE_NC);
    _nameChangeHeaders.put("TRINAM", TRIGGER_NC);
    _nameChangeHeaders.put("USRNAM", USER_NC);
    _nameChangeHeaders.put("VIWNAM", VIEW_NC);
    _nameChangeHeaders.put("PKGNAM", PACKAGE_NC);
 
    // Images are keyed by object type. A type with no entry is printed with an empty image string.
    _objectTypeImages = new Hashtable (13);
    _objectTypeImages.put(Logging.SCHEMA_OBJ_CHECK_CONT,
      m_res.getString(CONSTRAINT_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_FOREIGN_KEY,
      m_res.getString(FOREIGN_KEY_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_PRIMARY_KEY,
      m_res.getString(PRIMARY_KEY_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_PROCEDURE, 
      m_res.getString(PROCEDURE_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_TABLE, 
      m_res.getString(TABLE_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_TABLESPACES, 
      m_res.getString(TABLESPACE_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_TRIGGER, 
      m_res.getString(TRIGGER_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_USERS, 
      m_res.getString(USER_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_VIEW, 
      m_res.getString(VIEW_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_ROLE, 
      m_res.getString(ROLE_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_INDEX, 
      m_res.getString(INDEX_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_PACKAGE, 
      m_res.getString(PACKAGE_IMAGE));
    _objectTypeImages.put(Logging.SCHEMA_OBJ_SYNONYM, 
      m_res.getString(SYNONYM_IMAGE));
  }


  /**
   * Writes the whole detailed report page for one project into directory/fileName. The repository
   * connection is taken at the start and handed back in the finally block, so every later helper
   * must run inside this call. IOExceptions are rethrown as MigrationSQLException, so callers
   * handle a single exception type.
   */
  public void create(String directory, 
                     String fileName, 
                     String header, 
                     int projectID, 
                     Vector databaseNames) throws MigrationSQLException
  {
    DatabaseAccess da = null;

    try
    {
      m_projectID = projectID;

      da = MigrationServer.SERVER.getDatabaseAccess();
      m_repCon = da.getRepositoryConnection();

      File file = new File(directory, fileName);

      FileWriter output = new FileWriter(file);
      m_bw = new BufferedWriter(output);
 
      // HTML header
      String databaseLabel=m_res.getString(DATABASE_LABEL);
     
      Object args2[]={ databaseLabel,databaseLabel };
 
      _writeLineToPage(
        MessageFormatter.getMessage(m_res.getString(DETAILED_REPORT_HEADER_HTML), args2));

      //write out the body of the HTML page
      _writeLineToPage(header + _getDBHyperlinks(databaseNames));

      String sec1 =
        m_res.getString(SUMMARY_REPORT_HYPERLINK) +
        "<br><font size=+1>2. Detailed Report</font>" +
          m_res.getString(ERRORS_AND_WARNINGS_REPORT_HYPERLINK);

      _writeLineToPage(sec1);
      //build the tables for each section here
      Vector objTypes = _getObjectTypes();
 
      if(objTypes.size() != 0)
      { 
      // get all the database ids for use with _buildAllObjects
      String sec2 = "";
               
          // dbIDs is matched to databaseNames by position: the n-th name uses dbIDs[n-1]. The ids
          // must come back in the same order as the names, or a database's sections show another
          // database's objects.
          int[] dbIDs = new int[databaseNames.size()];
                 dbIDs = _getDatabaseIds(databaseNames); 
          // anchor is the 1-based section number shown before each database name. It is also the
          // index, plus one, into dbIDs.
          int anchor = 1;
          Enumeration eDbNames = databaseNames.elements();
          while(eDbNames.hasMoreElements())
          {
             String dbName = (String)eDbNames.nextElement();
                 _writeLineToPage("<p><hr size=4><p><a NAME=\"" + dbName + "\"></a>" +
                "<font face=\"Arial,Helvetica\">" +
                "<font size=+3>" + anchor +
                "." +"  " + dbName + 
                "</font>&nbsp" +
                "<p><font size=+1>I. <a href=#" + 
                dbName + "_" + m_res.getString(DATABASE_OBJECTS_ANCHOR) + ">" +   
                m_res.getString(DATABASE_OBJECTS) + "</a></font>" +
                "<br><font size=+1>" + 
                "II. <a href=#"+ dbName + "_" +             
                m_res.getString(NEW_ORACLE_OBJECTS_ANCHOR) + ">" +
                m_res.getString(NEW_ORACLE_OBJECTS) + "</a></font>" + 
                "<br><font size=+1>III. <a href=#"+ dbName + "_" + 
                m_res.getString(AUTOMATIC_NAME_CHANGES_ANCHOR) + ">" +
                m_res.getString(AUTOMATIC_NAME_CHANGES) + "</a></font>");   

            //build all the object tables here
            sec2 = dbName + "_" + m_res.getString(DATABASE_OBJECTS_ANCHOR);
            // sorting objTypes so they are displayed in the correct order
            Vector objTypesFinal = _sortVector(objTypes);
            _buildAllObjects(
              objTypesFinal, sec2,
              m_res.getString(DATABASE_OBJECTS), 
              dbIDs[anchor-1], dbName);

            //build second section of objects
            sec2 = dbName + "_" + m_res.getString(NEW_ORACLE_OBJECTS_ANCHOR);
            // The New Oracle Objects section passes 0 as the database id. The types routed there
            // (synonyms and the auto-number types) are looked up by type only, so the id is not
            // used for them.
            _buildAllObjects(
              m_objTypesNew, sec2,
              m_res.getString(NEW_ORACLE_OBJECTS), 
              0, dbName);

            // get all the name changes for specified objects
            _getNameChanges(dbName, dbIDs[anchor-1]);
                 anchor ++;
 
           } 

          _writeLineToPage(m_res.getString(HTML_END));
      }          
      else
         _writeLineToPage(m_res.getString(NO_LOGS_TO_REPORT));

    }
    catch (IOException e)
    {
      System.out.println("EXCEPTION: DetailedReport.create() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage());  
    }
    catch(MigrationSQLException e)
    {
      System.out.println("EXCEPTION: DetailedReport.create() " +
                          e.getMessage());
      throw e;
    }
    finally
    {
      // The connection is released whether the report succeeded or failed.
      da.releaseRepositoryConnection(m_repCon);
      if (m_bw != null)
      {
        try { m_bw.close(); } catch(IOException e2) { }
      }
    }
  }


  /**
   * This method builds up the tables for displaying detailed report info
   *
   * @param types     vector holding distinct types of oracle objects
   * @param anchorSec Location of this object.info on the page
   * @param lbl       The name of the table being built
   * @param dbID      The corresponding database id 
   * @param dbName    The name of the sql server database
   */
  private void _buildAllObjects(Vector types, 
                                String anchorSec,
                                String lbl,
                                int dbID,
                                String dbName) throws MigrationSQLException
  {			
    try
    {
      _writeLineToPage("<br><hr size=4><p><a NAME=" + anchorSec +
                "></a><font size=+2>" + lbl + "</font>&nbsp");
      Enumeration e = types.elements();
      while(e.hasMoreElements())
      {
         String type = (String)e.nextElement(); 
         // if dbID = 0, then this is not part of the db section
         if(type.equals(Logging.SCHEMA_OBJ_TABLE))
         {
           _buildObjectTableById(Logging.SCHEMA_OBJ_TABLE,  
                              m_res.getString(TABLES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_USERS))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_USERS,  
                              m_res.getString(USERS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_FOREIGN_KEY,  
                              m_res.getString(FKS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_PRIMARY_KEY,  
                              m_res.getString(PKS_AND_UCS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_INDEX))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_INDEX,  
                              m_res.getString(INDEXES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_PACKAGE))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_PACKAGE,  
                              m_res.getString(PACKAGES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_PROCEDURE))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_PROCEDURE,  
                              m_res.getString(PROCEDURES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_TRIGGER))
         {
           _buildObjectTableById(Logging.SCHEMA_OBJ_TRIGGER,  
                              m_res.getString(TRIGGERS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_TRIGGER))
         {
           _buildObjectTableById("SEQ",                                  
                              m_res.getString(SEQUENCES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_VIEW))
         {
           _buildObjectTableById(Logging.SCHEMA_OBJ_VIEW,  
                              m_res.getString(VIEWS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
         {
           _buildObjectTableById(Logging.SCHEMA_OBJ_CHECK_CONT,  
                              m_res.getString(CHECKS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_SYNONYM))
         {
           _buildObjectTableById(Logging.SCHEMA_OBJ_SYNONYM,  
                              m_res.getString(SYNONYMS), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_ROLE))
         {
          _buildObjectTableById(Logging.SCHEMA_OBJ_ROLE,  
                              m_res.getString(ROLES), dbID, dbName);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_TABLESPACES))
         {
           _buildObjectTableByType(Logging.SCHEMA_OBJ_TABLESPACES,
                     m_res.getString(TABLESPACES), dbName, false);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
         {
           _buildObjectTableByType(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
           m_res.getString(AUTO_NUMBER_SEQUENCES), dbName, true);
         }
         else if(type.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
         {
           _buildObjectTableByType(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,
           m_res.getString(AUTO_NUMBER_TRIGGERS), dbName, true);
         }
      }  
    } 
    catch(MigrationSQLException e)
    {
      System.out.println("EXCEPTION: MigrationReport._buildAllObjects() " +
                                      e.getMessage()); 
      throw e;
    }
    //reset the vector
    types.removeAllElements();
  }//end _buildAllObjects


  /**
   * This method outputs text to the page
   *
   * @param line The text to output
   */
  private void _writeLineToPage(String line)
  {
    try
    {
       m_bw.write(line);
       m_bw.newLine();
       m_bw.flush();
    }
    catch (IOException e) 
    { 
      if(m_bw != null)
      {
        try { m_bw.close(); } catch(IOException e2) { }
      }
      System.out.println(
        "EXCEPTION: MigrationReport.writeLineToPage() " +
        e.getMessage()); 
    }
  }//end _writeLineToPage


  /**
   * This method retrieves the values from the MTG_LOG_TABLE
   * to determine the object types
   *
   * @return  objTypes The vector that will be populated with
   *                   the object types
   */
  private Vector  _getObjectTypes() throws MigrationSQLException
  {
    Statement stmt = null;
    ResultSet rs = null;
    String objType = "";
    Vector v = new Vector();
    try
    {
        stmt = m_repCon.createStatement();
        String query =
          "select distinct OBJECT_TYPE from MTG_LOG_TABLE " +
          "where message_type = 5 and " +
          "object_type != '" + Logging.SCHEMA_OBJ_PRO_C + "'" +
          " and project_id = " + m_projectID;
 
        rs = stmt.executeQuery(query);
 
        objType = "";

        while(rs.next())
        {
          objType = rs.getString(1);

          if(objType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_USERS))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_TABLE))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_INDEX))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_VIEW))
          {
            v.addElement(objType);
          }
         
          // This is a new if-chain, not a continuation of the one above. Each type still matches
          // at most one branch, because the two chains test different values.
          if(objType.equals(Logging.SCHEMA_OBJ_PACKAGE))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_TRIGGER))
          {
            v.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_ROLE))
          {
            v.addElement(objType);
          }
         
          else if(objType.equals(Logging.SCHEMA_OBJ_SYNONYM))
          {
            // these types go to the New Oracle Objects section
            m_objTypesNew.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
          {
            m_objTypesNew.addElement(objType);
          }
          else if(objType.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
          {
            m_objTypesNew.addElement(objType);
          }
        }
        rs.close();
        rs = null;
        stmt.close();
        stmt = null;
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION: DetailedReport._getObjectTypes() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
       try
       {
         if (stmt != null)
         stmt.close();
       }
       catch (SQLException sqle)
       {
       }
    }

   return v;
  }//end _getObjectTypes


  /**
   * This method retrieves the values from the MTG_LOG_TABLE
   * that exist per object type
   *
   * @param objType The type of object being looked up
   * @param dbName  The name of the source database
   */
  private void _getTableDataByType(String objType,
                                   String dbName) 
    throws MigrationSQLException
  {
    Statement stmt = null;
    ResultSet rs1 = null, rs2 = null;
    String cell1 = "", cell2 = "";
    int msgType1 = 0, msgType2 = 0, i = 0;
    Vector vPhase1 = new Vector();
    Vector vPhase2 = new Vector();
    try
    {
      stmt = m_repCon.createStatement();
      String query1 =
        "select log_message, message_type from mtg_log_table " +
        "where object_type = '" + objType + "'" +
        " and (message_type = 5" +
        " or message_type = 1" +
        " or message_type = 2)" +
        " and phase = 1" +
        " and project_id = " + m_projectID;
      rs1 = stmt.executeQuery(query1);

      String logMessage = "";
      while(rs1.next())
      {
        logMessage = rs1.getString(1);
        msgType1 = rs1.getInt(2);
        cell1 = _getObjectName(logMessage, msgType1);
        // A message type of 1 adds an Error link and 2 adds a Warning link. Each link points to
        // this database's and type's anchor in the errors page.
        if(msgType1 == 1)
          cell1 += "&nbsp<a href=\"Errors_and_warnings_report.htm#" +
          dbName + "_" +objType + "\">Error</a>";
        else if(msgType1 == 2)
          cell1 += "&nbsp<a href=\"Errors_and_warnings_report.htm#" +
          dbName + "_" +objType + "\">Warning</a>";
        vPhase1.addElement(cell1);
      }
      rs1.close();
      rs1 = null;
      String query2 =
        "select log_message, message_type from mtg_log_table " +
        "where object_type = '" + objType  + "'" +
        " and (message_type = 5" +
        " or message_type = 1" +
        " or message_type = 2)" +
        " and phase = 2" +
        " and project_id = " + m_projectID;

      rs2 = stmt.executeQuery(query2);

      while(rs2.next())
      {
        logMessage = rs2.getString(1);
        msgType2 = rs2.getInt(2);
        cell2 = _getObjectName(logMessage, msgType2);
        if(msgType2 == 1)
          cell2 += "&nbsp<a href=\"Errors_and_warnings_report.htm#" +  
            dbName + "_" +objType + "\">Error</a>";
	    else if(msgType2 == 2)
          cell2 += "&nbsp<a href=\"Errors_and_warnings_report.htm#" + 
           dbName + "_" +objType + "\">Warning</a>";
        vPhase2.addElement(cell2);
      }
      rs2.close();
      rs2 = null;
      stmt.close();
      stmt = null;
      
      // pad the shorter phase list so both columns have the same length
      if (vPhase1.size() > vPhase2.size())
      {
        for (i = vPhase2.size(); i < vPhase1.size(); i++)
          vPhase2.insertElementAt("<center>--</center>",i);
      }
      else
      {
        for (i = vPhase1.size(); i < vPhase2.size(); i++)
          vPhase1.insertElementAt("<center>--</center>",i);    
      }
      
      // The layout is phase 1 at even indexes and phase 2 at odd ones: [p1_0, p2_0, p1_1, p2_1,
      // ...].
      m_dataArray = new String[(vPhase1.size()*2)];
      m_dataArrayIndex = -1;
      for(i = 0; i < vPhase1.size(); i++)
      {
        String s1 = (String)vPhase1.elementAt(i);
        String s2 = (String)vPhase2.elementAt(i);
        m_dataArray[++m_dataArrayIndex] = s1;  
        m_dataArray[++m_dataArrayIndex] = s2; 
      } 
    } 
    catch (Exception e)
    {
      System.out.println("EXCEPTION: DetailedReport._getTableDataByType() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
       try
       {
         if (stmt != null)
         stmt.close();
       }
       catch (SQLException sqle)
       {
       }
    }
  }//end _getTableDataByType


  /**
   * This method retrieves the values from the MTG_LOG_TABLE
   * from a table looked up by object_id
   *
   * @param objType The type of object being looked up
   * @param dbID    The database id
   * @param dbName  The name of the source database
   * @param pstmt   prepared statement for object_id retrieval
   */
  private void _getTableDataById(
    String objType, int dbID, 
    String dbName, PreparedStatement pstmt)
    throws MigrationSQLException
  {
      ResultSet rs = null;
      PreparedStatement pstmtLogMsg = null;
      Vector vObjectID = new Vector();
    try
    {
      pstmt.setString(1, objType);
      rs = pstmt.executeQuery();
      while(rs.next())
      { 
        vObjectID.addElement(new Integer(rs.getInt(1)));
      }
      rs.close();
      rs = null;

      pstmt.close();
      pstmtLogMsg = m_repCon.prepareStatement(
        "select log_message, message_type from mtg_log_table " +
        "where object_id = ? " + 
        "and (message_type = 1" +
        " or message_type = 2" + 
        " or message_type = 5) " +
        "and phase = ? and object_type = '" + objType + "'");
      // Two cells per object id. For example, 3 ids give length 6. Phase 1 then writes indexes 0,
      // 2 and 4, and phase 2 writes 1, 3 and 5.
      m_dataArray = new String[(vObjectID.size()*2)];
      // get data for phases 1 and 2 of migration
      _getDataByIdForPhase(objType, vObjectID, dbName, 1, 
        pstmtLogMsg);
      _getDataByIdForPhase(objType, vObjectID, dbName, 2, 
        pstmtLogMsg);
    }
    catch (MigrationSQLException e)
    { 
      System.out.println("EXCEPTION: DetailedReport._getTableDataById() " +
                          e.getMessage());
      throw e;
    }
    catch(SQLException e)
    {
      System.out.println("EXCEPTION: DetailedReport._getTableDataById() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage()); 
    }
    finally
    {
       try
       {
         if (pstmt != null)
         pstmt.close();
       }
       catch (SQLException sqle)
       {/*no action required*/}
       try
       {
         if (pstmtLogMsg != null)
         pstmtLogMsg.close();
       }
       catch (SQLException sqle)
       {/*no action required*/}
    }
  }


  /**
   * This method retrieves the values from the MTG_LOG_TABLE
   * from a table looked up by object_id for a given phase
   *
   * @param objType     The type of object being looked up
   * @param vObjectID   Vector of object IDs
   * @param dbName      The name of the source database
   * @param phase       The migration phase (1 or 2)
   * @param pstmtLogMsg Prepared statement for retrieving from
   *                    the MTG_LOG_TABLE.LOG_MESSAGE
   */
  private void _getDataByIdForPhase(
    String objType, Vector vObjectID, String dbName, 
    int phase, PreparedStatement pstmtLogMsg)
    throws MigrationSQLException
  {
    ResultSet rs = null;
    String logMessage = "";
    int msgType = 0;
    boolean errorFound, warningFound, valueFound = false;
    String cell = "";
    Enumeration e = null;
    try
    {
      // phase 1 fills the even cells, phase 2 the odd ones
      if(phase == 1)
        m_dataArrayIndex = 0;
      else if(phase == 2)
        m_dataArrayIndex = 1;
      e = vObjectID.elements();
      while(e.hasMoreElements())
      {
         pstmtLogMsg.setInt(1, ( (Integer) e.nextElement()).intValue());
         pstmtLogMsg.setInt(2, phase);
 
         rs = pstmtLogMsg.executeQuery();
         if(rs.next())
         {
             warningFound = false;
             errorFound = false;
             valueFound = false;

             // The object name comes from the first row's message only. Later rows add status
             // links but never change the name.
             logMessage = rs.getString(1);
             cell = "";
             do
             {
               msgType = rs.getInt(2);
               if (!valueFound)
               {
                 cell = _getObjectName(logMessage, msgType);
                 valueFound = true;
               }
 
               // Adds at most one Error link and at most one Warning link per cell, however many
               // rows of each type exist.
               if(msgType == 1 & !errorFound)
               {
                 cell += "&nbsp<a href=\"Errors_and_warnings_report.htm#" +
                   dbName + "_" +objType + "\">Error</a>";
                 errorFound = true;
               }
               else if(msgType == 2 & !warningFound)
               {
                 cell += "&nbsp<a href=\"Errors_and_warnings_report.htm#" +
                   dbName + "_" +objType + "\">Warning</a>";
                 warningFound = true;
               }
             } while(rs.next());
             m_dataArray[m_dataArrayIndex] = cell;
           }
           else
           {
             m_dataArray[m_dataArrayIndex] = "--";
           }
           // Moves to this phase's next slot, skipping the other phase's cell.
           m_dataArrayIndex += 2;
           rs.close();
           rs = null;
       }
    }
    catch(SQLException e2)
    {
      System.out.println("EXCEPTION: DetailedReport._getDataByIdForPhase() " +
                          e2.getMessage());
      throw new MigrationSQLException(e2.getMessage());
    }
  }//end _getDataByIdForPhase


  /**
   * This method prints out the contents of the m_data vector
   * into an HTML table
   *   
   * @param lbl       The name of the table being built
   *
   * @param objType   Type of Oracle objects that correspond to the table
   *
   * @param caption1  The caption of the first column of the table
   *
   * @param caption2  The caption of the second column of the table
   */
  private void _printOutObjectTableFromVector(
    String lbl, String objType,
    String caption1, String caption2) 
    throws MigrationSQLException
  {
    String image = (String)_objectTypeImages.get(objType);
    if(image == null)
    {
      image = "";
    }
 
    _printTableHeaderAndStructure(lbl, objType, caption1, caption2, image);
    for(int i = 0; i < m_data.size(); i++)
    {
      try
      {
        _writeLineToPage("<tr ALIGN=LEFT><td>" + m_data.elementAt(i) +
                        "</td>"  + "<td>" + m_data.elementAt(++i) +
                        "</td></tr>");
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        System.out.println(
          "EXCEPTION: DetailedReport._printOutObjectTableFromVector() " +
          e.getMessage());
        throw new MigrationSQLException(e.getMessage());
      }
    }
    _writeLineToPage("</table><br>");
  }//end _printOutObjectTableFromVector


  /**
   * This method prints out the contents of the m_dataArray array
   * into an HTML table
   *   
   * @param lbl       The name of the table being built
   *
   * @param objType   Type of Oracle objects that correspond to the table
   *
   * @param caption1  The caption of the first column of the table
   *
   * @param caption2  The caption of the second column of the table
   */
  private void _printOutObjectTableFromArray(
    String lbl, String objType,
    String caption1, String caption2) 
    throws MigrationSQLException
  {
    String image = (String)_objectTypeImages.get(lbl);
    if(image == null)
    {
      image = "";
    }
 
    _printTableHeaderAndStructure(lbl, objType, caption1, caption2, image);
    for(int i = 0; i < m_dataArray.length; i++)
    {
      try
      {
        _writeLineToPage("<tr ALIGN=LEFT><td>" + m_dataArray[i] +
                        "</td>"  + "<td>" + m_dataArray[++i] +
                        "</td></tr>");
      }
      catch (IndexOutOfBoundsException e)
      {
        System.out.println(
          "EXCEPTION: DetailedReport._printOutObjectTableFromArray() " +
          e.getMessage());
        throw new MigrationSQLException(e.getMessage());
      }
    }
    _writeLineToPage("</table><br>");
  }//end _printOutObjectTableFromArray


  /**
   * This method prints out the second (migrated) column of the
   * m_dataArray array into an HTML table
   *   
   * @param lbl       The name of the table being built
   *
   * @param objType   Type of Oracle objects that correspond to the table
   */
  private void _printOutNewOracleObjectTable(
    String lbl, String objType)
    throws MigrationSQLException
  {
    // The empty "" literal makes _printTableHeaderAndStructure write the single-column header.
    _printTableHeaderAndStructure(lbl, objType, "", "", "");


    for(int i = 1; i < m_dataArray.length; i++)
    {
      try
      {
        _writeLineToPage("<tr ALIGN=LEFT><td>" + m_dataArray[i] + "</td></tr>");
        i ++;
      }
      catch (IndexOutOfBoundsException e)
      {
        System.out.println(
          "EXCEPTION: DetailedReport._printOutObjectTableFromArray() " +
          e.getMessage());
        throw new MigrationSQLException(e.getMessage());
      }
    }
    _writeLineToPage("</table><br>");
  }//end _printOutNewOracleObjectTable


  /**
   * This method populates m_dataArray with data and prints it
   * out into an HTML table
   * @param objType    Type of Oracle objects that correspond to the table
   * @param lbl        The name of the table being built
   * @param dbName     The name of the source database
   * @param secondObjs true for the New Oracle Objects section
   */
  private void _buildObjectTableByType(
    String objType, String lbl,
    String dbName, boolean secondObjs) 
    throws MigrationSQLException
  {
    try
    {
      _getTableDataByType(objType, dbName);

      if (secondObjs)
        _printOutNewOracleObjectTable(lbl, objType);
      else
        _printOutObjectTableFromArray(lbl, objType,
          m_res.getString(CREATED_IN_ORACLE_MODEL),
          m_res.getString(MIGRATED_TO_ORACLE));
    }
    catch (MigrationSQLException e)
    {
      System.out.println("EXCEPTION: DetailedReport._buildObjectTableByType() " +
                                      e.getMessage());
      throw e;
    }
  }//end _buildObjectTableByType



  /**
   * This method populates m_dataArray with data 
   * from a table looked up by object_id and prints it
   * out into an HTML table
   *
   * @param objType Type of Oracle objects that correspond to the table
   *
   * @param lbl     The name of the table being built
   * 
   * @param id      The database id corresponding to the specified
   *                sql server database
   *
   * @param dbName  The name of the source database
   */
  private void _buildObjectTableById(
    String objType, String lbl, 
    int id, String dbName) 
    throws MigrationSQLException
  {
    PreparedStatement pstmtLogMsg = null;
    try
    {
      String query =
        "select distinct a.object_id from mtg_log_table a, " +
        "om_obj_info b " +
        "where a.object_id = b.obj_id and " +
        "object_type = ? and " +
        "( message_type = 5" +
        " or message_type = 1" +
        " or message_type = 2) " +
        "and phase = 1 and b.src_db_id = " + id + 
        " and a.project_id = " + m_projectID + " order by object_id";

      pstmtLogMsg = m_repCon.prepareStatement(query);
 
      _getTableDataById(objType, 
        id, dbName, pstmtLogMsg);

      if (m_dataArray.length > 0)
      {
        _printOutObjectTableFromArray(lbl, objType,
          m_res.getString(CREATED_IN_ORACLE_MODEL),
          m_res.getString(MIGRATED_TO_ORACLE));
      }
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION: DetailedReport._buildObjectTableById() " +
                                      e.getMessage());
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
       try
       {
         if (pstmtLogMsg != null)
         pstmtLogMsg.close();
       }
       catch (SQLException sqle)
       {/*no action required*/}
    }
  }//end _buildObjectTableById


  /**
   * This method retrieves the name changes from the MTG_COL_DEP_CHG table
   * and prints them out
   *
   * @param dbName The name of the source database
   * @param prosID The database id
   */
  private void _getNameChanges(String dbName, int prosID)
    throws MigrationSQLException
  {
    Statement stmt = null;
    PreparedStatement pstmtChange1 = null;
    ResultSet rs1 = null, rs2 = null;
    String changeType = "", itemName = "", sec2 = "";
    boolean ncFound = false;

    sec2 = dbName + "_" + m_res.getString(AUTOMATIC_NAME_CHANGES_ANCHOR);

    _writeLineToPage("<br><hr size=4><p><a NAME=" + sec2 +
                "></a><font size=+2>" +
                m_res.getString(AUTOMATIC_NAME_CHANGES) +
                "</font>&nbsp");

    try
    {
        ncFound = false;

        stmt = m_repCon.createStatement();
        rs1 = stmt.executeQuery("select distinct change_type from mtg_col_dep_chg");

        changeType = "";

        String query =
          "select distinct o.obj_name, m.original_value, m.current_value, " +
          "m.entity_id,t.value,o.obj_owner  from mtg_col_dep_chg m," +
          "om_obj_info o, mtg_project_attributes t  where change_type = ? " +
          "and m.entity_id = o.obj_id and o.project_id = t.project_id and o.src_db_id = " + prosID + " and " +
          "t.id = " + prosID;

        pstmtChange1 = m_repCon.prepareStatement(query);

        while(rs1.next())
        {
          // m_data is reused for each change type, so it is cleared before the rows for that type
          // are added.
          m_data.removeAllElements();

          changeType = rs1.getString(1);
          pstmtChange1.setString(1, changeType);

          rs2 = pstmtChange1.executeQuery();

          while(rs2.next())
          {
            ncFound = true;

            // Table column rows add the column's table to both names. For example,
            // value.owner.tbl.oldcol is paired with owner.tbl.newcol. Other change types give
            // value.owner.oldname paired with owner.newname.
            if(changeType.equals("TBLCOL"))
            {
              itemName = rs2.getString(5) + "." +
              rs2.getString(6) + "." + rs2.getString(1) + "." +
              rs2.getString(2);
              m_data.addElement(itemName);
              itemName = rs2.getString(6) + "." +
              rs2.getString(1) + "." + rs2.getString(3);
              m_data.addElement(itemName);
            }
            else
            {
              itemName = "" + rs2.getString(5) + "." +
              rs2.getString(6) + "." +rs2.getString(2);
              m_data.addElement(itemName);
              itemName = "" + rs2.getString(6) + "." +
              rs2.getString(3);
              m_data.addElement(itemName);
            }
          }
          rs2.close();
          rs2 = null;

          // A change type missing from _nameChangeHeaders yields a null key.
          // ResourceBundle.getString(null) throws NullPointerException, which the catch block
          // rethrows as MigrationSQLException.
          if( m_data.size() > 0)
            _printOutObjectTableFromVector(
              m_res.getString((String)_nameChangeHeaders.get(changeType)),
              Logging.SCHEMA_OBJ_NONE,
              m_res.getString(SOURCE_MODEL_NAME),
              m_res.getString(ORACLE_MODEL_NAME));
        }
        rs1.close();
        rs1 = null;
        stmt.close();
        stmt = null;
        pstmtChange1.close();
        pstmtChange1 = null;

        if (!ncFound)
          _writeLineToPage(
            "<br><p>There where no name changes made for any of the " +
            "schema objects in the " + dbName + " database.");
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION: DetailedReport._getNameChanges() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
       try
       {
         if (stmt != null)
         stmt.close();
       }
       catch (SQLException sqle)
       {
       }
       try
       {
         if (pstmtChange1 != null)
         pstmtChange1.close();
       }
       catch (SQLException sqle2)
       {
       }
    }
  }//end _getNameChanges


  /**
   * This method returns the ids of the source databases
   *
   * @throws oracle.mtg.migration.MigrationSQLException
   *
   * @return int[] , the source database ids
   */
  private int[] _getDatabaseIds(Vector databaseNames)
    throws MigrationSQLException
    {
    Statement stmt = null;
    int[] prosID = new int[databaseNames.size()];
    int i = 0;
    int j = 0;
    try
    {
      stmt = m_repCon.createStatement();

      ResultSet rs = stmt.executeQuery(
      " select distinct src_db_id from om_obj_info  where obj_type != '"+
        Logging.SCHEMA_OBJ_PRO_C + "'");

      while (rs.next())
      {
        prosID[j] =  rs.getInt(i + 1);
            j++;
      }
      rs.close();
      rs = null;
      stmt.close();
      stmt = null;
      return prosID;
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION\t: _getDatabaseIds()." +
                          e.toString());
      throw new  MigrationSQLException(e.getMessage());
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqle)
      {/*no action required*/}
     }
  } //end _getDatabaseIds

  /**
   * This method sorts a vector and returns the sorted vector
   *
   * @param v The vector to sort
   *
   * @throws oracle.mtg.migration.MigrationSQLException
   */
  private Vector _sortVector(Vector v)
    throws MigrationSQLException
  {
    String s = "";
    // one slot per known object type, in display order
    String[] ary = new String[16];
    Vector vSorted =  new Vector();

    try
    {
      for(int i=0; i<v.size(); i++)
      {
        s = (String)v.elementAt(i);
        if(s.equals(Logging.SCHEMA_OBJ_TABLESPACES))
        {
          ary[0] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_USERS))
        {
          ary[1] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_TABLE))
        {
          ary[2] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
        {
          ary[3] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_INDEX))
        {
          ary[4] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
        {
          ary[5] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
        {
          ary[6] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_VIEW))
        {
          ary[7] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_PACKAGE))
        {
          ary[8] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_PROCEDURE))
        {
          ary[9] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_ROLE))
        {
          ary[10] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_TRIGGER))
        {
          ary[11] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_SYNONYM))
        {
          ary[12] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
        {
          ary[13] = s;
        }
        else if(s.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
        {
          ary[14] = s;
        }
      }
      // Empty slots are skipped, so the result holds only the types that were present.
      for(int n = 0; n < ary.length; n++)
      {
        if(ary[n] != null)
        {
          vSorted.addElement(ary[n]);
        }
      }
      return  vSorted;
    }
    catch(Exception e)
    {
      System.out.println("EXCEPTION: DetailedReport._sortVector() " +
                          e.getMessage());
      throw new MigrationSQLException(e.getMessage());
    }
  }//end _sortVector


  /**
   * This method will build a string of hyperlinks that correlate to  
   * the names of the specified databases
   * @param databaseNames The names of the source databases
   * @return The hyperlinks
   */
  private String _getDBHyperlinks(Vector databaseNames)
  {
    String hyperlinks = "";
        int i = 0;
    Enumeration e = databaseNames.elements();
    
   while(e.hasMoreElements())
    {
       String databaseName = (String) e.nextElement();
 
       hyperlinks += "<b><font face=\"Arial,Helvetica\"><a href=#" + 
            databaseName + ">" + databaseName + "</a></font></b>";
    }
    return "<center>" + hyperlinks + "</center></td></tr></table>";
  }

  
 
  /**
   * Extracts the object name from a log message. For type 5 it takes the text after the first ':'
   * to the end, so "Table:EMP" gives "EMP". For other types the name ends at the first ';', so
   * "Table:EMP;bad" gives "EMP". If there is no ';', indexOf returns -1 and substring throws, so
   * the not-logged-properly text is used instead. If there is no ':', the name starts at index 0.
   */
  private String _getObjectName(String logMessage, int msgType)
  {
    String objName = "";
    try
    {
      // summary messages carry the name up to the end of the message
      if(msgType == 5)
      {
        objName =
          logMessage.substring(logMessage.indexOf(":") + 1, logMessage.length());
      }
      else
      {
        objName =
          logMessage.substring(logMessage.indexOf(":") + 1, logMessage.indexOf(";"));
      }
    }
    catch (StringIndexOutOfBoundsException e)
    {
      objName = m_res.getString(OBJECT_NAME_NOT_LOGGED_PROPERLY);
    }
    return objName;
  }


  /**
   * caption1 decides the layout. The two-column header shows both captions and the image. The
   * other branch shows a single migrated-to-Oracle column with no image.
   */
  private void _printTableHeaderAndStructure(String lbl, String objType,
  String caption1, String caption2, String image)
  {
   
    if (caption1 != "")
     _writeLineToPage(
       "<br>&nbsp<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\" ><tr BGCOLOR=\"#FFFFCC\"><th ALIGN=LEFT COLSPAN=\"3\" WIDTH=\"50%\"><a ALIGN + LEFT name=" +
       objType + "></a>" + image +"<b>" + lbl + "</b></th></tr>" +
       "<tr><td ALIGN=LEFT WIDTH=\"50%\">" + "<b>" + caption1 + "</b></td>" +
       "<td><b>" + caption2 + "</b></td></tr>");
   else
     _writeLineToPage(
       "<br>&nbsp<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\" >" +
       "<tr BGCOLOR=\"#FFFFCC\"><th ALIGN=LEFT COLSPAN=\"3\" WIDTH=\"50%\">" +
       "<a ALIGN + LEFT name=" + objType + "></a><b>" + lbl + "</b></th></tr>" +
       "<tr><td ALIGN=LEFT WIDTH=\"50%\">" + 
       "<b>" + m_res.getString(MIGRATED_TO_ORACLE) + "</b></td></tr>");
  }
  
}
