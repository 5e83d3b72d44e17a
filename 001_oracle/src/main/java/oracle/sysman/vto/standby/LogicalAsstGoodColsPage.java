/*
 * Passes type 1 to the shared column page, which selects its first title, instruction text and
 * shuttle panel mode.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vdb.VdbIDLSession;

public class LogicalAsstGoodColsPage
    extends LogicalAsstBaseColsPage
{
    public LogicalAsstGoodColsPage( VboLogicalAsst vboObj, LogicalAsstObject vtoObj,
        VdbIDLSession sess )
    {
        super( vboObj, vtoObj, sess, 1 );
    }

}
