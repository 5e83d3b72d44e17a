/*
 * English-locale variant of the StandbyImg bundle, declaring nothing beyond what EmptyBundle
 * provides.
 */
package oracle.sysman.resources;

public class StandbyImg_en extends EmptyBundle {}
