/*
 * Holds the cached attributes of one apply process: name, queue and owner, capture flag, source
 * database, apply user, rule set, status, state, and four Vectors of rule objects, parameters,
 * errors and rules. clone() starts from super.clone() and then swaps each Vector for a fresh one
 * built by the matching static copy helper, so the copy and the original do not share those lists
 * or their elements.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;

public class VbolApplyAttributes extends VboAttributesObject implements Cloneable
{
	/**
	 * String fields start as the empty string, not null.
	 */
	protected String m_applyName = "";
	protected String m_queueName = "";
	protected String m_queueOwner = "";
	protected boolean m_bApplyCaptured = false;
	protected String m_sourceDatabaseName = "";
	protected String m_applyUser = "";
	protected String m_ruleSetName = "";
	protected String m_ruleSetOwner = "";
	protected String m_status = "";
	protected String m_state = "";
	/**
	 * The Vectors are untyped; the clone helpers cast their elements to VbolRuleObject,
	 * VbolApplyParameter, VbolApplyError and VbolRule, so any other element type makes clone()
	 * throw ClassCastException.
	 */
	protected Vector m_applyRuleObjects = new Vector();
	protected Vector m_applyParameterList = new Vector();
	protected Vector m_errorsList = new Vector();
	protected Vector m_applyRules = new Vector();

/**
 * class constructor
 */
public VbolApplyAttributes()
{
	super();
}


/**
 * returns the cloned version of the object
 */
public Object clone()
{
	VbolApplyAttributes clonedObject = null;

	try
	{
		// The remaining fields keep whatever super.clone() gave them; only the four Vectors are
		// replaced below.
		clonedObject = (VbolApplyAttributes)super.clone();
		clonedObject.m_applyParameterList =
			(Vector)cloneApplyParameterList(m_applyParameterList);
		clonedObject.m_applyRuleObjects =
			(Vector)cloneApplyObjectsList(m_applyRuleObjects);
		clonedObject.m_errorsList =
			(Vector)cloneErrorsList(m_errorsList);
		clonedObject.m_applyRules =
			(Vector)cloneRulesList(m_applyRules);
	}
	catch(CloneNotSupportedException e)
	{
		// A CloneNotSupportedException is turned into a null return rather than thrown.
		clonedObject = null;
	}

	return clonedObject;
}


/**
 * clones apply objects list
 *
 * @param 	objectsList the list to clone
 * @return 	a new vector containing copies of the objects
 */
public static Object cloneApplyObjectsList(Vector objectsList)
{
	// Null in gives null out, which keeps a null list null in the clone.
	if(objectsList == null)
	{
		return null;
	}

	int count = objectsList.size();
	// Capacity is preset to the old size and elements are added in order, so index i of the copy
	// matches index i of the source.
	Vector newList = new Vector(count);
	VbolRuleObject ruleObject;
	VbolRuleObject newRuleObject;

	for(int i=0; i<count; i++)
	{
		ruleObject = (VbolRuleObject)objectsList.elementAt(i);
		// Each new VbolRuleObject is built from all ten fields of the old one, passed in
		// constructor order.
		newRuleObject = new VbolRuleObject(
			ruleObject.name,
			ruleObject.owner,
			ruleObject.type,
			ruleObject.sourceDatabase,
			ruleObject.ruleName,
			ruleObject.ruleOwner,
			ruleObject.ruleType,
			ruleObject.processName,
			ruleObject.processType,	
			ruleObject.processStatus);
		
		newList.addElement(newRuleObject);
	}

	return newList;
}


/**
 * clones apply parameter list
 *
 * @param   parameterList	the list to clone
 * @return	a new vector containing copies of the objects
 */
public static Object cloneApplyParameterList(Vector parameterList)
{
	if(parameterList == null)
	{
		return null;
	}

	int count = parameterList.size();
	Vector newList = new Vector(count);
	VbolApplyParameter parameter;
	VbolApplyParameter newParameter;

	for(int i=0; i<count; i++)
	{
		parameter = (VbolApplyParameter)parameterList.elementAt(i);
		// A parameter is copied field by field: name, value and isDynamic.
		newParameter = new VbolApplyParameter();

		newParameter.name = parameter.name;
		newParameter.value = parameter.value;
		newParameter.isDynamic = parameter.isDynamic;

		newList.addElement(newParameter);
	}

	return newList;
}

/**
 * clones errors list
 *
 * @param   errorsList	the list to clone
 * @return 	a new vector containing copies of the objects
 */
public static Object cloneErrorsList(Vector errorsList)
{
	if(errorsList == null)
	{
		return null;
	}

	int count = errorsList.size();
	Vector newList = new Vector(count);
	VbolApplyError error;
	VbolApplyError newError;

	for(int i=0; i<count; i++)
	{
		error = (VbolApplyError)errorsList.elementAt(i);
		newError = new VbolApplyError(
			error.localTxnID,
			error.msgNumber,
			error.msgCount,
			error.sourceDatabase,
			error.sourceTxnID,	
			error.sourceCommitSCN,
			error.receiverID,
			error.receiverName,
			error.errorNumber,
			error.errorMsg);
		
		newList.addElement(newError);
	}

	return newList;
}


/**
 * clones rules list
 *
 * @param 	rulesList	the list to clone
 * @return	a new vector containing copies of the objects
 */
public static Object cloneRulesList(Vector rulesList)
{
	if(rulesList == null)
	{
		return null;
	}

	int count = rulesList.size();
	Vector newList = new Vector(count);
	VbolRule rule;
	VbolRule newRule;
	VbolRuleSet ruleSet;
	VbolRuleSet newRuleSet;

	for(int i=0; i<count; i++)
	{
		rule = (VbolRule)rulesList.elementAt(i);
		ruleSet = rule.ruleSet;
		// A rule without a rule set keeps a null ruleSet; otherwise the rule set is copied too, so
		// cloned rules never point at the original VbolRuleSet.
		if(ruleSet == null)
		{
			newRuleSet = null;
		}
		else
		{
			newRuleSet = new VbolRuleSet(
				ruleSet.name,
				ruleSet.owner,
				ruleSet.evalContext);
		}

		newRule =  new VbolRule(
			rule.name,
			rule.owner,
			rule.condition,
			rule.evalContext,
			rule.comment,	
			rule.enabled,		
			newRuleSet);
		
		newList.addElement(newRule);
	}

	return newList;
}

}
