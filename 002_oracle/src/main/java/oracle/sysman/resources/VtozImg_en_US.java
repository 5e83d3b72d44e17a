/*
 * United States English variant of VtozImg, searched before VtozImg_en for that locale.
 */
package oracle.sysman.resources;

public class VtozImg_en_US

    extends EmptyBundle {}
