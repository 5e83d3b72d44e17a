package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Read-only grid data source listing the objects that depend on a table, with owner, name and type
 * columns.
 */
class VtosTableDependentsDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
    *    The cached dependents of the table
    */
    private Vector m_tableDependents = null;
    
    /**
    *   The names of each column
    */
    private String[] m_names;
    
    public static final int OWNER = 0;
    public static final int NAME = 1;
    public static final int TYPE = 2;

    /**
    *   The number of columns for this list
    */
    private int m_numColumns = 3;
                
    /**
     * Headers are built here, so getData(int) works before populate.
     */
    public VtosTableDependentsDataSource(NullOneDDataSource dataSource)
    {
        super( dataSource);
        
        createHeaderArray();
    }
    
    /**
    *    Create the list of column headers
    */
    protected void createHeaderArray()
    {        
        m_names = new String[3];
        
        m_names[OWNER] = m_msgBundle.getMessage("3629", false);
        m_names[NAME] = m_msgBundle.getMessage("3608", false);  
        m_names[TYPE] = m_msgBundle.getMessage("3609", false);
    }
         

    /**
     *    Return the number of columns in this data source
     */
    public int getColumnCount()
    {
        return m_numColumns;
    }
    
    /**
     *    Return the name of this column
     */
    public Object getData(int colIndex)
    {
        // Any index outside 0..2 throws, because there is no bounds guard here.
        return m_names[colIndex];
    }
        
    /** Return the row of data from this column
     */
    public Object getData( int colIndex,
                           int rowIndex)
    {
        String data =  null;
        // Reads the row before checking the column, so a bad row index throws even for an unknown
        // column; an unknown column returns null.
        VbosTableDependent curRow = (VbosTableDependent) m_tableDependents.elementAt(rowIndex);
        if ( colIndex == OWNER)
        {
            data = curRow.owner;
        }
        else if ( colIndex == NAME)
        {
            data = curRow.name;
        }
        else if ( colIndex == TYPE)
        {
            data = curRow.type;
        }
        
        return data;
    }
        
    /**
     *    Return the item (column) count
     */
    public int getItemCount()
    {
        return m_numColumns;
    }
    
    /**
     *    Get the number of rows in this source, which is the number of
     *    dependents in this list.
     */
    public int getRowCount()
    {
        if (m_tableDependents == null)
        {
            return 0;
        }
    
        return m_tableDependents.size();
    }
        

    /** Fill the vector with info from the VbosTable
     */
    void populate ( VbosTable table)
    {
        // The old rows are removed from the grid while getRowCount still gives the old size, then
        // the vector is cleared.
        removeRows( 0, getRowCount());
        
        if ( m_tableDependents != null)
        {
            m_tableDependents.removeAllElements();
        }
        else
        {
             m_tableDependents = new Vector();
        }

        try
        {
            VbosTableDependent[] dependents = table.getTableDependents();
            int size = dependents.length;
            VbosTableDependent tmp;
            
            // Show a placeholder row when there are no dependents
            if (size == 0)
            {
                // Built with empty strings, not nulls, so every cell of the placeholder row has
                // text.
                tmp = new VbosTableDependent();
                tmp.owner = m_msgBundle.getMessage("3728", false);
                tmp.name =  new String("");
                tmp.type =  new String("");
                m_tableDependents.addElement(tmp);
            }
            else
            {
                for ( int i = 0; i < size; i++)
                {
                    m_tableDependents.addElement(dependents[i]);
                }
            }
        }
        catch (VboInsufficientInitException ie)
        {
            // On any failure the vector is left empty, and the grid shows no rows.
            ie.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }

        // Always runs, even after an exception, so the grid matches the vector.
        addRows( 0, getRowCount());
    }
    
    /**
     *    Set some data (should never be used)
     */
    public void setData( int colIndex,
                         Object data)
    {
        // no implementation for this
    }

    /**
     *    Set some data into a row of a column
     */
    public void setData( int colIndex,
                         int rowIndex,
                         Object od)
    {
        // nothing gets written to my grid
    }
       
}
