/*
 * Adds nothing to EmptyBundle; its empty body leaves every inherited member unchanged.
 */
package oracle.sysman.resources;

public class EmdDatabaseTestsMsg_en_GB extends EmptyBundle
{
}
