package oracle.sysman.resources;

/**
 * en_GB variant of VbozMsg under getBundle naming; declares nothing beyond EmptyBundle.
 */
public class VbozMsg_en_GB extends EmptyBundle { }
