/*
 * Specializes the shared partition general page for index partitions: it supplies the
 * index-specific labels and image that the base page's layout asks for, and picks the help topic
 * when the page becomes active.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.vbo.vbos.VbosOnePartition;

class VtosOneIndexPartitionGenPage extends VtosOnePartitionGenPage
{
	// -------------
	// Constructors
	// -------------
	public VtosOneIndexPartitionGenPage( VbosOnePartition obj, VtosOneIndexPartition owner )
	{
		// The base constructor only stores the backend partition and builds the SQL list; widgets
		// are built later in onCreatePage, which calls the getters below.
		super( obj, owner ) ;

	}// end constructor

	// -----------------------
	// Method: getBlocksLabel
	// -----------------------
	protected String getBlocksLabel()
	{
		return msgBundle.getMessage( "3093", false ) ;
	}// end method

	// ----------------------
	// Method: getImage
	// ----------------------
	protected ImageCanvas getImage()
	{
		return new ImageCanvas( getImgBundle().getImage( "1013" ) );
	}// end method

	// -----------------------------------
	// Method: getPartitionedObjectLabel
	// -----------------------------------
	protected String getPartitionedObjectLabel()
	{
		return msgBundle.getMessage( "3080", false ) ;
	}// end method

	// -----------------
	// Method: onSetActive
	// -----------------
	public void onSetActive()
	{
		super.onSetActive() ;
		// super.onSetActive has already set a generic topic; reorg mode and plain mode replace it
		// here, while ASM mode keeps the base page's ASM topic.
		if ( isReorgWizMode() )
		{
			getPS().setHelpBook( "vdktrew" ) ;
			getPS().setHelpTopic( "vdktrewIndex_Partition_General_Page" ) ;
		}
		else
			if ( isASMMode() )
			{
			}
			else
			{
				getPS().setHelpBook( "master" ) ;
				getPS().setHelpTopic( "VtosOneIndexPartitionGenPage" ) ;
			}
	}// end method
}
