/*
 * Pairs a foreign column name with the column name it references. The getters are package-private,
 * so only this package reads them.
 */
package oracle.mtg.oracleModel.server;

public class ForeignKeyInfo {
	
	public ForeignKeyInfo(String pForeignColumnName, String pReferenceColumnName)
	{
		_fColumnName = pForeignColumnName;
		_rColumnName = pReferenceColumnName;
	}



	final String getForeignColumnName()
	{
		return _fColumnName;
	}
	
	final String getReferenceColumnName()
	{
		return _rColumnName;
	}
	
	private String _fColumnName;
	private String _rColumnName;

}
