/*
 * Drives a sentence-by-sentence parse over a CharStream built from a string, a file name or a
 * console InputStream, or supplied by the caller, and turns failures into VdkException values
 * carrying VdkMessage ids. Each public entry point sets m_stream and then calls parse, which calls
 * parseNextSentence repeatedly while prompt is true and hands ParseException and TokenMgrError to
 * the callback. Failures that escape that loop go through the recordError overloads. A parse error
 * at end of input becomes VDK-0019, which the entry points treat as normal completion.
 */
package oracle.sysman.vdk;

import java.io.InputStream;

public class VdkParser {
    protected VdkParserCallback m_callback;
    
    protected CharStream m_stream;
    
    /**
     * Both constructors register this parser with the callback through setParameter.
     */
    public VdkParser() {
      m_callback = new VdkParserCallback();
      m_callback.setParameter(this, 0);
    }
  
    public VdkParser(VdkParserCallback callback) {
      m_callback = callback;
      m_callback.setParameter(this, 0);
    }
    
    /**
     * With prompt false one sentence is parsed; with true the loop ends only through an exception,
     * and sentence errors go to processError so parsing continues after them.
     */
    void parse(int callbackParameter, boolean prompt) throws VdkException {
      try {
        do {
          try {
            parseNextSentence(callbackParameter);
          }
          catch (ParseException e) {
            m_callback.processError(e);
          }
          catch (TokenMgrError e) {
            m_callback.processError(e);
          }
        } while (prompt);
      }
      catch (TokenMgrError e) {
        throw recordError (e);
      }
      catch (Error e) { // This is used for StackOverflow's.
        throw recordError (e);
      }
      catch (ParseException e) {
        throw recordError (e);
      }
      catch (VdkException vdke) {
        throw vdke;
      }
      catch (Exception e) {
        throw recordError (e);
      }
    }
    
    public void parseBuffer(String buffer, int callbackParameter, boolean prompt) throws VdkException {
        m_stream = new CharStream();
        m_stream.setAllowNesting(true);
        m_stream.setStyle(1);
    
        m_stream.openForRead(buffer);
        try {
             parse(callbackParameter, prompt);
         }
        catch (VdkException vdke) {
             VdkMessage vdkm = vdke.getVdkMessage();
             // VDK-0019 marks the end of input
             if (vdkm != null && vdkm.getMessageId().equals("VDK-0019")) {

             }
            else {
                throw vdke;
            }
        }
    }
    
    
    /**
     * Calls parse again after each reported error, so the session continues after mistakes and
     * only VDK-0019 ends it; messages accumulate in one recorder across errors.
     */
    public void parseConsole(InputStream inStream, String prompt, int callbackParameter) throws VdkException {
        VdkMessageRecorder messages = new VdkMessageRecorder();
        boolean done = false;
    
        m_stream = new CharStream();
        m_stream.setAllowNesting(true);
        
        m_stream.openForRead(inStream);
        m_stream.setConsole(true);
        m_stream.setPrompt(prompt);
        // The continuation prompt text comes from property VDK-1001, defaulting to "cont> ".
        m_stream.setContPrompt (VdkProperties.getString("VDK-1001", "cont> "));
    
        while (!done) {
            try {
                parse(callbackParameter, true);
            }
            catch (VdkException vdke) {
                 VdkMessage vdkm = vdke.getVdkMessage();
                 if (vdkm.getMessageId().equals("VDK-0019")) {
                    done = true;
                }
                else {
                    messages.append(vdke.getVdkMessage());
                    System.out.println (messages.dumpMessages());
                }
            }
        }
    }
    
    public void parseFile(String fileName, int callbackParameter, boolean prompt) throws VdkException {
        m_stream = new CharStream();
        m_stream.setAllowNesting(true);
        
        m_stream.openForRead(fileName);
    
        try {
            parse(callbackParameter, prompt);
        }
        catch (VdkException vdke) {
             VdkMessage vdkm = vdke.getVdkMessage();
             if (vdkm != null && vdkm.getMessageId().equals("VDK-0019"))        {
                
            }
            else {
                throw vdke;
            }
        }
    }
    
