package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * The legend's rows: the color swatch (column 0) and the alias (column 1) of each object drawn,
 * with its drawing image and color kept beside them.
 */
public class SdoaLegendTableDataSource extends ArrayTwoDDataSource
{
  private Vector m_images = new Vector();
  private Vector m_colors = new Vector();

  public SdoaLegendTableDataSource()
  {
    super(2, 0);
  }

  /**
   * Appends at the end, so the image and color vectors stay index-aligned with the table rows.
   */
  public void addRow(Color color, String alias, SdoaDrawingImage image)
  {
    int row = getRowCount();
    addRows(row, 1);
    setData(0, row, SdoaColorCombobox.getImageForColor(color));
    setData(1, row, alias);
    m_images.addElement(image);
    m_colors.addElement(color);
  }

  public void removeRow(int row)
  {
    // Every removal drops the same index from the table and both vectors. An index past the
    // vectors' end throws from Vector.
    removeRows(row, 1);
    m_images.removeElementAt(row);
    m_colors.removeElementAt(row);
  }

  public void removeAllRows()
  {
    // The vectors are cleared whether or not the table had rows.
    if (getRowCount() > 0)
      removeRows(0, getRowCount());
    m_images.removeAllElements();
    m_colors.removeAllElements();
  }

  /** The row of the object with this alias, -1 if it is not in the legend. */
  public int findObject(String alias)
  {
    // A null alias matches no row, so -1 comes back.
    for (int row = 0; row < getRowCount(); row++)
      if (alias != null && alias.equals(getData(1, row)))
        return row;
    return -1;
  }

  public SdoaDrawingImage getDrawingImage(int row)
  {
    return (SdoaDrawingImage) m_images.elementAt(row);
  }

  public String getAlias(SdoaDrawingImage image)
  {
    // Found by equals through indexOf; null when the image is not in the legend.
    int row = m_images.indexOf(image);
    return row == -1 ? null : (String) getData(1, row);
  }

  public Color getColor(int row)
  {
    return (Color) m_colors.elementAt(row);
  }
}
