package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;

/**
 * Three-column table: dimension key, the "=" join symbol, fact key. Widths are recomputed only
 * when the component width changes.
 */
class JoinKeyTable extends SpreadTable {
  private int m_width=0;
  private String _DIM_KEY_COL = CubeGenPage.s_msgBundle.getMessage("3037", false);
  private String _FACT_KEY_COL = CubeGenPage.s_msgBundle.getMessage("3036", false);
  static final String _EQUI_JOIN_SYMBOL = "=";
  
  /** Reasonable amount of empty space for spacing out the
      columns in the table as a whole. */
  static final int _JOIN_COL_SPACE = 8;


  /**
   * public constructor
   */
  public JoinKeyTable(ArrayOneDDataSource arrayOneD) {
    // The 3 here is the column count; setColSize sets widths for columns 0, 1 and 2.
    super(new ArrayTwoDDataSource(3, 0), arrayOneD, null);

    /**
     * Disable resizing of the join symbol column
     */
    ((SpreadTable)this).getColumnHeader().setItemResizable(1, false);
    // Needed so processComponentEvent receives resize and show events even without a registered
    // listener.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }


  /**
   * Returns the width of the separators between the visible columns
   * measured as their preferred width times the number of columns.
   *
   * @return the total width of the separators in pixels
   */
  private int _getSeparatorWidth() {
    // Counts one separator per visible column, so this may be one separator wider than the gaps
    // between columns.
    return (((SpreadTable)this).getVerticalSeparatorPainter().
      getPreferredSize(((LWComponent)this).getPaintContext()).width *
      ((SpreadTable)this).getGrid().getVisibleColumnCount());
  }


  protected void processComponentEvent(ComponentEvent ev) {
    super.processComponentEvent(ev);
    if (ev.getID() == ComponentEvent.COMPONENT_RESIZED ||
        ev.getID() == ComponentEvent.COMPONENT_SHOWN) {
      // Covers both resize and first display, since the size may be unknown until shown.
      setColSize();
    }
  }

  /**
   * Set column sizes of the underlying table
   */
  public void setColSize() {
    Dimension dim = this.getSize();
    // The cached width skips recalculation when a resize leaves the width unchanged; m_width
    // starts at 0, so a zero-width component is never sized.
    if(dim.width != m_width) {
      m_width = dim.width;
      FontMetrics fmt = ((LWComponent)this).getFontMetrics(((LWComponent)this).getFont());
      int ideal_equi_join_sym_size = fmt.stringWidth(_EQUI_JOIN_SYMBOL) + _JOIN_COL_SPACE;
      int sep_col_width = _getSeparatorWidth();

      // Example: width 300, symbol column 16, separators 6 gives 278, so each key column gets 139
      // pixels.
      int data_area_remain = (m_width - ideal_equi_join_sym_size - sep_col_width);
      int col_width = data_area_remain/2;

      int dim_col_width = fmt.stringWidth(_DIM_KEY_COL) + _JOIN_COL_SPACE;
      // The header text width is a floor, so on narrow tables the columns may overflow the visible
      // area and scroll.
      dim_col_width = Math.max(dim_col_width, col_width);

      int fact_col_width;
      fact_col_width = fmt.stringWidth(_FACT_KEY_COL) + _JOIN_COL_SPACE;
      fact_col_width = Math.max(fact_col_width, col_width);
      ((SpreadTable)this).setColumnWidth(0, dim_col_width);
      ((SpreadTable)this).setColumnWidth(1, ideal_equi_join_sym_size );
      ((SpreadTable)this).setColumnWidth(2, fact_col_width);
    }
  }
}
