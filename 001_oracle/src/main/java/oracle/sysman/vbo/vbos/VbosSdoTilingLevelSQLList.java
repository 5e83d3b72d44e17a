/*
 * Registers the named SQL statements behind tiling-level estimation for a spatial index. Each is a
 * format string whose %s slots the caller fills, stored as a VbosSdoTilingLevelSQLItem and fetched
 * again by name through getSQLItem. They cover a sample-id sequence, copied or sampled tables with
 * their geometry metadata, the SDO_TUNE estimate calls, geodetic checks, row counts, and dropping
 * the work tables afterwards.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL of the tiling level estimation of a spatial index.
 */
public class VbosSdoTilingLevelSQLList extends VdbSQLList
{
  public VbosSdoTilingLevelSQLList()
  {
    // POWER(2, level) gives p cells per axis; with level 2, lengths 10 and 10 and extents 20 and
    // 20 this gives CEIL(4*10/20) * CEIL(4*10/20) = 2 * 2 = 4.
    addSQLItem("GetAOINumTiles", "SELECT CEIL(p * l1 / e1) * CEIL(p * l2 / e2) FROM (SELECT POWER(2, %s) p, %s l1, %s l2, %s e1, %s e2 FROM DUAL)");
    addSQLItem("CheckSequence", "SELECT SEQUENCE_NAME FROM USER_SEQUENCES WHERE SEQUENCE_NAME = 'OEM$SDO$SAMPLE_SEQ'");
    addSQLItem("CreateSequence", "CREATE SEQUENCE OEM$SDO$SAMPLE_SEQ");
    addSQLItem("GetSequence", "SELECT OEM$SDO$SAMPLE_SEQ.NEXTVAL FROM DUAL");
    addSQLItem("CopyTable", "CREATE TABLE %s AS SELECT %s FROM %s");
    // The fourth slot is the SAMPLE percentage, so Oracle reads only about that share of rows into
    // the new table.
    addSQLItem("CreateSampleTable", "CREATE TABLE %s AS SELECT %s FROM %s SAMPLE (%s)");
    // The new row copies DIMINFO and SRID from the source layer's entry in all_sdo_geom_metadata,
    // so owner, table and column are each given twice, once per subquery.
    addSQLItem("InsertMetaData", "INSERT INTO USER_SDO_GEOM_METADATA (TABLE_NAME, COLUMN_NAME, DIMINFO, SRID) VALUES ('%s', '%s', "
      + "(SELECT m.diminfo FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and m.column_name = '%s'), "
      + "(SELECT m.srid FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and m.column_name = '%s'))");
    // The leading ? is a JDBC bind for the function result; EstimateNumTiles also carries a second
    // ? after its five format slots.
    addSQLItem("EstimateByTileSize", "BEGIN ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_LEVEL('%s', '%s', %s, '%s'); END;");
    addSQLItem("EstimateTilingTime", "BEGIN ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_TIME('%s', '%s', %s, %s, %s); END;");
    addSQLItem("EstimateNumTiles", "BEGIN ? := MDSYS.SDO_TUNE.ESTIMATE_TOTAL_NUMTILES('%s', '%s', %s, %s, %s, ?); END;");
    addSQLItem("HasGeodeticSrids", "SELECT 1 FROM ALL_VIEWS WHERE OWNER = 'MDSYS' AND VIEW_NAME = 'GEODETIC_SRIDS'");
    // REPLACE strips double quotes on both sides, so a quoted and an unquoted column name still
    // match.
    addSQLItem("Is9iGeodSpatialLayer", "SELECT m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid");
    addSQLItem("DropTable", "DROP TABLE %s");
    addSQLItem("DeleteMetaData", "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME = '%s'");
    addSQLItem("GetRowCount", "SELECT COUNT(*) FROM %s");
  }

  protected void addSQLItem(String name, String stmt)
  {
    addElement(new VbosSdoTilingLevelSQLItem(name, stmt));
  }

  /**
   * The cast holds because this list's addSQLItem only ever adds VbosSdoTilingLevelSQLItem
   * entries.
   */
  public VbosSdoTilingLevelSQLItem getSQLItem(String name)
  {
    return (VbosSdoTilingLevelSQLItem) super.getSQLItem(name);
  }
}
