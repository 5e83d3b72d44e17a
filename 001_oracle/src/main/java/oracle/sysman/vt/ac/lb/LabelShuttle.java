/*
 * Modal dialog for composing a label string of the form level:components:groups, where components
 * and groups are comma-separated lists. The constructor picks the title from whether a label was
 * passed in, then initialize fills a level choice and two shuttles from the LabelClientObject's
 * level, component and group names. When editing, it splits the existing label and places its
 * components and groups in the right-hand lists. Create rebuilds the string from the chosen level
 * and the right-hand lists, Cancel clears it, and getLabel returns whatever the buttons left.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelShuttle extends BufferedDialog implements ActionListener
{
    /**
     * Holds the label being edited (null when creating) and later the result: the built string
     * after Create, null after Cancel, or the original if neither button fired.
     */
    private String m_label;
    private LWChoice m_levelChoice;
    /**
     * Right-hand pickers of the two shuttles; buildLabel reads all their items, not just selected
     * ones, as the chosen components and groups.
     */
    private ListPicker m_toCompsPicker;
    private ListPicker m_toGroupsPicker;
    private LWButton m_create;
    private LWButton m_cancel;
    private LabelClientObject m_obj;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public LabelShuttle(BufferedFrame frame, LabelClientObject obj, String label)
    {
        super(frame, true);
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        // A null label means a new one, so the title and the Create button text (see buttons) both
        // use key 1940; an existing label uses 2220 for both.
        if (label == null)
            setTitle(m_msgBundle.getMessage("1940", false));
        else
            setTitle(m_msgBundle.getMessage("2220", false));

        m_obj = obj;
        m_label = label;
        initialize();
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_cancel)
        {
            // Clearing the label makes getLabel report a cancelled dialog as null even when an
            // existing label was passed in.
            m_label = null;
            dispose();
        }
        else if (evt.getSource() == m_create)
        {
            m_label = buildLabel();
            dispose();
        }
    }

    /**
     * Example: level "L1", right-hand components ["C1","C2"] and no groups give "L1:C1,C2:". Both
     * colons are always written, so an empty list leaves an empty field.
     */
    private String buildLabel()
    {
        String temp;

        temp = m_levelChoice.getSelectedItem();

        LWDataSourceList list1 = m_toCompsPicker.getList();
        LWDataSourceList list2 = m_toGroupsPicker.getList();
        String[] comps = list1.getItems();
        String[] groups = list2.getItems();
        // String.valueOf turns a null level selection into the text "null" instead of failing.
        return new String(new StringBuffer(String.valueOf(temp)).append(":").append(convertArrayToString(comps)).append(":").append(convertArrayToString(groups)).toString());
    }

    /**
     * Builds a one-row panel with Create, Cancel and a help button in columns 0, 1 and 2 with
     * equal weight; only Create and Cancel report to actionPerformed.
     */
    private EwtContainer buttons()
    {
        EwtContainer panel = new EwtContainer();
        GridBagLayout gb = new GridBagLayout();
        panel.setLayout(gb);

        GridBagConstraints gbc = new GridBagConstraints();
        if (m_label == null)
            m_create = new LWButton(m_msgBundle.getMessage("1940", false));
        else
            m_create = new LWButton(m_msgBundle.getMessage("2220", false));
        m_create.setLeftmost(true);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gb.setConstraints(m_create, gbc);
        panel.add(m_create);
        m_create.addActionListener(this);



        gbc = new GridBagConstraints();
        m_cancel = new LWButton(m_msgBundle.getMessage("2010", false));
        m_cancel.setRightmost(true);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gb.setConstraints(m_cancel, gbc);
        panel.add(m_cancel);
        m_cancel.addActionListener(this);

        gbc = new GridBagConstraints();
        HelpButton hb = new HelpButton();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gb.setConstraints(hb, gbc);
        panel.add(hb);

        return panel;
    }

    /**
     * Joins with commas and no trailing comma: ["A","B","C"] gives "A,B,C", one element gives
     * itself, and an empty array gives an empty string.
     */
    private String convertArrayToString(String[] str)
    {
        String backStr = new String();
        for (int i = 0; i < str.length; i++)
            if (i != str.length - 1)
                backStr = new StringBuffer(String.valueOf(backStr)).append(str[i]).append(",").toString();
            else
                backStr = new StringBuffer(String.valueOf(backStr)).append(str[i]).toString();
        return backStr;
    }

    /**
     * Splits on every comma and keeps empty pieces: "A,,B" gives ["A","","B"], and a trailing
     * comma adds a final empty string. A string without commas, including "", gives one element,
     * so the result is never empty.
     */
    private String[] convertStringToArray(String in)
    {
        Vector tempVector = new Vector();
        Vector outVector = new Vector();
        char[] charIn = in.toCharArray();
        for (int i = 0; i < charIn.length; i++)
        {
            if (charIn[i] == ',')
            {
                // At a comma, the characters gathered so far become one element and the buffer is
                // emptied for the next piece.
                Character[] tempCharA = new Character[tempVector.size()];
                tempVector.copyInto(tempCharA);
                char[] charA1 = new char[tempCharA.length];
                for (int j = 0; j < tempCharA.length; j++)
                    charA1[j] = tempCharA[j].charValue();
                outVector.addElement(String.copyValueOf(charA1));
                tempVector.removeAllElements();
            }
            else
            {
                tempVector.addElement(new Character(charIn[i]));
            }
        }
        // The characters after the last comma, possibly none, always form the final element.
        Character[] tempCharB = new Character[tempVector.size()];
        tempVector.copyInto(tempCharB);
        char[] charA = new char[tempCharB.length];
        for (int i = 0; i < tempCharB.length; i++)
            charA[i] = tempCharB[i].charValue();
        outVector.addElement(String.copyValueOf(charA));
        String[] outStr = new String[outVector.size()];
        outVector.copyInto(outStr);
        return outStr;
    }

    /**
     * Left-hand list: the master names minus those already in the label. removeElement drops only
     * the first equal entry, so a master name listed twice stays once if used once. Used names
     * absent from the master are ignored.
     */
    private LWList generateFromList(String[] masterList, String inStr)
    {
        String[] alreadyUsed = convertStringToArray(inStr);
        Vector tempVec = new Vector();
        for (int i = 0; i < masterList.length; i++)
            tempVec.addElement(masterList[i]);
        for (int i = 0; i < alreadyUsed.length; i++)
            tempVec.removeElement(alreadyUsed[i]);
        String[] checkArray = new String[tempVec.size()];
        tempVec.copyInto(checkArray);
        LWList tempList = new LWList(checkArray.length, false);
        for (int i = 0; i < checkArray.length; i++)
            tempList.add(checkArray[i]);
        return tempList;
    }

    /**
     * Right-hand list: the names parsed from the label in stored order, skipping the empty strings
     * that convertStringToArray yields for an empty field; masterList is not consulted.
     */
    private LWList generateToList(String[] masterList, String inStr)
    {
        String[] alreadyUsed = convertStringToArray(inStr);
        LWList tempList = new LWList(alreadyUsed.length, false);
        for (int i = 0; i < alreadyUsed.length; i++)
            if (alreadyUsed[i].length() > 0)
                tempList.add(alreadyUsed[i]);
        return tempList;
    }

    public String getLabel()
    {
        return m_label;
    }

    private void initialize()
    {
        String[] levelArray = m_obj.getLevelNames();
        String[] compsArray = m_obj.getCompNames();
        String[] groupsArray = m_obj.getGroupNames();

        // Sized to 400 by 500 first, because the centring below reads that size back.
        setSize(400, 500);

        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation(d.width / 2 - getSize().width / 2, d.height / 2 - getSize().height / 2);

        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);

        Shuttle compsShuttle = new Shuttle();
        compsShuttle.setReorderingAllowed(false);
        Shuttle groupsShuttle = new Shuttle();
        groupsShuttle.setReorderingAllowed(false);


        GridBagConstraints gbc = new GridBagConstraints();


            LWLabel levelLabel=new LWLabel(m_msgBundle.getMessage("1960", false));
            gbc.fill = GridBagConstraints.BOTH;
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0D;
            gbc.weighty = 0.0D;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(levelLabel, gbc);
            add(levelLabel);



        m_levelChoice = new LWChoice();
        m_levelChoice.setBackground(Color.white);
        m_levelChoice.setForeground(Color.black);


        // Levels keep the order of getLevelNames, and that position is the index passed to select
        // below.
        for (int i = 0; i < levelArray.length; i++)
            m_levelChoice.add(levelArray[i]);
        // When editing, the choice moves to the level equal to the text before the label's first
        // colon. The loop does not stop at a match, so with duplicate level names the last match
        // wins.
        if (m_label != null)
        {
            for (int i = 0; i < levelArray.length; i++)
            {
                if (!levelArray[i].equals(m_label.substring(0, m_label.indexOf(":"))))
                    continue;
                m_levelChoice.select(i);
            }

        }

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbl.setConstraints(m_levelChoice, gbc);
        add(m_levelChoice);

        String comps = null;
        String groups = null;
        ListPicker letComps = null;
        ListPicker letGroups = null;

        // Splits the existing label after its first colon: "L1:C1,C2:G1" gives components "C1,C2"
        // and groups "G1". "L1:C1", with only one colon, gives components "C1" and leaves groups
        // null.
        if (m_label != null)
        {
            String temp = m_label.substring(m_label.indexOf(":") + 1);
            if (m_label.lastIndexOf(":") > m_label.indexOf(":"))
            {
                if (temp != null) {
                    comps = temp.substring(0, temp.indexOf(":"));
                    groups = temp.substring(temp.indexOf(":") + 1);
                }
            }
            else
            {
                comps = temp;
            }
        }
        LWList tempList;
        // With no components in the label, every component name starts on the left and the right
        // side starts empty.
        if (comps == null)
        {
            tempList = new LWList(compsArray.length, false);
            for (int i = 0; i < compsArray.length; i++)
                tempList.add(compsArray[i]);
        }
        else
        {
            tempList = generateFromList(compsArray, comps);
        }
        compsShuttle.setFromPicker(new ListPicker(tempList));
        compsShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1970", false)));

        // Components and groups are handled independently, so a label without a groups field still
        // shows every group on the left.
        if (comps != null)
            tempList = generateToList(compsArray, comps);
        else
            tempList = new LWList(groupsArray.length, false);
        m_toCompsPicker = new ListPicker(tempList);
        compsShuttle.setToPicker(m_toCompsPicker);
        compsShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1980", false)));

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbl.setConstraints(compsShuttle, gbc);
        add(compsShuttle);

        if (groups == null)
        {
            tempList = new LWList(groupsArray.length, false);
            for (int i = 0; i < groupsArray.length; i++)
                tempList.add(groupsArray[i]);
        }
        else
        {
            tempList = generateFromList(groupsArray, groups);
        }
        groupsShuttle.setFromPicker(new ListPicker(tempList));
        groupsShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1990", false)));

        if (groups != null)
            tempList = generateToList(groupsArray, groups);
        else
            tempList = new LWList(groupsArray.length, true);
        m_toGroupsPicker = new ListPicker(tempList);
        groupsShuttle.setToPicker(m_toGroupsPicker);
        groupsShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("2000", false)));

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbl.setConstraints(groupsShuttle, gbc);
        add(groupsShuttle);

        gbc = new GridBagConstraints();
        EwtContainer buttonPanel = buttons();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbl.setConstraints(buttonPanel, gbc);
        add(buttonPanel);
        // Showing the dialog is the last step of initialize, so it runs inside the constructor
        // once rows 0 to 4 (level label, level choice, two shuttles, buttons) are laid out.
        setVisible(true);
    }
}
