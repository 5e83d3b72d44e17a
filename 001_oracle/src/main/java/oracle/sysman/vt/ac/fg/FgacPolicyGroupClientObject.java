/*
 * A client-side wrapper around a FgacPolicyGroupObject server object obtained from the factory.
 * One constructor asks the factory for a new server object to create; the other looks up an
 * existing one by an "objectName,ownerName" key and a target bit mask. Both turn each of the four
 * factory failure types into an FgacException carrying the original exception's text. The getters
 * and setters cast the stored server object to FgacPolicyGroupObject and delegate to it.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObject;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class FgacPolicyGroupClientObject extends ClientObject
{

    public FgacPolicyGroupClientObject(FgacPolicyGroupObjectFactory objectFactory)   throws FgacException 
    {
        super(objectFactory);
        try
        {
	    // The factory must also implement Factory, or this cast throws a ClassCastException that
	    // is not among the caught types.
	    Object serverObject = ((Factory)objectFactory).getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacPolicyGroupObject");
             
            this.setServerObj( serverObject );
        }
        catch (VxxInstantiationException exc)
        {
            // Only the original exception's toString text survives; the 0 and null arguments carry
            // no further detail.
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (VxxIllegalAccessException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (VxxClassNotFoundException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (InitFailureException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
    }

    public FgacPolicyGroupClientObject(FgacPolicyGroupObjectFactory objectFactory, String objectName, String ownerName, int TargetBitMask)   throws FgacException 
    {
        super(objectFactory);
        try
        {
			// The lookup key joins the two names with a comma, e.g. "EMP" and "SCOTT" give
			// "EMP,SCOTT"; string concatenation turns a null name into "null".
			String lookupStr = objectName + ","+ ownerName;
			Object serverObject = ((Factory)objectFactory).getExistingServerObject(
								"oracle.sysman.vd.ac.fg.FgacPolicyGroupObject", lookupStr, TargetBitMask);
		   
			this.setServerObj( serverObject ) ;
        }
        catch (VxxInstantiationException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (VxxIllegalAccessException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (VxxClassNotFoundException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
        catch (InitFailureException exc)
        {
            throw new FgacException( exc.toString(), 0, null );
        }
   }

   /**
    * Each accessor below casts the server object and forwards the call, so setters change the
    * server object directly.
    */
   public String getName( )
   {
       return ((FgacPolicyGroupObject) this.getServerObj()).getName();
   }
   
   public String getObjectName( )
   {
       return ((FgacPolicyGroupObject) this.getServerObj()).getObjectName();
   }

   public String getObjectSchemaName( )
   {
       return ((FgacPolicyGroupObject) this.getServerObj()).getObjectSchemaName();
   }

   public String getPolicyGroupName()
   {
       return ((FgacPolicyGroupObject) this.getServerObj()).getPolicyGroupName();
   }

   public void setObjectName(String objectName)
   {
       ((FgacPolicyGroupObject) this.getServerObj()).setObjectName(objectName);
   }

   public void setObjectSchemaName(String objectSchemaName)
   {
       ((FgacPolicyGroupObject) this.getServerObj()).setObjectSchemaName(objectSchemaName);
   }

   public void setPolicyGroupName(String policyGroupName)
   {
       ((FgacPolicyGroupObject) this.getServerObj()).setPolicyGroupName(policyGroupName);
   }


}
