package oracle.sysman.vbo.vboe.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class for maintaining repository product information
 */
class RepositoryProduct
{
  /**
   * Class for maintaining versions mappings 
   */
  class VersionMap
  {
    /**
     * Constructor 
     */
    VersionMap(int version, String externalVersion)
    {
      m_version = version;
      m_externalVersion = externalVersion;
    }

    /**
     * Returns the external version
     */
    String getExternalVersion()
    {
      return m_externalVersion;
    }

    /**
     * Returns the version
     */
    int getVersion()
    {
      return m_version;
    }

    private int     m_version;
    private String  m_externalVersion;
  }


  /**
   * Constructor
   */
  public RepositoryProduct(String name)
  {
    m_name = name;

    // Look for tracing override
    m_traceExecution = Boolean.valueOf(System.getProperty("RepositoryProduct/TRACE_EXECUTION", "false")).booleanValue();
  }

  /**
   * Constructor for support product
   */
  public RepositoryProduct(String name, String parent)
  {
    m_name = name;
    // The parent is stored as a name String only. Version getters and setters on this product
    // then use its own stored fields.
    m_parentProduct = parent;
  }
  

  /**
   * Adds an action to the product
   */
  public void addAction(RepositoryAction action)
  {
    m_actions.addElement(action);
  }


  /**
   * Adds a supported platform
   */
  public void addPlatform(int platformID, String platform)
  {
    // platformID indexes a four-slot array, so it must be 0 to 3; any other value throws
    // ArrayIndexOutOfBoundsException. The vector for a slot is created on first use.
    if (m_platforms[platformID] == null)
    {
      m_platforms[platformID] = new Vector();
    }

    m_platforms[platformID].addElement(platform);
  }


  /**
   * Adds a subproduct to the product
   */
  public void addSubProduct(String subProduct)
  {
    m_subProducts.addElement(subProduct);
  }


  /**
   * Associates an external version with a repository version
   */
  public void addVersionMapping(int repVersion, String version)
  {
    VersionMap newValue = new VersionMap(repVersion, version);
    m_versionMappings.addElement(newValue);
  }


  /**
   * Check to see if this product is valid for current platform
   */
  public void checkValidPlatform(int actionType) throws InvalidPlatformException
  {
    // actionType is used as an index into the platform table, so it must be 0 to 3.
    Vector platforms = m_platforms[actionType];

    // No platforms listed for this action type means the product is valid on every platform.
    if ((platforms == null) || (platforms.size() == 0))
      return;

    // The match is against the JVM's os.name value, by exact, case-sensitive string equality with
    // each listed platform.
    String platform = System.getProperty("os.name");

    Enumeration enu = platforms.elements();
    while (enu.hasMoreElements())
    {
      if (((String)enu.nextElement()).equals(platform))
      {
        return;
      }
    }

    throw new InvalidPlatformException(getUserVisibleName(), platform, platforms);
  }


  /**
   * Compares the repository version of the product with that known by the repository.
   * @throws LaterRepositoryFoundException
   *   Thrown when the repository version is later than that requested by the product.
   * @throws OldRepositoryFoundException
   *   Thrown when the repository version is older than that requested by the product.
   */
  void compareVersions(String reposName)
    throws OldRepositoryFoundException, LaterRepositoryFoundException
  {
    // Both versions are read before the try in the three-argument overload. An
    // IllegalStateException raised here is therefore not caught there.
    compareVersions(reposName, getRequiredVersion(), getCurrentVersion());
  }
  
  /**
   * Compares the repository version of the product with that known by the repository.
   * @throws LaterRepositoryFoundException
   *   Thrown when the repository version is later than that requested by the product.
   * @throws OldRepositoryFoundException
   *   Thrown when the repository version is older than that requested by the product.
   */
  void compareVersions(String reposName, int requiredVersion, int currentVersion)
    throws OldRepositoryFoundException, LaterRepositoryFoundException
  {
    // A product whose version calls throw IllegalStateException is treated as having no version
    // info, and the comparison is silently skipped.
    try
    {
      VxxtTRACE.out("Comparing versions for repository user: '" + reposName
                    + "', requiredVersion=" + requiredVersion
                    + ", currentVersion=" + currentVersion,
                    2);

      // A required version above the current one means the repository is behind the product. One
      // below it means the repository is ahead. Equal versions pass.
      if (requiredVersion > currentVersion)
      {
        throw new OldRepositoryFoundException(getUserVisibleName(), reposName);
      }
      else if (requiredVersion < currentVersion)
      {
        throw new LaterRepositoryFoundException(getUserVisibleName(), reposName);
      }
    }
    catch (IllegalStateException e)
    {
      // There is no version info, so nothing to return
    }
  }


