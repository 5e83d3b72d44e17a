/*
 * A property page that hosts a VtosAutogenerateRangePartitionsPanel for a partitioned table or
 * index. onCreatePage copies the back-end columns into a column list, builds the panel from it and
 * places the panel's data panel in the centre. initializePage, onSetActive and validate then
 * forward to that panel. Because the panel is created in onCreatePage for a VbosTable or
 * VbosIndex, those calls depend on onCreatePage having run first for such an object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * @see VtosPartitionsAutogenarateObject
 */


public class VtosPartitionsAutogeneratePage extends VtoDBPropertyPage  {
    protected static MessageBundle m_msgBundle = new  MessageBundle("Vtos");

    /**
     * Set by the constructor or by setObject, which narrows it; validate returns false while it is
     * null.
     */
    private VbosPartitionedStorage obj;
    /**
     * Null until onCreatePage creates it.
     */
    private VtosAutogenerateRangePartitionsPanel m_autogeneratePanel = null;


    public VtosPartitionsAutogeneratePage(VbosPartitionedStorage ob) {
        // "General" is passed to the superclass as the page's title.
        super("General");
        this.obj = ob;
    }

    /**
    * @return the partitioned storage object
    */
    protected VboObject getObject() {
        return obj;
    }

    /**
     * Initialize the page
     */
     protected void initializePage() {

        m_autogeneratePanel.initializePanel();
    }

    /*
     * onCreatePage
     */
    protected void onCreatePage() {
        ((ServerObject)obj).isCreating();

        ((Container)this).setLayout(new BorderLayout());
        // The table and index branches build different column-list types, and the matching panel
        // constructor is chosen for each.
        if(obj instanceof VbosTable) {
            VbosTabColumnList columns = new VbosTabColumnList();
            try {
                // If getColumns throws, the loop never runs and the panel is built with an empty
                // column list.
                VbosTabColumn[] tabColumns = ((VbosTable)obj).getColumns();
                for(int i = 0; i < tabColumns.length; i++) {
                    columns.addElement(tabColumns[i]);
                }
            }catch (VboInsufficientInitException eIISI) {
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: "+eIISI.getMessage());
                VxxtTRACE.stackTrace(eIISI);
            }
            m_autogeneratePanel = new VtosAutogenerateRangePartitionsPanel((VbosTable)obj, columns);
        }else if(obj instanceof VbosIndex) {
            VbosIndColumnList columns = new VbosIndColumnList();
            try {
                // As with tables: if getIndexColumns throws, the panel gets an empty index column
                // list.
                VbosIndColumn[] indexColumns = ((VbosIndex)obj).getIndexColumns();
                for(int i = 0; i < indexColumns.length; i++) {
                    columns.addElement(indexColumns[i]);
                }
            }catch (VboInsufficientInitException eIISI) {
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: "+eIISI.getMessage());
                VxxtTRACE.stackTrace(eIISI);
            }
            m_autogeneratePanel = new VtosAutogenerateRangePartitionsPanel((VbosIndex)obj, columns);
        }
        ((Container)this).add(m_autogeneratePanel.createDataPanel(),BorderLayout.CENTER);
    }


    /**
     * Sets the help topic by partition column datatype and activates the panel.
     */
     public void onSetActive() {
        try {
            ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("master");
            // A partition column type of "DATE" selects the date help topic, and any other type
            // selects the number topic. If reading the type throws, the book is set but the topic
            // is left unchanged.
            if (obj.getPartitionColumnDatatype().equals("DATE")) {
                ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("VtosPartitionsAutogeneratePageDate");         
            }else {
                ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("VtosPartitionsAutogeneratePageNumber");               
            }

        }catch (VboInsufficientInitException eIISI) {
            VxxtTRACE.out("VboInsufficientInitException: VtosPartitionsAutogeneratePage.onSetActive(): "+eIISI.getMessage());
            VxxtTRACE.stackTrace(eIISI);
        }
        // Superclass activation runs before the panel's, and both run even when the help lookup
        // failed.
        super.onSetActive();
        m_autogeneratePanel.onSetActive();
    }


    /**
   * <b>setObject</b> The object displayed on this page.
   * @param ob The back-end object to use
   */
    public void setObject(VboObject ob) {
        // Narrowing throws if ob is not a VbosPartitionedStorage, leaving obj unchanged.
        obj = VbosPartitionedStorageHelper.narrow(ob);
    }


    /**
     * validate - validates the panel regardless of page param
    */
  
    public boolean validate(boolean toScreen) {

        //return false if no object
        if(obj == null) return false;

        // The page's frame becomes the parent the panel uses for validation. toScreen is not read,
        // so the result comes only from validatePanel.
        BufferedFrame parent = ((VtoPropertyPage)this).getFrame();
        
        return m_autogeneratePanel.validatePanel(parent);
    }

}
