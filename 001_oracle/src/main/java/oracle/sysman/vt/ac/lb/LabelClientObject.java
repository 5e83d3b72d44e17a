/*
 * Binds a client-side handle to an existing server-side labels object for one object type and
 * policy, then forwards each getter and setter to it by casting the stored server object on every
 * call. The constructor looks the server object up by class name and a key built from type and
 * policy, using the caller's mode. It converts any of the four lookup failures into an
 * LbacException carrying the failure's text, so callers such as LabelCompsProxy catch a single
 * type. isCreating is fixed at false.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObject;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class LabelClientObject extends ClientObject
{
	public LabelClientObject(LbacLabelsObjectFactory f, String objType, String policyName, int mode)
		throws LbacException
	{
		super(f);
		
		try
		{
			// The key joins type and policy with a colon: type "X" and policy "P" give "X:P".
			// Casting f to Factory requires the factory passed in to be a Factory at runtime.
			setServerObj(((Factory) f).getExistingServerObject(
							"oracle.sysman.vd.ac.lb.LbacLabelsObject", objType + ":" + policyName, mode));
		} 
		catch (VxxInstantiationException e)
		{
			// Every failure is rethrown with code 0 and a null third argument; only the caught
			// exception's toString text is kept, not the exception itself.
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

	public String[] getCompNames()
	{
		// Every accessor casts getServerObj() to LbacLabelsObject, so they all depend on the
		// constructor having stored the server object; the returned arrays come straight from it.
		return ((LbacLabelsObject)getServerObj()).getCompNames();
	}

	public int[]	getCompTags()
	{
		return ((LbacLabelsObject)getServerObj()).getCompTags();
	}

	public String[] getGroupNames()
	{
		return ((LbacLabelsObject) getServerObj()).getGroupNames();
	}

	public String[] getGroupParents()
	{
		return ((LbacLabelsObject)getServerObj()).getGroupParents();
	}

	public int[] getGroupTags()
	{
		return ((LbacLabelsObject)getServerObj()).getGroupTags();
	}

	public String[] getLabelNames()
	{
		return ((LbacLabelsObject)getServerObj()).getLabelNames();
	}

	public int[]	getLabelTags()
	{
		return ((LbacLabelsObject)getServerObj()).getLabelTags();
	}

	public String[] getLevelNames()
	{
		return ((LbacLabelsObject)getServerObj()).getLevelNames();
	}

	public int[]	getLevelTags()
	{
		return ((LbacLabelsObject)getServerObj()).getLevelTags();
	}

	public String[] getLongCompNames()
	{
		return ((LbacLabelsObject)getServerObj()).getLongCompNames();
	}

	public String[] getLongGroupNames()
	{
		return ((LbacLabelsObject)getServerObj()).getLongGroupNames();
	}

	public String[] getLongLevelNames()
	{
		return ((LbacLabelsObject)getServerObj()).getLongLevelNames();
	}

	public String getPolicyName()
	{
		return ((LbacLabelsObject)getServerObj()).getPolicyName();
	}

	public boolean isCreating()
	{
		// Always false, because this object only ever wraps a server object that the constructor
		// found already existing.
		return false;
	}

	/**
	 * The three arrays are parallel, one entry per compartment, in the form
	 * LabelCompPropertyPage.updateObject builds them; they are passed on unchanged.
	 */
	public void setComps( String names[], String long_names[], int tags[])
	{
		((LbacLabelsObject)getServerObj()).setComps(names, long_names, tags);
	}
	
	public void setGroups( String names[], String parents[], int tags[], 
							String long_names[])
	{
		((LbacLabelsObject)getServerObj()).setGroups(names, parents, tags, long_names);
	}

	public void setLabels( String names[], int tags[])
	{
		((LbacLabelsObject)getServerObj()).setLabels(names, tags);
	}

	public void setLevels( String names[], String long_names[], int tags[])
	{
			((LbacLabelsObject)getServerObj()).setLevels(names, long_names, tags);
	}

	public void setPolicyName(String s)
	{
		((LbacLabelsObject)getServerObj()).setPolicyName(s);
	}
}
