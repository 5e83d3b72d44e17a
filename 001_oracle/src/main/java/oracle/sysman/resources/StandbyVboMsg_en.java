package oracle.sysman.resources;

/**
Empty English localization for the StandbyVboMsg.
**/


public class StandbyVboMsg_en extends EmptyBundle
{
}
