// Stand-in for the network library's oracle.net.config.DescriptionConfig: one connect description
// (DESCRIPTION=...) of a net service.
package oracle.net.config;

import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class DescriptionConfig {
  private final NVPair description;

  public DescriptionConfig(String text, String name) throws SOExceptionConfig {
    try {
      description = new NVFactory().createNVPair(text);
    } catch (NLException e) {
      throw new SOExceptionConfig("Bad connect description: " + e.getMessage(), e);
    }
  }

  public String toString() { return description.toString(); }
}
