/*
 * Registers the named SQL templates used for a column's spatial metadata, and the caller fills
 * each %s in order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL of the spatial dimension array of a table column (the layer's row in the geometry metadata).
 */
public class VbosSdoDimArraySQLList extends VdbSQLList
{
  public VbosSdoDimArraySQLList()
  {
    addSQLItem("DimElement", "MDSYS.SDO_DIM_ELEMENT('%s', %s, %s, %s)");
    // The last %s follows a newline inside the argument list, so more arguments can be spliced
    // into the call.
    addSQLItem("ChangeAllSdoGeomMetadata", "MDSYS.SDO_META.CHANGE_ALL_SDO_GEOM_METADATA(OWNER => '%s', TABLE_NAME => '%s', COLUMN_NAME => '%s'\n%s);\n");
    addSQLItem("DeleteFromMetaDataTable", "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    // The first and last %s sit right after a column name and a value, so extra columns and their
    // values can be added in matching order.
    addSQLItem("InsertMetaDataTable", "INSERT INTO USER_SDO_GEOM_METADATA (TABLE_NAME, COLUMN_NAME%s) VALUES ('%s', '%s'%s)");
    addSQLItem("UpdateDimElement", "UPDATE USER_SDO_GEOM_METADATA %s WHERE TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    // REPLACE strips double quotes on both sides, so a quoted "GEOM" matches a stored GEOM.
    addSQLItem("GetDimInfo", "SELECT d.SDO_DIMNAME, d.SDO_LB, d.SDO_UB, d.SDO_TOLERANCE FROM mdsys.all_sdo_geom_metadata m, TABLE(m.diminfo) d WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"')");
    addSQLItem("GetSridInfoForLayer", "SELECT m.srid FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
    addSQLItem("IsColumnInMetadataTable", "SELECT 1 FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    addSQLItem("GetCurrentUser", "SELECT USER FROM DUAL");
    addSQLItem("IsSRIDInTable", "SELECT SRID FROM MDSYS.CS_SRS WHERE SRID = %s");
  }
}
