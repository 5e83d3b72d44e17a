/*
 * Adds no members to VboyPrivilege; its helper narrows references to it by its own id.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeSysPriv extends VboyPrivilege
{
}
