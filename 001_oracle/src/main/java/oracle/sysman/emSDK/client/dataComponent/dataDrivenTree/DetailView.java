package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * A view that shows and launches the detail objects of tree items.
 */
public interface DetailView {
	/**
	 * Called when the detail object changes.
	 *
	 * @param detailObject The new value of the detailObject property
	 * @see #detailChanging
	 */
	void detailChanged(Object detailObject);

	/**
	 * Asks this DetailView if a detailObject can change now.
	 *
	 * @return false if the DetailView is not ready for the detailObject to change
	 * @see #detailChanged
	 */
	public boolean detailChanging();

	/**
	 * Returns the detailObject that is associated with this DetailView.
	 *
	 * @return The detailObject associated with this DetailView.
	 */
	Object getDetailObject();

	/**
	 * Asks this DetailView to launch the detail object described by the TreeItem.
	 *
	 * @param treeItem The treeItem property value.
	 */
	boolean launchDetailObject(TreeItem treeItem);

	/**
	 * Asks this DetailView to unlaunch the detail object described by the TreeItem.
	 *
	 * @param treeItem The treeItem property value.
	 */
	public boolean unlaunchDetailObject(TreeItem treeItem);
}
