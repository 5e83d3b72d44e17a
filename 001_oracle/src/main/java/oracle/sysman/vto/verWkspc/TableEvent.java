/*
 * An AWT event, raised with a DTree as its source, that reports a table being added or removed,
 * together with the item index and the schema name.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.AWTEvent;

import oracle.ewt.dTree.DTree;

public class TableEvent extends AWTEvent {
    /**
     * The index identifies what table was added or removed.
     */
    private int index;

    private String schemaName;
    
    /**
     * The base id for both event types, so TABLE_ADDED is 2000 and TABLE_REMOVED is 2001.
     */
    private static final int _START = 2000;

    public static final int TABLE_ADDED = _START;

    public static final int TABLE_REMOVED = _START + 1;

    public TableEvent(DTree tree, int id, int itemIndex, String schName) {
          super(tree, id);  
          index = itemIndex;
          schemaName = schName;  
    }
    
    public int getIndex() {
        return index;
    } 
    
    public String getSchemaName() {
    	return schemaName;
    }
    
}
