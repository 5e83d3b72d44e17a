/*
 * Package-only record that ties a measure name to its aggregation settings, a parameter name and a
 * function use id.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.olap.CubePackage.AggrInfo;

class  InternalAggrInfo
{
    InternalAggrInfo(String mn, AggrInfo ai, String pn, int funcId)
    {
        measureName = null;
        aggrInfo = null;
        paramName = null;
        funcUseId = -1;
        measureName = mn;
        aggrInfo = ai;
        paramName = pn;
        funcUseId = funcId;
    }

    /**
     * Leaves every reference null and funcUseId at -1, the value both constructors use for no id.
     */
    InternalAggrInfo()
    {
        measureName = null;
        aggrInfo = null;
        paramName = null;
        funcUseId = -1;
    }

    String measureName;
    AggrInfo aggrInfo;
    String paramName;
    int funcUseId;
}
