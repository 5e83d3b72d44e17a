/*
 * Adds no operations; the inherited VboyPrivilegeOperations set is used unchanged.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeObjPrivOperations extends VboyPrivilegeOperations
{
}
