// Stand-in for the PKI library's com.phaos.cert.AttributeSet: the attributes of a certificate
// request by type.
package com.phaos.cert;

import com.phaos.ASN1.ASN1ObjectID;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSet {
  final Map<ASN1ObjectID, Object> attributes = new LinkedHashMap<>();

  public Enumeration types() { return java.util.Collections.enumeration(attributes.keySet()); }
  public Object getAttribute(ASN1ObjectID type) { return attributes.get(type); }
  public int size() { return attributes.size(); }
}
