/*
 * Describes the multi-column grid shown for the capture, propagate and apply containers of the
 * Streams tree, and picks everything from the type ID given at construction. In this code 161 is
 * capture, 162 is propagate and 163 is apply. getMCWProperty builds the column headers, SQL, ID
 * column and widths for that ID, while getSQLforMCW returns the same SQL on its own.
 * getVtoObjectType gives the class name of the matching object for a type. Any other ID makes each
 * of these lookups return null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 *
 * A column-tab proxy which shows Tabs of Capture, Apply and Propagate objects
 */
public class VttlStreamObjectsProxy extends VttGridProxy implements PopupMenuSource
{
    /**
     * The (+) outer join on the coordinator view keeps apply processes that have no coordinator
     * row, and their counters and state come back null. Rows are ordered by the first column, the
     * name.
     */
    private static final String APPLY_MCW_SQL = "SELECT a.apply_name \"Name\", a.Status \"Status\", v.total_applied \"Total Applied\" , v.total_received \"Received\",  v.state \"State of the Coordinator\", a.queue_name \"Queue\", a.queue_owner \"Queue Schema\" FROM dba_apply a, V$STREAMS_APPLY_COORDINATOR v WHERE a.apply_name = v.apply_name(+) ORDER BY 1";
    /**
     * Each outer join keeps a propagation row even when its source queue, queue runtime row or
     * schedule is missing; those columns come back null instead of the row being dropped.
     */
    private static final String PROPAGATE_MCW_SQL = "SELECT p.propagation_name, a.ready, s.failures, destination_dblink, p.source_queue_name, p.source_queue_owner, p.destination_queue_name, p.destination_queue_owner FROM dba_propagation p, dba_queues q, sys.gv_$aq a, dba_queue_schedules s WHERE p.source_queue_name = q.name (+) AND p.source_queue_owner = q.owner (+) AND q.qid = a.qid (+) AND p.source_queue_name = s.qname (+) AND p.source_queue_owner = s.schema (+) ORDER BY 1";
    /**
     * Both timestamps are formatted to the minute in the SQL itself. The outer join keeps capture
     * processes that are missing from the runtime view.
     */
    private static final String CAPTURE_MCW_SQL = "SELECT c.capture_name, c.Status, v.total_messages_captured, v.total_messages_enqueued, to_char(v.capture_time, 'DD-MON-YYYY   HH24:MI'), to_char(v.capture_message_create_time, 'DD-MON-YYYY   HH24:MI'), c.queue_name, c.queue_owner FROM dba_capture c, v$streams_capture v WHERE c.capture_name = v.capture_name(+) ORDER BY 1";
    private boolean m_bObjectsOption = false;
    private boolean m_bPartitioningOption = false;
    private boolean m_bDB80OrAbove = false;
    private boolean m_bDB816OrAbove = false;
    private boolean m_bHasAdditionalDbappsPrivs = false;
    /**
     * Chooses the object kind for every lookup in this class; the switch values below tie each ID
     * to capture, propagate or apply.
     */
    private int m_typeID;
    private int m_parentTypeID;
    private String m_parent;
    
    public VttlStreamObjectsProxy(DataDrivenTree tree, int typeId)
    {
        super(tree);
        m_typeID = typeId;
    }
    
    /**
     * Maps the type ID to an object type string; for example 162 gives the propagate string, and
     * an ID outside 161 to 163 gives null.
     */
    private String _getObjectType()
    {
        String objectType = null;
        
        switch (m_typeID)
        {
        case 161:
            objectType = "oracle_sysman_stream_capture";
            break;
        case 162:
       	    objectType = "oracle_sysman_stream_propagate";
            break;
        case 163:
            objectType = "oracle_sysman_stream_apply";
            break;
        }
        return objectType;
    }
    
    protected EMMCWProperty getMCWProperty()
    {
        
        EMMCWProperty mcwp = new EMMCWProperty(null, null);
        
        // The grid type name comes from the shared type-index table, not from the switch below.
        mcwp.type = VxxTypeConstants.typeIndextoName(m_typeID);
        
        switch(m_typeID)
        {
            case 161:
                
                // Message IDs come from the Vtol bundle, one per selected column: eight here for
                // the eight columns of CAPTURE_MCW_SQL.
                mcwp.setColumnHeaderMsgID("Vtol",
                        new String[]
                        {
                            "3501", "9018",
                            "8817", "8818",
                            "10043", "10044",
                            "8814", "8935"
                        });
                mcwp.dataSourceSQL = CAPTURE_MCW_SQL;
                // Column 0, the process name, identifies a row.
                mcwp.idColumns = new int[1];
                mcwp.idColumns[0] = 0;
                // Widths are given only for the first two columns.
                mcwp.defaultColumnWidths = new int[2];
                mcwp.defaultColumnWidths[0] = 200;
                mcwp.defaultColumnWidths[1] = 100; 
                break;
                
            case 162:
                mcwp.setColumnHeaderMsgID("Vtol",
                        new String[]{
                            "3501", "10045",
                            "9351", "8940",
                            "8936", "8937",
                            "8938", "8939"
                        });
                mcwp.dataSourceSQL = PROPAGATE_MCW_SQL;
                mcwp.idColumns = new int[1];
                mcwp.idColumns[0] = 0;
                // Propagation gives widths for its first five columns.
                mcwp.defaultColumnWidths = new int[5];
                mcwp.defaultColumnWidths[0] = 200;
                mcwp.defaultColumnWidths[1] = 200;
                mcwp.defaultColumnWidths[2] = 100;
                mcwp.defaultColumnWidths[3] = 200;
                mcwp.defaultColumnWidths[4] = 100;
                break;
                
            case 163:
                // The seven header IDs match the seven columns selected by APPLY_MCW_SQL.
                mcwp.setColumnHeaderMsgID("Vtol",
                        new String[]
                        {
                            "3501", "9018",
                            "8822", "8826",
                            "8828", "8814",
                            "8935"
                        });
                mcwp.dataSourceSQL = APPLY_MCW_SQL;
                mcwp.idColumns = new int[1];
                mcwp.idColumns[0] = 0;
                mcwp.defaultColumnWidths = new int[2];
                mcwp.defaultColumnWidths[0] = 200;
                mcwp.defaultColumnWidths[1] = 100;
                break;
                
            default:               
                return null;
        }
        
        return mcwp;
    }
    
    /**
     * Returns the same constant that getMCWProperty stores, so both methods stay in step for every
     * ID.
     */
    protected String getSQLforMCW()
    {

        
        switch(m_typeID)
        {
            case 161:                
                return CAPTURE_MCW_SQL;
                
            case 162:               
                return PROPAGATE_MCW_SQL;
                
            case 163:
                return APPLY_MCW_SQL;
                
            default:               
                return null;
        }
        
    }

    /**
     * Static, so callers can map a type ID to a class name without a proxy instance; for example
     * 163 gives the VtolApply class name.
     */
    public static String getVtoObjectType(int type)
	{
		switch(type)
		{
		    case 163:                            
			    return "oracle.sysman.vto.vtol.stream.VtolApply";

			case 162:
			    return "oracle.sysman.vto.vtol.stream.VtolPropagate";
			
            case 161:
			    return "oracle.sysman.vto.vtol.stream.VtolCapture";

			default:
				return null;
		}
	}

    protected int getVxxObjectId()
    {
        return m_typeID;
    }
}
