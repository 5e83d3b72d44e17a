/*
 * Builds a multi-column widget with node names in column 0 and one column of state images per
 * stage of the PrvtoiOPSStatus. The data source starts with names only. setImageLoader fills every
 * empty state cell with the not-reported image, and setStageState overwrites one column from a
 * PrvtoiStatusColumn and then repaints. Stage column k of the configuration is grid column k+1
 * throughout.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The stage/node grid of a cluster database operation: one row per node (its name first), one
 * column per stage, each cell the image of the node's state in that stage ("Prvta" 2301 up ..
 * 2305 not configured, 2306 not yet reported).
 */
public class PrvtoiStatusGrid extends MultiColumnWidget
{
  private static MessageBundle m_msgBundle = PrvtoiStatusCollector.m_msgBundle;

  private PrvtoiOPSStatus m_conf;
  private TwoDDataSource m_data;
  private ImageBundle m_imgBundle;

  public PrvtoiStatusGrid(PrvtoiOPSStatus conf)
  {
    // Static helpers build the data and the header, because instance state cannot be used in the
    // super call. m_data then takes the inherited m_2Dds, and both setImageLoader and
    // setStageState write through it.
    super(nodeColumn(conf), header(conf), null, null);
    m_conf = conf;
    m_data = m_2Dds;
    int stages = conf.getStageCount();
    Grid grid = getGrid();
    grid.setColumnPainter(0, new TextPainter());
    for (int i = 0; i < stages; i++)
      grid.setColumnPainter(i + 1, new ImagePainter(null, 1));
    grid.setDrawFocusCellHighlite(false);
    setHDisplayPolicy(0);
    setVDisplayPolicy(0);
  }

  private static TwoDDataSource nodeColumn(PrvtoiOPSStatus conf)
  {
    // Sized to the stage count plus one name column, by the row count; for example, 3 stages and 2
    // nodes give 4 columns of 2 rows, with only column 0 filled here.
    TwoDDataSource data = new ArrayTwoDDataSource(conf.getStageCount() + 1, conf.getRowCount());
    for (int row = 0; row < conf.getRowCount(); row++)
      data.setData(0, row, conf.getNodeAtRow(row).getName());
    return data;
  }

  private static ArrayOneDDataSource header(PrvtoiOPSStatus conf)
  {
    String[] header = new String[conf.getStageCount() + 1];
    header[0] = m_msgBundle.getMessage("3057", false);
    for (int i = 0; i < conf.getStageCount(); i++)
      header[i + 1] = conf.getStage(i).getAbbrev();
    return new ArrayOneDDataSource(header);
  }

  /** Loads the state images; cells stay empty until it is called. */
  public void setImageLoader(ImageLoader loader)
  {
    m_imgBundle = new ImageBundle(loader, Locale.getDefault(), "Prvta", "oracle.sysman.prv.resources");
    // Only cells that are still null receive image 2306, so any state image already placed is
    // kept.
    for (int col = 1; col <= m_conf.getStageCount(); col++)
      for (int row = 0; row < m_conf.getRowCount(); row++)
        if (m_data.getData(col, row) == null)
          m_data.setData(col, row, m_imgBundle.getImage("2306"));
  }

  public void setStageState(PrvtoiStatusColumn column)
  {
    // Shifts the index past the name column. A stage column of -1 or below gives col < 1 and the
    // update is skipped, so node names are never overwritten.
    int col = column.getColumn() + 1;
    if (col < 1)
      return;
    // Stops at the shorter of the column's row count and this grid's row count, so a longer column
    // cannot index past the grid.
    for (int row = 0; row < column.getRowCount() && row < m_conf.getRowCount(); row++)
    {
      int state = column.getState(row);
      // State 0 maps to image 2306, and any other state s maps to 2300 + s; for example, state 3
      // gives "2303". Without an image bundle the cell is set to null, and a later setImageLoader
      // refills it with 2306.
      m_data.setData(col, row, m_imgBundle == null ? null
                     : m_imgBundle.getImage(String.valueOf(state == 0 ? 2306 : 2300 + state)));
    }
    repaint();
  }
}
