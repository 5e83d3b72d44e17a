package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.util.text.MessageFormatter;

public class ProCDetailedReport implements ResConsts
{
	private static ResourceBundle s_res = ResourceBundle.getBundle(
        "oracle.mtg.migrationServer.MigrationServerRes");
	
    /** database access object */
    private DatabaseAccess m_dbAccess;
    
    /** writer to page */
    private BufferedWriter m_bw;
    
    private int m_projectId;

    /** holds data retrieved from database */
    private Vector m_data = new Vector();
    
    /** hash for mapping object types and ICO's */
	private Hashtable _objectTypeImages;
    
    public ProCDetailedReport() {
    	// The table holds a single mapping, from the Pro*C object type to its icon HTML.
    	_objectTypeImages = new Hashtable(1);
		_objectTypeImages.put(Logging.SCHEMA_OBJ_PRO_C,s_res.getString(ResConsts.PRO_C_IMAGE));
    }
    
    /** 
     * Creates the html for the detailed report
     * @param pageDir directory to create file in
     * @param pageName name of the file to create
     * @param importHtml html written to the page after the header
     * @param projectId id of the project to report on
     */
    public void create(String pageDir,String pageName, String importHtml, 
    		int projectId) throws SQLException {
        try {
        	m_projectId = projectId;
        	
            // get the database access
            m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
            
            //get the file to use as the page
            File file = new File(pageDir, pageName);
    
            FileWriter fw = new FileWriter(file);
            m_bw = new BufferedWriter(fw);        
            
            String proc_header_str = s_res.getString(ResConsts.PRO_C_LABEL);
            // The same label fills both placeholders of the header template.
            Object[] argso = {proc_header_str,proc_header_str};
            String header = MessageFormatter.getMessage(s_res.getString(ResConsts.DETAILED_REPORT_HEADER_HTML), argso);
            _writeLineToPage(header);
            
            _writeLineToPage(importHtml);
            
            // report hyperlinks
            String  links = s_res.getString(ResConsts.SUMMARY_REPORT_HYPERLINK) + 
                "<br><font size=+1>" + "2. Detailed Report" + "</font>" +
                s_res.getString(ResConsts.ERRORS_AND_WARNINGS_REPORT_HYPERLINK);            
            _writeLineToPage(links);
            
            String proC_sources_header = 
            	s_res.getString(ResConsts.PRO_C_SOURCES_LABEL);
            
            // The anchor name uses the raw label, while the table anchor goes through
            // _getAnchorForLink. Labels with spaces therefore give different anchor names.
            String proC_sources_line = "<p><hr size=4><p><a NAME=\"" + 
            	proC_sources_header + "\"></a>";
            proC_sources_line += "<font face=\"Arial,Helvetica\">";
            proC_sources_line += "<font size=+3>";
    		proC_sources_line += "  ";
    		proC_sources_line += proC_sources_header;
    		proC_sources_line += "</font>&nbsp";
            _writeLineToPage(proC_sources_line);
                        
            _buildAllObjects();
            
            _writeLineToPage(s_res.getString(ResConsts.HTML_END));
            m_bw.close();
            
        } catch (IOException e) {
            // An IOException from opening the file is only logged. SQLException is declared but
            // every database error inside is caught and logged lower down.
            System.out.println(
                "EXCEPTION: ProCDetailedReport.create(): " + e.getMessage());
        }
    }
    
    /** 
     * Builds the detailed report for the Pro*C sources, if any were logged
     * for this project.
     */
    private void _buildAllObjects() {
    	
    	Connection conn = null;
    	Statement stmt = null;
    	
    	try
    	{
	    	conn = m_dbAccess.getRepositoryConnection();
	    	
	    	stmt = conn.createStatement();
	    	String sql = " select distinct OBJECT_TYPE from MTG_LOG_TABLE " + 
					" where message_type = " + 5 + 
					" and object_type = '" + Logging.SCHEMA_OBJ_PRO_C + "' " + 
					" and project_id = " + m_projectId;
			
			ResultSet rs = stmt.executeQuery(sql);

			// The table is built only when at least one type-5 Pro*C entry exists for the project.
			// Otherwise the report has only the section heading.
			if (rs.next()) {
			   _buildProCSourcesTable(Logging.SCHEMA_OBJ_PRO_C);
			}
    	}catch (Exception e) {
	        System.out.println("EXCEPTION: ProCDetailedReport._buildAllObjects(): " 
	        		+ e.getMessage());
	    } finally 
		{
			try 
			{
				if (stmt != null) stmt.close();
			} catch (SQLException sq) {}
			// The connection is released even when getting it or running the query failed. In that
			// case conn may still be null.
			m_dbAccess.releaseRepositoryConnection(conn);
		}
      
    }
    
