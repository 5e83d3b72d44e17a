/*
 * Shows a read-only summary of a snapshot site: how many snapshot groups, snapshots and refresh
 * groups it holds. onCreatePage builds a text block and three caption and value label pairs in a
 * grid panel. initializePage then initializes the backend and writes the three counts into the
 * value labels, so it depends on onCreatePage having created those labels. setObject rebinds the
 * page to another site so later initialization reads the new backend.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSiteHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSnapshotSiteGenPage extends VtolRMPropertyPage
{
    /**
     * Caption labels hold fixed text; the matching Num labels receive the counts in
     * initializePage.
     */
    private LWLabel   _sGroupLabel;
    private LWLabel   _sGroupNumLabel;
    private LWLabel   _snapshotLabel;
    private LWLabel   _snapshotNumLabel;
    private LWLabel   _rGroupLabel;
    private LWLabel   _rGroupNumLabel;
    private MultiLineLabel _summaryLabel;
    private EwtContainer   _summaryPanel;

    private boolean _bDB80OrAbove = false;
    /**
     * Kept narrowed to VbolSnapshotSite so the count getters can be called directly.
     */
    private VbolSnapshotSite obj;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


    public VtolSnapshotSiteGenPage(VbolSnapshotSite bkgnd)
    {
        // The page title comes from message 9001; the backend is stored both in the superclass and
        // in obj.
        super(msgBundle.getMessage("9001", false),bkgnd);
        obj = bkgnd;
    }


    protected void initializePage()
    {
        try
        {
            boolean flag = ((ServerObject)obj).isCreating();

            ((VboObject)obj).init(1);
            
            // The counts are read only after init(1) on the backend has returned without an
            // exception; if it throws, the value labels stay unset.
            _sGroupNumLabel.setText(Integer.toString(obj.getSnapshotGroupNum()));
            _snapshotNumLabel.setText(Integer.toString(obj.getSnapshotNum()));
            _rGroupNumLabel.setText(Integer.toString(obj.getRefreshGroupNum()));
        }
        catch(VboInitFailureException e)
        {
            // An init failure is only traced, so the user sees the page with empty counts.
            VxxtTRACE.out("Exception: VtolMGroupGenPage.initializePage: " + e.getMessage());
        }
        catch(VboInsufficientInitException e)
        {
            // Insufficient initialization is reported to the user through an error dialog (message
            // 2003) on the page's frame.
            VtolUtility.displayError (VtxWindowsUtil.getFrame (this), 
                msgBundle.getMessage ("2003", false));
        }
        
        // Help settings are applied whether or not the counts loaded.
        setHelpBook("master");
        setHelpTopic("VtolSnapshotSiteGenPage");
    }
    

    protected void onCreatePage()
    {
        _bDB80OrAbove = this.isOracleVersion("8.0");
        boolean bCreate = ((ServerObject)obj).isCreating();
        
        // The summary text wraps by word so it fits the page width.
        _summaryLabel = new MultiLineLabel(msgBundle.getMessage("8650", false));
        _summaryLabel.setTextWrapper(WordWrapper.getTextWrapper());
        _sGroupLabel = new LWLabel(msgBundle.getMessage("8651", false) + ":", 1);
        _sGroupNumLabel = new LWLabel();
        _snapshotLabel = new LWLabel(msgBundle.getMessage("8652", false) + ":", 1);
        _snapshotNumLabel = new LWLabel();
        _rGroupLabel = new LWLabel(msgBundle.getMessage("8653", false) + ":", 1);
        _rGroupNumLabel = new LWLabel();

        // Everything goes into one inner panel with its own grid layout, adding the summary first
        // and then each caption just before its value.
        _summaryPanel = new EwtContainer();
        _summaryPanel.setLayout(new GridBagLayout());
        _addComponent(_summaryPanel, _summaryLabel, 17, 1, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _sGroupLabel, 17, 1, 1, 1, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _sGroupNumLabel, 17, 1, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _snapshotLabel, 17, 1, 1, 1, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _snapshotNumLabel, 17, 1, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _rGroupLabel, 17, 1, 1, 1, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
        _addComponent(_summaryPanel, _rGroupNumLabel, 17, 1, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);

        // The summary panel is the page's only direct child.
        setLayout(new GridBagLayout());
        _addComponent(this, _summaryPanel, 11, 2, 1, 0, -1, -1, new Insets(15,15,5,15), 0, 0, 1, 1);
    }


    /**
     * Updates obj along with the superclass, so initializePage reads the new site rather than the
     * one from the constructor.
     */
    public void setObject(VboObject obj)
    {
        super.setObject(obj);
        this.obj = VbolSnapshotSiteHelper.narrow(obj);
    }

}
