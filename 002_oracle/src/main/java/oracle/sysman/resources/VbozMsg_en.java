package oracle.sysman.resources;

/**
 * English-locale variant of VbozMsg under getBundle naming; content comes from EmptyBundle.
 */
public class VbozMsg_en extends EmptyBundle { }
