/*
 * Writes a report file about either a set of errors or a set of transactions, each with the calls
 * that belong to it. One constructor takes an error array and the other a transaction array.
 * Whichever array is non-null decides the layout in every generator method. onOK creates an
 * activity dialog. onExecute then writes a header, a table of contents and one section per entry,
 * loading the entry's calls from the database object and rendering a call summary table plus one
 * detail table per call. m_currentHeaderIndex is shared by the table-of-contents entries and call
 * links, so each link lines up with a header written later. onCancelExecute only sets a flag that
 * onExecute polls.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An instance holds an error list or a transaction list, depending on which constructor built it.
 */
public class VtolCallReportDialog extends ReportBaseDialog implements WindowListener, VtxActivityDialogListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vtol");
    private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle( "Vta");

    private BufferedFrame m_parentFrame;
    private ImageLoader m_imgContainer;
    private VdbIDLSession m_session;

    private VbolDatabase m_obj;

    /**
     * Non-null only when the error constructor was used; report methods test it to add the error
     * and current-value columns and to load calls by destination ID.
     */
    private VbolError errorList[] = null;
    /**
     * Set only by the transaction constructor; onExecute reads it only when errorList is null.
     */
    private VbolTransaction tranList[] = null;

    /**
     * Static, so it is shared by all instances; each constructor sets it to the default base name
     * for its report kind.
     */
    private static String m_fileName;
    private static String m_titleName;
    /**
     * Recaptured at each execution, but passed to the generator only when the generator is first
     * created.
     */
    private String newLine = "";

    private ReportGenerator m_reportGenerator;
    private VtxActivityDialog progressDialog;
    /**
     * Set by onCancelExecute and polled by onExecute before each section; cleared at the start of
     * every execution.
     */
    private boolean cancelGenerate = false;
    /**
     * Next index for a table-of-contents entry or call link; advanced only when the HTML option is
     * set, so in other formats it stays at its starting value.
     */
    private int m_currentHeaderIndex = 0;
    /**
     * Selects loadCalls7 and the two-column call detail layout, and drops the source ID row from
     * error summaries.
     */
    private boolean m_isVersion7 = false;

    /**
     * Filled on first use by getVtoMsg.
     */
    private static MessageBundle m_vtoMsgBundle = null;

    public VtolCallReportDialog( BufferedFrame parentFrame, ImageLoader imgContainer, VdbIDLSession session,
				 VbolDatabase obj, VbolError eList[], boolean isVersion7)
    {
	super( parentFrame, imgContainer, m_fileName, m_vtaMsgBundle.getMessage("3066", false),
	       "VtoObjectReportDialog", false);

	m_parentFrame = parentFrame;
	m_imgContainer = imgContainer;
	m_obj = obj;
	errorList = eList;
	m_session = session;
	m_isVersion7 = isVersion7;

	// Error reports default to this base name; setFileNameDefault replaces the name handed to the
	// superclass above.
	m_fileName = "ErrorCalls";
	setFileNameDefault(m_fileName);

	m_titleName = m_msgBundle.getMessage("5060", false);
	setTitle(m_vtaMsgBundle.getMessage("3067", false) + m_titleName);
    }

    public VtolCallReportDialog( BufferedFrame parentFrame, ImageLoader imgContainer, VdbIDLSession session,
				 VbolDatabase obj, VbolTransaction tList[], boolean isVersion7)
    {
	super( parentFrame, imgContainer, m_fileName, m_vtaMsgBundle.getMessage("3066", false),
	       "VtoObjectReportDialog", false);

	m_parentFrame = parentFrame;
	m_imgContainer = imgContainer;
	m_obj = obj;
	tranList = tList;
	m_session = session;
	m_isVersion7 = isVersion7;

	// Transaction reports use their own base name, which replaces the one passed to the
	// superclass.
	m_fileName = "TransactionCalls";
	setFileNameDefault(m_fileName);

	m_titleName = m_msgBundle.getMessage("5028", false);
	setTitle(m_vtaMsgBundle.getMessage("3067", false) + m_titleName);
    }

    /**
     * Writes an entry bound to the current index, then in HTML reserves that index so the next
     * entry gets the following one; onExecute writes the matching section headers from a saved
     * copy of the starting index.
     */
    private String addTOCEntry(String linkName) 
    {
	String result = m_reportGenerator.generateTableOfContents(linkName, false, m_currentHeaderIndex);

        if (formatHTMLOption())
            m_currentHeaderIndex++;

        return result;
    }

    /**
     * Headers and cells depend on the operation: INSERT shows name, type and new value; DELETE
     * shows name, type and original value; UPDATE shows both values; any operation containing LOB
     * shows only type and original value. An UPDATE call with two columns in an error report gives
     * five header cells and two rows of five cells.
     */
    private String generateCallDetailsReport(VbolCall callInfo)
    {
        String str = "";

        // A null call yields an empty string, so callers can append the result unconditionally.
        if (callInfo == null)
            return str;

        str = m_reportGenerator.startTable();

	boolean isLob = false;

	// Exact names are tested before the LOB substring. An operation matching none of them gets no
	// value headers or cells, apart from the current-value column in error reports.
	if (callInfo.operation.equals("INSERT")) {
	    // header: column name, data type, new values
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5023", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5024", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5026", false));
	} else if (callInfo.operation.equals("DELETE")) {
	    // header: column name, data type, original values
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5023", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5024", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5025", false));
	} else if (callInfo.operation.equals("UPDATE")) {
	    // for UPDATE: column name, data type, original value, new value
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5023", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5024", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5025", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5026", false));
	} else if (callInfo.operation.indexOf("LOB") != -1) {
	    // data type, original value
	    isLob = true;
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5024", false));
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5025", false));
	}

	// The current-value column appears only in error reports and never for LOB calls.
	if (errorList != null && isLob == false)
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5027", false));

	VbolColumn[] col = callInfo.columns;

	for (int i = 0; i < col.length; i++) {
	    str += m_reportGenerator.startTableRow();

            if (callInfo.operation.equals("INSERT")) {
		str += m_reportGenerator.writeTableContent( col[i].name);
		str += m_reportGenerator.writeTableContent( col[i].type);
		str += m_reportGenerator.writeTableContent( col[i].newValue);
	    } else if (callInfo.operation.equals("DELETE")) {
		str += m_reportGenerator.writeTableContent( col[i].name);
		str += m_reportGenerator.writeTableContent( col[i].type);
		str += m_reportGenerator.writeTableContent( col[i].originalValue);
	    } else if (callInfo.operation.equals("UPDATE")) {
		str += m_reportGenerator.writeTableContent( col[i].name);
		str += m_reportGenerator.writeTableContent( col[i].type);
		str += m_reportGenerator.writeTableContent( col[i].originalValue);
		str += m_reportGenerator.writeTableContent( col[i].newValue);
	    } else if (callInfo.operation.indexOf("LOB") != -1) {
		// Repeats what the header pass already set for this call, so the column choice matches the
		// headers.
		isLob = true;
		str += m_reportGenerator.writeTableContent( col[i].type);
		str += m_reportGenerator.writeTableContent( col[i].originalValue);
	    }

	    if (errorList != null && isLob == false)
		str += m_reportGenerator.writeTableContent( col[i].currentValue);

	    str += m_reportGenerator.endTableRow();
	}

        str += m_reportGenerator.endTable();

	return str;
    }

    /**
     * Version 7 calls always get a two-column table of type and original value, whatever the
     * operation, with no current-value column even in error reports.
     */
    private String generateCallDetailsReport7(VbolCall callInfo)
    {
        String str = "";

        if (callInfo == null)
            return str;

        str = m_reportGenerator.startTable();

	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5024", false));
	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5029", false));

	VbolColumn[] col = callInfo.columns;

	for (int i = 0; i < col.length; i++) {
	    str += m_reportGenerator.startTableRow();

	    str += m_reportGenerator.writeTableContent( col[i].type);
	    str += m_reportGenerator.writeTableContent( col[i].originalValue);

	    str += m_reportGenerator.endTableRow();
	}

        str += m_reportGenerator.endTable();

	return str;
    }

    /**
     * Writes one summary row per call, with a link in the first cell, then a level-2 header and
     * detail table for each call in the same order. With m_currentHeaderIndex at 3 in HTML and two
     * calls, the links take 3 and 4, idx replays 3 and 4 for the headers, and m_currentHeaderIndex
     * ends at 5.
     */
    private String generateCallTableReport(VbolCall callInfo[])
    {
        String str = "";

        // A null or empty array produces nothing, not even an empty table.
        if (callInfo == null || callInfo.length == 0)
            return str;

        str = m_reportGenerator.startTable();

	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5021", false));
	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("9005", false));
	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("9004", false));
	str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("5020", false));
	// The error column is added only for error reports, matching the cells written per row.
	if (errorList != null)
	    str += m_reportGenerator.writeTableHeader( m_msgBundle.getMessage("3402", false));

	// detail headers reuse the indices given to the links below
	int idx = m_currentHeaderIndex;

	for (int i = 0; i < callInfo.length; i++) {
	    str += m_reportGenerator.startTableRow();

	    // Version 7 links use call IDs. Otherwise the link name is the call's position, so names
	    // 0, 1 and so on recur in every section while their indices stay distinct.
	    if (m_isVersion7) {
		str += generateLinkForTableData(callInfo[i].callID);
	    } else {
		str += generateLinkForTableData(Integer.toString(i));
	    }

	    str += m_reportGenerator.setCommaForCSV(); 

	    str += m_reportGenerator.writeTableContent( callInfo[i].table);
	    str += m_reportGenerator.writeTableContent( callInfo[i].schema);
	    str += m_reportGenerator.writeTableContent( callInfo[i].operation);

	    if (errorList != null) {
		str += m_reportGenerator.writeTableContent( callInfo[i].error);
	    }

	    str += m_reportGenerator.endTableRow();
	}

        str += m_reportGenerator.endTable();

	// These loops must follow the same order as the rows above so that each idx pairs with the
	// link written for that call.
	if (m_isVersion7) {
	    for (int i = 0; i < callInfo.length; i++) {
		str += m_reportGenerator.generateHeader2ForLink(callInfo[i].callID, idx++);

		str += generateCallDetailsReport7(callInfo[i]);
	    }
	} else {
	    for (int i = 0; i < callInfo.length; i++) {
		str += m_reportGenerator.generateHeader2ForLink(Integer.toString(i), idx++);

		str += generateCallDetailsReport(callInfo[i]);
	    }
	}

	return str;
    }

    /**
     * Builds a vertical table of label and value rows: source ID (except for version 7),
     * destination ID, start time, source and destination.
     */
    private String generateErrorGeneralReport(VbolError errInfo)
    {
	String str = "";

	str += m_reportGenerator.startTable();

	if (m_isVersion7 == false) {
	    str += m_reportGenerator.startTableRow();

	    str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("5041", false));
	    str += m_reportGenerator.writeTableContent(errInfo.sourceID);

	    str += m_reportGenerator.endTableRow();
	}

	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("5040", false));
	str += m_reportGenerator.writeTableContent(errInfo.destID);

	str += m_reportGenerator.endTableRow();
	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("3953", false));
	str += m_reportGenerator.writeTableContent(errInfo.startTime);

	str += m_reportGenerator.endTableRow();
	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("3450", false));
	str += m_reportGenerator.writeTableContent(errInfo.source);

	str += m_reportGenerator.endTableRow();
	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("3800", false));
	str += m_reportGenerator.writeTableContent(errInfo.destination);

	str += m_reportGenerator.endTableRow();

	str += m_reportGenerator.endTable();

	return str;
    }

    /**
     * Uses the same index handling as addTOCEntry, drawing from the same counter, so call links
     * continue numbering after the table-of-contents entries.
     */
    private String generateLinkForTableData(String linkName) 
    {
	String str = m_reportGenerator.generateLinkForTableData(linkName, m_currentHeaderIndex);

        if (formatHTMLOption())
            m_currentHeaderIndex++;

        return str;
    }

    /**
     * Label 5040 is used here for the transaction ID, just as it labels the destination ID in
     * error summaries.
     */
    private String generateTransactionGeneralReport(VbolTransaction tranInfo)
    {
	String str = "";

	str += m_reportGenerator.startTable();

	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("5040", false));
	str += m_reportGenerator.writeTableContent(tranInfo.tranID);

	str += m_reportGenerator.endTableRow();
	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("3800", false));
	str += m_reportGenerator.writeTableContent(tranInfo.destination);

	str += m_reportGenerator.endTableRow();
	str += m_reportGenerator.startTableRow();

	str += m_reportGenerator.writeTableReverseHeader( m_msgBundle.getMessage("3953", false));
	str += m_reportGenerator.writeTableContent(tranInfo.startTime);

	str += m_reportGenerator.endTableRow();

	str += m_reportGenerator.endTable();

	return str;
    }

    /**
     * Loads the bundle on the first call and returns the same instance afterwards.
     */
    private static final MessageBundle getVtoMsg()
    {
	if (m_vtoMsgBundle == null)
	    m_vtoMsgBundle = MessageBundle.getMessageBundle( "Vto");

	return m_vtoMsgBundle;
    }

    /**
     * Only raises the flag; onExecute closes the file and the progress window at its next check.
     */
    public void onCancelExecute()
    {
        cancelGenerate = true;
    }              

    protected void onClose() 
    {
	super.onClose();
    }

    /**
     * Writes the whole report in one pass and relies on progressDialog having been created by
     * onOK. With two errors in HTML, the contents entries take indices 0 and 1, the sections
     * replay 0 and 1 through idx, and the first error's call links start at 2. If that error has
     * three calls, the second error's links start at 5.
     */
    public void onExecute() 
    {
        // Per-run state is reset so that a repeated execution from the same dialog numbers from
        // zero again.
        newLine = System.getProperty("line.separator", "\n");
        m_currentHeaderIndex = 0;
        cancelGenerate = false;
        BufferedWriter buffer = null;

        try {
            String saveFileName = getFileName();

            File saveFile = new File(saveFileName);

            // The format code is 0 unless the CSV option is chosen, in which case it is 2.
            int formatOption = 0;

            if (formatCSVOption())
                formatOption = 2;

            buffer = new BufferedWriter(new FileWriter(saveFile));
            String subTitle = "";
            String reportName = "";
            if( errorList != null )
                reportName = m_msgBundle.getMessage("5048", false);
            else
                reportName = m_msgBundle.getMessage("5013", false);

            // The generator is built once per dialog and reused; later runs only change its
            // format.
            if (m_reportGenerator == null)
                m_reportGenerator = new ReportGenerator(newLine, formatOption);
            else
                m_reportGenerator.setFormatOption(formatOption);

	    // The subtitle is message 8056 followed by the session's service.
	    subTitle = getVtoMsg().getMessage( "8056", false)
                + m_session.getService();

	    buffer.write( m_reportGenerator.createReportHeader( getFileName(), reportName, subTitle));
            buffer.write( m_reportGenerator.generateTableOfContentsHeader());

	    // section headers reuse the indices given to the table of contents entries
	    int idx = m_currentHeaderIndex;

	   // Every contents entry is written before any section, so the saved idx replays the same
	   // sequence below.
	   if( errorList != null )
               for (int i = 0; i < errorList.length; i++) {
		   buffer.write( addTOCEntry(errorList[i].destID));
               }
           else if (tranList != null)
               for(int i = 0; i < tranList.length; i++) {
		   buffer.write( addTOCEntry(tranList[i].tranID));
               }

	    buffer.newLine();
            buffer.newLine();

	    
	    if( errorList != null ) {
		for (int i = 0; i < errorList.length; i++) {
		    // Cancellation is checked only between entries. On cancel, the file is closed with the
		    // sections written so far and no footer, and it is kept.
		    if (cancelGenerate) {
			progressDialog.closeWindow();
			
			buffer.close();
			return;
		    }
		    // Null entries get no section and do not advance idx.
		    if( errorList[i] != null) {
			progressDialog.updateStatus( m_vtaMsgBundle.getMessage( "3073", false) + errorList[i].destID);

			buffer.write( m_reportGenerator.addSeperator());
			buffer.write( m_reportGenerator.generateHeader2ForLink(errorList[i].destID, idx++));
			buffer.write( generateErrorGeneralReport(errorList[i]));

			VbolCall callInfo[] = null;
                        try {
			    // load calls based on each error id (destination)
			    if (m_isVersion7) {
				// Error calls are loaded by destination ID alone, with no second key.
				callInfo = m_obj.loadCalls7(errorList[i].destID, null);
			    } else {
				callInfo = m_obj.loadCalls(errorList[i].destID, null);
			    }

			    // generate table report for calls based on each error id (destination)
			    buffer.newLine();
			    buffer.write( m_reportGenerator.generateParagraph(""));
			    buffer.newLine();
			    buffer.write( generateCallTableReport(callInfo));
                        } catch (VdbSQLException vsqlex) {
                            vsqlex.printStackTrace();
                            VtolUtility.displayError( VtxWindowsUtil.getFrame( this), vsqlex.reason, vsqlex.sqlStmt);
                        } catch (VdbLostConnectionException vlcex) {
                            vlcex.printStackTrace();
                            VtolUtility.displayError( VtxWindowsUtil.getFrame( this), vlcex.reason);
                        }

			buffer.newLine();
			buffer.newLine();
		    }
		}
	    } else if (tranList != null) {
		for (int i = 0; i < tranList.length; i++) {
		    // Same cancellation check as in the error loop.
		    if (cancelGenerate) {
			progressDialog.closeWindow();
			
			buffer.close();
			return;
		    }
                    if( tranList[i] != null) {
			progressDialog.updateStatus( m_vtaMsgBundle.getMessage( "3073", false) + tranList[i].tranID);

			buffer.write( m_reportGenerator.addSeperator());
			buffer.write( m_reportGenerator.generateHeader2ForLink(tranList[i].tranID, idx++));
			buffer.write( generateTransactionGeneralReport(tranList[i]));

			VbolCall callInfo[] = null;

			try {
			    // load calls based on each tranID
			    if (m_isVersion7) {
				// Transaction calls are loaded by transaction ID together with the transaction's
				// destination.
				callInfo = m_obj.loadCalls7( tranList[i].tranID, tranList[i].destination);
			    } else {
				callInfo = m_obj.loadCalls( tranList[i].tranID, tranList[i].destination);
			    }

			    // generate table report for calls based on each tranID
			    buffer.newLine();
			    buffer.write( m_reportGenerator.generateParagraph(""));
			    buffer.newLine();
			    buffer.write( generateCallTableReport(callInfo));
			} catch (VdbSQLException vsqlex) {
			    vsqlex.printStackTrace();
			    VtolUtility.displayError( VtxWindowsUtil.getFrame( this), vsqlex.reason, vsqlex.sqlStmt);
			} catch (VdbLostConnectionException vlcex) {
			    vlcex.printStackTrace();
			    VtolUtility.displayError( VtxWindowsUtil.getFrame( this), vlcex.reason);
			}

			buffer.newLine();
			buffer.newLine();
		    }
		}
	    }
            // The footer is written only when every entry has been processed.
            buffer.write( m_reportGenerator.createReportFooter());
            buffer.close();
            // Reached only on normal completion.
            progressDialog.updateProgressBar(100);
            progressDialog.closeWindow();
        } catch(IOException ioex) {
            // Covers opening, writing and closing the file.
            VxxtTRACE.out ("IOException: " + ioex.getMessage(), 15);
            progressDialog.closeWindow();
            // A file that was opened is closed and deleted, so no incomplete report is left.
            if (buffer != null) {
                try { buffer.close(); } catch(IOException closeEx) {}
                new File(getFileName()).delete();
            }
            VtolUtility.displayError( VtxWindowsUtil.getFrame( this), ioex.getMessage());
        }              
    }

    protected void onOK() 
    {
	// onExecute uses this dialog for status updates, the progress bar and closing, and passes this
	// dialog as its listener.
	progressDialog = new VtxActivityDialog( this, m_parentFrame, "", m_imgContainer, true, false);
	progressDialog.show();
    }


    // implements WindowListener interface
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    /**
     * Closing the window takes the same path as the dialog's own close action.
     */
    public void windowClosing(WindowEvent e) { onClose();}
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
}
