/*
 * Holds one pending dependency action as a type code plus a few untyped payload slots, and later
 * replays it against a VbztWorkItem. Instances come only from the static factories, and each
 * factory fixes the type and fills just the slots that type uses. sendMessage switches on that
 * type and passes the slots to the matching workItem method. It adds the dependency row's reason,
 * sometimes its FK name, and the work item's getWist() result. The meaning of m_name, m_other,
 * m_flag and m_position changes per type, so a factory and its case in sendMessage must be edited
 * together.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;

/**Class to wrap doing the messaging for VbztDependencyRules.
 */
class VbztDependencyMsg
{
    // messages from APPLY 
    static final public int NOT_ASSIGNED                 = -1;
    /**
     * These type codes are the selector sendMessage switches on. Each is distinct, from 0 to 17; a
     * type without a case, such as NOT_ASSIGNED, falls through to default and sends nothing.
     */
    static final public int INDEX_DROPPED                = 0;
    static final public int RENAME                       = 1;
    static final public int DROP_CREATE_FK               = 2;
    static final public int RENAME_COLUMN                = 3;
    static final public int DROP_COLUMN                  = 4;
    static final public int ADD_COLUMN                   = 5;
    static final public int COLUMN_POSITION              = 6;
    static final public int COLUMN_DATATYPE              = 7;
    static final public int DROPPED                      = 8;
    static final public int REFRESH_GROUP                = 9;
    static final public int DROP_CREATE_TS               = 10;
    static final public int DROP_UK                      = 11;
    static final public int NDX_CLUS_TO_HASH             = 12;
    static final public int REPAIR_ROWS                  = 13;
    static final public int ALTER_MOVE                   = 14;
    static final public int DROP_PARTITION               = 15;
    static final public int CONSTRAINT_DEFERRABLE        = 16;
    static final public int ADD_PARTITION                = 17;
         
    /**
     * This belongs to the position slot, not the type codes, and shares -1 with NOT_ASSIGNED, so
     * it must not be compared against m_messageType.
     */
    static final public int ENTIRE_TABLE                 = -1;  // for column_position
                                 
                                 
    /**
     * The constructor always overwrites this, so the NOT_ASSIGNED initial value is never seen on a
     * built instance.
     */
    private int m_messageType = NOT_ASSIGNED;
    
    // These simple values are only used to get the necessary arguments to
    // pass to VbztWorkItem when the message is sent.
    private String m_name = null;
    /**
     * Second string, whose role depends on type: the new name for RENAME_COLUMN, the new datatype
     * for COLUMN_DATATYPE, the index for NDX_CLUS_TO_HASH, the IOT name for REPAIR_ROWS and the
     * refresh group for REFRESH_GROUP.
     */
    private String m_other = null;
    /**
     * Only createRenameMsg sets the two id slots; every other type leaves them null.
     */
    private VbzuDBObjectId m_oldNameID = null;
    private VbzuDBObjectId m_newNameID = null;
    /**
     * Set by the DROP_UK, CONSTRAINT_DEFERRABLE and REFRESH_GROUP factories; false for every other
     * type.
     */
    private boolean m_flag = false;
    /**
     * The only int slot: a column position, a partition position, or the ALTER_MOVE type code.
     * Other types leave it at -1.
     */
    private int m_position = -1;
    
    
    /** construct a drop uk message */
    static public VbztDependencyMsg createDropUKMsg (String LogicalKey,
                                                  boolean flag)
    {
        // The flag is handed back unchanged as the second argument of dropUKMsg.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(DROP_UK);
        theMsg.m_name = LogicalKey;
        theMsg.m_flag = flag;
        return theMsg;
    }  
    static public VbztDependencyMsg createConstraintDeferrableMsg (String LogicalKey,
                                                  boolean flag)
    {
        // Same slot layout as the drop UK message, but sendMessage routes it to
        // constraintDeferrableMsg.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(CONSTRAINT_DEFERRABLE);
        theMsg.m_name = LogicalKey;
        theMsg.m_flag = flag;
        return theMsg;
    }  

