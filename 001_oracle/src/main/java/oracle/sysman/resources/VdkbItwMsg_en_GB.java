package oracle.sysman.resources;

/**
 * British English: content comes from EmptyBundle, with no entries of its own.
 */
public class VdkbItwMsg_en_GB extends EmptyBundle
{
} // end class VdkbItwMsg_en_GB
