package oracle.sysman.vtd;

import java.io.FileOutputStream;

public class VtdAgentClient implements VtdClient {

    private VtdDataGatherer m_targetDG;
    private String m_targetName;
    private String[] m_targetCredentials;
    private int m_targetType;

    private VtdException m_exception;
    private VtdDataItem m_dataitem;

    /***************************************************************************
     * The maximum time to wait for a collection result, in milliseconds.
     **************************************************************************/
    private static int WAIT_FOR_DATA_MSEC = 1000;
    static {
	// Set when this class is first loaded, and these change the shared Vtd settings for every user
	// of Vtd.
	Vtd.VP_KEEP_THREAD_COUNT = 100;
	Vtd.VP_MAX_THREAD_COUNT =  100;
	Vtd.VP_CONNECTION_WAIT_TIMEOUT_MSEC = 500;

    }

    public VtdAgentClient ()
    {
    }

    public void OnEndVarData (int id, long timestamp) {}

    public void OnBadData (VtdBadDataException bde) {}

    public void OnCallbackStatus (VtdCallbackStatus status) {}

    public void OnError (VtdException ve) {
	m_exception = ve;
	// Wakes the thread blocked in getData; the error field is set before notify so the woken
	// thread sees it.
	synchronized (this) { notify(); }
    }

    public void OnEndOfStream () {}

    public void OnIntervalExceeded (int id) {}

    public void OnVarData (VtdDataRow dr, int id) {
	// abort if a previous callback is still held or an exception is pending
	if ((m_dataitem != null) || (m_exception != null))
	    return;

	// since only the first data item is stored, we're interested in
	// just the first element
	m_dataitem = (VtdDataItem) dr.getResources().elementAt(0);

	synchronized (this) { notify(); }

    }

    public void OnVarLabel (VtdLabelList ll) {}

    // nothing to release
    private void endCollection (VtdSvrInterface vsi) throws VtdException
    {
    }

    public VtdDataItem getData (String cartName, int classId,
				int resourceType, String instanceId)
	throws VtdException
    {
	// Each call gets a connection from the gatherer, so initializeTargetDG does not have to be
	// called first.
	VtdSvrInterface targetDG = m_targetDG.getDedicatedConnection();

	// clear exception and currently held data
	m_dataitem = null;
	// Both fields are reset before starting so a result from an earlier call cannot satisfy this
	// wait.
	m_exception = null;

	startCollection(targetDG, cartName, classId,
			resourceType, instanceId);

	// wait for data to arrive or an error to be reported
	synchronized (this) {
	    // Returns on notify from OnVarData or OnError, or after WAIT_FOR_DATA_MSEC with no result.
	    try { wait(WAIT_FOR_DATA_MSEC); }
	    catch (Throwable t) {
		throw new VtdException (new VtdError(0, t.toString()),
					true);
	    }
	}

	endCollection(targetDG);

	if (m_exception != null)
	    throw m_exception;

	// Null when nothing arrived before the timeout.
	return m_dataitem;
    }

    public VtdDataItem[] getData (String cartName, int classId,
				  int resourceType, String[] instances)
	throws VtdException
    {
	return null;
    }

    public int getResourceCount ()
    {
	return 0;
    }

    public boolean initializeTargetDG (String target, int targetType, String[] credentials)
	throws VtdException
    {
	m_targetName        = target;
	m_targetType        = targetType;
	m_targetCredentials = credentials;

	VtdInteger result = new VtdInteger(Vtd.VP_STAT_SUCCESS);
	return true;
    }

    public void setResourceCount (int resources) {}

    public FileOutputStream getFileStream () {
	return null;
    }

    public void setFileStream (FileOutputStream fos) {}

    private void startCollection (VtdSvrInterface targetDG,
				  String cartName, int classId,
				  int resourceType, String instanceId)
	throws VtdException
    {

	// the client only makes one request
	VtdRequest vreq = (VtdRequest) targetDG.ReqList().elementAt(0);

	// build request if not present
	if(vreq == null) {
	    // A new request is registered only when none exists; otherwise the existing one is reused
	    // and overwritten.
	    int currentIdent = m_targetDG.GenRequestId();
	    vreq = new VtdRequest (currentIdent);
	    m_targetDG.addRequest (targetDG, vreq);
	}

	// initialize request
	vreq.setModuleId(cartName);
	vreq.setClassId(new Integer(classId));
	vreq.setResourceId(resourceType, true);
	vreq.setInstance(instanceId, true);
	// The owner receives the callbacks, which is how OnVarData and OnError reach this client.
	vreq.setOwner(this);


	// start collection
	m_targetDG.StartCollection(targetDG, vreq, 1);
    }

}
