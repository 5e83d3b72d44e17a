/*
 * Wraps a server-side LbacPolicyObject for client code. The first constructor asks the factory for
 * a fresh server object to create, and the second fetches an existing one by key "prefix:suffix"
 * with an option. Either constructor turns any of the four factory failures into an LbacException
 * that carries the failure's string form and code 0. Every accessor casts getServerObj() to
 * LbacPolicyObject and forwards its arguments unchanged. The accessors therefore depend on a
 * constructor having set the server object; if it was never set, the cast fails.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObject;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 *
 *  Policy Client Object.
 *
 *  This class is used to create client side proxy objects for LbacPolicyObject
 *  on server side.
 *  
 */

public class PolicyClientObject extends ClientObject 
{
/**
 * 
 * @param factory
 */
  public PolicyClientObject(final LbacPolicyObjectFactory factory) 
  throws LbacException
  {
    // The base class is given the factory before setServerObj stores the server object on it.
    super(factory);
    try
    {
      // The concatenated pieces spell the same class name the second constructor passes, so both
      // paths yield the same server type.
      setServerObj(( (Factory) factory ).
                                             getServerObjectForCreate("oracle."
                                                                      + "sysman."
                                                                      + "vd.ac."
                                                                      + "lb.LbacPolicyObject"));
    }
    catch(VxxInstantiationException e)
    {
      // Only e.toString() is kept and the original exception is not attached as a cause, so the
      // LbacException text is the only trace of the failure.
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(VxxIllegalAccessException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(VxxClassNotFoundException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(InitFailureException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
  }
/**
 * 
 * @param factory
 * @param keyPrefix first part of the object key
 * @param keySuffix second part of the object key
 * @param option
 * @throws LbacException
 */
  public PolicyClientObject(LbacPolicyObjectFactory factory, String keyPrefix,
                          String keySuffix,
                          int option)
       throws LbacException
  {
    super(factory);
    try
    {
      // The lookup key joins both parts with a colon: prefix "db1" and suffix "POL" give
      // "db1:POL". A null part becomes the text "null" through string concatenation.
      setServerObj(((Factory) factory).
                   getExistingServerObject("oracle.sysman.vd.ac.lb.LbacPolicyObject",
                                           keyPrefix + ":" + keySuffix,
                                           option));
    }  
    catch(VxxInstantiationException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(VxxIllegalAccessException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(VxxClassNotFoundException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
    catch(InitFailureException e)
    {
      throw new LbacException(e.toString(), 0, null) ;
    }
  }
  /**
   * Forwards the option name and returns the server object's value for it.
   */
  public String getAuditOptions(String option) 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).getAuditOptions( option );
  }

  public String getColumnName() 
  { 
    return ( ( LbacPolicyObject )getServerObj() ).getColumnName();
  }

  public String getOptions() 
  { 
    return ( ( LbacPolicyObject )getServerObj() ).getOptions();
  }

  public String getPolicyName() 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).getPolicyName();
  }

  /**
   * Passes the flag straight to the server object, and isColumnHidden reads it back from the same
   * object.
   */
  public void hideColumn(boolean hide) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).hideColumn( hide );
  }

  public boolean isAuditEnabled() 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).isAuditEnabled();
  }

  public boolean isAuditLabelEnabled() 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).isAuditLabelEnabled();
  }

  public boolean isColumnHidden() 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).isColumnHidden();
  }

  public boolean isPolicyEnabled() 
  { 
    return ( ( LbacPolicyObject )
             getServerObj() ).isPolicyEnabled();
  }

  /**
   * Each setter forwards its value to the server object unchanged.
   */
  public void setAuditLabelStatus( boolean enabled ) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).setAuditLabelStatus( enabled );
  }

  public void setAuditOptions(String option, String value)
  { 
    ( ( LbacPolicyObject )getServerObj() ).setAuditOptions( option, 
                                                            value );
  }

  public void setColumnName( String columnName ) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).setColumnName( columnName );
  }

  public void setOptions( String options ) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).setOptions( options );
  }

  public void setPolicyName( String policyName ) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).setPolicyName( policyName );
  }

  public void setPolicyStatus( boolean enabled ) 
  { 
    ( ( LbacPolicyObject )getServerObj() ).setPolicyStatus( enabled );
  }

}
