/*
 * Turns escaped text back into literal characters and lays compact JSON out over several lines
 * with tab indentation. Both public methods scan the input one character at a time without parsing
 * it, and formatJson calls appendIndent each time it starts a new line.
 */
package sj.mblog;

import com.welrirel.sgl.StringResolver;

public class JsonTextUtils {

    /**
     * unicode转中文
     */
    public static String unescape(String string) {
        StringBuffer sb = new StringBuffer(string.length());
        int lastPos = 0, pos = 0;
        char ch;
        while (lastPos < string.length()) {
            pos = lastPos;
            ch = string.charAt(pos);
            // A backslash as the very last character makes the charAt below throw
            // StringIndexOutOfBoundsException.
            if (ch == '\\') {
                pos++;
                ch = string.charAt(pos);
                pos++;
                switch (ch) {
                    case 'u':
                        //读取4位16进制 unicode字符串
                        int code = 0;
                        // Builds the code point one hex digit at a time, e.g. 4,e,2,d gives 0x4,
                        // 0x4e, 0x4e2, then 0x4e2d. A non-hex digit throws
                        // IllegalArgumentException, and fewer than four characters left throws
                        // StringIndexOutOfBoundsException.
                        for (int i = 0; i < 4; i++) {
                            ch = string.charAt(pos);
                            pos++;
                            if (ch >= '0' && ch <= '9') {
                                code = (code << 4) + ch - '0';
                            } else if (ch >= 'A' && ch <= 'F') {
                                code = (code << 4) + 10 + ch - 'A';
                            } else if (ch >= 'a' && ch <= 'f') {
                                code = (code << 4) + 10 + ch - 'a';
                            } else {
                                throw new IllegalArgumentException(StringResolver.resolve("", ""));
                            }
                        }
                        //转为字符
                        ch = (char) code;
                        //追加成字符串
                        sb.append(ch);
                        break;
                    case 't':
                        ch = '\t';
                        sb.append(ch);
                        break;
                    case 'r':
                        ch = '\r';
                        sb.append(ch);
                        break;
                    case 'n':
                        ch = '\n';
                        sb.append(ch);
                        break;
                    case 'f':
                        ch = '\f';
                        sb.append(ch);
                        break;
                    // Any other escaped character, such as a quote, slash or backslash, is
                    // appended as itself and its backslash is dropped.
                    default:
                        sb.append(ch);
                        break;
                }

            } else {
                sb.append(ch);
                pos++;
            }
            // Resumes scanning right after the consumed token, so the loop always moves forward.
            lastPos = pos;
        }
        return sb.toString();
    }



    /**
     * 缩进
     */
    public static String formatJson(String jsonStr) {
        // Null or empty input returns an empty string rather than throwing.
        if (null == jsonStr || "".equals(jsonStr)) return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            // Opening brackets push one tab level, closing brackets pop one, and commas start a
            // new line at the current level, e.g. {"a":1,"b":2} becomes the brace, then tab "a":1,
            // comma, then tab "b":2, then the closing brace on its own line.
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Indentation drops before the closing bracket is written, so it lines up with
                    // its opener. An extra closer makes indent negative, and appendIndent then
                    // writes no tabs.
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash is kept on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * 添加tab缩进
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        // Appends one tab per level, and nothing when indent is zero or negative.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
