package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the reporting messages. It holds only the names of the predefined reports, under
 * which PopulateReports stores them and by which the reporting home page, the topology reports and
 * the console's report links ask for them (the same names in every translation). The English text
 * of the other messages is not in the tree, so they show as their ids.
 */
public class VtReportingMsg extends ListResourceBundle
       implements VtReportingMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The values are report names that reports are stored and looked up by. Changing or translating
   * one would break the lookup of the report stored under it. The keys must match the ids callers
   * ask for.
   */
  static final Object[][] contents = {
      {"4350", "EM_DB_InstanceConfig"},
      {"4355", "EM_DB_InstanceStatus"},
      {"4375", "EM_DB_Schema"},
      {"4390", "EM_DB_Security"},
      {"4400", "EM_DB_StorageStatus"},
      {"4415", "EM_DB_StorageConfig"},
      {"4500", "EM_DB_OLAP"},
      {"4550", "EM_DB_REPLICATION"},
      {"4900", "EM_TARGET_JOB_ACTIVE"},
      {"5100", "EM_IMPL_EVT_LIBRARY"},
      {"5200", "EM_IMPL_EVT_NOTIFY_ADMIN"},
      {"5300", "EM_IMPL_EVT_NOTIFY_NAME"},
      {"5400", "EM_IMPL_JOB_LIBRARY"},
      {"5500", "EM_IMPL_JOB_NOTIFY_ADMIN"},
      {"5600", "EM_IMPL_JOB_NOTIFY_NAME"},
      {"5701", "EM_IMPL_EVT_REG_NAME"},
      {"5801", "EM_IMPL_EVT_HISTORY"},
      {"5901", "EM_IMPL_EVT_ALERTS"},
      {"6001", "EM_TARGET_EVT_ALERTS"},
      {"6101", "EM_TARGET_EVT_REG"},
      {"6201", "EM_TARGET_EVT_HISTORY"},
      {"6300", "EM_IMPL_JOB_ACTIVE"},
      {"6401", "EM_IMPL_JOB_COMPL1"},
      {"6501", "EM_IMPL_JOB_FAIL1"},
      {"6601", "EM_IMPL_JOB_COMPL7"},
      {"6701", "EM_IMPL_JOB_FAIL7"},
      {"6801", "EM_IMPL_JOB_AVERAGE"},
      {"6901", "EM_TARGET_JOB_COMPL1"},
      {"7001", "EM_TARGET_JOB_FAIL1"},
      {"7101", "EM_TARGET_JOB_FAIL7"},
      {"7201", "EM_TARGET_JOB_COMPL7"},
      {"7301", "EM_TARGET_JOB_AVERAGE"},
      {"8301", "EM_IMPL_ADMINISTRATORS"},
      {"8401", "EM_IMPL_AGENTS"},
      {"8801", "EM_TARGET_PROPERTIES"},
      {"9001", "EM_TOPO_GROUP"},
      {"9101", "EM_TOPO_DETAIL"},
      {"9201", "EM_TOPO_OVERVIEW"},
      {"12017", "EM_IMPL_DG_COLL"},
      {"12030", "EM_IMPL_EVT_REG_TARGET"},
      {"12180", "EM_IMPL_EVT_ALERTS_SORT_BY_EVT"},
      {"12183", "EM_IMPL_EVT_HISTORY_SORT_BY_EVT"},
      {"12186", "EM_IMPL_JOB_ACTIVE_SORT_BY_JOB"},
      {"12300", "EM_DB_Top10Status"},
      {"12303", "EM_DB_SpaceUsageStatus"},
      {"12306", "EM_DB_ObjectsWithStatistics"},
      {"12309", "EM_DB_ObjectsWithoutStatistics"},
      {"12312", "EM_DB_DiskspaceForTables"}};
}
