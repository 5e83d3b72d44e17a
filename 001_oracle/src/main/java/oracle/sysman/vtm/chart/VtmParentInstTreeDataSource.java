package oracle.sysman.vtm.chart;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtm.table.VtmTreeDataSource;

/**
  *  Data model for the VtmTreeTable. Each element of tree is represented by one or more VtdDataRows.
  *  This class post processes a list of DataRows representing the tree and flattens it into a table where rows
  *  are associated by nestedRowIds.
  */
public class VtmParentInstTreeDataSource extends VtmTreeDataSource
{
    public VtmParentInstTreeDataSource(int collength, int length, Vector v)
    {
        super(collength, length, v);
    }
    
    /**
     * A synthetic parent row carries only a row id and an instance name, with no resource values.
     */
    private VtdDataRow createParentDataRow(String instance, int rowId)
    {  
        VtdDataRow row = new VtdDataRow();
        row.setRowId(new Integer(rowId));
        row.setInstance(instance);
        return row;
    }

    public void setData(Vector newData)
    {
        // The caller's vector is cloned, so the parent rows appended below do not change it.
        Vector dataset = (Vector) newData.clone();
        // The size is taken before the loop, so appended parent rows are never visited again.
        int s = dataset.size();
        int row = 0;
        // Stores (instanceName, VtdDataRow) pairs
        Hashtable h = new Hashtable();

        //parse through the vector and add a parent row for each distinct parent instance,
        //nesting the rows that have a parent instance under it.
        for (int i =0; i < s; i++)
        {
            VtdDataRow vtdRow = (VtdDataRow) dataset.elementAt(i);
            String pInstance = vtdRow.getParentInstance();
            // Rows with no parent instance keep the row id and nesting they already had.
            if(pInstance != null)
            {
                VtdDataRow dRow = (VtdDataRow) h.get(pInstance);
                if(dRow == null)
                {
                    // The parent and the child share one id counter. For example, the first child
                    // of parent P makes P row 0 and the child row 1, and a second child of P
                    // becomes row 2.
                    dRow = createParentDataRow(pInstance, row);
                    h.put(pInstance, dRow);
                    row++;
                    dataset.addElement(dRow);
                }
                // Each child points back to its parent's id, so every child of the same parent
                // nests under one row.
                vtdRow.setNestedRowId(dRow.getRowId());
                vtdRow.setRowId(new Integer(row++));
            }
        }
        super.setData(dataset);
    }

}
