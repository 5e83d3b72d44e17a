package oracle.sysman.vto;

/**
 * The VtoTaskAttributes class is the Tuning Task attributes object that holds that state associated with a particular Tuning Task
 */
public class VtoTaskAttributes
{
  /**
   * Starts as null, unlike the other fields, which start empty. getAttributes returns null until
   * it is set.
   */
  private byte[] m_attributes = null;
  private String m_Script = "";
  private String m_parameters = "";
  private String[] m_inputFileData = new String[0];
  
  /** Constructor
  */
  public VtoTaskAttributes()
  {
  }

  /**
   * getAttributes
   *
   * @returns byte[]
   */
  public byte[] getAttributes()
  {
      // Returns the stored array itself, not a copy, so changes made by the caller show up here.
      return m_attributes;
  }

  /**
   * getInputFileData
   *
   * @returns the input file data
   */
  public String[] getInputFileData()
  {
      return m_inputFileData;
  }
   
  /**
   * getParameters
   *
   * @returns p_parameters
   */
  public String getParameters()
  {
      return m_parameters;
  }

  /**
   * getScript
   *
   * @returns p_script
   */
  public String getScript()
  {
      return m_Script;
  }
   
  /**
   * setAttributes - sets the m_attributes array
   *
   * @param p_attributes specifies a byte[]
   */
  public void setAttributes(byte[] p_attributes)
  {
      // Setters store whatever they are given, including null, which replaces the empty defaults.
      m_attributes = p_attributes;
  }

  /**
   * setInputFileData - sets the private m_inputFileData
   *
   * @param p_inputFileData the input file data used for the task
   */
  public void setInputFileData(String[] p_inputFileData)
  {
      m_inputFileData = p_inputFileData;
  }
   
  /**
   * setParameters - sets the private m_parameters
   *
   * @param p_parameters defines the parameter string that needs to be used for the task
   */
  public void setParameters(String p_parameters)
  {
      m_parameters = p_parameters;
  }

  /**
   * setScript - sets the private m_Script
   *
   * @param p_script defines the script file that is used for the task
   */
  public void setScript(String p_script)
  {
      m_Script = p_script;
  }
   
}
