package oracle.sysman.vbo.vboIcache;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a cache: the caches stand in the cache registry ORACACHE.iinstances$ under their alias.
 */
class VboCacheSQLList extends VdbSQLList
{
	/**
	 * The single shared instance; the private constructor keeps it the only one.
	 */
	static final VboCacheSQLList sqlList = new VboCacheSQLList();

	private VboCacheSQLList()
	{
		// node, port of the cache alias
		addSQLItem("GetGeneral", "SELECT HOSTNAME, PORT FROM ORACACHE.iinstances$ WHERE ALIAS = '%s'");
		// new alias, old alias
		addSQLItem("CacheAlter", "UPDATE ORACACHE.iinstances$ SET ALIAS = '%s' WHERE ALIAS = '%s'");
	}
}
