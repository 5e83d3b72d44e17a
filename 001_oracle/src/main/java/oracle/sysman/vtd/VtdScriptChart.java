package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Chart whose info and resources come from its script class, not from the chart object itself;
 * only the script command is written when serialized.
 */
public class VtdScriptChart extends VtdChart
{

    static final long serialVersionUID = 6073397205296097232L;

    private Vector m_references;
    
    // PRIVATE VARIABLES...

    private boolean m_isLoaded = false;

    private String m_scriptCommand;

    /**
     * Binds five parameters in order: cartridge id, service label, service type, owner name and
     * chart name; rows come back sorted by recording name.
     */
    static final String s_selRecordings =
        "SELECT C.REF_ID, R.START_TIME, R.FILE_PATH, R.STATUS, R.END_TIME, R.INTERVAL,"
            + " R.RECORDING_NAME"
            + " FROM SMP_VTM_RECORDING_DATA R, SMP_VTM_CHART_DEFN C"
            + " WHERE C.CARTRIDGE_NAME = ? AND C.SERVICE_NAME = ? AND C.SERVICE_TYPE = ?"
            + " AND C.OWNER_NAME = ? AND C.CHART_NAME = ?"
            + " AND C.REF_ID = R.CHART_REF_ID"
            + " ORDER BY R.RECORDING_NAME";

    /** 
      *  Set the chart property or attribute
      *  Had to override the property stuff since the property is not in the chart object.
      *
      *  @param name the property's name
      *  @param value the property's value
      */
    public void addProperty(String name, String value)
    {
        // The chart info is built lazily, so it must exist before a property can be added to it.
        if (m_chartInfo == null)
            getInfo();
        m_chartInfo.addProperty(name, value);

    }

    /**
     * The reference list is created on first add, so an unused chart holds no vector.
     */
    public void addReference(VtdScriptChartReference aref)
    {
        if (m_references == null)
            m_references = new Vector();

        m_references.addElement(aref);

    }

    /**
     * This method specifies a way of overriding drilldown list.
     *
     *@return a vector containing list of drilldown keys.
     */
    public Vector getDrilldowns()
    {
        // Returning null leaves the drilldown list unchanged.
        return null;
    }

    /**
     * This method specifies a way of overriding drilldown list.
     *
     * @param resource this resource.
     *
     * @return a vector containing list of drilldown keys.
     */
    public Vector getDrilldowns(VtdResource resource)
    {
        return null;
    }

    /**
     * This method specifies a way of overriding drilldown list.
     * Can override this method to change the drilldown list for each value.
     *
     * @param resource this resource.
     * @param columnKey key value for each column.
     *
     * @return a vector containing list of drilldown keys.
     */
    public Vector getDrilldowns(VtdResource resource, String columnKey)
        throws VtdException
    {
        return null;
    }

    /**
     * Built once: the first call registers every resource id of the script class and turns
     * SHOW_STATE off; later calls return the same object.
     */
    public VtdChartInfo getInfo()
    {
        if (m_chartInfo == null)
        {
            m_chartInfo = new VtdChartInfo();
            for (Enumeration e = getScriptClass().getResources().elements(); e.hasMoreElements();)
            {
                VtdResource resource = (VtdResource) e.nextElement();

                m_chartInfo.setResource(new Integer(resource.getId()));
            }

            m_chartInfo.addProperty("SHOW_STATE", "false");
        }
        return m_chartInfo;
    }

    /**
      * This method retrievs all recording information for this chart.
      */

    public Vector getRecInfoList() throws VtdException, Exception
    {
        return getRecInfoList(getClassV().getCartridge(), getLabel());
    }

    /**
     * This method retrieves all recording information for the specified
     *  chart.  The chart is identified by its cartridge_id, service name,
     *  service type, owner, chart name
     *
     *  @param  spar cartridge of the chart
     *  @param  S_CHART_NAME name of the chart
     */

