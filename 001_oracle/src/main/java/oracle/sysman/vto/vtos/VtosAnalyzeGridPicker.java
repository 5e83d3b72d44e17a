package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.sysman.vto.VtoGridPicker;

/*
 *  Grid picker for the analyze objects list that handles tables and their
 *  partitions: when a table is added, its partitions already in the list are
 *  removed; a partition whose table is already in the list is not added.
 */

public class VtosAnalyzeGridPicker extends VtoGridPicker
{

  public VtosAnalyzeGridPicker(Grid grid)
  {
    super(grid);
  }

  /**
   * VtoGridPicker constructor
   *
   * @param grid The grid object to be controlled
   * @param scroller The ScrollBox containing grid
   */
  public VtosAnalyzeGridPicker(Grid grid,Component scroller)
  {
    super(grid,scroller);
  }

  public VtosAnalyzeGridPicker(Grid grid,Component scroller, boolean sortItems)
  {
    super(grid,scroller, sortItems);
  }

  /**
   * Names are compared ignoring case. A table looks like "SCOTT.EMP" and a partition like
   * "SCOTT.EMP:P1". The partition's table is the text before ':' ("SCOTT.EMP"). As a side effect,
   * adding a table deletes its partitions from column idx of the destination.
   */
  protected int isDuplicateItem(String szItem, int idx)
  {
    if (szItem == null)
      return VtoGridPicker.NOT_DUPLICATE;

    ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) _grid.getDataSource();

    /*
     * Start from the last row and go backward, so rows can be removed
     * while iterating.
     */
    for (int i = dataSource.getRowCount() - 1; i >= 0; i--)
    {
      Object object = dataSource.getData(idx, i);
      if (object instanceof String)
      {
        if (((String) object).equalsIgnoreCase(szItem))
          return VtoGridPicker.DUPLICATE_OBJECT_EXISTS;

        /*
         * If the new item is a partition and the item at row i is
         * a table check if the partition's table is the same object
         * at row i.
         */
        if (isPartition(szItem) && isTable((String)object))
        {
          String tmp = szItem;
          int pos = tmp.indexOf(":");
          // A name with a second '.' but no ':' counts as a partition but has no table part to
          // compare, so the rest of the checks for this row are skipped.
          if (pos == -1)
            continue;
          tmp = tmp.substring(0,pos);
          if (tmp.equalsIgnoreCase((String)object))
            return VtoGridPicker.DUPLICATE_TABLE_EXISTS_FOR_PARTTION;
        }

        if (isTable(szItem) && isPartition((String)object))
        {
          /*
           * Check if a partition of the table exists.
           * If it does, remove the partition.
           */
          String tmp = (String)object;
          int pos = tmp.indexOf(":");
          if (pos == -1)
            continue;
          tmp = tmp.substring(0,pos);
          if (tmp.equalsIgnoreCase(szItem))
            dataSource.removeRows(i,1);
        }
      }
    }
    return VtoGridPicker.NOT_DUPLICATE;
  }

  private boolean isPartition(String tmp)
  {
    boolean ret = false;
    if (tmp == null)
      return ret;
    tmp.trim();
    /*
     * Remove the owner.
     */
    tmp = tmp.substring(tmp.indexOf(".") + 1);
    if (tmp.indexOf(".") == -1 && tmp.indexOf(":") == -1) //not a partition
      ret = false;
    else
      ret = true;

    return ret;
  }

  private boolean isTable(String tmp)
  {
    boolean ret = false;
    if (tmp == null)
      return ret;
    tmp.trim();
    int tblPos = tmp.indexOf(".");
    if (tblPos == -1)
      return ret;
    tmp = tmp.substring(tblPos + 1);
    if (tmp.indexOf(".") == -1 && tmp.indexOf(":") == -1)
      return true;
    else
      return ret;
  }

  /*
   * Removes from the incoming items those that are already covered by the
   * destination list.
   */
  protected void processDuplicates(ArrayTwoDDataSource dataSource, int column)
  {

    if (_itemRemoved != null)
      _itemRemoved.removeAllElements();
    // The removed-items list is reset on every run, so it only reports what this call dropped.
    int nNumberOfObjects = dataSource.getRowCount();
    /*
     * There is nothing to do.
     */
    if (dataSource == null || nNumberOfObjects == 0)
      return;

    ArrayTwoDDataSource grid = (ArrayTwoDDataSource) _grid.getDataSource();
    if (grid.getRowCount() == 0)
      return;

    /*
     * Custom check. If a table is added and the partitions of the table
     * also exist in the destination list, the partitions are removed.
     */
    String tempTableName = "";
    // The loop runs backward so removeRows does not shift rows that are still to be checked.
    // Column 1 holds the name and column 2 the type.
    for (int i = nNumberOfObjects - 1; i >= 0; i--)
    {
      Object obj = dataSource.getData(1, i);
      Object type = dataSource.getData(2, i);
      if (obj instanceof String)
      {
        int duState = isDuplicateItem((String) obj, 1);
        if (duState != VtoGridPicker.NOT_DUPLICATE)
        {
          boolean bPartObject = (((String)type).equals("oracle_sysman_tablePartition") ||
              ((String)type).equals("oracle_sysman_indexPartition"));

          // Partitions are dropped for any duplicate state. Other objects are dropped only when
          // their type string also matches a destination row in column 2.
          if (bPartObject || (isDuplicateItem((String) type, 2) != VtoGridPicker.NOT_DUPLICATE))
          {
            addItemToRemovedList((String) obj, duState);
            dataSource.removeRows(i, 1);
          }
        }
      }
    }
  }
}
