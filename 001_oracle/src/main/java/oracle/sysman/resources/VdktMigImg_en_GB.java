/*
 * Declares a British English variant that adds nothing beyond what EmptyBundle provides.
 */
package oracle.sysman.resources;

public class VdktMigImg_en_GB extends EmptyBundle {}
