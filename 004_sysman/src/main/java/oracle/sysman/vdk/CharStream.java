/*
 * Buffers characters from the inherited VdkFileManager.read into a circular array and hands them
 * to a lexer one at a time, recording a line and column for every slot in two parallel arrays.
 * BeginToken marks where a token starts, readChar advances, and backup pushes characters back to
 * be returned again. GetImage, GetSuffix and the getters read the span between tokenBegin and
 * bufpos. FillBuff refills the array, either wrapping to the front or growing it by 2048 slots
 * through ExpandBuff, and is arranged so the current token is not overwritten. After each newly
 * read character the line number is also passed to the parent through setLine.
 */
package oracle.sysman.vdk;

import java.io.IOException;

public final class CharStream extends VdkFileManager {
    /**
     * Index of the last character handed out; -1 before the first read.
     */
    public int bufpos;
    public static final boolean staticFlag = false;
    int bufsize;
    /**
     * Upper limit for the next fill; after a wrap it is lowered to tokenBegin so refilling stops
     * short of the token still in use.
     */
    int available;
    /**
     * Start slot of the current token, or -1 while BeginToken is reading its first character.
     */
    int tokenBegin;
    private int bufline[];
    private int bufcolumn[];
    private int column;
    private int line;
    private boolean prevCharIsCR;
    private boolean prevCharIsLF;
    private char buffer[];
    /**
     * One past the last slot filled from input; readChar calls FillBuff when bufpos reaches it.
     */
    private int maxNextCharInd;
    /**
     * Number of characters pushed back by backup that readChar returns again before reading new
     * input.
     */
    private int inBuf = 0;
    public VdkParser parser;
    
    public CharStream() {
        bufpos = -1;
        column = 0;
        line = 1;
        prevCharIsCR = false;
        prevCharIsLF = false;
        maxNextCharInd = 0;
        inBuf = 0;
        line = 1;
        column = 0;
        bufsize = 4096;
        available = bufsize;
        buffer = new char[bufsize];
        bufline = new int[bufsize];
        bufcolumn = new int[bufsize];
    }

    /**
     * startColumn is stored minus one because UpdateLineColumn increments column before recording
     * it, so the first character gets startColumn.
     */
    public CharStream(int startLine, int startColumn, int bufferSize) {
        bufpos = -1;
        column = 0;
        line = 1;
        prevCharIsCR = false;
        prevCharIsLF = false;
        maxNextCharInd = 0;
        inBuf = 0;
        column = startColumn - 1;
        line = startLine;
        bufsize = bufferSize;
        available = bufferSize;
        buffer = new char[bufferSize];
        bufline = new int[bufferSize];
        bufcolumn = new int[bufferSize];
    }
    
    public final char BeginToken()
        throws IOException {
        // With -1, FillBuff treats no token as in progress and may wrap to slot 0 freely; its
        // error path then sets tokenBegin to the restored bufpos.
        tokenBegin = -1;
        char c = readChar();
        tokenBegin = bufpos;
        return c;
    }
    
    /**
     * Releases the arrays; ReInit sees the null buffer and allocates fresh ones.
     */
    public void Done() {
        buffer = null;
        bufline = null;
        bufcolumn = null;
    }
    
    private final void ExpandBuff(boolean wrapAround) {
        // Example without wrap: bufsize 4096, tokenBegin 1000 and bufpos 4096 copy the 3096 token
        // characters to slot 0, giving bufpos and maxNextCharInd 3096 in a 6144-slot buffer.
        char newBuffer[] = new char[bufsize + 2048];
        int newBufline[] = new int[bufsize + 2048];
        int newBufcolumn[] = new int[bufsize + 2048];
    
        try {
            if (wrapAround) {
                // The token's tail from tokenBegin to the array end goes first, then the bufpos
                // characters at the front, so the token becomes contiguous from slot 0.
                System.arraycopy(buffer, tokenBegin, newBuffer, 0, bufsize - tokenBegin);
                System.arraycopy(buffer, 0, newBuffer, bufsize - tokenBegin, bufpos);
                buffer = newBuffer;
                System.arraycopy(bufline, tokenBegin, newBufline, 0, bufsize - tokenBegin);
                System.arraycopy(bufline, 0, newBufline, bufsize - tokenBegin, bufpos);
                bufline = newBufline;
                System.arraycopy(bufcolumn, tokenBegin, newBufcolumn, 0, bufsize - tokenBegin);
                System.arraycopy(bufcolumn, 0, newBufcolumn, bufsize - tokenBegin, bufpos);
                bufcolumn = newBufcolumn;
                maxNextCharInd = bufpos += bufsize - tokenBegin;
            } else {
                System.arraycopy(buffer, tokenBegin, newBuffer, 0, bufsize - tokenBegin);
                buffer = newBuffer;
                System.arraycopy(bufline, tokenBegin, newBufline, 0, bufsize - tokenBegin);
                bufline = newBufline;
                System.arraycopy(bufcolumn, tokenBegin, newBufcolumn, 0, bufsize - tokenBegin);
                bufcolumn = newBufcolumn;
                maxNextCharInd = bufpos -= tokenBegin;
            }
        } catch (Throwable throwable) {
            // Any failure while copying surfaces as an Error carrying only the original message.
            throw new Error(throwable.getMessage());
        }
        bufsize += 2048;
        available = bufsize;
        tokenBegin = 0;
    }

