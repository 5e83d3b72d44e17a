/*
 * Wraps an application context server object on the client side. Each constructor binds a server
 * object through the factory, either a new one for creation or an existing one looked up by a key
 * string built from its arguments. Any of the four factory exceptions becomes an FgacException
 * carrying the original exception's toString and code 0. The class holds no state of its own. Each
 * getter and setter casts getServerObj() to FgacAppcontextObject and delegates to it, so all of
 * them rely on a constructor having completed setServerObj.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacAppcontextObject;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class FgacAppcontextClientObject extends oracle.sysman.emSDK.adminObj.client.ClientObject
{
	/**
	 * Asks the factory for a server object of the named class through its create path rather than
	 * by looking up an existing one.
	 */
	public FgacAppcontextClientObject(FgacAppcontextObjectFactory serverObjectFactory)
		throws FgacException
	{
		super(serverObjectFactory);
		try
		{
			setServerObj(serverObjectFactory.getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacAppcontextObject"));
		}
		catch (VxxInstantiationException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxIllegalAccessException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxClassNotFoundException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	  catch (InitFailureException vi) {
		throw new FgacException(vi.toString(), 0, null);}


	}

	public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory, String targetName, String targetType, int refreshInterval)
		throws FgacException

	{
		super(factory);
		try
		{
			// The lookup key joins the two arguments with a comma; targetName "db1" and targetType
			// "t" give "db1,t". refreshInterval is passed through unchanged.
			setServerObj(factory.getExistingServerObject("oracle.sysman.vd.ac.fg.FgacAppcontextObject", targetName + "," + targetType, refreshInterval));
		}
	catch (VxxInstantiationException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxIllegalAccessException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxClassNotFoundException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	  catch (InitFailureException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	}

	public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory, String namespace, String type, String schemaName, String packageName, String attributeName, int refreshInterval)
		throws FgacException

	{
		super(factory);
		try
		{
			// The key puts a comma after the namespace and colons between the remaining parts;
			// namespace "N", type "T", schema "S", package "P" and attribute "A" give "N,T:S:P:A".
			setServerObj(factory.getExistingServerObject("oracle.sysman.vd.ac.fg.FgacAppcontextObject", namespace + "," + type + ":" + schemaName + ":" + packageName + ":" + attributeName, refreshInterval));
		}
	catch (VxxInstantiationException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxIllegalAccessException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	catch (VxxClassNotFoundException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	  catch (InitFailureException vi) {
		throw new FgacException(vi.toString(), 0, null);}
	}


	public String getAttributeName()
	{
		return((FgacAppcontextObject) getServerObj()).getAttributeName();
	}

	public String getContextType()
	{
		return((FgacAppcontextObject) getServerObj()).getContextType();
	}

	public String getNamespace()
	{
		return((FgacAppcontextObject) getServerObj()).getNamespace();
	}

	public String getObjectName()
	{
		return((FgacAppcontextObject) getServerObj()).getObjectName();
	}

	public String getObjectSchemaName()
	{
		return((FgacAppcontextObject) getServerObj()).getObjectSchemaName();
	}

	public String getPackageName()
	{
		return((FgacAppcontextObject) getServerObj()).getPackageName();
	}

	public String getPackageSchema()
	{
		return((FgacAppcontextObject) getServerObj()).getPackageSchema();
	}

	/**
	 * Any FgacException raised by the server object passes straight to the caller with no handling
	 * here.
	 */
	public void removeContext() throws FgacException
	{
		((FgacAppcontextObject) getServerObj()).removeContext();
	}

	/**
	 * Each setter forwards its value unchanged to the bound server object.
	 */
	public void setAttributeName(String attName)
	{
		((FgacAppcontextObject) getServerObj()).setAttributeName(attName);
	}

	public void setNamespace(String namespace)
	{
		((FgacAppcontextObject) getServerObj()).setNamespace(namespace);
	}

	public void setObjectName(String objectName)
	{
		((FgacAppcontextObject) getServerObj()).setObjectName(objectName);
	}

	public void setObjectSchemaName(String objectSchema)
	{
		((FgacAppcontextObject) getServerObj()).setObjectSchemaName(objectSchema);
	}

	public void setPackageName(String packageName)
	{
		((FgacAppcontextObject) getServerObj()).setPackageName(packageName);
	}

	public void setPackageSchema(String packageSchema)
	{
		((FgacAppcontextObject) getServerObj()).setPackageSchema(packageSchema);
	}

	public void setType(String type)
	{
		((FgacAppcontextObject) getServerObj()).setType(type);
	}

}
