/*
 * Declares the operations of a database link object as get and set pairs for its link type,
 * password, public flag, service name and username, plus testDBLink. Every operation may throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

public interface VbosDBLinkOperations extends VbosSchemaObjectOperations
{
  short getLinkType() throws oracle.sysman.vbo.VboInsufficientInitException;
  java.lang.String getPassword() throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getPublic() throws oracle.sysman.vbo.VboInsufficientInitException;
  java.lang.String getServiceName() throws oracle.sysman.vbo.VboInsufficientInitException;
  java.lang.String getUsername() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setLinkType(short a_linkType) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setPassword(java.lang.String a_password) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setPublic(boolean a_bPublic) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setServiceName(java.lang.String a_serviceName) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setUsername(java.lang.String a_userName) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Yields a boolean result; only the implementing class decides what the test runs.
   */
  boolean testDBLink() throws oracle.sysman.vbo.VboInsufficientInitException;
}
