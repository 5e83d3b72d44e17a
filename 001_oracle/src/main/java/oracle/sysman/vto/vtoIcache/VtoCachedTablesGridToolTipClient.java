/*
 * Supplies tool tips for the cached tables grid. The type column gets a fixed text and the time
 * column gets its start time, formatted in the cache's time zone. Other columns fall back to the
 * default.
 */
package oracle.sysman.vto.vtoIcache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/** Tool tips of the cached tables grid: the type icon names a table, a start time shows with its time zone. */
public class VtoCachedTablesGridToolTipClient extends GridToolTipClient
{
  public static final String TABLE_TOOLTIP = VtoMessage.getMessage("0108");

  private DateFormat m_format;

  public VtoCachedTablesGridToolTipClient(String timeZoneStr)
  {
    m_format = new SimpleDateFormat(VtoMessage.getMessage("3105"));
    // With no zone name the format keeps the JVM's default zone; an unknown name gives GMT, as
    // TimeZone.getTimeZone does.
    if (timeZoneStr != null)
      m_format.setTimeZone(TimeZone.getTimeZone(timeZoneStr));
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    if (column == VtoCachedTablesGrid.TYPE_COLUMN)
      return TABLE_TOOLTIP;
    if (column == VtoCachedTablesGrid.TIME_COLUMN)
    {
      Object value = grid.getDataSource().getData(column, row);
      // A cell that is empty or holds anything but a Date gets no tool tip.
      return (value instanceof Date) ? m_format.format((Date)value) : null;
    }
    return super.getCellToolTipValue(grid, column, row);
  }
}
