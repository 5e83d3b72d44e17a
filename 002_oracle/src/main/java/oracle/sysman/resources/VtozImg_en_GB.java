/*
 * British English variant of VtozImg; getBundle makes VtozImg_en its parent.
 */
package oracle.sysman.resources;

public class VtozImg_en_GB

    extends EmptyBundle {}
