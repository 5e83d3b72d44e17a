/*
 * Builds an HTML summary page of Pro*C conversion results for one project and writes it to a file.
 * create opens the writer and writes the header and links. It then calls _getDetails, which reads
 * logged SummaryObjects from the repository and splits them by phase. Next it calls _printDetails,
 * which pairs each phase-1 object with the phase-2 object of the same type to form four-cell table
 * rows. The writer, repository access and the three vectors are shared fields, so create must set
 * m_bw and m_dbAccess before either helper runs.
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
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.util.text.MessageFormatter;

public class ProCSummaryReport implements ResConsts {
	private static ResourceBundle s_res = ResourceBundle
	.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
	private BufferedWriter m_bw;
	/**
	 * Phase-1 SummaryObjects; each one yields one table row.
	 */
	private Vector m_createSummaryObjs = new Vector();
	/**
	 * Phase-2 SummaryObjects; entries are removed as they are matched, so only unmatched ones
	 * remain after the pairing loop.
	 */
	private Vector m_migrateSummaryObjs = new Vector();
	/**
	 * Flat list of table cells, four per row: type link, total, phase-1 failures, phase-2
	 * failures.
	 */
	private Vector m_data = new Vector();
	private MigrationServer m_WorkbenchServer;
	private int m_projectId;
	private ProjectImpl m_projectService;
	private DatabaseAccess m_dbAccess;
	
	
	
	public void create(String outputDir,String fileName,String gm_ProcReportLink,int projectId){
		
		
		try{
			this.m_projectId = projectId;
			
			final File reportFile = new File(outputDir, fileName);

			
	
			
			FileWriter fw = new FileWriter(reportFile);
			m_bw = new java.io.BufferedWriter(fw);
			
			
			m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
							
					
			String lb_pro_c = s_res.getString(PRO_C_LABEL);
			
			
			// The header template takes the Pro*C label in two placeholders.
			Object[] args = { lb_pro_c, lb_pro_c};
			
			String proc_report_header = s_res.getString(SUMMARY_REPORT_HEADER_HTML);
			
			proc_report_header = MessageFormatter.getMessage(proc_report_header,args);
			
			_writeLineToPage(proc_report_header);
			_writeLineToPage(gm_ProcReportLink);
			
			_writeLineToPage( ("<br><p><br><font size=+1>1. Summary Report</font>" +
					s_res.getString(DETAILED_REPORT_HYPERLINK)+
					s_res.getString(ERRORS_AND_WARNINGS_REPORT_HYPERLINK)
					)
				);
			
			_getDetails();
			
			_printDetails();
			
			_writeLineToPage(s_res.getString(HTML_END));
			// Closing here flushes the end tag; an IOException while opening or closing is only
			// printed, and nothing is rethrown to the caller.
			m_bw.close();
			
	
		}
		catch (IOException e) {
			System.out.println("EXCEPTION\t: create()."+e.toString());
		}
		
	}
		
		private void _getDetails () {
			
			
			
			/*
				1. Connect to the work bench Repository
				2. Open a cursor to MTG_LOG_TABLE and fetch CONTEXT_DATA column
				3. map it to SummaryObject and Store them in vector
				4. Rows of phase 1 go to the create vector, the others to the migrate vector
				*/
			
			Connection m_con = null;
			Statement m_stmt = null;
			// Both vectors are cleared so a second create on the same instance does not carry rows
			// over from the previous run.
			m_migrateSummaryObjs.removeAllElements();
			m_createSummaryObjs.removeAllElements();
            int phase = 0; 
			try {
				m_con = m_dbAccess.getRepositoryConnection();
				m_stmt = m_con.createStatement();
				
				String query = " select CONTEXT_DATA, PHASE from MTG_LOG_TABLE" +
					" where PROJECT_ID = " + m_projectId +
					" and OBJECT_TYPE = '" + Logging.SCHEMA_OBJ_PRO_C +"'" +
					" and ( PHASE = "+1 +" or PHASE = "+2+")"+
					" and message_type = "+ 3 +
					" and CONTEXT_DATA  IS NOT NULL";
					
				
				ResultSet queryResult = m_stmt.executeQuery(query);
				
				byte[] b_Obj;
				
				
				while (queryResult.next()) {
					b_Obj = queryResult.getBytes(1);
					phase = queryResult.getInt(2);
					
					// Each CONTEXT_DATA blob is deserialized; rows that do not hold a
					// SummaryObject are skipped.
					Object l_obj = DataUtilities.deserialize(b_Obj);
					
					
					if (l_obj instanceof SummaryObject) 
						
					{
						
						SummaryObject summary_obj = (SummaryObject)l_obj;
						
						// An object with no successes and no failures has nothing to report, so it
						// gets no row.
						if ( (summary_obj.getSuccesses() == 0) 
								&& (summary_obj.getFailures() == 0) ) continue;
						
						// The query admits only phases 1 and 2, so the else branch receives the
						// phase-2 rows.
						if (phase == 1) {
							m_createSummaryObjs.addElement(summary_obj);
						} 
						else {
							m_migrateSummaryObjs.addElement(summary_obj);
						}
					}
					
					
					
				}
				
				queryResult.close();
			} 
			catch (MigrationSQLException e) {
				System.out.println("EXCEPTION: ProCSummaryReport._getDetails(): "+e.getMessage());
			}catch (SQLException e) {
				System.out.println("EXCEPTION: ProCSummaryReport._getDetails(): "+e.getMessage());
			}
			finally {
				try {
					if (m_stmt != null)
						m_stmt.close();
					
				} catch (SQLException e) {
				}
				// The connection is handed back in finally, so it is returned whether the query
				// succeeds or throws.
				m_dbAccess.releaseRepositoryConnection(m_con);
			}
		}
		
			
			private void _printDetails () {
				
				SummaryObject s_obj = null;
				SummaryObject m_obj = null;
				// Cleared so cells from an earlier call are not printed again.
				m_data.removeAllElements();
				String obj_type="";
				String pri_obj = "";
				
				String pro_c_label = s_res.getString(PRO_C_SOURCES_LABEL);		
				String anchor_name = pro_c_label ;
				String lb_succeeded = s_res.getString(CONVERTED_TO_PRO_C);
				String lb_failed = s_res.getString(PRO_C_SOURCE_GENERATED);
				
				
				_writeLineToPage(
					"<p><hr size=4>"+
					
					"<p><a NAME=\"" + anchor_name +  "\"></a>"+
					"<font face=\"Arial,Helvetica\">"+
					
					"<font size=+3>" + pro_c_label +  "</font></font>"+
					"&nbsp"+
					"<p><br>"+
					"<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\">" +
					"<tr BGCOLOR=\"#FFFFCC\"><th ROWSPAN=\"2\"><center><b><font face=\"Arial,Helvetica\">"+
					"Object Type</font></b></center></th>"+
					"<td ROWSPAN=\"2\" width=\"50\"><center><b><font face=\"Arial,Helvetica\">Total number"+
					" of objects to migrate</font>"+
					"</b></center></td><th COLSPAN=\"2\" ><center><b><font face=\"Arial,Helvetica\">"+
					"Number of Objects Failed</font></b></center></th></tr>"+
					"<tr BGCOLOR=\"#CCCCCC\"><td BGCOLOR=\"#FFFFCC\"><center><b><font face=\"Arial,Helvetica\">"+
					lb_succeeded +
					"</font>"+
					
					"</b></center></td>"+
					
					"<td BGCOLOR=\"#FFFFCC\"><center><b><font face=\"Arial,Helvetica\">" +
					
					lb_failed +
					"</font>"+
					
					"</b></center></td>"+
					"</tr>");
				
				
				for(int i=0;i<m_createSummaryObjs.size();i++){
					
					s_obj = (SummaryObject)m_createSummaryObjs.elementAt(i);
					obj_type = s_obj.getObjectType().trim();
					String obj_t = obj_type;
					// After trim a space cannot be leading, so this triggers for inner spaces,
					// e.g. "Stored Procedure" becomes the anchor "Stored_Procedure".
					if(obj_t.indexOf(" ") >0) {
						obj_t = obj_t.trim();
						obj_t = obj_t.replace(' ', '_');
					}
					
					m_data.addElement("<a href=\"Detailed_report.htm#"+obj_t+"\">"+obj_type+"</a>");
					// Total objects is successes plus failures, e.g. 7 succeeded and 2 failed
					// gives 9.
					m_data.addElement(pri_obj+(s_obj.getSuccesses()+s_obj.getFailures()));
					m_data.addElement(pri_obj+s_obj.getFailures());
					
					// Get all Migrate Summary Objects and print the Numbers in specific object rows only.
					// Running past the end of the vector means no match, which is shown as "--".
					
					boolean firstPass = true;		
					int j = 0;
					try {
						
						while (firstPass) {
							
							m_obj = (SummaryObject) m_migrateSummaryObjs.elementAt(j);
							
							if (m_obj.getObjectType().trim().equalsIgnoreCase(obj_type)) {
								// The matched phase-2 object's failure count fills the fourth
								// cell.
								m_data.addElement(pri_obj+m_obj.getFailures());
								firstPass = false;
								// Removing the match keeps it out of the leftover loop below; the
								// loop ends here, so only the first match of a type is used.
								m_migrateSummaryObjs.removeElementAt(j);
								
							}
							
							
							j++;
						}
					}
					
					catch (IndexOutOfBoundsException e) {
						m_data.addElement("--");
						
					}
					
				}
				
				
				// Phase-2 objects whose type had no phase-1 row get their own row, with "--" in
				// the phase-1 column.
				for(int k =0;k<m_migrateSummaryObjs.size();k++){
					
					m_obj = (SummaryObject)m_migrateSummaryObjs.elementAt(k);
					m_data.addElement("<a href=\"Detailed_report.htm#"+
						m_obj.getObjectType()+"\">"+m_obj.getObjectType()+"</a>");
					m_data.addElement(pri_obj+(m_obj.getFailures()+m_obj.getSuccesses()));
					m_data.addElement("--");
					m_data.addElement(pri_obj+m_obj.getFailures());  			
				}
				
				// Print all the SummaryObjects, four cells per row
				
				for(int x = 0;x<m_data.size();x++){
					// Each iteration consumes four cells, three through ++x and one through the
					// loop increment. Both building loops add exactly four cells per object, so
					// the index never runs past the end.
					_writeLineToPage("<tr>"+
						
						"<td>"+
						m_data.elementAt(x)+
						"</td>"+
						
						"<td><center>"+
						
						m_data.elementAt(++x)+
						"</center></td>"+
						"<td><center>"+
						m_data.elementAt(++x)+
						"</center></td>"+
						"<td><center>"+
						m_data.elementAt(++x)+
						"</center></td>"+
						"</tr>");
				}
				_writeLineToPage("</table></center>"+"<br>");
				
				
			}
			/**
			 * Writes one line and flushes it at once, so the file holds everything written before
			 * any failure.
			 */
			private void _writeLineToPage(String text) {
				
				try {
					m_bw.write(text);
					m_bw.newLine();
					m_bw.flush();
				} catch (IOException e) {
					// On a write failure the writer is closed, so any later writes in the same
					// report fail too and are reported the same way.
					if (m_bw != null) {
						try {
							m_bw.close();
						} catch (IOException ie) {
						}
					}
					System.out.println("EXCEPTION: ProCSummaryReport.writeLineToPage(): "+e.getMessage());
				}
				
				
			}
			
		}
