/*
 * Forwards every factory call to a delegate that implements FgacAppcontextObjectFactoryOperations,
 * keeping only that reference. The list queries and the connection accessors call the delegate
 * directly. Object creation, lookup and release are reached by casting the delegate to
 * FactoryOperations, so the delegate must implement that interface as well or those calls throw
 * ClassCastException. Results and exceptions come back from the delegate without change.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacAppcontextObjectFactory
  extends    _FgacAppcontextObjectFactoryImplBase
{

//  ------------------------------------------------------------------------
//  INSTANCE VARIABLES
//  ------------------------------------------------------------------------

  private FgacAppcontextObjectFactoryOperations _delegate;


//  ------------------------------------------------------------------------
//  CONSTRUCTORS
//  ------------------------------------------------------------------------

  public _tie_FgacAppcontextObjectFactory(FgacAppcontextObjectFactoryOperations delegate)
  {
    super();
    _delegate = delegate;
  }

  /**
   * Passes the poa string to the base constructor; the delegate is stored as in the one-argument
   * form.
   */
  public _tie_FgacAppcontextObjectFactory(FgacAppcontextObjectFactoryOperations delegate, String poa)
  {
    super(poa);
    _delegate = delegate;
  }

  /**
   * Returns the implementation that all forwarding methods call.
   */
  public FgacAppcontextObjectFactoryOperations _delegate() {
    return _delegate;
  }


//  ------------------------------------------------------------------------
//  PUBLIC METHODS
//  ------------------------------------------------------------------------

  public String[] getAppcontextAttrList(String nameSpace) throws FgacException {
    // The namespace is passed through, and an FgacException from the delegate propagates
    // unchanged.
    return _delegate.getAppcontextAttrList(nameSpace);
  }

  public String[] getAppcontextList() throws FgacException {
    return _delegate.getAppcontextList();
  }

  public String getConnection() {
    return _delegate.getConnection();
  }

  public ServerObject getExistingServerObject(String nameString,
                                              String userString,
                                              int initMode) throws
                                               VxxClassNotFoundException,
                                               VxxInstantiationException,
                                               VxxIllegalAccessException,
                                               InitFailureException
  {
    // The name, user string and init mode go to the delegate's FactoryOperations side, which
    // builds or finds the object.
    return ((FactoryOperations)_delegate).getExistingServerObject(nameString, userString, initMode);
  }

  public String[] getObjectList(String nameSpace, String type, String attr) throws FgacException {
    return _delegate.getObjectList(nameSpace, type, attr);
  }

  public String[] getSchemaList(String nameSpace, String type) throws FgacException {
    return _delegate.getSchemaList(nameSpace, type);
  }

  public ServerObject getServerObjectForCreate(
      String userString) throws
                                               VxxClassNotFoundException,
                                               VxxInstantiationException,
                                               VxxIllegalAccessException,
                                               InitFailureException
  {
    // Creation of a new object is left entirely to the delegate.
    return ((FactoryOperations)_delegate).getServerObjectForCreate(userString);
  }

  public ServerObject getServerObjectForCreateLike(String nameString,
                                                   String likeNameString)  throws
                                               VxxClassNotFoundException,
                                               VxxInstantiationException,
                                               VxxIllegalAccessException,
                                               InitFailureException
  {
    // Both names are passed in the same order to the delegate.
    return ((FactoryOperations)_delegate).getServerObjectForCreateLike(nameString, likeNameString);
  }

  /**
   * Release goes through the same FactoryOperations cast as object creation.
   */
  public void releaseObject(ServerObject pObject) {
    ((FactoryOperations)_delegate).releaseObject(pObject);
  }

  public void setConnection(String connStr) {
    _delegate.setConnection(connStr);
  }

}
