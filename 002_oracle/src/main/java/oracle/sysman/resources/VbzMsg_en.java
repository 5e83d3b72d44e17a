package oracle.sysman.resources;

/**
 * English-locale variant of VbzMsg under getBundle naming; content comes from EmptyBundle.
 */
public class VbzMsg_en extends EmptyBundle { }
