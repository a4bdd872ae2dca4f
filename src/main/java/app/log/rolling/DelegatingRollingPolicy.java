/*
 * Adapts a TriggeringPolicy into a RollingPolicy that asks it whether a file is rollable and keeps
 * one backup.
 */
package app.log.rolling;

import java.io.File;

import app.log.core.event.listener.TriggeringPolicy;
import app.log.core.event.listener.RollingPolicy;

public class DelegatingRollingPolicy implements RollingPolicy {
    private TriggeringPolicy delegate;

    public DelegatingRollingPolicy(TriggeringPolicy delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isRollable(File file) {
        return delegate.isRollable(file);
    }

    @Override
    public String backupName(String srcName, int i) {
        // The index is ignored; with a max index of 1, each roll replaces the single .bak file.
        return srcName + ".bak";
    }

    @Override
    public int getMaxIndex() {
        return 1;
    }
}
