// Stand-in for the HTML browser library's ice.storm.ContentLoader: content to show, from a URL or
// from a stream of the given type.
package ice.storm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ContentLoader {
  final URL location;
  final InputStream stream;
  final String contentType;

  public ContentLoader(URL location, String contentType) { this(location, null, contentType); }

  public ContentLoader(URL docBase, InputStream stream, String contentType) {
    this.location = docBase;
    this.stream = stream;
    this.contentType = contentType;
  }

  String readText() throws IOException {
    try (InputStream in = stream != null ? stream : location.openStream()) {
      return new String(in.readAllBytes());
    }
  }
}
