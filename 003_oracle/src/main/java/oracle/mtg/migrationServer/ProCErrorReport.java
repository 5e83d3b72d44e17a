/*
 * Builds an HTML page listing the Pro*C errors and warnings logged for one project in the
 * repository's MTG_LOG_TABLE. create opens the output file, writes the header and navigation
 * links, then hands off to _printDetails, which checks that matching log rows exist before
 * _buildObjectTable collects them into m_data and renders them as a table. The methods share state
 * through fields: create sets the writer, project id and database access, and every later step
 * relies on them. Rows with message_type 1 are shown with the error image and every other
 * collected row with the warning image.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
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
 * Writes the Pro*C errors and warnings report as an HTML page.
 *
 */

public class ProCErrorReport implements ResConsts
{
    /**
     * One bundle shared by all instances; it supplies the labels, images and HTML fragments
     * written to the page.
     */
    static private ResourceBundle s_res = ResourceBundle.getBundle(
                                        "oracle.mtg.migrationServer.MigrationServerRes");

    private DatabaseAccess               m_dbAccess;
    private BufferedWriter               m_bw;
    private int                          m_projectId;
    /**
     * Flat list of table cells, four strings per row in the order image, phase, type, message;
     * _getTableData clears it and _addDataToVectors appends to it.
     */
    private Vector                       m_data = new Vector();
    private Vector                       m_objTypes = new Vector();
    /**
     * Maps an object type to the image HTML shown in its table heading; only the Pro*C type is
     * registered, and other types fall back to no image.
     */
    private Hashtable                    _objectTypeImages = new Hashtable(1); 
                                          
    public ProCErrorReport()
    {
        _objectTypeImages.put(Logging.SCHEMA_OBJ_PRO_C, s_res.getString(PRO_C_IMAGE));
    }

    /**
     * The project id and database access are stored in fields before any writing, because
     * _printDetails and _getTableData read them later instead of taking them as parameters.
     */
    public void create(String directory, String fileName, String linksHtml, int projectId)
           throws SQLException
    {
        try
        {
            m_projectId = projectId;
            
            m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();

            File f = new File(directory, fileName);
            // The writer is created before any line is written, so a failure to open the file
            // skips the whole page and only prints the exception.
            FileWriter fw = new FileWriter(f);
            m_bw = new BufferedWriter(fw);
            
            String label = s_res.getString(PRO_C_LABEL);
            
            // The same label fills both placeholders of the header template.
            Object[] arguments = {label, label};
            _writeLineToPage(MessageFormatter.getMessage(
                s_res.getString(ERROR_REPORT_HEADER_HTML), arguments));

            _writeLineToPage(linksHtml);

            _writeLineToPage (s_res.getString(SUMMARY_REPORT_HYPERLINK) +
                                  s_res.getString(DETAILED_REPORT_HYPERLINK) + 
                                  "<br><font size=+1>3. Error and Warnings Report</a></font>");
           
            
            String sources = s_res.getString(PRO_C_SOURCES_LABEL);
            
            // Writes a named anchor using the sources label, so links elsewhere on the page can
            // jump to this section.
            _writeLineToPage("<p><hr size=4><p>" +
                             "<a NAME=\"" + sources +
                             "\"></a><font face=\"Arial,Helvetica\">" +
                             "<font size=+3>"  +     
                             sources + "</font>&nbsp");

            // Must run between the header and HTML_END so the table or the no-errors notice lands
            // inside the page body.
            _printDetails();
            
            _writeLineToPage(s_res.getString(HTML_END));    
            m_bw.close();
        }
        catch(IOException e)
        {
            System.out.println("EXCEPTION: ProCErrorReport.create(): " +
                                e.getMessage());
        }        
            
    }

