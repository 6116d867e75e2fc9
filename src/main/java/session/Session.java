/*
 * Mutable record of a mode, a state and a timestamp, which SessionManager reads and updates; mode
 * has a setter but no getter.
 */
package session;

public class Session {
    private int mode;
    private int state;
    private long time;

    /**
     * Starts at mode 1, state 0 and time 0, because time keeps its default value.
     */
    public Session() {
        this.mode = 1;
        this.state = 0;
    }

    public Session(int mode, int state, long time) {
        this.mode = mode;
        this.state = state;
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
