package oracle.sysman.vto.vtos;

/**
 * Utility class to encapsulate a child column to parent column relationship
 */
class ColumnPair
{
    /** Column in the master table used to join the tables */
    public final SMUIColumn parentColumn;
    /**
     * Column in the detail table that references the key in the
     * parentColumn column.
     */
    public final SMUIColumn childColumn;

    /**
     * Either column may be given as null. Pairs are immutable once built.
     */
    public ColumnPair(SMUIColumn pcolumn, SMUIColumn ccolumn)
    {
        this.parentColumn = pcolumn;
        this.childColumn = ccolumn;
    }
}
