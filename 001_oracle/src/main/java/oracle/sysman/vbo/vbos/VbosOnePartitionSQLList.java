/*
 * Builds a catalogue of named SQL templates for reading and altering one table or index partition,
 * each registered by name through addSQLItem in the private constructor. The %s slots are filled
 * in by position. String values sit inside single quotes, and the DDL templates double-quote most
 * identifiers. One shared instance is held in sqlList.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosOnePartitionSQLList extends VdbSQLList
{

  /**
   * A fixed serialization ID keeps the serialized form compatible while the class is unchanged.
   */
  static final long serialVersionUID = 8091108471282606591L;

  /**
   * The constructor is private, so this eagerly built object is the only instance.
   */
  static final VbosOnePartitionSQLList sqlList = new VbosOnePartitionSQLList();

  private VbosOnePartitionSQLList()
  {
    super();

    // The slots take, in order: an extra selected column, the view name, an owner column and
    // value, a name column and value, and the partition name.
    addSQLItem("Get1PartitionDetails",
               "SELECT tablespace_name, num_rows, %s"+
               " FROM %s WHERE %s=\'%s\' AND %s=\'%s\' AND partition_name=\'%s\'");

    addSQLItem("GetPartitionColumns",
               "SELECT column_name FROM sys.dba_part_key_columns WHERE owner=\'%s\'"+
               " AND name=\'%s\' ORDER BY COLUMN_POSITION");

    addSQLItem("GetColumnDatatype", 
	       "SELECT data_type "+
	       "FROM sys.dba_tab_columns "+
	       "WHERE owner = \'%s\' AND table_name = \'%s\' AND column_name = \'%s\'");

    addSQLItem("GetPartitionHighValues",
               "SELECT high_value FROM %s WHERE %s=\'%s\' AND %s=\'%s\' AND partition_name=\'%s\'");

    addSQLItem("GetPartitionFreeLists",
               "SELECT %s, %s FROM %s WHERE %s=\'%s\' AND %s=\'%s\' AND %s=\'%s\'");

    // The first slot of each ALTER template is the object-kind keyword that follows ALTER.
    addSQLItem("AddPartition",
               "ALTER %s %s.%s ADD PARTITION \"%s\" %s %s %s");

    addSQLItem("DropPartition",
               "ALTER %s \"%s\".\"%s\" DROP PARTITION \"%s\"");

    addSQLItem("AlterPartition",
               "ALTER %s \"%s\".\"%s\" %s %s %s");

    addSQLItem("RenamePartition",
               "ALTER %s \"%s\".\"%s\" RENAME PARTITION \"%s\" TO \"%s\"");

    addSQLItem("GetIndexTableName",
               "SELECT table_name FROM sys.dba_indexes WHERE owner = \'%s\' AND index_name = \'%s\'");
    // Two NULL columns pad the row to ten columns.
    addSQLItem("TableStatsiticsO8", 
	    	"SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blocks,empty_blocks,avg_space,num_rows, sample_size,avg_row_len,chain_cnt,"+
		    "NULL, NULL  from sys.dba_tab_partitions WHERE table_owner = \'%s\'  AND table_name = \'%s\' AND "+
		    "partition_name = \'%s\'");

    addSQLItem("IndexStatsiticsO8",
		    "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,distinct_keys,clustering_factor,leaf_blocks, "+
		    "avg_leaf_blocks_per_key,avg_data_blocks_per_key,num_rows,sample_size  from sys.dba_ind_partitions WHERE "+
		    "index_owner = \'%s\' AND index_name = \'%s\'  AND partition_name = \'%s\'");
    // The slots take the table name first, then the table owner, partition name and index owner.
    addSQLItem("IOTPartitionTablespace", 
		    "SELECT p.tablespace_name FROM dba_ind_partitions p, dba_indexes i WHERE i.table_name = \'%s\' and "+
		    "i.table_owner=\'%s\' and p.index_name=i.index_name and p.partition_name=\'%s\' and p.index_owner=\'%s\' "+
		    "and i.index_type=\'IOT - TOP\'");
    addSQLItem("GetOneIOTPartitionDetails",
		    "SELECT p.tablespace_name, p.num_rows, p.leaf_blocks, p.index_name FROM %s i, %s p  WHERE i.table_owner = \'%s\' "+
		    "AND i.table_name=\'%s\' AND p.index_name=i.index_name AND p.partition_name=\'%s\' and p.index_owner= "+
		    "i.table_owner and i.index_type=\'IOT - TOP\'");
    
    // The two views are passed in as slots, and the table's iot_type is returned with the
    // partition statistics.
    addSQLItem("GetOneTablePartitionDetails",
		    "SELECT t.iot_type, tp.tablespace_name, tp.num_rows, tp.blocks FROM %s t, %s tp WHERE t.owner=\'%s\' "+
		    "AND t.table_name=\'%s\' AND tp.table_owner = t.owner  AND tp.table_name = t.table_name AND tp.partition_name=\'%s\'");
  }
}
