/*
 * NCHAR type: length 1 to 2000, default 1, treated as length rather than precision.
 */
package oracle.mtg.oracleModel.server;

public class NCHAR
    extends OracleDataType
{
    public NCHAR() 
    { 
        super("NCHAR", 1, 1, 2000, false); 
    }
    
    public NCHAR(int size) 
    { 
        super("NCHAR", size, 1, 2000, false); 
    }
}
