/*
 * Subclasses EmptyBundle for the en_US suffix, adding nothing itself.
 */
package oracle.sysman.resources;

public class StandbyVtoMsg_en_US extends EmptyBundle
{}
