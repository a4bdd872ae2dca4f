package app.log.rolling;

import java.io.File;

import app.log.core.event.listener.LogSendManager;
import app.log.core.event.listener.TimeEventListener;

/**
 * Only isRollable is delegated; backup naming and limit are fixed here.
 */
public class DelegatingRollingPolicy implements TimeEventListener {
    private LogSendManager delegate;

    public DelegatingRollingPolicy(LogSendManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isRollable(File file) {
        return delegate.isRollable(file);
    }

    @Override
    public String backupName(String srcName, int i) {
        // The index is ignored, so "a.log" always backs up to "a.log.bak", replacing the previous
        // backup.
        return srcName + ".bak";
    }

    @Override
    public int getMaxIndex() {
        return 1;
    }
}
