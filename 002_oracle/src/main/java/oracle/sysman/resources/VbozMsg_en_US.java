package oracle.sysman.resources;

/**
 * en_US variant of VbozMsg under getBundle naming; declares nothing beyond EmptyBundle.
 */
public class VbozMsg_en_US extends EmptyBundle { }
