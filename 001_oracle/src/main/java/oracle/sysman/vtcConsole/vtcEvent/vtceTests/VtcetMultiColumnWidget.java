/*
 * Shows data in a spreadsheet-style grid where one value column takes per-cell editors. Both
 * constructors end in initialize, which disables sorting, registers the widget as its own grid
 * edit listener, installs a VtcetMCWCellInputHandler on the value column and colors the first four
 * columns. setCellInputType then routes per-cell data types to that handler, and cellEdited trims
 * each edited value.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Color;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcetMultiColumnWidget extends EMMultiColumnWidget
   implements GridEditListener
{
   VtcetMCWCellInputHandler VtcetMCWCellInputHandler;

   private int m_ValueColumn;
   private Hashtable m_inputHandlers;


   public VtcetMultiColumnWidget(TwoDDataSource source,
                                 OneDDataSource rowSource,
                                 OneDDataSource columnSource,
                                 EwtContainer parentGroup)
   {
      // m_ValueColumn is not set here, so it keeps its default of 0 and the input handler goes on
      // column 0.
      super(source, rowSource, columnSource, parentGroup);

      initialize();
   }

   public VtcetMultiColumnWidget(EMDataSource source,
                                 int valueColumn,
                                 EwtContainer parentGroup)
   {
      super(source, parentGroup);

      // Set before initialize, which reads it to pick the column that receives the cell input
      // handler.
      m_ValueColumn = valueColumn;

      initialize();
   }

   public void addNotify()
   {
      super.addNotify();
      // Runs after the base addNotify, so the widths are computed once the component has been
      // added to its container.
      VtxSTableUtil.autoResizeAllColumns(this.getTable());
   }

   /**
    * Writes the trimmed text back into the same cell; the cast and trim assume the cell holds a
    * non-null String.
    */
   public void cellEdited(GridEvent ev)
   {
      this.setData(
         ev.getColumn(),
         ev.getRow(),
         ((String) this.getData(ev.getColumn(), ev.getRow())).trim());
   }

   /**
    * Left empty; only finished edits are handled.
    */
   public void cellEditing(GridEvent ev)
   {
      return;
   }

   protected void initialize()
   {
      VtcetMCWCellInputHandler = new VtcetMCWCellInputHandler();
      setHDisplayPolicy(1);
      setVDisplayPolicy(0);
      enableSorting(false);
      ((SpreadTable) this.getTable()).getGrid().addEditListener(this);
      ((SpreadTable) this.getTable()).getGrid().setColumnCellInputHandler(m_ValueColumn,
         VtcetMCWCellInputHandler);
      ((SpreadTable) this.getTable()).getGrid().setAppearanceManager(
         new ComplexAppearanceManager());
      // Read back from the grid after installing a new ComplexAppearanceManager, so the per-column
      // appearances below change that manager; columns 0, 2 and 3 use the look-and-feel dialog
      // color and column 1 a fixed RGB color.
      ComplexAppearanceManager appMgr = (ComplexAppearanceManager)
         ( (SpreadTable) this.getTable()).getGrid().getAppearanceManager();
      Appearance appearance;
      appearance = appMgr.getColumnAppearance(0);
      appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      appMgr.setColumnAppearance(0, appearance);
      appearance = appMgr.getColumnAppearance(1);
      appearance.setBackground(new Color(255, 255, 250));
      appMgr.setColumnAppearance(1, appearance);
      appearance = appMgr.getColumnAppearance(2);
      appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      appMgr.setColumnAppearance(2, appearance);
      appearance = appMgr.getColumnAppearance(3);
      appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      appMgr.setColumnAppearance(3, appearance);
   }

   protected void setCellInputType(int col, int row, int type, String[] keys)
   {
      // Only the value column has a handler; requests for other columns are traced and ignored.
      if (col == m_ValueColumn)
      {
         VtcetMCWCellInputHandler.setCellDataType(col, row, type, keys);
      }
      else
      {
         VxxtTRACE.out(new StringBuffer("VtcetMultiColumnWidget.setCellDataType(").
            append(col).append(", ").append(row).
            append(", ").append(type).append(") : no input handler for ").
            append("specified cell").toString());
      }
   }
}
