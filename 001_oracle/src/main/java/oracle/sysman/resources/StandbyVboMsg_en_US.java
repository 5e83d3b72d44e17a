package oracle.sysman.resources;

/**
Empty English_United_States localization for the StandbyVboMsg.
**/


public class StandbyVboMsg_en_US extends EmptyBundle
{
}
