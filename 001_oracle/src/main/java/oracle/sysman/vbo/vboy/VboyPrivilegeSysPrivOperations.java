/*
 * Declares no members of its own; it only extends VboyPrivilegeOperations.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeSysPrivOperations extends VboyPrivilegeOperations
{
}
