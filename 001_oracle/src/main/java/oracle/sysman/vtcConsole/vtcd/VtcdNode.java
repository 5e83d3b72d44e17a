package oracle.sysman.vtcConsole.vtcd;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tracks one node's discovery info, its pending rename and action, and its manual service
 * configurations; configs are read lazily and stay null until initConfigs runs.
 */
class VtcdNode implements VtcdServiceUpdateListener
{  
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
  private String m_name             = null;
  private VtcdDiscoveryInfo m_info  = null; 
  private String m_newName          = null;
  private VtcdAction m_action       = null;  
  private int m_actionSpec          = 0;
  private Vector m_config           = null;
  private Vector m_configDel        = null;
  private boolean m_wasConfigured   = false;
  private VtcdConfigurer m_configurer = null;
  
  public VtcdNode(String nodeName, VtcdStatusListener listener, 
                  VtcdConfigurer configurer)
  {
    m_name = nodeName;
    m_info = new VtcdDiscoveryInfo();
    // The action shares the status object held by the discovery info, so both see the same status.
    m_action = new VtcdAction(m_info.getStatus());
    m_action.setListener(listener);
    m_configurer = configurer;
  }      
  
  /**
   * Called back by a service info when a service is added; it marks the node manual and starts a
   * fresh delete list.
   */
  public void added()
  {
    setManual(true);
    m_configDel = new Vector();
    m_wasConfigured = true;    
  }
  
  private boolean areConfigsInitialized()
  {
    return (m_config != null);
  }
  
  /**
   * Checks every pair of configs and collects database names and SIDs that match ignoring case.
   * Keying the tables by the upper-case form reports each duplicate once, for example "orcl" and
   * "ORCL" become a single entry.
   */
  private void checkDuplicateConfigs() 
  throws VtcdDuplicateConfigException
  {
    // Precondition: configs must already be initialized, or getNumConfigs dereferences a null
    // vector.
    int numConfigs = getNumConfigs();
    Hashtable dbNamesHT = new Hashtable(); //keys=uppercase strings, values=mixed case strings    
    Hashtable sidsHT = new Hashtable();
    for (int i = 0; i < numConfigs; i++)
    {
      VtcdManualConfigData c1 = getConfig(i);
      String dbName1 = c1.getDBName();
      String sid1 = c1.getSID();
      for (int j = i + 1; j < numConfigs; j++)
      {
        VtcdManualConfigData c2 = getConfig(j);
        String dbName2 = c2.getDBName();
        String sid2 = c2.getSID();
        if (dbName1.equalsIgnoreCase(dbName2))
        {
          dbNamesHT.put(dbName1.toUpperCase(), dbName1);
        }
        if (sid1.equalsIgnoreCase(sid2))
        {
          sidsHT.put(sid1.toUpperCase(), sid1);
        }
      }
    }
    String dbNames = hashToString(dbNamesHT);
    String sids = hashToString(sidsHT);
    // One message lists both kinds of duplicate, so the user sees every conflict in a single
    // exception.
    if ((dbNames != null) || (sids != null))
    {
      String message = m_msgBundle.getMessage("1200", true);
      if (dbNames != null)
      {
        message += m_msgBundle.getMessage("1201", false, (Object [])new String[] {dbNames});
      }
      if (sids != null)
      {
        message += m_msgBundle.getMessage("1202", false, (Object [])new String[] {sids});
      }
      throw new VtcdDuplicateConfigException(message);
    }
  }
  
  public int getAction()
  {
    return m_action.getAction();
  }
  
  public String getAlias()
  {
    return m_name;
  }
    
  public String getCanonicalName()
  {
    return m_info.getCanonicalName();
  }
  
  public VtcdManualConfigData getConfig(int index)
  {
    return getConfig(index, false);
  }

  /**
   * With allowAdd, the list is padded with blank, non-new configs up to index. For example, size 1
   * and index 3 appends three entries. Without allowAdd, an index past the end returns null.
   */
  public VtcdManualConfigData getConfig(int index, boolean allowAdd) 
  {         
    VtcdManualConfigData ret = null;        
    if (allowAdd)
    {
      while (getConfigs().size() <= index) 
      {
        VtcdManualConfigData data = new VtcdManualConfigData(false);
        data.setOwner(this);
        getConfigs().addElement(data);
      }      
    }    
    if (index < getConfigs().size())
    {      
      ret = (VtcdManualConfigData)getConfigs().elementAt(index);
    }    
    return ret;
  }  
   
  /**
   * Only configs that are both modified and valid are saved. New ones go to added, existing ones
   * to modified, and untouched or invalid entries are dropped.
   */
  private void getConfigVectors(Vector modified, Vector added)
  {
    for (int i = 0; i < getNumConfigs(); i++)
    {
      VtcdManualConfigData config = getConfig(i);
      if (config.isModified() && config.isValid())
      {        
        if (!config.isNew())
        {
          modified.addElement(config);          
        }
        else
        {          
          added.addElement(config);
        }
      }
    }
  }
  