    public static Vector getRecInfoList(VtdCartridge spar, String S_CHART_NAME)
        throws VtdException, Exception
    {
        Vector recInfoV = new Vector();
        VdbResultSet rs;

        VdbStatement stmt = null;
        if (!VtdRepositorySession.isAvailable())
            return recInfoV;
        try
        {
            VdbAutoCommitSession cen_con = VtdSession.getReposAutoSession();
            stmt = cen_con.createStatement(s_selRecordings);

            stmt.clearParameters();
            stmt.bindParameter(spar.getId());
            stmt.bindParameter(spar.getService().getLabel());
            stmt.bindParameter(spar.getService().getType());
            stmt.bindParameter(Vtd.getDomainUsername());
            stmt.bindParameter(S_CHART_NAME);

            rs = cen_con.executeQuery(stmt);

            // Columns are looked up by name once, before the loop, so the row reads do not depend
            // on the select-list order.
            int start_ndx, path_ndx, statusx, enddex, intndx, namendx;
            start_ndx = rs.findColumn("START_TIME");
            path_ndx = rs.findColumn("FILE_PATH");
            statusx = rs.findColumn("STATUS");
            enddex = rs.findColumn("END_TIME");
            intndx = rs.findColumn("INTERVAL");
            namendx = rs.findColumn("RECORDING_NAME");

            while (rs.next())
            {
                VtdRecInfo rec = new VtdRecInfo(
                    S_CHART_NAME,
                    rs.getLong(start_ndx),
                    rs.getString(path_ndx),
                    rs.getInt(statusx),
                    rs.getLong(enddex),
                    rs.getInt(intndx),
                    rs.getString(namendx));
                recInfoV.addElement(rec);

            }
            stmt.close();
        }
        catch (VdbLostConnectionException vlce)
        {
            Vtd.TRACE("VtdScriptClass.getRecInfoList : VdbLostConnectionException");
            throw vlce;
        }
        catch (VdbSQLException sqle)
        {
            Vtd.TRACE("VtdScriptClass.getRecInfoList : VdbSQLException");
            throw sqle;
        }
        finally
        {
            // Errors while closing are only traced, so they never replace an exception already
            // thrown from the try block.
            try
            {
                if (stmt != null)
                {
                    stmt.close();
                    // Clearing the reference after closing keeps this block from closing the
                    // statement twice.
                    stmt = null;
                }
            }
            catch (VdbSQLException sqle2)
            {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException vlce2)
            {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }

        }

        return recInfoV;

    }

    /**
     * Returns 0 until the first reference has been added.
     */
    public int getReferenceCount()
    {
        if (m_references == null)
            return 0;
        return m_references.size();

    }

    /**
     * Returns null while no reference exists; an index out of range throws from the Vector.
     */
    public VtdScriptChartReference getReferenceDetail(int index)
    {
        if (m_references == null)
            return null;

        return (VtdScriptChartReference) m_references.elementAt(index);

    }

    /**
     * The cast assumes the owning class is always a VtdScriptClass.
     */
    public VtdScriptClass getScriptClass()
    {
        return (VtdScriptClass) super.getClassV();
    }

    public String getScriptCommand()
    {
        return m_scriptCommand;
    }

    public boolean isLoaded()
    {
        return m_isLoaded;
    }

    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException
    {
        Vtd.TRACE("VtdScriptChart.readObject");
        // The cast requires the stream to be a VtdObjectInputStream; otherwise a
        // ClassCastException is thrown.
        if (((VtdObjectInputStream) ois).isUseDefaultRead())
        {
            ois.defaultReadObject();
        }
        else
        {
            // Reads only the script command, matching what writeObject writes; the other fields
            // keep their defaults.
            m_scriptCommand = (String) ois.readObject();
        }

    }

    public void setScriptCommand(String p_scriptCommand)
    {
        m_scriptCommand = p_scriptCommand;
    }

    public int updateReferences()
    {

        return 0;

    }

    /**
     * Writes only the script command, so references and the loaded flag are not kept across
     * serialization.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        Vtd.TRACE("VtdScriptChart.writeObject");
        oos.writeObject(m_scriptCommand);
    }
}
