/*
 * Holds the rule-object and rule lists for the streams admin object and copies them deeply when
 * cloned, so changing a clone's lists or elements leaves the original untouched. Each element is
 * rebuilt through its constructor rather than cloned.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

public class VbolStreamsAdminAttributes
	extends VboAttributesObject
	implements Cloneable
{
	/**
	 * Both vectors start empty rather than null, so a fresh object clones to two empty lists.
	 */
	protected Vector m_allRuleObjects = new Vector();
	protected Vector m_allRules = new Vector();

	/**
	* Creates a new object of this type with identical
	* attribute values to this object.
	*
	* @return  VbolStreamsAdminAttributes object clone
	*/

	public Object clone()
	{

		Object retObjClone = null;
		VbolStreamsAdminAttributes copy = null;

		try {

			// super.clone copies only the field references; both lists are then replaced with
			// rebuilt copies so the clone shares neither vector.
			copy = (VbolStreamsAdminAttributes) super.clone();

			// deep copy mutable objects
			copy.m_allRuleObjects =
				(Vector) cloneAllRuleObjectsList(m_allRuleObjects);

			copy.m_allRules =
				(Vector) cloneRulesList(m_allRules);

			retObjClone = (Object) copy;
			}
		catch (CloneNotSupportedException e)
			{
			// not expected, this class implements Cloneable
			}

		// The result is null only if super.clone threw CloneNotSupportedException.
		return retObjClone;
		}

	/**
	 * Returns null for a null list. Otherwise it returns a new vector of the same size, with each
	 * VbolRuleObject rebuilt in order from its ten fields; the field values themselves are shared.
	 */
	public static Object cloneAllRuleObjectsList(Vector original)
    {
       Vector listClone = null;
       int i;

       if(original == null)
          return null;
       else
          listClone = new Vector(original.size());

       for(i = 0; i < original.size(); i++)
       {
          VbolRuleObject ruleClone = null;
          VbolRuleObject rule = (VbolRuleObject) original.elementAt(i);

          ruleClone = new VbolRuleObject(rule.name, rule.owner, rule.type, rule.sourceDatabase, rule.ruleName, rule.ruleOwner, rule.ruleType,
                      rule.processName, rule.processType, rule.processStatus);

          listClone.addElement((Object)ruleClone);
       }

       return (Object)listClone;
   }

	/**
	 * Rebuilds each VbolRule and its rule set, so the copy shares no VbolRule or VbolRuleSet
	 * object with the original; a rule without a rule set keeps null.
	 */
	public static Object cloneRulesList(Vector original)
    {
       Vector listClone = null;
       int i;

       if(original == null)
          return null;
       else
          listClone = new Vector(original.size());

       for(i = 0; i < original.size(); i++)
       {
          VbolRuleClone: ;
          VbolRule ruleClone = null;
          VbolRule rule = (VbolRule) original.elementAt(i);
          
          // deep copy of the rule set
          VbolRuleSet aRuleSet = rule.ruleSet;
          VbolRuleSet aRuleSetClone = aRuleSet == null ? null : new VbolRuleSet( aRuleSet.name, aRuleSet.owner, aRuleSet.evalContext );
          
          ruleClone = new VbolRule(rule.name, rule.owner, rule.condition, rule.evalContext, rule.comment,
                      rule.enabled, aRuleSetClone);

          listClone.addElement((Object)ruleClone);
       }

       return (Object)listClone;
   }
}
