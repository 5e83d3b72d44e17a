package oracle.sysman.resources;

/**
 *  Message class for Outline Mgmt in English.
 *  This class is blank; it adds no messages of its own.
 */

public class OutlineMgmtMsg_en extends EmptyBundle
{
}
