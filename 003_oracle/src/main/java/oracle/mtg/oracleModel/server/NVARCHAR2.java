/*
 * NVARCHAR2 type: length 1 to 4000, default 1, treated as length rather than precision.
 */
package oracle.mtg.oracleModel.server;

public class NVARCHAR2
    extends OracleDataType
{
    public NVARCHAR2() 
    { 
        super("NVARCHAR2", 1, 1, 4000, false); 
    }
    
    public NVARCHAR2(int maxSize) 
    { 
        super("NVARCHAR2", maxSize, 1, 4000, false); 
    } 
}
