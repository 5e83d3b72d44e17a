/*
 * Holds one report definition's descriptive strings, all set once by the constructor and only read
 * afterwards. The image index is the one mutable field; it starts at a default and selects the
 * icon that getImage fetches through SlrImg.
 */
package oracle.sysman.vt.slr;

import java.awt.Image;

public class ReportDefProxy {

	private String m_name        = null;
	private String m_folder      = null;
	private String m_type        = null;
    private String m_category    = null;
	private String m_subcategory = null;
	private String m_desc        = null;
	private String m_title       = null;
	private String m_owner       = null;
	
	// default index
	private String m_imageIndex  = "1019";
	
	/**
	 * Stores each argument exactly as passed, with no null checks, so any getter may return null.
	 */
	public ReportDefProxy(String name,
						  String folder,
						  String type,
						  String category,
						  String subcategory,
						  String desc,
						  String title,
						  String owner)
	{
		super();
		
		m_name        = name;
		m_folder      = folder;
		m_type        = type;
		m_category    = category;
		m_subcategory = subcategory;
		m_desc        = desc;
		m_title       = title;
		m_owner       = owner;
	}
 
	/**
	 * Drops every field reference, including the image index, before handing off to the superclass
	 * finalizer.
	 */
	protected void finalize() throws Throwable
    {
		m_name        = null;
		m_folder      = null;
		m_type        = null;
		m_category    = null;
		m_subcategory = null;
		m_desc        = null;
		m_title       = null;
		m_owner       = null;
		
		m_imageIndex  = null;
		
		super.finalize();
	}
	
	public String getCategory() {
		return m_category;
	}

	public String getDescription() {
		return m_desc;
	}

	public String getFolder() {
		return m_folder;
	}

	/**
	 * Fetches the icon from SlrImg on every call using the current index, so a later setImageIndex
	 * changes the result.
	 */
	public Image getImage() {
		return SlrImg.getImage( m_imageIndex );
	}

	public String getImageIndex() {
		return m_imageIndex;
	}

	public String getName() {
		return m_name;
	}
	
	public String getOwner() {
		return m_owner;
	}

	public String getSubcategory() {
		return m_subcategory;
	}

	public String getTitle() {
		return m_title;
	}

	public String getType() {
		return m_type;
	}

	/**
	 * Replaces the image index read by getImage and getImageIndex.
	 */
	public void setImageIndex(String iIndex) {
  		this.m_imageIndex = iIndex;
	}
	

}
