/*
 * Holds one user's data under a policy: chosen levels, compartments and groups as vectors, the
 * full lists and parents as hashtables, six labels, privileges and audit settings. `clone` copies
 * each collection and both nested attribute objects, so edits to a clone's collections do not
 * reach the source.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacUserAttributes extends Attributes implements Cloneable {
	String policy;
	String user;
	Vector level = new Vector();
	Vector comp = new Vector();
	Vector group = new Vector();
	Hashtable allLevels = new Hashtable();
	Hashtable allComps = new Hashtable();
	Hashtable allGroups = new Hashtable();
	Hashtable parents = new Hashtable();
	String maxReadLabel = null;
	String maxWriteLabel = null;
	String minWriteLabel = null;
	String defReadLabel = null;
	String defWriteLabel = null;
	String defRowLabel = null;	
	LbacPrivAttributes privileges = new LbacPrivAttributes();
	LbacAuditAttributes audit = new LbacAuditAttributes();
	
	public Object clone()
	{
		LbacUserAttributes	la;
		try
		{
			// `super.clone` copies the string fields by reference, which is enough because strings
			// cannot change.
			la = (LbacUserAttributes) super.clone();
			
			// Copies the table itself, but the keys and values inside are shared with the source.
			la.allLevels	= (Hashtable) (allLevels.clone());
			la.allComps	= (Hashtable) (allComps.clone());
			la.allGroups	= (Hashtable) (allGroups.clone());
			la.parents	= (Hashtable) (parents.clone());
			la.level	= (Vector) (level.clone());
			la.comp		= (Vector) (comp.clone());
			la.group	= (Vector) (group.clone());
            la.privileges   = (LbacPrivAttributes) (privileges.clone());
			la.audit	= (LbacAuditAttributes) (audit.clone());

			return la;
		}
		catch (CloneNotSupportedException ce)
		{
			return null;
		}
	}

}
