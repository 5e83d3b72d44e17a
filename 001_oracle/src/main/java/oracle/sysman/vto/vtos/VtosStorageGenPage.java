/*
 * Lets the user view and edit the storage parameters of one database object: extents, free-space
 * percentages, transaction counts, free lists and buffer pool. onCreatePage builds the widgets in
 * group boxes and shows each row only when its bit is set in the object's availStorageParams mask.
 * It also installs two cards, a bare label for partitioned objects and the editable panel for
 * everything else. initializePage then loads the object and copies each value into its field,
 * blanking values outside the static min/max limits. It dereferences fields that onCreatePage
 * creates, so it needs onCreatePage to have run first. Focus, text and item listeners write edits
 * back to m_obj and mark the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for generic storage parameters.
 */
public class VtosStorageGenPage extends VtoDBPropertyPage implements
        FocusListener, ItemListener, TextListener, ComponentListener
{
    /**
     * Asks the storage object whether it is partitioned and flips the card layout to match. A
     * VboInsufficientInitException is swallowed and the object is treated as non-partitioned, so
     * the editable panel stays on screen. Partitioned objects get only the label card, which means
     * none of the storage fields can be seen or edited for them.
     */
    private void checkPartitioned()
    {
        boolean bPartitioned = false;
        try
        {
            bPartitioned = m_obj.isPartitioned();
        }
        catch (VboInsufficientInitException e)
        {
            // retrieval error, so assume not partitioned
        }

        // The cast only holds once onCreatePage has replaced this page's layout with a CardLayout;
        // calling this earlier would throw ClassCastException.
        CardLayout cl = (CardLayout) getLayout();
        if (bPartitioned)
        {
            cl.show(this, PARTITIONED);
        }
        else
        {
            cl.show(this, NOTPARTITIONED);
        }
    }

    /**
     * Only componentShown does any work among the ComponentListener callbacks; hiding, moving and
     * resizing the page need no reaction.
     */
    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
    }

    /**
     * Runs every time the page becomes visible, not just the first time, so a creating user lands
     * in the initial extent field whenever they return to this page.
     */
    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }

    /**
     * Nothing happens on focus gain; text fields commit their value only when focus leaves them,
     * through focusLost below.
     */
    public void focusGained(FocusEvent e)
    {
    }

    /**
     * Dispatches on the identity of the component losing focus to the matching commit method. Only
     * the eleven numeric fields are registered as focus listeners; choices and radio boxes commit
     * through itemStateChanged instead. The same commit methods are reused by textValueChanged in
     * show-SQL mode, so any new numeric field must be added to both dispatchers.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == iniExtentField)
        {
            lostFocusIniExtentField();
        }
        else if (e.getComponent() == nextExtentField)
        {
            lostFocusNextExtentField();
        }
        else if (e.getComponent() == pctIncreaseField)
        {
            lostFocusPctIncreaseField();
        }
        else if (e.getComponent() == minExtentField)
        {
            lostFocusMinExtentField();
        }
        else if (e.getComponent() == maxExtentValueField)
        {
            lostFocusMaxExtentValueField();
        }
        else if (e.getComponent() == pctFreeField)
        {
            lostFocusPctFreeField();
        }
        else if (e.getComponent() == pctUsedField)
        {
            lostFocusPctUsedField();
        }
        else if (e.getComponent() == iniTransField)
        {
            lostFocusIniTransField();
        }
        else if (e.getComponent() == maxTransField)
        {
            lostFocusMaxTransField();
        }
        else if (e.getComponent() == freeListsField)
        {
            lostFocusFreeListsField();
        }
        else if (e.getComponent() == freeListGroupsField)
        {
            lostFocusFreeListGroupsField();
        }
    }

    /**
     * Returns the maximum freelist groups value.
     */
    public static int getMaxFreelistGroups()
    {
        // Free list groups have no upper bound beyond the int range, so only the minimum ever
        // rejects a value.
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum freelists value.
     */
    public static int getMaxFreelists()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum initial extent value.
     */
    public static int getMaxInitialExtent()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum initrans value.
     * 255 == true maximum.
     */
    public static int getMaxInitrans(boolean useReal)
    {
        // With useReal true the limit is 255 and with false it is Integer.MAX_VALUE.
        // initializePage passes true, so a stored initrans of 300 exceeds 255 and the field is
        // shown blank.
        return useReal ? 255 : Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum max extents value.
     */
    public static int getMaxMaxextents()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum maxtrans value.
     * 255 == true maximum.
     */
    public static int getMaxMaxtrans(boolean useReal)
    {
        return useReal ? 255 : Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum min extents value.
     */
    public static int getMaxMinextents()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum next extent value.
     */
    public static int getMaxNextExtent()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum percent free value.
     * 99 == true maximum.
     */
    public static int getMaxPctfree(boolean bReal)
    {
        // initializePage and the pctFreeField range both use the real limit 99. A stored pctfree
        // of 120 therefore loads as an empty field, and typing above 99 is outside the validated
        // range.
        return bReal ? 99 : Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum percentage increase value.
     * 100 == true maximum.
     */
    public static int getMaxPctincrease(boolean bReal)
    {
        // The real limit 100 is used both for the pctIncreaseField range built in onCreatePage and
        // for the display check in initializePage.
        return bReal ? 100 : Integer.MAX_VALUE;
    }

    /**
     * Returns the maximum percent used value.
     * 99 == true maximum.
     */
    public static int getMaxPctused(boolean bReal)
    {
        // Both the lower and the upper pct used limits are taken with bReal true by this page,
        // giving the range 1..99. A stored 0 or 100 displays as an empty field.
        return bReal ? 99 : Integer.MAX_VALUE;
    }

    /**
     * Returns the minimum initrans value for clusters and indexes.
     * 2 == true minimum.
     */
    public static int getMinClusterIndexInitrans(boolean bReal)
    {
        // Used instead of getMinInitrans when initializePage computes objType as 1. For an index
        // whose initrans is 1, the minimum becomes 2, 1 is below it, and the field is left blank.
        return bReal ? 2 : 0;
    }

    /**
     * Returns the minimum maxtrans value for clusters and indexes.
     * 2 == true minimum.
     */
    public static int getMinClusterIndexMaxtrans(boolean bReal)
    {
        // Same switch as for initrans. A cluster with maxtrans 1 loads as blank because the
        // cluster/index minimum is 2 rather than 1.
        return bReal ? 2 : 0;
    }

    /**
     * Returns the minimum freelist groups value.
     * 1 == minimum.
     */
    public static int getMinFreelistGroups(boolean bReal)
    {
        // The false branch returns 0, a looser bound than the real one; the page itself only calls
        // this with true.
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum freelists value.
     * 1 == minimum.
     */
    public static int getMinFreelists(boolean bReal)
    {
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum initial extent value.
     * 0 == minimum.
     */
    public static int getMinInitialExtent()
    {
        // Zero is accepted, so a stored initial extent of 0 is displayed. The -1 that blank fields
        // write falls below it and round-trips back to an empty field.
        return 0;
    }

    /**
     * Returns the minimum initrans value.
     * 1 == minimum.
     */
    public static int getMinInitrans(boolean bReal)
    {
        // Applies to objects other than clusters and indexes, and to partitions whose
        // availStorageParams has bit 8 set, as computed in initializePage.
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum max extents value.
     * 1 == minimum.
     */
    public static int getMinMaxextents(boolean bReal)
    {
        // The max extents field and the initializePage check both use this with true. A stored
        // value of 0, or the -1 written for blank or unlimited, shows as empty.
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum maxtrans value.
     * 1 == minimum.
     */
    public static int getMinMaxtrans(boolean bReal)
    {
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum min extents value.
     * 1 == minimum.
     */
    public static int getMinMinextents(boolean bReal)
    {
        // The min extents field is built with this lower bound and initializePage checks loaded
        // values against it, so 0 and -1 both display as empty.
        return bReal ? 1 : 0;
    }

    /**
     * Returns the minimum next extent value.
     * 0 == minimum.
     */
    public static int getMinNextExtent()
    {
        // As with the initial extent, 0 is displayed and the blank sentinel -1 is not.
        return 0;
    }

    /**
     * Returns the minimum percent free value.
     * 0 == minimum.
     */
    public static int getMinPctfree()
    {
        return 0;
    }

    /**
     * Returns the minimum percentage increase value.
     * 0 == minimum.
     */
    public static int getMinPctincrease()
    {
        return 0;
    }

    /**
     * Returns the minimum percent used value.
     * 1 == minimum.
     */
    public static int getMinPctused(boolean bReal)
    {
        return bReal ? 1 : 0;
    }

    /**
     * Get the VBO associated with this page.
     *   
     * @return VBO object.
     */
    protected VboObject getObject()
    {
        // Hands back the narrowed storage view held in m_obj, typed as the generic VboObject the
        // base page expects.
        return m_obj;
    }

    protected void initializePage()
    {
        isCreating();
        // The mask is read before init and decides, for partitions, which transaction minimum
        // applies below.
        int iAvailStorageParams = m_obj.availStorageParams();

        // get the data from the object
        try
        {
            // init runs before any getter so that every value read below comes from loaded data.
            // Partitions pass a different argument to init than all other objects; the argument is
            // passed through unchanged to the object.
            if (m_obj instanceof VbosOnePartition)
            {
                m_obj.init(65);
            }
            else
            {
                // else initialize the object if necessary
                m_obj.init(64);
            }
            // Runs after init so that isPartitioned answers from the loaded state rather than an
            // uninitialized object.
            checkPartitioned();

            // check the object type
            int objType = 0;
            // objType 1 selects the cluster/index minimums of 2 for initrans and maxtrans. A
            // partition counts as 0 only when bit 8 of the mask is set, the same bit that makes
            // the pct used row visible in onCreatePage. A partition without that bit is treated
            // like an index.
            if (m_obj instanceof VbosCluster || m_obj instanceof VbosIndex)
            {
                objType = 1;
            }
            else if (m_obj instanceof VbosOnePartition)
            {
                objType = (iAvailStorageParams & 8) != 0 ? 0 : 1;
            }

            // Every numeric property below follows one pattern: read, compare against the static
            // limits, and show an empty field when out of range. For example, a getter returning
            // -1 against a minimum of 0 displays "", which is the same value the lostFocus
            // handlers write back for an empty field.
            int ix = 0;
            ix = m_obj.getIniExtent();
            if (ix < getMinInitialExtent() || ix > getMaxInitialExtent())
            {
                iniExtentField.setText("");
            }
            else
            {
                iniExtentField.setText(Integer.toString(ix));
            }

            // Unit codes 1, 2 and 4 map to the three choice items in the order onCreatePage adds
            // them. Any other code leaves the choice on whatever it already showed.
            ix = m_obj.getIniExtentUnit();
            if (ix == 1)
            {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
            }
            else if (ix == 2)
            {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
            }
            else if (ix == 4)
            {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
            }

            // Same blank-if-out-of-range rule as the initial extent, and the same unit code
            // mapping follows for the next extent choice.
            ix = m_obj.getNextExtent();
            if (ix < getMinNextExtent() || ix > getMaxNextExtent())
            {
                nextExtentField.setText("");
            }
            else
            {
                nextExtentField.setText(Integer.toString(ix));
            }

            ix = m_obj.getNextExtentUnit();
            if (ix == 1)
            {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
            }
            else if (ix == 2)
            {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
            }
            else if (ix == 4)
            {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
            }

            // Checked against the real upper bound 100, so stored values from 0 to 100 are shown.
            ix = m_obj.getPctIncrease();
            if (ix < getMinPctincrease() || ix > getMaxPctincrease(true))
            {
                pctIncreaseField.setText("");
            }
            else
            {
                pctIncreaseField.setText(Integer.toString(ix));
            }

            // Anything below 1, including the -1 sentinel, displays blank.
            ix = m_obj.getMinExtent();
            if (ix < getMinMinextents(true) || ix > getMaxMaxextents())
            {
                minExtentField.setText("");
            }
            else
            {
                minExtentField.setText(Integer.toString(ix));
            }

            // The radio selection and the field's enabled state are set together, so the value
            // field is editable exactly when the object is not unlimited. This overrides the
            // enabled state onCreatePage gave the field.
            boolean bMaxExtentUnlimited = m_obj.isMaxExtentUnlimited();

            if (bMaxExtentUnlimited)
            {
                maxExtentChkboxGrp.setSelectedCheckbox(
                        maxExtentUnlimitedChkbox);

                // make the field uneditable
                maxExtentValueField.setEnabled(false);
            }
            else
            {
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);

                // editable
                maxExtentValueField.setEnabled(true);
            }
            // text
            ix = m_obj.getMaxExtent();
            // The number is loaded into the field even when the object is unlimited; the field is
            // merely disabled in that case.
            if (ix < getMinMaxextents(true) || ix > getMaxMaxextents())
            {
                maxExtentValueField.setText("");
            }
            else
            {
                maxExtentValueField.setText(Integer.toString(ix));
            }

            ix = m_obj.getPctFree();
            if (ix < getMinPctfree() || ix > getMaxPctfree(true))
            {
                pctFreeField.setText("");
            }
            else
            {
                pctFreeField.setText(Integer.toString(ix));
            }

            ix = m_obj.getPctUsed();
            if (ix < getMinPctused(true) || ix > getMaxPctused(true))
            {
                pctUsedField.setText("");
            }
            else
            {
                pctUsedField.setText(Integer.toString(ix));
            }

            // The minimum depends on objType. For objType 1, a stored initrans of 1 is below 2 and
            // shows blank, while for other objects 1 is displayed.
            ix = m_obj.getIniTrans();
            int iniTransMin = objType != 0 ? getMinClusterIndexInitrans(true)
                    : getMinInitrans(true);
            if (ix < iniTransMin || ix > getMaxInitrans(true))
            {
                iniTransField.setText("");
            }
            else
            {
                iniTransField.setText(Integer.toString(ix));
            }

            // Mirrors initrans: the minimum is 2 for objType 1 and 1 otherwise, and the maximum is
            // 255.
            ix = m_obj.getMaxTrans();
            int maxTransMin = objType != 0 ? getMinClusterIndexMaxtrans(true)
                    : getMinMaxtrans(true);
            if (ix < maxTransMin || ix > getMaxMaxtrans(true))
            {
                maxTransField.setText("");
            }
            else
            {
                maxTransField.setText(Integer.toString(ix));
            }

            // Free lists and free list groups both need at least 1, so 0 and -1 display as empty.
            ix = m_obj.getFreeLists();
            if (ix < getMinFreelists(true) || ix > getMaxFreelists())
            {
                freeListsField.setText("");
            }
            else
            {
                freeListsField.setText(Integer.toString(ix));
            }

            ix = m_obj.getFreeListGroups();
            if (ix < getMinFreelistGroups(true) || ix > getMaxFreelistGroups())
            {
                freeListGroupsField.setText("");
            }
            else
            {
                freeListGroupsField.setText(Integer.toString(ix));
            }

            // The stored pool name is matched exactly against three literals and mapped to
            // localized choice text. Any other string leaves the choice untouched.
            String strBP = m_obj.getBufferPool();
            if (strBP.equals("DEFAULT"))
            {
                bufferPoolChoice.select(m_msgBundle.getMessage("4147", false));
            }
            else if (strBP.equals("KEEP"))
            {
                bufferPoolChoice.select(m_msgBundle.getMessage("4146", false));
            }
            else if (strBP.equals("RECYCLE"))
            {
                bufferPoolChoice.select(m_msgBundle.getMessage("4148", false));
            }
        }
        catch (VboInitFailureException ivmfe)
        {
            // A load failure is traced and printed, and the method then carries on. Fields keep
            // whatever was set before the failure, and help and focus setup below still run.
            VxxtTRACE.out("Exception: VtosStorageGenPage.initializePage: "
                    + ivmfe.getMessage());
            ivmfe.printStackTrace();
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("Exception: VtosStorageGenPage.initializePage: "
                    + iefe.getMessage());
            iefe.printStackTrace();
        }

        // Chooses help by mode. In reorg-wizard mode only clusters and partitions get a topic. In
        // ASM mode nothing is set here; onSetActive supplies the ASM topics when the page is
        // activated.
        if (isReorgWizMode())
        {
            setHelpBook("vdktrew");
            if (m_obj instanceof VbosCluster)
            {
                setHelpTopic("vdktrewCluster_Storage_Page");
            }
            else if (m_obj instanceof VbosOnePartition)
            {
                setHelpTopic("vdktrewIndex_Partition_Storage_Page");
            }
        }
        else if (!isASMMode())
        {
            setHelpBook("master");
            if ((m_obj instanceof VbosCluster) && isBatchUpdateMode())
                setHelpTopic("EditMultiClustersStoragePage");
            else
                setHelpTopic("VtosStorageGenPage");
        }
        // set focus to the initial field
        setInitialFocus();
    }

    /**
     * Choices and radio boxes commit as soon as the selection changes, with no wait for focus
     * loss. Each handler also marks the page modified.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == iniExtentUnitChoice)
        {
            selectedIniExtentUnitChoice();
        }
        else if (e.getSource() == nextExtentUnitChoice)
        {
            selectedNextExtentUnitChoice();
        }
        else if (e.getSource() == maxExtentValueChkbox)
        {
            selectedMaxExtentValueChkbox();
        }
        else if (e.getSource() == maxExtentUnlimitedChkbox)
        {
            selectedMaxExtentUnlimitedChkbox();
        }
        else if (e.getSource() == bufferPoolChoice)
        {
            selectedBufferPoolChoice();
        }
    }

    /**
     * An empty field writes -1, the value initializePage treats as out of range, so a cleared
     * field reloads as empty. Otherwise the trimmed text is parsed with Integer.valueOf and passed
     * to the object.
     */
    private void lostFocusFreeListGroupsField()
    {
        String text;
        try
        {
            text = freeListGroupsField.getText().trim();
            if (text.equals(""))
            {
                m_obj.setFreeListGroups(-1);
            }
            else
            {
                m_obj.setFreeListGroups(Integer.valueOf(text).intValue());
            }
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
    }

    /**
     * Uses the same empty-to-minus-one rule as the other numeric fields. The trace prefix differs
     * from this class's name but is only diagnostic text.
     */
    private void lostFocusFreeListsField()
    {
        String text;
        try
        {
            text = freeListsField.getText().trim();
            if (text.equals(""))
                m_obj.setFreeLists(-1);
            else
                m_obj.setFreeLists(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
    }

    /**
     * Commits the initial extent from the trimmed text, with an empty field stored as -1.
     */
    private void lostFocusIniExtentField()
    {
        String text;
        try
        {
            text = iniExtentField.getText().trim();
            if (text.equals(""))
                m_obj.setIniExtent(-1);
            else
                m_obj.setIniExtent(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * iniTransField is a plain NumberTextField, so typed values are not range-checked here;
     * whatever parses is sent to the object.
     */
    private void lostFocusIniTransField()
    {
        String text;
        try
        {
            text = iniTransField.getText().trim();
            if (text.equals(""))
                m_obj.setIniTrans(-1);
            else
                m_obj.setIniTrans(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Clearing the field writes -1 to the object and then refills the field with the object's
     * default, unless that default is 0. For example, with a default of 121 the object holds -1
     * while the field shows "121". selectAll lets the next keystroke replace the default.
     */
    private void lostFocusMaxExtentValueField()
    {
        String text;
        try
        {
            text = maxExtentValueField.getText().trim();
            if (text.equals(""))
            {
                m_obj.setMaxExtent(-1);
                int def = 0;
                def = m_obj.getDefaultMaxExtentValue();
                if (def == 0)
                {
                    maxExtentValueField.setText("");
                }
                else
                {
                    maxExtentValueField.setText(String.valueOf(def));
                }
                maxExtentValueField.selectAll();
            }
            else
            {
                m_obj.setMaxExtent(Integer.valueOf(text).intValue());
            }
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Like initrans, maxTransField has no range validation, so any parsed integer reaches
     * setMaxTrans.
     */
    private void lostFocusMaxTransField()
    {
        String text;
        try
        {
            text = maxTransField.getText().trim();
            if (text.equals(""))
                m_obj.setMaxTrans(-1);
            else
                m_obj.setMaxTrans(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Commits min extents. The field is only editable when creating or in ASM or reorg mode, so
     * outside those modes this normally just re-sends the loaded value.
     */
    private void lostFocusMinExtentField()
    {
        String text;
        try
        {
            text = minExtentField.getText().trim();
            if (text.equals(""))
                m_obj.setMinExtent(-1);
            else
                m_obj.setMinExtent(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Commits next extent from the trimmed text, with an empty field stored as -1.
     */
    private void lostFocusNextExtentField()
    {
        String text;
        try
        {
            text = nextExtentField.getText().trim();
            if (text.equals(""))
                m_obj.setNextExtent(-1);
            else
                m_obj.setNextExtent(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Commits pct free from the trimmed text, with an empty field stored as -1.
     */
    private void lostFocusPctFreeField()
    {
        String text;
        try
        {
            text = pctFreeField.getText().trim();
            if (text.equals(""))
                m_obj.setPctFree(-1);
            else
                m_obj.setPctFree(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Commits pct increase from the trimmed text, with an empty field stored as -1.
     */
    private void lostFocusPctIncreaseField()
    {
        String text;
        try
        {
            text = pctIncreaseField.getText().trim();
            if (text.equals(""))
                m_obj.setPctIncrease(-1);
            else
                m_obj.setPctIncrease(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    /**
     * Commits pct used from the trimmed text, with an empty field stored as -1.
     */
    private void lostFocusPctUsedField()
    {
        String text;
        try
        {
            text = pctUsedField.getText().trim();
            if (text.equals(""))
                m_obj.setPctUsed(-1);
            else
                m_obj.setPctUsed(Integer.valueOf(text).intValue());
        }
        catch (VboInsufficientInitException ise)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + ise.getMessage());
            ise.printStackTrace();
        }
    }

    protected void onCreatePage()
    {
        boolean bCreating = isCreating();
        // The mask decides visibility row by row: each label, field and companion widget is shown
        // only when its bit is set. The page also registers itself as a component listener so
        // componentShown can reset focus.
        int iAvailStorageParams = m_obj.availStorageParams();

        // add listeners
        addComponentListener(this);

        // panel stacks the group boxes vertically under an outer GridBagLayout. Each box takes a
        // whole row because the shared constraints are set to REMAINDER just before it is added.
        EwtContainer panel = new EwtContainer();
        EwtContainer panel2;
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        Insets panelInsets = new Insets(1, 1, 1, 1);
        gbc.insets = panelInsets;
        // these components should be top-aligned within groupboxes
        gbc.anchor = GridBagConstraints.NORTHWEST;
        panel.setLayout(gbl);

        GroupBoxContainer clusterGrp = null;
        // When bit 0x2000 is set, the whole panel is wrapped in a group box whose title is a
        // checkbox. That wrapper, not the bare panel, becomes the non-partitioned card. No
        // listener is attached to this checkbox in this page.
        if ((iAvailStorageParams & 0x2000) > 0)
        {
            useClusterParamsChkbox = new LWCheckbox(m_msgBundle
                    .getMessage("4102", false));
            clusterGrp = new GroupBoxContainer(useClusterParamsChkbox, panel);
        }

        int objType = 0;
        // Same objType derivation as in initializePage; here it only selects how the initrans and
        // maxtrans fields are built.
        if (m_obj instanceof VbosCluster || m_obj instanceof VbosIndex)
        {
            objType = 1;
        }
        else if (m_obj instanceof VbosOnePartition)
        {
            objType = (iAvailStorageParams & 8) != 0 ? 0
                    : 1;
        }

        // The single SharedGBL instance is installed as the layout of every group box built below.
        SharedGBL gb = new SharedGBL();

        // extents group
        EwtContainer extCont = new EwtContainer();
        extCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4103", false)));
        extCont.setLayout(gb);

        iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
        gb.addComponent(extCont, iniExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        // Bit 0x10 controls the initial extent row: this label, the field and its unit choice.
        iniExtentLabel.setVisible(((iAvailStorageParams & 0x10)) > 0);

        // Range 0..Integer.MAX_VALUE. Editing is allowed only when creating or in ASM or
        // reorg-wizard mode, so for an existing object in plain edit mode the value is read-only.
        iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
        iniExtentField.addTextListener(this);
        iniExtentField.addFocusListener(this);
        iniExtentField.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        // initial extent must not be negative
        iniExtentField.setSigned(false);
        iniExtentLabel.setLabelFor(iniExtentField);
        gb.addComponent(extCont, iniExtentField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        iniExtentField.setVisible((iAvailStorageParams & 0x10) > 0);

        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        // The unit choice shares the field's enabled rule, so the unit cannot change while the
        // amount is locked.
        iniExtentUnitChoice.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        gb.addComponent(extCont, iniExtentUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        iniExtentUnitChoice.setVisible((iAvailStorageParams & 0x10) > 0);

        nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
        gb.addComponent(extCont, nextExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        nextExtentLabel.setVisible((iAvailStorageParams & 0x20) > 0);

        // Unlike the initial extent, next extent has no setEnabled call and stays editable in
        // every mode. Its row is controlled by bit 0x20.
        nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
        nextExtentField.addTextListener(this);
        nextExtentField.addFocusListener(this);
        // only positive values for next extent
        nextExtentField.setSigned(false);
        nextExtentLabel.setLabelFor(nextExtentField);
        gb.addComponent(extCont, nextExtentField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        nextExtentField.setVisible((iAvailStorageParams & 0x20) > 0);

        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        gb.addComponent(extCont, nextExtentUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        nextExtentUnitChoice.setVisible((iAvailStorageParams & 0x20) > 0);

        pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
        gb.addComponent(extCont, pctIncreaseLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        pctIncreaseLabel.setVisible((iAvailStorageParams & 0x40) > 0);

        // Range 0..100 from the real limits. The row, including the "%" label, is controlled by
        // bit 0x40.
        pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(), getMaxPctincrease(true));
        pctIncreaseField.addTextListener(this);
        pctIncreaseField.addFocusListener(this);
        // only positive values for percent increase
        pctIncreaseField.setSigned(false);
        pctIncreaseLabel.setLabelFor(pctIncreaseField);
        gb.addComponent(extCont, pctIncreaseField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        pctIncreaseField.setVisible((iAvailStorageParams & 0x40) > 0);

        pctIncreaseSignLabel = new LWLabel("%", 1);
        gb.addComponent(extCont, pctIncreaseSignLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        pctIncreaseSignLabel.setVisible((iAvailStorageParams & 0x40) > 0);

        minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
        gb.addComponent(extCont, minExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        minExtentLabel.setVisible((iAvailStorageParams & 0x80) > 0);

        // Range 1..MAX_VALUE. The row is controlled by bit 0x80 and follows the same
        // creating/ASM/reorg enabled rule as the initial extent.
        minExtentField = new VtxValidatedNumberField(10, getMinMinextents(true), getMaxMinextents());
        minExtentField.addTextListener(this);
        minExtentField.addFocusListener(this);
        minExtentField.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        minExtentField.setSigned(false);
        minExtentLabel.setLabelFor(minExtentField);
        gb.addComponent(extCont, minExtentField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        minExtentField.setVisible((iAvailStorageParams & 0x80) > 0);

        maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
        gb.addComponent(extCont, maxExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        maxExtentLabel.setVisible((iAvailStorageParams & 0x100) > 0);

        // The group makes the unlimited and value boxes mutually exclusive. Both are constructed
        // with true, but the group keeps only one selected, and initializePage later sets the real
        // selection.
        maxExtentChkboxGrp = new LWCheckboxGroup();

        maxExtentUnlimitedChkbox = new LWCheckbox(
                m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
        maxExtentUnlimitedChkbox.addItemListener(this);
        gb.addComponent(extCont, maxExtentUnlimitedChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, minExtentField);
        maxExtentUnlimitedChkbox.setVisible((iAvailStorageParams & 0x100) > 0);

        maxExtentValueChkbox = new LWCheckbox(
                m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
        maxExtentValueChkbox.addItemListener(this);
        gb.addComponent(extCont, maxExtentValueChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        maxExtentValueChkbox.setVisible((iAvailStorageParams & 0x100) > 0);

        maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(true), getMaxMaxextents());
        maxExtentValueField.addTextListener(this);
        maxExtentValueField.addFocusListener(this);
        // The field starts disabled when creating; initializePage then re-enables or disables it
        // from the object's unlimited flag.
        maxExtentValueField.setEnabled(!bCreating);
        maxExtentValueField.setSigned(false);
        gb.addComponent(extCont, maxExtentValueField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        maxExtentValueField.setVisible((iAvailStorageParams & 0x100) > 0);

        // Each group box spans the full row and stretches horizontally. The shared gbc is reset
        // right after so the next component does not inherit REMAINDER or the fill.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbl.setConstraints(extCont, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        panel.add(extCont);

        // free space percentages group
        extCont = new EwtContainer();
        extCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4111", false)));
        extCont.setLayout(gb);

        pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
        gb.addComponent(extCont, pctFreeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        // Bit 4 controls the pct free row and bit 8 the pct used row; both fields use their real
        // ranges, 0..99 and 1..99.
        pctFreeLabel.setVisible((iAvailStorageParams & 4) > 0);

        pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(), getMaxPctfree(true));
        pctFreeField.addTextListener(this);
        pctFreeField.addFocusListener(this);
        pctFreeField.setSigned(false);
        gb.addComponent(extCont, pctFreeField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.10, 0.0, null);
        pctFreeField.setVisible((iAvailStorageParams & 4) > 0);
        pctFreeLabel.setLabelFor(pctFreeField);

        pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
        gb.addComponent(extCont, pctUsedLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);
        pctUsedLabel.setVisible((iAvailStorageParams & 8) > 0);

        pctUsedField = new VtxValidatedNumberField(10, getMinPctused(true), getMaxPctused(true));
        pctUsedField.addTextListener(this);
        pctUsedField.addFocusListener(this);
        pctUsedField.setSigned(false);
        gb.addComponent(extCont, pctUsedField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        pctUsedField.setVisible((iAvailStorageParams & 8) > 0);
        pctUsedLabel.setLabelFor(pctUsedField);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(extCont, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(extCont);

        // transactions (initrans, maxtrans) group
        extCont = new EwtContainer();
        extCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4114", false)));
        extCont.setLayout(gb);

        iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
        // Bit 1 controls the initrans row and bit 2 the maxtrans row.
        gb.addComponent(extCont, iniTransLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        iniTransLabel.setVisible((iAvailStorageParams & 1) > 0);

        if (objType != 0)
        {
            iniTransField = new NumberTextField(10);
        }
        else
        {
            iniTransField = new NumberTextField(10);
        }
        // Unlike the other numeric fields, initrans and maxtrans are plain NumberTextFields with
        // no range, so limits are only applied when initializePage decides whether to display a
        // loaded value.
        iniTransField.addTextListener(this);
        iniTransField.addFocusListener(this);

        // Only queue tables and materialized view items restrict initrans editing to creating, ASM
        // or reorg mode. For every other object the field stays editable.
        if (m_obj instanceof VbosQueueTable || m_obj instanceof VbolOneSnapshotItem)
        {
            iniTransField.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        }
        iniTransField.setSigned(false);
        gb.addComponent(extCont, iniTransField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.10, 0.0, null);
        iniTransField.setVisible((iAvailStorageParams & 1) > 0);
        iniTransLabel.setLabelFor(iniTransField);

        maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
        gb.addComponent(extCont, maxTransLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, maxExtentValueChkbox);
        maxTransLabel.setVisible((iAvailStorageParams & 2) > 0);

        if (objType != 0)
        {
            maxTransField = new NumberTextField(10);
        }
        else
        {
            maxTransField = new NumberTextField(10);
        }
        maxTransField.addTextListener(this);
        maxTransField.addFocusListener(this);
        maxTransField.setSigned(false);
        gb.addComponent(extCont, maxTransField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        maxTransField.setVisible((iAvailStorageParams & 2) > 0);
        maxTransLabel.setLabelFor(maxTransField);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(extCont, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(extCont);

        // free lists group
        extCont = new EwtContainer();
        extCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4145", false)));
        extCont.setLayout(gb);

        // In the free lists group the labels are disabled along with the fields, under the same
        // creating/ASM/reorg rule. Bit 0x200 controls free lists and bit 0x400 free list groups.
        freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
        freeListsLabel.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        gb.addComponent(extCont, freeListsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        freeListsLabel.setVisible((iAvailStorageParams & 0x200) > 0);

        freeListsField = new VtxValidatedNumberField(10, getMinFreelists(true), getMaxFreelists());
        freeListsField.addTextListener(this);
        freeListsField.addFocusListener(this);
        freeListsField.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        // only positive values for free lists
        freeListsField.setSigned(false);
        gb.addComponent(extCont, freeListsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.1, 0.0, null);
        freeListsField.setVisible((iAvailStorageParams & 0x200) > 0);
        freeListsLabel.setLabelFor(freeListsField);

        freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
        freeListGroupsLabel.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        gb.addComponent(extCont, freeListGroupsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, maxExtentValueChkbox);
        freeListGroupsLabel.setVisible((iAvailStorageParams & 0x400) > 0);

        freeListGroupsField = new VtxValidatedNumberField(10, getMinFreelistGroups(true),
                getMaxFreelistGroups());
        freeListGroupsField.addTextListener(this);
        freeListGroupsField.addFocusListener(this);
        freeListGroupsField.setEnabled(bCreating || isASMMode() || isReorgWizMode());
        // only positive values for free list groups
        freeListGroupsField.setSigned(false);
        gb.addComponent(extCont, freeListGroupsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        freeListGroupsField.setVisible((iAvailStorageParams & 0x400) > 0);
        freeListGroupsLabel.setLabelFor(freeListGroupsField);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(extCont, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(extCont);

        // This whole box is hidden when neither free list bit is set. The earlier groups stay
        // visible even if every row inside them is hidden.
        extCont
                .setVisible(((iAvailStorageParams & 0x200) > 0)
                        || ((iAvailStorageParams & 0x400) > 0));

        // Buffer pool group       
        extCont = new EwtContainer();
        extCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4149", false)));
        extCont.setLayout(gb);

        bufferPoolLabel = new LWLabel(m_msgBundle.getMessage("4150", false), 1);
        gb.addComponent(extCont, bufferPoolLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1,
                -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
        // Bit 0x40000 controls both the buffer pool row and, below, its whole group box.
        bufferPoolLabel.setVisible((iAvailStorageParams & 0x40000) > 0);

        bufferPoolChoice = new LWChoice();
        bufferPoolChoice.addItemListener(this);
        gb.addComponent(extCont, bufferPoolChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
                -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);
        bufferPoolChoice.setVisible((iAvailStorageParams & 0x40000) > 0);

        bufferPoolLabel.setLabelFor(bufferPoolChoice);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(extCont, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(extCont);

        extCont.setVisible((iAvailStorageParams & 0x40000) > 0);

        // add a spacer at the end
        panel2 = new EwtContainer();
        // The empty spacer takes weighty 1.0 and absorbs any extra height, which keeps the group
        // boxes packed at the top.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbl.setConstraints(panel2, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0.0;
        panel.add(panel2);

        // initialize the choice boxes      
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        // The item order defines the index-to-code mapping used by the unit handlers: index 0 to
        // 1, index 1 to 2, index 2 to 4. Reordering these lines would change which unit code is
        // saved.
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        // The buffer pool items are matched by their text, not their index, in both directions, so
        // their order here only affects display.
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4146", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4148", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4147", false));

        // cards for partitioned and non-partitioned objects
        setLayout(new CardLayout());
        // The partitioned card is a single label, so partitioned objects show a message instead of
        // fields.
        add(PARTITIONED, new LWLabel(m_msgBundle.getMessage("4125", false)));
        // The non-partitioned card is the bare panel, or the checkbox-titled wrapper when bit
        // 0x2000 created one.
        if (clusterGrp == null)
        {
            add(NOTPARTITIONED, panel);
        }
        else
        {
            add(NOTPARTITIONED, clusterGrp);
        }

        // show the non-partitioned card
        CardLayout cl = (CardLayout) getLayout();
        // The editable card is shown by default until initializePage calls checkPartitioned.
        cl.show(this, NOTPARTITIONED);
    }

    /**
     * Sets help on the property sheet on every activation, then defers to the base class. Reorg
     * mode repeats the choices made in initializePage. ASM mode picks a topic per object type. The
     * default branch only sets topics for snapshot logs, snapshot items and clusters, and for
     * clusters the topic depends on batch-update mode.
     */
    public void onSetActive()
    {
        if (isReorgWizMode())
        {
            getPS().setHelpBook("vdktrew");
            if (m_obj instanceof VbosCluster)
            {
                getPS().setHelpTopic("vdktrewCluster_Storage_Page");
            }
            else if (m_obj instanceof VbosOnePartition)
            {
                getPS().setHelpTopic("vdktrewIndex_Partition_Storage_Page");
            }
        }
        else if (isASMMode())
        {
            getPS().setHelpBook("master");
            if (m_obj instanceof VbosCluster)
            {
                getPS().setHelpTopic(
                        "vtzCluster_Property_Sheet_Storage_Page");
            }
            else if (m_obj instanceof VbosIndex)
            {
                getPS()
                        .setHelpTopic("vtzIndex_Property_Sheet_Storage_Page");
            }
            else if (m_obj instanceof VbosTable)
            {
                getPS()
                        .setHelpTopic("vtzTable_Property_Sheet_Storage_Page");

            }
            else if (m_obj instanceof VbosOnePartition)
            {
                getPS().setHelpTopic(
                        "vtzPartition_Property_Sheet_Storage_Page");
            }
            else if (m_obj instanceof VbolOneSnapshotItem)
            {
                getPS()
                        .setHelpTopic(
                                "vtzmaterialized_view_Property_Sheet_Storage_Page");
            }
            else if (m_obj instanceof VbolSnapshotLog)
            {
                getPS()
                        .setHelpTopic(
                                "vtzmaterialized_view_Log_Property_Sheet_Storage_Page");
            }
        }
        else
        {
            getPS().setHelpBook("master");
            if (m_obj instanceof VbolSnapshotLog)
            {
                getPS().setHelpTopic("Snapshot_Log_Storage");
            }
            else if (m_obj instanceof VbolOneSnapshotItem)
            {
                getPS().setHelpTopic("VtolOneSnapshotStorage");
            }
            else if (m_obj instanceof VbosCluster)
            {
                if (isBatchUpdateMode())
                    getPS().setHelpTopic("EditMultiClustersStoragePage");
                else
                    getPS().setHelpTopic("VtosStorageGenPage");
            }
        }
        super.onSetActive();
    }

    /**
     * Maps the localized display text back to a pool name. Any text that matches neither the
     * DEFAULT nor the RECYCLE message is saved as KEEP. The page is marked modified even when the
     * object throws.
     */
    private void selectedBufferPoolChoice()
    {
        String strBP;
        try
        {
            strBP = bufferPoolChoice.getSelectedItem();
            if (strBP.equals(m_msgBundle.getMessage("4147", false)))
            {
                m_obj.setBufferPool("DEFAULT");
            }
            else if (strBP.equals(m_msgBundle.getMessage("4148", false)))
            {
                m_obj.setBufferPool("RECYCLE");
            }
            else
            // KEEP
            {
                m_obj.setBufferPool("KEEP");
            }
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Converts the selected position to a unit code. Index 0 gives 1, index 1 gives 2, and any
     * other index, including -1 when nothing is selected, gives 4.
     */
    private void selectedIniExtentUnitChoice()
    {
        try
        {
            if (iniExtentUnitChoice.getSelectedIndex() == 0)
            {
                m_obj.setIniExtentUnit(1);
            }
            else if (iniExtentUnitChoice.getSelectedIndex() == 1)
            {
                m_obj.setIniExtentUnit(2);
            }
            else
            {
                m_obj.setIniExtentUnit(4);
            }
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
        // set page dirty
        setModified(true, true);
    }

    /**
     * Returning early for an object that is already unlimited skips setModified, so re-selecting
     * the box does not dirty the page. Otherwise the unlimited flag is set and the numeric max
     * extent is cleared to -1.
     */
    private void selectedMaxExtentUnlimitedChkbox()
    {
        try
        {
            // check for the case where maxextent is already unlimited
            if (m_obj.isMaxExtentUnlimited())
            {
                return;
            }
            m_obj.setMaxExtentUnlimited(true);
            m_obj.setMaxExtent(-1);
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }

        // Emptying and disabling the field keeps a stale number from being committed later through
        // focusLost.
        maxExtentValueField.setText("");
        maxExtentValueField.setEnabled(false);

        // set page dirty
        setModified(true, true);

    }

    /**
     * Mirrors the unlimited handler: it does nothing when already limited. Otherwise it clears the
     * unlimited flag, enables the field before requesting focus, and fills in the object's
     * default, with 0 treated as having no default. selectAll lets typing replace that default.
     */
    private void selectedMaxExtentValueChkbox()
    {
        try
        {
            // if maxextent is not unlimited, we don't have anything more to do
            if (m_obj.isMaxExtentUnlimited() == false)
            {
                return;
            }
            m_obj.setMaxExtentUnlimited(false);

            maxExtentValueField.setEnabled(true);
            maxExtentValueField.requestFocus();
            if (m_obj.getDefaultMaxExtentValue() == 0)
            {
                maxExtentValueField.setText("");
            }
            else
            {
                maxExtentValueField.setText(String.valueOf(m_obj
                        .getDefaultMaxExtentValue()));
            }
            maxExtentValueField.selectAll();
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
        // set page dirty
        setModified(true, true);
    }

    /**
     * Converts the selected position to a unit code in the same way as the initial extent choice:
     * index 0 gives 1, index 1 gives 2, and anything else gives 4.
     */
    private void selectedNextExtentUnitChoice()
    {
        try
        {
            if (nextExtentUnitChoice.getSelectedIndex() == 0)
            {
                m_obj.setNextExtentUnit(1);
            }
            else if (nextExtentUnitChoice.getSelectedIndex() == 1)
            {
                m_obj.setNextExtentUnit(2);
            }
            else
            {
                m_obj.setNextExtentUnit(4);
            }
        }
        catch (VboInsufficientInitException iefe)
        {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iefe.getMessage());
            iefe.printStackTrace();
        }
        // set page dirty
        setModified(true, true);
    }

    /**
     * Moves focus only while creating. The null check covers calls that arrive before onCreatePage
     * has built the field.
     */
    public void setInitialFocus()
    {
        if (isCreating() && iniExtentField != null)
        {
            iniExtentField.requestFocus();
        }
    }

    /**
     * Replaces the object given to the constructor with the storage view that
     * VbosStorageHelper.narrow returns for the new object.
     */
    public void setObject(VboObject obj)
    {
        m_obj = VbosStorageHelper.narrow(obj);
    }

    /**
     * In show-SQL mode every text change is committed at once, so the generated SQL follows each
     * keystroke. Otherwise the value waits for focus loss. The page is marked modified for any
     * text event, whichever field sent it.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == iniExtentField)
        {
            if (getIsShowSQLMode())
                lostFocusIniExtentField();
        }
        else if (e.getSource() == nextExtentField)
        {
            if (getIsShowSQLMode())
                lostFocusNextExtentField();
        }
        else if (e.getSource() == pctIncreaseField)
        {
            if (getIsShowSQLMode())
                lostFocusPctIncreaseField();
        }
        else if (e.getSource() == minExtentField)
        {
            if (getIsShowSQLMode())
                lostFocusMinExtentField();
        }
        else if (e.getSource() == maxExtentValueField)
        {
            if (getIsShowSQLMode())
                lostFocusMaxExtentValueField();
        }
        else if (e.getSource() == pctFreeField)
        {
            if (getIsShowSQLMode())
                lostFocusPctFreeField();
        }
        else if (e.getSource() == pctUsedField)
        {
            if (getIsShowSQLMode())
                lostFocusPctUsedField();
        }
        else if (e.getSource() == iniTransField)
        {
            if (getIsShowSQLMode())
                lostFocusIniTransField();
        }
        else if (e.getSource() == maxTransField)
        {
            if (getIsShowSQLMode())
                lostFocusMaxTransField();
        }
        else if (e.getSource() == freeListsField)
        {
            if (getIsShowSQLMode())
                lostFocusFreeListsField();
        }
        else if (e.getSource() == freeListGroupsField)
        {
            if (getIsShowSQLMode())
                lostFocusFreeListGroupsField();
        }
        setModified(true, true);
    }
    // message bundle for the page

    protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    // fields for the generic page.
    protected LWCheckbox useClusterParamsChkbox;

    /**
     * The labels are kept as fields so the page can hide or disable them alongside their inputs.
     */
    protected LWLabel iniExtentLabel;

    /**
     * Committed to m_obj by lostFocusIniExtentField, and it receives the initial focus when
     * creating.
     */
    protected VtxValidatedNumberField iniExtentField;

    /**
     * The item order here must match the unit codes used by initializePage and
     * selectedIniExtentUnitChoice.
     */
    protected LWChoice iniExtentUnitChoice;

    protected LWLabel nextExtentLabel;

    protected VtxValidatedNumberField nextExtentField;

    protected LWChoice nextExtentUnitChoice;

    protected LWLabel pctIncreaseLabel;

    protected VtxValidatedNumberField pctIncreaseField;

    protected LWLabel pctIncreaseSignLabel;

    protected LWLabel minExtentLabel;

    protected VtxValidatedNumberField minExtentField;

    protected LWLabel maxExtentLabel;

    /**
     * Groups the unlimited and value boxes so that exactly one of them is selected.
     */
    protected LWCheckboxGroup maxExtentChkboxGrp;

    protected LWCheckbox maxExtentValueChkbox;

    /**
     * Enabled only while the value box is selected, and emptied whenever unlimited is chosen.
     */
    protected VtxValidatedNumberField maxExtentValueField;

    protected LWCheckbox maxExtentUnlimitedChkbox;

    protected LWLabel pctFreeLabel;

    protected VtxValidatedNumberField pctFreeField;

    protected LWLabel pctUsedLabel;

    protected VtxValidatedNumberField pctUsedField;

    protected LWLabel iniTransLabel;

    /**
     * Declared as a NumberTextField rather than a validated field, so it carries no range of its
     * own.
     */
    protected NumberTextField iniTransField;

    protected LWLabel maxTransLabel;

    protected NumberTextField maxTransField;

    protected LWLabel freeListsLabel;

    protected VtxValidatedNumberField freeListsField;

    protected LWLabel freeListGroupsLabel;

    protected VtxValidatedNumberField freeListGroupsField;

    protected LWCheckbox keycompressChkbox;

    protected LWLabel prefixlenLabel;

    protected LWCheckboxGroup prefixlenChkboxGrp;

    protected LWCheckbox prefixlenDefaultChkbox;

    protected LWCheckbox prefixlenValueChkbox;

    protected LWChoice prefixlenValueChoice;

    protected LWLabel bufferPoolLabel;

    /**
     * Holds three localized pool names, which are mapped to DEFAULT, KEEP or RECYCLE by text
     * comparison.
     */
    protected LWChoice bufferPoolChoice;

    // private members
    private VbosStorage m_obj;

    // sql list ref  
    private VtosSchemaSQLList m_SQLList;

    /**
     * Card name for the label shown to partitioned objects; it must match the names used in
     * checkPartitioned.
     */
    protected static final String PARTITIONED = "Partitioned";

    /**
     * Card name for the editable panel, which is shown by default.
     */
    protected static final String NOTPARTITIONED = "NotPartitioned";

    /**
     * The page title comes from the shared static bundle, which is already loaded when the super
     * call runs. setObject can later replace the object stored here.
     */
    public VtosStorageGenPage(VbosStorage obj)
    {
        super(m_msgBundle.getMessage("4100", false));
        m_obj = obj;
        m_SQLList = new VtosSchemaSQLList();
    }

    /**
     * Same as the single-argument constructor, but also passes the owning property object to the
     * base page.
     */
    public VtosStorageGenPage(VbosStorage obj, VtoObject tablePropObj)
    {
        super(m_msgBundle.getMessage("4100", false), tablePropObj);
        m_obj = obj;
        m_SQLList = new VtosSchemaSQLList();
    }

}
