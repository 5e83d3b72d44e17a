package oracle.sysman.resources;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBImg_en_GB extends EmptyBundle
{
}
