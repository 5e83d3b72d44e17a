package oracle.sysman.resources;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_en extends EmptyBundle
{
}
