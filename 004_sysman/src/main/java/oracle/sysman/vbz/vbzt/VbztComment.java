package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * VbztComment holds the placeholder's values of a string to be substituted
 * together with the message ID of the message containing that string.
 */
public class VbztComment
{
  /**
   * constructor with no arguments
   * @param msgId the message id
   */
  public VbztComment (String msgId)
  {
    // m_args stays null, and getMessage relies on that to pick the form that takes no arguments.
    m_msgId = msgId;
    m_args  = null;
  }

  /**
   * constructor with one argument
   * @param msgId the message id
   * @param arg1  the argument
   */
  public VbztComment (String msgId, String arg1)
  {
    m_msgId = msgId;
    // Each constructor sizes m_args to exactly its number of arguments, so the placeholders line
    // up by position with arg1, arg2 and so on.
    m_args  = new Object[1];
    m_args[0] = arg1;
  }
  
  /**
   * constructor with two arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   */
  public VbztComment (String msgId, String arg1, String arg2)
  {
    m_msgId = msgId;
    m_args  = new Object[2];
    m_args[0] = arg1;
    m_args[1] = arg2;
  }

  /**
   * constructor with three arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   * @param arg3  the third argument
   */
  public VbztComment (String msgId, String arg1, String arg2, String arg3)
  {
    m_msgId = msgId;
    m_args  = new Object[3];
    m_args[0] = arg1;
    m_args[1] = arg2;
    m_args[2] = arg3;
  }

  /**
   * constructor with four arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   * @param arg3  the third argument
   * @param arg4  the fourth argument
   */
  public VbztComment (String msgId, String arg1, String arg2, String arg3, 
		    String arg4)
  {
    m_msgId = msgId;
    m_args  = new Object[4];
    m_args[0] = arg1;
    m_args[1] = arg2;
    m_args[2] = arg3;
    m_args[3] = arg4;
  }

  /**
   * constructor with five arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   * @param arg3  the third argument
   * @param arg4  the fourth argument
   * @param arg5  the fifth argument
   */
  public VbztComment (String msgId, String arg1, String arg2, String arg3, 
		    String arg4, String arg5)
  {
    m_msgId = msgId;
    m_args  = new Object[5];
    m_args[0] = arg1;
    m_args[1] = arg2;
    m_args[2] = arg3;
    m_args[3] = arg4;
    m_args[4] = arg5;
  }

  /**
   * constructor with six arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   * @param arg3  the third argument
   * @param arg4  the fourth argument
   * @param arg5  the fifth argument
   * @param arg6  the sixth argument
   */
  public VbztComment (String msgId, String arg1, String arg2, String arg3, 
		    String arg4, String arg5, String arg6)
  {
    m_msgId = msgId;
    m_args  = new Object[6];
    m_args[0] = arg1;
    m_args[1] = arg2;
    m_args[2] = arg3;
    m_args[3] = arg4;
    m_args[4] = arg5;
    m_args[5] = arg6;
  }

  /**
   * constructor with seven arguments
   * @param msgId the message id
   * @param arg1  the first argument
   * @param arg2  the second argument
   * @param arg3  the third argument
   * @param arg4  the fourth argument
   * @param arg5  the fifth argument
   * @param arg6  the sixth argument
   * @param arg7  the seventh argument
   */
  public VbztComment (String msgId, String arg1, String arg2, String arg3, 
		    String arg4, String arg5, String arg6, String arg7)
  {
    m_msgId = msgId;
    m_args  = new Object[7];
    m_args[0] = arg1;
    m_args[1] = arg2;
    m_args[2] = arg3;
    m_args[3] = arg4;
    m_args[4] = arg5;
    m_args[5] = arg6;
    m_args[6] = arg7;
  }


  /**
   * return the arguments
   * @return the arguments
   */
  public Object[] getArgs()
  {
    // Returns the internal array itself, which is null for the no-argument constructor, so callers
    // must check for null.
    return m_args;
  }
  
  /**
   * return the resolved message
   * @param msgBundle the bundle from which the message may be retrieved
   * @return the resolved message
   */
  public String getMessage(MessageBundle msgBundle)
  {
    String str;
    // Null m_args selects the lookup with no arguments; otherwise the arguments are substituted
    // into the message.
    if (m_args == null)
      str = msgBundle.getMessage(m_msgId, false);
    else
      str = msgBundle.getMessage(m_msgId, false, m_args);
    return str;
  }

  /**
   * return the message id
   * @return the message id
   */
  public String getMsgId()
  {
    return m_msgId;
  }
  
  /*------------------------------------------------------------------------*
   * private data
   *------------------------------------------------------------------------*/

  private String m_msgId = null;    /** the message id */

  private Object [] m_args = null;  /** the arguments  */

}
