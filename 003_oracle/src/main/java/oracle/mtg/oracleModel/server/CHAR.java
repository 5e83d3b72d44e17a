package oracle.mtg.oracleModel.server;

/**
 * CHAR class is used to create a new Oracle datatype 
 * that contains CHAR data type information.
 * 
 * The maximum allowed size of a CHAR column in bytes 2000.
 * The default length of CHAR column is 1.
 */
public class CHAR extends OracleDataType 
{
	/**
	 * Creates the default CHAR oracle datatype.
	 */
	public CHAR()
	{
		//superclass constructor is called with the following parameters
		//Id = CHAR, the default size =1, bytesPerUnit=1,
		//maximumSize=2000, varies=false 
		super("CHAR", 1, 1, 2000, false);
	}

	/**
	 *Creates a new CHAR oracle datatype with the given size.
	 */
	public CHAR(int size)
	{
		//superclass constructor is called with the following parameters
		//Id = CHAR, the given size = size, bytesPerUnit=1,
		//maximumSize=2000, varies=false
		super("CHAR", size, 1, 2000, false);
	}
}
