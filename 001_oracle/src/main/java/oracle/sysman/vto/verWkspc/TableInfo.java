package oracle.sysman.vto.verWkspc;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;

/**
 * Name, schema and displayable columns of one table.
 */
public abstract class TableInfo {
    
    private String m_name;
    
    private String m_schema;
    
    /**
     * the ColumnInfo elements here are those whose columns can be displayed
     */
    Vector m_columnInfo = null;
    
    /**
     * the names of columns that can be displayed
     */
    Vector headersToDisplay = null;

    /**
     * true if no columns have been omitted
     */
    private boolean allColumnsDisplayed = true;
    
    public TableInfo() {
        m_name = null;
        m_schema = null;
    }
    
    /**
     * Splits "schema.table" at the dot; with no dot the whole string becomes the schema and the
     * name stays null, and extra parts are ignored.
     */
    public TableInfo(String table) {

        StringTokenizer st = new StringTokenizer(table, ".", false);
        
        if (st.hasMoreTokens())
            m_schema = st.nextToken();
        
        if (st.hasMoreTokens())
            m_name = st.nextToken();
            
    }

    public TableInfo(String table, String schema) {
        m_name = table;
        m_schema = schema;
    }

    public boolean areAllColumnsDisplayed() {
        return allColumnsDisplayed;
    }

    /**
     * determines if a column can be displayed in the GUI.
     * @param datatype
     *      the datatype of the column
     * @return column display status
     */
    private boolean columnCanBeDisplayed(String datatype) {
        // Matching is exact and case-sensitive; any other type hides the column.
        if (datatype.equals("VARCHAR2") ||
                datatype.equals("NUMBER") ||
                datatype.equals("DATE") ||
                datatype.equals("RAW") ||
                datatype.equals("CHAR") ||
                datatype.equals("VARCHAR") ||
                datatype.equals("LONG") ||
                datatype.equals("LONG RAW") ||
                datatype.equals("ROWID") ||
                datatype.equals("MLSLABEL") || 
                datatype.equals("NCHAR") ||
                datatype.equals("NVARCHAR2") ||
                datatype.equals("UROWID") ||
                datatype.equals("FLOAT")) {
                    return true;
                }
        else
            return false;
    }
    
    /**
     * Gets the data that will be displayed in the column header.
     * Note that this is not the same Vector as returned by getColumnInfo
     * @return  returns the names of the columns to be displayed
     */
    public Vector getColumnHeadersToDisplay() {
      return headersToDisplay;
    }
    
    /**
     * Gets the column information stored as a Vector of ColumnInfo instances
     * Note: use this method to get information about the columns.
     * @return the ColumnInfo instances
     */
    public Vector getColumnInfo() {
        return m_columnInfo;
    }
    
    /**
     * Returns the number of columns that can be displayed by the GUI.
     * To see if all columns are displayable use areAllColumnsDisplayed
     */
    
    public int getNumColumnsToDisplay() {
    	// Throws until setColumnInfo has been called, since m_columnInfo starts null.
    	return m_columnInfo.size();    		
    }
    
    public String getSchemaName() {
        
        return m_schema;
        
    }
    
    public String getTableName() {
        
        return m_name;
        
    }

    /**
     * rebuilds the displayable column lists from the array contents
     * @param ci
     *      ColumnInfo array
     */
    public void setColumnInfo(ColumnInfo[] ci) {

        int numColumnInfo = ci.length;

        m_columnInfo = new Vector();
        
        headersToDisplay = new Vector();
        
        for (int i = 0; i < numColumnInfo; i++) {
            if (!columnCanBeDisplayed(ci[i].datatype)) {
                allColumnsDisplayed = false;
            }
            else {
                m_columnInfo.addElement(ci[i]);
                headersToDisplay.addElement(ci[i].name);
            }
        }
    }
    
}
