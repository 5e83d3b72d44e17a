package oracle.sysman.vxa;

import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * AWT text field that listens to its own key events; pressing Enter closes the login dialog passed
 * in at construction.
 */
class VxaTextField extends TextField
    implements KeyListener
{
            private VxaLoginDialog m_VxaLoginDialog;
    public VxaTextField(final int i, final VxaLoginDialog vxaLoginDialog)
    {
        super(i);// 'i' columns
        // The field registers itself as listener, so no outside wiring is needed for the Enter
        // handling.
        addKeyListener(this);
        m_VxaLoginDialog = vxaLoginDialog;
    } //-- VxaTextField


    public VxaTextField(final String s, final VxaLoginDialog vxaLoginDialog)
    {
        super(s);// default string
        addKeyListener(this);
        m_VxaLoginDialog = vxaLoginDialog;
    } //-- VxaTextField


    protected void  VxaSetEchoChar()
    {
        // Masks the display with '*' only; getText still returns the characters typed.
        setEchoChar('*');
    }//-- VxaSetEchoChar


/* ******** ******** ******** ******** ******************** ********************
     _________________      _______________________________________________
    {   K e y L i s t e n e r   I n t e r f a c e   M e m b e r s                } 
 *  ---------------      --------------------------------------------------------------------
*/

    public void keyPressed(final java.awt.event.KeyEvent keyEvent)
    {
        // Only Enter acts, on press rather than release. A null dialog given to the constructor
        // makes this throw NullPointerException.
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
            m_VxaLoginDialog.close();
    }//-- keyPressed


    public void keyReleased(final java.awt.event.KeyEvent keyEvent)
    {
    }//-- keyReleased


    public void keyTyped(final java.awt.event.KeyEvent keyEvent)
    {
    }//-- keyTyped


}//-- VxaTextField
