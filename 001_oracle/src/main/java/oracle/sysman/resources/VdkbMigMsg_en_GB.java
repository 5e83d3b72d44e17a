/*
 * British English variant, found by ResourceBundle through its _en_GB name suffix.
 */
package oracle.sysman.resources;

public class VdkbMigMsg_en_GB extends EmptyBundle
{
}
