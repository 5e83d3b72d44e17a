/*
 * Declares the DATE type, which allows no precision, length or scale.
 */
package oracle.mtg.oracleModel.server;

public class DATE
    extends OracleDataType
{
    public DATE() 
    { 
        super("DATE");
    }
}
