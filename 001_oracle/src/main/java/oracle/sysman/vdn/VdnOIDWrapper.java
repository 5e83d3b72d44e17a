package oracle.sysman.vdn;

import oracle.sysman.vdu.VduEMOID;

/** 
 * This class wraps a VduEMOID object with some added convenience information. 
 */

class VdnOIDWrapper
{
	public VduEMOID	oid;

	public String		groupName;

	/** 
	 * Constructor.
	 * 
	 * @param emoid VduEMOID object
	 */	
	VdnOIDWrapper(VduEMOID emoid)
	{
		oid = emoid;
		// The key is computed once from owner and name. For example, owner "A" and name "b" give
		// "A:b".
		groupName = getName(oid);
	}

	/** 
	 * Function to get an array of wrapped VdnOIDWrapper objects from an array of 
	 * VduEMOID objects. 
	 * 
	 * @param emoids array of VduEMOID objects
	 */
	static VdnOIDWrapper[] createArray(VduEMOID[] emoids)
	{
		// The result has the same length and order as emoids, and an empty input gives an empty
		// array.
		VdnOIDWrapper[] idWrappers =  new VdnOIDWrapper[emoids.length];
		
		for(int i=0; i<emoids.length; i++)
			idWrappers[i] = new VdnOIDWrapper(emoids[i]);

		return idWrappers;

	}

	/** 
	 * Function to get a formatted "owner:name" string representation of the EMOID object.
	 * 
	 * @param emoid VduEMOID object
	 */	
	private String getName(VduEMOID emoid)
	{
		StringBuffer buf = new StringBuffer(emoid.getOwner());
		buf.append(":");
		buf.append(emoid.getName());

		return buf.toString();
	}
}
