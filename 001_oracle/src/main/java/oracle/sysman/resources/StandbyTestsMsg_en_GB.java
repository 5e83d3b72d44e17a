/*
 * English (United Kingdom) variant for StandbyTestsMsg; adds nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyTestsMsg_en_GB extends EmptyBundle {}
