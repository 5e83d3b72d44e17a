/*
 * Holds the field values of a report definition. The constructor and readObject both call
 * setDefault first, so fields start from fixed placeholders and deserialization then overwrites
 * them with the saved values. clone copies the two array fields one level deep.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboReportDefnAttributes extends VboAttributesObject implements Cloneable {

	/* instance variables */

	String reportName = "";
	ReportElement[] elements;
	String owner;
	String description;
	String title;
	String category;
	String subCategory;
	String folder;
	String reportType;
	VdnTarget[] infoSources;
	boolean isGeneric;
	boolean areInfoSourcesEmpty;
	boolean isPublished;
	boolean isEditable;
	boolean isOnDemand;
	boolean isTimeOut;
	int timeOutValue;
	String password;

	/* constructors */

	public VboReportDefnAttributes() {
		super();
		setDefault();
	}

	/*===================================================================
	clone()
	===================================================================*/
	public Object clone()
	{
		try
		{
			// super.clone copies fields shallowly, so the arrays are cloned below to give the copy
			// its own arrays; the ReportElement and VdnTarget objects inside them stay shared.
			VboReportDefnAttributes result = (VboReportDefnAttributes)super.clone(); 
			if (elements != null)
			{
				result.elements = elements.clone();
			}
			
			if (infoSources != null)
			{
				result.infoSources = infoSources.clone();
			}
			return result;
		} 
		catch( java.lang.CloneNotSupportedException exception )
		{
			VxxtTRACE.out("In class VboReportDefnAttributes: CloneNotSupportedException caught.");
		}
		// This line is reached only when cloning is refused, after the trace line, and callers
		// then get null.
		return null;
	}

	private void readObject(java.io.ObjectInputStream aInputStream)
		throws java.lang.ClassNotFoundException, java.io.IOException {

		/* set the defaults */
		setDefault();

		/* then set the previously saved values */
		aInputStream.defaultReadObject();
	}

		private void setDefault() {

		elements = null;
		// Most strings default to a single space rather than an empty string, and reportName and
		// infoSources are left untouched here.
		owner = " ";
		category = " ";
		subCategory = " ";
		title = " ";
		folder = " ";
		description = " ";
		reportType = " ";
		isGeneric = false;
		areInfoSourcesEmpty = true;
		isPublished = false;
		isOnDemand = true;
		isEditable = true;
		isTimeOut = false;
		timeOutValue = 0;
		password = " ";
	}

}
