/*
 * Subclasses EmptyBundle for the en suffix and declares no members.
 */
package oracle.sysman.resources;

public class StandbyVtoMsg_en extends EmptyBundle
{}
