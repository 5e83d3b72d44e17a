/*
 * Holds a resource plan schedule's jobs, as a Vector of VboiResourcePlanJob, and its enabled flag.
 * Construction and deserialization both start from setDefault, giving an empty job list and
 * enabled true. clone rebuilds each job so the copy's list is independent, and print traces every
 * job's fields followed by the flag.
 */
package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiResourcePlanScheduleAttributes extends VboAttributesObject implements Cloneable
{
	java.util.Vector jobs;
	boolean enabled;

	public VboiResourcePlanScheduleAttributes()
	{
		setDefault();
	}

	public java.lang.Object clone()
	{
		try
		{
			VboiResourcePlanScheduleAttributes clone = (VboiResourcePlanScheduleAttributes) super.clone();
			VboiResourcePlanJob element = null;
			VboiResourcePlanJob elementClone = null;		
			int jobsSize = jobs.size();
	
			// A new Vector replaces the one super.clone copied, and each job is copied into a new
			// object below.
			clone.jobs = new Vector();
			
			for (int i = 0; i < jobsSize; i++)
			{
				element = (VboiResourcePlanJob) jobs.elementAt(i);
				elementClone = new VboiResourcePlanJob();
				
				elementClone.jobNumber = element.jobNumber;
				elementClone.planName = element.planName;
				elementClone.when = element.when;
				elementClone.logUser = element.logUser;
				elementClone.broken = element.broken;
			
				clone.jobs.addElement(elementClone);
			} 
	
			clone.enabled = this.enabled;
			
			return clone;
		}
		catch(CloneNotSupportedException e)
		{
			VxxtTRACE.out("VboiResourcePlanScheduleAttributes.java: clone(): CloneNotSupportedException "+e.getMessage());
			return null;
		}
	}

	public void print()
	{
		int jobsSize = jobs.size();

		for (int i = 0; i < jobsSize; i++)
		{
			VboiResourcePlanJob element = (VboiResourcePlanJob) jobs.elementAt(i);
			VxxtTRACE.out("jobNumber: "+element.jobNumber);
			VxxtTRACE.out("planName: "+element.planName);
			VxxtTRACE.out("when: "+element.when);
			VxxtTRACE.out("logUser: "+element.logUser);
			VxxtTRACE.out("broken: "+element.broken);
		} 
			
		// With an empty job list the loop prints nothing and only this line appears.
		VxxtTRACE.out("enabled: "+enabled);
	}

	// Restore the defaults before reading the serialized fields.
	private void readObject (ObjectInputStream in) throws java.lang.ClassNotFoundException, IOException 
	{
	    setDefault();
	    in.defaultReadObject();
	}

	private void setDefault()
	{
		jobs = new java.util.Vector();
		// Schedules start enabled, unlike the plan attributes, whose booleans all default to
		// false.
		enabled = true;
	}	
}
