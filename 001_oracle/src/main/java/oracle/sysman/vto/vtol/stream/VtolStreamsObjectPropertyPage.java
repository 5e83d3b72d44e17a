/*
 * Abstract base for read-only property pages of streams objects, with helpers that lay out rows in
 * a GridBagLayout. addComponent copies its arguments into the shared constraints object, registers
 * them for the component and adds the component to the container. addNameValuePair builds a
 * two-cell row and addThreeComponents a three-cell row; each ends its row, so successive calls
 * stack rows downward. The constraints take effect only if the container's layout is this page's
 * gridbag.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxQuotedTextField;

public abstract class VtolStreamsObjectPropertyPage extends VtoDBPropertyPage
                   
{
    protected GridBagLayout gridbag = new GridBagLayout();
    /**
     * One constraints object is reused for every call. That works because addComponent overwrites
     * all eleven fields each time and GridBagLayout.setConstraints stores a copy.
     */
    protected GridBagConstraints c = new GridBagConstraints();

    protected static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolStreamsObjectPropertyPage(String sTitle, VtoObject vtoObj)
    {
        super( sTitle, vtoObj);
    }

    /**
     * Sets every constraint field from the arguments, so no value carries over from an earlier
     * call, then registers the constraints for the component and adds it to the container.
     */
    protected void addComponent(Container container, 
                                Component component, 
                                int anchor, 
                                int fill,
                                int gridheight,
                                int gridwidth,
                                int gridx,
                                int gridy,
                                Insets insets,
                                int ipadx,
                                int ipady,
                                double weightx,
                                double weighty)
    {
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        gridbag.setConstraints(component, c);
        container.add(component);
    }

    /**
     * Looks up the label text by message ID, makes the field read-only, adds the label and field
     * as one row, and ties the label to the field. The field must be an LWTextComponent at run
     * time, or the cast fails.
     */
    protected void addLabelAndField(Container container, String msgID, VtxQuotedTextField field)
    {
        String labelText=s_msgBundle.getMessage(msgID,false);
        LWLabel label=new LWLabel(labelText);
        ((LWTextComponent)field).setEditable(false);
        addNameValuePair(container, label, field);
        label.setLabelFor(field);
    }

    /**
     * The label goes in the next cell of the current row, anchored west, with no fill and a
     * 10-pixel gap before the value. The value uses gridwidth REMAINDER, so it ends the row, and
     * with HORIZONTAL fill and weightx 1.0 it takes the extra width. The 5-pixel bottom insets
     * space the rows apart.
     */
    protected void addNameValuePair(Container container, 
                                    Component name, 
                                    Component value)
    {
        // add label
        addComponent(container,
                     name,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE,
                     1,                            // gridheight
                     1,                            // gridwidth
                     GridBagConstraints.RELATIVE,  // gridx
                     GridBagConstraints.RELATIVE,  // gridy
                     new Insets(0, 0, 5, 10),      // insets = top, left, bottom, right
                     0,                            // ipadx
                     0,                            // ipady
                     0.0,                          // weightx
                     0.0);                         // weighty

        // add value
        addComponent(container,
                     value,
                     GridBagConstraints.CENTER,
                     GridBagConstraints.HORIZONTAL,
                     1,                            // gridheight
                     GridBagConstraints.REMAINDER, // gridwidth
                     GridBagConstraints.RELATIVE,  // gridx
                     GridBagConstraints.RELATIVE,  // gridy
                     new Insets(0, 0, 5, 0),       // insets = top, left, bottom, right
                     0,                            // ipadx
                     0,                            // ipady
                     1.0,                          // weightx
                     0.0);                         // weighty
    }

    /**
     * Lays out a label, a name and a button as one row. Only the name differs from
     * addNameValuePair: it neither fills nor stretches, and every weight is 0.0.
     */
    protected void addThreeComponents(Container container,
                                      Component label,
                                      Component name,
                                      Component button)
    {
        // add label
        addComponent(container,
                     label,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE,
                     1,                            // gridheight
                     1,                            // gridwidth
                     GridBagConstraints.RELATIVE,  // gridx
                     GridBagConstraints.RELATIVE,  // gridy
                     new Insets(0, 0, 5, 10),      // insets = top, left, bottom, right
                     0,                            // ipadx
                     0,                            // ipady
                     0.0,                          // weightx
                     0.0);                         // weighty

        // add value
        addComponent(container,
                     name,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE,
                     1,                            // gridheight
                     1,                            // gridwidth
                     GridBagConstraints.RELATIVE,  // gridx
                     GridBagConstraints.RELATIVE,  // gridy
                     new Insets(0, 0, 5, 0),       // insets = top, left, bottom, right
                     0,                            // ipadx
                     0,                            // ipady
                     0.0,                          // weightx
                     0.0);                         // weighty
        // add button
        addComponent(container,
                     button,
                     GridBagConstraints.EAST,
                     GridBagConstraints.NONE,
                     1,                            // gridheight
                     0,                            // gridwidth
                     GridBagConstraints.RELATIVE,  // gridx
                     GridBagConstraints.RELATIVE,  // gridy
                     new Insets(0, 0, 5, 0),       // insets = top, left, bottom, right
                     0,                            // ipadx
                     0,                            // ipady
                     0.0,                          // weightx
                     0.0);                         // weighty
    }
}
