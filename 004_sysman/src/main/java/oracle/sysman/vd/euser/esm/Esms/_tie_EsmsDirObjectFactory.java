/*
 * Hands out and releases server objects by forwarding each request to an
 * EsmsDirObjectFactoryOperations delegate held in its only field, which is set once by a
 * constructor. Objects come back exactly as the delegate returns them, and the four declared
 * exceptions propagate unchanged because nothing is caught.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_EsmsDirObjectFactory
  extends _EsmsDirObjectFactoryImplBase
{
    /**
     * This field is never null-checked, so a null delegate fails with NullPointerException on
     * first use.
     */
    private EsmsDirObjectFactoryOperations _delegate;

    public _tie_EsmsDirObjectFactory(EsmsDirObjectFactoryOperations delegate)
    {
	super();
	this._delegate = delegate;
    }

    public _tie_EsmsDirObjectFactory(EsmsDirObjectFactoryOperations delegate, String name)
    {
	super(name);
	this._delegate = delegate;
    }

    public EsmsDirObjectFactoryOperations _delegate()
    {
	return _delegate;
    }

    public ServerObject getServerObjectForCreate(String serverObjectTypeName)
      throws VxxClassNotFoundException,
	     VxxInstantiationException,
	     VxxIllegalAccessException,
	     InitFailureException
    {
	return _delegate.getServerObjectForCreate(serverObjectTypeName);
    }

    public ServerObject getServerObjectForCreateLike(String serverObjectTypeName, String name)
      throws VxxClassNotFoundException,
	     VxxInstantiationException,
	     VxxIllegalAccessException,
	     InitFailureException
    {
	return _delegate.getServerObjectForCreateLike(serverObjectTypeName, name);
    }

    public void releaseObject(ServerObject _ServerObjectField)
    {
	_delegate.releaseObject(_ServerObjectField);
    }

    public ServerObject getExistingServerObject(String serverObjectTypeName, String name, int instanceID)
      throws VxxClassNotFoundException,
	     VxxInstantiationException,
	     VxxIllegalAccessException,
	     InitFailureException
    {
	// instanceID travels with the type name and name without any range check, and its meaning is
	// defined by the delegate.
	return _delegate.getExistingServerObject(serverObjectTypeName, name, instanceID);
    }
}
