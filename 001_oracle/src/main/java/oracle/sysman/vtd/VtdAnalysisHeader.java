package oracle.sysman.vtd;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * A VtdAnalysisHeader object represents the metadata for
 * a row in the vp_analysis_ref table.
 */

public class VtdAnalysisHeader implements VtdObject, Cloneable
{

    /* Analysis types */
    public static final int USER_DEFINED = 0x0000;
    /**
     * Type codes are plain int values stored in the analysis_type column through insert;
     * user-defined analyses use 0.
     */
    public static final int EXTRAPOLATION = 0x0001;
    public static final int CORRELATION = 0x0002;

    /**
     * These three values are not read anywhere in this class; callers give them their meaning.
     */
    public static final int USEVALUE = 1;
    public static final int DEFAULT = 2;
    public static final int INPUTREQD = 3;

    /* Sorting */
    public static final int SORT_DESC = 1;
    public static final int SORT_ASC = 2;

    /**
     * Identity of a stored row is module id, label, service name and host name; every statement
     * here binds them in that order.
     */
    private String m_label;
    private String m_desc;
    private String m_cartId;
    private VtdCPSession m_session;
    /**
     * Kept apart from m_service, and the SQL here always reads the name from m_service.getName(),
     * so the two can differ without any statement noticing.
     */
    private String m_serviceName;
    private String m_hostName;
    private int m_datalen;
    private boolean m_userdefined;
    private int m_type;
    private boolean m_inrepository;
    private VtdService m_service;

    // flag if 'only' the analysis data needs to be loaded.  Rest of attributes are fine.  
    private boolean m_reloadRequired = false;


    /*
     * SQL statements defined as static strings
     */
    static final String s_insertAnalysis =
        "/* OracleOEM */ insert into vp_analysis_ref" +
        " (module_id, analysis_name, analysis_desc, analysis_type," +
        " service_name, host_name, analysis_data_len, analysis_data)" +
        " values (?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Used instead of s_insertAnalysis when the session reports that vp_analysis_ref has an
     * svc_type column; svc_type is bound between host_name and analysis_data_len.
     */
    static final String s_insertAnalysisSvcType =
        "/* OracleOEM */ insert into vp_analysis_ref" +
        " (module_id, analysis_name, analysis_desc, analysis_type," +
        " service_name, host_name, svc_type, analysis_data_len, analysis_data)" +
        " values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Constructor.
     */

    public VtdAnalysisHeader()
    {
        // A new header starts out as not user defined and not stored, so a first save has to go
        // through insert rather than update.
        m_userdefined = false;
        m_inrepository = false;
    }

    /**
     * The copy is shallow, so it shares the session and service objects with this header. It is
     * renamed, moved under the "USER" module id, marked user defined and marked as not stored, so
     * the caller must insert it as a new row.
     */
    public Object clone(String label) throws CloneNotSupportedException
    {
        // Clones this object
        // cloning all member variables
        VtdAnalysisHeader header = (VtdAnalysisHeader)super.clone();
        header.setLabel(label);
        header.setCartridgeId("USER");
        header.setInRepository(false);
        header.setUserDefined(true);

        return header;
    }

    /**
     * Delete this analysis object from the repository. <b>This method should
     * only be called by the Vtd tool.</b>
     *
     * @exception java.lang.Exception General exception
     */
    public void delete() throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysisHeader.delete");

        // The transaction session is fetched before the try, so a failure here reaches the caller
        // without being wrapped in VtdException.
        VdbTransactionSession transSession = getSession().getTransSession();
        VdbReadWriteTransaction transaction = null;
        boolean commit = false;
        VdbStatement statement = null;

