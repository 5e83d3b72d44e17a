/*
 * Adapts an image list page to EsmtImageListDataSource. Each add, get, remove and clear request is
 * passed on to the data source only when it is that type; otherwise the call does nothing or
 * returns null. The arrow images come from an image bundle that initializeMessageBundle creates.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.esm.Esmo.EsmoImageListPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Image list page whose list operations are delegated to an
 * EsmtImageListDataSource.
 */

public abstract class EsmtDataSourceListPage extends EsmoImageListPage {
	/**
	 * Stays null until initializeMessageBundle runs, so the four arrow image getters throw
	 * NullPointerException if they are called before it.
	 */
	private AdminImage m_imgBundle = null;

	public EsmtDataSourceListPage(final EsmoPageControl pageControl,
			final String label) {
		super(pageControl, label);
	}

	protected void addDataSourceListItem(final AdminGridAndColHeadDataSource ds,
			final Object item) {
		if (ds instanceof EsmtImageListDataSource)
			((EsmtImageListDataSource) ds).addListItem(item);
		return;
	}

	protected void debug(final String str) {
		AdminTRACE.out(new StringBuffer(" EsmtDataSourceListPage: ").append(str)
				.toString());
	}

	/**
	 * Returns null when ds is not an EsmtImageListDataSource, so callers must handle a null item.
	 */
	protected Object getDataSourceListItem(
			final AdminGridAndColHeadDataSource ds, final int selectedIndex) {
		Object o = null;

		if (ds instanceof EsmtImageListDataSource)
			o = ((EsmtImageListDataSource) ds).getListItem(selectedIndex);
		return o;
	}

	protected EsmoEdObjectList getDataSourceObjectList(
			final AdminGridAndColHeadDataSource ds) {
		EsmoEdObjectList l = null;

		if (ds instanceof EsmtImageListDataSource)
			l = ((EsmtImageListDataSource) ds).getObjectList();

		return l;
	}

	/**
	 * Each arrow getter reads one fixed key from the "Esmt" image bundle.
	 */
	protected Image getDownImage() {
		return m_imgBundle.getImage("1007");
	}

	protected Image getLeftImage() {
		return m_imgBundle.getImage("1016");
	}

	protected Image getRightImage() {
		return m_imgBundle.getImage("1017");
	}

	protected Image getUpImage() {
		return m_imgBundle.getImage("1006");
	}

	protected void initializeMessageBundle() {
		m_imgBundle = new AdminImage("Esmt");
	}

	/**
	 * Any other data source type is left unchanged, and no error is raised.
	 */
	protected void removeAllDataSourceElements(
			final AdminGridAndColHeadDataSource ds) {
		if (ds instanceof EsmtImageListDataSource)
			((EsmtImageListDataSource) ds).removeAll();
		return;
	}

	protected void removeDataSourceListItem(
			final AdminGridAndColHeadDataSource ds, final int selectedIndex) {
		if (ds instanceof EsmtImageListDataSource)
			((EsmtImageListDataSource) ds).removeListItem(selectedIndex);
		return;
	}
}
