/*
 * Records chart data to a file by serializing a master chart and its chart runtimes, then pointing
 * each leaf chart's client at the same output stream so later data follows those objects. Playback
 * reverses this: getChartList reads the same objects back in the same order and flattens chart
 * groups into m_allCharts, startPlayback pairs those leaves with clients and starts a
 * VtdSvrInterface thread on the rest of the file, and the pause, interval, reset and stop methods
 * drive that thread. The repository methods add, list, complete and remove rows in a
 * chart-definition table and a recording-data table, filtered by service, type, class and the
 * current domain user. The calls must come in order: startRecording before stopRecording, and
 * getChartList before startPlayback, which creates the m_reader the playback controls use.
 */
package oracle.sysman.vtd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

// Wrapper class for Recording service

public class VtdRecording {

  // Private member vars

    private String m_label;
    /**
     * Path of the recording file; it is also the FILE_PATH key that updReposFinishedStat and
     * removeReposRecording match on.
     */
    private String m_filename;
    private String m_recordingClass;
    /**
     * Recording interval; it is stored in the repository and restored by resumeNormalPlayback
     * after a fast-forward or setInterval.
     */
    private int m_interval;
    private VtdService m_service;
    /**
     * First object in the file; set by startRecording when recording or read back by getChartList
     * for playback, null before either.
     */
    private VtdChart m_masterChart;
    private Date m_startTime;
    /**
     * REF_ID of the chart-definition row; stays -1 until addReposChart finds or creates the row.
     */
    private int m_chartRefId = -1;
    /**
     * Makes getChartList open the file and read the leading objects only on its first call;
     * resetPlayback sets it back to true.
     */
    private boolean m_firstTime = true;
    /**
     * Set by resetPlayback and cleared at the end of startPlayback.
     */
    private boolean m_resetPlayback = false;

    private VtdSession m_session;
    /**
     * Top-level runtimes in the order they are written to or read from the file; entries may be
     * chart groups.
     */
    private Vector m_charts;
    /**
     * Clients given to startPlayback, paired by position with m_allCharts.
     */
    private Vector m_clients;

    /**
     * Output stream that is shared with every leaf chart's client, so data written by the clients
     * lands after the serialized master chart and runtimes.
     */
    private FileOutputStream m_fileOut;
    /**
     * After getChartList has read the leading objects this stream sits at the start of the
     * recorded data, which is where startPlayback's reader begins.
     */
    private FileInputStream m_fileIn;

    private ObjectOutputStream m_objectOut;
    private VtdObjectInputStream m_objectIn;

    /**
     * Playback thread built by startPlayback; it is null before then, and every playback control
     * except stopPlayback dereferences it directly.
     */
    private VtdSvrInterface m_reader;

    /**
     * Leaf (non-group) runtimes only, gathered breadth-first from m_charts; its order decides how
     * clients pair with charts during playback.
     */
    private Vector m_allCharts = null;

