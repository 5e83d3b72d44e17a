/*
 * Declares the LONG type, which allows no precision, length or scale.
 */
package oracle.mtg.oracleModel.server;

public class LONG
    extends OracleDataType
{
    public LONG() 
    { 
        super("LONG");
    }
}
