/*
 * Declares the NCLOB type, which allows no precision, length or scale.
 */
package oracle.mtg.oracleModel.server;

public class NCLOB
    extends OracleDataType
{
    public NCLOB()
    { 
        super("NCLOB");
    }
}