    // SQL Scripts
    static final String s_getChartDefnId = "/* OracleOEM */ SELECT REF_ID FROM SMP_VTM_CHART_DEFN WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CHART_NAME = ? AND CLASS_NAME = ? AND CARTRIDGE_NAME = ? AND OWNER_NAME = ?";
    /**
     * Supplies a new REF_ID from a sequence when no chart definition matches the six keys of the
     * previous query.
     */
    static final String s_getNextChartId = "/* OracleOEM */ SELECT SMP_VTM_CHART_DEFN_SEQ.NEXTVAL FROM DUAL";
    static final String s_addChartDefn   = "/* OracleOEM */ INSERT INTO SMP_VTM_CHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, CHART_NAME, CLASS_NAME, CARTRIDGE_NAME, OWNER_NAME) VALUES( ?, ?, ?, ?, ?, ?, ? )";
    /**
     * New recording rows always start with STATUS 0 and END_TIME 0; updReposFinishedStat later
     * sets status 1 and the real end time.
     */
    static final String s_addRecordingData = "/* OracleOEM */ INSERT INTO SMP_VTM_RECORDING_DATA(CHART_REF_ID, START_TIME, FILE_PATH, STATUS, END_TIME, INTERVAL, RECORDING_NAME) VALUES( ?, ?, ?, 0, 0, ?, ? )";
    static final String s_selRecClasses      = "/* OracleOEM */ SELECT DISTINCT CLASS_NAME FROM SMP_VTM_CHART_DEFN WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";
    /**
     * Joins recordings to the chart definitions of one service, type, class and owner, so each row
     * carries its chart name.
     */
    static final String s_selRecordings   = "/* OracleOEM */ SELECT CHART_NAME, START_TIME, FILE_PATH, STATUS, END_TIME, INTERVAL, RECORDING_NAME FROM SMP_VTM_RECORDING_DATA, (SELECT CHART_NAME, REF_ID FROM SMP_VTM_CHART_DEFN WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CLASS_NAME = ? AND OWNER_NAME = ?) WHERE REF_ID = CHART_REF_ID";
    static final String s_selRecServiceTypes = "/* OracleOEM */ SELECT DISTINCT SERVICE_TYPE FROM SMP_VTM_CHART_DEFN WHERE OWNER_NAME = ?";
    static final String s_selRecServices     = "/* OracleOEM */ SELECT DISTINCT SERVICE_NAME FROM SMP_VTM_CHART_DEFN WHERE SERVICE_TYPE = ? AND OWNER_NAME = ?";
    /**
     * Matches by FILE_PATH, so the file path is what identifies a recording row.
     */
    static final String s_updRecording = "/* OracleOEM */ UPDATE SMP_VTM_RECORDING_DATA SET STATUS = ?, END_TIME = ? WHERE FILE_PATH = ?";
    static final String s_getRecChartRefId = "/* OracleOEM */ SELECT CHART_REF_ID FROM SMP_VTM_RECORDING_DATA WHERE FILE_PATH = ?";
    static final String s_getRecChartCnt = "/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTM_RECORDING_DATA WHERE CHART_REF_ID = ?";
    static final String s_remChart = "/* OracleOEM */ DELETE FROM SMP_VTM_CHART_DEFN WHERE REF_ID = ?";
    static final String s_remRecording = "/* OracleOEM */ DELETE FROM SMP_VTM_RECORDING_DATA WHERE FILE_PATH = ?";


    // Public constructors

  /**
   * Constructor.
   */
    public
  VtdRecording()
    {
        // Leaves filename null, so setFilename must be called before startRecording or
        // getChartList, both of which throw on a null filename.
        this( null, null, 0, null );
    }

    /**
     * Stores the arguments and creates empty chart lists; nothing is opened until recording or
     * playback starts.
     */
    public
  VtdRecording(String label, String filename, int interval, String recordingClass )
    {
        m_label      = label;
        m_filename   = filename;
        m_interval   = interval;
        m_recordingClass = recordingClass;

        m_charts = new Vector();
	m_allCharts = new Vector();
    }

    // Public methods

  /**
   * Adds a chart runtime to the list of charts to record.
   */
   public void addChart(VtdChartRuntime chart)
  {
      // Call order sets the order in which startRecording serializes the runtimes, and so the
      // order getChartList reads them back.
      m_charts.addElement(chart);
  }

    /**
     * Looks up the chart definition by service name, type, chart label, recording class, cartridge
     * id and domain user; when the lookup yields -1 a sequence value is taken and a new row
     * inserted. Either way the id ends up in m_chartRefId. It runs inside the caller's
     * transaction, so a new definition commits or rolls back together with the recording row, and
     * it needs m_service and m_masterChart from startRecording.
     */
    private void addReposChart(
	VdbTransactionSession conn,
	VdbReadWriteTransaction trans
	) throws VdbLostConnectionException,
		 VdbSQLException,
		 VdbTransactionException
    {
	Vtd.TRACE(new StringBuffer("VtdRecording.addReposChart : ").append(m_masterChart.getId()).toString());
	VdbStatement stmt = null;
	try
	{
	    stmt = ((VdbSession)conn).createStatement(s_getChartDefnId);
	    stmt.clearParameters();
	    stmt.bindParameter(m_service.getName());
	    stmt.bindParameter(m_service.getType());
	    stmt.bindParameter(m_masterChart.getLabel());
	    stmt.bindParameter(m_recordingClass);
	    stmt.bindParameter(m_masterChart.getClassV().getCartridge().getId());
	    stmt.bindParameter(Vtd.getDomainUsername());
	    int refId = trans.executeSingletonIntQuery(stmt);
	    stmt.close();
	    // The code treats -1 from executeSingletonIntQuery as no matching definition.
	    if (refId == -1)
	    {
		stmt = ((VdbSession)conn).createStatement(s_getNextChartId);
		refId = trans.executeSingletonIntQuery(stmt);
		stmt.close();
		stmt = ((VdbSession)conn).createStatement(s_addChartDefn);
		stmt.clearParameters();
		stmt.bindParameter(refId);
		stmt.bindParameter(m_service.getName());
		stmt.bindParameter(m_service.getType());
		stmt.bindParameter(m_masterChart.getLabel());
		stmt.bindParameter(m_recordingClass);
		stmt.bindParameter(m_masterChart.getClassV().getCartridge().getId());
		stmt.bindParameter(Vtd.getDomainUsername());
		trans.executeDML(stmt);
		stmt.close();
	    }
	    m_chartRefId = refId;
	}
	finally
	{
	    if (stmt != null)
		stmt.close();
	}
    }