  /**
   * Prints a detailed description of the object to stdout.
   */
  void dump(boolean detail, String prefix)
  {
    System.out.print(prefix + getName());

    if (detail)
    {
      // The indent grows by one space for nested output. The flags on this line are printed before
      // the indent takes effect.
      prefix += " ";

      if (isSelected())
        System.out.print(" (Selected)");

      if (isActionRequired())
        System.out.print(" (Action Required)");
    }

    System.out.println();

    if (detail)
    {
      dumpSubProducts(detail, prefix);
      dumpVersionMappings(detail, prefix);
      dumpPlatforms(detail, prefix);
      dumpActions(detail, prefix);
    }
  }

  void dumpActions(boolean detail, String prefix)
  {
    Enumeration enu = getActionEnum();
    if (enu.hasMoreElements())
    {
      System.out.println(prefix + "Actions:");
      prefix += " ";
    }
    while (enu.hasMoreElements())
    {
      RepositoryAction action = (RepositoryAction)enu.nextElement();
      action.dump(detail, prefix);
    }
  }

  void dumpPlatforms(boolean detail, String prefix)
  {
    for (int i = 0; i < m_platforms.length; i++)
    {
      Vector platforms = m_platforms[i];
      if ((platforms != null) && (platforms.size() != 0))
      {
        Enumeration enu = platforms.elements();
        if (enu.hasMoreElements())
        {
          System.out.println(prefix + RepositoryAction.getActionString(i) + " platforms:");
          // The indent keeps growing across action types, so each later type's block is nested one
          // space deeper than the one before.
          prefix += " ";

          while (enu.hasMoreElements())
          {
            String platform = (String)enu.nextElement();
            System.out.println(prefix + "Platform: " + platform);
          }
        }
      }
    }
  }

  void dumpSubProducts(boolean detail, String prefix)
  {
    Enumeration enu = getSubProductEnum();
    if (enu.hasMoreElements())
    {
      System.out.println(prefix + "SubProducts:");
      prefix += " ";
    }

    while (enu.hasMoreElements())
    {
      Object obj = enu.nextElement();
      RepositoryProduct subProd = null;
      
      // Subproduct entries may be plain name strings or product objects. Only objects can be
      // dumped recursively.
      if (obj instanceof String)
      {
        String prodName = (String)obj;
        System.out.println(prefix + prodName + " (string)");
      }
      else
      {
        subProd = (RepositoryProduct)obj;
        subProd.dump(detail, prefix);
      }
    }
  }
  
  void dumpVersionMappings(boolean detail, String prefix)
  {
    Enumeration enu = m_versionMappings.elements();
    if (enu.hasMoreElements())
    {
      System.out.println(prefix + "Version mappings:");
      prefix += " ";
    }

    while (enu.hasMoreElements())
    {
      VersionMap map = (VersionMap) enu.nextElement();

      System.out.println(prefix + "Version: " + map.getVersion());
      System.out.println(prefix + "Maps to: " + map.getExternalVersion());
    }
  }

  /**
   * Executes the product's actions of the given type.  Returns the number of actions of the given
   * type for this product.
   */
  public int execute(RepositoryManagerImpl reposManager, int actionType, boolean pretend)
    throws RepositoryActionException, InterruptedException
  {
    int count = 0;

    try
    {
      // The banner prints only when tracing is on and actions really run. This relies on the
      // pretend flag meaning "execute".
      if (m_traceExecution && pretend)
      {
        System.out.println("Executing " + RepositoryAction.getActionString(actionType) + " actions for product '" + getName() + "'");
        System.out.println(" Total action count = " + getActionCount(actionType));
      }

      Enumeration enu = m_actions.elements();
      while (enu.hasMoreElements())
      {
        RepositoryAction action = (RepositoryAction)(enu.nextElement());
        if (action.getActionType() == actionType )
        {
          // When pretend is false, actions are only counted and nothing runs. The progress step
          // advances once per executed action.
          if (pretend)
          {
            action.execute(reposManager);
            reposManager.incrSubProgressStep();
          }
          // The count covers every action of this type, whether or not it was executed.
          count++;
        }
      }
    }
    catch (RepositoryActionException ex)
    {
      throw ex;
    }
    catch (InterruptedException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      // Rethrow the exception to indicate an internal (programming) error.
      throw new UnexpectedActionException(ex);
    }

    return count;
  }


