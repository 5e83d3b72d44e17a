/*
 * Holds one VboSiteInfo as a snapshot of a standby site's settings, with a clone that copies the
 * site holder and its resource array. A new holder is created on construction, on deserialization
 * and inside clone, so each instance starts with its own VboSiteInfo.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

public class VboSiteAttributes
extends oracle.sysman.vbo.VboAttributesObject
implements java.lang.Cloneable
{
	oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo site;

	public VboSiteAttributes()
	{
		setDefault();
	}
	
	/**
	 * super.clone() shares the site holder, so setDefault replaces it and each scalar field is
	 * copied by hand.
	 */
	public java.lang.Object clone()
	{
		try
		{
			VboSiteAttributes sa = (VboSiteAttributes)super.clone();
			if (sa != null)
			{
				sa.setDefault();
				sa.site.name            = site.name;
				sa.site.intended_state  = site.intended_state;
				sa.site.default_state   = site.default_state;
				sa.site.enabled         = site.enabled;
				sa.site.status          = site.status;
				sa.site.error_text      = site.error_text;
				sa.site.error_num       = site.error_num;
				sa.site.status          = site.status;
				sa.site.host            = site.host;
				sa.site.sid             = site.sid;
				sa.site.id              = site.id;
				sa.site.dbID            = site.dbID;
				sa.site.dbName          = site.dbName;
				sa.site.standby_type    = site.standby_type;
				sa.site.connect         = site.connect;
				
				// The resources array is rebuilt with new VboEnumInfo objects, so changing an
				// entry in the copy leaves the source untouched; site.resources must be non-null
				// here. For example, two source resources give a new two-element array of new
				// entries.
				int iResSize = site.resources.length;
				sa.site.resources  = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[iResSize];
				for (int iIndex = 0; iIndex < iResSize; iIndex++)
				{
				    sa.site.resources[iIndex] = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo();
				    sa.site.resources[iIndex].name = site.resources[iIndex].name;
				    sa.site.resources[iIndex].id = site.resources[iIndex].id;
				    sa.site.resources[iIndex].status = site.resources[iIndex].status;
				    sa.site.resources[iIndex].enabled = site.resources[iIndex].enabled;
				    sa.site.resources[iIndex].state = site.resources[iIndex].state;
				    sa.site.resources[iIndex].type = site.resources[iIndex].type;
				    sa.site.resources[iIndex].error_text = site.resources[iIndex].error_text;
				}
		    }
			return sa;
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			// Returns null instead of throwing if cloning is refused.
			return null;
		}
	}

	public void print()
	{
	}
	private void readObject(java.io.ObjectInputStream in)
	throws java.lang.ClassNotFoundException, java.io.IOException
	{
		// A fresh holder exists before defaultReadObject assigns the serialized fields over it.
		setDefault();
		in.defaultReadObject();
	}
	private void setDefault()
	{
		site = new VboSiteInfo();
	}

}
