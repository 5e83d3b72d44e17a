package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;

/**
 * CAPTURE_ATTRIBS is the class for keeping the persistent attributes for a CAPTURE object.
 */

public class VbolCaptureAttributes extends VboAttributesObject implements Cloneable
{
  protected String m_captureName = "";
  protected String m_queueName = "";
  protected String m_queueSchema = "";
  protected String m_ruleSetName = "";
  protected String m_ruleSetOwner = "";
  protected String m_status = "";
  /**
   * The session and counter fields start as null, not empty strings, until statistics are loaded.
   */
  protected String m_sessID;
  protected String m_sessSerialNum;
  protected String m_processNum = "";
  /**
   * These lists hold VbolCaptureParameter, VbolRuleObject and VbolRule elements respectively;
   * clone() copies each element.
   */
  protected Vector m_captureParameterList = new Vector();
  protected String m_state = "";
  protected String m_highestSCN = "";
  protected String m_totalAdminMsgs;
  protected String m_totalMsgsReceived;
  protected String m_totalMsgsEnqueued;
  protected String m_totalBytesReceived;
  protected String m_totalBytesEnqueued;


  protected Vector                      m_captureRuleObjects = new Vector();
  protected Vector                      m_captureRules = new Vector();
 
  
  /**
   * clone()  -  makes a clone of this object.
   */

  public Object clone()
  {
    Object clone;

    try
    {
      // super.clone() copies fields shallowly, so the three vectors would be shared with the
      // original without the copies below.
      clone = super.clone();

      if( clone instanceof VbolCaptureAttributes )
      {

	// Each element is rebuilt so that editing a clone's rule objects, rules or parameters leaves
	// the original unchanged.
	Vector tmpCaptureRuleObjectList = (Vector)cloneCaptureObjectsList(m_captureRuleObjects);
	 ( (VbolCaptureAttributes)clone).m_captureRuleObjects  = tmpCaptureRuleObjectList;
	Vector tmpRulesList = (Vector)cloneRulesList(m_captureRules);
	( (VbolCaptureAttributes)clone).m_captureRules  = tmpRulesList;
	Vector tmpCaptureParameterList =(Vector)cloneCaptureParameterList(m_captureParameterList);
	( (VbolCaptureAttributes)clone).m_captureParameterList  = tmpCaptureParameterList;

      }
    }
    catch(CloneNotSupportedException cnse)
    {
      // A failed clone returns null instead of throwing, so callers must check the result.
      clone = null;
    }
    return clone;
  }

  
/**
   * cloneCaptureObjectsList  -  makes a clone of the list containing captured objects for a Change Stream.
   *
   *
   * @param objectsList Vector containing CaptureObject structs
   *
   * @return the cloned list of captured objects.
   */

  public static Object cloneCaptureObjectsList( Vector objectsList )
  {
    // A null list gives null, not an empty vector, so a null field stays null in the clone.
    if( objectsList == null )
      return null;

    int    cObjects = objectsList.size();
    // Sized to the source so adding the copies does not grow the vector.
    Vector clone    = new Vector(cObjects);

    for( int i = 0; i < cObjects; i++ )
    {
      // Every element must be a VbolRuleObject, or the cast throws ClassCastException.
      VbolRuleObject current = (VbolRuleObject)objectsList.elementAt(i);

      clone.addElement( new VbolRuleObject(
			                 current.name,
                                         current.owner,
                                         current.type,
                                         current.sourceDatabase,
                                         current.ruleName,
                                         current.ruleOwner,
                                         current.ruleType,
                                         current.processName,
                                         current.processType,
                                         current.processStatus ) );
    }

    return clone;
  }
  
  
  /**
   * cloneCaptureParameterList  -  makes a clone of the list containing Capture parameters for a Capture.
   *
   *
   * @param paramList Vector containing CaptureParameter structs
   *
   * @return the cloned list of parameters.
   */

  public static Object cloneCaptureParameterList( Vector paramList )
  {
    if( paramList == null )
      return null;

    int    cParams = paramList.size();
    Vector clone   = new Vector(cParams);

    for( int i = 0; i < cParams; i++ )
    {
      VbolCaptureParameter current =
            (VbolCaptureParameter)paramList.elementAt(i);
      VbolCaptureParameter param =
               new VbolCaptureParameter();

      param.name  = current.name;
      param.value = current.value;

      clone.addElement(param);
    }

    return clone;
  }
 /**
   * cloneRulesList  -  makes a clone of the list containing Rules for a capture..
   *
   *
   * @param ruleList Vector containing Rules 
   *
   * @return the cloned list of rules.
   */

  public static Object cloneRulesList( Vector ruleList )
  {
    if( ruleList == null )
      return null;

    int    cRules   = ruleList.size();
    Vector clone    = new Vector(cRules);

    for( int i = 0; i < cRules; i++ )
    {
      VbolRule current = (VbolRule) ruleList.elementAt(i);
      // A rule's rule set is copied too so the cloned rule does not share it; a rule with no rule
      // set keeps null.
      VbolRuleSet ruleSet = current.ruleSet;  
      VbolRuleSet clonedRuleSet;
      if (ruleSet == null) 
      {
        clonedRuleSet = null;
      }
      else
      {
        clonedRuleSet = new VbolRuleSet(ruleSet.name, ruleSet.owner, ruleSet.evalContext);
      }
      VbolRule rule  = new VbolRule( current.name,
				       current.owner,
				       current.condition,
				       current.evalContext,
                                       current.comment,
                                       current.enabled,
                                       clonedRuleSet );
      clone.addElement(rule);
      
    }

    return clone;
  }
}
