package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;

/**
 * 
 * This class holds the data members for a IAS/Instantiated Snapshot Templates.
 */

public class VbolGenericIasTemplateAttributes extends VboAttributesObject implements Cloneable 
{
	// data attributes
	String         owner;                 // the template owner
	/**
	 * All three fields default to non-null values in the constructor, so callers never test them
	 * for null.
	 */
	String         comment;               // the comment set on the template
	Vector         objects;               // the list of objects in the instantiated Snapshot/IAS TEMPLATE (may be empty)
	
	public VbolGenericIasTemplateAttributes()
	{
		super();
		// Initialize the elements to some default values.
		owner = "";
		comment = "";
		objects = new Vector();
	}

	/**
	 * Makes a copy of these attributes with a deep copy of the object list.
	 */
	public Object clone()
   {
		VbolGenericIasTemplateAttributes itAttrs = null;
		try
		{
			// super.clone copies owner and comment by reference, which is fine because strings are
			// immutable; only the vector needs rebuilding.
			itAttrs = (VbolGenericIasTemplateAttributes)super.clone();
			//
			// Be sure to deep-copy any arrays
			if (null != itAttrs)
				itAttrs.objects = cloneObjects();
			return itAttrs;
		}
		catch (CloneNotSupportedException cnse)
		{
			// A failed clone returns null rather than throwing, so callers must check the result.
			return (null);
		}
	}

	/**
	 * Builds a new vector of new IasTemplateObjectInfo entries so edits to the copy never change
	 * this object's list.
	 */
	Vector cloneObjects()
	{
		Vector			retVec = new Vector();
		IasTemplateObjectInfo	itoi;
		for (int i = 0; i < objects.size(); i++)
		{
			itoi = (IasTemplateObjectInfo)objects.elementAt(i);
			retVec.addElement(new IasTemplateObjectInfo(itoi.objectType, itoi.schema, itoi.name));
		}
		return (retVec);
	}
}
