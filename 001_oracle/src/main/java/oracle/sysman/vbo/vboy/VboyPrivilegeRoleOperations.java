/*
 * Adds no operations; it inherits VboyPrivilegeOperations unchanged.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeRoleOperations extends VboyPrivilegeOperations
{
}
