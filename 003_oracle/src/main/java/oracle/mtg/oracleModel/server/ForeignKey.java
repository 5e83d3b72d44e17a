/*
 * Pairs a table's key columns with the key columns they reference.
 */
package oracle.mtg.oracleModel.server;

public final class ForeignKey
{
    public TableKeyColumns table;
    public TableKeyColumns referenced;
    
    public ForeignKey(TableKeyColumns table, TableKeyColumns ref)
    {
        this.table = table;
        this.referenced = ref;
    }
}
