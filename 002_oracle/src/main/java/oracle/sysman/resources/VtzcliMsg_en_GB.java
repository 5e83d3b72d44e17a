/*
 * ResourceBundle lookup selects this class by name for en_GB; its body is empty.
 */
package oracle.sysman.resources;

public class VtzcliMsg_en_GB extends EmptyBundle
{
}
