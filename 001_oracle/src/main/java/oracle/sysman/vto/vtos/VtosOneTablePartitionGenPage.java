/*
 * Table-partition variant of the general partition page that supplies table-specific labels and
 * image and picks the help entry on activation.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vto.VtoPropertyPage;

class VtosOneTablePartitionGenPage extends VtosOnePartitionGenPage
{
    public VtosOneTablePartitionGenPage(VbosOnePartition vbosonepartition, VtosOneTablePartition vtosonetablepartition)
    {
        super(vbosonepartition, vtosonetablepartition);
    }
    protected String getBlocksLabel()
    {
        return msgBundle.getMessage("3092", false);
    }

    protected ImageCanvas getImage()
    {
        return new ImageCanvas(getImgBundle().getImage("1012"));
    }

    protected String getPartitionedObjectLabel()
    {
        return msgBundle.getMessage("3079", false);
    }

    /**
     * Calls the superclass first, then sets help on the property sheet; in ASM mode nothing is set
     * here.
     */
    public void onSetActive()
    {
        super.onSetActive();
        if(isReorgWizMode())
        {
            //reorgWiz
            ((LWComponent)getPS()).setHelpBook("vdktrew");
            ((LWComponent)getPS()).setHelpTopic("vdktrewTable_Partition_General_Page");
        }
        else
        if(!isASMMode())
        {
            ((LWComponent)getPS()).setHelpBook("master");
            ((LWComponent)getPS()).setHelpTopic("VtosOneTablePartitionGenPage");
        }
    }
}
