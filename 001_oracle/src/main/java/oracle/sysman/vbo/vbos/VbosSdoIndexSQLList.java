/*
 * Holds the SQL text for reading spatial index metadata and tile bounding boxes, and registers
 * each template under a string key through the inherited addSQLItem. Each template has positional
 * %s slots that must be filled in order before it is run; nothing in this class executes a query.
 * The tile queries decode each tile code with HHCELLBNDRY and HHLENGTH into a min_x, max_x, min_y,
 * max_y box. They cover either the whole index table or only the tiles of layer rows that pass an
 * SDO_FILTER window test, and a geodetic form first transforms the window. Several private
 * fragments spell out, in pieces, the same text as the registered templates, so the two forms
 * match only while they are edited together.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class contains the SQL queries need to communicate with
 * SDO index layers.
 **/
public class VbosSdoIndexSQLList extends VdbSQLList
{
  //////////////////////////////////////////////////////////////////////
  //                             CONSTANTS
  //////////////////////////////////////////////////////////////////////


  private static final String s_variableTilesFromHybridTiles = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y ";
  /**
   * Before decoding, each code is extended by its own last byte (substrb(sdo_code,-1,1)) and the
   * literal '020000'; for a code ending in byte B the argument is the code, then B, then 020000.
   * Nine slots: four pairs for the HHCELLBNDRY calls in the order min_x, max_x, min_y, max_y, then
   * the index table. DISTINCT gives one box per distinct code, and the text equals the unnumbered
   * prefix above plus this FROM clause.
   */
  private static final String s_variableTilesFromHybrid = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT distinct sdo_code FROM %s)";
  /**
   * Closing fragment for a join of index table t with the metadata view, with four slots: table,
   * owner, index name, index table. Its trailing ')' closes a subquery that the preceding text
   * must leave open, as the opening of s_fixedTilesFromHybrid does.
   */
  private static final String s_fromIndexTableAndIndexMetadataTable = "FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";

  /**
   * Select list of s_fixedTilesFromHybrid up to its FROM, with the same eight HHCELLBNDRY slots.
   */
  private static final String s_fixedTilesFromHybridTiles = "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y ";

  /**
   * The tile code is the row's group code concatenated with the index's sdo_fixed_meta, and the
   * two come from a cross join. If no metadata row matches owner, name and index table, no rows
   * come back. Twelve slots: eight bounds, then table, owner, index name, index table.
   */
  private static final String s_fixedTilesFromHybrid = "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT distinct t.sdo_groupcode, i.sdo_fixed_meta FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";

  /**
   * Select-list prefix of s_fixedTilesFromFixed, with eight slots.
   */
  private static final String s_fixedTilesFromFixedTiles = "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y ";
  /**
   * Same shape and twelve-slot order as s_fixedTilesFromHybrid, but it decodes sdo_code instead of
   * sdo_groupcode.
   */
  private static final String s_fixedTilesFromFixed = "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT distinct t.sdo_code, i.sdo_fixed_meta FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";

  /**
   * Metadata-only closing fragment: owner, then index name. The final ')' closes one parenthesis
   * that the preceding text opened.
   */
  private static final String s_fromIndexMetadataTable = "FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";

  /**
   * Subquery b returns the rowids of layer rows whose spatial column passes SDO_FILTER against a
   * rectangle. Slots, in order: layer table, column, the text placed before the literal 003 in the
   * geometry type, SRID, and six ordinate values. Only two literal commas separate those six
   * slots, so the remaining separators must arrive inside the slot values.
   */
  private static final String s_windowQuery = "(SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(%s003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b ";
    
  /**
   * The rectangle is built with SRID 0 and passed through SDO_CS.VIEWPORT_TRANSFORM with the SRID
   * from the last slot. This happens once, from dual, as window_geom, so the filter itself moves
   * to s_geodeticRowidCompare. The first slot is the layer table, aliased layer_table.
   */
  private static final String s_geodeticWindowQuery = "%s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual)";
    
  /**
   * Joins index rows a to the window rowids b, then closes the DISTINCT subquery opened by the P1
   * fragments.
   */
  private static final String s_rowidCompare = "WHERE a.sdo_rowid = b.rowid) ";

  /**
   * One slot for the spatial column, filtered against window_geom. Index rows are then joined to
   * the surviving layer_table rows.
   */
  private static final String s_geodeticRowidCompare =  "WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) ";

  /**
   * Opens the box select and the DISTINCT subquery. The hint slot is a prefix that gets _B2
   * appended to name an index on alias a, and ordered with use_nl asks that b drive a nested loop
   * into a. The text stops at FROM so that a window fragment can follow.
   */
  private static final String s_fixedTilesFromHybridWindowP1 = "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM ";
 	/**
 	 * Places the index table, as alias a, after the window fragment.
 	 */
 	private static final String s_fixedTilesFromHybridWindowP2 = ", %s a ";
	/**
	 * Cross-joins the single metadata row that supplies sdo_fixed_meta; owner, then index name.
	 */
	private static final String s_fixedTilesFromHybridWindowP3 = ", (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
  
	/**
	 * Equals P1 + s_windowQuery + P2 + s_rowidCompare + P3. Its 22 slots run: eight bounds, hint
	 * prefix, layer table, column, geometry-type prefix, SRID, six ordinates, index table, owner,
	 * index name.
	 */
	private static final String s_fixedTilesFromHybridWindow = "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(%s003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
     
  /**
   * Same as P1 + s_geodeticWindowQuery + P2 + s_geodeticRowidCompare + P3. The spatial-column slot
   * comes after the index table here, unlike the non-geodetic form. 22 slots: eight bounds, hint,
   * layer table, type prefix, six ordinates, target SRID, index table, column, owner, index name.
   */
  private static final String s_fixedTilesFromHybridGeodWindow = "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";

  /**
   * Variable-code counterpart of the P1 fragment; it has no P3 because variable codes need no
   * fixed metadata.
   */
  private static final String s_variableTilesFromHybridWindowP1 = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM ";
  /**
   * Same text as s_fixedTilesFromHybridWindowP2.
   */
  private static final String s_variableTilesFromHybridWindowP2 = ", %s a ";
  /**
   * 20 slots, since it has no trailing metadata pair: eight bounds, hint, layer table, column,
   * type prefix, SRID, six ordinates, index table.
   */
  private static final String s_variableTilesFromHybridWindow = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(%s003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) ";

  /**
   * 20 slots: eight bounds, hint, layer table, type prefix, six ordinates, target SRID, index
   * table, spatial column.
   */
  private static final String s_variableTilesFromHybridGeodWindow = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) ";

  /**
   * Like the hybrid P1 fragment, but it selects distinct sdo_code rather than sdo_groupcode.
   */
  private static final String s_fixedTilesFromFixedWindowP1 = "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM ";
 	/**
 	 * Identical to the other P2 fragments.
 	 */
 	private static final String s_fixedTilesFromFixedWindowP2 = ", %s a ";
	/**
	 * Identical to s_fixedTilesFromHybridWindowP3.
	 */
	private static final String s_fixedTilesFromFixedWindowP3 = ", (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
  
	/**
	 * Built from the same pieces as s_fixedTilesFromHybridWindow, with sdo_code in place of
	 * sdo_groupcode; same 22-slot order.
	 */
	private static final String s_fixedTilesFromFixedWindow = "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(%s003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";

  /**
   * Geodetic fixed-from-fixed form; its slot order matches s_fixedTilesFromHybridGeodWindow.
   */
  private static final String s_fixedTilesFromFixedGeodWindow = "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";

  /**
   * Registers 16 templates; the window and geodetic keys point to the fully assembled constants.
   */
  public VbosSdoIndexSQLList()
  {
    // Slots run index name, then owner, which is the reverse of most other templates here.
    addSQLItem("GetIndexGeneralInfo", "SELECT SDO_INDEX_TABLE, SDO_NUMTILES, SDO_LEVEL, SDO_MAXLEVEL, SDO_COMMIT_INTERVAL, SDO_RTREE_DIMENSIONALITY FROM all_sdo_index_metadata WHERE SDO_INDEX_NAME='%s' and SDO_INDEX_OWNER='%s'");

	// Whole-table variable boxes, with nine slots.
	addSQLItem("GetVariableTilesFromHybrid", s_variableTilesFromHybrid);

	addSQLItem("GetFixedTilesFromHybrid", s_fixedTilesFromHybrid);

	addSQLItem("GetFixedTilesFromFixed", s_fixedTilesFromFixed);

	// The window variants add a spatial filter, so only tiles of layer rows touching the rectangle
	// are decoded.
	addSQLItem("GetVariableTilesFromHybridWindow", s_variableTilesFromHybridWindow );

	addSQLItem("GetFixedTilesFromHybridWindow", s_fixedTilesFromHybridWindow );

	addSQLItem("GetFixedTilesFromFixedWindow", s_fixedTilesFromFixedWindow );

	// Geodetic variants take the target SRID and place the spatial column late in the slot order.
	addSQLItem("GetVariableTilesFromHybridGeodWindow", s_variableTilesFromHybridGeodWindow );

	addSQLItem("GetFixedTilesFromHybridGeodWindow", s_fixedTilesFromHybridGeodWindow);


	addSQLItem("GetFixedTilesFromFixedGeodWindow", s_fixedTilesFromFixedGeodWindow );


	// Reads the generic index-column dictionary view rather than spatial metadata; slots are
	// owner, then index name.
	addSQLItem("GetPre9iLayer", "select table_owner, table_name, column_name from  all_ind_columns where index_owner='%s' and index_name ='%s'");
	
	// REPLACE with two arguments strips double quotes, so a quoted and an unquoted column name
	// still match. The aliases give the same column names as GetPre9iLayer, so both results can be
	// read alike.
	addSQLItem("GetLayer", "SELECT i.sdo_index_owner TABLE_OWNER, i.table_name TABLE_NAME, m.sdo_column_name COLUMN_NAME FROM mdsys.all_sdo_index_metadata m, mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.index_name = '%s' and REPLACE(i.column_name, '\"') = REPLACE(m.sdo_column_name, '\"') and m.sdo_index_name = i.index_name and m.sdo_index_owner = i.sdo_index_owner");

	// Five slots: index table, owner, index name, index table, then the index table again as the
	// divisor. The query counts rows whose variable code length equals their fixed code length and
	// divides by the total row count; for example, 30 of 120 gives 0.25. An empty table makes the
	// divisor zero, which Oracle raises as an error.
	addSQLItem("GetTilePercentage","SELECT (SELECT count('*') FROM %s, (SELECT sdo_fixed_meta FROM ALL_SDO_INDEX_METADATA   WHERE SDO_INDEX_OWNER = '%s'     AND SDO_INDEX_NAME = '%s'     AND SDO_INDEX_TABLE = '%s')  where hhlength(sdo_code||substrb(sdo_code,-1,1)  || '020000') =    hhlength(sdo_groupcode || sdo_fixed_meta)) /(SELECT count('*') FROM %s) FROM dual");


	// Slots are owner, table, column; quotes are stripped on both sides, and no row comes back
	// when the layer has no geometry metadata.
	addSQLItem("GetSridInfoForLayer", "SELECT m.srid FROM mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') " );

	// Same lookup, joined to geodetic_srids, so a row comes back only when the layer's SRID is
	// listed there.
	addSQLItem("GetGeodeticSridForLayer", "SELECT m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid");

	// The second slot is the layer table name, not an index name, and the column is matched after
	// stripping quotes.
	addSQLItem("GetSdoLayerGType", "SELECT m.sdo_layer_gtype FROM mdsys.all_sdo_index_metadata m, mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.sdo_column_name, '\"') and m.sdo_index_name = i.index_name and m.sdo_index_owner = i.sdo_index_owner");
  }
} // end of VbosSdoIndexSQLList
