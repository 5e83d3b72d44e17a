/*
 * Holds the named SQL templates that measure objects run against the OLAP dictionary views,
 * registered once in the constructor of the single static instance. Callers fill each '%s' in
 * order from a parameter list, such as owner, then cube, then measure.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Singleton class containing the SQL statements used by measure objects
 */

public class MeasureSQLList extends VdbSQLList
{
  /**
   * The private constructor and this static field make one shared template list for the package.
   */
  static final MeasureSQLList sqlList = new MeasureSQLList();

  private MeasureSQLList()
  {
    addSQLItem("getGeneralInfo",
               "SELECT cm.display_name, cm.description, " +
                      "mm.column_name, cc.data_type " +
                      "FROM dba_olap_cube_measures cm, " +
                           "dba_olap_cube_measure_maps mm, " +
                           "dba_olap_columns cc " +
                      "WHERE cm.owner = '%s' AND cm.cube_name = '%s' AND " +
                            "mm.measure_name = '%s' AND " +
                            "mm.owner = cm.owner AND " +
                            "mm.cube_name = cm.cube_name AND " +
                            "mm.measure_name = cm.measure_name AND " +
                            "mm.column_name = cc.column_name AND " +
                            "mm.fact_table_owner = cc.owner AND " +
                            "mm.fact_table_name = cc.table_name");

    // The (+) outer join keeps aggregation functions that have no argument rows, and for those
    // child_entity_name is null.
    addSQLItem("getAggrInfo", 
               "SELECT md.dimension_alias, md.dimension_name, " +
                      "fu.function_name, fa.child_entity_name " +
                      "FROM dba_olap_cube_measure_dim_uses md, " +
                           "dba_olap_function_usages fu, " +
                           "dba_olap_function_arguments fa " +
                      "WHERE md.owner = '%s' AND md.cube_name = '%s' AND " +
                            "md.measure_name = '%s' AND " +
                            "md.default_aggr_function_use_id = fu.function_usage_id AND " +
                            "md.default_aggr_function_use_id = fa.function_usage_id(+) " +
                      "ORDER BY md.dimension_alias, md.dimension_name");

    addSQLItem("getDimList",
               "SELECT dimension_name, dimension_alias " +
               "FROM dba_olap_cube_dim_uses " +
               "WHERE owner = '%s' AND cube_name = '%s'");

    // Ordering by alias and then name fixes the order of the dimension list, and the aggregation
    // array indexes follow that order.
    addSQLItem("getDimensionList",
               "SELECT dimension_alias, dimension_name " +
               "FROM dba_olap_cube_dim_uses " +
               "WHERE owner = '%s' AND cube_name = '%s' " +
               "ORDER BY dimension_alias, dimension_name");
  }
}
