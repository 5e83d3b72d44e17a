package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vtx.dbCache.BaseSpreadTable;

/** The cache pages' spread table: vtx.dbCache.BaseSpreadTable, its lookup and sort handler open to this package. */
public abstract class VtoSpreadTable extends BaseSpreadTable
{
  /**
   * Redeclared only so classes in this package can call it.
   */
  protected int findValue(Object o, int col)
  {
    return super.findValue(o, col);
  }

  public class ColSortHandler extends BaseSpreadTable.ColSortHandler
  {
    public ColSortHandler()
    {
      // Binds the handler to the enclosing table.
      super(VtoSpreadTable.this);
    }

    public ColSortHandler(BaseSpreadTable owner)
    {
      super(owner);
    }

    /**
     * Redeclared only so classes in this package can call it.
     */
    protected void setAlternativeSortColumn(int col, int altCol)
    {
      super.setAlternativeSortColumn(col, altCol);
    }
  }
}
