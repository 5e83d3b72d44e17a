/*
 * Keeps a script class's command string plus lists of resources and references, each list created
 * on first add. Adding either kind first calls load, which only sets the loaded flag.
 * Serialization writes the command string alone; reading restores either all default fields or
 * just that string, as the stream's flag chooses.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class VtdScriptClass extends VtdClass
{
	static final long serialVersionUID = -1879724199328513683L;

	private String m_scriptCommand;

	private boolean m_isLoaded = false;
	private Vector m_references;
	
	private Vector m_resources;
		
	/**
	 * Loads first if needed; a duplicate reference is appended without any check.
	 */
	public void addReference(VtdScriptClassReference aref) {
			if(!isLoaded())
				load();

			if (m_references == null)
				m_references = new Vector();

			m_references.addElement(aref);

		}
	public void addResource(VtdScriptResource resource)
	{
		if(!isLoaded())
			load();

		if (m_resources == null)
			m_resources = new Vector();

		m_resources.addElement(resource);

	}
	
	/**
	 * The desc argument is ignored; the parent is always asked with false.
	 */
	public Vector getCharts(boolean desc) throws VtdException
	{
		Vtd.TRACE("VtdScriptClass.getCharts");
		return super.getCharts(false);
	}
	


	/**
	 * The reload argument is ignored; false is always passed on.
	 */
	public Vector getInstances(boolean reload) throws VtdException
	{
				Vtd.TRACE("VtdScriptClass.getInstances");
				return super.getInstances(false);
			}
	
public int getReferenceCount() {
	if (m_references == null)
		return 0;
	return m_references.size();
}
	 
	 /**
	  * Returns null if nothing was added; otherwise index must be below getReferenceCount() or
	  * elementAt throws ArrayIndexOutOfBoundsException.
	  */
	 public VtdScriptClassReference getReferenceDetail(int index) {
	 	if(!isLoaded())
	 		load();
	 		
	 	if (m_references == null)
	 		return null;
	 	else
	 		return (VtdScriptClassReference) m_references.elementAt(index);
	 	
	 }
	
	public Vector getResources()
	{
		
				return getResources(true);
			}
	/**
	 * Returns a new vector each time, so adding to or removing from it leaves this class's own
	 * list unchanged. Empty if no resource was ever added, since the list is created lazily.
	 */
	public Vector getResources(boolean update)
	{
		Vtd.TRACE("VtdScriptClass.getResources");
		Vector res = new Vector();

		if (m_resources != null)
		for (int i = 0; i < m_resources.size(); i++)
		{
			res.addElement(m_resources.elementAt(i));
		}
		return res;
	}

	public String getScriptCommand()
	{
		return m_scriptCommand;
	}
	/**
	 * Live list, unlike the copy from getResources, so changes through it reach this class; null
	 * while no resource has been added.
	 */
	public Vector getScriptResources()
	{
		return m_resources;
	}
	public boolean isLoaded()
	{
		return m_isLoaded;
	}

	/**
	 * Only sets the flag and returns 0.
	 */
	public int load()
	{
		m_isLoaded = true;

		return 0;
	}

	/**
	 * The stream must be a VtdObjectInputStream or the cast throws ClassCastException; the
	 * non-default branch reads the one object that writeObject writes.
	 */
	private void readObject(ObjectInputStream ois)
		throws ClassNotFoundException, IOException
	{
		Vtd.TRACE("VtdScriptClass.readObject");
		if (((VtdObjectInputStream) ois).isUseDefaultRead())
		{
			ois.defaultReadObject();
		}
		else
		{
			m_scriptCommand = (String) ois.readObject();

		}
	}

	public int serialize()
	{
		return 0;
	}
	/**
	 * Stores the given vector itself, not a copy.
	 */
	public void setInstances(Vector instances)
	{
		Vtd.TRACE("VtdScriptClass.setInstances");
		m_instances = instances;
	}
	public void setRealTimeCharts(Vector rtcharts)
	{
		Vtd.TRACE("VtdScriptClass.setRealTimeCharts");
		m_realTimeCharts = rtcharts;
	}

	/**
	 * Appends, keeping resources already added; each element must be a VtdScriptResource and rees
	 * must not be null.
	 */
	public void setResources(Vector rees)
	{

				Vtd.TRACE("VtdScriptClass.setResources");
				for (Enumeration r = rees.elements(); r.hasMoreElements();)
				{
					VtdScriptResource resource = (VtdScriptResource) r.nextElement();
					addResource(resource);
				}
			}
	public void setScriptCommand(String p_scriptCommand)
	{
		m_scriptCommand = p_scriptCommand;
	}

	public int startCollection()
	{
		return 0;
	}
	public int updateReferences()
	{

		return 0;

	}

	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		Vtd.TRACE("VtdScriptClass.writeObject");

		oos.writeObject(m_scriptCommand);
	}
}
