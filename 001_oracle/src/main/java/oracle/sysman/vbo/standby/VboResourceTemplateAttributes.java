/*
 * Holds one resource template holder as a snapshot of settings, such as the original and current
 * copies that VboResourceTemplateImpl keeps.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;

public class VboResourceTemplateAttributes
extends oracle.sysman.vbo.VboAttributesObject
implements java.lang.Cloneable
{
	oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo tmpl;

	public VboResourceTemplateAttributes()
	{
		setDefault();
	}
	
	/**
	 * super.clone() alone would share tmpl, so setDefault gives the copy its own holder and then
	 * name, type, schema and entry are copied into it.
	 */
	public java.lang.Object clone()
	{
		try
		{
			VboResourceTemplateAttributes vra = (VboResourceTemplateAttributes)super.clone();
			if (vra != null)
			{
				vra.setDefault();
				vra.tmpl.name     = tmpl.name;
				vra.tmpl.type     = tmpl.type;
				vra.tmpl.schema     = tmpl.schema;
				vra.tmpl.entry     = tmpl.entry;
			}
			return vra;
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			return null;
		}
	}

	public void print()
	{
	}
	private void readObject(java.io.ObjectInputStream in)
	throws java.lang.ClassNotFoundException, java.io.IOException
	{
		// A fresh holder is installed first, and defaultReadObject then assigns the serialized
		// fields over it.
		setDefault();
		in.defaultReadObject();
	}
	private void setDefault()
	{
		tmpl = new VboResourceTmplInfo();
	}

}
