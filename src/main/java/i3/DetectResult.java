package i3;

/** Result of a reachability check: code 0 when the address answered. */
public class DetectResult {
    private int code = -1;

    public DetectResult() {
    }

    public DetectResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
