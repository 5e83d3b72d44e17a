/*
 * Read-only table model listing the capabilities reported for one snapshot item, one row per
 * VbolSnapshotCapability and four columns. populate replaces the rows from
 * snapshotItem.getCapabilities(), and getData maps a column constant to the matching capability
 * field. setData is a no-op, so grid edits never reach the capabilities.
 */
package oracle.sysman.vto.vtol;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolExplainMVDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle =
        new MessageBundle("Vtol");
    /**
     * Stays null until the first populate call; getRowCount reports 0 in that state.
     */
    private Vector capabilities = null;
    /**
     * Null until createHeaderArray runs; after that, getColumnHeaderStrings and getData(int)
     * return its contents.
     */
    private String[] columnNames;
    /**
     * Column indexes into columnNames and the columnId cases of getData.
     */
    public static final int ENABLED = 0;
    public static final int CAPABILITY_NAME = 1;
    public static final int MSG_TEXT = 2;
    public static final int RELATED_NAME = 3;
    private int numColumns = 4;

    public VtolExplainMVDataSource(NullOneDDataSource rowHeaderDataSource)
    {
        super(rowHeaderDataSource);
    }

    /**
     * Builds the column header names.
     */
    protected void createHeaderArray()
    {
        numColumns = 4;
        columnNames = new String[numColumns];
        columnNames[ENABLED] =
            new String(m_msgBundle.getMessage("3895", false));
        columnNames[CAPABILITY_NAME] =
            m_msgBundle.getMessage("5102", false);
        columnNames[MSG_TEXT] =
            m_msgBundle.getMessage("5106", false);
        columnNames[RELATED_NAME] =
            m_msgBundle.getMessage("5103", false);
    }

    public int getColumnCount()
    {
        return numColumns;
    }

    public String[] getColumnHeaderStrings()
    {
        return columnNames;
    }

    public Object getData(int index)
    {
        return columnNames[index];
    }

    /**
     * Returns null for a columnId outside the four constants. ENABLED becomes a Boolean that is
     * true only for "T" or "t".
     */
    public Object getData(int columnId, int rowId)
    {
        Object data = null;
        VbolSnapshotCapability entry =
            (VbolSnapshotCapability) capabilities.elementAt(rowId);
        if (columnId == CAPABILITY_NAME)
            data = entry.capabilityName;
        else if (columnId == ENABLED)
            data = new Boolean(entry.enabled.equalsIgnoreCase("T"));
        else if (columnId == RELATED_NAME)
            data = entry.relatedName;
        else if (columnId == MSG_TEXT)
            data = entry.msgText;
        return data;
    }

    /**
     * Returns the header item count, which equals the column count.
     */
    public int getItemCount()
    {
        return numColumns;
    }

    public int getRowCount()
    {
    	if(capabilities == null)
    		return 0;
    		
        return capabilities.size();
    }

    /**
     * Old rows are removed while the vector still holds them, because getRowCount reads the
     * vector's size; clearing first would make removeRows(0, 0) remove nothing.
     */
    void populate(VbolOneSnapshotItem snapshotItem)
    {
        removeRows(0, getRowCount());
        if (capabilities != null)
            capabilities.removeAllElements();
        else
            capabilities = new Vector();

        try
        {
            VbolSnapshotCapability[] vbolCapabilities =
                snapshotItem.getCapabilities();

	    	// Nothing to show when no capabilities are returned
	    	if(vbolCapabilities == null)
	    	{
	    		return;
	    	}

            int capabilityCount = vbolCapabilities.length;

            for (short capIndex = 0; capIndex < capabilityCount; capIndex++)
            {
                VbolSnapshotCapability vbolCap = vbolCapabilities[capIndex];
                capabilities.addElement(vbolCap);
            }
            // Inserts all new rows at position 0 in one call, after the vector is filled so the
            // grid can read each row's data.
            addRows(0, capabilityCount);
        }
        catch (VdbLostConnectionException exc)
        {
            VxxtTRACE.out(exc.reason);
            exc.printStackTrace();
        }
        catch (VdbSQLException exc)
        {
            VxxtTRACE.out(exc.reason);
            exc.printStackTrace();
        }
    }

    public void setData(int index, Object theDataObject)
    {
        // do nothing: it's a read-only data source
    }

    public void setData(int columnId, int rowId, Object data)
    {
        // do nothing: it's a read-only data source
    }
}
