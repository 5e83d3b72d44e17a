/*
 * Push button showing an icon and label that carries an Integer ID, returned by getID and placed
 * before the superclass text in toString.
 */
package oracle.sysman.vtcv;

import java.awt.Image;

import oracle.ewt.button.PushButton;

class VtcvScheduleButton extends PushButton
{
    Integer m_buttonID = null;
    public VtcvScheduleButton(Integer id, Image icon, String label)
    {
        super(icon);
        setLabel(label);
        m_buttonID = id;
    }
    public Integer getID()
    {
        return m_buttonID;
    }
    public String toString()
    {
        return m_buttonID + " " + super.toString();
    }
}