    public void parseNextSentence (int callbackParameter) throws 
                             TokenMgrError, ParseException, VdkException { }
    
    /**
     * The given stream is used as it is; no openForRead call is made here.
     */
    public void parseStream (CharStream csStream, int callbackParameter, boolean prompt) throws VdkException {
        m_stream = csStream;
        try {
            parse(callbackParameter, prompt);
        }
        catch (VdkException vdke)   {
             VdkMessage vdkm = vdke.getVdkMessage();
             if (vdkm != null && vdkm.getMessageId().equals("VDK-0019")) {
                
            }
            else {
                throw vdke;
            }
        }
    }
    
    VdkException recordError (Error e) {
        String eType = null;
      // A stack overflow gets a fixed label in place of its message; both cases become VDK-0018
      // with one argument.
      if (e instanceof StackOverflowError){
        eType = "Stack overflow";
      }
      else
        eType = e.getMessage ();
    
      VdkMessage vdkm = new VdkMessage ("VDK-0018");
      vdkm.addArg (eType);
      return new VdkException(vdkm);
    }
    
    VdkException recordError (Exception e) {
        VdkMessage vdkm = new VdkMessage ("VDK-0018");
        vdkm.addArg (e);
        return new VdkException(vdkm);
    }
    
    VdkException recordError (ParseException e) {
        String eType = null;
        // currentToken is the last token accepted, so its next, when present, is the one that
        // failed; an empty image there yields VDK-0019.
        Token last = e.currentToken;
    
        if (last.next != null) {
        last = last.next;
        }
        if (last.image.equals(""))
            return new VdkException(new VdkMessage ("VDK-0019"));

        // File input uses VDK-0014 and adds the source name as the last argument; other input uses
        // VDK-0012.
        if (m_stream.isFile()) {
            eType = "VDK-0014";
        }
        else {
            eType = "VDK-0012";
        }
        
        int i, j;
        StringBuffer expecting = new StringBuffer();
        String eol = System.getProperty("line.separator", "\n");
        // Each expected sequence becomes one indented line of token images separated by spaces,
        // with "..." appended unless the sequence ends in token kind 0.
        for (i = 0; i < e.expectedTokenSequences.length; i++) {
          expecting.append("    ");
          for (j = 0; j < e.expectedTokenSequences[i].length; j++) {
            expecting.append(e.tokenImage[e.expectedTokenSequences[i][j]] + " ");
          }
          if (e.expectedTokenSequences[i][e.expectedTokenSequences[i].length - 1] != 0) {
            expecting.append("...");
          }
          expecting.append(eol);
        }
       
        VdkMessage vdkm = new VdkMessage (eType);
        vdkm.addArg ("\"" + VdkString.fixEscapes (last.image) + "\"");
        // The line comes from the stream's last read character, while the column is the failing
        // token's begin column.
        vdkm.addArg (m_stream.getLine());
        vdkm.addArg (last.beginColumn);
        vdkm.addArg (expecting.toString());
        vdkm.addArg (eol);
        if (m_stream.isFile())
            vdkm.addArg (m_stream.getSource());
        return new VdkException (vdkm);
      }
    
    VdkException recordError (TokenMgrError e) {
      String eol = System.getProperty("line.separator", "\n");
      
      VdkMessage vdkm;
      
      // error code 0 is a lexical error
      if (e.errorCode == 0) {
      
          // The offending character is escaped and quoted; other error codes use VDK-0015 with
          // line, column and the error message.
          vdkm = new VdkMessage ("VDK-0011");
          vdkm.addArg ("\"" + VdkString.fixEscapes(String.valueOf(e.m_char)) + "\"");
          vdkm.addArg (e.m_line);
          vdkm.addArg (e.m_column);
      }
      else {
          vdkm = new VdkMessage ("VDK-0015");
          vdkm.addArg (e.m_line);
          vdkm.addArg (e.m_column);
          vdkm.addArg (e.getMessage());
        }
        return new VdkException (vdkm);
    }
    
    /**
     * Unlike the constructors, this does not call setParameter on the new callback.
     */
    public void setParserCallback (VdkParserCallback callback) {
        m_callback = callback;
    }
}
