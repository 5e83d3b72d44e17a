/*
 * Declares an en_US-suffixed subclass of EmptyBundle that adds no members.
 */
package oracle.sysman.resources;

public class  StandbyVtoImg_en_US extends EmptyBundle {}
