package oracle.sysman.vt.conText;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Multi column widget whose selections carry the Vxx and Vto types of
 * the ConText objects shown in it.
 */
public class CtxwMultiColumnWidget extends EMMultiColumnWidget
{
    /**
     * Set only by the property constructor; the other constructors leave it null, so their
     * selections get no target session or name.
     */
    private EMMCWProperty m_property;

    public CtxwMultiColumnWidget(String str, VdbIDLSession session,
				 EwtContainer c)
    {
	super(str, session, c);
    }

    public CtxwMultiColumnWidget(TwoDDataSource source1,
				 OneDDataSource source2,
				 OneDDataSource source3,
				 EwtContainer container)
    {
	super(source1, source2, source3, container);
    }

    public CtxwMultiColumnWidget(EMDataSource srcObj, EwtContainer c)
    {
	super(srcObj, c);
    }

    public CtxwMultiColumnWidget(EMMCWProperty prop, EwtContainer c)
    {
	super(prop, c);
	m_property = prop;
    }

    /**
     * Builds a selection for each selected row.  The selection remembers
     * the Vxx type and the Vto type of the row, and the target session
     * and name when a property was given.
     */
    public EMSelection[] getSelectedItems()
    {
	String type;
	int typeInt;
	EMSelection rets[] = null;
	int selectedRows[];

	selectedRows = getGrid().getGridSelection().getSelectedRows();

	// Any selected?
	if (selectedRows != null) {
	    // One selection per selected row, in the grid's selection order.
	    rets = new EMSelection[selectedRows.length];
	    for (int idx = 0; idx < selectedRows.length; ++idx) {
		type = getType(selectedRows[idx]);
		// Map the grid's policy type names to the Vxx type names.
		if (type.equals("CTXCAT")) {
		    type = "oracle_sysman_ctx_policy_ctxcat";
		}
		else if (type.equals("CONTEXT")) {
		    type = "oracle_sysman_ctx_policy_context";
		}
		rets[idx] = new EMSelection(type,getID(selectedRows[idx]));
		rets[idx].setNodeTypeInstance();
		rets[idx].setTargetType("oracle_sysman_database");
		// Type index is looked up after the name mapping, so CTXCAT and CONTEXT rows resolve
		// through their Vxx names.
		typeInt = CtxwTypeConstants.typeNameToIndex(type);
		rets[idx].setVxxType(typeInt);
		rets[idx].setVtoType(CtxwTypeConstants.typeIndexToVtoClassName(typeInt));
		if (m_property != null) {
		    rets[idx].setTargetSession(m_property.idlSession);
		    // The session is stored even when null, but the target name needs a live session to
		    // ask for its service.
		    if (m_property.idlSession != null) {
			rets[idx].setTargetName(m_property.idlSession.getService());
		    }
		}
	    }
	}
	else {
	    // No selection yields an empty array, never null, so callers can iterate without a check.
	    rets = new EMSelection[0];
	}
	return rets;
    }
}
