package oracle.sysman.resources;

/**
 * US English: content comes from EmptyBundle, with no entries of its own.
 */
public class VdkbItwMsg_en_US extends EmptyBundle
{
} // end class VdkbItwMsg_en_US
