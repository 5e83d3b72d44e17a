package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The list of SQL items used by MidTierConfig
 */
public class MidTierConfigSQLList extends VdbSQLList {

/**
 * Eagerly built singleton; the private constructor keeps it the only instance.
 */
public final static MidTierConfigSQLList m_sqlList = new MidTierConfigSQLList();

private MidTierConfigSQLList() {
  
  /***************************************************************
  Get the name of the backend database
  *************************************************************/
  addSQLItem("GetBackend",
	"select sys.dbms_ias_query.get_back_end_db() from dual");
  
  /***************************************************************
  Get the number of cache groups in outgoing replicated templates
  *************************************************************/    
  addSQLItem("NumberTemplates",
	"select count(*) ias_template_name from SYS.DBA_IAS_SITES@%s where site_name= " +
	"(SELECT global_name from global_name)");
  
}
}
