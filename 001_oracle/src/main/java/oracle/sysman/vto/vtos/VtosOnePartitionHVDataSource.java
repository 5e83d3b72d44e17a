/*
 * Presents one partition's per-column bound values as a three-column grid: column name, datatype
 * and high value, with localized header labels. initialize pulls the values from a
 * VbosOnePartition into the highvalues vector and then resizes the grid rows to match, so the
 * vector and the row count stay in step. getData reads cells straight from that vector. setData
 * accepts edits only in the high-value column, pushes each change to the backing partition, and
 * restores the old text if the update throws.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosOnePartitionHVDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * Holds one VbosPartColHValue per grid row, in the order the partition returned them, so a row
     * index is also the vector index.
     */
    private Vector              highvalues = null;
    /**
     * Backing partition, set by initialize and reused by setData to send edits.
     */
    private VbosOnePartition obj  = null;
    private String[] names;

    /**
     * Column indexes shared by the header array and by the cell switches in getData and setData;
     * numcols must stay equal to how many there are.
     */
    public final static int NAME = 0;
    public final static int DATATYPE = 1;
    public final static int HIGHVALUE = 2;
    private int numcols = 3;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private void _debug( String msg )
    {
        return;
    }
    
    public VtosOnePartitionHVDataSource(NullOneDDataSource parentDataSource)
    {
        super(parentDataSource);
        highvalues = new Vector();
    }
    /**
     * Inserts count rows starting at row 0 of the grid.
     */
    private void addRows(int count)
    {
        super.addRows(0, count);
    }

    protected void createHeaderArray()
    {
        
        names = new String[3];
        names[VtosOnePartitionHVDataSource.NAME] = m_msgBundle.getMessage("4020", false);
        names[VtosOnePartitionHVDataSource.DATATYPE] = m_msgBundle.getMessage("3050", false);
        names[VtosOnePartitionHVDataSource.HIGHVALUE] = m_msgBundle.getMessage("3077", false);

    }
    
    public int getColumnCount()
    {
        _debug( "getColumnCount() " + numcols );
        return numcols;
    }
    
    /**
     * Looks up a header label; names is filled only by createHeaderArray, and an index outside 0
     * to 2 throws.
     */
    public Object getData(int position)
    {
         return names[position];
    }
    
    
    /**
     * Gives null for a row outside the vector or an unknown column; for example, with two values
     * loaded, rowpos 2 gives null.
     */
    public Object getData(int colpos, int rowpos)
    {
        _debug("VtosOnePartitionHVDataSource begin getData: " + rowpos + "," + colpos);
        VbosPartColHValue val;
        String retVal = null;

        if(rowpos >= 0 && rowpos < highvalues.size())
        {
          val = (VbosPartColHValue)highvalues.elementAt(rowpos);
          switch (colpos)
          {
             case NAME:
                retVal = val.columnName;
                break;
             case DATATYPE:
                retVal = val.datatype;
                break;
             case HIGHVALUE:
                retVal = val.highValue;
                break; 
          }
          return retVal;
        }

        return null;

    }

    public int getItemCount()
    {
        return numcols;
    }

    public int getRowCount()
    {
        _debug( "getRowCount() " + highvalues.size() );
        if ( highvalues == null )
            return 0;
        else
            return highvalues.size();
    }

    public void initialize(VbosOnePartition object)
    {
        _debug("VtosOnePartitionHVDataSource begin initialize");
        obj = object;
        // Grid rows are removed before the vector is cleared because getRowCount reads the vector
        // size; clearing first would remove zero rows.
        removeRows(0, getRowCount());
        highvalues.removeAllElements();
        
        try 
        {
            VbosPartColHValue[] myInfo = obj.getHighValues();
            int count = myInfo.length;
            _debug("VtosOnePartitionHVDataSource initialize, count = " + count);

            for(int i = 0; i < count; i++)
            {
                highvalues.addElement(myInfo[i]);
            }
        } 
        catch(VboInsufficientInitException VBOie)
        {
            VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: " + VBOie.getMessage() );
            VBOie.printStackTrace();
        }
        // Runs whether or not loading failed, so the grid gets one row per loaded value, or none
        // when getHighValues threw.
        addRows(getRowCount());
        
    }

    public void setData(int position, Object o)
    {
        //NOOP
    }
    
    /**
     * Edits to any column other than the high-value column are ignored, as is a value equal to the
     * current one; rowpos must be a valid vector index and o a non-null String.
     */
    public void setData(int colpos, int rowpos, Object o)
    {
        VbosPartColHValue tempHV = (VbosPartColHValue)highvalues.elementAt(rowpos);
        
        _debug("setData: "+rowpos+", "+colpos);
        _debug("\tdata: "+  o.toString());
        _debug("\thighvalues.size()-1: "+  (highvalues.size()-1));

        switch( colpos )
        {
            case HIGHVALUE:
                String value = (String)o;
                if(!tempHV.highValue.equals(value)) 
                {
                    // The local copy is changed before the backend call and restored if the update
                    // fails.
                    String oldValue = tempHV.highValue;
                    tempHV.highValue = value;
                    try
                    {
                        obj.updateColumnHighValue(tempHV);
                    }
                    catch(VboInsufficientInitException VBOin)
                    {
                        tempHV.highValue = oldValue;
                        VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: " + VBOin.getMessage() );
                        VBOin.printStackTrace();
                    }
                    catch(VboDataSourceUpdateException VBOdse)
                    {
                        tempHV.highValue = oldValue;
                        VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: " + VBOdse.getMessage() );
                        VBOdse.printStackTrace();
                    }
                    // Runs after either outcome, so the cell shows the new value or the restored
                    // one.
                    invalidateCell(colpos, rowpos);
                }
              break;
            default:
              break;
        }
    }

}
