/*
 * US English variant; ResourceBundle.getBundle locates it by the _en_US class-name suffix.
 */
package oracle.sysman.resources;

public class VdkbMigMsg_en_US extends EmptyBundle
{
}
