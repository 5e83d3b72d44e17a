package oracle.sysman.resources;

/**
 * Resource file for English-GB.
 */
public class VISCartridgeMsg_en_GB extends EmptyBundle
{
}
