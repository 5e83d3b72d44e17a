package oracle.sysman.sdo.sdoa;

import oracle.sysman.sdo.sdob.SdobLayer;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * A spatial query on a layer: a window (point, rectangle, circle, polygon, or geometries of a
 * layer chosen by a where condition) and how the layer's geometries must relate to it (primary
 * filter, relate masks, within a distance, nearest neighbors). Drawing it runs the query.
 */
public class SdoaQueryInfo extends SdoaDisplayableInfo
{
  /**
   * These four values pick the relation branch in load; any other value falls to the primary
   * filter.
   */
  private static final int FILTER = 0;
  private static final int RELATE = 1;
  private static final int DISTANCE = 2;
  private static final int NEIGHBOR = 3;

  private SdoaLayerInfo m_layer;
  private VbosSdoPoint[] m_window;
  private int m_windowType;          // 0 point, 1 rectangle, 2 circle, 3 polygon, 4 geometry
  private int m_queryType = FILTER;
  private String m_relateMask;
  private double m_distance;
  private String m_units;
  private boolean m_primaryOnly;
  private int m_neighbors;
  private boolean m_pointOnly;
  private String m_where;
  private boolean m_background;
  private SdoaLayerInfo m_selectedLayer;

  public SdoaQueryInfo(SdoaLayerInfo layer)
  {
    m_layer = layer;
  }

  /** A new query like other (same layer, window and relation), to be added under its own alias. */
  public SdoaQueryInfo(SdoaQueryInfo other)
  {
    m_layer = other.m_layer;
    m_window = other.m_window;
    m_windowType = other.m_windowType;
    m_queryType = other.m_queryType;
    m_relateMask = other.m_relateMask;
    m_distance = other.m_distance;
    m_units = other.m_units;
    m_primaryOnly = other.m_primaryOnly;
    m_neighbors = other.m_neighbors;
    m_pointOnly = other.m_pointOnly;
    m_where = other.m_where;
    m_background = other.m_background;
    m_selectedLayer = other.m_selectedLayer;
  }

  public SdoaLayerInfo getLayerInfo()
  {
    return m_layer;
  }

  public void setPoint(VbosSdoPoint point)
  {
    m_window = new VbosSdoPoint[] { point };
    m_windowType = 0;
  }

  public void setRectangle(VbosSdoPoint corner1, VbosSdoPoint corner2)
  {
    // Normalized so m_window[0] is the lower-left and m_window[1] the upper-right corner, whatever
    // the drag direction; e.g. (5,1) and (2,4) become (2,1) and (5,4).
    m_window = new VbosSdoPoint[] {
      new VbosSdoPoint(Math.min(corner1.x, corner2.x), Math.min(corner1.y, corner2.y)),
      new VbosSdoPoint(Math.max(corner1.x, corner2.x), Math.max(corner1.y, corner2.y)) };
    m_windowType = 1;
  }

  /** The circle around center through mouse, given to the layer as three points on it. */
  public void setCircle(VbosSdoPoint center, VbosSdoPoint mouse, VbosSdoPoint unit)
  {
    // r is the distance from center to mouse; e.g. center (0,0) and mouse (3,4) give r 5 and the
    // points (5,0), (0,5), (-5,0).
    double r = Math.sqrt((mouse.x - center.x) * (mouse.x - center.x) + (mouse.y - center.y) * (mouse.y - center.y));
    m_window = new VbosSdoPoint[] { new VbosSdoPoint(center.x + r, center.y),
      new VbosSdoPoint(center.x, center.y + r), new VbosSdoPoint(center.x - r, center.y) };
    m_windowType = 2;
  }

  public void setPolygon(VbosSdoPoint[] points)
  {
    // The array is kept as given, not copied.
    m_window = points;
    m_windowType = 3;
  }

  /** The window is the geometries of the selected layer that meet the where condition. */
  public void setGeometryAttribute(String where, boolean background)
  {
    m_where = where;
    m_background = background;
    // The earlier window points stay in m_window, but load does not read them for this type.
    m_windowType = 4;
  }

  public void setSelectedLayerInfo(SdoaLayerInfo layer)
  {
    m_selectedLayer = layer;
  }

  public void setPointOnly(boolean pointOnly)
  {
    m_pointOnly = pointOnly;
  }

  public void setFilter()
  {
    m_queryType = FILTER;
  }

  /** Several masks are combined (a geometry meeting any of them is found). */
  public void setRelateType(String[] masks)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < masks.length; i++)
      sb.append(i == 0 ? "" : "+").append(masks[i]);
    m_relateMask = sb.toString();
    m_queryType = RELATE;
  }

  public void setWithinDistance(double distance, String units, boolean primaryOnly)
  {
    m_distance = distance;
    m_units = units;
    m_primaryOnly = primaryOnly;
    m_queryType = DISTANCE;
  }

  public void setNearestNeighbor(int count)
  {
    m_neighbors = count;
    m_queryType = NEIGHBOR;
  }

  /** A distance query is taken as reasonable while the distance stays within the viewport. */
  public boolean isQueryReasonable(SdoaDisplay display, SdoaDrawingCanvas canvas, double distance)
  {
    VbosSdoRectangle r = canvas.getViewport();
    if (r == null)
      return true;
    return distance <= Math.max(r.upperRight.x - r.lowerLeft.x, r.upperRight.y - r.lowerLeft.y);
  }

  void load(SdoaDrawingImage image, SdoaDrawingInfo info, VbosSdoRectangle viewport)
  {
    SdobLayer layer = m_layer.getLayer();
    try
    {
      // The point-only flag is set on the layer on every load, before the window.
      layer.setPointOnly(m_pointOnly);
      // The window is set first, then the relation, then the query runs; load keeps this order.
      switch (m_windowType)
      {
        case 0:
          layer.initializePoint(m_window[0]);
          break;
        case 1:
          layer.initializeRectangle(m_window[0], m_window[1]);
          break;
        case 2:
          layer.initializeCircle(m_window[0], m_window[1], m_window[2]);
          break;
        case 3:
          layer.initializePolygon(m_window);
          break;
        default:
          // Type 4, and any unknown type, uses the where condition on the selected layer, or on
          // this query's own layer when none is selected.
          layer.initializeGeometry(m_where, (m_selectedLayer != null ? m_selectedLayer : m_layer).getFullLayerName());
      }
      switch (m_queryType)
      {
        case RELATE:
          layer.initializeRelateQuery(m_relateMask);
          break;
        case DISTANCE:
          layer.initializeDistanceQuery(m_distance, m_units, m_primaryOnly);
          break;
        case NEIGHBOR:
          layer.initializeNeighborQuery(m_neighbors);
          break;
        default:
          layer.initializeFilterQuery();
      }
      layer.executeWindowQuery();
      SdoaLayerInfo.readGeometries(layer, image);
    }
    catch (Exception e)
    {
      // Any failure, including one while reading geometries, is wrapped by failed and rethrown.
      throw SdoaLayerInfo.failed(e);
    }
  }
}
