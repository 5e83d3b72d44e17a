/*
 * Declares the type named "LONG RAW", which allows no precision, length or scale.
 */
package oracle.mtg.oracleModel.server;

public class LONG_RAW
    extends OracleDataType
{
    public LONG_RAW() 
    { 
        super("LONG RAW");
    }
}
