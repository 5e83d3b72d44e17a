package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;

/**
 * Class representing a sql script update action...
 */
class RepositorySQLUpgradeAction extends RepositorySQLAction implements UpgradeAction
{
  /**
   * Constructor
   */
  RepositorySQLUpgradeAction(RepositoryProduct product, String parameter, int fromVersion, int toVersion)
  {
    super(product, parameter);
    m_fromVersion = fromVersion;
    m_toVersion = toVersion;
  }

  /**
   * Constructor with an additional, unused properties file parameter
   */
  RepositorySQLUpgradeAction(RepositoryProduct product, String parameter, String propFile,
                             int fromVersion, int toVersion)
  {
    super(product, parameter);
    m_fromVersion = fromVersion;
    m_toVersion = toVersion;
  }

  /**
   * Prints a detailed description of an action.
   */
  void dump(boolean detail, String prefix)
  {
    System.out.println(prefix + toString());
  }


  /**
   * Initiates the SQL script execution for upgrading a product.
   */
  void execute()
    throws RepositoryActionException, InterruptedException
  {
    RepositoryProduct product = getProduct();
    String productName = product.getName();

    int currentVersion;
    int requiredVersion;
    int startVersion = -1;
    int endVersion = -1;

    try
    {
      currentVersion = product.getCurrentVersion();
      requiredVersion = product.getRequiredVersion();

      // Run the script only if its version range lies between the current
      // and the required version of the product.
      if ((currentVersion <= m_fromVersion) && (requiredVersion >= m_toVersion))
      {
        upgrade(productName, m_fromVersion, m_toVersion);
      }
    }
    catch (IllegalStateException e)
    {
      // The product has no version numbers.  Don't do the version
      // comparison or anything else version related...

      upgrade(productName, -1, -1);
    }
  }


  /**
   * Returns the action type associated with this action.
   */
  protected int getActionType()
  {
    // Type 3 is used for upgrade actions. It is also the index into the product's platform table.
    return 3;
  }


  /** Accessor methods
   */
  protected int getFromVersion()
  {
    return m_fromVersion;
  }

  protected int getToVersion()
  {
    return m_toVersion;
  }


  /**
   * Returns an action specifier that indicates the action type, script name, and optional version range.
   */
  public String toString()
  {
    String result = "sql_script(UPGRADE, \"" + getActionParameter() + "\"";

    // A from-version of -1 means no range was given, so the range is left out of the specifier.
    if (m_fromVersion != -1)
      result += ", " + m_fromVersion + ", " + m_toVersion;

    result += ")";

    return result;
  }


  /**
   * Upgrades the specified object.  The start and end versions provide a old
   * and new version values to use with the require schema version.
   */
  public void upgrade(String productName, int startVersion, int endVersion)
    throws RepositoryActionException, InterruptedException
  {
    // The version arguments are not passed to the script.
    executeScript();
  }


  // Version range covered by the upgrade script
  private int   m_fromVersion = 999999;
  private int   m_toVersion = -1;
}
