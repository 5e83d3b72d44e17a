/*
 * Gives the shared partitions page its table-specific behaviour. Each time the page becomes
 * active, it picks between the available and unavailable cards. An index-organized table in create
 * mode without a primary key gets the unavailable card. A table whose columns come from a query
 * may need a refresh. If the query changed, the user is asked whether to drop the existing
 * partitions, a temporary view is built from the query, column info is read from it, and the view
 * is dropped. If the column info is still dirty, the page stays unavailable. The page also turns
 * the arrow buttons on and off to match the list selection, and copies the sheet's mode flags onto
 * each per-partition object it creates.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTablePartitionsPage extends VtosPartitionsPage
{
    private boolean viewCreated = false;

    public VtosTablePartitionsPage(VbosPartitionedStorage VbosObj)
    {
        super(VbosObj);
        setUIDeferred(true);
    } // VtosTablePartitionsPage
    //

    // Protected Methods
    /////////////////////////////////////////////////////
    protected String getColumnsLabel()
    {
        return m_msgBundle.getMessage("3084", false);
    } // getColumnsLabel
    //
    /////////////////////////////////////////////////////
    protected String getPartitionsGroupboxText()
    {
        return m_msgBundle.getMessage("3086", false);
    } // getPartitionsGroupboxText
    //
    /////////////////////////////////////////////////////
    protected VtoDBObject getVtosOnePartition(VbosOnePartition vbosOnePart)
    {
        // Each partition is wrapped in a fresh VtosOneTablePartition, so the mode flags have to be
        // copied onto it every time.
        VtosOneTablePartition vto = new VtosOneTablePartition(vbosOnePart);
        //
        // Take the modes over from the object of the property sheet
        //
        vto.setReadOnlyMode(getPS().getObject().isReadOnlyMode());
	// The ASM and reorg-wizard flags come from this page, while read-only comes from the property
	// sheet's object, so all three modes match the page that opened the partition.
	vto.setASMMode(isASMMode());
        vto.setReorgWizMode(isReorgWizMode());
        return (VtoDBObject)vto;
    } // getVtosBasePartition
    //
    /////////////////////////////////////////////////////
    protected void onChangedPartListSelection()
    {
        // A null or empty selection disables all three arrows.
        int[] sel = ((LWDataSourceList)partColList).getSelectedIndexes();
        if ((sel == null) || (sel.length == 0))
        {
            upArrowButton.setEnabled(false);
            downArrowButton.setEnabled(false);
            rightArrowButton.setEnabled(false);
        }
        else
        {
            // Any non-empty selection enables the right arrow. With more than one item selected,
            // up and down keep whatever state they had before.
            rightArrowButton.setEnabled(true);
            //
            // Only if there is exactly one object selected may we move up or down
            //
            if (sel.length == 1)
            {
                // Can not move top most partition object up
                if (sel[0] == 0)
                    upArrowButton.setEnabled(false);
                else
                    upArrowButton.setEnabled(true);
                // Can not move bottom most partition object down
                if (sel[0] == ((LWDataSourceList)partColList).getItemCount()-1)
                    downArrowButton.setEnabled(false);
                else
                    downArrowButton.setEnabled(true);
            }
        }
    } // onChangedPartListSelection
    //
    /////////////////////////////////////////////////////
    protected void onSetActive()
    {
        // Reorg-wizard mode is checked before ASM mode, so it wins when both are set.
        if (isReorgWizMode())
        {
            getPS().setHelpBook("vdktrew");
            getPS().setHelpTopic("vdktrewTable_Partitions_Page");
        } 
	else if (isASMMode()) 
	{
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzTable_Property_Sheet_Partitions_Page");
        }
	else 
	{
            getPS().setHelpBook("master");
            getPS().setHelpTopic("VtosTablePartitions");
        }
        //
        VbosTable oTable = (VbosTable)obj;
        // Create mode is read once here and decides three things: whether the primary key is
        // checked, whether the column label changes, and whether an IOT can be unavailable.
        boolean wizCreateMode = ((ServerObject)obj).isCreating();
        // These defaults apply if the table queries below throw. Column definition is assumed, and
        // the table is treated as non-IOT with no primary key.
        boolean definingColumns = true;
        boolean bIsIOT = false;
        boolean bIsPKDefined = false;

        // If isDefiningColumns throws, bIsIOT is never read either, so both keep their defaults.
        try
        {
            definingColumns = oTable.isDefiningColumns();
            bIsIOT = oTable.isIOT();
            //
            // Only care if the primary key is defined if we are in wizard create mode
            //
            if (wizCreateMode)
                bIsPKDefined = oTable.isPrimKeyDefined();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: "+e.getMessage());
            e.printStackTrace();
        }

        // change the label to IOT for IOT's else it has to be just columns
        if (wizCreateMode)
        {
            // The label is only changed in create mode; otherwise it keeps whatever text it
            // already has.
            if (bIsIOT)
                allColLabel.setText(m_msgBundle.getMessage("3658", false));
            else
                allColLabel.setText(getColumnsLabel());
        }

        // For example, an IOT in create mode whose primary key is not yet defined lands here and
        // sees the unavailable card. Outside create mode, bIsPKDefined stays false, but the
        // wizCreateMode test keeps this branch from being taken.
        if (bIsIOT && wizCreateMode && (bIsPKDefined == false))
        {
            unavailLabel.setText(m_msgBundle.getMessage("3660", false));
            CardLayout layout = (CardLayout)getLayout();
            layout.show(this, PARTITIONS_UNAVAIL);
        }
        else
        {
            // When columns are being defined, the column list is already current, so the base page
            // fills the panel with no view work.
            if (definingColumns)
            {
                CardLayout layout = (CardLayout)getLayout();
                layout.show(this, PARTITIONS_AVAIL);
                super.onSetActive();
            }
            else
            {
                try
                {
                    // The remaining branches only run when columns are not being defined: query
                    // changed, column info dirty, or nothing changed.
                    if (oTable.isQueryChanged())
                    {
                        //
                        // If query is changed then drop all partitions
                        //
                        if (((VbosPartitionedStorage)oTable).getAllSimplePartItems().length > 0)
                        {
                            // The prompt is shown only if simple partitions already exist, so a
                            // table with none skips it.
                            BufferedFrame frame = VtxWindowsUtil.getFrame(this);

                            String question = m_msgBundle.getMessage("3641", false);
                            AppAlert alert = new AppAlert(frame, question, 1,
                            3);
                            int result = alert.runAlert();
                            // Only a result of 1 removes the partitions; any other result keeps
                            // them while the column info is still refreshed below.
                            if (result == 1)
                            {
                                //
                                // Remove all partitions because query is changed
                                //
                                ((VbosPartitionedStorage)oTable).removeAllPartitions();
                            }
                        }
                        String strErrMsg = "";
                        // The flag is cleared before the query checks, so it stays cleared even
                        // when the method returns early below.
                        oTable.setQueryChanged(false);

                        String strQuery = oTable.getQuery();
                        // A null or empty query cannot back a view, so the page shows the
                        // unavailable card and stops.
                        if ((strQuery == null) || strQuery.equals(""))
                        {
                            //
                            // Missing query, so no view can be created on it
                            //
                            unavailLabel.setText(m_msgBundle.getMessage("3659", false));
                            CardLayout layout = (CardLayout)getLayout();
                            layout.show(this,PARTITIONS_UNAVAIL);
                            return;
                        }

                        try
                        {
                            // viewCreated is set only after creation succeeds, so dropTempView
                            // below runs only for a view that exists.
                            oTable.createTempViewBasedOnQuery();
                            viewCreated = true;
                        }
                        catch (VboInitFailureException e)
                        {
                            // If the view cannot be created, the user sees why in an exception
                            // alert, the unavailable card is shown, and the method returns before
                            // any column read or view drop.
                            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                            //
                            // Tell user why we cannot partition.
                            //
                            String strShortMsg = m_msgBundle.getMessage("3639", false);
                            AppAlert alert =
                            	new ExceptionAlert(frame, e,
  					strShortMsg,
					1,
					1);
                            alert.runAlert();
                            unavailLabel.setText(m_msgBundle.getMessage("3659", false));
                            CardLayout layout = (CardLayout)getLayout();
                            layout.show(this,PARTITIONS_UNAVAIL);
                            return;
                        }

                        try
                        {
                            // A failure while reading column info is only traced. The view is
                            // still dropped and the available card is still shown.
                            oTable.getColInfoFromView();
                        }
                        catch (VboInitFailureException e)
                        {
                            VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: "+e.getMessage());
                            e.printStackTrace();
                        }

                        // The temporary view is dropped at once after the column info is read, and
                        // the flag is reset so a later activation starts clean.
                        if (viewCreated == true)
                        {
                            //
                            // Drop the view
                            //
                            oTable.dropTempView();
                            viewCreated = false;
                        }
                        //
                        // Since we've refreshed the colinfo from the view,
                        // reset the dirty flag. This info will be used to populate
                        // in the allpartitions list
                        //
                        oTable.setColInfoDirty(false);           
                        // The dirty flag is cleared first, and only then does the base page fill
                        // the lists from the refreshed column info.
                        CardLayout layout = (CardLayout)getLayout();
                        layout.show(this,PARTITIONS_AVAIL);
                        super.onSetActive();
                    }
                    else if (oTable.isColInfoDirty() == true)
                    {
                        //
                        // the colinfo is out of sync, cant do anything
                        //
                        unavailLabel.setText(m_msgBundle.getMessage("3659", false));
                        // A dirty flag with no query change means the column info was not
                        // refreshed here, so partitioning stays unavailable.
                        CardLayout layout = (CardLayout)getLayout();
                        layout.show(this,PARTITIONS_UNAVAIL);
                    }
                    else
                    {
                        //
                        // Nothing changed: no need to issue DB calls, just populate
                        // the panel with data.
                        //
                        CardLayout layout = (CardLayout)getLayout();
                        // Nothing changed, so no database calls are made before the base page
                        // populates.
                        layout.show(this,PARTITIONS_AVAIL);
                        super.onSetActive();
                    }
                }
                catch (VboInsufficientInitException e)
                {
                    // If any of the query-path calls throws this exception, it is traced and the
                    // layout is left showing whichever card it had.
                    VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: "+e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    } // onSetActive
    //
    /////////////////////////////////////////////////////
    public void setObject(VboObject newObj)
    {
        // onSetActive casts obj to VbosTable, so any new object is narrowed to that type here.
        obj = VbosTableHelper.narrow(newObj);
    } // setObject
} // VtosTablePartitionsPage