  /**
   * Returns the number of actions associated with this product.
   */
  public int getActionCount()
  {
    return m_actions.size();
  }


  /**
   * Returns the number of actions associated with this product for the given type.
   */
  public int getActionCount(int actionType)
  {
    int count = 0;
    Enumeration enu = getActionEnum();

    while (enu.hasMoreElements())
    {
      RepositoryAction action = (RepositoryAction) enu.nextElement();
      if (action.getActionType() == actionType)
        count++;
    }

    return count;
  }


  /**
   * Returns the actions associated with the product.
   */
  public Enumeration getActionEnum()
  {
    return m_actions.elements();
  }


  /**
   * Returns a vector containing the actions associated with the product.
   */
  public Vector getActions()
  {
    return m_actions;
  }


  /**
   * Returns the version of this product that is currently installed
   */
  public int getCurrentVersion()
  {
    // A subproduct with a parent product object reports its parent's version, so its own stored field is ignored.
    int version = m_currentVersion;

    // If this is a subproduct, get the version of the enclosing product.
    if (m_parentProduct instanceof RepositoryProduct)
    {
      version = ((RepositoryProduct)m_parentProduct).getCurrentVersion();
    }

    return version;
  }


  /**
   * Returns the external version corresponding to the given repository version.
   * Throws an exception if the given version does not exist as a mapping.
   * @throws NoRepositoryVersionMapException
   *   Thrown when the mapping cannot be found
   */
  public String getExternalVersion(int repVersion)
    throws NoRepositoryVersionMapException
  {
    Enumeration enu = m_versionMappings.elements();

    while (enu.hasMoreElements())
    {
      VersionMap map = (VersionMap)enu.nextElement();

      if (map.getVersion() == repVersion)
        return map.getExternalVersion();
    }

    // Throw an exception to indicate that the mapping was not found
    throw new NoRepositoryVersionMapException(getUserVisibleName(), repVersion);
  }


  /**
   * Returns the external version corresponding to the highest internal version
   * @throws NoRepositoryVersionMapException
   *   Thrown when the mapping cannot be found
   */
  public String getHighestExternalVersion()
    throws NoRepositoryVersionMapException
  {
    return getExternalVersion(getHighestInternalVersion());
  }


  /**
   * Returns the highest internal version supported by this product.
   * @throws NoRepositoryVersionMapException
   *   Thrown when version mappings cannot be found
   */
  public int getHighestInternalVersion()
    throws NoRepositoryVersionMapException
  {
    // -1 serves as "none found". This assumes all mapped versions are 0 or higher, so an empty
    // mapping list throws.
    int version = -1;
    Enumeration enu = m_versionMappings.elements();

    while (enu.hasMoreElements())
    {
      VersionMap map = (VersionMap) enu.nextElement();
      int nextVersion = map.getVersion();
      if (nextVersion > version)
        version = nextVersion;
    }

    if (version == -1)
      throw new NoRepositoryVersionMapException(getUserVisibleName());

    return version;
  }


  /**
   * Returns the repository version corresponding to the given external version.
   * Returns -1 if the external version is not a valid mapping.
   */
  public int getInternalVersion(String externalVersion)
  {
    // Returns the first mapping whose external string compares equal by version ordering, not by
    // string equality. For example, "2.0" may match "2.0.0" if the comparator treats them as
    // equal.
    int version = -1;

    Enumeration enu = m_versionMappings.elements();

    while (enu.hasMoreElements())
    {
      VersionMap map = (VersionMap) enu.nextElement();

      if (RepositoryVersion.compareVersions(map.getExternalVersion(), externalVersion) == 0)
      {
        version = map.getVersion();
        break;
      }
    }

    return version;
  }


