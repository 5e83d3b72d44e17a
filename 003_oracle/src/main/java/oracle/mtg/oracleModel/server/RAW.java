/*
 * RAW type; the no-argument form passes size 1 to OracleDataType.
 */
package oracle.mtg.oracleModel.server;

/**
 * Raw Data Type
 */
public class RAW extends OracleDataType
{
	public RAW()
	{
		super("RAW", 1, 1, 255, false);
	}
	
	public RAW(int size)
	{
		super("RAW", size, 1, 255, false);
	}
}
