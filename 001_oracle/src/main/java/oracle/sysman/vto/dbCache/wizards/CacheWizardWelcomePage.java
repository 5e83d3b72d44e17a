package oracle.sysman.vto.dbCache.wizards;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// Welcome page.
public class CacheWizardWelcomePage extends WizardWelcomePage
{

    // Constructor.
    public CacheWizardWelcomePage(CacheWizard obj, CacheWizardObject wizobj)
    {
        super(DbCacheMisc.getMessage("0300"), obj, wizobj);
    }


    // Return the wizard page icon image.
    protected Image getImage()
    {
        return DbCacheMisc.getImage("1006");
    }


    // Return the welcome message text.
    protected Vector getIntroText()
    {
        Vector content = new Vector();
        // Each vector element is one block of intro text, and they are shown in the order they are
        // added.
        content.addElement(DbCacheMisc.getMessage("0302"));
        content.addElement(DbCacheMisc.getMessage("0303"));

        return content;
    }


    // Return the wizard page title.
    public String getTitle()
    {
        return DbCacheMisc.getMessage("0301");
    }


    // Set the online help information.
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("CacheWizardWelcomePage");
    }


    // Set the underlying bean object.
    public void setObject(VboObject obj)
    {
        // This page keeps no field of its own, so the narrowed object is stored in the superclass
        // field.
        super.m_obj = CacheWizardHelper.narrow(obj);
    }
}
