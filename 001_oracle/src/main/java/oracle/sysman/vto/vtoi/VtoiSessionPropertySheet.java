/*
 * Property sheet for a session that adds a Kill button to the standard buttons. A click on that
 * button is routed through actionPerformed to onKill, which finds a frame and hands the kill to
 * the VtoiSession. addButtons chooses the remaining buttons from the database version: 9.0 or
 * later gets the standard set, while older or unknown versions get only cancel and help.
 */
package oracle.sysman.vto.vtoi;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtoiSessionPropertySheet extends VtoPropertySheet
{
    private PushButton killButton;
    private PushButton killPostTxButton;
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    public VtoiSessionPropertySheet(ImageLoader imgLoader)
    {
        super(imgLoader);
        setFrameStyleEdit(true);
        setFrameIcon(ImageBundle.getImageBundle("Vtoi").getImage("1003"));
    }

    /**
     *  Handles the standard buttons and, in addition, the kill button.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // call the parent method
        super.actionPerformed(evt);

        Object src = evt.getSource();

        // The source is compared by reference, so only this sheet's own Kill button triggers the
        // kill.
        if (src == killButton)
        {
            onKill();
        }
    }

    protected void addButtons()
    {
        addKillButton();

        // if database version is less than 9.0 (or cannot be determined)
        // show only the cancel and help buttons.
        boolean bOnly2Btns = true;
        try
        {
            bOnly2Btns = ((VtoiSession)getObject()).compareDatabaseProductVersionTo("9.0") >= 0
                ? false : true;
        } 
        catch (Exception e) { }

        if (bOnly2Btns)
        {
            // In dialog mode 2 no cancel button is added, leaving only help.
            if (getDialogMode() != 2)
            {
                addCancelButton(msgBundle.getMessage("5494", false)).setDefault(true);
            }
            addHelpButton();
        }
        else
        {
            // The standard set depends on whether the object is being created or can be modified,
            // and on whether the dialog is in mode 2.
            super.addButtons(getObject().isCreating(), getObject().isModifiable(),
                            (getDialogMode() == 2));
        }

    }

    protected PushButton addKillButton()
    {
        // The button is marked as both leftmost and rightmost and placed on the button panel; the
        // result of that add is returned.
        killButton = addOneButton(msgBundle.getMessage("3213", false));
        killButton.setLeftmost(true);
        killButton.setRightmost(true);
        return (PushButton)getButtonPanel().add(killButton);
    }

    protected PushButton addKillPostTxButton()
    {
        killPostTxButton = addOneButton(msgBundle.getMessage("3214", false));
        return killPostTxButton;
    }
    
    void enableKillPostTxButton(boolean bEnabled)
    {
    }

    public boolean onKill()
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        
        // fall back to a new frame when none is found
        if (frame == null)
        {
            frame = new BufferedFrame();
        }
        
        return onKill(frame);
    }

    public boolean onKill(BufferedFrame frame)
    {
        // getObject must return a VtoiSession here, and its result is passed back to the caller.
        return ((VtoiSession)getObject()).onKill(frame);
    }
    
    public void onKillPostTx()
    {
        // does nothing here
    }
}
