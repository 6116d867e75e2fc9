/*
 * Keeps one Session, which update changes in place, and reports whether it is active. A session is
 * active when its state is 1 and its timestamp lies within 10 seconds of now, in either direction.
 */
package session;

public class SessionManager implements DetectConfig {

    private long startTime;

    private Session session;

    {
        // Because of this initializer, getSession returns a non-null Session right from
        // construction.
        session = new Session();
    }

    public void update(int mode, int status, long timestamp) {
        if (session == null) {
            session = new Session();
        }
        session.setMode(mode);
        session.setState(status);
        session.setTime(timestamp);
    }

    /**
     * True once the current time passes startTime; with startTime left at 0, isReady returns true.
     */
    private boolean hasElapsed(long startTime) {
        return System.currentTimeMillis() - startTime > 0;
    }

    @Override
    public boolean isReady() {
        return hasElapsed(startTime);
    }

    public Session getSession() {
        return session;
    }

    public boolean isActive() {
        return session != null && session.getState() == 1 && Math.abs(System.currentTimeMillis() - session.getTime()) < 10 * 1000;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
