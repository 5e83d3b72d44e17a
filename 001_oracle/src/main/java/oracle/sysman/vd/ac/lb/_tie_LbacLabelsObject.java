/*
 * Presents a labels object by forwarding each method, other than the constructors and _delegate(),
 * unchanged to one LbacLabelsObjectOperations instance. Nothing is checked, cached or converted
 * here. Arguments pass on in the order received, results and arrays come back as the delegate
 * produced them, and declared checked exceptions propagate as thrown. Any required order of
 * lifecycle calls such as initialize, commit, revert or remove is therefore set by the delegate,
 * not by this class.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacLabelsObject extends _LbacLabelsObjectImplBase
{
	/**
	 * Assigned only in the constructors and never changed afterwards, so one instance always talks
	 * to the same delegate. A null delegate makes every forwarding method throw
	 * NullPointerException.
	 */
	private LbacLabelsObjectOperations _delegate;

	public _tie_LbacLabelsObject(LbacLabelsObjectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * The key goes only to the base class constructor; the other constructor runs the base
	 * no-argument constructor instead.
	 */
	public _tie_LbacLabelsObject(LbacLabelsObjectOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacLabelsObjectOperations _delegate()
	{
		return _delegate;
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(validate);
	}

	public boolean sameDataSourceObject(ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}

	public void initialize(int initLevel)  throws InitFailureException
	{
		_delegate.initialize(initLevel);
	}

	public void reinitialize() throws InitFailureException
	{
		_delegate.reinitialize();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public void remove()  throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	/**
	 * Hands back the delegate's array reference itself without copying, so changes a caller makes
	 * to it reach whatever the delegate returned.
	 */
	public String[] getCompNames()
	{
		return _delegate.getCompNames();
	}
	
	public String[] getLongCompNames()
	{
		return _delegate.getLongCompNames();
	}
	
	public String[] getGroupNames()
	{
		return _delegate.getGroupNames();
	}
	
	public String[] getGroupParents()
	{
		return _delegate.getGroupParents();
	}
	
	public String[] getLabelNames()
	{
		return _delegate.getLabelNames();
	}
	
	public String[] getLevelNames()
	{
		return _delegate.getLevelNames();
	}

	public String[] getLongLevelNames()
	{
		return _delegate.getLongLevelNames();
	}

	public String[] getLongGroupNames()
	{
		return _delegate.getLongGroupNames();
	}

	public String getName()
	{
		return _delegate.getName();	
	}

	public String getPolicyName()
	{
		return _delegate.getPolicyName();	
	}

	public void setName(String name)
	{
		_delegate.setName(name);	
	}

	public void setPolicyName(String policyName)
	{
		_delegate.setPolicyName(policyName);
	}

	public int[] getCompTags()
	{
		return _delegate.getCompTags();
	}

	public int[] getGroupTags()
	{
		return _delegate.getGroupTags();
	}

	public int[] getLabelTags()
	{
		return _delegate.getLabelTags();
	}

	public int[] getLevelTags()
	{
		return _delegate.getLevelTags();
	}

	public String getRemoveWarning()
	{
			return _delegate.getRemoveWarning();
	}

	public void setComps(String[] compNames, String[] longCompNames,int[] compTags)
	{
		_delegate.setComps(compNames, longCompNames,compTags);
	}

	/**
	 * Arguments keep their received order, which puts tags third and long names last, unlike
	 * setComps. No length or null check happens here.
	 */
	public void setGroups(String[] compNames,String[] comps,int[] tags,String[] longCompNames)
	{
		_delegate.setGroups(compNames, comps, tags,longCompNames);
	}

	public void setLabels(String[] labelNames,int[] tags)
	{
		_delegate.setLabels(labelNames, tags);
	}

	public void setLevels(String[] levelNames,String[] longLevelNames,int[] tags)
	{
		_delegate.setLevels(levelNames,longLevelNames ,tags);
	}
}
