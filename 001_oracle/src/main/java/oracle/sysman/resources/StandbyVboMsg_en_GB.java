package oracle.sysman.resources;

/**
Empty English_United_Kingdom localization for the StandbyVboMsg.
**/


public class StandbyVboMsg_en_GB extends EmptyBundle
{
}
