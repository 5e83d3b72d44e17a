/*
 * Wraps a server-side application-context object so that client code can read and change it
 * through simple getters and setters. Each constructor binds one server object: a new one, or an
 * existing one found by a composed key. After that, every accessor casts getServerObj() to
 * FgacAppcontextObject and forwards the call to it. Any of the four checked failures from the
 * factory is rethrown as FgacException with e.toString() as the message, code 0 and null.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacAppcontextObject;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class FgacAppcontextClientObject extends ClientObject
{
	public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory) throws FgacException
	{
		super(factory);
		try
		{
			// Asks the factory for a new server object, identified by class name.
			setServerObj(((Factory)factory).getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacAppcontextObject"));
		}
		catch (VxxClassNotFoundException e)
		{
			// Every catch here and in the other constructors wraps the error the same way, so
			// callers only have to handle FgacException.
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (InitFailureException e)
		{
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (VxxInstantiationException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
		catch (VxxIllegalAccessException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
	}

	public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory, String schema, String name, int mode) throws FgacException
	{
		super(factory);
		try
		{
			// The key is schema and name joined by a comma; for example, "HR" and "CTX" give
			// "HR,CTX".
			setServerObj(((Factory)factory).getExistingServerObject("oracle.sysman.vd.ac.fg.FgacAppcontextObject", schema + "," + name, mode));
		}
		catch (VxxClassNotFoundException e)
		{
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (InitFailureException e)
		{
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (VxxInstantiationException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
		catch (VxxIllegalAccessException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
	}

	public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory, String schema, String name, String part1, String part2, String part3, int mode) throws FgacException
	{
		super(factory);
		try
		{
			// Extends the key with three colon-separated parts; "HR", "CTX", "A", "B" and "C" give
			// "HR,CTX:A:B:C".
			setServerObj(((Factory)factory).getExistingServerObject("oracle.sysman.vd.ac.fg.FgacAppcontextObject", schema + "," + name + ":" + part1 + ":" + part2 + ":" + part3, mode));
		}
		catch (VxxClassNotFoundException e)
		{
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (InitFailureException e)
		{
			throw new oracle.sysman.vd.ac.fg.FgacException(e.toString(), 0, null);
		}
		catch (VxxInstantiationException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
		catch (VxxIllegalAccessException e)
		{
			throw new FgacException(e.toString(), 0, null);
		}
	}

	public String getAttributeName()
	{
		// Each getter reads straight from the bound server object, so it reflects every change
		// made through the setters.
		return ((FgacAppcontextObject)getServerObj()).getAttributeName();
	}

	public String getContextType()
	{
		return ((FgacAppcontextObject)getServerObj()).getContextType();
	}

	public String getNamespace()
	{
		return ((FgacAppcontextObject)getServerObj()).getNamespace();
	}

	public String getObjectName()
	{
		return ((FgacAppcontextObject)getServerObj()).getObjectName();
	}

	public String getObjectSchemaName()
	{
		return ((FgacAppcontextObject)getServerObj()).getObjectSchemaName();
	}

	public String getPackageName()
	{
		return ((FgacAppcontextObject)getServerObj()).getPackageName();
	}

	public String getPackageSchema()
	{
		return ((FgacAppcontextObject)getServerObj()).getPackageSchema();
	}

	public void removeContext() throws FgacException
	{
		((FgacAppcontextObject)getServerObj()).removeContext();
	}

	public void setAttributeName(String value)
	{
		((FgacAppcontextObject)getServerObj()).setAttributeName(value);
	}

	public void setNamespace(String value)
	{
		((FgacAppcontextObject)getServerObj()).setNamespace(value);
	}

	public void setObjectName(String value)
	{
		((FgacAppcontextObject)getServerObj()).setObjectName(value);
	}

	public void setObjectSchemaName(String value)
	{
		((FgacAppcontextObject)getServerObj()).setObjectSchemaName(value);
	}

	public void setPackageName(String value)
	{
		((FgacAppcontextObject)getServerObj()).setPackageName(value);
	}

	public void setPackageSchema(String value)
	{
		((FgacAppcontextObject)getServerObj()).setPackageSchema(value);
	}

	public void setType(String value)
	{
		((FgacAppcontextObject)getServerObj()).setType(value);
	}
}