  public Vector getConfigs()
  {
    return m_config;
  }
   
  public String getError() 
  {
    return m_info.getError();
  }
  
  public String getName()
  {
    String ret = getCanonicalName();
    if (ret == null)
    {
      ret = getAlias();
    }
    return ret;
  }
  
  /**
   * Return the new name of the agent in this node.  If there is no new name,
   * the current name is returned.
   * @return The new name of the node or the current name if a new name is not
   * defined
   */
  public String getNewName()
  {
    // An empty new name counts as unset, so the current name is returned.
    if (!isNewNameSet())
    {      
      return getName();
    }
    else
    {
      return m_newName;
    }
  }
  
  public int getNumConfigs()
  {    
    return getConfigs().size();
  }
  
  public int getSpecifyAction()
  {
    return m_actionSpec;
  }

  public int getStatus()
  {
    return m_info.getStatus().getStatus();
  }
  
  public String getStatusString()
  {
    return m_info.getStatusString();
  }
  
  private boolean hasAgent()
  {
    return m_info.hasAgent();
  }
  
  /**
   * Converts values in a hashtable to a comma separated string; used to convert
   * duplicate configuration errors into a single string 
   * @param ht A Hashtable object with String values
   * @return A comma separated string containing the values in <code>ht</code>
   * or null if <code>ht</code> is empty
   */
  private String hashToString(Hashtable ht)
  {
    String ret = null;
    Enumeration e = ht.elements();
    while (e.hasMoreElements())
    {
      if (ret == null)
      {
        ret = e.nextElement().toString();
      }
      else
      {
        ret += ", " + e.nextElement().toString();
      }
    }
    return ret;
  }
  
  /**
   * Runs only once per config cycle. If nothing could be read, one blank config is seeded so the
   * user always has a row to edit.
   */
  public void initConfigs()
  throws VtcdConfigException
  {
    if (!areConfigsInitialized())
    {
      Vector v = new Vector();
      boolean ok = readConfig(v);
      if (!ok)
      {
        VtcdManualConfigData data = new VtcdManualConfigData(true);
        data.setOwner(this);
        v.addElement(data);
      }
      m_config = v;
    }
  }
  
  /**
   * True when a rename to the empty string was requested. Progress sources remove such nodes.
   */
  public boolean isBlank() 
  {
    return getNewName().equals("");
  }
  
  public boolean isManual()
  {
    return (m_info.isManual());
  }
  
  /**
   * Manual entry is allowed for skipped manual nodes. Otherwise it is allowed only when the node
   * is not being refreshed, renamed, unknown, skipped, or already running an agent.
   */
  public boolean isManualConfigAllowed()
  {    
    return (isSkipped() && isManual()) ||
           !(isRefresh() || isNewNameSet() ||
             isUnknown() || hasAgent() || isSkipped());
  }
  
  /**
   * Indicates whether a new name is specified for the target controlled by this
   * node. 
   * @return {Boolean} True if a new name is specified; false otherwise
   */
  public boolean isNewNameSet()
  {    
    return (m_newName != null && m_newName.length() > 0);
  }
  
  public boolean isRefresh()
  {
    return m_info.isRefresh();
  }
  
  private boolean isSkipped()
  {
    return m_info.isSkipped();
  }
  
  private boolean isUnknown()
  {
    return m_info.isUnknown();
  }
  
  /**
   * Never returns false; every failure is raised as an exception. Manual nodes with uninitialized
   * configs pass without reading anything.
   */
  public boolean isValid() 
  throws VtcdPartialConfigException, VtcdNoConfigException, 
  VtcdDuplicateConfigException
  {
    if (!areConfigsInitialized())
    {      
      if (isManual())
      {
        return true;        
      }
      else if (!safeInitConfigs())
      {
        throw new VtcdNoConfigException(getName());
      }
    }    
    int numConfigs = getNumConfigs();
    boolean valid = false;
    boolean defaultConfig = false;
    boolean partialConfig = false;
    for (int i = 0; i < numConfigs; i++)
    {
      VtcdManualConfigData config = getConfig(i);
      if (config.isValid())
      {
        valid = true;        
      }
      else if (!config.isBlank())
      {        
        if (config.isDefault())
        {
          defaultConfig = true;
        }
        else
        {
          partialConfig = true;
        }
      }
    }
    // Any partly filled config fails. A filled default next to a valid config also fails as
    // partial.
    if (partialConfig || (defaultConfig && valid))
    {
      throw new VtcdPartialConfigException(getName());
    }
    else if (!valid && !isManual())
    {
      throw new VtcdNoConfigException(getName());
    }
    
    checkDuplicateConfigs();
    return true;
  }  
  
