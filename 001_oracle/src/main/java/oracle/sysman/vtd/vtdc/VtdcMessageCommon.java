package oracle.sysman.vtd.vtdc;

/**
 *
 * Common class used by Direct connect communication messages
 *
 */

public class VtdcMessageCommon
{
}
