/*
 * Carries per-chart data for providers: a list of resource ids, two string maps (general
 * properties and collection controls), a list of collection parameters and a parent flag. Each
 * container stays null until a setter or adder first needs it, so the getters may return null.
 * When the object is built from messages, a count setter runs first, then name and value calls
 * arrive in pairs: the name waits in a temporary field until the matching value call stores the
 * pair. Serialization uses a hand-written field order that readObject mirrors exactly.
 */
package oracle.sysman.vtd;

import java.util.Properties;
import java.util.Vector;

/**
 * VtdChartInfo provides specific information to the providers for use in 
 * presenting the specified chart.
 * <p>
 * A VtdChartInfo object provides basic information such as resources and
 * also provides any tool specific or custom key/value pairs.
 */
public class VtdChartInfo implements java.io.Serializable
{

    /**
     * Fixed stream class identifier; changing it stops streams written with the old value from
     * loading.
     */
    static final long serialVersionUID = -6510639209106514888L;

    /**
     * Written first by writeObject and replaced by the stream value on a custom read; nothing else
     * in this class reads it.
     */
    private int       m_version        = 92000;

    private Vector    m_resources      = null;
    private Properties m_properties     = null;
    private Properties m_collcontrols   = null;
    private Vector    m_collparams     = null;
    private int       m_parentFlag     = 0;

    // Counters used for building the object from messages
    private int       m_resourceCount;
    /**
     * These counts record what a message announced, not how many entries were stored, so
     * getPropertyCount can differ from getProperties().size(). writeObject does not write them, so
     * after a custom read they stay zero.
     */
    private int       m_propertyCount;
    private int       m_collParamCount;
    private int       m_collControlCount;

    // Used to hold variables until counters reach the appropriate value
    private String    m_tmpPropName    = null;
    /**
     * Holds the key from setCollectionControl until setCollectionControlData pairs it with a
     * value; a second name call before the data call overwrites the first key.
     */
    private String    m_tmpCollCtrl    = null;

    public void addCollectionControl(String key, String property)
    {
      if(m_collcontrols == null) m_collcontrols = new Properties();
      // Properties is a Hashtable, so a null key or value throws NullPointerException, and a
      // repeated key replaces the earlier value.
      m_collcontrols.put(key, property);
    }

    public void addProperty(String key, String property)
    {
      if(m_properties == null) m_properties = new Properties();
      m_properties.put(key, property);
    }

    public void dump(java.io.PrintStream p)
    {
      if(m_properties != null)
        m_properties.list(p);
      if(m_collcontrols != null)
        m_collcontrols.list(p);
    }

    /**
     * Get a property as a boolean. Convenience method.
     *
     * @param name name of the property to return
     * @return        value of property
     */
    public boolean getBooleanProperty(String name)
    {
      // Boolean parsing gives true only for "true" in any case: "TRUE" gives true, while "yes" or
      // a missing property (null) gives false.
      return new Boolean(getProperty(name)).booleanValue();
    }

    public String getCollectionControl(String key)
    {
      if(m_collcontrols == null)
        return null;
      return m_collcontrols.getProperty(key);
    }

    protected int getCollectionControlCount()
    {
      return m_collControlCount;
    }

    public Properties getCollectionControls()
    {
      return m_collcontrols;
    }

    protected int getCollectionParameterCount()
    {
      return m_collParamCount;
    }

    public Vector getCollectionParameters()
    {
      return m_collparams;
    }

    public int getParentFlag()
    {
      return m_parentFlag;
    }

    public Properties getProperties()
    {
      return m_properties;
    }

    public String getProperty(String key)
    {
      String property = null;

      if(m_properties != null)
        property = m_properties.getProperty(key);

      return property;
    }

    protected int getPropertyCount()
    {
      return m_propertyCount;
    }

    protected int getResourceCount()
    {
      return m_resourceCount;
    }

    public Vector getResources()
    {
      return m_resources;
    }

    private void readObject(java.io.ObjectInputStream in)
        throws ClassNotFoundException, java.io.IOException
    {
      Vtd.TRACE("VtdChartInfo.readObject");
      // The stream must be a VtdObjectInputStream or this cast throws ClassCastException. The
      // default branch restores every non-static field, counters included; the other branch reads
      // only what writeObject wrote, in the same order.
      if(((VtdObjectInputStream) in).isUseDefaultRead())
        in.defaultReadObject();
      else
      {
        m_version = in.readInt();

        m_properties = (Properties) in.readObject();
        m_collcontrols = (Properties) in.readObject();
        m_collparams = (Vector) in.readObject();
        m_parentFlag = in.readInt();
        m_resources = (Vector) in.readObject();
      }
    }

    protected void setCollectionControl(String key)
    {
      m_tmpCollCtrl = key;
    }

    protected void setCollectionControlCount(Integer count)
    {
      m_collControlCount = count.intValue();
      // Only a positive count allocates; zero or a negative count leaves the map null, and an
      // existing map is kept as it is.
      if(m_collControlCount > 0 && m_collcontrols == null)
        m_collcontrols = new Properties();
    }

    protected void setCollectionControlData(String property)
    {
      // setCollectionControl must run first; with no pending key the null key makes Properties
      // throw.
      addCollectionControl(m_tmpCollCtrl, property);
    }

    public void setCollectionParameter(String param)
    {
      // allocate only when needed
      if(m_collparams == null) m_collparams = new Vector();
      m_collparams.addElement(param);
    }

    protected void setCollectionParameterCount(Integer count)
    {
      m_collParamCount = count.intValue();
      if(m_collParamCount > 0 && m_collparams == null)
        m_collparams = new Vector();
    }

    public void setParentFlag(Integer flag)
    {
      m_parentFlag = flag.intValue();
    }

    protected void setPropertyCount(Integer count)
    {
      m_propertyCount = count.intValue();
      if(m_propertyCount > 0 && m_properties == null)
        m_properties = new Properties();
    }

    protected void setPropertyName(String key)
    {
      m_tmpPropName = key;
    }

    protected void setPropertyValue(String property)
    {
      // setPropertyName must run first; otherwise the pending name is null and Properties throws.
      addProperty(m_tmpPropName, property);
    }

    public void setResource(Integer id)
    {
      // allocate only when needed
      if(m_resources == null) m_resources = new Vector();
      m_resources.addElement(id);
    }

    protected void setResourceCount(Integer count)
    {
      m_resourceCount = count.intValue();
      if(m_resourceCount > 0 && m_resources == null)
        m_resources = new Vector();
    }

    public void setResources(Vector newResources)
    {
      m_resources = newResources;
      // The argument must not be null, since size() is called on it. The count is taken at this
      // moment, so later setResource calls do not change it.
      m_resourceCount = m_resources.size();
    }

    private void writeObject(java.io.ObjectOutputStream o) throws java.io.IOException
    {
      Vtd.TRACE("VtdChartInfo.writeObject");

      // This order must match the custom branch of readObject: version, properties, collection
      // controls, parameters, parent flag, resources.
      o.writeInt(m_version);

      o.writeObject(m_properties);
      o.writeObject(m_collcontrols);
      o.writeObject(m_collparams);
      o.writeInt(m_parentFlag);
      o.writeObject(m_resources);

    }
}
