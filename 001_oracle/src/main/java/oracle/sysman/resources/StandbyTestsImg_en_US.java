/*
 * English (United States) variant for StandbyTestsImg; adds nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyTestsImg_en_US extends EmptyBundle {}
