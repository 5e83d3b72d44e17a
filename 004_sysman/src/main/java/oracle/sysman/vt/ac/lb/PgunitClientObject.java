package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObject;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Client-side handle to an LbacPgObject on the server; every accessor below casts the server
 * object to LbacPgObject.
 */
public class PgunitClientObject extends ClientObject 
{
   //-----------------------------------------------------------------------------
   //======================== PUBLIC FUNCTIONS ===================================
   //-----------------------------------------------------------------------------
    
   /**
    * Create an instance in the PolicyGroup server for the given name.
    * @param factory A reference to the server factory
    * @param name The name of the policy group
    */
   public PgunitClientObject(LbacPgObjectFactory factory,String name) throws LbacException
   {
      super(factory);
      try 
	{
	    // The key is connection, then name, joined by colons, with a trailing colon; for
	    // connection "c1" and name "pg" it becomes "c1:pg:".
	    setServerObj(((Factory)factory).getServerObjectForCreateLike
		("oracle.sysman.vd.ac.lb.LbacPgObject",
		 factory.getConnection()+":"+name+":"));
	}
      catch (VxxInstantiationException ie) 
	{
	    // Each factory failure is rewrapped as LbacException carrying the original exception text,
	    // with code 0 and no extra data.
	    throw new LbacException (ie.toString(), 0, null);
	}
      catch (VxxIllegalAccessException ae) 
	{
	    throw new LbacException (ae.toString(), 0, null);
	}
      catch (VxxClassNotFoundException ce) 
	{
	    throw new LbacException (ce.toString(), 0, null);
	}
      catch (InitFailureException ife)
	{
	    throw new LbacException (ife.toString(), 0, null);
	}
   }
   
   /**
    * Attach to an instance in the PolicyGroup server for the given name.
    * @param factory A reference to the server factory
    * @param connection The database connection
    * @param pgName The name of the desired policy group
    * @param policyName The corresponding policy name
    * @param schemaName The schema name for the policy group
    * @param mode The access mode
    */
   public PgunitClientObject(LbacPgObjectFactory factory,String connection,
			 String pgName,String policyName, String schemaName,
			 int mode) throws LbacException
   {
      super(factory);
      try 
	{
	    // Key order is connection, policy group, policy and schema, colon-separated with no
	    // trailing colon, e.g. "c1:pg:pol:scott"; this must match the server's parsing.
	    setServerObj(((Factory)factory).getExistingServerObject
			 ("oracle.sysman.vd.ac.lb.LbacPgObject",
			  connection+":"+pgName+":"+policyName+":"
			  +schemaName,mode));
	}
      catch (VxxInstantiationException ie) 
	{
	    // Same rewrapping as the create constructor, so callers need to catch only LbacException.
	    throw new LbacException (ie.toString(), 0, null);
	}
      catch (VxxIllegalAccessException ae) 
	{
	    throw new LbacException (ae.toString(), 0, null);
	}
      catch (VxxClassNotFoundException ce) 
	{
	    throw new LbacException (ce.toString(), 0, null);
	}
      catch (InitFailureException ife)
	{
	    throw new LbacException (ife.toString(), 0, null);
	}
   }

   /**
    * Get the name of the policy group.
    * @return The pgName property of the PgObject
    */
   public String getPgName() 
   {
      // Fails with ClassCastException if the server object is not an LbacPgObject.
      return ((LbacPgObject)getServerObj()).getPgName();
   }

   /**
    * Get the name of the policy name
    * @return The policyName property of the PgObject
    */
   public String getPolicyName() 
   {
      return ((LbacPgObject)getServerObj()).getPolicyName();
   }

   /**
    * Get the privileges on the policy group
    * @return The privileges property of the PgObject
    */
   public String getPrivileges() 
   {
      return ((LbacPgObject)getServerObj()).getPrivileges();
   }

   /**
    * Get the name of the schema
    * @return The schemaName property of the Pgobject
    */
   public String getSchemaName() 
   {
      return ((LbacPgObject)getServerObj()).getSchemaName();
   }

   /**
    * Set the name of the policy group.
    * @param pgName A name for the policy group.
    */
   public void setPgName(String pgName) 
   {
      ((LbacPgObject)getServerObj()).setPgName(pgName);
   }

   /**
    * Set the name of the policy name
    * @param policyName A valid policy name
    */
   public void setPolicyName(String policyName) 
   {
      ((LbacPgObject)getServerObj()).setPolicyName(policyName);
   }

   /**
    * Set the the privileges on the policy group
    * @param privileges The privilege specification
    */
   public void setPrivileges(String privileges) 
   {
      ((LbacPgObject)getServerObj()).setPrivileges(privileges);
   }

   /**
    * Set the name of the schema
    * @param schemaName The schema name for the policy group
    */
   public void setSchemaName(String schemaName) 
   {
      ((LbacPgObject)getServerObj()).setSchemaName(schemaName);
   }

}
