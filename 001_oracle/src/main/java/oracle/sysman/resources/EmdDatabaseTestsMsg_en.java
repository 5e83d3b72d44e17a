/*
 * Subclasses EmptyBundle with an empty body, so every member is inherited unchanged.
 */
package oracle.sysman.resources;

public class EmdDatabaseTestsMsg_en extends EmptyBundle
{
}
