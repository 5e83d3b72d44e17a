/*
 * British English bundle, tried by getBundle before EmdApacheTestsMsg_en; behaviour from
 * EmptyBundle.
 */
package oracle.sysman.resources;

public class EmdApacheTestsMsg_en_GB extends EmptyBundle
{
}
