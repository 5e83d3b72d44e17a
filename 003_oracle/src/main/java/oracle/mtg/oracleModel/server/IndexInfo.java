/*
 * Read-only record of one source index: the ids of its table, database and index, plus its name,
 * table name, status, login name and tablespace name. The constructor fixes all of these values,
 * and the getters read them.
 */
package oracle.mtg.oracleModel.server;

public class IndexInfo
{
	/**
	 * The argument order does not follow the field grouping. The index id comes second and the
	 * database id fourth, so callers must pass each value in exactly its position.
	 */
	public IndexInfo(int srcTableId,    int srcIndexId,
				 	 String srcIndexName, int srcDbId, 
					 int status, String srcTableName,String loginName,String tablespaceName)
	{
		_sourceTableId   = srcTableId;
		_sourceDatabaseId = srcDbId;
		_sourceIndexId	 = srcIndexId;
		_sourceIndexName = srcIndexName;
		_sourceTableName = srcTableName;
		_status 	   = status;
		_loginName	 = loginName;
		_tablespaceName = tablespaceName;

	}

	public final int     getSourceTableId() {return _sourceTableId; }
	public final int     getSourceDatabaseId() {return _sourceDatabaseId; }
	public final int     getSourceIndexId() {return _sourceIndexId; }
	public final String  getSourceIndexName() {return _sourceIndexName; }	
	public final int     getStatus() {return _status; }
	public final String  getLoginName() {return _loginName; }
	public final String  getSourceTableName() {return _sourceTableName; }
	public final String  getTablespaceName() {return _tablespaceName; }

	private int     _sourceTableId;
	private int     _sourceDatabaseId;
	private int     _sourceIndexId;
	private int 	_status;
	private String _sourceIndexName;
	private String _sourceTableName;
	private String _loginName;
	private String _tablespaceName;
}
