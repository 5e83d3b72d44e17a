/*
 * Reads the current selections from a SelectionManager and checks them against an expected type
 * before handing them on. getSelections(String) rejects a null or empty set with message 1118, and
 * any selection of another type with message 1119, so the result is all-or-nothing rather than
 * filtered. getSelectionData builds on that check. It pulls each selection's attached
 * VtcxSelectionData and asserts that the data and its id are non-null.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;

public final class VtcxSelectionHelper
{
    private SelectionManager m_selectionManager;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    
    public VtcxSelectionHelper(SelectionManager selectionManager)
    {
        VtxAssert.notNull(selectionManager, "null selection manager");

    	m_selectionManager = selectionManager;
    }
    
    // TODO Handle exception better.
    public VtcxSelectionData[] getSelectionData(String selectionType) throws VtcxSelectionException
    {
        VtcxSelectionData[] data;
        VtcxSelectionData selData;

        // Get all selections first.
        Selection[] selections = getSelections(selectionType);
            
        // Collect the data attached to each selection
        Vector v = new Vector();
        
        Selection selection;
        for(int i = 0; i < selections.length; i++)
        {
            selection = selections[i];
            try
            {
                selData = (VtcxSelectionData)selection.getData();
            }
            catch(ClassCastException classcastexception)
            {
                // none of the selections should be for purposes other than vtcx selections 
                throw new VtcxSelectionException(m_msgBundle.getMessage("1119", true));
            }
            VtxAssert.notNull(selData, 
                                   "Selection data is null.");
            
            String s = selData.id;
            VtxAssert.notNull(s, 
                                   "id inside selection data is null.");
            
            // This repeats the type check that getSelections has already enforced.
            VtxAssert.notFalse(selection.getType().equals(selectionType), 
                                    new StringBuffer("Selection is not of type ").append(selectionType).toString());
            
            v.addElement(selData);
        }

        data = new VtcxSelectionData[v.size()];
        v.copyInto(data);
        VtxAssert.notNull(data, 
                               "null selections being returned.");
        VtxAssert.notFalse(data.length > 0, 
                                "Number of selections <=0");

        return data;
    }

    private Selection[] getSelections()
    {
        VtxAssert.notNull(m_selectionManager, 
                               "null selection manager");
        
        return m_selectionManager.getAllSelections();
    }
    
    /**
     * Checks run in order: null, then empty, then each element's type. The first failure throws,
     * and nothing partial is returned. The returned array is the one the manager gave, holding the
     * same elements as the copy built below.
     */
    public Selection[] getSelections(String selectionType) throws VtcxSelectionException
    {
        Selection selections[];

        // Get all selections first.
        selections  = this.getSelections();
        
        if (selections == null)
        {
            throw new VtcxSelectionException(m_msgBundle.getMessage("1118", false));
        }
        
        if (selections.length == 0)
        {
            throw new VtcxSelectionException(m_msgBundle.getMessage("1118", false));
        }
            
        // Every selection must be of the requested type
        Vector v = new Vector();
        
        Selection selection;
        for(int i = 0; i < selections.length; i++)
        {
            selection = selections[i];
            
            VtxAssert.notNull(selection, 
                                   "Selection is null");
            
            if(!selection.getType().equals(selectionType))
            {
                throw new VtcxSelectionException(m_msgBundle.getMessage("1119", true));
            }
            
            v.addElement(selection);
        }

        Selection checkedSelections[] = new Selection[v.size()];
        v.copyInto(checkedSelections);
        VtxAssert.notNull(checkedSelections, 
                               "null selections being returned.");
        VtxAssert.notFalse(checkedSelections.length > 0, 
                                "Number of selections <=0");

        return selections;
    }
}
