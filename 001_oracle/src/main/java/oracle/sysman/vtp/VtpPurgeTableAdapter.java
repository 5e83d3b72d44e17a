/*
 * Listens for edits on the purge grid. When a choice cell starts editing, it fills that cell's
 * choices with aggregation level labels chosen by the edited row, and it attaches a
 * VtpOptChoiceItemListener to the choice control. It also records the row and column being edited
 * so that getRow and getColumn can report them.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;

final class VtpPurgeTableAdapter implements TableEditListener
  {
    VtpOptionsPage optionsPage;
    /**
     * Row and column of the last cell that began editing; both are 0 until the first edit.
     */
    int m_row;
    int m_column;

    public VtpPurgeTableAdapter(VtpOptionsPage adaptee)
    {
      optionsPage = adaptee;
    }

    public void cellEdited(TableEvent e)
      {
      }

    /**
     * Keys and elements of the current aggregation settings are walked in step, so both
     * enumerations must have the same length and order. A level is offered when its key is at
     * least the edited row and above 0. Example: editing row 2 with keys 1, 2 and 3 offers the
     * labels for keys 2 and 3.
     */
    public void cellEditing(TableEvent e)
      {
        CellInputHandler ih = optionsPage.m_table.getGrid().getColumnCellInputHandler(e.getColumn());
        m_row = e.getRow();
        m_column = e.getColumn();
        if (ih instanceof ChoiceInputHandler)
        {
          Vector items = new Vector();
          Enumeration enumkeys = optionsPage.m_loaderInfo.Agg().getKeys();
          Enumeration enumPurge = optionsPage.m_loaderInfo.Agg().getElements();
          while (enumPurge.hasMoreElements())
          {
            VtdAggregateItem itemPurge = (VtdAggregateItem)enumPurge.nextElement();
            Integer i = (Integer)enumkeys.nextElement();
            if (i.intValue() >= m_row && i.intValue() > 0)
            {
              // Add this aggregation level to the enum in order to display it in the appropriate cell
              items.addElement(VtdAggregates.getLabel(itemPurge.getLevel()));
            }
          }
          // If no level qualifies, the labels of levels 2 to 5 are offered instead.
          if(items.size()==0)
          {
              items.addElement(VtdAggregates.getLabel(2));
              items.addElement(VtdAggregates.getLabel(3));
              items.addElement(VtdAggregates.getLabel(4));
              items.addElement(VtdAggregates.getLabel(5));
          }
          String[] newitems = new String[items.size()];
          int idx=0;

          Enumeration enumitems = items.elements();
          while (enumitems.hasMoreElements())
          {
            newitems[idx] = (String)enumitems.nextElement();
            idx++;
          }
          ((ChoiceInputHandler)ih).setItems(newitems);
          ((LWChoice) ih.getEditControl(optionsPage.m_table.getGrid(),m_column,m_row)).addItemListener(new VtpOptChoiceItemListener(optionsPage));
        }
      }
    public int getColumn()
    {
      return m_column;
    }
    public int getRow()
    {
      return m_row;
    }
  }
