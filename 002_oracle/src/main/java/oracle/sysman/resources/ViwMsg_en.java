/*
 * Bundle for the en locale; it declares nothing, so all content comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class ViwMsg_en extends EmptyBundle
{
}
