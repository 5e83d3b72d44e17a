/*
 * Client-side handle for an LbacSchemaObject held on the server side. It binds to that object
 * through the parent factory and forwards each getter and setter call to it. One constructor
 * starts a create-like object keyed "connection:name:". The other constructor attaches to an
 * existing object keyed "connection:schema:group" plus an id. The four checked factory exceptions
 * are each rethrown as an LbacException that carries the original exception's text.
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
  
  public SchemaClientObject(LbacSchemaObjectFactory ParentFactory,String name) throws LbacException {
    super(ParentFactory);
    try {
      // The parent factory is cast to Factory, so it has to be one. Connection "c1" and name "HR"
      // give the key "c1:HR:", which leaves the third field empty.
      setServerObj(((Factory)ParentFactory).getServerObjectForCreateLike("oracle.sysman.vd.ac.lb.LbacSchemaObject", 
                   ParentFactory.getConnection() + ":" + 
                   name + ":"));
    }
    catch(VxxInstantiationException ex) {
      // Each of these four catch blocks builds the same kind of LbacException from ex.toString(),
      // with 0 and null.
      throw new LbacException(ex.toString(), 0, null);
    } catch(VxxIllegalAccessException ex) {
      throw new LbacException(ex.toString(), 0, null);
    } catch(VxxClassNotFoundException ex) {
      throw new LbacException(ex.toString(), 0, null);
    } catch(InitFailureException ex) {
      throw new LbacException(ex.toString(), 0, null);
    }
  }

  public SchemaClientObject(LbacSchemaObjectFactory ParentFactory,String connection ,
                          String schemaName,String group, int id)
    throws LbacException
  {
    super(ParentFactory);
    try
    {
      // Connection "c1", schema "HR" and group "G1" give the key "c1:HR:G1", which is looked up
      // together with the given id.
      setServerObj(((Factory)ParentFactory).getExistingServerObject("oracle.sysman.vd.ac.lb.LbacSchemaObject",
                   connection + ":" +schemaName + ":" + group,id));
    }
    catch(VxxInstantiationException ex)
    {
      throw new LbacException(ex.toString(), 0, null);
    } catch(VxxIllegalAccessException ex)
    {
      throw new LbacException(ex.toString(), 0, null);
    } catch(VxxClassNotFoundException ex)
    {
      throw new LbacException(ex.toString(), 0, null);
    } catch(InitFailureException ex)
    {
      throw new LbacException(ex.toString(), 0, null);
    }
  } 

  /**
   * Every accessor from here on casts the server object to LbacSchemaObject, so it needs a
   * constructor to have set that object successfully.
   */
  public String getOptions()
  {
    return ((LbacSchemaObject)getServerObj()).getOptions();
  }

  public String getPolicyName()
  {
    return ((LbacSchemaObject)getServerObj()).getPolicyName();
  }

  public String getSchemaName()
  {
    return ((LbacSchemaObject)getServerObj()).getSchemaName();
  }

  /**
   * The flag is passed straight to the server object; no state is kept in this class.
   */
  public void hideColumn(boolean flag)
  {
    ((LbacSchemaObject) getServerObj()).hideColumn(flag);
  }

  public boolean isColumnHidden()
  {
    return ((LbacSchemaObject)getServerObj()).isColumnHidden();
  }
 
  public boolean isPolicyEnabled()
  {
    return ((LbacSchemaObject)getServerObj()).isPolicyEnabled();
  }

  public void setOptions(String options)
  {
    ((LbacSchemaObject)getServerObj()).setOptions(options);
  }

  public void setPolicyName(String policyName)
  {
    ((LbacSchemaObject)getServerObj()).setPolicyName(policyName);
  }

  public void setPolicyStatus(boolean flag)
  {
    ((LbacSchemaObject)getServerObj()).setPolicyStatus(flag);
  }

  public void setSchemaName(String schemaName)
  {
    ((LbacSchemaObject)getServerObj()).setSchemaName(schemaName);
  }

}
