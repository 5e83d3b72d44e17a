/*
 * Passes type 0 to the shared column page, which selects its second title, instruction text and
 * shuttle panel mode.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vdb.VdbIDLSession;

public class LogicalAsstBadColsPage
    extends LogicalAsstBaseColsPage
{
    public LogicalAsstBadColsPage( VboLogicalAsst vboObj, LogicalAsstObject vtoObj,
        VdbIDLSession sess )
    {
        super( vboObj, vtoObj, sess, 0 );
    }

}
