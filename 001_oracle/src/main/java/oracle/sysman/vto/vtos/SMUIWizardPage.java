package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * <p>This interface is used to ensure that all pages of a SMUIWizard
 * have some common implemented features.
 */
public interface SMUIWizardPage
{


	/////////////////////////////////////
	// Public Methods
	/////////////////////////////////////

	/**
	 * Return a string that can be used in the wizard title.
	 *
	 * @return the title for this page
	 */
	public String getTitle();

	/**
	 * Update the locale.
	 *
	 * @param oldLocale the current locale
	 * @param newLocale the new locale to use
	 */
	public void updateLocale(Locale oldLocale,
	                         Locale newLocale);


}
