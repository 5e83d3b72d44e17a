package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Instance of a Class in a Data Gatherer. 
 * Stores data specific to an instance of a Class.
 * This data includes the label of the instance, 
 * description and help information, among other items.
 */
public class VtdInstance implements VtdObject, Serializable, Cloneable
{
  /* ----------------------------------------------------------------    */
  /* --- CONSTRUCTORS ----------------------------------------------    */
  /* ----------------------------------------------------------------    */

  /**
   * Creates an empty VtdInstance object.
   */
  public VtdInstance()
  {
    this.m_label = null;
    this.m_dynlist = false;
  }

  /**
   * Constructor accepting the Instance label.
   * Creates VtdInstance objects using just the label provided. 
   *
   * @param instanceId  Instance label   
   */
  public VtdInstance(String instanceId)
  {
    this.m_label = instanceId;
    this.m_dynlist = false;
  }

  /**
   * Constructor accepting the Instance label and dynamic list attribute.
   * 
   * @param instanceLabel  Instance label describing this instance
   * @param dynlist  Dynamic list feature is supported by this class
   */
  public VtdInstance(String instanceLabel, boolean dynlist)
  {
    this.m_label = instanceLabel;
    this.m_dynlist = dynlist;
  }


  /**
   * Retrieves the attributes of this VtdInstance. 
   *
   * @return A VtdInstance object with a copy of the attributes of this
   *         object.  
   * @throws CloneNotSupportedException if this class is unable to clone 
   *         itself
   */
  public Object clone() throws CloneNotSupportedException
  { 
    // Each clone shares its label, class and child vectors with the original, because super.clone
    // copies fields shallowly; the child table itself is copied into a table of the clone's own.
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdInstance.clone");
    }
    VtdInstance cloned;

    cloned = (VtdInstance) super.clone();

    // If the table is null, nothing was ever cached.
    if (m_childInstanceTable != null) {
      cloned.m_childInstanceTable = new Hashtable(10, 1);

      // Each pass copies the entry for one class key into the clone's own table.
      Enumeration e = m_childInstanceTable.keys();
      while (e.hasMoreElements()) {
        String classKey = (String) e.nextElement();

        try {
          // The vectors are shared with the original; only the table is separate.
          cloned.m_childInstanceTable.put(classKey, m_childInstanceTable.get(classKey));
        } catch (Exception ex) {
          // A failure here is shown to the user and not rethrown, so the clone is still returned.
          VtdUtil.displayErrorBox(ex);
        }
      }
      return cloned;
    }

