/*
 * Client-side handle on a policy server object. Each constructor binds a server object from the
 * factory, and every other method casts getServerObj() to LbacPolicyObject and forwards the call
 * unchanged. One constructor asks for a fresh object to create, and the other looks up an existing
 * one by owner and name. In both, any of four checked failures from the factory is rethrown as an
 * LbacException that carries the original exception's toString text, with 0 and null as its other
 * arguments, so callers deal with a single exception type.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObject;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class PolicyClientObject extends ClientObject
{
  /**
   * Used for a new policy. The server object is requested by class name alone, with no key.
   */
  public PolicyClientObject(LbacPolicyObjectFactory f) throws LbacException
  {
    super(f);
    try
    {
      setServerObj(f.getServerObjectForCreate("oracle.sysman.vd."
          + "ac.lb.LbacPolicyObject"));
    }
    catch(VxxInstantiationException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(VxxIllegalAccessException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(VxxClassNotFoundException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(InitFailureException ie)
    {
      throw new LbacException(ie.toString(), 0, null);
    }
  }

  /**
   * Binds an existing policy. The key is owner and name joined by a colon, so owner A and name B
   * look up "A:B". The int value is passed to the factory unchanged.
   */
  public PolicyClientObject(LbacPolicyObjectFactory f,String owner, 
      String name, int value)
      throws LbacException                           
  {
      super(f);
      try
      {
          setServerObj(f.getExistingServerObject(
                       "oracle.sysman.vd.ac.lb.LbacPolicyObject",
                       owner + ":" +name,   //unique name of the server object
                       value));
      }
    catch(VxxInstantiationException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(VxxIllegalAccessException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(VxxClassNotFoundException ve)
    {
      throw new LbacException(ve.toString(), 0, null);
    }
    catch(InitFailureException ie)
    {
      throw new LbacException(ie.toString(), 0, null);
    }
  }

  /**
   * Returns the stored value for one audit option key. PolicyAuditPropertyPage reads keys such as
   * apy or set_ here and parses values like "A/-".
   */
  public String getAuditOptions(String option) 
  {
    return((LbacPolicyObject)(getServerObj())).
    getAuditOptions(option);
  }

  public String getColumnName() 
  {
    return((LbacPolicyObject)(getServerObj())).getColumnName();
  }
  
  public String getOptions() 
  {
    return((LbacPolicyObject)(getServerObj())).getOptions();
  }

  public String getPolicyName() 
  {
    return((LbacPolicyObject)(getServerObj())).getPolicyName();
  }

  public void hideColumn(boolean value) 
  {
      ((LbacPolicyObject)(getServerObj())).hideColumn(value);
  }

  public boolean isAuditEnabled()
  {
    return((LbacPolicyObject)(getServerObj())).isAuditEnabled();
  }

  public boolean isAuditLabelEnabled()
  {
    return((LbacPolicyObject)(getServerObj())).
        isAuditLabelEnabled();
  }

  public boolean isColumnHidden()
  {
    return((LbacPolicyObject)(getServerObj())).isColumnHidden();
  }

  public boolean isPolicyEnabled()
  {
    return((LbacPolicyObject)(getServerObj())).isPolicyEnabled();
  }

  /**
   * The setters only forward to the server object; no check is made here on the value.
   */
  public void setAuditLabelStatus(boolean value)
  {
      ((LbacPolicyObject)(getServerObj()))
          .setAuditLabelStatus(value);
  }

  public void setAuditOptions(String option,String value) 
  {
      ((LbacPolicyObject)(getServerObj()))
          .setAuditOptions(option,value);
  }

  public void setColumnName(String columnName) 
  {
      ((LbacPolicyObject)(getServerObj()))
          .setColumnName(columnName);
  }

  public void setOptions(String options) 
  {
      ((LbacPolicyObject)(getServerObj())).setOptions(options);
  }

  public void setPolicyName(String policyName) 
  {
      ((LbacPolicyObject)(getServerObj()))
          .setPolicyName(policyName);
  }

  public void setPolicyStatus(boolean enabled) 
  {
      ((LbacPolicyObject)(getServerObj()))
          .setPolicyStatus(enabled);
  }
}