        try
        {
            transaction = transSession.startReadWriteTransaction();

            // The delete matches only on module, name, service and host; svc_type is never part of
            // the filter, even when the table has that column.
            StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
            buffer.append("delete from vp_analysis_ref where");
            buffer.append(" module_id=? and");
            buffer.append(" analysis_name=? and");
            buffer.append(" service_name=? and");
            buffer.append(" host_name = ?");

            String sql = buffer.toString();
            if (Vtd.DEBUG)
                Vtd.TRACE("  * SQL: " + sql);

            statement = transSession.createStatement(sql);
            statement.clearParameters();
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            transaction.executeDML(statement);
            statement.close();

            // Set only after the DML has run, so any failure before this point makes the finally
            // block roll back instead of commit.
            commit = true;

        }
        catch (VdbLostConnectionException lce)
        {
            // Every database failure is wrapped as error 3 using the reason from the original
            // exception.
            throw new VtdException(new VtdError(3,
                                                lce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3,
                                                vse.reason), true);
        }
        catch (VdbTransactionException vte)
        {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
        }
        finally
        {
            // Closing the statement again here covers the paths that threw before the close inside
            // the try. Commit or rollback always happens here, once per transaction.
            try
            {
                if (statement != null)
                    statement.close();
                if (transaction != null)
                {
                    if (commit)
                        transaction.executeCommit();
                    else
                        transaction.executeRollback();
                }
            }
            catch (VdbLostConnectionException lce)
            {
                throw new VtdException(new VtdError(3,
                                                    lce.reason), true);
            }
            catch (VdbSQLException vse)
            {
                throw new VtdException(new VtdError(3,
                                                    vse.reason), true);
            }
            catch (VdbTransactionException vte)
            {
                throw new VtdException(new VtdError(3,
                                                    vte.reason), true);
            }
        }
    }

    /**
     * Get the VP module Id for this object. <b>This method should
     * not be called by Visualizer Plug-in Developers.</b>
     *
     * @return String the Id
     */
    public String getCartridgeId() { return m_cartId; }

    /**
     * Get the Character set for this object. <b>This method should
     * not be called by Visualizer Plug-in Developers.</b>
     *
     * @exception java.lang.Exception General exception
     */
    public String getCharSet() throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysyisHeader.getCharSet");

        VdbResultSet result = null;
        String charset = null;

        // Whether svc_type joins the filter depends on the session's view of the table, and the
        // bind count must follow the same flag.
        boolean svcContainsType = getSession().serviceRefContainsType();

        StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
        buffer.append("select character_set from vp_analysis_ref where");
        buffer.append(" module_id=? and");
        buffer.append(" analysis_name=? and");
        buffer.append(" service_name=? and");
        buffer.append(" host_name=?");
        if (svcContainsType)
            buffer.append(" and svc_type=?");

        String sql = buffer.toString();
        if (Vtd.DEBUG)
            Vtd.TRACE("  * SQL: " + sql);

        VdbStatement statement = null;
        try
        {

            statement = m_session.getAutoSession().createStatement(sql);
            statement.clearParameters();
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            if (svcContainsType)
                statement.bindParameter(m_service.getType());
            result = m_session.getAutoSession().executeQuery(statement);
            // When no row matches, the method returns null instead of throwing.
            if (result.next())
                charset = result.getString(1);

        }
        catch (VdbSQLException e)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.getCharSet : VdbSQLException generated");

            // Unlike the write methods, query failures are rethrown unwrapped, after an optional
            // trace.
            throw e;
        }
        catch (VdbLostConnectionException dbe)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.getCharSet : VdbLostConnectionException generated");

            throw dbe;
        }
        finally
        {
            if (statement != null)
                statement.close();
        }

        return charset;
    }

    /**
     * Retrieve the analysis data.<b>This method should
     * not be called by Visualizer Plug-in Developers.</b>
     *
     * @return byte[] the binary data.
     * @exception java.lang.Exception General exception
     */
    public byte[] getData() throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysyisHeader.getData");

        VdbResultSet result = null;
        byte data[] = null;

        boolean svcContainsType = getSession().serviceRefContainsType();

        StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
        buffer.append("select analysis_data from vp_analysis_ref where");
        buffer.append(" module_id=? and");
        buffer.append(" analysis_name=? and");
        buffer.append(" service_name=? and");
        buffer.append(" host_name = ?");
        if (svcContainsType)
            buffer.append(" and svc_type=?");

        String sql = buffer.toString();
        if (Vtd.DEBUG)
            Vtd.TRACE("  * SQL: " + sql);

        VdbStatement statement = null;
        try
        {
            statement = m_session.getAutoSession().createStatement(sql);
            statement.clearParameters();
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            if (svcContainsType)
                statement.bindParameter(m_service.getType());
            result = m_session.getAutoSession().executeQuery(statement);
            // The return value of next() is ignored, so reading column 1 when no row matches
            // depends on how VdbResultSet behaves.
            result.next();
            data = result.getBytes(1);
            statement.close();

        }
        catch (VdbSQLException e)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.getData : VdbSQLException generated");

            // The statement can be closed up to three times here: in the try, in the catch and in
            // finally.
            statement.close();
            throw e;
        }
        catch (VdbLostConnectionException dbe)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.getData : VdbLostConnectionException generated");

            statement.close();
            throw dbe;
        }
        finally
        {
            if (statement != null)
                statement.close();
        }

        return data;
    }

    /**
     * Analysis objects have no data gatherer.
     *
     * @return Always null.
     */
    public VtdDataGatherer getDataGatherer() { return null; }

    /**
     * Get the reported data length for the analysis object.
     * This method should not be called by the Visualizer Plug-in Developer.
     */

    public int getDataLength () { return m_datalen; }

    /**
     * Get the analysis object's description.
     */

    public String getDesc () { return m_desc; }

    /**
     * The analysis object does not have any extended help.
     *
     * @return The no-help object for this analysis label.
     */

    public VtdExtendedHelp getExtendedHelp ()
    {
        return VtdExtendedHelp.getNoHelpForItem(getLabel());
    }

    /**
     * Get the HostName for this analysis object.
     * This method should not be called by the Visualizer Plug-in Developer.
     */

    public String getHostName () { return m_hostName; }

    /**
     *  Returns the icon to be used to represent this object.
     */

    public Image getIcon() { return VtdImages.getImage("1009"); }

    /**
     *  Returns the analysis name
     */

    public String getLabel () { return m_label; }

    /**
     *  Returns the sdk that this analysis object
     *  was originally authored for.
     */

    public int getSDKVersion(){
        return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

    /**
     *  Returns the analysis target service
     */

    public VtdService getService() { return m_service; }

    /**
     *  Returns the analysis target service name
     */

    public String getServiceName() { return m_serviceName; }

    /**
     * Return the database session which manages the database
     * connection to the repository and to the services. This
     * method should not be called by Visualizer Plug-in Developers.
     */

    public VtdCPSession getSession () { return m_session; }

    /**
     *  Return the type of analysis.
     */

    public int getType () { return m_type; }

    /**
     * Determine whether this object is stored in the repository.
     * This method should not be called by the Visualizer Plug-in Developer.
     */

    public boolean inRepository() {
        return m_inrepository;
    }

    /**
     * Insert a new row and analysis data into the table.
     *
     * @param data A byte array of all the data.
     * @exception java.lang.Exception General exception
     */
    public void insert(byte data[]) throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysisHeader.insert");

        VdbTransactionSession transSession = null;
        VdbReadWriteTransaction transaction = null;
        boolean commit = false;
        VdbStatement statement = null;

        try
        {

            // Everything is set up inside the try, so a failure while getting the transaction
            // session is also wrapped in VtdException.
            transSession = getSession().getTransSession();
            transaction = null;
            commit = false;
            statement = null;

            transaction = transSession.startReadWriteTransaction();
            // data must not be null; its length is read here, before anything is bound.
            if (Vtd.DEBUG)
                Vtd.TRACE("  * inserting " + data.length + " bytes");

            boolean svcContainsType = getSession().serviceRefContainsType();

            if (svcContainsType)
                statement = transSession.createStatement(
                    s_insertAnalysisSvcType);
            else
                statement = transSession.createStatement(
                    s_insertAnalysis);

            statement.clearParameters();
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_desc);
            // The bind order must follow the column list of the chosen insert string exactly, with
            // svc_type coming right after host_name.
            statement.bindParameter(m_type);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            if (svcContainsType)
                statement.bindParameter(m_service.getType());

            // The stored length comes from m_datalen, not from data.length, so the caller must set
            // it to match the data.
            statement.bindParameter(m_datalen);
            statement.bindParameter(data);
            transaction.executeDML(statement);
            statement.close();

            commit = true;

        }
        catch (VdbLostConnectionException lce)
        {
            throw new VtdException(new VtdError(3,
                                                lce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3,
                                                vse.reason), true);
        }
        catch (VdbTransactionException vte)
        {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
        }

        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
                if (transaction != null)
                {
                    if (commit)
                        transaction.executeCommit();
                    else
                        transaction.executeRollback();
                }
            }
            catch (VdbLostConnectionException lce)
            {
                throw new VtdException(new VtdError(3,
                                                    lce.reason), true);
            }
            catch (VdbSQLException vse)
            {
                throw new VtdException(new VtdError(3,
                                                    vse.reason), true);
            }
            catch (VdbTransactionException vte)
            {
                throw new VtdException(new VtdError(3,
                                                    vte.reason), true);
            }
        }
        // Reached only when neither the try nor the commit in finally threw, so the flag is never
        // set after a failed insert.
        setInRepository(true);
    }

    /**
     * Method to validate if the analysis name is unique or not.
     */
    public static boolean isAnalysisNameUnique(String name, String serviceName,
                                            VtdCPSession session) throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique");

        VdbResultSet result = null;
        VdbStatement statement = null;
        // Starts at 1 so that if the count is never read, the name is treated as not unique.
        int analysisCount = 1;

        StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
        // Uniqueness is checked by name and service name only, across all modules and hosts.
        buffer.append("select count(*) from vp_analysis_ref where");
        buffer.append(" analysis_name=? and");
        buffer.append(" service_name=?");

        String sql = buffer.toString();
        if (Vtd.DEBUG)
            Vtd.TRACE("  * SQL: " + sql);

        try
        {
            statement = session.getAutoSession().createStatement(sql);
            statement.clearParameters();
            statement.bindParameter(name);
            statement.bindParameter(serviceName);
            result = session.getAutoSession().executeQuery(statement);
            result.next();
            analysisCount = result.getInt(1);
            statement.close();
        }
        catch (VdbSQLException e)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique : VdbSQLException generated");
            statement.close();
            throw e;
        }
        catch (VdbLostConnectionException dbe)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique : VdbLostConnectionException generated");

            statement.close();
            throw dbe;
        }
        catch (VdbTransactionException dbe)
        {
            // Both the trace message and the variable name here are reused from other handlers.
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdAnalysisHeader.getData : Exception generated");
            statement.close();
            throw dbe;
        }
        finally
        {
            if (statement != null)
                statement.close();
        }

        if (analysisCount == 0)
            return true;
        else
            return false;
    }

    /**
     * Check if the string complies to the naming standards.
     * Returns null if it does, otherwise the error message.
     */
    public  static String isAnalysisNameValid(String name)
    {

        // A null name throws NullPointerException. An empty name or one made only of whitespace
        // gives message 0034.
        if ((name.length() == 0) || (name.trim().length() == 0))
        {
            return (new String(VtdMsgStr.formatMessage("0034")));
        }
        else if (name.length() > 80)
        {
            return (new String(VtdMsgStr.formatMessage("0035")));
        }
        else
        {
            // Despite its name, this flag is set whenever the name contains any apostrophe. Any
            // token that differs from the whole name means a quote was split out, e.g. "a'b"
            // splits into "a" and "b". A name made only of apostrophes yields no tokens at all and
            // so is accepted.
            boolean evenQuotes = false;

            StringTokenizer st = new StringTokenizer(name,"'");

            while (st.hasMoreTokens())
            {
                String s = st.nextToken();
                if (s.compareTo(name) != 0 )
                    evenQuotes = true;
            }

            if (evenQuotes)
            {
                return(new String(VtdMsgStr.formatMessage("0036")));
            }
            else
                return(null);
        }
    }

    /**
     * Method to retrieve any analysis data reload flag
     */
    public boolean isReloadRequired()
    {
        return m_reloadRequired;
    }

    /**
     * Method to retrieve if an analysis is user defined or not.
     * This method should not be called by the Visualizer Plug-in Developer.
     */
    public boolean isUserDefined() { return m_userdefined; }

    /**
     * Rename the analysis.
     *
     * @exception java.lang.Exception General exception
     */
    public void rename(String newName) throws Exception
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysisHeader.rename");

        // The new name is not checked for validity or uniqueness here; the caller has to do that
        // first.
        VdbTransactionSession transSession = getSession().getTransSession();
        VdbReadWriteTransaction transaction = null;
        boolean commit = false;
        VdbStatement statement = null;

        StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
        buffer.append("update vp_analysis_ref set analysis_name = ? where");
        buffer.append(" module_id=? and");
        buffer.append(" analysis_name=? and");
        buffer.append(" service_name=? and");
        buffer.append(" host_name = ?");

        String sql = buffer.toString();

        try
        {
            transaction = transSession.startReadWriteTransaction();
            statement = transSession.createStatement(sql);
            statement.clearParameters();
            statement.bindParameter(newName);
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            transaction.executeDML(statement);
            statement.close();
            // The in-memory label changes before the commit in finally, so if that commit fails,
            // m_label already holds the new name while the row keeps the old one.
            m_label = newName;
            commit = true;
        }
        catch (VdbLostConnectionException lce)
        {
            throw new VtdException(new VtdError(3,
                                                lce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3,
                                                vse.reason), true);
        }
        catch (VdbTransactionException vte)
        {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
        }
        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
                if (transaction != null)
                {
                    if (commit)
                        transaction.executeCommit();
                    else
                        transaction.executeRollback();
                }
            }
            catch (VdbLostConnectionException lce)
            {
                throw new VtdException(new VtdError(3,
                                                    lce.reason), true);
            }
            catch (VdbSQLException vse)
            {
                throw new VtdException(new VtdError(3,
                                                    vse.reason), true);
            }
            catch (VdbTransactionException vte)
            {
                throw new VtdException(new VtdError(3,
                                                    vte.reason), true);
            }
        }
    }

    /**
     * Set the Module ID. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setCartridgeId(String cartId) { m_cartId = cartId; }

    /**
     * Set the data length. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setDataLength(int length) { m_datalen = length; }

    /**
     * Set the description. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setDesc(String desc) { m_desc = desc; }

    /**
     * Set the Hostname. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setHostName(String hostName) { m_hostName = hostName; }

    /**
     * Set repository flag for this object.
     * This method should not be called by the Visualizer Plug-in Developer.
     */

    public void setInRepository(boolean inRepository) {
        m_inrepository = inRepository;
    }

    /**
     * Set the label
     * This method should not be called by the Visualizer Plug-in Developer.
     */

    public void setLabel(String label) { m_label = label; }

    /**
     * Sets a flag if just the analysis data needs to be loaded.  The
     * other attributes are preserved.
     */
    public void setReloadRequired(boolean reloadRequired) {
        m_reloadRequired = reloadRequired;
    }


    /**
     * Set the target service. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setService(VtdService service) { m_service = service; }

    /**
     * Set the ServiceName. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setServiceName(String serviceName)
    { m_serviceName = serviceName; }

    /**
     * Set the Database session. This method should not be called by
     * Visualizer Plug-in Developers.
     */

    public void setSession(VtdCPSession session) { m_session = session; }

    /**
     * Set the analysis type. This method should not be called by
     * Visualizer Plug-in Developers. The analysis type is returned
     * by <code>getType()</code>.
     */

    public void setType(int type) { m_type = type; }

    /**
     * Set if the analysis is user defined or not. This method should not be
     * called by the Visualizer Plug-in Developer.
     */
    public void setUserDefined(boolean userDefined) { m_userdefined = userDefined; }

    /**
     * Returns 'true' if this object (currently) supports extended help
     * being provided for it, and 'false' otherwise.
     */
    public boolean supportsExtendedHelp()
    {
        return true;
    }

    /**
     * Update the binary data for the object.
     *
     * @param data A byte array of all the data.
     * @exception java.lang.Exception General exception
     */
    public void update(byte data[]) throws Exception
    {
        // update only replaces analysis_data; analysis_data_len and the other columns keep their
        // stored values.
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdAnalysisHeader.update");

        VdbTransactionSession transSession = getSession().getTransSession();
        VdbReadWriteTransaction transaction = null;
        boolean commit = false;
        VdbStatement statement = null;

        StringBuffer buffer = new StringBuffer("/* OracleOEM */ ");
        buffer.append("update vp_analysis_ref set analysis_data = ? where");
        buffer.append(" module_id=? and");
        buffer.append(" analysis_name=? and");
        buffer.append(" service_name=? and");
        // As with delete and rename, svc_type is never used as a filter here.
        buffer.append(" host_name = ?");

        String sql = buffer.toString();

        try
        {
            transaction = transSession.startReadWriteTransaction();
            // data must not be null; its length is read for the trace.
            if (Vtd.DEBUG)
                Vtd.TRACE("  * updating/setting " + data.length + " bytes");

            statement = transSession.createStatement(sql);
            if (Vtd.DEBUG)
                Vtd.TRACE("  * statement created");

            statement.clearParameters();
            // The data is bound first because it fills the SET placeholder, which comes before the
            // WHERE placeholders.
            statement.bindParameter(data);
            statement.bindParameter(m_cartId);
            statement.bindParameter(m_label);
            statement.bindParameter(m_service.getName());
            statement.bindParameter(m_hostName);
            if (Vtd.DEBUG)
                Vtd.TRACE("  * statement prepared");

            transaction.executeDML(statement);
            if (Vtd.DEBUG)
                Vtd.TRACE("  * statement executed");

            statement.close();
            if (Vtd.DEBUG)
                Vtd.TRACE("  * statement closed");

            commit = true;

        }
        catch (VdbLostConnectionException lce)
        {
            throw new VtdException(new VtdError(3,
                                                lce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3,
                                                vse.reason), true);
        }
        catch (VdbTransactionException vte)
        {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
        }

        finally {
            if (Vtd.DEBUG)
                Vtd.TRACE("  * finally");
        try
        {
                if (statement != null) statement.close();
                if (transaction != null)
            {
                    if (commit)
                        transaction.executeCommit();
                    else
                        transaction.executeRollback();
            }
        }
        catch (VdbLostConnectionException lce)
        {
            throw new VtdException(new VtdError(3,
                                                lce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3,
                                                vse.reason), true);
        }
        catch (VdbTransactionException vte)
        {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
            }
        }
        if (Vtd.DEBUG)
            Vtd.TRACE("  * update complete");
    }
}
