/*
 * Extends a table's key-column set with an index number and whether that index is unique.
 */
package oracle.mtg.oracleModel.server;

public final class IndexTableKeyColumns extends TableKeyColumns
{
    public IndexTableKeyColumns(TableKeyColumns pTableKeyColumns, int pIndexNumber, boolean pUnique)
    {
        super(pTableKeyColumns.id,pTableKeyColumns.name,pTableKeyColumns.keyColumns);
        
        indexNumber = pIndexNumber;
        isUnique = pUnique; 
    }

    public int indexNumber;
    
    public boolean isUnique;
}
