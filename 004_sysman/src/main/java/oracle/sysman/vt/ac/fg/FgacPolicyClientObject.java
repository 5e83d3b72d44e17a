/*
 * Client-side wrapper for a policy; every getter and setter casts the server object to
 * FgacPolicyObject and forwards the call. One constructor asks the factory for a new server object
 * by class name, and the other looks up an existing one by a composite key and mode. Each
 * constructor turns the four checked exceptions from the factory into FgacException with the
 * exception's text, so callers handle only that one type.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObject;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Client Class for FGAC policy
 * 
 */

public class FgacPolicyClientObject extends ClientObject
{

    /**
     * Constructor for FGAC policy object creation.
     * 
     * @param factory
     *                Factory object
     */

    public FgacPolicyClientObject(FgacPolicyObjectFactory factory) throws FgacException
    {
        // The client object is bound to the factory first; the server object is attached just
        // after.
        super(factory);
        try
        {
            // The factory is cast to Factory; a factory that is not also a Factory throws
            // ClassCastException, which none of these catch blocks handle.
            setServerObj(((Factory) factory).getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacPolicyObject"));

        }
        catch (VxxInstantiationException e)
        {
            // The wrapped exception keeps only e.toString() as its reason; 0 and null are passed
            // for the remaining arguments.
            throw new FgacException(e.toString(), 0, null);
        }
        catch (VxxIllegalAccessException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
        catch (VxxClassNotFoundException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
        catch (InitFailureException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
    }

    /**
     * Constructor for FGAC policy object Modification
     */
    public FgacPolicyClientObject(FgacPolicyObjectFactory factory, String policyOwner, String objectName, String objectOwner,
            String attributeName, String policyGroup, int mode) throws FgacException
    {
        super(factory);
        try
        {
            // The key joins the owner with a comma and the rest with colons: owner "A", object
            // "T", object owner "S", attribute "X" and group "G" give "A,T:S:X:G". mode is passed
            // through unchanged.
            setServerObj(((Factory) factory).getExistingServerObject("oracle.sysman.vd.ac.fg.FgacPolicyObject", policyOwner
                    + "," + objectName + ":" + objectOwner + ":" + attributeName + ":" + policyGroup, mode));
        }
        catch (VxxInstantiationException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
        catch (VxxIllegalAccessException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
        catch (VxxClassNotFoundException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
        catch (InitFailureException e)
        {
            throw new FgacException(e.toString(), 0, null);
        }
 
    }

    /**
     * Each getter casts at call time, so a server object of another class fails here with
     * ClassCastException rather than in the constructor.
     */
    public String getFunctionName()
    {
        return ((FgacPolicyObject) getServerObj()).getFunctionName();
    }

    public String getFunctionPackageName()
    {
        return ((FgacPolicyObject) getServerObj()).getFunctionPackageName();
    }

    public String getFunctionSchemaName()
    {
        return ((FgacPolicyObject) getServerObj()).getFunctionSchemaName();
    }

    public String getObjectName()
    {
        return ((FgacPolicyObject) getServerObj()).getObjectName();
    }

    public String getObjectSchemaName()
    {
        return ((FgacPolicyObject) getServerObj()).getObjectSchemaName();
    }

    public String getOptions()
    {
        return ((FgacPolicyObject) getServerObj()).getOptions();
    }

    public String getPolicyGroupName()
    {
        return ((FgacPolicyObject) getServerObj()).getPolicyGroupName();
    }

    public String getPolicyName()
    {
        return ((FgacPolicyObject) getServerObj()).getPolicyName();
    }

    /**
     * The matching setter is setPolicyStatus, not a setEnabled method.
     */
    public boolean isEnabled()
    {
        return ((FgacPolicyObject) getServerObj()).isEnabled();
    }

    public boolean isUpdateCheck()
    {
        return ((FgacPolicyObject) getServerObj()).isUpdateCheck();
    }

    /**
     * Setters only forward the value to the server object; nothing in this class commits it.
     */
    public void setFunctionName(String functionName)
    {
        ((FgacPolicyObject) getServerObj()).setFunctionName(functionName);
    }

    public void setFunctionPackageName(String functionPackageName)
    {
        ((FgacPolicyObject) getServerObj()).setFunctionPackageName(functionPackageName);
    }

    public void setFunctionSchemaName(String functionSchemaName)
    {
        ((FgacPolicyObject) getServerObj()).setFunctionSchemaName(functionSchemaName);
    }

    public void setObjectName(String objectName)
    {
        ((FgacPolicyObject) getServerObj()).setObjectName(objectName);
    }

    public void setObjectSchemaName(String objectSchemaName)
    {
        ((FgacPolicyObject) getServerObj()).setObjectSchemaName(objectSchemaName);
    }

    public void setOptions(String options)
    {
        ((FgacPolicyObject) getServerObj()).setOptions(options);
    }

    public void setPolicyGroupName(String policyGroupName)
    {
        ((FgacPolicyObject) getServerObj()).setPolicyGroupName(policyGroupName);
    }

    public void setPolicyName(String policyName)
    {
        ((FgacPolicyObject) getServerObj()).setPolicyName(policyName);
    }

    public void setPolicyStatus(boolean enabled)
    {
        ((FgacPolicyObject) getServerObj()).setPolicyStatus(enabled);
    }

    public void setUpdateCheck(boolean isUpdateCheck)
    {
        ((FgacPolicyObject) getServerObj()).setUpdateCheck(isUpdateCheck);
    }
}
