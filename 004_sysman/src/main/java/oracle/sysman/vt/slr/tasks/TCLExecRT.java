package oracle.sysman.vt.slr.tasks;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Response time task that runs a TCL script.
 *
 */
public class TCLExecRT extends ResponseTimeTask
{
  /**
   * Default constructor
   * Each subclass could be instanciate... in this case it builds an empty TCLExec
   */

  public TCLExecRT()
  {
    super();

     
    try
    {
      // The task name is fixed as oracle/host/slr/tclexecrt. If it is rejected, the exception is
      // only traced and the task has no name.
      super.setTaskName(new TaskName("oracle", "host", "slr", "tclexecrt"));
    }
    catch (InvalidTaskNameException e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
  * finalize
  *
  * Free resources
  * This method is called by the garbage collector on an object when garbage collection
  * determines that there are no more references to the object.
  * It typically frees all allocated resources for a Java object.
  *
  * @exception Throwable - the Exception raised by this method
  */
  protected void finalize()
    throws Throwable
  {
    m_showScript = null;
    m_displayText = null;

    super.finalize();
  }

  
  

  /**
   * getDisplayText
   * @return m_displayText
   */
  public String getDisplayText()
  {
    return m_displayText;
  }

 
  
  

  /**
   * Get Rt name
     * @return RT_NAME
   */
  public String getRTName()
  {
    return RT_NAME;
  }

 
  
  

  /**
   * getRTType
   *
   * @return String This Method must be implemented by the end User
   * in order to guarantee the right instance <-> implemenation selection
   * Returns the type string (something like forms rt or sql rt)
   */
  public String getRTType()
  {
    return RT_TYPE;
  }

  /**
   * Whether the script is shown.
   * @return true if the script is shown
   */
  public boolean getShowScript(){

    // Any string other than "true", ignoring case, and also null, gives false.
    Boolean sscript = new Boolean(m_showScript);
        return sscript.booleanValue();
   }


  /**
   * Whether the script is shown, as a string.
   * @return "true" or "false"
   */
  private String getStrShowScript(){

        return (m_showScript);
   }

  

  /**
   * Reads the show-script flag and the display text, then the base task state.
   * Missing values at the end of the stream are ignored.
   *
   * @param input the stream to read from
   * @exception java.io.IOException
   * @exception java.lang.ClassNotFoundException
   */
  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    try
    {
          // Reads the flag and the display text first, in the order writeExternal writes them. An
          // EOF here skips what is left of these two, but super.readExternal is still called on
          // the same stream.
          setStrShowScript( (String) input.readObject());
          setDisplayText((String)input.readObject());

    }
    catch (EOFException e)
    {
    }
    
    


    super.readExternal(input);
  }

  /**
   * setDisplayText
   * @param m_displayText m_displayText to set
   */
  public void setDisplayText(String m_displayText)
  {
    this.m_displayText = m_displayText;
  }

 
 
 
  

  /**
   * Sets whether the script is shown.
   * @param showScript boolean false if the script is not shown, true otherwise
   */
  public void setShowScript( boolean showScript){
        // Kept as the string "true" or "false" so it can be written directly as an object.
        m_showScript = ( (new Boolean(showScript)).toString());
  }

  /**
   * Sets whether the script is shown, as a string.
   * @param showScript "true" or "false"
   */
  private void setStrShowScript( String showScript){
        m_showScript = showScript;
   }

  

  /**
   * Writes the show-script flag and the display text, then the base task state.
   *
   * @param output java.io.ObjectOutput
   * @exception java.io.IOException
   */
  public void writeExternal(ObjectOutput output)
    throws IOException
  {

    // The order must match readExternal: the flag, then the display text, then the base state.
    output.writeObject(getStrShowScript());
    output.writeObject(getDisplayText());
    
   
    super.writeExternal(output);
  }

  /**
   * These are public and not final, so they can be reassigned at runtime.
   */
  public static String RT_NAME = "tclexecrt";
  public static String RT_TYPE = "tcl_script";

  /**
   * Defaults: the script is shown and the display text is empty.
   */
  private String m_showScript = "true";
  private String m_displayText = "";
  
}
