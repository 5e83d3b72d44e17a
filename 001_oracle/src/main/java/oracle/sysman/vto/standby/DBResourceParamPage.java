/*
 * Properties tab for a database resource: it sets its help book and topic and supplies a
 * DBResourceParamTable, created with parentEditable false, as its table.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

public class DBResourceParamPage extends ResourceParamPage {
    public DBResourceParamPage(VboResource obj, String id, StandbyContext parentContext) {
        super(obj, id, parentContext);
        setHelpBook("master");
        setHelpTopic("standby_DBResource_properties_tab");
    }

    public StandbyParamTable getTable(VboResource obj, StandbyContext context) {
        return new DBResourceParamTable(this, false, obj, context);
    }

}
