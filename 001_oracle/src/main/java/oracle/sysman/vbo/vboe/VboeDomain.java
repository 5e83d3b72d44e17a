package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

// VboeDomain: Interface for VBO for EJB Domain Operations.
public interface VboeDomain extends VboObject{
     /* An integer which signifies a general type of initialization
     for a particular operation.
  */
  public static final int GENERAL_INIT = 1;

  /*
     The operation type specific to a domain operation.
  */
  public void setOperationType(OperationType oper_type);
  /**
   * The operation type decides which of the properties below are used; CREATE_DOMAIN, DROP_DOMAIN
   * and POPULATE_DOMAIN are set by VboeDomainAction.
   */
  public OperationType getOperationType();

  /*
     The domain name associated with a domain operation.
  */
  public void setDomainName(String dom_name);
  public String getDomainName();

  /*
     The domain password associated with a domain operation.
  */
  public void setDomainPassword(String dom_password);
  /**
   * This holds a plain-text credential, kept separate from the DBA password in getDbaPassword.
   */
  public String getDomainPassword();

  /*
     The boot host associated with a domain operation.
  */
  public void setBootHost(String bhst);
  public String getBootHost();


  /*
     The value indicating whether the domain is master or not.
  */
  public void setMaster(boolean master);
  /**
   * The master flag is a plain boolean, so it is never unset; it defaults to whatever the
   * implementation initialises.
   */
  public boolean isMaster();


  /*
     The original domain name prior to (possibly) modification.
  */
  public void setOriginalDomainName(String dom_name);
  /**
   * The "original" properties keep the values as they were before a modification, so the current
   * value can be compared with them or the change undone.
   */
  public String getOriginalDomainName();

  /*
     The original domain password prior to (possibly) modification.
  */
  public void setOriginalDomainPassword(String dom_password);
  public String getOriginalDomainPassword();

  /*
     The original boot host prior to (possibly) modification.
  */
  public void setOriginalBootHost(String bhst);
  public String getOriginalBootHost();

  /*
     The original value indicating whether the domain is master or not.
  */
  public void setOriginalIsMaster(boolean master);
  /**
   * This getter uses the get prefix, unlike isMaster, so callers must use getOriginalIsMaster for
   * the original value.
   */
  public boolean getOriginalIsMaster();
  
    /*
     The original service of the destination domain database
     prior to (possibly) modification.
     */
  public void setOriginalService(String service);
  public String getOriginalService();
  
    /*
     The domain database destination service for a query operation.
     */
  public void setService(String service);
  public String getService();

  /*
     The DBA username associated with a domain operation.
  */
  public void setDbaUsername(String dba);
  public String getDbaUsername();

  /*
     The DBA password associated with a domain operation.
  */
  public void setDbaPassword(String dba_password);
  public String getDbaPassword();

  /*
     The default tablespace associated with a domain operation.
  */
  public void setDefaultTablespace(String tbl_space);
  public String getDefaultTablespace();

  /*
     The default tablespace file associated with a domain operation.
  */
  public void setDefaultTablespaceFile(String tbl_space_file);
  /**
   * The file settings only apply when isCreateNewTablespaces is true; USE mode sets only the
   * tablespace names.
   */
  public String getDefaultTablespaceFile();

  /*
     The temporary tablespace associated with a domain operation.
  */
  public void setTemporaryTablespace(String tbl_space);
  public String getTemporaryTablespace();

  /*
     The temporary tablespace file associated with a domain operation.
  */
  public void setTemporaryTablespaceFile(String tbl_space_file);
  public String getTemporaryTablespaceFile();

  /*
     The boolean value which indicates if the domain operation is
     at install time or not.
  */
  public void setInstallTime(boolean install_time);
  public boolean isInstallTime();

  /*
     The boolean value which indicates if tablespaces need to
     be created or, alternatively, are already in existence.
  */
  public void  setCreateNewTablespaces(boolean create_tbls);
  /**
   * True means the default and temporary tablespaces, and their files, are created; false means
   * the named tablespaces must already exist.
   */
  public boolean isCreateNewTablespaces();

  /*
     The boolean value which indicates if the domain database
     entries need to be immediately created, or not.
  */
  public void setCreateDomainNow(boolean create_dom);
  public boolean  isCreateDomainNow();

  /*
     The boolean value which indicates if the domain repository
     should be deleted (or not) on a drop operation.
  */
  public void setDropDomainRepository(boolean drop_repos);
  /**
   * The three drop flags are independent, so a drop can remove the repository while keeping the
   * user or the tablespaces.
   */
  public boolean isDropDomainRepository();

  /*
     The boolean value which indicates if the domain user
     should be deleted (or not) on a drop operation.
  */
  public void setDropDomainUser(boolean drop_user);
  public boolean isDropDomainUser();

  /*
     The boolean value which indicates if the domain tablespaces
     should be deleted (or not) on a drop operation.
  */
  public void setDropDomainTablespaces(boolean drop_tbls);
  public boolean isDropDomainTablespaces();

   /*
     The boolean value which indicates if the bootstrap config parameters
     should be redirected to use the new domain for this domain's host server.
  */
  public void setWriteOMSConfigParameters(boolean write_cfg);
  /**
   * These write flags redirect configuration outside the database to the new domain.
   */
  public boolean isWriteOMSConfigParameters();

  /*
     The boolean value which indicates if the Client Registry
     should be manipulated to use the new domain for this domain's host server.
  */
  public void setWriteClientRegistry(boolean write_creg);
  public boolean isWriteClientRegistry();
}
