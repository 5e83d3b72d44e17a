package oracle.mtg.oracleModel.server;

/**
 * BLOB class is used to create a new Oracle datatype 
 * that contains BLOB data type information
 */
public class BLOB extends OracleDataType 
{
	/**
	 * Constructor method
	 */
	public BLOB()
	{
		// Only the id is passed, unlike CHAR, which also passes size limits.
		super("BLOB");
	}
}
