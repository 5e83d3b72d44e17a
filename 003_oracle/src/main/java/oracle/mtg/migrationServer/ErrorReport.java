/*
 * Builds the third section of a migration report, an HTML page listing the errors and warnings
 * stored in mtg_log_table for one project, and writes it line by line to a file. create() opens
 * the file and the repository connection, writes the page header, and finds which object types
 * have type 1 or 2 messages. For each selected source database it prepares a query, writes a
 * numbered heading and walks those object types. For each type, _getTableData() fills m_data with
 * four entries per message and _printOutObjectTable() writes them as table rows. All helpers share
 * the writer, the connection, the prepared statement and m_data set up by create(), so they only
 * work inside a create() call.
 */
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

/**
 * This class creates the error and warning data 
 * in the report for which references the data 
 * for this report from mtg_log_table.
 */

public class ErrorReport implements ResConsts
{
    /**
     * Writer for the report file; opened in create() and used by every write through
     * _writeLineToPage(), so no write may happen before create() sets it.
     */
    private BufferedWriter m_bw;
    /**
     * Project whose log rows are reported; set at the start of create() and appended into every
     * repository query built afterwards.
     */
    private int m_projectID;
    /**
     * Query for phase 0 and 1 messages of the current source database. create() prepares it and
     * binds parameter 2; _getTableData() binds parameter 1 with the object type before each run.
     */
    private PreparedStatement m_pstmt;
    /**
     * Rows for the table being printed, kept flat with four entries per message in the order
     * image, phase label, object name, description. _getTableData() clears it and
     * _addDataToVectors() fills it.
     */
    private Vector m_data = new Vector();
    /**
     * Repository connection borrowed in create() and handed back in its finally block; every query
     * method uses it.
     */
    private Connection m_repCon;
    private String m_fileName = "";
    private String m_fileDir = "";
    /**
     * Shared by all instances; supplies every label, image tag and HTML fragment the report
     * writes.
     */
    private static ResourceBundle m_res = 
        ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    /**
     * Maps an object type code to the image tag shown in that type's table heading; types with no
     * entry get no image.
     */
    private Hashtable _objectTypeImages = new Hashtable(13);

