/*
 * Log sink whose five methods each take a tag and a text.
 */
package logging;

public interface LogHandler {
    void d(String tag, String content);

    void e(String tag, String content);

    void i(String tag, String content);

    void v(String tag, String content);

    void w(String tag, String content);
}
