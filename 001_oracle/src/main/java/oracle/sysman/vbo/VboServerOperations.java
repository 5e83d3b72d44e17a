/*
 * Factory operations plus one call to release a VboObject.
 */
package oracle.sysman.vbo;

public interface VboServerOperations extends oracle.sysman.emSDK.adminObj.server.FactoryOperations
{
  void release(VboObject object);
}
