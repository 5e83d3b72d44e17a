// Stand-in for the network library's oracle.net.nl.NLParamParser: reads a network parameter file
// (tnsnames.ora, listener.ora, sqlnet.ora): "NAME[,NAME...] = value" entries, '#' comments.
// Mode 2 takes an entry only at the start of a line, continued on lines that begin with blanks;
// mode 1 takes entries anywhere.
package oracle.net.nl;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class NLParamParser {
  private final Map<String, NVPair> params = new LinkedHashMap<>();

  public NLParamParser(String fileName) throws FileNotFoundException, IOException, NLException {
    this(fileName, (byte) 1);
  }

  public NLParamParser(String fileName, byte mode) throws FileNotFoundException, IOException, NLException {
    File f = new File(fileName);
    if (!f.isFile()) throw new FileNotFoundException(fileName);
    StringBuilder text = new StringBuilder();
    for (String line : Files.readAllLines(f.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1)) {
      int hash = line.indexOf('#');
      if (hash >= 0) line = line.substring(0, hash);
      if (line.trim().isEmpty()) continue;
      boolean start = !Character.isWhitespace(line.charAt(0));
      if (mode == 2 && start && depth(text) != 0) throw new NLException("Entry starts inside an unclosed value: " + line);
      if (mode == 2 && !start && text.length() == 0) throw new NLException("Continuation line without an entry: " + line);
      if (start && mode == 2 && text.length() > 0) { add(text.toString()); text.setLength(0); }
      text.append(line).append('\n');
    }
    if (mode == 2) { if (text.length() > 0) add(text.toString()); }
    else addAll(text.toString());
  }

  private static int depth(CharSequence s) {
    int d = 0;
    for (int i = 0; i < s.length(); i++) { char c = s.charAt(i); if (c == '(') d++; else if (c == ')') d--; }
    return d;
  }

  private void addAll(String s) throws NLException {
    int i = NVFactory.skip(s, 0);
    while (i < s.length()) {
      int eq = s.indexOf('=', i);
      if (eq < 0) throw new NLException("'=' expected: " + s.substring(i));
      int j = NVFactory.skip(s, eq + 1), end;
      if (j < s.length() && s.charAt(j) == '(') {
        end = j;
        while (end < s.length() && s.charAt(end) == '(') {
          int d = 0;
          do {
            if (end >= s.length()) throw new NLException("Unbalanced parentheses: " + s.substring(i));
            char c = s.charAt(end++);
            if (c == '(') d++; else if (c == ')') d--;
          } while (d > 0);
          int k = NVFactory.skip(s, end);
          if (k < s.length() && s.charAt(k) == '(') end = k; else break;
        }
      } else {
        end = j;
        while (end < s.length() && s.charAt(end) != '\n') end++;
      }
      add(s.substring(i, end));
      i = NVFactory.skip(s, end);
    }
  }

  private void add(String entry) throws NLException {
    int eq = entry.indexOf('=');
    if (eq < 0) throw new NLException("'=' expected: " + entry);
    String value = entry.substring(eq + 1).trim();
    for (String name : entry.substring(0, eq).split(",")) {
      name = name.trim();
      if (name.isEmpty() || !name.matches("[\\w.$-]+")) throw new NLException("Bad parameter name: " + entry);
      NVPair p = new NVFactory().createNVPair("(" + name + "=" + value + ")");
      params.put(name.toUpperCase(), p);
    }
  }

  public NVPair getNLPListElement(String name) { return name == null ? null : params.get(name.toUpperCase()); }

  public String[] getNLPAllNames() {
    String[] names = new String[params.size()];
    int i = 0;
    for (NVPair p : params.values()) names[i++] = p.getName();
    return names;
  }
}
