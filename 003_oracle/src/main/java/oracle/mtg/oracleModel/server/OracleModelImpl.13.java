/*
 * Keeps the repository's Oracle model tables in step with migration work, borrowing a connection
 * from DatabaseAccess for each call and releasing it before returning. Some methods run bulk
 * UPDATEs or INSERTs for tablespaces, and others read single rows for tablespace attributes,
 * dependency relationships and temp-table info. insertProC first deletes any earlier stored object
 * for the project and status, then writes an info row with its CLOB and an object row, and logs
 * the outcome. A cached array of Pro*C sources and a flag let getNumberProCSources skip its count
 * query, and the removal methods clear that flag after deleting. ProjectImpl supplies the project
 * id that scopes the Pro*C queries.
 */
package oracle.mtg.oracleModel.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;
import oracle.mtg.util.io.ClobUtils;

public class OracleModelImpl
    implements OracleModel
             , WorkbenchUtility
             , LogViewer
             , oracle.mtg.oracleModel.server.ResConsts
             , oracle.mtg.migrationServer.ResConsts
{

    /**
     * Cached Pro*C sources. getNumberProCSources returns its length while m_bProCSourcesCached is
     * true, and removeRelevantProCSources scans it for paths to delete, so it has to be filled
     * before either call reads it.
     */
    private ProCSource [] m_procSources                              = null;


    /**
     * Message texts for the success and failure log lines written by insertProC, looked up by
     * ResConsts keys and loaded once for the class.
     */
    private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");


    /**
     * Source of repository connections; each method pairs getRepositoryConnection with
     * releaseRepositoryConnection on the same connection.
     */
    private DatabaseAccess _dbAccess;

    /**
     * Supplies the current project id and removes dynamic tree nodes before Pro*C sources are
     * deleted.
     */
    private ProjectImpl _projectService;

    


    /**
     * Sets the default and temporary tablespace in every user row and the
     * default tablespace in every index and table row.
     */
    public void setTablespaces(String defaultTData, String tempTData)
        throws Exception
    {
        String sqlString = "";
        Statement s = null;
        Connection conn = null;

        // Escape single quotes so the names cannot break out of the SQL literals
        String defaultName = defaultTData == null ? null : defaultTData.replace("'", "''");
        String tempName = tempTData == null ? null : tempTData.replace("'", "''");

        // None of these updates has a WHERE clause, so every row of each table is changed. A null
        // argument is concatenated as the text null and is stored as the name 'null'.
        String userDefAll = "UPDATE OM_ALL_USER_INFO SET DEF_TBLSP = " + "'" + defaultName + "'";
        String userTempAll = "UPDATE OM_ALL_USER_INFO SET TEMP_TBLSP = " + "'" + tempName + "'";
        String userDefCustom = "UPDATE OM_USER_INFO SET DEF_TBLSP = " + "'" + defaultName + "'";
        String userTempCustom = "UPDATE OM_USER_INFO SET TEMP_TBLSP = " + "'" + tempName + "'";

        // Indexes and tables only take the default tablespace; the temporary tablespace is applied
        // to user rows alone.
        String indexDefAll = "UPDATE OM_ALL_INDEXES_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";
        String indexDefCustom = "UPDATE OM_INDEX_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";

        String tblDefAll = "UPDATE OM_ALL_TABLES_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";
        String tblDefCustom = "UPDATE OM_TBL_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";

        // All eight updates run in order on one Statement. No commit or rollback is issued here,
        // so the connection's commit mode decides whether earlier updates stay when a later one
        // fails.
        try {
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();

            //update the user_tablespace tables
            sqlString = userDefAll;
            s.executeUpdate(sqlString);

            sqlString = userTempAll;
            s.executeUpdate(sqlString);

            sqlString = userDefCustom;
            s.executeUpdate(sqlString);

            sqlString = userTempCustom;
            s.executeUpdate(sqlString);

            sqlString = indexDefAll;
            s.executeUpdate(sqlString);

            sqlString = indexDefCustom;
            s.executeUpdate(sqlString);
            
            sqlString = tblDefAll;
            s.executeUpdate(sqlString);

            sqlString = tblDefCustom;
            s.executeUpdate(sqlString);
            
            // On success the statement is closed and the connection released before returning; the
            // catch block repeats the same cleanup.
            s.close();
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
        }
        catch(Exception e) {
            try {
                s.close();
            } catch(Exception ex) {
            }
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            // The original exception is rethrown after cleanup, so callers still see which update
            // failed.
            throw e;
        }
    }

    /**
     * Accepts a vector containing a list of tablespace names and adds each
     * name that is not yet in the tablespace table, marking it with state -1.
     */
    public void createVirtualTablespaces(Vector v)
        throws Exception
    {
        String sqlString = "";
        String tblspName = "";
        // noBlocks stays zero and is passed for both numeric arguments of insertTablespace.
        int noBlocks = 0;

        Statement s = null;
        Connection conn = null;

        try {
            // Existing tablespaces are read once, before the loop. Names repeated within v are
            // compared against this snapshot only, so v = ["USERS", "users"] with no existing
            // USERS gives two insert calls.
            Tablespace [] tablespaces = getTablespaces();
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();
            Enumeration e = v.elements();
            while(e.hasMoreElements()) {
                // Each element of v must be a String; any other element throws ClassCastException,
                // which goes to the catch block.
                String tempName = (String)e.nextElement();
                //Check the tempName is not in the existing tablespaces
                boolean newName = false;
                // The comparison ignores case, so "users" matches an existing "USERS". Once any
                // entry matches, the flag stays set for the rest of the scan.
                for(int i = 0; i < tablespaces.length; i++) {
                    if(tempName.equalsIgnoreCase(tablespaces[i].name)) {
                        newName = true;
                    }
                }
                // Only names with no match are added. insertTablespace creates the row with state
                // 0, and the UPDATE then sets STATE to -1 on every row with exactly that name.
                if(!newName) {
                    int state = 0;
                    insertTablespace(noBlocks, tempName, noBlocks, "generated", state, false);
                    // Quotes are doubled as in setTablespaces. This WHERE compares the exact text
                    // passed in, unlike the case-insensitive check above.
                    sqlString = "UPDATE OM_TABLESPACES SET STATE = -1 WHERE NAME ='" + tempName.replace("'", "''") + "'";
                    s.executeUpdate(sqlString);
                }

            }
            s.close();
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
        }
        catch(Exception e) {
            try {
                s.close();
            } catch(Exception ex) {
                throw e;
            }
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            throw e;
        }
    }

    /**
     * Returns the attributes bytes of the om_tablespaces row whose name equals tblspName, reading
     * every matching row so the last one read wins. A null name is sent as the text null. SQL and
     * migration exceptions are printed to stdout, and the method then returns whatever had been
     * read.
     */
    public byte[] _getOldAttributes(String tblspName) {

        String classMethod = "_getOldAttributes";

        Statement s = null;
        ResultSet rs = null;
        byte [] attributes = null;
        Connection conn = null;

        try {
            String sqlString = "select attributes, name from om_tablespaces where name = ";
            sqlString += "'" + (tblspName == null ? null : tblspName.replace("'", "''")) + "'";
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();
            rs = s.executeQuery(sqlString);
            while(rs.next()) {
                attributes = rs.getBytes(1);
                rs.getString(2);
            }
            rs.close();
            s.close();

            // On the success path the result set and statement are closed before the connection
            // goes back.
            _dbAccess.releaseRepositoryConnection(conn);

        } catch(SQLException e) {
            System.out.println("EXCEPTION\t: " + classMethod + "()." + e.toString());
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            try {
                if(s != null) s.close();
            }
            catch (SQLException closeS)
            {
                // Exception occurred whist trying to close the statement.
                // Closing it is optional; please pass quietly.
            }
        } catch(MigrationSQLException e) {
            System.out.println("EXCEPTION\t: " + classMethod + "." + e.toString());
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            try {
                if(s != null) s.close();
            }
            catch (SQLException closeS)
            {
                // Exception occurred whist trying to close the statement.
                // Closing it is optional; please pass quietly.
            }
        }
        // Null when no row matched or when the query failed before any row was read.
        return attributes;
    }


    /**
     * Stores one Pro*C source and returns the id it was given. MigrationSQLException is logged and
     * rethrown. SQLException is only logged, so the caller still gets id back as if the store had
     * worked. The statement is closed and the connection released in finally.
     */
    public int insertProC(
        int id,
        int projectId,
        String path,
        String fileName,
        String fileType,
        String extension,
        long timestamp,
        String fileContent,
        final int status)
        throws MigrationSQLException
    {
        Statement stmt = null;
        Connection conn = null;
        PreparedStatement pStmt = null;

        //Header files keep their extension, all other sources are stored as "pc"
        String storedExtension;
        if(extension.equalsIgnoreCase("h")) {
            storedExtension = extension;
        } else {
            storedExtension = "pc";
        }

        // The display text uses the stored extension and the failure text the original one. For
        // example, with path "src/main", extension "c" and fileName "proj" on a "/" separator,
        // these become "/proj/src/main.pc" and "/proj/src/main.c".
        String displayLocation = File.separator + path + "." + storedExtension;
        String pathAndFileName = File.separator + path + "." + extension;
        if(fileName != null && !fileName.equals("")) {
            displayLocation = File.separator + fileName + displayLocation;
            pathAndFileName = File.separator + fileName + pathAndFileName;
        }

        try {
            //Get a connection
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();

            //If objects are already stored for this PRO*C source, delete them
            //before inserting the new ones
            int oldpcid = _retrieveStoredOUID(projectId, OracleModel.PRO_C_SOURCE, status);
            // The earlier object is looked up by project, object type and status, not by path; -1
            // means none is stored, and any other id has its objects deleted first.
            if(oldpcid != -1) {
                // Deletion happens on this same connection before _insertProC_Info commits, so the
                // delete is part of the work that commit covers.
                _deleteProCObjInfo(conn, oldpcid, projectId, OracleModel.PRO_C_SOURCE, status);
            }

            //Store the main proC information for retrieval later
            _insertProC_Info(conn, id, path, fileName, fileType, storedExtension,
                timestamp, fileContent, status);

            //Insert all of the new ProC information
            _insertObjInfo(conn, id, path, OracleModel.PRO_C_SOURCE, fileType,
                path, projectId, status, 1);

            //Write out that the insert of this ProC file was successful
            _writeDetailedInfoLog(sResBundle.getString(ResConsts.CONVERTED_PRO_C_SUCCESS) + displayLocation , Logging.SCHEMA_OBJ_PRO_C, id);
            }
        catch(MigrationSQLException e)
        {
            // Failure message names the file with its original extension and appends the exception
            // message.
            String errorMessage = sResBundle.getString(ResConsts.CONVERTED_PRO_C_FAILURE) + pathAndFileName + " ; " + e.getMessage();
            _writeErrorLog(errorMessage, Logging.SCHEMA_OBJ_PRO_C, 0);
            // Rethrown after logging so callers can stop on repository failures.
            throw e;
        }
        catch(SQLException e)
        {
            // Not rethrown, so control falls through finally to the return of id.
            String errorMessage = sResBundle.getString(ResConsts.CONVERTED_PRO_C_FAILURE) + pathAndFileName + ";" + e.toString();
            _writeErrorLog(errorMessage, Logging.SCHEMA_OBJ_PRO_C, 0);
        }
        finally
        {
            try
            {
                if(stmt != null)
                {
                    stmt.close();
                }
            } catch(Exception e) {}

            _dbAccess.releaseRepositoryConnection(conn);
            
        }
        return id;
    }


    /**
     * Inserts an om_pro_c_src_info row with an empty CLOB, then selects that CLOB FOR UPDATE,
     * streams fileContent into it and commits. Auto-commit is turned off only for the CLOB step
     * and is restored in finally to the value it had before. IOException and SQLException are
     * rethrown as MigrationSQLException carrying only the message.
     */
    private void _insertProC_Info(
        Connection conn,
        int id,
        String path,
        String fileName,
        String fileType,
        String extension,
        long timestamp,
        String fileContent,
        int status)
        throws MigrationSQLException
    {
        Statement stmt = null;
        PreparedStatement pStmt = null;
        String sqlString  = "";
        boolean existingAutoCommit = true;

        try
        {
            //Insert into the om_pro_c_src_info the filename and and
            //the empty clob column, clob to be written later
            sqlString  = "insert into om_pro_c_src_info values ";
            // No column list is named, so the table's column order must be id, path, file name,
            // type, extension, timestamp, code, status to match these eight values.
            sqlString += "(?, ?, ?, ?, ?, ?, empty_clob(), ?)";
            pStmt = conn.prepareStatement(sqlString);
            pStmt.setInt(1, id);
            pStmt.setString(2, path);
            // A null fileName is bound as an explicit VARCHAR null.
            if(fileName == null) {
                pStmt.setNull(3, Types.VARCHAR);
            } else {
                pStmt.setString(3, fileName);
            }
            pStmt.setString(4, fileType);
            pStmt.setString(5, extension);
            pStmt.setLong(6, timestamp);
            pStmt.setInt(7, status);

            //Run the update to insert the file reference into Oracle Model
            pStmt.executeUpdate();
            // The row insert runs before auto-commit is turned off, so with auto-commit on it is
            // committed by itself before the CLOB is written.
            pStmt.close();
            //CreateStatement for clob writing
            existingAutoCommit = conn.getAutoCommit();
            // With auto-commit off, the row lock taken by the FOR UPDATE select lasts until the
            // commit below.
            conn.setAutoCommit(false);
            stmt = conn.createStatement();
            //Select the CLOB for update so that it can be written
            sqlString  = " select code from om_pro_c_src_info where id = ";
            sqlString += id;
            sqlString += " for update";
            ResultSet rSet = stmt.executeQuery(sqlString);
            rSet.next();
            //Wrap the CLOB contents in a reader
            StringReader strReader = new StringReader(fileContent);
            BufferedReader bufferedReader = new BufferedReader(strReader);

             // For an Oracle Lite repository, ClobUtils writes by table, column and key. Otherwise
             // the CLOB locator is taken from the Oracle driver's result set and filled directly.
             if (_dbAccess.isRepositoryOLite())
             {
                ClobUtils.getInstance().setClob(conn, "om_pro_c_src_info", "code", "id", id, bufferedReader);
             }
             else
             {
                oracle.sql.CLOB clob = (oracle.sql.CLOB)(((oracle.jdbc.driver.OracleResultSet)rSet).getClob(1));
                //Copy the contents of the reader to the CLOB
                ClobUtils.getInstance().setClob(clob, bufferedReader);
             }

            //Commit the row and its CLOB as one atomic step
             conn.commit();
           
        } catch (IOException e) {
            throw new MigrationSQLException(e.getMessage());
        } catch(SQLException e) {
            throw new MigrationSQLException(e.getMessage());
            
        } finally {
            try { if (stmt  != null) stmt.close();    } catch (SQLException e) {};
            try { if (pStmt != null) pStmt.close();   } catch (SQLException e) {};
            // Auto-commit is restored even when the write failed, so the caller's connection
            // returns to its earlier mode.
            try {
                    conn.setAutoCommit(existingAutoCommit) ;
            }  catch (SQLException e) {
                System.out.println("" + e.toString());
             }
        }

    }

    /**
     * Returns true only when the first mtg_dependency row whose dependent_on equals id has
     * relationship 42. No row, any other value or any exception gives false. SQL and migration
     * exceptions go to the debug log, and other exceptions are dropped without logging.
     */
    public boolean isLoose(int id)
    {
       boolean isLoose=false;
       Statement stmt = null;
       Connection conn = null;
       ResultSet rs=null;
       int relationship = -1;
       String classMethod = "OracleModelImpl.isLoose()";
       String sqlString = "";
       try
       {
          //get the connection
          conn = _dbAccess.getRepositoryConnection();
          //create the statement
          stmt = conn.createStatement();
          //Obtain the relationship
          sqlString = " SELECT relationship " +
                      " FROM mtg_dependency " +
                      " WHERE dependent_on = " + id;
          rs=stmt.executeQuery(sqlString);
          // Only the first row is read; with no ORDER BY, which row comes first is up to the
          // database.
          if (rs.next())
             relationship = rs.getInt(1);
          if (relationship == 42)
             isLoose = true;    
               
       }
       catch (SQLException s)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + s.toString());
       }
       catch (MigrationSQLException m)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + m.toString());
       }
       catch (Exception e) 
       {
       } 
       finally
       {
          try 
          {
             stmt.close(); 
             if (rs != null) rs.close();
             _dbAccess.releaseRepositoryConnection(conn);
              
          }    
          catch (Exception e) 
          {
          }
       }
       return isLoose;
    }

    /**
     * Builds an ObjectInfo of type "DDL" from the om_temptables row with this id. With no matching
     * row the names stay null and procID stays -1. If the query fails first, the returned object
     * keeps only what its constructor set.
     */
    public ObjectInfo getLooseInfo (int id)
    {

       ObjectInfo info= new ObjectInfo();
       Statement stmt = null;
       Connection conn = null;
       ResultSet rs=null;
       String srcname=null;
       String usedname=null;
       int procID=-1;
       // The label reads isLoose, so debug log lines from this method carry that name.
       String classMethod = "OracleModelImpl.isLoose()";
       String sqlString = "";
       try
       {
          //get the connection
          conn = _dbAccess.getRepositoryConnection();
          //create the statement
          stmt = conn.createStatement();
          //Obtain the source name, used name and procedure id
          sqlString = " SELECT sourcename, usedname, procID " +
                      " FROM om_temptables " +
                      " WHERE id = " + id;
          rs=stmt.executeQuery(sqlString);
          if (rs.next())
          {
             srcname  = rs.getString(1);
             usedname = rs.getString(2);
             procID = rs.getInt(3);
          }
          info.srcObjName = srcname;
          info.name = usedname;
          info.id = id;
          info.type = "DDL";
          info.procID = procID;
          }
       catch (SQLException s)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + s.toString());
       }
       catch (MigrationSQLException m)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + m.toString());
       }
       catch (Exception e) 
       {
       } 
       finally
       {
          try 
          {
             stmt.close(); 
             if (rs != null) rs.close();
             _dbAccess.releaseRepositoryConnection(conn);
              
          }    
          catch (Exception e) 
          {
          }
       }
       return info;
    }
    
    
    /**
     * Caches whether the proc sources have been read or not to allow easy refresh.
     */
    private boolean m_bProCSourcesCached = false;

    /**
     * Marks the cached proc sources as out-of-date.
     */
    public void resetProCSourceCache()
    {
        // The next getNumberProCSources call will query the database instead of using the array
        // length.
        m_bProCSourcesCached = false;
    }

    /**
     * Returns the array length when the cache flag is set, and otherwise a count of
     * om_pro_c_src_info rows for the current project. Zero is returned when the query fails. The
     * flag is not set here, so each uncached call queries again.
     */
    public int getNumberProCSources()
    {
        Statement stmt = null;
        Connection conn = null;
        int numProCSources = 0;

        if(m_bProCSourcesCached)
        {
            return(m_procSources.length);
        }

        String classMethod = "OracleModelImpl.getNumberProCSources()";
        String sqlString = "";
        try
        {
            //Get the connection
            conn = _dbAccess.getRepositoryConnection();
            //Create the statement
            stmt = conn.createStatement();

            // If the project service fails, _getProjectId gives -999, and the count then covers
            // rows with that project_id.
            int projectId = _getProjectId();

            //Retrieve number of PRO*C sources
            sqlString = " select count(*) from om_pro_c_src_info " +
                        " where project_id = " + projectId;
            ResultSet rs = stmt.executeQuery(sqlString);
            // count(*) always returns exactly one row, so next() can be called unchecked.
            rs.next();
            numProCSources = rs.getInt(1);
        }
        catch(SQLException e)
        {
            // Only the method name is printed; numProCSources stays 0.
            System.out.println(classMethod);
        }
        finally
        {
            try
            {
                if(stmt != null)
                {
                    stmt.close();
                }
            } catch(SQLException e) {}
            _dbAccess.releaseRepositoryConnection(conn);
            // Returning here also swallows any other failure, such as a failed connection
            return numProCSources;
        }
    }

    /**
     * Removes all proC sources for this project
     */
    public final void removeAllProCSources()
    {
        Connection conn = null;
        Statement stmt = null;
        try
        {
            //Remove the necessary dynamic tree nodes
            _projectService.removeAllDynamicTreeNodes(0);

            //Get a connection to the repository
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            
            // Ids are read for the current project only, and each is passed to _removeProCSource
            // while this result set stays open.
            int projectId = _getProjectId();

            //Retrieve all of the proC ids
            String sqlString = " select id from om_pro_c_src_info " +
                               " where project_id = " + projectId;

            ResultSet rs = stmt.executeQuery(sqlString);
            //Remove all proc sources

            while(rs.next())
            {
                _removeProCSource(rs.getInt(1));
            }
            // The cache flag is cleared only after every row has been handled; any exception skips
            // it and is printed to stdout.
            resetProCSourceCache();
        } catch(Exception e) {
            System.out.println("EXCEPTION: removeAllProCSources(): " + e.getMessage());
        } finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch(SQLException e) {}
            _dbAccess.releaseRepositoryConnection(conn);
        }
    }

    /**
     * Removes dynamic tree nodes under path, then each cached source whose path contains path as a
     * substring, so "src" matches both "/src/a" and "lib/srcx". Only sources in m_procSources are
     * considered, not the database. Exceptions are printed and swallowed.
     */
    public final void removeRelevantProCSources(String path)
    {
        Statement stmt = null;
        Connection conn = null;
        try
        {
            //Remove the relevant dynamic tree nodes
            _projectService.removeRelevantDynamicTreeNodes(0, path);

            // A null array throws NullPointerException here, after the tree nodes have already
            // been removed; the catch only prints it.
            for(int i = 0; i < m_procSources.length; i++)
            {
                ProCSource proc = m_procSources[i];
                if(proc.path.indexOf(path) != -1)
                {
                    _removeProCSource(proc.id);
                }
            }
            // Cleared after the loop so the next count is read from the database.
            resetProCSourceCache();
        }
        catch(Exception e)
        {
            System.out.println("EXCEPTION: removeRelevantESQLSources(): " + e.getMessage());
        }
    }

    /**
     * Returns the project service's id, or -999 after printing the message when that call throws.
     * Callers put the value straight into SQL filters.
     */
    private int _getProjectId()
    {
        int projectId = -999;
        try
        {
            projectId = _projectService.getProjectId();
        } catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
        return projectId;
    }

}
