/*
 * Declares the English-language bundle class for OutlineVboMsg, adding nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class OutlineVboMsg_en extends EmptyBundle { }
