package oracle.sysman.resources;

/**
 * Template for Localized ResourceBundle 
 */
public class TEMPLATE extends EmptyBundle {}
