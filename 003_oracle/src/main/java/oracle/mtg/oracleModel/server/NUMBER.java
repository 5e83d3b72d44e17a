/*
 * NUMBER type: precision 1 to 38, default 38; scale -84 to 127, default 0.
 */
package oracle.mtg.oracleModel.server;

public class NUMBER
    extends OracleDataType
{
    public NUMBER() 
    { 
        super("NUMBER", 38, 1, 38, 0, -84, 127);
    }
    
    public NUMBER(int precision, int scale) 
    { 
        super("NUMBER", precision, 1, 38, scale, -84, 127);
    }
}
