/*
 * A wizard dialog that takes its help book and help provider from a given HelpCapable and falls
 * back to the dialog's own help when that is null or returns null.
 */
package oracle.sysman.vto.vtos;

import java.awt.Frame;

import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardDialog;

class HelpWizardDialog extends WizardDialog
{

    public HelpWizardDialog(BaseWizard basewizard, Frame frame, boolean modal, HelpCapable helpcapable)
    {
        super(basewizard, frame, modal);
        _helpCapable = helpcapable;
    }

    /**
     * A null book from the HelpCapable is treated as absent, so the inherited book is returned
     * instead.
     */
    public Object getHelpBook()
    {
        if(_helpCapable != null)
        {
            Object helpBook = _helpCapable.getHelpBook();
            if(helpBook != null)
                return helpBook;
        }
        return super.getHelpBook();
    }

    public HelpProvider getHelpProvider()
    {
        if(_helpCapable != null)
        {
            HelpProvider helpprovider = _helpCapable.getHelpProvider();
            if(helpprovider != null)
                return helpprovider;
        }
        return super.getHelpProvider();
    }

    private HelpCapable _helpCapable;
}
