package oracle.sysman.resources;

/**
 * en_US variant of VbzMsg under getBundle naming; declares nothing beyond EmptyBundle.
 */
public class VbzMsg_en_US extends EmptyBundle { }
