package oracle.sysman.resources;

/**
 * en_GB variant of VbzMsg under getBundle naming; declares nothing beyond EmptyBundle.
 */
public class VbzMsg_en_GB extends EmptyBundle { }
