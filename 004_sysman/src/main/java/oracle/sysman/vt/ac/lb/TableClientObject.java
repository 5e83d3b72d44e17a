/*
 * Wraps a server-side LbacTableObject so client code can read and change a table's labeling setup
 * through plain getters and setters. Each constructor asks the factory for the server object and
 * stores it with setServerObj. The first constructor asks for a new object through
 * getServerObjectForCreateLike. The second looks up an existing object by a colon-joined key and
 * passes the access mode through. Every accessor casts getServerObj() to LbacTableObject and
 * delegates to it, so calls only work once a constructor has stored that server object.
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

public class TableClientObject extends ClientObject
{

  /**
   * Builds the key as connection + ":" + table + ":", so a connection "c1" and table "T" give
   * "c1:T:".
   */
  public TableClientObject(LbacTableObjectFactory aFactory,
                           String strTableNm)	throws LbacException
  {
    super(aFactory);

    try
    {
      // The factory is cast to Factory to reach getServerObjectForCreateLike. A factory that is
      // not a Factory throws ClassCastException here, which none of the catch blocks below handle.
      setServerObj(((Factory) aFactory).getServerObjectForCreateLike(
        "oracle.sysman.vd.ac.lb.LbacTableObject",
        aFactory.getConnection() + ":" +
        strTableNm + ":" ));
    }
    catch (VxxInstantiationException e)
    {
      // Each checked failure is rethrown as LbacException carrying only the caught exception's
      // toString text, a code of 0 and null, so callers handle a single exception type.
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
	catch (InitFailureException exc)
    {
      throw new LbacException(exc.toString(), 0, null);
    }

  }

  /**
   * Uses the caller's connection string rather than the factory's, and builds the key
   * connect:schema:table:policy, so "c1", "S", "T", "P" give "c1:S:T:P".
   */
  public TableClientObject(LbacTableObjectFactory aFactory,
                           String aConnect,
                           String aSchName,
                           String aTableNm,
                           String aPlcNm,
                           int aMode)				throws LbacException
  {
    super(aFactory);

    try
    {
      // aMode goes to getExistingServerObject unchanged.
      setServerObj(((Factory) aFactory).getExistingServerObject(
        "oracle.sysman.vd.ac.lb.LbacTableObject",
        aConnect + ":" + aSchName +
        ":" + aTableNm + ":" + aPlcNm,
        aMode));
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
  	catch (InitFailureException exc)
    {
      throw new LbacException(exc.toString(), 0, null);
    }
    
  }

  public String getLabelFunction()
  {
    // The cast throws ClassCastException if the stored server object is not an LbacTableObject,
    // and the same holds for every accessor below.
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
   * Setters keep no local copy. Each value goes straight to the server object, so the getters
   * return whatever that object now holds.
   */
  public void hideColumn(boolean aValue)
  {
    ((LbacTableObject) getServerObj()).hideColumn(aValue);
  }
  public boolean isColumnHidden()
  {
    return ((LbacTableObject) getServerObj()).isColumnHidden();
  }
  public void setLabelFunction(String aFuncNm)
  {
    ((LbacTableObject) getServerObj()).setLabelFunction(aFuncNm);
  }
  public void setOptions(String aOptions)
  {
    ((LbacTableObject) getServerObj()).setOptions(aOptions);
  }
  public void setPolicyName(String aPlcNm)
  {
    ((LbacTableObject) getServerObj()).setPolicyName(aPlcNm);
  }
  public void setPolicyStatus(boolean aStatus)
  {
    ((LbacTableObject) getServerObj()).setPolicyStatus(aStatus);
  }
  public void setPredicate(String aPredicate)
  {
    ((LbacTableObject) getServerObj()).setPredicate(aPredicate);
  }
  public void setSchemaName(String aSchNm)
  {
    ((LbacTableObject) getServerObj()).setSchemaName(aSchNm);
  }
  public void setTableName(String aTableNm)
  {
    ((LbacTableObject) getServerObj()).setTableName(aTableNm);
  }

}
