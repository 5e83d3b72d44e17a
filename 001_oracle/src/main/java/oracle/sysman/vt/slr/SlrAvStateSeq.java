/*
 * Holds one line of a state sequence report for a target: its name, type and node, the state
 * texts, a timestamp, an annotation and the agent message output. All fields are plain strings set
 * through the constructors or setters, and only agentMsgExists applies any logic.
 */
package oracle.sysman.vt.slr;

public class SlrAvStateSeq
{
  public SlrAvStateSeq() {}

  /**
   * Leaves the annotation, message and state texts null until their setters are called.
   */
  public SlrAvStateSeq(String targetName, String targetType, String targetNode)
  {
    this.m_strTargetName = targetName;
    this.m_strTargetType = targetType;
    this.m_strTargetNode = targetNode;
  }

  /**
   * Whatever msgOutput holds is stored as is; agentMsgExists decides later whether it counts.
   */
  public SlrAvStateSeq(String targetName, String targetType, String targetNode,
                       String annotation, String msgOutput)
  {
    this.m_strTargetName = targetName;
    this.m_strTargetType = targetType;
    this.m_strTargetNode = targetNode;
    this.m_strAnnotation = annotation;
    this.m_strAgentMsgTxt= msgOutput;
  }

  /**
   * Treats a null, empty or literal "<null>" message as absent, so any other text, even
   * whitespace, counts as present.
   */
  public boolean agentMsgExists()
  {
    if (m_strAgentMsgTxt==null) return false; 
    if (m_strAgentMsgTxt.length() <= 0) return false;
    if (m_strAgentMsgTxt.compareTo("<null>") == 0) return false;
    return true;  
  }

  public String getAnnotation() {return m_strAnnotation;}

  public String getBriefStateTxt() {return m_strBriefCurrentState;}

  public String getFullStateTxt() {return m_strStateChangeTxt;}

  public String getMsgOutput() {return m_strAgentMsgTxt;}

  public String getTargetName() {return m_strTargetName;}

  public String getTargetNode() {return m_strTargetNode;}

  public String getTargetType() {return m_strTargetType;}

  public String getTimestampStr() {return m_strTimestamp;}

  public void setAnnotation(String s) {this.m_strAnnotation = s;}

  public void setBriefStateTxt(String s) {this.m_strBriefCurrentState = s;}

  public void setFullStateTxt(String s) {this.m_strStateChangeTxt = s;}

  public void setMsgOutput(String s) {this.m_strAgentMsgTxt = s;}

  public void setTargetName(String s) {m_strTargetName = s;}

  public void setTargetNode(String s) {m_strTargetNode = s;}

  public void setTargetType(String s) {m_strTargetType = s;}

  public void setTimestampStr(String s) {m_strTimestamp = s;}

  /** Fields */
  private String m_strTargetName = null;
  private String m_strTargetType = null;
  private String m_strTargetNode = null;
  private String m_strTimestamp  = null;
  private String m_strStateChangeTxt = null;
  private String m_strBriefCurrentState = null;
  private String m_strAnnotation = null;
  private String m_strAgentMsgTxt = null;
}
