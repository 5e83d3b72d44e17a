/*
 * Declares an English variant that adds no members and inherits everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktMigImg_en extends EmptyBundle {}
