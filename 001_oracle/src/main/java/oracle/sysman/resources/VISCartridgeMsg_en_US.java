package oracle.sysman.resources;

/**
 * Resource file for English-US.
 */
public class VISCartridgeMsg_en_US extends EmptyBundle
{
}
