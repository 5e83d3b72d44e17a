/*
 * Bundle for the en_US locale; it declares no members and inherits everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class ViwMsg_en_US extends EmptyBundle
{
}
