package device.identifier.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds an identifier service, waits for its binder and lets a reader turn it into the result.
 */
public final class ServiceConnector implements ServiceConnection {

    /**
     * Turns the service's binder into its interface and reads the identifier from it.
     */
    public interface Reader {
        Object toInterface(IBinder service);

        Object read(Object service) throws Exception;
    }

    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    private ServiceConnector() {
    }

    /**
     * Returns the reader's result, or null when the service cannot be bound or does not answer
     * within the timeout. Call it off the main thread: the binder arrives there.
     */
    public static Object connect(Context context, Intent intent, Reader reader, long timeoutMillis) throws Exception {
        ServiceConnector connection = new ServiceConnector();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            return null;
        }
        try {
            IBinder service = connection.binders.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (service == null) {
                return null;
            }
            return reader.read(reader.toInterface(service));
        } finally {
            context.unbindService(connection);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
