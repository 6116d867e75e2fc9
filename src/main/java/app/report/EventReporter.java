package app.report;

import android.os.Bundle;

/** Told of each GlobalData change: the type code of the apply* call and its bundle. */
public interface EventReporter {
    void report(int type, Bundle bundle);
}
