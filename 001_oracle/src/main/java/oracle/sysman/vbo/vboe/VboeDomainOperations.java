/*
 * Declares the accessors of a domain operation object, on top of those it inherits from
 * VboObjectOperations. There is a setter and a getter for each setting, and their names and types
 * match the members of VboeDomainAttributes one for one. The interface fixes no call order and no
 * checks; those rest with each implementation.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

public interface VboeDomainOperations extends oracle.sysman.vbo.VboObjectOperations
{
  void setOperationType(OperationType oper_type);
  OperationType getOperationType();
  void setDomainName(String dom_name);
  String getDomainName();
  void setDomainPassword(String dom_password);
  String getDomainPassword();
  void setBootHost(String bhst);
  String getBootHost();
  void setMaster(boolean master);
  boolean isMaster();
  /**
   * The Original accessors hold values apart from their edited counterparts above, so an
   * implementation can keep both and report the difference.
   */
  void setOriginalDomainName(String dom_name);
  String getOriginalDomainName();
  void setOriginalDomainPassword(String dom_password);
  String getOriginalDomainPassword();
  void setOriginalBootHost(String bhst);
  String getOriginalBootHost();
  void setOriginalIsMaster(boolean master);
  /**
   * Uses get instead of is for a boolean, as the matching getter in VboeDomainAttributes does.
   */
  boolean getOriginalIsMaster();
  void setOriginalService(String service);
  String getOriginalService();
  void setService(String service);
  String getService();
  void setDbaUsername(String dba);
  String getDbaUsername();
  void setDbaPassword(String dba_password);
  String getDbaPassword();
  void setDefaultTablespace(String tbl_space);
  String getDefaultTablespace();
  void setDefaultTablespaceFile(String tbl_space_file);
  String getDefaultTablespaceFile();
  void setTemporaryTablespace(String tbl_space);
  String getTemporaryTablespace();
  void setTemporaryTablespaceFile(String tbl_space_file);
  String getTemporaryTablespaceFile();
  void setInstallTime(boolean install_time);
  boolean isInstallTime();
  void setCreateNewTablespaces(boolean create_tbls);
  boolean isCreateNewTablespaces();
  void setCreateDomainNow(boolean create_dom);
  boolean isCreateDomainNow();
  void setDropDomainRepository(boolean drop_repos);
  boolean isDropDomainRepository();
  void setDropDomainUser(boolean drop_user);
  boolean isDropDomainUser();
  void setDropDomainTablespaces(boolean drop_tbls);
  boolean isDropDomainTablespaces();
  void setWriteOMSConfigParameters(boolean write_cfg);
  boolean isWriteOMSConfigParameters();
  void setWriteClientRegistry(boolean write_creg);
  boolean isWriteClientRegistry();
}
