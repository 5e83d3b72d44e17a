/*
 * English-locale bundle class for this family; its behaviour comes wholly from EmptyBundle.
 */
package oracle.sysman.resources;

public class EmdApacheTestsMsg_en extends EmptyBundle
{
}
