package oracle.sysman.emSDK.common.tasks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vni.VniNameValuePair;
import oracle.sysman.vni.VniTaskInfo;

/**
 * A job task or event test. A subclass names itself with setTaskName, writes and reads its own
 * parameters with writeExternal/readExternal, and asks for system parameters (such as
 * CREDENTIALS or TARGETNAME) that the server fills in before the task runs.
 */
public abstract class Task implements Externalizable
{
  private TaskName m_taskName;
  /**
   * The order of requests is kept and sent in that order by getTaskInfo. A name appears at most
   * once.
   */
  private Vector m_requested = new Vector();
  private Hashtable m_systemParameters = new Hashtable();
  private int m_taskId = 0;

  protected Task()
  {
  }

  /** Takes the task data its registered definition gives; a task without such data ignores it. */
  public void init(String[] taskData)
  {
  }

  /** Checks the parameters; null when they are valid, else what is wrong. */
  public abstract Object validate();

  public TaskName getTaskName()
  {
    return m_taskName;
  }

  protected void setTaskName(TaskName name)
  {
    m_taskName = name;
  }

  protected void requestSystemParameter(String name)
  {
    if (!m_requested.contains(name))
      m_requested.addElement(name);
  }

  protected void removeSystemParameter(String name)
  {
    // Dropping a request also drops its value.
    m_requested.removeElement(name);
    m_systemParameters.remove(name);
  }

  /** The value the server gave a requested system parameter, or null. */
  public byte[] getSystemParameter(String name)
  {
    return (byte[]) m_systemParameters.get(name);
  }

  public void setSystemParameter(String name, byte[] value)
  {
    // Setting a value also requests the parameter. Null clears the value but keeps the request.
    requestSystemParameter(name);
    if (value == null)
      m_systemParameters.remove(name);
    else
      m_systemParameters.put(name, value);
  }

  public String[] getRequestedSystemParameters()
  {
    String[] names = new String[m_requested.size()];
    m_requested.copyInto(names);
    return names;
  }

  /** The task as the agent interfaces carry it: serialized state, name and system parameters
   * (writeExternal may change which system parameters are asked for). */
  public VniTaskInfo getTaskInfo()
  {
    byte[] state;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      // This runs before the parameter list is built, because writeExternal may request or remove
      // system parameters.
      writeExternal(out);
      out.close();
      state = bytes.toByteArray();
    }
    catch (IOException e)
    {
      // An IOException becomes unchecked, so callers need no catch.
      throw new IllegalStateException("cannot serialize task " + m_taskName + ": " + e);
    }
    VniNameValuePair[] params = new VniNameValuePair[m_requested.size()];
    for (int i = 0; i < params.length; i++)
    {
      String name = (String) m_requested.elementAt(i);
      byte[] value = getSystemParameter(name);
      // A parameter requested without a value is sent as an empty array, and setTaskInfo reads
      // that back as no value.
      params[i] = new VniNameValuePair(name, value == null ? new byte[0] : value);
    }
    // A task name must be set first, because the name is read here without a null check.
    return new VniTaskInfo(m_taskName.getVniTaskName(), params, state, m_taskId);
  }

  /** Takes over name, system parameters and state from what getTaskInfo made. */
  public void setTaskInfo(VniTaskInfo info)
  {
    try
    {
      // The name is set first, so the failure messages below can show it.
      m_taskName = new TaskName(info.taskName);
    }
    catch (InvalidTaskNameException e)
    {
      throw new IllegalArgumentException("invalid task name " + info.taskName);
    }
    m_taskId = info.taskId;
    // Earlier requests and values are replaced, not merged.
    m_requested.removeAllElements();
    m_systemParameters.clear();
    for (int i = 0; info.systemParameterList != null && i < info.systemParameterList.length; i++)
    {
      VniNameValuePair p = info.systemParameterList[i];
      requestSystemParameter(p.name);
      // An empty value leaves the parameter requested without a value.
      if (p.value != null && p.value.length > 0)
        m_systemParameters.put(p.name, p.value);
    }
    // With no state, readExternal is skipped and the subclass fields stay as they are.
    if (info.parameter != null && info.parameter.length > 0)
    {
      try
      {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(info.parameter));
        readExternal(in);
        in.close();
      }
      catch (Exception e)
      {
        // Any failure while reading, including a ClassNotFoundException, becomes unchecked.
        throw new IllegalArgumentException("cannot read parameters of task " + m_taskName + ": " + e);
      }
    }
  }

  public int getTaskId()
  {
    return m_taskId;
  }

  public void setTaskId(int id)
  {
    m_taskId = id;
  }
}
