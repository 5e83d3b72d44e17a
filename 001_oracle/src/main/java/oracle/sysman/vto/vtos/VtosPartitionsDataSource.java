package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** A grid data source listing the simple partitions of a partitioned storage object. */
class VtosPartitionsDataSource extends VtxGridAndColHeadDataSource {
    /**
     * Rows hold VbosSimplePartitionItem entries in the order returned by getAllSimplePartItems().
     */
    private Vector                   simplePartitions = null;
    private VbosPartitionedStorage   obj = null;
    private String[]                 names;

    /**
     *   Column enumerations.
     */
    public static final int PARTITION    = 0;
    public static final int TABLESPACE   = 1;

    private int numColumns = 2;
    private static MessageBundle msgBundle = new MessageBundle("Vtos");

    public VtosPartitionsDataSource(NullOneDDataSource pNullDataSource) {
        super(pNullDataSource);
        simplePartitions = new Vector();
    }

    /** Adds n rows to the table */
    private void addRows(int n) {
        addRows(0, n);
    }

    /**
     * createHeaderArray():
     *   Description:  Creates headers for the columns when table is
     *      being partitioned.  Called when the table is built.
     *   Parameters: none
     *   Return Object/Type: none
     */
    protected void createHeaderArray() {
        names = new String[2];
        names[PARTITION] = msgBundle.getMessage("3088", false);
        names[TABLESPACE] = msgBundle.getMessage("3089", false);
        return;
    }

    /**
     * An empty name never matches. The comparison is case-sensitive, and a null name throws
     * NullPointerException.
     */
    public boolean findOnePartitionByName(String partitionName) {
        if (partitionName.equals("")) {
            return false;
        }

        int length = simplePartitions.size();

        for (int i = 0; i < length; i++) {
            if (((VbosSimplePartitionItem)(simplePartitions.elementAt(i))).partitionName.equals(partitionName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * getColumnCount():
     *   Description:  Returns number of columns in the table.
     *   Parameters: none
     *   Return Object/Type: int
     */
    public int getColumnCount() {
        return numColumns;
    }

    /**
     * getData(int):
     *   Description:  Returns header information (as a String object) of
     *  	a specific column in the table.
     *   Parameters: int
     *   Return Object/Type: Object
     */
    public Object getData(int column) {
        // No bounds check: a column other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return names[column];
    }

    /**
     * getData(int, int):
     *   Description:  Returns data contained in a specific cell (as an
     * 		Object; the creations depends on the column).
     *   Parameters: 
     *      column: the column in which the cell is located
     *      row: the row in which the cell is located
     *   Return Object/Type: Object
     */
    public Object getData(int column, int row) {
        // Out-of-range rows give null instead of throwing.
        if((row < 0)||(row >= simplePartitions.size())) {
            return null;
        }

        VbosSimplePartitionItem v = (VbosSimplePartitionItem)simplePartitions.elementAt(row);
		String retString = null;

        switch (column) {
        case PARTITION:
            // Null fields are replaced in the shared item itself, so later readers also see an
            // empty string.
            if (v.partitionName == null) {
                v.partitionName = "";
            }
            retString = v.partitionName;
            break;
        case TABLESPACE:
            if (v.tablespace == null) {
                v.tablespace = "";
            }
            retString = v.tablespace;
            break;
        default:
        }
        return retString;
    }

    /**
     * getItemCount():
     *   Description:  Returns number of columns in the table.
     *   Parameters: none
     *   Return Object/Type: int
     */
    public int getItemCount() {
        return numColumns;
    }

    /**
     * getRowCount():
     *   Description:  Returns number of rows in the table.
     *   Parameters: none
     *   Return Object/Type: int
     */
    public int getRowCount() {
        // Recreates the vector if it was cleared to null, so later calls can rely on a non-null
        // list.
        if (simplePartitions==null) {
            simplePartitions = new Vector();
            return 0;
        }
        return simplePartitions.size();
    }

    /**
     * initialize(obj):
     *   Description: Initializes the parameters that will be needed by
     * 		the data source.
     *   Parameters: obj: VbosPartitionedStorage: object upon which
     * 		partitions are stored.
     *   Return Object/Type: none
     */
    public void initialize(VbosPartitionedStorage obj) {

        this.obj = obj;

        // Rows are removed using the old count before the vector is cleared; reversing the order
        // would remove zero rows.
        removeRows(0, getRowCount());
        simplePartitions.removeAllElements();

        int length = 0;
        try {
            // If initialization is incomplete, the list stays empty and zero rows are added.
            VbosSimplePartitionItem[] partItems = this.obj.getAllSimplePartItems();
            length  = partItems.length;
            for (int i = 0; i < length; i++) {
                simplePartitions.addElement(partItems[i]);
            }

        }  catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosPartitionedStorageGenPage.initializePage: "+e.getMessage());
            e.printStackTrace();
        }
        addRows(getRowCount());
    }

    /**
     * isPartitioned():
     *   Description:  Returns true if table is already partitioned,
     *      false otherwise.
     *   Parameters: none
     *   Return Object/Type: boolean
     */
    public boolean isPartitioned() {
        if (simplePartitions==null || simplePartitions.size()==0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * removeAllPartitions():
     *   Description:  Removes all partition rows from the table.
     *   Parameters: none
     *   Return Object/Type: none
     */
    public void removeAllPartitions() throws VboInsufficientInitException {
        // The storage object is cleared first; if that throws, the grid and the list keep their
        // rows.
        obj.removeAllPartitions();
        removeRows(0, getRowCount());
        simplePartitions.removeAllElements();
    }

    /**
     * setData(int, Object):
     *   Description:  Should do nothing.  Required to extend the class.
     *   Parameters: None
     *   Return Object/Type: None
     */
    public void setData(int column, Object value) {
    }

    /**
     * setData(int, int, Object):
     *   Description:  Looks up the partition of the given row; no column
     * 		is editable, so the value is ignored.
     *   Parameters: 
     *      column: the column in which the cell is located
     *      row: the row in which the cell is located
     *      value: the value to set the cell to
     *   Return Object/Type: none
     */
    public void setData(int column, int row, Object value) {
        // Throws ArrayIndexOutOfBoundsException for a row outside the list, even though no column
        // is stored.
        VbosSimplePartitionItem v = (VbosSimplePartitionItem)simplePartitions.elementAt(row);

        switch (column) {
        default:
        }
    }
}
