package oracle.sysman.resources;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_en_GB extends EmptyBundle
{
}