    private void _printDetails()
    {
        Connection conn = null;
        Statement stmt = null;          

        try
        {
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();

            // Only checks whether at least one error or warning row exists for Pro*C in this
            // project; the rows themselves are read again later in _getTableData.
            if (stmt.executeQuery(
                " select distinct OBJECT_TYPE from MTG_LOG_TABLE " +
                " where object_type = '" + Logging.SCHEMA_OBJ_PRO_C + "' " +
                " and (message_type = " + 1 + " or message_type = " + 
                                      2 + ")" +
                " and project_id = " + m_projectId).next())
            {
                _buildObjectTable(Logging.SCHEMA_OBJ_PRO_C, 
                                  s_res.getString(PRO_C_SOURCES_LABEL));
            } 
            else
            {
                _writeLineToPage("<p><font size=+1>There where no " +
                                 "errors or warnings found</font>");
            }

        }
        catch (Exception e)
        {
            System.out.println("EXCEPTION: MigrationReport._printDetails(): "
                                + e.getMessage());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e2)
            {
            }
            // Runs even when getting the connection failed, in which case conn is still null.
            m_dbAccess.releaseRepositoryConnection(conn);
        }
    }


    /**
     * Returns every om_obj_info id of the given type as a decimal string, ready to concatenate
     * into later SQL; on a SQLException it returns whatever ids were read so far, possibly none.
     * The caller keeps ownership of conn, so only the statement is closed here.
     */
    private Vector _getObjectIds(Connection conn,  String objectType)
    {
        Statement objectIdStmt = null;

        Vector objIds = new Vector();

        try
        {
            objectIdStmt = conn.createStatement();
            ResultSet rset = objectIdStmt.executeQuery(" select obj_id" +
                                                       " from om_obj_info " +
                                                       " where obj_type = '" + objectType + "'");
            while (rset.next())
            {
                objIds.addElement("" + rset.getInt(1));
            }
        }
        catch (SQLException ex)
        {
            System.out.println("EXCEPTION\t: _getObjectIds()." + ex.toString());
        }
        finally
        {
            try
            {
                if (objectIdStmt != null)
                    objectIdStmt.close();
            }
            catch (SQLException e2)
            {
            }
        }

        return objIds;
    }

    /**
     * IO and SQL exceptions from filling or printing the table are swallowed, so a failure part
     * way leaves a partly written table with no message.
     */
    private void _buildObjectTable(String objectType, String objectTitle)
    {
        try
        {
            _getTableData(objectType);
            // Nothing is printed when no rows were collected, not even the table heading.
            if (m_data.size() > 0)
            {
                _printOutObjectTable(objectTitle, objectType);
            }
        }
        catch (IOException e) {}
        catch (SQLException e) {}

    }
    
    /**
     * Collects rows phase by phase so the table lists Loading (phase 0), then Creating (phase 1),
     * then Migrating (phase 2) messages. One statement runs all queries, so each result set is
     * closed before the next executeQuery.
     */
    private void _getTableData(String objectType)
    {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;
        boolean addedData = false;
        // Cleared first so rows from an earlier call are not shown again.
        m_data.removeAllElements();

        try
        {
            String type = "";
            int msgType =0;
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            
            rset = stmt.executeQuery(
                    " select log_message, message_type from mtg_log_table " +
                    "where (message_type = 1 or message_type = 2) and object_type = '" + objectType + "'" +
                    " and phase = 0" +
                    " and project_id = " + m_projectId);
            
            while (rset.next())
            {
                type = rset.getString(1);
                msgType = rset.getInt(2);
                _addDataToVectors("Loading", msgType, type);
            }
            
            rset.close();
            
            rset = stmt.executeQuery(
                    "select log_message, message_type from mtg_log_table " +
                    "where (message_type = 1 or message_type = 2) and object_type = '" + objectType + "'" +
                    " and phase = 1" +
                    " and project_id = " + m_projectId);
            
            while (rset.next())
            {
                type = rset.getString(1);
                msgType = rset.getInt(2);
                _addDataToVectors("Creating", msgType, type);
            }
            
            // Closed before _getObjectIds opens its own statement on the same connection.
            rset.close();
            
            // Get a vector of object ids
            Vector objIds = _getObjectIds(conn, objectType);
            
            // Phase 2 messages are fetched one object id at a time, so they appear grouped by
            // object in om_obj_info order.
            for (Enumeration objectIdEnum = objIds.elements(); objectIdEnum
            .hasMoreElements();)
            {
                // Get the next object id.
                String objectId = (String) objectIdEnum.nextElement();
 
                // Get the migration messages for this object
                rset = stmt.executeQuery(
                       " select log_message, message_type from mtg_log_table " +
                       " where object_id = " + objectId +                       
                       " and (message_type = " + 1 + " or message_type = " +
                       2 + ")" +
                       " and phase = " + 2 +
                       " and object_type = " + "'" + objectType + "'" +
                       " and project_id = " + m_projectId);
                
                while (rset.next())
                {
                    type = rset.getString(1);
                    msgType = rset.getInt(2);
                    _addDataToVectors("Migrating", msgType, type);
                }
                
                rset.close();
                // Set for every id even when that id had no messages, so the fallback below runs
                // only when no ids of this type exist at all.
                addedData = true;
            }
            
            // Without any object ids, phase 2 messages are read for the whole object type instead,
            // so they are not dropped.
            if (!addedData)
            {
                // Get the migration messages for the object type
                rset = stmt.executeQuery(
                         " select log_message, message_type from mtg_log_table " +
                         "where (message_type = 1 or message_type = 2) and object_type = '" + 
                          objectType + "'" +
                          " and phase = " + 2 +
                          " and project_id = " + m_projectId);
                
                while (rset.next())
                {
                    type = rset.getString(1);
                    msgType = rset.getInt(2);
                    _addDataToVectors("Migrating", msgType, type);
                }
                
                rset.close();                
            }
        
 
            
        }
        catch (MigrationSQLException e)
        {
            System.out.println("EXCEPTION: ProCErrorReport._getTableData(): " + e.getMessage());
        }
        catch (SQLException ex)
        {
            System.out.println("EXCEPTION: ProCErrorReport._getTableData(): "
                            + ex.getMessage());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e2)
            {
            }

            // Released here in finally so the repository connection is returned on success and on
            // SQLException alike.
            m_dbAccess.releaseRepositoryConnection(conn);

        }
    }


    /**
     * Writes one table: a heading row with the anchor named after the object type, a column header
     * row, then one row per four entries of m_data.
     */
    private void _printOutObjectTable(String title, String objectType) throws IOException, 
                                                                              SQLException
    {
        String img = (String) _objectTypeImages.get(objectType);
        
        // A type without a registered image gets an empty string rather than the text "null" in
        // the heading.
        if (img == null)
        {
            img = "";
        }
        
        _writeLineToPage("<br>&nbsp" +
                         "<table BORDER CELLSPACING=0 CELLPADDING=4" + " WIDTH=\"750\" >" +
                         "<tr BGCOLOR=\"#FFFFCC\"><th ALIGN=LEFT COLSPAN=\"4\" WIDTH=\"50%\">" + 
                         "<a NAME= " + objectType + "></a>" + img +
                         "<b>" + title + "</b></th></tr>" +   
                         "<tr><td ALIGN=LEFT WIDTH=\"10%\">" + 
                         "<b>Type</b></td>" +
                         "<td ALIGN=LEFT WIDTH=\"10%\"><b>Phase</b></td>" +
                         "<td ALIGN=LEFT WIDTH=\"30%\"><b>Object Name</b></td>" +
                         "<td><b>Errors and Warnings</b></td></tr>");
        
        // The three ++i inside the body plus the loop's own i++ advance by four each pass, so the
        // loop depends on m_data holding whole groups of four; _addDataToVectors always appends
        // exactly four.
        for (int i = 0; i < m_data.size(); i++)
        {
            _writeLineToPage("<tr ALIGN=LEFT><td>" + m_data.elementAt(i) +
                             "</td>" +
                             "<td>" + m_data.elementAt(++i) + "</td>" +                     
                             "<td>" + m_data.elementAt(++i) + "</td>" +
                             "<td>"+ m_data.elementAt(++i) +
                             "</td></tr>");
        }       
        
        _writeLineToPage("</table><br>");
    }

    /**
     * Splits one log message into a type and a display text and appends one four-cell row to
     * m_data. The four local vectors each get exactly one element, so the copy loop below runs
     * once.
     */
    private void _addDataToVectors(String phase, 
                                   int msgType, 
                                   String msg)
    {
        Vector types = new Vector();
        Vector phases = new Vector();    
        Vector messages = new Vector();
        Vector images = new Vector();
        
        // Remove all elements from the vectors
        types.removeAllElements();    
        phases.removeAllElements();    
        messages.removeAllElements();  
        images.removeAllElements();
        
        // Only message type 1 gets the error image; any other value, including 2, gets the warning
        // image.
        if (msgType == 1)
        {
            images.addElement(s_res.getString(ERROR_IMAGE));
        }
        else
        {
            images.addElement(s_res.getString(WARNING_IMAGE));
        }
        phases.addElement(phase);
        
        try
        {
            // The type is the text between the first ':' and the first ';'. For "E1: main.pc; bad
            // token" it is " main.pc". With no ';', or a ';' before the ':', substring throws and
            // the whole message is used instead.
            types.addElement(msg.substring(msg.indexOf(":") + 1, msg.indexOf(";")));
        }
        catch(IndexOutOfBoundsException abe)
        {
            types.addElement(msg);
        }        
        
        try
        {
            // Add message text to the vector.
            messages.addElement(msg.substring(0, msg.indexOf(":") + 1)
                                + "<br>"
                                + "<i>"
                                + msg.substring(msg.indexOf(";") + 1)
                                + "</i>");
        }
        catch(IndexOutOfBoundsException abe)
        {
            messages.addElement(msg);
        }   
        
        // Copy values from vectors to output vector
        for (int i = 0; i < types.size(); i++)
        {
            String image = (String) images.elementAt(i);
            String phsTxt = (String) phases.elementAt(i);
            String type = (String) types.elementAt(i);
            String message = (String) messages.elementAt(i);
            
            // The append order must match the column order used by _printOutObjectTable.
            m_data.addElement(image);
            m_data.addElement(phsTxt);
            m_data.addElement(type);
            m_data.addElement(message);
        }
    }


    
    /**
     * Writes a line to the page.
     * 
     * @param aLine String
     *            the line to write to the page.
     */
    private void _writeLineToPage(String aLine)
    {
        // Each line is flushed at once, so the file on disk always holds everything written so
        // far.
        try
        {
            m_bw.write(aLine);
            m_bw.newLine();
            m_bw.flush();
        } catch (IOException ex)
        {
            // After a failed write the writer is closed, so every later call fails again and
            // prints its own message rather than writing.
            if (m_bw != null)
            {
                try
                {
                    m_bw.close();
                }
                catch (IOException e)
                {}
            }
            
            System.out.println("EXCEPTION: ProCErrorReport.writeLineToPage(): " + 
                                ex.getMessage());
        }        
    }    
}