    return cloned;
  }


  /* ----------------------------------------------------------------    */
  /* --- METHODS --------------------------------------------------    */
  /* ----------------------------------------------------------------    */

  /**
   * Compares this VtdInstance with pObject and
   * determines whether the two objects are equal. 
   *
   * @param pObject - Object to compare this VtdInstance to
   * @return     <code>true</code> if the VtdInstances being compared are 
   *             equal; <code>false</code> otherwise.
   */
  public boolean equals(Object pObject)
  {
    String     tempLabel;

    //
    // Cast that object and set a temporary object
    //
    tempLabel = ((VtdInstance) pObject).getLabel();


    // Equality depends only on the label. A null argument, a non-VtdInstance argument or a null
    // label on either side throws instead of returning false.
    if (tempLabel.compareTo(this.getLabel()) == 0)
      return true;
    else
      return false;
  }

  /**
   * Obtains the cartridge ID.
   * 
   * @return The cartridge ID of this VtdInstance.
   */
  public String getCartridgeId()
  {
    // This throws if no class has been set with setClassV.
    return m_class.getCartridge().getId();
  }

  /**
   * Obtains the number of children this instance is collecting.
   * The check is made against the local child instances vector.
   *
   * @param pVtdClass  Class of the child instances
   * @return     The number of children this instance is 
   *             collecting. <code>0</code> means that no 
   *             child instances are being collected.
   *             <code>-1</code> means there is no child 
   *             hash elements or key at all
   */
  public int getChildCollectingCount(VtdClass pVtdClass)
  {
    Vector        lInstanceVector;
    int           tempInt, tempCount = 0;

    // Only the local cache is read here, so a class whose children were never loaded reports -1
    // rather than 0.
    lInstanceVector =
         this.getChildInstancesFromHistory(pVtdClass);
    if (lInstanceVector == null)
       return -1;

    //
    // Loop through the child instances, looking for all 
    // children where selected for collection
    //
    for (tempInt = 0; tempInt < lInstanceVector.size(); tempInt++)
      if (((VtdInstance) lInstanceVector.elementAt(tempInt)).getNewCollect())
        tempCount++;

    return tempCount;
  }

  /**
   * The overloaded method for retrieving the children instances
   * of this VtdInstance, retrieving them from the class
   * if none are cached locally.
   * 
   * @param pVtdClass Class of the instances you wish to retrieve
   * @return A Vector of VtdInstance objects containing the children 
   *         of this VtdInstance.
   * @throws VtdException If child instances cannot be retrieved.
   */
  public Vector getChildInstances(VtdClass pVtdClass)
	  throws VtdException
  {
    return this.getChildInstances(pVtdClass, true);
  }

  /**
   * Retrieves the children instances of this VtdInstance 
   * using the Class provided.
   * 
   * @param pVtdClass  Class of the instances you wish to retrieve
   * @param pUseCache  Indicates whether to retrieve the instances 
   *                   from the class if none are cached locally.
   * @return A Vector of VtdInstance objects containing the children 
   *         of this VtdInstance.
   * @throws VtdException If child instances cannot be retrieved.
   */
  public Vector getChildInstances(VtdClass pVtdClass, boolean pUseCache) 
    throws VtdException 
  {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdInstance.getChildInstances");
    }
    if (m_childInstanceTable == null) {
      // The table is created lazily, with a load factor of 1 so it grows only once it is
      // completely full.
      m_childInstanceTable = new Hashtable(10, 1);
    }

    // Return the value from the local hash when present
    String classKey = getClassKey(pVtdClass);
    Vector ret = null;

    // The key combines the cartridge id and the class id, so two classes with the same id in
    // different cartridges do not collide.
    ret = (Vector)m_childInstanceTable.get(classKey);

    if (ret == null) {
      // With pUseCache false, a miss returns a fresh empty Vector that is not stored in the table,
      // so a later call with true still fetches.
      if (!pUseCache) {
        return new Vector();
      }

      ret = pVtdClass.getInstancesByParent(this);

      // A null result is not cached, so the next call asks the class again.
      if(ret != null)
      {
        m_childInstanceTable.put(getClassKey(pVtdClass), ret);
      }
    }

    return(ret);
  }

  
  /**
   * Retrieves the Vector of child instances using the specified 
   * class from the history.
   * 
   * @param pVtdClass Class of instances you wish to obtain.
   * @return Vector of children instances using the specified class 
   *         from the history.
   */
  public Vector getChildInstancesFromHistory(VtdClass pVtdClass)
  {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdInstance.getChildInstancesFromHistory");
    }

    Vector ret = null;

    // This method never creates the table or fetches anything. It returns null when no entry
    // exists.
    if(m_childInstanceTable != null)
    {
      String classKey = getClassKey(pVtdClass);
      if (Vtd.DEBUG) {
         Vtd.TRACE("  * lookup for class key = " + classKey);
      }
      ret = (Vector)m_childInstanceTable.get(classKey);
    }

    return(ret);
  }


  //
  // Private static helper function to ensure consistent
  // lookup key for instance class table
  //
  private static String getClassKey(VtdClass pVtdClass)
  {
    // For example, cartridge "ab" and class "7" give the key "ab.7". Callers must pass a class
    // that has a cartridge.
    String strKey = new String( pVtdClass.getCartridge().getId()
              + "." + pVtdClass.getId());
    return strKey;
  }

  /**
   * Obtains the VtdClass object belonging to this instance.
   * 
   * @return VtdClass of this VtdInstance.
   */
  public VtdClass getClassV()
  {
    return m_class;
  }
  
  /**
   * Obtains the VtdDataGatherer of this instance from the 
   * VtdClass. 
   *
   * @return VtdDataGatherer that collects and processes this class type
   * @throws VtdException If an error occurs retrieving the data gatherer 
   */
  public VtdDataGatherer getDataGatherer()
    throws VtdException 
  {
    if (m_class != null)
      return m_class.getDataGatherer();
    else
      return null;
  }

  /**
   * Obtains the value of the collection flag of this VtdInstance. 
   *
   * @return Flag indicating the collection status of this instance
   */
  public boolean getCollect()
  {
    return (m_collect);
  }

  /**
   * Obtains the VtdExtendedHelp for this VtdInstance. <p>
   *
   * If the version of the SDK is 8041 or older, this API will always
   * return no help available. <p>
   * Otherwise the help for this VtdInstance is obtained from the
   * data gatherer or given as a client help topic. <p>
   *
   * @return VtdExtendedHelp containing the help for this VtdInstance
   * @throws VtdException If an error specified by the Vtd class occurs while 
   *         retrieving the VtdExtendedHelp for this VtdInstance
   */
  public VtdExtendedHelp getExtendedHelp() 
    throws VtdException
  { 
    // This throws if the class, cartridge, service or session is missing. Analysis mode takes
    // priority over every other help source.
    if (getClassV().getCartridge().getService().getSession().getAppContext().isAnalysisMode()) {
      return VtdExtendedHelp.getInAnalysisModeHelp();
    }

    // A null data gatherer makes this throw, although getDataGatherer itself can return null.
    if (this.getDataGatherer().getVersion() <= 8041) {
      return VtdExtendedHelp.getNoHelpForItem(this.getLabel());
    }

    // Spaces become underscores so the label can be used inside a help key or topic id. For
    // example, "my inst" becomes "my_inst".
    String lbl = getLabel().replace(' ', '_');

    if (this.getDataGatherer().getService().getServiceType().isHelpOnClient(
        this.getDataGatherer().getVersion(), 
        this.getCartridgeId()))
    {
      // Obtain help system topic id from help id
      VtdExtendedHelp hp = new VtdExtendedHelp(3);
      // For example, cartridge "ab", class "7" and label "x_y" give the topic id "ab_C7Ix_y".
      String helpId = getCartridgeId() 
                      + "_C" + getClassV().getId() 
                      + "I" + lbl ;
      hp.setTopicId(helpId);
      return hp;
    } else {
      VtdExtendedHelp hp = new VtdExtendedHelp();
      hp.setObjectType(7);
      hp.setCartridgeId(getClassV().getCartridge().getId());
      hp.addKey(getClassV().getId());
      hp.addKey(lbl);
      // The status from the data gatherer is stored on the help object, and the object is returned
      // even when the status reports a failure.
      hp.setStatus(this.getDataGatherer().GetExtendedHelp(hp));
      return hp;
    }
  }


  /**
   * Obtains the description of this VtdInstance object.
   * 
   * @return Description of this VtdInstance object.
   */
  public String getDesc()
  {
    return(m_shortDesc);
  }


  /**
   * Obtains the help URL of this instance.
   *
   * @return URL of the HTML page that contains help for this instance
   */
  public String getHelpUrl()
  {
    return(m_helpUrl);
  }


  /**
   * Retrieves the icon for this VtdInstance.
   * 
   * @return A java.awt.Image object containing the icon 
   *         to use when displaying this instance of an object.
   */
  public Image getIcon()
  {
    return(m_icon);
  }

  /**
   * Retrieves the label for this VtdInstance.
   * 
   * @return VtdInstance label to use when identifying and displaying 
   *         this instance of the class.
   */
  public String getLabel()
  {
    return(m_label);
  }


  /**
   * Obtains the label of the master instance to which this 
   * VtdInstance belongs.
   * 
   * @return VtdInstance label of the master instance.
   */
  protected String getMasterLabel()
  {
    return(m_masterLabel);
  }

  /**
   * Gets the label of the master object according to the parent 
   * object.
   * 
   * @return This method returns the top level parent label
   */
  protected String getMasterParentLabel()
  {
    return(m_masterParentLabel);
  }

  /**
   * Establishes whether or not the VtdInstance is 
   * in the list of instances to collect data on.
   * 
   * @return <code>true</code> if the instance is 
   *         designated to be collected upon; 
   *         <code>false</code> otherwise. 
   */
  public boolean getNewCollect()
  {
    return m_newCollect;
  }


  /**
   * Method to return the SDK version of the data gatherer.
   * 
   * @return SDK version
   * @throws VtdException If there is an error 
   *                      retrieving SDK version 
   */
  public int getSDKVersion()
    throws VtdException
  {
    // The data gatherer is looked up twice, and each lookup goes through the class.
    if (this.getDataGatherer() != null) {
      return this.getDataGatherer().getVersion();
    }
    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }


  /**
   * Method access for getting the temp child vector from the 
   * XML reader
   * 
   * @return Vector of Strings, labels belonging to children of 
   *         this VtdInstance
   */
  protected Vector getTempChildVector()
  {
    return m_tempChildVector;
  }

  
  /**
   * Determines whether this VtdInstance is marked as supporting 
   * the dynamic instance list feature.
   * 
   * @return <code>true</code> if this VtdInstance is marked 
   *         to support the dynamic instance list feature.
   */
  public boolean isDynList()
  {
    return m_dynlist;
  }


  /**
   * This value must stay fixed so that serialized instances can still be read. The stream layout
   * itself is also governed by m_version.
   */
  static final long serialVersionUID = 8850683761534900578L;


  /**
   * Reads VtdInstance properties from the input stream.
   */
  private void readObject(ObjectInputStream ois)
     throws ClassNotFoundException, IOException {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdInstance.readObject");
    }

    // The read order must match writeObject; m_version tells
    // which fields the stream contains

    m_version = ois.readInt();

    // This read is reached only after the stream's version int, so the field order here must
    // mirror writeObject exactly.
    m_label = (String)ois.readObject();
    m_collect = ois.readBoolean();
    m_newCollect = ois.readBoolean();
    m_dynlist = ois.readBoolean();
    m_masterLabel = (String)ois.readObject();

    // Streams older than 20400 lack the last fields, so those fields keep their defaults. Only
    // parent instances carry their child table in the stream.
    if (m_version >= 20400) {
      m_masterParentLabel = (String)ois.readObject();
      m_isParentInstance = ois.readBoolean();
      if (m_isParentInstance) {
        m_childInstanceTable = (Hashtable)ois.readObject();
      }
    }
  }


  /**
   * Selects the child instances using the specified class from the passed
   * CP session using the passed in label as the search pattern.
   * 
   * @param cpSession CP Session to work with
   * @param searchedName String label to search for with wildcard
   * @param pVtdClass Class to filter the instances with
   * @return Vector of child instances of this parent
   * @throws VtdException if an error occurs while generating the vector of 
   *         children instances of this instance
   */
  public Vector selectChildInstances(VtdCPSession cpSession, String searchedName, VtdClass pVtdClass) 
    throws VtdException 
  {
    return this.selectChildInstances(cpSession, searchedName, pVtdClass, false);
  }

  /**
   * Selects the child instances using the specified class from the passed
   * CP session using the passed in label as the search pattern.
   * 
   * @param cpSession CP Session to work with
   * @param searchedName String label to search for with wildcard
   * @param pVtdClass Class to filter the instances with
   * @param isAutoAdd do we automatically check for data collection when retrieving
   *          elements (used primarily by parents that autocollect their children)
   * @return Vector of child instances of this parent
   * @throws VtdException if an error occurs while generating the vector of 
   *         children instances of this instance
   */
  public Vector selectChildInstances(VtdCPSession cpSession, String searchedName, VtdClass pVtdClass, boolean isAutoAdd) 
    throws VtdException 
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdInstance.selectChildInstances(using CP session)");
    }
    // A cached vector is returned unchanged, even if a different searchedName is passed. The
    // search runs only on a cache miss.
    Vector ret = this.getChildInstancesFromHistory(pVtdClass);
    if (ret == null)
    {
      try
      {
        if (m_childInstanceTable == null) 
        {
          m_childInstanceTable = new Hashtable(10, 1);
        }

        ret = pVtdClass.getInstancesByParent(cpSession, searchedName,
                                                  this.getLabel());

        if (ret != null)
        {
          m_childInstanceTable.put(getClassKey(pVtdClass), ret);
        }
        
        // Auto-check parents flag the retrieved children as selected
        if (isAutoAdd && ret != null)
        {
          VtdInstance lInst = null;
          //Just loop through and check all the returned instances as being added for collection
          for (int i = 0; i < ret.size(); i++)
          {
            lInst = (VtdInstance) ret.elementAt(i);
            lInst.setNewCollect(true);
            lInst.setCollect(true);            
           }            
        }
      }
      catch (Exception e1)
      {
        // Every failure, including VtdException itself, is rewrapped here, and only the message
        // text of the original is kept.
        throw new VtdException(e1.toString());
      }
    }

    return(ret);
  }

  /**
   * Method access for setting the child Instance labels of this VtdInstance
   * from the XML reader.
   * 
   * @param childInstLabel String label belonging to a child of this
   *        VtdInstance
   */
  protected void setChildInstance (String childInstLabel)
  {
    // This vector holds plain labels collected by the XML reader until they are turned into
    // instances.
    if (m_tempChildVector == null)
      m_tempChildVector = new Vector();

    m_tempChildVector.addElement(childInstLabel);
  }


  /**
   * Sets up this VtdInstance to cache the child VtdInstances
   * of the given class.
   *
   * @param pClass class of the child instances
   * @param pInsts vector of children of this VtdInstance
   */
  public void setChildInstances(VtdClass pClass, Vector pInsts) 
  {  

    if (m_childInstanceTable == null) {
      m_childInstanceTable = new Hashtable(10, 1);
    }

    // Check if this is a vector of strings and if so, change to a 
    // vector of VtdInstance objects
    Vector r = pInsts;
    // Only the first element is tested, so the vector is assumed to be all Strings or all
    // VtdInstances. An empty or null vector is stored as given.
    if (pInsts != null && pInsts.size() != 0 && pInsts.elementAt(0) instanceof String) { 
      r = new Vector();
      for (int i=0; i < pInsts.size(); i++) {
        // Instances built from labels have no class and no flags set.
        r.addElement(new VtdInstance((String)pInsts.elementAt(i)));
      }
    }

    // Any earlier entry for this class is replaced. A null vector makes Hashtable throw.
    m_childInstanceTable.put(getClassKey(pClass), r);
  }

  /**
   * Sets the VtdClass containing this VtdInstance. 
   *
   * @param pClass  VtdClass containing this VtdInstance
   */
  public void setClassV(VtdClass pClass)
  {
    m_class = pClass;
  }


  /**
   * Sets the VtdInstance collectable information.
   * 
   * @param pCollect <code>true</code> causes this VtdInstance 
   *                 to store collectable data
   */
  public void setCollect(boolean pCollect)
  {
    m_collect = pCollect;
  }

  /**
   * Sets the description for this VtdInstance.
   * 
   * @param instanceDesc Description of this VtdInstance
   */
  public void setDesc(String instanceDesc)
  {
    m_shortDesc = instanceDesc;
  }


  /**
   * Sets the Help URL for this VtdInstance.
   * 
   * @param pHelpUrl URL string to set
   */
  public void setHelpUrl(String pHelpUrl)
  {
    m_helpUrl = pHelpUrl;
  }


  /**
   * Sets this VtdInstance instance label to identify
   * this instance of the Class to which it belongs.
   * 
   * @param instanceLabel Label that identifies this instance of the
   *               Class to which it belongs.
   */
  public void setLabel(String instanceLabel)
  {
    m_label = instanceLabel;
  }


  /**
   * Sets this VtdInstance master instance label to identify the 
   * master instance to which this VtdInstance belongs.
   * 
   * @param instanceMasterLabel Label that identifies the master instance 
   */
  protected void setMasterLabel(String instanceMasterLabel)
  {
    m_masterLabel = instanceMasterLabel;
  }

  /**
   * Sets the label of the master object according to the parent 
   * object.
   * 
   * @param pMasterParentLabel This is the label of the 
   *                   top level parent.
   */
  protected void setMasterParentLabel(String pMasterParentLabel)
  {
    m_masterParentLabel = pMasterParentLabel;
  }


  /**
   * Establishes whether or not the VtdInstance is in 
   * the list of instances to collect data on.
   *
   * @param pNewCollect <code>true</code> marks the object 
   *             as just added to the list of items to 
   *             collect data on.
   */
  public void setNewCollect(boolean pNewCollect)
  {
    m_newCollect = pNewCollect;
  }


  /**
   * Sets this instance to be a parent instance. The child instance
   * table of a parent instance is serialized along with it.
   * 
   * @param pName The label of this VtdInstance
   */
  public void setParentInstance(String pName)
  {
    // Once set, this flag is never cleared, so the child table is written with the instance from
    // now on.
    this.m_isParentInstance = true;
    this.m_label = pName;
    return;
  }


  /**
   * Method access for setting the temp child vector from the 
   * XML reader
   * 
   * @param pTempChildVector Vector of Strings, labels belonging to children of 
   *                 this VtdInstance
   */
  protected void setTempChildVector(Vector pTempChildVector)
  {
    m_tempChildVector = pTempChildVector;
  }


  /**
   * Determines whether this VtdInstance support extended help.
   * 
   * @return Always <code>false</code>.
   */
  public boolean supportsExtendedHelp()
  {
     return false;
  }


  // Serialization format version
  private int m_version = 92000;


  /**
   * Writes the VtdInstance properties to the stream.
   */
  private void writeObject(ObjectOutputStream oos)
     throws IOException {
    // The version written here is always this instance's m_version. The master-parent fields are
    // written unconditionally, which matches readObject for versions 20400 and above.
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdInstance.writeObject");
    }

    // The write order must match readObject

    oos.writeInt(m_version);

    oos.writeObject(m_label);
    oos.writeBoolean(m_collect);
    oos.writeBoolean(m_newCollect);
    oos.writeBoolean(m_dynlist);
    oos.writeObject(m_masterLabel);

    oos.writeObject(m_masterParentLabel);
    oos.writeBoolean(m_isParentInstance);
    if (m_isParentInstance) {
      // A null table is written as null. Readers then get a null table, and the lazy creation in
      // the getters handles that.
      oos.writeObject(m_childInstanceTable);
    }
  }

  //**********************************************************************
  //* Member Data
  //**********************************************************************
  /**
   * Label of instance.
   */
  private String m_label;

  /**
   * Class to which this instance belongs.
   */
  private VtdClass  m_class;

  /**
   * Stores whether data was desired to be collected on this item.
   */
  private boolean m_collect;


  /**
   * Keeps track of when this instance is 
   * selected for collection.
   */
  private boolean m_newCollect;


  /**
   * Stores whether this instance is supposed to implement the dynamic list
   * feature.
   */
  private boolean m_dynlist;

  /**
   * Short Description of VtdInstance.
   */
  private String m_shortDesc;

  /**
   * Icon of instance.
   */
  private Image   m_icon;
 
  /**
   * URL to HTML help for this instance.
   */
  private String m_helpUrl;

  /**
   * Stores the VtdInstance instance label identifying the
   * master instance to which this VtdInstance belongs.
   */
  private String m_masterLabel;

  /**
   * Label of the top level parent instance of this object.
   */
  private String m_masterParentLabel;
   
  /**
   * m_isParentInstance indicates if this instance is a parent
   * (as opposed to a child) instance
   */
  private boolean m_isParentInstance = false;
  
  /**
   * child instances table. Maps the cartridge and class key to a
   * vector of child VtdInstance objects currently contained in memory
   */
  private Hashtable m_childInstanceTable;

  /**
   * m_tempChildVector - temp place holder for parsed child instances
   */
  private Vector m_tempChildVector;

 }