    private final void FillBuff()
        throws IOException {
        // Only acts when every slot up to available has been filled.
        if (maxNextCharInd == available) {
            if (available == bufsize) {
                // At the array end: with more than 2048 slots before the token, wrap to slot 0 and
                // fill up to tokenBegin; with no token in progress, wrap freely; otherwise grow
                // the array.
                if (tokenBegin > 2048) {
                    bufpos = maxNextCharInd = 0;
                    available = tokenBegin;
                } else
                if (tokenBegin < 0) {
                    bufpos = maxNextCharInd = 0;
                } else {
                    ExpandBuff(false);
                }
            } else
            if (available > tokenBegin) {
                available = bufsize;
            } else
            if (tokenBegin - available < 2048) {
                ExpandBuff(true);
            } else {
                available = tokenBegin;
            }
        }
        try {
             setContinuing(line > 1);
            int count;
            // Reads as many characters as fit between maxNextCharInd and available; a result of -1
            // closes the source and is reported as an IOException.
            if ((count = read(buffer, maxNextCharInd, available - maxNextCharInd)) == -1) {
                  close();
                throw new IOException();
            } else {
                maxNextCharInd += count;
                return;
            }
        } catch (IOException ioexception) {
            // Undoes readChar's ++bufpos, with backup(0) wrapping -1 to bufsize - 1, so the
            // position is unchanged when the exception reaches the caller.
            bufpos--;
            backup(0);
            if (tokenBegin == -1) {
                tokenBegin = bufpos;
            }
            throw ioexception;
        }
    }
    
    /**
     * The token runs from tokenBegin to bufpos inclusive; when bufpos is below tokenBegin the
     * token wraps, so the array end and the front are joined.
     */
    public final String GetImage() {
        if (bufpos >= tokenBegin) {
            return new String(buffer, tokenBegin, (bufpos - tokenBegin) + 1);
        } else {
            return (new StringBuffer(String.valueOf(new String(buffer, tokenBegin, bufsize - tokenBegin)))).append(new String(buffer, 0, bufpos + 1)).toString();
        }
    }
    
    /**
     * Returns the last len characters ending at bufpos; for example bufsize 4096, bufpos 2 and len
     * 5 take slots 4094 and 4095, then slots 0 to 2.
     */
    public final char[] GetSuffix(int len) {
        char suffix[] = new char[len];
        if (bufpos + 1 >= len) {
            System.arraycopy(buffer, bufpos - len + 1, suffix, 0, len);
        } else {
            System.arraycopy(buffer, bufsize - (len - bufpos - 1), suffix, 0, len - bufpos - 1);
            System.arraycopy(buffer, 0, suffix, len - bufpos - 1, bufpos + 1);
        }
        return suffix;
    }
    
    public void ReInit(int startLine, int startColumn) {
        ReInit(startLine, startColumn, 4096);
    }
    
    public void ReInit(int startLine, int startColumn, int bufferSize) {
        column = startColumn - 1;
        line = startLine;
        // The line and column arrays are reallocated only when the size changes or after Done;
        // otherwise only the character array is replaced.
        if (buffer == null || bufferSize != buffer.length) {
            bufsize = bufferSize;
            available = bufferSize;
            buffer = new char[bufferSize];
            bufline = new int[bufferSize];
            bufcolumn = new int[bufferSize];
        } else {
            buffer = new char[bufferSize];
        }
        prevCharIsLF = prevCharIsCR = false;
        maxNextCharInd = 0;
        inBuf = tokenBegin = 0;
        bufpos = -1;
    }
    