  /**
   * Returns true only if at least one service was read. A successful read also resets the delete
   * list, so earlier removals are discarded.
   */
  private boolean readConfig(Vector services) 
  throws VtcdConfigException
  {
    //Only try to read config info for manual nodes or nodes that are skipped
    if (!isManual() && !isSkipped())
    {
      return false;
    }
    boolean ret = false;
    VtcdManualConfigData configs[] = m_configurer.getServices(getName());
    if (configs != null) 
    {
      for (int i = 0; i < configs.length; i++) 
      {           
        configs[i].setOwner(this); 
        services.addElement(configs[i]);
      }
    }        
    ret = !services.isEmpty();
    if (ret)
    {
      m_configDel = new Vector();
    }
    return ret;
  }
  
  /**
   * Only configs that already exist in the store are queued for deletion; new ones are simply
   * dropped. Assumes the delete list exists, which added, updated or a successful read creates.
   */
  public void removeConfig(int which) 
  {
    VtcdManualConfigData config = getConfig(which);    
    if (!config.isNew())
    {
      m_configDel.addElement(config);
    }    
    getConfigs().removeElementAt(which);    
  }
  
  /**
   * Turns a read failure into false so that isValid can report it as missing configuration.
   */
  private boolean safeInitConfigs()
  {
    boolean ok = true;
    try
    {
      initConfigs();
    }
    catch (VtcdConfigException e)
    {
      ok = false;
    }
    return ok;    
  }
  
  /**
   * Any action other than RETRY cancels a pending rename. setNewName depends on setting the name
   * before RETRY.
   */
  public void setAction(int action)
  { 
    if (action != VtcdStatus.RETRY)
    {      
      m_newName = null;
    }
    m_action.setAction(action);
  }
  
  /**
   * Non-manual nodes only send new configs, through addNode. Manual nodes send adds, updates and
   * deletes for their existing name.
   */
  public void setConfiguration()
  throws VtcdConfigException
  {
    if (areConfigsInitialized())
    {      
      Vector modified = new Vector();
      Vector added = new Vector();
      getConfigVectors(modified, added);
      if (!isManual())
      {
        if (added.size() > 0)
        {                
          m_configurer.addNode(this, added);
        }
      }
      else
      {
        if (added.size() > 0)
        {                
          m_configurer.addServices(getName(), added);
        }
        
        if (modified.size() > 0)
        {
          m_configurer.updateServices(getName(), modified);
        }
        
        if (m_configDel != null && m_configDel.size() > 0)
        {
          m_configurer.removeServices(getName(), m_configDel);
        }
      }
    }
  }
  
  public void setDiscoveryInfo(VtcdDiscoveryInfo info)
  {
    m_info.setInfo(info);
  }
  
  public void setManual(boolean manual)
  {
    m_info.setManual(manual);
  }
  
  public void setNewName(String name)
  {
    m_newName = name;
    setAction(VtcdStatus.RETRY);
  }
  
  public void setSpecifyAction(int action)
  {
    m_actionSpec = action;
  }
  
  public void setStatus(int status) 
  {
    m_info.setStatus(status);
  }
  
  public void skip() 
  {
    m_info.setStatus(VtcdStatus.SKIPPED);
  }
  
  public String toString()
  {
    return super.toString() + " [" + getNewName() + "]";    
  }
  
  /**
   * Replaces the current name for this node with the new name.  It also 
   * performs other updates necessary to the NODE_DATA table.  This should be
   * done before agent deployment or before the refresh list is computed, so
   * the proper name is used for those operations.
   */
  public void updateName()
  {
    // The rename applies only while the action is still RETRY. The new name is cleared in all
    // cases, so an unapplied rename is dropped.
    if (isNewNameSet() && getAction() == VtcdStatus.RETRY)
    {
      //Set the node's name to be the new name
      m_name = getNewName();
      
      //Now we need to clear the action status and set the node's status to be
      //pending.  Also, the discovery information may be out of date, so we need
      //to clear the discovery info.
      setAction(VtcdStatus.PENDING);
      setStatus(VtcdStatus.PENDING);
      m_info.clear();      
            
      //Need to reset the config, since the information may be out of date
      m_config = null;
      // Nulling the configs makes the next initConfigs read them again under the new name.
      m_configDel = null;
    }
    m_newName = null;
  }
  
  public void updateStatus(boolean status)
  {
    m_action.updateBuddyStatus(status);
  }
  
  public void updated()
  {
    m_configDel = new Vector();
    m_wasConfigured = true;    
  }
  
  public boolean wasConfigured()
  {
    return m_wasConfigured;
  }
}
