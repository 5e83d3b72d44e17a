/*
 * Holds the settings of one domain operation in private fields behind plain getter and setter
 * pairs, with no checks and no links between fields. The edited values (domain name, password,
 * boot host, master flag, service) each have an original counterpart that is stored apart, so a
 * caller can compare the two sets to see what changed; nothing here copies one into the other. Two
 * flags start true and the other flags false, every String field starts empty, and the operation
 * type starts null.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

/**
 * Settings of a management domain (its repository) to create or drop: names, passwords,
 * tablespaces, host and the steps to run, with the original values kept beside the edited ones.
 */
public class VboeDomainAttributes extends VboAttributesObject implements Cloneable
{
  /**
   * String fields start as empty strings, so their getters return "" rather than null until a
   * setter runs. The setters store whatever they are given, null included.
   */
  private String bootHost = "";
  /**
   * Starts true, unlike the other create and drop flags, so a caller must clear it to turn it off.
   */
  private boolean createDomainNow = true;
  private boolean createNewTablespaces;
  private String dbaPassword = "";
  private String dbaUsername = "";
  private String defaultTablespace = "";
  private String defaultTablespaceFile = "";
  private String domainName = "";
  private String domainPassword = "";
  private boolean dropDomainRepository;
  private boolean dropDomainTablespaces;
  /**
   * Starts true while the repository and tablespace drop flags start false. A new object therefore
   * has only this one of the three drop flags set.
   */
  private boolean dropDomainUser = true;
  private boolean installTime;
  private boolean master;
  /**
   * Null until setOperationType is called, so readers must allow for a null value.
   */
  private OperationType operationType;
  /**
   * The original fields change only through their own setters. Setting domainName, bootHost,
   * service, domainPassword or master leaves them as they were.
   */
  private String originalBootHost = "";
  private String originalDomainName = "";
  private String originalDomainPassword = "";
  private boolean originalIsMaster;
  private String originalService = "";
  private String service = "";
  private String temporaryTablespace = "";
  private String temporaryTablespaceFile = "";
  private boolean writeClientRegistry;
  private boolean writeOMSConfigParameters;

  public String getBootHost()
  {
    return bootHost;
  }

  public void setBootHost(String value)
  {
    bootHost = value;
  }

  public boolean isCreateDomainNow()
  {
    return createDomainNow;
  }

  public void setCreateDomainNow(boolean value)
  {
    createDomainNow = value;
  }

  public boolean isCreateNewTablespaces()
  {
    return createNewTablespaces;
  }

  public void setCreateNewTablespaces(boolean value)
  {
    createNewTablespaces = value;
  }

  public String getDbaPassword()
  {
    return dbaPassword;
  }

  public void setDbaPassword(String value)
  {
    dbaPassword = value;
  }

  public String getDbaUsername()
  {
    return dbaUsername;
  }

  public void setDbaUsername(String value)
  {
    dbaUsername = value;
  }

  public String getDefaultTablespace()
  {
    return defaultTablespace;
  }

  public void setDefaultTablespace(String value)
  {
    defaultTablespace = value;
  }

  public String getDefaultTablespaceFile()
  {
    return defaultTablespaceFile;
  }

  public void setDefaultTablespaceFile(String value)
  {
    defaultTablespaceFile = value;
  }

  public String getDomainName()
  {
    return domainName;
  }

  public void setDomainName(String value)
  {
    domainName = value;
  }

  public String getDomainPassword()
  {
    return domainPassword;
  }

  public void setDomainPassword(String value)
  {
    domainPassword = value;
  }

  public boolean isDropDomainRepository()
  {
    return dropDomainRepository;
  }

  public void setDropDomainRepository(boolean value)
  {
    dropDomainRepository = value;
  }

  public boolean isDropDomainTablespaces()
  {
    return dropDomainTablespaces;
  }

  public void setDropDomainTablespaces(boolean value)
  {
    dropDomainTablespaces = value;
  }

  public boolean isDropDomainUser()
  {
    return dropDomainUser;
  }

  public void setDropDomainUser(boolean value)
  {
    dropDomainUser = value;
  }

  public boolean isInstallTime()
  {
    return installTime;
  }

  public void setInstallTime(boolean value)
  {
    installTime = value;
  }

  public boolean isMaster()
  {
    return master;
  }

  public void setMaster(boolean value)
  {
    master = value;
  }

  public OperationType getOperationType()
  {
    return operationType;
  }

  /**
   * Stores the value as given; nothing checks it against the drop or create flags.
   */
  public void setOperationType(OperationType value)
  {
    operationType = value;
  }

  public String getOriginalBootHost()
  {
    return originalBootHost;
  }

  public void setOriginalBootHost(String value)
  {
    originalBootHost = value;
  }

  public String getOriginalDomainName()
  {
    return originalDomainName;
  }

  public void setOriginalDomainName(String value)
  {
    originalDomainName = value;
  }

  public String getOriginalDomainPassword()
  {
    return originalDomainPassword;
  }

  public void setOriginalDomainPassword(String value)
  {
    originalDomainPassword = value;
  }

  /**
   * Named with get rather than is, unlike the other boolean getters, matching the name declared in
   * VboeDomainOperations.
   */
  public boolean getOriginalIsMaster()
  {
    return originalIsMaster;
  }

  public void setOriginalIsMaster(boolean value)
  {
    originalIsMaster = value;
  }

  public String getOriginalService()
  {
    return originalService;
  }

  public void setOriginalService(String value)
  {
    originalService = value;
  }

  public String getService()
  {
    return service;
  }

  public void setService(String value)
  {
    service = value;
  }

  public String getTemporaryTablespace()
  {
    return temporaryTablespace;
  }

  public void setTemporaryTablespace(String value)
  {
    temporaryTablespace = value;
  }

  public String getTemporaryTablespaceFile()
  {
    return temporaryTablespaceFile;
  }

  public void setTemporaryTablespaceFile(String value)
  {
    temporaryTablespaceFile = value;
  }

  public boolean isWriteClientRegistry()
  {
    return writeClientRegistry;
  }

  public void setWriteClientRegistry(boolean value)
  {
    writeClientRegistry = value;
  }

  public boolean isWriteOMSConfigParameters()
  {
    return writeOMSConfigParameters;
  }

  public void setWriteOMSConfigParameters(boolean value)
  {
    writeOMSConfigParameters = value;
  }
}