    /** construct an add column message */
    static public VbztDependencyMsg createAddColumnMsg (String colName)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(ADD_COLUMN);
        theMsg.m_name = colName;
        return theMsg;
    }  
    
    /** construct an add partition message */
    static public VbztDependencyMsg createAddPartitionMsg(String partName)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(ADD_PARTITION);
        theMsg.m_name = partName;
        return theMsg;
    }  
    
    /** construct an alter move message */
    static public VbztDependencyMsg createAlterMoveMsg(int type)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(ALTER_MOVE);
        // The move type reuses m_position because it is the only int slot. This is the one type
        // whose dispatch reads nothing from the dependency row.
        theMsg.m_position= type;
        return theMsg;
    }  

    /** construct an offset message */
    static public VbztDependencyMsg createColumnPositionMsg (String name,
                                          int newPosition)
    {
        // Name and new position come back out as the first two arguments of
        // changeColumnPositionMsg.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(COLUMN_POSITION);
        theMsg.m_name = name;
        theMsg.m_position = newPosition;
        return theMsg;
    }  
    
    /** construct a datatype change message */
    static public VbztDependencyMsg createColumnDatatypeMsg (String name, 
                                          String newDatatype)
    {
        // The old column name goes in m_name and the new datatype in m_other, matching the
        // argument order of changeColumnDatatypeMsg.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(COLUMN_DATATYPE);
        theMsg.m_name = name;
        theMsg.m_other = newDatatype;
        return theMsg;
    }  
    
    /** construct a drop column message */
    static public VbztDependencyMsg createDropColumnMsg (String name)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(DROP_COLUMN);
        theMsg.m_name = name;
        return theMsg;
    }  
    
    /** construct a drop partition message */
    static public VbztDependencyMsg createDropPartitionMsg(String name, int posn)
    {
        // The position is stored alongside the name and passed as dropPartitionMsg's second
        // argument.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(DROP_PARTITION);
        theMsg.m_name = name;
        theMsg.m_position = posn;
        return theMsg;
    }  
    
    /** construct a column rename message */
    static public VbztDependencyMsg createRenameColumnMsg (String name,
                                               String newname)
    {
        // The old name goes in m_name and the new name in m_other, so renameColumnMsg gets (name,
        // newname, FK name, reason, wist).
        VbztDependencyMsg theMsg = new VbztDependencyMsg(RENAME_COLUMN);
        theMsg.m_name = name;
        theMsg.m_other = newname;
        return theMsg;
    }  
    
    /** construct a rename message */
    static public VbztDependencyMsg createRenameMsg(VbzuDBObjectId old,
                                               VbzuDBObjectId newnm)
    {
        // Only the id slots are filled here; m_name stays null for this type.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(RENAME);
        theMsg.m_oldNameID = old;
        theMsg.m_newNameID = newnm;
        return theMsg;
    }  
    
    /** construct an indexDropped message */
    static public VbztDependencyMsg createIndexDroppedMsg (String LogicalKey)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(INDEX_DROPPED);
        theMsg.m_name = LogicalKey;
        return theMsg;
    }  
    
    /** construct a drop message */
    static public VbztDependencyMsg createDroppedMsg(String viewName)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(DROPPED);
        theMsg.m_name = viewName;
        return theMsg;
    }  
    
    
    /** construct a cluster to hash message */
    static public VbztDependencyMsg createIndexClusterToHashMsg(
                                                       String ndxToApplyTo,
                                                       String ownerOfCluster)
    {
        // The parameters are stored crosswise, owner in m_name and index in m_other. sendMessage
        // passes m_other first, so indexClusterToHashMsg still gets (ndxToApplyTo,
        // ownerOfCluster), in this method's parameter order.
        VbztDependencyMsg theMsg = new VbztDependencyMsg(NDX_CLUS_TO_HASH);
        theMsg.m_name = ownerOfCluster;
        theMsg.m_other = ndxToApplyTo;
        return theMsg;
    }  
    
    /** construct a repair rows message */
    static public VbztDependencyMsg createRepairRowsMsg(
                                    String iotName, String snapshotName)
    {
        // Stored crosswise as well: the snapshot goes in m_name and the IOT in m_other.
        // repairRowsMsg therefore receives (iotName, snapshotName, reason, true, wist).
        VbztDependencyMsg theMsg = new VbztDependencyMsg(REPAIR_ROWS);
        theMsg.m_name = snapshotName;
        theMsg.m_other = iotName;
        return theMsg;
    }  
    
    /** construct a refresh group message */
    static public VbztDependencyMsg createSnapshotRefGroupMsg(String refGroup,
                                                              String rgOwner,
                                                              boolean include)
    {
        // The owner goes in m_name and the group in m_other. snapshotRefGroupMsg gets (refGroup,
        // rgOwner, include, reason, wist).
        VbztDependencyMsg theMsg = new VbztDependencyMsg(REFRESH_GROUP);
        theMsg.m_name = rgOwner;
        theMsg.m_other = refGroup;
        theMsg.m_flag = include;
        return theMsg;
    }  
    
    /** construct a drop tablespace message */
    static public VbztDependencyMsg createDropCreateTSMsg(String tsName)
    {
        VbztDependencyMsg theMsg = new VbztDependencyMsg(DROP_CREATE_TS);
        theMsg.m_name = tsName;
        return theMsg;
    }  
    
    /** Construct msg instance of the given type*/
    private VbztDependencyMsg (int msgType)
    {
        // Keeping the constructor private forces every instance through a factory, so each one
        // carries a real type code.
        super();
        m_messageType = msgType;
    }
    
    /** Call the appropriate vbz processing routine based on the message type. */
    public void sendMessage (VbztWorkItem workItem, VboxDependRow depRow) 
    { 
        // Every case except ALTER_MOVE reads depRow, so depRow must be non-null for those types.
        // The FK name's position varies by case: after the reason for RENAME and DROP_CREATE_TS,
        // before it for RENAME_COLUMN and DROP_COLUMN.
        switch (m_messageType) {
            case INDEX_DROPPED: 
                // impact/script implicitly defined in artifacts
                workItem.indexBeingDroppedMsg(m_name, depRow.getReason(),true,
                        workItem.getWist());
                break;
                                                              
            case RENAME:
                // Here the reason comes before the FK name; the column cases below reverse that
                // order.
                workItem.renameMsg(
                            m_oldNameID, 
                            m_newNameID, 
                            depRow.getReason(), 
                            depRow.getFKName(), 
                            workItem.getWist());
                break;
                
            case DROP_CREATE_FK:
                workItem.dropCreateFKMsg(
                            m_name, 
                            depRow.getReason(),
                            true, // will always be schedule scripts
                            workItem.getWist());
                break;
                
            case RENAME_COLUMN:
                // The FK name precedes the reason, unlike RENAME above.
                workItem.renameColumnMsg(
                            m_name, 
                            m_other, 
                            depRow.getFKName(), 
                            depRow.getReason(), 
                            workItem.getWist());
                break;
                
            case DROP_COLUMN:
                workItem.dropColumnMsg(
                            m_name,
                            depRow.getFKName(), 
                            depRow.getReason(), 
                            workItem.getWist());
                break;
                
            case ADD_COLUMN:
                workItem.addColumnMsg(
                            m_name, 
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            case COLUMN_POSITION:
                workItem.changeColumnPositionMsg(
                            m_name, 
                            m_position, 
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            case COLUMN_DATATYPE:
                workItem.changeColumnDatatypeMsg(
                            m_name, 
                            m_other, 
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            case DROPPED:
                workItem.dropMsg(
                            m_name,
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            case REFRESH_GROUP:
                workItem.snapshotRefGroupMsg(
                            m_other,
                            m_name,
                            m_flag,
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            // The reason is passed before the FK name, the same order as RENAME.
            case DROP_CREATE_TS:
                workItem.dropCreateTSMsg(
                            m_name,
                            depRow.getReason(),
                            depRow.getFKName(),
                            workItem.getWist());
                break;
                
            case DROP_UK:
                workItem.dropUKMsg(
                            m_name,
                            m_flag,
                            depRow.getReason(),
                            workItem.getWist());
                break;
                
            case NDX_CLUS_TO_HASH:
                workItem.indexClusterToHashMsg(
                                      m_other,
                                      m_name,
                                      depRow.getReason(),
                                      workItem.getWist());
                break;
                
            // The fourth argument is the literal true, not a stored flag.
            case REPAIR_ROWS:
                workItem.repairRowsMsg(
                                      m_other,
                                      m_name,
                                      depRow.getReason(),
                                      true,
                                      workItem.getWist());
                break;
                
            case ALTER_MOVE:
                // Only the stored move type and wist are passed; depRow is not used.
                workItem.alterMoveMsg(m_position,
                        workItem.getWist());
                break;
                
            case DROP_PARTITION:
                workItem.dropPartitionMsg(
                        m_name,
                        m_position,
                        depRow.getReason(),
                        workItem.getWist());
                break;
                
            case CONSTRAINT_DEFERRABLE:
                workItem.constraintDeferrableMsg(m_name, 
                                                 m_flag,
                                                 depRow.getReason(), 
                                                 workItem.getWist());
                break;
                
            case ADD_PARTITION:
                workItem.addPartitionMsg(
                        m_name,
                        depRow.getReason(),
                        workItem.getWist());
                break;
                
            default: 
                // unknown message type: nothing is sent
                break;
        }
    }
}
