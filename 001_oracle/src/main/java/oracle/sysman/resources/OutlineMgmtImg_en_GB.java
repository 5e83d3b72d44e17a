package oracle.sysman.resources;

/**
 * Empty dummy resource
 */
public class OutlineMgmtImg_en_GB extends EmptyBundle {}