    /**
     * Fills the image map once per instance, so each report can look up a heading image by object
     * type code.
     */
    public ErrorReport() {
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
        _objectTypeImages.put(Logging.SCHEMA_OBJ_PRIVILEGE, 
                              m_res.getString(PRIVILEGE_IMAGE));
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
     * This method creates the error and warning report in HTML and saves 
     * in the file.
     *
     * @param fileDir  the file directory for this report
     * @param fileName  the file name of this report
     * @param imagesURL  the URL reference for the images used in the headers
     * @param projectID  the project ID for which the report is to be created
     * @param selectedObjects  the selected objects for this report
     *
     * @exception MigrationSQLException is thrown if any errors occurred 
     *            while creating this report
     */
    public void create(String fileDir, String fileName, String imagesURL, 
                       int projectID, Vector selectedObjects) 
        throws MigrationSQLException {
        File m_f = null;
        FileWriter m_fw = null; 
        DatabaseAccess dbAccess = null;
        try {            
            // Stored in the field because the private query builders read m_projectID rather than
            // taking it as a parameter.
            m_projectID = projectID;
            dbAccess = MigrationServer.SERVER.getDatabaseAccess();
            m_repCon = dbAccess.getRepositoryConnection();            
            
            // The FileWriter replaces any existing file of the same name in fileDir.
            m_f = new File(fileDir, fileName);
            m_fw = new FileWriter(m_f);
            m_bw = new BufferedWriter(m_fw);
            // The database label fills both placeholders of the header template.
            String db = m_res.getString(DATABASE_LABEL);
            Object[] m_args = {db, db};       
            _writeLineToPage(MessageFormatter.getMessage(m_res.
                                                         getString(ERROR_REPORT_HEADER_HTML), 
                                                         m_args));
            // imagesURL is written as given, followed by one anchor link per selected database
            // that points at the section headings written below.
            _writeLineToPage(imagesURL + _getDBHyperlinks(selectedObjects));
            _writeLineToPage(m_res.getString(SUMMARY_REPORT_HYPERLINK) + 
                             m_res.
                             getString(DETAILED_REPORT_HYPERLINK) + 
                             "<br><font size=+1>3. Error and Warnings Report" + 
                             "</a></font>");

            // Section number for each database heading: the first database gets "1. ", the second
            // "2. ", and so on.
            int i = 1;
            // Found once per report and reused for every database, so a type that has messages for
            // any database gets a table under each database, even an empty one.
            Vector objectTypes = _getObjectTypes(projectID);
            
            //Check if objectTypes has any data
            if(objectTypes.size() == 0) {
                // When the project has no error or warning rows, the page ends with this message
                // and the per-database loop and the closing HTML are not written.
                _writeLineToPage(m_res.getString(NO_ERROR_OR_WARNING_DATA));
                return;
            }
            
            // Each element is a source database name; it becomes the anchor name, the heading text
            // and the pattern matched against log_message.
            Enumeration selectedObjs = selectedObjects.elements();

            while (selectedObjs.hasMoreElements()) {
                String db_name = (String)selectedObjs.nextElement();     
                StringBuffer sql = new StringBuffer();
                // Matches errors and warnings (message types 1 and 2) from phases 0 and 1 whose
                // text contains the database name; phase 2 rows are read separately in
                // _getTableData().
                sql.append("select log_message, message_type, phase from ");
                sql.append("mtg_log_table where (message_type = ");
                sql.append(1);
                sql.append(" or message_type = ");
                sql.append(2);
                sql.append(") and object_type = ? and (phase = ");
                sql.append(0);
                sql.append(" or phase = ");
                sql.append(1);
                sql.append(") and project_id = ");
                sql.append(m_projectID);
                sql.append(" and log_message like ?");

                // A new statement is prepared for each database and stored in the shared field,
                // because _getTableData() reruns it once per object type.
                m_pstmt = m_repCon.prepareStatement(sql.toString());
                // the object type (parameter 1) is bound per object type in _getTableData()
                m_pstmt.setString(2, "%" + db_name + "%");
                // The anchor name equals the database name, so the hyperlinks written by
                // _getDBHyperlinks() jump to this heading.
                StringBuffer header = new StringBuffer();
                header.append("<p><hr size=4><p><a NAME=\"");
                header.append(db_name);
                header.append("\"></a><font face=\"Arial,Helvetica\">");
                header.append("<font size=+3>");
                header.append(i);
                header.append(". ");
                header.append(db_name);
                header.append("</font>&nbsp");
                _writeLineToPage(header.toString());

                // Writes one table per object type for this database, using m_pstmt as prepared
                // just above.
                _printAllObjects(objectTypes, db_name);
                i++; 
            }

            // The closing HTML is written only after every database section has been written.
            _writeLineToPage(m_res.getString(HTML_END));
            m_bw.close();
        } 
        catch (SQLException sql_e) {
            System.out.println("EXCEPTION: ErrorReport.create() " + 
                               sql_e.getMessage());
            throw new MigrationSQLException(sql_e.getMessage());
        }
        catch (MigrationSQLException mse) {            
            System.out.println("EXCEPTION: ErrorReport.create() " + 
                               mse.getMessage());
            throw mse;
        }
        catch (IOException io_e) {
            System.out.println("EXCEPTION: ErrorReport.create() " + 
                               io_e.getMessage());
            throw new MigrationSQLException(io_e.getMessage());
        }
        finally {
            // A failure while closing the statement is ignored so that the connection below is
            // still released.
            try {
                if(m_pstmt != null)
                    m_pstmt.close();
            }
            catch(SQLException e) {                 
            }
            // Returns the borrowed connection on every exit path, including the early return when
            // there is no data.
            dbAccess.releaseRepositoryConnection(m_repCon); 
        }
    }

    /**
     * This method takes the vector of object types and cycles through each 
     * object type, building and writing its error and warning table 
     * for the given database by calling _buildObjectTable().
     *
     * @param objectTypes  the objects type to report on
     * @param db_name  the source database name
     *
     * @exception MigrationSQLException is thrown if any errors 
     *            occurred while executing this method
     */
    private void _printAllObjects(Vector objectTypes, String db_name)
        throws MigrationSQLException {
        try {
            // The tables come out in the order the types appear in the vector, which follows the
            // row order of the _getObjectTypes() query.
            Enumeration objs = objectTypes.elements();
            while (objs.hasMoreElements()){
                String objectType = (String)objs.nextElement();
                // Each known type code is paired with its resource title; a type code that matches
                // no branch is skipped with no table.
                if (objectType.equals(Logging.SCHEMA_OBJ_TABLE)) 
                    _buildObjectTable(Logging.SCHEMA_OBJ_TABLE,
                                      m_res.getString(TABLES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_USERS))
                    _buildObjectTable(Logging.SCHEMA_OBJ_USERS,
                                      m_res.getString(USERS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
                    _buildObjectTable(Logging.SCHEMA_OBJ_FOREIGN_KEY, 
                                      m_res.getString(FKS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
                    _buildObjectTable(Logging.SCHEMA_OBJ_PRIMARY_KEY, 
                                      m_res.getString(PKS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_INDEX))
                    _buildObjectTable(Logging.SCHEMA_OBJ_INDEX, 
                                      m_res.getString(INDEXES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_PACKAGE))
                    _buildObjectTable(Logging.SCHEMA_OBJ_PACKAGE, 
                                      m_res.getString(PACKAGES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
                    _buildObjectTable(Logging.SCHEMA_OBJ_PROCEDURE, 
                                      m_res.getString(PROCEDURES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_TRIGGER))
                    _buildObjectTable(Logging.SCHEMA_OBJ_TRIGGER, 
                                      m_res.getString(TRIGGERS), db_name);
                else if (objectType.equals("SEQ"))
                    _buildObjectTable("SEQ", m_res.getString(SEQUENCES), 
                                      db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_VIEW))
                    _buildObjectTable(Logging.SCHEMA_OBJ_VIEW, 
                                      m_res.getString(VIEWS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
                    _buildObjectTable(Logging.SCHEMA_OBJ_CHECK_CONT, 
                                      m_res.getString(CHECKS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
                    _buildObjectTable(Logging.SCHEMA_OBJ_TABLESPACES, 
                                      m_res.getString(TABLESPACES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_PRIVILEGE))
                    _buildObjectTable(Logging.SCHEMA_OBJ_PRIVILEGE,
                                      m_res.getString(USER_PRIVILEGES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
                    _buildObjectTable(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER, 
                                      m_res.
                                      getString(AUTO_NUMBER_TRIGGERS), db_name);
                else if (objectType.
                         equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
                    _buildObjectTable(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, 
                                      m_res.
                                      getString(AUTO_NUMBER_SEQUENCES), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_SYNONYM))
                    _buildObjectTable(Logging.SCHEMA_OBJ_SYNONYM, 
                                      m_res.getString(SYNONYMS), db_name);
                else if (objectType.equals(Logging.SCHEMA_OBJ_ROLE))
                    _buildObjectTable(Logging.SCHEMA_OBJ_ROLE, 
                                      m_res.getString(ROLES), db_name);
            }
        }
        catch (MigrationSQLException mse){            
            // Printed, then rethrown unchanged so create() can report it and release the
            // connection.
            System.out.println("EXCEPTION: MigrationReport._printAllObjects() " 
                                 + mse.getMessage());
            throw mse;
        }
    }

    /**
     * This method writes the string passed to it to the page.
     *
     * @param stringToPrint  the string passed in for printing to the page
     *
     * @exception MigrationSQLException is thrown if any errors 
     *            occurred while executing this method
     */
    private void _writeLineToPage(String stringToPrint) 
        throws MigrationSQLException {
        try {
            // newLine() writes the platform line separator, so the file's line endings depend on
            // the host system.
            m_bw.write(stringToPrint);
            m_bw.newLine();
            // Flushing after every line puts each line in the file as soon as it is written, so a
            // report that fails part way keeps everything written before the failure.
            m_bw.flush();
        }            
        catch (IOException ioe_e){
            // On a write failure the writer is closed before the error is wrapped and thrown, and
            // any error from that close is ignored.
            if (m_bw != null){
                try{
                    m_bw.close();
                }
                catch(IOException e){                   
                }
            }
            System.out.println("EXCEPTION: MigrationReport.writeLineToPage() " 
                               + ioe_e.getMessage());
            throw new MigrationSQLException(ioe_e.getMessage());
        }
    }

    /**
     * This method executes the sql statement to retrieve 
     * the object types from the mtg_repository for the data 
     * being reported and adds the object type to a vector, used 
     * for sorting through each object type for the report.
     *
     * @param projectID  The project ID of the data associated with 
     *                   this error report
     *
     * @exception MigrationSQLException is thrown if any error occurs 
     *            while executing this method 
     */
    private Vector _getObjectTypes(int projectID) 
        throws MigrationSQLException {
        Statement match_stmt = null;
        ResultSet object_res = null;
        // Stays empty when no row qualifies, which create() treats as no data to report.
        Vector objectTypes = new Vector();
        try{
            match_stmt = m_repCon.createStatement();
            StringBuffer db_match = new StringBuffer();
            // DISTINCT gives each type code at most once, so each type gets at most one table per
            // database.
            db_match.append(" select distinct OBJECT_TYPE from MTG_LOG_TABLE");
            db_match.append(" ");
            /* 
             * SCHEMA_OBJ_PRO_C is only used for reporting summary data,
             * so it is omitted from the error and warning report.
             */
            db_match.append(" where (message_type = ");
            db_match.append(1);
            db_match.append(" or message_type = ");
            db_match.append(2);
            // The type code is added to the SQL as a literal between single quotes.
            db_match.append(") and object_type != '");
            db_match.append(Logging.SCHEMA_OBJ_PRO_C);
            db_match.append("'");
            db_match.append(" and project_id = ");
            db_match.append(projectID);

            String sql = db_match.toString();
            // There is no ORDER BY, so the vector keeps the order the database returns.
            object_res = match_stmt.executeQuery(sql);
            String objectType = "";
            // Only type codes in this list are kept; any other code in the log table is dropped
            // and gets no table. Auto-number trigger and sequence codes are not in the list.
            while(object_res.next()){                
                objectType = object_res.getString(1);
                if(objectType.equals(Logging.SCHEMA_OBJ_TABLE)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_USERS)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_TRIGGER)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_PACKAGE)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_INDEX)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_VIEW)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals("SEQ")){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_ROLE)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_PRIVILEGE)){
                    objectTypes.addElement(objectType);
                }
                else if(objectType.equals(Logging.SCHEMA_OBJ_SYNONYM)){
                    objectTypes.addElement(objectType);
                }
            }
            object_res.close();
        }
        catch(SQLException sql_e){
            System.out.println("EXCEPTION: ErrorReport._getObjectTypes() " 
                    + sql_e.getMessage());
            throw new MigrationSQLException(sql_e.getMessage());
        }
        finally {
            try {
                if(match_stmt != null)
                    match_stmt.close();
            }
            catch(SQLException e) {                 
            }
        }
        // A vector of type code strings, possibly empty.
        return objectTypes;
    }

    /**
     * This method uses the prepared statement with the object type bound to it
     * in the error and warning report and creates a vector of data from the 
     * contents of the result set.
     *
     * @param objectType  The object type binded to the sql statement to 
     *                    retrieve the data in the report
     *
     * @exception MigrationSQLException is thrown if any errors occurred in the 
     *            portion of this report where the data is retrieved 
     *            for each object type
     */
    private void _getTableData(String objectType,String db_name) 
        throws MigrationSQLException {
        ResultSet rs = null;
        ResultSet rs2 = null;
        Statement m_stmt = null;
        boolean objectIdFound = false;
        // Both lookups run before m_data is cleared, so an exception here leaves the previous
        // table's rows in m_data.
        int db_id = _getDatabaseId(db_name);
        // For tablespaces and privileges this is the single ID "0"; otherwise it holds the
        // om_obj_info IDs for this database and type, possibly none.
        Vector objectIds = _getObjectIds(db_id, objectType);
    
        //clear out the vector associated with this
        m_data.removeAllElements();
        try{
            String objectName = "";
            int messageType = 0;
            int phase = -1;
            // Completes m_pstmt, whose parameter 2 was bound in create(); each row keeps its own
            // phase (0 or 1) when added to m_data.
            m_pstmt.setString(1, objectType);
            rs = m_pstmt.executeQuery();
            // Each row adds four entries to m_data through _addDataToVectors().
            while ((rs.next())) {
                objectName = rs.getString(1);
                messageType = rs.getInt(2);
                phase = rs.getInt(3);
                _addDataToVectors(phase,messageType,objectName);
            }
            rs.close();
            
            //Get error log messages with object ID
            m_stmt = m_repCon.createStatement();
            Enumeration idEnum = objectIds.elements();
            while(idEnum.hasMoreElements()){
                String object_id = (String)idEnum.nextElement();      
                //Phase = 1 : This phase of migration generates DDL.
                //Phase = 2 : This phase of migration creates objects
                //in the target database. 
                //Logs messages are generated in this phase.
                StringBuffer sql = new StringBuffer();
                // Reads phase 2 messages linked to one object ID. The ID, the type code and the
                // project are added to the SQL as literals. Each row is stored with phase 2.
                sql.append("select log_message, message_type from mtg_log_table");
                sql.append(" where object_id = ");
                sql.append(object_id);
                sql.append(" and (message_type = ");
                sql.append(1);
                sql.append(" or message_type = ");
                sql.append(2);
                sql.append(")");
                sql.append(" and phase = ");
                sql.append(2);
                sql.append(" and object_type = ");
                sql.append("'");
                sql.append(objectType);
                sql.append("'");
                sql.append(" and project_id = ");
                sql.append(m_projectID);
                String query = sql.toString();
                // Executing again on the same Statement closes the previous result set; rs2 is
                // also closed explicitly right after the loop.
                rs2 = m_stmt.executeQuery(query);
                while((rs2.next())) {
                    objectName = rs2.getString(1);
                    messageType = rs2.getInt(2);
                    _addDataToVectors(2,messageType,objectName);
                }
                rs2.close();
                // Set once any object ID has been queried, even if that query found no rows, so
                // the fallback below runs only when the ID list is empty.
                objectIdFound = true;
            }
            
            //No error log messages retrieved with object ID. Use LOG_MESSAGE field
            if(!objectIdFound){
                // Same filter as the ID query but without object_id, and log_message must contain
                // the SOURCE_USERNAME attribute of the project.
                StringBuffer sql = new StringBuffer();
                sql.append("select log_message, message_type from mtg_log_table");
                sql.append(" where (message_type = ");
                sql.append(1);
                sql.append(" or message_type = ");
                sql.append(2);
                sql.append(")");
                sql.append(" and object_type = ?");
                sql.append(" and phase = ");
                sql.append(2);
                sql.append(" and project_id = ");
                sql.append(m_projectID);
                sql.append(" and log_message like ?");
                String query = sql.toString();
                PreparedStatement owner_stmt = m_repCon.prepareStatement(query);
                try {
                    owner_stmt.setString(1, objectType);
                    // The user name comes from a separate query to mtg_project_attributes, run
                    // each time this fallback runs.
                    owner_stmt.setString(2, "%" + _getSrcDatabaseOwner() + "%");
                    rs2 = owner_stmt.executeQuery();
                    while((rs2.next())) {
                        objectName = rs2.getString(1);
                        messageType = rs2.getInt(2);
                        _addDataToVectors(2,messageType,objectName);
                    }
                    rs2.close();
                }
                finally {
                    owner_stmt.close();
                }
            }
            // Closed here on the normal path and again in the finally block; the second close only
            // matters when an exception skipped this line.
            m_stmt.close();
        }
        catch(SQLException sql_e){
            System.out.println("EXCEPTION: ErrorReport._getTableData() " 
                                 + sql_e.getMessage());
            throw new MigrationSQLException(sql_e.getMessage());
        }
        finally {
            try {
                if(m_stmt != null)
                    m_stmt.close();
            }
            catch(SQLException e) {                 
            }
        }
    }           

    /**
     * This method prints the summary table being 
     * reported in the error and warnings report.
     * 
     * @param title  The title of the table 
     * @param objectType  The objects being reported on
     * @param selectedObjs  The technology name assigned to the 
     *                      current project
     *
     * @exception MigrationSQLException is thrown if any error occurs 
     *            during the execution of this method
     */
    private void _printOutObjectTable(String title, String objectType,
                                      String selectedObjs) 
        throws MigrationSQLException {
        String imageTag = "";
        try {
            // data is stored in vector in this fashion: 
            // type, phase, object name, log desc
            imageTag = 
                    (String)_objectTypeImages.get(objectType);
            // After this line imageTag is never null, so the null check further down always
            // passes.
            if (imageTag == null)
                imageTag = "";

            //header type row
            StringBuffer types = new StringBuffer();       
            types.append("<br>&nbsp<table BORDER CELLSPACING=0 CELLPADDING");
            types.append("=4 WIDTH=\"750\" ><tr BGCOLOR=\"");
            types.append("#FFFFCC");
            types.append("\">");            
            types.append("<th ALIGN=LEFT COLSPAN=\"4\" WIDTH=\"50%\">");
            
            //Jump ahead anchoring for error summary hyperlinks
            types.append("<a NAME= ");
            // The anchor name is the database name, an underscore and the type code, giving one
            // target per database and type.
            types.append(selectedObjs);
            types.append("_");
            types.append(objectType);
            types.append("></a>");
            //End anchoring
            
            if(imageTag != null)
                types.append(imageTag);
            types.append("<b>");
            types.append(title);
            types.append("</b></th></tr>");
            //End header

            //header column names
            types.append("<tr>");
            types.append("<td ALIGN=LEFT WIDTH=\"10%\">");
            types.append("<b>Type</b></td>");

            types.append("<td ALIGN=LEFT WIDTH=\"10%\">");
            types.append("<b>Phase</b></td>");

            types.append("<td ALIGN=LEFT WIDTH=\"30%\">");
            types.append("<b>Object Name</b></td>");

            types.append("<td><b>Errors and Warnings</b></td></tr>");
            //End column names
        
            _writeLineToPage(types.toString());

            StringBuffer content = null;
            //contents
            for(int i=0; i < m_data.size(); i++){
                content = new StringBuffer();
                content.append("<tr ALIGN=LEFT><td>");
                content.append(m_data.elementAt(i));
                content.append("</td>");

                content.append("<td>");
                // The rows rely on m_data holding whole groups of four; _addDataToVectors() always
                // adds four when the phase is 0, 1 or 2, which are the only phases the callers
                // pass.
                content.append(m_data.elementAt(++i));
                content.append("</td>");
            
                content.append("<td>");
                content.append(m_data.elementAt(++i));
                content.append("</td>");
            
                content.append("<td>");
                content.append(m_data.elementAt(++i));
                content.append("</td></tr>");
            
                _writeLineToPage(content.toString());
            }
            // Closes the table whether or not any rows were written.
            _writeLineToPage("</table><br>");
        }
        catch(MigrationSQLException m_e){            
            System.out.println("EXCEPTION: ErrorReport._printOutObjectTable() " 
                                 + m_e.getMessage());
            throw m_e;
        }
    }
                
    /**
     * This method builds the error and warning table 
     * for reporting by calling _getTableData()
     * and _printOutObjectTable().  
     *
     * @param objectType  The object type being reported on
     * @param title  The title of the table being printed
     * @param selectedObjs  The source database name
     *
     * @exception MigrationSQLException is thrown if any error occurred 
     * during the execution of this method
     */
    private void _buildObjectTable(String objectType,
                                   String title,String selectedObjs)
        throws MigrationSQLException {
        try {
            // The order matters: _getTableData() must refill m_data for this type before
            // _printOutObjectTable() reads it.
            _getTableData(objectType, selectedObjs);
            _printOutObjectTable(title,objectType, selectedObjs);
        }
        catch (MigrationSQLException objecte) {
            System.out.println("EXCEPTION: ErrorReport._buildObjectTable: " + 
                               objecte.getMessage());
            throw objecte;
        }
    }

    /**
     * This method reads the ID of the given source database 
     * for the current project from the repository.
     *
     * @param db_name  the source database name
     *
     * @exception MigrationSQLException is thrown if any error  
     * occurs during the execution of this method
     */
    private int _getDatabaseId(String db_name)
        throws MigrationSQLException {
        
        PreparedStatement db_match = null;
        ResultSet db_res = null;
        int db_id = 0;
        try{
            // The project attribute row named SOURCE_DATABASE whose value equals the database name
            // gives that database's ID.
            StringBuffer sql = new StringBuffer();
            //Retrieve the ID of the source database
            sql.append("select ID from mtg_project_attributes");
            sql.append(" where project_id = ");
            sql.append(m_projectID);
            sql.append(" and value= ?");
            sql.append(" and name = 'SOURCE_DATABASE'");
            
            String query = sql.toString();
            db_match = m_repCon.prepareStatement(query);
            db_match.setString(1, db_name);
            db_res = db_match.executeQuery();
            // If several rows match, the last one read wins; with no match the result stays 0.
            while(db_res.next())
                db_id = db_res.getInt(1);
            db_res.close();
            db_match.close();
        }
        catch(SQLException sql_e){            
            System.out.println("EXCEPTION	: _getDatabaseIds()." + 
                                 sql_e.toString());
            throw new MigrationSQLException(sql_e.getMessage());
        }
        finally {
            try {
                if(db_match != null)
                    db_match.close();
            }
            catch(SQLException e) {                 
            }        
        }
        // 0 means no matching attribute row was found.
        return db_id;
    }
    
    /**
    * This method reads the object IDs from the repository.
    *
    * @param databaseID  the source database ID associated 
    *                    with this error report
    * @param objectType  the object type from the objects table
    *
    * @exception MigrationSQLException is thrown if any error 
    *            occurs during the execution of this method
    */
    private Vector _getObjectIds(int databaseID, String objectType)
        throws MigrationSQLException {
        Vector objectIds = new Vector();
        // Tablespaces and privileges are not looked up in om_obj_info; they always get the single
        // ID "0", so _getTableData() queries object_id = 0 for them and never uses the user name
        // fallback.
        if(objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES)) {
            objectIds.addElement("0");
        }
        else if(objectType.equals(Logging.SCHEMA_OBJ_PRIVILEGE)) {
            objectIds.addElement("0");
        }
        else {
            Statement obj_id_match = null;
            ResultSet rs = null;
            try {            
                int objectID = 0;
                obj_id_match = m_repCon.createStatement();

                StringBuffer sql = new StringBuffer();
                //Retrieve object IDs of the source database
                sql.append("select obj_id from om_obj_info");
                sql.append(" where src_db_id = ");
                sql.append(databaseID);
                sql.append(" and obj_type = ");
                sql.append("'");
                sql.append(objectType);
                sql.append("'");

                String query = sql.toString();
                rs = obj_id_match.executeQuery(query);
                // IDs are stored as strings because _getTableData() adds them straight into its
                // SQL text.
                while(rs.next()) { 
                    objectID = rs.getInt(1);
                    objectIds.addElement(""+objectID);
                }            
                rs.close();
                obj_id_match.close();
            }
            catch(SQLException sql_e){            
                System.out.println("EXCEPTION	: _getObjectIds()." + 
                                     sql_e.toString());
                throw new MigrationSQLException(sql_e.getMessage());
            }
            finally {
                try {
                    if(obj_id_match != null)
                        obj_id_match.close();
                }
                catch(SQLException e) {                 
                }        
            }
        }
        // Possibly empty, which tells _getTableData() to match messages by user name instead.
        return objectIds;
    }
    
    /**
     * Reads the SOURCE_USERNAME project attribute for the current project. If several rows match,
     * the last one read wins, and the result is an empty string when there are none.
     * _getTableData() uses it as a LIKE pattern on log_message when a type has no object IDs.
     */
    private String _getSrcDatabaseOwner() throws MigrationSQLException {
            Statement stmt = null;
            String srcUsername = "";
            try {
                StringBuffer sql = new StringBuffer();
                sql.append("select VALUE from mtg_project_attributes ");
                sql.append(" where NAME = 'SOURCE_USERNAME'");
                sql.append(" and PROJECT_ID =");
                sql.append(m_projectID);
                String query = sql.toString();
                stmt = m_repCon.createStatement();
                ResultSet rs = stmt.executeQuery(query);
                // The ResultSet is closed here on the normal path only; the finally block closes
                // just the Statement.
                while(rs.next()) 
                    srcUsername = rs.getString(1);
                rs.close();
                stmt.close();
            }
                catch(SQLException sql_e) {
                    System.out.println("EXCEPTION	: ErrorReport._getSrcDatabaseOwner()." + 
                          sql_e.toString());
                    throw new MigrationSQLException(sql_e.getMessage());
                }
                finally {
                    try {
                        if(stmt != null)
                            stmt.close();
                    }
                    catch(SQLException e) {                 
                    }
                }     
            // Trimmed so that padding stored in the attribute value does not become part of the
            // LIKE pattern.
            return srcUsername.trim();
    }
    
    /**
     * This method assigns the hyperlinks to each 
     * technology chosen for the summary report.
     * 
     * @param selectedObjects  The chosen objects to migrate
     * 
     * @return String containing all the hyperlinks
     */
    private String _getDBHyperlinks(Vector selectedObjects){
        String selectedObjs = "";
        int i = 0;
        Enumeration technology = selectedObjects.elements();
        // Each database name becomes both the link text and the fragment target, matching the
        // anchor create() writes above that database's section.
        while (technology.hasMoreElements()) {
            String selectedObject = (String)technology.nextElement();
            selectedObjs += "<b><font face=\"Arial,Helvetica\"><a href=#" + 
                            selectedObject + ">" + selectedObject + 
                            "</a></font></b>";
        }
        // The closing cell, row and table tags end markup that is opened by the header template
        // and imagesURL written before this string.
        selectedObjs = "<center>" + selectedObjs + 
                       "</center></td></tr></table>";
        return selectedObjs; 
    }

    /**
     * This method moves the data from the result set into vectors and 
     * assigns the correct image to each type of data according ot 
     * whether or not the result is an error/warning and capture 
     * source/create objects.
     * 
     * @param phase  The phase associated with this SQL statement in the 
     *               repository table
     * @param mType  The message type of this error or warning - ie 
     *               whether or not it is an error or warning
     * @param objectname  The object for which this report is being created
     */

    private void _addDataToVectors(int phase, int mType, String objectname){ 
        String theLogDesc = "";
        // Message type 1 gets the error image; every other value, including 2, gets the warning
        // image.
        if(mType == 1)
            m_data.addElement(m_res.getString(ERROR_IMAGE));
        else
            m_data.addElement(m_res.
                              getString(WARNING_IMAGE));
                
        // Only phases 0, 1 and 2 add a label; any other phase would leave a group of three entries
        // and misalign the four-entry rows that _printOutObjectTable() reads.
        if(phase == 0)
            m_data.addElement(m_res.getString(CAPTURING));
        else if(phase == 1)
            m_data.addElement(m_res.getString(CREATING));
        else if(phase == 2)
            m_data.addElement(m_res.getString(MIGRATING));
                
        try{
            // The object name is the text after the first ':' and before the first ';'. Example:
            // "Failed:SCOTT.EMP;bad type" gives "SCOTT.EMP", and with no ':' the name is the text
            // before ';'.
            m_data.addElement(objectname.
                              substring((objectname.indexOf(":") + 1), 
                                        (objectname.indexOf(";"))));
            try{
                // The description keeps everything up to and including ':' and puts the text after
                // ';' on a new line in italics. Example: "Failed:SCOTT.EMP;bad type" gives
                // "Failed:<br><i>bad type</i>".
                theLogDesc = objectname.substring(0, (objectname.indexOf(":")+1)) + 
                    "<br><i>" + objectname.substring((objectname.indexOf(";")+1)) + "</i>";
                m_data.addElement(theLogDesc);
            }
            catch(IndexOutOfBoundsException b_e){ 
                theLogDesc = objectname;
                m_data.addElement(objectname);
            }
        }
        catch(IndexOutOfBoundsException b_e){
            m_data.addElement(m_res.
                              getString(OBJECT_NAME_NOT_LOGGED_PROPERLY));
            try{
                theLogDesc = objectname.substring(0, (objectname.indexOf(":")+1)) + 
                    "<br><i>" + objectname.substring((objectname.indexOf(";")+1)) + "</i>";
                m_data.addElement(theLogDesc);
            }
            catch(IndexOutOfBoundsException e){
                theLogDesc = objectname;
                m_data.addElement(objectname);
            }
        }
    }
}