    /**
	 * Build the data table for the detailed report and write it to the file.
	 * 
	 * @param objectType the type of object (ie, Packages)
	 */
	private void _buildProCSourcesTable(String objectType) {
	    try {
	        // run the query for this object type
	        m_data = _retrieveProCSourcesData(objectType);
	        
	        String headerStr = s_res.getString(ResConsts.PRO_C_SOURCES_LABEL);
	        if ( m_data.size() > 0 ) {
	            // create the table on the file
	        	_printOutObjectTable(headerStr, objectType);
	        }
	        
	        
	        
	    }  catch (SQLException e) {
	        System.out.println(
	            "EXCEPTION: ProCDetailedReport._buildProCSourcesTable(): " 
	                + e.getMessage());
	    }catch (IOException e) {
	        System.out.println(
	            "EXCEPTION: ProCDetailedReport._buildProCSourcesTable(): " 
	                + e.getMessage());
	    }
	}
	
	/**
	 * Gets object id's and then refers to 
	 * _retrieveProCSourceMigratePhaseData to get migrate phase info.
	 * Adds Error and Warning anchor references to the object name for the
	 * first phase.
	 * @param objectType the type of object (ie, Packages)
	 * @return returns the data from the query -> m_data 
	 */
	private Vector _retrieveProCSourcesData(String objectType) {
	    String sql = null;
	    ResultSet rs = null;
	    ResultSet rs_1 = null;
	    int objectId;
	    Statement stmt = null;
	    Statement stmt_1 = null;
	    Connection conn = null;
	    int errorFound;
	    int warningFound;
	    		
	    // m_data is shared state and is cleared so a second call on the same instance does not
	    // repeat earlier rows.
	    m_data.removeAllElements();
	    
	    try {
	    	
	    	conn = m_dbAccess.getRepositoryConnection();
	        // retrieve the data from the mtg_log_table
		    stmt = conn.createStatement();
		    sql = " select distinct a.object_id from mtg_log_table a, om_obj_info b" +
		    		" where a.object_id = b.obj_id and object_type = '" + objectType +
				    "'" + " and ( message_type = " + 5 +
				    " or message_type = " + 1 +
				    " or message_type = " + 2 +
				    ")" + " and phase = " + 1 + " and a.project_id = " + 
					m_projectId + " order by object_id";
		    rs = stmt.executeQuery(sql);
	        
	        String objectName = "";
	    	String message = null;
	    	
	    	while (rs.next()) {
	    		
	    		objectId = rs.getInt(1);
	    		// query to get the success/error/warnings for the report
	    		stmt_1 = conn.createStatement();
	            sql = " select log_message, message_type from mtg_log_table" + 
	            		" where object_id =" + objectId + 
	            		" and (message_type = " + 1 + 
				    	" or message_type = " + 2 + 
				    	" or message_type = "+ 5 + ")" + 
				    	" and phase = " + 1 + " order by message_type";
				    
	            rs_1 = stmt_1.executeQuery(sql);
	            
	            // the object name is taken from the first message
	            if ( rs_1.next() ) {
	            	
	            	// add the error or warnings to the object name
		            message = rs_1.getString(1);
	            	errorFound = 0;
	        	    warningFound = 0;

	        	    int objectNameFound = 0;
	        	    do {
	            		int message_type = rs_1.getInt(2);
	            		// The name is always taken from the first row's message, because message
	            		// is read once before the loop. Ordering by message_type puts errors (1)
	            		// first, then warnings (2), then type 5.
	            		if ( objectNameFound == 0) {
	            			if ( message_type == 5) {
	            				// A type-5 message holds the name after the first ':' and runs to
	            				// the end of the text. Other types end the name at ';'. For
	            				// "Source:foo.pc;line 3" the name is "foo.pc". If there is no ':',
	            				// indexOf returns -1 and the whole string is used. A non-type-5
	            				// message with no ';' throws, and the exception is caught by the
	            				// outer handler.
	            				objectName = message.substring(
	            						message.indexOf(":") + 1);
	        	        	    objectNameFound = 1;
	            			} else {
	            				objectName = message.substring(
	            						message.indexOf(":") + 1, message.indexOf(";"));
	        	        	    objectNameFound = 1;
	            			}
	            		}
	            		
	            		// only one error link is added
	            		if ((message_type == 1) & 
	            				(errorFound == 0)) {            
	        	        	objectName = objectName + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + 
	        				objectType + "\">Error</a>";
	        	        	errorFound = 1;
	            		}
	            		
	            		// only one warning link is added
	            		if ((message_type == 2) & 
	            				(warningFound == 0)) {            
	        	        	objectName = objectName + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + 
	        				objectType + "\">Warning</a>";
	        	        	warningFound = 1;
	        			}
	            		
	            	} while ( rs_1.next() );
	            }
	            
	            // Each object opens a new inner statement, so it is closed every pass. Otherwise
	            // statements would pile up on the shared connection.
	            rs_1.close();
	            stmt_1.close();
	            
	            // add object name with error/warning links to the Vector
	            m_data.addElement(objectName);
	            
	            // get migrate phase data
	            m_data = _retrieveProCSourceMigratePhaseData(objectType, objectId);
	            
	    	}
	    	
	        rs.close();
	        stmt.close();
	    } catch (Exception e) {
	        System.out.println(
	            "EXCEPTION: ProCDetailedReport._retrieveProCSourcesData(): " 
	                + e.getMessage());
	    }finally 
		{
			try 
			{
				if (stmt != null) stmt.close();
			} catch (SQLException sq) {}
			
			try 
			{
				if (stmt_1 != null) stmt_1.close();
			} catch (SQLException sq) {}
			
			// Each inner statement is closed after use, but if an exception is thrown mid-loop,
			// the last one is closed here.
			m_dbAccess.releaseRepositoryConnection(conn);
		}
	    return m_data;
	}
	
	
	/**
	 * Gets migrate phase data
	 * Logs Error and Warning anchor reference for accompanying log message
	 * @param objectType the type of object (ie, Packages)
	 * @param objectId primary key into the data repository
	 * @return returns the data from the query -> m_data
	 */
	private Vector _retrieveProCSourceMigratePhaseData(String objectType, int objectId) {
	    String sql = null;
	    Connection conn = null;
	    ResultSet rs = null;
	    int startSize = m_data.size();
	    Statement stmt = null;
	    Statement stmt_1 = null;
	    
	    try {
	    	
	    	// Each call takes its own repository connection, separate from the one held by the
	    	// caller's loop, and releases it in finally.
	    	conn = m_dbAccess.getRepositoryConnection();
    		// this query deals with migrate phase info
	    	stmt = conn.createStatement();
    		sql = " select log_message, message_type from mtg_log_table" + 
				" where object_id =" + objectId + " and object_type =" + 
				"'" + objectType + "'" +
				" and (message_type = " + 5 + 
		    	" or message_type = " + 1 + 
		    	" or message_type = " + 2 +
		    	")" + " and phase = " + 2 +
		    	" order by  message_type" + " asc";
	    	
	        rs = stmt.executeQuery(sql);
	
	        if ( rs.next() ) {
	            
	        	int errorFound = 0;
	    	    int warningFound = 0;
	    	    
	    	    String message = rs.getString(1);
	    	    int objectNameFound = 0;
	    	    String objectName = "";
	    	    
	    	    do {
	        		int message_type = rs.getInt(2);
	        		if ( objectNameFound == 0) {
	        			if ( message_type == 5) {
	        				objectName = message.substring(
	        						message.indexOf(":") + 1);
	    	        	    objectNameFound = 1;
	        			} else {
	        				objectName = message.substring(
	        						message.indexOf(":") + 1, message.indexOf(";"));
	    	        	    objectNameFound = 1;
	        			}
	        		}
	        		
	        		// Other message types found here only serve to supply the name and never add a
	        		// link.
	        		if (message_type == 1 || message_type == 2) {
	        			
	        			// check if there is an error message. only one allowed
	        			if ((message_type == 1) & 
	        					(errorFound == 0)) {            
	    	        	    objectName = objectName + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + 
	    				    objectType + "\">Error</a>";
	    	        	    errorFound = 1;
	        			}
	        			
	        			// only one warning link is added
	        			if ((message_type == 2) & 
	        					(warningFound == 0)) {            
	    	        	    objectName = objectName + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + 
	    				    objectType + "\">Warning</a>";
	    	        	    warningFound = 1;
	    				} 
	        		} 
	        		
	        	} while ( rs.next() );
	        	
	        	m_data.addElement(objectName);
	        } else {
	        	// no migrate phase entry for this object
	        	m_data.addElement("--");
	        }
	        
	        rs.close();
	        stmt.close();
	        
	    } catch (Exception e) {
	        System.out.println(
	            "EXCEPTION: ProCDetailedReport._retrieveProCSourceMigratePhaseData(): " 
	                + e.getMessage());
	        if (m_data.size() == startSize) m_data.addElement("--");
	    }finally 
		{
			try 
			{
				if (stmt != null) stmt.close();
			} catch (SQLException sq) {}
			
			try 
			{
				if (stmt_1 != null) stmt_1.close();
			} catch (SQLException sq) {}
			
			m_dbAccess.releaseRepositoryConnection(conn);
		}
	    
	    
	    return m_data;
	} 
	
	
	/**
     * writes the line to the already opened page specified in create
     * @param line line to be added to the page
     */
    private void _writeLineToPage(String line) {
        try {
            m_bw.write(line);
            m_bw.newLine();
            m_bw.flush();
        } catch (IOException e) {
            // After a failed write the writer is closed. Later writes fail the same way and are
            // only logged, so the page may be truncated without create reporting it.
            if (m_bw != null) {
                try {
                    m_bw.close();
                } catch (IOException e2) {}
            }
            System.out.println(
                "EXCEPTION: ProCDetailedReport._writeLineToPage(): " + e.getMessage());
        }
    }
    
