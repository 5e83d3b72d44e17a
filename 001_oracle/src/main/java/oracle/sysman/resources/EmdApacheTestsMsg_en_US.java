/*
 * United States English bundle, tried before EmdApacheTestsMsg_en; behaviour from EmptyBundle.
 */
package oracle.sysman.resources;

public class EmdApacheTestsMsg_en_US extends EmptyBundle
{
}
