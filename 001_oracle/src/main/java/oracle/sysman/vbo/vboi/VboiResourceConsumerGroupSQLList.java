package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a resource consumer group: its details, its members and its removal.
 */
public class VboiResourceConsumerGroupSQLList extends VdbSQLList
{
  /**
   * The one shared instance; the constructor is private, so the list is built once when the class
   * loads.
   */
  static final VboiResourceConsumerGroupSQLList sqlList = new VboiResourceConsumerGroupSQLList();

  private VboiResourceConsumerGroupSQLList()
  {
    // group name, CPU method, comments, status, mandatory
    addSQLItem("ResourceConsumerGroupDetails",
      "SELECT consumer_group, cpu_method, comments, status, mandatory " +
      "FROM sys.dba_rsrc_consumer_groups WHERE consumer_group = ?");
    // grantee, initial group, grant option
    addSQLItem("ResourceConsumerGroupMemberList",
      "SELECT grantee, initial_group, grant_option " +
      "FROM sys.dba_rsrc_consumer_group_privs WHERE granted_group = ?");
    // The group name is spliced in as %s inside quotes, while the two queries above bind it at ?.
    addSQLItem("DeleteResourceConsumerGroup",
      "BEGIN dbms_resource_manager.delete_consumer_group(consumer_group => '%s'); END;");
  }
}
