/*
 * Declares the English-locale bundle class, which inherits all its content from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdkbItwMsg_en extends EmptyBundle
{
}
