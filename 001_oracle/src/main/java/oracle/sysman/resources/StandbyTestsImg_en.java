package oracle.sysman.resources;

/**
 * ResourceBundle: Standby test image strings 
 * Locale: English 
 */
public class StandbyTestsImg_en extends EmptyBundle {}
