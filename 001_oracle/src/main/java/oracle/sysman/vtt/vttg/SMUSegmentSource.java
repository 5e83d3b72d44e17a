package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/*
** Class for taking a vsegment and making it available for the tree.
*/

class SMUSegmentSource extends EmptyDataSource
{

   SMUSegmentSource(DataDrivenTree tree)
   {
      super(tree);

      // The image list holds a single image, so every node this source produces shows the same
      // icon.
      ImageBundle images    = new ImageBundle(getTree().getImageLoader(),"Vta");
      Image[]     imageList = { images.getImage("2162") };

      setImageList(imageList);
   }
}
