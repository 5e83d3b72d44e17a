package oracle.sysman.vtd.guiUtil;

import java.util.Vector;

/**
 * This interface defines methods needed by
 * VtdFlagTable. 
 */

public interface VtdFlagTableDataInterface extends VtdTableDataInterface
{
   /**
    *	Returns a Vector of VtdObjects corresponding to all the rows that
    *   have been selected.
    */
    public Vector getSelectedObjects();
   /**
    *	returns true if the given column is a flag column
    */
    public boolean isFlagColumn(int nFlagCol);
    //------------------------------------------------------------------------
    public void setData(Vector vColumnNames, Vector vDataObjects);
}
