/*
 * Extends EmptyBundle without declaring any members, so its behavior is EmptyBundle's alone.
 */
package oracle.sysman.resources;

public class EmdDatabaseTestsMsg_en_US extends EmptyBundle
{

}
