package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Defering DTreeItem that displays the data from a SQLDataSource
 */
public class SQLDeferringRoot extends DTreeDeferringRoot
{
  /**
   * Create a new SQLDeferringRoot
   */
  public SQLDeferringRoot (String label, Image icon, SQLDataSource dataSource, DTreeItemFactory factory)
  {
    super (label, icon, dataSource, factory);
  }

  /**
   * Return the SQLDataSource associated with this item
   */
  public SQLDataSource getSQLDataSource ()
  {
    return (SQLDataSource) getDataSource ();
  }

  /**
   * Return <code>true</code>. All SQLDeferringRoot items may be expanded even
   * if the data source is initially empty.
   */
  public boolean isExpandable ()
  {
    return true;
  }

   /**
   * Overrides the base class implementation to clear the associated
   * data source when the item collapses. The data is reloaded when
   * the item is expanded.
   */
  public void setExpanded(boolean val) 
  {
    // Acting only on a real state change keeps repeated calls from reloading or clearing the data
    // again.
    if (isExpanded() != val) {
      SQLDataSource ds = getSQLDataSource ();

      if(val){
        // Data is loaded before the base class expands, so the children are there when they are
        // built.
        ds.refreshData();
      }
      super.setExpanded(val);
      
      if(!val) {
        // Clearing after the base collapse lets the tree remove the children first, then frees the
        // rows until the next expand.
        ds.clearData();
      }
    }
  }
}
