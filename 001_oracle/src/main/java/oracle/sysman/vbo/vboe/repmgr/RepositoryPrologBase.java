package oracle.sysman.vbo.vboe.repmgr;

/**
 * Base class for "pro-forma" products without versions or subproducts
 */
abstract class RepositoryPrologBase extends RepositoryProduct
{
  /**
   * Constructor
   */
  public RepositoryPrologBase(String name)
  {
    super(name);
  }

  /**
   * Error...  This call is not supported.
   */
  public void addSubProduct(String subProduct)
  {
    // These products take no subproducts. Any attempt to add one fails immediately.
    throw new IllegalStateException(getName() + " does not support subproducts");
  }

  /**
   * Error...  This call is not supported.
   */
  public void addVersionMapping(int repVersion, String version)
  {
    versionNotSupported();
  }

  /**
   * Not supported
   */
  void compareVersions(String reposName)
    throws OldRepositoryFoundException, LaterRepositoryFoundException
  {
    versionNotSupported();
  }
  
  /**
   * Prints a detailed description of the object to stdout.
   */
  void dump(boolean detail, String prefix)
  {
    System.out.print(prefix + getName());

    if (detail)
    {
      prefix += " ";

      if (isSelected())
        System.out.print(" (Selected)");

      if (isActionRequired())
        System.out.print(" (Action Required)");
    }

    System.out.println();

    if (detail)
    {
      dumpActions(detail, prefix);
    }
  }


  /**
   * Not supported
   */
  public int getCurrentVersion()
  {
    // Every version accessor throws IllegalStateException. Callers such as compareVersions and the
    // upgrade action catch it to mean "unversioned". The return statement that follows is never
    // reached.
    versionNotSupported();
    return -1;
  }


  /**
   * Not supported
   */
  public String getExternalVersion(int repVersion)
    throws NoRepositoryVersionMapException
  {
    versionNotSupported();
    return null;
  }


  /**
   * Not supported
   */
  public String getHighestExternalVersion()
    throws NoRepositoryVersionMapException
  {
    versionNotSupported();
    return null;
  }


  /**
   * Returns an error....
   */
  public int getHighestInternalVersion()
    throws NoRepositoryVersionMapException
  {
    versionNotSupported();
    return -1;
  }


  /**
   * Returns an error...
   */
  public int getInternalVersion(String externalVersion)
  {
    versionNotSupported();
    return -1;
  }


  /**
   * Returns an error....
   */
  public int getRequiredVersion()
  {
    versionNotSupported();
    return -1;
  }


  /**
   * Throws an exception...
   */
  public void setCurrentVersion(int currentVersion)
  {
    versionNotSupported();
  }


  /**
   * An error...
   */
  public void setRequiredVersion(int requiredVersion)
  {
    versionNotSupported();
  }
  
  private void versionNotSupported()
  {
    // This IllegalStateException is the signal callers use to recognise products without versions.
    throw new IllegalStateException(getName() + " does not support version numbers");
  }
}
