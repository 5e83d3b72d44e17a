/*
 * Grid cell editor that writes each change in its text field straight into the grid's
 * CtxwViewPrefAttrDataSource instead of waiting for commit. startEdit records the edited cell and
 * registers the handler as a text listener on the edit field. textValueChanged then copies changed
 * text into the data source, and commitEdit unregisters the listener before the normal commit.
 */
package oracle.sysman.vt.conText;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CtxwTextInputHandler extends TextFieldInputHandler implements TextListener 
{
	protected int column;
	protected int row;
	protected Grid  grid;
	protected String lastText=null;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");
	static
	{
		msgBundle.setPackage("oracle.sysman.resources");
	}
							
   public synchronized Object commitEdit(Grid g, int col, int row)
   {
      LWTextField lwc = (LWTextField)getEditControl(g, col, row);
      lwc.removeTextListener(this);
      return super.commitEdit(g, col, row);
   }

	public void startEdit(Grid g, int col, int row, Object obj)
	{
		lastText=null;
		if(col >= 0 &&  row >= 0)
		{
			grid = g;
			column = col;
			this.row = row;
		}
		super.startEdit(g, col, row, obj);

		LWTextField lwc = (LWTextField) getEditControl(g, col, row);
		// Removing before adding keeps a single registration when editing restarts on the same
		// field, so each change is written once.
		lwc.removeTextListener(this);
		lwc.addTextListener(this);
	}

	public void textValueChanged(TextEvent e)
	{
		LWTextField source = (LWTextField) e.getSource();
		// startEdit resets lastText, so the first change always writes; later events carrying
		// unchanged text are skipped.
		if(lastText == null || !lastText.equals(source.getText()))
		{
			Object attrName =
								((CtxwViewPrefAttrDataSource )grid.getDataSource()).getData(column);
			// When the column's attribute equals message 4118 and the next column of this row
			// holds "special", the change is cancelled if the event supports it, and it is not
			// stored.
			if(attrName.equals(msgBundle.getMessage("4118", false)))
			{
				String name = null;
				name =(String) (
								(CtxwViewPrefAttrDataSource
								)grid.getDataSource()).getData(
								column + 1, row);
				if(name.equals("special"))
				{
					if (e instanceof Cancelable)
					{
						((Cancelable) e).cancel();
					}
					return;
				}
			}
			((CtxwViewPrefAttrDataSource
			)grid.getDataSource()).setData(column, row, source.getText(), false);
			lastText= source.getText();
		}
	}
}
