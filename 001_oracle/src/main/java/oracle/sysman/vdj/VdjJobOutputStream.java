/*
 * Pairs an InputStream with the VdbStatement and the optional VdbAutoCommitSession it was read
 * through, so that close can release them together with the stream.
 */
package oracle.sysman.vdj;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vds.VdsImpl;

public class VdjJobOutputStream
{
	VdbAutoCommitSession m_acSession = null;
	VdbStatement m_stmt = null;
	java.io.InputStream m_inputStream = null;
	VdsImpl m_sessionService;

	/**
	 * The constructor is package-private, so only code in this package creates instances; the
	 * instance keeps all four references until close.
	 */
	VdjJobOutputStream(	VdbAutoCommitSession acSession,
						VdbStatement stmt,
						java.io.InputStream inputStream,
						VdsImpl sessionService
						)
	{
		m_acSession = acSession;
		m_stmt = stmt;
		m_inputStream = inputStream;
		m_sessionService = sessionService;
	}

	public void close() throws java.io.IOException
	{
		// The order is: stream first, then the statement, then the session, which is handed back
		// to m_sessionService only when one was supplied.
		m_inputStream.close();
		Vdb.forceStatementClose(m_stmt);
		if (m_acSession != null)
		{
			m_sessionService.releaseSession(m_acSession);
		}
	}

	public java.io.InputStream getInputStream()
	{
		return m_inputStream;
	}
}
