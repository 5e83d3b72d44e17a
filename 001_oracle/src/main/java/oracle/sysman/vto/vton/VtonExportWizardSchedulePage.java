/*
 * Provides the schedule step of the database export wizard on top of the generic database schedule
 * page. The title and intro text come from the "Vton" message bundle, and the page image comes
 * from an image bundle that is built once and then cached. When a wizard object is supplied, going
 * forward saves the current page index in it. Going back returns the wizard object's previous
 * index and then removes that entry.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schedule page of the database export wizard.
 */
public class VtonExportWizardSchedulePage extends VtoDBWizardSchedulePage
{
    private static MessageBundle m_msgBundle = MessageBundle
            .getMessageBundle("Vton");

    /**
     * Export object for this page; setObject replaces it by narrowing a generic object to the
     * export type.
     */
    private VbonExport _obj = null;
    private VtonExportWizardObject vtoObj = null;
    private VtonExportSQLList sqlList = null;

    /**
     * The desc argument is ignored. This constructor also leaves vtoObj null, so pages built with
     * it keep no page history and go back to the wizard's previous page.
     */
    public VtonExportWizardSchedulePage(String desc, VbonExport obj)
{
        super(m_msgBundle.getMessage("3009",false), obj);
        _obj = obj;
        sqlList = new VtonExportSQLList();
    }

  public VtonExportWizardSchedulePage(VbonExport obj, VtonExportWizardObject vtoObj)
    {
            super(m_msgBundle.getMessage("3009",false), obj);
        this.vtoObj = vtoObj;
        _obj = obj;
        sqlList = new VtonExportSQLList();
        }

  public VtonExportWizardSchedulePage(VbonExport obj, VtonExportWizardObject vtoObj, boolean nextPage)
  {
         super(m_msgBundle.getMessage("3009",false), obj, nextPage);
     this.vtoObj = vtoObj;
     _obj = obj;
     sqlList = new VtonExportSQLList();
  }


    private void _debug(String toPrint)
    {
    VxxtTRACE.out(toPrint);
    }



    public Image getImage()
    {
      Image picture = null;
      ImageBundle imgBundle = getImgBundle();
     
      if (imgBundle != null) {
        picture = imgBundle.getImage("2006");
      }
      return picture;
    }
    /**
     * The bundle is built on the first call with the page's image loader and kept in m_imgBundle,
     * so later calls reuse it.
     */
    protected ImageBundle getImgBundle()
        {
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
        }
        private ImageBundle m_imgBundle = null;



    public String getIntroText()
        {
        String s = "";
        if (m_msgBundle != null)
            s = m_msgBundle.getMessage("3317",false);

        return s;
        }

    /**
     * The next page is fixed: page 9 normally, or page 8 when several databases are selected. The
     * current index is saved in the wizard object first, when there is one, for later back
     * navigation.
     */
    public int getNextPageIndex()
    {
        int curPageIndex = this.getIndex();
        int nextPageIndex = 9;

        if (this.isMultipleDBSelected()) {
            nextPageIndex = 8;
        }

        if (vtoObj != null)
            vtoObj.saveCurrentPageIndex(curPageIndex);

        return nextPageIndex;

    }

    /**
     * The index is read before it is removed, so this returns the entry the wizard object held.
     * Without a wizard object, the superclass default is used and nothing is removed.
     */
    public int getPreviousPageIndex()
    {
        int previousPageIndex = (vtoObj != null) ? vtoObj.getPreviousPageIndex() : super.getPreviousPageIndex();
        if (vtoObj != null)
            vtoObj.removePreviousPageIndex();

        return previousPageIndex;
    }

    public String getTitle()
    {
        String title = "";
        if (m_msgBundle != null)
            title = m_msgBundle.getMessage("3009",false);

        return title;
    }



    protected void setHelp()
        {
          setHelpBook("master");
          setHelpTopic("VtonExportWizardSchedulePage");
        }


    public void setObject(VboObject obj)
    {
    _obj = VbonExportHelper.narrow(obj);
    }


}