   /**
    * Inserts the chart definition (if new) and the recording row in one read-write transaction.
    * The start time is stored as epoch milliseconds from Date.getTime(). Any failure, including a
    * runtime exception, is rethrown as VtdException.
    */
   public void addReposRecording() throws VtdException
    {
	Vtd.TRACE(new StringBuffer("VtdRecording.addReposRecording : ").append(m_label).toString());
	VdbStatement stmt = null;
	VdbReadWriteTransaction trans = null;
	boolean commit = false;
	try
	{
	    VdbTransactionSession conn = VtdSession.getReposTransSession();
	    trans = conn.startReadWriteTransaction();
	    addReposChart(conn, trans);
	    stmt = ((VdbSession)conn).createStatement(s_addRecordingData);
	    stmt.clearParameters();
	    stmt.bindParameter(m_chartRefId);
	    stmt.bindParameter(m_startTime.getTime());
	    stmt.bindParameter(m_filename);
	    stmt.bindParameter(m_interval);
	    stmt.bindParameter(m_label);
	    trans.executeDML(stmt);
	    stmt.close();
	    // Set only after both inserts succeed, so the finally block commits only a complete pair
	    // and otherwise rolls back.
	    commit = true;
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbTransactionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (Throwable thr)
	{
	    throw new VtdException(new VtdError(3, thr.toString()),true);
	}
	finally
	{
	    // Failures while committing or rolling back are also wrapped; by Java's finally rules an
	    // exception thrown here replaces any one already on its way out of the catch blocks.
	    try
	    {
		if (stmt != null)
		    stmt.close();
		if (trans != null)
		{
		    if (commit)
			trans.executeCommit();
		    else
			trans.executeRollback();
		}
	    }
	    catch (VdbLostConnectionException e)
	    {
		throw new VtdException(new VtdError(3, e.reason),true);
	    }
	    catch (VdbSQLException e)
	    {
		throw new VtdException(new VtdError(3, e.reason),true);
	    }
	    catch (VdbTransactionException e)
	    {
		throw new VtdException(new VtdError(3, e.reason),true);
	    }
	}
    }

    /**
     * Closes only the input file; the reader thread is left to stopPlayback.
     */
    public void closePlayback() throws VtdException
    {
	Vtd.TRACE("VtdRecording.closePlayback");
	try
	{
	    m_fileIn.close();
	}
	catch (Throwable e)
	{
            Object[] replArray = new Object[1];
            replArray[0] = e.toString();
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0051",(Object[])replArray)),true);
	}
    }

    /**
     * Pauses the reader, sets its interval to 1 and resumes it; resumeNormalPlayback undoes this
     * with m_interval.
     */
    public void ffwdPlayback() throws VtdException
    {
	Vtd.TRACE("VtdRecording.ffwdPlayback");
	m_reader.PausePlayback(true);
	m_reader.Interval(1);
	m_reader.PausePlayback(false);
    }

    /**
     * Returns a new list in which every chart group is replaced by its descendant leaves; the
     * input list is cloned and not changed. Example: [A, G(B, H(C))] clones to [A, G], the
     * recursion on [B, H] gives [B, C], giving [A, G, B, C], and the final pass drops G to leave
     * [A, B, C].
     */
    public Vector getAllRT(Vector chartList) throws VtdException
   {
        Vector oldList = chartList;
        Vector newList = (Vector)chartList.clone();
        VtdChartRuntime rt;
        Enumeration e1 = oldList.elements();
        while (e1.hasMoreElements())
       {
            rt = (VtdChartRuntime)e1.nextElement();
            if (rt.getChart().isChartGroup()) {
                Vector v = rt.getGroupVtdChartRT();
                Enumeration e2 = getAllRT(v).elements();
                while (e2.hasMoreElements())
                    newList.addElement(e2.nextElement());
            }  // IF
        }
        // Walks backwards so removing an element does not shift the indices still to be checked.
        for (int i = newList.size() - 1; i >= 0; i--)
       {
            rt = (VtdChartRuntime)newList.elementAt(i);
            if (rt.getChart().isChartGroup())
                newList.removeElementAt(i);
        }

        return newList;
    }


    /**
     * On the first call opens the file and reads the master chart and then the runtimes, in the
     * order startRecording wrote them; later calls just return m_charts. Throws when no filename
     * is set.
     */
    public Vector getChartList() throws VtdException
    {
	Vtd.TRACE("VtdRecording.getChartList");
	if (m_filename == null)
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0048")),true);
	try
	{
	    if (m_firstTime)
	    {
		m_firstTime = false;
		m_fileIn = new FileInputStream(m_filename);
		// Tries the stream with false first; on StreamCorruptedException the file is reopened from
		// the start and read with true, because the failed attempt has already consumed bytes.
		try
		{
		    m_objectIn = new VtdObjectInputStream(m_fileIn, false);
		    m_masterChart = (VtdChart)m_objectIn.readObject();
		}
		catch (StreamCorruptedException e)
		{
		    Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
		    m_fileIn.close();
		    m_fileIn = new FileInputStream(m_filename);
		    m_objectIn = new VtdObjectInputStream(m_fileIn, true);
		    m_masterChart = (VtdChart)m_objectIn.readObject();
		}

		Vtd.TRACE("  * starting object deserialization");
		// One runtime always follows the master chart; for a non-group master it is the sole
		// runtime and the only leaf.
		VtdChartRuntime ctInitRT = (VtdChartRuntime)m_objectIn.readObject();
		m_charts.addElement(ctInitRT);
                if (!m_masterChart.isChartGroup())
                    m_allCharts.addElement(ctInitRT);
		if (m_masterChart.isChartGroup())
	        {
		    // Starts at 1 because one runtime is already read, so a group with 3 drilldowns reads
		    // 2 more; the file is assumed to hold one runtime per drilldown.
		    for (int i = 1; i < m_masterChart.getDrilldowns().size(); i++)
		    {
			VtdChartRuntime ctRT = (VtdChartRuntime)m_objectIn.readObject();
			m_charts.addElement(ctRT);
		    }

                    // Works on a copy so the queue can be drained without emptying m_charts.
                    Vector tmpVector = new Vector();
		    Enumeration e1 = m_charts.elements();
                    while (e1.hasMoreElements())
                        tmpVector.addElement(e1.nextElement());

		    // Breadth-first walk: groups enqueue their child runtimes (a null child list is
		    // skipped) and leaves go to m_allCharts, the same traversal startRecording uses, so
		    // leaves come out in recording order.
		    while (!tmpVector.isEmpty()) {
                        VtdChartRuntime myRT = (VtdChartRuntime)tmpVector.firstElement();
                        tmpVector.removeElementAt(0);
                        VtdChart myChart = null;
                        if(myRT.getChart().isChartGroup())  {
                            Vector gcList = myRT.getGroupVtdChartRT();
                            if (gcList != null) {
                                Enumeration e2 = gcList.elements();
                                while(e2.hasMoreElements())
                                    tmpVector.addElement((VtdChartRuntime)e2.nextElement());
                            } // if gclist
                        }  // if chartgroup
			else {
                            m_allCharts.addElement(myRT);
                        }
		    } // while vector

                     // Remove any charts from list that are chart groups
                    e1 = m_allCharts.elements();
                    while(e1.hasMoreElements()) {
                        VtdChartRuntime rt = (VtdChartRuntime)e1.nextElement();
                        if(rt.getChart().isChartGroup())
                            m_allCharts.removeElement(rt);
                    }

                }   // IF - ChartGroup
	    }
	}
	catch (Throwable e)
	{
            // Any failure, including a failed cast of a read object, is rethrown as VtdException
            // with the error text inserted in the message.
            Object[] replArray = new Object[1];
            replArray[0] = e.toString();
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0049",(Object[])replArray)),true);
	}
	return(m_charts);
    }

    public Vector getCharts() { return m_charts; }

    public String getFilename() { return m_filename; }

    public String getLabel() { return m_label; }

    /**
     * Null until startRecording or getChartList has run.
     */
    public VtdChart getMasterChart() throws VtdException
    {
	return(m_masterChart);
    }

    public Vector getOtherRT(Vector chartList)
      throws VtdException
    {
        VtdChartRuntime rt = null;
        Vector oldList = new Vector();
        Enumeration e1 = chartList.elements();
        while (e1.hasMoreElements()) {
            rt = (VtdChartRuntime)e1.nextElement();
            VtdChart ch = rt.getChart();
            if (ch.isChartGroup()) {
                Vector v = rt.getGroupVtdChartRT();
                Enumeration e2 = getOtherRT(v).elements();
                while (e2.hasMoreElements())
                    oldList.addElement(e2.nextElement());
            }  // IF
        }

        return oldList;
    }

    /**
     * Returns the distinct class names recorded for one service and type by the current domain
     * user, using an auto-commit session; no rows gives an empty Vector.
     */
    public Vector
  getReposClasses(String serviceName, String serviceType) throws VtdException, Exception
    {
	Vtd.TRACE("VtdRecording.getReposClasses");
	VdbStatement stmt = null;
	Vector results = new Vector();
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();
	    stmt = ((VdbSession)conn).createStatement(s_selRecClasses);
	    stmt.clearParameters();
	    stmt.bindParameter(serviceName);
	    stmt.bindParameter(serviceType);
	    stmt.bindParameter(Vtd.getDomainUsername());
	    VdbResultSet rs = conn.executeQuery(stmt);
	    int classCol = rs.findColumn("class_name");
	    while (rs.next())
	    {
		String serviceTypeName = new String(rs.getString(classCol));
		results.addElement(serviceTypeName);
	    }
	    stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	finally
	{
	   try
	   {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		// Failures while closing are only traced, so they never hide the result or an earlier
		// exception.
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
	return(results);
    }

    /**
     * Builds one VtdRecInfo per recording row; start and end times come back as the millisecond
     * values addReposRecording and updReposFinishedStat stored.
     */
    public Vector getReposRecordings(String serviceName, String serviceType, String className) throws VtdException, Exception
    {
	Vtd.TRACE("VtdRecording.getReposRecordings");
	VdbStatement stmt = null;
	Vector results = new Vector();
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();
	    stmt = ((VdbSession)conn).createStatement(s_selRecordings);
	    stmt.clearParameters();
	    stmt.bindParameter(serviceName);
	    stmt.bindParameter(serviceType);
	    stmt.bindParameter(className);
	    stmt.bindParameter(Vtd.getDomainUsername());
	    VdbResultSet rs = conn.executeQuery(stmt);
	    // Column indexes are looked up once, before the row loop.
	    int chartCol    = rs.findColumn("CHART_NAME");
	    int startCol    = rs.findColumn("START_TIME");
	    int filePathCol = rs.findColumn("FILE_PATH");
	    int statusCol   = rs.findColumn("STATUS");
	    int endCol      = rs.findColumn("END_TIME");
	    int intervalCol = rs.findColumn("INTERVAL");
	    int nameCol     = rs.findColumn("RECORDING_NAME");
	    while (rs.next())
	    {
		VtdRecInfo recording = new VtdRecInfo(rs.getString(chartCol),
						      rs.getLong(startCol),
						      rs.getString(filePathCol),
						      rs.getInt(statusCol),
						      rs.getLong(endCol),
						      rs.getInt(intervalCol),
						      rs.getString(nameCol));
		results.addElement(recording);
	    }
	    stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	finally
	{
	   try
	   {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
	return(results);
    }

   /**
    * Reads the distinct service type names recorded by the current domain user, then maps each to
    * a VtdServiceType once the statement is closed.
    */
   public static Vector
  getReposServiceTypes() throws VtdException, Exception
    {
	Vtd.TRACE("VtdRecording.getReposServices");
	VdbStatement stmt = null;
	Vector results = new Vector();
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();
	    stmt = ((VdbSession)conn).createStatement(s_selRecServiceTypes);
	    stmt.clearParameters();
	    stmt.bindParameter(Vtd.getDomainUsername());
	    VdbResultSet rs = conn.executeQuery(stmt);
	    int typeCol = rs.findColumn("service_type");
	    while (rs.next())
	    {
		String serviceTypeName = new String(rs.getString(typeCol));
		results.addElement(serviceTypeName);
	    }
	    stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	finally
	{
	   try
	   {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
	Vector returnVector = new Vector();
	int size = results.size();
	for (int i = 0; i < size; i++)
	{
	    String serviceTypeName = (String)results.elementAt(i);
	    VtdServiceType serviceType = VtdServiceType.getServiceType(serviceTypeName);
	    // An unrecognised name is traced and ends the loop, so only the types before it are
	    // returned.
	    if (serviceType == null)
	    {
		Vtd.TRACE(new StringBuffer("Invalid service type ").append(serviceTypeName).toString());
		break;
	    }
	    returnVector.addElement(serviceType);
	}
	return(returnVector);
    }

   /**
    * Returns the distinct service names of one service type recorded by the current domain user.
    */
   public static Vector
  getReposServices(String serviceType) throws VtdException, Exception
    {
	Vtd.TRACE(new StringBuffer("VtdRecording.getReposServices <").append(serviceType).append(">").toString());
	VdbStatement stmt = null;
	Vector results = new Vector();
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();
	    stmt = ((VdbSession)conn).createStatement(s_selRecServices);
	    stmt.clearParameters();
	    stmt.bindParameter(serviceType);
	    stmt.bindParameter(Vtd.getDomainUsername());
	    VdbResultSet rs = conn.executeQuery(stmt);
	    int serviceCol = rs.findColumn("service_name");
	    while (rs.next())
	    {
		String serviceName = new String(rs.getString(serviceCol));
		results.addElement(serviceName);
	    }
	    stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	finally
	{
	   try
	   {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
	return(results);
    }

    public void pausePlayback(boolean pause) throws VtdException
    {
	Vtd.TRACE(new StringBuffer("VtdRecording.pause : ").append(pause).toString());
	m_reader.PausePlayback(pause);
    }

   /**
    * Deletes a recording row by file path and then the chart definition once no recordings refer
    * to it, so a definition shared by several recordings stays until the last one goes. Each
    * statement runs in its own auto-commit, not as one transaction.
    */
   public void removeReposRecording(String filePath) throws VtdException
    {
	Vtd.TRACE("VtdRecording.removeReposRecording");
	VdbStatement stmt = null;
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();

	    // find chart refid for this file
	    stmt = ((VdbSession)conn).createStatement(s_getRecChartRefId);
	    // The chart id is read before the delete, since afterwards no row for this path remains to
	    // find it from.
	    stmt.clearParameters();
	    stmt.bindParameter(filePath);
	    int id = conn.executeSingletonIntQuery(stmt);
	    stmt.close();

	    // remove recording entry for this file
	    stmt = ((VdbSession)conn).createStatement(s_remRecording);
	    stmt.clearParameters();
	    stmt.bindParameter(filePath);
	    conn.executeDML(stmt);
	    stmt.close();

	    // count of recordings for chart
	    stmt = ((VdbSession)conn).createStatement(s_getRecChartCnt);
	    stmt.clearParameters();
	    stmt.bindParameter(id);
	    int cnt = conn.executeSingletonIntQuery(stmt);
	    stmt.close();

	    // if no recordings for chart, remove chart entry
	    if (cnt <= 0)
	    {
		// Runs only when the count for the chart is zero.
		stmt = ((VdbSession)conn).createStatement(s_remChart);
		stmt.clearParameters();
		stmt.bindParameter(id);
		conn.executeDML(stmt);
		stmt.close();
	    }
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (Throwable thr)
	{
	    throw new VtdException(new VtdError(3, thr.toString()),true);
	}
	finally
	{
	    try
	    {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
    }

    /**
     * Empties both chart lists, closes the input and sets m_firstTime so the next getChartList
     * reopens the file and rereads its leading objects before the reader is told to reset.
     */
    public void resetPlayback() throws VtdException
    {
	Vtd.TRACE("VtdRecording.resetPlayback");
	try
	{
	    // Because m_allCharts is now empty, startPlayback with a non-empty client list throws
	    // until getChartList has refilled it.
	    m_charts = new Vector();
	    m_allCharts = new Vector();

	    m_fileIn.close();

	    m_resetPlayback = true;
	    m_firstTime = true;

	    m_reader.ResetPlayback();
	}
	catch (Throwable e)
	{
            Object[] replArray = new Object[1];
            replArray[0] = e.toString();
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0052",(Object[])replArray)),true);
	}
    }

    /**
     * Restores the interval given to the constructor, using the same pause, set, resume sequence
     * as ffwdPlayback.
     */
    public void resumeNormalPlayback() throws VtdException
    {
	Vtd.TRACE("VtdRecording.resumeNormalPlayback");
	m_reader.PausePlayback(true);
	m_reader.Interval(m_interval);
	m_reader.PausePlayback(false);
    }

    public void setFilename(String filename)
    {
	m_filename = filename;
    }

    /**
     * Changes only the reader's interval; m_interval is kept so resumeNormalPlayback can return to
     * it.
     */
    public void setInterval(int i) throws VtdException
    {
	Vtd.TRACE(new StringBuffer("VtdRecording.setInterval : ").append(i).toString());
	m_reader.Interval(i);
    }

    public void setLabel(String label)
    {
	m_label = label;
    }

    /**
     * Needs getChartList first. Builds a reader named PB[label] on m_fileIn with the master
     * chart's character encoding, then pairs leaf runtimes and clients by position into
     * VtdRequests keyed by each runtime's chart request id. Example: 3 leaves and 3 clients give 3
     * requests; 3 leaves and 2 clients throw before any reader is created.
     */
    public void startPlayback(Vector clientList) throws VtdException
   {
	m_clients = clientList;

	// Clients are paired with the non-group charts, so the sizes must match
        Vector allChartList = m_allCharts;

        // The count check runs before the reader is created, so a mismatch leaves m_reader
        // unchanged.
        if (clientList.size() != allChartList.size())
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0050")),true);
        String readerName = new StringBuffer("PB[").append(m_label).append("]").toString();
	m_reader = new VtdSvrInterface(readerName, m_fileIn, m_masterChart.getCharacterEncoding());

	VtdChartRuntime rt = null;

        Enumeration e1 = allChartList.elements();
	Enumeration e2 = clientList.elements();
	while (e1.hasMoreElements() && e2.hasMoreElements())
	{
	    rt = (VtdChartRuntime)e1.nextElement();
	    VtdClient client = (VtdClient)e2.nextElement();
	    VtdRequest request = new VtdRequest(rt.getChartRequestId(), client);
	    // Requests are added while holding the lock on the reader's request list.
	    synchronized (m_reader.ReqList())
	    {
		m_reader.addRequest(request, true, null);
	    }
	}
        // Uses the interval of the last runtime paired in the loop, then starts the thread only
        // after all requests and the interval are set.
        m_reader.Interval(rt.getChartInterval());
	((Thread)m_reader).start();

	if (m_resetPlayback)
	    m_resetPlayback = false;
    }

    /**
     * Stores the start time and master chart and derives the service from its cartridge; at least
     * one chart and a filename are required. Then it writes the master chart followed by each
     * runtime in m_charts, flushes, attaches the output stream to every leaf's client and finally
     * registers the recording when the repository is available.
     */
    public void startRecording(Date startTime, VtdChart masterChart) throws VtdException
   {
	Vtd.TRACE("VtdRecording.startRecording");
	m_startTime = startTime;
	m_masterChart = masterChart;
	m_service = m_masterChart.getClassV().getCartridge().getService();
	if (m_charts.size() == 0 || m_filename == null)
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0045")),true);

	try
	{
	    // FileOutputStream replaces any existing file at this path.
	    m_fileOut = new FileOutputStream(m_filename);
	    m_objectOut = new ObjectOutputStream(m_fileOut);

	    // Store master chart and chart runtimes
	    m_objectOut.writeObject(m_masterChart);

	    // The write order here is the read order getChartList relies on.
	    Enumeration e1 = m_charts.elements();
	    while (e1.hasMoreElements())
	    {
		VtdChartRuntime rt = (VtdChartRuntime)e1.nextElement();
		m_objectOut.writeObject(rt);
	    }

	    // Flushing puts the serialized objects in the file before any client writes data to the
	    // shared stream.
	    m_objectOut.flush();
	}
	catch (Throwable e)
	{
            Object[] replArray = new Object[1];
            replArray[0] = e.toString();
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0046",(Object[])replArray)),true);
	}

        Vector tmpVector = new Vector();
	Enumeration e1 = m_charts.elements();
        while (e1.hasMoreElements())
            tmpVector.addElement(e1.nextElement());

	// Same breadth-first walk as getChartList, except that null child runtimes are skipped.
	while (!tmpVector.isEmpty()) {
            VtdChartRuntime myRT = (VtdChartRuntime)tmpVector.firstElement();
            tmpVector.removeElementAt(0);
            VtdChart myChart = null;
            if(myRT.getChart().isChartGroup())  {
                Vector gcList = myRT.getGroupVtdChartRT();
                if (gcList != null) {
                    Enumeration e2 = gcList.elements();
                    while(e2.hasMoreElements()) {
                        VtdChartRuntime childRT = (VtdChartRuntime)e2.nextElement();
                        if(childRT != null)
                            tmpVector.addElement(childRT);
                    }
                } // if gclist
            }   // if chartgroup
	    else {
                // Incoming data for chart groups is NOT sent to the file
                // stream... only data from the actual charts is stored
                myRT.getChartClient().setFileStream(m_fileOut);
		// Only leaves receive the stream and join m_allCharts, which stopRecording later uses to
		// detach them.
		m_allCharts.addElement(myRT);
            }
        }

	// The repository row is added after the file is set up; a repository failure is thrown as
	// VtdException while the clients stay attached to the stream.
	if (VtdRepositorySession.isAvailable())
	    addReposRecording();
    }

    /**
     * Returns at once when startPlayback never ran; otherwise stops the reader and then the
     * executor of each request it holds.
     */
    public void stopPlayback() throws VtdException
    {
	Vtd.TRACE("VtdRecording.stopPlayback");
	if (m_reader == null)
	    return;
	m_reader.StopPlayback();
	Enumeration e = m_reader.ReqList().elements();
	while (e.hasMoreElements())
	{
	  VtdRequest req = (VtdRequest)e.nextElement();
	  req.stopExecutor();
	}
    }

    /**
     * Detaches the stream from every leaf client first so no client writes during the flush and
     * close. Closing the ObjectOutputStream also closes the FileOutputStream beneath it. Returns
     * the end time, which is also stored in the repository when it is available.
     */
    public Date stopRecording() throws VtdException
    {
	Vtd.TRACE("VtdRecording.stopRecording");

	Enumeration e = m_allCharts.elements();
	while (e.hasMoreElements())
	{
	    VtdChartRuntime rt = (VtdChartRuntime)e.nextElement();
	    rt.getChartClient().setFileStream(null);
	}

	try
	{
	    // The object stream is flushed before the file stream so its buffered bytes reach the file
	    // first.
	    m_objectOut.flush();
	    m_fileOut.flush();
	    m_objectOut.close();
	}
	catch (Throwable thr)
	{
            Object[] replArray = new Object[1];
            replArray[0] = thr.toString();
	    throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0047",(Object[])replArray)),true);
	}

	Date endTime = new Date();
	if (VtdRepositorySession.isAvailable())
	    updReposFinishedStat(endTime);

	return endTime;
    }

   /**
    * Marks every recording row whose FILE_PATH equals m_filename as finished, storing the end time
    * in milliseconds, in one auto-commit statement.
    */
   public void updReposFinishedStat(Date endTime)
       throws VtdException
    {
	Vtd.TRACE("VtdRecording.updReposRecording");
	VdbStatement stmt = null;
	try
	{
	    VdbAutoCommitSession conn = VtdSession.getReposAutoSession();
	    stmt = ((VdbSession)conn).createStatement(s_updRecording);
	    stmt.clearParameters();
	    stmt. bindParameter(1); // Completed
	    stmt.bindParameter(endTime.getTime());
	    stmt.bindParameter(m_filename);
	    conn.executeDML(stmt);
	    stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (VdbSQLException e)
	{
	    throw new VtdException(new VtdError(3, e.reason),true);
	}
	catch (Throwable thr)
	{
	    throw new VtdException(new VtdError(3, thr.toString()),true);
	}
	finally
	{
	    try
	    {
		if (stmt != null)
		    stmt.close();
	    }
	    catch (VdbSQLException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	    catch (VdbLostConnectionException e)
	    {
		Vtd.TRACE("VdbSQLException attempting to close statement");
	    }
	}
    }

}
