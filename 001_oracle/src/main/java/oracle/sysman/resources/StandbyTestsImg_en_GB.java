/*
 * English (United Kingdom) variant for StandbyTestsImg; adds nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyTestsImg_en_GB extends EmptyBundle {}
