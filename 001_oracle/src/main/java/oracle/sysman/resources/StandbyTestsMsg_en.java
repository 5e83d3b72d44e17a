package oracle.sysman.resources;

/**
 * ResourceBundle: Standby event test messages 
 * Locale: English 
 */
public class StandbyTestsMsg_en extends EmptyBundle {}
