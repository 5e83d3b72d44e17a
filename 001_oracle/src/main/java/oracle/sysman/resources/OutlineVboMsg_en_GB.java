/*
 * Declares the British English bundle class for OutlineVboMsg, adding nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class OutlineVboMsg_en_GB extends EmptyBundle { }
