/*
 * Builds and hands out two shared table-cell painters that map a severity id to an image and a
 * text label. The first call to getVTCEImageCellPainter runs createPainters, which loads images
 * and messages from the "Vtc" bundles and fills both painters. Later calls return the same
 * instances and ignore their image loader argument. Both painters share the same fixed severity
 * rows and default image. The acknowledged painter differs in one way: it swaps which images and
 * phrases go with the plain ids and which go with the ack ids.
 */
package oracle.sysman.vtce;

import java.awt.Image;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VTCEImageCellPainter extends TextImagePainter
{
  private static VTCEImageCellPainter m_painter    = null;
  private static VTCEImageCellPainter m_painterAck = null;

  private VTCEImageCellPainter()
  {
  }

  private static void createPainters(ImageLoader imageLoader)
  {
    // Get the image loader.
    if(imageLoader == null)
    {
      // A null argument falls back to the loader registered with the client runtime under
      // EMSDK_IMG_LDR_RSC.
      imageLoader = VTCEImageCellPainter.getImageLoader();
    }

    // Get image bundles.
    ImageBundle   imgBundle = new ImageBundle(imageLoader, "Vtc");
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

    // Set the plain event severity images.
    Object[][] severityImages =
    {
      { String.valueOf(15), imgBundle.getImage("1993"),
        msgBundle.getMessage("3801", false) },
      { String.valueOf(-1), null,
        msgBundle.getMessage("3806", false) },
      { String.valueOf(1), null,
        msgBundle.getMessage("5115", false) }
    };

    // Severity image Ids
    String[] plainImageIds =
    {
      String.valueOf(20),
      String.valueOf(25),
      String.valueOf(18),
      String.valueOf(303)
    };

    // Ack state images
    String[] ackImageIds =
    {
      String.valueOf(400),
      String.valueOf(401),
      String.valueOf(403),
      String.valueOf(402)
    };

    // Set the individual severity images.
    // Ack state images.
    Image[] ackImages =
    {
      imgBundle.getImage("1994"),
      imgBundle.getImage("1997"),
      imgBundle.getImage("2003"),
      imgBundle.getImage("2000")
    };

    // Plain event severity images.
    Image[] plainImages =
    {
      imgBundle.getImage("1996"),
      imgBundle.getImage("1999"),
      imgBundle.getImage("2005"),
      imgBundle.getImage("2002")
    };

    // Severity strings.
    String[] severityPhrases =
    {
      msgBundle.getMessage("3802", false),
      msgBundle.getMessage("3803", false),
      msgBundle.getMessage("3807", false),
      msgBundle.getMessage("3804", false)
    };

    // Acknowledged severity strings.
    String   acknowledgedTemplate = msgBundle.getMessage("3808", false);
    // Each entry passes the severity phrase at the same index as the single format argument to the
    // acknowledged template, so this array lines up index for index with severityPhrases.
    String[] acknowledgedPhrases =
    {
      MessageFormat.format(acknowledgedTemplate, new Object[]
      { severityPhrases[0]
      }),
      MessageFormat.format(acknowledgedTemplate, new Object[]
      { severityPhrases[1]
      }),
      MessageFormat.format(acknowledgedTemplate, new Object[]
      { severityPhrases[2]
      }),
      MessageFormat.format(acknowledgedTemplate, new Object[]
      { severityPhrases[3]
      })
    };

    // The id, image and phrase arrays are parallel: entry i of each id array is paired with entry
    // i of the image and phrase arrays given with it, so all must keep the same length and order.
    m_painter    = new VTCEImageCellPainter();
    m_painterAck = new VTCEImageCellPainter();
    m_painter.setData(severityImages);
    m_painter.setData(plainImageIds, plainImages, severityPhrases);
    m_painterAck.setData(severityImages);
    // For the acknowledged painter the plain ids get the acknowledged images and phrases, while
    // the ack ids get the plain images and phrases.
    m_painterAck.setData(plainImageIds, ackImages, acknowledgedPhrases);
    m_painterAck.setData(ackImageIds, plainImages, severityPhrases);

    // Set the default image for all alerts that has not been set.
    m_painter.setDefaultData(imgBundle.getImage("1992"), msgBundle.getMessage("3806", false));

    // Set the default image for all alerts that has not been set.
    m_painterAck.setDefaultData(imgBundle.getImage("1992"), msgBundle.getMessage("3806", false));
  }

  /**
   * Converts the int id to the string key the inherited lookup uses; for example, 15 becomes "15".
   */
  public final Image getImage(int severityId)
  {
    return super.getImage(String.valueOf(severityId));
  }

  private static ImageLoader getImageLoader()
  {
    return(
      (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"));
  }

  //
  // Override getText to have EMDataSource Truncation text passed as is
  //
  public String getText(Object value)
  {
    // Strings equal to the data source's truncation marker or to "..." are returned unchanged
    // instead of going through the inherited text lookup; every other value goes to super.getText.
    if( (value instanceof String) )
    {
      String stringVal = (String)value;

      if(stringVal.equals(EMDataSource.outputTruncationString) || stringVal.equals("..."))
      {
        return stringVal;
      }
    }

    return super.getText(value);
  }

  //
  // Static construction
  //
  public static synchronized VTCEImageCellPainter getVTCEImageCellPainter(
    boolean useAcknowledgedPainter, ImageLoader imageLoader)
  {
    // Only m_painter is tested because createPainters assigns both painters in one call; the
    // imageLoader argument matters only on the call that builds them.
    if(m_painter == null)
    {
      createPainters(imageLoader);
    }

    return useAcknowledgedPainter ? m_painterAck : m_painter;
  }
}
