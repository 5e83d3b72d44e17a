/*
 * Fetches one data item from a target synchronously on top of callback-driven collection. getData
 * takes a dedicated connection and clears the shared result and error fields. It then has
 * startCollection set up and start a request owned by this object, and waits on this object's
 * monitor for up to WAIT_FOR_DATA_MSEC. OnVarData or OnError fills one of the fields and notifies,
 * after which getData throws the error or returns the item. Most other callbacks are empty.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;

public class VtdAgentClient implements VtdClient
{
	private VtdDataGatherer m_targetDG;
	private String m_targetName;
	private String[] m_targetCredentials;
	private int m_targetType;
	private VtdException m_exception;
	private VtdDataItem m_dataitem;
	private static int WAIT_FOR_DATA_MSEC = 1000;

	/**
	 * Runs once at class load and overwrites these shared Vtd settings for every user of Vtd, not
	 * just this client.
	 */
	static
	{
		Vtd.VP_KEEP_THREAD_COUNT = 100;
		Vtd.VP_MAX_THREAD_COUNT = 100;
		Vtd.VP_CONNECTION_WAIT_TIMEOUT_MSEC = 500;
	}
	
	public void OnBadData ( VtdBadDataException bde ) {}
	public void OnCallbackStatus ( VtdCallbackStatus vcbs ) {}
	public void OnEndOfStream () {}
	public void OnEndVarData ( int reqID, long useConn ) {}

	public void OnError ( VtdException vte )
	{
		m_exception = vte;// --so that we can fail from wait() in getData()
		synchronized (this)
		{
			this.notify();
		}
	}

	public void OnIntervalExceeded ( int nMsec ) {}

	// --we fail fast (getting the first result only)
	public void OnVarData ( VtdDataRow vtdDataRow, int interval )
	{
		if ( m_dataitem == null && m_exception == null )
		{
			// Only the first resource of the first row is kept; later rows are ignored until
			// getData resets the fields.
			m_dataitem = ( VtdDataItem ) vtdDataRow.getResources().elementAt(0);
			synchronized (this)
			{
				this.notify();
			}
		}
	}

	public void OnVarLabel ( VtdLabelList vvl ) {}

	private void endCollection ( VtdSvrInterface vtdSvrInterface ) throws VtdException
	{//--deliberately empty
	}

	public VtdDataItem getData ( String aName, int aType, int vtdMOID, String instId ) throws VtdException
	{
		VtdSvrInterface vsi = m_targetDG.getDedicatedConnection();
		m_exception = null; // --reset
		m_dataitem = null;	// --reset

		startCollection (vsi, aName, aType, vtdMOID, instId);

		// --wait for the first data row, an error or the timeout
		synchronized (this)
		{
			try
			{
				this.wait(WAIT_FOR_DATA_MSEC);
			}
			catch (Throwable th)
			{
				throw new VtdException(new VtdError(0,th.toString()), true);
			}
		}

		endCollection(vsi);

		if (m_exception != null)
			throw m_exception;
		// After a timeout with no callback, this returns null rather than throwing.
		return m_dataitem;
	}

	public VtdDataItem[] getData ( String targetName, int targetType, int vtdMOID,
	                               String[] instIds ) throws VtdException 
	{
		return null;
	}

	public FileOutputStream getFileStream ()
	{
		return null;
	}

	public int getResourceCount ()
	{
		return 0;
	}

	public boolean initializeTargetDG ( String aName, int aType, String[] creds )
	    throws VtdException
	{
		m_targetName = aName;
		m_targetType = aType;
		m_targetCredentials = creds;

		new VtdInteger(Vtd.VP_STAT_SUCCESS);
		return true;
	}

	public void setFileStream ( FileOutputStream fos ) {}
	public void setResourceCount ( int count ) {}

	private void startCollection ( VtdSvrInterface vtdSvrInterface, String aName, int resourceClassID, int vtdMOID, String instID )
	    throws VtdException
	{
		VtdRequest req = ( VtdRequest ) vtdSvrInterface.ReqList().elementAt(0);
		// The connection's first request is reused when present; otherwise a new one with a fresh
		// id is registered on the connection.
		if ( req == null )
		{
			int nReqId = m_targetDG.GenRequestId();
			req = new VtdRequest( nReqId );
			m_targetDG.addRequest( vtdSvrInterface, req );
		}
		req.setModuleId( aName );
		req.setClassId( new Integer( resourceClassID ) );
		req.setResourceId( vtdMOID, true );
		req.setInstance( instID, true );
		// The owner is set to this object so that the data and error callbacks reach this client
		// and wake getData.
		req.setOwner( this );
		// --set up callback
		m_targetDG.StartCollection( vtdSvrInterface, req, 1 );
	}
}
