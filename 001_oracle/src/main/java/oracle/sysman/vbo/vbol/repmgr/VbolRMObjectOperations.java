/*
 * Operations interface that adds a name getter and setter to VbolRMBaseObjectOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolRMObjectOperations extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations
{
  String getObjectName();
  void setObjectName(String name);
}
