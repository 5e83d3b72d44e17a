/*
 * Property page for the failure-detection settings of a standby configuration, backed by a
 * VboConfig. initializePage loads the backend object and copies its timeout flag, units, interval
 * and allowed interval range into the controls inherited from the failover page. onCreatePage lays
 * out those detection controls above an empty filler. The setTimeout methods pass each edit to the
 * backend object and set the page's modified state from what the backend returns.
 */
package oracle.sysman.vto.standby;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigParamPage extends StandbyParamFailoverPage implements ItemListener
{
 public ConfigParamPage(VboConfig object, String nodeName, StandbyContext ctx)
 {
    obj = object;
    this.nodeName = nodeName;
    this.ctx = ctx;
 }

 protected void cleanup()
     {
    VxxtTRACE.out("ConfigParamPage::cleanup()");
     }


 /**
  * Builds a titled group box with a word-wrapped label above a checkbox. The checkbox starts
  * checked and reports its toggles to this page.
  */
 private EwtContainer getConfigInfoComponent()
     {
        EwtContainer ewtcontainer = new EwtContainer();
        ((Container) ewtcontainer).setLayout(new GridBagLayout());
        ((EwtComponent) ewtcontainer).setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3999", false)));
        MultiLineLabel mllabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyVtoMsgBundle.getMessage("4001", false));
        mllabel.setPreferredAspectRatio(8F);
        VxxUtil.addComponent(ewtcontainer, mllabel, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 0.0D);
        m_configInfoCheck = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4000", false));
        m_configInfoCheck.setState(true);
        m_configInfoCheck.addItemListener(this);
        VxxUtil.addComponent(ewtcontainer, m_configInfoCheck, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 1.0D);
        return ewtcontainer;
     }

 protected VboObject getObject()
 {
   return this.obj;
 }

 protected void initializePage()
     {
        VxxtTRACE.out("ConfigParamPage::initializePage()");
        try
        {
       // The backend must be initialized before getConfigInfo and the min/max interval queries.
       // Either init exception skips the rest of the loading, but the help book and topic below
       // are still set.
       obj.init(4);
            VboConfigInfo vboconfiginfo = obj.getConfigInfo();
            setFailureDetection(vboconfiginfo.timeout_enabled);
            // Hours map to 0, minutes to 1 and seconds to 2, compared without regard to case; any
            // other unit string keeps the default of 1. For example, "Seconds" gives 2 and "days"
            // gives 1.
            int i = 1;
            if(vboconfiginfo.timeout_units.equalsIgnoreCase("hours"))
                i = 0;
            else
            if(vboconfiginfo.timeout_units.equalsIgnoreCase("minutes"))
                i = 1;
            else
            if(vboconfiginfo.timeout_units.equalsIgnoreCase("seconds"))
                i = 2;
            setIntervalUnits(i);
            // The interval arrives as a string. A non-numeric value raises NumberFormatException,
            // which neither catch clause handles, so it propagates out of initializePage.
            setIntervalValue(Integer.parseInt(vboconfiginfo.timeout_interval));
            setIntervalLimits(obj.getMinInterval(), obj.getMaxInterval());
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out(new StringBuffer().append("VboInitFailureException from ConfigParamPage.initializePage").append(vboinitfailureexception.reason).toString());
            VxxUtil.displayExceptionBox(vboinitfailureexception);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("VboInsufficientInitException from ConfigParamPage.initializePage");
            VxxUtil.displayExceptionBox(vboinsufficientinitexception);
        }
   setHelpBook("master");
   setHelpTopic("standby_properties_tab_data_guard_configuration");
     }

 public void itemStateChanged(ItemEvent itemevent)
     {
        // Delegates to the inherited failover handler so the detection controls react to the
        // event.
        super.itemStateChanged(itemevent);
        Object obj = itemevent.getSource();
     }

 protected void onCreatePage()
     {
       ((Container) this).setLayout(new GridBagLayout());
        // The detection controls take vertical weight 0. The empty container below takes weight
        // 1.0, so extra height goes to the filler and the controls stay at the top.
        VxxUtil.addComponent(((Container) this), getDetectionComponent(), 18, 2, 1, 0, 0, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 0.0D);
      VxxUtil.addComponent(((Container) this), new EwtContainer(), 18, 2, 1, 0, 0, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 1.0D);
     }

 public void setObject(VboObject object)
     {
       // Narrows the generic object to VboConfig, which initializePage and the timeout setters
       // rely on.
       obj = VboConfigHelper.narrow(object);
     }

 public void setTimeoutEnabled(boolean intervalEnabled)
     throws VboInsufficientInitException
     {
       // The boolean returned by the backend setter goes straight to setModified, so a false
       // return leaves the page unmodified. The interval and units setters below follow the same
       // pattern.
       boolean newInvMode = obj.setTimeoutEnabled(intervalEnabled);
       setModified(newInvMode);
     }

 public void setTimeoutInterval(String s)
     throws VboInsufficientInitException
     {
     boolean newInvMode = obj.setTimeoutInterval(s);
       setModified(newInvMode);
     }

 public void setTimeoutUnits(String s)
     throws VboInsufficientInitException
     {
       boolean newInvMode = obj.setTimeoutUnits(s);
       setModified(newInvMode);
     }

    private VboConfig obj = null;
    private String nodeName = null;
    private StandbyContext ctx = null;
    private static final int PAD = 10;
    private LWCheckbox m_configInfoCheck;

}