  /**
   * Get the name of the product.
   */
  public String getName()
  {
    return m_name;
  }


  /**
   * Return the required Version
   */
  public int getRequiredVersion()
  {
    int version = m_requiredVersion;

    // If this is a subproduct, check enclosing product for real value.
    if (m_parentProduct instanceof RepositoryProduct)
    {
      version = ((RepositoryProduct)m_parentProduct).getRequiredVersion();
    }

    return version;
  }
  

  /**
   * Returns the subproducts associated with the product.
   */
  public Enumeration getSubProductEnum()
  {
    return m_subProducts.elements();
  }


  /**
   * Returns a vector containing the subproducts associated with the product.
   */
  public Vector getSubProducts()
  {
    return m_subProducts;
  }


  /**
   * Returns the user visible name of the product
   */
  public String getUserVisibleName()
  {
    // Falls back to the internal name when no display name has been set.
    if (m_userVisibleName != null)
      return m_userVisibleName;

    return getName();
  }


  /**
   * Returns true if the repository is not up-to-date with this product.
   */
  public boolean isActionRequired()
  {
    return m_actionRequired;
  }


  /**
   * Returns true if the product has been selected to be upgraded to a new version
   */
  public boolean isSelected()
  {
    return m_selected;
  }


  /**
   * Set the action required flag for the product.
   */
  public void setActionRequired(boolean flag)
  {
    m_actionRequired = flag;
  }


  /**
   * Sets the currents version of this product.
   */
  public void setCurrentVersion(int currentVersion)
  {
    // A subproduct with a parent product object stores nothing itself and forwards the value to
    // its parent, so sibling subproducts share one version.
    if (!(m_parentProduct instanceof RepositoryProduct))
    {
      m_currentVersion = currentVersion;
    }
    else
    {
      ((RepositoryProduct)m_parentProduct).setCurrentVersion(currentVersion);
    }
  }

  /**
   * Sets the required version of this product.
   */
  public void setRequiredVersion(int requiredVersion)
  {
    if (!(m_parentProduct instanceof RepositoryProduct))
    {
      m_requiredVersion = requiredVersion;
    }
    else
    {
      ((RepositoryProduct)m_parentProduct).setRequiredVersion(requiredVersion);
    }
  }

  /**
   * Sets the selection for this product
   * @param selected is true if the product has been selected; false otherwise
   */
  public void setSelected(boolean selected)
  {
    // Selection cascades only to subproduct objects; entries that are name strings are skipped.
    m_selected = selected;

    Enumeration enu = m_subProducts.elements();

    // Set selection flag on all subproducts of this product
    while (enu.hasMoreElements())
    {
      Object obj = enu.nextElement();
      if (obj instanceof RepositoryProduct)
      {
        RepositoryProduct product = (RepositoryProduct)obj;
        product.setSelected(selected);
      }
    }
  }


  /**
   * Sets the user visible name for the product
   */
  public void setUserVisibleName(String userVisibleName)
  {
    m_userVisibleName = userVisibleName;
  }


  // The name of the product
  private String   m_name = new String();

  // The user visible name of the product
  private String   m_userVisibleName = null;

  // A reference to the parent product if this product is part of a collection of subproducts.
  // Null if there is no parent
  private Object             m_parentProduct = null;

  // The collection of components that consitute the product.
  // Each entry can be either a RepositoryProduct object or a String object referencing one or more
  // other Repository products.
  private Vector             m_subProducts = new Vector(10, 5);

  // The current version of the product installed on the repository.
  private int                m_currentVersion = 0;

  // The version that must be installed on the repository
  private int                m_requiredVersion = 0;

  // Flag that indicates the product has been selected to be upgraded to a new version
  private boolean            m_selected = false;

  // Flag that indicates if the repository is up-to-date with this product.
  private boolean            m_actionRequired = false;

  // The create, upgrade, and drop actions associated with this product.
  private Vector      m_actions = new Vector(20, 4);

  // A list of version mappings with the external version string
  private Vector      m_versionMappings = new Vector();

  // Vectors for holding valid platforms for each action type
  private Vector[]    m_platforms = new Vector[4];

  // Execution tracing flag - used during debugging.  Set by the system property
  // RepositoryProduct/TRACE_EXECUTION. By default, this flag is false.
  private static boolean   m_traceExecution = false;
}
