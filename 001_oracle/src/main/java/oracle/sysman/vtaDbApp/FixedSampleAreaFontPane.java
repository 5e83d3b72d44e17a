/*
 * A font pane that copies its help provider, book and topic onto the dialog holding it once shown,
 * and asks for a wider, shorter size than its parent would.
 */
package oracle.sysman.vtaDbApp;

import java.awt.Dimension;

import oracle.ewt.font.FontPane;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

class FixedSampleAreaFontPane extends FontPane
{
	public void addNotify()
	{
		super.addNotify();
		BufferedDialog dialog = (BufferedDialog) WindowUtils.getWindow(this);
		dialog.setHelpProvider(getHelpProvider());
		dialog.setHelpBook(this.getHelpBook());
		dialog.setHelpTopic(this.getHelpTopic());
	}

	public Dimension getPreferredSize()
	{
		Dimension dimension = super.getPreferredSize();
		// Integer division: a 500x400 parent size becomes 600x300, a fifth wider and a quarter
		// shorter.
		dimension.width += dimension.width / 5;
		dimension.height -= dimension.height / 4;

		return dimension;
	}
}
