/*
 * Builds one catalog of named SQL and PL/SQL text templates that read the OLAP and data-dictionary
 * views about cubes, dimensions, levels, hierarchies, measures, key constraints, schemas, tables
 * and views, or call cwm_utility and cwm_olap_cube routines. Every template is registered under a
 * string key by the private constructor through addSQLItem, which comes from VdbSQLList. Query
 * templates carry '%s' markers, mostly inside single quotes, so callers must supply the owner,
 * object and column names in the order they appear before the text can run. The validate-error,
 * object-in-error, last-error and rebuild blocks use '?' markers instead, which are filled through
 * a callable statement's parameters.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * File storing all the SQL items used in preparing statements
 * in the Cube class.
 */
public class CubeSQLList extends VdbSQLList
{

  /**
   * The only instance, built when the class is first loaded; the constructor is private, so code
   * in this package reaches the templates only through this static final field. Callers look up a
   * template by the key it was registered with, such as getCubeGenInfo, which expects the cube
   * owner first and the cube name second.
   */
  static final CubeSQLList sqlList = new CubeSQLList();

  /**
   * Registers each template exactly once, and the keys are the first arguments, not the section
   * headings (the getCubeDimColumns section registers getFactColumns, getDimColumns, getDimLevels
   * and getFactKeyColumns). Marker order matters: getConstraintName takes owner, table and column
   * twice, once for the primary or unique key subquery and once for the referencing 'R'
   * constraint; getUniqueKey's fourth marker is an unquoted numeric position; rebuildCube's five
   * '?' are owner and cube for the rebuild, then the output invalid flag, then owner and cube
   * again. The leaf-level queries keep child levels that never appear as a parent in the same
   * hierarchy.
   */
  private CubeSQLList()
  {
    // --------------------------------------
    // SQL Items for the function: getCubeGenInfo
    // --------------------------------------
    // 0: sets general cube information:
    //    display_name, fact_table_owner, fact_table_name, invalid, description, table_type
    addSQLItem("getCubeGenInfo", "SELECT DISTINCT c.display_name, t.fact_table_owner, t.fact_table_name, c.invalid, c.description, f.table_type FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f WHERE c.owner = '%s' AND c.cube_name = '%s' AND c.owner = t.owner(+) AND c.cube_name = t.cube_name(+) AND t.fact_table_owner = f.owner(+) AND t.fact_table_name = f.table_name(+)");

    // --------------------------------------
    // SQL Items for the function: getCubeDimInfo
    // --------------------------------------
    // 0: sets dimension-related cube information:
    //    dimension_name, dimension_alias, default_calc_hierarchy_name, dimension_owner,
    //    name and alias of the dimension it depends on, both cube_dimension_use_ids
    addSQLItem("getCubeDimInfo", "SELECT cd.dimension_name, cd.dimension_alias, cd.default_calc_hierarchy_name, cd.dimension_owner, cd1.dimension_name, cd1.dimension_alias, cd.cube_dimension_use_id, cd1.cube_dimension_use_id FROM dba_olap_cube_dim_uses cd, dba_olap_cube_dim_uses cd1 WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND cd1.cube_dimension_use_id(+) = cd.dependent_on_dim_use_id ORDER BY cd.dimension_alias, cd.dimension_name");

    // --------------------------------------
    // SQL Items for the function: getDimHierarchies
    // --------------------------------------
    // 0: sets all the cube-related dimension hierarchies
    //    dim_alias, dim_name, hie_name
    addSQLItem("getDimHierarchies", "SELECT cd.dimension_alias, cd.dimension_name, dh.hierarchy_name FROM dba_olap_dim_hierarchies dh, dba_olap_cube_dim_uses cd WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND cd.dimension_owner = dh.owner AND cd.dimension_name = dh.dimension_name ORDER BY dimension_alias, dimension_name");

    // --------------------------------------
    // SQL Items for the function: getDimLeafLevels
    // --------------------------------------
    // 0: sets all the cube-related dimension leaf levels, to know the possible aggr functions
    //    uses dba_dim_child_of, dba_olap_cube_dim_uses
    //    dim_alias, dim_name, child_level_name
    addSQLItem("getDimLeafLevels", "SELECT DISTINCT cd.dimension_alias, cd.dimension_name, d.child_level_name FROM dba_dim_child_of d, dba_olap_cube_dim_uses cd WHERE d.child_level_name NOT IN (SELECT parent_level_name FROM dba_dim_child_of WHERE owner = d.owner AND dimension_name = d.dimension_name AND hierarchy_name = d.hierarchy_name) AND d.owner = cd.dimension_owner AND d.dimension_name = cd.dimension_name AND cd.owner = '%s' AND cd.cube_name = '%s' ORDER BY dimension_alias, dimension_name, d.child_level_name");

    // --------------------------------------
    // SQL Items for the function: getCubeDimColumns
    // --------------------------------------
    // 0: gets the columns of the fact table
    //    column_name, data_type
    addSQLItem("getFactColumns", "SELECT column_name, data_type FROM dba_olap_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY 1");

    // 1: get all the relevant columns for the cube dimensions
    //    dim_alias, dim_name, table_owner, table_name, column_name
    addSQLItem("getDimColumns", "SELECT dl.dimension_alias, dl.dimension_name, cc.owner, cc.table_name, cc.column_name FROM dba_olap_columns cc, (SELECT DISTINCT cd.dimension_alias, l.dimension_name, l.level_table_owner, l.level_table_name FROM dba_olap_dim_levels l, dba_olap_cube_dim_uses cd WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND cd.dimension_owner = l.owner AND cd.dimension_name = l.dimension_name) dl WHERE dl.level_table_owner = cc.owner AND dl.level_table_name = cc.table_name ORDER BY dl.dimension_alias, dl.dimension_name");

    // 2: get all the cube-related dimension levels
    //    dim_alias, dim_name, level_name, tab_owner, tab_name, column_name, position
    addSQLItem("getDimLevels", "SELECT dl.dimension_alias, dl.dimension_name, dl.level_name, dl.level_table_owner, dl.level_table_name, cc.column_name, cc.position FROM dba_olap_level_key_column_uses cc, (SELECT cd.dimension_alias, l.dimension_name, l.owner, l.level_name, l.level_table_owner, l.level_table_name FROM dba_olap_dim_levels l, dba_olap_cube_dim_uses cd WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND cd.dimension_owner = l.owner AND cd.dimension_name = l.dimension_name) dl WHERE dl.owner = cc.owner AND dl.dimension_name = cc.dimension_name AND dl.level_name = cc.level_name ORDER BY dl.dimension_alias, dl.dimension_name, dl.level_name, cc.position");

    // 3: get all the cube-related fact table columns which are needed for the joins implicit in the dimensions
    //    dim_alias, dim_name, column_name, position, level_name
    addSQLItem("getFactKeyColumns", "SELECT fl.dimension_alias, fl.dimension_name, kc.column_name, kc.position, fl.level_name FROM dba_olap_fact_level_uses fl, dba_olap_key_column_uses kc WHERE fl.owner = '%s' AND fl.cube_name = '%s' AND fl.fact_table_owner = kc.owner AND fl.fact_table_name = kc.table_name AND fl.foreign_key_name = kc.key_name ORDER BY dimension_alias, dimension_name, position");

    // --------------------------------------
    // SQL Items for the function: getCubeMeasureInfo
    // --------------------------------------
    // 0: sets general information about the cube measures
    //    measure name, display_name, description, column_name, data_type
    addSQLItem("getCubeMeasureInfo", "SELECT /*+ ORDERED */ cm.measure_name, cm.display_name, cm.description, mm.column_name, cc.data_type FROM dba_olap_cube_measures cm, dba_olap_cube_measure_maps mm, dba_olap_columns cc WHERE cm.owner = '%s' AND cm.cube_name = '%s' AND mm.owner = cm.owner AND mm.cube_name = cm.cube_name AND mm.measure_name = cm.measure_name AND mm.column_name = cc.column_name(+) AND mm.fact_table_owner = cc.owner(+) AND mm.fact_table_name = cc.table_name(+) ORDER BY cm.measure_name");

    // 1: sets general information about the cube measures but if no mapping exists for the measure
    //    measure name, display_name, description, column_name
    addSQLItem("getCubeMeasureInfoNoMap", "SELECT /*+ ORDERED */ cm.measure_name, cm.display_name, cm.description, mm.column_name FROM dba_olap_cube_measures cm, dba_olap_cube_measure_maps mm WHERE cm.owner = '%s' AND cm.cube_name = '%s' AND cm.owner = mm.owner(+) AND cm.cube_name = mm.cube_name(+) AND cm.measure_name = mm.measure_name(+) ORDER BY cm.measure_name");

    // 2: get the aggregation functions within the cube
    //    measure name, dim_alias, dim_name, aggr_func, argument entities, function usage id
    addSQLItem("getCubeAggrInfo", "SELECT md.measure_name, md.dimension_alias, md.dimension_name, fu.function_name, fa.entity_owner, fa.entity_name, fa.child_entity_name, md.default_aggr_function_use_id FROM dba_olap_cube_measure_dim_uses md, dba_olap_function_usages fu, dba_olap_function_arguments fa WHERE md.owner = '%s' AND md.cube_name = '%s' AND md.default_aggr_function_use_id = fu.function_usage_id AND md.default_aggr_function_use_id = fa.function_usage_id(+) ORDER BY md.measure_name, md.dimension_alias, md.dimension_name");

    // 3: Function list
    addSQLItem("getFunctionList", "SELECT f.function_name, du.descriptor_value, fp.parameter_name FROM dba_olap_functions f, dba_olap_function_parameters fp, (SELECT d.descriptor_value, u.entity_owner, u.entity_name FROM dba_olap_descriptors d, dba_olap_entity_desc_uses u WHERE d.descriptor_id = u.descriptor_id) du WHERE f.function_name=fp.function_name(+) AND fp.function_name = du.entity_owner(+) AND fp.parameter_name = du.entity_name(+)");

    // --------------------------------------
    // SQL Items for the function: getCubeDimOrderInfo
    // --------------------------------------
    // --------------------------------------
    // 0: sets the dimension order within the cube when one dimension
    //    depends on another dimension
    addSQLItem("getCubeDimOrderInfo", "SELECT cd1.dimension_name, cd1.dimension_alias, cd2.dimension_name, cd2.dimension_alias FROM dba_olap_cube_dim_uses cd1, dba_olap_cube_dim_uses cd2 WHERE cd1.owner = '%s' AND cd1.cube_name = '%s' AND cd1.owner = cd2.owner AND cd1.cube_name = cd2.cube_name AND cd1.dependent_on_dim_use_id = cd2.cube_dimension_use_id");

    // --------------------------------------
    // SQL Items for the function: getConstraintName
    // --------------------------------------
    // 0: gets the name of the constraint associated to a given column
    //    (by means of the associated REFERENCES constraint)
    addSQLItem("getConstraintName", "SELECT col.constraint_name FROM dba_cons_columns col, dba_constraints con1, (SELECT col.constraint_name FROM dba_cons_columns col, dba_constraints con WHERE col.owner = '%s' AND col.table_name = '%s' AND col.column_name = '%s' AND con.owner = col.owner AND con.table_name = col.table_name AND col.constraint_name = con.constraint_name AND (con.constraint_type = 'P' OR con.constraint_type = 'U') ) con2 WHERE col.owner = '%s' AND col.table_name = '%s' AND col.column_name = '%s' AND con1.owner = col.owner AND con1.table_name = col.table_name AND col.constraint_name = con1.constraint_name AND con1.constraint_type = 'R' AND con1.r_constraint_name = con2.constraint_name");

    // --------------------------------------
    // SQL Items for the function: getUniqueKey
    // --------------------------------------
    // 0: gets the name of the primary or unique key constraint containing
    //    a given column at a given position
    addSQLItem("getUniqueKey", "SELECT col.CONSTRAINT_NAME FROM DBA_CONS_COLUMNS col, dba_constraints con WHERE col.OWNER = '%s' AND col.table_name = '%s' AND col.column_name = '%s' AND col.position = %s AND con.owner = col.owner AND con.table_name = col.table_name AND col.constraint_name = con.constraint_name AND (con.constraint_type = 'P' or con.constraint_type = 'U')");

    // --------------------------------------
    // SQL Items for the function: getDimSchemaList
    // --------------------------------------
    // 0: gets the list of schemas which contain one or more dimensions
    addSQLItem("getDimSchemaList", "SELECT DISTINCT owner FROM sys.dba_dimensions ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getDimensionList
    // --------------------------------------
    // 0: gets the list of dimension names for a schema
    addSQLItem("getDimensionList", "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = '%s' ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getDimensionColumns
    // --------------------------------------
    // 0: get the columns of the level tables for a given dimension
    addSQLItem("getDimensionColumns", "SELECT owner, table_name, column_name FROM dba_olap_columns WHERE (owner, table_name) in (SELECT level_table_owner, level_table_name FROM dba_olap_dim_levels WHERE owner = '%s' AND dimension_name = '%s')");

    // --------------------------------------
    // SQL Items for the function: getDimensionLevels
    // --------------------------------------
    // 0: get the basic dimension information
    addSQLItem("getDimensionLevels", "SELECT dl.level_name, dl.level_table_owner, dl.level_table_name, kc.column_name, kc.position FROM dba_olap_dim_levels dl, dba_olap_level_key_column_uses kc WHERE dl.owner = '%s' AND dl.dimension_name = '%s' AND dl.owner = kc.owner AND dl.dimension_name = kc.dimension_name AND dl.level_name = kc.level_name ORDER BY level_name, position");

    // --------------------------------------
    // SQL Items for the function: getDimensionHierarchies
    // --------------------------------------
    // 0: get all the hierarchies for a given dimension
    addSQLItem("getDimensionHierarchies", "SELECT hierarchy_name FROM dba_olap_dim_hierarchies WHERE owner = '%s' AND dimension_name = '%s'");

    // --------------------------------------
    // SQL Items for the function: getDimensionLeafLevels
    // --------------------------------------
    // 0: get all leaf levels for a given dimension
    addSQLItem("getDimensionLeafLevels", "SELECT DISTINCT d.child_level_name FROM dba_dim_child_of d WHERE d.child_level_name NOT IN (SELECT parent_level_name FROM dba_dim_child_of WHERE owner = d.owner AND dimension_name = d.dimension_name AND hierarchy_name = d.hierarchy_name) AND d.owner = '%s' AND d.dimension_name = '%s'");

    // --------------------------------------
    // SQL Items for the function: getSchemaList
    // --------------------------------------
    // 0: obtain the list of schemas within the database
    addSQLItem("getSchemaList", "SELECT username FROM dba_users ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getOwnerList
    // --------------------------------------
    // 0: obtain the list of table owners within the database
    addSQLItem("getTableOwners", "SELECT DISTINCT owner FROM dba_tables ORDER BY 1");

    // 0: obtain the list of view owners within the database
    addSQLItem("getViewOwners", "SELECT DISTINCT owner FROM dba_views ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getTableList
    // --------------------------------------
    // 0: obtain the list of tables name within a schema
    addSQLItem("getTableList", "SELECT table_name FROM dba_tables WHERE owner = '%s' ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getViewList
    // --------------------------------------
    // 0: obtain the list of views name within a schema
    addSQLItem("getViewList", "SELECT view_name FROM dba_views WHERE owner = '%s' ORDER BY 1");

    // --------------------------------------
    // SQL Items for the function: getLevelName
    // --------------------------------------
    // 0: obtain the level name within a dimension
    addSQLItem("getLevelName", "SELECT level_name FROM dba_olap_level_key_column_uses WHERE owner = '%s' AND dimension_name = '%s'");

    // --------------------------------------
    // SQL Items for the function: validateCube
    // --------------------------------------
    // 0: validate cube
    addSQLItem("validateCube", "begin cwm_utility.validate_cube('%s', '%s', FALSE); end;");

    // --------------------------------------
    // SQL Items for the function: getError
    // --------------------------------------
    // 0: get error
    addSQLItem("getNextValidateError", "begin ? := cwm_utility.get_next_validate_error(?, ?, ?); end;");

    // --------------------------------------
    // SQL Items for the function: dropCube
    // --------------------------------------
    // 0: drop cube
    addSQLItem("dropCube", "begin cwm_olap_cube.drop_cube('%s', '%s'); end;");

    // --------------------------------------
    // SQL Items for the function: getObjectInError
    // --------------------------------------
    // 0: get object in error
    addSQLItem("getObjectInError", "begin cwm_utility.get_object_in_error(?, ?, ?, ?, ?); end;");

    // --------------------------------------
    // SQL Items for the function: getLastErrorDesc
    // --------------------------------------
    // 0: get last error
    addSQLItem("getLastErrorDesc", "begin ? := cwm_utility.get_last_error_description(); end;");

    // --------------------------------------
    // SQL Items for the function: rebuildCube
    // --------------------------------------
    // 0: rebuild cube and get its validity
    addSQLItem("rebuildCube", "begin cwm_olap_cube.rebuild(?, ?); SELECT invalid INTO ? FROM dba_olap_cubes WHERE owner = ? AND cube_name = ?; end;");

    // --------------------------------------
    // SQL Items for the function: getCubeValidity
    // --------------------------------------
    // 0: get validity
    addSQLItem("getCubeValidity", "SELECT c.invalid FROM dba_olap_cubes c WHERE c.owner = '%s' AND c.cube_name = '%s'");

  }

}
