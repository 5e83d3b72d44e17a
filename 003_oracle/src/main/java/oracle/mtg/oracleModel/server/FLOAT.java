/*
 * FLOAT type: precision 1 to 126, default 126, treated as precision rather than length.
 */
package oracle.mtg.oracleModel.server;

public class FLOAT extends OracleDataType
{
    public FLOAT() 
    { 
        super( "FLOAT", 126, 1, 126, true);
    }
    
    public FLOAT(int precision) 
    { 
        super( "FLOAT", precision, 1, 126, true);
    }    
}
