/*
 * Report dialog that writes the dependency report for one VtoxDependency to the file chosen in the
 * dialog. onOK picks CSV or HTML and asks the dependency object for its two page lists. It then
 * writes a header, a table of contents, one titled table per list and a footer, leaving out any
 * list that came back null. If report generation was cancelled, the dialog is marked cancelled and
 * no file is written.
 */
package oracle.sysman.vto.vtox;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;

//-----------------------------------------------------------------------------------------------------
/**
 *	VtoxReportDialog
 *
 */
public class VtoxReportDialog extends ReportBaseDialog
{

	private static MessageBundle vtoxMsgBundle = new MessageBundle( "Vtox" );
	/**
	 * Loaded on first use by getVtoMsg, unlike the Vtox bundle above.
	 */
	private static MessageBundle m_vtoMsgBundle;

	/**
	 * Must be non-null for onOK, which uses it for the name, the reports, the cancel flag and the
	 * session.
	 */
	VtoxDependency m_depObj = null;

	//-------------------------------------------------------------------------------------------------
	/**
	 * VtoxReportDialog
	 *
	 * @param owner
	 * @param iload
	 * @param title
	 * @param message
	 * @param helpfile
	 * @param depObj
	 */
	public VtoxReportDialog( BufferedFrame owner, ImageLoader iload, String title, String message, String helpfile,
							 VtoxDependency depObj )
	{
		// Passes true for both the modal and the centre-on-parent arguments that the third
		// constructor takes as parameters.
		super( owner, iload, title, message, helpfile, true, true );

		m_depObj = depObj;
	}

	//-------------------------------------------------------------------------------------------------
	/**
	 *	VtoxReportDialog
	 *
	 * @param owner
	 * @param iload - ImageLoader
	 * @param title
	 * @param message
	 * @param helpfile
	 * @param modal
	 * @param depObj
	 */
	public VtoxReportDialog( BufferedFrame owner, ImageLoader iload, String title, String message,
							 String helpfile, boolean modal, VtoxDependency depObj )
	{

		super( owner, iload, title, message, helpfile, modal, true );

		m_depObj = depObj;

	}

	//-------------------------------------------------------------------------------------------
	/**
	 * VtoxReportDialog
	 *
	 * @param owner
	 * @param iload - ImageLoader
	 * @param title
	 * @param message
	 * @param helpfile
	 * @param modal
	 * @param centerOnParent
	 * @param depObj
	 */
	public VtoxReportDialog( BufferedFrame owner, ImageLoader iload, String title, String message,
							 String helpfile, boolean modal, boolean centerOnParent, VtoxDependency depObj )
	{

		super( owner, iload, title, message, helpfile, modal, centerOnParent );

		m_depObj = depObj;

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Keeps the current size and places the dialog 25 pixels right of and below screen centre;
		// WindowUtils.centerWindow is then applied with the owner.
		this.setBounds(( screenSize.width/2 - this.getSize().width/2 )+25, (screenSize.height/2 - this.getSize().height/2 )+25, this.getSize().width, this.getSize().height);

		WindowUtils.centerWindow(this, owner);
	}

	// Lazily loads the "Vto" message bundle
	private static final MessageBundle getVtoMsg()
	{
		if (m_vtoMsgBundle == null)
		{
			// Fetched through getMessageBundle rather than constructed.
			m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
		}
		return m_vtoMsgBundle;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * onOK
	 *
	 */
	protected void onOK()
	{
		try
		{
			ReportGenerator g = new ReportGenerator();
			int format;
			// CSV takes precedence over HTML if both options report true; CSV is format 2 and HTML
			// is format 0.
			if( formatCSVOption() )
			   format = 2;
			else if( formatHTMLOption() )
				format = 0;
			else
			{
				// With neither option chosen, control goes to saveTableAsText and returns before
				// any report is generated or any file is opened.
				saveTableAsText();
				return;
			}

			g.setFormatOption( format );

			String reportTitle = "";
			String headTitle = vtoxMsgBundle.getMessage( "30016", false );
			String schObjStr = m_depObj.getQualifiedName();

			// Both page lists are built before the file is opened, so a cancel here leaves no file
			// behind.
			EMDataSource[] reports = m_depObj.generateReports();

			if( m_depObj.isReportCancelled() )
			{
				this.setCancelled();
				// Reset so that the next onOK does not see a stale cancel.
				m_depObj.setReportCancelled( false );
				return;
			}

			String filename = this.getFileName();

			File f = new File( filename );
			BufferedWriter bw = new BufferedWriter( new FileWriter( f ) );
			bw.write( g.createReportHeader( this.getFileName(), headTitle + schObjStr,
											 getVtoMsg().getMessage("8056", false)+ m_depObj.getSQLEngineSession().getService()) );

			// Numbers only the lists that are present; for example, with reports[0] null the
			// second list gets entry 1.
			int i = 1;
			String tocTitle;

			// Write the table of contents

			if( reports[0] != null )
			{
				tocTitle = vtoxMsgBundle.getMessage( "3003", false );
				bw.write( g.generateTableOfContents( tocTitle, i++ ) );
			}

			if( reports[1] != null )
			{
				tocTitle = vtoxMsgBundle.getMessage( "3004", false );
				bw.write( g.generateTableOfContents( tocTitle, i++ ) );
			}

			// Now write the data
			i = 1;

			// Numbering restarts at 1 so that each data header's link number matches its
			// table-of-contents entry.
			if( reports[0] != null )
			{
				tocTitle = vtoxMsgBundle.getMessage( "3003", false );
				String rTitle = vtoxMsgBundle.getMessage( "30018", false ) + reports[0].getRowCount();
				bw.write( g.generateHeader2ForLink( tocTitle, rTitle, i++ ) );
				// Writes the rows through the same writer, after the header that carries the row
				// count.
				g.saveTable( reports[0], null, bw );
			}
			if( reports[1] != null )
			{
				tocTitle = vtoxMsgBundle.getMessage( "3004", false );
				String rTitle = vtoxMsgBundle.getMessage( "30019", false ) + reports[1].getRowCount();
				bw.write( g.generateHeader2ForLink( tocTitle, rTitle, i++ ) );
				g.saveTable( reports[1], null, bw );
			}

			bw.write( g.createReportFooter() );

			bw.close();
		}
		catch( IOException e )
		{
			// An IOException ends the write and only prints a line to standard output.
			System.out.println( "IOException from generateReport..." );
		}
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * saveTableAsText
	 * Does nothing; plain text output writes no file.
	 */
	private void saveTableAsText()
	{
	}

}
