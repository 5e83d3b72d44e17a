package oracle.sysman.resources;

/**
 * Resource file for English.
 */
public class VISCartridgeMsg_en extends EmptyBundle
{
}
