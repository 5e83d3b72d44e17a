/*
 * Table variant of the LOB storage property page. It initializes the table object at level 2 when
 * setting up the page, and picks help files by mode: the reorg wizard book first, otherwise the
 * master book with a topic that depends on ASM mode. On activation it points the property sheet's
 * help to the reorg book, the ASM topic, or both in turn. setObject narrows any object to a table
 * helper before storing it.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableLobStoragePage extends VtosLobStoragePage
{

    //Constructor
    public VtosTableLobStoragePage(VbosLobInterface p, VtosTable parentTable)
    {
        super(p, parentTable);
        // Stores p in obj again right after the superclass constructor.
        super.obj = p;
    }


    protected void initializePage()
    {
        super.initializePage();
        try
        {
            
            // Only VbosTable objects are initialized; the superclass page setup has already run.
            if(super.obj instanceof VbosTable)
            {
                ((VbosTable)super.obj).init(2);
            }
        }
        catch (VboInitFailureException ie)
        {
            // A failed init is only traced, and the help settings below still apply.
            VxxtTRACE.out("Exception: VtosTableLobStoragePage.initializePage: " + ie.getMessage());
            ie.printStackTrace();
        }
        
        //in reorg wizard mode use the VDK reorg wizard help file
        if (((VtoPropertyPage) this).isReorgWizMode())
        {
            this.setHelpBook("vdktrew");
            this.setHelpTopic("vdktrewTable_LOB_Storage_Page");
        }
        else
        {
            if (!((VtoPropertyPage) this).isASMMode())
            {
                this.setHelpBook("master");
                this.setHelpTopic("VtosTableLobStoragePage");
            }
            else
            {
                if (((VtoPropertyPage) this).isASMMode())
                {
                    this.setHelpBook("master");
                    this.setHelpTopic("vtzTable_Property_Sheet_Lob_Storage_Page");
                }
            }
        }
    }

    /**
     * Reorg mode is set first and ASM mode second, so when both hold the ASM topic wins. When
     * neither holds, the sheet's help is left as it was.
     */
    public void onSetActive()
    {
        //in reorg wizard mode use the VDK reorg wizard help file
        if (((VtoPropertyPage) this).isReorgWizMode())
        {
            ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpBook("vdktrew");
            ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpTopic("vdktrewTable_LOB_Storage_Page");
        }

        if (((VtoPropertyPage) this).isASMMode())
        {
            ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpBook("master");
            ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpTopic("vtzTable_Property_Sheet_Lob_Storage_Page");
        }

        super.onSetActive();
    }

    public void setObject(VboObject o)
    {
        // Replaces obj with the narrowed table object.
        super.obj =  VbosTableHelper.narrow(o);
    }
}
