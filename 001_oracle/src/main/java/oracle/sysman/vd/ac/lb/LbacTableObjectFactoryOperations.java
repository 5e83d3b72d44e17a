/*
 * Operations view of the table factory: schema and table lookups for a policy, plus a connection
 * getter and setter.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacTableObjectFactoryOperations
   extends LbacObjectFactoryOperations
{
   public String[]   getSchemaList(String rPolicy) throws LbacException;
   public String[]   getTableList(String rPolicy, String rSchema) throws LbacException;
   public String     getConnection();
   public void       setConnection(String rConnection);
}
