package oracle.mtg.migrationUI;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * This class is a subclass of a MultiLineLabel and is a facility
 * for applying common attributes to all the wizard pane descriptions. 
 */
public class WizardPageText extends MultiLineLabel {

	/**
	 * the default width that should be set for all the wizard page descriptions.
	 */
	private final static int WRAP_WIDTH=465;
	
	/**
	 * Constructor for the WizardPageText class 
	 * @param text The text to be displayed
	 */
	public WizardPageText(String text) {
		super(text);
		// The one-argument form always wraps at 465, which keeps every wizard page description the
		// same width.
		this._setup(WRAP_WIDTH);
	}
	
	/**
	 * 
	 * @param text The text to be displayed
	 * @param width The wrap width to be set
	 */
	public WizardPageText(String text, int width) {
		super(text);
		this._setup(width);
	}
	
	
	private void _setup(int width)
	{
		// Set the word wrapping attributes for this label.
		this.setWrapWidth(width);
		// Wrapping is left unlocked and word wrapping is used, so lines break between words at the
		// given width.
		this.setWrappingLocked(false);
		this.setTextWrapper(WordWrapper.getTextWrapper());
	}
}
