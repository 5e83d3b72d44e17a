package oracle.mtg.oracleModel.server;

/**
 * CLOB class is used to create a new Oracle datatype 
 * that contains CLOB data type information
 */
public class CLOB extends OracleDataType 
{
	/**
	 * CLOB constructor method
	 */
	public CLOB()
	{
		// Only the id is passed; no size limits are given.
		super("CLOB");
	}
}
