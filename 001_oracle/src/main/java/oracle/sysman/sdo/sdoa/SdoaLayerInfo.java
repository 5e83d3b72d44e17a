package oracle.sysman.sdo.sdoa;

import oracle.sysman.sdo.sdob.SdobLayer;
import oracle.sysman.sdo.sdob.SdobLayerHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexHelper;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A spatial layer (the geometry column of a table) shown by the analyzer, read through the
 * layer object (SdobLayer) the object server makes for it on the session; its spatial index, if
 * any, through a VbosSdoIndex. Index types: -1 none, 0 fixed, 1 hybrid, 2 R-tree.
 */
public class SdoaLayerInfo extends SdoaDisplayableInfo
{
  private String m_name;
  private String m_database;
  private String m_schema;
  private String m_table;
  private String m_column;
  private VdbIDLSession m_session;
  private VboDBServer m_factory;
  private SdobLayer m_layer;
  private VbosSdoIndex m_index;
  /**
   * -2 means not read yet. getIndexType fills it, and dropIndex resets it.
   */
  private short m_indexType = -2;
  private boolean m_pre9i;

  public SdoaLayerInfo(String name, String database, String schema, String table, String column,
                       VdbIDLSession session, VboDBServer factory)
  {
    m_name = name;
    m_database = database;
    m_schema = schema;
    m_table = table;
    m_column = column;
    m_session = session;
    m_factory = factory;
    try
    {
      // Looks up the session's existing layer object on the server by full layer name, with
      // general and data initialization.
      m_layer = SdobLayerHelper.narrow(factory.getExistingSessObject("oracle.sysman.sdo.sdob.SdobLayer",
        session.getCORBASession(), getFullLayerName(), SdobLayer.GENERAL_INIT | SdobLayer.DATA_INIT));
      // A database version below 9.0.0 marks the layer pre-9i, and the layer object is told so.
      m_pre9i = m_layer.compareDBVersionTo("9.0.0") < 0;
      m_layer.setIsPre9i(m_pre9i);
    }
    catch (Exception e)
    {
      // Any failure, a narrow to the wrong type included, becomes a creation failure carrying the
      // server's reason.
      throw new SdoxCreationFailureException(reason(e));
    }
  }

  /** The message of a server exception (its reason where it has one). */
  static String reason(Throwable t)
  {
    // Each server exception type keeps its text in its own reason field. Any other throwable falls
    // back to toString.
    if (t instanceof VboInitFailureException)
      return ((VboInitFailureException) t).reason;
    if (t instanceof VbosSdoMethodFailedException)
      return ((VbosSdoMethodFailedException) t).reason;
    if (t instanceof oracle.sysman.vdb.VdbSQLException)
      return ((oracle.sysman.vdb.VdbSQLException) t).reason;
    return t.toString();
  }

  static SdoxMethodFailedException failed(Throwable t)
  {
    return new SdoxMethodFailedException(reason(t));
  }

  public String getName()
  {
    return m_name;
  }

