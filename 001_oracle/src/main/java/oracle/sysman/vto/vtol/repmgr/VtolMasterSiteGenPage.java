/*
 * Shows a summary page of counts for a master site: master groups, snapshot groups, snapshots,
 * snapshot logs and templates, read from the backend VbolMasterSite. onCreatePage must run before
 * initializePage, because it records the two version flags and builds the labels that
 * initializePage later fills. The flags gate both the layout and the filling. The snapshot group
 * and snapshot rows appear only when isOracleVersion("8.0") holds, and the template row only when
 * isOracleVersion("8.1") holds. setObject swaps the backend object that the next initializePage
 * reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolMasterSiteGenPage extends VtolRMPropertyPage
{
  private LWLabel _mGroupLabel;

  private LWLabel _mGroupNumLabel;

  private LWLabel _snapGroupLabel;

  private LWLabel _snapGroupNumLabel;

  private LWLabel _snapshotLabel;

  private LWLabel _snapshotNumLabel;

  private LWLabel _snapshotLogLabel;

  private LWLabel _snapshotLogNumLabel;

  private LWLabel _templateLabel;

  private LWLabel _templateNumLabel;

  private MultiLineLabel _summaryLabel;

  private EwtContainer _summaryPanel;

  /**
   * Both flags stay false until onCreatePage sets them, so before that every version-dependent row
   * is treated as absent.
   */
  private boolean _bDB80OrAbove = false;

  private boolean _bDB81OrAbove = false;

  /**
   * Replaced in setObject, so initializePage reads counts from the most recently set site.
   */
  private VbolMasterSite obj;

  private static MessageBundle msgBundle =
                                      MessageBundle.getMessageBundle("Vtol");

  //--------------------------------------------------------------------------
  public VtolMasterSiteGenPage(VbolMasterSite obj)
  {
    super(msgBundle.getMessage("9001", false), obj);

    //
    // set the backend object
    //
    this.obj = obj;
  }

  //--------------------------------------------------------------------------
  protected void initializePage()
  {
    // Each count is written only after init(1) returns normally. If init or a getter throws, the
    // labels after that point keep their earlier text, and the help settings below still run.
    try
    {
      ((ServerObject) obj).isCreating();
      ((VboObject) obj).init(1);

      //
      // Master Groups
      //
      _mGroupNumLabel.setText(Integer.toString(obj.getMasterGroupNum()));

      // Must match the same flag in onCreatePage, because these labels are laid out only under it.
      if (_bDB80OrAbove)
      {
        //
        // Snapshot Groups
        //
        _snapGroupNumLabel.setText(Integer.toString(obj
                                                           .getRegSnapGroupNum()));

        //
        // Snapshots
        //
        _snapshotNumLabel.setText(Integer.toString(obj
                                                          .getRegSnapshotNum()));
      }

      //
      // Snapshot Logs
      //
      _snapshotLogNumLabel.setText(Integer.toString(obj
                                                           .getSnapshotLogNum()));

      // Mirrors the 8.1 guard that decides whether the template pair was added to the panel.
      if (_bDB81OrAbove)
      {
        //
        // Templates
        //
        _templateNumLabel.setText(Integer.toString(obj.getTemplateNum()));
      }
    }
    catch (VboInitFailureException e)
    {
      // An init failure is only traced; the user sees no message.
      VxxtTRACE
          .out("Exception: VtolMGroupGenPage.initializePage: " + e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      // Insufficient initialization shows an error dialog on the page's frame instead of only
      // tracing.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle
                                                                       .getMessage("2003", false));
    }

    //
    // help
    //
    setHelpBook("master");
    setHelpTopic("VtolMasterSiteGenPage");
  }

  //--------------------------------------------------------------------------
  protected void onCreatePage()
  {
    //
    // determine the database version
    //
    _bDB80OrAbove = isOracleVersion("8.0");
    // Both flags are computed before any component is built, because the layout below branches on
    // them.
    _bDB81OrAbove = isOracleVersion("8.1");

    if (((ServerObject) obj).isCreating())
    {
      //
      // when the object is being created, we want to ignore
      // some of the banner data for now.
      //
    }

    //
    // ui elements
    //
    _summaryLabel = new MultiLineLabel(msgBundle.getMessage("8620", false));
    _summaryLabel.setTextWrapper(WordWrapper.getTextWrapper());
    // Each caption gets a trailing colon and is paired with an empty count label that
    // initializePage fills later.
    _mGroupLabel = new LWLabel(msgBundle.getMessage("8621", false) + ":",
                               1);
    _mGroupNumLabel = new LWLabel();
    _snapGroupLabel = new LWLabel(msgBundle.getMessage("8622", false) + ":",
                                  1);
    _snapGroupNumLabel = new LWLabel();
    _snapshotLabel = new LWLabel(msgBundle.getMessage("8623", false) + ":",
                                 1);
    _snapshotNumLabel = new LWLabel();
    _snapshotLogLabel = new LWLabel(msgBundle.getMessage("8624", false) + ":",
                                    1);
    _snapshotLogNumLabel = new LWLabel();
    _templateLabel = new LWLabel(msgBundle.getMessage("8625", false) + ":",
                                 1);
    _templateNumLabel = new LWLabel();

    //
    // summary Panel
    //
    _summaryPanel = new EwtContainer();
    _summaryPanel.setLayout(new GridBagLayout());

    _addComponent(_summaryPanel, _summaryLabel, 17, 1, 1, 0, -1, -1,
                  new Insets(5, 5, 0, 5), 0, 0, 0.5, 0.0);
    // The grid relies on add order: each caption is added directly before its count label.
    _addComponent(_summaryPanel, _mGroupLabel, 17, 1, 1, 1, -1, -1,
                  new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    _addComponent(_summaryPanel, _mGroupNumLabel, 17, 1, 1, 0, -1, -1,
                  new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    if (_bDB80OrAbove)
    {
      _addComponent(_summaryPanel, _snapGroupLabel, 17, 1, 1, 1, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
      _addComponent(_summaryPanel, _snapGroupNumLabel, 17, 1, 1, 0, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
      _addComponent(_summaryPanel, _snapshotLabel, 17, 1, 1, 1, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
      _addComponent(_summaryPanel, _snapshotNumLabel, 17, 1, 1, 0, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    }
    _addComponent(_summaryPanel, _snapshotLogLabel, 17, 1, 1, 1, -1, -1,
                  new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    _addComponent(_summaryPanel, _snapshotLogNumLabel, 17, 1, 1, 0, -1, -1,
                  new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    // The template pair is added only when the 8.1 check holds, matching the guarded fill in
    // initializePage.
    if (_bDB81OrAbove)
    {
      _addComponent(_summaryPanel, _templateLabel, 17, 1, 1, 1, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
      _addComponent(_summaryPanel, _templateNumLabel, 17, 1, 1, 0, -1, -1,
                    new Insets(0, 0, 5, 0), 0, 0, 0.5, 0.0);
    }

    //
    // page layout
    //
    setLayout(new GridBagLayout());
    // The summary panel is the page's single child and holds every caption and count.
    _addComponent(this, _summaryPanel, 11, 2, 1, 0, -1, -1,
                  new Insets(15, 15, 5, 15), 0, 0, 1.0, 1.0);
  }

  //--------------------------------------------------------------------------
  public void setObject(VboObject rmobj)
  {
    super.setObject(rmobj);
    // Narrowing here keeps obj in step with the object held by the base class, so the next
    // initializePage reads from the new site.
    obj = VbolMasterSiteHelper.narrow(rmobj);
  }
}
