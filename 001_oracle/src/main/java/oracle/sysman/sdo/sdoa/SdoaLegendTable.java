package oracle.sysman.sdo.sdoa;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;

/** The legend: the color and alias of each object drawn (a hidden row is not drawn). */
public class SdoaLegendTable extends SpreadTable
{
  public SdoaLegendTable(SdoaLegendTableDataSource data)
  {
    // The two column headers come from messages 0045 and 0063, so the data source must supply
    // exactly two columns.
    super(data, new ArrayOneDDataSource(new String[] { SdoaMessage.getMessage("0045"),
                                                       SdoaMessage.getMessage("0063") }), null);
    // Column 0 holds swatch images, so it is drawn by an image painter rather than as text.
    getGrid().setColumnPainter(0, new ImagePainter(null, 1));
    setColumnWidth(0, 50);
    setColumnWidth(1, 150);
  }

  /** While a draw runs the legend is not changed. */
  public void setEnabledColorChanging(boolean enabled)
  {
    setEnabled(enabled);
  }
}
