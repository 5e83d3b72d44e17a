/*
 * English-locale migration message bundle that adds nothing to EmptyBundle's own behavior.
 */
package oracle.sysman.resources;

public class VdkbMigMsg_en extends EmptyBundle
{
}
