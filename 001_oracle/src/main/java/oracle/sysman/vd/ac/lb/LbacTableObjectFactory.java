/*
 * Factory contract for table policies. It adds lookups of the schemas holding tables under a
 * policy and of the tables under a policy and schema, plus a connection getter and setter.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacTableObjectFactory
   extends LbacObjectFactory
{
  //***************************************************************************************
  //*** Public Methods *********************************************************************
  //***************************************************************************************
  public String[] getSchemaList(String rPolicy) throws LbacException;

  public String[] getTableList(String rPolicy, String rSchema) throws LbacException;

  public String   getConnection();

  public void     setConnection(String rConnection);
}