    /**
     * Prints out a single object table.
     * @param tableName the header of the table
     * @param objectType the type of object, used to look up its icon
     */
    private void _printOutObjectTable(String tableName, String objectType) 
    	throws IOException, SQLException {
    	
    	String converted = s_res.getString(ResConsts.CONVERTED_TO_PRO_C);
    	String source = s_res.getString(ResConsts.PRO_C_SOURCE_GENERATED);
    	String objectTypeAnchor = _getAnchorForLink(tableName);
    		    
         // icon for the object type
        String objectTypeIcon = (String)_objectTypeImages.get(objectType);
        
        // if mapping not recognized, use no icon
        if (objectTypeIcon == null)
        	objectTypeIcon = ""; 
    	
	    	String line = "<br>&nbsp";
			line += "<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\" >"; 
	    	line += "<tr BGCOLOR=\"#FFFFCC\">"; 
	    	line += "<th ALIGN=LEFT COLSPAN=\"3\" WIDTH=\"50%\">";
	    	line += "<a ALIGN + LEFT name=" + objectTypeAnchor + "></a>";
	    	line += objectTypeIcon;
	        line += "<b>" + tableName + "</b>" + "</th>" + "</tr>";
			line += "<tr><td ALIGN=LEFT WIDTH=\"50%\">";
			line += "<b>" +  converted + "</b></td>";
			line += "<td><b>" + source + "</b></td></tr>";
			
			_writeLineToPage(line);
	        
	
	    // Rows are read in pairs: the element at i is the phase-1 cell and the element at ++i is
	    // the phase-2 cell, so the loop advances two per pass. This relies on
	    // _retrieveProCSourcesData adding exactly one name and then one migrate-phase entry per
	    // object; an odd count throws IndexOutOfBoundsException on the last row, which is logged,
	    // and that row is not written.
	    for ( int i = 0; i < m_data.size(); i++) {
	        
	        try {
	            line = "<tr ALIGN=LEFT><td>" + 
	                   m_data.elementAt(i) +
	                   "</td>" +
	                   "<td>" + 
	                   m_data.elementAt(++i) +
	                   "</td></tr>";
	            _writeLineToPage(line);
	        } catch (IndexOutOfBoundsException e) {
	            System.out.println(
	                "EXCEPTION: ProCDetailedReport._printOutObjectTable(): " 
	                    + e.getMessage());
	        }
	    }
	    
	    line = "</table><br>";
	    _writeLineToPage(line);
    }
    
    /*
     * CALL the get link for anchor to get the right anchor spacing.  Only
     * internal links need this
     */
    private String _getAnchorForLink(String text)
    {
    	
    	String link = "";
    	// Spaces are changed to underscores only when a space occurs after the first character.
    	// For "Pro C Sources" the result is "Pro_C_Sources". A leading space alone leaves the text
    	// unchanged.
    	if ( text.indexOf(" ") > 0 )
    	{
    		link = text.trim();
    		char t = ' ';
    		char u = '_';
    		link = link.replace(t,u);
    		
    	}
    	else
    		link = text;
    	
    	return link;
    }

}
