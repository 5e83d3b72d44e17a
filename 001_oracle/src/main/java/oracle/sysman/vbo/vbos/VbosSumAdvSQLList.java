/*
 * Builds the table of SQL queries and PL/SQL blocks used by the summary advisor, each stored under
 * a key through the inherited addSQLItem. Each text is a template with %s placeholders. A
 * placeholder wrapped in single quotes sits inside a SQL string literal. An unquoted one stands
 * where a number, NULL or other complete SQL expression must go. The recommendation blocks end
 * with COMMIT inside the block. The queries read advisor output, dictionary views and workload
 * counts.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 *  class providing list (HashTable basically) of SQL statements required by VbosSummaryAdvisor
 *  you should never instantiate this class - its designed for singleton implementaton
 *  get instance by calling VbosSumAdvSQLList.sqlList directly
 */
public class VbosSumAdvSQLList extends VdbSQLList 
{
  /**
   *  the single shared instance of this SQL list
   */
  static final VbosSumAdvSQLList sqlList=new VbosSumAdvSQLList();

  /**
   *  don't allow instantiate
   */

  private VbosSumAdvSQLList()
  {
    
      // RecommendMV_81 and RecommendMV_w_81 carry identical text, so the key chosen changes only
      // the lookup name, not the statement. All four arguments are unquoted, so filter and list
      // values must arrive already quoted or as NULL.
      addSQLItem("RecommendMV_81",
        "BEGIN \n" + 
        "dbms_olap.recommend_mv( fact_table_filter=>%s, storage_in_bytes=>%s, " 
        + "retention_list=>%s, retention_pct=>%s); \n" + 
          "COMMIT;\n" + 
        "END;"
      );
      // for metamap workload
      addSQLItem("RecommendMV_w_81",
        "BEGIN \n" + 
        "dbms_olap.recommend_mv( fact_table_filter=>%s, storage_in_bytes=>%s, " 
        + "retention_list=>%s, retention_pct=>%s); \n" + 
          "COMMIT;\n" + 
        "END;"
      );
      // Seven unquoted arguments in the order run id, workload id, filter id, storage, retention
      // percentage, retention list, fact table filter. RecommendMV_81 instead puts the fact table
      // filter first, so an argument array reused across the two keys would misplace values.
      addSQLItem("RecommendMV_Strategy",
        "BEGIN \n" + 
        "dbms_olap.recommend_mview_strategy( run_id=>%s, workload_id=>%s, " 
        + "filter_id=>%s, storage_in_bytes=>%s, retention_pct=>%s, "
        + "retention_list=>%s, fact_table_filter=>%s); \n" + 
          "COMMIT;\n" + 
        "END;"
      );
      // cubes
      addSQLItem("RecommendMVFromCube",
        "BEGIN \n" + 
        "olapmaterialview.createfatmvtable( runId=>%s, eOwnerName=>'%s', eCubeName=>'%s', partitioning=>%s); \n" +
          "COMMIT;\n" + 
        "END;"
      );
      // As in RecommendMVFromCube, owner and cube names go inside quotes while runId and
      // partitioning are unquoted.
      addSQLItem("RecommendFactMVFromCube",
        "BEGIN \n" + 
        "OlapFactView.CreateFactTab( runId=>%s, exOwnerName=>'%s', exCubeName=>'%s', partitioning=>%s); \n" +
          "COMMIT;\n" + 
        "END;"
      );
      // Has no partitioning argument, only three placeholders: for example 12, SH, TIMES produce
      // runId=>12, exOwnerName=>'SH', exDimName=>'TIMES'.
      addSQLItem("RecommendDimensionMVFromCube",
        "BEGIN \n" + 
        "OlapDimView.CreateDimTab( runId=>%s, exOwnerName=>'%s', exDimName=>'%s'); \n" +
          "COMMIT;\n" + 
        "END;"
      );
      // The outer joins (+) keep every recommendation row even when no table or snapshot with that
      // owner and name exists, leaving tablespace_name and type null for it. The single %s follows
      // the last join condition, so it must be empty or begin with AND, as in "and
      // recommendation_number = 3". The _82 variants below take a run id as an extra first %s
      // ahead of this predicate.
      addSQLItem("GetRecommend_81",
        "select recommendation_number, recommended_action, summary_owner, summary_name, " +
        "group_by_columns, where_clause, from_clause, measures_list, " +
        "storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, " +
        "nvl(tablespace_name, ''), nvl(type, '') from mview$_recommendations, " +
        "dba_tables t, dba_snapshots s " +
          "where summary_owner = t.owner (+) and summary_name = t.table_name (+) " +
          "and summary_owner = s.owner (+) and summary_name = s.name (+) %s " +
            "order by recommendation_number"
      );
      // metamap workload
      addSQLItem("GetRecommend_82",
        "select recommendation_number, recommended_action, mview_owner, mview_name, " +
        "query_text, " +
          "storage_in_bytes, " +
          "pct_performance_gain, benefit_to_cost_ratio, nvl(tablespace_name, ''), nvl(type, '') " +
        "from system.mview_recommendations, " +
          "dba_tables t, dba_snapshots s " +
        "where runid = %s and mview_owner = t.owner (+) and mview_name = t.table_name (+) " +
          "and mview_owner = s.owner (+) and mview_name = s.name (+) %s " +
            "order by recommendation_number"
      );

      // apply to non-metamap workloads
      addSQLItem("GetRecommend_82_No_Workload",
        "select rank#, action_type, summary_owner, summary_name, " +
        "group_by_columns, where_clause, from_clause, measures_list, " +
          "storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, " +
          "nvl(tablespace_name, ''), nvl(type, '') " +
        "from system.mview$_adv_output, " +
          "dba_tables t, dba_snapshots s " +
        "where runid# = %s and summary_owner = t.owner (+) and summary_name = t.table_name (+) " +
          "and summary_owner = s.owner (+) and summary_name = s.name (+) %s " +
            "order by rank#"
      );

      // Cubes
      addSQLItem("GetRecommendFromCube",
        "select adv.rank#, adv.query_text, " +
          "storage_in_bytes, index_name, column_name, " +
          "partition.query_text " +
        "from system.mview$_adv_output adv, " +
          "system.mview$_adv_index indx, " +
          "system.mview$_adv_partition partition " +
        "where adv.runid# = %s and adv.runid# = indx.runid# and adv.rank# = indx.rank# " +
          "and adv.runid# = partition.runid# and adv.rank# = partition.rank# " +
        // Order by rank so we can process it sequentially
        "order by adv.rank# asc"
      );

      // Cubes on Oracle 9.2
      addSQLItem("GetRecommendFromCube92",
        "select adv.rank#, adv.query_text, " +
          "adv.storage_in_bytes, indx.index_name, indx.column_name, " +
          "partition.query_text, adv.output_type, indx.index_type, " +
          "indx.index_content " +
        "from system.mview$_adv_output adv, " +
          "system.mview$_adv_index indx, " +
          "system.mview$_adv_partition partition " +
        "where adv.runid# = %s and adv.runid# = indx.runid# and adv.rank# = indx.rank# " +
          "and adv.runid# = partition.runid# and adv.rank# = partition.rank# " +
        // Order by rank so we can process it sequentially.
        "order by adv.rank# asc"
      );

      
      // Cubes, fact tables
      addSQLItem("GetFact",
        "SELECT unique f.owner, f.table_name FROM sys.dba_constraints f, " +
          "sys.dba_cons_columns d" +
        " WHERE f.constraint_type='R' AND f.owner = d.owner" +
          " AND f.r_constraint_name = d.constraint_name" +
          // only show facts for which ref'd table is part of dim level
          " AND (d.owner, d.table_name) IN (" +
            "SELECT detailobj_owner, detailobj_name" +
            " FROM sys.dba_dim_levels" +
          // skip snowflaked tables
          ") AND (f.owner, f.table_name) NOT IN (" +
            "SELECT detailobj_owner, detailobj_name" +
            " FROM sys.dba_dim_levels)"
      );                                                                                            
      
      // mviews depending on the given detail objects
      addSQLItem("GetDependent",
        "SELECT unique owner, mview_name" +
          " FROM sys.dba_mview_detail_relations " +
          "WHERE (detailobj_owner, detailobj_name) IN (%s)"
      );

      // Lists every materialized view sorted by owner, then name, and takes no placeholder.
      addSQLItem("GetAll",
        "SELECT owner, mview_name FROM sys.dba_mviews ORDER BY 1, 2"
      );

      // The %s takes a comma-separated list of (owner, name) pairs such as
      // ('SH','SALES'),('SH','TIMES'). A partitioned object has one dba_segments row per segment
      // under the same segment_name, and sum(bytes) folds these into one row per object. For
      // example, segments of 65536 and 131072 bytes for SH.SALES give 196608. The ALL_ROWS hint
      // asks the optimizer for best total throughput.
      addSQLItem("GetSizes",
        "SELECT /*+ ALL_ROWS */ " +
          "owner, segment_name, sum(bytes) " +
          "FROM sys.dba_segments where (owner, segment_name) in (%s) " +
          "group by owner, segment_name"
      );

      // distinct collapses a table that backs several dimension levels into one owner and name
      // row.
      addSQLItem("GetDimension",
        "SELECT distinct detailobj_owner, detailobj_name FROM dba_dim_levels"
      );

      // Returns owner and name of existing materialized views from dba_snapshots, in no set order.
      addSQLItem("GetExistingMV",
        "SELECT owner, name FROM sys.dba_snapshots"
      );

      // A null last_analyzed means statistics were never gathered for the table. The %s takes the
      // same (owner, name) pair list as GetSizes, so only the listed tables are checked.
      addSQLItem("GetUnanalyzedTables",
        "SELECT owner, table_name FROM sys.dba_tables " +
          "WHERE last_analyzed is null AND " +
          "(owner, table_name) in (%s)"
      );
      
      // Gathers optimizer statistics for one table, with both names placed inside quotes. Unlike
      // the recommendation blocks, it issues no COMMIT.
      addSQLItem("AnalyzeTable",
        "BEGIN\n" + 
        "   DBMS_STATS.GATHER_TABLE_STATS(\n" +
        "     ownname => '%s',\n" +  
        "     tabname => '%s');\n" +  
        "END;"        
      );

      // workload_id, flags, filter_id and priority are unquoted and must be numeric expressions or
      // NULL, while application and owner_name are quoted strings. The User and Cache variants
      // below share the first three arguments.
      addSQLItem("LoadWorkloadTrace",
        "BEGIN\n" + 
        "   DBMS_OLAP.LOAD_WORKLOAD_TRACE(\n" +
        "    workload_id => %s,\n" +  
        "    flags => %s,\n" +  
        "    filter_id => %s,\n" +  
        "    application => '%s',\n" +  
        "    priority => %s,\n" +  
        "    owner_name => '%s');\n" + 
        "END;"
      );

      // Takes table_name in place of application and priority, with both owner and table names
      // inside quotes.
      addSQLItem("LoadWorkloadUser",
        "BEGIN\n" + 
        "   DBMS_OLAP.LOAD_WORKLOAD_USER(\n" +
        "    workload_id => %s,\n" +  
        "    flags => %s,\n" +  
        "    filter_id => %s,\n" +  
        "    owner_name => '%s',\n" +  
        "    table_name => '%s');\n" + 
        "END;"
      );

      // Same arguments as LoadWorkloadTrace minus owner_name, ending at priority.
      addSQLItem("LoadWorkloadCache",
        "BEGIN\n" + 
        "   DBMS_OLAP.LOAD_WORKLOAD_CACHE(\n" +
        "    workload_id => %s,\n" +  
        "    flags => %s,\n" +  
        "    filter_id => %s,\n" +  
        "    application => '%s',\n" +  
        "    priority => %s);\n" + 
        "END;"
      );


      // filter_name and string_list are quoted, but the four bounds are unquoted. A date bound
      // must therefore be a complete expression such as a TO_DATE call or NULL, not bare date
      // text.
      addSQLItem("AddFilterItem",
        "BEGIN\n" +
        "   DBMS_OLAP.ADD_FILTER_ITEM(\n" + 
        "    filter_id => %s,\n" + 
        "    filter_name => '%s',\n" + 
        "    string_list => '%s',\n" + 
        "    number_min => %s,\n" + 
        "    number_max => %s,\n" + 
        "    date_min => %s,\n" + 
        "    date_max => %s);\n" + 
        "END;"
      );  

      // electronically cancel an advisor operation
      addSQLItem("CancelOperation",
        "BEGIN\n" +
        "   DBMS_OLAP.SET_CANCELLED(run_id => '%s');\n" +
        "END;"
      );


      // need this so we know if there are items in workload
      addSQLItem("GetQueryCount","SELECT count(*) FROM system.mview_workload WHERE workloadid = %s");

      // get all the (direct) dimensions associated with the given cube
      addSQLItem("GetCubeDimensions","SELECT dimension_owner, dimension_name FROM dba_olap_cube_dim_uses WHERE owner = '%s' AND cube_name = '%s' ORDER BY 1,2");
  }
}
