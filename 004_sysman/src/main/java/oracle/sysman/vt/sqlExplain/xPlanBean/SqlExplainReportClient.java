package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.io.ByteArrayOutputStream;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.report._tie_VboReportDefn;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.GenerationParams;
import oracle.sysman.vt.reporting.InMemoryReportGenerator;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportStatus;

/**
 * This class is a client class for in-memory report generation.
 */

public class  
SqlExplainReportClient implements ReportClient
{
	public static final String TYPEKEY_CLIENT 	= "REPORT_CLIENT";
	public static final String TYPEKEY_REPORT 	= "oracle_sysman_report_database";
	public static final String TYPEKEY_TARGET 	= "oracle_sysman_database";

	ClientDataMgr 	m_clientDataMgr = null;
	InMemoryReportGenerator 	m_reportGenerator = null;

	VboReportDefn	m_reportDef = null;
	/**
	 * Standard Constructor
	 *
	 */
	public
	SqlExplainReportClient( ClientDataMgr dataMgr ) throws SystemException
	{
		m_clientDataMgr = dataMgr;
		// The definition is built once and reused by every generateReport call; each call
		// overwrites folder, name and title.
		m_reportDef = new _tie_VboReportDefn( new VboReportDefnImpl() );
		try
		{
			m_reportDef.setReportType( TYPEKEY_REPORT );
			// The report has exactly one info source, the launch target, typed as a database
			// target.
			VdnTarget target[] = { new VdnTarget( m_clientDataMgr.getLaunchCtx().targetIdentifier, TYPEKEY_TARGET ) };
			m_reportDef.setInfoSources( target );
			String rendererName = "oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanElementRenderer";
			m_reportDef.setRenderers( new String[] { rendererName } );
			// The generator is created last, so a definition that failed to initialise never gets
			// one; both checked failures surface only as a bare SystemException.
			m_reportGenerator = new InMemoryReportGenerator(null, this);
		}
		catch( VboInsufficientInitException ex )
		{
			throw new SystemException();
		}
		catch( ReportGenerationException ex )
		{
			throw new SystemException();
		}
	}

	/**
	 * Sets title, folder and name on the report definition and
	 * generates the report with the in-memory report generator.
	 *
	 * @param title
	 * @param folder
	 * @param reportName
	 * @param newWindow whether the generated report is shown
	 * @return file name of the generated report
	 * @throws ReportGenerationException
	 */
	public String
	generateReport( String title, String folder, String reportName, boolean newWindow )
	throws ReportGenerationException
	{
		String fileName = null;
		ReportStatus reportStatus = null;
		try
		{
			m_reportDef.setFolder( folder );
			m_reportDef.setReportName( reportName );
			m_reportDef.setTitle( title );

			boolean autogen = true;
			GenerationParams params = new GenerationParams();
			params.setShowReport( newWindow );
			// The same definition object is mutated before each run, so concurrent calls on one
			// client can mix each other's title, folder and name.
			reportStatus =  m_reportGenerator.generateReport( m_reportDef, autogen, params );
		}
		catch( VboInsufficientInitException ex )
		{
			throw new ReportGenerationException( ex.getMessage() );
		}
		// reportStatus is only reached when generateReport returned normally, because the only
		// catch rethrows.
		fileName = reportStatus.getFileName();
		return fileName;
	}


	/* Get byte stream for element
	 * not supported, return error
	 */
	public ByteArrayOutputStream
	getByteStreamForElement( int arg0, int arg1 )
	throws InvalidRequestException
	{
		// This client serves no per-element content; the three element lookups always throw
		// InvalidRequestException.
		throw new InvalidRequestException("no gif stream for element: "+arg0 );
	}

	public
	ClientDataMgr getClientDataMgr()
	{
		return m_clientDataMgr;
	}

	/* get html object for element
	 * not supported, return error
	 */
	public String
	getHTMLContentForElement( int elemId )
	throws InvalidRequestException
	{
		throw new InvalidRequestException("no html for element: "+elemId );
	}

	/* get number of byte streams for element
	 * not supported, return error
	 */
	public int
	getNumberOfByteStreams( int arg0 )
    throws InvalidRequestException
    {
		// The message says html although this reports the byte-stream count.
		throw new InvalidRequestException("no html for element: "+arg0 );
    }

	public InMemoryReportGenerator
	getReportGenerator()
	{
		return m_reportGenerator;
	}
}
