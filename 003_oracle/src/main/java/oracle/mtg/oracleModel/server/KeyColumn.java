/*
 * One key column: its position in the key and its name. getId returns that position, not a
 * separate identifier.
 */
package oracle.mtg.oracleModel.server;

public final class KeyColumn
{
    public KeyColumn(int pOrder, String pName)
    {
       order = pOrder;
       name = pName;
    }
    
    public final int getId()
    {
        return order;
    }
    
    public final String getName()
    {
        return name;
    }
    
    public int order;

    public String name;
}
