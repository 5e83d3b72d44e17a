/*
 * Builds a task that carries a message, given both as a protected V1 parameter and inside a
 * generated Tcl script that prints it with puts.
 */
package oracle.sysman.emSDK.common.taskLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task that stops the job it is part of, with a message.
 */
public class HaltJob extends Task implements V1TaskTranslator
{
  /**
   * Never null, because the setter maps null to "".
   */
  private String m_message = "";

  public HaltJob()
  {
    try
    {
      setTaskName(new TaskName("oracle", "host", "general", "tclscript"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
  }

  public String getMessage() { return m_message; }
  public void setMessage(String s) { m_message = (s == null) ? "" : s; }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return new TaskInputFile[0];
  }

  public String[] getV1TaskParameters()
  {
    return new String[] { V1TranslatorHelper.protectParameter(getMessage()) };
  }

  public String getV1TaskScript()
  {
    // For the message a$b, the script is: puts "a\$b".
    return "puts " + quoteTcl(getMessage());
  }

  private static String quoteTcl(String s)
  {
    StringBuffer b = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Backslash-escapes the characters Tcl would otherwise treat as substitution or quoting, so
      // the message prints literally.
      if ("\\\"$[]{}".indexOf(c) >= 0)
        b.append('\\');
      b.append(c);
    }
    b.append('"');
    return b.toString();
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the message is written; the task name comes from the constructor.
    out.writeObject(m_message);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_message = (String) in.readObject();
  }
}
