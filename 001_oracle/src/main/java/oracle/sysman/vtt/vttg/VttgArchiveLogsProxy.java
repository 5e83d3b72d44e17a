/*
 * Builds the grid definition for archived redo logs, picking the query, column headers and column
 * widths by database version. The two-argument constructor checks the session's version once and
 * stores the result in two flags. getMCWProperty and getSQLforMCW only read those flags, so their
 * output depends on which constructor created the proxy. The one-argument constructor leaves both
 * flags false, which gives the three-column v$log_history layout. getVtoObjectType and
 * getVxxObjectId name the object type that the grid rows stand for.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * VttgArchiveLogsProxy
 *
 * This proxy class displays the V$ARCHIVED_LOG table contents.
 *
 *
 */
public class VttgArchiveLogsProxy extends VttGridProxy
        implements PopupMenuSource
{

    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private VdbIDLSession m_sess = null;
    /**
     * True when the session reports a version at or above "8.0"; it selects v$archived_log over
     * v$log_history in every query built here.
     */
    private boolean bO8orNewer = false;
    /**
     * Set only inside the branch that already set bO8orNewer, so it is never true while bO8orNewer
     * is false.
     */
    private boolean bO9orNewer = false;

    /**
     * Constructor
     * @param dataTree (DataDrivenTree)
     */
    public VttgArchiveLogsProxy(DataDrivenTree dataTree)
    {
        // With no session both flags stay false, so every query and layout falls back to
        // v$log_history.
        super(dataTree);
    }

    /**
     * Constructor
     * @param dataTree (DataDrivenTree)
     * @param sess (VdbIDLSession)
     */
    public VttgArchiveLogsProxy(DataDrivenTree dataTree, VdbIDLSession sess)
    {
        super(dataTree);
        m_sess = sess;
        if (m_sess != null)
        {
            try
            {
                // If a comparison throws, the flags keep whatever was set before the throw; for
                // example, if the "8.2" check fails, bO8orNewer stays true and bO9orNewer stays
                // false.
                if (m_sess.compareDatabaseProductVersionTo("8.0") >= 0)
                {
                    bO8orNewer = true;
                    if (m_sess.compareDatabaseProductVersionTo("8.2") >= 0)
                        bO9orNewer = true;
                }
            }
            catch(VdbSQLException e)
            {}
            catch(VdbLostConnectionException e)
            {}
        }
    }

    /**
     * Get MCW Property
     * @return EMMCWProperty
     */
    protected EMMCWProperty getMCWProperty()
    {
        // A new property object is built on each call, so flag values are read fresh every time.
        EMMCWProperty property = new EMMCWProperty(null, null);
        if(bO9orNewer)
        {
            // The seven header IDs match the seven selected columns one to one and in order;
            // backup_count is selected only in this branch.
            property.setColumnHeaderMsgID("Vto",
                new String[] {"5040",
                            "5015",
                            "5011",
                            "5065",
                            "5041",
                            "5042",
                            "5043"});

            // Rows with deleted other than 'NO' are left out, so removed archive entries do not
            // appear in this grid.
            property.dataSourceSQL = "SELECT name \"Name\"," +
                                     "sequence# \"Sequence\", " +
                                     "thread# \"Thread\", " +
                                     "backup_count \"Backup Count\", " +
                                     "first_change# \"First Change#\", " +
                                     "first_time \"First Time\", " +
                                     "completion_time \"Archival Time\" " +
                                     "FROM v$archived_log " +
                                     "WHERE deleted='NO'";
        }
        else if(bO8orNewer)
        {
            // Six headers for six columns: the same as the branch above, minus the header for
            // Backup Count.
            property.setColumnHeaderMsgID("Vto",
                new String[] {"5040",
                            "5015",
                            "5011",
                            "5041",
                            "5042",
                            "5043"});

            property.dataSourceSQL = "SELECT name \"Name\"," +
                                     "sequence# \"Sequence\", " +
                                     "thread# \"Thread\",  " +
                                     "first_change# \"First Change#\", " +
                                     "first_time \"First Time\", " +
                                     "completion_time \"Archival Time\" " +
                                     "FROM v$archived_log " +
                                     "WHERE deleted='NO'";
        }
        else
        {
            property.setColumnHeaderMsgID("Vto",
                new String[] {"5040",
                            "5041",
                            "5042"});
            // Older layout reads v$log_history, with archive_name, low_change# and time aliased to
            // the same names as the newer columns.
            property.dataSourceSQL = "SELECT archive_name \"Name\", " +
                                     "low_change# \"First Change#\", " +
                                     "time \"First Time\" " +
                                     "FROM v$log_history";
        }
        // make the name field the primary key
        property.idColumns = new int [] {0};

        // prefix to be placed before the ID specified above
        property.idPrefix  = null;

        // Built from the same index 71 that getVxxObjectId returns, so the two must be changed
        // together.
        property.type = VxxTypeConstants.typeIndextoName(71);
        // The widths are chosen by bO8orNewer alone, so both v$archived_log layouts get the same
        // seven-entry array.
        if (bO8orNewer)
        {
            property.defaultColumnWidths = new int[7];
            // default column widths - this pretty much centers the data in the grid
            property.defaultColumnWidths[0] = 200;
            property.defaultColumnWidths[1] = 40;
            property.defaultColumnWidths[2] = 40;
            property.defaultColumnWidths[3] = 100;
            property.defaultColumnWidths[4] = 140;
            property.defaultColumnWidths[5] = 140;
            property.defaultColumnWidths[6] = 50;
        }
        else
        {
            property.defaultColumnWidths = new int[3];
            // The three widths line up with Name, First Change# and First Time in the
            // v$log_history query.
            property.defaultColumnWidths[0] = 200;
            property.defaultColumnWidths[1] = 100;
            property.defaultColumnWidths[2] = 140;
        }

        // enable tool tips for the grid
        property.setToolTipClient(GridToolTipClient.getToolTipClient());

        return property;
    }


    /**
    * Get SQL Results
    * @return String
    */
    protected String getSQLforMCW()
    {
        // This query is separate from dataSourceSQL above: it includes deleted rows plus a Deleted
        // column and depends only on bO8orNewer.
        String sql = "";
        if(bO8orNewer)
        {
            sql  = "SELECT name \"Name\", " +
                                     "first_change# \"First Change#\", " +
                                     "first_time \"First Time\", " +
                                     "completion_time \"Archival Time\", " +
                                     "deleted \"Deleted\" " +
                                     "FROM v$archived_log";
        }
        else
        {
            sql  = "SELECT archive_name \"Name\", " +
                                     "low_change# \"First Change#\", " +
                                     "time \"First Time\" " +
                                     "FROM v$log_history";
        }
        return sql;
    }

    /**
     * Get Type of Object (ArchiveLog)
     * @return String
     */
    protected String getVtoObjectType()
    {
        // Fully qualified class name of the object type the rows represent.
        return "oracle.sysman.vto.vtog.VtogArchiveLog";
    }

    /**
     * Get Enumerated ID of object type (ArchiveLog)
     * @return int
     */
    protected int getVxxObjectId()
    {
        // Must stay equal to the index passed to typeIndextoName in getMCWProperty.
        return 71;
    }
}
