package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import oracle.ewt.grid.Grid;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A grid's tooltips by column: a column given a message id shows that message of the bundle,
 * the others their cell's text.
 */
public class GridTip extends EMGridToolTipClient
{
  private MessageBundle m_bundle;
  private String[] m_ids;

  public GridTip(String bundle, String[] columnMessageIds)
  {
    m_bundle = MessageBundle.getMessageBundle(bundle);
    m_ids = columnMessageIds;
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    // Columns past the end of the ids array, or whose id is null, fall back to the cell's text.
    if (column >= 0 && column < m_ids.length && m_ids[column] != null)
      return m_bundle.getMessage(m_ids[column], false);
    return super.getCellToolTipValue(grid, column, row);
  }
}
