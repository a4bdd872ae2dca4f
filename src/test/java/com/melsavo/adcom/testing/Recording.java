package com.melsavo.adcom.testing;

import java.lang.reflect.Proxy;
import java.util.Collection;

/** A listener of any interface that adds the name of each method called on it to {@code heard}. */
public final class Recording {
    private Recording() {
    }

    public static <T> T listener(Class<T> type, Collection<String> heard) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                }));
    }
}
