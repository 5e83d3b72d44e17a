/*
 * Wraps a server-side LbacTableObject for client code. A constructor obtains the server object
 * through the table factory, and each accessor casts getServerObj() back to LbacTableObject and
 * forwards the call. One constructor asks for an object to create, keyed by connection and schema;
 * the other fetches an existing one, keyed by host, connection, table and policy. Any of the four
 * lookup exceptions is rethrown as an LbacException carrying the original's toString text.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacTableObject;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Client wrapper of Label Based Access Control (table).
 */
public class TableClientObject extends ClientObject
{

  /**
   * Builds a create-like server object whose key is the connection and schema joined by colons,
   * with a trailing colon; for example, connection db1 and schema HR give db1:HR:.
   */
  public TableClientObject(LbacTableObjectFactory factory, String schemaName)
    throws LbacException
  {
    super(factory);
    // The same factory must also be a Factory, or this cast fails.
    Factory l_factory = (Factory) factory;
    try
    {
      setServerObj(l_factory
                   .getServerObjectForCreateLike(
                                                 "oracle.sysman.vd.ac.lb.LbacTableObject",
                                                 factory.getConnection()
                                                         + ":"
                                                         + schemaName
                                                         + ":"));
    }
    catch (VxxInstantiationException e)
    {
      // Each lookup failure becomes an LbacException with the original exception's text, so
      // callers handle a single checked type.
      throw new LbacException(e.toString(), 0, null);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
    catch (VxxClassNotFoundException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
    catch (InitFailureException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
  }

  /**
   * Looks up an existing server object by a four-part key; host h, connection c, table T and
   * policy P give h:c:T:P, and type is passed through unchanged.
   */
  public TableClientObject(LbacTableObjectFactory factory, String host,
                           String conn, String tName, String pName, int type)
    throws LbacException
  {
    super(factory);
    Factory l_factory = (Factory) factory;
    try
    {
      setServerObj(l_factory.getExistingServerObject(
                                                     "oracle.sysman.vd.ac.lb.LbacTableObject",
                                                     host + ":" +
                                                     conn + ":"
                                                             + tName + ":"
                                                             + pName,
                                                     type));
    }
    catch (VxxInstantiationException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
    catch (VxxClassNotFoundException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
    catch (InitFailureException e)
    {
      throw new LbacException(e.toString(), 0, null);
    }
  }

  public String getLabelFunction()
  {
    // Every accessor assumes the server object is an LbacTableObject, the class both constructors
    // request.
    return ((LbacTableObject) getServerObj()).getLabelFunction();
  }

  public String getOptions()
  {
    return ((LbacTableObject) getServerObj()).getOptions();
  }

  public String getPolicyName()
  {
    return ((LbacTableObject) getServerObj()).getPolicyName();
  }

  public boolean getPolicyStatus()
  {
    return ((LbacTableObject) getServerObj()).getPolicyStatus();
  }

  public String getPredicate()
  {
    return ((LbacTableObject) getServerObj()).getPredicate();
  }

  public String getSchemaName()
  {
    return ((LbacTableObject) getServerObj()).getSchemaName();
  }

  public String getTableName()
  {
    return ((LbacTableObject) getServerObj()).getTableName();
  }

  /**
   * Passes the flag straight to the server object; isColumnHidden reads the state back.
   */
  public void hideColumn(boolean col_status)
  {
    ((LbacTableObject) getServerObj()).hideColumn(col_status);
  }

  public boolean isColumnHidden()
  {
    return ((LbacTableObject) getServerObj()).isColumnHidden();
  }

  /**
   * Like the other setters, forwards the value without checking it.
   */
  public void setLabelFunction(String label)
  {
    ((LbacTableObject) getServerObj()).setLabelFunction(label);
  }

  public void setOptions(String options)
  {
    ((LbacTableObject) getServerObj()).setOptions(options);
  }

  public void setPolicyName(String name)
  {
    ((LbacTableObject) getServerObj()).setPolicyName(name);
  }

  public void setPolicyStatus(boolean status)
  {
    ((LbacTableObject) getServerObj()).setPolicyStatus(status);
  }

  public void setPredicate(String predicate)
  {
    ((LbacTableObject) getServerObj()).setPredicate(predicate);
  }

  public void setSchemaName(String schemaName)
  {
    ((LbacTableObject) getServerObj()).setSchemaName(schemaName);
  }

  public void setTableName(String tableName)
  {
    ((LbacTableObject) getServerObj()).setTableName(tableName);
  }
}
