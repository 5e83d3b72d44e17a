/*
 * Registers a catalog of named SQL templates and SQL fragments for spatial layer work in the list
 * inherited from VdbSQLList, all filled in the constructor. Each entry pairs a key with a text
 * whose %s slots are filled in order by the caller. Some entries are whole statements, and others
 * are fragments meant to be nested into other entries.
 */
package oracle.sysman.sdo.sdob;

import oracle.sysman.vdb.VdbSQLList;

public class SdobLayerSQLList extends VdbSQLList{

	public SdobLayerSQLList(){

		// The parent constructor runs first, so the inherited list exists before any addSQLItem
		// call.
		super();

		// VdbSQLListItems added to the list
		addSQLItem("GetLayerGeometries", "SELECT %s from %s.%s");
		// The ordered hint keeps the join order of the supplied FROM text, and the spatial
		// operator named by the fourth slot must return 'TRUE'.
		addSQLItem("GetRelateQuery", "SELECT /*+ ordered */ %s FROM %s WHERE (%s) AND %s( %s, %s, '%s' )='TRUE'");
		addSQLItem("GetQuery", "SELECT %s FROM %s.%s WHERE %s(%s, (%s), '%s')='TRUE'");
		// The window is transformed once in an inline view from dual and then referenced as
		// window_geom by the operator.
		addSQLItem("GetGeodeticQuery", "SELECT %s FROM %s.%s,(SELECT SDO_CS.VIEWPORT_TRANSFORM( %s, %s) window_geom FROM dual)WHERE %s(%s, window_geom, '%s')='TRUE'");
		addSQLItem("GetQueryGeometry", "SELECT %s FROM %s.%s WHERE %s");
		// These constructor fragments nest: the SdoPoint, ElemInfo and Ordinate outputs can fill
		// the slots of GetWindowGeometry.
		addSQLItem("GetWindowGeometry", "MDSYS.SDO_GEOMETRY(%s, %s, %s,%s, %s)");
		addSQLItem("GetSdoPoint", "MDSYS.SDO_POINT_TYPE(%s,%s,NULL)");
		addSQLItem("GetElemInfoArray", "MDSYS.SDO_ELEM_INFO_ARRAY(%s,%s,%s)");
		addSQLItem("GetOrdinateArray", "MDSYS.SDO_ORDINATE_ARRAY(%s)");
		addSQLItem("GetFilterParameter", "QUERYTYPE=WINDOW%s");
		addSQLItem("GetRelateParameter", "MASK=%s QUERYTYPE=WINDOW%s");
		addSQLItem("GetAllSupportedUnits", "select sdo_unit from mdsys.sdo_dist_units");
		addSQLItem("GetWithinDistanceParameter", "DISTANCE = %s %s%s");
		// Filling with 10, M, and two empty strings gives "DISTANCE = 10 UNITS=M " with a trailing
		// space.
		addSQLItem("GetWithinDistanceUnitsParameter", "DISTANCE = %s UNITS=%s %s%s");
		addSQLItem("GetNearestNeighborParameter", "SDO_NUM_RES = %s");
		addSQLItem("GetRowIDForGeometry", "SELECT ROWID FROM %s.%s WHERE %s = '%s'");
		addSQLItem("GetSomeGeometries", "SELECT %s from %s.%s WHERE ROWNUM <=%s");
		addSQLItem("GetLayerSelectedGeometries", "SELECT %s from %s.%s WHERE %s");
		// The four selected values are ? bind markers, while owner, table and column are still %s
		// slots.
		addSQLItem("Get1LayerDetails", "SELECT ?, ?, ?, ? FROM %s.SDO_GEOM_METADATA WHERE table_name = '%s' and column_name = '%s'");
		addSQLItem("LayerCreate", "CREATE TABLE \"%s\".\"%s\"%s%s%s%s%s%s%s");
		addSQLItem("LayerAlter", "ALTER TABLE \"%s\".\"%s\"%s%s%s%s%s%s");
		addSQLItem("LayerDrop", "DROP TABLE \"%s\".\"%s\"");
		addSQLItem("GetPre9iIndex", "SELECT index_owner, index_name FROM sys.all_ind_columns c WHERE c.table_owner='%s' and c.table_name ='%s' and c.column_name='%s'");
		// REPLACE strips double quotes on both sides, so a column passed as "GEOM" matches a
		// stored GEOM.
		addSQLItem("GetIndex", "SELECT i.sdo_index_owner INDEX_OWNER, i.index_name INDEX_NAME FROM mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(i.column_name, '\"')");
		addSQLItem("DropIndexForce", "DROP INDEX \"%s\".\"%s\" FORCE");
		addSQLItem("SetQueryRewriteIntegrity", "alter session set QUERY_REWRITE_ENABLED = TRUE");
		addSQLItem("SetQueryRewriteEnabled", "alter session set QUERY_REWRITE_INTEGRITY = TRUSTED");
		addSQLItem("GetDiminfoForLayer", "SELECT m.diminfo FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
		addSQLItem("GetSridInfoForLayer", "SELECT m.srid FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
		addSQLItem("GetGeodeticSridForLayer", "SELECT m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid");
		addSQLItem("GetExtentOf", "SELECT MDSYS.SDO_TUNE.EXTENT_OF('%s.%s', '%s') from dual");
		addSQLItem("GetAggrMBR", "SELECT SDO_AGGR_MBR( t.%s ) FROM %s.%s t, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
		// The transformed column is the literal GEOMETRY, not a slot.
		addSQLItem("TransformGeometry", "SELECT SDO_CS.TRANSFORM( GEOMETRY, m.DIMINFO, %s ) FROM %s.%s, mdsys.all_sdo_geom_metadata m WHERE %s and m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
		// The five slots take owner, table, owner, owner, table, and match columns in primary-key
		// or unique constraints.
		addSQLItem("GetUniqueColumnsInfo", "select column_name, DATA_TYPE from ALL_TAB_COLUMNS where OWNER='%s' and table_name='%s' and COLUMN_NAME IN (select column_name from ALL_CONS_COLUMNS where owner='%s' and constraint_name in (select constraint_name FROM ALL_CONSTRAINTS WHERE (CONSTRAINT_TYPE = 'P' OR CONSTRAINT_TYPE = 'U' ) and owner='%s' and table_name='%s'))");
		addSQLItem("GetAllColumnsInfo", "select column_name, DATA_TYPE from ALL_TAB_COLUMNS where OWNER='%s' and table_name='%s'");
		// Has no slots, and whether it runs depends on the session's access to DBA_TAB_COLUMNS.
		addSQLItem("CheckIndexAccess", "select * from DBA_TAB_COLUMNS");

	}

}
