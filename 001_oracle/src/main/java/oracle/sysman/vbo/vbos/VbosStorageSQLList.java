package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL of the storage, parallel and type attribute reads of storage objects. The column lists
 * follow getStorageSubs and getParallelSubs; the view and its key columns come from getSubs.
 */
public class VbosStorageSQLList extends VdbSQLList
{
  /**
   * The single shared instance. The constructor is private.
   */
  static final VbosStorageSQLList sqlList = new VbosStorageSQLList();

  private static final String STORAGE_COLUMNS =
      "SELECT initial_extent/1024, next_extent/1024, pct_increase, %s, %s, pct_free, %s, ini_trans, max_trans, %s, %s, %s, %s, %s, %s, %s";

  private static final String SCOPED_STORAGE =
      STORAGE_COLUMNS + ", %s, %s FROM %s WHERE 1 = 1%s%s";

  // the name and owner of a type (or table) searched, the owner defaulting to the user
  private static final String NAME_OWNER = "(SELECT '%s' n, NVL('%s', USER) o FROM DUAL) p";

  private VbosStorageSQLList()
  {
    // The last key column is given twice when the object has no third key (e.g. a partition name).
    addSQLItem("StorageInfo", STORAGE_COLUMNS + " FROM %s WHERE %s = '%s' AND %s = '%s' AND %s = '%s'");
    addSQLItem("ScopedStorageInfo8", SCOPED_STORAGE);
    addSQLItem("ScopedStorageInfo7", SCOPED_STORAGE);
    // Unlike StorageInfo, this matches only two key columns.
    addSQLItem("ParallelInfo", "SELECT %s, %s FROM %s WHERE %s = '%s' AND %s = '%s'");
    addSQLItem("ScopedParallelInfo", "SELECT %s, %s, %s, %s FROM %s WHERE 1 = 1%s");

    // A table counts as an object whose attributes are its columns.
    addSQLItem("GetObjectType",
        "SELECT x.typecode FROM " + NAME_OWNER + ", "
      + "(SELECT owner, type_name name, typecode FROM sys.all_types "
      + "UNION ALL SELECT owner, table_name, 'OBJECT' FROM sys.all_tables) x "
      + "WHERE x.name = p.n AND x.owner = p.o");
    // The (+) outer join keeps attributes whose type has no row in all_types, and NVL then reports
    // the type name as the typecode. ORDER BY x.pos keeps the attribute or column order.
    addSQLItem("GetObjectAttributes",
        "SELECT x.attr_name, x.type_owner, x.type_name, NVL(t.typecode, x.type_name), x.type_mod FROM " + NAME_OWNER + ", "
      + "(SELECT owner, type_name name, attr_name, attr_type_owner type_owner, attr_type_name type_name, attr_type_mod type_mod, attr_no pos FROM sys.all_type_attrs "
      + "UNION ALL SELECT owner, table_name, column_name, data_type_owner, data_type, data_type_mod, column_id FROM sys.all_tab_columns) x, sys.all_types t "
      + "WHERE x.name = p.n AND x.owner = p.o AND t.owner(+) = x.type_owner AND t.type_name(+) = x.type_name ORDER BY x.pos");
    addSQLItem("GetCollectionAttributes",
        "SELECT c.elem_type_name, c.elem_type_owner, c.coll_type FROM " + NAME_OWNER + ", sys.all_coll_types c "
      + "WHERE c.type_name = p.n AND c.owner = p.o");
  }
}
