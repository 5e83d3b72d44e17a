/*
 * Holds the show-by schema and grouping flags and notifies registered VtsShowByListener objects
 * when they change; VtsShowBySourceImpl implements it.
 */
package oracle.sysman.vts;

public interface VtsShowBySource
{

	public void addShowByListener(VtsShowByListener listener);

	
	public boolean getShowByGroup();
	
	public boolean getShowBySchema();

	public void removeShowByListener(VtsShowByListener listener);
	
	public void setShowByGroup(boolean showByGroup);

	public void setShowBySchema(boolean showBySchema);
	
	public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup);

}
