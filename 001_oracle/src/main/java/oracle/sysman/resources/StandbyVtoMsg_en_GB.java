/*
 * Subclasses EmptyBundle for the en_GB suffix with an empty body.
 */
package oracle.sysman.resources;

public class StandbyVtoMsg_en_GB extends EmptyBundle
{}