  public String getDatabase()
  {
    return m_database;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getTable()
  {
    return m_table;
  }

  public String getColumn()
  {
    return m_column;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public VboDBServer getFactory()
  {
    return m_factory;
  }

  /** The layer object on the server. */
  SdobLayer getLayer()
  {
    return m_layer;
  }

  /** The layer as its dialogs use it (its calls throw no server exceptions). */
  public SdoaLayerInfo getLayerClient()
  {
    return this;
  }

  /** The distance units the database knows. */
  public String[] getAllUnits()
  {
    try
    {
      return m_layer.getAllUnits();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** schema.table.column */
  public String getFullLayerName()
  {
    return new SdoxLayerObjectName(m_schema, m_table, m_column).getFullName();
  }

  /** The name the display knows the layer by (one layer of the database is shown once). */
  public String getUniqueLayerName()
  {
    return getFullLayerName();
  }

  public boolean isPre9i()
  {
    return m_pre9i;
  }

  public boolean isGeodetic()
  {
    try
    {
      // -1 from the server means there is no geodetic srid.
      return m_layer.getGeodeticSrid() != -1;
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  public int getSrid()
  {
    try
    {
      return m_layer.getSrid();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  public VbosSdoDimInfo[] getDimensionInfo()
  {
    try
    {
      return m_layer.getDimInfo();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** The layer's extent from its metadata. */
  public VbosSdoRectangle getExtent()
  {
    try
    {
      return m_layer.getExtent();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** The bounding rectangle of the geometries selected by the where condition, null if none. */
  public VbosSdoRectangle getBoundingRectangle(String where)
  {
    try
    {
      return m_layer.getBoundingRectangle(where);
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** Queries of this layer stop transforming other layers' geometries into another srid. */
  public void setTransformSrid()
  {
    setTransformSrid(-1);
  }

  public void setTransformSrid(int srid)
  {
    try
    {
      m_layer.setTransformSrid(srid);
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  public String getIndexName()
  {
    try
    {
      return m_layer.getIndexName();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  public boolean hasIndex()
  {
    return getIndexType() != -1;
  }

  /** The spatial index of the layer, null if it has none. */
  public VbosSdoIndex getSdoIndex()
  {
    // The index object is looked up once and kept until dropIndex.
    if (m_index == null)
    {
      String indexName = getIndexName();
      // A null or empty name means there is no index. Nothing is cached, so the next call asks the
      // server again.
      if (indexName == null || indexName.length() == 0)
        return null;
      try
      {
        m_index = VbosSdoIndexHelper.narrow(m_factory.getExistingSessObject("oracle.sysman.vbo.vbos.VbosSdoIndex",
          m_session.getCORBASession(), indexName, 1));
      }
      catch (Exception e)
      {
        throw failed(e);
      }
    }
    return m_index;
  }

  public short getIndexType()
  {
    // Read once: -1 without an index, otherwise the server's type.
    if (m_indexType == -2)
    {
      VbosSdoIndex index = getSdoIndex();
      try
      {
        m_indexType = (index == null) ? (short) -1 : index.getIndexType();
      }
      catch (Exception e)
      {
        throw failed(e);
      }
    }
    return m_indexType;
  }

  public double getEqualTilePercentage()
  {
    try
    {
      // Call only on an indexed layer. Without one, getSdoIndex returns null and the resulting
      // NullPointerException comes back wrapped by failed.
      return getSdoIndex().getEqualTilePercentage();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  public int getNumberOfTiles()
  {
    try
    {
      return getSdoIndex().getNumberOfTiles();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  private boolean canOperateOnIndex()
  {
    try
    {
      return m_layer.canOperateOnIndex();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** Throws unless an index can be created on the layer (2011: no privilege). */
  public void validCreateIndex()
  {
    // An existing index and a refusal from the server both give message 2011.
    if (hasIndex())
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2011"));
    if (!canOperateOnIndex())
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2011"));
  }

  /** Throws unless the layer's index can be modified or dropped (2012: no privilege). */
  public void validModifyIndex()
  {
    if (!hasIndex() || !canOperateOnIndex())
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2012"));
  }

  public void dropIndex()
  {
    try
    {
      m_layer.dropIndex();
    }
    catch (Exception e)
    {
      throw failed(e);
    }
    // The cached index and type are cleared only after the drop succeeds; a failed drop keeps
    // them.
    m_index = null;
    m_indexType = -2;
  }

  void load(SdoaDrawingImage image, SdoaDrawingInfo info, VbosSdoRectangle viewport)
  {
    try
    {
      // Order matters: a row range wins over drawAll. A draw of everything, a missing viewport or
      // a layer without an index reads every geometry. Only an indexed layer with a viewport runs
      // a window query.
      if (info != null && info.isDrawSome())
        m_layer.initializeSomeGeometriesQuery(info.getStartRow(), info.getNumRows());
      else if ((info != null && info.isDrawAll()) || viewport == null || !hasIndex())
        m_layer.initializeGeometryList();
      else
      {
        // The window must be set before the filter query is initialized and run.
        m_layer.initializeRectangle(viewport.lowerLeft, viewport.upperRight);
        m_layer.initializeFilterQuery();
        m_layer.executeWindowQuery();
      }
      readGeometries(m_layer, image);
    }
    catch (Exception e)
    {
      throw failed(e);
    }
  }

  /** Hands the geometries of the query run on layer to image, list by list, until interrupted. */
  static void readGeometries(SdobLayer layer, SdoaDrawingImage image) throws Exception
  {
    // Stopping is checked between lists, so a stop takes effect after the current list is added.
    while (!image.drawInterrupted())
    {
      SdobGeometryInfo list = layer.getNextGeometryList();
      // A null or empty list ends the query.
      if (list == null || list.numberGeometries == 0)
        break;
      image.addGeometries(list.geometries);
    }
  }

}
