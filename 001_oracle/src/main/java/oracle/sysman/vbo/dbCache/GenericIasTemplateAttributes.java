/*
 * Holds a template's owner, comment and a vector of its object entries. clone copies that vector
 * entry by entry, so the clone's list can be edited without changing the source; if cloning is not
 * supported it returns null.
 */
package oracle.sysman.vbo.dbCache;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;

public class GenericIasTemplateAttributes extends VboAttributesObject
		implements Cloneable
{
	String   owner;
	String   comment;

	Vector   objects;         //stores IasTemplateObjectInfo
	
	public GenericIasTemplateAttributes()
	{
		owner = "";
		comment = "";
		objects = new Vector();
	}
	
	public Object clone()
	{
		GenericIasTemplateAttributes cloned = null;
		try
		{
			cloned = (GenericIasTemplateAttributes) super.clone();
			if(cloned != null)
			{
				// super.clone() is shallow, so without this the clone and the source would share
				// one Vector and edits to one list would show in the other.
				cloned.objects = cloneObjects();  //need to clone vector!!!
			}
		}
		catch (CloneNotSupportedException ex)
		{
			cloned = null;
		}
		return cloned;
	}
	
	Vector cloneObjects()
	{
		Vector ret = new Vector();
		for(int i=0; i<objects.size(); i++)
		{
			IasTemplateObjectInfo obj = (IasTemplateObjectInfo) objects.elementAt(i);
			// Each copy gets the same type, schema and name values in a new IasTemplateObjectInfo,
			// so the entries are not shared either.
			ret.addElement(new IasTemplateObjectInfo(obj.objectType, obj.schema, obj.name));
		}
		return ret;
	}

}