    /**
     * The line advances on the character after a break, so the break itself is recorded on the
     * line it ends; a CR followed by LF defers the advance past the LF, counting CRLF once.
     */
    private final void UpdateLineColumn(char c) {
        column++;
        if (prevCharIsLF) {
            prevCharIsLF = false;
            int previousLine = line;
            line = previousLine + 1;
            column = 1;
        } else
        if (prevCharIsCR) {
            prevCharIsCR = false;
            if (c == '\n') {
                prevCharIsLF = true;
            } else {
                int previousLine = line;
                line = previousLine + 1;
                column = 1;
            }
        }
        switch (c) {
        case 13: // '\r'
            prevCharIsCR = true;
            break;

        case 10: // '\n'
            prevCharIsLF = true;
            break;

        case 9: // '\t'
            // Example: a tab at column 3 gives 3 + 9 - 3 = 9.
            column += 9 - (column & 7);
            break;
        }
        // Positions stored per slot let re-delivered characters and the get methods report
        // positions without recomputing them.
        bufline[bufpos] = line;
        bufcolumn[bufpos] = column;
        
          setLine(line);
    }
    
    /**
     * Renumbers the current token plus any backed-up characters so it begins at newLine and
     * newCol, indexing modulo bufsize to follow a wrap.
     */
    public void adjustBeginLineColumn(int newLine, int newCol) {
        int start = tokenBegin;
        int len;
        if (bufpos >= tokenBegin) {
            len = (bufpos - tokenBegin) + inBuf + 1;
        } else
        {
            len = (bufsize - tokenBegin) + bufpos + 1 + inBuf;
        }
        int i = 0;
        int k = 0;
        int j = 0;
        int columnDiff = 0;
        // Shift columns of the leading characters that stay on the token's first line
        while (i < len && bufline[j = start % bufsize] == bufline[k = ++start % bufsize]) {
            bufline[j] = newLine;
            int nextColDiff = (columnDiff + bufcolumn[k]) - bufcolumn[j];
            bufcolumn[j] = newCol + columnDiff;
            columnDiff = nextColDiff;
            i++;
        }
        // Characters after the first line change get line numbers rising by one at each change;
        // their columns keep their old values.
        if (i < len) {
            bufline[j] = newLine++;
            bufcolumn[j] = newCol + columnDiff;
            while (i++ < len) {
                if (bufline[j = start % bufsize] != bufline[++start % bufsize]) {
                    bufline[j] = newLine++;
                } else {
                    bufline[j] = newLine;
                }
            }
        }
        // The running line and column continue from the last slot rewritten.
        line = bufline[j];
        column = bufcolumn[j];
        setLine(line);
    }
    
    /**
     * Pushed-back characters are counted in inBuf; a negative position wraps to the end of the
     * array.
     */
    public final void backup(int amount) {
        inBuf += amount;
        if ((bufpos -= amount) < 0) {
            bufpos += bufsize;
        }
    }
    
    /**
     * Begin values come from tokenBegin's slot; the end and current getters read bufpos's slot.
     */
    public final int getBeginColumn() {
        return bufcolumn[tokenBegin];
    }
    
    public final int getBeginLine() {
        return bufline[tokenBegin];
    }
    
    public final int getColumn() {
        return bufcolumn[bufpos];
    }
    
    public final int getEndColumn() {
        return bufcolumn[bufpos];
    }
    
    public final int getEndLine() {
        return bufline[bufpos];
    }
    
    public final int getLine() {
        return bufline[bufpos];
    }
    
    public final char readChar()
        throws IOException {
        if (inBuf > 0) {
            inBuf--;
            // Backed-up characters are returned without counting line and column again, wrapping
            // from the last slot to 0.
            return (char)(0xff & buffer[bufpos != bufsize - 1 ? ++bufpos : (bufpos = 0)]);
        }
        if (++bufpos >= maxNextCharInd) {
            FillBuff();
        }
        // Only the low 8 bits of the stored char are returned.
        char c = (char)(0xff & buffer[bufpos]);
        UpdateLineColumn(c);
        return c;
    }
    
    
}
