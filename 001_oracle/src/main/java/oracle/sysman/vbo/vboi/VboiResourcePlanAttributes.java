/*
 * Holds the settings of one resource plan as fields, with its directives in a Vector of
 * VboiResourcePlanDirective objects. Both construction and deserialization start from setDefault,
 * so Strings begin empty, booleans false, the entry count zero and the directive list an empty
 * Vector. clone copies the scalar fields through super.clone and rebuilds the directive list, and
 * print traces the scalar fields.
 */
package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiResourcePlanAttributes extends VboAttributesObject implements Cloneable
{
	String planName;
	long directiveEntries;
	String cpuMethod;
	String maxActiveSessTargetMethod;
	String parallelDegreeLimitMethod;
	String description;
	boolean status;
	boolean mandatory;
	boolean state;
	/**
	 * clone casts every element of this Vector to VboiResourcePlanDirective.
	 */
	java.util.Vector directives;

	boolean isActive;
	
	public VboiResourcePlanAttributes()
	{
		setDefault();
	}

	public java.lang.Object clone()
	{
		try
		{
			VboiResourcePlanAttributes clone = (VboiResourcePlanAttributes) super.clone();
			VboiResourcePlanDirective element = null;
			VboiResourcePlanDirective elementClone = null;		
			int directivesSize = directives.size();
			// A fresh Vector replaces the reference super.clone copied, so the original and the
			// copy do not share one directive list.
			clone.directives = new Vector();
			
			for (int i = 0; i < directivesSize; i++)
			{
				element = (VboiResourcePlanDirective) directives.elementAt(i);
				// Each directive is copied into a new object field by field; any object-valued
				// fields are copied by reference.
				elementClone = new VboiResourcePlanDirective();
				
				elementClone.type = element.type;
				elementClone.groupOrSubplan = element.groupOrSubplan;
				elementClone.cpu_p1 = element.cpu_p1;
				elementClone.cpu_p2 = element.cpu_p2;
				elementClone.cpu_p3 = element.cpu_p3;
				elementClone.cpu_p4 = element.cpu_p4;
				elementClone.cpu_p5 = element.cpu_p5;
				elementClone.cpu_p6 = element.cpu_p6;
				elementClone.cpu_p7 = element.cpu_p7;
				elementClone.cpu_p8 = element.cpu_p8;
				elementClone.parallelDegreeLimit_p1 = element.parallelDegreeLimit_p1;
				elementClone.description = element.description;
				elementClone.maxActiveSessions_p1 = element.maxActiveSessions_p1;
				elementClone.sessionQueueTimeout_p1 = element.sessionQueueTimeout_p1;
				elementClone.groupToSwitchTo = element.groupToSwitchTo;
				elementClone.switchTime = element.switchTime;
				elementClone.useEstimateForSwitch = element.useEstimateForSwitch;
				elementClone.maxExecTime = element.maxExecTime;
				elementClone.maxUndoSize = element.maxUndoSize;
				clone.directives.addElement(elementClone);
			} 
			return clone;
		}
		catch(CloneNotSupportedException e)
		{
			// On failure the error is traced and null is returned, so a caller casting the result
			// must handle null.
			VxxtTRACE.out("VboiResourceConsumerGroupAttributes.java: clone(): CloneNotSupportedException "+e.getMessage());
			return null;
		}
	}

	public void print()
	{
		VxxtTRACE.out("planName: "+planName);
		VxxtTRACE.out("directiveEntries: "+directiveEntries);
		VxxtTRACE.out("cpuMethod: "+cpuMethod);
		VxxtTRACE.out("maxActiveSessTargetMethod: "+maxActiveSessTargetMethod);
		VxxtTRACE.out("parallelDegreeLimitMethod: "+parallelDegreeLimitMethod);
		VxxtTRACE.out("description: "+description);
		VxxtTRACE.out("status: "+status);
		VxxtTRACE.out("mandatory: "+mandatory);
		VxxtTRACE.out("state: "+state);
	}
			
	// Restore the defaults before reading the serialized fields.
	private void readObject (ObjectInputStream in) throws java.lang.ClassNotFoundException, IOException
	{
	    setDefault();
	    // Fields the stream does not carry keep the setDefault values instead of null or zero; for
	    // example directives stays an empty Vector, which the size call in clone needs.
	    in.defaultReadObject();
	}

	private void setDefault()
	{
		planName = "";
		directiveEntries = 0;
		cpuMethod = "";
		maxActiveSessTargetMethod = "";
		parallelDegreeLimitMethod = "";
		description = "";
		status = false;
		mandatory = false;
		state = false;
		directives = new java.util.Vector();
		isActive = false;
	}
}
