/*
 * A client-side handle on a server-side LbacSchemaObject: each constructor asks the factory for a
 * server object under a colon-separated key and stores it with setServerObj. Every getter and
 * setter then forwards to that server object, so a constructor must have succeeded before any
 * accessor is used. All four checked lookup exceptions are rethrown as LbacException carrying the
 * cause's text.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacSchemaObject;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class SchemaClientObject extends ClientObject
{

    public SchemaClientObject(LbacSchemaObjectFactory fact, String sName) throws LbacException
    {
        super(fact);
        try
        {   
            // The key is connection, schema name and an empty third segment; for example,
            // connection "db1" and schema "SCOTT" give "db1:SCOTT:".
            String key = fact.getConnection() + ":" + sName + ":";
            // The factory is cast to Factory to reach the create-like lookup, so a factory that is
            // not also a Factory fails here with ClassCastException.
            setServerObj(((Factory)fact).getServerObjectForCreateLike(
                "oracle.sysman.vd.ac.lb.LbacSchemaObject", key));    
        }
    
        catch(VxxInstantiationException e)
        {
            // Each catch wraps the cause's toString with code 0 and a null third argument, so
            // callers only have to handle LbacException.
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(InitFailureException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
    
    }
    
    public SchemaClientObject(LbacSchemaObjectFactory fact, String host, String pName, String sName, int mode) throws LbacException
    {
    
        super(fact);
        try
        {   
            // Here the key has all three parts filled in, host:policy:schema, for example
            // "h:P1:SCOTT", and the mode is passed through unchanged.
            String key = host + ":" + pName + ":" + sName;
            setServerObj(((Factory)fact).getExistingServerObject(
                "oracle.sysman.vd.ac.lb.LbacSchemaObject", key, mode));
        }
        catch(VxxInstantiationException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(InitFailureException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
    }
    
    public String getOptions()
    {
        // Each accessor fetches and casts the server object again on every call, so a server
        // object of another type fails with ClassCastException here.
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        return so.getOptions();
    }
    
    public String getPolicyName()
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        return so.getPolicyName();
    }
    
    public String getSchemaName()
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        return so.getSchemaName();
    }
    
    public void hideColumn(boolean state)
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        so.hideColumn(state);
    }
    
    public boolean isColumnHidden()
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        return so.isColumnHidden();
    }
    
    public boolean isPolicyEnabled()
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        return so.isPolicyEnabled();
    }

    public void setOptions(String options)
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        // The setters keep nothing in this object; each value goes straight to the server object.
        so.setOptions(options);
    }
    
    public void setPolicyName(String policyName)
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        so.setPolicyName(policyName);
    }
    
    public void setPolicyStatus(boolean status)
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        so.setPolicyStatus(status);
    }
    
    public void setSchemaName(String schemaName)
    {
        LbacSchemaObject so = (LbacSchemaObject)getServerObj();
        so.setSchemaName(schemaName);
    }
}
