/*
 * Text helpers for readable logging. decodeUnicode turns Java-style escapes back into characters,
 * and formatJson indents a JSON string with newlines and tabs, using addIndentBlank for each
 * indent. HttpLogger in DorbevoServiceManager calls formatJson on body lines.
 */
package com.dorbevo.sdk.api.network.base.core;

public class JsonUtil {

    /**
     * Unicode 轉 字串 (中文, 韓文…)
     */
    public static String decodeUnicode(String unicode) {
        StringBuffer string = new StringBuffer();
        int i = 0;
        int len = unicode.length();
        while(i < len){
            char aChar = unicode.charAt(i++);
            if(aChar == '\\'){
                aChar = unicode.charAt(i++);
                if(aChar == 'u'){
                    // Read the xxxx
                    int value = 0;
                    for(int j=0; j<4; j++){
                        aChar = unicode.charAt(i++);
                        switch(aChar){
                            case '0': case '1': case '2': case '3': case '4':
                            case '5': case '6': case '7': case '8': case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'A': case 'B': case 'C': case 'D': case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            case 'a': case 'b': case 'c': case 'd': case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    string.append((char) value);
                }else {
                    if(aChar == 't') aChar = '\t';
                    else if (aChar == 'r') aChar = '\r';
                    else if (aChar == 'n') aChar = '\n';
                    else if (aChar == 'f') aChar = '\f';
                    string.append(aChar);
                }
            }else {
                string.append(aChar);
            }
        }
        return string.toString();
    }

    public static String formatJson(String s) {
        // Null and empty input both yield an empty string.
        if (s == null || "".equals(s)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Current nesting depth, which is the number of tabs written after each newline.
        int number = 0;
        char prechar = 0;
        // Characters are handled one at a time without tracking quotes, so commas and brackets
        // inside string values also go onto new lines. For example, {"a":[1,2]} becomes {, then
        // tab "a":[, then two tabs 1, then two tabs 2, then tab ], then }, each on its own line.
        for (int index = 0; index < s.length(); ++index) {
            char ch = s.charAt(index);
            switch (ch) {
                case ',':
                    builder.append(ch);
                    // A comma right after a backslash stays on the same line.
                    if (prechar != '\\') {
                        builder.append('\n');
                        addIndentBlank(builder, number);
                    }
                    break;
                case '{':
                case '[':
                    builder.append(ch);
                    builder.append('\n');
                    number++;
                    addIndentBlank(builder, number);
                    break;
                case '}':
                case ']':
                    builder.append('\n');
                    // Unbalanced closers can push this below zero; addIndentBlank then writes no
                    // tabs.
                    number--;
                    addIndentBlank(builder, number);
                    builder.append(ch);
                    break;
                default:
                    builder.append(ch);
                    break;
            }
            prechar = ch;
        }
        return builder.toString();
    }

    /**
     * 添加 tab 縮排
     */
    private static void addIndentBlank(StringBuilder builder, int num) {
        for (int i = 0; i < num; i++) {
            builder.append('\t');
        }
    }
}
