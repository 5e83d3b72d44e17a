/*
 * English (United States) variant of StandbyImg; adds no members beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyImg_en_US extends EmptyBundle {}
