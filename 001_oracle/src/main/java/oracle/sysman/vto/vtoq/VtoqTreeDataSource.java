package oracle.sysman.vto.vtoq;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;

/**
 * The plan steps as a tree for the grid: column 0 holds each row's header and icon, the other
 * columns its data items in order.
 */
public class VtoqTreeDataSource extends HArrayTwoDDataSource
{
   private VtoqTreeDataRows m_treeRows = null;

   public VtoqTreeDataSource(int columns, int rows, Vector dataRows)
   {
      // Starts with no rows; createRows adds the plan's rows.
      super(columns, 0);
      // With an empty vector, m_treeRows stays null and no rows are added, so the loop below has
      // nothing to read.
      if (dataRows.size() > 0)
      {
         m_treeRows = new VtoqTreeDataRows(dataRows);
         m_treeRows.createRows(this);
      }
      for (int i = 0; i < getExpandedRowCount(); i++)
      {
         VtoqDataRow row = m_treeRows.getDataAtRow(i);
         setExpandedData(0, i, new DTreeSimpleChild(row.getRowHeader(),
            (row instanceof VtoqPlanNode) ? ((VtoqPlanNode) row).getRowIcon() : null));
         Vector items = row.getDataItems();
         // Item j goes to column j + 1, because column 0 is the tree column. Items beyond the last
         // column are dropped.
         for (int j = 0; j < items.size() && j + 1 < getColumnCount(); j++)
            setExpandedData(j + 1, i, items.elementAt(j).toString());
         // Every row with children is expanded, so the whole plan shows at first.
         if (getDescendantCount(i) > 0)
            expandExpandedRow(i);
      }
   }

   /** The row of the first child of a row (-1: of the first root row), or -1. */
   public int getChild(int row)
   {
      return (m_treeRows == null) ? -1 : m_treeRows.getChild(row);
   }

   /** The row of the next sibling of a row, or -1. */
   public int getNextSibling(int row)
   {
      return (m_treeRows == null) ? -1 : m_treeRows.getNextSibling(row);
   }

   /** The data row shown at a visible row. */
   public VtoqDataRow getDataForRow(int visualRow)
   {
      int row = -1, i = 0;
      // Counts visible rows until visualRow is reached. Example: with rows 0 to 2 and row 1
      // hidden, visualRow 1 stops at i = 3 and returns row 2.
      for (; i < getExpandedRowCount() && row < visualRow; i++)
      {
         if (isRowVisible(i))
            row++;
      }
      return m_treeRows.getDataAtRow(i - 1);
   }
}
